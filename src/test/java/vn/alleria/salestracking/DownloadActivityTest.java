/*
 * Robolectric tests of the download screen for salesman S001, already logged in and clocked in.
 * open() moves the main looper five seconds ahead so the screen's delayed start runs. The tests
 * then wait for the downloaded tables to fill in Realm, or for the screen to finish. One follows a
 * full download through to the enabled loading button; the other shows a refused token ending the
 * session and emptying local data.
 */
package vn.alleria.salestracking;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.utils.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SessionManager session = TestSupport.session();

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        TestSupport.login("S001");
        TestSupport.clockIn();
    }

    /** Opens the screen from the menu and lets its 5 s delay pass. */
    private DownloadActivity open() {
        DownloadActivity screen = TestSupport.openFromMenu(R.id.btn_download, DownloadActivity.class).get();
        // idleFor moves the looper clock forward by 5 s and runs everything posted with a delay up
        // to that point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return screen;
    }

    @Test
    public void downloadsTheDaysData() throws Exception {
        DownloadActivity screen = open();
        RealmController realm = RealmController.with(screen);
        // Only the conditions in this wait are polled; the customer, province and city counts are
        // asserted once it returns.
        TestSupport.waitUntil(() -> realm.getAllWard().size() == 4 && realm.getAllExcRePending().size() == 2
                && realm.getAllOutletStock().size() == 3 && realm.getAllPromo().size() == 2
                && !realm.getMaterialAll().isEmpty());
        assertEquals(8, realm.getCustomer().size());
        assertEquals(2, realm.getAllProvince().size());
        assertEquals(3, realm.getAllCity().size());

        // Clicking the third sync icon turns its status label into label_compete.
        screen.findViewById(R.id.img_sync3).performClick();
        assertEquals(app.getString(R.string.label_compete), ((TextView) screen.findViewById(R.id.txt_sync_status3)).getText().toString());

        View next = screen.findViewById(R.id.btn_next);
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        // Next finishes the screen at once, and a menu built afterwards enables loading.
        assertTrue(screen.isFinishing());
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu.findViewById(R.id.btn_loading).isEnabled());
    }

    @Test
    public void aRefusedTokenEndsTheSession() throws Exception {
        // A token the test server refuses, set before the screen starts its requests.
        session.setToken("expired");
        DownloadActivity screen = open();
        TestSupport.waitUntil(screen::isFinishing);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(session.isLoggedIn());
        // An empty customer table shows local data was wiped together with the login.
        assertTrue(RealmController.with(screen).getCustomer().isEmpty());
    }
}
