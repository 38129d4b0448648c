/*
 * Lists order transactions from Realm as cards and opens a detail screen for the tapped order.
 * Each card shows the order number, the loading transaction and a status label. onCreateViewHolder
 * inflates the shared transaction card, and CardViewHolder caches its views. onBindViewHolder maps
 * the order status code to a label and wires up the tap. The constructor needs an Activity as its
 * context, because it casts the context for Helper and again for the transition after launching.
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

import vn.alleria.salestracking.ExchangeViewActivity;
import vn.alleria.salestracking.R;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_control.RealmRecyclerViewAdapter;
import vn.alleria.salestracking.realm_model.RealmTROrder;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class AdapterExchange extends RealmRecyclerViewAdapter<RealmTROrder> {
    Context context;
    Helper helper;
    private LayoutInflater inflater;
    private Realm realm;
    private SessionManager sessionManager;
    public Button expDate;

    /**
     * c must be an Activity, otherwise the cast for Helper throws ClassCastException.
     */
    public AdapterExchange(Context c) {
        this.context = c;
        this.sessionManager = new SessionManager(context);
        this.helper = new Helper((Activity) context);
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trx_order, parent, false);
        CardViewHolder vh = new CardViewHolder(v);
        return vh;
    }

    /**
     * Caches the views of one transaction card so binding does not look them up again.
     */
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
        final CardViewHolder cardholder = (CardViewHolder) holder;


        cardholder.nomor_order.setText(order.getTrx_order());
        cardholder.trx_loading.setText(order.getLoading_trx_id());

        // Status "1" shows the exchange label, "3" the label_compete string and "4" the confirm
        // label. Any other code is shown as its raw text, so "2" appears as "2". A null status
        // would throw here.
        if (order.getOrder_status().equals("1")){
            cardholder.order_type.setText(context.getResources().getString(R.string.label_exchange));
        }else if (order.getOrder_status().equals("3")){
            cardholder.order_type.setText(context.getResources().getString(R.string.label_compete));
        }else if (order.getOrder_status().equals("4")){
            cardholder.order_type.setText(context.getResources().getString(R.string.label_confirm));
        }else{
            cardholder.order_type.setText(order.getOrder_status());
        }

        // Payment method and total are hidden on every row of this list; the total text is still
        // filled but not visible.
        cardholder.payment_method.setVisibility(View.GONE);
        cardholder.total_amount.setVisibility(View.GONE);

        cardholder.total_amount.setText(String.valueOf(order.getTotal_amount()));
        cardholder.relative_arrow.setVisibility(View.VISIBLE);

        // Opens ExchangeViewActivity with the loading transaction id under "TRX_LOADING" and the
        // order number under "TRX_ORDER". It then replaces the default transition with the
        // activity_in and activity_out animations. The override call must follow startActivity to
        // apply to that launch.
        cardholder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent select_order = new Intent(context, ExchangeViewActivity.class);
                select_order.putExtra("TRX_LOADING", order.getLoading_trx_id());
                select_order.putExtra("TRX_ORDER", order.getTrx_order());
                context.startActivity(select_order);
                ((Activity) context).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);


            }
        });

    }

    /**
     * Returns the realm adapter's row count, or 0 before one is set, so the list starts empty.
     */
    @Override
    public int getItemCount() {
        if (getRealmAdapter() != null) {
            return getRealmAdapter().getCount();
        }
        return 0;
    }

}
