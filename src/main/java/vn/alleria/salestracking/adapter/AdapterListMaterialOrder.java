/*
 * Lists RealmMaterialLoading entries from the Realm-backed base adapter and shows how much of each
 * one's loaded sell and sample quantity is still free. That is the loaded amount minus what order
 * lines and exchange lines already take for the same loading id and material code. Tapping a card
 * opens a dialog for sell and sample quantities, where watchers clear any entry that starts with 0
 * or exceeds the free amount. Saving writes one RealmMaterialOrderDetail of order type "1" under
 * the session's order key unless that material already has one, then closes the host activity. The
 * context is cast to Activity throughout, so it must be one.
 */
package vn.alleria.salestracking.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import io.realm.Realm;
import io.realm.RealmResults;

import vn.alleria.salestracking.R;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_control.RealmRecyclerViewAdapter;
import vn.alleria.salestracking.realm_model.RealmCustomer;
import vn.alleria.salestracking.realm_model.RealmMaterial;
import vn.alleria.salestracking.realm_model.RealmMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

/**
 * Items come from the base class through getItem and getRealmAdapter; this class adds the binding
 * and the edit dialog.
 */
public class AdapterListMaterialOrder extends RealmRecyclerViewAdapter<RealmMaterialLoading> {
    private Realm realm;
    final Context context;
    /**
     * Set on each card tap from the system service and used only to inflate the dialog.
     */
    private LayoutInflater inflater;
    SessionManager sessionManager;
    Helper helper;

    /**
     * Helper is built once here and shows the information dialogs on save.
     */
    public AdapterListMaterialOrder(Context context) {
        this.context = context;
        helper = new Helper((Activity)context);
    }

    // Create new views (invoked by the layout manager)
    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_material, parent, false);
        CardViewHolder vh = new CardViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        realm = RealmController.getInstance().getRealm();

        sessionManager = new SessionManager((Activity)context);
        // The row for this position. It and the totals below are final so the click and
        // text-watcher callbacks can read them later.
        final RealmMaterialLoading material = getItem(position);
        final CardViewHolder cardViewHolder = (CardViewHolder)holder;

        cardViewHolder.id.setText(String.valueOf(material.getId()));
        cardViewHolder.id_material.setText(material.getMaterial_code()+"-"+material.getTrx_id());
        cardViewHolder.material_name.setText(material.getMaterial_name());

        Log.d("ISLOAD", "/"+material.getIsLoading());

        // The checked-in outlet's customer supplies type_outlet, which selects the material's
        // price row (razak). That row's price and discount are copied into a new order line on
        // save. Both lookups are used without a null check, so a missing customer or price row
        // fails the bind or the save.
        final RealmCustomer owner = RealmController.with((Activity)context).getSingleCustomer(sessionManager.getOutletCheckIn());
        final RealmMaterial razak = RealmController.with((Activity)context).getMaterialOri(material.getMaterial_code(), owner.getType_outlet());

        // Selling already used is order lines plus exchange lines for this loading id and
        // material. Both are cast from the controller's result and added as Integer, so either
        // being null throws.
        final Integer total_qty_sell_ori = (Integer) RealmController.with((Activity) context).getMaterialOrderSellAll(material.getTrx_id(), material.getMaterial_code());
        final Integer total_qty_exc_ori = (Integer) RealmController.with((Activity) context).getMaterialExchangeSellAll(material.getTrx_id(), material.getMaterial_code());
        final Integer total_selling =  total_qty_sell_ori + total_qty_exc_ori;

        final Integer total_sampling = (Integer) RealmController.with((Activity) context).getMaterialOrderSampleAll(material.getTrx_id(), material.getMaterial_code());

        // The free quantity is loaded minus used: loaded sell 20 with 5 ordered and 3 exchanged
        // shows "Sell : 12". Sample works the same way with sample lines only.
        cardViewHolder.qty_sell.setText("Sell : " + (material.getQty_selling() - total_selling));
        cardViewHolder.qty_samp.setText("Sample : " + (material.getQty_sampling() - total_sampling));



        cardViewHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog view is inflated with no parent, since AlertDialog attaches it
                // through setView.
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final View dialogView = inflater.inflate(R.layout.content_edit_order_material, null);

                final TextView material_name = (TextView) dialogView.findViewById(R.id.material_name);
                final EditText et_qty = (EditText) dialogView.findViewById(R.id.et_qty);
                final EditText et_sample = (EditText) dialogView.findViewById(R.id.et_sample);

                // Removes any text transformation the layout applies so typed digits show as
                // entered.
                et_qty.setTransformationMethod(null);
                et_sample.setTransformationMethod(null);

                material_name.setText(material.getMaterial_name());

                if(material.getQty_selling().equals("0")) {
                    et_qty.setText("");
                }
                if(material.getQty_sampling().equals("0")) {
                    et_sample.setText("");
                }

                et_qty.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Any entry starting with "0", such as "0" or "05", is cleared. The
                        // setText("") fires this watcher again with empty text, which the length
                        // check ignores.
                        if(s.length() > 0) {
                            if(String.valueOf(s.subSequence(0,1)).equals("0")) {
                                et_qty.setText("");
                            }else {
                                // Checked on every keystroke against the free quantity: with 12
                                // free, "1" and "12" pass, while "15" shows a toast and clears the
                                // field.
                                int quantity = material.getQty_selling() - total_selling;
                                if(quantity < Integer.parseInt(et_qty.getText().toString())) {
                                    String msg = "Quantity Order is not enough...!";
                                    int duration = Toast.LENGTH_SHORT;
                                    Toast toast = Toast.makeText(context, msg, duration);
                                    toast.show();
                                    et_qty.setText("");
                                }

                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                et_sample.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if(s.length() > 0) {
                            if(String.valueOf(s.subSequence(0,1)).equals("0")) {
                                et_sample.setText("");
                            }else {
                                // Same rule for samples, measured against loaded sampling minus
                                // sampled lines.
                                int quantity = material.getQty_sampling() - total_sampling;
                                if(quantity < Integer.parseInt(et_sample.getText().toString())) {
                                    String msg = "Sampling is not enough...!";
                                    int duration = Toast.LENGTH_SHORT;
                                    Toast toast = Toast.makeText(context, msg, duration);
                                    toast.show();
                                    et_sample.setText("");
                                }
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                AlertDialog.Builder alert = new AlertDialog.Builder(context);
                alert.setView(dialogView)
                        .setPositiveButton(R.string.btn_save, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // Looks for a line with order type "1" for this material under the
                                // order key. Only one such line per material is allowed.
                                final RealmResults<RealmMaterialOrderDetail> ord_retail = RealmController.with((Activity)context).getExistMaterialOrder(sessionManager.getKeyOrderId(), material.getMaterial_code(),"1");
                                // Both fields empty means there is nothing to save, so only an
                                // information dialog appears. A single empty field is stored as 0
                                // below.
                                if((et_qty.getText().toString().equals("")) &&(et_sample.getText().toString().equals(""))){
                                    helper.createDialogClosed(context.getResources().getString(R.string.title_information),  context.getResources().getString(R.string.message_empty_qty), context.getResources().getString(R.string.btn_close));
                                }else{
                                    // A new line is written only when the lookup found none;
                                    // otherwise the material-exists dialog shows and nothing
                                    // changes.
                                    if(ord_retail.isEmpty()){
                                        RealmMaterialOrderDetail object = new RealmMaterialOrderDetail();
                                        // The line is tied to the loading id and to the session's
                                        // order key, which is the key the existence check above
                                        // searches under.
                                        object.setTrx_loading(material.getTrx_id());
                                        object.setTrx_order(sessionManager.getKeyOrderId());
                                        object.setMaterial_code(material.getMaterial_code());
                                        object.setMaterial_name(material.getMaterial_name());
                                        object.setMeins(material.getMeins());
                                        if(et_qty.getText().toString().equals("")){
                                            object.setQty_selling(0);
                                        }else{
                                            object.setQty_selling(Integer.parseInt(et_qty.getText().toString()));
                                        }
                                        if(et_sample.getText().toString().equals("")){
                                            object.setQty_sampling(0);
                                        }else{
                                            object.setQty_sampling(Integer.parseInt(et_sample.getText().toString()));
                                        }
                                        // Bonus starts at 0, and price after discount is stored as
                                        // "0" rather than computed here. Price and discount come
                                        // from the outlet-type price row.
                                        object.setQty_bonus(0);
                                        object.setPrice(razak.getPrice());
                                        object.setDiscount(razak.getDiscount());
                                        object.setPrice_after_discount("0");
                                        object.setOrder_type("1");

                                        // Refresh runs before the insert; finish then closes the
                                        // host activity, so after a save the user leaves this
                                        // list.
                                        RealmController.with((Activity)context).refresh();
                                        RealmController.with((Activity)context).insertOrderDetail(object);
                                        ((Activity) context).finish();
                                    }else{
                                        helper.createDialogClosed(context.getResources().getString(R.string.title_information),  context.getResources().getString(R.string.message_material_exist), context.getResources().getString(R.string.btn_close));
                                    }
                                }

                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            // Cancel only closes the dialog; nothing is written.
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });

                AlertDialog dialog = alert.create();
                dialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 until the base adapter's Realm adapter is set, so an unattached list shows no
        // rows.
        return (null != getRealmAdapter() ? getRealmAdapter().getCount() : 0);
    }

    /**
     * Holder caching the card and its five text views, resolved once per inflated view.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView id, id_material, material_name, qty_sell, qty_samp;

        public CardViewHolder(View v) {
            super(v);
            card = (CardView) v.findViewById(R.id.cardview);
            id = (TextView) v.findViewById(R.id.id);
            id_material = (TextView) v.findViewById(R.id.id_material);
            material_name = (TextView)v.findViewById(R.id.material_name);
            qty_sell = (TextView)v.findViewById(R.id.qty_sell);
            qty_samp = (TextView)v.findViewById(R.id.qty_samp);
        }
    }
}
