/*
 * Lists transaction orders as cards showing the id, order and loading numbers, type, payment
 * method, total and status. Rows come from the Realm-backed base adapter. Each bind maps the type
 * and payment codes to localized labels and sets a tap that opens OrderViewActivity with the
 * loading and order transaction ids and a slide transition. The row count is zero until the base
 * class has a Realm adapter.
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

import vn.alleria.salestracking.OrderViewActivity;
import vn.alleria.salestracking.R;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_control.RealmRecyclerViewAdapter;
import vn.alleria.salestracking.realm_model.RealmTROrder;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class AdapterTROrder extends RealmRecyclerViewAdapter<RealmTROrder>{

    private LayoutInflater inflater;
    private Realm realm;
    final Context context;
    SessionManager sessionManager;
    Helper helper;

    /**
     * Only stores the context. The session and helper objects are created during binding instead,
     * and the context must be an Activity because it is cast to one there.
     */
    public AdapterTROrder(Context context) {
        this.context = context;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trx_order, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // The SessionManager and Helper objects are rebuilt on every bind and replace the previous
        // ones, so each field holds only the one from the latest row.
        realm = RealmController.getInstance().getRealm();
        sessionManager = new SessionManager((Activity)context);
        helper = new Helper();

        final RealmTROrder order = getItem(position);

        final CardViewHolder cardHolder = (CardViewHolder) holder;

        // The numeric id is converted with String.valueOf, because passing an int to setText would
        // be read as a string resource id.
        cardHolder.id.setText(String.valueOf(order.getId()));
        cardHolder.nomor_order.setText(context.getResources().getString(R.string.label_no_order) +" : "+ order.getTrx_order());
        cardHolder.trx_loading.setText(context.getResources().getString(R.string.label_no_loading) +" : "+order.getLoading_trx_id());
        // Code "1" shows the order label, "2" the pre-order label, and anything else the raw code.
        // A null code throws at equals.
        if (order.getOrder_type().equals("1")){
            cardHolder.order_type.setText(context.getResources().getString(R.string.label_order_type) +" : "+((Activity)context).getResources().getString(R.string.label_order));
        } else if (order.getOrder_type().equals("2")){
            cardHolder.order_type.setText(context.getResources().getString(R.string.label_order_type) +" : "+((Activity)context).getResources().getString(R.string.label_pre_order));
        } else {
            cardHolder.order_type.setText(context.getResources().getString(R.string.label_order_type) +" : "+order.getOrder_type());
        }

        // Any payment code other than "1" is shown as credit.
        if (order.getPayment_method().equals("1")){
            cardHolder.payment_method.setText(context.getResources().getString(R.string.label_payment_method) + " :"+context.getResources().getString(R.string.label_cash));
        }else {
            cardHolder.payment_method.setText(context.getResources().getString(R.string.label_payment_method) +" :"+context.getResources().getString(R.string.label_credit));
        }

        // The fractional part of the total is dropped by intValue before it is formatted.
        cardHolder.total_amount.setText(context.getResources().getString(R.string.label_total_amount)+ ": "+ Helper.format_number(order.getTotal_amount().intValue()) + " VND");
        // The status is shown exactly as stored, with no label and no mapping.
        cardHolder.status.setText(order.getOrder_status());

        // The click handler is replaced on each bind so that recycled cards open the order they
        // currently show.
        cardHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderViewActivity.class);
                intent.putExtra("TRX_LOADING", order.getLoading_trx_id());
                intent.putExtra("TRX_ORDER", order.getTrx_order());
                context.startActivity(intent);
                ((Activity)context).overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reports zero rows until the base class has a Realm adapter.
        return (getRealmAdapter() != null) ? getRealmAdapter().getCount() : 0;
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {

        public CardView card;
        public TextView id, nomor_order, total_amount, order_type, status, payment_method, trx_loading;

        public CardViewHolder(View view) {
            super(view);
            card = (CardView) view.findViewById(R.id.cardview);
            id = (TextView) view.findViewById(R.id.id);
            nomor_order = (TextView) view.findViewById(R.id.nomor_order);
            total_amount = (TextView) view.findViewById(R.id.total_amount);
            order_type = (TextView) view.findViewById(R.id.order_type);
            status = (TextView) view.findViewById(R.id.status);
            payment_method = (TextView) view.findViewById(R.id.payment_method);
            trx_loading = (TextView) view.findViewById(R.id.trx_loading);
        }
    }
}
