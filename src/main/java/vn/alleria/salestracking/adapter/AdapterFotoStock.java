/*
 * Shows stored stock-check photos as cards. Each RealmPhotoCheckStock's image string is turned
 * into a bitmap by Helper.StringToBitMap, and the photo id is placed in a text view. The delete
 * icon opens a confirmation dialog. OK deletes the photo through RealmController.with by photo id
 * and outlet code, then refreshes the list, and the close button only dismisses. The row count
 * comes from getRealmAdapter(), or zero when none is set.
 */
package vn.alleria.salestracking.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import io.realm.Realm;

import vn.alleria.salestracking.R;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_control.RealmRecyclerViewAdapter;
import vn.alleria.salestracking.realm_model.RealmPhotoCheckStock;
import vn.alleria.salestracking.utils.Helper;

public class AdapterFotoStock extends RealmRecyclerViewAdapter<RealmPhotoCheckStock> {

    final Context context;
    private LayoutInflater inflater;
    private Realm realm;
    Helper helper;

    /**
     * The context is cast to Activity here and again when deleting, so it must be an Activity.
     */
    public AdapterFotoStock(Context context) {
        this.context = context;
        helper = new Helper((Activity) context);

    }

    /**
     * Looks up the card, id text, photo image and delete icon once per inflated row.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {

        public CardView card;
        public TextView id;
        public ImageView foto;
        public TextView foto_name;
        public TextView status_up;
        public TextView base64;
        public ImageView img_remove;
        public TextView last_entry;

        public CardViewHolder(View v) {
            super(v);
            card = (CardView) v.findViewById(R.id.cardview);
            id = (TextView) v.findViewById(R.id.id);
            foto = (ImageView) v.findViewById(R.id.cdimageviewlist);
            img_remove = (ImageView) v.findViewById(R.id.icon_delete);
        }
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Creating a readily-inflated view from the item layout
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_stock, parent, false);
        // Inflating the item as view and binding it to our viewHolder(Above)
        return new AdapterFotoStock.CardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final RealmPhotoCheckStock objPhoto = getItem(position);
        CardViewHolder viewHolder = (CardViewHolder) holder;
        // The image string is decoded again on every bind, including when a recycled row scrolls
        // back into view, so the conversion cost is paid on each scroll.
        Bitmap bitmap = helper.StringToBitMap(objPhoto.getImg());

        viewHolder.foto.setImageBitmap(bitmap);
        viewHolder.id.setText(objPhoto.getId());
        // The listener captures objPhoto from this bind, so the delete acts on the photo the row
        // currently shows.
        viewHolder.img_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog show = new AlertDialog.Builder(context)
                        .create();
                show.setTitle(context.getResources().getString(R.string.title_confirmation));
                show.setMessage(context.getResources().getString(R.string.message_delete));
                show.setButton(DialogInterface.BUTTON_POSITIVE, context.getResources().getString(R.string.btn_ok), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        // Deletion uses both the photo id and its outlet code. After the dialog
                        // closes, notifyDataSetChanged re-reads all rows so the removed photo
                        // disappears.
                        RealmController.with((Activity) context).deleteSinglePhoto(objPhoto.getId(), objPhoto.getOutlateCode());
                        dialog.dismiss();
                        notifyDataSetChanged();
                    }
                });
                // The close button only dismisses the dialog and leaves the data unchanged.
                show.setButton(DialogInterface.BUTTON_NEGATIVE,context.getResources().getString(R.string.btn_close), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                show.show();

            }
        });

    }

    @Override
    public int getItemCount() {
        if (getRealmAdapter() != null) {
            return getRealmAdapter().getCount();
        }
        return 0;
    }

}
