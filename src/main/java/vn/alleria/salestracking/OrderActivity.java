/*
 * Shows the saved orders for the outlet the session is checked in to, and offers three floating
 * buttons that start an order, a pre-order or the order history. onCreate loads the checked-in
 * customer and builds an empty RecyclerView adapter. It then wraps the RealmTROrder results for
 * that outlet in a Realm adapter and hands it to that adapter, so setupRecycler must run before
 * setRealmAdapter. The two order buttons store an order type in SessionManager before leaving, and
 * later screens read that type back. Each button finishes this screen, so the next screen owns the
 * flow.
 */
package vn.alleria.salestracking;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.getbase.floatingactionbutton.FloatingActionButton;

import io.realm.RealmResults;

import vn.alleria.salestracking.adapter.AdapterTROrder;
import vn.alleria.salestracking.adapter.AdapterTROrderRealm;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmCustomer;
import vn.alleria.salestracking.realm_model.RealmTROrder;
import vn.alleria.salestracking.utils.SessionManager;

public class OrderActivity extends AppCompatActivity {
    FloatingActionButton float_order,float_history,float_pre_order;

    RealmController realmController;
    RealmCustomer customers;
    private RecyclerView recycler;
    private AdapterTROrder adapter;
    private SessionManager sessionManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        //enable back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.label_normal_order);

        sessionManager = new SessionManager(this);
        realmController = new RealmController();

        float_order = (FloatingActionButton)findViewById(R.id.float_order);
        float_pre_order = (FloatingActionButton)findViewById(R.id.float_pre_order);
        float_history = (FloatingActionButton)findViewById(R.id.float_history);
        // The customer is looked up by the outlet code stored at check-in. The log line below
        // calls a method on the result, so a customer record must exist for that code when this
        // screen opens.
        customers = realmController.with(this).getSingleCustomer(sessionManager.getOutletCheckIn());
        getSupportActionBar().setTitle(getResources().getString(R.string.label_normal_order));
        Log.d("TYPE",customers.getOutlet_code());

        float_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "1" is stored for the plain order path. OrderMaterialConfirmActivity copies
                // the session type onto the saved order and then resets it to an empty string.
                sessionManager.setTypeOrder("1");

                Intent intent = new Intent(OrderActivity.this,OrderMaterialActivity.class);
                startActivity(intent);
                // finish() after startActivity takes this screen off the back stack.
                // OrderMaterialActivity's back handling therefore starts OrderActivity again
                // explicitly.
                finish();
                overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
            }
        });

        float_pre_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "2" is stored for the pre-order path, which opens OrderPreMaterialActivity
                // instead.
                sessionManager.setTypeOrder("2");
                Intent intent = new Intent(OrderActivity.this,OrderPreMaterialActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
            }
        });

        float_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // History leaves the session's order type as it was.
                Intent intent = new Intent(OrderActivity.this,HistoryOrderActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
            }
        });

        recycler = (RecyclerView) findViewById(R.id.recycler);
        setupRecycler();

        realmController.with(this).refresh();
        setRealmAdapter(realmController.with(this).getTROrder(sessionManager.getOutletCheckIn()));
    }

    private void setupRecycler() {
        // Fixed size tells RecyclerView that item changes do not alter the list's own dimensions,
        // so it can skip relayout of the container.
        recycler.setHasFixedSize(true);

        // use a vertical linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);

        // create an empty adapter and add it to the recycler view
        adapter = new AdapterTROrder(this);
        recycler.setAdapter(adapter);
    }

    /**
     * Replaces the outer adapter's data: the results are wrapped in a new AdapterTROrderRealm and
     * the whole list is redrawn. The adapter field is null until setupRecycler runs.
     */
    public void setRealmAdapter(RealmResults<RealmTROrder> realmResults) {
        AdapterTROrderRealm realmAdapter = new AdapterTROrderRealm(this, realmResults, true);
        // Set the data and tell the RecyclerView to draw
        adapter.setRealmAdapter(realmAdapter);
        adapter.notifyDataSetChanged();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar Up arrow goes through the same back logic as the hardware back key.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // When the session is still checked in, only this screen closes and the user returns to
        // whatever lies beneath it.
        finish();

        // not checked in: clear the outlet and go back to the main screen
        if (!sessionManager.isCheckIn()){
            sessionManager.setOutletCheckIn("");
            Intent intent = new Intent(this,MainActivity.class);
            // CLEAR_TOP removes any activities above an existing MainActivity in the task, so the
            // user lands on it instead of stacking a new copy on top of older screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        overridePendingTransition(R.anim.activity_back_in,R.anim.activity_back_out);
    }
}
