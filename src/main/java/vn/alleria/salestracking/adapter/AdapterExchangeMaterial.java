/*
 * Shows the materials entered for an exchange as cards and lets the user delete a line after
 * confirming. Each card shows code, name, quantity, unit price and line totals. onBindViewHolder
 * computes the totals from each RealmMaterialExcIN with integer arithmetic and hides the sample
 * and discount widgets. Deletion goes through RealmController by the line's id, then refreshes the
 * whole list. Once the list is empty it hides the host activity's recycler, which is why the
 * adapter keeps a typed ExchangeMaterialActivity reference. The adapter must therefore be
 * constructed with that activity as its context.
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

import vn.alleria.salestracking.ExchangeMaterialActivity;
import vn.alleria.salestracking.R;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_control.RealmRecyclerViewAdapter;
import vn.alleria.salestracking.realm_model.RealmMaterialExcIN;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class AdapterExchangeMaterial extends RealmRecyclerViewAdapter<RealmMaterialExcIN> {
    Context context;
    Helper helper;
    private LayoutInflater inflater;
    private Realm realm;
    private SessionManager sessionManager;
    /**
     * Host screen whose recycler is hidden once the last material line is deleted.
     */
    ExchangeMaterialActivity exchangeMaterialActivity;
    public Button expDate;

    /**
     * Throws ClassCastException unless c is an ExchangeMaterialActivity, since the last cast needs
     * that exact type.
     */
    public AdapterExchangeMaterial(Context c) {
        this.context = c;
        this.sessionManager = new SessionManager(context);
        this.helper = new Helper((Activity) context);
        exchangeMaterialActivity = (ExchangeMaterialActivity) context;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail, parent, false);
        CardViewHolder vh = new CardViewHolder(v);
        return vh;
    }

    /**
     * Caches the views of the order-detail card, which this adapter reuses for exchange lines.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public TextView id;
        public TextView id_material;
        public TextView material_name;
        public TextView qtysell;
        public TextView qtysample;
        public TextView total_price;
        public TextView total_discount;
        public TextView total_after_discount;
        public TextView txt_qty_sample;
        public TextView txt_discount;
        public ImageView remove;
        public CardView card;
        public RelativeLayout relative_qty_samp, relative_qty_sell, relative_qty, relative_sample, relative_remove, relative_arrow;
        public LinearLayout layout_total;

        public CardViewHolder(View v) {
            super(v);
            card = (CardView) v.findViewById(R.id.cardview);
            id = (TextView)v.findViewById(R.id.id);
            id_material = (TextView) v.findViewById(R.id.id_material);
            material_name = (TextView)v.findViewById(R.id.material_name);
            qtysell = (TextView) v.findViewById(R.id.qtysell);
            qtysample = (TextView) v.findViewById(R.id.qtysample);
            total_price = (TextView)v.findViewById(R.id.total_price);
            total_discount = (TextView) v.findViewById(R.id.total_discount);
            total_after_discount = (TextView) v.findViewById(R.id.total_after_discount);
            txt_qty_sample = (TextView)v.findViewById(R.id.txt_qty_sample);
            txt_discount = (TextView) v.findViewById(R.id.txt_discount);
            remove = (ImageView)v.findViewById(R.id.remove);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        realm = RealmController.getInstance().getRealm();
        final RealmMaterialExcIN material = getItem(position);
        final CardViewHolder cardholder = (CardViewHolder) holder;

        // The Realm id shown here is the same key later used to delete the line.
        cardholder.id.setText(String.valueOf(material.getId()));
        cardholder.id_material.setText(material.getMaterial_code());
        cardholder.material_name.setText(material.getMaterial_name());
        // Reads as quantity, "x @", then the formatted unit price. For example, quantity 3 and
        // price 10000 give "3x @" followed by 10000 as formatted by Helper.
        cardholder.qtysell.setText(material.getQty_selling() + "x @"+ Helper.format_number(material.getPrice().intValue()));
        // Line total is unit price times quantity, both taken with intValue(). For example, 10000
        // × 3 = 30000, before formatting and the " VND" suffix.
        cardholder.total_price.setText(Helper.format_number(material.getPrice().intValue() * material.getQty_selling().intValue())+" VND");
        // Per-unit discount is price × discount percent / 100 using integer division; it is
        // subtracted from the price, and the result is multiplied by quantity. For price 10000,
        // discount 15 and quantity 3: 10000 − 150000/100 = 8500, then × 3 = 25500. The division
        // truncates, so price 999 at 15 percent gives a discount of 149 rather than 149.85.
        cardholder.total_after_discount.setText(Helper.format_number((material.getPrice().intValue() - (material.getPrice().intValue()* material.getDiscount().intValue())/100) * material.getQty_selling().intValue()) + " VND");

        // The sample quantity and discount widgets are hidden on every exchange line, though the
        // discounted total above is still shown.
        cardholder.qtysample.setVisibility(View.GONE);
        cardholder.txt_qty_sample.setVisibility(View.GONE);
        cardholder.txt_discount.setVisibility(View.GONE);
        cardholder.total_discount.setVisibility(View.GONE);

        cardholder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        cardholder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog body is inflated without a parent and shows the name of the material
                // about to be removed.
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View crossView = inflater.inflate(R.layout.content_dialog_delete, null);


                TextView once = crossView.findViewById(R.id.content_dialog);
                String delivery = "Matetrial Name : \n" + material.getMaterial_name();
                once.setText(delivery);

                // The delete runs only from the positive button; cancel just closes the dialog and
                // leaves Realm untouched.
                AlertDialog.Builder alert = new AlertDialog.Builder(context);
                alert.setView(crossView)
                        .setTitle("Delete Loading...")
                        .setPositiveButton(R.string.btn_remove, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // The row is deleted in Realm by id and then the whole list is
                                // refreshed; the activity's recycler is then hidden only when no
                                // rows are left.
                                RealmController.getInstance().removeExchangeMaterialIN(material.getId()); notifyDataSetChanged();
                                // When the last line is gone, the host's recycler is hidden;
                                // nothing here makes it visible again.
                                if (getItemCount() == 0) {
                                    exchangeMaterialActivity.recycler.setVisibility(View.GONE);
                                }


                                // The toast message is built from the name text still held by this
                                // row's view.
                                Toast.makeText(context,cardholder.material_name.getText().toString() + " is removed",
                                        Toast.LENGTH_SHORT).show();

                            }

                        })

                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });


                alert.create().show();

            }
        });

    }

    /**
     * Returns the realm adapter's row count, or 0 before one is set. The empty check after a
     * delete relies on this count.
     */
    @Override
    public int getItemCount() {
        if (getRealmAdapter() != null) {
            return getRealmAdapter().getCount();
        }
        return 0;
    }

}
