/*
 * Binds each RealmTRCash record to a card that shows its loading id, a paid or unpaid label and
 * the order total. The total is fetched from RealmController for the record's loading transaction.
 * Tapping a card opens CashActivity with the loading id, cash transaction id and raw status as
 * extras. Rows come from getItem of the RealmRecyclerViewAdapter base, and the row count comes
 * from the realm adapter attached to it, so one must be set before the list shows anything.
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

import vn.alleria.salestracking.CashActivity;
import vn.alleria.salestracking.R;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_control.RealmRecyclerViewAdapter;
import vn.alleria.salestracking.realm_model.RealmTRCash;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class AdapterCash extends RealmRecyclerViewAdapter<RealmTRCash> {

    /**
     * Must be an Activity: onBindViewHolder and the click listener cast it for RealmController,
     * SessionManager and the transition call.
     */
    final Context context;
    private LayoutInflater inflater;
    private Realm realm;

    SessionManager sessionManager;

    /**
     * Shared by all rows and overwritten on every bind, so it only holds the label of the row
     * bound last; it is always set before it is read.
     */
    String status_paid;

    public AdapterCash(Context context) {
        this.context = context;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_cash, parent, false);

        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        realm = RealmController.getInstance().getRealm();

        sessionManager = new SessionManager((Activity) context);

        final RealmTRCash itemCash = getItem(position);

        final CardViewHolder holder = (CardViewHolder) viewHolder;
        // Summed per bind from the orders under this record's loading transaction, so the value
        // reflects the current order data each time a card is shown.
        long sum_amount = RealmController.with((Activity) context).getTotalCashOrder(itemCash.getLoading_trx_id());

        // Only the exact status "1" counts as unpaid; "0", "2" or any other value shows Paid. A
        // null status throws here.
        if (itemCash.getStatus().equals("1")){
            status_paid = "Unpaid";
        } else {
            status_paid =  "Paid";
        }

        holder.id.setText(String.valueOf(itemCash.getId()));
        holder.nomor_loading.setText("ID Loading : "+itemCash.getLoading_trx_id());
        holder.status.setText("Status : "+status_paid);
        holder.total_amount.setText("Total Amount : "+Helper.format_number(sum_amount)+" VND");

        // A new listener is set on each bind so it captures this row's item rather than the one a
        // recycled card last showed.
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CashActivity.class);
                intent.putExtra("loading_trx_id", itemCash.getLoading_trx_id());
                intent.putExtra("cash_trxid", itemCash.getCash_trxid());
                intent.putExtra("status", itemCash.getStatus());
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.activity_in,
                        R.anim.activity_out);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports zero rows while no realm adapter is attached, so the list shows empty instead of
        // failing on a null adapter.
        return (getRealmAdapter() != null) ? getRealmAdapter().getCount() : 0;
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {

        public CardView card;
        public TextView id, nomor_loading, status, total_amount;

        public CardViewHolder(View view) {
            super(view);

            card = (CardView) view.findViewById(R.id.cardview);
            id = (TextView) view.findViewById(R.id.id);
            nomor_loading = (TextView) view.findViewById(R.id.nomor_loading);
            status = (TextView) view.findViewById(R.id.status);
            total_amount = (TextView) view.findViewById(R.id.total_amount);
        }
    }
}
