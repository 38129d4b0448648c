/*
 * Shows the lines of the current order read-only and computes the order's total. After a
 * confirmation dialog it saves one RealmTROrder header built from the session, the checked-in
 * customer, the first loading header and the payment id received as the PAYMENT_METHOD extra. The
 * customer, loading headers and detail rows are queried once in onCreate and held in final locals
 * that the dialog's OK handler reads later. A successful save clears the session's order key and
 * order type, so the next visit to OrderMaterialActivity starts a new order, and OrderActivity
 * opens again. Back returns to OrderMaterialActivity with the same key still set.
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
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import io.realm.Realm;
import io.realm.RealmResults;

import vn.alleria.salestracking.adapter.AdapterOrderMaterialConfirm;
import vn.alleria.salestracking.adapter.AdapterOrderMaterialRealm;
import vn.alleria.salestracking.model.Salesman;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmCustomer;
import vn.alleria.salestracking.realm_model.RealmHeaderMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;
import vn.alleria.salestracking.realm_model.RealmTROrder;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class OrderMaterialConfirmActivity extends AppCompatActivity {
    Context context;
    AlertDialog alertDialog;
    Helper helper;
    private Button btn_confirm;
    SessionManager sessionManager;
    private Realm realm;
    RealmController realmController;
    private RecyclerView recycler;
    private AdapterOrderMaterialConfirm adapter;
    private Salesman salesman;
    TextView label_payment;
    TextView total_amount;
    String str_TrxOrder;
    /**
     * Payment id from OrderMaterialActivity, which only sends "1" or "2".
     */
    String str_IDpayment;
    String str_orderStatus;
    /**
     * Integer order total shown with a VND suffix and read by the OK handler. It is computed in
     * onCreate and not recomputed in onResume.
     */
    int Total_amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirm);
        //enable back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.label_order_confirm);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);
        label_payment = (TextView) findViewById(R.id.label_payment);
        total_amount = (TextView) findViewById(R.id.total_amount);
        realm = RealmController.with(this).getRealm();
        sessionManager = new SessionManager(this);
        helper = new Helper(this);
        realmController = new RealmController();
        salesman = new Salesman();
        helper.initEnvironment();
        helper.checkDevMode();

        salesman = sessionManager.getSalesman();
        str_IDpayment = getIntent().getStringExtra("PAYMENT_METHOD");

        // Every order saved from this screen gets this fixed status value.
        str_orderStatus = "3";
        str_TrxOrder = sessionManager.getKeyOrderId();
        recycler = (RecyclerView) findViewById(R.id.recycler);
        setupRecycler();

        realmController.with(this).refresh();
        // Uses the same key and second argument as OrderMaterialActivity, so this list matches the
        // lines entered there.
        setRealmAdapter(realmController.with(this).getOrderMaterialDetail(sessionManager.getKeyOrderId(), "1"));


        // These locals are final so the dialog listener can read them. They are read when OK is
        // pressed, not queried again.
        final RealmCustomer customers = realmController.with(this).getSingleCustomer(sessionManager.getOutletCheckIn());
        final RealmResults<RealmHeaderMaterialLoading> TrxID = realmController.with(this).getTrxLoadID();
        final RealmResults<RealmMaterialOrderDetail> matordetail = realmController.with(this).getOrderExist(str_TrxOrder);
        // Each line's price is reduced by its percentage discount in integer arithmetic,
        // multiplied by quantity and summed. Price 15000, discount 7 and qty 3 give 15000*7/100 =
        // 1050, a unit price of 13950, and 41850 added to the total. The division truncates, so
        // price 999 with discount 5 gives 4995/100 = 49 and a unit price of 950. No lines give 0.
        int total = 0;
        for(int a =0;a<matordetail.size();a++)
        {
            int pricedisc = matordetail.get(a).getPrice()-((matordetail.get(a).getPrice()*matordetail.get(a).getDiscount())/100);
            total =total+(pricedisc*matordetail.get(a).getQty_selling());
        }
        total_amount.setText(Helper.format_number(total)+" VND");
        Total_amount = total;

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap, and only its OK button writes anything.
                alertDialog = new AlertDialog.Builder(OrderMaterialConfirmActivity.this).create();
                alertDialog.setTitle(getResources().getString(R.string.title_information));
                alertDialog.setMessage(getResources().getString(R.string.label_confirm));
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        //Create insert TrOrder
                        RealmTROrder realmTROrder = new RealmTROrder();
                        realmTROrder.setTrx_order(str_TrxOrder);
                        // Uses the first loading header; the order is not saved if there are none.
                        if (TrxID.isEmpty()) {
                            dialog.dismiss();
                            return;
                        }
                        realmTROrder.setLoading_trx_id(TrxID.get(0).getTrx_id());
                        realmTROrder.setOutlet_code(sessionManager.getOutletCheckIn());
                        // The extra-call flag and version are copied from the customer loaded for
                        // the checked-in outlet.
                        realmTROrder.setIsExtracall(customers.getIs_extracallplan());
                        realmTROrder.setVersion(customers.getVersion());
                        realmTROrder.setCreated_date(Helper.getDateTime());
                        // Quantity is stored as 0, while the amount carries the computed total.
                        realmTROrder.setTotal_qty(0);
                        realmTROrder.setTotal_amount(Total_amount);
                        realmTROrder.setPayment_method(str_IDpayment);
                        // The order type comes from the button pressed on OrderActivity, for
                        // example "1" on the plain order path.
                        realmTROrder.setOrder_type(sessionManager.getTypeOrder());
                        realmTROrder.setOrder_status(str_orderStatus);
                        // Each new header starts with status_upload 0.
                        realmTROrder.setStatus_upload(0);
                        realmController.insertTROrder(realmTROrder);

                        // Clearing both session values after the insert ends this order.
                        // OrderMaterialActivity will generate a new key next time, and a type must
                        // be chosen again from OrderActivity.
                        sessionManager.setKeyOrderId("");
                        sessionManager.setTypeOrder("");
                        Intent intent = new Intent(OrderMaterialConfirmActivity.this,OrderActivity.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.activity_back_in,R.anim.activity_back_out);

                    }
                });
                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.btn_close), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // Close only dismisses the dialog; nothing is saved and the session is
                        // untouched.
                        dialog.dismiss();

                    }
                });

                alertDialog.show();

            }
        });

    }

    private void setupRecycler() {
        recycler.setHasFixedSize(true);

        // use a vertical linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);

        // create an empty adapter and add it to the recycler view
        adapter = new AdapterOrderMaterialConfirm(this);
        recycler.setAdapter(adapter);
    }

    public void setRealmAdapter(RealmResults<RealmMaterialOrderDetail> realmResults) {
        AdapterOrderMaterialRealm realmAdapter = new AdapterOrderMaterialRealm(this, realmResults, true);
        // Set the data and tell the RecyclerView to draw
        adapter.setRealmAdapter(realmAdapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is rebuilt on resume as in OrderMaterialActivity, but total_amount keeps the
        // value from onCreate.
        recycler = (RecyclerView) findViewById(R.id.recycler);
        setupRecycler();

        realmController.with(this).refresh();
        setRealmAdapter(realmController.with(this).getOrderMaterialDetail(sessionManager.getKeyOrderId(), "1"));
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // OrderMaterialActivity finished itself before opening this screen, so it is started
        // again. Its onCreate finds the order key still set and reloads the same lines, with the
        // payment choice back at the placeholder.
        startActivity(new Intent(this,OrderMaterialActivity.class));
        finish();
        overridePendingTransition(R.anim.activity_back_in,R.anim.activity_back_out);
    }
}
