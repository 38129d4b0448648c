/*
 * Shows each material line of an order as a card and lets the user edit or delete it. RecyclerView
 * calls onCreateViewHolder to inflate item_order_detail and onBindViewHolder to fill the card from
 * the RealmMaterialOrderDetail at that position. Binding also refreshes the shared realm and
 * sessionManager fields, which the click handlers read later. Tapping the card opens a dialog
 * whose two quantity fields are checked against loaded stock as the user types, and saving writes
 * both quantities into Realm in one transaction. Tapping the remove icon asks for confirmation,
 * then deletes the row by id through RealmController. Both paths call notifyDataSetChanged so the
 * cards are rebound.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import io.realm.Realm;
import io.realm.RealmResults;

import vn.alleria.salestracking.R;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_control.RealmRecyclerViewAdapter;
import vn.alleria.salestracking.realm_model.RealmCustomer;
import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

/**
 * Items come from the RealmRecyclerViewAdapter base class through getItem and getRealmAdapter;
 * this class adds the card layout and the edit and delete dialogs.
 */
public class AdapterOrderMaterial extends RealmRecyclerViewAdapter<RealmMaterialOrderDetail> {

    final Context context;
    /**
     * Reassigned in each click handler just before a dialog layout is inflated.
     */
    private LayoutInflater inflater;
    /**
     * Set on every bind and read by the save handler when it runs, so it holds the Realm instance
     * from the most recent bind.
     */
    private Realm realm;
    /**
     * Replaced on every bind; the save handler reads the current order id from whichever instance
     * was set last.
     */
    SessionManager sessionManager;
    /**
     * Built once in the constructor; the save handler uses it to show the dialog for empty
     * quantities.
     */
    Helper helper;

    /**
     * The context must be an Activity, because it is cast to one here and in the binding and click
     * code; any other Context throws ClassCastException.
     */
    public AdapterOrderMaterial(Context context) {
        this.context = context;
        helper = new Helper((Activity) this.context);
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false, so parent supplies only layout parameters
        // and RecyclerView attaches it itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_detail, parent, false);
        CardViewHolder vh = new CardViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Fetched on each bind rather than in the constructor, which keeps the field current for
        // the save handler of any card.
        realm = RealmController.getInstance().getRealm();
        sessionManager = new SessionManager((Activity) context);

        final RealmMaterialOrderDetail item = getItem(position);
        final CardViewHolder view = (CardViewHolder) holder;

        view.id.setText(String.valueOf(item.getId()));
        view.id_material.setText(item.getMaterial_code());
        view.material_name.setText(item.getMaterial_name());
        // The selling line gives quantity, then unit price: 3 units at 10000 show as "3x @"
        // followed by the formatted 10000.
        view.qtysell.setText(item.getQty_selling() + "x @" + Helper.format_number(item.getPrice()));
        view.qtysample.setText(String.valueOf(item.getQty_sampling()));
        // Gross amount before discount is price times selling quantity, so price 10000 and
        // quantity 3 give 30000.
        view.total_price.setText(Helper.format_number((item.getPrice() * item.getQty_selling())) + " VND");
        view.total_discount.setText(item.getDiscount()+"%");
        // The discount is a percentage taken off the unit price before multiplying: price 10000,
        // discount 10, quantity 3 gives (10000 - 100000/100) * 3 = 27000.
        view.total_after_discount.setText(Helper.format_number(((item.getPrice() - ((item.getPrice() * item.getDiscount()) / 100)) * item.getQty_selling())) + " VND");

        view.card.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                View vx = inflater.inflate(R.layout.content_edit_order_material, null);

                final TextView materialname = (TextView) vx.findViewById(R.id.material_name);
                final EditText et_qty = (EditText) vx.findViewById(R.id.et_qty);
                // Clearing the transformation method makes the field show its characters
                // unchanged.
                et_qty.setTransformationMethod(null);
                final EditText et_sample = (EditText) vx.findViewById(R.id.et_sample);
                et_sample.setTransformationMethod(null);

                materialname.setText(item.getMaterial_name());

                //get Type Outlet By CheckIn
                RealmCustomer customerxr = RealmController.with((Activity) context).getSingleCustomer(sessionManager.getOutletCheckIn());

                RealmController.with((Activity) context).getMaterialOri(item.getMaterial_code(), customerxr.getType_outlet());

                // The four totals are fetched once when the dialog opens, for this item's loading
                // transaction and material code, and the watchers below capture them. They are not
                // refreshed while the dialog stays open.
                final Integer total_selling = RealmController.with((Activity) context).getMaterialOrderSellAll(item.getTrx_loading(), item.getMaterial_code());
                final Integer total_sampling = RealmController.with((Activity) context).getMaterialOrderSampleAll(item.getTrx_loading(), item.getMaterial_code());
                final Integer load_selling = RealmController.with((Activity) context).getMaterialLoadingSell(item.getTrx_loading(), item.getMaterial_code());
                final Integer load_sampling = RealmController.with((Activity) context).getMaterialLoadingSample(item.getTrx_loading(), item.getMaterial_code());

                et_qty.setText(String.valueOf((item.getQty_selling())));
                et_sample.setText(String.valueOf(item.getQty_sampling()));

                // A stored zero shows as an empty field, and the save handler turns an empty field
                // back into 0.
                if(item.getQty_selling()==0){
                    et_qty.setText("");
                }

                if(item.getQty_sampling()==0){
                    et_sample.setText("");
                }

                // Runs on every edit. A leading 0 clears the field, so a quantity cannot start
                // with zero. Otherwise the typed value may not exceed load_selling - total_selling
                // + this row's stored selling quantity. The row's own quantity is added back
                // because total_selling already counts it. Example: 20 loaded and 15 ordered, 5 of
                // them on this row, allows up to 10, so typing 11 shows a toast and clears the
                // field.
                et_qty.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (s.length() > 0) {
                                if (String.valueOf(s.subSequence(0, 1)).equals("0")) {
                                    // setText calls this watcher again with empty text, and the
                                    // length check above ignores that call.
                                    et_qty.setText("");
                                } else {
                                    if (load_selling - total_selling + item.getQty_selling() < Integer.parseInt(et_qty.getText().toString())) {
                                        Toast.makeText(context, "Quantity Order is not enough...!", Toast.LENGTH_SHORT).show();
                                        et_qty.setText("");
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

                    // Applies the same leading-zero and limit rules to the sampling quantity,
                    // using load_sampling, total_sampling and the row's stored sampling quantity.
                    et_sample.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (s.length() > 0) {
                                if (String.valueOf(s.subSequence(0, 1)).equals("0")) {
                                    et_sample.setText("");
                                } else {
                                    if (load_sampling - total_sampling + item.getQty_sampling() < Integer.parseInt(et_sample.getText().toString())) {
                                        Toast.makeText(context, "Sampling is not enough...!", Toast.LENGTH_SHORT).show();
                                        et_sample.setText("");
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

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setView(vx)
                        .setPositiveButton(R.string.btn_save, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                // Queries every detail row of the session's current order with
                                // order_type "1" and writes into the element at this card's
                                // position. It therefore relies on that query listing rows in the
                                // same order as the adapter's data.
                                RealmResults<RealmMaterialOrderDetail> results = realm.where(RealmMaterialOrderDetail.class)
                                        .equalTo("trx_order", sessionManager.getKeyOrderId())
                                        .equalTo("order_type","1")
                                        .findAll();
                                // When both fields are empty there is nothing to save, so an
                                // information dialog is shown and Realm is left untouched.
                                if(et_qty.getText().toString().equals("") && et_sample.getText().toString().equals("")){

                                    helper.createDialogClosed(context.getResources().getString(R.string.title_information), context.getResources().getString(R.string.message_empty_qty),context.getResources().getString(R.string.btn_close));
                                }else{

                                    // Both quantity writes happen inside one transaction, and an
                                    // empty field is stored as 0.
                                    realm.beginTransaction();

                                    if(et_qty.getText().toString().equals("")){
                                        results.get(position).setQty_selling(0);
                                    }else{
                                        results.get(position).setQty_selling(Integer.parseInt(et_qty.getText().toString()));
                                    }

                                    if(et_sample.getText().toString().equals("")){
                                        results.get(position).setQty_sampling(0);
                                    }else{
                                        results.get(position).setQty_sampling(Integer.parseInt(et_sample.getText().toString()));
                                    }

                                    realm.commitTransaction();

                                    // Rebinds every card so the displayed totals reflect the new
                                    // quantities.
                                    notifyDataSetChanged();
                                }

                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
            }
        });

        view.remove.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View v_dialog = inflater.inflate(R.layout.content_dialog_delete, null);
                final TextView tvw_deleted = (TextView) v_dialog.findViewById(R.id.content_dialog);

                tvw_deleted.setText("Matetrial Name : \n" + item.getMaterial_name());
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setView(v_dialog)
                        .setTitle("Delete Loading...")
                        .setPositiveButton(R.string.btn_remove, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                // Deletes by the item's id rather than by position, then rebinds
                                // the list.
                                RealmController.getInstance().removeOrderMaterial(item.getId());
                                notifyDataSetChanged();

                                // The name is read from the card's text view, which binding filled
                                // from the item.
                                Toast.makeText(context, view.material_name.getText().toString() + " is removed", Toast.LENGTH_SHORT).show();
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reports 0 until the base class has a Realm adapter, so the list stays empty before data
        // is attached.
        return (getRealmAdapter() != null) ? getRealmAdapter().getCount() : 0;
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {

        public TextView id;
        public TextView id_material;
        public TextView material_name;
        public TextView qtysell;
        public TextView qtysample;
        public TextView total_price;
        public TextView total_discount;
        public TextView total_after_discount;
        public LinearLayout layout_total;
        public CardView card;
        public ImageView remove;
        public RelativeLayout  relative_qty ;
        public RelativeLayout  relative_qty_samp ;
        public RelativeLayout  relative_qty_sell ;
        public RelativeLayout  relative_sample ;
        public RelativeLayout  relative_remove ;
        public RelativeLayout  relative_arrow ;

        /**
         * Looks up each child view once, so each bind can set text without searching the view tree
         * again.
         */
        public CardViewHolder(View view) {
            super(view);

            card = (CardView) view.findViewById(R.id.cardview);
            id = (TextView) view.findViewById(R.id.id);
            id_material = (TextView) view.findViewById(R.id.id_material);
            material_name = (TextView) view.findViewById(R.id.material_name);
            qtysell = (TextView) view.findViewById(R.id.qtysell);
            qtysample = (TextView) view.findViewById(R.id.qtysample);
            total_price = (TextView) view.findViewById(R.id.total_price);
            total_discount = (TextView) view.findViewById(R.id.total_discount);
            total_after_discount = (TextView) view.findViewById(R.id.total_after_discount);
            remove = (ImageView) view.findViewById(R.id.remove);
        }
    }
}
