/*
 * Shows the pre-order's material lines with their discounted total and, after a confirm dialog,
 * stores the order header. It reads the same session pre-order id as OrderPreMaterialActivity and
 * prices the detail rows linked to the first loading header. On confirmation it inserts a
 * RealmTROrder, clears the pre-order id and order type from the session and returns to
 * OrderActivity. With no loading header it shows a zero total and disables the confirm button.
 */
package vn.alleria.salestracking;

import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.TextView;

import io.realm.Realm;
import io.realm.RealmResults;

import vn.alleria.salestracking.adapter.AdapterOrderMaterialRealm;
import vn.alleria.salestracking.adapter.AdapterPreOrderConfirmMaterial;
import vn.alleria.salestracking.model.Salesman;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmCustomer;
import vn.alleria.salestracking.realm_model.RealmHeaderMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;
import vn.alleria.salestracking.realm_model.RealmTROrder;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class OrderPreMaterialConfirmActivity extends AppCompatActivity {
	private Button btn_confirm;
	private RecyclerView recycler;
	private AdapterPreOrderConfirmMaterial adapterPreOrder;

	private Salesman salesman;
	private Realm realm;
	Helper helper;
	SessionManager sessionManager;
	RealmController realmController;
	TextView total_amount, label_payment;
	/**
	 * Total worked out once in onCreate and written into the stored order on confirmation.
	 */
	int Total_amount;

	AlertDialog alertDialog;
	Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_confirm);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setTitle(R.string.label_order_confirm);

		btn_confirm = (Button) findViewById(R.id.btn_confirm);
		total_amount = (TextView) findViewById(R.id.total_amount);
		realm = RealmController.with(this).getRealm();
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
		setRealmAdapter(RealmController.with(this).getOrderMaterialDetail(sessionManager.getKeyOrderPreId(), "2"));

		// The customer for the checked-in outlet supplies the extra-call flag and the version
		// copied into the order.
		final RealmCustomer customers = RealmController.with(this).getSingleCustomer(sessionManager.getOutletCheckIn());
		// TrxID.get(0) is used below and inside the dialog; with no loading header there is
		// nothing to confirm, so the button is disabled.
		final RealmResults TrxID = RealmController.with(this).getTrxLoadID();
		if (TrxID.isEmpty()) {
			total_amount.setText(Helper.format_number(0) + " VND");
			btn_confirm.setEnabled(false);
			return;
		}

		// The priced rows are those under the first loading header's transaction id and the
		// pre-order id, the same pair OrderPreMaterialActivity checks before opening this screen.
		final RealmResults<RealmMaterialOrderDetail> amount = RealmController.with(this).getOrderAmount(((RealmHeaderMaterialLoading) TrxID.get(0)).getTrx_id(), sessionManager.getKeyOrderPreId());
		int amt = 0;
		for (int i = 0; i < amount.size(); i++) {
			// Each line adds (price − price × discount / 100) × qty in int arithmetic, with values
			// cut to int by intValue and the division truncating. For example, price 1999,
			// discount 15 and qty 2 give 1999 − 29985/100 = 1999 − 299 = 1700, times 2 = 3400. The
			// sum is an int, so it wraps past Integer.MAX_VALUE.
			amt = amt + ((amount.get(i).getPrice().intValue() - (amount.get(i).getPrice().intValue() * amount.get(i).getDiscount().intValue() / 100))) * amount.get(i).getQty_selling().intValue();
		}

		total_amount.setText(Helper.format_number(amt) + " VND");
		Total_amount = amt;
		btn_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDialog = new AlertDialog.Builder(OrderPreMaterialConfirmActivity.this).create();
				alertDialog.setTitle(getResources().getString(R.string.title_information));
				alertDialog.setMessage(getResources().getString(R.string.label_confirm));
				alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Log.d("TRXID", sessionManager.getLoadTrxId());
						Log.d("ORID", sessionManager.getKeyOrderId());
						// The pre-order id becomes the order's trx_order and the first loading
						// header's id its loading_trx_id. Total quantity and upload status are
						// stored as 0, and payment method, order type and status are fixed codes.
						RealmTROrder realmModel = new RealmTROrder();
						realmModel.setTrx_order(sessionManager.getKeyOrderPreId());
						realmModel.setLoading_trx_id(((RealmHeaderMaterialLoading) TrxID.get(0)).getTrx_id());
						realmModel.setOutlet_code(sessionManager.getOutletCheckIn());
						realmModel.setIsExtracall(customers.getIs_extracallplan());
						realmModel.setVersion(customers.getVersion());
						realmModel.setCreated_date(Helper.getDateTime());
						realmModel.setTotal_qty(0);
						realmModel.setTotal_amount(Total_amount);
						realmModel.setPayment_method("2");
						realmModel.setOrder_type("2");
						realmModel.setOrder_status("1");
						realmModel.setStatus_upload(0);
						realmController.insertTROrder(realmModel);

						// Clearing the pre-order id makes OrderPreMaterialActivity generate a new
						// one next time, so later lines go to a new order rather than to the one
						// just stored.
						sessionManager.setKeyOrderPreId("");
						sessionManager.setTypeOrder("");

						Intent intent = new Intent(OrderPreMaterialConfirmActivity.this, OrderActivity.class);
						startActivity(intent);
						finish();
						overridePendingTransition(
								R.anim.activity_back_in,
								R.anim.activity_back_out);
					}
				});

				// Close only dismisses the dialog; nothing is written.
				alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.btn_close), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				alertDialog.show();
			}
		});
	}

	private void setupRecycler() {
		recycler.setHasFixedSize(true);
		LinearLayoutManager llm = new LinearLayoutManager(this);
		llm.setOrientation(LinearLayoutManager.VERTICAL);
		recycler.setLayoutManager(llm);
		adapterPreOrder = new AdapterPreOrderConfirmMaterial(this);
		recycler.setAdapter(adapterPreOrder);
	}

	/**
	 * Same binding as in the list screen, but shown through AdapterPreOrderConfirmMaterial;
	 * setupRecycler must already have created adapterPreOrder.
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

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startActivity(new Intent(this, OrderPreMaterialActivity.class));
		finish();
		overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
	}
}
