/*
 * Shows the checked-in outlet's exchange records from Realm, using the outlet id held by
 * SessionManager. The list is built once in onCreate after a Realm refresh and is not reloaded on
 * resume. Three floating buttons are wired through open, which starts the target screen and
 * finishes this one.
 */
package vn.alleria.salestracking;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import vn.alleria.salestracking.adapter.AdapterExchange;
import vn.alleria.salestracking.adapter.AdapterExchangeRealm;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.utils.SessionManager;

/**
 * The checked-in outlet's exchanges, with a floating menu for a new, a pending or a downloaded
 * exchange; those screens come back here by starting it again.
 */
public class ExchangeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.label_exchange);

        RecyclerView recycler = (RecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        AdapterExchange adapter = new AdapterExchange(this);
        recycler.setAdapter(adapter);
        RealmController.with(this).refresh();
        // Queried once here; nothing reloads it in onResume, so new records appear only when the
        // activity is created again.
        adapter.setRealmAdapter(new AdapterExchangeRealm(this,
                RealmController.with(this).getTROrderExchange(new SessionManager(this).getOutletCheckIn()), true));
        adapter.notifyDataSetChanged();

        open(R.id.fab_new, ExchangeMaterialActivity.class);
        open(R.id.fab_pending, ExchangePendingMaterialActivity.class);
        open(R.id.fab_history, ExchangeHistoryActivity.class);
    }

    /**
     * Binds one button id to one target class; the class is final so the anonymous listener can
     * use it.
     */
    private void open(int button, final Class<?> screen) {
        findViewById(button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ExchangeActivity.this, screen));
                // Finishing right after starting the target drops this screen from the back stack,
                // so back from the target does not return here.
                finish();
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow takes the same path as the system back key.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
