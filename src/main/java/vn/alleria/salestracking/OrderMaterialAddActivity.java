/*
 * Shows the materials loaded on the van from Realm as a searchable list for adding to an order.
 * The list starts from getOrderMaterial after one Realm refresh. Each text change then rebuilds
 * AdapterListMaterialOrder over AdapterListMaterialOrderRealm from getMaterialLoadingQuery with
 * the upper-cased text. There is no onBackPressed override, so leaving uses the default
 * transition.
 */
package vn.alleria.salestracking;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;

import io.realm.RealmResults;

import vn.alleria.salestracking.adapter.AdapterListMaterialOrder;
import vn.alleria.salestracking.adapter.AdapterListMaterialOrderRealm;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmMaterialLoading;

/**
 * Searchable list of the van's loaded materials for adding a line to the current order.
 */
public class OrderMaterialAddActivity extends AppCompatActivity {
    private RecyclerView recycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_pre_order);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.menu_loading_add_item);

        recycler = (RecyclerView) findViewById(R.id.recycler);
        // Row changes never resize the RecyclerView, so it skips relayout.
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // Refreshed once before the first query; later search queries run without another refresh.
        RealmController.with(this).refresh();
        setRealmAdapter(RealmController.with(this).getOrderMaterial());

        ((SearchView) findViewById(R.id.search)).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only the lookup gets the text, upper-cased, e.g. "ab" as "AB"; clearing the box
                // queries "" rather than calling getOrderMaterial.
                setRealmAdapter(RealmController.with(OrderMaterialAddActivity.this).getMaterialLoadingQuery(newText.toUpperCase()));
                return false;
            }
        });
    }

    private void setRealmAdapter(RealmResults<RealmMaterialLoading> realmResults) {
        AdapterListMaterialOrder adapter = new AdapterListMaterialOrder(this);
        // The adapter goes on the RecyclerView before its data source, so the notifyDataSetChanged
        // below requests the rows.
        recycler.setAdapter(adapter);
        adapter.setRealmAdapter(new AdapterListMaterialOrderRealm(this, realmResults, true));
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up goes through onBackPressed, which here is the default with no custom animation.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
