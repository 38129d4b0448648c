/*
 * Shows one kind of the day's check-ins. The "KEY" extra chooses which RealmController query
 * supplies the RealmTRCheckInOut results. The same key goes to AdapterResumeCall together with the
 * AdapterResumeCallRealm built on those results, and up navigation goes back.
 */
package vn.alleria.salestracking;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import io.realm.RealmResults;

import vn.alleria.salestracking.adapter.AdapterResumeCall;
import vn.alleria.salestracking.adapter.AdapterResumeCallRealm;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmTRCheckInOut;

/**
 * The day's visits of one kind, by the extra "KEY": planned calls ("INCALL"), extra calls
 * ("EXTRA") or new outlets ("NOO").
 */
public class ResumeVisited extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_visited);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String key = getIntent().getStringExtra("KEY");
        RealmController controller = RealmController.with(this);
        // Only "INCALL" and "EXTRA" are matched by name; any other key, not just "NOO", falls
        // through to getActuaCallNoo.
        RealmResults<RealmTRCheckInOut> visits = key.equals("INCALL") ? controller.getActuaCall()
                : key.equals("EXTRA") ? controller.getActualExtraCall() : controller.getActuaCallNoo();
        RecyclerView recycler = (RecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        AdapterResumeCall adapter = new AdapterResumeCall(this, key);
        // The Realm source is set before setAdapter, so the RecyclerView reads the full count on
        // its first layout and no notify call is needed here.
        adapter.setRealmAdapter(new AdapterResumeCallRealm(this, visits, true));
        recycler.setAdapter(adapter);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true marks up navigation as handled once the activity has gone back.
        onBackPressed();
        return true;
    }
}
