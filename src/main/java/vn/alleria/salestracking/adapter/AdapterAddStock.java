/*
 * Lists materials as cards and, on a tap, opens a dialog for recording an outlet stock count with
 * an expiry date. Saving checks the quantity and the date, then builds an outlet-stock row tied to
 * the session's stock transaction and checked-in outlet. The row is added only when no matching
 * row already exists, and after that the hosting activity closes.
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

import vn.alleria.salestracking.R;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_control.RealmRecyclerViewAdapter;
import vn.alleria.salestracking.realm_model.RealmMaterial;
import vn.alleria.salestracking.realm_model.RealmOutletStock;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class AdapterAddStock extends RealmRecyclerViewAdapter<RealmMaterial> {

    /**
     * Must be an Activity, because the constructor casts it and saving finishes it.
     */
    final Context context;
    Helper helper;
    /**
     * Reassigned to the date button of each newly opened dialog; the save handler reads whatever
     * this field points to when it runs.
     */
    public Button expDate;
    private Realm realm;
    private SessionManager sessionManager;
    private LayoutInflater inflater;
    String newText;

    public AdapterAddStock(Context context, String newText) {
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

        // Captured final so the click and save handlers use the material bound at this position.
        final RealmMaterial stock_material = getItem(i);
        final CardViewHolder cardViewHolder = (CardViewHolder) recyclerViewHolder;
        cardViewHolder.id.setText(String.valueOf(stock_material.getId()));
        cardViewHolder.id_material.setText(stock_material.getMaterial_code());
        cardViewHolder.material_name.setText(stock_material.getMaterial_name());

        cardViewHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View content = inflater.inflate(R.layout.content_add_stock, null);
                final TextView material_name = (TextView) content.findViewById(R.id.material_name);
                final EditText total_qty = (EditText) content.findViewById(R.id.total_qty);
                // Stored in the field rather than in a local, so its text is read again at save
                // time.
                expDate = (Button) content.findViewById(R.id.expire_date);

                material_name.setText(stock_material.getMaterial_name());
                total_qty.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    public void afterTextChanged(Editable s) {
                    }
                });

                AlertDialog.Builder Dialog = new AlertDialog.Builder(context);
                // AlertDialog's buttons dismiss the dialog after their handler runs, so a refused
                // entry needs a new tap on the card.
                Dialog.setView(content).setPositiveButton(R.string.btn_save, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int id) {

                        // Examples of the checks: an empty quantity is refused; "0" with no date
                        // is accepted; "5" with no date is refused; "00" is not equal to "0", so
                        // it also needs a date.
                        if (total_qty.getText().length() == 0) {
                            Toast.makeText(context, context.getResources().getString(R.string.message_qty_not_null), Toast.LENGTH_SHORT).show();
                        }
                        // An expiry date is only required when a non-zero quantity is entered
                        else if (expDate.getText().length() == 0 && !total_qty.getText().toString().equals("0")){
                            Toast.makeText(context, context.getResources().getString(R.string.message_expire_not_null), Toast.LENGTH_SHORT).show();
                        }
                        else {
                            // The row stores the typed text as totalQty and the date text as
                            // given, with qty fixed at "0", statusUpload 0 and flag 1. Nothing is
                            // parsed as a number, so the text reaches Realm as typed.
                            RealmOutletStock stock = new RealmOutletStock();
                            stock.setId(helper.genUnicID());
                            // Ties the row to the stock transaction and the outlet currently held
                            // in the session.
                            stock.setTrxNo(sessionManager.getStockTrxId());
                            stock.setQty("0");
                            stock.setOutletCode(sessionManager.getOutletCheckIn());
                            stock.setMaterialCode(stock_material.getMaterial_code());
                            stock.setMaterialName(stock_material.getMaterial_name());
                            stock.setTotalQty(total_qty.getText().toString());
                            stock.setExpireDate(expDate.getText().toString());
                            stock.setStatusUpload(0);
                            stock.setFlag(1);
                            stock.setCreatedDate(Helper.getDateTime());
                            // getSingleOutletStock is asked for rows matching this one. Only an
                            // empty result lets the row be added; otherwise the already-available
                            // message shows and nothing is saved.
                            if (RealmController.getInstance().getSingleOutletStock(stock).size() == 0) {
                                RealmController.with((Activity) context).addDataStock(stock);
                                // After a successful add the activity is finished, so one material
                                // is stocked per visit; a duplicate leaves the activity open.
                                notifyDataSetChanged();
                                ((Activity) context).finish();
                                Toast.makeText(context, context.getResources().getString(R.string.message_success_submit), Toast.LENGTH_SHORT).show();
                            }else{
                                Toast.makeText(context, context.getResources().getString(R.string.message_material_is_available), Toast.LENGTH_SHORT).show();
                            }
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
        // Counts rows through the Realm adapter and reports 0 before one is attached.
        return (null != getRealmAdapter() ? getRealmAdapter().getCount() : 0);

    }

    /**
     * Same holder as the exchange adapters: the card plus the id, code and name text views.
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
