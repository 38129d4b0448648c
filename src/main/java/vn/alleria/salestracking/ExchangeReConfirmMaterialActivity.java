/*
 * Shows a stored exchange order, chosen by the "TRX_ORDER" intent extra, in the same two-list
 * layout (incoming and outgoing materials) and lets the user confirm it again. Lists are built the
 * same way as on the pending screen: setupRecycler or setupRecyclerOUT makes the outer adapter,
 * then setRealmAdapter or setRealmAdapterOUT attaches the Realm data. The confirm button opens a
 * dialog. OK updates the matching RealmTROrder inside a Realm transaction, clears the session
 * exchange id and closes the screen. Back always goes to ExchangeHistoryMaterialActivity.
 */
package vn.alleria.salestracking;

import android.content.DialogInterface;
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

import io.realm.Realm;
import io.realm.RealmResults;

import vn.alleria.salestracking.adapter.AdapterCartOrderExchangeRealm;
import vn.alleria.salestracking.adapter.AdapterExchangeMaterialConfirm;
import vn.alleria.salestracking.adapter.AdapterExchangeMaterialINRealm;
import vn.alleria.salestracking.adapter.AdapterExchangeMaterialOUTConfirm;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmMaterialExcIN;
import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;
import vn.alleria.salestracking.realm_model.RealmTROrder;
import vn.alleria.salestracking.utils.SessionManager;

public class ExchangeReConfirmMaterialActivity extends AppCompatActivity {
    public RecyclerView recycler, recyclerOUT;
    RealmController realmController;
    AlertDialog alertDialog;
    View view;
    SessionManager sessionManager;
    AdapterExchangeMaterialConfirm adapter;
    AdapterExchangeMaterialOUTConfirm adapterOUT;
    RealmResults<RealmMaterialExcIN> result_orderExc;
    RealmResults<RealmMaterialOrderDetail> result_orderExcOUT;
    /**
     * Transaction number read from the intent. It is the key for every list query and for the
     * RealmTROrder lookup on confirm.
     */
    String NoOrder;
    Realm realm;
    LinearLayout btn_material_in;
    FloatingActionButton fab;

    Button btn_confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_material);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.label_exchange_confirm_pending);

        sessionManager = new SessionManager(this);
        realmController = new RealmController();
        realm = RealmController.with(this).getRealm();
        recycler = (RecyclerView) findViewById(R.id.recycler);
        recyclerOUT = (RecyclerView) findViewById(R.id.recyclerOUT);
        btn_material_in = (LinearLayout) findViewById(R.id.btn_material_in);
        fab = (FloatingActionButton) findViewById(R.id.fab);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);

        Intent i = getIntent();
        // getStringExtra returns null when the caller did not put "TRX_ORDER", so every later
        // query would then run with a null key.
        NoOrder = i.getStringExtra("TRX_ORDER");
        // The same layout is used by other screens, so the button label is set here.
        btn_confirm.setText(R.string.confirm_menu);

        // Hidden because this screen does not add materials.
        fab.setVisibility(View.GONE);

        //=====================RecyclerView IN====================
        result_orderExc = RealmController.with(this).getCartMaterialOrderExchangeIN(NoOrder);
        result_orderExcOUT = RealmController.with(this).getCartMaterialOrderExchangeOut(NoOrder);

        recycler.setVisibility(View.VISIBLE);

        setupRecycler();
        RealmController.with(this).refresh();
        setRealmAdapter(RealmController.with(this).getCartMaterialOrderExchangeIN(NoOrder));


        //================RecycleView OUT======================
        setupRecyclerOUT();
        RealmController.with(this).refresh();
        setRealmAdapterOUT(RealmController.with(this).getCartMaterialOrderExchange(NoOrder));

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog = new AlertDialog.Builder(ExchangeReConfirmMaterialActivity.this).create();
                alertDialog.setTitle(getResources().getString(R.string.title_information));
                alertDialog.setMessage(getResources().getString(R.string.label_confirm));
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.btn_ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                RealmController.with(ExchangeReConfirmMaterialActivity.this).getSingleCustomer(sessionManager.getOutletCheckIn());
                                // Looks up the order row by its trx_order field. Only the first
                                // match is changed.
                                RealmResults<RealmTROrder> trOrders = realm.where(RealmTROrder.class).equalTo("trx_order", NoOrder).findAll();
                                // Realm allows changes to managed objects only between
                                // beginTransaction and commitTransaction, so the three writes
                                // below are done inside one transaction.
                                realm.beginTransaction();
                                // Resets status_upload to 0 and writes order_type "3" and
                                // order_status "4" on the order row.
                                trOrders.get(0).setStatus_upload(0);
                                trOrders.get(0).setOrder_type("3");
                                trOrders.get(0).setOrder_status("4");
                                realm.commitTransaction();
                                // Clears the current exchange id from the session. finish then
                                // returns to the screen below in the back stack, with the back
                                // animation.
                                sessionManager.setKeyOrderExId("");
                                finish();
                                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                            }
                        });
                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.btn_close),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Close dismisses the dialog without changing the order.
                                dialog.dismiss();
                            }
                        });
                alertDialog.show();

            }
        });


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
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }



    @Override
    public void onResume() {

        // Uses result_orderExc from onCreate to choose visibility, then rebuilds both lists with
        // new adapters from fresh queries for NoOrder.
        if (result_orderExc.size() > 0) {
            recycler.setVisibility(View.VISIBLE);
        } else {
            recycler.setVisibility(View.GONE);
        }
        setupRecycler();
        RealmController.with(this).refresh();
        setRealmAdapter(RealmController.with(this).getCartMaterialOrderExchangeIN(NoOrder));

        setupRecyclerOUT();
        RealmController.with(this).refresh();
        setRealmAdapterOUT(RealmController.with(this).getCartMaterialOrderExchange(NoOrder));
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back does not pop the stack. It always starts ExchangeHistoryMaterialActivity and
        // finishes this screen.
        Intent intent =new Intent(ExchangeReConfirmMaterialActivity.this,ExchangeHistoryMaterialActivity.class);
        intent.putExtra("TRX_ORDER", NoOrder);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }
}
