/*
 * Shows the pending material exchange whose id is held in SessionManager (getKeyOrderExId) as two
 * lists: incoming items (RealmMaterialExcIN) and outgoing items (RealmMaterialOrderDetail). Each
 * RecyclerView gets a fresh outer adapter from setupRecycler or setupRecyclerOUT, and then a
 * Realm-backed inner adapter from setRealmAdapter or setRealmAdapterOUT. onCreate and onResume
 * both rebuild the lists this way, so items added on ExchangePendingAddMaterialINActivity show up
 * when the user comes back. The reason spinner stores the chosen id in str_IDreason, and the
 * submit menu item passes it to ExchangeConfirmMaterialActivity. Back either asks the user to
 * discard the unfinished exchange or returns to ExchangeActivity.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import vn.alleria.salestracking.adapter.AdapterCartOrderExchangeRealm;
import vn.alleria.salestracking.adapter.AdapterExchangeMaterialINRealm;
import vn.alleria.salestracking.adapter.AdapterExchangeMaterialOUTPending;
import vn.alleria.salestracking.adapter.AdapterExchangeMaterialPending;
import vn.alleria.salestracking.adapter.AdapterReasonExchange;
import vn.alleria.salestracking.model.SpinnerReasonExchange;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmMaterialExcIN;
import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class ExchangePendingMaterialActivity extends AppCompatActivity {
    public RecyclerView recycler, recyclerOUT;
    RealmController realmController;
    AlertDialog alertDialog;
    View view;
    SessionManager sessionManager;
    AdapterExchangeMaterialPending adapter;
    AdapterExchangeMaterialOUTPending adapterOUT;
    /**
     * Incoming rows for the current exchange id. onCreate and onResume query it again, and the IN
     * button checks its size to refuse a second set of incoming materials.
     */
    RealmResults<RealmMaterialExcIN> result_orderExc;

    LinearLayout btn_material_in;
    FloatingActionButton fab;

    private Spinner spinner_reason;

    Helper helper;
    ArrayList<SpinnerReasonExchange> ObjectPayment;
    /**
     * Starts at "0", the id of the placeholder spinner entry, and stays "0" if the user never
     * picks a reason before submitting.
     */
    String str_IDreason="0";
    private Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_material_complete);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.label_exchange_pending);



        sessionManager = new SessionManager(this);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        recyclerOUT = (RecyclerView) findViewById(R.id.recyclerOUT);
        btn_material_in = (LinearLayout) findViewById(R.id.btn_material_in);
        fab = (FloatingActionButton) findViewById(R.id.fab);
        spinner_reason = (Spinner) findViewById(R.id.spinner_reason);

        fab.setVisibility(View.GONE);

        realm = RealmController.with(this).getRealm();
        sessionManager = new SessionManager(this);

        helper = new Helper(this);
        realmController = new RealmController();
        helper.initEnvironment();
        helper.checkDevMode();

        //=====================RecyclerView IN====================
        result_orderExc = RealmController.with(this).getCartMaterialOrderExchangeIN(sessionManager.getKeyOrderExId());

        // With zero incoming rows the IN list is GONE and takes no space, so only the OUT list and
        // the IN button are visible.
        if (result_orderExc.size() > 0) {
            recycler.setVisibility(View.VISIBLE);
        } else {
            recycler.setVisibility(View.GONE);
        }
        // setupRecycler must run before setRealmAdapter, because setRealmAdapter calls
        // setRealmAdapter on the adapter field that setupRecycler creates.
        setupRecycler();
        RealmController.with(this).refresh();
        setRealmAdapter(RealmController.with(this).getCartMaterialOrderExchangeIN(sessionManager.getKeyOrderExId()));


        //================RecycleView OUT======================
        setupRecyclerOUT();
        RealmController.with(this).refresh();
        // The OUT list uses getCartMaterialOrderExchange for the same exchange id, not the IN
        // query used above.
        setRealmAdapterOUT(RealmController.with(this).getCartMaterialOrderExchange(sessionManager.getKeyOrderExId()));


        //================Select Reason Exchange===================================
        ObjectPayment = new ArrayList<>();

        // List order is also spinner position: position 0 is the placeholder with id "0", 1 is
        // defect with id "1", 2 is expired with id "2". The selection listener depends on this
        // order.
        SpinnerReasonExchange select = new SpinnerReasonExchange();
        select.setId_reason("0");
        select.setName_reason(getResources().getString(R.string.spinner_select));
        ObjectPayment.add(select);

        SpinnerReasonExchange defect = new SpinnerReasonExchange();
        defect.setId_reason("1");
        defect.setName_reason(getResources().getString(R.string.label_exchange_reason_defect));
        ObjectPayment.add(defect);

        SpinnerReasonExchange expired = new SpinnerReasonExchange();
        expired.setId_reason("2");
        expired.setName_reason(getResources().getString(R.string.label_exchange_reason_expired));
        ObjectPayment.add(expired);

        spinner_reason.setAdapter(new AdapterReasonExchange(this, ObjectPayment));
        spinner_reason.setPrompt(getResources().getString(R.string.label_select_payment));
        spinner_reason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                // arg2 is the selected position and is used directly as an index into
                // ObjectPayment. For example, choosing expired (position 2) sets str_IDreason to
                // "2".
                str_IDreason = ObjectPayment.get(arg2).getId_reason().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });



        btn_material_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only one set of incoming materials is allowed. Once result_orderExc holds any
                // row, the button only shows a toast. Because onResume queries result_orderExc
                // again, coming back after adding items blocks the button.
                if(result_orderExc.size()>0){
                    Toast.makeText(ExchangePendingMaterialActivity.this,R.string.message_cant,Toast.LENGTH_SHORT).show();
                }else {
                    Intent addStock = new Intent(ExchangePendingMaterialActivity.this, ExchangePendingAddMaterialINActivity.class);
                    startActivity(addStock);
                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                }
            }
        });


    }

    //RecycleView IN
    private void setupRecycler() {
        // setHasFixedSize tells RecyclerView that content changes do not change the list's own
        // size, so it can skip some layout passes.
        recycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);

        // set the adapter
        adapter = new AdapterExchangeMaterialPending(this);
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
        adapterOUT = new AdapterExchangeMaterialOUTPending(this);
        recyclerOUT.setAdapter(adapterOUT);
        adapterOUT.notifyDataSetChanged();
    }

    //ExcIN
    public void setRealmAdapter(RealmResults<RealmMaterialExcIN> orderExcIN) {

        // Wraps the query results in the Realm adapter and hands it to the outer list adapter. The
        // notify call then redraws the list from the new data.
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

    //MenuOK
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // menu_next supplies the stock_submit item that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_next, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.stock_submit:
                // Submitting needs at least one incoming record for this exchange id. If
                // getExchangeINExist returns none, an information dialog is shown and nothing
                // moves on.
                if(RealmController.with(this).getExchangeINExist(sessionManager.getKeyOrderExId()).size()==0){
                    helper.createDialogClosed(getResources().getString(R.string.title_information),
                            getResources().getString(R.string.message_exc_not_complete), "Close");
                }else{
                    Intent intent = new Intent(ExchangePendingMaterialActivity.this, ExchangeConfirmMaterialActivity.class);
                    // The reason id goes along as the "REASON_EXCHANGE" extra. If nothing was
                    // picked, it is still "0".
                    intent.putExtra("REASON_EXCHANGE",str_IDreason);
                    startActivity(intent);
                    // finish removes this screen, so back from the confirm screen does not come
                    // here.
                    finish();
                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                }
                break;
        }
        // Every item, handled or not, also reaches the superclass handler.
        return super.onOptionsItemSelected(item);
    }



    @Override
    public void onResume() {

        // Queries again and rebuilds both lists with new adapters on every resume, so rows added
        // or removed on other screens are shown.
        result_orderExc = RealmController.with(this).getCartMaterialOrderExchangeIN(sessionManager.getKeyOrderExId());

        if (result_orderExc.size() > 0) {
            recycler.setVisibility(View.VISIBLE);
        } else {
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

    @Override
    public void onBackPressed() {
        // Checks both sides of the exchange with getOrderHange and getOrderHangeIN. If either
        // returns rows, the user must confirm a discard. Otherwise back goes straight to
        // ExchangeActivity.
        final RealmResults<RealmMaterialOrderDetail> orderOUT = RealmController.with(this).getOrderHange(sessionManager.getKeyOrderExId());
        final RealmResults<RealmMaterialExcIN> orderIN = RealmController.with(this).getOrderHangeIN(sessionManager.getKeyOrderExId());

        if (orderOUT.size() > 0|| orderIN.size() > 0) {
            alertDialog = new AlertDialog.Builder(ExchangePendingMaterialActivity.this).create();
            alertDialog.setTitle(getResources().getString(R.string.title_information));
            alertDialog.setMessage(getResources().getString(R.string.label_exchange_discard));
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.btn_discard),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Discards before clearing the session id, because the discard call
                            // takes that id. Afterwards the empty id means no exchange is in
                            // progress.
                            RealmController.getInstance().discardExchangeMaterial(sessionManager.getKeyOrderExId());
                            sessionManager.setKeyOrderExId("");
                            // After a discard the flow goes to OrderActivity, not to
                            // ExchangeActivity as in the no-data branch.
                            Intent intent = new Intent(ExchangePendingMaterialActivity.this, OrderActivity.class);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                        }
                    });
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.btn_cancel),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel only closes the dialog and keeps the user on this screen with
                            // the data unchanged.
                            dialog.dismiss();
                        }
                    });
            alertDialog.show();
        }else{
            Intent intent = new Intent(ExchangePendingMaterialActivity.this, ExchangeActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        }
    }
}
