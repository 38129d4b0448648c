/*
 * Shows stored exchange records (RealmTROrder rows) as summary cards. It reuses the order card
 * layout but gives the type field a status meaning and hides the payment line. Each bind looks up
 * the customer by outlet code for the name and street, maps the type code to an exchange or
 * compete status label, and formats the total. Tapping a card opens ExchangeViewActivity with the
 * loading and order transaction ids. The row count comes from the base class's Realm adapter and
 * stays at zero until that adapter is set.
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
import vn.alleria.salestracking.realm_model.RealmCustomer;
import vn.alleria.salestracking.realm_model.RealmTROrder;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class AdapterResumeOrderExchange extends RealmRecyclerViewAdapter<RealmTROrder> {

    public Button expDate;
    private LayoutInflater inflater;
    private Realm realm;
    private SessionManager sessionManager;
    Context context;
    Helper helper;

    /**
     * The context is cast to Activity for Helper, so it has to be an Activity.
     */
    public AdapterResumeOrderExchange(Context context) {
        this.context = context;
        sessionManager = new SessionManager(this.context);
        helper = new Helper((Activity)context);
    }

    /**
     * Inflates the same item_resume_order layout as the order list, so the view ids read in
     * CardViewHolder must stay the same in both lists.
     */
    public AdapterResumeOrderExchange.CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resume_order,parent,false);
        return new AdapterResumeOrderExchange.CardViewHolder(view);
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        realm = RealmController.getInstance().getRealm();

        final RealmTROrder order = getItem(position);

        final CardViewHolder cardHolder = (CardViewHolder) holder;

        // A customer record has to exist for the order's outlet code, because its fields are read
        // below without a null check.
        RealmCustomer RealmCustomer = RealmController.getInstance().getSingleCustomerAll(order.getOutlet_code());


        cardHolder.outlet_code.setText(RealmCustomer.getOutlet_name() + " (" + order.getOutlet_code() + ")");
        // Unlike the order list, the street number is put in parentheses, for example a street
        // name followed by "(12)".
        cardHolder.outlet_street.setText(RealmCustomer.getStreet_name() + " ("+ RealmCustomer.getStreet_no() +")");
        cardHolder.nomor_order.setText(order.getTrx_order());
        cardHolder.trx_loading.setText(order.getLoading_trx_id());

        // Code "1" shows the exchange status and "3" the compete status. Any other code is written
        // raw with no status label in front of it. A null code throws at equals.
        if (order.getOrder_type().equals("1")){
            cardHolder.order_type.setText(context.getResources().getString(R.string.label_status) +" : "+context.getResources().getString(R.string.label_exchange));
        } else if (order.getOrder_type().equals("3")){
            cardHolder.order_type.setText(context.getResources().getString(R.string.label_status) +" : "+context.getResources().getString(R.string.label_compete));
        } else {
            cardHolder.order_type.setText(order.getOrder_type());
        }
        // Payment is hidden with GONE rather than left empty, so the row takes no space in the
        // shared layout.
        cardHolder.payment_method.setVisibility(View.GONE);
        // intValue drops the fractional part of the total before it is formatted.
        cardHolder.total_amount.setText(context.getResources().getString(R.string.label_total_amount) +" : "+ Helper.format_number(order.getTotal_amount().intValue()) + " VND");
        cardHolder.relative_arrow.setVisibility(View.VISIBLE);

        // The listener is reattached on every bind so that a recycled card opens the exchange it
        // currently shows.
        cardHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ExchangeViewActivity.class);
                intent.putExtra("TRX_LOADING", order.getLoading_trx_id());
                intent.putExtra("TRX_ORDER", order.getTrx_order());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reports zero rows until the base class holds a Realm adapter.
        return (getRealmAdapter() != null) ? getRealmAdapter().getCount() : 0;
    }

    /**
     * Finds the same ids as the order list's holder, because both inflate the same layout.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {

        public CardView card;
        public TextView id, outlet_code, outlet_street, nomor_order, total_amount, order_type, trx_loading, payment_method;
        public RelativeLayout relative_arrow;

        public CardViewHolder(View view) {
            super(view);
            card = (CardView) view.findViewById(R.id.cardview);
            id = (TextView) view.findViewById(R.id.id);
            outlet_code = (TextView) view.findViewById(R.id.outlet);
            outlet_street = (TextView) view.findViewById(R.id.outlet_street);
            nomor_order = (TextView) view.findViewById(R.id.nomor_order);
            trx_loading = (TextView) view.findViewById(R.id.trx_loading);
            order_type = (TextView) view.findViewById(R.id.order_type);
            payment_method = (TextView) view.findViewById(R.id.payment_method);
            total_amount = (TextView) view.findViewById(R.id.total_amount);
            relative_arrow = (RelativeLayout) view.findViewById(R.id.relative_arrow);
        }
    }
}
