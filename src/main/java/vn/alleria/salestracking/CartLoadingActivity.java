/*
 * Lists the loading-cart rows from Realm and uploads the pending ones (isLoading 0) to the server
 * after the user scans a QR code that matches the distributor's digest. The confirm button starts
 * the scanner only when pending rows exist. onActivityResult compares the scan with securityCode
 * and, once the user presses OK in the dialog, calls sendLoading(0). sendLoading builds one detail
 * param per pending row plus a header and posts them with Retrofit. A reply with status 0 writes
 * server quantities back into the rows and reloads the list; status 1 marks the rows as loaded,
 * stores a header, updates the session and returns to LoadingActivity.
 */
package vn.alleria.salestracking;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.alleria.salestracking.adapter.AdapterCartLoading;
import vn.alleria.salestracking.adapter.AdapterCartLoadingRealm;
import vn.alleria.salestracking.api.Urls;
import vn.alleria.salestracking.param.CartLoadingDetailParam;
import vn.alleria.salestracking.param.CartLoadingHeaderParam;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmCustomer;
import vn.alleria.salestracking.realm_model.RealmHeaderMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmMaterialLoading;
import vn.alleria.salestracking.response.LoadingDetailResponse;
import vn.alleria.salestracking.response.LoadingResponse;
import vn.alleria.salestracking.retrofit.ApiUtils;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class CartLoadingActivity extends AppCompatActivity {
    private static final String TAG = CartLoadingActivity.class.getSimpleName();
    private AdapterCartLoading adapter;
    private RecyclerView recycler;
    private Realm realm_customer;
    private Realm realm_material_load;
    private Realm realm;
    /**
     * Detail list from the last successful response, used to write qty_db back into matching rows.
     */
    List<LoadingDetailResponse> material;
    private Button btn_confirm;
    Helper helper;
    SessionManager sessionManager;
    RealmController realmController;
    static final int PICK_SCANQR_REQUEST = 2;// The request code
    static final int PICK_CONFIRM_REQUEST = 3;// The request code
    /**
     * Set in onCreate to the Helper.MD5 digest of the session salesman's distributor code; a
     * scanned code must equal it exactly.
     */
    String securityCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_loading);
        //setting toolbar menu
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.menu_confirm_loading_material);
        helper = new Helper(this);
        sessionManager = new SessionManager(this);
        realmController = new RealmController();
        securityCode = helper.MD5(sessionManager.getSalesman().getDistCode());
        recycler = (RecyclerView) findViewById(R.id.recycler);
        btn_confirm = (Button)findViewById(R.id.btn_confirm);
        setupRecycler();
        RealmController.with(this).refresh();
        // setupRecycler must run first, because setRealmAdapter calls into the adapter it creates.
        setRealmAdapter(RealmController.with(this).getCartMaterialLoading());
        // All three Realm fields come from the same RealmController.with(this).getRealm() call;
        // they are used for customers, cart rows and the confirm-button query.
        realm_customer = RealmController.with(this).getRealm();
        realm_material_load = RealmController.with(this).getRealm();
        realm = RealmController.with(this).getRealm();
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only rows with isLoading 0 count as pending. If none exist, a close-only dialog
                // is shown and the scanner is not started.
                RealmResults<RealmMaterialLoading> results1 = realm.where(RealmMaterialLoading.class)
                        .equalTo("isLoading",0)
                        .findAll();
                if(!results1.isEmpty()){
                    startActivityForResult(new Intent(CartLoadingActivity.this, ScannerQRCodeAcivity.class),PICK_CONFIRM_REQUEST);
                } else{
                    helper.createDialogClosed(getResources().getString(R.string.title_information),getResources().getString(R.string.message_material_empty),getResources().getString(R.string.btn_close));
                }
            }
        });

    }

    /**
     * Builds a fresh adapter and re-queries the cart, so values changed on the server reply, such
     * as qty_db, appear in the list.
     */
    public void reloadAdapterLoading(){
        adapter = new AdapterCartLoading(CartLoadingActivity.this);
        recycler.setAdapter(adapter);
        RealmController.with(this).refresh();
        setRealmAdapter(RealmController.with(this).getCartMaterialLoading());
        adapter.notifyDataSetChanged();
    }

    /**
     * Wraps the cart results in an AdapterCartLoadingRealm and passes it to the current outer
     * adapter, which must already exist.
     */
    public void setRealmAdapter(RealmResults<RealmMaterialLoading> rslt) {
        AdapterCartLoadingRealm realmAdapter = new AdapterCartLoadingRealm(this, rslt, true);
        adapter.setRealmAdapter(realmAdapter);
        adapter.notifyDataSetChanged();
    }

    private void setupRecycler() {
        recycler.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(llm);
        adapter = new AdapterCartLoading(this);
        recycler.setAdapter(adapter);
    }

    /**
     * isCredit is used as an index into the stored customers and picks whose version goes in the
     * header; the only call passes 0, the first customer. At least one pending row is needed,
     * because the header takes its trx_id from results3.get(0).
     */
    public void sendLoading(final int isCredit){
        final RealmResults<RealmCustomer> cust = realm_customer.where(RealmCustomer.class).findAll();
        final RealmResults<RealmMaterialLoading> results3 = realm_material_load.where(RealmMaterialLoading.class).equalTo("isLoading",0).findAll();
        // With no stored customer, nothing is sent and a short toast is shown instead.
        if(!cust.isEmpty()){
            ArrayList<CartLoadingDetailParam> detail = new ArrayList<>();
            for (int i=0;i<results3.size();i++){
                CartLoadingDetailParam param = new CartLoadingDetailParam();
                Log.w("PRICES", String.valueOf(results3.get(i).getPrice()));
                // Builds one detail param per pending row, converting every field to a string.
                // meins goes through String.valueOf, while the other fields are converted with
                // toString.
                param.setMaterial_code(results3.get(i).getMaterial_code().toString());
                param.setMeins(String.valueOf(results3.get(i).getMeins()));
                param.setLoadsales_qty(results3.get(i).getQty_selling().toString());
                param.setLoadbonus_qty(results3.get(i).getQty_bonus().toString());
                param.setLoadsample_qty(results3.get(i).getQty_sampling().toString());
                param.setPrice(results3.get(i).getPrice().toString());
                param.setDiscount(results3.get(i).getDiscount().toString());
                param.setDiscount_price(results3.get(i).getPrice_after_discount().toString());
                detail.add(param);
            }
            // The header combines the session replacement ID, the first pending row's trx_id, the
            // chosen customer's version, the current date-time, the session clock-in time and the
            // detail list.
            CartLoadingHeaderParam cartLoadingHeaderParam = new CartLoadingHeaderParam(
                    sessionManager.getReplacementID(),
                    results3.get(0).getTrx_id(),
                    cust.get(isCredit).getVersion(),
                    Helper.getDateTime(),
                    sessionManager.getClockInDateTime(),
                    detail);
            // The progress dialog opens before the asynchronous call, and both callbacks close it
            // first.
            helper.setProgressBar(getResources().getString(R.string.title_information),getResources().getString(R.string.message_process_submit));
            // enqueue runs the request off the main thread, and Retrofit on Android delivers the
            // callbacks back on the main thread, so the UI and Realm updates below run there.
            ApiUtils.getAPIService(Urls.getAPI()).LoadingMaterial(sessionManager.getToken(),cartLoadingHeaderParam).enqueue(new Callback<LoadingResponse>() {
                @Override
                public void onResponse(Call<LoadingResponse> call, Response<LoadingResponse> response) {
                    helper.dissmissPDialog();
                    int code = response.code();
                    Log.i(TAG,"STATUS" + call.toString());
                    Log.e(TAG,"Ststus"+Integer.toString(code));
                    Log.i(TAG,"Message"+response.message());

                    // An HTTP 200 is then decided by the body's status: 401 ends the session, 0
                    // writes back the server quantities, and 1 completes the loading. Any other
                    // status takes no action.
                    if(code == 200){
                        LoadingResponse lr = response.body();
                        material = lr.getData();
                        switch (lr.getStatus()){
                            case 401:
                                helper.sessionExpired();
                                break;
                            case 0:
                                if(material.size()>0){
                                    for (int i=0;i<material.size();i++){
                                        // For each material the server returns, finds the cart row
                                        // with the same material_code under the session's current
                                        // loading trx id and stores the server quantity in its
                                        // qty_db field. Each update uses its own transaction.
                                        RealmResults<RealmMaterialLoading> results = realm_material_load.where(RealmMaterialLoading.class)
                                                .equalTo("material_code", material.get(i).getMaterial_code())
                                                .equalTo("trx_id",sessionManager.getLoadTrxId()).findAll();
                                        realm_material_load.beginTransaction();
                                        results.get(0).setQty_db(String.valueOf(material.get(i).getQty_db()));
                                        realm_material_load.commitTransaction();
                                    }
                                    helper.createDialog(getResources().getString(R.string.title_information),lr.getMessage(),false);
                                }else{
                                    helper.createDialog(getResources().getString(R.string.title_information),lr.getMessage(),false);
                                }
                                // Reloads the list in both branches so any updated qty_db values
                                // are shown.
                                reloadAdapterLoading();
                                break;
                            case 1:
                                helper.createDialog(getResources().getString(R.string.title_information),lr.getMessage(),true);
                                // Sets every pending row to isLoading 1 inside a single
                                // transaction, always working on index 0 of the live query result.
                                RealmResults<RealmMaterialLoading> results = realm_material_load.where(RealmMaterialLoading.class).equalTo("isLoading",0).findAll();
                                realm_material_load.beginTransaction();
                                while (results.size() > 0){
                                    results.get(0).setIsLoading(1);
                                }realm_material_load.commitTransaction();
                                // Records the completed loading as a header for the session trx
                                // id, with isUsed and isCash both 0.
                                RealmHeaderMaterialLoading header = new RealmHeaderMaterialLoading();
                                header.setTrx_id(sessionManager.getLoadTrxId());
                                header.setTrx_date(Helper.getDateTime());
                                header.setIsUsed(0);
                                header.setIsCash(0);
                                realmController.insertHeaderLoad(header);
                                // Marks the session as loading and not cash, which matches the
                                // isCash 0 written into the header.
                                sessionManager.setIsLoading(true);
                                sessionManager.setCash(false);
                                Intent i = new Intent(CartLoadingActivity.this, LoadingActivity.class);
                                // CLEAR_TOP removes any activities above an existing
                                // LoadingActivity instead of stacking a new copy; this screen then
                                // finishes.
                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
                                finish();
                                break;
                        }
                    }else if(code == 500){
                        // HTTP 500 gets its own message. Other codes show the code and the reason
                        // text, for example "404 Not Found".
                        helper.createDialog(getResources().getString(R.string.title_information),getResources().getString(R.string.message_error_500),false);
                    }else{
                        helper.createDialog(getResources().getString(R.string.title_information),code + " " + response.message(),false);
                    }
                }
                @Override
                public void onFailure(Call<LoadingResponse> call, Throwable t) {
                    // On a network or conversion failure, the progress dialog closes and the
                    // throwable's message is shown.
                    helper.dissmissPDialog();
                    helper.createDialog(getResources().getString(R.string.title_information),t.getMessage(),false);
                }
            });
        }else{
            Toast.makeText(this,R.string.message_loading_is_empty,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.activity_back_in,R.anim.activity_back_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == PICK_CONFIRM_REQUEST){
            if(resultCode == RESULT_OK){
                String result = data.getStringExtra("RES");
                // The scanned "RES" text must equal the distributor digest exactly; otherwise a
                // not-valid dialog is shown and nothing is sent.
                if(result.equals(securityCode)){

                    AlertDialog dialog = new AlertDialog.Builder(this).create();
                    dialog.setTitle(getResources().getString(R.string.title_information));
                    dialog.setMessage(getResources().getString(R.string.message_security_is_valid));
                    dialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The upload starts only when the user presses OK, using the first
                            // stored customer (index 0).
                            sendLoading(0);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();

                }
                else{
                    helper.createDialog(getResources().getString(R.string.title_information), getResources().getString(R.string.message_security_not_valid), false);
                }

            }
        }
    }
}
