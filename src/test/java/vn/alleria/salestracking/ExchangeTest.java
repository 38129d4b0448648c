/*
 * Robolectric tests of material exchanges at outlet OUT001. They cover in lines (goods the outlet
 * gives back) and out lines (goods from the van), plus pending, downloaded and saved exchanges.
 * Each test walks the screens with TestSupport helpers that open screens from the menu, rows and
 * buttons and answer dialogs. addLine and confirm chain those helpers into the two steps used
 * most. Results are read back from Realm through RealmController as status codes, line counts and
 * the stock shown on hand.
 */
package vn.alleria.salestracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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
import android.support.v7.widget.SearchView;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmMaterialExcIN;
import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;
import vn.alleria.salestracking.realm_model.RealmTROrder;

@RunWith(RobolectricTestRunner.class)
public class ExchangeTest {

    @Before
    public void atOutlet() throws Exception {
        TestSupport.atOutlet();
    }

    @Test
    public void defectiveMaterialIsExchangedForOneFromTheVan() throws Exception {
        ExchangeMaterialActivity exchange = open(menu(R.id.btn_preorder), R.id.fab_new);
        ((Spinner) exchange.findViewById(R.id.spinner_reason)).setSelection(1);
        // In line: the material at position 0 with quantity 2; out line: position 1 with quantity
        // 3.
        addLine(open(exchange, R.id.btn_material_in), 0, "2");
        addLine(open(exchange, R.id.fab), 1, "3");
        // No insufficient-stock toast, so 3 fits in the van's stock.
        assertFalse(ShadowToast.showedToast(exchange.getString(R.string.message_stock_insufficient)));
        confirm(exchange);

        RealmTROrder saved = RealmController.getInstance().getTROrderExchange("OUT001").get(0);
        // Status "3" here, against "1" for the pending exchange saved in
        // pendingExchangeIsSavedWithItsInLineOnly.
        assertEquals("3", saved.getOrder_status());
        assertEquals("1", saved.getReason());
        assertEquals(2, RealmController.getInstance().getExchangeOUTExist(saved.getTrx_order()).size());
        // A new exchange opened afterwards shows the stock on hand for the material at row 1 once
        // this exchange is saved.
        Activity out = open(open(menu(R.id.btn_preorder), R.id.fab_new), R.id.fab);
        row(out, R.id.recycler, 1).findViewById(R.id.cardview).performClick();
        assertEquals("17", text(dialog().getWindow().getDecorView(), R.id.stock_onHand));
    }

    @Test
    public void nextWithOnlyAnOutLineIsRefused() throws Exception {
        ExchangeMaterialActivity exchange = open(menu(R.id.btn_preorder), R.id.fab_new);
        addLine(open(exchange, R.id.fab), 1, "3");
        // Submitting through the menu item with no in line shows message_exc_not_complete and
        // starts nothing.
        shadowOf(exchange).clickMenuItem(R.id.stock_submit);
        assertEquals(exchange.getString(R.string.message_exc_not_complete), message());
        assertNull(shadowOf(exchange).getNextStartedActivity());
    }

    @Test
    public void outOverTheStockLeftIsRefused() throws Exception {
        Activity out = open(open(menu(R.id.btn_preorder), R.id.fab_new), R.id.fab);
        // 11 is more than the stock left for row 0, so a toast refuses it and no order detail row
        // is written.
        addLine(out, 0, "11");
        assertEquals(out.getString(R.string.message_stock_insufficient), ShadowToast.getTextOfLatestToast());
        assertEquals(0, RealmController.getInstance().getRealm().where(RealmMaterialOrderDetail.class).count());
    }

    @Test
    public void inOverTheStockLeftIsRefused() throws Exception {
        Activity in = open(open(menu(R.id.btn_preorder), R.id.fab_new), R.id.btn_material_in);
        // Quantity 1 of the in material at row 2 is refused; the screen stays open and no in line
        // is stored.
        addLine(in, 2, "1");
        assertEquals(in.getString(R.string.message_stock_insufficient), ShadowToast.getTextOfLatestToast());
        assertFalse(in.isFinishing());
        assertEquals(0, RealmController.getInstance().getRealm().where(RealmMaterialExcIN.class).count());
    }

    @Test
    public void pendingExchangeIsSavedWithItsInLineOnly() throws Exception {
        // The pending flow saves the order with only its in line and no out lines.
        ExchangePendingMaterialActivity exchange = open(menu(R.id.btn_preorder), R.id.fab_pending);
        addLine(open(exchange, R.id.btn_material_in), 0, "2");
        confirm(exchange);

        RealmTROrder saved = RealmController.getInstance().getTROrderExchange("OUT001").get(0);
        assertEquals("1", saved.getOrder_status());
        assertEquals(1, RealmController.getInstance().getExchangeINExist(saved.getTrx_order()).size());
        assertEquals(0, RealmController.getInstance().getExchangeOUTExist(saved.getTrx_order()).size());
    }

    @Test
    public void downloadedPendingExchangeIsFulfilled() throws Exception {
        saveExchange();
        // A downloaded exchange EX0001 with type "4" and status "6", with an in line of two M001,
        // beside EXC1 from saveExchange.
        RealmController.getInstance().insertTROrder(exchange("EX0001", "4", "6"));
        RealmController.getInstance().insertMaterialINExc(in("EX0001"));
        ExchangeHistoryMaterialActivity history = open(row(open(menu(R.id.btn_preorder), R.id.fab_history), R.id.recycler, 0));
        ExchangeAddMaterialReOUTActivity out = open(history, R.id.fab);
        ((SearchView) out.findViewById(R.id.search)).setQuery("C", false);
        row(out, R.id.recycler, 0).findViewById(R.id.cardview).performClick();
        assertEquals("8", text(dialog().getWindow().getDecorView(), R.id.stock_onHand));
        addLine(out, 0, "2");
        ExchangeReConfirmMaterialActivity confirm = open(history, R.id.btn_confirm);
        // Back on the confirm screen leads to the screen read through next, from which confirm is
        // opened again and pressed.
        confirm.onBackPressed();
        open(next(confirm), R.id.btn_confirm).findViewById(R.id.btn_confirm).performClick();
        ok();

        // Fulfilling moves EX0001 from status "6" to "4" and gives it an out line of M001.
        assertEquals("4", RealmController.getInstance().getSingleTROrder("EX0001").get(0).getOrder_status());
        assertEquals("M001", RealmController.getInstance().getExchangeOUTExist("EX0001").get(0).getMaterial_code());
    }

    @Test
    public void exchangeIsDiscardedOnBack() throws Exception {
        ExchangeMaterialActivity exchange = open(menu(R.id.btn_preorder), R.id.fab_new);
        addLine(open(exchange, R.id.btn_material_in), 0, "1");
        exchange.onBackPressed();
        // OK confirms discarding: the session's exchange key is emptied, no in or out lines remain
        // and ExchangeActivity is started.
        ok();

        assertEquals("", TestSupport.session().getKeyOrderExId());
        assertEquals(0, RealmController.getInstance().getRealm().where(RealmMaterialExcIN.class).count());
        assertEquals(0, RealmController.getInstance().getRealm().where(RealmMaterialOrderDetail.class).count());
        assertTrue(next(exchange) instanceof ExchangeActivity);
    }

    @Test
    public void savedExchangeShowsItsLines() throws Exception {
        saveExchange();
        // Row 0 of the exchange list is EXC1 from saveExchange, whose M001 shows in both the in
        // and out lists.
        ExchangeViewActivity view = open(row(menu(R.id.btn_preorder), R.id.recycler, 0));
        assertEquals("M001", text(row(view, R.id.recycler, 0), R.id.id_material));
        assertEquals("M001", text(row(view, R.id.recyclerOUT, 0), R.id.id_material));
    }

    @Test
    public void summaryTabListsTheDaysExchanges() throws Exception {
        saveExchange();
        ExchangeViewActivity view = open(row(TestSupport.summary(R.id.menu_exchange), R.id.recycler, 0));
        // The summary row opens the view with the order's number in the TRX_ORDER extra.
        assertEquals("EXC1", view.getIntent().getStringExtra("TRX_ORDER"));
    }

    /**
     * Taps the card at the position, types the quantity into the latest dialog's total_qty field
     * as text, then presses OK.
     */
    private static void addLine(Activity add, int position, String qty) throws Exception {
        row(add, R.id.recycler, position).findViewById(R.id.cardview).performClick();
        ((EditText) dialog().findViewById(R.id.total_qty)).setText(qty);
        ok();
    }

    /** Next, then the confirm screen's confirm and OK. */
    private static void confirm(Activity exchange) throws Exception {
        // The submit menu item is what moves an exchange on to the confirm screen.
        shadowOf(exchange).clickMenuItem(R.id.stock_submit);
        next(exchange).findViewById(R.id.btn_confirm).performClick();
        ok();
    }

    /**
     * Builds an exchange header for outlet OUT001 on loading LD1 with a zero total; the type and
     * status are given by the caller.
     */
    private static RealmTROrder exchange(String trx, String type, String status) {
        RealmTROrder order = new RealmTROrder();
        order.setTrx_order(trx);
        order.setLoading_trx_id("LD1");
        order.setOutlet_code("OUT001");
        order.setOrder_type(type);
        order.setOrder_status(status);
        order.setTotal_amount(0);
        return order;
    }

    /**
     * Builds an in line of two M001 at price and discount 0 for the given order.
     */
    private static RealmMaterialExcIN in(String trx) {
        RealmMaterialExcIN line = new RealmMaterialExcIN();
        line.setTrx_order(trx);
        line.setMaterial_code("M001");
        line.setMaterial_name("Coffee 3in1 Box");
        line.setQty_selling(2);
        line.setPrice(0);
        line.setDiscount(0);
        return line;
    }

    /** An exchange of two M001 saved as ExchangeConfirmMaterialActivity saves it. */
    private static void saveExchange() {
        // Status "3" matches what a completed new exchange is saved with in the first test.
        RealmController.getInstance().insertTROrder(exchange("EXC1", "3", "3"));
        RealmController.getInstance().insertOrderDetailIN(in("EXC1"));
        RealmMaterialOrderDetail out = new RealmMaterialOrderDetail();
        out.setTrx_order("EXC1");
        out.setTrx_loading("LD1");
        out.setMaterial_code("M001");
        out.setMaterial_name("Coffee 3in1 Box");
        out.setQty_selling(2);
        out.setPrice(0);
        out.setDiscount(0);
        // The out line carries the same order type "3" as its header.
        out.setOrder_type("3");
        RealmController.getInstance().insertOrderDetail(out);
    }
}
