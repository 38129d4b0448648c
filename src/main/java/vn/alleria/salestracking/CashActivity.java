/*
 * Settles the cash for one loading transaction, identified by the intent extras. On creation it
 * reconciles each material loaded under that loading: loaded selling and sampling quantities are
 * compared with what was sold, exchanged and sampled, and the leftover is stored as a
 * RealmTRCashReturn row, or the row is removed when nothing is left. Submitting requires no new or
 * failed local records and a typed amount exactly equal to the total cash ordered. A QR scan must
 * then return the MD5 of the session's distributor code, after which sendLoading posts the cash
 * header and return lines. A successful reply updates Realm status flags and session state and
 * closes the screen.
 */
package vn.alleria.salestracking;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.alleria.salestracking.adapter.AdapterCashReturn;
import vn.alleria.salestracking.adapter.AdapterCashReturnRealm;
import vn.alleria.salestracking.api.Urls;
import vn.alleria.salestracking.param.CashHeaderParam;
import vn.alleria.salestracking.param.CashReturnDetailParam;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmCustomer;
import vn.alleria.salestracking.realm_model.RealmHeaderMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmTRCash;
import vn.alleria.salestracking.realm_model.RealmTRCashReturn;
import vn.alleria.salestracking.response.StandarResponse;
import vn.alleria.salestracking.retrofit.ApiUtils;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class CashActivity extends AppCompatActivity {

    LinearLayout btn_next,btn_cash_return, btn_cash_sold;
    EditText et_amount;
    TextView total_cash_order, paid_cash;
    /**
     * TrxLoadingID and TrxCashID come from the "loading_trx_id" and "cash_trxid" extras; the
     * loading id keys every Realm query on this screen.
     */
    String TrxCashID,TrxLoadingID;
    /**
     * Request code that onActivityResult matches to recognise the scanner's result.
     */
    static final int PICK_CONFIRM_REQUEST = 3;
    /**
     * Only "1" leaves the amount field and next button visible; any other value is shown as
     * already settled.
     */
    String StatusCash;
    private Realm realm;
    Helper helper;
    SessionManager sessionManager;
    List<CashReturnDetailParam> material;
    private AdapterCashReturn adapter;
    RealmController realmController;
    LinearLayout layout_button_next;
    /**
     * Counts of new and failed local records, refreshed by checkDatabase before each submit; any
     * nonzero count blocks submission.
     */
    long stock_new, stock_failed, order_new, order_failed, checkInOut_new, checkInOut_failed, cash_new, cash_failed;
    /**
     * Expected scanner result, filled once in onCreate with the MD5 of the session salesman's
     * distributor code.
     */
    String securityCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.label_cash);

        helper = new Helper(this);
        realm = RealmController.getInstance().getRealm();
        sessionManager = new SessionManager(this);
        realmController = new RealmController();
        securityCode = helper.MD5(sessionManager.getSalesman().getDistCode());

        Intent intent = getIntent();
        TrxLoadingID = intent.getStringExtra("loading_trx_id");
        TrxCashID = intent.getStringExtra("cash_trxid");
        StatusCash = intent.getStringExtra("status");

        // Captured by the next-button listener as the exact amount the user must type.
        long totalCash = RealmController.with(this).getTotalCashOrder(TrxLoadingID);

        btn_next = findViewById(R.id.btn_next);
        layout_button_next = findViewById(R.id.layout_button_next);
        et_amount = findViewById(R.id.et_amount);
        total_cash_order = findViewById(R.id.total_cash_order);
        paid_cash = findViewById(R.id.paid_cash);
        btn_cash_return = findViewById(R.id.btn_cash_return);
        btn_cash_sold = findViewById(R.id.btn_cash_sold);

        // With no transformation method the typed digits appear as plain text, even if the layout
        // declares a password input type.
        et_amount.setTransformationMethod(null);

        total_cash_order.setText(Helper.format_number(totalCash) + " VND");

        // Every material row loaded under this loading id is reconciled against the sales recorded
        // for it.
        RealmResults<RealmMaterialLoading> results = realm.where(RealmMaterialLoading.class)
                .equalTo("trx_id", TrxLoadingID)
                .findAll();

        for (int i = 0; i < results.size(); i++) {
            // Per material: normal sales, exchanges and sample orders under this loading.
            Integer order = RealmController.with(this).getMaterialOrderNormalSell(TrxLoadingID, results.get(i).getMaterial_code());
            Integer exchange = RealmController.with(this).getMaterialExchangeSellAll(TrxLoadingID, results.get(i).getMaterial_code());
            Integer orderSample = RealmController.with(this).getMaterialOrderSampleAll(TrxLoadingID, results.get(i).getMaterial_code());

            // The material is fully accounted for when the loaded selling quantity equals orders
            // plus exchanges and the loaded sampling quantity equals sample orders. For example,
            // loaded 10 selling and 2 sampling, with 7 ordered, 3 exchanged and 2 sampled, leaves
            // nothing, so any stale return row is deleted.
            if (results.get(i).getQty_selling() == (order+exchange) && (results.get(i).getQty_sampling() == orderSample
                    || (orderSample != null && orderSample.equals(results.get(i).getQty_sampling())))){
                RealmController.getInstance().removeCashMaterialReturn(TrxLoadingID, results.get(i).getMaterial_code());
            }else {
                final RealmResults<RealmTRCashReturn> cashReturns = realm.where(RealmTRCashReturn.class)
                        .equalTo("loading_trx_id",TrxLoadingID)
                        .equalTo("material_code",results.get(i).getMaterial_code())
                        .findAll();

                // Leftover selling stock: loaded 10, ordered 6 and exchanged 1 gives 3 to return.
                int returnSelling = results.get(i).getQty_selling()- (order+exchange);

                // The first reconciliation creates the row, with the loaded bonus quantity copied
                // whole. Later visits update only the selling and sampling quantities and leave
                // the bonus as first stored.
                if (cashReturns.size() == 0){
                    final RealmTRCashReturn trCashReturn = new RealmTRCashReturn();
                    trCashReturn.setCash_trxid(TrxCashID);
                    trCashReturn.setLoading_trx_id(TrxLoadingID);
                    trCashReturn.setMaterial_code(results.get(i).getMaterial_code());
                    trCashReturn.setMaterial_name(results.get(i).getMaterial_name());
                    trCashReturn.setQty_selling(returnSelling);
                    trCashReturn.setQty_sampling(results.get(i).getQty_sampling() - orderSample);
                    trCashReturn.setQty_bonus(results.get(i).getQty_bonus());
                    realmController.insertCashReturn(trCashReturn);
                }else{
                    // Managed Realm objects may only be modified inside a write transaction.
                    realm.beginTransaction();
                    cashReturns.get(0).setQty_selling(returnSelling);
                    cashReturns.get(0).setQty_sampling(results.get(i).getQty_sampling() - orderSample);
                    realm.commitTransaction();
                }
            }
        }

        // A cash record that is no longer open hides the entry controls and shows the successful
        // label instead.
        if (!StatusCash.equals("1")) {
            layout_button_next.setVisibility(View.GONE);
            et_amount.setVisibility(View.GONE);
            paid_cash.setText(R.string.label_successful_cash);
        }

        // The return and selling buttons open detail screens and pass only the loading id.
        btn_cash_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CashActivity.this, CashReturnActivity.class);
                intent.putExtra("loading_trx_id",TrxLoadingID);
                startActivity(intent);
                overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
            }
        });

        btn_cash_sold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CashActivity.this, CashSellingActivity.class);
                intent.putExtra("loading_trx_id",TrxLoadingID);
                startActivity(intent);
                overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The counts are re-read at click time, so records synced since the screen opened
                // no longer block submission.
                checkDatabase();
                if (stock_new > 0 || stock_failed > 0 ||
                        order_new > 0 || order_failed > 0 ||
                        checkInOut_new > 0 || checkInOut_failed > 0 ||
                        cash_new > 0 || cash_failed > 0) {
                    helper.createDialogClosed(getResources().getString(R.string.title_information), getResources().getString(R.string.message_still_offline), getResources().getString(R.string.btn_close));
                } else {
                    // An empty amount shows the insert-cash dialog instead of being parsed.
                    if (et_amount.getText().toString().equals("") || et_amount.getText().toString().isEmpty()) {
                        helper.createDialogClosed(getResources().getString(R.string.title_information), getResources().getString(R.string.message_insert_cash), getResources().getString(R.string.btn_close));
                    } else {
                        // Exact equality is required: typing 150000 against a total of 150000
                        // opens the scanner, while 149000 shows the mismatch dialog.
                        if (Long.parseLong(et_amount.getText().toString()) == totalCash) {
                            Intent intent = new Intent(CashActivity.this, ScannerQRCodeAcivity.class);
                            // The scanned value comes back through onActivityResult under
                            // PICK_CONFIRM_REQUEST.
                            startActivityForResult(intent, PICK_CONFIRM_REQUEST);
                        }else {
                            helper.createDialogClosed(getResources().getString(R.string.title_information),getResources()
                                    .getString(R.string.message_cash_mount_not_match),getResources().getString(R.string.btn_close));
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads eight counts into fields, new and failed records each for stock, orders, check-in/out
     * and cash, which the next button then tests.
     */
    private void checkDatabase() {
        stock_new = RealmController.with(this).getNewDataStock();
        stock_failed = RealmController.with(this).getTotalStockFailed();

        order_new = RealmController.with(this).getTotalOrderNew();
        order_failed = RealmController.with(this).getTotalOrderFailed();

        checkInOut_new = RealmController.with(this).getTotalTRCiCoNew();
        checkInOut_failed = RealmController.with(this).getTotalTRCiCoFailed();

        cash_new = RealmController.with(this).getTotalTRCashNew();
        cash_failed = RealmController.with(this).getTotalTRCashFailed();
    }

    public void setRealmAdapter(RealmResults<RealmTRCashReturn> results) {
        AdapterCashReturnRealm realmAdapter = new AdapterCashReturnRealm(CashActivity.this, results, true);
        adapter.setRealmAdapter(realmAdapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar home button behaves like the back key, including its exit animation.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the activity is finished and plays the back transition.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.activity_back_in,R.anim.activity_back_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request is handled; a cancelled scan does nothing.
        if (requestCode == PICK_CONFIRM_REQUEST) {
            if (resultCode == RESULT_OK) {
                String resMD5 = data.getStringExtra("RES");

                // The scanned text must equal the MD5 of the distributor code. A match shows a
                // confirmation whose OK button starts sendLoading; otherwise a not-valid dialog is
                // shown.
                if (resMD5.equals(securityCode)) {
                    AlertDialog alertDialog = new AlertDialog.Builder(CashActivity.this).create();
                    alertDialog.setTitle(getResources().getString(R.string.title_information));
                    alertDialog.setMessage(getResources().getString(R.string.message_security_is_valid));
                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.btn_ok),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    sendLoading(TrxLoadingID);
                                }
                            });
                    alertDialog.show();
                } else {
                    helper.createDialog(getResources().getString(R.string.title_information), getResources().getString(R.string.message_security_not_valid), false);
                }
            }
        }
    }

    /**
     * Builds the request from the first cash row with status "1" and from every return row of the
     * given loading, then submits it asynchronously through the API service.
     */
    public void sendLoading(final String TrxLoadingID) {

        RealmResults<RealmCustomer> customers = realm.where(RealmCustomer.class).findAll();
        // This query is not filtered by loading id. If no status "1" cash row exists, only a toast
        // is shown and nothing is sent.
        RealmResults<RealmTRCash> realmTRCashRealmResults = realm.where(RealmTRCash.class).equalTo("status","1").findAll();

        final RealmResults<RealmTRCashReturn> cashReturns = realm.where(RealmTRCashReturn.class)
                .equalTo("loading_trx_id",TrxLoadingID)
                .findAll();

        if (!realmTRCashRealmResults.isEmpty()) {
            ArrayList<CashReturnDetailParam> arrayList = new ArrayList<>();
            for (int i = 0; i < cashReturns.size(); i++) {
                CashReturnDetailParam param = new CashReturnDetailParam();
                param.setMaterial_code(cashReturns.get(i).getMaterial_code().toString());
                // Each line's quantity is the sum of the three leftovers, sent as text: selling 3,
                // sampling 1 and bonus 2 give "6".
                param.setQty(String.valueOf(cashReturns.get(i).getQty_selling() + cashReturns.get(i).getQty_sampling() + cashReturns.get(i).getQty_bonus()));
                arrayList.add(param);
            }

            // The header combines the first cash row's ids, the first customer's version, the
            // session clock-in time and replacement id, and the amount exactly as typed.
            final CashHeaderParam cashParam = new CashHeaderParam(realmTRCashRealmResults.get(0).getCash_trxid(), realmTRCashRealmResults.get(0).getLoading_trx_id(), customers.get(0).getVersion(), sessionManager.getClockInDateTime(), et_amount.getText().toString(), sessionManager.getReplacementID(), arrayList);
            // This progress dialog is dismissed first in both onResponse and onFailure.
            helper.setProgressBar(getResources().getString(R.string.title_information), getResources().getString(R.string.message_process_submit));
            ApiUtils.getAPIService(Urls.getAPI()).Cash(sessionManager.getToken(), cashParam).enqueue(new Callback<StandarResponse>() {
                @Override
                public void onResponse(Call<StandarResponse> call, Response<StandarResponse> response) {
                    helper.dissmissPDialog();
                    int statusCode = response.code();
                    // For HTTP 200 the body's status decides the outcome: 0 shows the server
                    // message, 1 shows a success dialog and 401 expires the session. Any other
                    // value does nothing visible.
                    if (statusCode == 200) {
                        StandarResponse standarResponse = response.body();
                        switch (standarResponse.getStatus()) {
                            case 0:
                                helper.createDialog(getResources().getString(R.string.title_information), standarResponse.getMessage(), false);
                                break;
                            case 1:
                                AlertDialog alertDialog = new AlertDialog.Builder(CashActivity.this).create();
                                alertDialog.setTitle(getResources().getString(R.string.title_information));
                                alertDialog.setMessage(getResources().getString(R.string.message_security_is_valid));
                                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.btn_ok),
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                // On confirmation, the cash row of this loading is
                                                // marked "2", moving it out of the status "1" set
                                                // that sendLoading submits.
                                                final RealmResults<RealmTRCash> trCashes = realm.where(RealmTRCash.class).equalTo("loading_trx_id", TrxLoadingID).findAll();
                                                realm.beginTransaction();
                                                trCashes.get(0).setStatus("2");
                                                realm.commitTransaction();

                                                RealmResults<RealmMaterialLoading> loadings = realm.where(RealmMaterialLoading.class).equalTo("isLoading",1).findAll();
                                                realm.beginTransaction();
                                                while (loadings.size() > 0){
                                                    loadings.get(0).setIsLoading(2);
                                                }
                                                realm.commitTransaction();

                                                // Only the first header row still flagged isCash 0
                                                // is switched to 1.
                                                RealmResults<RealmHeaderMaterialLoading> materialLoadings = realm.where(RealmHeaderMaterialLoading.class).equalTo("isCash",0).findAll();
                                                realm.beginTransaction();
                                                materialLoadings.get(0).setIsCash(1);
                                                realm.commitTransaction();

                                                // The session is updated to record that cash is done
                                                // and loading is off, and the load transaction id is
                                                // cleared, before the screen closes.
                                                sessionManager.setCash(true);
                                                sessionManager.setLoadTrxId("");
                                                sessionManager.setIsLoading(false);

                                                finish();
                                                dialog.dismiss();
                                            }
                                        });
                                alertDialog.show();
                                break;
                            case 401:
                                helper.sessionExpired();
                                break;
                        }
                    } else if (statusCode == 500) {
                        helper.createDialog(getResources().getString(R.string.title_information), getResources().getString(R.string.message_error_500), false);
                    } else {
                        helper.createDialog(getResources().getString(R.string.title_information), statusCode + " " + response.message(), false);
                    }
                }

                @Override
                public void onFailure(Call<StandarResponse> call, Throwable t) {
                    helper.dissmissPDialog();
                    helper.createDialog(getResources().getString(R.string.title_information), t.getMessage(), false);
                }
            });
        } else {
            Toast.makeText(this, R.string.message_cash_empty, Toast.LENGTH_SHORT).show();
        }
    }
}
