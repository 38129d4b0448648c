/*
 * Lists loaded materials as cards and, on a tap, opens a dialog that records an exchange quantity
 * for that material. The dialog shows how much of the loaded quantity is still free, computed from
 * Realm totals of earlier sales and exchanges for the same loading transaction and material code.
 * Saving checks the typed quantity against that figure, makes sure the session holds an exchange
 * order key, writes one order-detail row under that key and closes the hosting activity.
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

public class AdapterAddExchange extends RealmRecyclerViewAdapter<RealmMaterialLoading> {

    /**
     * Must be an Activity, because the constructor and the click handlers cast it and the save
     * path calls finish() on it.
     */
    final Context context;
    Helper helper;
    public Button expDate;
    private Realm realm;
    /**
     * Holds the exchange order key used by every saved row, so rows saved from different taps
     * reuse one key once it has been set.
     */
    private SessionManager sessionManager;
    private LayoutInflater inflater;
    String newText;

    public AdapterAddExchange(Context context, String newText) {
        this.context = context;
        this.newText = newText;
        this.sessionManager = new SessionManager(this.context);
        helper=new Helper((Activity) context);
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_material_loading_detail, viewGroup, false);

        return new CardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        realm = RealmController.getInstance().getRealm();

        // The material is captured final so the click and save handlers below read the row bound
        // at this position.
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
                // Free stock is worked out on each tap, not on bind, so the figure is taken when
                // the dialog opens. Example: qty_selling 10, order sells 3 and exchange sells 2
                // give 10 - (3 + 2) = 5.
                Integer stocksells=RealmController.with((Activity)context)
                        .getMaterialOrderSellAll(material.getTrx_id(),material.getMaterial_code());
                Integer stocksExc=RealmController.with((Activity)context)
                        .getMaterialExchangeSellAll(material.getTrx_id(),material.getMaterial_code());
                Integer stocksellAll=stocksells+stocksExc;
                // Captured final so the save handler compares against the same figure the dialog
                // showed, without querying again.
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

                    // Any entry starting with "0" is wiped, so the field only ever holds empty
                    // text or a number without a leading zero, and typing 0 alone clears it.
                    // Clearing calls this method again with empty text, which the length check
                    // skips, so it does not loop.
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

                       // An exchange key is created only when the session has none, and later
                       // saves reuse the stored key.
                       if (sessionManager.getKeyOrderExId().equals(""))
                        {
                            String trxID=helper.genTrxIDExchange();
                            sessionManager.setKeyOrderExId(trxID);
                        }

                        final String keyOrderExID1=sessionManager.getKeyOrderExId();

                        // Checked first so that parseInt below never receives an empty string.
                        if (total_qty.getText().length() == 0) {
                            Toast.makeText(context, context.getResources().getString(R.string.message_qty_not_null), Toast.LENGTH_SHORT).show();
                        }
                        else if (stockOnHand2<Integer.parseInt(total_qty.getText().toString())) {
                            // Reached when the typed amount exceeds free stock. With 5 free,
                            // typing 6 ends here, while 5 goes on to be saved; the leading-zero
                            // watcher keeps the parsed value at 1 or more.
                            Toast.makeText(context, context.getResources().getString(R.string.message_stock_insufficient), Toast.LENGTH_SHORT).show();
                        }
                        else{
                            // Exchange rows keep the quantity in qty_selling with zero price,
                            // discount, sampling and bonus, link back to the loading transaction
                            // through trx_loading, and carry order type "3".
                            RealmMaterialOrderDetail stock = new RealmMaterialOrderDetail();
                            stock.setId(helper.genUnicID());
                            stock.setTrx_order(keyOrderExID1);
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
                            stock.setOrder_type("3");
                            RealmController.getInstance().insertOrderDetail(stock);
                            Toast.makeText(context, R.string.message_material_success_insert, Toast.LENGTH_SHORT).show();
                            // The hosting activity is closed right after this, so each visit to
                            // this list adds only one material.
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
        // Returns 0 until a Realm adapter has been attached, so the list can be shown before data
        // is set.
        return (null != getRealmAdapter() ? getRealmAdapter().getCount() : 0);

    }

    /**
     * Holds the card and its three text views, looked up once per inflated row so that binding
     * only sets text.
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
