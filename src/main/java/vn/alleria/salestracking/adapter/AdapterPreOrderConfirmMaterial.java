/*
 * Shows each material line of an order as a read-only card in a RecyclerView, with items supplied
 * by the Realm-backed base adapter. onCreateViewHolder inflates the item_order_detail layout once
 * per holder. onBindViewHolder fills that card from the order detail at the given position and
 * works out the gross and net line totals. The only action is the remove icon: it asks for
 * confirmation, deletes the line by id through RealmController and then asks the list to redraw.
 */
package vn.alleria.salestracking.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import io.realm.Realm;

import vn.alleria.salestracking.R;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_control.RealmRecyclerViewAdapter;
import vn.alleria.salestracking.realm_model.RealmMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

/**
 * Items are RealmMaterialOrderDetail objects; item lookup through getItem and the item count both
 * come from the base class's Realm adapter.
 */
public class AdapterPreOrderConfirmMaterial extends RealmRecyclerViewAdapter<RealmMaterialOrderDetail> {


    final Context context;
    Helper helper;
    SessionManager sessionManager;
    private Realm realm;
    private LayoutInflater inflater;

    /**
     * The context is cast to Activity here and again at every bind when SessionManager is built,
     * so passing any other Context throws ClassCastException.
     */
    public AdapterPreOrderConfirmMaterial(Context context) {

        this.context = context;
        this.helper = new Helper((Activity) context);

    }

    /**
     * Holds the views of one item_order_detail card; the RelativeLayout fields and layout_total
     * are declared but not looked up in this constructor, so they stay null.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {

        public CardView card;
        public TextView id, id_material, material_name, qtysell, qtysample, total_price, total_discount, total_after_discount;
        public RelativeLayout relative_sample, relative_qty_sell, relative_qty_samp, relative_remove, relative_arrow, relative_qty;
        public LinearLayout layout_total;
        public FrameLayout color_status;
        public ImageView remove;

        public CardViewHolder(View itemView) {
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
            remove = (ImageView) itemView.findViewById(R.id.remove);
            color_status = (FrameLayout) itemView.findViewById(R.id.color_status);

        }
    }

    @Override
    public AdapterPreOrderConfirmMaterial.CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail, parent, false);
        return new AdapterPreOrderConfirmMaterial.CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {


        realm = RealmController.getInstance().getRealm();
        sessionManager = new SessionManager((Activity) context);
        final int position = i;
        final RealmMaterialOrderDetail material = getItem(position);
        final AdapterPreOrderConfirmMaterial.CardViewHolder holder = (AdapterPreOrderConfirmMaterial.CardViewHolder) viewHolder;

        realm.where(RealmMaterialLoading.class).equalTo("material_code", material.getMaterial_code()).findAll();

        holder.id.setText(String.valueOf(material.getId()));
        holder.id_material.setText(material.getMaterial_code());
        holder.material_name.setText(material.getMaterial_name());
        // Example: 3 sold at price 15999 shows "3x @" followed by 15999 as formatted by
        // Helper.format_number.
        holder.qtysell.setText(material.getQty_selling() + "x @" + Helper.format_number(material.getPrice()));
        holder.qtysample.setText(String.valueOf(material.getQty_sampling()));
        // The gross line total is price times selling quantity in int arithmetic; sampled units
        // add nothing to it.
        holder.total_price.setText(Helper.format_number(material.getPrice() * material.getQty_selling()) + " VND");
        holder.total_discount.setText(material.getDiscount() + "%");

        // discount per unit, applied before multiplying by the quantity
        int discount = (material.getPrice() * material.getDiscount()) / 100;

        // The per-unit discount is truncated by integer division. For price 15999 at 10%, 159990 /
        // 100 gives 1599. That leaves 14400 per unit, and 3 sold gives a net total of 43200.
        int after_discount = (material.getPrice() - discount) * material.getQty_selling();

        holder.total_after_discount.setText(Helper.format_number(after_discount) + " VND");


        // The status colour strip is hidden on every card in this list.
        holder.color_status.setVisibility(View.GONE);


        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        holder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The delete dialog is inflated anew on each tap, so each confirmation shows the
                // name of the material this card was bound to.
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View dialoglayout = inflater.inflate(R.layout.content_dialog_delete, null);

                TextView name = (TextView) dialoglayout.findViewById(R.id.content_dialog);

                name.setText("Matetrial Name : \n" + material.getMaterial_name());

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setView(dialoglayout)
                        .setTitle("Delete Loading...")
                        .setPositiveButton(R.string.btn_remove, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                                // Deletion uses the detail's id captured at bind time rather than
                                // the adapter position. notifyDataSetChanged then rebinds every
                                // visible card, so positions and totals are refreshed.
                                RealmController.getInstance().removeOrderMaterial(material.getId());
                                notifyDataSetChanged();
                                // The toast reads the name back from the holder's TextView, not
                                // from the deleted Realm object.
                                Toast.makeText(context, holder.material_name.getText().toString() + " is removed", Toast.LENGTH_SHORT).show();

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
        // Until the base class holds a Realm adapter, the list reports zero items and nothing is
        // bound.
        if (getRealmAdapter() != null) {
            return getRealmAdapter().getCount();
        }
        return 0;
    }
}
