/*
 * Keeps one shared handle to the app's default Realm database and gives the screens one place to
 * store, query, update and delete sales-tracking records. These records cover customers and call
 * plans, check-in/out visits, material loading carts and headers, orders and exchange lines, cash
 * records, outlet stock and stock photos, promos and address lookups. The first with() call builds
 * the shared instance; later calls return it unchanged, so callers going through with() or
 * getInstance() share one Realm and one application context. Each write opens and commits its own
 * transaction, and most inserts then show a success toast through that context. Upload-status
 * fields are counted by value, and the onSuccess/onFail callbacks move rows to status 1 or 2.
 */
package vn.alleria.salestracking.realm_control;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.Toast;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import vn.alleria.salestracking.R;
import vn.alleria.salestracking.realm_model.RealmApplication;
import vn.alleria.salestracking.realm_model.RealmCityDistrick;
import vn.alleria.salestracking.realm_model.RealmCustomer;
import vn.alleria.salestracking.realm_model.RealmHeaderMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmMaterial;
import vn.alleria.salestracking.realm_model.RealmMaterialExcIN;
import vn.alleria.salestracking.realm_model.RealmMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;
import vn.alleria.salestracking.realm_model.RealmNOO;
import vn.alleria.salestracking.realm_model.RealmOutletStock;
import vn.alleria.salestracking.realm_model.RealmPhotoCheckStock;
import vn.alleria.salestracking.realm_model.RealmPromo;
import vn.alleria.salestracking.realm_model.RealmProvince;
import vn.alleria.salestracking.realm_model.RealmTRCash;
import vn.alleria.salestracking.realm_model.RealmTRCashReturn;
import vn.alleria.salestracking.realm_model.RealmTRCheckInOut;
import vn.alleria.salestracking.realm_model.RealmTROrder;
import vn.alleria.salestracking.realm_model.RealmWard;

/**
 * The shared instance is created behind a plain null check. The Realm it opens comes from
 * Realm.getDefaultInstance() on the calling thread, and Realm instances are bound to the thread
 * that opened them, so every method here must run on that same thread.
 */
public class RealmController {

    /**
     * Stays null until one of the with() methods runs, so getInstance() called before any with()
     * returns null.
     */
    private static RealmController instance;
    /**
     * The one Realm that every query and transaction in this class goes through, opened once in
     * the constructor.
     */
    private final Realm realm;
    /**
     * Used for string lookups and toasts; only the Application constructor sets it, and the with()
     * methods always use that constructor.
     */
    private Context context;
    private Activity activity;

    /**
     * Opens the default Realm but leaves context unset, unlike the Application constructor that
     * the with() methods use.
     */
    public RealmController() {
        realm = Realm.getDefaultInstance();
    }

    /**
     * Stores the application-level context rather than an activity, so the shared instance keeps a
     * context that lives as long as the process.
     */
    public RealmController(Application application) {
        context = application.getApplicationContext();
        realm = Realm.getDefaultInstance();
    }

    /**
     * The fragment must be attached, because its activity supplies the Application. Once the
     * instance exists the argument is ignored and the existing instance comes back.
     */
    public static RealmController with(Fragment fragment) {

        if (instance == null) {
            instance = new RealmController(fragment.getActivity().getApplication());
        }
        return instance;
    }

    /**
     * Same as the fragment variant: the activity only matters on the first call, when its
     * Application seeds the instance.
     */
    public static RealmController with(Activity activity) {

        if (instance == null) {
            instance = new RealmController(activity.getApplication());
        }
        return instance;
    }

    public static RealmController with(Application application) {

        if (instance == null) {
            instance = new RealmController(application);
        }
        return instance;
    }

    /**
     * Returns whatever with() created, or null if no with() call has run yet.
     */
    public static RealmController getInstance() {

        return instance;
    }

    /**
     * Lets callers run their own queries or transactions on the same Realm this controller writes
     * to.
     */
    public Realm getRealm() {

        return realm;
    }

    //Refresh the realm istance
    public void refresh() {
        realm.refresh();
    }

    //clear all objects from RealmCustomer.class
    public void clearAll() {
        realm.beginTransaction();
        realm.clear(RealmCustomer.class);
        realm.commitTransaction();
    }

    /**
     * realm.clear empties the whole RealmMaterial table in one transaction, whatever the rows
     * contain.
     */
    public void removeMaterialAll() {
        realm.beginTransaction();
        realm.clear(RealmMaterial.class);
        realm.commitTransaction();
    }

    /**
     * Deletes the same table as clearAll.
     */
    public void removeCustomerAll() {
        realm.beginTransaction();
        realm.clear(RealmCustomer.class);
        realm.commitTransaction();
    }

    /**
     * Empties all outlet stock rows at once, uploaded or not.
     */
    public void removeStockOutletAll() {
        realm.beginTransaction();
        realm.clear(RealmOutletStock.class);
        realm.commitTransaction();
    }

    public void removePromoAll() {
        realm.beginTransaction();
        realm.clear(RealmPromo.class);
        realm.commitTransaction();
    }

    public RealmResults<RealmCustomer> getCustomer() {
        return realm.where(RealmCustomer.class).findAll();
    }

    /**
     * Check-in rows with flag "1"; the same query as getActualCall.
     */
    public RealmResults<RealmTRCheckInOut> getCustomerChekcIn() {
        return realm.where(RealmTRCheckInOut.class).equalTo("flag", "1").findAll();
    }

    /**
     * Counts every check-in/out row, whatever its flag.
     */
    public long countTRCheckin() {
        return realm.where(RealmTRCheckInOut.class).count();
    }

    public RealmResults<RealmTRCheckInOut> getSingleCustomerCheckin(String id) {
        return realm.where(RealmTRCheckInOut.class).equalTo("outlateCode", id).findAll();
    }

    /**
     * Matches the outlet code like getSingleCustomer but keeps rows whose isActive is "1" instead
     * of "0", and returns all of them.
     */
    public RealmResults<RealmCustomer> getSingleCustomerNonActive(String id) {
        return realm.where(RealmCustomer.class).equalTo("outlet_code", id).equalTo("isActive", "1").findAll();
    }

    /**
     * First customer with this outlet code and isActive "0". Realm's findFirst returns null when
     * nothing matches, so callers must handle a missing outlet.
     */
    public RealmCustomer getSingleCustomer(String id) {
        return realm.where(RealmCustomer.class).equalTo("outlet_code", id).equalTo("isActive", "0").findFirst();
    }

    /**
     * Same outlet lookup without the isActive filter, so it finds the row whatever its active
     * state.
     */
    public RealmCustomer getSingleCustomerAll(String id) {
        return realm.where(RealmCustomer.class).equalTo("outlet_code", id).findFirst();
    }

    public RealmResults<RealmCustomer> getCustomer(String id) {
        return realm.where(RealmCustomer.class).equalTo("outlet_code", id).findAll();
    }

    /**
     * Writes is_checkin on the row from getSingleCustomer, so the outlet needs a customer with
     * isActive "0". The log afterwards goes through getTRCheckIn, which reads the newest check-in
     * row for the same code and needs at least one to exist.
     */
    public void setCustomerCheckInOut(String id, String status) {
        RealmCustomer customer = getSingleCustomer(id);
        realm.beginTransaction();
        customer.setIs_checkin(status);
        realm.commitTransaction();
        Log.e("RealmTRCheckInOut", "-" + getTRCheckIn(id));
    }
    public RealmResults<RealmHeaderMaterialLoading> getSingleLoading() {
        return realm.where(RealmHeaderMaterialLoading.class).findAll();
    }
    /**
     * Sets isUsed to 1 on the first header from getSingleLoading; expects at least one header row,
     * since get(0) has nothing to return otherwise.
     */
    public void setLoadingUsed(){
        RealmResults<RealmHeaderMaterialLoading> query= getSingleLoading();
        realm.beginTransaction();
        query.get(0).setIsUsed(1);
        realm.commitTransaction();
    }
    /**
     * Copies the unmanaged item into the Realm inside its own transaction, then shows the success
     * string from resources. The insert is committed before the message is built, so a later
     * failure in the toast step does not undo it.
     */
    public void insertCallPlan(RealmCustomer item) {
        try {
            realm.beginTransaction();
            realm.copyToRealm(item);
            realm.commitTransaction();

            String successMessage = context.getResources().getString(R.string.message_success_submit);
            Toast.makeText(context, successMessage, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // cancelTransaction is only valid while a transaction is open; the check skips it when
            // the failure came after commit, for example while building the toast.
            if (realm.isInTransaction()) realm.cancelTransaction();
            Log.d("ERROR MSG", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Counts every stored NOO row.
     */
    public long getTotalNOO() {
        return realm.where(RealmNOO.class).count();
    }


    /**
     * Same commit-then-toast pattern as insertCallPlan.
     */
    public void insertNOO(RealmNOO item) {
        try {
            realm.beginTransaction();
            realm.copyToRealm(item);
            realm.commitTransaction();

            String successMessage = context.getResources().getString(R.string.message_success_submit);
            Toast.makeText(context, successMessage, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            if (realm.isInTransaction()) realm.cancelTransaction();
            Log.d("ERROR MSG", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Counts customers with is_extracallplan "0" and isActive "0", the same filter that
     * getCustomerNormal() lists.
     */
    public long totalCallPlanToDay() {
        return realm.where(RealmCustomer.class).equalTo("is_extracallplan", "0").equalTo("isActive", "0").count();
    }

    public RealmResults<RealmNOO> getNOO() {
        return realm.where(RealmNOO.class).findAll();
    }

    public RealmResults<RealmNOO> getSingleNOO(String id) {
        // Matches the NOO's id field against an outlet code; getActuaCallNoo uses this to tell
        // whether a visited outlet is a NOO.
        return realm.where(RealmNOO.class).equalTo("id", id).findAll();
    }


    public RealmResults<RealmTRCheckInOut> getActualCall() {
        return realm.where(RealmTRCheckInOut.class).equalTo("flag", "1").findAll();
    }

    /**
     * Check-in rows whose flag is "3".
     */
    public RealmResults<RealmTRCheckInOut> getExctraCall() {
        return realm.where(RealmTRCheckInOut.class).equalTo("flag", "3").findAll();
    }

    public RealmResults<RealmCustomer> getCustomerNormal() {
        return realm.where(RealmCustomer.class).equalTo("is_extracallplan", "0").equalTo("isActive", "0").findAll();
    }

    /**
     * Runs in three steps: keep one customer per outlet_name, then keep names containing the
     * search text (Realm's contains is case-sensitive by default), then keep rows with
     * is_extracallplan "0" and isActive "0". For example, with two rows named "Shop A" and one
     * "Shop B", a search for "Shop" sees two rows before the flag filter.
     */
    public RealmResults<RealmCustomer> getCustomerNormal(String query) {
        return realm.distinct(RealmCustomer.class,"outlet_name").where().contains("outlet_name", query).findAll()
                .where().equalTo("is_extracallplan", "0").equalTo("isActive","0").findAll();
    }

    /**
     * Same three steps as getCustomerNormal(String), but keeps rows with is_extracallplan "1".
     */
    public RealmResults<RealmCustomer> getCustomerExtraCall(String query) {
        return realm.distinct(RealmCustomer.class,"outlet_name").where().contains("outlet_name", query).findAll()
                .where().equalTo("is_extracallplan", "1").equalTo("isActive","0").findAll();
    }

    public RealmResults<RealmCustomer> getCustomerExtraCall() {
        return realm.where(RealmCustomer.class).equalTo("is_extracallplan", "1").equalTo("isActive", "0").findAll();
    }

    /**
     * Filters on the isLoad field using the given value.
     */
    public RealmResults<RealmMaterial> getMaterial(String outlet_type) {
        return realm.where(RealmMaterial.class).equalTo("isLoad", outlet_type).findAll();
    }

    /**
     * One row per material_code, then a case-sensitive substring match on material_name.
     */
    public RealmResults<RealmMaterial> getMaterialQuery(String query) {
        return realm.distinct(RealmMaterial.class,"material_code").where().contains("material_name", query).findAll();
    }

    /**
     * One row per material_code, then rows whose name contains the text and whose isLoading is 1.
     */
    public RealmResults<RealmMaterialLoading> getMaterialLoadingQuery(String query) {
        return realm.distinct(RealmMaterialLoading.class,"material_code")
                .where().contains("material_name", query)
                .equalTo("isLoading",1).findAll();
    }

    public RealmResults<RealmMaterialLoading> getMaterialLoadingAll() {
        return realm.where(RealmMaterialLoading.class).findAll();
    }

    public RealmResults<RealmMaterialLoading> getMaterialLoadingActive(String trx_id) {
        // Every loading row of one loading transaction, whatever its isLoading value.
        return realm.where(RealmMaterialLoading.class).equalTo("trx_id", trx_id).findAll();
    }

    /**
     * First material whose material_code equals id and whose outlet_type equals the second
     * argument; null when no row matches.
     */
    public RealmMaterial getMaterialOri(String id, String price) {
        return realm.where(RealmMaterial.class).equalTo("material_code", id).equalTo("outlet_type", price).findFirst();
    }

    /**
     * One row per material_code, then only the given code, so the result has at most one row.
     */
    public RealmResults<RealmMaterial> getSingleMaterial(String id) {
        return realm.distinct(RealmMaterial.class, "material_code")
                .where().equalTo("material_code", id).findAll();
    }

    /**
     * Returns the distinct results directly, one row per material_code, with no other filter.
     */
    public RealmResults<RealmMaterial> getMaterialAll() {
        return realm.distinct(RealmMaterial.class, "material_code");
    }

    public RealmResults<RealmHeaderMaterialLoading> getMaterialHeaderLoading() {
        return realm.where(RealmHeaderMaterialLoading.class).findAll();
    }

    public RealmResults<RealmHeaderMaterialLoading> getMaterialHeaderLoadingActive() {
        // Headers whose isCash is 0; getTrxLoadID runs the same query.
        return realm.where(RealmHeaderMaterialLoading.class).equalTo("isCash",0).findAll();
    }


    public RealmResults<RealmTRCash> getCash() {
        return realm.where(RealmTRCash.class).findAll();
    }


    public RealmResults<RealmCustomer> getCustomerQExtra() {
        return realm.where(RealmCustomer.class).equalTo("extracall", "1").findAll();
    }

    public RealmResults<RealmCustomer> queryedProfile() {
        return realm.where(RealmCustomer.class)
                .contains("author", "Author 0")
                .or()
                .contains("title", "Realm")
                .findAll();

    }

    /**
     * The app-version table is addressed by id 1; updateAppVersion and updateAppFlag write to the
     * first row this returns.
     */
    public RealmResults<RealmApplication> getAppVersion() {
        return realm.where(RealmApplication.class).equalTo("id", 1).findAll();
    }

    public long countTblAppVersion() {
        return realm.where(RealmApplication.class).count();
    }

    /**
     * Copies only the version value from the argument onto the stored id-1 row; the argument
     * object itself is never stored. The row must already exist, for example through
     * insertAppVersion, or get(0) has nothing to return.
     */
    public void updateAppVersion(RealmApplication setVersion) {
        RealmResults<RealmApplication> query = getAppVersion();
        realm.beginTransaction();
        query.get(0).setVersion(setVersion.getVersion());
        realm.commitTransaction();
    }

    /**
     * Same lookup as updateAppVersion, writing the flag instead.
     */
    public void updateAppFlag(boolean setFlag) {
        RealmResults<RealmApplication> query = getAppVersion();
        realm.beginTransaction();
        query.get(0).setFlag(setFlag);
        realm.commitTransaction();
    }


    /**
     * Number of customers sharing this outlet code; zero means the outlet is not yet stored.
     */
    public long checkExistCallPlan(String id) {
        return realm.where(RealmCustomer.class).equalTo("outlet_code", id).count();
    }

    /**
     * Has no try/catch and no toast, so any exception from the transaction reaches the caller.
     */
    public void insertAppVersion(RealmApplication append) {
        realm.beginTransaction();
        realm.copyToRealm(append);
        realm.commitTransaction();
    }

    /**
     * Same commit-then-toast pattern as insertCallPlan, for a loading header.
     */
    public void insertHeaderLoad(RealmHeaderMaterialLoading append) {

        try {
            realm.beginTransaction();
            realm.copyToRealm(append);
            realm.commitTransaction();

            String successMessage = context.getResources().getString(R.string.message_success_submit);
            Toast.makeText(context, successMessage, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            if (realm.isInTransaction()) realm.cancelTransaction();
            Log.d("ERROR MSG", String.valueOf(e.getMessage()));
        }

    }

    /**
     * Same pattern, for a cash record; updateTRCash later edits records still at status "0".
     */
    public void insertTRCash(RealmTRCash cash) {

        try {
            realm.beginTransaction();
            realm.copyToRealm(cash);
            realm.commitTransaction();

            String successMessage = context.getResources().getString(R.string.message_success_submit);
            Toast.makeText(context, successMessage, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            if (realm.isInTransaction()) realm.cancelTransaction();
            Log.d("ERROR MSG", String.valueOf(e.getMessage()));
        }

    }

    /**
     * Same pattern, for a cash-return line; removeCashMaterialReturn deletes these by loading id
     * and material code.
     */
    public void insertCashReturn(RealmTRCashReturn cash) {

        try {
            realm.beginTransaction();
            realm.copyToRealm(cash);
            realm.commitTransaction();

            String successMessage = context.getResources().getString(R.string.message_success_submit);
            Toast.makeText(context, successMessage, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            if (realm.isInTransaction()) realm.cancelTransaction();
            Log.d("ERROR MSG", String.valueOf(e.getMessage()));
        }

    }



    /**
     * Deletes every cash-return row that matches both the loading transaction id and the material
     * code, in one transaction; with no match nothing is deleted.
     */
    public void removeCashMaterialReturn(String trx,String material_code) {
        RealmResults<RealmTRCashReturn> result = realm.where(RealmTRCashReturn.class)
                .equalTo("loading_trx_id", trx)
                .equalTo("material_code",material_code)
                .findAll();

        realm.beginTransaction();
        result.clear();
        realm.commitTransaction();

    }


    /**
     * Same commit-then-toast pattern, for an order header.
     */
    public void insertTROrder(RealmTROrder cash) {

        try {
            realm.beginTransaction();
            realm.copyToRealm(cash);
            realm.commitTransaction();

            String successMessage = context.getResources().getString(R.string.message_success_submit);
            Toast.makeText(context, successMessage, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            if (realm.isInTransaction()) realm.cancelTransaction();
            Log.d("ERROR MSG", String.valueOf(e.getMessage()));
        }

    }

    /**
     * Same pattern, for an exchange line stored as RealmMaterialExcIN.
     */
    public void insertMaterialINExc(RealmMaterialExcIN cash) {

        try {
            realm.beginTransaction();
            realm.copyToRealm(cash);
            realm.commitTransaction();

            String successMessage = context.getResources().getString(R.string.message_success_submit);
            Toast.makeText(context, successMessage, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            if (realm.isInTransaction()) realm.cancelTransaction();
            Log.d("ERROR MSG", String.valueOf(e.getMessage()));
        }

    }

    public RealmResults<RealmTRCash> getTRCashStatus(String loading_id) {
        return realm.where(RealmTRCash.class).equalTo("loading_trx_id", loading_id).findAll();
    }

    /**
     * Counts cash rows for the loading id that are still at status "0".
     */
    public long checkTRCashActive(String id) {
        return realm.where(RealmTRCash.class).equalTo("loading_trx_id", id).equalTo("status", "0").count();
    }

    /**
     * All cash rows at status "0"; updateTRCash edits the first of these.
     */
    public RealmResults<RealmTRCash> getSingleTRCash() {
        return realm
                .where(RealmTRCash.class)
                .equalTo("status", "0")
                .findAll();
    }

    /**
     * Writes the argument's total onto the first cash row still at status "0" and moves that row
     * to status "2"; the argument is only read. With no status-"0" row get(0) throws, the catch
     * cancels the transaction, and an error toast replaces the success one.
     */
    public void updateTRCash(RealmTRCash results) {
        RealmResults<RealmTRCash> query = getSingleTRCash();
        try {
            realm.beginTransaction();
            query.get(0).setTotal_amount(results.getTotal_amount());
            query.get(0).setStatus("2");
            realm.commitTransaction();

            String successMessage = context.getResources().getString(R.string.message_success_submit);
            Toast.makeText(context, successMessage, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            if (realm.isInTransaction()) realm.cancelTransaction();
            // e.getMessage() may be null, so it goes through String.valueOf() here.
            Toast.makeText(context, "ERROR MSG: " + String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Two-stage query: all orders of the outlet, then within those drop order types "3" and "4".
     * The two notEqualTo calls combine as AND, so a type "1" order passes and a type "3" one is
     * excluded.
     */
    public RealmResults<RealmTROrder> getTROrder(String outlet_code) {
        return realm.where(RealmTROrder.class).equalTo("outlet_code", outlet_code)
                .findAll()
                .where()
                .notEqualTo("order_type", "3").notEqualTo("order_type", "4")
                .findAll();
    }

    public RealmResults<RealmTROrder> getSingleTROrder(String trx_order) {
        return realm.where(RealmTROrder.class).equalTo("trx_order", trx_order).findAll();
    }

    /**
     * Narrows in three passes to the outlet, the transaction number and order type "3".
     */
    public RealmResults<RealmTROrder> getTROrderExchange(String outlet_code, String trx_order) {
        return realm.where(RealmTROrder.class).equalTo("outlet_code", outlet_code)
                .findAll()
                .where()
                .equalTo("trx_order", trx_order).findAll()
                .where()
                .equalTo("order_type", "3")
                .findAll();
    }

    public RealmResults<RealmTROrder> getTROrderExchange(String outlet_code) {
        return realm.where(RealmTROrder.class).equalTo("outlet_code", outlet_code)
                .findAll()
                .where()
                .equalTo("order_type", "3")
                .findAll();
    }

    /**
     * Orders of the outlet whose order_status is "6"; getAllExcRePending runs the same filter over
     * every outlet.
     */
    public RealmResults<RealmTROrder> getTROrderExchangeHistory(String outlet_code) {
        return realm.where(RealmTROrder.class).equalTo("outlet_code", outlet_code)
                .findAll()
                .where()
                .equalTo("order_status", "6")
                .findAll();
    }

    public RealmResults<RealmTROrder> getTROrderPreOrder() {
        return realm.where(RealmTROrder.class)
                .equalTo("order_type", "2")
                .findAll();
    }

    public RealmResults<RealmTROrder> getTROrderExchange() {
        return realm.where(RealmTROrder.class)
                .equalTo("order_type", "3")
                .findAll();
    }

    /**
     * Keeps order types other than "2", "3" and "4".
     */
    public RealmResults<RealmTROrder> getTROrderExcPO() {
        return realm.where(RealmTROrder.class)
                .notEqualTo("order_type", "2")
                .notEqualTo("order_type", "3").notEqualTo("order_type", "4")
                .findAll();
    }

    /**
     * Same commit-then-toast pattern; failures show the exception message in a toast instead of
     * logging it.
     */
    public void insertMaterilLoading(RealmMaterialLoading item) {
        try {
            realm.beginTransaction();
            realm.copyToRealm(item);
            realm.commitTransaction();
            String successMessage = context.getResources().getString(R.string.message_success_submit);
            Toast.makeText(context, successMessage, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            if (realm.isInTransaction()) realm.cancelTransaction();
            Toast.makeText(context, "ERROR MSG: " + String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True when at least one cart row that is not yet loaded (isLoading 0) has this material code;
     * a count of 2 gives true and a count of 0 gives false.
     */
    public boolean checkCartMaterialLoading(String material_code) {
        long result = realm.where(RealmMaterialLoading.class).equalTo("isLoading", 0).equalTo("material_code",material_code).count();
        boolean status;
        if (result == 0) {
            status = false;
        } else {
            status = true;
        }

        return status;
    }


    /**
     * The unloaded cart in query order; removeCartBeforeLoad deletes by position in this same
     * query.
     */
    public RealmResults<RealmMaterialLoading> getCartMaterialLoading() {
        return realm.where(RealmMaterialLoading.class)
                .equalTo("isLoading", 0)
                .findAll();
    }

    /**
     * Every order-detail line of the transaction; getCartMaterialOrderExchangeOut, getOrderExist,
     * getOrderHange and getExchangeOUTExist run the same query.
     */
    public RealmResults<RealmMaterialOrderDetail> getCartMaterialOrderExchange(String trx_order) {
        return realm.where(RealmMaterialOrderDetail.class)
                .equalTo("trx_order", trx_order)
                .findAll();
    }

    /**
     * Every RealmMaterialExcIN line of the transaction; getCartMaterialExchangeReIN,
     * getOrderHangeIN and getExchangeINExist run the same query.
     */
    public RealmResults<RealmMaterialExcIN> getCartMaterialOrderExchangeIN(String trx_order) {
        return realm.where(RealmMaterialExcIN.class)
                .equalTo("trx_order", trx_order)
                .findAll();
    }

    public RealmResults<RealmMaterialExcIN> getCartMaterialExchangeReIN(String trx_order) {
        return realm.where(RealmMaterialExcIN.class)
                .equalTo("trx_order", trx_order)
                .findAll();
    }

    public RealmResults<RealmMaterialOrderDetail> getCartMaterialOrderExchangeOut(String trx_order) {
        return realm.where(RealmMaterialOrderDetail.class)
                .equalTo("trx_order", trx_order)
                .findAll();
    }

    /**
     * Counts the order-detail lines of the transaction; countTblCartOrderExchange gives the same
     * number.
     */
    public long countCartOrderExchange(String trx_order) {
        return realm.where(RealmMaterialOrderDetail.class)
                .equalTo("trx_order", trx_order)
                .count();
    }

    public RealmResults<RealmMaterialLoading> getCartMaterialLoadingView(String trx_id) {
        return realm.where(RealmMaterialLoading.class)
                .equalTo("trx_id", trx_id)
                .findAll();
    }

    /**
     * Number of cart rows not yet loaded, the same rows getCartMaterialLoading lists.
     */
    public long countTblCartMaterialLoading() {
        return realm.where(RealmMaterialLoading.class).equalTo("isLoading", 0).count();
    }

    public RealmResults<RealmHeaderMaterialLoading> getTrxLoadID() {
        return realm.where(RealmHeaderMaterialLoading.class).equalTo("isCash",0).findAll();
    }


    public long countTblCartOrderExchange(String trx_order) {
        return realm.where(RealmMaterialOrderDetail.class).equalTo("trx_order", trx_order).count();
    }

    public RealmResults<RealmMaterialLoading> getOrderMaterial() {
        // Loading rows already marked loaded (isLoading 1), across every transaction.
        return realm.where(RealmMaterialLoading.class).equalTo("isLoading", 1).findAll();
    }

    public RealmResults<RealmMaterialLoading> getOrderMaterialLoading(String trx_id) {
        return realm.where(RealmMaterialLoading.class).equalTo("isLoading", 1).equalTo("trx_id", trx_id).findAll();
    }

    public RealmResults<RealmMaterialLoading> getCashMaterialLoading(String trx_id) {
        return realm.where(RealmMaterialLoading.class).equalTo("trx_id", trx_id).findAll();
    }

    /**
     * Narrows loaded rows in three passes, first by material code and then by transaction id, so
     * the result is the loaded lines of one material in one loading.
     */
    public RealmResults<RealmMaterialLoading> getSingleMaterialLoading(String trx_id, String materialCode) {
        return realm.where(RealmMaterialLoading.class)
                .equalTo("isLoading", 1)
                .findAll()
                .where()
                .equalTo("material_code", materialCode).findAll()
                .where()
                .equalTo("trx_id", trx_id).findAll();
    }

    /**
     * Same distinct-by-material_code list as getMaterialAll.
     */
    public RealmResults<RealmMaterial> getPreOrderMaterial() {
        return realm.distinct(RealmMaterial.class, "material_code");
    }

    public RealmResults<RealmMaterial> getMaterialExchangeQuery(String query) {
        return realm.distinct(RealmMaterial.class, "material_code")
                .where()
                .contains("material_name", query).findAll();
    }

    /**
     * Order lines of one transaction and one order type; the type is compared as a string.
     */
    public RealmResults<RealmMaterialOrderDetail> getOrderMaterialDetail(String trx_order, String order_type) {
        return realm.where(RealmMaterialOrderDetail.class)
                .equalTo("trx_order", trx_order)
                .equalTo("order_type",order_type)
                .findAll();
    }

    /**
     * Checks for an existing line before adding a material to an order: an empty result means the
     * material is not yet in that transaction under that type.
     */
    public RealmResults<RealmMaterialOrderDetail> getExistMaterialOrder(String trx_order, String materialCode, String orderType) {
        return realm.where(RealmMaterialOrderDetail.class)
                .equalTo("material_code", materialCode)
                .equalTo("trx_order", trx_order)

                .equalTo("order_type", orderType)
                .findAll();
    }

    /**
     * Lines that belong to both the given loading transaction and the given order.
     */
    public RealmResults<RealmMaterialOrderDetail> getOrderAmount(String trx_loading, String trx_order) {
        return realm.where(RealmMaterialOrderDetail.class)
                .equalTo("trx_loading", trx_loading)
                .equalTo("trx_order", trx_order)
                .findAll();
    }

    public RealmResults<RealmMaterialOrderDetail> getOrderExist(String trx_order) {
        return realm.where(RealmMaterialOrderDetail.class)
                .equalTo("trx_order", trx_order)
                .findAll();
    }

    /**
     * Sums qty_selling over the lines of one order and material, skipping order type "2". For
     * lines typed "1" with qty 5, "3" with qty 2 and "2" with qty 4, the result is 7. sum returns
     * a Number, and intValue turns it into an int.
     */
    public Integer getMaterialOrderSellAllviaTrx(String trx_order, String material_code) {
        return realm.where(RealmMaterialOrderDetail.class)
                .equalTo("trx_order", trx_order)
                .findAll()
                .where()
                .equalTo("material_code", material_code)
                .findAll()
                .where()
                .notEqualTo("order_type","2")
                .sum("qty_selling").intValue();
    }

    /**
     * Sums qty_sampling for one loading and material across every order type except "2".
     */
    public Integer getMaterialSampleOrderSellAll(String trx_loading, String material_code) {
        return realm.where(RealmMaterialOrderDetail.class)
                .equalTo("trx_loading", trx_loading)
                .equalTo("material_code", material_code)
                .findAll()
                .where()
                .notEqualTo("order_type","2")
                .sum("qty_sampling").intValue();
    }

    /**
     * Sums qty_selling of type "1" lines for one loading and material; getMaterialOrderNormalSell
     * computes the same value.
     */
    public Integer getMaterialOrderSellAll(String trx_loading, String material_code) {
        return realm.where(RealmMaterialOrderDetail.class)
                .equalTo("trx_loading", trx_loading)
                .equalTo("material_code", material_code)
                .findAll()
                .where()
                .equalTo("order_type","1")
                .sum("qty_selling").intValue();
    }

    /**
     * Same sum for type "3" lines; getMaterialOrderExcSell computes the same value.
     */
    public Integer getMaterialExchangeSellAll(String trx_loading, String material_code) {
        return realm.where(RealmMaterialOrderDetail.class)
                .equalTo("trx_loading", trx_loading)
                .equalTo("material_code", material_code)
                .findAll()
                .where()
                .equalTo("order_type","3")
                .sum("qty_selling").intValue();
    }

    public Integer getMaterialOrderNormalSell(String trx_loading, String material_code) {
        return realm.where(RealmMaterialOrderDetail.class)
                .equalTo("trx_loading", trx_loading)
                .equalTo("material_code", material_code)
                .findAll()
                .where()
                .equalTo("order_type","1")
                .sum("qty_selling").intValue();
    }

    public Integer getMaterialOrderExcSell(String trx_loading, String material_code) {
        return realm.where(RealmMaterialOrderDetail.class)
                .equalTo("trx_loading", trx_loading)
                .equalTo("material_code", material_code)
                .findAll()
                .where()
                .equalTo("order_type","3")
                .sum("qty_selling").intValue();
    }

    /**
     * Sums qty_selling of the loading rows for one transaction and material. The where() after
     * findAll adds no filter, so this matches getMaterialLoadingSell.
     */
    public Integer getMaterialQTYLoading(String trx_loading, String material_code) {
        return realm.where(RealmMaterialLoading.class)
                .equalTo("trx_id", trx_loading)
                .equalTo("material_code", material_code)
                .findAll()
                .where()
                .sum("qty_selling").intValue();
    }

    /**
     * Sums qty_sampling over every order type, unlike getMaterialSampleOrderSellAll, which skips
     * type "2".
     */
    public Integer getMaterialOrderSampleAll(String trx_loading, String material_code) {
        return realm.where(RealmMaterialOrderDetail.class)
                .equalTo("trx_loading", trx_loading)
                .equalTo("material_code", material_code)
                .sum("qty_sampling").intValue();
    }

    public Integer getMaterialLoadingSell(String trx_loading, String material_code) {
        return realm.where(RealmMaterialLoading.class)
                .equalTo("trx_id", trx_loading)
                .equalTo("material_code", material_code)
                .sum("qty_selling").intValue();
    }

    /**
     * Loaded sample quantity for one material in one loading, summed from the loading rows rather
     * than the order lines.
     */
    public Integer getMaterialLoadingSample(String trx_loading, String material_code) {
        return realm.where(RealmMaterialLoading.class)
                .equalTo("trx_id", trx_loading)
                .equalTo("material_code", material_code)
                .sum("qty_sampling").intValue();
    }

    public RealmResults<RealmMaterialOrderDetail> getOrderHange(String trx_order) {
        return realm.where(RealmMaterialOrderDetail.class)
                .equalTo("trx_order", trx_order)
                .findAll();

    }

    public RealmResults<RealmMaterialExcIN> getOrderHangeIN(String trx_order) {
        return realm.where(RealmMaterialExcIN.class)
                .equalTo("trx_order", trx_order)
                .findAll();

    }

    /**
     * refresh() moves the Realm to its latest version before the write begins. The follow-up
     * logging reads the newly stored data.
     */
    public void insertTRCheckInOut(RealmTRCheckInOut item) {
        try {
            realm.refresh();
            realm.beginTransaction();
            realm.copyToRealm(item);
            realm.commitTransaction();

            // Logging only: flag "1" prints the newest row for the outlet, flag "2" prints all
            // flag "2" rows, and any other flag prints all flag "3" rows. A null flag throws here
            // after the commit, so the row stays stored and the catch shows the error toast.
            if(item.getFlag().equals("1")){
                Log.e("RealmTRCheckInOut","-"+getTRCheckIn(item.getOutlateCode()));
            }else if(item.getFlag().equals("2")){
                Log.e("RealmTRCheckInOut","-"+getTRCheckOut(item.getOutlateCode()));
            }else{
                Log.e("RealmTRCheckInOut","-"+getTRCheckInNoVisit(item.getOutlateCode()));
            }


            String successMessage = context.getResources().getString(R.string.message_success_submit);
            Toast.makeText(context, successMessage, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            if (realm.isInTransaction()) realm.cancelTransaction();
            Toast.makeText(context, "ERROR MSG: " + String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the string form of the last row in query order for the outlet, whatever its flag; it
     * needs at least one row to exist and is only used to build log text.
     */
    public String getTRCheckIn(String outlateCode) {
        final RealmResults<RealmTRCheckInOut> query = realm.where(RealmTRCheckInOut.class)
                .equalTo("outlateCode", outlateCode).findAll();
        RealmTRCheckInOut data = query.last();
        return data.toString();
    }

    /**
     * Returns all flag "2" rows for the outlet as one string, for the log.
     */
    public String getTRCheckOut(String outlateCode) {
        return realm.where(RealmTRCheckInOut.class)
                .equalTo("outlateCode", outlateCode)
                .equalTo("flag", "2").findAll().toString();
    }
    public String getTRCheckInNoVisit(String outlateCode) {
        return realm.where(RealmTRCheckInOut.class)
                .equalTo("outlateCode", outlateCode)
                .equalTo("flag", "3").findAll().toString();
    }



    /**
     * Refreshes first, then uses the same commit-then-toast pattern, for one order-detail line.
     */
    public void insertOrderDetail(RealmMaterialOrderDetail item) {
        try {
            realm.refresh();
            realm.beginTransaction();
            realm.copyToRealm(item);
            realm.commitTransaction();

            String successMessage = context.getResources().getString(R.string.message_success_submit);
            Toast.makeText(context, successMessage, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            if (realm.isInTransaction()) realm.cancelTransaction();
            Toast.makeText(context, "ERROR MSG: " + String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as insertOrderDetail, for a RealmMaterialExcIN line.
     */
    public void insertOrderDetailIN(RealmMaterialExcIN item) {
        try {
            realm.refresh();
            realm.beginTransaction();
            realm.copyToRealm(item);
            realm.commitTransaction();

            String successMessage = context.getResources().getString(R.string.message_success_submit);
            Toast.makeText(context, successMessage, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            if (realm.isInTransaction()) realm.cancelTransaction();
            Toast.makeText(context, "ERROR MSG: " + String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Replaces, and does not add to, qty_selling on the first line that matches both the order and
     * the material. If nothing matches, get(0) throws inside the try; the transaction is cancelled
     * and an error toast is shown.
     */
    public void updateOrderDetail(String materialCode, String trxOrder,Integer qty) {

        RealmResults<RealmMaterialOrderDetail> result = realm.where(RealmMaterialOrderDetail.class)
                .equalTo("trx_order", trxOrder)
                .findAll()
                .where()
                .equalTo("material_code", materialCode).findAll();
        try {
            realm.refresh();
            realm.beginTransaction();
            result.get(0).setQty_selling(qty);
            realm.commitTransaction();
            String successMessage = context.getResources().getString(R.string.message_success_submit);
            Toast.makeText(context, successMessage, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            if (realm.isInTransaction()) realm.cancelTransaction();
            Toast.makeText(context, "ERROR MSG: " + String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Every line of the order rendered as one string.
     */
    public String getOrderDetail(String trxOrder) {
        return realm.where(RealmMaterialOrderDetail.class)
                .equalTo("trx_order", trxOrder)
                .findAll().toString();
    }

    /**
     * Deletes the header for this transaction id, then its loading detail rows. It expects at
     * least one header with that id.
     */
    public void removeMaterialLoadingHeader(String item) {
        RealmResults<RealmHeaderMaterialLoading> result = realm.where(RealmHeaderMaterialLoading.class)
                .equalTo("trx_id", item)
                .findAll();

        // The id is read before the delete because a Realm object can no longer be read once it
        // has been removed.
        String trx_id = result.get(0).getTrx_id();
        realm.beginTransaction();
        result.remove(0);
        realm.commitTransaction();
        // The detail rows are cleared after the header commit, in a second transaction.
        removeMaterialLoadingDetail(trx_id);
    }

    public void removeMaterialLoadingDetail(String item) {
        RealmResults<RealmMaterialLoading> result = realm.where(RealmMaterialLoading.class)
                .equalTo("trx_id", item)
                .findAll();

        realm.beginTransaction();
        result.clear();
        realm.commitTransaction();
    }

    /**
     * id is a position in the list of unloaded cart rows from the same query as
     * getCartMaterialLoading, not a key; a position outside that list fails.
     */
    public void removeCartBeforeLoad(int id) {
        RealmResults<RealmMaterialLoading> result = realm.where(RealmMaterialLoading.class)
                .equalTo("isLoading", 0).findAll();

        realm.beginTransaction();
        result.remove(id);
        realm.commitTransaction();

    }

    /**
     * id is a position within the transaction's order-detail lines, matching the list from
     * getCartMaterialOrderExchange.
     */
    public void removeOrderExchange(int id, String trx_order) {
        RealmResults<RealmMaterialOrderDetail> result = realm.where(RealmMaterialOrderDetail.class)
                .equalTo("trx_order", trx_order)
                .findAll();

        realm.beginTransaction();
        result.remove(id);
        realm.commitTransaction();

    }

    /**
     * Deletes every order-detail line whose id field equals the argument; removeExchangeMaterial
     * does the same on the same table.
     */
    public void removeOrderMaterial(String _id) {
        RealmResults<RealmMaterialOrderDetail> result = realm.where(RealmMaterialOrderDetail.class)
                .equalTo("id", _id).findAll();
        realm.beginTransaction();
        result.clear();
        realm.commitTransaction();

    }

    /**
     * Same delete-by-id, on the RealmMaterialExcIN table.
     */
    public void removeExchangeMaterialIN(String _id) {
        RealmResults<RealmMaterialExcIN> result = realm.where(RealmMaterialExcIN.class)
                .equalTo("id", _id).findAll();
        realm.beginTransaction();
        result.clear();
        realm.commitTransaction();
    }

    public void removeExchangeMaterial(String _id) {
        RealmResults<RealmMaterialOrderDetail> result = realm.where(RealmMaterialOrderDetail.class)
                .equalTo("id", _id).findAll();
        realm.beginTransaction();
        result.clear();
        realm.commitTransaction();

    }

    /**
     * Deletes both the RealmMaterialExcIN lines and the RealmMaterialOrderDetail lines of one
     * transaction number in a single transaction, so both sets are committed together.
     */
    public void discardExchangeMaterial(String trx_order) {
        RealmResults<RealmMaterialExcIN> result2 = realm.where(RealmMaterialExcIN.class)
                .equalTo("trx_order", trx_order)
                .findAll();

        RealmResults<RealmMaterialOrderDetail> result = realm.where(RealmMaterialOrderDetail.class)
                .equalTo("trx_order", trx_order)
                .findAll();
        realm.beginTransaction();
        result.clear();
        result2.clear();
        realm.commitTransaction();

    }

    /**
     * Same commit-then-toast pattern for a stock photo. The log of all photo rows afterwards runs
     * whether or not the insert succeeded.
     */
    public void insertPhotoCheckStock(RealmPhotoCheckStock item){
        try{
            realm.beginTransaction();
            realm.copyToRealm(item);
            realm.commitTransaction();
            String successMessage = context.getResources().getString(R.string.message_success_submit);
            Toast.makeText(context, successMessage, Toast.LENGTH_SHORT).show();
        }catch (Exception e){
            if (realm.isInTransaction()) realm.cancelTransaction();
            Toast.makeText(context, "ERROR MSG: " + String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
        }
        Log.e("RealmTRCheckInOut","-"+getPhotoStock());
    }
    /**
     * Deletes photos matching both id and outlet code; a photo with the same id at another outlet
     * is kept.
     */
    public void deleteSinglePhoto(String id,String outletcode){
        RealmResults<RealmPhotoCheckStock> result = realm.where(RealmPhotoCheckStock.class)
                .equalTo("id",id)
                .equalTo("outlateCode",outletcode)
                .findAll();
        realm.beginTransaction();
        result.clear();
        realm.commitTransaction();
    }
    public RealmResults<RealmPhotoCheckStock> getPhotoStock(String id){
        return realm.where(RealmPhotoCheckStock.class).equalTo("outlateCode",id).findAll();
        
    }
    /**
     * All photo rows as one string, used by insertPhotoCheckStock's log.
     */
    public String getPhotoStock(){
        return realm.where(RealmPhotoCheckStock.class).findAll().toString();
    }
    public long totalPhotoStock(){
        return realm.where(RealmPhotoCheckStock.class).count();
    }
    public long countPhotoStock(String id){
        return realm.where(RealmPhotoCheckStock.class).equalTo("outlateCode",id).count();
    }
    /**
     * Stock rows of one outlet whose flag is not 0; getAllOutletStock(String) returns them without
     * that filter.
     */
    public RealmResults<RealmOutletStock> getOutletStock(String outletCode){
        return realm.where(RealmOutletStock.class).equalTo("outletCode",outletCode)
                .findAll()
                .where().notEqualTo("flag",0)
                .findAll();
    }
    public RealmResults<RealmOutletStock> getAllOutletStock(String outletCode){
        return realm.where(RealmOutletStock.class).equalTo("outletCode",outletCode).findAll();
    }
    public RealmResults<RealmOutletStock> getAllOutletStock(){
        // Every stock row, sorted by outletCode ascending.
        return realm.where(RealmOutletStock.class).findAllSorted("outletCode");
    }

    /**
     * One stock row per outletCode, sorted, which gives a list of the outlets that have stock
     * entries.
     */
    public RealmResults<RealmOutletStock> getDistinctOutletStock(){
        return realm.distinct(RealmOutletStock.class,"outletCode")
                .where().findAllSorted("outletCode");
    }

    /**
     * One check-in row per outlet code, sorted by that code.
     */
    public RealmResults<RealmTRCheckInOut> getDistinctOutletCI(){
        return realm.distinct(RealmTRCheckInOut.class,"outlateCode")
                .where().findAllSorted("outlateCode");
    }



    /**
     * Every cash-return line of one loading transaction.
     */
    public RealmResults<RealmTRCashReturn> getCashMaterial(String trx) {
        return realm.where(RealmTRCashReturn.class)
                .equalTo("loading_trx_id", trx)
                .findAll();
    }


    public long getTotalTRCash(){
        return realm.where(RealmTRCash.class).count();
    }
    /**
     * TRCash keeps statusUpload as a string: these counts read "1", "2" and "0" respectively.
     */
    public long getTotalTRCashUploaded(){ 
        return realm.where(RealmTRCash.class).equalTo("statusUpload","1").count();
    }
    public long getTotalTRCashFailed(){
        return realm.where(RealmTRCash.class).equalTo("statusUpload","2").count();
    }
    public long getTotalTRCashNew(){
        return realm.where(RealmTRCash.class).equalTo("statusUpload","0").count();
    }

    //CHECKIN DAN CHECKOUT
    public long getTotalTRCheckInOut() {
        return realm.where(RealmTRCheckInOut.class).count();
    }
    /**
     * Same three string status values, counted on check-in/out rows.
     */
    public long getTotalTRCiCoUploaded(){
        return realm.where(RealmTRCheckInOut.class).equalTo("statusUpload","1").count();
    }
    public long getTotalTRCiCoFailed(){
        return realm.where(RealmTRCheckInOut.class).equalTo("statusUpload","2").count();
    }
    public long getTotalTRCiCoNew(){
        return realm.where(RealmTRCheckInOut.class).equalTo("statusUpload","0").count();
    }
    //STOCK
    public long getTotalStock(){
        // Counts stock rows with flag 1; flag is numeric here, unlike the string flags on
        // check-ins.
        return realm.where(RealmOutletStock.class).equalTo("flag",1).count();
    }
    public long getTotalStockFoto() {
        return realm.where(RealmPhotoCheckStock.class).count();
    }
    public RealmResults<RealmOutletStock> getAllDataStock() {
        return realm.where(RealmOutletStock.class).findAll();
    }
    public long getNewDataStock() {
        // Stock rows not yet uploaded (statusUpload 0) that also have flag 1.
        return realm.where(RealmOutletStock.class).equalTo("statusUpload",0).findAll().where().equalTo("flag", 1).count();
    }
    public long getNewDataStockFoto() {
        return realm.where(RealmPhotoCheckStock.class).equalTo("statusUpload",0).count();
    }
    /**
     * Stock statusUpload is numeric; 1 is what onSuccessUploadStock writes, and 2 is the value
     * counted by getTotalStockFailed.
     */
    public long getTotalStockUpload(){
        return realm.where(RealmOutletStock.class).equalTo("statusUpload",1).count();
    }
    public long getTotalStockFotoUpload() {
        return realm.where(RealmPhotoCheckStock.class).equalTo("statusUpload",1).count();
    }
    public long getTotalStockFailed(){
        return realm.where(RealmOutletStock.class).equalTo("statusUpload",2).count();
    }
    public long getTotalStockFotoFailed() {
        return realm.where(RealmPhotoCheckStock.class).equalTo("statusUpload",2).count();
    }

    /**
     * Marks every stock row of the outlet with statusUpload 1, committing one transaction per row.
     * The results filter only on outletCode, so changing statusUpload does not drop rows from the
     * list while the loop reads it by index.
     */
    public void onSuccessUploadStock(String outletCode) {
        try {
            RealmResults<RealmOutletStock> query = getAllOutletStock(outletCode);
            for(int x=0;x<query.size();x++){
                realm.beginTransaction();
                query.get(x).setStatusUpload(1);
                Log.e("Update status Stock",outletCode+"/"+query.get(x).getMaterialCode());
                realm.commitTransaction();
            }
            Log.e("Success Upload Stock",outletCode);
        } catch (Exception e) {
            // If a row fails partway, rows already committed keep status 1; only the open
            // transaction is cancelled.
            if (realm.isInTransaction()) realm.cancelTransaction();
            Toast.makeText(context, "ERROR MSG: " + String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Same commit-then-toast pattern for one stock row.
     */
    public void addDataStock(RealmOutletStock item){
        try{
            realm.beginTransaction();
            realm.copyToRealm(item);
            realm.commitTransaction();
            String successMessage = context.getResources().getString(R.string.message_success_submit);
            Toast.makeText(context, successMessage, Toast.LENGTH_SHORT).show();
        }catch (Exception e){
            if (realm.isInTransaction()) realm.cancelTransaction();
            Toast.makeText(context, "ERROR MSG: " + String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Deletes every stock row matching both outlet and material code.
     */
    public void deleteSingleStock(String outlet_code, String material_code){
        RealmResults<RealmOutletStock> result = realm.where(RealmOutletStock.class)
                .equalTo("outletCode",outlet_code)
                .equalTo("materialCode",material_code)
                .findAll();
        realm.beginTransaction();
        result.clear();
        realm.commitTransaction();
    }

    /**
     * Copies transaction number, quantity, created date, expiry date and flag from the argument
     * onto the first stored row with the same material and outlet code; outlet and material codes
     * themselves are not changed. The stored row must exist.
     */
    public void editStock(RealmOutletStock item){
        RealmResults<RealmOutletStock> query= getSingleOutletStock(item);
        Log.e("editStock","/"+item.getMaterialCode()+"/"+item.getOutletCode());
        realm.beginTransaction();
        query.get(0).setTrxNo(item.getTrxNo());
        query.get(0).setTotalQty(item.getTotalQty());
        query.get(0).setCreatedDate(item.getCreatedDate());
        query.get(0).setExpireDate(item.getExpireDate());
        query.get(0).setFlag(item.getFlag());
        realm.commitTransaction();
    }

    /**
     * Finds stored rows by the material and outlet code of the given object; the object only
     * supplies the two keys.
     */
    public RealmResults<RealmOutletStock> getSingleOutletStock(RealmOutletStock data){
        return realm.where(RealmOutletStock.class)
                .equalTo("materialCode",data.getMaterialCode()).equalTo("outletCode",data.getOutletCode())
                .findAll();
    }

    /**
     * Sums total_amount over type "1" orders with payment_method "1". For type "1" orders of 100
     * (cash), 50 (cash) and 70 (method "2"), it returns 150; longValue drops any fraction.
     */
    public long getTotalCashOrder(){
        return realm.where(RealmTROrder.class).equalTo("order_type","1")
                .findAll()
                .where().equalTo("payment_method","1").sum("total_amount").longValue();
    }

    /**
     * Same sum, limited to orders of one loading transaction.
     */
    public long getTotalCashOrder(String trx){
        return realm.where(RealmTROrder.class).equalTo("order_type","1")
                .equalTo("loading_trx_id",trx)
                .findAll()
                .where().equalTo("payment_method","1")
                .sum("total_amount").longValue();
    }

    /**
     * Same as getTotalCashOrder but with payment_method "2"; in the example above it returns 70.
     */
    public long getTotalCreditOrder(){
        return realm.where(RealmTROrder.class).equalTo("order_type","1")
                .findAll()
                .where().equalTo("payment_method","2")
                .sum("total_amount").longValue();
    }

    /**
     * Sums total_amount over type "2" orders, whatever the payment method.
     */
    public long getTotalTrxPreOrder(){
        return realm.where(RealmTROrder.class)
                .equalTo("order_type","2")
                .findAll()
                .sum("total_amount").longValue();
    }

    /**
     * Returns a count of type "3" orders, not an amount.
     */
    public long getTotalExchange(){
        return realm.where(RealmTROrder.class).equalTo("order_type","3").count();
    }

    public RealmResults<RealmMaterialExcIN> getExchangeINExist(String trx_order){
        return realm.where(RealmMaterialExcIN.class).equalTo("trx_order",trx_order).findAll();
    }
    public RealmResults<RealmMaterialOrderDetail> getExchangeOUTExist(String trx_order){
        return realm.where(RealmMaterialOrderDetail.class).equalTo("trx_order",trx_order).findAll();
    }

/**
 * Counts flag "1" or "3" check-ins whose is_extracallplan is 0. With rows flagged 1/normal,
 * 3/extra, 2/normal and 1/normal, the result is 2: the flag "2" row is excluded by the query and
 * the extra row by the loop.
 */
public long getTotalActualCall(){
        RealmResults<RealmTRCheckInOut> checkin = realm.where(RealmTRCheckInOut.class).equalTo("flag", "1").or().equalTo("flag", "3").findAll();
        long status = 0;
        if(checkin.size()>0) {
            for (int x = 0; x < checkin.size(); x++) {
                boolean data = checkin.get(x).getIs_extracallplan() == 0;//0=normal 1= extra

                if (data) {
                    status++;
                }
            }
        }
        return status;
    }
    /**
     * Mirror of getTotalActualCall, counting rows whose is_extracallplan is 1; in the same example
     * it returns 1.
     */
    public long getTotalExtraCall(){
        RealmResults<RealmTRCheckInOut> checkin = realm.where(RealmTRCheckInOut.class).equalTo("flag", "1").or().equalTo("flag", "3").findAll();
        long status = 0;
        if(checkin.size()>0) {
            for (int x = 0; x < checkin.size(); x++) {
                boolean data = checkin.get(x).getIs_extracallplan() == 1;//0=normal 1= extra
                if (data) {
                    status++;
                }
            }
        }
        return status;
    }

    //check-ins with flag 1 or flag 3 whose outlet is a NOO
    public RealmResults<RealmTRCheckInOut> getActuaCallNoo(){
        // Takes flag "1" and "3" check-ins, keeps those whose outlet code is also a NOO id, and
        // builds one OR condition per match on realmQuery.
        RealmResults<RealmTRCheckInOut> checkin = realm.where(RealmTRCheckInOut.class).equalTo("flag", "1").or().equalTo("flag", "3").findAll();
        RealmQuery<RealmTRCheckInOut> realmQuery = realm.where(RealmTRCheckInOut.class);
        RealmQuery<RealmTRCheckInOut> tmpQuery;
        // status counts the matches, and id_exist keeps the first matched outlet code for the
        // zero-or-one branch.
        int status = 0;
        String id_exist="";
        for(RealmTRCheckInOut outlet : checkin){
            RealmResults<RealmNOO> cekNoo = getSingleNOO(outlet.getOutlateCode());
            if(cekNoo.size()>0){
                // getSingleNOO already matches on id; this compares the first row's id to the
                // outlet code once more before adding the OR term.
                if(cekNoo.get(0).getId().contentEquals(outlet.getOutlateCode())){
                    tmpQuery= realmQuery.or().equalTo("outlateCode",outlet.getOutlateCode());
                    realmQuery = tmpQuery;
                    if (status == 0) id_exist = outlet.getOutlateCode();
                    status++;
                }
            }
        }
        // zero or one match: query the single outlet code without the or() chain
        if(status <= 1 ){
            RealmQuery<RealmTRCheckInOut> query = realm.where(RealmTRCheckInOut.class);
            query= query.equalTo("outlateCode", id_exist);
            return query
                    .findAll()
                    .where()
                    .equalTo("flag", "1").or().equalTo("flag", "3")
                    .findAll();
        } else {
            // With two or more matches the OR chain selects every check-in at those outlets; the
            // second stage then keeps only flags "1" and "3".
            return realmQuery.findAll().where()
                    .equalTo("flag", "1").or().equalTo("flag", "3")
                    .findAll();
        }
    }
    
    /**
     * Lists check-ins, sorted by outlet code, for outlets where there is at least one normal
     * (is_extracallplan 0) flag "1" or "3" visit. The result holds every flag "1" or "3" row at
     * those outlets, so an extra visit to the same outlet is included too.
     */
    public RealmResults<RealmTRCheckInOut> getActuaCall() {
        RealmResults<RealmTRCheckInOut> checkin = realm.where(RealmTRCheckInOut.class)
                .equalTo("flag", "1").or().equalTo("flag", "3")
                .findAllSorted("outlateCode",Sort.ASCENDING);

        RealmQuery<RealmTRCheckInOut> realmQuery = realm.where(RealmTRCheckInOut.class);
        RealmQuery<RealmTRCheckInOut> tmpQuery;
        int status = 0;
        String id_exist = "";

        // Each normal row adds an OR term for its outlet; two visits to one outlet add the same
        // code twice, which still selects that outlet once per row.
        if (checkin.size() > 0) {
            for (int x = 0; x < checkin.size(); x++) {
                boolean data = checkin.get(x).getIs_extracallplan() == 0;//0=normal 1= extra
                if (data) {
                    tmpQuery = realmQuery.or().equalTo("outlateCode", checkin.get(x).getOutlateCode());
                    realmQuery = tmpQuery;
                    if (status == 0) id_exist = checkin.get(x).getOutlateCode();
                    status++;
                }
            }
        }

        // With zero or one normal row, status is at most 1 and the query uses only the first code
        // seen (id_exist).
        if (status<=1){
            RealmQuery<RealmTRCheckInOut> query = realm.where(RealmTRCheckInOut.class);
            query= query.equalTo("outlateCode", id_exist);
            return query
                    .findAll()
                    .where()
                    .equalTo("flag", "1").or().equalTo("flag", "3")
                    .findAllSorted("outlateCode",Sort.ASCENDING);

        }else{
            return realmQuery.findAll().where()
                    .equalTo("flag", "1")
                    .or()
                    .equalTo("flag", "3")
                    .findAllSorted("outlateCode",Sort.ASCENDING);
        }
    }

/**
 * Same construction as getActuaCall but keeping outlets that had an extra (is_extracallplan 1)
 * visit; the final results are not sorted.
 */
public RealmResults<RealmTRCheckInOut> getActualExtraCall() {
        RealmResults<RealmTRCheckInOut> checkin = realm.where(RealmTRCheckInOut.class)
                .equalTo("flag", "1").or().equalTo("flag", "3")
                .findAllSorted("outlateCode",Sort.ASCENDING);
        getActuaCall();
        RealmQuery<RealmTRCheckInOut> realmQuery = realm.where(RealmTRCheckInOut.class);
        RealmQuery<RealmTRCheckInOut> tmpQuery;
        int status = 0;
        String id_exist = "";

        // Walks the sorted flag "1"/"3" rows, adding an OR term and counting for each extra visit.
        for (int x = 0; x < checkin.size(); x++) {
            boolean data = checkin.get(x).getIs_extracallplan() == 1;//0=normal 1= extra
            if (data) {
                tmpQuery = realmQuery.or().equalTo("outlateCode", checkin.get(x).getOutlateCode());
                realmQuery = tmpQuery;
                if (status == 0) id_exist = checkin.get(x).getOutlateCode();
                status++;
            }

        }

        if (status<=1){
            RealmQuery<RealmTRCheckInOut> query = realm.where(RealmTRCheckInOut.class);
            query= query.equalTo("outlateCode", id_exist);
            return query
                    .findAll()
                    .where()
                    .equalTo("flag", "1").or().equalTo("flag", "3")
                    .findAll();
        }
        else{
            return realmQuery.findAll()
                    .where()
                    .equalTo("flag", "1")
                    .or()
                    .equalTo("flag", "3")
                    .findAll();
        }
    }

    /**
     * Counts customers with is_extracallplan "0" whether or not they are active, unlike
     * totalCallPlanToDay.
     */
    public long getTotalCP() {
        return realm.where(RealmCustomer.class)
                .equalTo("is_extracallplan","0")
                .count();
    }



    /**
     * Sums total_amount across every order of every type.
     */
    public long getTotalAllOrder(){
        return realm.where(RealmTROrder.class)
                .findAll()
                .sum("total_amount").longValue();
    }
    public long getTotalNormalOrder(){
        return realm.where(RealmTROrder.class).equalTo("order_type","1").count();
    }
    public long getTotalPreOrder(){
        return realm.where(RealmTROrder.class).equalTo("order_type","2").count();
    }


    public long getTotalOrder(){
        // Counts orders whose status_upload is anything but 3.
        return realm.where(RealmTROrder.class).notEqualTo("status_upload",3).count();
    }
    public long getTotalOrderNew(){
        // Numeric upload state for orders: onSuccessUploadOrder sets 1 and onFailUploadOrder sets
        // 2, and these counts read 0, 1 and 2.
        return realm.where(RealmTROrder.class).equalTo("status_upload",0).count();
    }
    public long getTotalOrderUpload(){
        return realm.where(RealmTROrder.class).equalTo("status_upload",1).count();
    }
    public long getTotalOrderFailed(){
        return realm.where(RealmTROrder.class).equalTo("status_upload",2).count();
    }

    /**
     * All orders sharing this transaction number; the upload callbacks update the first of them.
     */
    public RealmResults<RealmTROrder> getOrder(String trx_order){
        return realm.where(RealmTROrder.class).equalTo("trx_order",trx_order).findAll();
    }

    //Method Callback Order Succeesed

    public void onSuccessUploadOrder(String orderId){
        // Sets status_upload 1 on the first order with this number, moving it from the count
        // returned by getTotalOrderNew to that of getTotalOrderUpload. An unknown number makes
        // get(0) throw; the catch cancels and shows an error toast.
        try{
            RealmResults<RealmTROrder> query = getOrder(orderId);
            realm.beginTransaction();
            query.get(0).setStatus_upload(1);
            realm.commitTransaction();
            Log.e("Success Upload Order",orderId);
        }catch (Exception e){
            if (realm.isInTransaction()) realm.cancelTransaction();
            Toast.makeText(context, "ERROR MSG: " + String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
        }
    }
    //Method Callback Order Failed

    public void onFailUploadOrder(String orderId){
        // Same as onSuccessUploadOrder but writes status_upload 2, so the order shows in
        // getTotalOrderFailed.
        try{
            RealmResults<RealmTROrder> query = getOrder(orderId);
            realm.beginTransaction();
            query.get(0).setStatus_upload(2);
            realm.commitTransaction();
            Log.e("Fail Upload Order",orderId);
        }catch (Exception e){
            if (realm.isInTransaction()) realm.cancelTransaction();
            Toast.makeText(context, "ERROR MSG: " + String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
        }
    }


    public RealmResults<RealmTROrder> getAllOrder(){
        return realm.where(RealmTROrder.class).findAll();
    }

    public RealmResults<RealmPromo> getAllPromo() {
        return realm.where(RealmPromo.class).findAll();
    }

    public RealmResults<RealmProvince> getAllProvince() {
        return realm.where(RealmProvince.class).findAll();
    }
    /**
     * Looks up provinces by name; getProvDesc looks them up by id, so the two convert between name
     * and id.
     */
    public RealmResults<RealmProvince> getProvId(String query) {
        return realm.where(RealmProvince.class)
                .equalTo("provName", query)
                .findAll();
    }

    public RealmResults<RealmProvince> getProvDesc(String query) {
        return realm.where(RealmProvince.class)
                .equalTo("provId", query)
                .findAll();
    }

    public RealmResults<RealmCityDistrick> getAllCity() {
        return realm.where(RealmCityDistrick.class).findAll();
    }

    /**
     * Cities whose provId matches, for narrowing a city list after a province is chosen.
     */
    public RealmResults<RealmCityDistrick> getAllCity(String query) {
        return realm.where(RealmCityDistrick.class).equalTo("provId",query).findAll();
    }


    /**
     * City lookup by name; getCityDesc is the reverse lookup by id.
     */
    public RealmResults<RealmCityDistrick> getCityId(String query) {
        return realm.where(RealmCityDistrick.class)
                .equalTo("cityName", query)
                .findAll();
    }

    public RealmResults<RealmCityDistrick> getCityDesc(String query) {
        return realm.where(RealmCityDistrick.class)
                .equalTo("cityId", query)
                .findAll();
    }

    /**
     * Wards belonging to one city id.
     */
    public RealmResults<RealmWard> getAllWard(String query) {
        return realm.where(RealmWard.class)
                .equalTo("cityId", query)
                .findAll();
    }

    public RealmResults<RealmWard> getAllWard() {
        return realm.where(RealmWard.class)
                .findAll();
    }
    /**
     * Orders in every outlet with order_status "6".
     */
    public RealmResults<RealmTROrder> getAllExcRePending() {
        return realm.where(RealmTROrder.class).equalTo("order_status","6")
                .findAll();
    }


    /**
     * Ward lookup by name; getWardDesc is the reverse lookup by id.
     */
    public RealmResults<RealmWard> getWardId(String query) {
        return realm.where(RealmWard.class)
                .equalTo("wardName", query)
                .findAll();
    }

    public RealmResults<RealmWard> getWardDesc(String query) {
        return realm.where(RealmWard.class)
                .equalTo("wardId", query)
                .findAll();
    }

    /**
     * Exact match on both outlet and material code.
     */
    public RealmResults<RealmOutletStock> getSingleStock(String outletcode, String materialcode) {
        return realm.where(RealmOutletStock.class).equalTo("outletCode",outletcode).equalTo("materialCode",materialcode).findAll();
    }
    /**
     * Case-sensitive substring match on material name first, then limited to the outlet.
     */
    public RealmResults<RealmOutletStock> getSingleStockByName(String outletcode, String materialcode) {
        return realm.where(RealmOutletStock.class).contains("materialName",materialcode).findAll()
                .where().equalTo("outletCode",outletcode).findAll();
    }


}
