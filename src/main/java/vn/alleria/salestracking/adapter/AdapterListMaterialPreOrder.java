/*
 * Shows materials for a pre-order as cards and lets the user enter selling and sampling quantities
 * in a dialog, saving one order detail row per material. For each row, binding looks up loading
 * rows for the material that have isLoading 1. When one exists, the card shows the sample quantity
 * still left: the loaded sampling minus the samples already ordered against that loading trx. The
 * dialog then also offers a sampling field capped at that amount. Saving rejects empty input and
 * materials already in the order as type "2"; otherwise it writes a RealmMaterialOrderDetail
 * priced for the checked-in customer's outlet type and finishes the hosting activity.
 */
package vn.alleria.salestracking.adapter;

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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import io.realm.Realm;
import io.realm.RealmResults;

import vn.alleria.salestracking.R;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_control.RealmRecyclerViewAdapter;
import vn.alleria.salestracking.realm_model.RealmCustomer;
import vn.alleria.salestracking.realm_model.RealmHeaderMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmMaterial;
import vn.alleria.salestracking.realm_model.RealmMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

/**
 * Rows come from the RealmRecyclerViewAdapter base through getItem and getRealmAdapter. The
 * context must be an Activity, because it is cast both when the adapter is built and again in
 * every bind and click.
 */
public class AdapterListMaterialPreOrder extends RealmRecyclerViewAdapter<RealmMaterial> {
    final Context context;
    Helper helper;
    SessionManager sessionManager;
    private Realm realm;

    private LayoutInflater inflater;
    /**
     * Shared by every row. Each bind that finds a loading row overwrites it, while the sampling
     * watcher in each dialog looks up its own material's ordered samples.
     */
    private Integer total_sampling = 0;
    /**
     * Helper receives the context cast to Activity, so any other kind of context throws
     * ClassCastException here.
     */
    public AdapterListMaterialPreOrder(Context context) {
        this.context = context;
        helper = new Helper((Activity) this.context);
    }

    /**
     * Caches the views of item_order_material. qty_sell is always hidden during binding, and
     * qty_samp is shown only for materials that have a loading row.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView id;
        public TextView id_material;
        public TextView material_name;
        public TextView qty_sell;
        public TextView qty_samp;
        public CardViewHolder(View itemView) {
            super(itemView);
            card = (CardView) itemView.findViewById(R.id.cardview);
            id = (TextView) itemView.findViewById(R.id.id);
            id_material = (TextView) itemView.findViewById(R.id.id_material);
            material_name = (TextView) itemView.findViewById(R.id.material_name);
            qty_sell = (TextView) itemView.findViewById(R.id.qty_sell);
            qty_samp = (TextView) itemView.findViewById(R.id.qty_samp);
        }
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_material, parent, false);
        return new CardViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The Realm and the session are fetched again on every bind instead of being held from
        // construction.
        realm = RealmController.getInstance().getRealm();
        sessionManager = new SessionManager((Activity) context);

        final RealmMaterial itemshop = getItem(position);
        final CardViewHolder cardViewHolder = (CardViewHolder) holder;

        // Only the first match is used later. The click handler and the sampling watcher capture
        // this list, so the dialog's behaviour follows whatever the list held at bind time.
        final RealmResults<RealmMaterialLoading> result_loading = realm.where(RealmMaterialLoading.class)
                .equalTo("material_code",itemshop.getMaterial_code())
                .equalTo("isLoading",1)
                .findAll();

        // Fallback loading trx used on save when the material has no loading row; in that case its
        // first element is read, so it must not be empty then.
        RealmResults<RealmHeaderMaterialLoading> TrxID = RealmController.with((Activity) context).getTrxLoadID();


        cardViewHolder.id.setText(String.valueOf(itemshop.getId()));
        cardViewHolder.id_material.setText(itemshop.getMaterial_code());
        cardViewHolder.material_name.setText(itemshop.getMaterial_name());

        // The customer for the outlet currently checked in. Its type_outlet selects which material
        // record supplies the price and discount, and it must not be null.
        RealmCustomer customer = RealmController.with((Activity) context).getSingleCustomer(sessionManager.getOutletCheckIn());

        final RealmMaterial materialOri = RealmController.with((Activity) context).getMaterialOri(itemshop.getMaterial_code(),customer.getType_outlet());

        cardViewHolder.qty_sell.setVisibility(View.GONE);
        if (result_loading.size()>0){
            // Example: a loading row with qty_sampling 10 and 3 samples already ordered under that
            // trx shows "Sample : 7".
            total_sampling = RealmController.with((Activity) context).getMaterialOrderSampleAll(result_loading.get(0).getTrx_id(),itemshop.getMaterial_code());
            Log.d("ID", result_loading.get(0).getTrx_id()+itemshop.getMaterial_code());
            cardViewHolder.qty_samp.setVisibility(View.VISIBLE);
            cardViewHolder.qty_samp.setText("Sample : "+(result_loading.get(0).getQty_sampling()-total_sampling));
        }else {
            cardViewHolder.qty_samp.setVisibility(View.GONE);
        }

        cardViewHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every click inflates a fresh view, so the watchers below attach only to this
                // dialog's fields.
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View contentView = inflater.inflate(R.layout.content_edit_order_material, null);

                TextView material_name = (TextView) contentView.findViewById(R.id.material_name);
                final EditText qty_selling = (EditText) contentView.findViewById(R.id.et_qty);
                final EditText qty_sampling = (EditText) contentView.findViewById(R.id.et_sample);

                LinearLayout ll_preOrderQTY = (LinearLayout) contentView.findViewById(R.id.preOrderQTY);
                LinearLayout ll_preOrderSample = (LinearLayout) contentView.findViewById(R.id.preOrderSample);

                // The sampling input is offered only when the material was loaded with isLoading
                // 1; the selling input is always shown.
                if (result_loading.size()>0){
                    ll_preOrderSample.setVisibility(View.VISIBLE);
                    qty_sampling.setVisibility(View.VISIBLE);
                }else {
                    ll_preOrderSample.setVisibility(View.GONE);
                    qty_sampling.setVisibility(View.GONE);
                }

                ll_preOrderQTY.setVisibility(View.VISIBLE);
                qty_selling.setVisibility(View.VISIBLE);
                // Clearing the transformation method makes the fields show the digits exactly as
                // typed.
                qty_selling.setTransformationMethod(null);
                qty_sampling.setTransformationMethod(null);

                material_name.setText(itemshop.getMaterial_name());

                // Quantities are held as strings, so a stored "0" leaves the field blank rather
                // than showing zero.
                if (itemshop.getQty_selling().equals("0")) {
                    qty_selling.setText("");
                }

                if (itemshop.getQty_sampling().equals("0")){
                    qty_sampling.setText("");
                }


                qty_selling.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // A leading zero is refused: typing "0" as the first character clears the
                        // field. That setText call fires this watcher again with empty text.
                        if (s.length()>0){
                            String vals = String.valueOf(s.subSequence(0, 1));
                            if (vals.equals("0")) {
                                qty_selling.setText("");
                            }
                        }
                        int value = 8;
                        if (s.length()>value) {
                            Toast.makeText(context, R.string.message_limit_quantity, Toast.LENGTH_SHORT).show();
                            qty_selling.setText("");
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                qty_sampling.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // With a loading row, an entry larger than the remaining sample amount is
                        // cleared and a toast is shown. Example: with 7 remaining, typing "1" is
                        // kept, but going on to "12" clears the field. Without a loading row, only
                        // the leading-zero rule applies.
                        if (result_loading.size()>0) {
                            if (s.length()>0){
                                String vals = String.valueOf(s.subSequence(0, 1));
                                if (vals.equals("0")) {
                                    qty_sampling.setText("");
                                }else {
                                    if (result_loading.get(0).getQty_sampling() - RealmController.with((Activity) context).getMaterialOrderSampleAll(result_loading.get(0).getTrx_id(),itemshop.getMaterial_code()) < Integer.parseInt(qty_sampling.getText().toString())){
                                        Toast.makeText(context, R.string.message_limit_quantity, Toast.LENGTH_SHORT).show();
                                        qty_sampling.setText("");
                                    }
                                }
                            }
                        }else {
                            if (s.length()>0){
                                String vals = String.valueOf(s.subSequence(0, 1));
                                if (vals.equals("0")) {
                                    qty_sampling.setText("");
                                }
                            }
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                dialog.setView(contentView)
                        .setPositiveButton(R.string.btn_save, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Looks for an existing order detail with the session's pre-order id,
                                // this material code and order type "2".
                                RealmResults<RealmMaterialOrderDetail> order_detail_result = RealmController.with((Activity) context).getExistMaterialOrder(sessionManager.getKeyOrderPreId(),itemshop.getMaterial_code(),"2");
                                // A save needs at least one of the two fields filled. If only one
                                // is filled, the other is stored as 0.
                                if (qty_selling.getText().toString().equals("") && qty_sampling.getText().toString().equals("")) {
                                    helper.createDialogClosed(context.getResources().getString(R.string.title_information),context.getResources().getString(R.string.message_empty_qty), context.getResources().getString(R.string.btn_close));
                                } else if (order_detail_result.isEmpty()){
                                    RealmMaterialOrderDetail itemSave = new RealmMaterialOrderDetail();
                                    // The trx of the material's own loading row wins; otherwise
                                    // the first loading header's trx is used.
                                    if (result_loading.size()>0){
                                        itemSave.setTrx_loading(result_loading.get(0).getTrx_id());
                                    }else {
                                        itemSave.setTrx_loading(TrxID.get(0).getTrx_id());
                                    }
                                    itemSave.setTrx_order(sessionManager.getKeyOrderPreId());
                                    itemSave.setMaterial_code(itemshop.getMaterial_code());
                                    itemSave.setMaterial_name(itemshop.getMaterial_name());
                                    itemSave.setMeins(itemshop.getMeins());

                                    if (qty_selling.getText().toString().equals("") || qty_selling.getText().toString() == ""){
                                        itemSave.setQty_selling(0);
                                    }else {
                                        itemSave.setQty_selling(Integer.parseInt(qty_selling.getText().toString()));
                                    }

                                    if (qty_sampling.getText().toString().equals("") || qty_sampling.getText().toString() == "") {
                                        itemSave.setQty_sampling(0);
                                    }else {
                                        itemSave.setQty_sampling(Integer.parseInt(qty_sampling.getText().toString()));
                                    }

                                    itemSave.setQty_bonus(0);
                                    // Price and discount come from the outlet-type material. Bonus
                                    // is fixed at 0, price_after_discount at "0", and order type
                                    // "2" matches the type used in the duplicate lookup above.
                                    itemSave.setPrice(materialOri.getPrice());
                                    itemSave.setDiscount(materialOri.getDiscount());
                                    itemSave.setPrice_after_discount("0");
                                    itemSave.setOrder_type("2");

                                    RealmController.with((Activity) context).refresh();
                                    // The refresh happens before the insert, and once the row is
                                    // inserted the hosting activity is finished, which closes the
                                    // list.
                                    RealmController.with((Activity) context).insertOrderDetail(itemSave);

                                    ((Activity) context).finish();
                                }else {
                                    helper.createDialogClosed(context.getResources().getString(R.string.title_information),context.getResources().getString(R.string.message_material_exist), context.getResources().getString(R.string.btn_close));
                                }
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            // Cancel only closes the dialog and writes nothing.
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                dialog.create().show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 until a realm adapter has been set on the base class.
        if (getRealmAdapter() != null) {
            return getRealmAdapter().getCount();
        }
        return 0;
    }

}
