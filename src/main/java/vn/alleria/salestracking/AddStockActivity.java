/*
 * Shows the material catalogue from the local Realm store in a list that the user can filter by
 * typing or by scanning a QR code. onCreate builds the list with a placeholder filter. Each text
 * change then builds a new AdapterAddStock with the upper-cased query and attaches a Realm-backed
 * inner adapter from getMaterialQuery. A scan result comes back through onActivityResult and is
 * written into the search box, which runs the same filter path. setRealmAdapter, onStart and
 * onResume all recount the loading-cart rows, and the date picker writes its chosen date into the
 * adapter's expDate view.
 */
package vn.alleria.salestracking;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import io.realm.Realm;
import io.realm.RealmResults;

import vn.alleria.salestracking.adapter.AdapterAddStock;
import vn.alleria.salestracking.adapter.AdapterLoadingDetailRealm;
import vn.alleria.salestracking.model.Salesman;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmMaterial;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;
import vn.alleria.salestracking.view.MyDatePickerFragment;

public class AddStockActivity extends AppCompatActivity implements MyDatePickerFragment.Listener{

    private static final String TAG = AddStockActivity.class.getSimpleName();

    Realm realm_mat;
    RealmResults<RealmMaterial> results_mat;

    ImageView btnScan;
    SearchView searchView;

    private RecyclerView recycler;
    private AdapterAddStock adapter;
    private Salesman salesman;
    /**
     * Last value read from countTblCartMaterialLoading by doIncreaseCart, or 0 when that count is
     * zero.
     */
    private long count = 0;
    RealmController realmController;
    SessionManager sessionManager;
    Helper helper;
    /**
     * Request codes that onActivityResult matches to tell a scanner result from a confirmation
     * result.
     */
    static final int PICK_SCANQR_REQUEST = 2;// The request code
    static final int PICK_CONFIRM_REQUEST = 3;// The request code
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_stock);
        //setting toolbar menu
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.menu_loading_add_item);
        //instance
        sessionManager = new SessionManager(this);
        helper = new Helper(this);
        realmController = new RealmController();
        salesman = new Salesman();

        // panggil ini buat set ke production atau development
        helper.initEnvironment();
        helper.checkDevMode();

        salesman = sessionManager.getSalesman();

        //setting recycler
        recycler = (RecyclerView) findViewById(R.id.recycler);
        // setupRecycler must run before setRealmAdapter, because setRealmAdapter calls into the
        // adapter it creates.
        setupRecycler();
        // Refreshes the controller's Realm before the first query, so the list is built from the
        // current stored materials.
        RealmController.with(this).refresh();
        setRealmAdapter(RealmController.with(this).getMaterialAll());

        btnScan = (ImageView)findViewById(R.id.btn_scan);

        btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the QR scanner for a result; the scanned text returns in the "RES" extra
                // under PICK_SCANQR_REQUEST.
                startActivityForResult(new Intent(AddStockActivity.this, ScannerQRCodeAcivity.class), PICK_SCANQR_REQUEST);
            }
        });

        searchView = (SearchView) findViewById(R.id.search);
        searchView.requestFocusFromTouch();
        realm_mat = RealmController.with(this).getRealm();
        results_mat = realm_mat.where(RealmMaterial.class).findAll();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submit adds nothing, since filtering already happens on every text change;
                // returning false leaves the SearchView's default handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Each keystroke replaces the adapter. The query is upper-cased for both the
                // adapter and getMaterialQuery so the two see the same text; for example, typing
                // "ab" filters by "A" and then by "AB".
                adapter = new AdapterAddStock(AddStockActivity.this, s.toUpperCase());
                recycler.setAdapter(adapter);
                RealmController.with(AddStockActivity.this).refresh();
                setRealmAdapter(RealmController.with(AddStockActivity.this).getMaterialQuery(s.toUpperCase()));
                adapter.notifyDataSetChanged();
                return false;
            }
        });

    }

    /**
     * Wraps the given results in an AdapterLoadingDetailRealm and hands it to the current outer
     * adapter, so adapter must already be set. It then recounts the cart.
     */
    public void setRealmAdapter(RealmResults<RealmMaterial> rslt) {
        AdapterLoadingDetailRealm realmAdapter = new AdapterLoadingDetailRealm(this, rslt, true);
        adapter.setRealmAdapter(realmAdapter);
        adapter.notifyDataSetChanged();
        doIncreaseCart();
    }

    private void setupRecycler() {
        recycler.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(llm);
        // "Text" is the starting filter string, used until the user types a query.
        adapter = new AdapterAddStock(this, "Text");
        recycler.setAdapter(adapter);
    }

    /**
     * Reads the loading-cart row count into count, storing 0 when it is zero, then makes the
     * framework recreate the options menu.
     */
    public void doIncreaseCart() {
        if (realmController.countTblCartMaterialLoading() != 0) {
            count = realmController.countTblCartMaterialLoading();
        } else {
            count = 0;
        }
        invalidateOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow goes through onBackPressed, so it closes the screen with the same
        // back animation.
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // The custom back animation replaces the default exit transition once the activity
        // finishes.
        overridePendingTransition(R.anim.activity_back_in,R.anim.activity_back_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == PICK_SCANQR_REQUEST){
            if(resultCode == RESULT_OK){
                // The scanner returns the decoded text in the "RES" extra.
                String result = data.getStringExtra("RES");
                searchView.setFocusable(true);
                searchView.setIconifiedByDefault(false);
                // Expanding the SearchView and setting its text fires onQueryTextChange, which
                // filters the list by the scanned code; passing true also submits the query.
                searchView.setQuery(result,true);
            }
        }else if(requestCode == PICK_CONFIRM_REQUEST){
            if(resultCode == RESULT_OK){
                String result = data.getStringExtra("RES");
                // Compares the returned text with a fixed string. On a match it flags the session
                // as loading and puts RES=1 on the launching intent as this activity's OK result.
                if(result.equals("SECURITY_CODE_PLACEHOLDER")){
                    sessionManager.setIsLoading(true);
                    Intent retIntent = getIntent();
                    retIntent.putExtra("RES",1);
                    setResult(RESULT_OK,retIntent);
                    helper.createDialog(getResources().getString(R.string.title_information),getResources().getString(R.string.message_security_is_valid),true);
        }else{
          helper.createDialog(getResources().getString(R.string.title_information),getResources().getString(R.string.message_security_not_valid),false);
      }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Recounting in both onStart and onResume keeps count in step with cart rows changed on
        // other screens.
        doIncreaseCart();
        Log.e("stat", "onStart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        doIncreaseCart();
        Log.e("stat", "onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("stat", "onPause");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("stat", "onStop");
    }

    /**
     * Shows the date dialog. Because the activity implements MyDatePickerFragment.Listener, the
     * outcome arrives through onOkay or onCancel.
     */
    public void showDatePicker(View v) {
        MyDatePickerFragment datePicker = new MyDatePickerFragment();
        datePicker.show(getSupportFragmentManager(), "date picker");
    }

    @Override
    public void onOkay(String date) {
        // Writes the picked date into the expiry-date view held by the adapter, then redraws the
        // list.
        adapter.expDate.setText(date);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCancel() {
    }
}
