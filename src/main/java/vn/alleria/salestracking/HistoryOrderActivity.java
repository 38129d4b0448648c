/*
 * Shows a salesman's past orders for the outlet they are checked in at, as two lists: normal
 * orders and pre-orders. onCreate wires up the views and then starts two independent asynchronous
 * server requests, one per list. Each reply fills only its own RecyclerView, so it does not matter
 * which one arrives first. slideOne and slideTwo switch between the two panels, animate the panel
 * being shown and swap the highlighted tab styling. Leaving the screen always opens OrderActivity
 * with the back transition.
 */
package vn.alleria.salestracking;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;

import io.realm.Realm;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.alleria.salestracking.adapter.AdapterHistoryOrder;
import vn.alleria.salestracking.adapter.AdapterHistoryPreOrder;
import vn.alleria.salestracking.api.Urls;
import vn.alleria.salestracking.model.Salesman;
import vn.alleria.salestracking.param.HistoryOrderParam;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.response.HistoryOrderDetailResponse;
import vn.alleria.salestracking.response.HistoryOrderHeadResponse;
import vn.alleria.salestracking.response.HistoryOrderResponse;
import vn.alleria.salestracking.retrofit.ApiUtils;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class HistoryOrderActivity extends AppCompatActivity {
    private RecyclerView recyclerOrder,recyclerPreOrder ;
    SessionManager sessionManager;
    RealmController realmController;
    private Salesman salesman;
    private Realm realm;
    Helper helper;
    Button btn_order_pre,btn_order;
    private View panel_pre,panel_order;
    RelativeLayout rel_pre, rel_normal;
    LinearLayoutManager layoutManager,layoutManagerPre;
    List<HistoryOrderDetailResponse> orderResDetail;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_order);
        // navigation back
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.label_history_order);
        // The Realm instance comes from the shared RealmController helper, not from a new Realm
        // configuration opened here.
        realm = RealmController.with(this).getRealm();
        sessionManager = new SessionManager(this);
        helper = new Helper(this);

        realmController = new RealmController();
        salesman =  new Salesman();
        panel_pre = findViewById(R.id.panel_pre);
        panel_order = findViewById(R.id.panel_order);
        rel_normal = (RelativeLayout)findViewById(R.id.rel_normal);
        rel_pre = (RelativeLayout)findViewById(R.id.rel_pre);
        btn_order_pre = (Button)findViewById(R.id.btn_order_pre);
        btn_order = (Button)findViewById(R.id.btn_order_normal);
        isPanelShownNormal();
        // Starting styling: the normal-order tab is highlighted, with white text on the
        // rounded_button background, before either panel has been switched.
        btn_order.setTextColor(getResources().getColor(R.color.white));
        rel_normal.setBackgroundResource(R.drawable.rounded_button);
        recyclerOrder = (RecyclerView) findViewById(R.id.recyclerOrder);
        recyclerPreOrder = (RecyclerView) findViewById(R.id.recyclerPreOrder );
        // Each RecyclerView gets its own LinearLayoutManager because a layout manager can only be
        // attached to one RecyclerView at a time.
        layoutManager = new LinearLayoutManager(this);
        layoutManagerPre = new LinearLayoutManager(this);
        recyclerOrder.setLayoutManager(layoutManager);
        recyclerPreOrder.setLayoutManager(layoutManagerPre);
        // Both requests are enqueued at once and finish in no fixed order; neither request depends
        // on the other's result.
        GetHistoryNormalOrderHeader();
        GetHistoryPreOrderHeader();
    }
    /**
     * The request body carries only the checked-in outlet code from the session, and the session
     * token is passed as a separate argument. Retrofit delivers the callback on the Android main
     * thread, so the adapter can be set directly inside it.
     */
    private void GetHistoryNormalOrderHeader(){
        HistoryOrderParam param = new HistoryOrderParam();
        param.setOutlet_code(sessionManager.getOutletCheckIn());
        ApiUtils.getAPIService(Urls.getAPI()).HistoryNormalOrder(sessionManager.getToken(),param).enqueue(new Callback<HistoryOrderResponse>() {
            @Override
            public void onResponse(Call<HistoryOrderResponse> call, Response<HistoryOrderResponse> response) {
                // There are two separate status layers. The HTTP code must be 200 before the
                // body's own status field is read. A real HTTP 401 therefore goes to the else
                // branch and shows the HTTP reason phrase, while a body status of 401 triggers
                // sessionExpired. Body status values other than 1, 0 and 401 are ignored silently.
                if (response.code() == 200){
                    HistoryOrderResponse resp = response.body();
                    switch (resp.status){
                        case 1:
                            List<HistoryOrderHeadResponse> data= resp.getData();
                            // Each successful reply installs a new adapter, replacing any list the
                            // RecyclerView was already showing.
                            recyclerOrder.setAdapter(new AdapterHistoryOrder(data,HistoryOrderActivity.this ));
                            break;
                        case 0 :
                            // Status 0 means the server refused the request; its message is shown
                            // in an information dialog.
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
            public void onFailure(Call<HistoryOrderResponse> call, Throwable t) {
                // Network or parsing failures reach this callback, and the throwable's message is
                // shown as-is.
                helper.createDialog(getResources().getString(R.string.title_information),t.getMessage(),false);
            }
        });
    }

    /**
     * Mirrors the normal-order fetch with the same status handling, but calls the HistoryPreOrder
     * endpoint and fills recyclerPreOrder through AdapterHistoryPreOrder.
     */
    private void GetHistoryPreOrderHeader(){
        HistoryOrderParam param = new HistoryOrderParam();
        param.setOutlet_code(sessionManager.getOutletCheckIn());
        ApiUtils.getAPIService(Urls.getAPI()).HistoryPreOrder(sessionManager.getToken(),param).enqueue(new Callback<HistoryOrderResponse>() {
            @Override
            public void onResponse(Call<HistoryOrderResponse> call, Response<HistoryOrderResponse> response) {
                if (response.code() == 200){
                    HistoryOrderResponse resp = response.body();
                    switch (resp.status){
                        case 1:
                            List<HistoryOrderHeadResponse> data= resp.getData();
                            recyclerPreOrder.setAdapter(new AdapterHistoryPreOrder(data,HistoryOrderActivity.this ));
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
            public void onFailure(Call<HistoryOrderResponse> call, Throwable t) {
                helper.createDialog(getResources().getString(R.string.title_information),t.getMessage(),false);
            }
        });
    }
    /**
     * This method only acts while panel_pre is hidden, so tapping the tab that is already active
     * does not replay the animation. When it runs, it shows panel_pre with the button_right
     * animation, hides panel_order, gives rel_normal the filled style and btn_order white text,
     * and switches the pre-order tab to the outlined style.
     */
    public void slideOne(View view){
        if (!isPanelShownNormal()) {
            // Show the panel
            Animation bottomUp = AnimationUtils.loadAnimation(this,
                    R.anim.button_right);

            panel_pre.startAnimation(bottomUp);
            panel_pre.setVisibility(View.VISIBLE);
            panel_order.setVisibility(View.GONE);
            rel_normal.setBackgroundResource(R.drawable.rounded_button);
            rel_pre.setBackgroundResource(R.drawable.rounded_edittext);
            btn_order_pre.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            btn_order.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * This is the counterpart of slideOne and only acts while panel_order is hidden. It plays
     * button_up on panel_order, hides panel_pre, and swaps the filled and outlined styles between
     * the two tabs.
     */
    public void slideTwo(View view){
        if (!isPanelShownPre()) {
            // Show the panel
            Animation bottomUp = AnimationUtils.loadAnimation(this,
                    R.anim.button_up);

            panel_order.startAnimation(bottomUp);
            panel_order.setVisibility(View.VISIBLE);
            panel_pre.setVisibility(View.GONE);
            rel_pre .setBackgroundResource(R.drawable.rounded_button);
            rel_normal.setBackgroundResource(R.drawable.rounded_edittext);
            btn_order_pre.setTextColor(getResources().getColor(R.color.white));
            btn_order.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }
    /**
     * Returns true only when panel_pre is VISIBLE; INVISIBLE and GONE both count as not shown.
     */
    private boolean isPanelShownNormal() {
        return panel_pre.getVisibility() == View.VISIBLE;
    }
    /**
     * Returns true only when panel_order is VISIBLE.
     */
    private boolean isPanelShownPre() {
        return panel_order.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow is sent through onBackPressed, so both exit paths share the same
        // navigation and animation.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // OrderActivity is started explicitly instead of relying on the back stack to return to an
        // earlier screen.
        startActivity(new Intent(HistoryOrderActivity.this, OrderActivity.class));
        finish();
        // overridePendingTransition is called right after finish so that the closing uses the
        // back-in and back-out animations instead of the default ones.
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

}
