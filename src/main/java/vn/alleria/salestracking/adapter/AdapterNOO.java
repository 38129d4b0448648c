/*
 * Shows the stored NOO outlet records from Realm as cards with the id, outlet name, street and a
 * front photo decoded from a string by Helper. Tapping a card opens AddNOOActivity with that
 * record's id under the extra key "ID". Rows come from the Realm adapter set on the parent class,
 * and the item count stays zero until that adapter is set.
 */
package vn.alleria.salestracking.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

import vn.alleria.salestracking.AddNOOActivity;
import vn.alleria.salestracking.NOOActivity;
import vn.alleria.salestracking.R;
import vn.alleria.salestracking.realm_control.RealmRecyclerViewAdapter;
import vn.alleria.salestracking.realm_model.RealmNOO;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class AdapterNOO extends RealmRecyclerViewAdapter<RealmNOO> {

    //Buat TAG pencarian jika terjadi error
    private static final String TAG = NOOActivity.class.getSimpleName();

    /**
     * Used to start AddNOOActivity and cast to Activity for Helper.
     */
    final Context context;
    private Realm realm;
    private SessionManager sessionManager;
    Helper helper;

    private LayoutInflater inflater;

    //Contructor place
    public AdapterNOO(Context context) {
        //Define context to constuctor
        this.context = context;

        //validate session
        this.sessionManager = new SessionManager(this.context);

        // Helper needs an Activity, so this adapter must be created from one.
        helper = new Helper((Activity) context);
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //Inflate NOO item layout
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_noo, parent, false);
        CardViewHolder cvh = new CardViewHolder(v);
        return cvh;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns CardViewHolder instances.
        CardViewHolder cardViewHolder = (CardViewHolder)holder;

        //get the element / object
        final RealmNOO noo = getItem(position);

        //Sets the cardview listform with the outlet data
        cardViewHolder.id.setText(String.valueOf(noo.getId()));
        cardViewHolder.store_name.setText(noo.getOutlet_name());
        cardViewHolder.store_street.setText(noo.getStreet_name());

        //convert string to bitmap
        Bitmap bm_foto = helper.StringToBitMap(noo.getImg_front());

        // A row with no image gets an empty photo view, not the recycled holder's previous photo.
        if (noo.getImg_front().length() > 0) {
            cardViewHolder.foto.setImageBitmap(bm_foto);
        } else {
            cardViewHolder.foto.setImageDrawable(null);
        }

        //Sets the cardview listform click event
        cardViewHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //pindah ke view activity
                Intent intent = new Intent(context, AddNOOActivity.class);
                // The record's id is the only data passed on; unlike the loading list, no
                // transition animation is set.
                intent.putExtra("ID", noo.getId());
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero until a Realm adapter has been set, so an empty list is shown.
        return getRealmAdapter() != null ? getRealmAdapter().getCount() : 0;
    }

    //Build object holder
    public static class CardViewHolder extends RecyclerView.ViewHolder {

        //build component
        public CardView card;
        public TextView id, store_name, store_id, store_street;
        public CircleImageView foto;

        //attach component to the item layout
        public CardViewHolder(View v){
            super(v);

            card = (CardView) v.findViewById(R.id.cardview);
            id = (TextView) v.findViewById(R.id.store_id);
            store_name = (TextView) v.findViewById(R.id.store_name);
            store_id = (TextView) v.findViewById(R.id.store_id);
            store_street = (TextView) v.findViewById(R.id.store_street);
            // CircleImageView from the hdodenhof library draws the bitmap cropped to a circle.
            foto = (CircleImageView) v.findViewById(R.id.store_foto);
        }
    }
}
