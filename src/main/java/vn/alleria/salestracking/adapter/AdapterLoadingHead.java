/*
 * Lists the loading headers stored in Realm as cards showing each header's id, transaction id and
 * date. From a card the user can open the header's detail screen or remove the header. Rows come
 * from the Realm adapter set on the parent class, and getItem supplies each row while binding.
 * Removal first sends the header's detail lines to the server through Retrofit. The header and its
 * details are deleted locally and the session's loading state is reset only when the server
 * reports success, after which the list is redrawn. The realm field is assigned while binding and
 * read by RemoveLoading, so a row must have been bound before a removal can run.
 */
package vn.alleria.salestracking.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.alleria.salestracking.LoadingActivity;
import vn.alleria.salestracking.LoadingViewActivity;
import vn.alleria.salestracking.R;
import vn.alleria.salestracking.api.Urls;
import vn.alleria.salestracking.param.CartLoadingDetailParam;
import vn.alleria.salestracking.param.LoadingHeaderDeleteParam;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_control.RealmRecyclerViewAdapter;
import vn.alleria.salestracking.realm_model.RealmHeaderMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmTRCash;
import vn.alleria.salestracking.response.StandarResponse;
import vn.alleria.salestracking.retrofit.ApiUtils;
import vn.alleria.salestracking.service.TrackerService;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

/**
 * Binds RealmHeaderMaterialLoading rows; the context given to the constructor must be a
 * LoadingActivity, because the constructor casts it to one.
 */
public class AdapterLoadingHead extends RealmRecyclerViewAdapter<RealmHeaderMaterialLoading> {

    //Buat TAG pencarian jika terjadi error
    private static final String TAG = TrackerService.class.getSimpleName();

    /**
     * Used for resources, dialogs and intents, and cast to Activity for the screen transition and
     * for Helper.
     */
    final Context context;
    /**
     * Set again on every bind from RealmController and reused by RemoveLoading; it is null until
     * the first row has been bound.
     */
    private Realm realm;
    /**
     * Supplies the login check, the replacement id and the token for the remove request, and holds
     * the loading state that a successful removal resets.
     */
    private SessionManager sessionManager;
    Helper helper;

    private LayoutInflater inflater;
    private LoadingActivity loadingActivity;

    //Contructor place
    public AdapterLoadingHead(Context context) {
        //Define context to constuctor
        this.context = context;

        // hosting loading activity
        loadingActivity = (LoadingActivity)this.context;

        //validate session
        this.sessionManager = new SessionManager(this.context);

        // Helper takes an Activity, so this cast fails for any context that is not one.
        helper = new Helper((Activity) context);
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Inflate loading header item layout
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_material_loading_head, parent, false);
        CardViewHolder cvh = new CardViewHolder(v);
        return cvh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        //get Realm instance
        realm = RealmController.getInstance().getRealm();

        //get the element / object
        final RealmHeaderMaterialLoading material = getItem(position);

        //dereference ViewCarHolder
        CardViewHolder cardViewHolder = (CardViewHolder)holder;

        //Sets the item views with the loading header data
        cardViewHolder.id.setText(String.valueOf(material.getId()));
        cardViewHolder.trx_id.setText(material.getTrx_id());
        cardViewHolder.date_time.setText(material.getTrx_date());

        // check trx_id on tr_cash to allow remove data loading
        if (realm.where(RealmTRCash.class).equalTo("loading_trx_id", material.getTrx_id()).findAll().isEmpty()) {
            // A header whose trx_id appears as loading_trx_id in any RealmTRCash row cannot be
            // removed. For example, a header T1 with one cash row pointing at T1 gets no delete
            // button.
            cardViewHolder.delete.setVisibility(View.VISIBLE);
        } else {
            // Visibility is set in both branches because holders are recycled; otherwise a hidden
            // or shown button would carry over to another row.
            cardViewHolder.delete.setVisibility(View.GONE);
        }

        // The listener is set again on every bind so that it captures this row's material and not
        // the row the recycled holder showed before.
        cardViewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //check if not logged in
                if (!sessionManager.isLoggedIn()) {
                    //show dialog failed
                    helper.createDialog(context.getResources().getString(R.string.title_information), context.getResources().getString(R.string.label_have_logged), false);
                } else {
                    // The dialog layout is inflated with no parent because the AlertDialog
                    // supplies its own container for it.
                    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // Inflate the my layout
                    final View dialogView = inflater.inflate(R.layout.content_dialog_delete, null);

                    TextView remove_trx_id = (TextView) dialogView.findViewById(R.id.content_dialog);
                    // The dialog shows the transaction id so the user can see which header is
                    // about to be removed.
                    remove_trx_id.setText("ID TRX : "+material.getTrx_id());

                    //define dialog
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    // Confirming only starts the server request; nothing is deleted locally until
                    // RemoveLoading gets a success status back.
                    builder.setView(dialogView).setTitle(context.getResources().getString(R.string.label_delete_loading))
                            .setPositiveButton(R.string.btn_remove, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //proses remove data
                                    RemoveLoading(material.getTrx_id());
                                }
                            })
                            .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        });

        //Sets the item click event
        cardViewHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //pindah ke view activity
                Intent intent = new Intent(context, LoadingViewActivity.class);
                // LoadingViewActivity receives the header's transaction id under the key "trx_id".
                intent.putExtra("trx_id", material.getTrx_id());
                context.startActivity(intent);
                ((Activity)context).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero while no Realm adapter has been set, so the RecyclerView shows an empty
        // list instead of calling into a null adapter.
        return getRealmAdapter() != null ? getRealmAdapter().getCount() : 0;
    }

    //Build object
    public static class CardViewHolder extends RecyclerView.ViewHolder {

        //build component
        public CardView card;
        public TextView id;
        public TextView trx_id;
        public TextView date_time;
        public RelativeLayout delete;

        //attach component to the item layout
        public CardViewHolder(View v){
            super(v);
            card = (CardView)v.findViewById(R.id.cardview);
            id = (TextView)v.findViewById(R.id.id);
            trx_id = (TextView)v.findViewById(R.id.trx_id);
            date_time = (TextView)v.findViewById(R.id.date_time);
            delete = (RelativeLayout)v.findViewById(R.id.delete);
        }
    }

    //remove header loading
    public void RemoveLoading(final String trx_id) {
        // The header query only checks that the header still exists, while the second query
        // collects every detail line that shares its trx_id.
        RealmResults<RealmHeaderMaterialLoading> header = realm.where(RealmHeaderMaterialLoading.class).equalTo("trx_id", trx_id).findAll();
        RealmResults<RealmMaterialLoading> result = realm.where(RealmMaterialLoading.class).equalTo("trx_id", trx_id).findAll();

        // If the header is already gone, a toast is shown and no request is sent.
        if (!header.isEmpty()) {
            // create array data
            ArrayList<CartLoadingDetailParam> array = new ArrayList<>();
            // Each detail line becomes one CartLoadingDetailParam holding the material code and
            // the selling, bonus and sampling quantities as strings. For example, two detail rows
            // give a two-element list, and a header with no details sends an empty list.
            for (int i=0; i < result.size(); i++) {
                CartLoadingDetailParam detail = new CartLoadingDetailParam();
                detail.setMaterial_code(result.get(i).getMaterial_code().toString());
                detail.setLoadsales_qty(result.get(i).getQty_selling().toString());
                detail.setLoadbonus_qty(result.get(i).getQty_bonus().toString());
                detail.setLoadsample_qty(result.get(i).getQty_sampling().toString());
                array.add(detail);
            }

            // sette header object
            LoadingHeaderDeleteParam postModel = new LoadingHeaderDeleteParam(trx_id, sessionManager.getReplacementID(), array);

            //create progress bar
            helper.setProgressBar(context.getResources().getString(R.string.title_information), context.getResources().getString(R.string.message_process_submit));

            //preparing API retrofit
            ApiUtils.getAPIService(Urls.getAPI()).RemoveLoading(sessionManager.getToken(), postModel).enqueue(new Callback<StandarResponse>() {
                // Both callbacks dismiss the progress dialog first, so it closes whatever the
                // outcome.
                @Override
                public void onResponse(Call<StandarResponse> call, Response<StandarResponse> response) {
                    //remove progress bar
                    helper.dissmissPDialog();

                    //get code
                    int statusCode = response.code();

                    //show log
                    Log.i(TAG, "STATUS" + call.toString());
                    // The HTTP status code is logged at error level whatever its value.
                    Log.e(TAG, "Ststus" + Integer.toString(statusCode));
                    Log.i(TAG, "Message" + response.message());

                    //check if response OK
                    if (statusCode == 200) {
                        // The body is read only for HTTP 200; its own status field then decides
                        // the outcome.
                        StandarResponse responseEvent = response.body();
                        //validate status and message from server
                        switch (responseEvent.getStatus()) {
                            // Status 0 means the server refused the removal: its message is shown
                            // and the local data stays unchanged.
                            case 0:
                                //show dialog
                                helper.createDialog(context.getResources().getString(R.string.title_information), responseEvent.getMessage(), false);
                                break;
                            // Status 1 is the only case that deletes anything locally.
                            case 1:
                                //show dialog
                                helper.createDialogClosed(context.getResources().getString(R.string.title_information), responseEvent.getMessage(), context.getResources().getString(R.string.btn_close));
                                Toast.makeText(context, trx_id + " is removed", Toast.LENGTH_SHORT).show();

                                //after OK, delete loading header & details
                                RealmController.getInstance().removeMaterialLoadingHeader(trx_id);

                                //reset session loading
                                sessionManager.setIsLoading(false);
                                // After the removal, the session records that no loading is in
                                // progress, clears the current loading transaction id and sets the
                                // cash flag to true.
                                sessionManager.setLoadTrxId("");
                                sessionManager.setCash(true);

                                // reset notify adapter
                                notifyDataSetChanged();
                                // Redraws the list now that the header has been deleted from
                                // Realm.
                                break;
                            // A body status of 401 is handled as an expired session; any other
                            // status value falls through with no dialog at all.
                            case 401:
                                helper.sessionExpired();
                                break;
                        }
                    } else if (statusCode == 500) {
                        //show dialog failed
                        helper.createDialog(((Activity) context).getResources().getString(R.string.title_information), context.getResources().getString(R.string.message_error_500), false);
                    } else {
                        // Any other HTTP code shows the code and its reason phrase together, for
                        // example "404 Not Found".
                        helper.createDialog(context.getResources().getString(R.string.title_information), statusCode + " " + response.message(), false);
                    }
                }

                // Called when the request cannot complete, such as on a network error, and the
                // Throwable's message is shown in a dialog.
                @Override
                public void onFailure(Call<StandarResponse> call, Throwable T) {
                    //remove progress bar
                    helper.dissmissPDialog();

                    helper.createDialog(context.getResources().getString(R.string.title_information), T.getMessage(), false);
                }
            });
        } else {
            // if data is empty
            Toast.makeText(context, R.string.message_loading_is_empty, Toast.LENGTH_SHORT).show();
        }
    }
}
