/*
 * Shows material loading rows read-only in the same item_material_cart_loading card layout that
 * the editable cart uses. Each bind copies the id, code, name and the selling, sampling and bonus
 * quantities from the RealmMaterialLoading at that position. The holder looks up no delete or
 * overload views, so those keep whatever state the layout gives them. No edit or delete dialog is
 * offered.
 */
package vn.alleria.salestracking.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.realm.Realm;

import vn.alleria.salestracking.R;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_control.RealmRecyclerViewAdapter;
import vn.alleria.salestracking.realm_model.RealmMaterialLoading;

public class AdapterCartLoadingView extends RealmRecyclerViewAdapter<RealmMaterialLoading> {
    /**
     * Used only to read the selling and sampling label strings during binding.
     */
    final Context context;
    private Realm realm;
    private LayoutInflater inflater;

    public AdapterCartLoadingView(Context context) {
        this.context = context;
    }

    /**
     * Holds only the text views this screen fills and the bonus row it hides.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView material_name;
        public TextView material_id;
        public TextView id;
        public TextView qty_selling;
        public TextView qty_sampling;
        public TextView qty_bonus;
        public LinearLayout ly_bonus;

        public CardViewHolder(View v) {
            super(v);

            card = (CardView) v.findViewById(R.id.cardview);
            id = (TextView) v.findViewById(R.id.id);
            material_id = (TextView) v.findViewById(R.id.material_id);
            material_name = (TextView) v.findViewById(R.id.material_name);
            qty_selling = (TextView) v.findViewById(R.id.qty_selling);
            qty_bonus = (TextView) v.findViewById(R.id.qty_bonus);
            qty_sampling = (TextView) v.findViewById(R.id.qty_sampling);
            ly_bonus = (LinearLayout) v.findViewById(R.id.ly_bonus);
        }

    }

    @Override
    public AdapterCartLoadingView.CardViewHolder onCreateViewHolder(final ViewGroup parent, int i) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_material_cart_loading, parent, false);
        return new AdapterCartLoadingView.CardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Fetched from RealmController on every bind and kept in the field.
        realm = RealmController.getInstance().getRealm();
        final RealmMaterialLoading material = getItem(position);
        final AdapterCartLoadingView.CardViewHolder cardHolder = (AdapterCartLoadingView.CardViewHolder) holder;
        cardHolder.id.setText(String.valueOf(material.getId()));
        cardHolder.material_id.setText(material.getMaterial_code());
        cardHolder.material_name.setText(material.getMaterial_name());
        cardHolder.qty_selling.setText(context.getResources().getString(R.string.label_qty_sell) + " : " + material.getQty_selling());
        cardHolder.qty_sampling.setText(context.getResources().getString(R.string.label_qty_sample) + " : " + material.getQty_sampling());
        cardHolder.qty_bonus.setText("Bonus : " + material.getQty_bonus());

        // The bonus text is filled but its whole row is hidden, so bonus values are never visible
        // here.
        cardHolder.ly_bonus.setVisibility(View.GONE);
        cardHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Returns 0 while no Realm adapter is attached.
     */
    @Override
    public int getItemCount() {
        return (getRealmAdapter() != null) ? getRealmAdapter().getCount() : 0;
    }
}
