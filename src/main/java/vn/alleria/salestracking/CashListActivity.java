/*
 * Lists cash records from RealmController.getCash in a recycler, through an AdapterCash wrapping
 * an AdapterCashRealm. The rows are rebound on every resume, and the action-bar up arrow acts as
 * back.
 */
package vn.alleria.salestracking;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import vn.alleria.salestracking.adapter.AdapterCash;
import vn.alleria.salestracking.adapter.AdapterCashRealm;
import vn.alleria.salestracking.realm_control.RealmController;

/**
 * One cash row per loading; a row opens its cash settlement.
 */
public class CashListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.label_cash);

        RecyclerView recycler = (RecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        AdapterCash adapter = new AdapterCash(this);
        // AdapterCash is given an AdapterCashRealm over the results of RealmController.getCash,
        // and only AdapterCash is attached to the recycler.
        adapter.setRealmAdapter(new AdapterCashRealm(this, RealmController.with(this).getCash(), true));
        recycler.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        // Every row is rebound when the screen returns to the front, so values changed while
        // another screen was on top are shown; the adapter fetched here is the AdapterCash set in
        // onCreate.
        super.onResume();
        ((RecyclerView) findViewById(R.id.recycler)).getAdapter().notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves as back, and the event is still passed to the superclass afterward.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
