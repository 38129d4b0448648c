/*
 * Shows the material catalogue from Realm as a searchable list for the incoming side of an
 * exchange. The list starts from getMaterialAll with an empty query. After that, each text change
 * rebuilds the list from getMaterialExchangeQuery with the upper-cased text. The adapter pair is
 * AdapterExchangeMaterialIN over AdapterLoadingDetailRealm, the same inner adapter the loading
 * screen uses. Up and back share one reverse animation.
 */
package vn.alleria.salestracking;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;

import io.realm.RealmResults;

import vn.alleria.salestracking.adapter.AdapterExchangeMaterialIN;
import vn.alleria.salestracking.adapter.AdapterLoadingDetailRealm;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmMaterial;

/**
 * Searchable catalogue; a tap files the material the outlet returns (IN) under the session's
 * exchange id.
 */
public class ExchangeAddMaterialINActivity extends AppCompatActivity {
    private RecyclerView recycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_exchange);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.menu_loading_add_item);

        recycler = (RecyclerView) findViewById(R.id.recycler);
        // Item changes will not resize the RecyclerView, so it can skip a full relayout when rows
        // change.
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // Only the first load uses getMaterialAll; clearing the search later goes through
        // getMaterialExchangeQuery with "".
        setRealmAdapter("", RealmController.with(this).getMaterialAll());

        ((SearchView) findViewById(R.id.search)).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String q) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Upper-cases once for both uses, e.g. "ab" becomes "AB" for the query and for the
                // adapter's text.
                setRealmAdapter(newText.toUpperCase(), RealmController.with(ExchangeAddMaterialINActivity.this)
                        .getMaterialExchangeQuery(newText.toUpperCase()));
                return false;
            }
        });
    }

    private void setRealmAdapter(String query, RealmResults<RealmMaterial> realm) {
        AdapterExchangeMaterialIN adapter = new AdapterExchangeMaterialIN(this, query);
        // The adapter is on the RecyclerView before its data source is attached, so the
        // notifyDataSetChanged after attaching is what asks for rows to be bound.
        recycler.setAdapter(adapter);
        adapter.setRealmAdapter(new AdapterLoadingDetailRealm(this, realm, true));
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Routing up through onBackPressed gives it the same reverse animation as the back
            // key.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed has finished the activity, so the back animations
        // replace the default exit transition.
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }
}
