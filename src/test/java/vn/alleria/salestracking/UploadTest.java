/*
 * Robolectric tests of the end-of-day upload screen and of clock-out after it. setUp stores a
 * day's rows for outlet OUT001 through RealmController, some already sent or downloaded and some
 * waiting, then clears the check-in. Each test opens the screen with menu(), presses upload, and
 * waits on Realm counters or on the requests server().received lists per API path before asserting
 * what was sent, what was left alone and what the screen or session shows.
 */
package vn.alleria.salestracking;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static vn.alleria.salestracking.TestSupport.*;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmMaterialExcIN;
import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;
import vn.alleria.salestracking.realm_model.RealmOutletStock;
import vn.alleria.salestracking.realm_model.RealmPhotoCheckStock;
import vn.alleria.salestracking.realm_model.RealmTRCheckInOut;
import vn.alleria.salestracking.realm_model.RealmTROrder;

@RunWith(RobolectricTestRunner.class)
public class UploadTest {

    private RealmController realm;

    /** Back from OUT001 with a downloaded stock line, a checked one, a photo, an order, an exchange, and a downloaded pending exchange. */
    @Before
    public void setUp() throws Exception {
        atOutlet();
        realm = RealmController.getInstance();
        // Flag 0 and trx "-" leave this row unsent: the tests expect a single stock post, and it
        // carries STK1's quantity 7.
        RealmOutletStock downloaded = new RealmOutletStock();
        downloaded.setId("1");
        downloaded.setTrxNo("-");
        downloaded.setOutletCode("OUT001");
        downloaded.setMaterialCode("M002");
        downloaded.setFlag(0);
        downloaded.setStatusUpload(0);
        realm.addDataStock(downloaded);
        RealmOutletStock stock = new RealmOutletStock();
        stock.setId("STK1");
        stock.setTrxNo("STK1");
        stock.setOutletCode("OUT001");
        stock.setMaterialCode("M001");
        stock.setTotalQty("7");
        stock.setFlag(1);
        stock.setStatusUpload(0);
        realm.addDataStock(stock);
        RealmPhotoCheckStock photo = new RealmPhotoCheckStock();
        photo.setId("PH1");
        photo.setOutlateCode("OUT001");
        photo.setImg("aW1n");
        photo.setStatusUpload(0);
        realm.insertPhotoCheckStock(photo);
        // ORD1 and EXC1 have status 0 and are the two orders the tests expect to be posted;
        // EX0001, with status 3, is expected to stay at 3 and not be sent.
        order("ORD1", "1", 0);
        order("EXC1", "3", 0);
        order("EX0001", "4", 3);
        RealmMaterialExcIN in = new RealmMaterialExcIN();
        in.setTrx_order("EXC1");
        in.setMaterial_code("M002");
        in.setQty_selling(1);
        realm.insertOrderDetailIN(in);
        RealmTRCheckInOut out = new RealmTRCheckInOut();
        out.setId("C2");
        out.setOutlateCode("OUT001");
        out.setLoadTrxId("LD1");
        out.setFlag("2");
        out.setStatusUpload("0");
        realm.insertTRCheckInOut(out);
        session().setCheckIn(false);
    }

    /**
     * Stores an order header on loading LD1 at OUT001, plus one M001 line of quantity 2 under the
     * same trx_order, so each order has a detail row.
     */
    private void order(String trxOrder, String type, int status) {
        RealmTROrder order = new RealmTROrder();
        order.setTrx_order(trxOrder);
        order.setLoading_trx_id("LD1");
        order.setOutlet_code("OUT001");
        order.setOrder_type(type);
        order.setStatus_upload(status);
        realm.insertTROrder(order);
        RealmMaterialOrderDetail line = new RealmMaterialOrderDetail();
        line.setTrx_order(trxOrder);
        line.setMaterial_code("M001");
        line.setQty_selling(2);
        realm.insertOrderDetail(line);
    }

    /**
     * Presses upload once and waits until the four uploaded counters add up to 6: one stock row,
     * one photo, two orders and two check-in/out rows, the same counts the first two tests assert
     * on the server side.
     */
    private void uploadAll(UploadAcitivity upload) throws Exception {
        upload.findViewById(R.id.btnUpload).performClick();
        waitUntil(() -> realm.getTotalStockUpload() + realm.getTotalStockFotoUpload() + realm.getTotalOrderUpload()
                + realm.getTotalTRCiCoUploaded() == 6);
    }

    @Test
    public void uploadsTheDaysWork() throws Exception {
        UploadAcitivity upload = menu(R.id.btn_upload);
        uploadAll(upload);

        // The first stock post carries qty "7" from STK1, EX0001 keeps status 3, and the new-order
        // total reads 0 once the upload is done.
        assertEquals("7", server().received("outlet/stockmaterial_post").get(0).get("qty").getAsString());
        assertEquals(1, server().received("outlet/stockphoto_post").size());
        assertEquals(2, server().received("outlet/order_post").size());
        assertEquals(2, server().received("outlet/checkin_post").size());
        assertEquals(3, (int) realm.getOrder("EX0001").get(0).getStatus_upload());
        assertEquals(upload.getString(R.string.label_total_new) + ":0", text(upload.getWindow().getDecorView(), R.id.txt_total_new_order));
    }

    @Test
    public void aSecondTapWhileSendingSendsNothingTwice() throws Exception {
        UploadAcitivity upload = menu(R.id.btn_upload);
        // This press starts the sending, and uploadAll presses again before it finishes; the
        // counts below must still equal a single upload.
        upload.findViewById(R.id.btnUpload).performClick();
        uploadAll(upload);

        assertEquals(1, server().received("outlet/stockmaterial_post").size());
        assertEquals(1, server().received("outlet/stockphoto_post").size());
        assertEquals(2, server().received("outlet/order_post").size());
        assertEquals(2, server().received("outlet/checkin_post").size());
    }

    @Test
    public void refusedRowsAreSentAgain() throws Exception {
        // With replacement ID U999, the stock row, both orders and both check-in/out rows are
        // expected to be counted failed (5), while the photo counts as uploaded.
        session().setReplacementID("U999");
        UploadAcitivity upload = menu(R.id.btn_upload);
        upload.findViewById(R.id.btnUpload).performClick();
        waitUntil(() -> realm.getTotalStockFailed() + realm.getTotalOrderFailed() + realm.getTotalTRCiCoFailed() == 5
                && realm.getTotalStockFotoUpload() == 1);

        // The second press resends each failed row once, which doubles those posts; the uploaded
        // photo is not posted again.
        upload.findViewById(R.id.btnUpload).performClick();
        waitUntil(() -> server().received("outlet/order_post").size() == 4 && server().received("outlet/checkin_post").size() == 4
                && server().received("outlet/stockmaterial_post").size() == 2);
        assertEquals(1, server().received("outlet/stockphoto_post").size());
    }

    @Test
    public void aRefusedTokenEndsTheSession() throws Exception {
        // An expired token must log the user out, open LoginActivity and leave no order marked
        // uploaded.
        session().setToken("expired");
        ((UploadAcitivity) menu(R.id.btn_upload)).findViewById(R.id.btnUpload).performClick();
        waitUntil(() -> !session().isLoggedIn());
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, realm.getTotalOrderUpload());
    }

    @Test
    public void clockOutSucceedsOnceUploaded() throws Exception {
        session().setCash(true);
        // uploadAll takes an UploadAcitivity, so the first clock-out, made while the day's rows
        // are unsent, is expected to bring up the upload screen that next() returns; the second
        // clock-out then posts absent status_id "2" and finishes the screen.
        uploadAll(next(goHome()));
        ClockInActivity clock = goHome();
        waitUntil(clock::isFinishing);
        assertEquals("2", server().received("user/absent_post").get(0).get("status_id").getAsString());
        assertFalse(session().isClockIn());
    }

    /** Presses clock-out at the distributor and confirms. */
    private ClockInActivity goHome() throws Exception {
        // Location permission is granted so the screen can read the position set by at(); waiting
        // for the distance text shows that this position reached the screen before the button is
        // pressed.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        ClockInActivity clock = menu(R.id.btn_clockin);
        at(10.77, 106.70);
        waitUntil(() -> text(clock.getWindow().getDecorView(), R.id.distance).length() > 0);
        clock.findViewById(R.id.btn_go_home).performClick();
        ok();
        return clock;
    }
}
