/*
 * Robolectric tests for checking stock at an outlet: the three photos, adding, editing and
 * deleting stock lines, scanning a QR code into the search, finishing the check, and the van stock
 * in the summary. Setup builds on TestSupport.atOutlet, then clears the checked-stock flag and
 * stores one earlier stock record, 4 of M001. Helpers reach the check-stock list with its photos
 * already recorded, open the add screen and its quantity dialog, and save with the positive
 * button. Results are read back from Realm through the shared controller and from the session.
 */
package vn.alleria.salestracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;

import java.awt.image.BufferedImage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;
import vn.alleria.salestracking.realm_model.RealmOutletStock;
import vn.alleria.salestracking.realm_model.RealmPhotoCheckStock;

@RunWith(RobolectricTestRunner.class)
public class StockTest {

    /**
     * Shared Realm controller, taken after atOutlet has reset the store.
     */
    private RealmController realm;

    /** Checked in at OUT001, its stock not yet checked; the outlet had 4 M001 at the last visit. */
    @Before
    public void checkedIn() throws Exception {
        TestSupport.atOutlet();
        // Photos are written to external storage, so it is set up and made writable before any
        // test.
        TestSupport.storage();
        // atOutlet leaves the stock checked, so the flag is cleared here to put the outlet back at
        // the start of a check.
        TestSupport.session().setCheckStock(false);
        realm = RealmController.getInstance();
        realm.addDataStock(stock("M001", "4"));
    }

    /**
     * A stock record for OUT001 that uses the code as id and name. qty holds the given count,
     * while the total qty, which the dialogs set, starts at "0".
     */
    private static RealmOutletStock stock(String code, String qty) {
        RealmOutletStock stock = new RealmOutletStock();
        stock.setId(code);
        stock.setOutletCode("OUT001");
        stock.setMaterialCode(code);
        stock.setMaterialName(code);
        stock.setQty(qty);
        stock.setTotalQty("0");
        stock.setExpireDate("-");
        stock.setFlag(0);
        stock.setStatusUpload(0);
        return stock;
    }

    /**
     * Runs posted main-looper work, so dialogs and listeners started by a click are in place
     * before the next step.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The menu's check-stock once the three photos are taken. */
    private CheckStockActivity checkStock() throws Exception {
        // With three photos already stored for OUT001, the check-stock menu button is expected to
        // open the stock list directly. In threePhotos, where none are stored, it opens the photo
        // screen instead.
        for (int i = 0; i < 3; i++) {
            RealmPhotoCheckStock photo = new RealmPhotoCheckStock();
            photo.setId("P" + i);
            photo.setOutlateCode("OUT001");
            realm.insertPhotoCheckStock(photo);
        }
        return TestSupport.menu(R.id.btn_check_stock);
    }

    private AddStockActivity addStock() throws Exception {
        return TestSupport.open(checkStock(), R.id.btn_add);
    }

    /** Taps the second material (M002) and types the quantity. */
    private AlertDialog addDialog(String qty) throws Exception {
        // Row 1 is M002; idling lets the quantity dialog show before it is fetched as the latest
        // dialog.
        TestSupport.row(addStock(), R.id.recycler, 1).performClick();
        idle();
        AlertDialog dialog = TestSupport.dialog();
        ((EditText) dialog.findViewById(R.id.total_qty)).setText(qty);
        return dialog;
    }

    private static void save(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void threePhotos() throws Exception {
        // No photos are stored yet, so the menu opens the photo screen. Each tap starts the
        // camera, which is answered with a small picture.
        TakePhotoStockActivity photos = TestSupport.menu(R.id.btn_check_stock);
        for (int i = 0; i < 3; i++) {
            photos.findViewById(R.id.img_cam).performClick();
            TestSupport.camera(photos, new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB));
        }

        assertEquals(3, realm.countPhotoStock("OUT001"));
        // The third stored photo should carry non-empty image data, and after three photos the
        // screen moves on to the stock list.
        assertTrue(realm.getPhotoStock("OUT001").get(2).getImg().length() > 0);
        assertEquals(CheckStockActivity.class, TestSupport.next(photos).getClass());
    }

    @Test
    public void addStockLine() throws Exception {
        AlertDialog dialog = addDialog("12");
        dialog.findViewById(R.id.expire_date).performClick();
        idle();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based, so 2027, 0, 31 is expected back as 2027-01-31.
        date.updateDate(2027, 0, 31);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        save(dialog);

        RealmOutletStock line = realm.getSingleStock("OUT001", "M002").get(0);
        assertEquals("OUT001", line.getOutletCode());
        assertEquals("12", line.getTotalQty());
        assertEquals("2027-01-31", line.getExpireDate());
        // The line carries the session's stock transaction number, which must not be empty.
        assertEquals(TestSupport.session().getStockTrxId(), line.getTrxNo());
        assertFalse(line.getTrxNo().isEmpty());
    }

    @Test
    public void addStockLineWithoutExpiryDate() throws Exception {
        AlertDialog dialog = addDialog("12");
        // Saving without an expiry date is refused with a toast, and no M002 line is stored.
        save(dialog);

        assertEquals(dialog.getContext().getString(R.string.message_expire_not_null), ShadowToast.getTextOfLatestToast());
        assertEquals(0, realm.getSingleStock("OUT001", "M002").size());
    }

    @Test
    public void scanQrCodeIntoTheSearch() throws Exception {
        AddStockActivity add = addStock();
        add.findViewById(R.id.btn_scan).performClick();
        // The scan runs the QR scanner screen on a generated picture of "Noodles", and its result
        // is expected in the search field.
        TestSupport.scanQr(add, "Noodles");

        assertEquals("Noodles", ((SearchView) add.findViewById(R.id.search)).getQuery().toString());
    }

    @Test
    public void editAndDeleteStockLines() throws Exception {
        // A second record, 0 of M002, gives the list two rows: M001 at row 0 and M002 at row 1.
        realm.addDataStock(stock("M002", "0"));
        CheckStockActivity check = checkStock();
        TestSupport.row(check, R.id.recycler, 0).performClick();
        idle();
        AlertDialog edit = TestSupport.dialog();
        ((EditText) edit.findViewById(R.id.total_qty)).setText("7");
        // Editing row 0 saves the new count into M001's total quantity.
        save(edit);
        assertEquals("7", realm.getSingleStock("OUT001", "M001").get(0).getTotalQty());

        // Delete asks for confirmation, and ok removes M002's record.
        TestSupport.row(check, R.id.recycler, 1).findViewById(R.id.delete).performClick();
        idle();
        TestSupport.ok();
        assertEquals(0, realm.getSingleStock("OUT001", "M002").size());
    }

    @Test
    public void finishCheckingStock() throws Exception {
        // Finish returns to the main screen, marks the stock checked in the session and leaves the
        // order button enabled.
        MainActivity main = TestSupport.open(checkStock(), R.id.btn_finish);

        assertTrue(TestSupport.session().isCheckStock());
        assertTrue(main.findViewById(R.id.btn_order).isEnabled());
    }

    @Test
    public void vanStockInTheSummary() throws Exception {
        // A sale on LD1 of 3 M001 plus 1 sample, with no order number set.
        RealmMaterialOrderDetail sold = new RealmMaterialOrderDetail();
        sold.setTrx_loading("LD1");
        sold.setMaterial_code("M001");
        sold.setOrder_type("1");
        sold.setQty_selling(3);
        sold.setQty_sampling(1);
        realm.insertOrderDetail(sold);
        View card = TestSupport.row(TestSupport.summary(R.id.menu_stock), R.id.recycler, 0);

        // Traced from the load: 10 M001 for selling less the 3 sold is 7, and 2 samples less the 1
        // used is 1.
        assertEquals("Sell qty : 7", TestSupport.text(card, R.id.qty_sell));
        assertEquals("Sample qty 1", TestSupport.text(card, R.id.qty_samp));
    }
}
