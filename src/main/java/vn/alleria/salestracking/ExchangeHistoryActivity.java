/*
 * Lists past exchange orders for the outlet currently checked in, using the activity_exchange
 * layout with its floating menu hidden. setupRecycler creates an AdapterExchangeHistory, and
 * setRealmAdapter attaches an AdapterExchangeRealm over the RealmTROrder query results. onCreate
 * and onResume both run the same refresh, query and attach steps, so the list is rebuilt each time
 * the screen returns to the foreground. Back and the home button lead to ExchangeActivity.
 */
package vn.alleria.salestracking;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

import io.realm.RealmResults;

import vn.alleria.salestracking.adapter.AdapterExchangeHistory;
import vn.alleria.salestracking.adapter.AdapterExchangeRealm;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmTROrder;
import vn.alleria.salestracking.utils.SessionManager;

public class ExchangeHistoryActivity extends AppCompatActivity {

    private RecyclerView recycler;
    AdapterExchangeHistory adapter;
    SessionManager sessionManager;
    /**
     * Reassigned on every rebuild; it always holds the latest query result for the checked-in
     * outlet.
     */
    RealmResults<RealmTROrder> realmTROrders;
    FloatingActionsMenu menu_fab;
    View view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        this.getSupportActionBar().setTitle(R.string.label_exchange_history);
        sessionManager = new SessionManager(this);
        menu_fab = (FloatingActionsMenu) findViewById(R.id.menu_fab);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        // The shared layout's floating menu is hidden because this screen only displays history.
        menu_fab.setVisibility(View.GONE);
        setupRecycler();
        RealmController.with(this).refresh();
         realmTROrders = RealmController.with(this).getTROrderExchangeHistory(sessionManager.getOutletCheckIn());
        setRealmAdapter(realmTROrders);
    }

    /**
     * Creates a new, empty outer adapter on each call, so setRealmAdapter must follow to give it
     * data.
     */
    private void setupRecycler() {
        recycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        adapter = new AdapterExchangeHistory(this);
        recycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Attaches to the adapter field, which must already be set by setupRecycler.
     */
    public void setRealmAdapter(RealmResults<RealmTROrder> realm) {
        AdapterExchangeRealm realmAdapter = new AdapterExchangeRealm(this, realm, true);
        adapter.setRealmAdapter(realmAdapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rebuilds the list with a fresh query; on first launch this runs right after onCreate, so the
     * same list is built twice.
     */
    @Override
    public void onResume() {
        setupRecycler();
        RealmController.with(this).refresh();
        realmTROrders = RealmController.with(this).getTROrderExchangeHistory(sessionManager.getOutletCheckIn());
        setRealmAdapter(realmTROrders);
        super.onResume();

    }

    /**
     * Calls super first, then opens ExchangeActivity and finishes, so back always returns to the
     * exchange menu rather than to an earlier screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, ExchangeActivity.class));
        finish();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

}
