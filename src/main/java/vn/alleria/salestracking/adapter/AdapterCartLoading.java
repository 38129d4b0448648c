/*
 * Shows the editable cart of material loading rows in a RecyclerView and lets the user edit or
 * remove each row through dialogs. onBindViewHolder fills a card from the RealmMaterialLoading at
 * the position. It shows an overload banner when the selling, bonus and sampling quantities add up
 * to more than the stock value. A card click opens an edit dialog that writes the three quantities
 * back in one Realm transaction. The delete area opens a confirm dialog that hands the position to
 * RealmController. Both dialogs call notifyDataSetChanged afterwards so the list rebinds from
 * Realm.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import vn.alleria.salestracking.utils.Helper;

public class AdapterCartLoading extends RealmRecyclerViewAdapter<RealmMaterialLoading> {
    /**
     * Used for string resources, the system inflater and every dialog, so it must stay valid while
     * cards can be clicked.
     */
    final Context context;
    /**
     * Set again from RealmController on every bind; the save dialog uses whichever instance was
     * stored last.
     */
    private Realm realm;
    /**
     * Filled only inside the click handlers, each time one runs; onCreateViewHolder uses its own
     * local inflater.
     */
    private LayoutInflater inflater;
    Helper helper;

    /**
     * The context is cast to Activity for Helper, so passing a plain non-Activity Context throws
     * ClassCastException here.
     */
    public AdapterCartLoading(Context context) {
        this.context = context;
        this.helper = new Helper((Activity) context);
    }

    /**
     * Caches the views of one item_material_cart_loading card so binding does not search the view
     * tree again.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView material_name;
        public TextView material_id;
        public TextView id;
        public TextView qty_selling;
        public TextView qty_sampling;
        public TextView qty_bonus;
        public TextView qty_db;
        public RelativeLayout delete;
        public LinearLayout ly_bonus;
        public LinearLayout layOverload;

        public CardViewHolder(View v) {
            super(v);

            card = (CardView) v.findViewById(R.id.cardview);
            id = (TextView) v.findViewById(R.id.id);
            material_id = (TextView) v.findViewById(R.id.material_id);
            material_name = (TextView) v.findViewById(R.id.material_name);
            qty_selling = (TextView) v.findViewById(R.id.qty_selling);
            qty_bonus = (TextView) v.findViewById(R.id.qty_bonus);
            qty_sampling = (TextView) v.findViewById(R.id.qty_sampling);
            layOverload = (LinearLayout) v.findViewById(R.id.layOverload);
            qty_db = (TextView) v.findViewById(R.id.qty_db);
            delete = (RelativeLayout) v.findViewById(R.id.delete);
            ly_bonus = (LinearLayout) v.findViewById(R.id.ly_bonus);
        }

    }

    /**
     * Inflates against the parent without attaching it, so RecyclerView can add the view itself.
     */
    @Override
    public AdapterCartLoading.CardViewHolder onCreateViewHolder(final ViewGroup parent, int i) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_material_cart_loading, parent, false);
        return new AdapterCartLoading.CardViewHolder(v);
    }

    /**
     * Runs for each visible position and on every notifyDataSetChanged, so the listeners below are
     * attached again each time and capture the current position and material.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        realm = RealmController.getInstance().getRealm();
        final RealmMaterialLoading material = getItem(position);
        final AdapterCartLoading.CardViewHolder cardHolder = (AdapterCartLoading.CardViewHolder) holder;
        cardHolder.id.setText(String.valueOf(material.getId()));
        cardHolder.material_id.setText(material.getMaterial_code());
        cardHolder.material_name.setText(material.getMaterial_name());
        cardHolder.qty_selling.setText(context.getResources().getString(R.string.label_qty_sell) + " : " + material.getQty_selling());
        // The bonus row is always hidden, yet its text is still set so the value is ready if the
        // layout is shown.
        cardHolder.ly_bonus.setVisibility(View.GONE);
        cardHolder.qty_bonus.setText("Bonus : " + material.getQty_bonus());
        cardHolder.qty_sampling.setText(context.getResources().getString(R.string.label_qty_sample) + " : " + material.getQty_sampling());
        cardHolder.qty_db.setText(context.getResources().getString(R.string.total_stock_qty) + material.getQty_db());

        // A stock value of "-" means there is nothing to compare, so the overload banner is
        // hidden.
        if(String.valueOf(material.getQty_db()).equals("-")) {
            cardHolder.layOverload.setVisibility(View.GONE);
            Log.e("overload", "1");
        } else {
            Log.e("overload", "2");
            // Example: selling 5, bonus 2 and sampling 3 give a total of 10; with stock "8", 8 <
            // 10, so the banner is shown.
            int totalQty = material.getQty_selling()+material.getQty_bonus()+material.getQty_sampling();
            // Any stock value other than "-" is treated as a decimal integer string.
            int qtyStock = Integer.parseInt(material.getQty_db());
            if(qtyStock >= totalQty) {
                Log.e("overload", "21");
                cardHolder.layOverload.setVisibility(View.GONE);
            } else {
                Log.e("overload", "22");
                cardHolder.layOverload.setVisibility(View.VISIBLE);
            }
        }


        // Opens an edit dialog filled with this row's current quantities.
        cardHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inflater = (LayoutInflater) context
                        .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                // Inflated with a null parent because the AlertDialog supplies the container.
                final View dialoglayout = inflater.inflate(R.layout.content_loading_edit, null);

                final TextView material_name = (TextView) dialoglayout.findViewById(R.id.material_name);
                final EditText qty_selling = (EditText) dialoglayout.findViewById(R.id.qty_selling);
                final EditText qty_bonus = (EditText) dialoglayout.findViewById(R.id.qty_bonus);
                final EditText qty_sampling = (EditText) dialoglayout.findViewById(R.id.qty_sampling);

                // Removing the transformation method makes the fields show the digits exactly as
                // typed.
                qty_selling.setTransformationMethod(null);
                qty_bonus.setTransformationMethod(null);
                qty_sampling.setTransformationMethod(null);

                material_name.setText(material.getMaterial_name());
                qty_selling.setText(String.valueOf(material.getQty_selling()));
                qty_bonus.setText(String.valueOf(material.getQty_bonus()));
                qty_sampling.setText(String.valueOf(material.getQty_sampling()));

                // A stored 0 is shown as an empty field, so the user types a fresh value instead
                // of editing "0".
                if (String.valueOf(material.getQty_selling()).equals("0")) {
                    qty_selling.setText("");
                }

                if (String.valueOf(material.getQty_bonus()).equals("0")) {
                    qty_bonus.setText("");
                }

                if (String.valueOf(material.getQty_sampling()).equals("0")) {
                    qty_sampling.setText("");
                }

                // Any value whose first character is '0' is cleared at once. Typing "05" leaves
                // the field empty, so no leading zeros and no plain 0 can be entered.
                qty_selling.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if(s.length() > 0) {
                            String qtySelling = String.valueOf(s.subSequence(0, 1));
                            if(qtySelling.equals("0")) {
                                qty_selling.setText("");
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                qty_bonus.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if(s.length() > 0) {
                            String qtyBonus = String.valueOf(s.subSequence(0, 1));
                            if(qtyBonus.equals("0")) {
                                qty_bonus.setText("");
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                qty_sampling.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if(s.length() > 0) {
                            String qtySampling = String.valueOf(s.subSequence(0, 1));
                            if(qtySampling.equals("0")) {
                                qty_sampling.setText("");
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
                            public void onClick(DialogInterface dialog, int id) {
                                // The row to change is taken at the same position in the query of
                                // rows whose isLoading is 0, not from the bound material object.
                                RealmResults<RealmMaterialLoading> results = realm.where(RealmMaterialLoading.class).equalTo("isLoading", 0).findAll();
                                // Saving is refused only when both selling and sampling are empty.
                                // A bonus alone does not count as a quantity.
                                if (qty_selling.getText().toString().equals("") && qty_sampling.getText().toString().equals("")) {
                                    Toast.makeText(context, R.string.message_qty_empty, Toast.LENGTH_SHORT).show();
                                } else {
                                    // All three setters run in one transaction, so the row is
                                    // never stored half-updated. If parseInt throws (for example
                                    // on an int overflow), the transaction is cancelled and
                                    // nothing is stored.
                                    realm.beginTransaction();
                                    try {
                                    // An empty field is stored as 0, so clearing a field resets
                                    // that quantity.
                                    if (!qty_selling.getText().toString().equals("") && !qty_selling.getText().toString().isEmpty()) {
                                        results.get(position).setQty_selling(Integer.parseInt(qty_selling.getText().toString()));
                                    } else {
                                        results.get(position).setQty_selling(0);
                                    }

                                    if (!qty_bonus.getText().toString().equals("") && !qty_bonus.getText().toString().isEmpty() ) {
                                        results.get(position).setQty_bonus(Integer.parseInt(qty_bonus.getText().toString()));
                                    } else {
                                        results.get(position).setQty_bonus(0);
                                    }

                                    if (!qty_sampling.getText().toString().equals("") && !qty_sampling.getText().toString().isEmpty()) {
                                        results.get(position).setQty_sampling(Integer.parseInt(qty_sampling.getText().toString()));
                                    } else {
                                        results.get(position).setQty_sampling(0);
                                    }
                                    realm.commitTransaction();
                                    } catch (NumberFormatException e) {
                                        // Cancelling drops all three setters, so the row keeps its
                                        // old quantities and the list is not refreshed.
                                        realm.cancelTransaction();
                                        return;
                                    }
                                    // Rebinds every card so the new totals and overload state are
                                    // shown.
                                    notifyDataSetChanged();
                                }
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        // Set visible on every bind because a recycled card can arrive from a layout state where
        // it was hidden.
        cardHolder.delete.setVisibility(View.VISIBLE);
        cardHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inflater = (LayoutInflater) context
                        .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                final View dialoglayout = inflater.inflate(R.layout.content_dialog_delete, null);

                ((TextView) dialoglayout.findViewById(R.id.content_dialog)).setText("Name : \n" +
                        material.getMaterial_name());

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setView(dialoglayout)
                        .setTitle("Delete Loading...")
                        .setPositiveButton(R.string.btn_remove, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Only the bound position is passed; RealmController decides which
                                // record it maps to.
                                RealmController.getInstance().removeCartBeforeLoad(position);
                                notifyDataSetChanged();
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });
    }

    /**
     * Reports 0 until a Realm adapter is attached, so the list stays empty instead of failing.
     */
    @Override
    public int getItemCount() {
        return (getRealmAdapter() != null) ? getRealmAdapter().getCount() : 0;
    }
}
