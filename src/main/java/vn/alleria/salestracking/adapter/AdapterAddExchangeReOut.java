/*
 * Shows the same card list and exchange dialog as AdapterAddExchange, with one difference in how
 * a row is saved: the order-detail row is filed under the transaction number passed to the
 * constructor as newText. The session's exchange key is still created when
 * empty, but it is not written to the row.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import io.realm.Realm;

import vn.alleria.salestracking.R;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_control.RealmRecyclerViewAdapter;
import vn.alleria.salestracking.realm_model.RealmMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class AdapterAddExchangeReOut extends RealmRecyclerViewAdapter<RealmMaterialLoading> {

    public Button expDate;
    Helper helper;
    /**
     * Must be an Activity, because the constructor, the click handlers and the save path all cast
     * it.
     */
    final Context context;
    private Realm realm;
    /**
     * Transaction number that every saved row is attached to through setTrx_order; it stays fixed
     * for the life of the adapter.
     */
    String newText;
    private SessionManager sessionManager;
    private LayoutInflater inflater;
    public AdapterAddExchangeReOut(Context context, String newText) {
        this.context = context;
        this.newText=newText;
        sessionManager = new SessionManager(this.context);
        helper=new Helper((Activity) context);
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_material_loading_detail, viewGroup, false);

        return new CardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, final int i) {
        realm = RealmController.getInstance().getRealm();
        // Captured final so that a dialog built on a later tap still refers to the material at
        // this position.
        final RealmMaterialLoading material = getItem(i);
        final CardViewHolder cardViewHolder = (CardViewHolder) recyclerViewHolder;
        cardViewHolder.id.setText(String.valueOf(material.getId()));
        cardViewHolder.id_material.setText(material.getMaterial_code());
        cardViewHolder.material_name.setText(material.getMaterial_name());

        cardViewHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String stockOnHand;
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View content = inflater.inflate(R.layout.content_add_order_exchange, null);
                // Worked out at tap time. Example: qty_selling 10 with 3 sold by orders and 2 given
                // out by exchanges gives 10 - (3 + 2) = 5 free.
                Integer stocksells=RealmController.with((Activity)context)
                        .getMaterialOrderSellAll(material.getTrx_id(),material.getMaterial_code());
                Integer stocksExc=RealmController.with((Activity)context)
                        .getMaterialExchangeSellAll(material.getTrx_id(),material.getMaterial_code());
                Integer stocksellAll=stocksells+stocksExc;
                // Kept final for the save handler, which compares against the value shown in the
                // dialog instead of querying again.
                final Integer stockOnHand2=material.getQty_selling()-stocksellAll;
                stockOnHand=Integer.toString(stockOnHand2);
                Log.e("getLoadTrxId",material.getTrx_id());
                Log.e("getKeyOrderExId",sessionManager.getKeyOrderExId());
                final TextView material_name = (TextView) content.findViewById(R.id.material_name);
                final EditText total_qty = (EditText) content.findViewById(R.id.total_qty);
                final TextView stockOnHand1 = (TextView) content.findViewById(R.id.stock_onHand);
                stockOnHand1.setText(stockOnHand);

                material_name.setText(material.getMaterial_name());
                total_qty.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    // Text that begins with "0" is erased, leaving either empty text or a number
                    // from 1 up. The setText call fires this method again with empty text, which
                    // the length test ignores.
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (s.length() > 0) {
                            if (String.valueOf(s.subSequence(0, 1)).equals("0")) {
                                total_qty.setText("");
                            }
                        }
                    }

                    public void afterTextChanged(Editable s) {
                    }
                });

                AlertDialog.Builder Dialog = new AlertDialog.Builder(context);
                Dialog.setView(content).setPositiveButton(R.string.btn_save, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int id) {

                        // The session key is set when empty, even though this adapter files rows
                        // under newText, so the session holds a key after a save made here.
                        if (sessionManager.getKeyOrderExId().equals(""))
                        {
                            String trxID=helper.genTrxIDExchange();
                            sessionManager.setKeyOrderExId(trxID);
                        }

                        // Empty input is rejected before parseInt runs, so parsing only ever sees
                        // non-empty text.
                        if (total_qty.getText().length() == 0) {
                            Toast.makeText(context, context.getResources().getString(R.string.message_qty_not_null), Toast.LENGTH_SHORT).show();
                        }
                        else if (stockOnHand2<Integer.parseInt(total_qty.getText().toString())) {
                            // Example: with 7 free, typing 8 ends here with the insufficient-stock
                            // message, while 7 or less is accepted.
                            Toast.makeText(context, context.getResources().getString(R.string.message_stock_insufficient), Toast.LENGTH_SHORT).show();
                        }
                        else{
                            RealmMaterialOrderDetail stock = new RealmMaterialOrderDetail();
                            stock.setId(helper.genUnicID());
                            // Rows are keyed by the transaction given to the constructor, not by
                            // the session exchange key.
                            stock.setTrx_order(newText);
                            stock.setMaterial_code(material.getMaterial_code());
                            stock.setMaterial_name(material.getMaterial_name());
                            stock.setMeins(material.getMeins());
                            stock.setQty_selling(Integer.parseInt(total_qty.getText().toString()));
                            stock.setQty_sampling(0);
                            stock.setQty_bonus(0);
                            stock.setPrice(0);
                            stock.setDiscount(0);
                            stock.setPrice_after_discount("0");
                            stock.setTrx_loading((material.getTrx_id()));
                            // The other fields match an exchange row: zero price, discount,
                            // sampling and bonus, the loading transaction in trx_loading, and
                            // order type "3".
                            stock.setOrder_type("3");
                            RealmController.getInstance().insertOrderDetail(stock);
                            Toast.makeText(context, R.string.message_material_success_insert, Toast.LENGTH_SHORT).show();
                            // The activity is finished after the insert, so each visit adds at
                            // most one material.
                            notifyDataSetChanged();
                            ((Activity) context).finish();
                            ((Activity) context).overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);

                        }
                    }
                }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                Dialog.create().show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero while no Realm adapter is attached, which avoids calling a method on null.
        return (null != getRealmAdapter() ? getRealmAdapter().getCount() : 0);

    }

    /**
     * Caches the card and its text views for each inflated row.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public TextView id, id_material;
        public TextView material_name;
        public CardView card;

        public CardViewHolder(View view) {
            super(view);
            card = (CardView) view.findViewById(R.id.cardview);
            this.id = (TextView) view.findViewById(R.id.id);
            this.id_material = (TextView) view.findViewById(R.id.id_material);
            this.material_name = (TextView) view.findViewById(R.id.material_name);
        }
    }
}
