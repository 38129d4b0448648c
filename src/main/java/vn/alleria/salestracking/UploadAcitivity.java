/*
 * Shows upload counters for four kinds of Realm data (stock rows, stock photos, orders and
 * check-in/out records) and pushes the pending ones to the server when the upload button is
 * tapped. Each kind follows the same path. A collect method resets rows not yet uploaded to status
 * 0 and swaps the kind's icon for a spinner. An AsyncTask then reads those rows on a worker thread
 * and enqueues one Retrofit call per row, or one per outlet for photos. Each callback writes 1
 * (uploaded) or 2 (failed) back to the row and calls the kind's refresh method with action 1. The
 * refresh methods recount the statuses into this activity's count fields, set the labels and, once
 * no new rows remain, put back a black icon (failures left) or a green one (nothing pending). The
 * button handler reads those count fields, so a refresh has to run before a tap can start
 * anything.
 */
package vn.alleria.salestracking;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.alleria.salestracking.api.Urls;
import vn.alleria.salestracking.param.OrderDetailParam;
import vn.alleria.salestracking.param.OrderHeaderParam;
import vn.alleria.salestracking.param.ParamUploadCheckInOut;
import vn.alleria.salestracking.param.ParamUploadStock;
import vn.alleria.salestracking.param.ParamUploadStockFoto;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmCustomer;
import vn.alleria.salestracking.realm_model.RealmHeaderMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmMaterialExcIN;
import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;
import vn.alleria.salestracking.realm_model.RealmOutletStock;
import vn.alleria.salestracking.realm_model.RealmPhotoCheckStock;
import vn.alleria.salestracking.realm_model.RealmTRCash;
import vn.alleria.salestracking.realm_model.RealmTRCheckInOut;
import vn.alleria.salestracking.realm_model.RealmTROrder;
import vn.alleria.salestracking.response.StandarResponse;
import vn.alleria.salestracking.retrofit.ApiUtils;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

/**
 * Holds the views and count fields shared by the collect methods, the background tasks and the
 * Retrofit callbacks. All of them update these fields and views through the refresh methods rather
 * than keeping state of their own.
 */
public class UploadAcitivity extends AppCompatActivity {

    Button btnUpload;
    Realm realm;
    RealmResults<RealmTROrder> realmOutletOrder;
    RealmResults<RealmTRCash> realmTRCashes;
    RealmResults<RealmPhotoCheckStock> photoCheckStocks;
    RealmResults<RealmHeaderMaterialLoading> TrxID;
    RealmResults<RealmTRCheckInOut> totalOutletCI;
    private static final String TAG = "UploadAcitivity";
    /**
     * Each kind has an icon and a spinner that take turns: a collect method hides the icon and
     * shows the spinner, and a refresh with action 1 reverses that once no new rows are left.
     */
    ImageView img_sync_stock_foto, img_sync_stock, img_sync_order, img_sync_checkInOut, img_sync_cash;
    ProgressBar pSync_stock, pSync_stock_foto, pSync_order, pSync_checkInOut, pSync_cash;
    /**
     * Stock counters. The total counts only rows with flag 1, while success (status 1) and failed
     * (status 2) count every stock row. New counts rows with status 0 and flag 1. The photo count
     * is the number of all photo rows.
     */
    long total_data_all_stock = 0, stock_sucess_upload = 0, stock_failed = 0, total_photo_stock = 0, total_data_stock_new = 0;
    /**
     * Photo counters. Every count here is over all RealmPhotoCheckStock rows, split by
     * statusUpload: 1 for success, 2 for failed and 0 for new.
     */
    long total_data_all_stock_foto = 0, stock_foto_sucess_upload = 0, stock_foto_failed = 0, total_photo_stock_foto = 0, total_data_stock_foto_new = 0;
    /**
     * Order counters, split by status_upload 0, 1 and 2. The total also includes rows with any
     * other status, so it can exceed the sum of the three.
     */
    long total_data_all_order = 0, order_sucess_upload = 0, order_failed = 0, total_data_order_new = 0;
    /**
     * Check-in/out counters. The records keep their status as the strings "0", "1" and "2", and
     * the counts are taken from those strings.
     */
    long total_data_all_checkInOut = 0, checkInOut_sucess_upload = 0, checkInOut_failed = 0, total_data_checkInOut_new = 0;
    long total_data_all_cash = 0, cash_sucess_upload = 0, cash_failed = 0, total_data_cash_new = 0;
    /**
     * Each label is written as the localized caption, a colon and the matching count field, for
     * example "Total data:12".
     */
    TextView txt_tot_img_stock, txt_tot_img_stock_foto, txt_tot_success_stock, txt_failed_stock, txt_tot_db_stock, txt_total_new_stock, txt_tot_success_stock_foto, txt_failed_stock_foto,
            txt_tot_db_stock_foto, txt_total_new_stock_foto, txt_total_success_order, txt_failed_order, txt_total_new_order, txt_total_db_order, txt_tot_img_checkInOut, txt_total_success_checkInOut,
            txt_failed_checkInOut, txt_total_db_checkInOut, txt_total_new_checkInOut, txt_total_success_cash, txt_failed_cash, txt_total_new_cash, txt_total_db_cash;
    private SessionManager sessionManager;

    private Helper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_acitivity);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.menu_upload_data);

        // The activity-level Realm comes from RealmController. The other methods each open and
        // close their own default instance instead, so that every thread (worker or main) gets an
        // instance of its own.
        realm = RealmController.with(this).getRealm();

        sessionManager = new SessionManager(this);
        helper = new Helper(this);
        // These helper calls run before Urls.getAPI() is first read and logged; every Retrofit
        // service below is built from that same Urls.getAPI() value.
        helper.initEnvironment();
        helper.checkDevMode();

        new Urls();
        Log.i("ENV UploadAcitivity", Urls.getAPI());

        img_sync_stock = (ImageView)findViewById(R.id.img_sync_stock);
        pSync_stock = (ProgressBar) findViewById(R.id.progressSync1);
        txt_tot_success_stock = (TextView) findViewById(R.id.txt_total_succes_stock);
        txt_failed_stock = (TextView) findViewById(R.id.txt_total_failed_stock);
        txt_tot_db_stock = (TextView) findViewById(R.id.txt_total_db_stock);
        txt_tot_img_stock = (TextView) findViewById(R.id.txt_total_img_stock);
        txt_total_new_stock = (TextView) findViewById(R.id.txt_total_new_stock);

        img_sync_stock_foto = (ImageView)findViewById(R.id.img_sync_stock_foto);
        pSync_stock_foto = (ProgressBar) findViewById(R.id.progressSync5);
        txt_tot_success_stock_foto = (TextView) findViewById(R.id.txt_total_succes_stock_foto);
        txt_failed_stock_foto= (TextView) findViewById(R.id.txt_total_failed_stock_foto);
        txt_tot_db_stock_foto = (TextView) findViewById(R.id.txt_total_db_stock_foto);
        txt_tot_img_stock_foto= (TextView) findViewById(R.id.txt_total_img_stock_foto);
        txt_total_new_stock_foto = (TextView) findViewById(R.id.txt_total_new_stock_foto);

        img_sync_order= (ImageView)findViewById(R.id.img_sync_order);
        pSync_order = (ProgressBar) findViewById(R.id.pSync_order);
        txt_failed_order = (TextView) findViewById(R.id.txt_total_failed_order);
        txt_total_new_order = (TextView) findViewById(R.id.txt_total_new_order);
        txt_total_success_order = (TextView) findViewById(R.id.txt_total_success_order);
        txt_total_db_order = (TextView) findViewById(R.id.txt_total_db_order);

        img_sync_checkInOut= (ImageView)findViewById(R.id.img_sync_checkInOut);
        pSync_checkInOut = (ProgressBar) findViewById(R.id.progressSync3);
        txt_total_success_checkInOut = (TextView) findViewById(R.id.txt_total_succes_checkInOut);
        txt_failed_checkInOut = (TextView) findViewById(R.id.txt_total_failed_checkInOut);
        txt_total_db_checkInOut = (TextView) findViewById(R.id.txt_total_db_checkInOut);
        txt_tot_img_checkInOut= (TextView) findViewById(R.id.txt_total_img_checkInOut);
        txt_total_new_checkInOut = (TextView) findViewById(R.id.txt_total_new_checkInOut);

        img_sync_cash= (ImageView)findViewById(R.id.img_sync_cash);
        pSync_cash= (ProgressBar) findViewById(R.id.progressSync4);
        txt_failed_cash = (TextView) findViewById(R.id.txt_total_failed_cash);
        txt_total_new_cash = (TextView) findViewById(R.id.txt_total_new_cash);
        txt_total_success_cash= (TextView) findViewById(R.id.txt_total_success_cash);
        txt_total_db_cash= (TextView) findViewById(R.id.txt_total_db_cash);
        btnUpload = (Button) findViewById(R.id.btnUpload);
        // Action 0 sets only the icon image and leaves the spinner and icon visibility alone. It
        // shows grey when a kind has no rows, black when there are new or failed rows, and green
        // otherwise.
        inisialStock(0);
        inisialStockFoto(0);
        inisialOrder(0);
        inisialCIO(0);


        // A type whose upload is still running (its spinner is shown) is skipped on another tap.
        btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with 2 new and 1 failed stock rows, 2 + 1 > 0 and the spinner is
                // hidden, so the stock upload starts. A second tap before the results arrive finds
                // the spinner visible and skips stock, while the other kinds are still checked on
                // their own.
                if ((total_data_stock_new + stock_failed) > 0 && pSync_stock.getVisibility() != View.VISIBLE) {
                    collectedDataStock();
                }
                if ((total_data_stock_foto_new + stock_foto_failed) > 0 && pSync_stock_foto.getVisibility() != View.VISIBLE) {
                    collectedDataStockFoto();
                }
                if ((total_data_order_new + order_failed) > 0 && pSync_order.getVisibility() != View.VISIBLE) {
                    collectedDataOrder();
                }
                if ((total_data_checkInOut_new + checkInOut_failed) > 0 && pSync_checkInOut.getVisibility() != View.VISIBLE) {
                    collectedDataCheckInOut();
                }
            }
        });
    }

    /**
     * Recounts the stock rows, sets the stock icon and labels, and is called with action 0 from
     * onCreate and onResume and with action 1 from every stock callback that records a result.
     * With action 1 nothing changes while new rows remain, so the spinner stays up until the last
     * pending row has an answer.
     */
    private void inisialStock(int action) {
        // A fresh default instance is opened on the calling thread. The counts are copied into
        // plain long fields, so they stay valid after the instance is closed below.
        Realm realm = Realm.getDefaultInstance();
        //Total Photo Stock
        total_photo_stock = realm.where(RealmPhotoCheckStock.class).count();

        realm.distinct(RealmTRCheckInOut.class,"outlateCode").where().findAllSorted("outlateCode");

        //Total Data
        total_data_all_stock = realm.where(RealmOutletStock.class).equalTo("flag", 1).count();

        //Total Sukses
        stock_sucess_upload = realm.where(RealmOutletStock.class).equalTo("statusUpload", 1).count();
        //Total Failed
        stock_failed = realm.where(RealmOutletStock.class).equalTo("statusUpload", 2).count();
        //Total New
        total_data_stock_new = realm.where(RealmOutletStock.class).equalTo("statusUpload", 0).findAll()
                .where().equalTo("flag", 1).count();


        // The Realm is closed before any view work, because only the long fields are used from
        // here on.
        realm.close();
        //cek syn
        if (total_data_all_stock == 0) {
            // With no flagged stock rows, the grey database icon is shown whatever the action is.
            img_sync_stock.setImageResource(R.drawable.ic_db_greey);
        } else {
            // Action 0 only picks the image. Any other action is the post-upload path, which also
            // restores the icon's visibility once nothing new is left.
            if (action == 0) {
                if (total_data_stock_new + stock_failed > 0) {
                    img_sync_stock.setImageResource(R.drawable.ic_sync_black);
                } else {
                    img_sync_stock.setImageResource(R.drawable.ic_sync_green);
                }
            } else {
                Log.d("TAGTAG_INISIAL(1)", "Total data new stock " + total_data_stock_new);
                // Example: of 4 pending rows, after 3 callbacks 1 row is still new and nothing
                // changes. After the fourth callback, new is 0; if one of the rows failed, the
                // spinner hides and a black icon shows, otherwise a green one.
                if (total_data_stock_new == 0) {
                    if (stock_failed > 0) {
                        pSync_stock.setVisibility(View.GONE);
                        img_sync_stock.setVisibility(View.VISIBLE);
                        img_sync_stock.setImageResource(R.drawable.ic_sync_black);
                    } else {
                        pSync_stock.setVisibility(View.GONE);
                        img_sync_stock.setVisibility(View.VISIBLE);
                        img_sync_stock.setImageResource(R.drawable.ic_sync_green);
                    }
                }
            }
        }

        // The labels are refreshed on every call, so each callback updates the visible counts even
        // while the spinner stays up.
        txt_tot_img_stock.setText(getResources().getString(R.string.label_total_image) + ":" + String.valueOf(total_photo_stock));
        txt_tot_db_stock.setText(getResources().getString(R.string.label_total_data) + ":" + String.valueOf(total_data_all_stock));
        txt_tot_success_stock.setText(getResources().getString(R.string.label_total_success)+ ":" + String.valueOf(stock_sucess_upload));
        txt_failed_stock.setText(getResources().getString(R.string.label_total_failed)+ ":" + String.valueOf(stock_failed));
        txt_total_new_stock.setText(getResources().getString(R.string.label_total_new)+ ":" + String.valueOf(total_data_stock_new));
    }


    /**
     * Recounts the stock photos and updates the photo icon and labels, in the same way as the
     * stock refresh, with action 0 choosing only the image and action 1 ending the spinner once no
     * photo has status 0.
     */
    private void inisialStockFoto(int action) {
        Realm realm = Realm.getDefaultInstance();
        // Both the image total and the data total count every photo row, so the two labels always
        // show the same number.
        total_photo_stock_foto = realm.where(RealmPhotoCheckStock.class).count();
        total_data_all_stock_foto = realm.where(RealmPhotoCheckStock.class).count();
        stock_foto_sucess_upload = realm.where(RealmPhotoCheckStock.class).equalTo("statusUpload", 1).count();
        stock_foto_failed = realm.where(RealmPhotoCheckStock.class).equalTo("statusUpload", 2).count();
        total_data_stock_foto_new = realm.where(RealmPhotoCheckStock.class).equalTo("statusUpload", 0).count();
        realm.distinct(RealmTRCheckInOut.class,"outlateCode").where().findAllSorted("outlateCode");


        realm.close();
        // With no photo rows at all, the grey icon is shown.
        if (total_data_all_stock_foto == 0) {
            img_sync_stock_foto.setImageResource(R.drawable.ic_db_greey);
        } else {
            if (action == 0) {
                if (total_data_stock_foto_new + stock_foto_failed > 0) {
                    img_sync_stock_foto.setImageResource(R.drawable.ic_sync_black);
                } else {
                    img_sync_stock_foto.setImageResource(R.drawable.ic_sync_green);
                }
            } else {
                // Example: after one outlet's request fails, all its photos become 2, so new can
                // drop to 0 with failed > 0, giving a black icon and a hidden spinner.
                if (total_data_stock_foto_new == 0) {
                    if (stock_foto_failed > 0) {
                        pSync_stock_foto.setVisibility(View.GONE);
                        img_sync_stock_foto.setVisibility(View.VISIBLE);
                        img_sync_stock_foto.setImageResource(R.drawable.ic_sync_black);
                    } else {
                        pSync_stock_foto.setVisibility(View.GONE);
                        img_sync_stock_foto.setVisibility(View.VISIBLE);
                        img_sync_stock_foto.setImageResource(R.drawable.ic_sync_green);
                    }
                }
            }
        }

        txt_tot_img_stock_foto.setText(getResources().getString(R.string.label_total_image) + ":" + String.valueOf(total_photo_stock_foto));
        txt_tot_db_stock_foto.setText(getResources().getString(R.string.label_total_data) + ":" + String.valueOf(total_data_all_stock_foto));
        txt_tot_success_stock_foto.setText(getResources().getString(R.string.label_total_success)+ ":" + String.valueOf(stock_foto_sucess_upload));
        txt_failed_stock_foto.setText(getResources().getString(R.string.label_total_failed)+ ":" + String.valueOf(stock_foto_failed));
        txt_total_new_stock_foto.setText(getResources().getString(R.string.label_total_new)+ ":" + String.valueOf(total_data_stock_foto_new));

    }

    /**
     * Recounts the orders and updates the order labels and icon. Here the labels are written
     * before the icon logic, which makes no difference because the counts are already stored.
     */
    private void inisialOrder(int action) {
        Realm realm = Realm.getDefaultInstance();
        // Example: 10 orders, of which 3 have status 3, 4 have status 0, 2 have status 1 and 1 has
        // status 2. The total shows 10, and the button sees 4 + 1 = 5 pending.
        total_data_all_order = realm.where(RealmTROrder.class).count();
        total_data_order_new = realm.where(RealmTROrder.class).equalTo("status_upload", 0).count();
        order_sucess_upload = realm.where(RealmTROrder.class).equalTo("status_upload", 1).count();
        order_failed = realm.where(RealmTROrder.class).equalTo("status_upload", 2).count();

        realm.close();

        txt_failed_order.setText(getResources().getString(R.string.label_total_failed)+":" + String.valueOf(order_failed));
        txt_total_new_order.setText(getResources().getString(R.string.label_total_new)+":" + String.valueOf(total_data_order_new));
        txt_total_success_order.setText(getResources().getString(R.string.label_total_success)+":" + String.valueOf(order_sucess_upload));
        txt_total_db_order.setText(getResources().getString(R.string.label_total_data)+":" + String.valueOf(total_data_all_order));

        //cek syn
        if (total_data_all_order == 0) {
            // The grey icon appears only when the order table is empty; orders with status 3 alone
            // still count as data.
            img_sync_order.setImageResource(R.drawable.ic_db_greey);
        } else {
            if (action == 0) {
                if (total_data_order_new + order_failed > 0) {
                    img_sync_order.setImageResource(R.drawable.ic_sync_black);
                } else {
                    img_sync_order.setImageResource(R.drawable.ic_sync_green);
                }
            } else {
                // The spinner is released only when no order has status 0. Orders left at status 0
                // by a 401 or an unknown server status keep it visible.
                if (total_data_order_new == 0) {
                    if (order_failed > 0) {
                        pSync_order.setVisibility(View.GONE);
                        img_sync_order.setVisibility(View.VISIBLE);
                        img_sync_order.setImageResource(R.drawable.ic_sync_black);
                    } else {
                        pSync_order.setVisibility(View.GONE);
                        img_sync_order.setVisibility(View.VISIBLE);
                        img_sync_order.setImageResource(R.drawable.ic_sync_green);
                    }
                }
            }
        }
    }

    /**
     * Recounts the check-in/out records and updates their icon and labels. It uses the same action
     * rules as the other refresh methods, with the statuses compared as strings.
     */
    private void inisialCIO(int action) {
        Realm realm = Realm.getDefaultInstance();
        total_data_all_checkInOut = realm.where(RealmTRCheckInOut.class).count();
        // The status strings "0", "1" and "2" match the values written by collectedDataCheckInOut
        // and the check-in/out callbacks.
        checkInOut_sucess_upload = realm.where(RealmTRCheckInOut.class).equalTo("statusUpload", "1").count();
        checkInOut_failed = realm.where(RealmTRCheckInOut.class).equalTo("statusUpload", "2").count();
        total_data_checkInOut_new = realm.where(RealmTRCheckInOut.class).equalTo("statusUpload", "0").count();

        realm.close();

        // With no check-in/out records, the grey icon is shown.
        if (total_data_all_checkInOut == 0) {
            img_sync_checkInOut.setImageResource(R.drawable.ic_db_greey);
        } else {
            if (action == 0) {
                if (total_data_checkInOut_new + checkInOut_failed > 0) {
                    img_sync_checkInOut.setImageResource(R.drawable.ic_sync_black);
                } else {
                    img_sync_checkInOut.setImageResource(R.drawable.ic_sync_green);
                }
            } else {
                // With action 1, the spinner is swapped back for an icon only once no record has
                // status "0".
                if (total_data_checkInOut_new == 0) {
                    if (checkInOut_failed > 0) {
                        pSync_checkInOut.setVisibility(View.GONE);
                        img_sync_checkInOut.setVisibility(View.VISIBLE);
                        img_sync_checkInOut.setImageResource(R.drawable.ic_sync_black);
                    } else {
                        pSync_checkInOut.setVisibility(View.GONE);
                        img_sync_checkInOut.setVisibility(View.VISIBLE);
                        img_sync_checkInOut.setImageResource(R.drawable.ic_sync_green);
                    }
                }
            }
        }
        // These labels are set after the icon, using the counts taken while the Realm was open.
        txt_total_db_checkInOut.setText(getResources().getString(R.string.label_total_data)+":" + String.valueOf(total_data_all_checkInOut));
        txt_total_success_checkInOut.setText(getResources().getString(R.string.label_total_success)+":" + String.valueOf(checkInOut_sucess_upload));
        txt_failed_checkInOut.setText(getResources().getString(R.string.label_total_failed)+":" + String.valueOf(checkInOut_failed));
        txt_total_new_checkInOut.setText(getResources().getString(R.string.label_total_new)+":" + String.valueOf(total_data_checkInOut_new));
    }

    /**
     * Prepares the stock upload on the main thread. It marks every flagged stock row not yet
     * uploaded as new (0), shows the spinner, and then hands the upload to processUploadStock.
     */
    private void collectedDataStock() {
        Realm realm = Realm.getDefaultInstance();
        // Flagged rows with status 2 (or any status other than 1) are included, so failed rows are
        // retried and count as new until their result comes back.
        final RealmResults<RealmOutletStock> outletOrder = realm.where(RealmOutletStock.class)
                .equalTo("flag", 1).notEqualTo("statusUpload", 1).findAll();
        // Each row is updated in its own transaction, so a row that has already been reset stays
        // reset even if a later one is not.
        for (int i = 0; i < outletOrder.size(); i++) {
            realm.beginTransaction();
            outletOrder.get(i).setStatusUpload(0);
            realm.commitTransaction();
        }
        // The spinner is shown before the task starts, so a second tap on the button skips stock
        // while this run is in progress.
        pSync_stock.setVisibility(View.VISIBLE);
        img_sync_stock.setVisibility(View.GONE);

        // The main-thread instance is closed before the task starts. Realm instances are tied to
        // their thread, so the task opens its own.
        realm.close();
        new processUploadStock().execute("");
    }


    /**
     * Reads the pending stock rows on a worker thread and enqueues one upload per row. It returns
     * as soon as every call is queued; the results come back later, one by one, in
     * uploadStockToServer's callback.
     */
    private class processUploadStock extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... data) {
            // This instance belongs to the worker thread and is closed at the end of
            // doInBackground.
            Realm realm = Realm.getDefaultInstance();
            final RealmResults<RealmOutletStock> outletOrder = realm.where(RealmOutletStock.class)
                    .equalTo("flag", 1).notEqualTo("statusUpload", 1).findAll();

            String count_product_stock = "";
            Log.e("res_stock","/"+outletOrder.size());
            for (int i = 0; i < outletOrder.size(); i++) {
                // After the reset in collectedDataStock these rows normally hold 0. Status 2 is
                // accepted as well, so a row that failed again in between is still sent.
                if (outletOrder.get(i).getStatusUpload() == 0 || outletOrder.get(i).getStatusUpload() == 2) {

                    // The customer whose outlet_code matches the stock row supplies the extra-call
                    // flag and the version in the request. The first match is used.
                    final RealmResults<RealmCustomer> realmCustomer = realm.where(RealmCustomer.class)
                            .equalTo("outlet_code", outletOrder.get(i).getOutletCode()).findAll();
                    Log.e("res_stock","/"+outletOrder.get(i).getTrxNo());
                    // The request combines the stock row's own fields with session values: the
                    // clock-in time and the replacement ID.
                    ParamUploadStock ParamUploadStock = new ParamUploadStock(
                            outletOrder.get(i).getTrxNo(),
                            outletOrder.get(i).getTrxLoading(),
                            outletOrder.get(i).getOutletCode(),
                            outletOrder.get(i).getCreatedDate(),
                            sessionManager.getClockInDateTime(),
                            realmCustomer.get(0).getIs_extracallplan(),
                            realmCustomer.get(0).getVersion(),
                            sessionManager.getReplacementID(),
                            outletOrder.get(i).getMaterialCode(),
                            outletOrder.get(i).getTotalQty(),
                            outletOrder.get(i).getExpireDate()
                    );

                    Log.d("TAGTAG_UPLOAD_STOCK", "id Stock " + outletOrder.get(i).getId());
                    Log.d("TAGTAG_UPLOAD_STOCK", "trx No " + outletOrder.get(i).getTrxNo());
                    Log.d("TAGTAG_UPLOAD_STOCK", "trx Load " + outletOrder.get(i).getTrxLoading());
                    Log.d("TAGTAG_UPLOAD_STOCK", "outlet code " + outletOrder.get(i).getOutletCode());
                    Log.d("TAGTAG_UPLOAD_STOCK", "material code " + outletOrder.get(i).getMaterialCode());
                    Log.d("TAGTAG_UPLOAD_STOCK", "total qty " + outletOrder.get(i).getTotalQty());
                    Log.d("TAGTAG_UPLOAD_STOCK", "expired Date " + outletOrder.get(i).getExpireDate());
                    Log.d("TAGTAG_UPLOAD_STOCK", "status upload " + outletOrder.get(i).getStatusUpload());

                    // The row's id is passed along so that the callback can find the same row
                    // again in its own Realm instance.
                    uploadStockToServer(ParamUploadStock, outletOrder.get(i).getId());
                }
            }
            // Closing here does not affect the calls already enqueued, because each callback looks
            // its row up again through a new instance.
            realm.close();
            // The empty result is unused: onPostExecute does nothing, and the spinner is hidden
            // only by inisialStock(1) from the callbacks.
            return count_product_stock;
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onPostExecute(String TRXID) {

        }
    }

    /**
     * Sends one stock row with the session token and records the outcome on the row whose id is
     * TrxID. The parameter holds the row id, not a transaction number.
     */
    private void uploadStockToServer(ParamUploadStock stock, final String TrxID) {
        Call<StandarResponse> call = ApiUtils.getAPIService(Urls.getAPI()).uploadStockMaterial(
                sessionManager.getToken(),
                stock
        );


        // On Android, Retrofit runs enqueue callbacks on the main thread, which lets inisialStock
        // touch views directly from them.
        call.enqueue(new Callback<StandarResponse>() {
            @Override
            public void onResponse(Call<StandarResponse> call, Response<StandarResponse> response) {
                Realm realm = Realm.getDefaultInstance();
                // The row is fetched again by id, because the worker's results are closed by the
                // time the response arrives.
                final RealmResults<RealmOutletStock> outletStock = realm.where(RealmOutletStock.class)
                        .equalTo("id", TrxID).findAll();

                Log.d("TAGTAG_TRXID_PARAM", "id Stock param " + TrxID);
                Log.d("TAGTAG_RESPONSE", "id Stock " + outletStock.get(0).getId());
                Log.d("TAGTAG_RESPONSE", "trx no " + outletStock.get(0).getTrxNo());
                Log.d("TAGTAG_RESPONSE", "trx load  " + outletStock.get(0).getTrxLoading());
                Log.d("TAGTAG_RESPONSE", "outlet code " + outletStock.get(0).getOutletCode());
                Log.d("TAGTAG_RESPONSE", "material code " + outletStock.get(0).getMaterialCode());
                Log.d("TAGTAG_RESPONSE", "qty " + outletStock.get(0).getTotalQty());
                Log.d("TAGTAG_RESPONSE", "status upload " + outletStock.get(0).getStatusUpload());


                // A non-200 HTTP code marks the row failed. A 200 code is judged by the status
                // inside the body, as the switch below shows.
                if (response.code() == 200) {
                    int getStatus = response.body().getStatus();

                    // A 200 response still carries its own status: 0 marks the stock row failed
                    // (2), 1 marks it uploaded (1), 401 ends the session. Any other value marks
                    // the row failed (2).
                    switch (getStatus) {
                        case 0:
                            realm.beginTransaction();
                            outletStock.get(0).setStatusUpload(2);
                            realm.commitTransaction();
                            realm.close();

                            inisialStock(1);
                            break;
                        case 1:
                            realm.beginTransaction();
                            outletStock.get(0).setStatusUpload(1);
                            realm.commitTransaction();
                            realm.close();

                            inisialStock(1);
                            break;
                        // On 401 the row keeps status 0 and no refresh is done, so the stock
                        // spinner stays visible after the session-expired handling.
                        case 401:
                            helper.sessionExpired();
                            realm.close();
                            break;
                        default:
                            realm.beginTransaction();
                            outletStock.get(0).setStatusUpload(2);
                            realm.commitTransaction();
                            realm.close();

                            inisialStock(1);
                            break;
                    }

                } else {
                    // Any HTTP error code counts as a failure, so the row is counted as failed (2)
                    // in the next refresh.
                    realm.beginTransaction();
                    outletStock.get(0).setStatusUpload(2);
                    realm.commitTransaction();
                    realm.close();

                    inisialStock(1);
                }

            }

            @Override
            public void onFailure(Call<StandarResponse> call, Throwable t) {
                Realm realm1 = Realm.getDefaultInstance();
                Log.e("FAIL_ORDER", String.valueOf(t));
                final RealmResults<RealmOutletStock> outletStock = realm1.where(RealmOutletStock.class)
                        .equalTo("id", TrxID).findAll();

                realm1.beginTransaction();
                outletStock.get(0).setStatusUpload(2);
                realm1.commitTransaction();
                realm1.close();

                inisialStock(1);
            }
        });
    }

    /**
     * Marks every stock photo not yet uploaded as new (0), whatever its outlet, then shows the
     * photo spinner and starts processUploadStockFoto. As with stock rows, each photo is reset in
     * its own transaction.
     */
    private void collectedDataStockFoto() {
        Realm realm1 = Realm.getDefaultInstance();
        final RealmResults<RealmPhotoCheckStock> outletOrder2 = realm1.where(RealmPhotoCheckStock.class)
                .notEqualTo("statusUpload", 1).findAll();

        for (int i = 0; i < outletOrder2.size(); i++) {
            realm1.beginTransaction();
            outletOrder2.get(i).setStatusUpload(0);
            realm1.commitTransaction();
        }
        realm1.close();
        // The Realm is already closed here, and the spinner change only touches views.
        pSync_stock_foto.setVisibility(View.VISIBLE);
        img_sync_stock_foto.setVisibility(View.GONE);
        new processUploadStockFoto().execute("");
    }

    /**
     * Groups the pending photos by outlet and sends one request per outlet. It takes the list of
     * outlets from the stock rows with flag 1, so photos of an outlet with no such stock row are
     * not sent here.
     */
    private class processUploadStockFoto extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... data) {
            Realm realm = Realm.getDefaultInstance();
            // Walks distinct outlet codes among flagged stock rows. The transaction number of the
            // first flagged stock row for each outlet is sent with that outlet's photos.
            final RealmResults<RealmOutletStock> outletOrder = realm.where(RealmOutletStock.class)
                    .equalTo("flag", 1).findAll();
            // The set records the outlets already sent, so a second stock row for the same outlet
            // does not send its photos twice.
            Set<String> outlets = new HashSet<>();
            String count_product_stock_foto = "";
            for (int i = 0; i < outletOrder.size(); i++) {
                    final RealmResults<RealmPhotoCheckStock> photoStock2 = realm.where(RealmPhotoCheckStock.class)
                            .equalTo("outlateCode", outletOrder.get(i).getOutletCode()).notEqualTo("statusUpload", 1).findAll();
                // Example: flagged stock rows for outlets A, A and B, with pending photos only for
                // A. The first A row sends A's photos with that row's transaction number. The
                // second A row fails outlets.add, and B has no photos, so one request is sent in
                // total.
                if (photoStock2.size() >0 && outlets.add(outletOrder.get(i).getOutletCode())){
                    List<String> photo = new ArrayList<>();
                    for(int j=0; j<photoStock2.size();j++){
                        // Only photos with status 0 or 2 are added to the list; after the reset,
                        // that covers every photo not yet uploaded.
                        if (photoStock2.get(j).getStatusUpload() == 0 || photoStock2.get(j).getStatusUpload() == 2) {
                            photo.add(photoStock2.get(j).getImg());
                        }
                    }

                    // The request carries the image values of the outlet's photos, as stored in
                    // the rows, together with the transaction number of the first flagged stock
                    // row for that outlet.
                    ParamUploadStockFoto ParamUploadStock = new ParamUploadStockFoto(
                            outletOrder.get(i).getTrxNo(),
                            photo

                    );

                    // The outlet code, not a photo id, is handed to the callback, which then
                    // updates every pending photo of that outlet together.
                    uploadStockFotoToServer(ParamUploadStock,  outletOrder.get(i).getOutletCode());


                }

            }
            realm.close();
            return count_product_stock_foto;
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onPostExecute(String TRXID) {

        }
    }


    /*Task UploadStockFoto*/
    private void uploadStockFotoToServer(ParamUploadStockFoto uploadData, final String outletCode) {
        // Sends one outlet's photos with the session token. The callback writes the result to
        // every photo of that outlet that does not have status 1.
        Call<StandarResponse> call = ApiUtils.getAPIService(Urls.getAPI()).uploadStockPhoto(
                sessionManager.getToken(),
                uploadData
                );
        call.enqueue(new Callback<StandarResponse>() {
            @Override
            public void onResponse(Call<StandarResponse> call, Response<StandarResponse> response) {
                int statusCode = response.code();
                Log.i(TAG, "STATUS" + call.toString());
                Log.e(TAG, "Ststus"+ Integer.toString(statusCode));
                Log.i(TAG, "Message"+ response.message());

                // For a 200 response, the status in the body decides the outcome, as in the stock
                // upload.
                if (statusCode == 200) {
                    StandarResponse responseBody = response.body();
                    Realm realm2 = Realm.getDefaultInstance();
                   // One request carries all the photos of an outlet, so its result is written to
                   // every photo row with that outlet code that is not yet uploaded.
                   final RealmResults<RealmPhotoCheckStock> photoStock = realm2.where(RealmPhotoCheckStock.class)
                            .equalTo("outlateCode", outletCode).notEqualTo("statusUpload", 1).findAll();
                    // Status 0 marks the outlet's pending photos failed (2), and status 1 marks
                    // them uploaded (1). Each photo is written in its own transaction.
                    int getStatus = responseBody.getStatus();
                    switch (getStatus) {
                        case 0:
                            for (int i = 0; i < photoStock.size(); i++) {
                                realm2.beginTransaction();
                                photoStock.get(i).setStatusUpload(2);
                                realm2.commitTransaction();
                            }
                            realm2.close();

                            inisialStockFoto(1);
                            break;
                        case 1:
                            for (int i = 0; i < photoStock.size(); i++) {
                                realm2.beginTransaction();
                                photoStock.get(i).setStatusUpload(1);
                                realm2.commitTransaction();
                            }
                            realm2.close();

                            inisialStockFoto(1);
                            break;
                        case 401:
                            helper.sessionExpired();
                            realm2.close();
                            break;
                        // Any other status in the body leaves the photos at 0 and skips the
                        // refresh, so the photo spinner stays visible.
                        default:
                            realm2.close();
                            break;
                    }

                } else {
                    // For a non-200 code, a separate Realm instance looks up the same pending
                    // photos of the outlet and marks all of them failed.
                    Realm realmFail = Realm.getDefaultInstance();
                    final RealmResults<RealmPhotoCheckStock> photoStock = realmFail.where(RealmPhotoCheckStock.class)
                            .equalTo("outlateCode", outletCode).notEqualTo("statusUpload", 1).findAll();
                    // The status is applied only to photos of the outlet that are not yet
                    // uploaded.
                    for (int i = 0; i < photoStock.size(); i++) {
                        realmFail.beginTransaction();
                        photoStock.get(i).setStatusUpload(2);
                        realmFail.commitTransaction();
                    }
                    realmFail.close();

                    inisialStockFoto(1);
                }
            }

            @Override
            public void onFailure(Call<StandarResponse> call, Throwable t) {
                Realm realm = Realm.getDefaultInstance();
                Log.e("FAIL_ORDER", String.valueOf(t));
                final RealmResults<RealmPhotoCheckStock> photoStock = realm.where(RealmPhotoCheckStock.class)
                        .equalTo("outlateCode", outletCode).notEqualTo("statusUpload", 1).findAll();
                for (int i = 0; i < photoStock.size(); i++) {
                    realm.beginTransaction();
                    photoStock.get(i).setStatusUpload(2);
                    realm.commitTransaction();
                }
                realm.close();

                inisialStockFoto(1);

            }
        });
    }


    /*Task UploadOrder*/
    private void collectedDataOrder() {
        // Resets every order not yet uploaded to 0, so earlier failures are counted as new again
        // and picked up by processUploadOrder; downloaded pending exchanges (3) stay as they are.
        Realm realm2 = Realm.getDefaultInstance();
        // Status 3 is left out of the reset, and processUploadOrder's filter skips it as well, so
        // these orders are never sent from this screen.
        final RealmResults<RealmTROrder> outletOrder3Rbin = realm2.where(RealmTROrder.class)
                .notEqualTo("status_upload", 1).notEqualTo("status_upload", 3).findAll();

        for (int k = 0; k < outletOrder3Rbin.size(); k++) {
            realm2.beginTransaction();
            outletOrder3Rbin.get(k).setStatus_upload(0);
            realm2.commitTransaction();
        }
        realm2.close();
        // The spinner is shown before the task starts, so the button's guard skips orders while
        // this run is still pending.
        pSync_order.setVisibility(View.VISIBLE);
        img_sync_order.setVisibility(View.GONE);

        new processUploadOrder().execute("");
    }

    /**
     * Sends one order header with its details, using the session token, and records the result on
     * the order whose trx_order equals trxId.
     */
    private void uploadOrderToServer(OrderHeaderParam order, final String trxId) {
        Call<StandarResponse> call = ApiUtils.getAPIService(Urls.getAPI()).uploadOrder(
                sessionManager.getToken(),
                order
        );
        call.enqueue(new Callback<StandarResponse>() {
            @Override
            public void onResponse(Call<StandarResponse> call, Response<StandarResponse> response) {
                Realm realm = Realm.getDefaultInstance();
                // The order is looked up by trx_order; the first match receives the status.
                final RealmResults<RealmTROrder> outletOrder3Rbin = realm.where(RealmTROrder.class)
                        .equalTo("trx_order", trxId).findAll();
                int statusCode = response.code();
                Log.i(TAG, "STATUS" + call.toString());
                Log.e(TAG, "Ststus"+ Integer.toString(statusCode));
                Log.i(TAG, "Message"+ response.message());
                // The body status decides the outcome, as for stock: 0 marks the order failed and
                // 1 marks it uploaded.
                if (statusCode == 200) {
                    StandarResponse order = response.body();
                    int getStatus = order.getStatus();
                    switch (getStatus) {
                        case 0:
                            realm.beginTransaction();
                            outletOrder3Rbin.get(0).setStatus_upload(2);
                            realm.commitTransaction();
                            realm.close();

                            inisialOrder(1);
                            break;
                        case 1:
                            realm.beginTransaction();
                            outletOrder3Rbin.get(0).setStatus_upload(1);
                            realm.commitTransaction();
                            realm.close();

                            inisialOrder(1);
                            break;
                        case 401:
                            helper.sessionExpired();
                            realm.close();
                            break;
                        // An unknown status in the body leaves the order at 0 and skips the
                        // refresh, so the order spinner stays visible.
                        default:
                            realm.close();
                            break;
                    }
                } else {
                    // A non-200 HTTP code marks the order failed (2), and the refresh then counts
                    // it under failed.
                    realm.beginTransaction();
                    outletOrder3Rbin.get(0).setStatus_upload(2);
                    realm.commitTransaction();
                    realm.close();

                    inisialOrder(1);
                }
            }

            @Override
            public void onFailure(Call<StandarResponse> call, Throwable t) {
                Log.e("FAIL_ORDER", String.valueOf(t));
                Realm realm = Realm.getDefaultInstance();
                final RealmResults<RealmTROrder> outletOrder2Rbin = realm.where(RealmTROrder.class)
                        .equalTo("trx_order", trxId).findAll();
                realm.beginTransaction();
                outletOrder2Rbin.get(0).setStatus_upload(2);
                realm.commitTransaction();
                realm.close();

                inisialOrder(1);
            }
        });

    }

    /**
     * Builds a request for each order with status 0 or 2 on a worker thread and enqueues it. Each
     * request brings together the order header, the order's RealmMaterialExcIN lines and its
     * RealmMaterialOrderDetail lines.
     */
    private class processUploadOrder extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... data) {
            Realm realm = Realm.getDefaultInstance();
            // All orders are loaded, and the loop below picks out the pending ones. That way
            // orders with status 1 or 3 are read but not sent.
            final RealmResults<RealmTROrder> outletOrder = realm.where(RealmTROrder.class).findAll();

            String count_product_order = "";
            for (int i = 0; i < outletOrder.size(); i++) {
                if (outletOrder.get(i).getStatus_upload() == 0 ||
                        outletOrder.get(i).getStatus_upload() == 2) {

                    // Both detail tables are matched on the order's trx_order, which links the
                    // lines to their header.
                    RealmResults<RealmMaterialOrderDetail> materialOrderDetail = realm
                            .where(RealmMaterialOrderDetail.class)
                            .equalTo("trx_order", outletOrder.get(i).getTrx_order()).findAll();

                    RealmResults<RealmMaterialExcIN> excInOrderDetailRealmResult = realm
                            .where(RealmMaterialExcIN.class)
                            .equalTo("trx_order", outletOrder.get(i).getTrx_order()).findAll();

                    final RealmResults<RealmCustomer> realmCustomer = realm.where(RealmCustomer.class).findAll();

                    List<OrderDetailParam> listMachine = new ArrayList<>();
                    List<OrderDetailParam> listIn = new ArrayList<>();

                    Log.w("PRICES", String.valueOf(materialOrderDetail.size()));

                    // add exclIN to listIN
                    for (int j = 0; j < excInOrderDetailRealmResult.size(); j++) {
                        // Each RealmMaterialExcIN line is copied into a detail entry for listIn,
                        // the first detail list passed to the header.
                        OrderDetailParam orderDetailParam = new OrderDetailParam();
                        orderDetailParam.setMaterial_code(excInOrderDetailRealmResult.get(j).getMaterial_code());
                        orderDetailParam.setQty(excInOrderDetailRealmResult.get(j).getQty_selling());
                        orderDetailParam.setMeins(excInOrderDetailRealmResult.get(j).getMeins());
                        orderDetailParam.setDiscount(excInOrderDetailRealmResult.get(j).getDiscount());
                        orderDetailParam.setPrice(excInOrderDetailRealmResult.get(j).getPrice());
                        // The three promo and bonus codes are sent as the fixed string "1" for
                        // every line; only the quantities, price, discount and unit come from the
                        // stored line.
                        orderDetailParam.setPromodiscount_code("1");
                        orderDetailParam.setPromobonus_code("1");
                        orderDetailParam.setMaterialbonus_code("1");
                        orderDetailParam.setQty_bonus(excInOrderDetailRealmResult.get(j).getQty_bonus());
                        orderDetailParam.setQty_sample(excInOrderDetailRealmResult.get(j).getQty_sampling());


                        listIn.add(orderDetailParam);

                    }
                    // add to listMachine
                    for (int j = 0; j < materialOrderDetail.size(); j++) {
                        // RealmMaterialOrderDetail lines are copied field for field in the same
                        // way into listMachine, the second detail list.
                        OrderDetailParam orderDetailParam = new OrderDetailParam();
                        orderDetailParam.setMaterial_code(materialOrderDetail.get(j).getMaterial_code());
                        orderDetailParam.setQty(materialOrderDetail.get(j).getQty_selling());
                        orderDetailParam.setMeins(materialOrderDetail.get(j).getMeins());
                        orderDetailParam.setDiscount(materialOrderDetail.get(j).getDiscount());
                        orderDetailParam.setPrice(materialOrderDetail.get(j).getPrice());
                        orderDetailParam.setPromodiscount_code("1");
                        orderDetailParam.setPromobonus_code("1");
                        orderDetailParam.setMaterialbonus_code("1");
                        orderDetailParam.setQty_bonus(materialOrderDetail.get(j).getQty_bonus());
                        orderDetailParam.setQty_sample(materialOrderDetail.get(j).getQty_sampling());


                        listMachine.add(orderDetailParam);

                    }
                    // Besides the order's own fields, the header takes the replacement ID and the
                    // clock-in time from the session, and the two detail lists in the order
                    // listIn, then listMachine.
                    OrderHeaderParam orderHeaderParam = new OrderHeaderParam(
                            sessionManager.getReplacementID(),
                            outletOrder.get(i).getTrx_order(),
                            outletOrder.get(i).getLoading_trx_id(),
                            outletOrder.get(i).getOutlet_code(),
                            outletOrder.get(i).getVersion(),
                            outletOrder.get(i).getCreated_date(),
                            sessionManager.getClockInDateTime(),
                            outletOrder.get(i).getIsExtracall(),
                            outletOrder.get(i).getOrder_type(),
                            outletOrder.get(i).getPayment_method(),
                            outletOrder.get(i).getOrder_status(),
                            outletOrder.get(i).getReason(),
                            listIn,
                            listMachine

                    );

                    // The trx_order is passed separately so that the callback can find this order
                    // again.
                    uploadOrderToServer(orderHeaderParam, outletOrder.get(i).getTrx_order());

                }
            }
            realm.close();
            return count_product_order;
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

        @Override
        protected void onPostExecute(String result) {

        }
    }


    /*Task UploadCheckIn*/
    private void collectedDataCheckInOut() {
        // Marks every check-in/out record whose status is not "1" as new ("0"), then shows the
        // spinner and starts processUploadCheckInOut.
        Realm realm2 = Realm.getDefaultInstance();
        // Any status other than "1" is reset, including "2" and any value not counted in the
        // labels.
        final RealmResults<RealmTRCheckInOut> outletOrder3Rbin = realm2.where(RealmTRCheckInOut.class)
                .notEqualTo("statusUpload", "1").findAll();

        for (int k = 0; k < outletOrder3Rbin.size(); k++) {
            realm2.beginTransaction();
            outletOrder3Rbin.get(k).setStatusUpload("0");
            realm2.commitTransaction();
        }
        realm2.close();
        pSync_checkInOut.setVisibility(View.VISIBLE);
        img_sync_checkInOut.setVisibility(View.GONE);
        new processUploadCheckInOut().execute("");
    }

    /**
     * Uploads each check-in/out record not yet marked "1", one request per record, from a worker
     * thread; the callbacks record the results.
     */
    private class processUploadCheckInOut extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... data) {
            Realm realm = Realm.getDefaultInstance();

            // Unlike the stock and order tasks, there is no extra status check in the loop: every
            // record that is not "1" is sent.
            final RealmResults<RealmTRCheckInOut> checkInOutRealmResults = realm.where(RealmTRCheckInOut.class)
                    .notEqualTo("statusUpload", "1").findAll();
            String count_check_in_out = "";

            for (int i = 0; i < checkInOutRealmResults.size(); i++) {
                // The first customer whose outlet_code matches the record's outlet code supplies
                // the version and the extra-call flag.
                final RealmResults<RealmCustomer> realmCustomer = realm.where(RealmCustomer.class)
                        .equalTo("outlet_code", checkInOutRealmResults.get(i).getOutlateCode()).findAll();

                // The limit radius from the session is sent as its whole-number value in text
                // form, next to the record's own distance, coordinates, note and image.
                ParamUploadCheckInOut paramUploadCheckInOut = new ParamUploadCheckInOut(
                        checkInOutRealmResults.get(i).getLoadTrxId(),
                        checkInOutRealmResults.get(i).getOutlateCode(),
                        checkInOutRealmResults.get(i).getCrateDateTime(),
                        sessionManager.getClockInDateTime(),
                        checkInOutRealmResults.get(i).getFlag(),
                        checkInOutRealmResults.get(i).getLatitute(),
                        checkInOutRealmResults.get(i).getLongitude(),
                        String.valueOf(sessionManager.getLimitRadius().toInteger()),
                        checkInOutRealmResults.get(i).getDistance(),
                        checkInOutRealmResults.get(i).getNote(),
                        realmCustomer.get(0).getVersion(),
                        realmCustomer.get(0).getIs_extracallplan(),
                        checkInOutRealmResults.get(i).getImg(),
                        sessionManager.getReplacementID()
                );

                // The record id lets the callback find this record again in its own Realm
                // instance.
                uploadCheckInOutToServer(paramUploadCheckInOut, checkInOutRealmResults.get(i).getId());
            }
            realm.close();
            return count_check_in_out;
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

        @Override
        protected void onPostExecute(String result) {

        }
    }

    /**
     * Sends one check-in/out record with the session token and writes the outcome as a string
     * status on the record with id ID.
     */
    private void uploadCheckInOutToServer(ParamUploadCheckInOut paramUploadCheckInOut, final String ID) {
        Call<StandarResponse> call = ApiUtils.getAPIService(Urls.getAPI()).uploadCheckInOut(
                sessionManager.getToken(),
                paramUploadCheckInOut
        );

        call.enqueue(new Callback<StandarResponse>() {
            @Override
            public void onResponse(Call<StandarResponse> call, Response<StandarResponse> response) {
                Realm realm = Realm.getDefaultInstance();
                // The record is fetched again by id, because the worker's results are closed by
                // the time the callback runs.
                final RealmResults<RealmTRCheckInOut> outletOrder2Rbin = realm.where(RealmTRCheckInOut.class)
                        .equalTo("id", ID).findAll();
                int statusCode = response.code();
                Log.i(TAG, "STATUS" + call.toString());
                Log.e(TAG, "Ststus"+ Integer.toString(statusCode));
                Log.i(TAG, "Message"+ response.message());
                // Body status 0 is recorded as "2" and status 1 as "1"; 401 hands over to the
                // session-expired handling without a refresh.
                if (statusCode == 200) {
                    StandarResponse order = response.body();
                    int getStatus = order.getStatus();
                    switch (getStatus) {
                        case 0:
                            realm.beginTransaction();
                            outletOrder2Rbin.get(0).setStatusUpload("2");
                            realm.commitTransaction();

                            realm.close();

                            inisialCIO(1);
                            break;
                        case 1:
                            realm.beginTransaction();
                            outletOrder2Rbin.get(0).setStatusUpload("1");
                            realm.commitTransaction();

                            realm.close();

                            inisialCIO(1);
                            break;
                        case 401:
                            helper.sessionExpired();
                            realm.close();
                            break;
                        // An unknown status in the body leaves the record at "0" with no refresh,
                        // so the check-in/out spinner stays visible.
                        default:
                            realm.close();
                            break;
                    }
                } else {
                    // Any HTTP error code marks the record failed ("2") and refreshes the
                    // counters.
                    realm.beginTransaction();
                    outletOrder2Rbin.get(0).setStatusUpload("2");
                    realm.commitTransaction();

                    realm.close();

                    inisialCIO(1);
                }
            }

            @Override
            public void onFailure(Call<StandarResponse> call, Throwable t) {
                // A transport error is recorded as "2" in the same way, and then the counters are
                // refreshed.
                Realm realm = Realm.getDefaultInstance();
                Log.e("FAIL_ORDER", String.valueOf(t));
                final RealmResults<RealmTRCheckInOut> checkInOutRealmResults = realm.where(RealmTRCheckInOut.class)
                        .equalTo("id", ID).findAll();
                realm.beginTransaction();
                checkInOutRealmResults.get(0).setStatusUpload("2");
                realm.commitTransaction();

                realm.close();

                inisialCIO(1);
            }
        });
    }


    /**
     * Recounts all four kinds each time the screen comes back, so rows added or changed elsewhere
     * are reflected before the next tap. With action 0 only the icon images change; the spinner
     * and icon visibility stay as they were.
     */
    @Override
    public void onResume() {
        super.onResume();
        inisialStock(0);
        inisialStockFoto(0);
        inisialOrder(0);
        inisialCIO(0);
    }

    /**
     * The action-bar home button leads to the same back handling as the system back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // The superclass still gets the item after the home case is handled.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Finishes the activity after the default back handling and plays the back transition
     * animations.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }


}
