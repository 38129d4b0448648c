/*
 * Shows the lines of one saved order, read-only. It reads two string extras and passes them to
 * getOrderAmount, then shows the results in AdapterOrderView. The list is built once after a Realm
 * refresh. getStringExtra returns null for a missing extra, and that null is passed on unchanged.
 */
package vn.alleria.salestracking;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import vn.alleria.salestracking.adapter.AdapterOrderMaterialRealm;
import vn.alleria.salestracking.adapter.AdapterOrderView;
import vn.alleria.salestracking.realm_control.RealmController;

/**
 * Read-only lines of one saved order, given by the "TRX_LOADING" and "TRX_ORDER" extras.
 */
public class OrderViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_view);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.label_view_order);

        RecyclerView recycler = (RecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        AdapterOrderView adapter = new AdapterOrderView(this);
        recycler.setAdapter(adapter);
        RealmController.with(this).refresh();
        // Both keys come from the starting intent; the caller must put "TRX_LOADING" and
        // "TRX_ORDER" as strings for the lookup to match.
        adapter.setRealmAdapter(new AdapterOrderMaterialRealm(this, RealmController.with(this).getOrderAmount(
                getIntent().getStringExtra("TRX_LOADING"), getIntent().getStringExtra("TRX_ORDER")), true));
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Follows super.onBackPressed, which finishes the activity, so the back animations replace
        // the default exit; up reaches this too.
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }
}
