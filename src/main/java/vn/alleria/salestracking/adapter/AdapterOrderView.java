/*
 * Displays an order's material lines as read-only cards. Each bind fills item_order_detail from
 * the RealmMaterialOrderDetail at that position with the same quantity, gross and
 * net-after-discount figures as the editing adapter. It hides both the remove icon and the
 * color_status view. The material label also appends the item's loading transaction after a
 * hyphen, so lines of one material from different loadings can be told apart. No click listeners
 * are set.
 */
package vn.alleria.salestracking.adapter;

import android.app.Activity;
import android.content.Context;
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

import io.realm.Realm;

import vn.alleria.salestracking.R;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_control.RealmRecyclerViewAdapter;
import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class AdapterOrderView extends RealmRecyclerViewAdapter<RealmMaterialOrderDetail> {

    final Context context;
    private LayoutInflater inflater;
    private Realm realm;
    SessionManager sessionManager;

    /**
     * No Helper is built here, but the context must still be an Activity because onBindViewHolder
     * casts it.
     */
    public AdapterOrderView(Context context) {
        this.context = context;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_detail, parent, false);
        CardViewHolder vh = new CardViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        realm = RealmController.getInstance().getRealm();
        sessionManager = new SessionManager((Activity) context);

        final RealmMaterialOrderDetail item = getItem(position);
        final CardViewHolder view = (CardViewHolder) holder;

        view.id.setText(String.valueOf(item.getId()));
        // Code and loading transaction are joined by a hyphen, so code M01 on loading L5 reads
        // "M01-L5".
        view.id_material.setText(item.getMaterial_code()+"-"+item.getTrx_loading());
        view.material_name.setText(item.getMaterial_name());
        view.qtysell.setText(item.getQty_selling() + "x @" + Helper.format_number(item.getPrice()));
        view.qtysample.setText(String.valueOf(item.getQty_sampling()));
        // Gross amount is price times selling quantity: 10000 and 3 give 30000.
        view.total_price.setText(Helper.format_number((item.getPrice() * item.getQty_selling())) + " VND");
        view.total_discount.setText(item.getDiscount()+"%");
        // The discount percentage comes off the unit price before multiplying: price 10000,
        // discount 10, quantity 3 gives 27000.
        view.total_after_discount.setText(Helper.format_number(((item.getPrice() - ((item.getPrice() * item.getDiscount()) / 100)) * item.getQty_selling())) + " VND");
        // Both are hidden on every bind, so a card offers no delete control.
        view.remove.setVisibility(View.GONE);
        view.color_status.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // Reports 0 until the base class has a Realm adapter.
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
        public FrameLayout color_status;
        /**
         * Looks up each child view once, including color_status, so binding only sets values.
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
            color_status = (FrameLayout) view.findViewById(R.id.color_status);
        }
    }
}
