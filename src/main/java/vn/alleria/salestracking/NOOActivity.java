/*
 * Lists the new-outlet records from Realm. The adapter is created once in onCreate, but its data
 * source is rebuilt in every onResume after a Realm refresh. That way, returning from
 * AddNOOActivity shows the records added there. The floating button opens AddNOOActivity and
 * leaves this screen on the stack.
 */
package vn.alleria.salestracking;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import vn.alleria.salestracking.adapter.AdapterNOO;
import vn.alleria.salestracking.adapter.AdapterNOORealm;
import vn.alleria.salestracking.realm_control.RealmController;

/**
 * The new outlets recorded so far; a row opens it read-only, the add button opens an empty form.
 */
public class NOOActivity extends AppCompatActivity {

    /**
     * Kept as a field so onResume can attach fresh data to the same adapter.
     */
    AdapterNOO adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noo);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.label_new_outlets);

        RecyclerView recycler = (RecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AdapterNOO(this);
        recycler.setAdapter(adapter);

        findViewById(R.id.fab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is not finished, so coming back runs onResume and reloads the list.
                startActivity(new Intent(NOOActivity.this, AddNOOActivity.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first resume too, so the initial list also comes from here, not from
        // onCreate.
        RealmController.with(this).refresh();
        adapter.setRealmAdapter(new AdapterNOORealm(this, RealmController.with(this).getNOO(), true));
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
