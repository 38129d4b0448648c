/*
 * Lists materials (RealmMaterial) as cards and, when one is tapped, opens a dialog to record an
 * exchange quantity for it. The dialog shows stock on hand for the first loading transaction
 * returned by RealmController, computed from loaded, normally sold and exchange-sold quantities.
 * When stock allows, saving writes a RealmMaterialExcIN row and a matching
 * RealmMaterialOrderDetail row; otherwise it writes neither. Both rows are tagged with a per-session exchange id kept in
 * SessionManager and with the loading id. The hosting Activity then finishes, so each tap records
 * at most one line before going back.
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
import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

/**
 * Source rows are RealmMaterial; the records this adapter creates are listed by
 * AdapterExchangeMaterialConfirm (IN side) and AdapterExchangeMaterialOUT (order-detail side).
 */
public class AdapterExchangeMaterialIN extends RealmRecyclerViewAdapter<RealmMaterial> {

    final Context context;
    private Realm realm;
    public Button expDate;
    private LayoutInflater inflater;
    private SessionManager sessionManager;
    Helper helper;
    /**
     * Stored from the constructor but not read by any code in this adapter.
     */
    String newText;

    /**
     * The context must be an Activity: Helper is built from a cast, and the click handlers cast it
     * again to query Realm and to finish the screen.
     */
    public AdapterExchangeMaterialIN(Context context,String newText){
        this.context = context;
        this.newText = newText;
        sessionManager = new SessionManager(this.context);
        helper = new Helper((Activity) context);
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_material_loading_detail, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // get the realm
        realm = RealmController.getInstance().getRealm();
        // bind the item on position
        final RealmMaterial obj = getItem(position);
        // The cast holds because onCreateViewHolder only ever creates this adapter's
        // CardViewHolder.
        final CardViewHolder myHolder = (CardViewHolder) holder;


        myHolder.id.setText(String.valueOf(obj.getId()));
        myHolder.id_material.setText(obj.getMaterial_code());
        myHolder.material_name.setText(obj.getMaterial_name());

        // All of the exchange entry logic runs inside this tap handler, so each card captures its
        // own obj for the dialog.
        myHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
                final View dialogView = inflater.inflate(R.layout.content_add_order_exchange, null);
                // Only the first loading header is used below; at least one must exist, or
                // TrxID.get(0) fails before the dialog opens.
                final RealmResults<RealmHeaderMaterialLoading> TrxID = RealmController.with((Activity) context).getTrxLoadID();

                // stock on hand = loaded quantity minus normal sales and exchange sales
                Integer loading_qty = RealmController.with((Activity) context).getMaterialQTYLoading(TrxID.get(0).getTrx_id(), obj.getMaterial_code());
                Integer order_qty = RealmController.with((Activity) context).getMaterialOrderNormalSell(TrxID.get(0).getTrx_id(), obj.getMaterial_code());
                Integer sales_qty = RealmController.with((Activity) context).getMaterialExchangeSellAll(TrxID.get(0).getTrx_id(), obj.getMaterial_code());
                // Example: 50 loaded, 20 sold normally and 5 already exchanged give 50 − (20 + 5)
                // = 25 on hand; nothing stops the result from going negative.
                Integer onHand = loading_qty - (order_qty + sales_qty);
                String qty_onHand = Integer.toString(onHand);

                final TextView materialName = (TextView) dialogView.findViewById(R.id.material_name);
                final EditText total_qty = (EditText) dialogView.findViewById(R.id.total_qty);
                final TextView stock_onHand = (TextView) dialogView.findViewById(R.id.stock_onHand);

                // On-hand is a snapshot taken when the dialog opens; it is not recomputed while
                // the user types.
                stock_onHand.setText(qty_onHand);
                materialName.setText(obj.getMaterial_name());

                total_qty.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable s) { }
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) { }
                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                        // a quantity may not start with zero
                        if (s.length() > 0) {
                            String firstChar = String.valueOf(s.subSequence(0, 1));
                            if (firstChar.equals("0")) {
                                // Clearing the field re-fires this watcher with empty text, which
                                // the length check stops; so typing "05" leaves the field empty,
                                // and a saved quantity never starts with 0.
                                total_qty.setText("");
                            }
                        }
                    }
                });

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setView(dialogView)
                        .setPositiveButton(R.string.btn_save, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // The exchange id is created once and reused while the session key
                                // is non-empty, so every line saved in the same exchange shares
                                // one trx_order value.
                                if (sessionManager.getKeyOrderExId().equals("")) {
                                    sessionManager.setKeyOrderExId(helper.genTrxIDExchange());
                                }
                                String keyOrExId = sessionManager.getKeyOrderExId();

                                // With an empty quantity only the toast is shown; AlertDialog
                                // buttons dismiss the dialog by default, so the user must tap the
                                // card again.
                                if (total_qty.getText().length() == 0) {
                                    Toast.makeText(context, context.getResources().getString(R.string.message_qty_not_null), Toast.LENGTH_SHORT).show();
                                }else {

                                    // The IN row gets a fresh id; price, discount and bonus are
                                    // all zero, so its net total shows as 0 VND in the confirm
                                    // list.
                                    RealmMaterialExcIN orderExDetilIN = new RealmMaterialExcIN();
                                    orderExDetilIN.setId(helper.genUnicID());
                                    orderExDetilIN.setTrx_order(keyOrExId);
                                    orderExDetilIN.setMaterial_code(obj.getMaterial_code());
                                    orderExDetilIN.setMaterial_name(obj.getMaterial_name());
                                    orderExDetilIN.setMeins(obj.getMeins());
                                    // parseInt throws if the text is not a valid int, e.g. a
                                    // number larger than Integer.MAX_VALUE.
                                    orderExDetilIN.setQty_selling(Integer.parseInt(total_qty.getText().toString()));
                                    orderExDetilIN.setQty_sampling(0);
                                    orderExDetilIN.setQty_bonus(0);
                                    orderExDetilIN.setPrice(0);
                                    orderExDetilIN.setDiscount(0);
                                    orderExDetilIN.setPrice_after_discount("0");
                                    // Both rows carry the first loading header's id, the same one
                                    // used for the on-hand figure above.
                                    orderExDetilIN.setTrx_loading(TrxID.get(0).getTrx_id());
                                    orderExDetilIN.setOrder_type("3");


                                    // Both rows are stored only when on-hand covers the quantity,
                                    // e.g. on-hand 25 with quantity 10 writes both rows, and
                                    // quantity 30 writes neither and leaves the list open.
                                    if(onHand >= Integer.parseInt(total_qty.getText().toString())) {
                                        RealmController.getInstance().insertOrderDetailIN(orderExDetilIN);


                                        // The OUT row copies every IN field except the id, but it
                                        // is stored as a RealmMaterialOrderDetail through
                                        // insertOrderDetail, which is the type
                                        // AdapterExchangeMaterialOUT lists.
                                        RealmMaterialOrderDetail orderExDetilOUT = new RealmMaterialOrderDetail();
                                        orderExDetilOUT.setId(helper.genUnicID());
                                        orderExDetilOUT.setTrx_order(keyOrExId);
                                        orderExDetilOUT.setMaterial_code(obj.getMaterial_code());
                                        orderExDetilOUT.setMaterial_name(obj.getMaterial_name());
                                        orderExDetilOUT.setMeins(obj.getMeins());
                                        orderExDetilOUT.setQty_selling(Integer.parseInt(total_qty.getText().toString()));
                                        orderExDetilOUT.setQty_sampling(0);
                                        orderExDetilOUT.setQty_bonus(0);
                                        orderExDetilOUT.setPrice(0);
                                        orderExDetilOUT.setDiscount(0);
                                        orderExDetilOUT.setPrice_after_discount("0");
                                        orderExDetilOUT.setTrx_loading(TrxID.get(0).getTrx_id());
                                        orderExDetilOUT.setOrder_type("3");
                                        RealmController.getInstance().insertOrderDetail(orderExDetilOUT);
                                    } else {
                                        Toast.makeText(context, context.getResources().getString(R.string.message_stock_insufficient), Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    Toast.makeText(context, R.string.message_material_success_insert, Toast.LENGTH_SHORT).show();
                                    // The refresh runs before the Activity finishes, so it only
                                    // matters if the list is still shown during the exit
                                    // transition.
                                    notifyDataSetChanged();
                                    ((Activity) context).finish();
                                    ((Activity) context).overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);

                                }
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            // Cancel only closes the dialog; nothing has been written to Realm or
                            // to the session at this point.
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });

                // A new dialog is built on every tap; its views and listeners are not reused
                // between taps.
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports 0 until a realm adapter has been attached.
        return getRealmAdapter() != null ? getRealmAdapter().getCount() : 0;
    }

    /**
     * Holds only the four views this list shows; the rest of item_material_loading_detail is left
     * untouched.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder{

        public CardView card;
        public TextView id;
        public TextView id_material;
        public TextView material_name;

        public CardViewHolder(final View parent) {
            super(parent);
            card = (CardView) parent.findViewById(R.id.cardview);
            id = (TextView) parent.findViewById(R.id.id);
            id_material = (TextView) parent.findViewById(R.id.id_material);
            material_name = (TextView) parent.findViewById(R.id.material_name);
        }
    }
}
