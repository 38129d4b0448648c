/*
 * Lists the pending outgoing exchange material lines and lets the user delete each one. Rows come
 * from the RealmRecyclerViewAdapter base and use the same item_order_detail card and price
 * arithmetic as the confirmation list. The remove icon opens a confirmation dialog. Its positive
 * button deletes the record through RealmController by id, then calls notifyDataSetChanged, so
 * getItemCount and getItem read the realm adapter again. The host context must be an
 * ExchangePendingMaterialActivity.
 */
package vn.alleria.salestracking.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import io.realm.Realm;

import vn.alleria.salestracking.ExchangePendingMaterialActivity;
import vn.alleria.salestracking.R;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_control.RealmRecyclerViewAdapter;
import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class AdapterExchangeMaterialOUTPending extends RealmRecyclerViewAdapter<RealmMaterialOrderDetail> {
    Helper helper;
    private SessionManager sessionManager;
    private LayoutInflater inflater;
    private Realm realm;
    Context context;
    public Button expDate;
    ExchangePendingMaterialActivity exchangeMaterialActivity;

    /**
     * The constructor casts the context to Activity for Helper and to
     * ExchangePendingMaterialActivity. Any other host throws ClassCastException here, before a row
     * is bound.
     */
    public AdapterExchangeMaterialOUTPending(Context context) {
        this.context = context;
        sessionManager = new SessionManager(this.context);
        helper = new Helper((Activity) context);
        exchangeMaterialActivity = (ExchangePendingMaterialActivity) this.context;
    }

    @Override
    public CardViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_detail, parent, false);

        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        realm = RealmController.getInstance().getRealm();

        final RealmMaterialOrderDetail material = getItem(position);
        final CardViewHolder newHolder = (CardViewHolder) holder;

        newHolder.id.setText(String.valueOf(material.getId()));
        newHolder.id_material.setText(material.getMaterial_code());
        newHolder.material_name.setText(material.getMaterial_name());
        // The quantity comes first, then the unit price passed through Helper.format_number.
        newHolder.qtysell.setText(material.getQty_selling() + "x @" + Helper.format_number(material.getPrice()));
        newHolder.total_price.setText(Helper.format_number(material.getPrice() * material.getQty_selling()) + " VND");
        // The discounted unit price is multiplied by quantity. Price 25000, discount 20 and
        // quantity 2 give (25000 - 5000) * 2 = 40000 VND.
        newHolder.total_after_discount.setText(Helper.format_number((material.getPrice() - ((material.getPrice() * material.getDiscount()) / 100)) * material.getQty_selling()) + " VND");

        // Sample and discount views stay hidden, so a row shows only selling totals.
        newHolder.qtysample.setVisibility(View.GONE);
        newHolder.txt_qty_sample.setVisibility(View.GONE);
        newHolder.txt_discount.setVisibility(View.GONE);
        newHolder.total_discount.setVisibility(View.GONE);


        newHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Each bind installs a new listener that captures this row's material. The dialog
        // therefore always acts on the item bound to the holder at that moment.
        newHolder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The inflater is fetched from the context on each tap and kept in the field. The
                // dialog body is inflated with a null parent because AlertDialog supplies its own
                // container.
                inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view1 = inflater.inflate(R.layout.content_dialog_delete, null);

                TextView contentDialog = (TextView) view1.findViewById(R.id.content_dialog);
                contentDialog.setText("Matetrial Name : " + "\n" + material.getMaterial_name());
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setView(view1).setTitle("Delete Loading...")
                        .setPositiveButton(R.string.btn_remove, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The record is deleted by id only when the positive button is
                                // pressed. Cancel just dismisses the dialog.
                                RealmController.getInstance().removeExchangeMaterial(material.getId());
                                // Redraws every row instead of notifying a single position. The
                                // item count is read again from the realm adapter.
                                notifyDataSetChanged();
                                // The toast takes the name from the row's TextView, as it is
                                // shown, not from the material record.
                                Toast.makeText(context, newHolder.material_name.getText().toString() + " is removed", Toast.LENGTH_SHORT).show();

                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 while the base has no realm adapter, so an unset list shows no rows.
        return (getRealmAdapter() != null) ? getRealmAdapter().getCount() : 0;
    }

    /**
     * Holds the views of one item_order_detail card. Unlike the confirmation holder, it does not
     * look up color_status. The layout_total and relative_* fields are left null.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {

        public CardView card;
        public TextView id, id_material, material_name;
        public TextView qtysell, qtysample, total_discount, txt_qty_sample, total_price, txt_discount, total_after_discount;
        public LinearLayout layout_total;
        public ImageView remove;
        public RelativeLayout relative_remove,relative_qty,relative_qty_sell,relative_qty_samp,relative_sample,relative_arrow;

        public CardViewHolder(final View itemView) {
            super(itemView);
            card = (CardView) itemView.findViewById(R.id.cardview);
            id = (TextView) itemView.findViewById(R.id.id);
            id_material = (TextView) itemView.findViewById(R.id.id_material);
            material_name = (TextView) itemView.findViewById(R.id.material_name);
            qtysell = (TextView) itemView.findViewById(R.id.qtysell);
            qtysample = (TextView) itemView.findViewById(R.id.qtysample);
            total_price = (TextView) itemView.findViewById(R.id.total_price);
            total_discount = (TextView) itemView.findViewById(R.id.total_discount);
            total_after_discount = (TextView) itemView.findViewById(R.id.total_after_discount);
            txt_qty_sample = (TextView) itemView.findViewById(R.id.txt_qty_sample);

            txt_discount = (TextView) itemView.findViewById(R.id.txt_discount);
            remove = (ImageView) itemView.findViewById(R.id.remove);
        }
    }
}
