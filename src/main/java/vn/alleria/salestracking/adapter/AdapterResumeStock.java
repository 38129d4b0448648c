/*
 * Lists each loaded material with the stock still on hand. For every row it asks RealmController
 * how much of that material, under the same transaction id, has gone into orders, exchanges and
 * order samples. It subtracts those amounts from the loaded selling and sampling quantities. Rows
 * come from the Realm-backed base adapter, and the count is zero until its Realm adapter is set.
 */
package vn.alleria.salestracking.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import io.realm.Realm;

import vn.alleria.salestracking.R;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_control.RealmRecyclerViewAdapter;
import vn.alleria.salestracking.realm_model.RealmMaterialLoading;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class AdapterResumeStock extends RealmRecyclerViewAdapter<RealmMaterialLoading> {

    public Button expDate;
    private LayoutInflater inflater;
    private Realm realm;
    final Context context;
    private SessionManager sessionManager;
    String newText;
    Helper helper;

    /**
     * The context is cast to Activity here and in each bind, so it has to be an Activity.
     */
    public AdapterResumeStock(Context context) {
        this.context = context;
        this.newText = newText;
        sessionManager = new SessionManager(this.context);
        helper = new Helper((Activity)context);
    }

    public AdapterResumeStock.CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resume_stock,parent,false);
        return new AdapterResumeStock.CardViewHolder(view);

    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        realm = RealmController.getInstance().getRealm();

        final RealmMaterialLoading order = getItem(position);

        final AdapterResumeStock.CardViewHolder cardHolder = (AdapterResumeStock.CardViewHolder) holder;

        // All three lookups are keyed by the loading transaction id together with the material
        // code, so each counts only that material under that loading.
        Integer sellQtyOrder = RealmController.with((Activity) context).getMaterialOrderSellAll(order.getTrx_id(), order.getMaterial_code());

        Integer sellQtyExchange = RealmController.with((Activity) context).getMaterialExchangeSellAll(order.getTrx_id(), order.getMaterial_code());

        Integer sampQtyOrder = RealmController.with((Activity) context).getMaterialSampleOrderSellAll(order.getTrx_id(), order.getMaterial_code());

        // Selling stock is what was loaded minus what went into orders and exchanges. For example,
        // 20 loaded, 5 ordered and 3 exchanged gives 12. Every lookup has to return a non-null
        // Integer, because unboxing null throws. A negative result is displayed as it is.
        Integer sellQty = order.getQty_selling() - (sellQtyOrder + sellQtyExchange);

        // Sample stock subtracts only order samples. For example, 10 loaded for sampling with 4
        // sampled gives 6.
        Integer sampQty = order.getQty_sampling() - sampQtyOrder;

        String qtySellDisplay = Integer.toString(sellQty);


        cardHolder.material_name.setText(order.getMaterial_name());
        cardHolder.id_material.setText(order.getMaterial_code());

        cardHolder.stock_sell.setText(context.getResources().getString(R.string.label_qty_sell) + " : " + qtySellDisplay);
        cardHolder.stock_sample.setText(context.getResources().getString(R.string.label_qty_sample) +" " + sampQty);


    }


    @Override
    public int getItemCount() {
        // Gives zero rows until a Realm adapter has been set on the base class.
        return (getRealmAdapter() != null) ? getRealmAdapter().getCount() : 0;
    }


    public static class CardViewHolder extends RecyclerView.ViewHolder {

        public CardView card;
        public TextView id, id_material, material_name, stock_sell, stock_sample;

        public CardViewHolder(View view) {
            super(view);
            card = (CardView) view.findViewById(R.id.cardview);
            id = (TextView) view.findViewById(R.id.id);
            id_material = (TextView) view.findViewById(R.id.id_material);
            material_name = (TextView) view.findViewById(R.id.material_name);
            stock_sell = (TextView) view.findViewById(R.id.qty_sell);
            stock_sample = (TextView) view.findViewById(R.id.qty_samp);
        }
    }
}
