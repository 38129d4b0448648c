/*
 * Lists exchange-out order lines (RealmMaterialOrderDetail) as cards in the item_order_detail
 * layout, showing the same quantity, price and total figures as the confirm list. Each card's
 * remove icon opens a confirmation dialog that deletes the line through RealmController by its id
 * and refreshes the list. Rows come from the attached realm adapter in the base
 * RealmRecyclerViewAdapter. The adapter must be created by ExchangeMaterialActivity, because the
 * constructor casts its context to that type.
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
import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

/**
 * Item type is RealmMaterialOrderDetail, the same model AdapterExchangeMaterialIN writes with
 * insertOrderDetail.
 */
public class AdapterExchangeMaterialOUT extends RealmRecyclerViewAdapter<RealmMaterialOrderDetail> {

    Context context;
    private Realm realm;
    public Button expDate;
    private LayoutInflater inflater;
    private SessionManager sessionManager;
    Helper helper;
    ExchangeMaterialActivity exchangeMaterialActivity;

    public AdapterExchangeMaterialOUT(Context context){
        this.context = context;
        sessionManager = new SessionManager(this.context);
        helper = new Helper((Activity) context);
        // This cast fails with ClassCastException unless the adapter is created from
        // ExchangeMaterialActivity; the stored reference is not used again in this adapter.
        exchangeMaterialActivity = (ExchangeMaterialActivity) this.context;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // get the realm
        realm = RealmController.getInstance().getRealm();
        // bind the item on position
        final RealmMaterialOrderDetail obj = getItem(position);
        // The cast holds because onCreateViewHolder only ever creates this adapter's
        // CardViewHolder.
        final CardViewHolder myHolder = (CardViewHolder) holder;

        myHolder.id.setText(String.valueOf(obj.getId()));
        myHolder.id_material.setText(obj.getMaterial_code());
        myHolder.material_name.setText(obj.getMaterial_name());
        // Same formatting as the confirm list: quantity 3 at 10000 shows "3x @" followed by the
        // formatted 10000.
        myHolder.qtysell.setText(obj.getQty_selling()+"x @"+Helper.format_number(obj.getPrice()));
        // Gross total is price × quantity, e.g. 10000 × 3 = 30000 VND.
        myHolder.total_price.setText(Helper.format_number(obj.getPrice() * obj.getQty_selling())+" VND");
        // Net total applies the percentage discount per unit: (10000 − 10000×10/100) × 3 = 27000;
        // lines written by AdapterExchangeMaterialIN have price 0, so both totals show 0 VND.
        myHolder.total_after_discount.setText(Helper.format_number((obj.getPrice() - ((obj.getPrice() * obj.getDiscount()) / 100)) * obj.getQty_selling())+" VND" );

        // The sampling and discount rows are always hidden for exchange lines.
        myHolder.qtysample.setVisibility(View.GONE);
        myHolder.txt_qty_sample.setVisibility(View.GONE);
        myHolder.txt_discount.setVisibility(View.GONE);
        myHolder.total_discount.setVisibility(View.GONE);

        // A tap on the card body is consumed and does nothing; only the remove icon acts.
        myHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Each bind installs a new remove handler that captures the current obj, so a recycled
        // holder always deletes the line it is showing now.
        myHolder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
                View dialogView = inflater.inflate(R.layout.content_dialog_delete, null);

                TextView content_dialog = (TextView) dialogView.findViewById(R.id.content_dialog);
                // The dialog body is the material name under a fixed label, built from the bound
                // Realm object.
                content_dialog.setText("Matetrial Name : \n"+ obj.getMaterial_name());

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setView(dialogView).setTitle("Delete Loading...")
                        .setPositiveButton(R.string.btn_remove, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Deletes by the line's id; notifyDataSetChanged then redraws the
                                // list from the realm adapter.
                                RealmController.getInstance().removeExchangeMaterial(obj.getId());

                                notifyDataSetChanged();

                                // The name is read from the bound TextView rather than from obj,
                                // so the toast does not touch the Realm object after the removal
                                // call.
                                Toast.makeText(context, myHolder.material_name.getText().toString() + " is removed", Toast.LENGTH_SHORT).show();
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            // Cancel only closes the dialog; the line stays in Realm.
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });

                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports 0 until a realm adapter has been attached.
        return getRealmAdapter() != null ? getRealmAdapter().getCount() : 0;
    }

    /**
     * Unlike the confirm holder, this one has no color_status view; the relative_* fields and
     * layout_total are never assigned and stay null.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder{

        public CardView card;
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
        public RelativeLayout relative_qty,relative_qty_samp,relative_qty_sell,relative_sample,relative_remove,
                relative_arrow;
        public LinearLayout layout_total;

        public CardViewHolder(final View parent) {
            super(parent);
            card = (CardView) parent.findViewById(R.id.cardview);
            id = (TextView) parent.findViewById(R.id.id);
            id_material = (TextView) parent.findViewById(R.id.id_material);
            material_name = (TextView) parent.findViewById(R.id.material_name);
            qtysell = (TextView) parent.findViewById(R.id.qtysell);
            qtysample = (TextView) parent.findViewById(R.id.qtysample);
            total_price = (TextView) parent.findViewById(R.id.total_price);
            total_discount = (TextView) parent.findViewById(R.id.total_discount);
            total_after_discount = (TextView) parent.findViewById(R.id.total_after_discount);
            txt_qty_sample = (TextView) parent.findViewById(R.id.txt_qty_sample);
            txt_discount = (TextView) parent.findViewById(R.id.txt_discount);
            // The remove icon must exist in item_order_detail, because onBindViewHolder attaches a
            // listener to it without a null check.
            remove = (ImageView) parent.findViewById(R.id.remove);
        }
    }
}
