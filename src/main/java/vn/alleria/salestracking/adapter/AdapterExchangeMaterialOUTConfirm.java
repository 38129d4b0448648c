/*
 * Shows the lines of an outgoing exchange order as read-only cards. Rows come from the
 * RealmRecyclerViewAdapter base through getItem and getRealmAdapter, and each row is drawn into
 * the item_order_detail layout. onBindViewHolder fills in the code, name, quantity with unit
 * price, gross total and discounted total. It then hides the sample, discount and status views, so
 * only the selling figures stay visible.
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
import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class AdapterExchangeMaterialOUTConfirm extends RealmRecyclerViewAdapter<RealmMaterialOrderDetail> {
    Helper helper;
    private SessionManager sessionManager;
    private LayoutInflater inflater;
    private Realm realm;
    Context context;
    public Button expDate;

    /**
     * The context must be an Activity, because Helper is built from a cast. Passing any other
     * Context throws ClassCastException here.
     */
    public AdapterExchangeMaterialOUTConfirm(Context context) {
        this.context = context;
        sessionManager = new SessionManager(this.context);
        helper = new Helper((Activity) context);
    }

    @Override
    public CardViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_detail, parent, false);

        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // The realm field is read again from RealmController's shared instance on every bind.
        realm = RealmController.getInstance().getRealm();

        final RealmMaterialOrderDetail material = getItem(position);
        final CardViewHolder newHolder = (CardViewHolder) holder;

        newHolder.id.setText(String.valueOf(material.getId()));
        newHolder.id_material.setText(material.getMaterial_code());
        newHolder.material_name.setText(material.getMaterial_name());
        // Shows the quantity and then the formatted unit price. For example, a quantity of 3 at
        // 10000 reads "3x @" followed by Helper's formatting of 10000.
        newHolder.qtysell.setText(material.getQty_selling() + "x @" + Helper.format_number(material.getPrice()));
        newHolder.total_price.setText(Helper.format_number(material.getPrice() * material.getQty_selling()) + " VND");
        // The discount is a percentage taken off the unit price before multiplying by quantity.
        // Price 10000, discount 10 and quantity 3 give (10000 - 1000) * 3 = 27000 VND.
        newHolder.total_after_discount.setText(Helper.format_number((material.getPrice() - ((material.getPrice() * material.getDiscount()) / 100)) * material.getQty_selling()) + " VND");

        // item_order_detail also holds sample and discount fields. This list hides them in every
        // row, so only selling totals show.
        newHolder.qtysample.setVisibility(View.GONE);
        newHolder.txt_qty_sample.setVisibility(View.GONE);
        newHolder.txt_discount.setVisibility(View.GONE);
        newHolder.total_discount.setVisibility(View.GONE);

        newHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // The status strip is hidden on every row of this list.
        newHolder.color_status.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // Returns 0 while getRealmAdapter() is null, so the RecyclerView asks for no rows instead
        // of calling getCount on a null adapter.
        return (getRealmAdapter() != null) ? getRealmAdapter().getCount() : 0;
    }

    /**
     * Looks up the card's child views once per inflated row, so rebinding a recycled row skips
     * findViewById. The layout_total and relative_* fields are left null by this constructor.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {

        public CardView card;
        public TextView id, id_material, material_name;
        public TextView qtysell, qtysample, total_discount, txt_qty_sample, total_price, txt_discount, total_after_discount;
        public LinearLayout layout_total;
        public FrameLayout color_status;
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
            color_status = (FrameLayout) itemView.findViewById(R.id.color_status);
        }
    }

}
