/*
 * Robolectric tests for the new-outlet flow: the outlet list opened from the main menu, the add
 * form started from its floating button, and the read-only form shown for an outlet already
 * recorded. Each test starts from the session and store that setUp builds through TestSupport,
 * with the stub server answering the app's calls. The form is driven through its views, and the
 * camera and map screens are answered by hand. Results are checked in what the server received, in
 * the Realm store and in the session.
 */
package vn.alleria.salestracking;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmNOO;
import vn.alleria.salestracking.utils.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NOOActivityTest {

    /**
     * The application, used only to read the message strings the screens are expected to show.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controller of the outlet list, kept so tests can pause and resume it, which makes the list
     * reload what was stored.
     */
    private ActivityController<NOOActivity> list;

    @Before
    public void setUp() throws Exception {
        // Order matters: a fresh server, store and session come first, then the login, clock-in
        // and download. openFromMenu fails if the outlet button is still disabled, and the loading
        // flag is set just before it.
        TestSupport.reset();
        TestSupport.login("S001");
        TestSupport.clockIn();
        TestSupport.download();
        TestSupport.session().setIsLoading(true);
        list = TestSupport.openFromMenu(R.id.btn_noo, NOOActivity.class);
    }

    /**
     * Presses the list's floating button and builds the form from the intent it started.
     */
    private AddNOOActivity openForm() {
        list.get().findViewById(R.id.fab).performClick();
        return Robolectric.buildActivity(AddNOOActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /**
     * Goes through TestSupport.select so the item-selected listener fires with a laid-out row, as
     * a real tap would.
     */
    private static void select(Activity screen, int spinner, int position) {
        TestSupport.select((Spinner) screen.findViewById(spinner), position);
    }

    @Test
    public void addsANewOutletAndChecksInThere() throws Exception {
        AddNOOActivity form = openForm();
        type(form, R.id.outletName, "Phuong Shop");
        type(form, R.id.outletOwner, "Phuong");
        type(form, R.id.street_no, "5");
        type(form, R.id.street_name, "Dong Khoi");
        ((RadioGroup) form.findViewById(R.id.rgLocationType)).check(R.id.rbUrban);
        ((RadioGroup) form.findViewById(R.id.rgOutletType)).check(R.id.rbRetail);
        // Province, city and ward are picked in that order, each idled before the next. These
        // positions in the downloaded data are expected to give ward W26734.
        select(form, R.id.spRetailType, 2);
        select(form, R.id.spProv, 1);
        select(form, R.id.spCity, 1);
        select(form, R.id.spWard, 1);

        // The camera answer writes its picture into external storage, so storage must be set up
        // and writable before the photo button is pressed.
        TestSupport.storage();
        form.findViewById(R.id.btnTakePhoto).performClick();
        TestSupport.camera(form, new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB));

        // The GPS fix is set before the map screen opens, and its 10.7755 latitude is expected
        // back in the posted outlet.
        TestSupport.at(10.7755, 106.7021);
        form.findViewById(R.id.btnTakeMap).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        TakeMapsNooActivity map = Robolectric.buildActivity(TakeMapsNooActivity.class, pick).setup().get();
        map.findViewById(R.id.btn_save).performClick();
        // The map screen's save sets its result; handing that result back to the form, as the
        // system would, is what gives the form its position.
        shadowOf(form).receiveResult(pick, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());

        form.findViewById(R.id.btn_submit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting for the form to finish ensures the post and the stored record exist before the
        // checks below.
        TestSupport.waitUntil(form::isFinishing);

        JsonObject sent = TestSupport.server().received("outlet/new_post").get(0);
        assertEquals("Phuong Shop", sent.get("outlet_name").getAsString());
        assertEquals("W26734", sent.get("ward_code").getAsString());
        assertEquals("10.7755", sent.get("latitude").getAsString());
        RealmNOO stored = RealmController.with(form).getNOO().get(0);
        SessionManager session = TestSupport.session();
        // Saving a new outlet is expected to check the salesman in there, under the id of the
        // stored record.
        assertEquals(stored.getId(), session.getOutletCheckIn());
        assertTrue(session.isCheckIn());
        // The list reloads only on resume, so the added outlet appears after a pause and resume.
        list.pause().resume();
        assertEquals(1, ((RecyclerView) list.get().findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void anEmptyOutletNameIsRefused() {
        AddNOOActivity form = openForm();
        type(form, R.id.outletOwner, "Phuong");
        form.findViewById(R.id.btn_submit).performClick();

        // With the name empty, submit stops at field validation: the name field carries the
        // required-field error, no confirm dialog appears and nothing is posted.
        assertEquals(app.getString(R.string.message_error_field_required), ((EditText) form.findViewById(R.id.outletName)).getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(TestSupport.server().received("outlet/new_post").isEmpty());
    }

    @Test
    public void aPlaceIsNotPickedWithoutAnOutletName() {
        AddNOOActivity form = openForm();
        form.findViewById(R.id.btnTakeMap).performClick();

        // The map button checks the outlet name first, shows a toast and starts no map screen.
        assertEquals(app.getString(R.string.message_outlet_name_required), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void aRecordedOutletOpensReadOnly() throws Exception {
        RealmNOO noo = new RealmNOO();
        noo.setId("NOO0042");
        noo.setOutlet_name("Kim Shop");
        noo.setStreet_name("Hai Ba Trung");
        noo.setProvince_code("P79");
        noo.setCitydistrict_code("C760");
        noo.setWard_code("W26740");
        noo.setType_outlet("1");
        noo.setType_location("1");
        noo.setIs_wetmarket("0");
        noo.setImg_front("");
        // The record goes straight into Realm, so the list must be resumed before it shows as row
        // 0.
        RealmController.with(list.get()).insertNOO(noo);
        list.pause().resume();

        // Tapping the row's card starts the form filled from that record rather than an empty one.
        TestSupport.row(list.get(), R.id.recycler, 0).findViewById(R.id.cardview).performClick();
        AddNOOActivity form = Robolectric.buildActivity(AddNOOActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();

        EditText name = (EditText) form.findViewById(R.id.outletName);
        assertEquals("Kim Shop", name.getText().toString());
        assertFalse(name.isEnabled());
        // The ward spinner is expected to show the downloaded name for ward W26740. Type values
        // "1" should show as wholesale and rural, and the form should have no submit button.
        assertEquals("Ben Thanh", ((Spinner) form.findViewById(R.id.spWard)).getSelectedItem());
        assertTrue(((RadioButton) form.findViewById(R.id.rbWholeSale)).isChecked());
        assertTrue(((RadioButton) form.findViewById(R.id.rbRural)).isChecked());
        assertEquals(View.GONE, form.findViewById(R.id.btn_submit).getVisibility());
    }
}
