/*
 * Lists the records that RealmController.getCashMaterialLoading returns for the loading named by
 * the loading_trx_id extra. An AdapterCashSelling wrapping an AdapterCartLoadingRealm shows them
 * in the shared cash-list layout.
 */
package vn.alleria.salestracking;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import vn.alleria.salestracking.adapter.AdapterCartLoadingRealm;
import vn.alleria.salestracking.adapter.AdapterCashSelling;
import vn.alleria.salestracking.realm_control.RealmController;

/**
 * Per loaded material of a loading, what was sold and sampled out.
 */
public class CashSellingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses activity_cash_list, which supplies the recycler id looked up below.
        setContentView(R.layout.activity_cash_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.label_cash_sold);

        RecyclerView recycler = (RecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        AdapterCashSelling adapter = new AdapterCashSelling(this);
        // The row source is the AdapterCartLoadingRealm type, and AdapterCashSelling is what the
        // recycler holds. If the loading_trx_id extra is missing, null is passed as the loading
        // id.
        adapter.setRealmAdapter(new AdapterCartLoadingRealm(this,
                RealmController.with(this).getCashMaterialLoading(getIntent().getStringExtra("loading_trx_id")), true));
        recycler.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as back, and the item still goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
