/*
 * Shows the outlet stock records as cards with material name, code, transaction number, last
 * quantity, total quantity and expiry date. A delete control appears only on records whose
 * quantity is "0"; confirming it removes that outlet's material stock through RealmController.
 * Tapping a card opens an edit dialog prefilled from the card's own text views. Saving builds a
 * new RealmOutletStock from the session's stock transaction id and the first loading header, and
 * passes it to editStock. The constructor casts the context to CheckStockActivity, so the adapter
 * can only be created from that activity.
 */
package vn.alleria.salestracking.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import io.realm.Realm;
import io.realm.RealmResults;

import vn.alleria.salestracking.CheckStockActivity;
import vn.alleria.salestracking.R;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_control.RealmRecyclerViewAdapter;
import vn.alleria.salestracking.realm_model.RealmHeaderMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmOutletStock;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class AdapterCheckStock extends RealmRecyclerViewAdapter<RealmOutletStock> {


    /**
     * Reassigned to the expiry button of each edit dialog as it opens, so it always refers to the
     * most recently opened dialog. The save handler reads the expiry text through this field.
     */
    public Button expDate;
    Context context;
    CheckStockActivity checkStockActivity;
    /**
     * Supplied by the caller; in this adapter it is only written to the log when the edit dialog
     * opens.
     */
    public String newText;

    private SessionManager sessionManager;
    private Realm realm;
    private LayoutInflater inflater;

    Helper helper;

    /**
     * Throws ClassCastException unless the context is a CheckStockActivity.
     */
    public AdapterCheckStock(Context context, String newText) {
        this.context = context;
        this.newText = newText;
        this.sessionManager = new SessionManager(this.context);
        checkStockActivity = (CheckStockActivity) this.context;
        this.helper = new Helper((Activity)context);
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_check_stock, parent, false);

        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        realm = RealmController.getInstance().getRealm();

        //get the item in this position
        final RealmOutletStock checkStock = getItem(position);

        final CardViewHolder holder = (CardViewHolder) viewHolder;

        Log.e("getMaterialName", "/" + checkStock.getMaterialName());

        holder.material_name.setText(checkStock.getMaterialName());
        holder.id.setText(String.valueOf(checkStock.getId()));
        // Code and transaction number share one view, split across two lines.
        holder.id_material.setText(checkStock.getMaterialCode() + " \n " + checkStock.getTrxNo());
        holder.last_stock.setText(checkStock.getQty());
        // Empty totals and expiry dates are cleared to an empty text and the "-" placeholder, so a
        // recycled view does not keep a previous row's value.
        if(checkStock.getTotalQty().length() > 0){
            holder.totalQty.setText(checkStock.getTotalQty());
        }else{
            holder.totalQty.setText("");
        }
        if(checkStock.getExpireDate().length() > 0){
            holder.expireDate.setText(checkStock.getExpireDate());
        }else{
            holder.expireDate.setText("-");
        }

        // Only the exact text "0" shows the delete control. "00", "" or any other quantity hides
        // it, and the else branch resets recycled cards.
        if(checkStock.getQty().equals("0")){
            holder.delete.setVisibility(View.VISIBLE);
        }else{
            holder.delete.setVisibility(View.GONE);
        }
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setTitle(context.getResources().getString(R.string.message_delete)+" "+checkStock.getMaterialCode()+" ?")
                        .setPositiveButton(R.string.btn_remove,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        // Deletes by outlet code and material code, then rebinds
                                        // every row so the removed record drops out.
                                        RealmController.getInstance().deleteSingleStock(checkStock.getOutletCode(), checkStock.getMaterialCode());

                                        notifyDataSetChanged();
                                    }
                                })
                        .setNegativeButton(android.R.string.cancel,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        });

        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inflated with no parent because the view is handed to the AlertDialog, which
                // attaches it.
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final View view = inflater.inflate(R.layout.content_edit_stock, null);

                TextView material_name = (TextView) view.findViewById(R.id.material_name);
                final EditText total_qty = (EditText) view.findViewById(R.id.total_qty);

                final TextView last_qty = (TextView) view.findViewById(R.id.last_qty);
                expDate = (Button) view.findViewById(R.id.expire_date);

                // Queried when the dialog opens; the save handler takes element 0 as a
                // RealmHeaderMaterialLoading. If the results are empty, saving throws on get(0).
                final RealmResults TrxID = RealmController.with((Activity) context).getTrxLoadID();

                Log.e("date","/"+newText);

                material_name.setText(checkStock.getMaterialName());
                // The dialog reads the card's displayed text, not the record. A total of "0"
                // becomes an empty field so the user types a fresh value, and "12" is prefilled as
                // 12. Likewise the "-" expiry placeholder becomes an empty button text.
                if (holder.totalQty.getText().toString().equals("0")){
                    total_qty.setText(null);
                }else {
                    total_qty.setText(holder.totalQty.getText().toString());
                }
                if (holder.last_stock.getText().toString().equals("0")){
                    last_qty.setText(null);
                }else {
                    last_qty.setText(holder.last_stock.getText().toString());
                }
                if (holder.expireDate.getText().toString().equals("-")){
                    expDate.setText(null);
                }else {
                    expDate.setText(holder.expireDate.getText().toString());
                }

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setView(view)
                    .setPositiveButton(R.string.btn_save,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    // An empty quantity only shows a toast and writes nothing. The
                                    // positive button still closes the dialog, so the user must
                                    // tap the card again.
                                    if (total_qty.getText().length() == 0) {
                                        Toast.makeText(context, context.getResources().getString(R.string.message_qty_not_null), Toast.LENGTH_SHORT).show();

                                    } else {
                                        // The new record takes its transaction number from the
                                        // session and its outlet and material codes from this row.
                                        // It is stamped with the current time from Helper and
                                        // given flag 1 before editStock stores it.
                                        RealmOutletStock stock = new RealmOutletStock();
                                        stock.setTrxNo(sessionManager.getStockTrxId());
                                        stock.setTrxLoading(((RealmHeaderMaterialLoading) TrxID.get(0)).getTrx_id());
                                        stock.setOutletCode(checkStock.getOutletCode());
                                        stock.setMaterialCode(checkStock.getMaterialCode());
                                        stock.setTotalQty(total_qty.getText().toString());
                                        // Stores whatever the button shows, so an untouched "-"
                                        // placeholder is saved as an empty string.
                                        stock.setExpireDate(expDate.getText().toString());
                                        stock.setCreatedDate(Helper.getDateTime());
                                        stock.setFlag(1);

                                        RealmController.with((Activity) context).editStock(stock);

                                        // Rebinds all rows so the card shows the stored values
                                        // after the edit.
                                        notifyDataSetChanged();

                                        Toast.makeText(context, context.getResources().getString(R.string.message_success_submit), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            })
                    .setNegativeButton(android.R.string.cancel,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                alertDialogBuilder.create().show();
            }
        });
    }



    @Override
    public int getItemCount() {
        // Zero rows until a realm adapter is attached.
        return (getRealmAdapter() != null) ? getRealmAdapter().getCount() : 0;
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {

        public CardView card;
        public TextView id, id_material, material_name,totalQty, expireDate, last_stock;
        /**
         * A layout acting as the delete button; only its visibility and click listener are used.
         */
        public RelativeLayout delete;

        public CardViewHolder(View view) {
            super(view);

            card = (CardView) view.findViewById(R.id.cardview);
            id = (TextView) view.findViewById(R.id.id);
            id_material = (TextView) view.findViewById(R.id.id_material);
            material_name = (TextView) view.findViewById(R.id.material_name);
            totalQty = (TextView) view.findViewById(R.id.total_qty);
            expireDate = (TextView) view.findViewById(R.id.expire_date);
            last_stock = (TextView) view.findViewById(R.id.last_stock);
            delete = (RelativeLayout) view.findViewById(R.id.delete);
        }
    }
}
