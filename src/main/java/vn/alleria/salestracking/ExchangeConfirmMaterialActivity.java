/*
 * Confirmation screen for an exchange order, keyed by the exchange order id held in
 * SessionManager. One list shows incoming materials and the other shows outgoing ones. onCreate
 * and onResume both rebuild the two lists: setupRecycler and setupRecyclerOUT create the outer
 * adapters, then setRealmAdapter and setRealmAdapterOUT attach Realm-backed inner adapters over
 * fresh queries. The two result sets fetched once in onCreate decide three things: whether the IN
 * list is visible, which status the saved order gets, and where back navigation goes. Confirming
 * the dialog writes a RealmTROrder, clears the session's exchange order id and returns to
 * ExchangeActivity.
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

import io.realm.RealmResults;

import vn.alleria.salestracking.adapter.AdapterCartOrderExchangeRealm;
import vn.alleria.salestracking.adapter.AdapterExchangeMaterialConfirm;
import vn.alleria.salestracking.adapter.AdapterExchangeMaterialINRealm;
import vn.alleria.salestracking.adapter.AdapterExchangeMaterialOUTConfirm;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmCustomer;
import vn.alleria.salestracking.realm_model.RealmMaterialExcIN;
import vn.alleria.salestracking.realm_model.RealmMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;
import vn.alleria.salestracking.realm_model.RealmTROrder;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class ExchangeConfirmMaterialActivity extends AppCompatActivity {

    public RecyclerView recycler,recyclerOUT;
    AdapterExchangeMaterialConfirm adapter;
    AdapterExchangeMaterialOUTConfirm adapterOUT;
    SessionManager sessionManager;
    RealmController realmController;
    LinearLayout btn_material_in;
    Button btn_confirm;
    FloatingActionButton fab;
    View view;
    AlertDialog alertDialog;
    /**
     * Fetched once in onCreate and read by onResume to decide whether the IN list is shown.
     */
    RealmResults<RealmMaterialExcIN> result_orderExc;
    /**
     * Comes from getCartMaterialOrderExchangeOut, while the OUT list is filled from
     * getCartMaterialOrderExchange. Its size alone chooses the order status on confirm and the
     * screen opened by back.
     */
    RealmResults<RealmMaterialOrderDetail> result_orderExcOUT;
    String IDReasonExc;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_material);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        this.getSupportActionBar().setTitle(R.string.label_exchange_confirm);
        sessionManager = new SessionManager(this);
        realmController = new RealmController();
        // The reason id chosen earlier; it is copied unchanged into the saved order's reason, and
        // is null if the extra was not passed.
        IDReasonExc= getIntent().getStringExtra("REASON_EXCHANGE");
        recycler = (RecyclerView) findViewById(R.id.recycler);
        recyclerOUT = (RecyclerView) findViewById(R.id.recyclerOUT);
        btn_material_in = (LinearLayout) findViewById(R.id.btn_material_in);
        fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setVisibility(View.GONE);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);
        btn_confirm.setText(R.string.confirm_menu);
        result_orderExc = RealmController.with(this).getCartMaterialOrderExchangeIN(sessionManager.getKeyOrderExId());
        result_orderExcOUT = RealmController.with(this).getCartMaterialOrderExchangeOut(sessionManager.getKeyOrderExId());
        // This visibility is provisional: onResume runs after onCreate in the Activity lifecycle
        // and resets it from the size of result_orderExc.
        recycler.setVisibility(View.VISIBLE);
        // Each setup call must come before its matching setRealmAdapter call, because the setter
        // attaches to the adapter that the setup just created.
        setupRecycler();
        RealmController.with(this).refresh();
        setRealmAdapter(RealmController.with(this).getCartMaterialOrderExchangeIN(sessionManager.getKeyOrderExId()));
        setupRecyclerOUT();
        RealmController.with(this).refresh();
        setRealmAdapterOUT(RealmController.with(this).getCartMaterialOrderExchange(sessionManager.getKeyOrderExId()));

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // A new dialog is built on each tap; nothing is saved until the positive
                    // button is pressed.
                    alertDialog = new AlertDialog.Builder(ExchangeConfirmMaterialActivity.this).create();
                    alertDialog.setTitle(getResources().getString(R.string.title_information));
                    alertDialog.setMessage(getResources().getString(R.string.label_confirm));
                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The customer is looked up by the checked-in outlet code, and its
                            // extracall flag and version are read below, so a null result would
                            // throw there.
                            RealmCustomer customer = RealmController.with(ExchangeConfirmMaterialActivity.this).getSingleCustomer(sessionManager.getOutletCheckIn());
                            RealmResults<RealmMaterialLoading> resultsLoading = RealmController.with(ExchangeConfirmMaterialActivity.this).getOrderMaterial();
                            // get(0) requires at least one order-material loading record; the
                            // first record's trx id is also stored as the order's loading_trx_id
                            // below.
                            RealmController.with(ExchangeConfirmMaterialActivity.this).getOrderAmount(resultsLoading.get(0).getTrx_id(),sessionManager.getKeyOrderId());

                            // Builds the order header with zero quantity and amount, payment
                            // method "-", order type "3" and upload status 0.
                            RealmTROrder realmTROrder = new RealmTROrder();
                            realmTROrder.setTrx_order(sessionManager.getKeyOrderExId());
                            realmTROrder.setLoading_trx_id(resultsLoading.get(0).getTrx_id());
                            realmTROrder.setOutlet_code(sessionManager.getOutletCheckIn());
                            realmTROrder.setIsExtracall(customer.getIs_extracallplan());
                            realmTROrder.setVersion(customer.getVersion());
                            realmTROrder.setCreated_date(Helper.getDateTime());
                            realmTROrder.setTotal_qty(0);
                            realmTROrder.setTotal_amount(0);
                            realmTROrder.setPayment_method("-");
                            realmTROrder.setOrder_type("3");
                            // Chooses the status from the OUT result: for example, with 2 outgoing
                            // items the status is "3", and with none it is "1".
                            if(result_orderExcOUT.size()> 0) {
                                realmTROrder.setOrder_status("3");
                            }else {
                                realmTROrder.setOrder_status("1");
                            }
                            realmTROrder.setStatus_upload(0);
                            realmTROrder.setReason(IDReasonExc);
                            realmController.insertTROrder(realmTROrder);
                            // Cleared only after the insert has copied the id into setTrx_order,
                            // so later queries keyed on this id no longer match the confirmed
                            // order.
                            sessionManager.setKeyOrderExId("");
                            Intent intent = new Intent(ExchangeConfirmMaterialActivity.this,ExchangeActivity.class);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                        }
                    });
                    // The negative button only dismisses the dialog and writes nothing.
                    alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.btn_close), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    alertDialog.show();
            }
        });
    }

    /**
     * Replaces the IN list's adapter with a new, empty one on each call; setRealmAdapter must
     * follow to give it data.
     */
    private void setupRecycler() {
        recycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        adapter = new AdapterExchangeMaterialConfirm(this);
        recycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Same pattern for the OUT list; setRealmAdapterOUT must follow.
     */
    private void setupRecyclerOUT() {
        recyclerOUT.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerOUT.setLayoutManager(layoutManager);
        adapterOUT = new AdapterExchangeMaterialOUTConfirm(this);
        recyclerOUT.setAdapter(adapterOUT);
        adapterOUT.notifyDataSetChanged();
    }

    /**
     * Wraps the incoming-material results in an AdapterExchangeMaterialINRealm and attaches it to
     * the adapter created by setupRecycler.
     */
    public void setRealmAdapter(RealmResults<RealmMaterialExcIN> realm) {
        AdapterExchangeMaterialINRealm realmAdapter = new AdapterExchangeMaterialINRealm(this, realm, true);
        adapter.setRealmAdapter(realmAdapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Wraps the order-detail results in an AdapterCartOrderExchangeRealm and attaches it to the
     * adapter created by setupRecyclerOUT.
     */
    public void setRealmAdapterOUT(RealmResults<RealmMaterialOrderDetail> realm) {
        AdapterCartOrderExchangeRealm realmAdapter = new AdapterCartOrderExchangeRealm(this, realm, true);
        adapterOUT.setRealmAdapter(realmAdapter);
        adapterOUT.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the IN list when result_orderExc is empty and otherwise shows it. It then rebuilds
     * both lists with fresh queries, so items changed on other screens show up on return; on first
     * launch this repeats the work done in onCreate.
     */
    @Override
    public void onResume() {
        if(result_orderExc.size()>0) {
            recycler.setVisibility(View.VISIBLE);
        }else {
            recycler.setVisibility(View.GONE);
        }
        setupRecycler();
        RealmController.with(this).refresh();
        setRealmAdapter(RealmController.with(this).getCartMaterialOrderExchangeIN(sessionManager.getKeyOrderExId()));
        setupRecyclerOUT();
        RealmController.with(this).refresh();
        setRealmAdapterOUT(RealmController.with(this).getCartMaterialOrderExchange(sessionManager.getKeyOrderExId()));
        super.onResume();

    }

    /**
     * Does not call super; the home button also lands here. With outgoing items it opens
     * ExchangeMaterialActivity, and otherwise ExchangePendingMaterialActivity, then finishes this
     * screen.
     */
    @Override
    public void onBackPressed() {
        if(result_orderExcOUT.size()>0) {
            startActivity(new Intent(this, ExchangeMaterialActivity.class));
            finish();
        }else {
            startActivity(new Intent(this, ExchangePendingMaterialActivity.class));
            finish();
        }
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

}
