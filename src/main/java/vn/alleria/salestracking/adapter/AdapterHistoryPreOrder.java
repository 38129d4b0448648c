/*
 * Shows one card per HistoryOrderHeadResponse in item_trx_order, turning the order type, payment
 * type and status codes into localized labels prefixed with their field names. Codes the adapter
 * does not map are printed as they arrive. Tapping a card starts HistoryPreOrderViewActivity with
 * the row's transaction number and status as extras. The adapter's context is used as an Activity
 * for the start and for its transition animation.
 */
package vn.alleria.salestracking.adapter;

import android.annotation.SuppressLint;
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

import vn.alleria.salestracking.HistoryPreOrderViewActivity;
import vn.alleria.salestracking.R;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.response.HistoryOrderHeadResponse;
import vn.alleria.salestracking.utils.SessionManager;

public class AdapterHistoryPreOrder extends RecyclerView.Adapter<AdapterHistoryPreOrder.HeaderViewHolder> {
    private List<HistoryOrderHeadResponse> historyOrder;
    private Realm realm;
    /**
     * Must be an Activity: it is cast for SessionManager, for the Intent and for
     * overridePendingTransition.
     */
    final Context context;
    SessionManager sessionManager;

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView id, nomor_order,order_type,status,total_amount, payment_method, trx_loading;

        public HeaderViewHolder(View v) {
            super(v);
            card = (CardView) v.findViewById(R.id.cardview);
            id = (TextView) v.findViewById(R.id.id);
            nomor_order = (TextView) v.findViewById(R.id.nomor_order);
            total_amount = (TextView) v.findViewById(R.id.total_amount);
            order_type = (TextView) v.findViewById(R.id.order_type);
            status = (TextView) v.findViewById(R.id.status);
            payment_method = (TextView) v.findViewById(R.id.payment_method);
            trx_loading = (TextView) v.findViewById(R.id.trx_loading);

        }
    }

    public AdapterHistoryPreOrder(List<HistoryOrderHeadResponse> item, Context context) {
        historyOrder = item;
        this.context = context;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_trx_order, parent, false);
        HeaderViewHolder vh = new HeaderViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final HeaderViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        realm = RealmController.getInstance().getRealm();
        sessionManager = new SessionManager((Activity)context);

        // The bare transaction number goes into the id view, and the same value prefixed with the
        // no-order label goes into nomor_order.
        holder.id.setText(String.valueOf(historyOrder.get(position).getTransactionno()));
        holder.nomor_order.setText(context.getResources().getString(R.string.label_no_order)+" : "+historyOrder.get(position).getTransactionno());
        // Order type "1" shows the order label, "2" the pre-order label, and any other value is
        // shown raw; equals is called on the getter's result, so a null type throws.
        if(historyOrder.get(position).getOrder_type().equals("1")){
            holder.order_type.setText(context.getResources().getString(R.string.label_order_type)+" : "+context.getResources().getString(R.string.label_order));
        }else  if(historyOrder.get(position).getOrder_type().equals("2")){
            holder.order_type.setText(context.getResources().getString(R.string.label_order_type)+" : "+context.getResources().getString(R.string.label_pre_order));
        }else{
            holder.order_type.setText(context.getResources().getString(R.string.label_order_type)+" : "+historyOrder.get(position).getOrder_type());
        }
        // Only "1" maps to cash; every other payment code, unknown ones included, is labelled
        // credit.
        if(historyOrder.get(position).getPayment_type().equals("1")){
            holder.payment_method.setText(context.getResources().getString(R.string.label_payment_method)+" : "+context.getResources().getString(R.string.label_cash));
        }else{
            holder.payment_method.setText(context.getResources().getString(R.string.label_payment_method)+" : "+context.getResources().getString(R.string.label_credit));
        }
        // The total is hidden on every bind so recycled cards never show it.
        holder.total_amount.setVisibility(View.GONE);
        // Only status "2" gets the good-issue label; other codes show as raw text after the status
        // label.
        if(historyOrder.get(position).getStatus_order().equals("2")){
            holder.status.setText(context.getResources().getString(R.string.label_status)+" : "+context.getResources().getString(R.string.label_good_issue));
        }else{
            holder.status.setText(context.getResources().getString(R.string.label_status)+" : "+historyOrder.get(position).getStatus_order());
        }

        // Visibility is set both ways on each bind because holders are reused between rows.
        holder.status.setVisibility(View.VISIBLE);
        holder.trx_loading.setVisibility(View.GONE);

        // The listener reads the list at the position captured when this card was bound, so the
        // list must not shift under it without a rebind.
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent iCitizen = new Intent((Activity) context, HistoryPreOrderViewActivity.class);
                // Extras are keyed by plain strings, so the receiving screen must read the same
                // "TRX_ORDER" and "STATUS" keys.
                iCitizen.putExtra("TRX_ORDER", historyOrder.get(position).getTransactionno());
                iCitizen.putExtra("STATUS", historyOrder.get(position).getStatus_order());
                context.startActivity(iCitizen);
                ((Activity) context).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            }
        });
    }
    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // The count comes straight from the list, so a null list fails here.
        return historyOrder.size();
    }
}
