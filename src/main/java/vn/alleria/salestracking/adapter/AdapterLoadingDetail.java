/*
 * Lists materials for a loading transaction; tapping a card opens a dialog for selling, bonus and
 * sampling quantities that adds a RealmMaterialLoading row to the loading cart. The context must
 * be a DetailLoadingActivity, since the constructor casts it and each successful insert calls its
 * doIncreaseCart. Inserted rows take their trx id from the session's load trx and get isLoading 0
 * and qty_db "-". A material already in the cart, as judged by checkCartMaterialLoading, is
 * rejected. Every quantity field refuses a leading zero.
 */
package vn.alleria.salestracking.adapter;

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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import io.realm.Realm;

import vn.alleria.salestracking.DetailLoadingActivity;
import vn.alleria.salestracking.R;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_control.RealmRecyclerViewAdapter;
import vn.alleria.salestracking.realm_model.RealmMaterial;
import vn.alleria.salestracking.realm_model.RealmMaterialLoading;
import vn.alleria.salestracking.utils.SessionManager;

/**
 * Rows come from the RealmRecyclerViewAdapter base through getItem and getRealmAdapter.
 */
public class AdapterLoadingDetail extends RealmRecyclerViewAdapter<RealmMaterial> {

    final Context context;
    private Realm realm;
    private LayoutInflater inflater;
    private SessionManager sessionManager;
    String newText;
    private DetailLoadingActivity detailLoadingActivity;

    /**
     * Casting to DetailLoadingActivity here fails with ClassCastException for any other context.
     * The session is created once and later supplies the load trx id.
     */
    public AdapterLoadingDetail(Context context, String text) {
        this.context = context;
        this.newText = text;
        this.detailLoadingActivity = (DetailLoadingActivity) this.context;
        this.sessionManager = new SessionManager(this.context);
    }

    /**
     * Caches the views of item_material_loading_detail, which show only the id, code and name.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView id;
        public TextView id_material;
        public TextView material_name;

        public CardViewHolder(View itemView) {
            super(itemView);
            card = (CardView) itemView.findViewById(R.id.cardview);
            id = (TextView) itemView.findViewById(R.id.id);
            id_material = (TextView) itemView.findViewById(R.id.id_material);
            material_name = (TextView) itemView.findViewById(R.id.material_name);
        }
    }

    @Override
    public AdapterLoadingDetail.CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that the RecyclerView itself attaches the row view.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_material_loading_detail, parent, false);
        return new AdapterLoadingDetail.CardViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        realm = RealmController.getInstance().getRealm();

        final RealmMaterial itemshop = getItem(position);
        AdapterLoadingDetail.CardViewHolder cardViewHolder = (AdapterLoadingDetail.CardViewHolder) holder;
        cardViewHolder.id.setText(String.valueOf(itemshop.getId()));
        cardViewHolder.id_material.setText(itemshop.getMaterial_code());
        cardViewHolder.material_name.setText(itemshop.getMaterial_name());

        cardViewHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every click inflates a fresh view, so the watchers below attach only to this
                // dialog's fields.
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View contentView = inflater.inflate(R.layout.content_loading_edit, null);
                TextView material_name = (TextView) contentView.findViewById(R.id.material_name);
                final EditText qty_selling = (EditText) contentView.findViewById(R.id.qty_selling);
                final EditText qty_bonus = (EditText) contentView.findViewById(R.id.qty_bonus);
                final EditText qty_sampling = (EditText) contentView.findViewById(R.id.qty_sampling);

                // The bonus row is hidden, yet qty_bonus is still pre-filled below and read on
                // save. The saved bonus is therefore the material's stored bonus, or 0 when that
                // is "0".
                RelativeLayout Rl = (RelativeLayout) contentView.findViewById(R.id.rl_bonus);
                Rl.setVisibility(View.GONE);

                // Clearing the transformation method makes the fields show the digits exactly as
                // typed.
                qty_selling.setTransformationMethod(null);
                qty_bonus.setTransformationMethod(null);
                qty_sampling.setTransformationMethod(null);

                material_name.setText(itemshop.getMaterial_name());
                // The fields start with the material's stored quantity strings. A stored "0" is
                // blanked just below, so the user sees an empty field instead of zero.
                qty_selling.setText(itemshop.getQty_selling());
                qty_bonus.setText(itemshop.getQty_bonus());
                qty_sampling.setText(itemshop.getQty_sampling());

                if (itemshop.getQty_selling().equals("0")) {
                    qty_selling.setText("");
                }

                if (itemshop.getQty_bonus().equals("0")){
                    qty_bonus.setText("");
                }

                if (itemshop.getQty_sampling().equals("0")){
                    qty_sampling.setText("");
                }


                // A leading zero is refused: typing "0" as the first character clears the field,
                // and the cleared text fires the watcher again with length 0, which does nothing.
                // The bonus and sampling watchers apply the same rule.
                qty_selling.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (s.length()>0){
                            String vals = String.valueOf(s.subSequence(0, 1));
                            if (vals.equals("0")) {
                                qty_selling.setText("");
                            }
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                qty_bonus.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (s.length()>0){
                            String vals = String.valueOf(s.subSequence(0, 1));
                            if (vals.equals("0")) {
                                qty_bonus.setText("");
                            }
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                qty_sampling.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (s.length()>0){
                            String vals = String.valueOf(s.subSequence(0, 1));
                            if (vals.equals("0")) {
                                qty_sampling.setText("");
                            }
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });


                AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                dialog.setView(contentView)
                        .setPositiveButton(R.string.btn_add, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only selling and sampling are checked here, so a bonus on its
                                // own is not enough to add the material.
                                if(qty_selling.getText().toString().equals("") && qty_sampling.getText().toString().equals("")) {
                                    Toast.makeText(context, R.string.message_qty_empty, Toast.LENGTH_SHORT).show();
                                }
                                else if(RealmController.getInstance().checkCartMaterialLoading(itemshop.getMaterial_code())){
                                    Toast.makeText(context, R.string.message_material_is_available, Toast.LENGTH_SHORT).show();
                                }
                                else{
                                    RealmMaterialLoading insert = new RealmMaterialLoading();
                                    insert.setTrx_id(sessionManager.getLoadTrxId());
                                    insert.setMaterial_code(itemshop.getMaterial_code());
                                    insert.setMaterial_name(itemshop.getMaterial_name());
                                    insert.setMeins(itemshop.getMeins());

                                    // An empty field is stored as 0; any other text is parsed as
                                    // an int, and the leading-zero watcher has already kept out
                                    // input such as "05".
                                    if (qty_selling.getText().toString().isEmpty() || qty_selling.getText().toString().equals(""))
                                    {
                                        insert.setQty_selling(0);
                                    }
                                    else
                                    {
                                        insert.setQty_selling(Integer.parseInt(qty_selling.getText().toString()));
                                    }


                                    if(qty_bonus.getText().toString().isEmpty() || qty_bonus.getText().toString().equals("")){
                                        insert.setQty_bonus(0);
                                    } else {
                                        insert.setQty_bonus(Integer.parseInt(qty_bonus.getText().toString()));
                                    }

                                    if(qty_sampling.getText().toString().isEmpty() || qty_sampling.getText().toString().equals("")){
                                        insert.setQty_sampling(0);
                                    }
                                    else{
                                        insert.setQty_sampling(Integer.parseInt(qty_sampling.getText().toString()));
                                    }
                                    // Fixed values for a new cart row: qty_db "-", discount 0,
                                    // price_after_discount "0" and isLoading 0. The price is taken
                                    // from the listed material.
                                    insert.setQty_db("-");
                                    insert.setPrice(itemshop.getPrice());
                                    insert.setDiscount(0);
                                    insert.setPrice_after_discount("0");
                                    insert.setIsLoading(0);

                                    // After the insert, the adapter rebinds its rows and the
                                    // activity updates its cart through doIncreaseCart.
                                    RealmController.getInstance().insertMaterilLoading(insert);
                                    Toast.makeText(context, R.string.message_material_success_insert, Toast.LENGTH_SHORT).show();
                                    notifyDataSetChanged();
                                    detailLoadingActivity.doIncreaseCart();
                                }
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            // Cancel only closes the dialog and writes nothing.
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                dialog.create().show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 until a realm adapter has been set on the base class.
        if (getRealmAdapter() != null) {
            return getRealmAdapter().getCount();
        }
        return 0;
    }
}
