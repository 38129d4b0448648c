/*
 * Builds a new material exchange tied to the exchange id held in SessionManager. It shows the
 * incoming list (hidden when empty) and the outgoing list, each filled by a wrapper adapter
 * holding a Realm-backed adapter. It also offers a fixed reason dropdown and buttons that open the
 * add-IN and add-OUT screens. onResume repeats the list setup so rows added on those screens
 * appear on return. The "next" menu item checks that both sides have rows and then passes the
 * chosen reason id to the confirm screen. Back navigation asks before discarding held rows and
 * always returns to ExchangeActivity.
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
import vn.alleria.salestracking.adapter.AdapterExchangeMaterial;
import vn.alleria.salestracking.adapter.AdapterExchangeMaterialINRealm;
import vn.alleria.salestracking.adapter.AdapterExchangeMaterialOUT;
import vn.alleria.salestracking.adapter.AdapterReasonExchange;
import vn.alleria.salestracking.model.SpinnerReasonExchange;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmMaterialExcIN;
import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class ExchangeMaterialActivity extends AppCompatActivity {

    public RecyclerView recycler, recyclerOUT;
    AdapterExchangeMaterial adapter;
    AdapterExchangeMaterialOUT adapterOUT;
    private Realm realm;
    RealmController realmController;
    View view;
    SessionManager sessionManager;
    AlertDialog alertDialog;
    Helper helper;
    FloatingActionButton fab;
    LinearLayout btn_material_in;

    /**
     * Reason id sent to the confirm screen. It starts as "0", the id of the placeholder entry, and
     * keeps that value unless the spinner reports another selection.
     */
    String str_IDreason = "0";

    /**
     * Reason entries in spinner order, so a spinner position is also the index into this list:
     * position 0 is id "0" (placeholder), 1 is "1", 2 is "2".
     */
    ArrayList<SpinnerReasonExchange> ObjectPayment;
    private Spinner spinner_reason;

    /**
     * Incoming rows for the session's exchange, re-read in onCreate and onResume; the add-IN click
     * handler tests this field, so it reflects the state at the last resume.
     */
    RealmResults<RealmMaterialExcIN> result_orderExc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_material_complete);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.label_exchange);

        recycler = (RecyclerView) findViewById(R.id.recycler);
        recyclerOUT = (RecyclerView) findViewById(R.id.recyclerOUT);
        btn_material_in = (LinearLayout) findViewById(R.id.btn_material_in);
        fab = (FloatingActionButton) findViewById(R.id.fab);
        spinner_reason = (Spinner) findViewById(R.id.spinner_reason);

        realm = RealmController.with(this).getRealm();
        sessionManager = new SessionManager(this);
        helper = new Helper(this);
        realmController = new RealmController();
        helper.initEnvironment();
        helper.checkDevMode();

        // IN
        result_orderExc = RealmController.with(this).getCartMaterialOrderExchangeIN(sessionManager.getKeyOrderExId());

        if (result_orderExc.size() > 0) {
            recycler.setVisibility(View.VISIBLE);
        } else {
            recycler.setVisibility(View.GONE);
        }

        // setupRecycler must precede setRealmAdapter, which uses the adapter field created there.
        setupRecycler();
        RealmController.with(this).refresh();
        setRealmAdapter(RealmController.with(this).getCartMaterialOrderExchangeIN(sessionManager.getKeyOrderExId()));

        // OUT
        setupRecyclerOUT();
        // refresh is called just before each query so the adapter reflects the latest stored rows.
        RealmController.with(this).refresh();
        setRealmAdapterOUT(RealmController.with(this).getCartMaterialOrderExchange(sessionManager.getKeyOrderExId()));

        // Exchange reason dropdown
        ObjectPayment = new ArrayList<>();
        // The placeholder entry comes first, so the spinner's initial selection is the "select"
        // text with id "0".
        SpinnerReasonExchange rsd = new SpinnerReasonExchange();
        rsd.setId_reason("0");
        rsd.setName_reason(getResources().getString(R.string.spinner_select));
        ObjectPayment.add(rsd);

        SpinnerReasonExchange rsd1 = new SpinnerReasonExchange();
        rsd1.setId_reason("1");
        rsd1.setName_reason(getResources().getString(R.string.label_exchange_reason_defect));
        ObjectPayment.add(rsd1);

        SpinnerReasonExchange rsd2 = new SpinnerReasonExchange();
        rsd2.setId_reason("2");
        rsd2.setName_reason(getResources().getString(R.string.label_exchange_reason_expired));
        ObjectPayment.add(rsd2);

        spinner_reason.setAdapter(new AdapterReasonExchange(this, ObjectPayment));
        spinner_reason.setPrompt(getResources().getString(R.string.label_select_payment));
        spinner_reason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the id of the selected entry, for example position 2 gives "2" (the
                // expired reason).
                str_IDreason = ObjectPayment.get(position).getId_reason().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Add buttons
        btn_material_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Incoming material can be added only while no IN rows exist; once one exists, a
                // toast is shown instead of opening the add screen.
                if (result_orderExc.size() > 0) {
                    Toast.makeText(ExchangeMaterialActivity.this, R.string.message_cant, Toast.LENGTH_SHORT).show();
                } else {
                    // No extra is attached to this intent, unlike the add screen opened from the
                    // history screen.
                    Intent i = new Intent(ExchangeMaterialActivity.this, ExchangeAddMaterialINActivity.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                }
            }
        });

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Outgoing material can always be added; this screen is not finished, so the user
                // returns to it and onResume rebuilds the lists.
                Intent i = new Intent(ExchangeMaterialActivity.this, ExchangeAddMaterialOUTActivity.class);
                startActivity(i);
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

            }
        });
    }

    /**
     * Creates a vertical list with an empty wrapper adapter; a new adapter replaces the previous
     * one each time this runs.
     */
    private void setupRecycler() {
        recycler.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);

        adapter = new AdapterExchangeMaterial(this);
        recycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void setupRecyclerOUT() {
        recyclerOUT.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        recyclerOUT.setLayoutManager(layoutManager);

        adapterOUT = new AdapterExchangeMaterialOUT(this);
        recyclerOUT.setAdapter(adapterOUT);
        adapterOUT.notifyDataSetChanged();
    }

    /**
     * Wraps the incoming Realm results in AdapterExchangeMaterialINRealm inside the current
     * wrapper adapter.
     */
    public void setRealmAdapter(RealmResults<RealmMaterialExcIN> exc) {
        AdapterExchangeMaterialINRealm realmAdapter = new AdapterExchangeMaterialINRealm(this, exc, true);
        adapter.setRealmAdapter(realmAdapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Wraps the outgoing Realm results in AdapterCartOrderExchangeRealm inside the current OUT
     * wrapper adapter.
     */
    public void setRealmAdapterOUT(RealmResults<RealmMaterialOrderDetail> exc) {
        AdapterCartOrderExchangeRealm realmAdapter = new AdapterCartOrderExchangeRealm(this, exc, true);
        adapterOUT.setRealmAdapter(realmAdapter);
        adapterOUT.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        // Re-reads the incoming rows so the visibility of the IN list and the add-IN guard match
        // what the add screens may have stored.
        result_orderExc = RealmController.with(this).getCartMaterialOrderExchangeIN(sessionManager.getKeyOrderExId());
        if (result_orderExc.size() > 0) {
            recycler.setVisibility(View.VISIBLE);
        } else {
            recycler.setVisibility(View.GONE);
        }

        // Both lists are rebuilt with fresh adapters on every resume, including the first one
        // right after onCreate, so the setup work runs twice on launch.
        setupRecycler();
        RealmController.with(this).refresh();
        setRealmAdapter(RealmController.with(this).getCartMaterialOrderExchangeIN(sessionManager.getKeyOrderExId()));

        // OUT
        setupRecyclerOUT();
        RealmController.with(this).refresh();
        setRealmAdapterOUT(RealmController.with(this).getCartMaterialOrderExchange(sessionManager.getKeyOrderExId()));
        // The superclass resume is called only after the lists have been rebuilt.
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Held rows are looked up by the session's exchange id, the same key the lists use.
        RealmResults<RealmMaterialOrderDetail> cartOUT = RealmController.with(this).getOrderHange(sessionManager.getKeyOrderExId());
        RealmResults<RealmMaterialExcIN> cartIN = RealmController.with(this).getOrderHangeIN(sessionManager.getKeyOrderExId());

        if (cartOUT.size() > 0 || cartIN.size() > 0) {
            alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle(getResources().getString(R.string.title_information));
            alertDialog.setMessage(getResources().getString(R.string.label_exchange_discard));
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.btn_discard),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Discards the held rows, then clears the session key so the next
                            // exchange starts without an id.
                            RealmController.getInstance().discardExchangeMaterial(sessionManager.getKeyOrderExId());
                            sessionManager.setKeyOrderExId("");

                            // Both paths open ExchangeActivity explicitly before finishing,
                            // instead of relying on the back stack.
                            Intent i = new Intent(ExchangeMaterialActivity.this, ExchangeActivity.class);
                            startActivity(i);
                            finish();
                            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                        }
                    });
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.btn_cancel),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel keeps the activity and its rows untouched.
                            dialog.dismiss();
                        }
                    });
            alertDialog.show();
        } else {
            Intent i = new Intent(ExchangeMaterialActivity.this, ExchangeActivity.class);
            startActivity(i);
            finish();
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu holding the stock_submit item that handles confirmation below.
        getMenuInflater().inflate(R.menu.menu_next, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id_home = item.getItemId();
        // Home is handled first; control then falls through to the stock_submit check, which does
        // not match the home id.
        if (id_home == android.R.id.home) {
            onBackPressed();
        }
        int id_next = item.getItemId();
        if (id_next == R.id.stock_submit) {
            // Confirmation needs both an outgoing row and an incoming row for the session's
            // exchange; if either side is missing, a dialog is shown.
            RealmResults<RealmMaterialOrderDetail> listOUT = RealmController.with(this).getExchangeOUTExist(sessionManager.getKeyOrderExId());

            // both IN and OUT items are required before confirming
            if (RealmController.with(this).getExchangeINExist(sessionManager.getKeyOrderExId()).size() == 0 || listOUT.size() == 0) {
                // The button text here is the literal "Close", not a string resource.
                helper.createDialogClosed(getResources().getString(R.string.title_information), getResources().getString(R.string.message_exc_not_complete), "Close");
            } else {
                Intent i = new Intent(ExchangeMaterialActivity.this, ExchangeConfirmMaterialActivity.class);
                // The reason id is passed as it stands, including "0" if the placeholder is still
                // selected.
                i.putExtra("REASON_EXCHANGE", str_IDreason);
                startActivity(i);
                // Finishes this screen so that going back from confirmation does not return to the
                // editing view.
                finish();
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
