/*
 * Shows the line details of one normal order, identified by the "NoOrder" string passed in the
 * launching Intent. onCreate prepares the helper, environment and session data, then sends a
 * single asynchronous detail request. A successful reply fills the RecyclerView through
 * AdapterHistoryOrderView, and server refusals, expired sessions and network failures are reported
 * through Helper. setRealmAdapter is a separate entry point that passes locally stored
 * order-detail rows to the adapter field.
 */
package vn.alleria.salestracking;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.alleria.salestracking.adapter.AdapterHistoryOrderView;
import vn.alleria.salestracking.adapter.AdapterOrderMaterialRealm;
import vn.alleria.salestracking.adapter.AdapterOrderView;
import vn.alleria.salestracking.api.Urls;
import vn.alleria.salestracking.model.Salesman;
import vn.alleria.salestracking.param.HistoryOrderDetailParam;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;
import vn.alleria.salestracking.response.HistoryOrderHeadViewResponse;
import vn.alleria.salestracking.response.HistoryOrderViewResponse;
import vn.alleria.salestracking.retrofit.ApiUtils;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class HistoryOrderViewActivity extends AppCompatActivity {
    private RecyclerView recycler;
    SessionManager sessionManager;
    RealmController realmController;
    private Salesman salesman;
    private Button btn_confirm;
    private Realm realm;
    Helper helper;
    LinearLayoutManager layoutManager;
    LinearLayout btn_material;
    Context context;
    private AdapterOrderView adapter;
    String NoOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_view);
        // navigation back
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.label_view_order);
        realm = RealmController.with(this).getRealm();
        sessionManager = new SessionManager(this);
        helper = new Helper(this);
        realmController = new RealmController();
        // This placeholder Salesman is replaced a few lines below by the one stored in the
        // session.
        salesman =  new Salesman();
        // initEnvironment and checkDevMode run before anything is read from the session or sent to
        // the server.
        helper.initEnvironment();
        helper.checkDevMode();
        salesman = sessionManager.getSalesman();
        // The order number is read once here and used as the transaction number in the detail
        // request. If the extra is missing, it is null; the log line then prints "-null", and an
        // empty string prints just "-".
        NoOrder = getIntent().getStringExtra("NoOrder");
        Log.d("EXTRA", "-"+NoOrder);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        GetHistoryNormalOrderHeaderView();


    }
    /**
     * Posts the transaction number to HistoryNormalOrderDetail. The HTTP code must be 200 before
     * the body status is read: 1 shows the details, 0 shows the server message, and 401 ends the
     * session. Any other HTTP code shows the HTTP reason phrase, and a transport failure shows the
     * throwable's message.
     */
    private void GetHistoryNormalOrderHeaderView(){
        HistoryOrderDetailParam param = new HistoryOrderDetailParam();
        param.setTransactionno(NoOrder);
        ApiUtils.getAPIService(Urls.getAPI()).HistoryNormalOrderDetail(sessionManager.getToken(),param).enqueue(new Callback<HistoryOrderViewResponse>() {
            @Override
            public void onResponse(Call<HistoryOrderViewResponse> call, Response<HistoryOrderViewResponse> response) {
                if (response.code() == 200){
                    HistoryOrderViewResponse resp = response.body();
                    switch (resp.status){
                        case 1:
                            List<HistoryOrderHeadViewResponse> data= resp.getData();
                            // Every successful reply installs a new adapter, so each request
                            // replaces whatever the list was showing before.
                            recycler.setAdapter(new AdapterHistoryOrderView(data,HistoryOrderViewActivity.this ));
                            break;
                        case 0 :
                            helper.createDialog(getResources().getString(R.string.title_information),resp.getMessage(),false);
                            break;
                        case 401:
                            helper.sessionExpired();
                            break;
                    }
                }else {
                    helper.createDialog(getResources().getString(R.string.title_information),response.message(),false);
                }
            }

            @Override
            public void onFailure(Call<HistoryOrderViewResponse> call, Throwable t) {
                helper.createDialog(getResources().getString(R.string.title_information),t.getMessage(),false);
            }
        });
    }

    /**
     * Wraps the given Realm query results in an AdapterOrderMaterialRealm and gives it to the
     * adapter field. It then calls notifyDataSetChanged so the RecyclerView redraws with the new
     * rows.
     */
    public void setRealmAdapter(RealmResults<RealmMaterialOrderDetail> details) {

        AdapterOrderMaterialRealm realmAdapter = new AdapterOrderMaterialRealm(this, details, true);
        // Set the data and tell the RecyclerView to draw
        adapter.setRealmAdapter(realmAdapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow uses the same exit path as the hardware back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // No other screen is started, so the user returns to whatever activity launched this one,
        // with the back animations applied.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }
}
