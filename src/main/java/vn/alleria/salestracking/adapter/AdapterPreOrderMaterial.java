/*
 * Lists the material lines of the current pre-order as cards and lets the user edit or remove each
 * line. Each card shows code, name, selling and sample quantities, gross total, discount and net
 * total. Tapping a card opens a dialog prefilled with that line's two quantities. Save re-queries
 * the pre-order's detail rows, writes both quantities to the row at the card's position inside one
 * Realm transaction, and redraws. The remove icon deletes the line by id after a confirmation
 * dialog. The constructor and each bind cast the context to Activity, so it must be one.
 */
package vn.alleria.salestracking.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import io.realm.Realm;
import io.realm.RealmResults;

import vn.alleria.salestracking.R;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_control.RealmRecyclerViewAdapter;
import vn.alleria.salestracking.realm_model.RealmMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class AdapterPreOrderMaterial extends RealmRecyclerViewAdapter<RealmMaterialOrderDetail> {

    final Context context;
    SessionManager sessionManager;
    Helper helper;
    private Realm realm;
    private LayoutInflater inflater;

    public AdapterPreOrderMaterial(Context context) {

        this.context = context;
        this.helper = new Helper((Activity) context);

    }

    /**
     * Holds the views of one item_order_detail card; the RelativeLayout fields and layout_total
     * are never looked up here and stay null.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {

        public CardView  card;
        public     TextView id, id_material, material_name, qtysell, qtysample, total_price, total_discount, total_after_discount;
        public     RelativeLayout relative_sample, relative_qty_sell, relative_qty_samp, relative_remove, relative_arrow, relative_qty;
        public LinearLayout layout_total;
        public  ImageView remove;

        public CardViewHolder(View itemView) {
            super(itemView);

            card = (CardView) itemView.findViewById(R.id.cardview);
            id = (TextView) itemView.findViewById(R.id.id);
            id_material = (TextView) itemView.findViewById(R.id.id_material);
            material_name = (TextView) itemView.findViewById(R.id.material_name);
            qtysell = (TextView) itemView.findViewById(R.id.qtysell);
            qtysample = (TextView) itemView.findViewById(R.id.qtysample);
            total_price = (TextView) itemView.findViewById(R.id.total_price);
            total_discount = (TextView) itemView.findViewById(R.id.total_discount);
            total_after_discount = (TextView) itemView.findViewById(R.id.total_after_discount);
            remove = (ImageView) itemView.findViewById(R.id.remove);

        }
    }

    @Override
    public AdapterPreOrderMaterial.CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail, parent, false);
        return new AdapterPreOrderMaterial.CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {


        // Realm and SessionManager are written into fields on every bind. The Save handler reads
        // both fields only when it runs, so it uses the instances from the most recent bind, not
        // necessarily this card's.
        realm = RealmController.getInstance().getRealm();
        sessionManager = new SessionManager((Activity) context);
        final int position = i;
        // The click handlers below close over this live Realm object together with position and
        // holder.
        final RealmMaterialOrderDetail material = getItem(position);
        final AdapterPreOrderMaterial.CardViewHolder holder = (AdapterPreOrderMaterial.CardViewHolder) viewHolder;

        realm.where(RealmMaterialLoading.class).equalTo("material_code", material.getMaterial_code()).findAll();

        holder.id.setText(String.valueOf(material.getId()));
        holder.id_material.setText(material.getMaterial_code());
        holder.material_name.setText(material.getMaterial_name());
        holder.qtysell.setText(material.getQty_selling() + "x @" + helper.format_number(material.getPrice()));
        holder.qtysample.setText(String.valueOf(material.getQty_sampling()));

        // The gross total ignores the discount: price 20000 with 2 sold shows 40000, formatted and
        // followed by VND.
        holder.total_price.setText(helper.format_number(material.getPrice() * material.getQty_selling()) + " VND");

        holder.total_discount.setText(material.getDiscount() + "%");

        int discount;
        int hasil;

        // discount per unit, applied before multiplying by the quantity
        discount = (material.getPrice() * material.getDiscount()) / 100;

        // The net total uses the truncated per-unit discount. Price 20000 at 5% takes 1000 off
        // each unit, and 19000 times 2 sold gives 38000.
        hasil = (material.getPrice() - discount) * material.getQty_selling();


        holder.total_after_discount.setText(helper.format_number(hasil) + " VND");
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A fresh dialog view is inflated on every tap. Its text watchers are attached
                // once per dialog, and no edit state carries over between dialogs.
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View dialoglayout = inflater.inflate(R.layout.content_edit_order_material, null);

                final TextView material_name = (TextView) dialoglayout.findViewById(R.id.material_name);
                final EditText et_qty = (EditText) dialoglayout.findViewById(R.id.et_qty);
                final EditText et_sample = (EditText) dialoglayout.findViewById(R.id.et_sample);

                // Clearing the transformation method shows the typed characters as they are,
                // without masking or replacement.
                et_qty.setTransformationMethod(null);
                et_sample.setTransformationMethod(null);


                material_name.setText(material.getMaterial_name());
                et_qty.setText(String.valueOf(material.getQty_selling()));
                et_sample.setText(String.valueOf(material.getQty_sampling()));

                // A zero quantity is shown as an empty field. Save reads an empty field back as 0,
                // so an untouched zero keeps its value.
                if (material.getQty_selling() == 0) {
                    et_qty.setText("");
                }

                if (material.getQty_sampling() == 0) {
                    et_sample.setText("");
                }

                // a leading zero clears the field
                et_qty.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Only the first character is checked. Inserting 0 before an existing 5
                        // turns "05" into an empty field, while "50" is kept. The setText call
                        // re-enters this callback with empty text, which the length check skips.
                        if (s.length() > 0) {
                            String input = String.valueOf(s.subSequence(0, 1));
                            if(input.equals("0")){
                                et_qty.setText("");
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                et_sample.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (s.length() > 0) {
                            String input = String.valueOf(s.subSequence(0, 1));
                            if(input.equals("0")){
                                et_sample.setText("");
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setView(dialoglayout)
                        .setPositiveButton(R.string.btn_save, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Rows are re-read for the pre-order id held in the session and
                                // order_type "2". The card's bind position is then used as the
                                // index into them, so this result must have the same order and
                                // contents as the adapter's data for the edit to reach the tapped
                                // line.
                                RealmResults<RealmMaterialOrderDetail> results1 = realm.where(RealmMaterialOrderDetail.class)
                                        .equalTo("trx_order", sessionManager.getKeyOrderPreId())
                                        .equalTo("order_type", "2")
                                        .findAll();

                                        // When both fields are empty, nothing is written and an
                                        // information dialog is shown instead; when only one is
                                        // empty, it is saved as 0.
                                        if (et_qty.getText().toString().equals("") && et_sample.getText().toString().equals("")) {
                                            helper.createDialogClosed(context.getResources().getString(R.string.title_information),
                                                    context.getResources().getString(R.string.message_empty_qty),
                                                    context.getResources().getString(R.string.btn_close));
                                        } else {
                                            // Both quantities are set inside one transaction, so a
                                            // parse failure on either one leaves the row as it
                                            // was.
                                            realm.beginTransaction();
                                            try {
                                            if (et_qty.getText().toString().equals("")) {
                                                // Example: an empty quantity with sample 4 stores
                                                // selling 0 and sampling 4.
                                                results1.get(position).setQty_selling(Integer.parseInt("0"));
                                            } else {
                                                // The text is parsed with Integer.parseInt, so a
                                                // value too large for an int throws an exception,
                                                // which cancels the open transaction.
                                                results1.get(position).setQty_selling(Integer.parseInt(et_qty.getText().toString()));
                                            }
                                            if (et_sample.getText().toString().equals("")) {
                                                results1.get(position).setQty_sampling(Integer.parseInt("0"));
                                            } else {
                                                // Sample text is parsed by the same rules as the
                                                // selling quantity and fails in the same way.
                                                results1.get(position).setQty_sampling(Integer.parseInt(et_sample.getText().toString()));
                                            }

                                            realm.commitTransaction();
                                            // The list is redrawn only after the commit, so the
                                            // card's totals are recomputed from the stored
                                            // quantities.
                                            notifyDataSetChanged();
                                            } catch (NumberFormatException e) {
                                                // On unparseable text the open transaction is
                                                // discarded. The dialog still closes as the positive
                                                // button normally does, and no message is shown.
                                                realm.cancelTransaction();
                                            }
                                        }
                                    }
                                })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();


            }
        });

        holder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View dialoglayout = inflater.inflate(R.layout.content_dialog_delete, null);

                TextView name = (TextView) dialoglayout.findViewById(R.id.content_dialog);

                name.setText("Matetrial Name : \n" + material.getMaterial_name());

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setView(dialoglayout)
                        .setTitle("Delete Loading...")
                        .setPositiveButton(R.string.btn_remove, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Deletion goes by the detail's id captured at bind;
                                // notifyDataSetChanged then rebinds the visible cards.
                                RealmController.getInstance().removeOrderMaterial(material.getId());
                                notifyDataSetChanged();
                                // The toast reads the name from the holder's TextView, not from
                                // the deleted object.
                                Toast.makeText(context, holder.material_name.getText().toString() + " is removed", Toast.LENGTH_SHORT).show();

                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
            }
        });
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
