/*
 * Builds the line items of the current order and picks its payment method before handing over to
 * the confirm screen. The order is identified by a key kept in SessionManager. If that key is
 * empty, Helper generates a new one, so returning here from the confirm screen keeps the same
 * order and its lines. Items are added in OrderMaterialAddActivity, which opens without finishing
 * this screen; onResume rebuilds the adapter and re-queries the detail rows so new lines appear on
 * return. Next proceeds only when the order has at least one detail row and a real payment choice,
 * and it passes the payment id as an Intent extra.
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import vn.alleria.salestracking.adapter.AdapterOrderMaterial;
import vn.alleria.salestracking.adapter.AdapterOrderMaterialRealm;
import vn.alleria.salestracking.adapter.AdapterPaymentMethode;
import vn.alleria.salestracking.model.Salesman;
import vn.alleria.salestracking.model.SpinnerPaymentMethode;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmHeaderMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class OrderMaterialActivity extends AppCompatActivity {
    /**
     * Backing list for the payment spinner. List positions match spinner positions, which the
     * selection listener relies on.
     */
    ArrayList<SpinnerPaymentMethode> ObjectPayment;
    Context context;
    AlertDialog alertDialog;
    Helper helper;
    LinearLayout btn_material;
    private Button btn_next;
    SessionManager sessionManager;
    private Realm realm;
    RealmController realmController;
    private RecyclerView recycler;
    private AdapterOrderMaterial adapter;
    private Salesman salesman;
    private Spinner spinner_payment;
    TextView label_payment;
    /**
     * Display name of the chosen payment. onCreate sets it to the placeholder "select" text.
     */
    String str_payment = "";
    /**
     * Id of the chosen payment. "0" is the placeholder entry and blocks the Next button until
     * another entry is picked.
     */
    String str_idpayment = "0";
    /**
     * Order key captured once in onCreate, after any new key has been generated. The Next check
     * looks up detail rows under this value.
     */
    String str_TrxOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_material);
        //enable back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.label_material_order);
        btn_material= (LinearLayout) findViewById(R.id.btn_material);
        btn_next = (Button)findViewById(R.id.btn_next);
        spinner_payment =(Spinner)findViewById(R.id.spinner_payment);
        label_payment = (TextView)findViewById(R.id.label_payment);
        realm=RealmController.with(this).getRealm();
        sessionManager = new SessionManager(this);
        helper= new Helper(this);
        realmController = new RealmController();
        salesman= new Salesman();
        helper.initEnvironment();
        helper.checkDevMode();

        salesman = sessionManager.getSalesman();
        // An empty key means no order is in progress, so a fresh transaction id is generated. A
        // non-empty key, such as one left when coming back from the confirm screen, is reused.
        if (sessionManager.getKeyOrderId().equals("")){
            sessionManager.setKeyOrderId(helper.genTrxIDOrder());
        }

        str_payment = getResources().getString(R.string.spinner_select);
        // Read only after the block above, so it holds the newly generated key when none existed
        // before.
        str_TrxOrder = sessionManager.getKeyOrderId();
        recycler = (RecyclerView) findViewById(R.id.recycler);
        setupRecycler();

        realmController.with(this).refresh();
        // Loads the detail rows stored under the current order key. onResume runs the same query
        // again.
        setRealmAdapter(realmController.with(this).getOrderMaterialDetail(sessionManager.getKeyOrderId(), "1"));
        ObjectPayment = new ArrayList<>();

        // Position 0 is a placeholder with id "0". The Next handler refuses to continue while it
        // is selected.
        SpinnerPaymentMethode select0 = new SpinnerPaymentMethode();
        select0.setId_payment("0");
        select0.setName_payment(getResources().getString(R.string.spinner_select));
        ObjectPayment.add(select0);

        // Ids "1" and "2" pair with the cash and credit labels. The chosen id travels to the
        // confirm screen as PAYMENT_METHOD and is saved on the order.
        SpinnerPaymentMethode select = new SpinnerPaymentMethode();
        select.setId_payment("1");
        select.setName_payment(getResources().getString(R.string.label_cash));
        ObjectPayment.add(select);

        SpinnerPaymentMethode select2 = new SpinnerPaymentMethode();
        select2.setId_payment("2");
        select2.setName_payment(getResources().getString(R.string.label_credit));
        ObjectPayment.add(select2);
        AdapterPaymentMethode adapterreason = new AdapterPaymentMethode(this,ObjectPayment);
        spinner_payment.setAdapter(adapterreason);
        spinner_payment.setPrompt(getResources().getString(R.string.label_select_payment));
        spinner_payment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes ObjectPayment directly, so the list order above decides which
                // id each row yields. For example, picking the third row (position 2) sets
                // str_idpayment to "2" and str_payment to the credit label.
                str_idpayment = ObjectPayment.get(position).getId_payment().toString();
                str_payment = ObjectPayment.get(position).getName_payment().toString();


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btn_material.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // No finish here: this screen stays beneath the add screen, and onResume reloads
                // the list when the user returns.
                Intent intent= new Intent(OrderMaterialActivity.this,OrderMaterialAddActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.activity_in,R.anim.activity_out);

            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                realmController.with(OrderMaterialActivity.this).getSingleCustomer(sessionManager.getOutletCheckIn());
                RealmResults<RealmHeaderMaterialLoading> Tlo = realmController.with(OrderMaterialActivity.this).getTrxLoadID();
                RealmResults<RealmMaterialOrderDetail> Rmatorder = realmController.with(OrderMaterialActivity.this).getOrderExist(str_TrxOrder);
                // The loading header id is logged only when at least one loading header exists.
                Log.d("TRXID : ",sessionManager.getLoadTrxId()+"-"+(Tlo.size() > 0 ? Tlo.get(0).getTrx_id() : ""));
                Log.d("TRXOR : ",sessionManager.getKeyOrderId()+"-"+str_TrxOrder);
                // The checks run in order. An order with no detail rows shows the empty-order
                // dialog, and only a non-empty order goes on to the payment check.
                if (Rmatorder.size() == 0){
                    helper.createDialogClosed(getResources().getString(R.string.title_information),
                            getResources().getString(R.string.message_order_empty),getResources().getString(R.string.btn_close));

                }else {
                    // A non-empty order with the placeholder payment stays on this screen and
                    // shows a prompt.
                    if (str_idpayment.equals("0")){
                        helper.createDialogClosed(getResources().getString(R.string.title_information),
                                getResources().getString(R.string.label_select_payment_please),getResources().getString(R.string.btn_close));
                    }else {
                        Intent intent = new Intent(OrderMaterialActivity.this, OrderMaterialConfirmActivity.class);
                        // Only "1" or "2" can reach here, because the placeholder was rejected
                        // above.
                        intent.putExtra("PAYMENT_METHOD",str_idpayment);
                        startActivity(intent);
                        // The screen finishes here because the confirm screen's Back starts this
                        // activity anew, and its onCreate then reuses the stored order key.
                        finish();
                        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                    }
                }
            }
        });
    }
    /**
     * Creates a fresh, empty outer adapter each time it runs. Earlier data is dropped until
     * setRealmAdapter supplies new results.
     */
    private void setupRecycler() {
        recycler.setHasFixedSize(true);

        // use a vertical linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);

        // create an empty adapter and add it to the recycler view
        adapter = new AdapterOrderMaterial(this);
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
        // The view lookup and adapter rebuild happen on every resume, including the one right
        // after onCreate, so rows added while OrderMaterialAddActivity was in front appear here.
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
        // OrderActivity is started explicitly because it finished itself when it launched this
        // screen. The order key stays in the session, so coming back here later continues the same
        // order.
        startActivity(new Intent(this,OrderActivity.class));
        finish();
        overridePendingTransition(R.anim.activity_back_in,R.anim.activity_back_out);
    }
}
