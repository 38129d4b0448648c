/*
 * Turns a list of HistoryOrderHeadViewResponse rows into order-line cards inflated from
 * item_order_detail, one card per list element. Each bind parses the row's price, quantity and
 * discount strings to int. It then shows the unit price, the gross total and the total after a
 * percentage discount. The views for removing a line and for the status colour are hidden, so the
 * cards are display-only. The list is read live through the stored reference, so its size and
 * content at bind time decide what appears.
 */
package vn.alleria.salestracking.adapter;

import android.annotation.SuppressLint;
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

import java.util.List;

import vn.alleria.salestracking.R;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.response.HistoryOrderHeadViewResponse;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class AdapterHistoryOrderView extends RecyclerView.Adapter<AdapterHistoryOrderView.HeaderViewHolder> {
    /**
     * Stored as passed, not copied. It must be non-null, since both binding and getItemCount call
     * into it.
     */
    private List<HistoryOrderHeadViewResponse> historyOrder;
    private Realm realm;
    /**
     * Cast to Activity on every bind, so callers must pass an Activity.
     */
    final Context context;
    SessionManager sessionManager;

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView id,id_material,material_name,qtysell,qtysample,total_price,total_discount,total_after_discount;

        public ImageView remove;
        public LinearLayout layout_total;
        public RelativeLayout relative_qty,relative_sample,relative_arrow,relative_remove,relative_qty_sell,relative_qty_samp;
        public FrameLayout color_status;
        /**
         * Resolves every child view once per inflated card so later binds reuse the references; an
         * id missing from the layout leaves its field null.
         */
        public HeaderViewHolder(View v) {
            super(v);
            card = (CardView) v.findViewById(R.id.cardview);
            id = (TextView) v.findViewById(R.id.id);
            id_material = (TextView) v.findViewById(R.id.id_material);
            material_name = (TextView)v.findViewById(R.id.material_name);
            qtysell = (TextView)v.findViewById(R.id.qtysell);
            qtysample = (TextView)v.findViewById(R.id.qtysample);
            total_price = (TextView)v.findViewById(R.id.total_price);
            total_discount = (TextView)v.findViewById(R.id.total_discount);
            total_after_discount = (TextView)v.findViewById(R.id.total_after_discount);

            relative_remove = (RelativeLayout)v.findViewById(R.id.relative_remove);
            relative_qty = (RelativeLayout)v.findViewById(R.id.relative_qty);
            relative_sample = (RelativeLayout)v.findViewById(R.id.relative_sample);
            relative_arrow = (RelativeLayout)v.findViewById(R.id.relative_arrow);
            relative_qty_sell = (RelativeLayout)v.findViewById(R.id.relative_qty_sell);
            relative_qty_samp = (RelativeLayout)v.findViewById(R.id.relative_qty_samp);
            layout_total = (LinearLayout)v.findViewById(R.id.layout_total);

            remove = (ImageView)v.findViewById(R.id.remove);
            color_status = (FrameLayout)v.findViewById(R.id.color_status);

        }
    }

    public AdapterHistoryOrderView(List<HistoryOrderHeadViewResponse> item, Context context) {
        historyOrder = item;
        this.context = context;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_detail, parent, false);
        HeaderViewHolder vh = new HeaderViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final HeaderViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Both fields are reassigned on every bind; nothing else in this adapter reads them.
        realm = RealmController.getInstance().getRealm();
        sessionManager = new SessionManager((Activity)context);

        // Each field must hold a plain integer string; anything else, including an empty string,
        // makes parseInt throw and the bind fail.
        int price = Integer.parseInt(historyOrder.get(position).getPrice());
        int qty =  Integer.parseInt(historyOrder.get(position).getQty());
        int discount =  Integer.parseInt(historyOrder.get(position).getDiscount());

        holder.id.setText(String.valueOf(historyOrder.get(position).getTransactionno()));
        holder.id_material.setText(historyOrder.get(position).getMaterial_code());
        holder.material_name.setText(historyOrder.get(position).getMaterial_name());
        // Shows quantity and unit price, e.g. qty "3" and price 15000 give "3x @" followed by the
        // formatted 15000.
        holder.qtysell.setText(historyOrder.get(position).getQty()+"x @" + Helper.format_number(price));
        holder.total_price.setText(Helper.format_number(price*qty) + " VND");
        holder.total_discount.setText(discount + "%");
        // The discount is a whole percentage applied per unit with integer division, which
        // truncates. Price 15000, discount 10, qty 3 gives 15000 - 150000/100 = 13500 per unit,
        // 40500 in all. Price 999 at 5% takes off 4995/100 = 49, not 49.95.
        holder.total_after_discount.setText(Helper.format_number((price- (discount*price)/100) * qty)+ " VND");

        // Both views are hidden on every bind, so a recycled card never shows them.
        holder.remove.setVisibility(View.GONE);

        holder.color_status.setVisibility(View.GONE);

        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }
    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // Follows the live list size, so rows added to the list appear once the adapter is
        // notified.
        return historyOrder.size();
    }
}
