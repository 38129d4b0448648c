/*
 * Downloads six kinds of reference data for the signed-in salesman from the server into Realm.
 * Each kind has its own row on screen (icon, progress bar, status label and message). onCreate
 * binds the rows, opens queries on what is already stored and calls downloadPorcess, which waits
 * five seconds and then starts some or all of the six Retrofit calls, depending on the salesman's
 * frequency and the session's loading flag. Each callback checks the HTTP code and then the body's
 * own status field, and either marks its row failed, marks it complete, or passes the data to a
 * matching insert method. That method converts the server models to Realm objects and writes them
 * in one transaction whose body also turns the row green. The next button closes the screen only
 * once customers and materials are stored, and records in the session that the download was done.
 */
package vn.alleria.salestracking;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.alleria.salestracking.api.Urls;
import vn.alleria.salestracking.model.CityDistrict;
import vn.alleria.salestracking.model.Customer;
import vn.alleria.salestracking.model.DataArea;
import vn.alleria.salestracking.model.ExchangeHead;
import vn.alleria.salestracking.model.ExchangeMaterial;
import vn.alleria.salestracking.model.Material;
import vn.alleria.salestracking.model.OutletStock;
import vn.alleria.salestracking.model.Promo;
import vn.alleria.salestracking.model.Province;
import vn.alleria.salestracking.model.Ward;
import vn.alleria.salestracking.param.ReplacementUserParam;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmCityDistrick;
import vn.alleria.salestracking.realm_model.RealmCustomer;
import vn.alleria.salestracking.realm_model.RealmMaterial;
import vn.alleria.salestracking.realm_model.RealmMaterialExcIN;
import vn.alleria.salestracking.realm_model.RealmOutletStock;
import vn.alleria.salestracking.realm_model.RealmPromo;
import vn.alleria.salestracking.realm_model.RealmProvince;
import vn.alleria.salestracking.realm_model.RealmTROrder;
import vn.alleria.salestracking.realm_model.RealmWard;
import vn.alleria.salestracking.response.AreaResponse;
import vn.alleria.salestracking.response.CustomerResponse;
import vn.alleria.salestracking.response.ExchangeHeadResponse;
import vn.alleria.salestracking.response.MaterialResponse;
import vn.alleria.salestracking.response.OutletStockRespone;
import vn.alleria.salestracking.response.PromoResponse;
import vn.alleria.salestracking.retrofit.ApiUtils;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

/**
 * The activity's state lives in view, response, Realm and query fields that the callbacks and
 * insert methods read and write. Retrofit on Android delivers enqueue callbacks on the main
 * thread, and the insert transactions run there too, which is why every callback and transaction
 * body can change views directly.
 */
public class DownloadActivity extends AppCompatActivity{
    private static final String TAG = "DownloadActivity";
    /**
     * Six sync rows, in the order call plan (customers), material, outlet stock, promo, area and
     * pending exchange, and their layout ids are numbered 1 to 6 in that same order. Each icon is
     * also the tap target that retries that one download. It is hidden whenever the row's progress
     * bar is shown.
     */
    private ImageView img_sync_callplan, img_sync_material, img_sync_stock_outlet, img_sync_promo, img_sync_area, img_sync_exchange_pending;
    private ProgressBar progressSync_callplan, progressSync_material, progressSync_stock_outlet, progressSync_promo, progressSync_area, progressSync_exchange_pending;
    /**
     * The status labels hold the short state (downloading, complete, failed, or complete with a
     * count). The message labels hold the server's message, the HTTP reason phrase or an exception
     * message, and they are made visible on failures and on most status-0 replies.
     */
    private TextView txt_sync_status_callplan, txt_sync_status_material, txt_sync_status_stock_outlet, txt_sync_status_promo, txt_sync_status_area, txt_sync_status_exchange_pending;
    private TextView txt_sync_status_message_callplan, txt_sync_status_message_material, txt_sync_status_message_stock_outlet, txt_sync_status_message_promo, txt_sync_status_message_area, txt_sync_status_message_exchange_pending;
    private Button btnNext;
    Helper helper;

    boolean shouldAllowBack = false;
    /**
     * Last parsed body of each call, kept in fields so the anonymous callbacks and transactions
     * can reach it; the exchange transaction reads exchangeHeadResponse to print its count.
     */
    CustomerResponse ResCustomer;
    AreaResponse areaResponse;
    MaterialResponse ResMaterial;
    OutletStockRespone stockRespone;
    PromoResponse promoResponse;
    ExchangeHeadResponse exchangeHeadResponse;
    private SessionManager sessionManager;
    /**
     * One Realm handle per data kind, all taken from RealmController.with(this).getRealm() in
     * onCreate. Each insert method writes through its own handle, and the three area methods also
     * ask the other area handles whether they are empty.
     */
    private Realm realm_customer, realm_material, realm_stock, realm_promo, realm_province, realm_city, realm_ward, realm_exchange;
    /**
     * Query results over stored rows, opened once in onCreate. The tap handlers use them to decide
     * whether a download is needed, and the callbacks compare their sizes with the server lists to
     * decide whether to insert. btnNext re-runs the first four before its check.
     */
    RealmResults<RealmCustomer> results_customer;
    RealmResults<RealmMaterial> results_material;
    RealmResults<RealmOutletStock> results_stock;
    RealmResults<RealmPromo> results_promo;
    RealmResults<RealmProvince> results_province;
    RealmResults<RealmCityDistrick> results_city;
    RealmResults<RealmWard> results_ward;
    RealmResults<RealmTROrder> results_exchange;
    /**
     * Scratch results reused by insertDataExchange on each loop pass, holding stored headers and
     * exchange material rows that share the incoming transaction number.
     */
    RealmResults<RealmTROrder> resultsOrder;
    RealmResults<RealmMaterialExcIN> resultsExcIN;
    /**
     * Data lists from the latest replies. customers, materials, outletStocks and listPromos are
     * passed on to the insert methods, while listProv, listCity and listWard are set from the area
     * reply.
     */
    List<Customer> customers;
    List<Material> materials;
    List<OutletStock> outletStocks;
    List<Promo> listPromos;
    List<Province> listProv;
    List<CityDistrict> listCity;
    List<Ward> listWard;
    /**
     * Material of the exchange header being converted in insertDataExchange, overwritten on every
     * loop pass.
     */
    ExchangeMaterial materialExc;

    /**
     * Controller created with new rather than through RealmController.with(this). In this class it
     * is used only by insertDataExchange to store exchange material rows.
     */
    RealmController realmController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);

        helper = new Helper(this);
        helper.initEnvironment();
        helper.checkDevMode();

        sessionManager = new SessionManager(this);
        realmController = new RealmController();

        img_sync_callplan = (ImageView) findViewById(R.id.img_sync1);
        img_sync_material = (ImageView) findViewById(R.id.img_sync2);
        img_sync_stock_outlet = (ImageView) findViewById(R.id.img_sync3);
        img_sync_promo = (ImageView) findViewById(R.id.img_sync4);
        img_sync_area = (ImageView) findViewById(R.id.img_sync5);
        img_sync_exchange_pending = (ImageView) findViewById(R.id.img_sync6);

        progressSync_callplan = (ProgressBar) findViewById(R.id.progressSync1);
        progressSync_material = (ProgressBar) findViewById(R.id.progressSync2);
        progressSync_stock_outlet = (ProgressBar) findViewById(R.id.progressSync3);
        progressSync_promo = (ProgressBar) findViewById(R.id.progressSync4);
        progressSync_area = (ProgressBar) findViewById(R.id.progressSync5);
        progressSync_exchange_pending = (ProgressBar) findViewById(R.id.progressSync6);

        txt_sync_status_callplan= (TextView) findViewById(R.id.txt_sync_status1);
        txt_sync_status_material= (TextView) findViewById(R.id.txt_sync_status2);
        txt_sync_status_stock_outlet= (TextView) findViewById(R.id.txt_sync_status3);
        txt_sync_status_promo= (TextView) findViewById(R.id.txt_sync_status4);
        txt_sync_status_area= (TextView) findViewById(R.id.txt_sync_status5);
        txt_sync_status_exchange_pending= (TextView) findViewById(R.id.txt_sync_status6);
        txt_sync_status_message_callplan = (TextView) findViewById(R.id.txt_sync_status_message1);
        txt_sync_status_message_material = (TextView) findViewById(R.id.txt_sync_status_message2);
        txt_sync_status_message_stock_outlet = (TextView) findViewById(R.id.txt_sync_status_message3);
        txt_sync_status_message_promo = (TextView) findViewById(R.id.txt_sync_status_message4);
        txt_sync_status_message_area = (TextView) findViewById(R.id.txt_sync_status_message5);
        txt_sync_status_message_exchange_pending = (TextView) findViewById(R.id.txt_sync_status_message6);
        btnNext = (Button) findViewById(R.id.btn_next);

        realm_customer = RealmController.with(this).getRealm();
        realm_material = RealmController.with(this).getRealm();
        realm_stock = RealmController.with(this).getRealm();
        realm_promo = RealmController.with(this).getRealm();
        realm_province = RealmController.with(this).getRealm();
        realm_city = RealmController.with(this).getRealm();
        realm_ward = RealmController.with(this).getRealm();
        realm_exchange = RealmController.with(this).getRealm();

        // Customers and materials are queried directly on their handles, and the other kinds go
        // through RealmController query methods. Exchanges are read through getAllExcRePending, so
        // results_exchange covers the pending set it returns, not necessarily every stored
        // RealmTROrder.
        results_customer = realm_customer.where(RealmCustomer.class).findAll();
        results_material = realm_material.where(RealmMaterial.class).findAll();
        results_stock = RealmController.with(this).getAllOutletStock();
        results_promo = RealmController.with(this).getAllPromo();
        results_province = RealmController.with(this).getAllProvince();
        results_city = RealmController.with(this).getAllCity();
        results_ward = RealmController.with(this).getAllWard();
        results_exchange = RealmController.with(this).getAllExcRePending();

        // Stored counts at start are logged at error level, one tag per result field, which makes
        // it easy to compare them with the counts logged after each insert.
        Log.e("results_customer.size()", "/" + String.valueOf(results_customer.size()));
        Log.e("results_material.size()", "/" + String.valueOf(results_material.size()));
        Log.e("results_stock.size()", "/" + String.valueOf(results_stock.size()));
        Log.e("results_promo.size()", "/" + String.valueOf(results_promo.size()));
        Log.e("results_province.size()", "/" + String.valueOf(results_province.size()));
        Log.e("results_city.size()", "/" + String.valueOf(results_city.size()));
        Log.e("results_ward.size()", "/" + String.valueOf(results_ward.size()));
        Log.e("results_exchange.size()", "/" + String.valueOf(results_exchange.size()));

        // Schedules the first download pass on a Handler bound to the main thread, so it runs five
        // seconds after onCreate returns.
        downloadPorcess();

        // Manual retry for the call plan row. A tap downloads only when no customer is stored;
        // with customers present it just marks the row complete without contacting the server.
        // Because the icon is hidden while the progress bar shows, it cannot be tapped again until
        // a callback makes it visible.
        img_sync_callplan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (results_customer.isEmpty()){
                    progressSync_callplan.setVisibility(View.VISIBLE);
                    img_sync_callplan.setVisibility(View.GONE);
                    txt_sync_status_callplan.setText(R.string.label_process_download);
                    txt_sync_status_message_callplan.setVisibility(View.GONE);

                    // The callback of this request restores the icon and sets the final label for
                    // the row.
                    downloadCustomer();
                } else {
                    img_sync_callplan.setVisibility(View.VISIBLE);
                    img_sync_callplan.setImageResource(R.drawable.ic_sync_green);
                    txt_sync_status_callplan.setText(R.string.label_compete);
                }
            }
        });

        // Same rule for materials: a tap downloads only while no material is stored, otherwise the
        // row is simply marked complete.
        img_sync_material.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (results_material.isEmpty()){
                    progressSync_material.setVisibility(View.VISIBLE);
                    img_sync_material.setVisibility(View.GONE);
                    txt_sync_status_material.setText(R.string.label_process_download);
                    txt_sync_status_message_material.setVisibility(View.GONE);

                    downloadMaterial();
                } else {
                    img_sync_material.setVisibility(View.VISIBLE);
                    img_sync_material.setImageResource(R.drawable.ic_sync_green);
                    txt_sync_status_material.setText(R.string.label_compete);
                }
            }
        });

        // Same rule for outlet stock: the download starts only when the stock query is empty.
        img_sync_stock_outlet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (results_stock.isEmpty()){
                    progressSync_stock_outlet.setVisibility(View.VISIBLE);
                    img_sync_stock_outlet.setVisibility(View.GONE);
                    txt_sync_status_stock_outlet.setText(R.string.label_process_download);
                    txt_sync_status_message_stock_outlet.setVisibility(View.GONE);

                    downloadStock();
                } else {
                    img_sync_stock_outlet.setVisibility(View.VISIBLE);
                    img_sync_stock_outlet.setImageResource(R.drawable.ic_sync_green);
                    txt_sync_status_stock_outlet.setText(R.string.label_compete);
                }
            }
        });

        // Same rule for promos: the download starts only when no promo is stored.
        img_sync_promo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (results_promo.isEmpty()){
                    progressSync_promo.setVisibility(View.VISIBLE);
                    img_sync_promo.setVisibility(View.GONE);
                    txt_sync_status_promo.setText(R.string.label_process_download);
                    txt_sync_status_message_promo.setVisibility(View.GONE);

                    downloadPromo();
                } else {
                    img_sync_promo.setVisibility(View.VISIBLE);
                    img_sync_promo.setImageResource(R.drawable.ic_sync_green);
                    txt_sync_status_promo.setText(R.string.label_compete);
                }
            }
        });

        // The area row counts as not downloaded when any one of province, city or ward is empty,
        // and downloadArea then replaces all three tables together.
        img_sync_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (results_province.isEmpty() || results_city.isEmpty() || results_ward.isEmpty()){
                    progressSync_area.setVisibility(View.VISIBLE);
                    img_sync_area.setVisibility(View.GONE);
                    txt_sync_status_area.setText(R.string.label_process_download);
                    txt_sync_status_message_area.setVisibility(View.GONE);

                    downloadArea();
                } else {
                    img_sync_area.setVisibility(View.VISIBLE);
                    img_sync_area.setImageResource(R.drawable.ic_sync_green);
                    txt_sync_status_area.setText(R.string.label_compete);
                }
            }
        });

        // For exchanges the check is on results_exchange, the pending set from getAllExcRePending.
        // A tap downloads only when that set is empty.
        img_sync_exchange_pending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (results_exchange.isEmpty()){
                    progressSync_exchange_pending.setVisibility(View.VISIBLE);
                    img_sync_exchange_pending.setVisibility(View.GONE);
                    txt_sync_status_exchange_pending.setText(R.string.label_process_download);
                    txt_sync_status_message_exchange_pending.setVisibility(View.GONE);

                    downloadExchange();
                } else {
                    img_sync_exchange_pending.setVisibility(View.VISIBLE);
                    img_sync_exchange_pending.setImageResource(R.drawable.ic_sync_green);
                    txt_sync_status_exchange_pending.setText(R.string.label_compete);
                }
            }
        });

        // Re-runs the customer, material, stock and promo queries so the check sees current rows,
        // and the reassigned fields are what the tap handlers use from then on. Only customers and
        // materials gate leaving: with both present the session is marked as downloaded and the
        // activity finishes, otherwise a toast asks the user to wait.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                results_customer = realm_customer.where(RealmCustomer.class).findAll();
                results_material = realm_material.where(RealmMaterial.class).findAll();
                results_stock = RealmController.with(DownloadActivity.this).getAllOutletStock();
                results_promo = RealmController.with(DownloadActivity.this).getAllPromo();

                if (results_customer.isEmpty() || results_material.isEmpty()){
                    Toast.makeText(getApplicationContext(), R.string.message_still_download, Toast.LENGTH_SHORT).show();
                } else {
                    sessionManager.setIsDownload(true);
                    finish();
                }
            }
        });
    }

    /**
     * Chooses which downloads to start. Frequency "1" starts all six. Any other frequency also
     * starts all six unless the session is loading, in which case only customers and stock are
     * fetched and the other four rows are shown complete without contacting the server. The six
     * calls run in parallel and their callbacks may arrive in any order.
     */
    private void downloadPorcess(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (sessionManager.getSalesman().getFrequency().equals("1")){
                    downloadCustomer();
                    downloadMaterial();
                    downloadStock();
                    downloadPromo();
                    downloadArea();
                    downloadExchange();
                } else {
                    // Loading mode: customers and stock are merged into stored data by their
                    // insert methods rather than replaced, and material, promo, area and exchange
                    // are treated as already present.
                    if(sessionManager.isLoading()){
                        downloadCustomer();
                        downloadStock();

                        // The rows are set to downloading after the calls have been enqueued. This
                        // cannot race the callbacks, because Retrofit posts them to the main
                        // thread, and that thread cannot run them until this Runnable returns.
                        progressSync_callplan.setVisibility(View.VISIBLE);
                        img_sync_callplan.setVisibility(View.GONE);
                        txt_sync_status_callplan.setText(R.string.label_process_download);
                        progressSync_stock_outlet.setVisibility(View.VISIBLE);
                        img_sync_stock_outlet.setVisibility(View.GONE);
                        txt_sync_status_stock_outlet.setText(R.string.label_process_download);

                        progressSync_material.setVisibility(View.GONE);
                        img_sync_material.setVisibility(View.VISIBLE);
                        img_sync_material.setImageResource(R.drawable.ic_sync_green);
                        txt_sync_status_material.setText(R.string.label_compete);

                        progressSync_promo.setVisibility(View.GONE);
                        img_sync_promo.setVisibility(View.VISIBLE);
                        img_sync_promo.setImageResource(R.drawable.ic_sync_green);
                        txt_sync_status_promo.setText(R.string.label_compete);

                        progressSync_area.setVisibility(View.GONE);
                        img_sync_area.setVisibility(View.VISIBLE);
                        img_sync_area.setImageResource(R.drawable.ic_sync_green);
                        txt_sync_status_area.setText(R.string.label_compete);

                        progressSync_exchange_pending.setVisibility(View.GONE);
                        img_sync_exchange_pending.setVisibility(View.VISIBLE);
                        img_sync_exchange_pending.setImageResource(R.drawable.ic_sync_green);
                        txt_sync_status_exchange_pending.setText(R.string.label_compete);
                    } else {
                        downloadCustomer();
                        downloadMaterial();
                        downloadStock();
                        downloadPromo();
                        downloadArea();
                        downloadExchange();
                    }
                }
            }
        }, 5000);
    }

    /**
     * Requests the call plan with the session token and the replacement id, then updates the call
     * plan row from the reply. An HTTP code other than 200, a null body or a transport failure
     * each mark the row failed with the matching message. A body status of 401 goes to
     * helper.sessionExpired, and any other status not listed leaves the row showing progress.
     */
    private void downloadCustomer() {
        final ReplacementUserParam replacementUserParam = new ReplacementUserParam(sessionManager.getReplacementID());
        ApiUtils.getAPIService(Urls.getAPI()).DownloadCallplan(sessionManager.getToken(), replacementUserParam).enqueue(new Callback<CustomerResponse>() {
            @Override
            public void onResponse(Call<CustomerResponse> call, Response<CustomerResponse> response) {
                helper.dissmissPDialog();

                int statusCode = response.code();
                Log.i(TAG, "STATUS" + call.toString());
                Log.e(TAG, "Ststus" + Integer.toString(statusCode));
                Log.i(TAG, "Message" + response.message());

                // Only HTTP 200 is parsed. Any other code, including other 2xx codes, is shown as
                // a failure with the HTTP reason phrase from response.message().
                if (statusCode == 200) {
                    ResCustomer = response.body();
                    if (ResCustomer != null) {
                        // customers is taken from the body before the switch, so it is replaced
                        // even by a status-0 or 401 reply.
                        customers = response.body().getData();

                        switch (ResCustomer.getStatus()) {
                            case 0:
                                // Status 0 deletes every stored customer before showing the
                                // server's message as a failure, so a refusal also empties the
                                // local call plan.
                                RealmController.with(DownloadActivity.this).removeCustomerAll();
                                shouldAllowBack = true;
                                img_sync_callplan.setVisibility(View.VISIBLE);
                                progressSync_callplan.setVisibility(View.GONE);
                                img_sync_callplan.setImageResource(R.drawable.ic_sync_black);
                                txt_sync_status_message_callplan.setText(ResCustomer.getMessage());
                                txt_sync_status_callplan.setText(R.string.label_download_failed);
                                txt_sync_status_message_callplan.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                // Three cases reload. realm_customer.isEmpty() is Realm-wide and
                                // true only when the Realm holds no objects of any class; in
                                // loading mode the reply is always passed on so new outlets get
                                // merged; otherwise a reload happens when the stored and server
                                // counts differ. Example: with 40 stored and 42 returned
                                // insertDataCustomer runs, while with 40 and 40 the row is only
                                // marked complete, even if the contents differ.
                                if (realm_customer.isEmpty()) {
                                    insertDataCustomer(customers);
                                } else if (sessionManager.isLoading()){
                                    insertDataCustomer(customers);
                                } else if (results_customer.size() != customers.size()) {
                                    insertDataCustomer(customers);
                                } else {
                                    // Equal counts are treated as up to date without comparing
                                    // contents, and the next button is made visible as on a
                                    // successful insert.
                                    shouldAllowBack = true;
                                    btnNext.setVisibility(View.VISIBLE);
                                    img_sync_callplan.setVisibility(View.VISIBLE);
                                    progressSync_callplan.setVisibility(View.GONE);
                                    img_sync_callplan.setImageResource(R.drawable.ic_sync_green);
                                    txt_sync_status_callplan.setText(R.string.label_compete);
                                    txt_sync_status_message_callplan.setVisibility(View.GONE);
                                }
                                break;
                            // 401 here is the body's own status field, not the HTTP code, which
                            // has already been checked to be 200.
                            case 401:
                                helper.sessionExpired();
                                break;
                            default:
                                break;
                        }
                    } else {
                        // HTTP 200 with no parsed body is shown as a failure, using the HTTP
                        // reason phrase because there is no server message to show.
                        shouldAllowBack = true;
                        img_sync_callplan.setVisibility(View.VISIBLE);
                        progressSync_callplan.setVisibility(View.GONE);
                        img_sync_callplan.setImageResource(R.drawable.ic_sync_black);
                        txt_sync_status_message_callplan.setVisibility(View.VISIBLE);
                        txt_sync_status_message_callplan.setText(response.message());
                        txt_sync_status_callplan.setText(R.string.label_download_failed);
                    }
                } else {
                    // Non-200 reply: the icon returns in black so the user can tap it to retry,
                    // and the reason phrase is shown under the status.
                    shouldAllowBack = true;
                    img_sync_callplan.setVisibility(View.VISIBLE);
                    progressSync_callplan.setVisibility(View.GONE);
                    img_sync_callplan.setImageResource(R.drawable.ic_sync_black);
                    txt_sync_status_message_callplan.setVisibility(View.VISIBLE);
                    txt_sync_status_message_callplan.setText(response.message());
                    txt_sync_status_callplan.setText(R.string.label_download_failed);
                }
            }
            @Override
            public void onFailure(Call<CustomerResponse> call, Throwable t) {
                // Transport or conversion errors end up here. The row is marked failed with the
                // throwable's message, and the icon becomes tappable again.
                helper.dissmissPDialog();

                img_sync_callplan.setVisibility(View.VISIBLE);
                progressSync_callplan.setVisibility(View.GONE);
                img_sync_callplan.setImageResource(R.drawable.ic_sync_black);
                txt_sync_status_message_callplan.setText(t.getMessage());
                txt_sync_status_message_callplan.setVisibility(View.VISIBLE);
                txt_sync_status_callplan.setText(R.string.label_download_failed);
            }
        });
    }

    /**
     * Builds the new customer rows outside the transaction, then writes them in one transaction on
     * realm_customer. Outside loading mode every server customer is rebuilt and the table is
     * cleared first, so the result is a full replace. In loading mode stored customers stay, and a
     * server customer is added only when no stored customer with isActive "0" has its outlet code.
     * Example in loading mode: with outlets A and B stored and a reply of A, B and C, only C gets
     * a new row.
     */
    private void insertDataCustomer(final List<Customer> list) {
        // A separate default Realm instance serves only the duplicate lookups in the loop. It is
        // closed after the loop, before the write transaction on realm_customer starts.
        Realm defaultInstance = Realm.getDefaultInstance();
        final List<RealmCustomer> listCustomers = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            //Cek Customer berdasarkan outlet_code
            int cek = defaultInstance.where(RealmCustomer.class).equalTo("isActive", "0").equalTo("outlet_code", list.get(i).getOutlateCode()).findAll().size();
            // The lookup counts only rows whose isActive is "0". A stored customer with any other
            // isActive value does not stop a new row for the same outlet, and outside loading mode
            // the lookup result is ignored.
            if (cek <= 0 || !sessionManager.isLoading()) {
                RealmCustomer customer = new RealmCustomer();
                // Each row gets a fresh random UUID, so ids are new on every download; the
                // duplicate check above goes by outlet_code, not by id.
                customer.setId(UUID.randomUUID().toString());
                customer.setVersion(list.get(i).getVersion());
                customer.setCallplan_type(list.get(i).getCallplanType());
                customer.setWeek(list.get(i).getWeek());
                customer.setDay1(list.get(i).getDay1());
                customer.setRoute_code(list.get(i).getRouteCode());
                customer.setSub_route_code(list.get(i).getSubRouteCode());
                customer.setOutlet_code(list.get(i).getOutlateCode());
                customer.setOutlet_name(list.get(i).getOutlateName());
                customer.setOutlet_size(list.get(i).getOutlateSize());
                customer.setLatitude(list.get(i).getLatitude());
                customer.setLongitude(list.get(i).getLongitude());
                customer.setOwner(list.get(i).getOwner());
                customer.setType_location(list.get(i).getTypeLocation());
                customer.setType_outlet(list.get(i).getTypeOutlate());
                customer.setProvince_code(list.get(i).getProvinceCode());
                customer.setProvince_desc(list.get(i).getProvinceDesc());
                customer.setCitydistrict_code(list.get(i).getCityCode());
                customer.setCitydistrict_desc(list.get(i).getCityDesc());
                customer.setWard_code(list.get(i).getWardCode());
                customer.setWard_desc(list.get(i).getWardDesc());
                customer.setStreet_no(list.get(i).getStreetNo());
                customer.setStreet_name(list.get(i).getStreetNanme());
                customer.setIs_watmarket(list.get(i).getIsWetmarket());
                customer.setWatmarket_name(list.get(i).getWetmarketName());
                customer.setIs_extracallplan(list.get(i).getIsExtraCallplan());
                // Check-in and active flags start at "0" for every downloaded customer, which also
                // makes each one count in the isActive "0" lookup during the next loading-mode
                // merge.
                customer.setIs_checkin("0");
                customer.setImg(list.get(i).getPhoto());
                customer.setIsActive("0");
                listCustomers.add(customer);
            }
        }
        defaultInstance.close();

        // executeTransaction runs the body synchronously on this thread and commits when it
        // returns, or cancels if the body throws. The row update sits inside the body, so it runs
        // just before the commit.
        realm_customer.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(final Realm realm) {
                // Outside loading mode the table is emptied in the same transaction, so the reply
                // replaces it in one step.
                if (!sessionManager.isLoading()){
                    realm.clear(RealmCustomer.class);
                }
                realm.copyToRealm(listCustomers);
                listCustomers.clear();
                shouldAllowBack = true;
                btnNext.setVisibility(View.VISIBLE);
                img_sync_callplan.setVisibility(View.VISIBLE);
                progressSync_callplan.setVisibility(View.GONE);
                img_sync_callplan.setImageResource(R.drawable.ic_sync_green);
                // The count shown comes from results_customer, the query opened in onCreate, not
                // from list; in loading mode list holds only the newly added outlets.
                txt_sync_status_callplan.setText(getResources().getString(R.string.label_compete) + "/" + String.valueOf(results_customer.size())+ " data");
                txt_sync_status_message_callplan.setVisibility(View.GONE);
                Log.e("final results_customer", "/" + String.valueOf(results_customer.size()));
            }
        });
    }

    /**
     * Fetches materials with the same token and replacement id and follows the customer flow, with
     * two differences. A status-0 reply shows the message with a black icon but leaves the status
     * label as it was. A status-1 reply never looks at the loading flag.
     */
    private void downloadMaterial() {
        final ReplacementUserParam replacementUserParam = new ReplacementUserParam(sessionManager.getReplacementID());
        ApiUtils.getAPIService(Urls.getAPI()).DownloadMaterial(sessionManager.getToken(), replacementUserParam).enqueue(new Callback<MaterialResponse>() {
            @Override
            public void onResponse(Call<MaterialResponse> call, Response<MaterialResponse> response) {
                helper.dissmissPDialog();

                int statusCode = response.code();
                Log.i(TAG, "STATUS" + call.toString());
                Log.e(TAG, "Ststus" + Integer.toString(statusCode));
                Log.i(TAG, "Message" + response.message());

                // Same HTTP check as for customers: only code 200 with a body reaches the status
                // switch.
                if (statusCode == 200) {
                    ResMaterial = response.body();
                    if (ResMaterial != null) {
                        materials = response.body().getData();
                        switch (ResMaterial.getStatus()) {
                            case 0:
                                shouldAllowBack = true;
                                img_sync_material.setVisibility(View.VISIBLE);
                                progressSync_material.setVisibility(View.GONE);
                                img_sync_material.setImageResource(R.drawable.ic_sync_black);
                                txt_sync_status_message_material.setText(ResMaterial.getMessage());
                                txt_sync_status_message_material.setVisibility(View.VISIBLE);

                                // Status 0 also deletes every stored material, after the row has
                                // been updated.
                                RealmController.with(DownloadActivity.this).removeMaterialAll();
                                break;
                            case 1:
                                // Reload when the whole Realm is empty or the stored material
                                // count differs from the server's, and keep the stored rows when
                                // the counts match. Example: with 120 stored and 118 returned, the
                                // table is rebuilt with 118 rows.
                                if (realm_material.isEmpty()){
                                    insertDataMaterial(materials);
                                } else {
                                    if (results_material.size() != materials.size()) {
                                        insertDataMaterial(materials);
                                    } else {
                                        img_sync_material.setVisibility(View.VISIBLE);
                                        progressSync_material.setVisibility(View.GONE);
                                        img_sync_material.setImageResource(R.drawable.ic_sync_green);
                                        txt_sync_status_material.setText(R.string.label_compete);
                                        txt_sync_status_message_material.setVisibility(View.GONE);
                                    }
                                }
                                break;
                            case 401:
                                helper.sessionExpired();
                                break;
                            default:
                                break;
                        }

                    } else {
                        shouldAllowBack = true;
                        img_sync_material.setVisibility(View.VISIBLE);
                        progressSync_material.setVisibility(View.GONE);
                        img_sync_material.setImageResource(R.drawable.ic_sync_black);
                        txt_sync_status_message_material.setText(response.message());
                        txt_sync_status_message_material.setVisibility(View.VISIBLE);
                        txt_sync_status_material.setText(R.string.label_download_failed);
                    }

                } else {
                    shouldAllowBack = true;
                    img_sync_material.setVisibility(View.VISIBLE);
                    progressSync_material.setVisibility(View.GONE);
                    img_sync_material.setImageResource(R.drawable.ic_sync_black);
                    txt_sync_status_message_material.setVisibility(View.VISIBLE);
                    txt_sync_status_message_material.setText(response.message());
                    txt_sync_status_material.setText(R.string.label_download_failed);
                }
            }

            @Override
            public void onFailure(Call<MaterialResponse> call, Throwable t) {
                helper.dissmissPDialog();

                // Transport failure: the row is shown as failed with the throwable's message, and
                // stored materials are left untouched.
                img_sync_material.setVisibility(View.VISIBLE);
                progressSync_material.setVisibility(View.GONE);
                img_sync_material.setImageResource(R.drawable.ic_sync_black);
                txt_sync_status_message_material.setText(t.getMessage());
                txt_sync_status_message_material.setVisibility(View.VISIBLE);
                txt_sync_status_material.setText(R.string.label_download_failed);
            }
        });
    }


    /**
     * Converts the reply to RealmMaterial rows and always replaces the whole material table,
     * whatever the loading flag says.
     */
    private void insertDataMaterial(final List<Material> list) {
        final List<RealmMaterial> listMaterial = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            RealmMaterial material = new RealmMaterial();
            // Ids are reply positions starting at "1", so a material can get a different id on the
            // next download if the server returns the list in another order.
            material.setId(String.valueOf(i + 1));
            material.setMaterial_code(list.get(i).getMaterial_code());
            material.setMaterial_name(list.get(i).getMaterial_name());
            material.setMeins(list.get(i).getMeins());
            material.setPrice(list.get(i).getPrice());
            material.setDiscount(list.get(i).getDiscount());
            material.setDiscount_price(list.get(i).getDiscount_price());
            material.setPromo_code(list.get(i).getPromo_code());
            // The server model's outlet code is stored in the outlet_type field.
            material.setOutlet_type(list.get(i).getOutlet_code());
            // Selling, bonus and sampling quantities and isLoad start at "0" for every downloaded
            // material.
            material.setQty_selling("0");
            material.setQty_bonus("0");
            material.setQty_sampling("0");
            material.setIsLoad("0");

            listMaterial.add(material);
        }

        realm_material.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The clear and the copy share one transaction, so the committed table goes
                // straight from the old rows to the new ones.
                realm.clear(RealmMaterial.class);
                realm.copyToRealm(listMaterial);
                listMaterial.clear();
                shouldAllowBack = true;
                btnNext.setVisibility(View.VISIBLE);
                img_sync_material.setVisibility(View.VISIBLE);
                progressSync_material.setVisibility(View.GONE);
                img_sync_material.setImageResource(R.drawable.ic_sync_green);
                // Unlike the customer label, this count uses list.size(), the number of rows just
                // written.
                txt_sync_status_material.setText(getResources().getString(R.string.label_compete) + "/" + String.valueOf(list.size())+ " data");
                txt_sync_status_message_material.setVisibility(View.GONE);

                Log.e("final_results_materia", "/" + String.valueOf(results_material.size()));
            }
        });
    }

    /**
     * Fetches outlet stock with the token and replacement id. Status 0 shows the server's message
     * with a green icon and then deletes all stored stock. Status 1 goes to insertDataStock
     * without a count check in loading mode, and otherwise only when nothing is stored or the
     * counts differ.
     */
    private void downloadStock() {
        final ReplacementUserParam replacementUserParam = new ReplacementUserParam(sessionManager.getReplacementID());
        ApiUtils.getAPIService(Urls.getAPI()).DownloadStockOutlet(sessionManager.getToken(), replacementUserParam).enqueue(new Callback<OutletStockRespone>() {
            @Override
            public void onResponse(Call<OutletStockRespone> call, Response<OutletStockRespone> response) {
                helper.dissmissPDialog();

                int statusCode = response.code();
                Log.i(TAG, "STATUS" + call.toString());
                Log.e(TAG, "Ststus" + Integer.toString(statusCode));
                Log.i(TAG, "Message" + response.message());

                if (statusCode == 200) {
                    stockRespone = response.body();
                    if (stockRespone != null) {
                        outletStocks = response.body().getData();
                        switch (stockRespone.getStatus()) {
                            case 0:
                                shouldAllowBack = true;
                                img_sync_stock_outlet.setVisibility(View.VISIBLE);
                                progressSync_stock_outlet.setVisibility(View.GONE);
                                img_sync_stock_outlet.setImageResource(R.drawable.ic_sync_green);
                                txt_sync_status_message_stock_outlet.setText(stockRespone.getMessage());
                                txt_sync_status_message_stock_outlet.setVisibility(View.VISIBLE);

                                RealmController.with(DownloadActivity.this).removeStockOutletAll();
                                break;
                            // Example outside loading mode: with 300 rows stored and 300 returned
                            // the table is left as it is, while 300 stored and 310 returned
                            // rebuilds it.
                            case 1:
                                if (sessionManager.isLoading()){
                                    insertDataStock(outletStocks);
                                } else {
                                    if (results_stock.isEmpty()) {
                                        insertDataStock(outletStocks);
                                    } else {
                                        if (results_stock.size() != outletStocks.size()) {
                                            insertDataStock(outletStocks);
                                        } else {
                                            img_sync_stock_outlet.setVisibility(View.VISIBLE);
                                            progressSync_stock_outlet.setVisibility(View.GONE);
                                            img_sync_stock_outlet.setImageResource(R.drawable.ic_sync_green);
                                            txt_sync_status_stock_outlet.setText(R.string.label_compete);
                                            txt_sync_status_message_stock_outlet.setVisibility(View.GONE);
                                        }
                                    }
                                }
                                break;
                            case 401:
                                helper.sessionExpired();
                                break;
                            default:
                                break;
                        }

                    } else {
                        shouldAllowBack = true;
                        img_sync_stock_outlet.setVisibility(View.VISIBLE);
                        progressSync_stock_outlet.setVisibility(View.GONE);
                        img_sync_stock_outlet.setImageResource(R.drawable.ic_sync_black);
                        txt_sync_status_message_stock_outlet.setText(response.message());
                        txt_sync_status_message_stock_outlet.setVisibility(View.VISIBLE);
                        txt_sync_status_stock_outlet.setText(R.string.label_download_failed);
                    }

                } else {
                    // Non-200 reply: the row shows failed with the reason phrase, and stored stock
                    // is kept.
                    shouldAllowBack = true;
                    img_sync_stock_outlet.setVisibility(View.VISIBLE);
                    progressSync_stock_outlet.setVisibility(View.GONE);
                    img_sync_stock_outlet.setImageResource(R.drawable.ic_sync_black);
                    txt_sync_status_message_stock_outlet.setVisibility(View.VISIBLE);
                    txt_sync_status_message_stock_outlet.setText(response.message());
                    txt_sync_status_stock_outlet.setText(R.string.label_download_failed);
                }
            }

            @Override
            public void onFailure(Call<OutletStockRespone> call, Throwable t) {
                // Transport failure for stock: the icon turns black and tappable, and the
                // throwable's message is shown.
                helper.dissmissPDialog();

                img_sync_stock_outlet.setVisibility(View.VISIBLE);
                progressSync_stock_outlet.setVisibility(View.GONE);
                img_sync_stock_outlet.setImageResource(R.drawable.ic_sync_black);
                txt_sync_status_message_stock_outlet.setText(t.getMessage());
                txt_sync_status_message_stock_outlet.setVisibility(View.VISIBLE);
                txt_sync_status_stock_outlet.setText(R.string.label_download_failed);
            }
        });
    }

    /**
     * While loading, adds one RealmOutletStock per server row whose outlet code has nothing stored
     * yet; otherwise every server row is added. While loading, the lookup is by outlet code only,
     * so once an outlet has any stock row, every later row for that outlet is left out. This
     * includes other materials of the same outlet in the same list, after the first has been
     * committed on an earlier call.
     */
    private void insertDataStock(final List<OutletStock> list) {
        final List<RealmOutletStock> listStock = new ArrayList<>();

        for(int i = 0; i<list.size(); i++) {
            List<RealmOutletStock> stockList = RealmController.getInstance().getAllOutletStock(list.get(i).getOutletCode());
            if (stockList.size() == 0 || !sessionManager.isLoading()) {
                RealmOutletStock stock = new RealmOutletStock();
                // Ids restart at "1" on every call and count every server row, including rows
                // skipped in loading mode. Example: if reply rows 0, 1 and 2 arrive and row 1 is
                // skipped, the stored ids are "1" and "3".
                int lngIndex = i + 1;
                stock.setId(String.valueOf(lngIndex));
                // On a downloaded row the transaction number and the created and expire dates are
                // "-", total quantity is "0", and upload status and flag start at 0.
                stock.setTrxNo("-");
                stock.setVersion(list.get(i).getVersion());
                stock.setCallPlanType(list.get(i).getCallplanType());
                stock.setWeek(list.get(i).getWeek());
                stock.setDay1(list.get(i).getDay1());
                stock.setOutletCode(list.get(i).getOutletCode());
                stock.setOutletName(list.get(i).getOutlateName());
                stock.setMaterialCode(list.get(i).getMaterialCode());
                stock.setMaterialName(list.get(i).getMaterialName());
                stock.setQty(list.get(i).getQty());
                stock.setTotalQty("0");
                stock.setCreatedDate("-");
                stock.setExpireDate("-");
                stock.setStatusUpload(0);
                stock.setFlag(0);

                listStock.add(stock);
            }
        }

        // The write goes through realm_stock and, outside loading mode, clears the stock table
        // before copying, so the reply replaces it.
        realm_stock.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(final Realm realm) {
                // The catch sits inside the transaction body, so execute returns normally and
                // executeTransaction commits whatever was written before the exception. Outside
                // loading mode that includes the clear.
                try {
                    if (!sessionManager.isLoading()){
                        realm.clear(RealmOutletStock.class);
                    }

                    realm.copyToRealm(listStock);
                    shouldAllowBack = true;
                    btnNext.setVisibility(View.VISIBLE);
                    img_sync_stock_outlet.setVisibility(View.VISIBLE);
                    progressSync_stock_outlet.setVisibility(View.GONE);
                    img_sync_stock_outlet.setImageResource(R.drawable.ic_sync_green);
                    txt_sync_status_stock_outlet.setText(getResources().getString(R.string.label_compete) + "/" + String.valueOf(results_stock.size())+ " data");
                    txt_sync_status_message_stock_outlet.setVisibility(View.GONE);
                    // listStock is emptied on both the success and the error path once the copy
                    // has been attempted.
                    listStock.clear();
                } catch (Exception ex){
                    Log.e(TAG, ex.getMessage());
                    shouldAllowBack = true;
                    img_sync_stock_outlet.setVisibility(View.VISIBLE);
                    progressSync_stock_outlet.setVisibility(View.GONE);
                    img_sync_stock_outlet.setImageResource(R.drawable.ic_sync_black);
                    txt_sync_status_message_stock_outlet.setText(ex.getMessage());
                    txt_sync_status_message_stock_outlet.setVisibility(View.VISIBLE);
                    txt_sync_status_stock_outlet.setText(R.string.label_download_failed);
                    listStock.clear();
                }

                // Logs the size of the stock query after the transaction body has run, on both the
                // success and the error path.
                Log.e("final_results_stock", "/" + String.valueOf(results_stock.size()));

            }
        });
    }

    /**
     * Fetches promos with the token only, without a replacement id. Here status 0 counts as
     * success: the row turns green and stored promos are left as they are. Status 1 reloads when
     * nothing is stored or the counts differ.
     */
    private void downloadPromo() {
        ApiUtils.getAPIService(Urls.getAPI()).DownloadPromo(sessionManager.getToken()).enqueue(new Callback<PromoResponse>() {
            @Override
            public void onResponse(Call<PromoResponse> call, Response<PromoResponse> response) {
                helper.dissmissPDialog();

                int statusCode = response.code();
                Log.i(TAG, "STATUS" + call.toString());
                Log.e(TAG, "Ststus" + Integer.toString(statusCode));
                Log.i(TAG, "Message" + response.message());

                if (statusCode == 200) {
                    promoResponse = response.body();
                    if (promoResponse != null) {
                        listPromos = response.body().getData();
                        switch (promoResponse.getStatus()) {
                            case 0:
                                img_sync_promo.setVisibility(View.VISIBLE);
                                progressSync_promo.setVisibility(View.GONE);
                                img_sync_promo.setImageResource(R.drawable.ic_sync_green);
                                txt_sync_status_promo.setText(R.string.label_compete);
                                txt_sync_status_message_promo.setVisibility(View.GONE);
                                break;
                            case 1:
                                // Example: with 15 promos stored and 15 returned nothing is
                                // written, while 15 stored and 17 returned passes all 17 to
                                // insertDataPromo.
                                if (results_promo.isEmpty()){
                                    insertDataPromo(listPromos);
                                } else {
                                    if (results_promo.size() != listPromos.size()) {
                                        insertDataPromo(listPromos);
                                    } else {
                                        img_sync_promo.setVisibility(View.VISIBLE);
                                        progressSync_promo.setVisibility(View.GONE);
                                        img_sync_promo.setImageResource(R.drawable.ic_sync_green);
                                        txt_sync_status_promo.setText(R.string.label_compete);
                                        txt_sync_status_message_promo.setVisibility(View.GONE);
                                    }
                                }
                                break;
                            case 401:
                                helper.sessionExpired();
                                break;
                            default:
                                break;
                        }

                    }else {
                        shouldAllowBack = true;
                        img_sync_promo.setVisibility(View.VISIBLE);
                        progressSync_promo.setVisibility(View.GONE);
                        img_sync_promo.setImageResource(R.drawable.ic_sync_black);
                        txt_sync_status_message_promo.setText(response.message());
                        txt_sync_status_message_promo.setVisibility(View.VISIBLE);
                        txt_sync_status_promo.setText(R.string.label_download_failed);
                    }

                } else {
                    // Non-200 reply: the promo row shows failed with the reason phrase, and stored
                    // promos stay.
                    shouldAllowBack = true;
                    img_sync_promo.setVisibility(View.VISIBLE);
                    progressSync_promo.setVisibility(View.GONE);
                    img_sync_promo.setImageResource(R.drawable.ic_sync_black);
                    txt_sync_status_message_promo.setVisibility(View.VISIBLE);
                    txt_sync_status_message_promo.setText(response.message());
                    txt_sync_status_promo.setText(R.string.label_download_failed);
                }
            }

            @Override
            public void onFailure(Call<PromoResponse> call, Throwable t) {
                helper.dissmissPDialog();

                img_sync_promo.setVisibility(View.VISIBLE);
                progressSync_promo.setVisibility(View.GONE);
                img_sync_promo.setImageResource(R.drawable.ic_sync_black);
                txt_sync_status_message_promo.setText(t.getMessage());
                txt_sync_status_message_promo.setVisibility(View.VISIBLE);
                txt_sync_status_promo.setText(R.string.label_download_failed);
            }
        });
    }

    /**
     * Builds RealmPromo rows with ids "1" to n in reply order. Then, in one transaction, it clears
     * the promo table unless the session is loading and copies the new rows in; in loading mode
     * they are added next to whatever promos are already stored.
     */
    private void insertDataPromo(final List<Promo> list) {

        final List<RealmPromo> listdata = new ArrayList<>();
        for (int i = 0; i < list.size(); i++){
            RealmPromo promo = new RealmPromo();
            promo.setId(String.valueOf(i+1));
            promo.setCompCode(list.get(i).getComp_code());
            promo.setPromoCode(list.get(i).getPromo_code());
            promo.setOutletType(list.get(i).getOutlet_type());
            promo.setPromoType(list.get(i).getPromo_type());
            promo.setValidFrom(list.get(i).getValid_from());
            promo.setValidTo(list.get(i).getValid_to());
            promo.setMaterialCode(list.get(i).getMaterial_code());
            promo.setMaterialName(list.get(i).getMaterial_name());
            promo.setMaterialQty(list.get(i).getMaterial_qty());
            promo.setMaterialFreeCode(list.get(i).getMaterial_free_code());
            promo.setMaterialFreeName(list.get(i).getMaterial_free_name());
            promo.setMaterialFreeQty(list.get(i).getMaterial_free_qty());

            listdata.add(promo);
        }

        realm_promo.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(final Realm realm) {
                if (!sessionManager.isLoading()){
                    realm.clear(RealmPromo.class);
                }

                realm.copyToRealm(listdata);
                listdata.clear();
                shouldAllowBack = true;
                btnNext.setVisibility(View.VISIBLE);
                img_sync_promo.setVisibility(View.VISIBLE);
                progressSync_promo.setVisibility(View.GONE);
                img_sync_promo.setImageResource(R.drawable.ic_sync_green);
                // The count shown comes from the results_promo query rather than from list.
                txt_sync_status_promo.setText(getResources().getString(R.string.label_compete) + "/" + String.valueOf(results_promo.size())+ " data");
                txt_sync_status_message_promo.setVisibility(View.GONE);
                Log.e("final_results_promo", "/" + String.valueOf(results_promo.size()));
            }
        });
    }

    /**
     * Fetches provinces, cities and wards in one reply, using the token only. Status 1 always
     * replaces all three tables without comparing counts, and status 0 shows the server's message
     * with a black icon.
     */
    private void downloadArea() {
        ApiUtils.getAPIService(Urls.getAPI()).DownloadArea(sessionManager.getToken()).enqueue(new Callback<AreaResponse>() {
            @Override
            public void onResponse(Call<AreaResponse> call, Response<AreaResponse> response) {
                helper.dissmissPDialog();

                int statusCode = response.code();
                Log.i(TAG, "STATUS" + call.toString());
                Log.e(TAG, "Ststus" + Integer.toString(statusCode));
                Log.i(TAG, "Message" + response.message());

                if (statusCode == 200) {
                    areaResponse = response.body();
                    if (areaResponse != null) {
                        switch (areaResponse.getStatus()) {
                            case 0:
                                shouldAllowBack = true;
                                img_sync_area.setVisibility(View.VISIBLE);
                                progressSync_area.setVisibility(View.GONE);
                                img_sync_area.setImageResource(R.drawable.ic_sync_black);
                                txt_sync_status_message_area.setText(areaResponse.getMessage());
                                txt_sync_status_message_area.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                // The three lists are also kept in fields, but insertDataArea
                                // reads them again from the reply's data object.
                                listProv = areaResponse.getData().getProvince();
                                listCity = areaResponse.getData().getCitydistrict();
                                listWard = areaResponse.getData().getWard();
                                insertDataArea(areaResponse.getData());
                                break;
                            case 401:
                                helper.sessionExpired();
                                break;
                            default:
                                break;
                        }

                    } else {
                        shouldAllowBack = true;
                        img_sync_area.setVisibility(View.VISIBLE);
                        progressSync_area.setVisibility(View.GONE);
                        img_sync_area.setImageResource(R.drawable.ic_sync_black);
                        txt_sync_status_message_area.setText(response.message());
                        txt_sync_status_message_area.setVisibility(View.VISIBLE);
                        txt_sync_status_area.setText(R.string.label_download_failed);
                    }

                } else {
                    // Non-200 reply: the area row shows failed with the reason phrase, and the
                    // stored area tables are kept.
                    shouldAllowBack = true;
                    img_sync_area.setVisibility(View.VISIBLE);
                    progressSync_area.setVisibility(View.GONE);
                    img_sync_area.setImageResource(R.drawable.ic_sync_black);
                    txt_sync_status_message_area.setText(response.message());
                    txt_sync_status_message_area.setVisibility(View.VISIBLE);
                    txt_sync_status_area.setText(R.string.label_download_failed);
                }
            }

            @Override
            public void onFailure(Call<AreaResponse> call, Throwable t) {
                helper.dissmissPDialog();

                img_sync_area.setVisibility(View.VISIBLE);
                progressSync_area.setVisibility(View.GONE);
                img_sync_area.setImageResource(R.drawable.ic_sync_black);
                txt_sync_status_message_area.setText(t.getMessage());
                txt_sync_status_message_area.setVisibility(View.VISIBLE);
                txt_sync_status_area.setText(R.string.label_download_failed);
            }
        });
    }

    /**
     * Writes the three area tables in the order province, city, ward, each in its own transaction.
     * Each executeTransaction finishes before the next starts because it runs synchronously on the
     * calling thread, so if a later write throws, the earlier tables are already replaced.
     */
    private void insertDataArea(DataArea data) {
        List<RealmProvince> listProv = new ArrayList<>();
        List<RealmCityDistrick> listCity = new ArrayList<>();
        insertProvice(data.getProvince());
        insertCity(data.getCitydistrict());
        insertWard(data.getWard());
    }

    /**
     * Replaces the province table with the reply's provinces, copying only the id and the name.
     */
    private void insertProvice(final List<Province> list) {
        final List<RealmProvince> listProv = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            RealmProvince realmProv = new RealmProvince();
            realmProv.setProvId(list.get(i).getProvId());
            realmProv.setProvName(list.get(i).getProvName());
            listProv.add(realmProv);
        }

        realm_province.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.clear(RealmProvince.class);
                realm.copyToRealm(listProv);
                listProv.clear();

                Log.e("final_results_prove", "/" + String.valueOf(results_province.size()));

                // Turns the area row green when the city and ward handles are not empty.
                // Realm.isEmpty reports on the whole Realm and is true only when it holds no
                // objects of any class, so this does not test the city or ward tables themselves.
                if (!realm_city.isEmpty() && !realm_ward.isEmpty()){
                    shouldAllowBack = true;
                    btnNext.setVisibility(View.VISIBLE);
                    img_sync_area.setVisibility(View.VISIBLE);
                    progressSync_area.setVisibility(View.GONE);
                    img_sync_area.setImageResource(R.drawable.ic_sync_green);
                    txt_sync_status_area.setText(R.string.label_compete);
                    txt_sync_status_message_area.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Replaces the city table with the reply's cities; each row keeps the city id, the name and
     * its province id.
     */
    private void insertCity(final List<CityDistrict> list) {
        final List<RealmCityDistrick> listCity = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            RealmCityDistrick city = new RealmCityDistrick();
            city.setCityId(list.get(i).getCityID());
            city.setCityName(list.get(i).getCityName());
            city.setProvId(list.get(i).getProvId());
            listCity.add(city);
        }

        realm_city.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.clear(RealmCityDistrick.class);
                realm.copyToRealm(listCity);
                listCity.clear();

                Log.e("final_results_city", "/" + String.valueOf(results_city.size()));
                // Same completion check as in insertProvice, here against the province and ward
                // handles. Any of the three transactions that passes its check sets the row green,
                // and later ones set the same state again.
                if (!realm_province.isEmpty() && !realm_ward.isEmpty()){
                    shouldAllowBack = true;
                    btnNext.setVisibility(View.VISIBLE);
                    img_sync_area.setVisibility(View.VISIBLE);
                    progressSync_area.setVisibility(View.GONE);
                    img_sync_area.setImageResource(R.drawable.ic_sync_green);
                    txt_sync_status_area.setText(R.string.label_compete);
                    txt_sync_status_message_area.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Replaces the ward table with the reply's wards, each keeping its city id. This is the last
     * of the three area writes in insertDataArea.
     */
    private void insertWard(final List<Ward> list) {
        final List<RealmWard> listWard = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            RealmWard city = new RealmWard();
            city.setWardId(list.get(i).getWardId());
            city.setWardName(list.get(i).getWardName());
            city.setCityId(list.get(i).getCityId());
            listWard.add(city);
        }

        realm_ward.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.clear(RealmWard.class);
                realm.copyToRealm(listWard);
                listWard.clear();

                Log.e("final_results_ward", "/" + String.valueOf(results_ward.size()));
                if (!realm_city.isEmpty() && !realm_province.isEmpty()){
                    shouldAllowBack = true;
                    btnNext.setVisibility(View.VISIBLE);
                    img_sync_area.setVisibility(View.VISIBLE);
                    progressSync_area.setVisibility(View.GONE);
                    img_sync_area.setImageResource(R.drawable.ic_sync_green);
                    txt_sync_status_area.setText(R.string.label_compete);
                    txt_sync_status_message_area.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fetches pending exchanges with the token and replacement id. Status 1 calls
     * insertDataExchange when results_exchange is empty or its size differs from the reply's; with
     * equal sizes the row is shown complete with the reply's count. Status 0 shows the server's
     * message with a black icon and deletes nothing.
     */
    private void downloadExchange() {
        final ReplacementUserParam replacementUserParam = new ReplacementUserParam(sessionManager.getReplacementID());
        ApiUtils.getAPIService(Urls.getAPI()).DownloadExchange(sessionManager.getToken(), replacementUserParam).enqueue(new Callback<ExchangeHeadResponse>() {
            @Override
            public void onResponse(Call<ExchangeHeadResponse> call, Response<ExchangeHeadResponse> response) {
                helper.dissmissPDialog();

                int statusCode = response.code();
                Log.i(TAG, "STATUS" + call.toString());
                Log.e(TAG, "Ststus" + Integer.toString(statusCode));
                Log.i(TAG, "Message" + response.message());

                if (statusCode == 200) {
                    exchangeHeadResponse = response.body();
                    if (exchangeHeadResponse != null) {
                        switch (exchangeHeadResponse.getStatus()) {
                            case 0:
                                shouldAllowBack = true;
                                img_sync_exchange_pending.setVisibility(View.VISIBLE);
                                progressSync_exchange_pending.setVisibility(View.GONE);
                                img_sync_exchange_pending.setImageResource(R.drawable.ic_sync_black);
                                txt_sync_status_message_exchange_pending.setText(exchangeHeadResponse.getMessage());
                                txt_sync_status_message_exchange_pending.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                if (results_exchange.isEmpty()){
                                    insertDataExchange(exchangeHeadResponse.getData());
                                } else {
                                    // Example: with 3 pending stored and 5 returned,
                                    // insertDataExchange runs and adds only the headers whose
                                    // transaction numbers are not stored yet.
                                    if (results_exchange.size() != exchangeHeadResponse.getData().size()) {
                                        insertDataExchange(exchangeHeadResponse.getData());
                                    } else {
                                        shouldAllowBack = true;
                                        btnNext.setVisibility(View.VISIBLE);
                                        img_sync_exchange_pending.setVisibility(View.VISIBLE);
                                        progressSync_exchange_pending.setVisibility(View.GONE);
                                        img_sync_exchange_pending.setImageResource(R.drawable.ic_sync_green);
                                        txt_sync_status_exchange_pending.setText(getResources().getString(R.string.label_compete) + "/" + String.valueOf(exchangeHeadResponse.getData().size())+ " data");
                                        txt_sync_status_message_exchange_pending.setVisibility(View.GONE);

                                        Log.e("final_results_exchange", "/" + String.valueOf(results_exchange.size()));
                                    }
                                }
                                break;
                            case 401:
                                helper.sessionExpired();
                                break;
                            default:
                                break;
                        }

                    } else {
                        shouldAllowBack = true;
                        img_sync_exchange_pending.setVisibility(View.VISIBLE);
                        progressSync_exchange_pending.setVisibility(View.GONE);
                        img_sync_exchange_pending.setImageResource(R.drawable.ic_sync_black);
                        txt_sync_status_message_exchange_pending.setText(response.message());
                        txt_sync_status_message_exchange_pending.setVisibility(View.VISIBLE);
                        txt_sync_status_exchange_pending.setText(R.string.label_download_failed);
                    }

                } else {
                    // Non-200 reply: the exchange row shows failed with the reason phrase, and
                    // stored exchanges stay.
                    shouldAllowBack = true;
                    img_sync_exchange_pending.setVisibility(View.VISIBLE);
                    progressSync_exchange_pending.setVisibility(View.GONE);
                    img_sync_exchange_pending.setImageResource(R.drawable.ic_sync_black);
                    txt_sync_status_message_exchange_pending.setText(response.message());
                    txt_sync_status_message_exchange_pending.setVisibility(View.VISIBLE);
                    txt_sync_status_exchange_pending.setText(R.string.label_download_failed);
                }
            }

            @Override
            public void onFailure(Call<ExchangeHeadResponse> call, Throwable t) {
                helper.dissmissPDialog();

                img_sync_exchange_pending.setVisibility(View.VISIBLE);
                progressSync_exchange_pending.setVisibility(View.GONE);
                img_sync_exchange_pending.setImageResource(R.drawable.ic_sync_black);
                txt_sync_status_message_exchange_pending.setText(t.getMessage());
                txt_sync_status_message_exchange_pending.setVisibility(View.VISIBLE);
                txt_sync_status_exchange_pending.setText(R.string.label_download_failed);
            }
        });
    }

    /**
     * Turns each exchange header into a RealmTROrder plus one RealmMaterialExcIN for its material,
     * skipping any whose transaction number is already stored. Material rows are handed to
     * realmController one at a time during the loop, while headers are collected and written
     * together in one transaction at the end. Unlike most other insert methods, nothing stored is
     * deleted here.
     */
    private void insertDataExchange(final List<ExchangeHead> list) {

        final List<RealmTROrder> listExcHead = new ArrayList<>();
        for (int i =0; i < list.size(); i++) {
            RealmTROrder realmTROrder = new RealmTROrder();
            // Both lookups run before the new objects are built, and their sizes decide below
            // whether this header and its material row are new.
            resultsOrder = realm_exchange.where(RealmTROrder.class).equalTo("trx_order", list.get(i).getTransactionno()).findAll();
            resultsExcIN = realm_exchange.where(RealmMaterialExcIN.class).equalTo("trx_order", list.get(i).getTransactionno()).findAll();
            realmTROrder.setTrx_order(list.get(i).getTransactionno());
            realmTROrder.setLoading_trx_id("-");
            realmTROrder.setOutlet_code(list.get(i).outlet_code);
            realmTROrder.setIsExtracall("-");
            realmTROrder.setVersion("-");
            // Placeholders "-" and zeros fill fields the reply does not carry. created_date is the
            // device time when the download runs, and order type, order status and upload status
            // get fixed values.
            realmTROrder.setCreated_date(Helper.getDateTime());
            realmTROrder.setTotal_qty(0);
            realmTROrder.setDiscount(0);
            realmTROrder.setTotal_amount(0);
            realmTROrder.setPayment_method("-");
            realmTROrder.setOrder_type("4");
            realmTROrder.setOrder_status("6");
            realmTROrder.setStatus_upload(3);
            // getMaterials() returns a single ExchangeMaterial, so exactly one material row is
            // built for each header.
            materialExc = list.get(i).getMaterials();

            RealmMaterialExcIN materialExcIN = new RealmMaterialExcIN();
            materialExcIN.setTrx_order(list.get(i).getTransactionno());
            materialExcIN.setTrx_loading("-");
            materialExcIN.setMaterial_code(materialExc.material_code);
            materialExcIN.setMaterial_name(materialExc.material_name);
            materialExcIN.setMeins("-");
            // Integer.parseInt throws NumberFormatException when qty is null or not a plain
            // integer such as "2.0". Nothing here catches it, so the headers collected so far are
            // not written, although material rows for earlier headers have already been handed to
            // insertMaterialINExc.
            materialExcIN.setQty_selling(Integer.parseInt(materialExc.qty));
            materialExcIN.setQty_sampling(0);
            materialExcIN.setQty_bonus(0);
            materialExcIN.setPrice(0);
            materialExcIN.setPrice_after_discount("0");
            materialExcIN.setDiscount(0);
            materialExcIN.setOrder_type("4");

            // The material and header checks are separate. A header whose material row is already
            // stored is still added if the header itself is absent, and the reverse also holds.
            if (resultsExcIN.size() <= 0) {
                realmController.insertMaterialINExc(materialExcIN);
            }

            if (resultsOrder.size() <= 0) {
                listExcHead.add(realmTROrder);
            }
        }

        // The write goes through realm_exchange, and the row update runs inside the transaction
        // body just before the commit.
        realm_exchange.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(final Realm realm) {
                // Stored RealmTROrder rows are kept, and the new headers are copied next to them.
                // Headers whose trx_order was already stored were kept out of listExcHead, so they
                // are not added twice.
                realm.copyToRealm(listExcHead);
                listExcHead.clear();
                shouldAllowBack = true;
                btnNext.setVisibility(View.VISIBLE);
                img_sync_exchange_pending.setVisibility(View.VISIBLE);
                progressSync_exchange_pending.setVisibility(View.GONE);
                img_sync_exchange_pending.setImageResource(R.drawable.ic_sync_green);
                // The count shown is the size of the whole reply, not the number of headers
                // actually added.
                txt_sync_status_exchange_pending.setText(getResources().getString(R.string.label_compete) + "/" + String.valueOf(exchangeHeadResponse.getData().size())+ " data");
                txt_sync_status_message_exchange_pending.setVisibility(View.GONE);

                Log.e("final_results_exchange", "/" + String.valueOf(results_exchange.size()));
            }
        });
    }

    /**
     * Runs after onCreate on every start and again whenever the screen returns to the front. Every
     * row is reset to downloading and a new delayed pass is scheduled. In loading mode that pass
     * switches four rows back to complete, and a reply with an unlisted body status leaves its row
     * in the downloading state set here.
     */
    @Override
    public void onResume(){
        super.onResume();
        progressSync_callplan.setVisibility(View.VISIBLE);
        img_sync_callplan.setVisibility(View.GONE);
        txt_sync_status_callplan.setText(R.string.label_process_download);
        progressSync_material.setVisibility(View.VISIBLE);
        img_sync_material.setVisibility(View.GONE);
        txt_sync_status_material.setText(R.string.label_process_download);
        progressSync_stock_outlet.setVisibility(View.VISIBLE);
        img_sync_stock_outlet.setVisibility(View.GONE);
        txt_sync_status_stock_outlet.setText(R.string.label_process_download);
        progressSync_promo.setVisibility(View.VISIBLE);
        img_sync_promo.setVisibility(View.GONE);
        txt_sync_status_promo.setText(R.string.label_process_download);
        progressSync_area.setVisibility(View.VISIBLE);
        img_sync_area.setVisibility(View.GONE);
        txt_sync_status_area.setText(R.string.label_process_download);
        progressSync_exchange_pending.setVisibility(View.VISIBLE);
        img_sync_exchange_pending.setVisibility(View.GONE);
        txt_sync_status_exchange_pending.setText(R.string.label_process_download);
        downloadPorcess();
    }

}
