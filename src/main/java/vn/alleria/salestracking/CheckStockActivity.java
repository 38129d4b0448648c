/*
 * Manages the stock lines of the outlet currently checked in, as held by SessionManager. When the
 * stored stock transaction id is empty, it stores a new one. The list is rebuilt from
 * RealmController on each resume and on each change of the search text, and every rebuild creates
 * a fresh AdapterCheckStock. Adding opens AddStockActivity, and finishing records the stock check
 * in the session and returns to MainActivity. A date picked in MyDatePickerFragment is written
 * into the current adapter's expDate.
 */
package vn.alleria.salestracking;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import io.realm.RealmResults;

import vn.alleria.salestracking.adapter.AdapterCheckStock;
import vn.alleria.salestracking.adapter.AdapterCheckStockRealm;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmOutletStock;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;
import vn.alleria.salestracking.view.MyDatePickerFragment;

/**
 * The checked-in outlet's stock lines, searched by material name, edited and deleted through the
 * adapter's dialogs; new lines come from AddStockActivity. Finish marks the stock as checked.
 */
public class CheckStockActivity extends AppCompatActivity implements MyDatePickerFragment.Listener {
    private RecyclerView recycler;
    /**
     * This field is replaced on every list rebuild, and onOkay writes into whichever adapter is
     * current.
     */
    private AdapterCheckStock adapter;
    private SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_stock);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        sessionManager = new SessionManager(this);
        // A new id from Helper.genUnicID is stored only when none is stored, so later openings of
        // this screen keep the existing id.
        if (sessionManager.getStockTrxId().equals("")) {
            sessionManager.setStockTrxId(new Helper(this).genUnicID());
        }
        recycler = (RecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        ((SearchView) findViewById(R.id.search)).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Each change of the text re-queries the checked-in outlet's stock by name,
                // upper-casing the text first; for example, typing "abc" searches "ABC". The text
                // is also handed to the new adapter.
                setRealmAdapter(RealmController.with(CheckStockActivity.this).getSingleStockByName(sessionManager.getOutletCheckIn(), s.toUpperCase()), s);
                return false;
            }
        });
        findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CheckStockActivity.this, AddStockActivity.class));
            }
        });
        findViewById(R.id.btn_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked flag is saved before leaving. CLEAR_TOP brings an existing
                // MainActivity to the front and drops the screens above it, and finish() removes
                // this one too.
                sessionManager.setCheckStock(true);
                Intent intent = new Intent(CheckStockActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding on every resume shows lines added in AddStockActivity once the user returns;
        // the full list is loaded, with empty search text.
        setRealmAdapter(RealmController.with(this).getAllOutletStock(sessionManager.getOutletCheckIn()), "");
    }

    private void setRealmAdapter(RealmResults<RealmOutletStock> results, String text) {
        // A new adapter is made on each call, so the previous adapter's state, including its
        // expDate, is dropped.
        adapter = new AdapterCheckStock(this, text);
        adapter.setRealmAdapter(new AdapterCheckStockRealm(this, results, true));
        recycler.setAdapter(adapter);
    }

    public void showDatePicker(View v) {
        // The activity implements MyDatePickerFragment.Listener, and onOkay and onCancel below are
        // its callbacks.
        new MyDatePickerFragment().show(getSupportFragmentManager(), "date picker");
    }

    @Override
    public void onOkay(String date) {
        // This needs a current adapter whose expDate has been set, because the picked date goes
        // straight into it.
        adapter.expDate.setText(date);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
