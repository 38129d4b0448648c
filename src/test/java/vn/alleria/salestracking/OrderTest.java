/*
 * Robolectric tests for taking orders and pre-orders at an outlet, then seeing them in the order
 * views, the history and the summary tab. Every test begins in TestSupport.atOutlet, checked in at
 * OUT001 with van load LD1. That load holds 10 M001 (with 2 samples) and 20 M002; M001 costs
 * 50,000 with discount 10, M002 costs 4,000 and M003 costs 30,000 with discount 5. Screens are
 * reached as a user would, through the menu, open, row and dialog helpers, each starting the next
 * activity from the intent the last one sent. Results are read back from Realm, from list rows and
 * from what the stub server received.
 */
package vn.alleria.salestracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static vn.alleria.salestracking.TestSupport.dialog;
import static vn.alleria.salestracking.TestSupport.menu;
import static vn.alleria.salestracking.TestSupport.message;
import static vn.alleria.salestracking.TestSupport.next;
import static vn.alleria.salestracking.TestSupport.ok;
import static vn.alleria.salestracking.TestSupport.open;
import static vn.alleria.salestracking.TestSupport.row;
import static vn.alleria.salestracking.TestSupport.text;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;
import vn.alleria.salestracking.realm_model.RealmTROrder;

@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    @Before
    public void atOutlet() throws Exception {
        TestSupport.atOutlet();
    }

    @Test
    public void cashOrderOfTwoMaterialsIsSavedWithTheDiscountedTotal() throws Exception {
        // Traced: 3 M001 at 50,000 is 150,000, and 10% off leaves 135,000. 5 M002 at 4,000 with no
        // discount is 20,000, so the total is 155,000. Payment position 1 is saved as method "1".
        OrderMaterialConfirmActivity confirm = takeOrder(1, "3", "5");
        assertEquals("155,000 VND", text(confirm.getWindow().getDecorView(), R.id.total_amount));
        ok();

        RealmTROrder saved = RealmController.getInstance().getTROrder("OUT001").get(0);
        assertEquals(155000, (int) saved.getTotal_amount());
        assertEquals("1", saved.getPayment_method());
        // The van held 10 M001 for selling, so after 3 are sold the material picker is expected to
        // show 7.
        assertEquals("Sell : 7", text(row(open(lines(), R.id.btn_material), R.id.recycler, 0), R.id.qty_sell));
    }

    @Test
    public void moreThanIsLeftOnTheVanIsRefused() throws Exception {
        // Row 0 is M001, of which only 10 were loaded for selling. Asking for 11 is refused with a
        // toast and an error dialog, and no order line is stored.
        addLine(open(lines(), R.id.btn_material), 0, "11");
        assertEquals("Quantity Order is not enough...!", ShadowToast.getTextOfLatestToast());
        assertEquals(dialog().getContext().getString(R.string.message_empty_qty), message());
        assertEquals(0, RealmController.getInstance().getRealm().where(RealmMaterialOrderDetail.class).count());
    }

    @Test
    public void nextWithoutAPaymentMethodIsRefused() throws Exception {
        OrderMaterialActivity lines = lines();
        addLine(open(lines, R.id.btn_material), 0, "1");
        // A line is in the order but the payment spinner is left untouched, so Next shows the
        // select-payment message and starts nothing.
        lines.findViewById(R.id.btn_next).performClick();
        assertEquals(lines.getString(R.string.label_select_payment_please), message());
        assertNull(shadowOf(lines).getNextStartedActivity());
    }

    @Test
    public void sameMaterialTwiceInAnOrderIsRefused() throws Exception {
        OrderMaterialActivity lines = lines();
        addLine(open(lines, R.id.btn_material), 0, "1");
        // Adding row 0 a second time is refused with a dialog.
        addLine(open(lines, R.id.btn_material), 0, "2");
        assertEquals(lines.getString(R.string.message_material_exist), message());
    }

    @Test
    public void preOrderIsSavedAndTheSameMaterialTwiceIsRefused() throws Exception {
        OrderPreMaterialActivity lines = open(menu(R.id.btn_order), R.id.float_pre_order);
        // Traced as M003, which has no van load: 4 at 30,000 is 120,000, and 5% off gives the
        // 114,000 checked below. The repeat of the same row is refused.
        addLine(open(lines, R.id.btn_material), 2, "4");
        addLine(open(lines, R.id.btn_material), 2, "1");
        assertEquals(lines.getString(R.string.message_material_exist), message());
        open(lines, R.id.btn_next).findViewById(R.id.btn_confirm).performClick();
        ok();

        RealmTROrder saved = RealmController.getInstance().getTROrderPreOrder().get(0);
        assertEquals(114000, (int) saved.getTotal_amount());
        // The saved pre-order should have exactly one line, the first add, and not the refused
        // repeat.
        assertEquals(1, RealmController.getInstance().getOrderExist(saved.getTrx_order()).size());
    }

    @Test
    public void preOrderQuantitiesAreCappedBySizeAndSamplesLeftOfTheirOwnMaterial() throws Exception {
        RealmMaterialOrderDetail sampled = new RealmMaterialOrderDetail();
        sampled.setTrx_order("ORD1");
        sampled.setTrx_loading("LD1");
        sampled.setMaterial_code("M001");
        sampled.setQty_sampling(2);
        // This detail uses up both samples loaded for M001 in LD1, leaving none for it.
        RealmController.getInstance().insertOrderDetail(sampled);
        Activity add = open(open(menu(R.id.btn_order), R.id.float_pre_order), R.id.btn_material);
        // Waits until the list is laid out as far as position 2 before row 0 is tapped.
        row(add, R.id.recycler, 2);
        row(add, R.id.recycler, 0).findViewById(R.id.cardview).performClick();
        EditText samples = dialog().findViewById(R.id.et_sample);
        samples.setText("1");
        EditText quantity = dialog().findViewById(R.id.et_qty);
        quantity.setText("123456789");

        // Both entries are expected to be cleared as they are typed. One sample is more than the
        // none left, and 123456789 passes the quantity limit, which is reported in a toast.
        assertEquals("", samples.getText().toString());
        assertEquals("", quantity.getText().toString());
        assertEquals(add.getString(R.string.message_limit_quantity), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedOrderShowsItsLines() throws Exception {
        // The order and its line are written directly: 5 M002 at 4,000 with no discount should
        // show 20,000 after discount.
        RealmController.getInstance().insertTROrder(order("ORD1", "1"));
        RealmMaterialOrderDetail line = new RealmMaterialOrderDetail();
        line.setTrx_order("ORD1");
        line.setTrx_loading("LD1");
        line.setMaterial_code("M002");
        line.setQty_selling(5);
        line.setPrice(4000);
        line.setDiscount(0);
        line.setOrder_type("1");
        RealmController.getInstance().insertOrderDetail(line);

        OrderViewActivity view = open(row(menu(R.id.btn_order), R.id.recycler, 0));
        assertEquals("20,000 VND", text(row(view, R.id.recycler, 0), R.id.total_after_discount));
    }

    @Test
    public void historyShowsTheUploadedOrderAndItsLines() throws Exception {
        takeOrder(1, "3", "5");
        ok();
        // menu asserts the upload button is enabled, and the test clears check-in before opening
        // it. Check-in is set again afterwards so the order menu opens.
        TestSupport.session().setCheckIn(false);
        UploadAcitivity upload = menu(R.id.btn_upload);
        upload.findViewById(R.id.btnUpload).performClick();
        // Waiting until one order counts as uploaded keeps the history check from running before
        // the upload is done.
        TestSupport.waitUntil(() -> RealmController.getInstance().getTotalOrderUpload() == 1);
        TestSupport.session().setCheckIn(true);
        HistoryOrderActivity history = open(menu(R.id.btn_order), R.id.float_history);
        // The history row prints the 155,000 total from above without digit grouping. Its first
        // line is M001 at 135,000 after the 10% discount.
        assertEquals("Total amount : 155000 VND", text(row(history, R.id.recyclerOrder, 0), R.id.total_amount));
        HistoryOrderViewActivity view = open(row(history, R.id.recyclerOrder, 0));
        assertEquals("135,000 VND", text(row(view, R.id.recycler, 0), R.id.total_after_discount));
    }

    @Test
    public void issuedPreOrderIsConfirmedOnTheServer() throws Exception {
        // No pre-order is stored locally here; the first row of the pre-order tab is expected to
        // stand for transaction PRE0001, which the confirm post must carry.
        HistoryOrderActivity history = open(menu(R.id.btn_order), R.id.float_history);
        history.findViewById(R.id.btn_order_pre).performClick();
        HistoryPreOrderViewActivity view = open(row(history, R.id.recyclerPreOrder, 0));
        assertEquals(View.VISIBLE, view.findViewById(R.id.rel_normal).getVisibility());
        view.findViewById(R.id.btn_order_normal).performClick();
        // The normal-order area hides once the server's answer is handled, so the test waits for
        // that before reading the request.
        TestSupport.waitUntil(() -> view.findViewById(R.id.rel_normal).getVisibility() == View.GONE);
        assertEquals("PRE0001", TestSupport.server().received("outlet/confirmpreorder_post").get(0).get("transactionno").getAsString());
    }

    @Test
    public void summaryTabListsTheDaysOrdersAndPreOrders() throws Exception {
        RealmController.getInstance().insertTROrder(order("ORD1", "1"));
        // Order type "1" is a normal order and "2" a pre-order. The orders entry should list only
        // ORD1, and the pre-orders entry PRE1.
        RealmController.getInstance().insertTROrder(order("PRE1", "2"));
        ResumeOrder orders = TestSupport.summary(R.id.menu_detail_order);
        assertEquals("ORD1", text(row(orders, R.id.recycler, 0), R.id.nomor_order));
        assertEquals(1, ((RecyclerView) orders.findViewById(R.id.recycler)).getAdapter().getItemCount());
        ResumePreOrderActivity preOrders = TestSupport.summary(R.id.menu_preOrder);
        OrderViewActivity view = open(row(preOrders, R.id.recycler, 0));
        // The pre-order row opens the same order view, passing its transaction in the TRX_ORDER
        // extra.
        assertEquals("PRE1", view.getIntent().getStringExtra("TRX_ORDER"));
    }

    /**
     * The normal-order line screen, reached through the order menu's order button.
     */
    private static OrderMaterialActivity lines() throws Exception {
        return open(menu(R.id.btn_order), R.id.float_order);
    }

    /** Takes an order of the given M001 and M002 quantities ("" for none) up to the confirm question. */
    private static OrderMaterialConfirmActivity takeOrder(int payment, String m001, String m002) throws Exception {
        // Each non-empty quantity adds one line: index 0 taps row 0 (M001) and index 1 taps row 1
        // (M002). An empty string skips that material.
        OrderMaterialActivity lines = lines();
        String[] qty = {m001, m002};
        for (int i = 0; i < qty.length; i++) {
            if (!qty[i].isEmpty()) {
                addLine(open(lines, R.id.btn_material), i, qty[i]);
            }
        }
        ((Spinner) lines.findViewById(R.id.spinner_payment)).setSelection(payment);
        // Idling lets the payment spinner's listener run before Next reads the chosen method.
        shadowOf(Looper.getMainLooper()).idle();
        OrderMaterialConfirmActivity confirm = open(lines, R.id.btn_next);
        // Confirm opens the question dialog, and the caller answers it with ok.
        confirm.findViewById(R.id.btn_confirm).performClick();
        return confirm;
    }

    private static void addLine(Activity add, int position, String qty) throws Exception {
        // Each line reopens the material picker, taps the row, types the quantity into the dialog
        // and accepts it.
        row(add, R.id.recycler, position).findViewById(R.id.cardview).performClick();
        ((EditText) dialog().findViewById(R.id.et_qty)).setText(qty);
        ok();
    }

    /**
     * A bare order for OUT001 on load LD1 with a fixed total of 1,000; type "1" or "2" decides
     * which list it belongs to.
     */
    private static RealmTROrder order(String trx, String type) {
        RealmTROrder order = new RealmTROrder();
        order.setTrx_order(trx);
        order.setLoading_trx_id("LD1");
        order.setOutlet_code("OUT001");
        order.setOrder_type(type);
        order.setPayment_method("1");
        order.setTotal_amount(1000);
        return order;
    }
}
