/*
 * Renders each exchange-in line (RealmMaterialExcIN) as a read-only card in the item_order_detail
 * layout. Rows come from the base RealmRecyclerViewAdapter through getItem and the attached realm
 * adapter. onBindViewHolder fills in material code, name, quantity with unit price, line total and
 * discounted total, and hides the sampling, discount and status views. Card taps do nothing, so
 * the list only shows the lines that AdapterExchangeMaterialIN saved.
 */
package vn.alleria.salestracking.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.realm.Realm;

import vn.alleria.salestracking.R;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_control.RealmRecyclerViewAdapter;
import vn.alleria.salestracking.realm_model.RealmMaterialExcIN;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

/**
 * Item type is RealmMaterialExcIN, the same model that AdapterExchangeMaterialIN inserts through
 * insertOrderDetailIN.
 */
public class AdapterExchangeMaterialConfirm extends RealmRecyclerViewAdapter<RealmMaterialExcIN> {

    Context context;
    private Realm realm;
    public Button expDate;
    private LayoutInflater inflater;
    private SessionManager sessionManager;
    Helper helper;

    /**
     * The context must be an Activity, because Helper is built from a cast; any other Context
     * throws ClassCastException here.
     */
    public AdapterExchangeMaterialConfirm(Context context){
        this.context = context;
        sessionManager = new SessionManager(this.context);
        helper = new Helper((Activity) context);
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // get the realm
        realm = RealmController.getInstance().getRealm();
        // bind the item on position
        final RealmMaterialExcIN obj = getItem(position);
        // The cast holds because onCreateViewHolder only ever creates this adapter's
        // CardViewHolder.
        final CardViewHolder myHolder = (CardViewHolder) holder;

        myHolder.id.setText(String.valueOf(obj.getId()));
        myHolder.id_material.setText(obj.getMaterial_code());
        myHolder.material_name.setText(obj.getMaterial_name());
        // Shows quantity and unit price, e.g. quantity 3 and price 10000 give "3x @" followed by
        // the formatted 10000.
        myHolder.qtysell.setText(obj.getQty_selling()+"x @"+Helper.format_number(obj.getPrice()));
        // Gross line total is price times quantity: 10000 × 3 = 30000, shown with a VND suffix.
        myHolder.total_price.setText(Helper.format_number(obj.getPrice() * obj.getQty_selling())+" VND");
        // Net total applies the percentage discount to the unit price before multiplying: price
        // 10000, discount 10, quantity 3 gives (10000 − 10000×10/100) × 3 = 27000; with discount 0
        // it equals the gross total.
        myHolder.total_after_discount.setText(Helper.format_number((obj.getPrice() - ((obj.getPrice() * obj.getDiscount()) / 100)) * obj.getQty_selling())+" VND" );

        // The sampling and discount rows are always hidden; AdapterExchangeMaterialIN stores
        // sampling 0 and discount 0 for these lines anyway.
        myHolder.qtysample.setVisibility(View.GONE);
        myHolder.txt_qty_sample.setVisibility(View.GONE);
        myHolder.txt_discount.setVisibility(View.GONE);
        myHolder.total_discount.setVisibility(View.GONE);

        // A tap on the card is consumed and does nothing.
        myHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
    }
    });

// The status strip from the shared layout is always hidden for exchange lines.
myHolder.color_status.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        // Reports 0 until a realm adapter has been attached, so binding is never asked for before
        // data exists.
        return getRealmAdapter() != null ? getRealmAdapter().getCount() : 0;
    }

    /**
     * Looks up the card's views once per inflated item; the relative_* fields and layout_total are
     * never assigned here and stay null.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder{

        public CardView card;
        public TextView id;
        public TextView id_material;
        public TextView material_name;
        public TextView qtysell;
        public TextView qtysample;
        public TextView total_price;
        public TextView total_discount;
        public TextView total_after_discount;
        public TextView txt_qty_sample;
        public TextView txt_discount;
        public ImageView remove;
        public RelativeLayout relative_qty,relative_qty_samp,relative_qty_sell,relative_sample,relative_remove,
                relative_arrow;
        public LinearLayout layout_total;
        public FrameLayout color_status;

        public CardViewHolder(final View parent) {
            super(parent);
            card = (CardView) parent.findViewById(R.id.cardview);
            id = (TextView) parent.findViewById(R.id.id);
            id_material = (TextView) parent.findViewById(R.id.id_material);
            material_name = (TextView) parent.findViewById(R.id.material_name);
            qtysell = (TextView) parent.findViewById(R.id.qtysell);
            qtysample = (TextView) parent.findViewById(R.id.qtysample);
            total_price = (TextView) parent.findViewById(R.id.total_price);
            total_discount = (TextView) parent.findViewById(R.id.total_discount);
            total_after_discount = (TextView) parent.findViewById(R.id.total_after_discount);
            txt_qty_sample = (TextView) parent.findViewById(R.id.txt_qty_sample);
            txt_discount = (TextView) parent.findViewById(R.id.txt_discount);
            remove = (ImageView) parent.findViewById(R.id.remove);
            color_status = (FrameLayout) parent.findViewById(R.id.color_status);
        }
    }
}
