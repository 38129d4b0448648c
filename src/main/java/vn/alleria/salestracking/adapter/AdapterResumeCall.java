/*
 * Shows one store card per RealmTRCheckInOut row. Each bind looks up the customer for the row's
 * outlet code through RealmController and fills the card from that customer record: outlet code,
 * version with a wholesale or retail label, name with id, street, check-in status and photo. The
 * add-order area is hidden on every card. The Activity passed in supplies resources, and it is
 * used once in the constructor to build the Helper and SessionManager.
 */
package vn.alleria.salestracking.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

import vn.alleria.salestracking.R;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_control.RealmRecyclerViewAdapter;
import vn.alleria.salestracking.realm_model.RealmCustomer;
import vn.alleria.salestracking.realm_model.RealmTRCheckInOut;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class AdapterResumeCall extends RealmRecyclerViewAdapter<RealmTRCheckInOut>  {

    private LayoutInflater inflater;
    private Realm realm;
    private Helper helper;

    private SessionManager sessionManager;
    String call;
    Activity activity;

    public AdapterResumeCall(Activity activity,String call) {
        this.call = call;
        this.activity = activity;
        helper = new Helper(activity);
        sessionManager = new SessionManager(activity);
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {

        public CardView card;
        public TextView     id,  store_name, store_id, store_street, status_in, status_out;
        public CircleImageView foto_store;
        public RelativeLayout add_order;

        public CardViewHolder(View itemView) {
            super(itemView);

            card = (CardView) itemView.findViewById(R.id.cardview);
            id = (TextView) itemView.findViewById(R.id.store_id);
            store_name = (TextView) itemView.findViewById(R.id.store_name);
            store_id = (TextView) itemView.findViewById(R.id.store_id);
            store_street = (TextView) itemView.findViewById(R.id.store_street);
            status_in = (TextView) itemView.findViewById(R.id.status_checkin);
            status_out = (TextView) itemView.findViewById(R.id.status_checkout);
            foto_store = (CircleImageView) itemView.findViewById(R.id.store_foto);
            add_order = (RelativeLayout) itemView.findViewById(R.id.relative_add_order);
        }

    }

    @Override
    @NonNull
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_callplan, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        final RealmTRCheckInOut store = getItem(i);
        final CardViewHolder holder = (CardViewHolder) viewHolder;

        // All displayed fields come from this customer record, not from the check-in row itself;
        // the row contributes only its outlet code.
        RealmCustomer store_data = RealmController.getInstance().getSingleCustomerAll(store.getOutlateCode());

        String store_label = "";

        // Outlet type "1" gets the wholesale label and any other value gets the retail label. The
        // type must be non-null, because equals is called on it.
        if(store_data.getType_outlet().equals("1")){
            store_label = activity.getResources().getString(R.string.label_wholesale);
        }else {
            store_label = activity.getResources().getString(R.string.label_retail);
        }

        holder.id.setText(String.valueOf(store_data.getOutlet_code()));
        // Example: version "3" with type "1" shows "3/ " followed by the wholesale label text.
        holder.store_id.setText(store_data.getVersion() + "/ "+ store_label);
        // Example: name "ABC" with code "C01" shows "ABC ( ID: C01 )".
        holder.store_name.setText(store_data.getOutlet_name() + " ( ID: " + store_data.getOutlet_code()+ " )");
        holder.store_street.setText(store_data.getStreet_name());
        holder.status_in.setText(store_data.getIs_checkin());

            // The add-order area is hidden for every row in this list.
            holder.add_order.setVisibility(View.GONE);


        // The image string is converted before its length is checked. The bitmap is shown only
        // when the string is non-empty; otherwise the store icon drawable is set.
        Bitmap bitmap = helper.StringToBitMap(store_data.getImg());
        if (store_data.getImg().length() > 0) {
            holder.foto_store.setImageBitmap(bitmap);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            holder.foto_store.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_store));
        } else {
            holder.foto_store.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_store));
        }

    }

    @Override
    public int getItemCount() {
        // Reports zero items until the base class holds a Realm adapter.
        if (getRealmAdapter() != null) {
            return getRealmAdapter().getCount();
        }
        return 0;
    }

}
