/*
 * Robolectric tests of loading the van. Each test starts as S001, clocked in and with the day's
 * data downloaded. TestSupport.cart fills a cart with the given quantities, and send confirms it
 * with a security code. The tests check what goods/load_post received, the loading header saved in
 * Realm and the session, which cart rows are flagged over stock, and cancelling through
 * goods/cancel_post.
 */
package vn.alleria.salestracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.alleria.salestracking.TestSupport.*;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vn.alleria.salestracking.realm_control.RealmController;

@RunWith(RobolectricTestRunner.class)
public class LoadingTest {

    @Before
    public void setUp() throws Exception {
        reset();
        login("S001");
        clockIn();
        download();
    }

    @Test
    public void loadsTheVanWithTwoMaterials() throws Exception {
        // Quantities 5 and 3 go to the first two materials; the first posted line is M001 and the
        // second carries 3.
        CartLoadingActivity cart = cart("5", "3");
        send(cart, md5("D01"));

        JsonArray lines = server().received("goods/load_post").get(0).getAsJsonArray("materials");
        assertEquals("M001", lines.get(0).getAsJsonObject().get("material_code").getAsString());
        assertEquals("3", lines.get(1).getAsJsonObject().get("loadsales_qty").getAsString());
        // The session's loading number is the one on the header saved in Realm.
        assertEquals(session().getLoadTrxId(), RealmController.getInstance().getMaterialHeaderLoading().get(0).getTrx_id());
        assertEquals(2, RealmController.getInstance().getOrderMaterial().size());
        assertTrue(cart.isFinishing());
        // After a loading, a menu built from scratch enables check-in.
        assertTrue(Robolectric.setupActivity(MainActivity.class).findViewById(R.id.btn_checkin).isEnabled());
    }

    @Test
    public void aCartOverTheDistributorsStockShowsTheShortLines() throws Exception {
        // 201 is one more than the 200 on hand shown for the first material, so nothing is loaded.
        CartLoadingActivity cart = cart("201", "3");
        send(cart, md5("D01"));

        assertEquals(cart.getString(R.string.total_stock_qty) + "200", text(row(cart, R.id.recycler, 0), R.id.qty_db));
        // Only the row over the stock shows its overload layout; the second row, with 3, stays
        // hidden.
        assertEquals(View.VISIBLE, row(cart, R.id.recycler, 0).findViewById(R.id.layOverload).getVisibility());
        assertEquals(View.GONE, row(cart, R.id.recycler, 1).findViewById(R.id.layOverload).getVisibility());
        assertTrue(RealmController.getInstance().getMaterialHeaderLoading().isEmpty());
        // No header is saved and the session is not marked as loading.
        assertFalse(session().isLoading());
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        CartLoadingActivity cart = cart("5");
        cart.findViewById(R.id.btn_confirm).performClick();
        // Scanning the raw "D01" instead of its md5 form is refused, and nothing is posted.
        scanQr(cart, "D01");
        assertEquals(cart.getString(R.string.message_security_not_valid), message());
        assertTrue(server().received("goods/load_post").isEmpty());
    }

    @Test
    public void anEmptyCartIsRefused() throws Exception {
        CartLoadingActivity cart = cart();
        cart.findViewById(R.id.btn_confirm).performClick();
        // Confirming an empty cart shows message_material_empty and starts no activity.
        assertEquals(cart.getString(R.string.message_material_empty), message());
        assertNull(shadowOf(cart).getNextStartedActivity());
    }

    @Test
    public void viewsAndCancelsALoading() throws Exception {
        send(cart("5", "3"), md5("D01"));
        // The loading number is read now, to compare with what the cancel posts.
        String trx = session().getLoadTrxId();

        LoadingActivity loading = menu(R.id.btn_loading);
        LoadingViewActivity view = open(row(loading, R.id.recycler, 0));
        assertEquals(2, ((RecyclerView) view.findViewById(R.id.recycler)).getAdapter().getItemCount());

        // Delete on the same row, confirmed with OK, cancels that loading.
        row(loading, R.id.recycler, 0).findViewById(R.id.delete).performClick();
        ok();
        // The cancel finishes after the server replies, so the test waits for the header to go.
        waitUntil(() -> RealmController.getInstance().getMaterialHeaderLoading().isEmpty());
        assertEquals(trx, server().received("goods/cancel_post").get(0).get("transactionno").getAsString());
        // No cash material lines are left under the cancelled number.
        assertTrue(RealmController.getInstance().getCashMaterialLoading(trx).isEmpty());
        assertFalse(session().isLoading());
    }
}
