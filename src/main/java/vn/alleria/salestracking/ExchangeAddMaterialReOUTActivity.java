/*
 * Lists the loading materials for one exchange order and lets the user filter them by typing in a
 * search box. onCreate reads the order number from the "TRX_ORDER" intent extra and builds the
 * outer adapter in setupRecycler. It then fills that adapter through setRealmAdapter with
 * RealmController's order-material results. On every change of the search text, a fresh outer
 * adapter is built and given the query results for the upper-cased text. setRealmAdapter hands its
 * inner Realm adapter to whatever outer adapter is current, so one must already exist.
 */
package vn.alleria.salestracking;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.widget.ImageView;

import io.realm.Realm;
import io.realm.RealmResults;

import vn.alleria.salestracking.adapter.AdapterAddExchangeReOut;
import vn.alleria.salestracking.adapter.AdapterAddExchangeRealm;
import vn.alleria.salestracking.model.Salesman;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmMaterial;
import vn.alleria.salestracking.realm_model.RealmMaterialLoading;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class ExchangeAddMaterialReOUTActivity extends AppCompatActivity {

    static final int PICK_SCANQR_REQUEST = 2;  // The request code
    static final int PICK_CONFIRM_REQUEST = 3;  // The request code
    private static final String TAG = AddStockActivity.class.getSimpleName();
    private Salesman salesman;
    private RecyclerView recycler;
    private AdapterAddExchangeReOut adapter;
    private long count = 0;
    SessionManager sessionManager;
    Helper helper;
    RealmController realmController;
    ImageView btnScan;
    String NoOrder;
    SearchView searchView;

    Realm realm_mat;

    RealmResults<RealmMaterial> results_mat;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_exchange);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        this.getSupportActionBar().setTitle(R.string.menu_loading_add_exchange);
        sessionManager = new SessionManager(this);
        helper = new Helper(this);
        realmController = new RealmController();
        salesman = new Salesman();
        helper.initEnvironment();
        helper.checkDevMode();
        salesman = sessionManager.getSalesman();
        // getStringExtra returns null when the extra is absent, and that null is then passed to
        // every AdapterAddExchangeReOut built on this screen.
        NoOrder= getIntent().getStringExtra("TRX_ORDER");
        recycler = (RecyclerView) findViewById(R.id.recycler);

        // Must run before setRealmAdapter below; until it runs, adapter is still null and
        // setRealmAdapter would throw on adapter.setRealmAdapter.
        setupRecycler();
        RealmController.with(this).refresh();
        setRealmAdapter(RealmController.with(this).getOrderMaterial());

        searchView = (SearchView) findViewById(R.id.search);
        searchView.requestFocusFromTouch();
        realm_mat = RealmController.with(this).getRealm();

        results_mat = realm_mat.where(RealmMaterial.class).findAll();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String q) {
                // Returning false leaves submit to SearchView's default handling; the list is
                // filtered only in onQueryTextChange.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Each keystroke replaces the adapter with one for the same order number.
                adapter = new AdapterAddExchangeReOut(ExchangeAddMaterialReOUTActivity.this,NoOrder);
                recycler.setAdapter(adapter);

                RealmController.with(ExchangeAddMaterialReOUTActivity.this).refresh();
                // The text is upper-cased with the default locale before it reaches the query, so
                // typing "ab12" searches for "AB12".
                setRealmAdapter(RealmController.with(ExchangeAddMaterialReOUTActivity.this).getMaterialLoadingQuery(newText.toUpperCase()));
                adapter.notifyDataSetChanged();

                return false;
            }
        });

    }

    private void setupRecycler() {
        recycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        adapter = new AdapterAddExchangeReOut(this,NoOrder);
        recycler.setAdapter(adapter);
    }

    /**
     * Wraps the results in an AdapterAddExchangeRealm and attaches it to the outer adapter
     * currently held in the field. Call it only after that field is assigned, as onCreate does
     * through setupRecycler and the search listener does just before.
     */
    public void setRealmAdapter(RealmResults<RealmMaterialLoading> realm) {
        AdapterAddExchangeRealm realmAdapter = new AdapterAddExchangeRealm(this, realm, true);
        adapter.setRealmAdapter(realmAdapter);
        adapter.notifyDataSetChanged();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
        // Called after finish so that the back animations apply to this exit.
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

}
