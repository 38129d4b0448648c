/*
 * Robolectric tests of the clock-in screen, each run as salesman S001 with both location
 * permissions granted. Each test opens the screen from the menu, feeds a fake device position,
 * then presses present or go home. It then checks what the test server received on
 * user/absent_post, the session's clock-in flag and which screen comes next. The helpers openAt
 * and pressAndConfirm fix the order the tests rely on: place the device, wait for a distance,
 * click, confirm the dialog, then drain the main looper before any assertion.
 */
package vn.alleria.salestracking;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vn.alleria.salestracking.model.LimitRadius;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmHeaderMaterialLoading;
import vn.alleria.salestracking.utils.SessionManager;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClockInActivityTest {

    /**
     * The application whose strings the assertions compare with and whose shadow is granted the
     * location permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared session read after the screen has acted, for the clock-in flag and the stored limit
     * radius.
     */
    private final SessionManager session = TestSupport.session();

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        TestSupport.login("S001");
        // Granted on the application shadow before any screen opens, so every test's screen may
        // ask for the device's location.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
    }

    /** Opens the screen from the menu with the device at the given place (the distributor is at 10.77, 106.70). */
    private ClockInActivity openAt(double lat, double lng) throws Exception {
        ClockInActivity screen = TestSupport.openFromMenu(R.id.btn_clockin, ClockInActivity.class).get();
        // The position is fed only after the screen exists, so the screen is already listening for
        // it.
        TestSupport.at(lat, lng);
        // The distance label stays empty until a position has been handled, so any text proves the
        // fake place reached the screen before a button is pressed.
        TestSupport.waitUntil(() -> ((TextView) screen.findViewById(R.id.distance)).length() > 0);
        return screen;
    }

    /**
     * Clicks the button, presses the positive button of the latest dialog and idles the main
     * looper so posted work runs. It returns that dialog so a test can read the message it shows.
     */
    private static AlertDialog pressAndConfirm(ClockInActivity screen, int button) {
        screen.findViewById(button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void clockInInsideTheRadius() throws Exception {
        // 10.7701, 106.7001 is 0.0001 degree off the distributor in each axis, about 11.1 m north
        // and 10.9 m east, so roughly 15.6 m away.
        ClockInActivity screen = openAt(10.7701, 106.7001);
        pressAndConfirm(screen, R.id.btn_present);
        // Posting runs off the click, so the test waits for the screen to finish before reading
        // what the server got.
        TestSupport.waitUntil(screen::isFinishing);

        // Clock-in posts status_id "1", against "2" for the clock-out in clockOutAtTheEndOfTheDay.
        assertEquals("1", TestSupport.server().received("user/absent_post").get(0).get("status_id").getAsString());
        // A freshly built menu shows the session after clock-in, where the download step becomes
        // available.
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu.findViewById(R.id.btn_download).isEnabled());
    }

    @Test
    public void salesmanWhoMayReplaceOthersClocksInAsHimself() throws Exception {
        // Logging in again replaces S001 from setUp with S002, the salesman who gets the
        // replacement list.
        TestSupport.login("S002");
        ClockInActivity screen = openAt(10.7701, 106.7001);
        Spinner users = screen.findViewById(R.id.spUserReplacement);
        // The spinner has no adapter until its list arrives, so selecting earlier would fail.
        TestSupport.waitUntil(() -> users.getAdapter() != null);
        // Position 0 is the salesman himself, which reaches the server as an empty
        // userreplacement_id.
        TestSupport.select(users, 0);
        pressAndConfirm(screen, R.id.btn_present);
        TestSupport.waitUntil(screen::isFinishing);

        assertEquals("", TestSupport.server().received("user/absent_post").get(0).get("userreplacement_id").getAsString());
    }

    @Test
    public void clockInOutOfTheRadiusIsRefused() throws Exception {
        // 10.78 is 0.01 degree north of the distributor, about 1.1 km, so the refusal message
        // appears in the returned dialog.
        AlertDialog dialog = pressAndConfirm(openAt(10.7800, 106.7000), R.id.btn_present);

        assertEquals(app.getString(R.string.message_clock_in_out_radius),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(session.isClockIn());
        assertTrue(TestSupport.server().received("user/absent_post").isEmpty());
    }

    @Test
    public void clockInBeforeAnyLocationIsRefused() throws Exception {
        // No position is ever fed here, so present is pressed while the screen has no location.
        ClockInActivity screen = TestSupport.openFromMenu(R.id.btn_clockin, ClockInActivity.class).get();
        screen.findViewById(R.id.btn_present).performClick();

        assertEquals(app.getString(R.string.message_location_not_found), ShadowToast.getTextOfLatestToast());
        assertFalse(session.isClockIn());
    }

    @Test
    public void resetsTheLimitRadius() throws Exception {
        ClockInActivity screen = openAt(10.7701, 106.7001);
        // Waits until the screen has stored 100 before overwriting it with 5, so the value seen
        // after reset can only come from the reset.
        TestSupport.waitUntil(() -> "100".equals(session.getLimitRadius().getLimitRadius()));
        session.setLimitRadius(new LimitRadius("5"));
        screen.findViewById(R.id.btn_reset).performClick();
        TestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        // The toast is the message text followed by " 100 meter".
        assertEquals(app.getString(R.string.message_set_limit_radius) + " 100 meter", ShadowToast.getTextOfLatestToast());
        assertEquals("100", session.getLimitRadius().getLimitRadius());
    }

    @Test
    public void clockOutAtTheEndOfTheDay() throws Exception {
        // Clocking in first makes go home a clock-out.
        TestSupport.clockIn();
        ClockInActivity screen = openAt(10.7701, 106.7001);
        pressAndConfirm(screen, R.id.btn_go_home);
        TestSupport.waitUntil(screen::isFinishing);

        assertFalse(session.isClockIn());
        assertEquals("2", TestSupport.server().received("user/absent_post").get(0).get("status_id").getAsString());
    }

    @Test
    public void aLoadWithoutCashSendsToLoadingFirst() throws Exception {
        TestSupport.clockIn();
        RealmHeaderMaterialLoading load = new RealmHeaderMaterialLoading();
        load.setId("L1");
        load.setTrx_id("LD0001");
        load.setIsCash(0);
        // A loading header with isCash 0 stored before the screen opens makes go home send the
        // salesman to LoadingActivity instead of clocking out.
        RealmController.with(app).insertHeaderLoad(load);
        ClockInActivity screen = openAt(10.7701, 106.7001);
        pressAndConfirm(screen, R.id.btn_go_home);

        assertEquals(LoadingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The session stays clocked in because the clock-out did not happen.
        assertTrue(session.isClockIn());
    }
}
