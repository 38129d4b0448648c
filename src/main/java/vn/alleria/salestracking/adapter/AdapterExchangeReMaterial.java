/*
 * Binds RealmMaterialExcIN rows from the inherited Realm-backed adapter into order-detail cards.
 * Each card shows the row id, the material code and name, the selling quantity with its unit
 * price, the gross total, and the total after a per-unit percentage discount. The item count comes
 * from getRealmAdapter(), so the list shows no rows until that adapter is set. Binding hides the
 * sample, discount and status views of the item layout, and the card click handler does nothing.
 */
package vn.alleria.salestracking.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.realm.Realm;

import vn.alleria.salestracking.R;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_control.RealmRecyclerViewAdapter;
import vn.alleria.salestracking.realm_model.RealmMaterialExcIN;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class AdapterExchangeReMaterial extends RealmRecyclerViewAdapter<RealmMaterialExcIN> {
    private LayoutInflater inflater;
    private Realm realm;
    private SessionManager sessionManager;
    Helper helper;
    public Button expDate;
    Context context;

    /**
     * The context is cast to Activity for Helper, so passing an application or service context
     * throws ClassCastException here.
     */
    public AdapterExchangeReMaterial(Context context) {
        // In the constructor of our RecyclerViewAdapter, making an instance of our helper
        // in order to use it functions.
        this.context = context;
        this.sessionManager = new SessionManager(context);
        helper = new Helper((Activity) context);

    }

    /**
     * Looks up the row's views once when a row is inflated, so binding a recycled row only sets
     * text and visibility.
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
        public FrameLayout color_status;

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
            color_status = (FrameLayout) v.findViewById(R.id.color_status);
        }
    }

    /**
     * Every row uses the same item_order_detail layout, so viewType is ignored.
     */
    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Creating a readily-inflated view from the item layout
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail, parent, false);
        // Inflating the item as view and binding it to our viewHolder(Above)
        return new AdapterExchangeReMaterial.CardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        realm = RealmController.getInstance().getRealm();
        // The item is read from the Realm-backed source by adapter position, and the cast below
        // relies on onCreateViewHolder always returning a CardViewHolder.
        final RealmMaterialExcIN material = getItem(position);
        CardViewHolder viewHolder = (CardViewHolder) holder;

        viewHolder.id.setText(String.valueOf(material.getId()));
        viewHolder.id_material.setText(material.getMaterial_code());
        viewHolder.material_name.setText(material.getMaterial_name());
        // The selling quantity is followed by "x @" and the unit price formatted by Helper, so 3
        // units at 10000 show as "3x @" plus the formatted 10000.
        viewHolder.qtysell.setText(material.getQty_selling() + "x @" + Helper.format_number(material.getPrice().intValue()));
        // The gross total is unit price times quantity, truncated to int first: 10000 × 3 gives
        // 30000 followed by " VND".
        viewHolder.total_price.setText(Helper.format_number(material.getPrice().intValue() * material.getQty_selling().intValue()) + " VND");
        // The discount is a percentage of one unit's price, in integer arithmetic that multiplies
        // before dividing: price 10000 at 15 gives 1500, price 999 at 10 gives 9990 / 100 = 99,
        // with the fraction dropped.
        int total_discount = material.getPrice().intValue() * material.getDiscount().intValue() / 100;
        // The discount is taken off each unit before multiplying by quantity: (10000 − 1500) × 3 =
        // 25500. The discount amount itself is not shown because its view is hidden below.
        viewHolder.total_after_discount.setText(Helper.format_number((material.getPrice().intValue() - total_discount) * material.getQty_selling().intValue()) + " VND");

        // These views are hidden on every bind, so a row in this list never shows the sample
        // quantity, discount or status colour.
        viewHolder.qtysample.setVisibility(View.GONE);
        viewHolder.txt_qty_sample.setVisibility(View.GONE);
        viewHolder.txt_discount.setVisibility(View.GONE);
        viewHolder.total_discount.setVisibility(View.GONE);
        viewHolder.color_status.setVisibility(View.GONE);

        viewHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public int getItemCount() {

        // getRealmAdapter() is null until a Realm adapter has been attached, and the list then
        // reports zero rows instead of throwing.
        if (getRealmAdapter() != null) {
            return getRealmAdapter().getCount();
        }
        return 0;
    }

}
