/*
 * Lists the day's exchange orders. onCreate builds a RecyclerView and refreshes the shared Realm
 * view through RealmController. It then wraps the getTROrderExchange results in an
 * AdapterExchangeRealm and hands that to the recycler adapter. The action bar's up arrow behaves
 * like the back key.
 */
package vn.alleria.salestracking;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import vn.alleria.salestracking.adapter.AdapterExchangeRealm;
import vn.alleria.salestracking.adapter.AdapterResumeOrderExchange;
import vn.alleria.salestracking.realm_control.RealmController;

/**
 * The day's exchanges; a row opens ExchangeViewActivity.
 */
public class ResumeExchangeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_order);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.label_exchange);

        RecyclerView recycler = (RecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        AdapterResumeOrderExchange adapter = new AdapterResumeOrderExchange(this);
        recycler.setAdapter(adapter);
        RealmController.with(this).refresh();
        adapter.setRealmAdapter(new AdapterExchangeRealm(this, RealmController.with(this).getTROrderExchange(), true));
        // This call is needed because the adapter was attached to the RecyclerView before
        // setRealmAdapter gave it rows; without it the list can keep the count it read first.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up goes back like the back key, and the item still falls through to super, whose result
        // is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
