/*
 * Shows the material catalogue for the pre-order and filters it as the user types. The list starts
 * with all pre-order materials. Each change of the search text replaces the list adapter with one
 * bound to a material query on the upper-cased text. Every rebinding through setRealmAdapter also
 * recounts the cart rows stored under the session's exchange order id and asks for the options
 * menu to be rebuilt, and onResume repeats that recount.
 */
package vn.alleria.salestracking;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.realm.Realm;
import io.realm.RealmResults;

import vn.alleria.salestracking.adapter.AdapterListMaterialPreOrder;
import vn.alleria.salestracking.adapter.AdapterListMaterialPreOrderRealm;
import vn.alleria.salestracking.model.Salesman;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmMaterial;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class OrderPreMaterialAddActivity extends AppCompatActivity {
    private AdapterListMaterialPreOrder adapter;
    private RecyclerView recycler;
    SessionManager sessionManager;
    RealmController realmController;
    /**
     * Cart row count last read by doIncreaseCart; set to zero when the cart is found empty.
     */
    private long count = 0;
    static final int PICK_CONFIRM_REQUEST = 3;
    private Salesman salesman;
    RealmResults<RealmMaterial> results_mat;
    Realm realm_mat;
    private static final String TAG = "OrderPreMaterialAddActivity";
    SearchView searchView;
    ImageView btnScan;
    Helper helper;

    static final int PICK_SCANQR_REQUEST = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_pre_order);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.menu_loading_add_item);

        sessionManager = new SessionManager(this);
        helper = new Helper(this);
        realmController = new RealmController();
        salesman = new Salesman();

        helper.initEnvironment();
        helper.checkDevMode();

        salesman = sessionManager.getSalesman();
        recycler = (RecyclerView) findViewById(R.id.recycler);
        setupRecycler();
        RealmController.with(this).refresh();
        setRealmAdapter(RealmController.with(this).getPreOrderMaterial());

        searchView = (SearchView) findViewById(R.id.search);
        searchView.requestFocusFromTouch();
        realm_mat = RealmController.with(this).getRealm();
        results_mat = realm_mat.where(RealmMaterial.class).findAll();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false on submit leaves the SearchView's default submit handling in
                // place; filtering happens only on text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // A new adapter is created and attached on every keystroke, so the rows of the
                // previous query are dropped before the new results are bound.
                OrderPreMaterialAddActivity.this.adapter = new AdapterListMaterialPreOrder(OrderPreMaterialAddActivity.this);
                OrderPreMaterialAddActivity.this.recycler.setAdapter(OrderPreMaterialAddActivity.this.adapter);
                RealmController.with(OrderPreMaterialAddActivity.this).refresh();
                // The text is upper-cased before querying, so typing "abc" searches for "ABC".
                OrderPreMaterialAddActivity.this.setRealmAdapter(RealmController.with(OrderPreMaterialAddActivity.this).getMaterialQuery(newText.toUpperCase()));
                OrderPreMaterialAddActivity.this.adapter.notifyDataSetChanged();
                return false;
            }
        });

    }

    private void setupRecycler() {
        recycler.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(llm);
        adapter = new AdapterListMaterialPreOrder(this);
        recycler.setAdapter(adapter);
    }

    /**
     * Binds the results through an AdapterListMaterialPreOrderRealm to the current adapter field,
     * which setupRecycler or the search listener must already have created, then recounts the
     * cart.
     */
    public void setRealmAdapter(RealmResults<RealmMaterial> realmResults) {
        AdapterListMaterialPreOrderRealm realmAdapter = new AdapterListMaterialPreOrderRealm(this, realmResults, true);
        // Set the data and tell the RecyclerView to draw
        adapter.setRealmAdapter(realmAdapter);
        adapter.notifyDataSetChanged();
        doIncreaseCart();
    }

    /**
     * Reads the cart count for the session's exchange order id. When the count is zero, that id is
     * also removed from the session, so an empty cart leaves no id stored. invalidateOptionsMenu
     * then asks Android to recreate the options menu.
     */
    public void doIncreaseCart() {
        if (realmController.countTblCartOrderExchange(sessionManager.getKeyOrderExId()) != 0) {
            this.count = realmController.countTblCartOrderExchange(sessionManager.getKeyOrderExId());
        } else {
            this.count = 0;
            sessionManager.removeKeyOrderExId();
        }
        invalidateOptionsMenu();
    }

    /**
     * Renders counter_menuitem_layout off screen into a bitmap. The background comes from
     * paramInt, and the counter panel is hidden for zero or otherwise shows the number, so 5 shows
     * "5". The view is measured and laid out by hand because it is never attached to a window. Its
     * drawing cache is copied into a new Bitmap before caching is turned off, so the returned
     * drawable does not depend on the view's cache.
     */
    private Drawable buildCounterDrawable(long paramLong, int paramInt) {
        View localView = LayoutInflater.from(this).inflate(R.layout.counter_menuitem_layout, null);
        localView.setBackgroundResource(paramInt);
        if (paramLong == 0L) {
            localView.findViewById(R.id.counterValuePanel).setVisibility(View.GONE);
        } else {
            TextView localTextView = (TextView) localView.findViewById(R.id.count);
            localTextView.setText("" + paramLong);
        }
        localView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        localView.layout(0, 0, localView.getMeasuredWidth(), localView.getMeasuredHeight());
        localView.setDrawingCacheEnabled(true);
        localView.setDrawingCacheQuality(1048576);
        Bitmap localBitmap = Bitmap.createBitmap(localView.getDrawingCache());
        localView.setDrawingCacheEnabled(false);
        BitmapDrawable localBitmapDrawable = new BitmapDrawable(getResources(), localBitmap);
        return localBitmapDrawable;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        doIncreaseCart();
    }

    @Override
    public void onBackPressed() {
        // Back returns to the screen that started this one, normally OrderPreMaterialActivity,
        // which stayed on the stack and reloads its list in onResume.
        super.onBackPressed();
        finish();
        overridePendingTransition(
                R.anim.activity_back_in,
                R.anim.activity_back_out);
    }
}
