/*
 * Lists RealmMaterialOrderDetail rows as order-detail cards, using the same price, quantity and
 * discount arithmetic as the exchange IN list. Each row also has a remove icon. It opens a
 * confirmation dialog, and confirming deletes the row through
 * RealmController.removeExchangeMaterial by its id, then redraws the whole list and shows a toast.
 * Sample and discount views are hidden on every bind, and the row count comes from
 * getRealmAdapter(), or zero while none is set.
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

import vn.alleria.salestracking.R;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_control.RealmRecyclerViewAdapter;
import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class AdapterExchangeReMaterialOUT extends RealmRecyclerViewAdapter<RealmMaterialOrderDetail> {
    private LayoutInflater inflater;
    private Realm realm;
    private SessionManager sessionManager;
    Helper helper;
    public Button expDate;
    Context context;

    /**
     * The context is stored for the delete dialog, inflater and toast, and it is cast to Activity
     * for Helper, so it has to be an Activity.
     */
    public AdapterExchangeReMaterialOUT(Context context) {
        // In the constructor of our RecyclerViewAdapter, making an instance of our helper
        // in order to use it functions.
        this.context = context;
        this.sessionManager = new SessionManager(context);
        helper = new Helper((Activity) context);

    }

    /**
     * Holds the row's looked-up views. Unlike the IN list, this holder has no status colour view,
     * so only four views are hidden at bind time.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {

        public CardView card;
        public TextView total_price, total_after_discount, total_discount;
        public TextView id_material;
        public TextView material_name;
        public TextView id, txt_discount;
        public TextView qtysell, txt_qty_sample, qtysample;
        public ImageView remove;
        public RelativeLayout relative_qty_samp, relative_sample, relative_qty_sell, relative_qty, relative_remove, relative_arrow;
        public LinearLayout layout_total;

        public CardViewHolder(View v) {
            super(v);
            card = (CardView) v.findViewById(R.id.cardview);
            id = (TextView) v.findViewById(R.id.id);
            id_material = (TextView) v.findViewById(R.id.id_material);
            material_name = (TextView) v.findViewById(R.id.material_name);
            qtysell = (TextView) v.findViewById(R.id.qtysell);
            qtysample = (TextView) v.findViewById(R.id.qtysample);

            total_price = (TextView) v.findViewById(R.id.total_price);
            total_discount = (TextView) v.findViewById(R.id.total_discount);
            total_after_discount = (TextView) v.findViewById(R.id.total_after_discount);
            txt_qty_sample = (TextView) v.findViewById(R.id.txt_qty_sample);
            txt_discount = (TextView) v.findViewById(R.id.txt_discount);
            remove = (ImageView) v.findViewById(R.id.remove);
        }
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Creating a readily-inflated view from the item layout
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail, parent, false);
        // Inflating the item as view and binding it to our viewHolder(Above)
        return new AdapterExchangeReMaterialOUT.CardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        realm = RealmController.getInstance().getRealm();
        // Declared final so the remove dialog's callbacks can read it. It is the object bound at
        // this position, not whatever sits at the position when the button is pressed.
        final RealmMaterialOrderDetail material = getItem(position);
        // Declared final so the confirm callback can read the displayed material name for its
        // toast.
        final CardViewHolder viewHolder = (CardViewHolder) holder;

        viewHolder.id.setText(String.valueOf(material.getId()));
        viewHolder.id_material.setText(material.getMaterial_code());
        viewHolder.material_name.setText(material.getMaterial_name());
        viewHolder.qtysell.setText(material.getQty_selling() + "x @" + Helper.format_number(material.getPrice().intValue()));
        viewHolder.total_price.setText(Helper.format_number(material.getPrice().intValue() * material.getQty_selling().intValue()) + " VND");
        // Same integer percentage discount per unit as the IN list: price 20000 at 5 gives 1000
        // off each unit.
        int total_discount = material.getPrice().intValue() * material.getDiscount().intValue() / 100;
        viewHolder.total_after_discount.setText(Helper.format_number((material.getPrice().intValue() - total_discount) * material.getQty_selling().intValue()) + " VND");

        viewHolder.qtysample.setVisibility(View.GONE);
        viewHolder.txt_qty_sample.setVisibility(View.GONE);
        viewHolder.txt_discount.setVisibility(View.GONE);
        viewHolder.total_discount.setVisibility(View.GONE);

        viewHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The listener is replaced on each bind, so a recycled holder always deletes the item it
        // currently shows.
        viewHolder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The inflater is fetched from the stored context on the first click, kept in the
                // field, and reused to build the dialog body.
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View messageview = inflater.inflate(R.layout.content_dialog_delete, null);

                TextView content_dialog = (TextView) messageview.findViewById(R.id.content_dialog);
                // The dialog body names the material to be removed, on a line below its label.
                content_dialog.setText("Matetrial Name : " + "\n" + material.getMaterial_name());

                final AlertDialog.Builder actions = new AlertDialog.Builder(context);
                actions.setView(messageview)
                        .setTitle("Delete Loading...")
                        .setPositiveButton(R.string.btn_remove, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Removes the row by the id of the object captured at bind time,
                                // then calls notifyDataSetChanged so every position is re-read
                                // after the list shrinks.
                                RealmController.getInstance().removeExchangeMaterial(material.getId());
                                notifyDataSetChanged();
                                // The name comes from the holder's TextView, not from material, so
                                // the Realm object is not read after the removal call.
                                Toast.makeText(context, viewHolder.material_name.getText().toString() + " is removed", Toast.LENGTH_SHORT).show();
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            // Cancel only closes the dialog; nothing is removed and the list is
                            // not refreshed.
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        });
                // The builder is turned into a new dialog on each tap of the remove icon.
                actions.create().show();
            }
        });
    }


    @Override
    public int getItemCount() {

        if (getRealmAdapter() != null) {
            return getRealmAdapter().getCount();
        }
        return 0;
    }

}
