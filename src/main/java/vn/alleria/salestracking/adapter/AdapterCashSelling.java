/*
 * Lists the RealmMaterialLoading materials of a loading with the quantity already sold and sampled
 * for each. The quantities are looked up per row from RealmController by the loading transaction
 * id and material code. A card is hidden when both are zero, so only materials that moved out
 * appear. The context must be an Activity, because the constructor and the bind cast it.
 */
package vn.alleria.salestracking.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.realm.Realm;

import vn.alleria.salestracking.R;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_control.RealmRecyclerViewAdapter;
import vn.alleria.salestracking.realm_model.RealmMaterialLoading;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class AdapterCashSelling extends RealmRecyclerViewAdapter<RealmMaterialLoading> {

    private LayoutInflater inflater;
    private Realm realm;

    final Context context;
    Helper helper;
    SessionManager sessionManager;

    public AdapterCashSelling(Context context) {
        this.context = context;
        this.helper = new Helper((Activity)context);
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the cash return item layout, so the holder below looks up the same view ids as
        // AdapterCashReturn's holder.
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_cash_return_material, parent, false);

        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        realm = RealmController.getInstance().getRealm();

        sessionManager = new SessionManager((Activity) context);

        final RealmMaterialLoading itemMaterial     = getItem(position);
        final CardViewHolder holder = (CardViewHolder) viewHolder;

        holder.id.setText(String.valueOf(itemMaterial.getId()));
        holder.id_material.setText(itemMaterial.getMaterial_code());
        holder.material_name.setText(itemMaterial.getMaterial_name());

        // The selling figure covers only normal sell orders, while the sampling figure covers all
        // sample orders for this loading transaction and material.
        final Integer qty_order = RealmController.with((Activity) context).getMaterialOrderNormalSell(itemMaterial.getTrx_id(), itemMaterial.getMaterial_code());
        final Integer qty_sample = RealmController.with((Activity) context).getMaterialOrderSampleAll(itemMaterial.getTrx_id(), itemMaterial.getMaterial_code());

        // String concatenation prints "null" for a missing count instead of throwing; the
        // visibility check after this does throw.
        holder.qty_sell.setText("Selling Out : " + qty_order);
        holder.qty_samp.setText("Sampling Out : "+qty_sample);

        // Unboxing fails if either count is null.
        holder.card.setVisibility(qty_order == 0 && qty_sample == 0 ? View.GONE : View.VISIBLE);

        // For example, 0 sold and 3 sampled keeps the card visible; only 0 and 0 hides it.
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
