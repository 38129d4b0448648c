/*
 * Read-only view of one exchange order, chosen by the "TRX_ORDER" intent extra. It shows incoming
 * materials (RealmMaterialExcIN) and outgoing materials (RealmMaterialOrderDetail) in the shared
 * exchange layout. As on the other exchange screens, setupRecycler or setupRecyclerOUT creates the
 * outer adapter first, and setRealmAdapter or setRealmAdapterOUT then attaches the Realm query
 * results. The fab and the confirm button are hidden, so the screen has no actions. Unlike the
 * pending and reconfirm screens, the lists are built only in onCreate and are not refreshed on
 * resume.
 */
package vn.alleria.salestracking;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import io.realm.RealmResults;

import vn.alleria.salestracking.adapter.AdapterCartOrderExchangeRealm;
import vn.alleria.salestracking.adapter.AdapterExchangeMaterialConfirm;
import vn.alleria.salestracking.adapter.AdapterExchangeMaterialINRealm;
import vn.alleria.salestracking.adapter.AdapterExchangeMaterialOUTConfirm;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmMaterialExcIN;
import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;
import vn.alleria.salestracking.utils.SessionManager;

public class ExchangeViewActivity extends AppCompatActivity {
    public RecyclerView recycler, recyclerOUT;
    RealmController realmController;
    AlertDialog alertDialog;
    View view;
    SessionManager sessionManager;
    AdapterExchangeMaterialConfirm adapter;
    AdapterExchangeMaterialOUTConfirm adapterOUT;
    RealmResults<RealmMaterialExcIN> result_orderExc;
    LinearLayout btn_material_in;
    FloatingActionButton fab;

    Button btn_confirm;

    /**
     * Both come from intent extras. trxOrder is the key for both list queries.
     */
    String trxLoading, trxOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_material);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.label_exchange_view);

        sessionManager = new SessionManager(this);
        realmController = new RealmController();
        recycler = (RecyclerView) findViewById(R.id.recycler);
        recyclerOUT = (RecyclerView) findViewById(R.id.recyclerOUT);
        btn_material_in = (LinearLayout) findViewById(R.id.btn_material_in);
        fab = (FloatingActionButton) findViewById(R.id.fab);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);

        fab.setVisibility(View.GONE);
        // Hides the confirm button the shared layout provides, so this screen cannot change the
        // order.
        btn_confirm.setVisibility(View.GONE);

        Intent i = getIntent();
        trxLoading = i.getStringExtra("TRX_LOADING");
        // If the caller omits "TRX_ORDER", trxOrder is null and both queries run with a null key.
        trxOrder = i.getStringExtra("TRX_ORDER");


        //=====================RecyclerView IN====================
        result_orderExc = RealmController.with(this).getCartMaterialOrderExchangeIN(trxOrder);

        // The IN list is always visible here, with no check on the row count.
        recycler.setVisibility(View.VISIBLE);

        // setupRecycler must come before setRealmAdapter, which calls setRealmAdapter on the
        // adapter field that setupRecycler creates.
        setupRecycler();
        RealmController.with(this).refresh();
        setRealmAdapter(RealmController.with(this).getCartMaterialOrderExchangeIN(trxOrder));


        //================RecycleView OUT======================
        setupRecyclerOUT();
        RealmController.with(this).refresh();
        // Outgoing rows come from getCartMaterialOrderExchange with the same transaction number.
        setRealmAdapterOUT(RealmController.with(this).getCartMaterialOrderExchange(trxOrder));


    }

    //RecycleView IN
    private void setupRecycler() {
        recycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);

        // set the adapter
        adapter = new AdapterExchangeMaterialConfirm(this);
        recycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    //RecycleView OUT
    private void setupRecyclerOUT() {
        // Same list setup as the IN list: vertical linear layout, fixed size, new empty adapter.
        recyclerOUT.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerOUT.setLayoutManager(layoutManager);

        // set the adapter
        adapterOUT = new AdapterExchangeMaterialOUTConfirm(this);
        recyclerOUT.setAdapter(adapterOUT);
        adapterOUT.notifyDataSetChanged();
    }

    //ExcIN
    public void setRealmAdapter(RealmResults<RealmMaterialExcIN> orderExcIN) {

        // The Realm adapter holding the query results is passed to the outer adapter, and the
        // notify call redraws the list.
        AdapterExchangeMaterialINRealm realmAdapter = new AdapterExchangeMaterialINRealm(this, orderExcIN, true);
        // Set the data and tell the RecyclerView to draw
        adapter.setRealmAdapter(realmAdapter);
        adapter.notifyDataSetChanged();
    }

    //ExcOUT
    public void setRealmAdapterOUT(RealmResults<RealmMaterialOrderDetail> orderExcOUT) {

        AdapterCartOrderExchangeRealm realmAdapter = new AdapterCartOrderExchangeRealm(this, orderExcOUT, true);
        // Set the data and tell the RecyclerView to draw
        adapterOUT.setRealmAdapter(realmAdapter);
        adapterOUT.notifyDataSetChanged();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar up arrow uses the same path as the hardware back button.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The default back behaviour finishes this screen and returns to whatever started it. The
        // transition is set afterwards so the back animation plays.
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }
}
