/*
 * Robolectric tests of outlet visits, searching and check-out. Setup logs in, clocks in, marks
 * download and loading done, stores loading header LD1 and three outlets, and puts the device near
 * them. The tests drive the check-in list, the detail screen and the main menu with clicks,
 * TestSupport's camera and spinner helpers, and then read back stored visits, toasts and session
 * flags.
 */
package vn.alleria.salestracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.Spinner;

import java.awt.image.BufferedImage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmCustomer;
import vn.alleria.salestracking.realm_model.RealmHeaderMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmTRCheckInOut;
import vn.alleria.salestracking.utils.SessionManager;

/**
 * Robolectric runs the screens on the JVM, so Realm, toasts and dialogs can be inspected directly.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {

    /**
     * A small RGB image handed to the camera helper as the taken photo.
     */
    private final BufferedImage photo = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
    private RealmController realm;
    private SessionManager session;

    /** Clocked in, two planned outlets and an extra call downloaded, the van loaded, the device near OUT001. */
    @Before
    public void loaded() throws Exception {
        TestSupport.reset();
        TestSupport.login("S001");
        TestSupport.clockIn();
        // Prepares storage so the camera helper has somewhere to write the photo.
        TestSupport.storage();
        session = TestSupport.session();
        // Marks download and loading as done in the session, so check-in does not stop on them.
        session.setIsDownload(true);
        session.setIsLoading(true);
        realm = RealmController.getInstance();
        RealmHeaderMaterialLoading header = new RealmHeaderMaterialLoading();
        header.setTrx_id("LD1");
        // isCash 0 means this loading has not been settled yet.
        header.setIsCash(0);
        realm.insertHeaderLoad(header);
        // Two planned outlets and one extra call. OUT001 is the first row the tests open.
        realm.insertCallPlan(outlet("OUT001", "HOA MART", "0"));
        realm.insertCallPlan(outlet("OUT002", "MINH STORE", "0"));
        realm.insertCallPlan(outlet("OUT007", "KHANH MINI", "1"));
        // The device is 0.0001 degrees of latitude, about 11 m, from every outlet.
        TestSupport.at(10.7703, 106.7003);
    }

    /**
     * Builds an active, not-yet-visited outlet of type "1" with no image at one fixed position.
     * extra "1" marks an extra call.
     */
    private static RealmCustomer outlet(String code, String name, String extra) {
        RealmCustomer outlet = new RealmCustomer();
        outlet.setId(code);
        outlet.setOutlet_code(code);
        outlet.setOutlet_name(name);
        outlet.setLatitude("10.7702");
        outlet.setLongitude("106.7003");
        outlet.setType_outlet("1");
        outlet.setIs_extracallplan(extra);
        outlet.setIs_checkin("0");
        outlet.setIsActive("0");
        outlet.setImg("");
        return outlet;
    }

    /** The menu's check-in, the first planned outlet, then its visit or no-visit button. */
    private static DetailCheckinActivity detail(int button) throws Exception {
        // Opens the check-in list from the menu, then the first outlet, then the chosen button on
        // its detail.
        Activity tabs = TestSupport.menu(R.id.btn_checkin);
        return TestSupport.open(TestSupport.open(TestSupport.row(tabs, R.id.recycler, 0)), button);
    }

    @Test
    public void visitWithPhoto() throws Exception {
        // Opens the visit form of OUT001.
        DetailCheckinActivity detail = detail(R.id.btn_visit);
        detail.findViewById(R.id.img_cam).performClick();
        TestSupport.camera(detail, photo);
        MainActivity main = TestSupport.open(detail, R.id.btn_submit);

        RealmTRCheckInOut visit = realm.getCustomerChekcIn().get(0);
        assertEquals("OUT001", visit.getOutlateCode());
        // The visit carries LD1 from the loading header stored in setup.
        assertEquals("LD1", visit.getLoadTrxId());
        assertFalse(visit.getImg().isEmpty());
        // After the visit the menu enables stock check and disables a second check-in.
        assertTrue(main.findViewById(R.id.btn_check_stock).isEnabled());
        assertFalse(main.findViewById(R.id.btn_checkin).isEnabled());
    }

    @Test
    public void visitWithoutPhotoIsRefused() throws Exception {
        DetailCheckinActivity detail = detail(R.id.btn_visit);
        // Submits with no photo taken.
        detail.findViewById(R.id.btn_submit).performClick();

        assertEquals(detail.getString(R.string.message_image_empty), ShadowToast.getTextOfLatestToast());
        // The refusal stores no check-in row.
        assertEquals(0, realm.countTRCheckin());
    }

    @Test
    public void noVisitWithReasonAndPhoto() throws Exception {
        DetailCheckinActivity detail = detail(R.id.btn_no_visit);
        // With neither reason nor photo, the reason is checked first.
        detail.findViewById(R.id.btn_submit).performClick();
        assertEquals(detail.getString(R.string.message_reason_empty), ShadowToast.getTextOfLatestToast());

        // Picks spinner position 1, which the test expects to be stored as note "5".
        TestSupport.select((Spinner) detail.findViewById(R.id.spReason), 1);
        detail.findViewById(R.id.img_cam).performClick();
        TestSupport.camera(detail, photo);
        assertEquals(MainActivity.class, TestSupport.open(detail, R.id.btn_submit).getClass());

        // The no-visit row read back through getExctraCall holds that note.
        assertEquals("5", realm.getExctraCall().get(0).getNote());
        // A no-visit leaves the session not checked in.
        assertFalse(session.isCheckIn());
    }

    @Test
    public void searchTheOutlets() throws Exception {
        Activity tabs = TestSupport.menu(R.id.btn_checkin);
        ((SearchView) tabs.findViewById(R.id.search)).setQuery("minh", false);

        assertEquals(1, ((RecyclerView) tabs.findViewById(R.id.recycler)).getAdapter().getItemCount());
        // Rows show the name followed by "( ID: code )".
        assertEquals("MINH STORE ( ID: OUT002 )", TestSupport.text(TestSupport.row(tabs, R.id.recycler, 0), R.id.store_name));
    }

    @Test
    public void checkOutWithoutOrderNeedsAReason() throws Exception {
        visited("OUT001");
        // Stock check done, so the check-out button proceeds to its reason dialog.
        session.setCheckStock(true);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.btn_checkout).performClick();
        // Runs the main looper so the dialog appears before OK is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        // OK with no reason picked shows the reason toast and stores nothing new.
        TestSupport.ok();
        assertEquals(main.getString(R.string.message_reason_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(1, realm.countTRCheckin());

        main.findViewById(R.id.btn_checkout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picks spinner position 2 in the dialog's reason spinner.
        TestSupport.select((Spinner) TestSupport.dialog().findViewById(R.id.spReasonCO), 2);
        TestSupport.ok();

        // The check-out row has flag "2", and the picked position is stored as note "4".
        assertEquals("4", realm.getRealm().where(RealmTRCheckInOut.class).equalTo("flag", "2").findFirst().getNote());
        assertFalse(session.isCheckIn());
        // Check-out clears both the checked-in flag and the outlet code.
        assertEquals("", session.getOutletCheckIn());
    }

    @Test
    public void summaryListsTheVisits() throws Exception {
        visited("OUT002");
        // Opens the summary screen's visited-outlets entry.
        Activity visits = TestSupport.summary(R.id.menu_total_visited);

        // Only OUT002 was visited, so one row shows.
        assertEquals(1, ((RecyclerView) visits.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals("MINH STORE ( ID: OUT002 )", TestSupport.text(TestSupport.row(visits, R.id.recycler, 0), R.id.store_name));
    }

    /**
     * Creates a check-in without the screens: a flag "1" row, the outlet marked "1", and the
     * session pointing at it.
     */
    private void visited(String outlet) {
        RealmTRCheckInOut visit = new RealmTRCheckInOut();
        visit.setId("V1");
        visit.setOutlateCode(outlet);
        visit.setFlag("1");
        visit.setIs_extracallplan(0);
        realm.insertTRCheckInOut(visit);
        realm.setCustomerCheckInOut(outlet, "1");
        session.setCheckIn(true);
        session.setOutletCheckIn(outlet);
    }
}
