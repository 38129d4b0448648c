/*
 * Lists the active loaded materials for the current loading transaction. It takes the first
 * loading header from Realm and falls back to an empty id when there is none. It then binds the
 * active material-loading rows for that id through AdapterResumeStockRealm into the list adapter.
 * The list is loaded once in onCreate and onResume does not reload it.
 */
package vn.alleria.salestracking;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import io.realm.RealmResults;

import vn.alleria.salestracking.adapter.AdapterResumeStock;
import vn.alleria.salestracking.adapter.AdapterResumeStockRealm;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmHeaderMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmMaterialLoading;
import vn.alleria.salestracking.utils.SessionManager;

public class ResumeStockActivity extends AppCompatActivity {
    RealmResults<RealmMaterialLoading> realmTROrders;
    AdapterResumeStock adapter;
    private RecyclerView recycler;
    View view;
    SessionManager sessionManager;
    FloatingActionButton fab ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_stock);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        this.getSupportActionBar().setTitle(R.string.label_report_stock);
        sessionManager = new SessionManager(this);

        recycler = (RecyclerView) this.findViewById(R.id.recycler);
        this.setupRecycler();

        final RealmResults<RealmHeaderMaterialLoading> realmResults = RealmController.with(this).getTrxLoadID();
        RealmController.with(this).refresh();
        String TrxID = "";
        // Only the first header is used; with none, TrxID stays empty and the material query runs
        // with it.
        if(realmResults.size()>0){
            TrxID = realmResults.get(0).getTrx_id();
        }

        realmTROrders = RealmController.with(this).getMaterialLoadingActive(TrxID);
        this.setRealmAdapter(this.realmTROrders);
    }

    /**
     * Creates the list adapter that setRealmAdapter later fills; it must run first because
     * setRealmAdapter writes into this.adapter.
     */
    private void setupRecycler() {
        this.recycler.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(1);
        this.recycler.setLayoutManager(llm);
        this.adapter = new AdapterResumeStock(this);
        this.recycler.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Wraps the rows in an AdapterResumeStockRealm, swaps it into the existing adapter and asks
     * the list to redraw.
     */
    public void setRealmAdapter(RealmResults<RealmMaterialLoading> realmResults) {
        AdapterResumeStockRealm realmAdapter = new AdapterResumeStockRealm(this, realmResults, true);
        this.adapter.setRealmAdapter(realmAdapter);
        this.adapter.notifyDataSetChanged();

    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(
                R.anim.activity_back_in,
                R.anim.activity_back_out);
    }
}
