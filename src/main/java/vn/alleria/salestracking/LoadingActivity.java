/*
 * Lists the loading headers from Realm and opens DetailLoadingActivity to add a loading. Before
 * opening it, the add button checks the loading cart table. If the table is empty, a fresh id from
 * Helper.genUnicID is stored as the session's load id. Otherwise the current id is kept, so the
 * items already in the cart stay under the same loading. The list is built once in onCreate.
 */
package vn.alleria.salestracking;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import vn.alleria.salestracking.adapter.AdapterLoadingHead;
import vn.alleria.salestracking.adapter.AdapterLoadingHeadRealm;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

/**
 * The day's loadings; a new loading gets a new load id unless a cart is still open.
 */
public class LoadingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.menu_loading);

        // Final so the click listener below can use the same session and helper objects.
        final SessionManager sessionManager = new SessionManager(this);
        final Helper helper = new Helper(this);

        RecyclerView recycler = (RecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        AdapterLoadingHead adapter = new AdapterLoadingHead(this);
        // Set once; nothing rebuilds it on resume, so it shows what the query returned at
        // creation.
        adapter.setRealmAdapter(new AdapterLoadingHeadRealm(this, RealmController.with(this).getMaterialHeaderLoading(), true));
        recycler.setAdapter(adapter);

        findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with 0 cart lines a new id is saved; with 3 lines the old id stays and
                // the new screen adds to that loading.
                if (RealmController.with(LoadingActivity.this).countTblCartMaterialLoading() == 0) {
                    sessionManager.setLoadTrxId(helper.genUnicID());
                }
                startActivity(new Intent(LoadingActivity.this, DetailLoadingActivity.class));
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow takes the back-key path.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
