/*
 * Lists order history headers from a caller-supplied list of HistoryOrderHeadResponse, not from
 * Realm. Each row shows the transaction number, an order-type label, the payment method, the
 * amount in VND and the status text. Tapping a row opens HistoryOrderViewActivity with that
 * transaction number under the "NoOrder" extra. The list reference is kept as given, so later
 * changes by the caller appear only after one of the adapter's notify calls.
 */
package vn.alleria.salestracking.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.realm.Realm;

import java.util.List;

import vn.alleria.salestracking.HistoryOrderViewActivity;
import vn.alleria.salestracking.R;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.response.HistoryOrderHeadResponse;
import vn.alleria.salestracking.utils.SessionManager;

public class AdapterHistoryOrder extends RecyclerView.Adapter<AdapterHistoryOrder.HeaderViewHolder>{

    private Realm realm;
    SessionManager sessionManager;
    private List<HistoryOrderHeadResponse> historyOrder;
    final Context context;

    /**
     * The context must be an Activity, because binding and the click handler cast it to start the
     * detail screen and set its transition.
     */
    public AdapterHistoryOrder(List<HistoryOrderHeadResponse> historyOrderHeadResponses, Context context) {
        this.historyOrder = historyOrderHeadResponses;
        this.context = context;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView id, total_amount, payment_method, nomor_order,status, trx_loading, order_type;

        /**
         * The views are found through itemView, which RecyclerView.ViewHolder sets to v in
         * super(v).
         */
        public HeaderViewHolder(View v) {
            super(v);
            card = (CardView) itemView.findViewById(R.id.cardview);
            id = (TextView) itemView.findViewById(R.id.id);
            nomor_order = (TextView) itemView.findViewById(R.id.nomor_order);
            total_amount = (TextView) itemView.findViewById(R.id.total_amount);
            order_type = (TextView) itemView.findViewById(R.id.order_type);
            status = (TextView) itemView.findViewById(R.id.status);
            payment_method = (TextView) itemView.findViewById(R.id.payment_method);
            trx_loading = (TextView) itemView.findViewById(R.id.trx_loading);
        }
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_trx_order, parent, false);
        return new HeaderViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder holder, final int position) {
        realm = RealmController.getInstance().getRealm();
        sessionManager = new SessionManager((Activity) context);
        holder.id.setText(String.valueOf(historyOrder.get(position).getTransactionno()));
        holder.nomor_order.setText(context.getResources().getString(R.string.label_no_order) + " : " + historyOrder.get(position).getTransactionno());
        // The order type code picks the label: "1" shows the order label, "2" the pre-order label,
        // and any other value is shown raw, so "3" becomes the type label, " : " and "3". A null
        // type throws NullPointerException because equals is called on it.
        if (historyOrder.get(position).getOrder_type().equals("1")){
            holder.order_type.setText(context.getResources().getString(R.string.label_order_type) + " : " + ((Activity) context).getResources().getString(R.string.label_order));
        }else if(historyOrder.get(position).getOrder_type().equals("2")){
            holder.order_type.setText(context.getResources().getString(R.string.label_order_type) + " : " + ((Activity) context).getResources().getString(R.string.label_pre_order));
        }else {
            holder.order_type.setText(context.getResources().getString(R.string.label_order_type) + " : " + historyOrder.get(position).getOrder_type());
        }

        // Only "1" maps to the cash label; every other value, including an empty string, is shown
        // as credit.
        if (historyOrder.get(position).getPayment_type().equals("1")){
            holder.payment_method.setText(context.getResources().getString(R.string.label_payment_method)+ " :" + context.getResources().getString(R.string.label_cash));
        }else {
            holder.payment_method.setText(context.getResources().getString(R.string.label_payment_method)+ " :" + context.getResources().getString(R.string.label_credit));
        }

        // The amount is appended exactly as the response holds it, without the number formatting
        // used by the material adapters.
        holder.total_amount.setText(context.getResources().getString(R.string.label_total_amount)+ " : " + historyOrder.get(position).getAmmount() + " VND");
        holder.status.setText(historyOrder.get(position).getStatus_order());
        // The loading indicator is hidden for every history row.
        holder.trx_loading.setVisibility(View.GONE);

        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reads the row at the position captured when it was bound and passes
                // its transaction number to the detail screen.
                Intent i = new Intent((Activity) context, HistoryOrderViewActivity.class);
                i.putExtra("NoOrder", historyOrder.get(position).getTransactionno());
                context.startActivity(i);
                ((Activity) context).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count is the size of the list as it is now; a null list passed to the constructor
        // makes this throw.
        return historyOrder.size();
    }

}
