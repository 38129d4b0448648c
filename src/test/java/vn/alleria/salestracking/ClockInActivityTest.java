package vn.alleria.salestracking;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vn.alleria.salestracking.model.LimitRadius;
import vn.alleria.salestracking.utils.SessionManager;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClockInActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private SessionManager session;

    @Before
    public void setUp() {
        TestSupport.reset();
        TestSupport.login("S001");
        session = new SessionManager(app);
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
    }

    private ClockInActivity openAt(double lat, double lng) {
        ClockInActivity screen = TestSupport.openFromMenu(0 /*R.id.btn_clockin*/, ClockInActivity.class).get();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        TestSupport.waitUntil(() -> ((TextView) screen.findViewById(R.id.distance)).length() > 0);
        return screen;
    }

    private AlertDialog pressAndConfirm(ClockInActivity screen, int button) {
        screen.findViewById(button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    @Test
    public void clockInInsideTheRadius() {
        int before = TestSupport.server().received("user/absent_post").size();
        ClockInActivity screen = openAt(10.7701, 106.7001);
        pressAndConfirm(screen, R.id.btn_present);
        TestSupport.waitUntil(screen::isFinishing);

        assertTrue(session.isClockIn());
        assertEquals("1", TestSupport.server().received("user/absent_post").get(before).get("status_id").getAsString());
    }

    @Test
    public void clockInOutOfTheRadiusIsRefused() {
        int before = TestSupport.server().received("user/absent_post").size();
        ClockInActivity screen = openAt(10.7800, 106.7000);
        AlertDialog dialog = pressAndConfirm(screen, R.id.btn_present);
        TestSupport.waitUntil(() -> true);

        assertEquals(app.getString(R.string.message_clock_in_out_radius), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(session.isClockIn());
        assertEquals(before, TestSupport.server().received("user/absent_post").size());
    }

    @Test
    public void resetsTheLimitRadius() {
        ClockInActivity screen = openAt(10.7701, 106.7001);
        TestSupport.waitUntil(() -> session.getLimitRadius().getLimitRadius().equals("100"));
        session.setLimitRadius(new LimitRadius("5"));
        screen.findViewById(R.id.btn_reset).performClick();
        TestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(app.getString(R.string.message_set_limit_radius) + " 100 meter", ShadowToast.getTextOfLatestToast());
        assertEquals("100", session.getLimitRadius().getLimitRadius());
    }

    @Test
    public void clockOutAtTheEndOfTheDay() {
        TestSupport.clockIn();
        int before = TestSupport.server().received("user/absent_post").size();
        ClockInActivity screen = openAt(10.7701, 106.7001);
        pressAndConfirm(screen, R.id.btn_go_home);
        TestSupport.waitUntil(screen::isFinishing);

        assertFalse(session.isClockIn());
        assertEquals("2", TestSupport.server().received("user/absent_post").get(before).get("status_id").getAsString());
    }
}
