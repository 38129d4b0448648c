/*
 * Robolectric tests of the main menu for S001. They check which buttons the session enables, and
 * that logout is refused while clocked in but otherwise clears the session and data. They also
 * check the summary tab's totals from orders stored in Realm. tab selects a tab and idles the main
 * looper so its content is shown before the text helper reads it.
 */
package vn.alleria.salestracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmTROrder;
import vn.alleria.salestracking.utils.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        TestSupport.login("S001");
    }

    /**
     * Returns the same menu so a test can select a tab and read it in one expression.
     */
    private static MainActivity tab(MainActivity main, int position) {
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void menuButtonsFollowTheSession() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Before clock-in every one of these is disabled and only clock-in is enabled.
        int[] others = {R.id.btn_download, R.id.btn_loading, R.id.btn_checkin, R.id.btn_checkout, R.id.btn_check_stock,
                R.id.btn_order, R.id.btn_noo, R.id.btn_cashier, R.id.btn_preorder, R.id.btn_upload};
        assertTrue(main.findViewById(R.id.btn_clockin).isEnabled());
        for (int id : others) {
            assertFalse(main.findViewById(id).isEnabled());
        }
        new SessionManager(main).setClockIn(true);
        // Pausing and resuming makes the menu read the changed session, after which download is
        // enabled but loading is not.
        controller.pause().resume();
        assertTrue(main.findViewById(R.id.btn_download).isEnabled());
        assertFalse(main.findViewById(R.id.btn_loading).isEnabled());
    }

    @Test
    public void logoutIsRefusedWhileClockedInElseClearsEverything() throws Exception {
        // Tab 2 holds the logout button.
        MainActivity main = tab(Robolectric.setupActivity(MainActivity.class), 2);
        SessionManager session = new SessionManager(main);
        session.setClockIn(true);
        main.findViewById(R.id.btn_logout).performClick();
        assertEquals(main.getString(R.string.message_no_logout_clock_in),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        session.setClockIn(false);
        // An order is stored so the clearing can be seen as a zero total.
        RealmController.with(main).insertTROrder(order("1", "1", 1000));
        main.findViewById(R.id.btn_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(session.isLoggedIn());
        assertEquals(0, RealmController.with(main).getTotalAllOrder());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void summaryTabShowsTheDaysTotals() throws Exception {
        RealmController realm = RealmController.with(RuntimeEnvironment.getApplication());
        realm.insertTROrder(order("1", "1", 100000));
        realm.insertTROrder(order("1", "2", 50000));
        // Type "1" orders are 100,000 paid "1" and 50,000 paid "2", so 2 orders, 100,000 cash and
        // 50,000 credit. One type "2" order gives 1 pre-order of 20,000, and the grand total is
        // 170,000 VND.
        realm.insertTROrder(order("2", "1", 20000));
        MainActivity main = tab(Robolectric.setupActivity(MainActivity.class), 1);
        assertEquals("2", text(main, R.id.total_Order));
        assertEquals("1", text(main, R.id.total_preOrder));
        assertEquals("170,000 VND", text(main, R.id.total_all_order));
        assertEquals("100,000", text(main, R.id.totalCash));
        assertEquals("50,000", text(main, R.id.totalCredit));
        assertEquals("20,000", text(main, R.id.totalPreOrder));
    }

    private static RealmTROrder order(String type, String payment, int amount) {
        RealmTROrder order = new RealmTROrder();
        // Joining type, payment and amount gives each order its own id, such as "11100000",
        // "1250000" and "2120000" above.
        order.setId(type + payment + amount);
        order.setOrder_type(type);
        order.setPayment_method(payment);
        order.setTotal_amount(amount);
        return order;
    }
}
