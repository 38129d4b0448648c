/*
 * Lists the material lines of the current pre-order and lets the salesman add more or move on to
 * confirmation. On creation it makes sure the session holds a pre-order id, generating one when
 * the stored id is empty. That id keys the detail queries here and in the confirm screen. The list
 * is rebuilt from Realm on create and again on every resume, so lines saved while
 * OrderPreMaterialAddActivity was in front appear on return. Moving on needs at least one loading
 * header and at least one detail row for that header and the pre-order id; otherwise an
 * information dialog is shown.
 */
package vn.alleria.salestracking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import vn.alleria.salestracking.adapter.AdapterOrderMaterialRealm;
import vn.alleria.salestracking.adapter.AdapterPreOrderMaterial;
import vn.alleria.salestracking.model.Salesman;
import vn.alleria.salestracking.model.SpinnerPaymentMethode;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmHeaderMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class OrderPreMaterialActivity extends AppCompatActivity {
	private RecyclerView recycler;
	private Button btn_next;
	private AdapterPreOrderMaterial adapterPreOrder;
	private Salesman salesman;
	private Realm realm;
	Helper helper;
	SessionManager sessionManager;
	RealmController realmController;
	String str_TrxOrder, str_orderStatus,str_payment = "Cash";
	AlertDialog alertDialog;
	Context context;
	TextView label_payment;
	private Spinner spinner_payment;
	LinearLayout btn_material;
	ArrayList<SpinnerPaymentMethode> ObjectPayment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pre_order);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setTitle(R.string.label_pre_order);

		btn_material = (LinearLayout)findViewById(R.id.btn_material);
		btn_next = (Button)findViewById(R.id.btn_next);
		realm = RealmController.with(this).getRealm();
		sessionManager = new SessionManager(this);
		helper = new Helper(this);
		realmController = new RealmController();
		salesman = new Salesman();

		helper.initEnvironment();
		helper.checkDevMode();

		salesman = sessionManager.getSalesman();
		// The pre-order id persists in the session across screens, and a new one is generated only
		// when it is empty, so coming back here in the middle of an order keeps adding to the same
		// order instead of starting another.
		if(sessionManager.getKeyOrderPreId().equals("")){
			sessionManager.setKeyOrderPreId(helper.genTrxIDPreOrder());
		}

		//set data all submit
		recycler = (RecyclerView) findViewById(R.id.recycler);
		// setupRecycler must run before setRealmAdapter, because setRealmAdapter hands the Realm
		// results to the adapterPreOrder field that setupRecycler creates.
		setupRecycler();
		RealmController.with(this).refresh();
		setRealmAdapter(RealmController.with(this).getOrderMaterialDetail(sessionManager.getKeyOrderPreId(), "2"));

		btn_material.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(OrderPreMaterialActivity.this, OrderPreMaterialAddActivity.class);
				startActivity(intent);
			}
		});

		btn_next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				RealmController.with(OrderPreMaterialActivity.this).getSingleCustomer(sessionManager.getOutletCheckIn());
				// TrxID.get(0) below needs at least one loading header; with none, a dialog is
				// shown instead.
				final RealmResults TrxID = RealmController.with(OrderPreMaterialActivity.this).getTrxLoadID();
				if (TrxID.size() == 0) {
					helper.createDialogClosed(getResources().getString(R.string.title_information), getResources().getString(R.string.message_order_empty), getResources().getString(R.string.btn_close));
					return;
				}

				RealmController.with(OrderPreMaterialActivity.this).getOrderAmount(((RealmHeaderMaterialLoading) TrxID.get(0)).getTrx_id(), sessionManager.getKeyOrderId());
				// Reads the detail rows saved under the first loading header's transaction id and
				// the pre-order id; only a non-empty result lets the flow continue to the confirm
				// screen.
				final RealmResults<RealmMaterialOrderDetail> amount = RealmController.with(OrderPreMaterialActivity.this).getOrderAmount(((RealmHeaderMaterialLoading) TrxID.get(0)).getTrx_id(), sessionManager.getKeyOrderPreId());

				Log.d("TRXID : ", sessionManager.getLoadTrxId() + "-" + ((RealmHeaderMaterialLoading) TrxID.get(0)).getTrx_id());

				if (amount.size() == 0) {
					helper.createDialogClosed(getResources().getString(R.string.title_information), getResources().getString(R.string.message_order_empty), getResources().getString(R.string.btn_close));
				} else {
					Intent intent = new Intent(OrderPreMaterialActivity.this, OrderPreMaterialConfirmActivity.class);
					startActivity(intent);
					// This activity finishes when it hands off, so it is not left on the back
					// stack behind the confirm screen.
					finish();
					overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
				}
			}
		});
	}

	private void setupRecycler() {
		recycler.setHasFixedSize(true);
		LinearLayoutManager llm = new LinearLayoutManager(this);
		llm.setOrientation(LinearLayoutManager.VERTICAL);
		recycler.setLayoutManager(llm);
		adapterPreOrder = new AdapterPreOrderMaterial(this);
		recycler.setAdapter(adapterPreOrder);
	}

	/**
	 * Wraps the given detail rows in an AdapterOrderMaterialRealm, hands it to the list adapter
	 * created by setupRecycler and asks the list to redraw.
	 */
	public void setRealmAdapter(RealmResults<RealmMaterialOrderDetail> realmResults) {
		AdapterOrderMaterialRealm realmAdapter = new AdapterOrderMaterialRealm(this, realmResults, true);
		// Set the data and tell the RecyclerView to draw
		adapterPreOrder.setRealmAdapter(realmAdapter);
		adapterPreOrder.notifyDataSetChanged();
	}

	@Override
	public void onResume() {
		super.onResume();
		//set data all submit
		recycler = (RecyclerView) findViewById(R.id.recycler);
		setupRecycler();
		RealmController.with(this).refresh();
		setRealmAdapter(RealmController.with(this).getOrderMaterialDetail(sessionManager.getKeyOrderPreId(), "2"));
	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		if(item.getItemId() == android.R.id.home){
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}


	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startActivity(new Intent(this,OrderActivity.class));
		finish();
		overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
	}


}
