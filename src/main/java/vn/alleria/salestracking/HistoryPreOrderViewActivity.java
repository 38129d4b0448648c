/*
 * Shows the line details of one pre-order and, for one particular status, offers a button to
 * confirm it. The launching Intent supplies the transaction number ("TRX_ORDER") and a status
 * string ("STATUS"). The details are loaded asynchronously from the same HistoryNormalOrderDetail
 * endpoint that the normal-order view uses, and they are drawn with AdapterHistoryOrderView. When
 * the status is "2", the rel_normal panel is revealed. Its button sends a ConfirmPreOrder request,
 * and that panel is hidden again after the server accepts it.
 */
package vn.alleria.salestracking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import io.realm.Realm;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.alleria.salestracking.adapter.AdapterHistoryOrderView;
import vn.alleria.salestracking.api.Urls;
import vn.alleria.salestracking.model.Salesman;
import vn.alleria.salestracking.param.ConfirmPreOrderParam;
import vn.alleria.salestracking.param.HistoryOrderDetailParam;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.response.HistoryOrderHeadViewResponse;
import vn.alleria.salestracking.response.HistoryOrderViewResponse;
import vn.alleria.salestracking.response.StandarResponse;
import vn.alleria.salestracking.retrofit.ApiUtils;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class HistoryPreOrderViewActivity extends AppCompatActivity {
    private RecyclerView recycler;
    SessionManager sessionManager;
    RealmController realmController;
    private Salesman salesman;
    private Button btn_confirm;
    Button btn_order_normal ;
    private Realm realm;
    Helper helper;
    LinearLayoutManager layoutManager;
    LinearLayout btn_material;
    Context context;
    String NoOrder,Status;
    RelativeLayout rel_normal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen reuses the activity_order_view layout; the rel_normal panel and its
        // btn_order_normal button come from that layout.
        setContentView(R.layout.activity_order_view);
        // navigation back
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.label_view_order);
        realm = RealmController.with(this).getRealm();
        sessionManager = new SessionManager(this);
        helper = new Helper(this);
        realmController = new RealmController();
        salesman =  new Salesman();
        helper.initEnvironment();
        helper.checkDevMode();
        salesman = sessionManager.getSalesman();
        Intent i = getIntent();
        // The extra keys differ from the normal-order view, which reads "NoOrder". Callers must
        // use "TRX_ORDER" and "STATUS" for this screen.
        NoOrder= i.getStringExtra("TRX_ORDER");
        Status = i.getStringExtra("STATUS");
        Log.d("EXTRA", "-"+NoOrder);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        btn_order_normal = (Button)findViewById(R.id.btn_order_normal);
        rel_normal = (RelativeLayout)findViewById(R.id.rel_normal);
        layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        // The detail request is started before the confirm panel and listener are set up. Its
        // reply arrives later on the main thread, so this order of steps does not affect what the
        // reply sees.
        GetHistoryNormalOrderHeaderView();
        // The confirm panel is made visible here only when the status is exactly "2". For any
        // other status, the panel keeps whatever visibility the layout gives it.
        if (Status.equals("2") || Status=="2"){
            rel_normal.setVisibility(View.VISIBLE);
        }
        // Every tap sends a new confirm request, and this continues until a status 1 reply hides
        // the panel.
        btn_order_normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmOrder();
            }
        });
    }
    /**
     * Posts the transaction number and checks the HTTP code before the body status. Status 1 fills
     * the list, 0 shows the server's message, and 401 ends the session. Other body statuses are
     * ignored. A non-200 reply shows the HTTP reason phrase, and a network failure shows the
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
                            // A new adapter replaces the list's previous contents on every
                            // successful reply.
                            recycler.setAdapter(new AdapterHistoryOrderView(data,HistoryPreOrderViewActivity.this ));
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
     * Sends the current transaction number with status_order fixed to "2". The reply handling
     * follows the same HTTP-then-body-status pattern as the detail request, and only status 1
     * changes what is on screen.
     */
    private void ConfirmOrder(){
        ConfirmPreOrderParam param = new ConfirmPreOrderParam();
        param.setTransactionno(NoOrder);
        param.setStatus_order("2");
        ApiUtils.getAPIService(Urls.getAPI()).ConfirmPreOrder(sessionManager.getToken(),param).enqueue(new Callback<StandarResponse>() {
            @Override
            public void onResponse(Call<StandarResponse> call, Response<StandarResponse> response) {
                if (response.code() == 200){
                    StandarResponse resp = response.body();
                    switch (resp.status){
                        case 1:
                            helper.createDialog(getResources().getString(R.string.title_information),resp.getMessage(),false);
                            // After a confirmed reply, the panel is hidden so this screen offers
                            // no second confirmation. Status 0 and failures leave the panel
                            // visible, so the user can try again.
                            rel_normal.setVisibility(View.GONE);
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
            public void onFailure(Call<StandarResponse> call, Throwable t) {
                helper.createDialog(getResources().getString(R.string.title_information),t.getMessage(),false);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // No new activity is started, so the user returns to the launching screen with the back
        // transition applied right after finish.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }
}
