/*
 * Shows the materials loaded on the van from Realm as a searchable list for the outgoing side of
 * an exchange. The list starts from getOrderMaterial with an empty query. Each text change then
 * rebuilds AdapterAddExchange over AdapterAddExchangeRealm from getMaterialLoadingQuery with the
 * upper-cased text. Unlike the IN screens, rows here are RealmMaterialLoading records, not
 * catalogue materials.
 */
package vn.alleria.salestracking;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;

import io.realm.RealmResults;

import vn.alleria.salestracking.adapter.AdapterAddExchange;
import vn.alleria.salestracking.adapter.AdapterAddExchangeRealm;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmMaterialLoading;

/**
 * Searchable list of the van's loaded materials; a tap files an OUT line under the session's
 * exchange id.
 */
public class ExchangeAddMaterialOUTActivity extends AppCompatActivity {
    private RecyclerView recycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_exchange);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.menu_loading_add_exchange);

        recycler = (RecyclerView) findViewById(R.id.recycler);
        // Row changes never resize the RecyclerView, so it can avoid a full relayout.
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // Only the first load uses getOrderMaterial; an emptied search box goes through
        // getMaterialLoadingQuery with "".
        setRealmAdapter("", RealmController.with(this).getOrderMaterial());

        ((SearchView) findViewById(R.id.search)).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String q) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // One upper-cased string feeds both the lookup and the adapter, e.g. "xy" becomes
                // "XY".
                setRealmAdapter(newText.toUpperCase(), RealmController.with(ExchangeAddMaterialOUTActivity.this)
                        .getMaterialLoadingQuery(newText.toUpperCase()));
                return false;
            }
        });
    }

    private void setRealmAdapter(String query, RealmResults<RealmMaterialLoading> realm) {
        AdapterAddExchange adapter = new AdapterAddExchange(this, query);
        // The adapter is attached before its data source, so the notifyDataSetChanged below is
        // what requests binding of the new rows.
        recycler.setAdapter(adapter);
        adapter.setRealmAdapter(new AdapterAddExchangeRealm(this, realm, true));
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up shares the back path so both get the reverse animation.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Must follow super.onBackPressed, which finishes the activity, for the back animations to
        // replace the default transition.
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }
}
