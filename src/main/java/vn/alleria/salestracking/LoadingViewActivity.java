/*
 * Shows the loading cart rows stored in Realm for the transaction id passed in the launching
 * intent, and submits them to the server once a security code is confirmed. onCreate fills the
 * list through setupRecycler and then setRealmAdapter. onActivityResult checks the code returned
 * for PICK_CONFIRM_REQUEST against an MD5 of the salesman's getDistCode value and, after the user
 * taps OK, calls sendLoading(0). sendLoading turns every cart row into a detail parameter and
 * posts the batch with the session token. On success it records a loading header in Realm and
 * closes the screen.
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.alleria.salestracking.adapter.AdapterCartLoadingRealm;
import vn.alleria.salestracking.adapter.AdapterCartLoadingView;
import vn.alleria.salestracking.api.Urls;
import vn.alleria.salestracking.param.CartLoadingDetailParam;
import vn.alleria.salestracking.param.CartLoadingHeaderParam;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmCustomer;
import vn.alleria.salestracking.realm_model.RealmHeaderMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmMaterialLoading;
import vn.alleria.salestracking.response.LoadingResponse;
import vn.alleria.salestracking.retrofit.ApiUtils;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class LoadingViewActivity extends AppCompatActivity {

    private static final String TAG = ClockInActivity.class.getSimpleName();
    /**
     * Request codes for results delivered to onActivityResult, which acts only on
     * PICK_CONFIRM_REQUEST.
     */
    static final int PICK_SCANQR_REQUEST = 2;  // The request code
    static final int PICK_CONFIRM_REQUEST = 3;  // The request code

    private RecyclerView recycler;
    private Button btn_confirm;
    /**
     * Both handles come from RealmController.with(this).getRealm() in onCreate; sendLoading
     * queries customers through realm_customer.
     */
    private Realm realm_customer, realm_material_load;
    private AdapterCartLoadingView adapter;

    SessionManager sessionManager;
    Helper helper;
    /**
     * MD5 of the salesman's getDistCode value, set in onCreate and compared with the code returned
     * under PICK_CONFIRM_REQUEST; it stays empty until onCreate runs.
     */
    String securityCode = "";
    RealmController realmController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_loading);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.menu_loading_view);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);
        // The confirm button stays hidden on this view.
        btn_confirm.setVisibility(View.GONE);

        Intent intent = getIntent();
        // Transaction id that selects which cart rows are listed; sendLoading reads the same extra
        // from the intent again.
        String trx_id = intent.getStringExtra("trx_id");
        // setupRecycler must run before setRealmAdapter, because setRealmAdapter hands the Realm
        // rows to the adapter that setupRecycler creates; the reverse order would reach a null
        // adapter.
        setupRecycler();
        RealmController.with(this).refresh();
        setRealmAdapter(RealmController.with(this).getCartMaterialLoadingView(trx_id));
        helper = new Helper(this);
        sessionManager = new SessionManager(this);
        // A separate RealmController instance, used by sendLoading to insert the loading header
        // after a successful submit.
        realmController= new RealmController();

        // Needs a logged-in salesman in the session; this hash is the value the confirm screen's
        // result must match.
        securityCode = helper.MD5(sessionManager.getSalesman().getDistCode());
        Log.w("DISCODE" , sessionManager.getSalesman().getDistCode());

        realm_customer = RealmController.with(this).getRealm();
        realm_material_load = RealmController.with(this).getRealm();

        recycler.isClickable();
    }

    /**
     * Wraps the Realm results in an AdapterCartLoadingRealm, hands it to the view adapter and asks
     * the list to redraw; the adapter must already exist from setupRecycler.
     */
    public void setRealmAdapter(RealmResults<RealmMaterialLoading> lists) {
        AdapterCartLoadingRealm realmAdapter = new AdapterCartLoadingRealm(this, lists, true);
        // Set the data and tell the RecyclerView to draw
        adapter.setRealmAdapter(realmAdapter);
        adapter.notifyDataSetChanged();
    }

    private void setupRecycler() {
        // improve performance if you know that changes in content
        // do not change the size of the RecyclerView
        recycler.setHasFixedSize(true);

        // use a linear layout manager since the cards are vertically scrollable
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        // create an empty adapter and add it to the recycler view
        adapter = new AdapterCartLoadingView(this);
        recycler.setAdapter(adapter);
    }

    /**
     * Submits the cart for this transaction. po indexes the Realm customer list and picks whose
     * version goes into the header, so it must be below the customer count; onActivityResult
     * passes 0, the first customer. When either the customer table or the cart rows are empty,
     * nothing is sent and a short toast is shown.
     */
    public void sendLoading(int po) {
        RealmResults<RealmCustomer> rlm_lists = realm_customer.where(RealmCustomer.class).findAll();
        RealmResults<RealmMaterialLoading> mlm_lists = RealmController.with(this).getCartMaterialLoadingView(getIntent().getStringExtra("trx_id"));

        if (!rlm_lists.isEmpty() && !mlm_lists.isEmpty()) {
            ArrayList<CartLoadingDetailParam> detail = new ArrayList<>();
            CartLoadingDetailParam detailParam;
            // Builds one detail per cart row, in query order: three rows give three
            // CartLoadingDetailParam entries. Each field is sent as text, so every listed field of
            // a row must be non-null for toString to succeed.
            for (int i = 0; i < mlm_lists.size(); i++) {
                detailParam = new CartLoadingDetailParam();
                Log.w("PRICES" , String.valueOf(mlm_lists.get(i).getPrice()));
                detailParam.setMaterial_code(mlm_lists.get(i).getMaterial_code().toString());
                detailParam.setMeins(mlm_lists.get(i).getMeins().toString());
                detailParam.setLoadsales_qty(mlm_lists.get(i).getQty_selling().toString());
                detailParam.setLoadbonus_qty(mlm_lists.get(i).getQty_bonus().toString());
                detailParam.setLoadsample_qty(mlm_lists.get(i).getQty_sampling().toString());
                detailParam.setPrice(mlm_lists.get(i).getPrice().toString());
                detailParam.setDiscount(mlm_lists.get(i).getDiscount().toString());
                detailParam.setDiscount_price(mlm_lists.get(i).getPrice_after_discount().toString());
                detail.add(detailParam);
            }
            // The header takes the transaction id from the first cart row, the chosen customer's
            // version, the current time from Helper.getDateTime and the clock-in time kept in the
            // session.
            CartLoadingHeaderParam params =
                    new CartLoadingHeaderParam(sessionManager.getReplacementID(),
                            mlm_lists.get(0).getTrx_id(),
                            rlm_lists.get(po).getVersion(),
                            Helper.getDateTime(),
                            sessionManager.getClockInDateTime(), detail);
            // The progress dialog shown here is dismissed first in both onResponse and onFailure.
            helper.setProgressBar(getResources().getString(R.string.title_information), getResources().getString(R.string.message_process_submit));
            ApiUtils.getAPIService(Urls.getAPI()).LoadingMaterial(sessionManager.getToken(), params).enqueue(
                    new Callback<LoadingResponse>() {
                        @Override
                        public void onResponse(Call<LoadingResponse> call, Response<LoadingResponse> response) {
                            helper.dissmissPDialog();
                            int statusCode = response.code();
                            // An HTTP 200 still carries its own status in the body: 1 means
                            // accepted, 0 means rejected with a server message, and 401 means the
                            // session expired. Any other body status only dismisses the progress
                            // dialog.
                            if (statusCode == 200) {

                                LoadingResponse customerResponse = response.body();
                                switch (customerResponse.getStatus()) {
                                    case 1:
                                        helper.createDialog(getResources().getString(R.string.title_information),
                                                customerResponse.getMessage(), true);

                                        // Marks the session as loaded, then stores a header with
                                        // the session's getLoadTrxId, the current time and a cash
                                        // flag of 0 before closing the screen.
                                        sessionManager.setIsLoading(true);

                                        RealmHeaderMaterialLoading mloading = new RealmHeaderMaterialLoading();
                                        mloading.setTrx_id(sessionManager.getLoadTrxId());
                                        mloading.setTrx_date(Helper.getDateTime());
                                        mloading.setIsCash(0);
                                        realmController.insertHeaderLoad(mloading);
                                        finish();
                                        break;
                                    case 0:
                                        helper.createDialog(getResources().getString(R.string.title_information),
                                                customerResponse.getMessage(), false);
                                        break;
                                    case 401:
                                        helper.sessionExpired();
                                        break;

                                }
                            } else if (statusCode == 500) {
                                helper.createDialog(getResources().getString(R.string.title_information),
                                        getResources().getString(R.string.message_error_500), false);
                            } else {
                                helper.createDialog(getResources().getString(R.string.title_information),
                                        statusCode + " " + response.message(), false);
                            }
                        }

                        @Override
                        public void onFailure(Call<LoadingResponse> call, Throwable t) {
                            helper.dissmissPDialog();
                            helper.createDialog(getResources().getString(R.string.title_information),
                                    t.getMessage(), false);
                        }
                    }
            );

        } else {
            Toast.makeText(this, R.string.message_loading_is_empty, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_CONFIRM_REQUEST) {
            if (resultCode == RESULT_OK) {
                String resMD5 = data.getStringExtra("RES");
                if (resMD5.equals(securityCode)) {
                    AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                    alertDialog.setTitle(getResources().getString(R.string.title_information));
                    alertDialog.setMessage(getResources().getString(R.string.message_security_is_valid));
                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.btn_ok),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Submission starts only after the user acknowledges the
                                    // valid-code dialog, and it uses the first customer's version.
                                    sendLoading(0);
                                    dialog.dismiss();
                                }
                            });
                    alertDialog.show();
                } else {
                    helper.createDialog(getResources().getString(R.string.title_information),
                            getResources().getString(R.string.message_security_not_valid), false);
                }
            }
        }
    }
}
