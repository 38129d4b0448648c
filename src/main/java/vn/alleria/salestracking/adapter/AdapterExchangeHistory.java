/*
 * Lists past exchange orders from Realm as cards and opens the material history screen for the
 * tapped one. It reuses the transaction card layout of the active exchange list but hides the
 * loading transaction. Two pending status codes share one label. onBindViewHolder does all per-row
 * work, and CardViewHolder only caches the card's views. The constructor casts its context to
 * Activity, so this adapter must be created from an activity.
 */
package vn.alleria.salestracking.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.realm.Realm;

import vn.alleria.salestracking.ExchangeHistoryMaterialActivity;
import vn.alleria.salestracking.R;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_control.RealmRecyclerViewAdapter;
import vn.alleria.salestracking.realm_model.RealmTROrder;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class AdapterExchangeHistory extends RealmRecyclerViewAdapter<RealmTROrder> {
    Context context;
    Helper helper;
    private LayoutInflater inflater;
    private Realm realm;
    private SessionManager sessionManager;
    public Button expDate;

    /**
     * c must be an Activity, otherwise the cast for Helper throws ClassCastException.
     */
    public AdapterExchangeHistory(Context c) {
        this.context = c;
        this.sessionManager = new SessionManager(context);
        this.helper = new Helper((Activity) context);
    }

    @Override
    public AdapterExchangeHistory.CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trx_order, parent, false);
        AdapterExchangeHistory.CardViewHolder vh = new AdapterExchangeHistory.CardViewHolder(v);
        return vh;
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public TextView id;
        public TextView nomor_order;
        public TextView trx_loading;
        public TextView order_type;
        public TextView payment_method;
        public TextView total_amount;
        public RelativeLayout relative_arrow;
        public CardView card;

        public CardViewHolder(View v) {
            super(v);
            card = (CardView) v.findViewById(R.id.cardview);
            id = (TextView)v.findViewById(R.id.id);
            nomor_order = (TextView)v.findViewById(R.id.nomor_order);
            trx_loading = (TextView)v.findViewById(R.id.trx_loading);
            order_type = (TextView)v.findViewById(R.id.order_type);
            payment_method = (TextView)v.findViewById(R.id.payment_method);
            total_amount = (TextView)v.findViewById(R.id.total_amount);
            relative_arrow = (RelativeLayout)v.findViewById(R.id.relative_arrow);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        realm = RealmController.getInstance().getRealm();
        final RealmTROrder order = getItem(position);
        final AdapterExchangeHistory.CardViewHolder cardholder = (AdapterExchangeHistory.CardViewHolder) holder;


        cardholder.nomor_order.setText(order.getTrx_order());
        // Only the order number is shown; history rows hide the loading transaction line.
        cardholder.trx_loading.setVisibility(View.GONE);

        // Statuses "1" and "6" both show the pending-exchange label, and "3" shows the
        // label_compete string. Any other code, including "4", appears as raw text, so "4" shows
        // "4". A null status would throw here.
        if (order.getOrder_status().equals("1")){
            cardholder.order_type.setText(context.getResources().getString(R.string.label_exchange_pending));
        }else if (order.getOrder_status().equals("3")){
            cardholder.order_type.setText(context.getResources().getString(R.string.label_compete));
        }else if (order.getOrder_status().equals("6")){
            cardholder.order_type.setText(context.getResources().getString(R.string.label_exchange_pending));
        }else{
            cardholder.order_type.setText(order.getOrder_status());
        }

        // Payment method and total stay hidden; the total text is filled but not shown.
        cardholder.payment_method.setVisibility(View.GONE);
        cardholder.total_amount.setVisibility(View.GONE);

        cardholder.total_amount.setText(String.valueOf(order.getTotal_amount()));
        cardholder.relative_arrow.setVisibility(View.VISIBLE);

        // Passes only the order number, under "TRX_ORDER". The screen opens with the default
        // transition.
        cardholder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent select_order = new Intent(context, ExchangeHistoryMaterialActivity.class);
                select_order.putExtra("TRX_ORDER", order.getTrx_order());
                context.startActivity(select_order);


            }
        });

    }

    /**
     * Returns the realm adapter's row count, or 0 before one is set.
     */
    @Override
    public int getItemCount() {
        if (getRealmAdapter() != null) {
            return getRealmAdapter().getCount();
        }
        return 0;
    }

}
