/*
 * Robolectric tests of RealmController queries against the Realm store it wraps. clearStore runs
 * before each test and empties customers plus the loading header, loading, order detail and order
 * tables, so rows from one test never reach another's counts. The tests insert rows, then check
 * filtered lists, sums over order lines, and that rows changed or removed through a result drop
 * out of later queries.
 */
package vn.alleria.salestracking.realm_control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;
import io.realm.RealmResults;
import vn.alleria.salestracking.realm_model.RealmCustomer;
import vn.alleria.salestracking.realm_model.RealmHeaderMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;
import vn.alleria.salestracking.realm_model.RealmTROrder;

@RunWith(RobolectricTestRunner.class)
public class RealmControllerTest {

    private RealmController controller;

    @Before
    public void clearStore() {
        controller = RealmController.with(RuntimeEnvironment.getApplication());
        controller.removeCustomerAll();
        // Realm accepts writes only inside a transaction, so the four tables are cleared in one.
        controller.getRealm().executeTransaction(realm -> {
            realm.clear(RealmHeaderMaterialLoading.class);
            realm.clear(RealmMaterialLoading.class);
            realm.clear(RealmMaterialOrderDetail.class);
            realm.clear(RealmTROrder.class);
        });
    }

    @Test
    public void downloadedCallPlanIsListedAsPlannedAndExtraCalls() {
        // DownloadActivity stores the call plan this way.
        controller.getRealm().executeTransaction(realm -> realm.copyToRealm(Arrays.asList(
                customer("C1", "TOKO ANNA", "0", "0"),
                customer("C2", "TOKO BINH", "1", "0"),
                customer("C3", "TOKO CUONG", "0", "1"))));

        // C1 is active and planned, C2 is an extra call, and C3, with isActive "1", shows up in
        // neither list nor in getSingleCustomer. The "TOKO" filter matches all three names yet
        // returns only C2, so the name filter applies within the extra-call rows; the call-plan
        // total of 1 counts only C1.
        assertEquals(Arrays.asList("C1"), codes(controller.getCustomerNormal()));
        assertEquals(Arrays.asList("C2"), codes(controller.getCustomerExtraCall()));
        assertEquals(Arrays.asList("C1"), codes(controller.getCustomerNormal("ANNA")));
        assertEquals(Arrays.asList("C2"), codes(controller.getCustomerExtraCall("TOKO")));
        assertEquals(1, controller.totalCallPlanToDay());
        assertNull(controller.getSingleCustomer("C3"));
    }

    @Test
    public void activeLoadingHeaderIsFoundUntilItIsCashed() {
        controller.insertHeaderLoad(header("LD1", 1));
        controller.insertHeaderLoad(header("LD2", 0));

        // Of LD1 (isCash 1) and LD2 (isCash 0), only LD2 is active.
        RealmResults<RealmHeaderMaterialLoading> active = controller.getMaterialHeaderLoadingActive();
        assertEquals(1, active.size());
        assertEquals("LD2", active.get(0).getTrx_id());

        // CashActivity closes the loading so; the same result then no longer holds it.
        Realm realm = controller.getRealm();
        // Changing a managed object needs an open write transaction; the asserts below rely on the
        // same live results dropping LD2 after the commit without a new query.
        realm.beginTransaction();
        active.get(0).setIsCash(1);
        realm.commitTransaction();
        assertTrue(active.isEmpty());
        assertTrue(controller.getTrxLoadID().isEmpty());
    }

    @Test
    public void orderTotalsSumOverTheirLines() {
        controller.insertOrderDetail(line("SO1", "M1", "1", 5));
        controller.insertOrderDetail(line("SO2", "M1", "1", 3));
        controller.insertOrderDetail(line("SO2", "M2", "1", 4));
        controller.insertOrderDetail(line("PO1", "M1", "2", 7));

        // All four lines share loading LD1. The sum for M1 is 5 + 3 = 8, which leaves out M2 and
        // PO1's 7 of order type "2"; the per-trx sum for SO2 and M1 is just 3.
        assertEquals(8, (int) controller.getMaterialOrderSellAll("LD1", "M1"));
        assertEquals(3, (int) controller.getMaterialOrderSellAllviaTrx("SO2", "M1"));
    }

    @Test
    public void rowRemovedThroughAResultIsGoneFromTheQueries() {
        controller.insertMaterilLoading(loading("LD1", "M1", 0));
        controller.insertMaterilLoading(loading("LD1", "M2", 0));
        // Removing with argument 0 is expected to delete the M1 row, leaving M2 as the only cart
        // row.
        controller.removeCartBeforeLoad(0);
        assertEquals(1, controller.countTblCartMaterialLoading());
        assertFalse(controller.checkCartMaterialLoading("M1"));

        controller.insertHeaderLoad(header("LD1", 0));
        // Removing the LD1 header must also drop the remaining M2 loading row, which carries trx
        // LD1.
        controller.removeMaterialLoadingHeader("LD1");
        assertTrue(controller.getMaterialHeaderLoading().isEmpty());
        assertTrue(controller.getMaterialLoadingAll().isEmpty());
    }

    private static RealmCustomer customer(String code, String name, String extra, String inactive) {
        RealmCustomer customer = new RealmCustomer();
        // A random UUID gives every customer row a distinct id.
        customer.setId(UUID.randomUUID().toString());
        customer.setOutlet_code(code);
        customer.setOutlet_name(name);
        customer.setIs_extracallplan(extra);
        customer.setIsActive(inactive);
        return customer;
    }

    /**
     * Maps customers to outlet codes and keeps the query's order, so the list comparisons check
     * that order too.
     */
    private static List<String> codes(List<RealmCustomer> customers) {
        List<String> codes = new ArrayList<>();
        for (RealmCustomer customer : customers) {
            codes.add(customer.getOutlet_code());
        }
        return codes;
    }

    private static RealmHeaderMaterialLoading header(String trx, int isCash) {
        RealmHeaderMaterialLoading header = new RealmHeaderMaterialLoading();
        header.setTrx_id(trx);
        header.setIsUsed(0);
        header.setIsCash(isCash);
        return header;
    }

    private static RealmMaterialOrderDetail line(String trx, String material, String type, int qty) {
        RealmMaterialOrderDetail line = new RealmMaterialOrderDetail();
        line.setTrx_order(trx);
        // Every line gets loading LD1, the key that getMaterialOrderSellAll is asked about.
        line.setTrx_loading("LD1");
        line.setMaterial_code(material);
        line.setOrder_type(type);
        line.setQty_selling(qty);
        return line;
    }

    private static RealmMaterialLoading loading(String trx, String material, int isLoading) {
        RealmMaterialLoading loading = new RealmMaterialLoading();
        loading.setTrx_id(trx);
        loading.setMaterial_code(material);
        loading.setIsLoading(isLoading);
        return loading;
    }
}
