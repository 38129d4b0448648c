/*
 * Robolectric tests of cash settlement. They build a logged-in, clocked-in, loaded state through
 * TestSupport, then store a cash row, an uploaded cash order of 100000 and a sale of 2 M001 on the
 * current loading. The tests pay through the cashier screen and check the posted body, the stored
 * rows and the session flags. They also check that a wrong amount posts nothing and that the sold
 * and return lists follow the sales.
 */
package vn.alleria.salestracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static vn.alleria.salestracking.TestSupport.*;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;
import vn.alleria.salestracking.realm_model.RealmTRCash;
import vn.alleria.salestracking.realm_model.RealmTROrder;

/**
 * Robolectric runs the activities on the JVM, so menu taps, dialogs and Realm work without a
 * device.
 */
@RunWith(RobolectricTestRunner.class)
public class CashTest {

    /** A loaded van (5 M001, 3 M002) whose visits left a cash row and an uploaded cash order of 2 M001. */
    @Before
    public void setUp() throws Exception {
        // Each test starts from an empty store and session, so rows from other tests do not leak
        // in.
        reset();
        login("S001");
        clockIn();
        download();
        // The loading of 5 M001 and 3 M002 that the cash row and order below attach to.
        send(cart("5", "3"), md5("D01"));
        RealmTRCash cash = new RealmTRCash();
        cash.setId("CASH1");
        cash.setCash_trxid("CSH1");
        // Uses the loading id the session holds after send, so the cash screens match this row.
        cash.setLoading_trx_id(session().getLoadTrxId());
        // Status "1" is the starting state that settlesTheCashOfALoading expects to turn into "2".
        cash.setStatus("1");
        RealmController.getInstance().insertTRCash(cash);
        RealmTROrder order = new RealmTROrder();
        order.setTrx_order("ORD1");
        order.setLoading_trx_id(session().getLoadTrxId());
        order.setOrder_type("1");
        order.setPayment_method("1");
        // The total the paid amount must equal; anAmountOffTheTotalIsRefused pays one less.
        order.setTotal_amount(100000);
        // Upload status 1 marks the order as already uploaded.
        order.setStatus_upload(1);
        RealmController.getInstance().insertTROrder(order);
        // Sells 2 of M001, which leaves 3 of the 5 loaded to come back.
        sell("M001", 2);
    }

    /**
     * Adds a sale line to order ORD1 on the current loading without a sampled quantity, so the
     * sold and return figures change.
     */
    private static void sell(String material, int qty) {
        RealmMaterialOrderDetail line = new RealmMaterialOrderDetail();
        line.setTrx_order("ORD1");
        line.setTrx_loading(session().getLoadTrxId());
        line.setOrder_type("1");
        line.setMaterial_code(material);
        line.setQty_selling(qty);
        line.setQty_sampling(0);
        RealmController.getInstance().insertOrderDetail(line);
    }

    /**
     * Opens the cashier menu's first row, types the amount and presses next, returning the screen
     * for further steps.
     */
    private CashActivity pay(String amount) throws Exception {
        CashActivity cash = open(row(menu(R.id.btn_cashier), R.id.recycler, 0));
        ((EditText) cash.findViewById(R.id.et_amount)).setText(amount);
        cash.findViewById(R.id.btn_next).performClick();
        return cash;
    }

    @Test
    public void settlesTheCashOfALoading() throws Exception {
        CashActivity cash = pay("100000");
        scanQr(cash, md5("D01"));
        ok();
        answered();
        ok();

        // Reads the first body the stub server got on the cash post path.
        JsonObject posted = server().received("goods/cash_post").get(0);
        assertEquals("100000", posted.get("ammount").getAsString());
        // 5 loaded minus 2 sold gives 3 of M001 to return.
        assertEquals("3", posted.getAsJsonArray("materials").get(0).getAsJsonObject().get("qty").getAsString());
        assertEquals("2", RealmController.getInstance().getCash().get(0).getStatus());
        // The loading header is marked as settled with isCash 1.
        assertEquals(1, (int) RealmController.getInstance().getMaterialHeaderLoading().get(0).getIsCash());
        // After settlement the session is marked cash-done and no longer loading.
        assertTrue(session().isCash());
        assertFalse(session().isLoading());
        assertTrue(cash.isFinishing());
    }

    @Test
    public void anAmountOffTheTotalIsRefused() throws Exception {
        CashActivity cash = pay("99999");
        // 99999 against the stored 100000 shows the mismatch message and stops before any post.
        assertEquals(cash.getString(R.string.message_cash_mount_not_match), message());
        assertTrue(server().received("goods/cash_post").isEmpty());
    }

    @Test
    public void showsWhatWasSoldAndWhatComesBack() throws Exception {
        // The amount is left empty; the sold and return buttons are used without paying.
        CashActivity cash = pay("");
        CashSellingActivity sold = open(cash, R.id.btn_cash_sold);
        // Row 0 is M001 with its 2 sold.
        assertEquals("Selling Out : 2", text(row(sold, R.id.recycler, 0), R.id.qty_sell));
        // Row 1, M002, is hidden while nothing of it is sold.
        assertEquals(View.GONE, row(sold, R.id.recycler, 1).getVisibility());
        sell("M002", 1);
        ((RecyclerView) sold.findViewById(R.id.recycler)).getAdapter().notifyDataSetChanged();
        // After 1 M002 is sold and the list is refreshed, the row shows, so the adapter reads the
        // sales again on refresh.
        assertEquals(View.VISIBLE, row(sold, R.id.recycler, 1).getVisibility());

        CashReturnActivity back = open(cash, R.id.btn_cash_return);
        // The return list shows the 3 of M001 left from the 5 loaded.
        assertEquals(cash.getString(R.string.label_remaining_stock_sell) + "3", text(row(back, R.id.recycler, 0), R.id.qty_sell));
    }
}
