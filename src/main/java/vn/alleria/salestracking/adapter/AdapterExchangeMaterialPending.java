/*
 * Lists the pending incoming exchange materials (RealmMaterialExcIN records) and lets the user
 * remove them. Rows are drawn into item_order_detail with the same quantity, total and discount
 * arithmetic used for outgoing lines. A tap on the remove icon opens a confirmation dialog.
 * Confirming deletes the record through RealmController.removeExchangeMaterialIN, refreshes the
 * adapter and hides the host activity's list once no rows remain. The adapter needs an
 * ExchangePendingMaterialActivity as its context, both for the casts in the constructor and for
 * reaching its recycler field.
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
import vn.alleria.salestracking.realm_model.RealmMaterialExcIN;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class AdapterExchangeMaterialPending extends RealmRecyclerViewAdapter<RealmMaterialExcIN> {
    Helper helper;
    private SessionManager sessionManager;
    private LayoutInflater inflater;
    private Realm realm;
    Context context;
    public Button expDate;
    ExchangePendingMaterialActivity exchangeMaterialActivity;

    /**
     * Both casts run here. A context that is not an ExchangePendingMaterialActivity fails at
     * construction, not later when a row is removed.
     */
    public AdapterExchangeMaterialPending(Context context) {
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

        // Items are RealmMaterialExcIN, not order details. They still expose the code, name,
        // quantity, price and discount getters the card needs.
        final RealmMaterialExcIN material = getItem(position);
        final CardViewHolder newHolder = (CardViewHolder) holder;

        newHolder.id.setText(String.valueOf(material.getId()));
        newHolder.id_material.setText(material.getMaterial_code());
        newHolder.material_name.setText(material.getMaterial_name());
        newHolder.qtysell.setText(material.getQty_selling() + "x @" + Helper.format_number(material.getPrice()));
        // Gross line total is unit price times quantity. For example, 12000 * 4 = 48000 VND.
        newHolder.total_price.setText(Helper.format_number(material.getPrice() * material.getQty_selling()) + " VND");
        // The discount is a percentage of the unit price. Price 12000, discount 25 and quantity 4
        // give (12000 - 3000) * 4 = 36000 VND. A zero discount leaves this equal to the gross
        // total.
        newHolder.total_after_discount.setText(Helper.format_number((material.getPrice() - ((material.getPrice() * material.getDiscount()) / 100)) * material.getQty_selling()) + " VND");

        // These four views belong to sample and discount display, which this list does not use.
        newHolder.qtysample.setVisibility(View.GONE);
        newHolder.txt_qty_sample.setVisibility(View.GONE);
        newHolder.txt_discount.setVisibility(View.GONE);
        newHolder.total_discount.setVisibility(View.GONE);


        newHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // The listener is created per bind and closes over this row's material and holder.
        newHolder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // The dialog body comes from content_dialog_delete, with the material name placed
                // in its content_dialog text.
                View view1 = inflater.inflate(R.layout.content_dialog_delete, null);

                TextView contentDialog = (TextView) view1.findViewById(R.id.content_dialog);
                contentDialog.setText("Matetrial Name : " + "\n" + material.getMaterial_name());
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setView(view1).setTitle("Delete Loading...")
                        .setPositiveButton(R.string.btn_remove, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Deletes the incoming exchange record with this id. The outgoing
                                // lists call removeExchangeMaterial instead.
                                RealmController.getInstance().removeExchangeMaterialIN(material.getId());

                                // The full redraw makes getItemCount ask the realm adapter for the
                                // new count.
                                notifyDataSetChanged();
                                // The host activity's recycler is hidden once no rows remain.
                                // This reaches into the activity through the reference stored
                                // in the constructor.
                                if (getItemCount() == 0) {
                                    exchangeMaterialActivity.recycler.setVisibility(View.GONE);
                                }

                                // The displayed name is taken from the holder's TextView, as shown
                                // when the dialog was confirmed.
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
        // Reports no rows until the base holds a realm adapter.
        return (getRealmAdapter() != null) ? getRealmAdapter().getCount() : 0;
    }

    /**
     * Holds the views of one item_order_detail card. remove must exist in that layout, because
     * onBindViewHolder sets its listener unconditionally.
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
