/*
 * Lists the materials of an exchange order as cards and lets the user delete one or change its
 * quantity. Binding shows the code with the order transaction, the name and the selling quantity
 * as the quantity. The edit dialog first finds the active loading header and that material's
 * loading row. It derives the stock still on hand for this row and refuses any quantity above it.
 * Deleting and saving both go through RealmController, followed by notifyDataSetChanged so the
 * cards rebind from Realm.
 */
package vn.alleria.salestracking.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import io.realm.Realm;
import io.realm.RealmResults;

import vn.alleria.salestracking.R;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_control.RealmRecyclerViewAdapter;
import vn.alleria.salestracking.realm_model.RealmHeaderMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class AdapterCartOrderExchange extends RealmRecyclerViewAdapter<RealmMaterialOrderDetail> {
    final Context context;
    private Realm realm;
    private LayoutInflater inflater;
    Helper helper;
    SessionManager sessionManager;

    /**
     * The context must be an Activity because Helper receives it cast; SessionManager is built
     * from the same context.
     */
    public AdapterCartOrderExchange(Context context) {
        this.context = context;
        this.helper = new Helper((Activity) context);
        this.sessionManager = new SessionManager(context);
    }

    /**
     * Caches the card, the labels, the quantity view and the delete area of
     * item_cart_order_exchange.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView id;
        public TextView material_id;
        public TextView material_name;
        public TextView qty_return;
        public RelativeLayout delete;

        public CardViewHolder(View v) {
            super(v);

            card = (CardView) v.findViewById(R.id.cardview);
            id = (TextView) v.findViewById(R.id.id);
            material_id = (TextView) v.findViewById(R.id.material_id);
            material_name = (TextView) v.findViewById(R.id.material_name);
            qty_return = (TextView) v.findViewById(R.id.qtyReturn);
            delete = (RelativeLayout) v.findViewById(R.id.delete);
        }
    }

    @Override
    public AdapterCartOrderExchange.CardViewHolder onCreateViewHolder(final ViewGroup parent, int i) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_cart_order_exchange, parent, false);
        return new AdapterCartOrderExchange.CardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        realm = RealmController.getInstance().getRealm();
        final RealmMaterialOrderDetail material = getItem(position);
        final AdapterCartOrderExchange.CardViewHolder cardHolder = (AdapterCartOrderExchange.CardViewHolder) holder;
        cardHolder.id.setText(String.valueOf(material.getId()));
        // Shown as code and order transaction, e.g. "M01 / T55", because one material can appear
        // under several orders.
        cardHolder.material_id.setText(material.getMaterial_code() + " / " + material.getTrx_order());
        cardHolder.material_name.setText(material.getMaterial_name());
        cardHolder.qty_return.setText(String.valueOf(material.getQty_selling()));


        cardHolder.delete.setVisibility(View.VISIBLE);
        cardHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inflater = (LayoutInflater) context
                        .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                final View dialoglayout = inflater.inflate(R.layout.content_dialog_delete, null);

                ((TextView) dialoglayout.findViewById(R.id.content_dialog)).setText(
                        material.getMaterial_name() + "\n" + material.getMaterial_code() + " ?");

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setView(dialoglayout)
                        .setTitle("Delete Material...")
                        .setPositiveButton(R.string.btn_remove, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Both position and the order transaction are passed so
                                // RealmController can tell apart rows of the same material in
                                // different orders.
                                RealmController.getInstance().removeOrderExchange(position, material.getTrx_order());
                                notifyDataSetChanged();
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        // Opens the quantity edit dialog, but only after the checks below.
        cardHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inflater = (LayoutInflater) context
                        .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                final View dialoglayout = inflater.inflate(R.layout.content_add_order_exchange, null);


                // This requires an active loading header and a matching loading row; without them
                // the dialog does not open.
                RealmResults<RealmHeaderMaterialLoading> orderDetailHeader = RealmController.getInstance().getMaterialHeaderLoadingActive();
                if (orderDetailHeader.isEmpty()) {
                    return;
                }
                RealmResults<RealmMaterialLoading> orderDetailData = RealmController.getInstance().getSingleMaterialLoading(orderDetailHeader.get(0).getTrx_id(), material.getMaterial_code());
                if (orderDetailData.isEmpty()) {
                    return;
                }
                // Example: loading quantity 20, a value of 12 from getMaterialOrderSellAll and
                // this row's quantity 5 give 20 - 12 + 5 = 13 on hand for this row.
                Integer materialOrderSelling = RealmController.with((Activity) context).getMaterialOrderSellAll(orderDetailHeader.get(0).getTrx_id(), material.getMaterial_code());
                final Integer orderStockOnHand = (orderDetailData.get(0).getQty_selling() - materialOrderSelling) + material.getQty_selling();
                String strOrderStockOnHand =  Integer.toString(orderStockOnHand);

                Log.e("getLoadTrxId1", orderDetailData.get(0).getTrx_id());
                Log.e("getKeyOrderExId", sessionManager.getKeyOrderExId());
                Log.e("getQty_selling", String.valueOf(material.getQty_selling()));
                Log.e("total_selling", String.valueOf(orderDetailData.get(0).getQty_selling()));

                final TextView material_name = (TextView) dialoglayout.findViewById(R.id.material_name);
                final EditText total_qty = (EditText) dialoglayout.findViewById(R.id.total_qty);
                final TextView stock_onHand = (TextView) dialoglayout.findViewById(R.id.stock_onHand);

                stock_onHand.setText(strOrderStockOnHand);
                material_name.setText(material.getMaterial_name());

                // Any entry starting with '0' is cleared, so only positive numbers without leading
                // zeros can be typed.
                total_qty.addTextChangedListener(
                        new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                if(s.length() > 0) {
                                    String bonus = String.valueOf(s.subSequence(0, 1));
                                    if(bonus.equals("0")) {
                                        total_qty.setText("");
                                    }
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        }
                );

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setView(dialoglayout)
                        .setTitle(context.getResources().getString(R.string.title_edit_exchange))
                        .setPositiveButton(R.string.btn_save, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                sessionManager.getKeyOrderExId();

                                // An empty entry is rejected before any parsing takes place.
                                if (total_qty.getText().length() == 0) {
                                        Toast.makeText(context, context.getResources().getString(R.string.message_qty_not_null), Toast.LENGTH_SHORT).show();
                                } else if (orderStockOnHand < Integer.parseInt(total_qty.getText().toString())) {
                                    Toast.makeText(context, context.getResources().getString(R.string.message_stock_insufficient), Toast.LENGTH_SHORT).show();
                                } else {
                                    // The record is found by material code and order transaction
                                    // rather than by position.
                                    RealmController.getInstance().updateOrderDetail(material.getMaterial_code(), material.getTrx_order(), Integer.parseInt(total_qty.getText().toString()));
                                    notifyDataSetChanged();
                                }
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });
    }

    /**
     * Falls back to 0 when no Realm adapter has been attached yet.
     */
    @Override
    public int getItemCount() {
        return (getRealmAdapter() != null) ? getRealmAdapter().getCount() : 0;
    }
}
