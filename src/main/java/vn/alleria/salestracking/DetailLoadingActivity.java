/*
 * Lists materials from the local Realm store, narrowed as the user types. It also keeps a cart
 * badge on the action bar that matches the loading cart table. Each search change builds a new
 * AdapterLoadingDetail, gives it the upper-cased query, and wraps the results in an
 * AdapterLoadingDetailRealm. The badge follows a fixed order: doIncreaseCart re-counts into count,
 * then invalidates the menu. onCreateOptionsMenu then draws the icon from that count.
 */
package vn.alleria.salestracking;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import io.realm.RealmResults;

import vn.alleria.salestracking.adapter.AdapterLoadingDetail;
import vn.alleria.salestracking.adapter.AdapterLoadingDetailRealm;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmMaterial;

/**
 * The material catalogue to load from, with search; the cart item shows how many lines the cart holds.
 */
public class DetailLoadingActivity extends AppCompatActivity {
    private RecyclerView recycler;
    /**
     * Cached cart line count, read only by onCreateOptionsMenu; it stays 0 until onResume first
     * calls doIncreaseCart.
     */
    private long count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_loading);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.menu_loading_add_item);

        recycler = (RecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // An empty query and the full list at start, so every material shows before any typing.
        setRealmAdapter("", RealmController.with(this).getMaterialAll());

        ((SearchView) findViewById(R.id.search)).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false keeps the SearchView's default submit behaviour; the list
                // already follows each change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs on every keystroke and replaces the adapter each time, e.g. "ab" becomes
                // "AB" for both lookup and display. Clearing the box passes "" to
                // getMaterialQuery, not getMaterialAll.
                setRealmAdapter(newText.toUpperCase(), RealmController.with(DetailLoadingActivity.this).getMaterialQuery(newText.toUpperCase()));
                return false;
            }
        });
    }

    private void setRealmAdapter(String text, RealmResults<RealmMaterial> results) {
        AdapterLoadingDetail adapter = new AdapterLoadingDetail(this, text);
        adapter.setRealmAdapter(new AdapterLoadingDetailRealm(this, results, true));
        recycler.setAdapter(adapter);
    }

    /**
     * Re-counts the whole cart table instead of adding one, so removals also show; public so other
     * code holding this activity can refresh the badge.
     */
    public void doIncreaseCart() {
        count = RealmController.with(this).countTblCartMaterialLoading();
        invalidateOptionsMenu();
    }

    @Override
    protected void onResume() {
        super.onResume();
        doIncreaseCart();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_next, menu);
        // Inflated without a parent because it is only drawn into a bitmap and never attached to a
        // window.
        View view = LayoutInflater.from(this).inflate(R.layout.counter_menuitem_layout, null);
        view.setBackgroundResource(R.drawable.ic_cart);
        ((TextView) view.findViewById(R.id.count)).setText(String.valueOf(count));
        // With an empty cart the number panel is hidden, leaving the bare cart icon.
        if (count == 0) {
            view.findViewById(R.id.counterValuePanel).setVisibility(View.GONE);
        }
        // measure(0, 0) passes UNSPECIFIED specs so the view takes its natural size. layout then
        // fixes its bounds before drawing. Without this the measured size is 0, and
        // Bitmap.createBitmap rejects a zero width or height.
        view.measure(0, 0);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The badge is a static image, so it changes only when the menu is rebuilt by
        // invalidateOptionsMenu.
        menu.findItem(R.id.stock_submit).setIcon(new BitmapDrawable(getResources(), bitmap));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.stock_submit) {
            // This screen stays on the stack, and onResume re-counts the cart when the user comes
            // back.
            startActivity(new Intent(this, CartLoadingActivity.class));
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        }
        return super.onOptionsItemSelected(item);
    }
}
