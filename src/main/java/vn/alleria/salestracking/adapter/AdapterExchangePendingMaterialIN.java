/*
 * Lists materials to pick from when adding a line to an incoming exchange order. Each card shows a
 * RealmMaterial, and tapping it opens a dialog that asks for a quantity. Saving builds a
 * RealmMaterialExcIN record tied to the session's exchange transaction id and to the first loading
 * header. It stores the record through RealmController.insertOrderDetailIN and then finishes the
 * host Activity. The exchange transaction id lives in SessionManager and is created on the first
 * save when it is still empty, so later saves in the session share it.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import io.realm.Realm;
import io.realm.RealmResults;

import vn.alleria.salestracking.R;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_control.RealmRecyclerViewAdapter;
import vn.alleria.salestracking.realm_model.RealmHeaderMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmMaterial;
import vn.alleria.salestracking.realm_model.RealmMaterialExcIN;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class AdapterExchangePendingMaterialIN extends RealmRecyclerViewAdapter<RealmMaterial> {
    Helper helper;
    private SessionManager sessionManager;
    private LayoutInflater inflater;
    private Realm realm;
    final Context context;
    public Button expDate;

    /**
     * The context must be an Activity. Helper is built from a cast here, and the click handler
     * casts it again to finish the screen.
     */
    public AdapterExchangePendingMaterialIN(Context context) {
        this.context = context;
        sessionManager = new SessionManager(this.context);
        helper = new Helper((Activity) context);
    }

    @Override
    public CardViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Rows use item_material_loading_detail, which needs only a card, id, material code and
        // name.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_material_loading_detail, parent, false);

        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        realm = RealmController.getInstance().getRealm();

        final RealmMaterial material = getItem(position);
        final CardViewHolder newHolder = (CardViewHolder) holder;

        newHolder.id.setText(String.valueOf(material.getId()));
        newHolder.id_material.setText(material.getMaterial_code());
        newHolder.material_name.setText(material.getMaterial_name());

        // Tapping a card opens the quantity dialog for the material bound to this row. Each bind
        // captures its own material.
        newHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view1 = inflater.inflate(R.layout.content_add_order_exchange, null);

                // The loading header query runs when the dialog opens, not when Save is pressed.
                // Its first element supplies the loading transaction later.
                final RealmResults TrxID = RealmController.with((Activity) context).getTrxLoadID();

                final TextView name = (TextView) view1.findViewById(R.id.material_name);
                final EditText total_qty = (EditText) view1.findViewById(R.id.total_qty);
                final TextView stock_onhand = (TextView) view1.findViewById(R.id.stock_onHand);
                final LinearLayout lay_stock_hand = (LinearLayout) view1.findViewById(R.id.lay_stock_hand);
                // The stock-on-hand row of the shared dialog layout is hidden for exchange input.
                lay_stock_hand.setVisibility(View.GONE);

                name.setText(material.getMaterial_name());

                // Quantities may not start with a zero
                total_qty.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // If the first character typed is '0', the whole field is cleared. "0" and
                        // "05" become empty, while "10" is kept.
                        if (charSequence.length() > 0) {
                            String num = String.valueOf(charSequence.subSequence(0, 1));
                            if (num.equals("0")) {
                                total_qty.setText("");
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setView(view1)
                        .setPositiveButton(R.string.btn_save, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A transaction id is generated only when the stored key equals
                                // the empty string. Any existing id is reused, so one exchange
                                // order gathers every line saved in the session.
                                if (sessionManager.getKeyOrderExId().equals("")) {
                                    sessionManager.setKeyOrderExId(helper.genTrxIDExchange());
                                }

                                // The id is read back from the session, so both the new and the
                                // reused case go through SessionManager.
                                String pmTrxID = sessionManager.getKeyOrderExId();
                                // An empty field only shows a toast and saves nothing. The dialog
                                // still closes, because AlertDialog buttons dismiss after their
                                // listener runs.
                                if (total_qty.getText().length() == 0) {
                                    Toast.makeText(context, context.getResources().getString(R.string.message_qty_not_null), Toast.LENGTH_SHORT).show();
                                } else {
                                    // Only the selected quantity is real input. Sampling, bonus,
                                    // price and discount are all stored as zero, and the price
                                    // after discount as the text "0".
                                    RealmMaterialExcIN data = new RealmMaterialExcIN();
                                    // Each line gets its own id from Helper, separate from the
                                    // shared transaction id set on the next line.
                                    data.setId(helper.genUnicID());
                                    data.setTrx_order(pmTrxID);
                                    data.setMaterial_code(material.getMaterial_code());
                                    data.setMaterial_name(material.getMaterial_name());
                                    data.setMeins(material.getMeins());
                                    // Integer.parseInt throws NumberFormatException if the text is
                                    // not plain digits or does not fit in an int.
                                    data.setQty_selling(Integer.parseInt(total_qty.getText().toString()));
                                    data.setQty_sampling(0);
                                    data.setQty_bonus(0);
                                    data.setPrice(0);
                                    data.setDiscount(0);
                                    data.setPrice_after_discount("0");
                                    // Takes the loading transaction from the first header the
                                    // query returned. An empty result makes get(0) throw, so at
                                    // least one loading header must exist before saving.
                                    data.setTrx_loading(((RealmHeaderMaterialLoading) TrxID.get(0)).getTrx_id());
                                    // Every line created here carries order type "3".
                                    data.setOrder_type("3");
                                    RealmController.getInstance().insertOrderDetailIN(data);
                                    Toast.makeText(context, R.string.message_material_success_insert, Toast.LENGTH_SHORT).show();
                                    // After a successful insert the host Activity is finished with
                                    // the back animation, so each save adds exactly one line and
                                    // returns.
                                    notifyDataSetChanged();
                                    ((Activity) context).finish();
                                    ((Activity) context).overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                                }
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 while no realm adapter is set, so the list is empty rather than failing.
        return (getRealmAdapter() != null) ? getRealmAdapter().getCount() : 0;
    }

    /**
     * Caches the four views of an item_material_loading_detail card so that rebinding a row skips
     * findViewById.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {

        public CardView card;
        public TextView id, id_material, material_name;

        public CardViewHolder(final View itemView) {
            super(itemView);
            card = (CardView) itemView.findViewById(R.id.cardview);
            id = (TextView) itemView.findViewById(R.id.id);
            id_material = (TextView) itemView.findViewById(R.id.id_material);
            material_name = (TextView) itemView.findViewById(R.id.material_name);
        }
    }
}
