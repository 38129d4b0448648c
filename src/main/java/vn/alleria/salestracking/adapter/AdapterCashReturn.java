/*
 * Lists RealmTRCashReturn materials for a cash return, showing each material's remaining selling
 * and sampling stock. For every row it asks RealmController for the sold and sampled counts under
 * the same loading transaction and material code. A card is hidden when both remaining quantities
 * equal those counts and shown otherwise. The context must be an Activity, because the constructor
 * and the bind cast it.
 */
package vn.alleria.salestracking.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.realm.Realm;

import vn.alleria.salestracking.R;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_control.RealmRecyclerViewAdapter;
import vn.alleria.salestracking.realm_model.RealmTRCashReturn;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class AdapterCashReturn extends RealmRecyclerViewAdapter<RealmTRCashReturn> {

    final Context context;
    private LayoutInflater inflater;
    private Realm realm;

    SessionManager sessionManager;
    Helper helper;

    public AdapterCashReturn(Context context) {
        this.context = context;
        // The cast throws a ClassCastException if the adapter is built from a non-Activity
        // context.
        this.helper = new Helper((Activity)context);
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_cash_return_material, parent, false);

        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        realm = RealmController.getInstance().getRealm();

        sessionManager = new SessionManager((Activity) context);

        final RealmTRCashReturn itemCashReturn     = getItem(position);
        final CardViewHolder holder = (CardViewHolder) viewHolder;

        holder.id.setText(String.valueOf(itemCashReturn.getId()));
        holder.id_material.setText(itemCashReturn.getMaterial_code());
        holder.material_name.setText(itemCashReturn.getMaterial_name());

        // Counts are looked up per bind by loading transaction id and material code. The selling
        // count includes every sell order, and the sampling count includes every sample order.
        final Integer qty_order = RealmController.with((Activity) context).getMaterialOrderSellAll(itemCashReturn.getLoading_trx_id(), itemCashReturn.getMaterial_code());
        RealmController.with((Activity) context).getMaterialExchangeSellAll(itemCashReturn.getLoading_trx_id(), itemCashReturn.getMaterial_code());
        final Integer qty_sample = RealmController.with((Activity) context).getMaterialOrderSampleAll(itemCashReturn.getLoading_trx_id(), itemCashReturn.getMaterial_code());

        // Logs both counts under the IDENTSELL tag, e.g. "-5+2".
        Log.e("IDENTSELL","-"+qty_order+"+"+qty_sample);

        // Labels come from string resources with the quantity appended. The card below is hidden
        // only when both pairs match. For example, selling 5 with 5 ordered and sampling 2 with 2
        // sampled gives GONE, while selling 5 with 4 ordered gives VISIBLE.
        holder.qty_sell.setText(context.getResources().getString(R.string.label_remaining_stock_sell)+itemCashReturn.getQty_selling());
        holder.qty_samp.setText(context.getResources().getString(R.string.label_remaining_stock_sample)+itemCashReturn.getQty_sampling());

        // The comparison is int against Integer; a null count throws on unboxing.
        holder.card.setVisibility(itemCashReturn.getQty_selling() == qty_order && itemCashReturn.getQty_sampling() == qty_sample ? View.GONE : View.VISIBLE);

        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    @Override
    public int getItemCount() {
        // Zero rows until a realm adapter is attached.
        return (getRealmAdapter() != null) ? getRealmAdapter().getCount() : 0;
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {

        public CardView card;
        public TextView id, id_material, material_name, qty_sell, qty_samp;

        public CardViewHolder(View view) {
            super(view);

            card = (CardView) view.findViewById(R.id.cardview);
            id = (TextView) view.findViewById(R.id.id);
            id_material = (TextView) view.findViewById(R.id.id_material);
            material_name = (TextView) view.findViewById(R.id.material_name);
            qty_sell = (TextView) view.findViewById(R.id.qty_sell);
            qty_samp = (TextView) view.findViewById(R.id.qty_samp);
        }
    }
}
