/*
 * Lists the day's normal orders in the same layout as the other summaries. onCreate refreshes
 * Realm through RealmController and wraps the getTROrderExcPO results in an AdapterTROrderRealm.
 * That source goes to an AdapterResumeOrder that is already attached to the RecyclerView, and the
 * up arrow acts as back.
 */
package vn.alleria.salestracking;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import vn.alleria.salestracking.adapter.AdapterResumeOrder;
import vn.alleria.salestracking.adapter.AdapterTROrderRealm;
import vn.alleria.salestracking.realm_control.RealmController;

/**
 * The day's normal orders; a row opens OrderViewActivity.
 */
public class ResumeOrder extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_order);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.label_normal_order);

        RecyclerView recycler = (RecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        AdapterResumeOrder adapter = new AdapterResumeOrder(this);
        recycler.setAdapter(adapter);
        RealmController.with(this).refresh();
        adapter.setRealmAdapter(new AdapterTROrderRealm(this, RealmController.with(this).getTROrderExcPO(), true));
        // The RecyclerView got this adapter before it had a Realm source, so it must be told to
        // recount once setRealmAdapter has filled it in.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handling up as back does not consume the event: super still runs and its result is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
