/*
 * Lists the records that RealmController.getCashMaterial returns for the loading named by the
 * loading_trx_id extra. They are shown through an AdapterCashReturn wrapping an
 * AdapterCashReturnRealm, in the layout shared with the cash list.
 */
package vn.alleria.salestracking;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import vn.alleria.salestracking.adapter.AdapterCashReturn;
import vn.alleria.salestracking.adapter.AdapterCashReturnRealm;
import vn.alleria.salestracking.realm_control.RealmController;

/**
 * Per material of a loading, what is left to return.
 */
public class CashReturnActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses activity_cash_list, which supplies the recycler id looked up below.
        setContentView(R.layout.activity_cash_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.label_cash_return);

        RecyclerView recycler = (RecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        AdapterCashReturn adapter = new AdapterCashReturn(this);
        // The caller must put loading_trx_id into the intent; without it, getStringExtra gives
        // null, and that null is passed to getCashMaterial.
        adapter.setRealmAdapter(new AdapterCashReturnRealm(this,
                RealmController.with(this).getCashMaterial(getIntent().getStringExtra("loading_trx_id")), true));
        recycler.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as back, and the item still reaches the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
