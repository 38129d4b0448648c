/*
 * Binds outlet (customer) records from Realm into call-plan cards, and each card becomes the
 * starting point for a visit. onCreateViewHolder inflates one card layout, and CardViewHolder
 * caches its views. onBindViewHolder fills those views from the RealmCustomer at that position and
 * picks the card's look from the outlet's check-in flag. A card that is not yet checked in opens
 * CheckInActivity with its outlet code. A checked-in card instead shows an add-order button; after
 * a confirm dialog, that button stores the outlet in the session and opens OrderActivity. The item
 * count comes from the realm adapter supplied to the base class.
 */
package vn.alleria.salestracking.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

import vn.alleria.salestracking.CheckInActivity;
import vn.alleria.salestracking.OrderActivity;
import vn.alleria.salestracking.R;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_control.RealmRecyclerViewAdapter;
import vn.alleria.salestracking.realm_model.RealmCustomer;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class AdapterCustomersList extends RealmRecyclerViewAdapter<RealmCustomer> {
    Activity activity;
    private LayoutInflater inflater;
    private Realm realm;
    String call;
    private Helper helper;
    private SessionManager sessionManager;

    /**
     * Helper and SessionManager are built once from the activity and shared by every bound row.
     * The activity also serves as the context for resources, dialogs and the screens this adapter
     * launches.
     */
    public AdapterCustomersList(Activity activity, String call) {
        this.call = call;
        this.activity = activity;
        this.helper = new Helper(activity);
        this.sessionManager = new SessionManager(activity);
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_callplan, parent, false);
        CardViewHolder vh = new CardViewHolder(v);
        return vh;
    }

    /**
     * Holds one card's views so binding does not search the view tree again. id and store_id are
     * both found by R.id.store_id, so both fields point at the same TextView.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView id;
        public TextView store_name;
        public TextView store_id;
        public TextView store_street;
        public TextView status_in;
        public TextView status_out;
        public CircleImageView foto_store;
        public RelativeLayout add_order;
        public CardViewHolder(View v) {
            super(v);
            card = v.findViewById(R.id.cardview);
            id = v.findViewById(R.id.store_id);
            store_name = v.findViewById(R.id.store_name);
            store_id = v.findViewById(R.id.store_id);
            store_street = v.findViewById(R.id.store_street);
            status_in = v.findViewById(R.id.status_checkin);
            status_out = v.findViewById(R.id.status_checkout);
            foto_store = v.findViewById(R.id.store_foto);
            add_order = v.findViewById(R.id.relative_add_order);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // crdhlder is the same holder cast to this adapter's CardViewHolder, which
        // onCreateViewHolder always creates.
        final RealmCustomer customer = getItem(position);
        final CardViewHolder crdhlder = (CardViewHolder) holder;

        String type_s;
        // Type "1" means wholesale and any other value means retail. A null type value would throw
        // here.
        if (customer.getType_outlet().equals("1")) {
            type_s = activity.getResources().getString(R.string.label_wholesale);
        } else {
            type_s = activity.getResources().getString(R.string.label_retail);
        }
        crdhlder.id.setText(String.valueOf(customer.getOutlet_code()));
        // Because id and store_id are the same view, this text replaces the outlet code just set.
        // The view is left showing version, the outlet type label, then a new line with day and
        // week.
        crdhlder.store_id.setText(customer.getVersion() + "/ "+type_s+"\n"+customer.getDay1()+"/"+customer.getWeek());
        crdhlder.store_name.setText(customer.getOutlet_name()+" ( ID: "+customer.getOutlet_code() + " )");
        // Address reads street name, a space, street number, then a comma and the city district
        // description.
        crdhlder.store_street.setText(customer.getStreet_name() + " " + customer.getStreet_no() + "," + customer.getCitydistrict_desc());
        crdhlder.status_in.setText(customer.getIs_checkin());

        RealmController.with(activity).getSingleCustomerCheckin(customer.getOutlet_code());
        RealmController.with(activity).getSingleCustomerNonActive(customer.getOutlet_code());

        // Any is_checkin value other than "0" counts as checked in. A disabled card does not
        // deliver clicks, so only rows still at "0" can open the check-in screen, while checked-in
        // rows get the add-order button instead. Both branches set every property, because
        // recycled holders keep the previous row's state.
        if (!customer.getIs_checkin().contentEquals("0")){
            crdhlder.card.setEnabled(false);
            crdhlder.card.setBackgroundColor(activity.getResources().getColor(R.color.colorGreey));
            crdhlder.add_order.setVisibility(View.VISIBLE);
        }else{
            crdhlder.card.setEnabled(true);
            crdhlder.card.setBackgroundColor(activity.getResources().getColor(R.color.white));
            crdhlder.add_order.setVisibility(View.GONE);
        }

        // The listener is attached on every bind, even when the button is hidden. It captures this
        // row's customer, so a recycled holder always acts on its current outlet.
        crdhlder.add_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final android.support.v7.app.AlertDialog alertDialog2 = new android.support.v7.app.AlertDialog.Builder(activity).create();
                alertDialog2.setTitle(activity.getResources().getString(R.string.title_information));
                alertDialog2.setMessage(activity.getResources().getString(R.string.message_add_order));
                alertDialog2.setButton(android.support.v7.app.AlertDialog.BUTTON_POSITIVE, activity.getResources().getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        Intent open_customers = new Intent(activity, OrderActivity.class);
                        // The outlet is recorded in the session before the order screen is
                        // launched.
                        sessionManager.setOutletCheckIn(customer.getOutlet_code());
                        activity.startActivity(open_customers);
                        dialog.dismiss();
                    }
                });
                // Close only dismisses the dialog; nothing is stored and no screen opens.
                alertDialog2.setButton(android.support.v7.app.AlertDialog.BUTTON_NEGATIVE, activity.getResources().getString(R.string.btn_close), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog2.show();

            }
        });

        Bitmap bitmaps = helper.StringToBitMap(customer.getImg());
        // A non-empty image string shows its decoded bitmap; an empty one falls back to the store
        // icon.
        if (customer.getImg().length()>0){
            crdhlder.foto_store.setImageBitmap(bitmaps);
        }else{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                crdhlder.foto_store.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_store));
            }else{
                crdhlder.foto_store.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_store));
            }
        }

        // Passes the outlet code to the check-in screen under the "outlet_code" key.
        crdhlder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent select_cust = new Intent(activity, CheckInActivity.class);
                select_cust.putExtra("outlet_code", customer.getOutlet_code());
                activity.startActivity(select_cust);

            }
        });

    }

    /**
     * Returns the realm adapter's row count, or 0 while no realm adapter has been set, which
     * leaves the list empty.
     */
    @Override
    public int getItemCount() {
        if (getRealmAdapter() != null) {
            return getRealmAdapter().getCount();
        }
        return 0;
    }

}
