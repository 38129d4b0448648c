/*
 * Shows one existing exchange order, identified by the "TRX_ORDER" extra, as two lists: incoming
 * materials (RealmMaterialExcIN) and outgoing materials (RealmMaterialOrderDetail). Each list uses
 * a wrapper adapter that is handed a Realm-backed adapter built from a RealmController query for
 * that order. The floating button opens a screen to add more outgoing material to the same order.
 * The confirm button moves on to the re-confirm screen only when at least one outgoing row exists.
 * Back navigation checks the session's pending exchange id for held rows and asks before
 * discarding them.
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
import vn.alleria.salestracking.adapter.AdapterExchangeMaterialINRealm;
import vn.alleria.salestracking.adapter.AdapterExchangeReMaterial;
import vn.alleria.salestracking.adapter.AdapterExchangeReMaterialOUT;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmMaterialExcIN;
import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class ExchangeHistoryMaterialActivity extends AppCompatActivity {

    /**
     * recycler lists the incoming side of the exchange and recyclerOUT lists the outgoing side.
     */
    public RecyclerView recycler, recyclerOUT;
    AdapterExchangeReMaterial adapter;
    AdapterExchangeReMaterialOUT adapterOUT;
    private Realm realm;
    RealmController realmController;
    View view;
    SessionManager sessionManager;
    AlertDialog alertDialog;
    Helper helper;
    FloatingActionButton fab;
    /**
     * Order number read from the "TRX_ORDER" extra in onCreate and passed on unchanged to both the
     * add screen and the confirm screen; it is null if the starting intent carried no such extra.
     */
    String NoOrder;
    LinearLayout btn_material_in;
    Button btn_confirm;

    RealmResults<RealmMaterialExcIN> result_orderExc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_material);

        // The up arrow is routed through onOptionsItemSelected to onBackPressed, so it gets the
        // same discard check as the hardware back key.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.label_exchange_history);

        sessionManager = new SessionManager(this);

        recycler = (RecyclerView) findViewById(R.id.recycler);
        recyclerOUT = (RecyclerView) findViewById(R.id.recyclerOUT);
        btn_material_in = (LinearLayout) findViewById(R.id.btn_material_in);
        fab = (FloatingActionButton) findViewById(R.id.fab);

        btn_confirm = (Button) findViewById(R.id.btn_confirm);

        realm = RealmController.with(this).getRealm();
        sessionManager = new SessionManager(this);
        helper = new Helper(this);
        realmController = new RealmController();
        helper.initEnvironment();
        helper.checkDevMode();

        // On this screen the add-IN button is always hidden and the IN list is always visible,
        // even when it has no rows.
        btn_material_in.setVisibility(View.GONE);
        recycler.setVisibility(View.VISIBLE);

        NoOrder = getIntent().getStringExtra("TRX_ORDER");

        // show exchange IN
        setupRecycler();
        // refresh is called just before each query so the adapter is built from the latest stored
        // state.
        RealmController.with(this).refresh();
        setRealmAdapter(RealmController.with(this).getCartMaterialExchangeReIN(NoOrder));

        // show exchange OUT
        setupRecyclerOUT();
        RealmController.with(this).refresh();
        setRealmAdapterOUT(RealmController.with(this).getCartMaterialOrderExchange(NoOrder));

        // Opens the add-OUT screen for the same order; this activity stays underneath, so the user
        // returns here afterwards.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ExchangeHistoryMaterialActivity.this, ExchangeAddMaterialReOUTActivity.class);
                i.putExtra("TRX_ORDER", NoOrder);
                startActivity(i);
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks whether the order already has outgoing rows before confirmation is
                // allowed.
                RealmResults<RealmMaterialOrderDetail> listOUT = RealmController.with(ExchangeHistoryMaterialActivity.this).getExchangeOUTExist(NoOrder);

                // With no outgoing rows a closable information dialog is shown and the user stays
                // on this screen.
                if (listOUT.size() == 0) {
                    helper.createDialogClosed(getResources().getString(R.string.title_information), getResources().getString(R.string.message_exc_not_complete),
                            getResources().getString(R.string.btn_close));
                } else {
                    Intent i = new Intent(ExchangeHistoryMaterialActivity.this, ExchangeReConfirmMaterialActivity.class);
                    i.putExtra("TRX_ORDER", NoOrder);
                    startActivity(i);
                    // This screen is finished so that backing out of the confirm screen does not
                    // land here again.
                    finish();
                }
            }
        });
    }

    /**
     * Builds a vertical list and attaches an empty wrapper adapter; the data arrives later through
     * setRealmAdapter.
     */
    private void setupRecycler() {
        recycler.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);

        adapter = new AdapterExchangeReMaterial(this);
        recycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void setupRecyclerOUT() {
        recyclerOUT.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        recyclerOUT.setLayoutManager(layoutManager);

        adapterOUT = new AdapterExchangeReMaterialOUT(this);
        recyclerOUT.setAdapter(adapterOUT);
        adapterOUT.notifyDataSetChanged();
    }

    /**
     * Wraps the Realm results in AdapterExchangeMaterialINRealm and hands it to the wrapper
     * adapter, then redraws the list.
     */
    public void setRealmAdapter(RealmResults<RealmMaterialExcIN> exc) {
        AdapterExchangeMaterialINRealm realmAdapter = new AdapterExchangeMaterialINRealm(this, exc, true);
        adapter.setRealmAdapter(realmAdapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Same pattern as setRealmAdapter, but for the outgoing rows, using
     * AdapterCartOrderExchangeRealm.
     */
    public void setRealmAdapterOUT(RealmResults<RealmMaterialOrderDetail> exc) {
        AdapterCartOrderExchangeRealm realmAdapter = new AdapterCartOrderExchangeRealm(this, exc, true);
        adapterOUT.setRealmAdapter(realmAdapter);
        adapterOUT.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        // The superclass result is returned even after the home item has been handled here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * No lists are re-queried here, so coming back from the add screen relies on whatever the
     * Realm adapters show on their own.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Both lookups use the exchange id stored in the session, not NoOrder.
        RealmResults<RealmMaterialOrderDetail> cartOUT = RealmController.with(this).getOrderHange(sessionManager.getKeyOrderExId());
        RealmResults<RealmMaterialExcIN> cartIN = RealmController.with(this).getOrderHangeIN(sessionManager.getKeyOrderExId());

        // A dialog appears if either side has held rows; with both empty the screen simply closes.
        if (cartOUT.size() > 0 || cartIN.size() > 0) {
            alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle(getResources().getString(R.string.title_information));
            alertDialog.setMessage(getResources().getString(R.string.label_exchange_discard));
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.btn_discard),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Held rows are discarded first and the session key is cleared to an
                            // empty string afterwards, so later reads of the key no longer point
                            // at the discarded exchange.
                            RealmController.getInstance().discardExchangeMaterial(sessionManager.getKeyOrderExId());
                            sessionManager.setKeyOrderExId("");

                            finish();
                            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                        }
                    });
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.btn_cancel),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel only closes the dialog; the activity and its rows stay as
                            // they are.
                            dialog.dismiss();
                        }
                    });
            alertDialog.show();
        } else {
            finish();
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        }
    }
}
