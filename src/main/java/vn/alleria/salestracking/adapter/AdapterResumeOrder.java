/*
 * Shows stored orders as tappable summary cards in a RecyclerView, with rows supplied by the
 * Realm-backed RealmRecyclerViewAdapter base. Each bind reads one order, looks up its customer by
 * outlet code for the name and street, turns the order type and payment codes into localized
 * labels, and formats the total. Tapping a card opens OrderViewActivity with the order's loading
 * and order transaction ids. No rows show until the base class has a Realm adapter set, because
 * getItemCount reports zero before then.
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

import vn.alleria.salestracking.OrderViewActivity;
import vn.alleria.salestracking.R;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_control.RealmRecyclerViewAdapter;
import vn.alleria.salestracking.realm_model.RealmCustomer;
import vn.alleria.salestracking.realm_model.RealmTROrder;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class AdapterResumeOrder extends RealmRecyclerViewAdapter<RealmTROrder> {

    public Button expDate;
    private LayoutInflater inflater;
    private Realm realm;
    private SessionManager sessionManager;
    Context context;
    Helper helper;

    /**
     * The context must be an Activity: it is cast to one for Helper here and again when binding,
     * so any other Context type throws ClassCastException.
     */
    public AdapterResumeOrder(Context context) {
        this.context = context;
        sessionManager = new SessionManager(this.context);
        helper = new Helper((Activity)context);
    }

    /**
     * Inflates without attaching to the parent (false), because RecyclerView attaches the row
     * itself; attaching here as well would add the view twice.
     */
    public AdapterResumeOrder.CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resume_order,parent,false);
        return new AdapterResumeOrder.CardViewHolder(view);
    }

    /**
     * The holder cast is valid only because onCreateViewHolder always builds a CardViewHolder.
     */
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        realm = RealmController.getInstance().getRealm();

        final RealmTROrder order = getItem(position);

        final CardViewHolder cardHolder = (CardViewHolder) holder;

        // Every order's outlet code needs a matching customer record, since the result is used
        // below without a check.
        RealmCustomer RealmCustomer = RealmController.getInstance().getSingleCustomerAll(order.getOutlet_code());


        cardHolder.outlet_code.setText(RealmCustomer.getOutlet_name() + " (" + order.getOutlet_code() + ")");
        cardHolder.outlet_street.setText(RealmCustomer.getStreet_name() + " " + RealmCustomer.getStreet_no());
        cardHolder.nomor_order.setText(order.getTrx_order());
        cardHolder.trx_loading.setText(order.getLoading_trx_id());
        // Type code "1" shows the order label and "2" the pre-order label; any other code is shown
        // raw after the type label. The code is compared with equals on the stored value, so a
        // null order type throws here.
        if (order.getOrder_type().equals("1")){
            cardHolder.order_type.setText(context.getResources().getString(R.string.label_order_type) +" : "+((Activity)context).getResources().getString(R.string.label_order));
        } else if (order.getOrder_type().equals("2")){
            cardHolder.order_type.setText(context.getResources().getString(R.string.label_order_type) +" : "+((Activity)context).getResources().getString(R.string.label_pre_order));
        } else {
            cardHolder.order_type.setText(context.getResources().getString(R.string.label_order_type) +" : "+order.getOrder_type());
        }

        // Only "1" counts as cash; every other value, unknown codes included, is shown as credit.
        if (order.getPayment_method().equals("1")){
            cardHolder.payment_method.setText(context.getResources().getString(R.string.label_payment_method) + " :"+context.getResources().getString(R.string.label_cash));
        }else {
            cardHolder.payment_method.setText(context.getResources().getString(R.string.label_payment_method) +" :"+context.getResources().getString(R.string.label_credit));
        }

        // intValue drops any fractional part before formatting, so a stored 1500.75 is shown from
        // 1500.
        cardHolder.total_amount.setText(context.getResources().getString(R.string.label_total_amount) +" :"+ Helper.format_number(order.getTotal_amount().intValue()) + " VND");
        // The arrow is set visible on every bind, so recycled rows always show it.
        cardHolder.relative_arrow.setVisibility(View.VISIBLE);

        // A new listener is set on each bind so that a recycled card opens the order now bound to
        // it, not the one it showed before.
        cardHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderViewActivity.class);
                // The viewer is handed these two extras under the keys "TRX_LOADING" and
                // "TRX_ORDER"; renaming a key here breaks the lookup on the receiving side.
                intent.putExtra("TRX_LOADING", order.getLoading_trx_id());
                intent.putExtra("TRX_ORDER", order.getTrx_order());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns 0 while no Realm adapter is set, which keeps the list empty instead of throwing.
        return (getRealmAdapter() != null) ? getRealmAdapter().getCount() : 0;
    }

    /**
     * Looks up each child view once per inflated row, so rebinding only sets text and listeners.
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
