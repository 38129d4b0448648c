/*
 * Lets a salesman clock in or out ("present" / "go home") by comparing the device position with
 * the distribution point against a server-supplied limit radius. onCreate binds views, and init
 * loads the stored salesman and session and starts the map. setUpGClient connects the Google API
 * client, and onConnected leads through checkPermissionss and getMyLocation to periodic location
 * updates in onLocationChanged. onLocationChanged keeps the shared fields latDistribution,
 * langDistribution, distanceInMeters and radiusStatus current. The button handlers read those
 * fields, and may also check pending Realm data and network access, before building a
 * ClockInParam. storeClockIn or storeClockOut then posts it, updates SessionManager flags on
 * success and finishes the activity.
 */
package vn.alleria.salestracking;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.alleria.salestracking.adapter.AdapterSpinnerUserReplace;
import vn.alleria.salestracking.api.Urls;
import vn.alleria.salestracking.model.Salesman;
import vn.alleria.salestracking.model.UserCP;
import vn.alleria.salestracking.param.ClockInParam;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmCustomer;
import vn.alleria.salestracking.realm_model.RealmHeaderMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmTRCash;
import vn.alleria.salestracking.response.CheckUserCPResponse;
import vn.alleria.salestracking.response.LimitRadiusResponse;
import vn.alleria.salestracking.response.StandarResponse;
import vn.alleria.salestracking.retrofit.ApiUtils;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.InternetChecker;
import vn.alleria.salestracking.utils.SessionManager;

/**
 * Implements the map, API-client and location-listener callbacks itself, so it can pass "this" to
 * getMapAsync, the GoogleApiClient builder and requestLocationUpdates and receive every callback
 * in one place.
 */
public class ClockInActivity extends FragmentActivity
        implements OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener{

    /**
     * Log tag; it is also passed to helper.getLimitRadius during init.
     */
    private static final String TAG = ClockInActivity.class.getSimpleName();
    /**
     * Request code passed to startResolutionForResult when the location settings check in
     * getMyLocation needs the user to change device settings.
     */
    private static final int REQUEST_CHECK_SETTINGS_GPS=0x1;
    /**
     * Request code used by startLocationPermissionRequest when asking for coarse location;
     * onRequestPermissionsResult does not match this code.
     */
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;
    /**
     * Request code for the fine-location request made by checkPermissionss;
     * onRequestPermissionsResult matches it and calls getMyLocation when the first result is a
     * grant.
     */
    private static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 0x2;
    private AdapterSpinnerUserReplace adapterSpinnerUserReplace;
    private Button btnPresent,btnGoHome,btnReset;
    Salesman salesman;
    /**
     * mMap is assigned in onMapReady and redrawn on every location update.
     */
    private GoogleMap mMap,mMapCust;
    private GoogleApiClient googleApiClient;
    /**
     * Last fix read directly from the fused API inside getMyLocation, both before and after the
     * settings check succeeds.
     */
    private Location mylocation;
    /**
     * lat/lang hold the latest device position, written by getLastLocation and onLocationChanged.
     * latDistribution/langDistribution are the reference point for the radius check and the
     * coordinates sent to the server. Both stay 0 until the first location update, and the Present
     * button refuses to clock in while they are 0.
     */
    public double lat,lang,latDistribution,langDistribution;
    /**
     * Set only by getLastLocation: the cached fix, or (0, 0) when no address could be resolved for
     * it.
     */
    LatLng currentPosition;
    List<Address> addresses;
    Geocoder geocoder;
    TextView currentLocation,fullName,distribution_name,distribution_address;
    TextView distance;
    /**
     * In-radius or out-of-radius label from the latest location update, sent as the note of
     * clock-in and clock-out requests; it stays empty until the first update.
     */
    String radiusStatus="";
    /**
     * Starts at 20 and is replaced by the computed distance on each location update; clock-out
     * requests send whatever value is current when OK is pressed.
     */
    float distanceInMeters=20;
    private Spinner spUserReplace;
    private CardView userReplacement;
    /**
     * Id and label of the replacement user picked in the spinner. An empty id means no
     * replacement, which skips the replacement confirmation branch of the Present button.
     */
    public String userReplacementId = "", userReplacementText="";
    private Realm realm;
    /**
     * Counts of new (not yet uploaded) and failed records for stock, orders, check-in/out and cash
     * transactions. checkDatabase refreshes them, and callers require all eight to be zero or
     * below before clocking.
     */
    long stock_new, stock_failed, order_new, order_failed, checkInOut_new, checkInOut_failed, cash_new, cash_failed;


    SupportMapFragment mapFragment;
    Helper helper;
    SessionManager sessionManager;
    private CircleImageView avatar;
    private LinearLayout loading_bar;
    /**
     * Fused client used only by getLastLocation; getMyLocation uses the older FusedLocationApi
     * with googleApiClient instead.
     */
    private FusedLocationProviderClient mFusedLocationClient;
    private Location mLastLocation;

    /**
     * Views must be looked up before init, because init writes the distribution name and address
     * into two of them; init must run before the code below uses sessionManager, salesman and
     * helper.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock_in);

        avatar = (CircleImageView)findViewById(R.id.profile_image);
        fullName = (TextView)findViewById(R.id.txt_fullname);
        currentLocation =(TextView)findViewById(R.id.txt_current_loaction);
        distance =(TextView)findViewById(R.id.distance);
        btnPresent =(Button)findViewById(R.id.btn_present);
        btnGoHome =(Button)findViewById(R.id.btn_go_home);
        btnReset =(Button)findViewById(R.id.btn_reset);
        userReplacement = (CardView)findViewById(R.id.cardview2);
        distribution_name=(TextView)findViewById(R.id.distribution_name) ;
        distribution_address=(TextView)findViewById(R.id.distribution_address) ;

        init();

        spUserReplace = (Spinner)findViewById(R.id.spUserReplacement);
        spUserReplace.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Id and label are read from the selected row's TextViews rather than from the
                // adapter data. The id is also stored in the session, so clock-in and clock-out
                // parameters pick it up through getReplacementID even after the activity is
                // recreated.
                userReplacementId =  ((TextView)view.findViewById(R.id.replacement_id)).getText().toString();
                userReplacementText =  ((TextView)view.findViewById(R.id.text)).getText().toString();
                sessionManager.setReplacementID(userReplacementId);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Connecting starts the chain onConnected → checkPermissionss → getMyLocation that
        // subscribes to location updates.
        setUpGClient();
        setTextView();
        setButtonClickListener();
        // Replacement candidates are only fetched before clocking in; once clocked in the
        // replacement card is hidden and the spinner stays unset.
        if(!sessionManager.isClockIn()){
            checkUserCP();
        }
        else
            userReplacement.setVisibility(View.GONE);
        // Must follow the session lookup so that the visible button matches the stored clock-in
        // flag.
        roleButton();
        Log.i("avatar",salesman.getAvatar());
        // The literal "avatar" marks a salesman without an uploaded picture, so the bundled
        // drawable is shown; any other value is loaded as an image URL through Glide with a
        // half-size thumbnail first and full disk caching.
        if (!salesman.getAvatar().equals("avatar")){
            Glide.with(getApplicationContext()).load(salesman.getAvatar()).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(avatar);
        }
        else {
            avatar.setImageDrawable(getResources().getDrawable(R.drawable.avatar));
        }
    }

    /**
     * Creates helper and realm, reads the session salesman and starts the map. The limit radius is
     * requested through helper here, while the Reset button fetches it again directly.
     */
    private void init() {
        helper = new Helper(this);
        helper.initEnvironment();
        helper.checkDevMode();
        helper.getLimitRadius(TAG);
        realm = RealmController.with(this).getRealm();

        sessionManager = new SessionManager(this);
        salesman = sessionManager.getSalesman();

        Log.e("getDistName","/"+salesman.getDistName()+salesman.getDistCode());
        // Any exception while reading the salesman's distribution fields is ignored, leaving the
        // labels as laid out; example text: "Main Depot ( D01 ) ".
        try {
            distribution_name.setText(salesman.getDistName()+" ( "+ salesman.getDistCode()+" ) ");
            distribution_address.setText(salesman.getDistStreet());
        }
        catch (Exception e){}
        addresses = new ArrayList<>();
        // Uses the device locale for any address lookups made through this geocoder.
        geocoder = new Geocoder(this, Locale.getDefault());
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives later through onMapReady; until then mMap is null.
        mapFragment.getMapAsync(this);
    }

    /**
     * Makes the spinner visible and fills it from the server's candidate list; each row layout
     * must contain replacement_id and text views for onItemSelected to read.
     */
    private void setUpSpinner(List<UserCP> data) {
        spUserReplace.setVisibility(View.VISIBLE);
        adapterSpinnerUserReplace = new AdapterSpinnerUserReplace(this, R.layout.item_sp_user_replacement,data);
        spUserReplace.setAdapter(adapterSpinnerUserReplace);

    }

    /**
     * Fills the eight pending/failed counters with fresh totals from Realm through
     * RealmController; callers run this right before deciding whether local data must be uploaded
     * first.
     */
    private void checkDatabase(){
        stock_new = RealmController.with(this).getNewDataStock();
        stock_failed = RealmController.with(this).getTotalStockFailed();

        order_new = RealmController.with(this).getTotalOrderNew();
        order_failed = RealmController.with(this).getTotalOrderFailed();

        checkInOut_new = RealmController.with(this).getTotalTRCiCoNew();
        checkInOut_failed = RealmController.with(this).getTotalTRCiCoFailed();

        cash_new = RealmController.with(this).getTotalTRCashNew();
        cash_failed = RealmController.with(this).getTotalTRCashFailed();

    }
    /**
     * enableAutoManage with client id 0 binds the client to this activity's lifecycle and routes
     * unresolved connection failures to onConnectionFailed; LocationServices.API supplies both
     * FusedLocationApi and SettingsApi used in getMyLocation.
     */
    private synchronized void setUpGClient() {
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, 0, this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        googleApiClient.connect();
    }


    private void setTextView() {
        fullName.setText(salesman.getFullName());
    }

    /**
     * Shows exactly one of Present or Go Home, chosen by the stored clock-in flag, so a salesman
     * cannot clock in twice or clock out before clocking in from this screen.
     */
    private void roleButton(){
        if (sessionManager.isClockIn()){
            btnPresent.setVisibility(View.GONE);
            btnGoHome.setVisibility(View.VISIBLE);
        }else {
            btnPresent.setVisibility(View.VISIBLE);
            btnGoHome.setVisibility(View.GONE);
        }
    }

    /**
     * Installs the three button handlers: Reset refreshes the limit radius, Present submits a
     * clock-in (status "1"), Go Home submits a clock-out (status "2").
     */
    private void setButtonClickListener(){
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The progress dialog opened here is dismissed first in both onResponse and
                // onFailure.
                helper.setProgressBar(getResources().getString(R.string.title_information),getResources().getString(R.string.message_check_data));
                ApiUtils.getAPIService(Urls.getAPI()).getLimitRadius(sessionManager.getToken())
                        .enqueue(new Callback<LimitRadiusResponse>() {
                            @Override
                            public void onResponse(Call<LimitRadiusResponse> call, Response<LimitRadiusResponse> response) {
                                helper.dissmissPDialog();
                                int statusCode = response.code();
                                Log.i(TAG,"STATUS"+call.toString());
                                Log.e(TAG, "Ststus" + Integer.toString(statusCode));
                                Log.i(TAG,"Message"+response.message());
                                // Only an HTTP 200 with a body is interpreted; 500 and every other
                                // non-200 code are only logged, with no message to the user.
                                if(statusCode == 200) {
                                    if ( response.body() != null) {
                                        LimitRadiusResponse limitRadiusResponse = response.body();
                                        Log.i(TAG,limitRadiusResponse.getMessage());
                                        // Application status 0 shows the server message, 1 stores
                                        // the new radius, 401 ends the session; any other status
                                        // does nothing.
                                        switch (limitRadiusResponse.getStatus()) {
                                            case 0:
                                                helper.createToast(limitRadiusResponse.getMessage());
                                                Log.i(TAG,limitRadiusResponse.getMessage());
                                                break;
                                            case 1:
                                                // Fetched
                                                Log.i(TAG,limitRadiusResponse.getMessage());
                                                // Example: a limit of 50 gives a toast of the
                                                // localized message followed by " 50 meter".
                                                helper.createToast(getResources().getString(R.string.message_set_limit_radius)+" "+limitRadiusResponse.getData().getLimitRadius()+" meter");
                                                // The stored radius is read by onLocationChanged for
                                                // the map circle and the in/out label, and by the
                                                // Present button's blocking check.
                                                sessionManager.setLimitRadius(limitRadiusResponse.getData());
                                                break;
                                            case 401:
                                                helper.sessionExpired();
                                                break;
                                        }
                                    }else {
                                        Log.i(TAG,getResources().getString(R.string.message_response_null));
                                    }

                                } else if (statusCode == 500){
                                    Log.i(TAG,getResources().getString(R.string.message_error_500));
                                }

                            }

                            @Override
                            public void onFailure(Call<LimitRadiusResponse> call, Throwable t) {
                                helper.dissmissPDialog();
                                helper.createToast(t.getMessage());
                                Log.i(TAG + "/onFailure ", t.getMessage());
                            }
                        });
            }
        });
        btnPresent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both coordinates are 0 only until onLocationChanged has run, so this stops a
                // clock-in with no reference point.
                if (latDistribution == 0 && langDistribution == 0) {
                    helper.createToast(R.string.message_location_not_found);
                    return;
                }
                final AlertDialog alertDialog =  new AlertDialog.Builder(ClockInActivity.this).create();
                // The parameter object is built once at click time and shared by every
                // confirmation branch, so OK submits the position, distance and note as they were
                // when Present was pressed, not when OK was pressed.
                final ClockInParam clockInParam = new ClockInParam();
                clockInParam.setPhone_date(helper.getDateTime());
                clockInParam.setStatus_id("1");
                clockInParam.setLatitude(Double.toString(latDistribution));
                clockInParam.setNote(radiusStatus);
                clockInParam.setLongitude(Double.toString(langDistribution));
                clockInParam.setLimit_radius(String.valueOf(sessionManager.getLimitRadius().getLimitRadius()));
                // Past the zero-coordinate guard, this is a distance computed by onLocationChanged
                // rather than the initial 20.
                clockInParam.setDistance(String.valueOf(distanceInMeters));
                clockInParam.setUserreplacement_id(sessionManager.getReplacementID());

                // A positive limit that the distance exceeds blocks the clock-in with an info
                // dialog. Example: limit 100 and distance 150.3 block; limit 100 and distance 99
                // continue; a limit of 0 turns the check off for every distance.
                if ( distanceInMeters > sessionManager.getLimitRadius().toInteger() && sessionManager.getLimitRadius().toInteger() != 0){
                    alertDialog.setTitle(getResources().getString(R.string.title_information));
                    alertDialog.setMessage(getResources().getString(R.string.message_clock_in_out_radius));
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.show();
                } else if(!userReplacementId.contentEquals("")){
                    alertDialog.setTitle(getResources().getString(R.string.title_information));
                    alertDialog.setMessage(getResources().getString(R.string.message_confirm_replacement)+" "+userReplacementText+" ?");
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            storeClockIn(clockInParam);
                            // Stores the replacement id again after the request has been queued;
                            // the request itself already carries the id read from the session when
                            // the parameters were built.
                            sessionManager.setReplacementID(userReplacementId);

                            dialog.dismiss();
                        }
                    });
                    alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE,getResources().getString(R.string.btn_cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.show();
                } else if (salesman.getFrequency().equals("1")) {
                    if (InternetChecker.isNetworkAvailable(ClockInActivity.this)){
                        alertDialog.setTitle(getResources().getString(R.string.title_information));
                        alertDialog.setMessage(getResources().getString(R.string.message_clock_in));
                        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                storeClockIn(clockInParam);
                                dialog.dismiss();
                            }
                        });
                        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE,getResources().getString(R.string.btn_cancel), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        alertDialog.show();
                    } else {
                        helper.createToast(R.string.message_no_connection);
                    }

                } else {
                    // Other frequencies refresh the counters first; they are only consulted when
                    // the session is in cash mode.
                    checkDatabase();

                    if (sessionManager.isCash()) {
                        // All eight counters must be zero or below. A single new or failed record
                        // of any kind sends the user to UploadAcitivity instead, and this activity
                        // is finished.
                        if (cash_new <= 0 && cash_failed <= 0 && stock_new <= 0 && stock_failed <= 0 && order_new <= 0 && order_failed <= 0 && checkInOut_new <= 0 && checkInOut_failed <= 0) {
                            if (InternetChecker.isNetworkAvailable(ClockInActivity.this)) {
                                alertDialog.setTitle(getResources().getString(R.string.title_information));
                                alertDialog.setMessage(getResources().getString(R.string.message_clock_in));
                                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        storeClockIn(clockInParam);
                                        dialog.dismiss();
                                    }
                                });
                                alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.btn_cancel), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                alertDialog.show();
                            } else {
                                helper.createToast(R.string.message_no_connection);
                            }
                        } else {
                            // This dialog has only an OK button, which leaves the screen for the
                            // upload activity; there is no way to clock in from here while data is
                            // pending.
                            alertDialog.setTitle(getResources().getString(R.string.title_information));
                            alertDialog.setMessage(getResources().getString(R.string.message_data_not_uploaded));
                            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    startActivity(new Intent(ClockInActivity.this, UploadAcitivity.class));
                                    finish();
                                    dialog.dismiss();


                                }
                            });
                            alertDialog.show();
                        }
                    } else {

                        // Non-cash sessions of other frequencies clock in after a network check
                        // alone.
                        if (InternetChecker.isNetworkAvailable(ClockInActivity.this)){
                            alertDialog.setTitle(getResources().getString(R.string.title_information));
                            alertDialog.setMessage(getResources().getString(R.string.message_clock_in));
                            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    storeClockIn(clockInParam);
                                    dialog.dismiss();
                                }
                            });
                            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE,getResources().getString(R.string.btn_cancel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            alertDialog.show();
                        } else{
                            helper.createToast(R.string.message_no_connection);
                        }

                    }
                }
            }
        });

        btnGoHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Counters are refreshed on every click, but only the frequency "1" branch
                // compares them.
                checkDatabase();
                final AlertDialog alertDialog = new AlertDialog.Builder(ClockInActivity.this).create();

                alertDialog.setTitle(getResources().getString(R.string.title_information));
                Log.e("FREK", salesman.getFrequency());
                // Frequency "1" must have no pending or failed records before clocking out. Cash
                // sessions may then confirm directly, while non-cash sessions are first checked
                // for an open material loading.
                if (salesman.getFrequency().equals("1")) {
                    if (cash_new <= 0 && cash_failed <= 0 && stock_new <= 0 && stock_failed <= 0 && order_new <= 0 && order_failed <= 0 && checkInOut_new <= 0 && checkInOut_failed <= 0) {
                        if (sessionManager.isCash()) {
                            alertDialog.setMessage(getResources().getString(R.string.message_go_home));
                            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    if (InternetChecker.isNetworkAvailable(ClockInActivity.this)) {
                                        // Unlike Present, the clock-out parameters are built when
                                        // OK is pressed, with status "2". They take the latest
                                        // position, distance and note, which are still 0, 0, 20
                                        // and empty if no location update has arrived.
                                        ClockInParam clockInParam = new ClockInParam();
                                        clockInParam.setPhone_date(helper.getDateTime());
                                        clockInParam.setStatus_id("2");
                                        clockInParam.setNote(radiusStatus);
                                        clockInParam.setLatitude(Double.toString(latDistribution));
                                        clockInParam.setLongitude(Double.toString(langDistribution));
                                        clockInParam.setDistance(String.valueOf(distanceInMeters));
                                        clockInParam.setLimit_radius(String.valueOf(sessionManager.getLimitRadius().getLimitRadius()));
                                        clockInParam.setUserreplacement_id(sessionManager.getReplacementID());

                                        storeClockOut(clockInParam);
                                    } else {
                                        helper.createToast(R.string.message_no_connection);
                                    }
                                }
                            });

                        } else {

                            // A non-cash session with a loading header must settle it first. If no
                            // cash transaction references the first header's trx_id the user is
                            // sent to LoadingActivity, otherwise to CashListActivity; in both
                            // cases this activity finishes without sending a clock-out.
                            RealmResults<RealmHeaderMaterialLoading> realmHeaderMaterialLoadings = RealmController.with(ClockInActivity.this).getTrxLoadID();
                            if (realmHeaderMaterialLoadings.size() > 0) {
                                RealmResults<RealmTRCash> realmTRCash = realm.where(RealmTRCash.class)
                                        .equalTo("loading_trx_id", realmHeaderMaterialLoadings.get(0).getTrx_id())
                                        .findAll();

                                if (realmTRCash.isEmpty()) {
                                    alertDialog.setMessage(getResources().getString(R.string.message_not_remove_load));
                                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            startActivity(new Intent(ClockInActivity.this, LoadingActivity.class));
                                            finish();
                                            dialog.dismiss();

                                        }
                                    });
                                } else {
                                    alertDialog.setMessage(getResources().getString(R.string.message_not_cash));
                                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            startActivity(new Intent(ClockInActivity.this, CashListActivity.class));
                                            finish();
                                            dialog.dismiss();

                                        }
                                    });
                                }

                            } else {
                                // No loading header exists, so the normal clock-out confirmation
                                // is offered, still subject to a network check when OK is pressed.
                                alertDialog.setMessage(getResources().getString(R.string.message_go_home));
                                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (InternetChecker.isNetworkAvailable(ClockInActivity.this)) {
                                            ClockInParam clockInParam = new ClockInParam();
                                            clockInParam.setPhone_date(helper.getDateTime());
                                            clockInParam.setStatus_id("2");
                                            clockInParam.setNote(radiusStatus);
                                            clockInParam.setLatitude(Double.toString(latDistribution));
                                            clockInParam.setLongitude(Double.toString(langDistribution));
                                            clockInParam.setDistance(String.valueOf(distanceInMeters));
                                            clockInParam.setLimit_radius(String.valueOf(sessionManager.getLimitRadius().getLimitRadius()));
                                            clockInParam.setUserreplacement_id(sessionManager.getReplacementID());


                                            storeClockOut(clockInParam);
                                        } else {
                                            helper.createToast(R.string.message_no_connection);
                                        }
                                    }
                                });

                            }

                        }

                    } else {
                        // Pending or failed records block clock-out for frequency "1"; OK opens
                        // the upload screen and closes this one.
                        alertDialog.setMessage(getResources().getString(R.string.message_data_not_uploaded));
                        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(new Intent(ClockInActivity.this, UploadAcitivity.class));
                                finish();
                                dialog.dismiss();


                            }
                        });
                    }
                } else {
                    // Frequencies other than "1" skip all local-data checks and only need a
                    // network connection when OK is pressed.
                    alertDialog.setMessage(getResources().getString(R.string.message_go_home));
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if (InternetChecker.isNetworkAvailable(ClockInActivity.this)) {
                                ClockInParam clockInParam = new ClockInParam();
                                clockInParam.setPhone_date(helper.getDateTime());
                                clockInParam.setStatus_id("2");
                                clockInParam.setNote(radiusStatus);
                                clockInParam.setLatitude(Double.toString(latDistribution));
                                clockInParam.setLongitude(Double.toString(langDistribution));
                                clockInParam.setDistance(String.valueOf(distanceInMeters));
                                clockInParam.setLimit_radius(String.valueOf(sessionManager.getLimitRadius().getLimitRadius()));
                                clockInParam.setUserreplacement_id(sessionManager.getReplacementID());

                                storeClockOut(clockInParam);
                            } else {
                                helper.createToast(R.string.message_no_connection);
                            }
                        }
                    });

                }

                // Each branch above only configures the dialog; this single call shows whichever
                // message and OK action was chosen, and none of these go-home dialogs adds a
                // cancel button.
                alertDialog.show();
            }
        });
    }

    /**
     * Asks the server whether replacement users are available for this salesman and either fills
     * the spinner or hides the replacement card; runs only when not clocked in.
     */
    private void checkUserCP(){
        helper.setProgressBar(getResources().getString(R.string.title_information),getResources().getString(R.string.message_check_data));
        Urls.getAPI();
        ApiUtils.getAPIService(Urls.getAPI()).checkUserCP(sessionManager.getToken())
                .enqueue(new Callback<CheckUserCPResponse>() {
                    @Override
                    public void onResponse(Call<CheckUserCPResponse> call, Response<CheckUserCPResponse> response) {
                        helper.dissmissPDialog();
                        int statusCode = response.code();
                        Log.i(TAG,"STATUS"+call.toString());
                        Log.e(TAG, "Ststus" + Integer.toString(statusCode));
                        Log.i(TAG,"Message"+response.message());
                        // Status 0 or an empty list hides the card, a non-empty list fills the
                        // spinner, and 401 ends the session. A non-200 HTTP code shows its reason
                        // phrase in a dialog, whose third argument here is true, unlike the clock
                        // submissions.
                        if(statusCode == 200) {

                            CheckUserCPResponse checkResponse = response.body();
                            switch (checkResponse.getStatus()) {
                                case 0:
                                    userReplacement.setVisibility(View.GONE);
                                    break;
                                case 1:
                                    List<UserCP> userCPList = checkResponse.getData();
                                    if (userCPList.size()>0){
                                        setUpSpinner(userCPList);
                                    }else {
                                        userReplacement.setVisibility(View.GONE);
                                    }
                                    break;
                                case 401:
                                    helper.sessionExpired();
                                    break;
                            }
                        }else{
                            helper.createDialog(getResources().getString(R.string.title_information), response.message(), true);
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckUserCPResponse> call, Throwable t) {
                        helper.dissmissPDialog();
                        helper.createDialog(getResources().getString(R.string.title_information), t.getMessage(), true);
                    }
                });
    }

    /**
     * Posts the clock-in parameters under a progress dialog; only status 1 changes session state
     * and closes the screen, while status 0 and HTTP errors show a dialog and leave the user here
     * to retry.
     */
    private void storeClockIn(ClockInParam clockInParam){
        helper.setProgressBar(getResources().getString(R.string.title_information),getResources().getString(R.string.message_process_submit));
        ApiUtils.getAPIService(Urls.getAPI()).submitClockIn(sessionManager.getToken(),clockInParam)
                .enqueue(new Callback<StandarResponse>() {
                    @Override
                    public void onResponse(Call<StandarResponse> call, Response<StandarResponse> response) {
                        helper.dissmissPDialog();
                        int statusCode = response.code();
                        Log.i(TAG,"STATUS"+call.toString());
                        Log.e(TAG, "Ststus" + Integer.toString(statusCode));
                        Log.i(TAG,"Message"+response.message());
                        if(statusCode == 200) {
                            StandarResponse stResponse = response.body();
                            switch (stResponse.getStatus()){
                                case 0:
                                    helper.createDialog(getResources().getString(R.string.title_information), stResponse.getMessage(), false);
                                    break;
                                case 1:
                                    // Frequency "1" and non-cash sessions only set the clock-in
                                    // flag. A cash session also wipes local data through
                                    // helper.clearDataAll and resets the check-in, download,
                                    // loading and stock flags, so the day starts from a clean
                                    // state.
                                    if (salesman.getFrequency().equals("1")) {
                                        sessionManager.setClockIn(true);
                                    } else if (sessionManager.isCash()) {
                                        helper.clearDataAll();
                                        sessionManager.setClockIn(true);
                                        sessionManager.setCheckIn(false);
                                        sessionManager.setIsDownload(false);
                                        sessionManager.setIsLoading(false);
                                        sessionManager.setCheckStock(false);
                                    } else {
                                        sessionManager.setClockIn(true);
                                    }
                                    // Store the clock-in position when the distribution has no coordinates yet
                                    if (String.valueOf(sessionManager.getSalesman().getDistLat()).equals("0") || String.valueOf(sessionManager.getSalesman().getDistLat()).equals("null")){
                                        // In this case onLocationChanged has used the device fix
                                        // as the distribution point, so the clock-in position
                                        // becomes the stored distribution location that later
                                        // updates measure against.
                                        sessionManager.updateLatLangDistribution(Double.toString(latDistribution),Double.toString(langDistribution));
                                    }
                                    // Finishing returns to the previous screen; the next visit
                                    // shows Go Home because the clock-in flag is now set.
                                    finish();
                                    break;

                                case 401:
                                    helper.sessionExpired();
                                    break;
                            }


                        }else{
                            helper.createDialog(getResources().getString(R.string.title_information), response.message(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<StandarResponse> call, Throwable t) {
                        helper.dissmissPDialog();
                        helper.createDialog(getResources().getString(R.string.title_information), t.getMessage(), false);
                    }
                });
    }

    /**
     * Posts the clock-out through the same submitClockIn endpoint as clock-in; the server tells
     * them apart by status_id "2" in the parameters.
     */
    private void storeClockOut(ClockInParam clockInParam){
        helper.setProgressBar(getResources().getString(R.string.title_information),getResources().getString(R.string.message_process_submit));
        Urls.getAPI();
        ApiUtils.getAPIService(Urls.getAPI()).submitClockIn(sessionManager.getToken(),clockInParam)
                .enqueue(new Callback<StandarResponse>() {
                    @Override
                    public void onResponse(Call<StandarResponse> call, Response<StandarResponse> response) {
                        helper.dissmissPDialog();
                        int statusCode = response.code();
                        Log.i(TAG,"STATUS"+call.toString());
                        Log.e(TAG, "Ststus" + Integer.toString(statusCode));
                        Log.i(TAG,"Message"+response.message());
                        if(statusCode == 200) {

                            StandarResponse stResponse = response.body();
                            switch (stResponse.getStatus()){
                                case 0:
                                    helper.createDialog(getResources().getString(R.string.title_information), stResponse.getMessage(), false);
                                    break;
                                case 1:


                                    // Frequency "1" and cash sessions both clear all local data
                                    // and reset five session flags. Other sessions keep their
                                    // data, reactivate customers and reset only the clock-in,
                                    // check-in and download flags.
                                    if (salesman.getFrequency().equals("1")) {

                                        helper.clearDataAll();
                                        sessionManager.setClockIn(false);
                                        sessionManager.setCheckIn(false);
                                        sessionManager.setIsDownload(false);
                                        sessionManager.setIsLoading(false);
                                        sessionManager.setCheckStock(false);
                                    } else if (sessionManager.isCash()) {
                                        helper.clearDataAll();
                                        sessionManager.setClockIn(false);
                                        sessionManager.setCheckIn(false);
                                        sessionManager.setIsDownload(false);
                                        sessionManager.setIsLoading(false);
                                        sessionManager.setCheckStock(false);

                                    } else {

                                        // Customers stored with isActive "0" are set back to "1"
                                        // inside one Realm write transaction, so the changes are
                                        // committed together before the flags are cleared.
                                        RealmResults<RealmCustomer> realmCustomers = realm.where(RealmCustomer.class).equalTo("isActive","0").findAll();
                                        realm.beginTransaction();
                                        while (realmCustomers.size() > 0) {
                                            (realmCustomers.get(0)).setIsActive("1");
                                        }
                                        realm.commitTransaction();
                                        sessionManager.setClockIn(false);
                                        sessionManager.setCheckIn(false);
                                        sessionManager.setIsDownload(false);
                                    }
                                    // Reached only for status 1; the next visit shows Present
                                    // because the clock-in flag is now false.
                                    finish();
                                    break;
                                case 401:
                                    helper.sessionExpired();
                                    break;
                            }


                        }else{
                            helper.createDialog(getResources().getString(R.string.title_information), response.message(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<StandarResponse> call, Throwable t) {
                        helper.dissmissPDialog();
                        helper.createDialog(getResources().getString(R.string.title_information), t.getMessage(), false);
                    }
                });
    }

    /**
     * Reads the fused provider's cached fix. If it resolves to a non-empty address, lat/lang, the
     * address label and currentPosition are set from it; an empty address is treated as no
     * location and zeroes them. A failed or null result falls back to getMyLocation. The
     * distribution point is not touched here.
     */
    @SuppressLint("MissingPermission")
    private void getLastLocation() {
            mFusedLocationClient.getLastLocation()
                    .addOnCompleteListener(this, new OnCompleteListener<Location>() {
                        @Override
                        public void onComplete(@NonNull Task<Location> task) {
                            if (task.isSuccessful() && task.getResult() != null) {
                                mLastLocation = task.getResult();
                                    if(!helper.getCompleteAddressString(mLastLocation.getLatitude(),mLastLocation.getLongitude()).equals("")){
                                        lat =  mLastLocation.getLatitude();
                                        lang = mLastLocation.getLongitude();
                                        currentLocation.setText(helper.getCompleteAddressString(mLastLocation.getLatitude(), mLastLocation.getLongitude()));
                                        currentPosition = new LatLng(mLastLocation.getLatitude(),mLastLocation.getLongitude());

                                    }else{
                                        currentPosition = new LatLng(0, 0);
                                        currentLocation.setText(getResources().getString(R.string.message_location_not_found));
                                        lat = 0;
                                        lang = 0;

                                    }
                            } else {
                                getMyLocation();
                            }
                        }
                    });

    }

    /**
     * Checks fine location. If it is missing, the request goes out with
     * REQUEST_ID_MULTIPLE_PERMISSIONS and getMyLocation runs later from
     * onRequestPermissionsResult; if granted, location updates start at once.
     */
    private void checkPermissionss() {
        int permissionLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (!(permissionLocation == PackageManager.PERMISSION_GRANTED)) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
            if (!listPermissionsNeeded.isEmpty()) {
                ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                        REQUEST_ID_MULTIPLE_PERMISSIONS);
            }
        } else {
            getMyLocation();
        }
    }

    /**
     * Does nothing unless the client is connected and fine location is granted. Otherwise it
     * subscribes this activity to high-accuracy updates every 3000 ms, which drive
     * onLocationChanged, and checks that device settings allow them.
     */
    private void getMyLocation(){
        if(googleApiClient != null) {
            if ( googleApiClient.isConnected()) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
                    mylocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                    LocationRequest locationRequest = new LocationRequest();
                    locationRequest.setInterval(3000);
                    locationRequest.setFastestInterval(3000);
                    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                    LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                            .addLocationRequest(locationRequest);
                    // Asks the settings dialog to appear without a "never" choice when a
                    // resolution is needed.
                    builder.setAlwaysShow(true);
                    LocationServices.FusedLocationApi
                            .requestLocationUpdates(googleApiClient, locationRequest, this);
                    PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi
                            .checkLocationSettings(googleApiClient, builder.build());
                    result.setResultCallback(new ResultCallback<LocationSettingsResult>() {

                        @Override
                        public void onResult(LocationSettingsResult result) {
                            final Status status = result.getStatus();
                            switch (status.getStatusCode()) {
                                case LocationSettingsStatusCodes.SUCCESS:
                                    if (ContextCompat.checkSelfPermission(ClockInActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                                        mylocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                                    break;
                                // Opens the system dialog for enabling location, reporting back
                                // with REQUEST_CHECK_SETTINGS_GPS; a failure to send that intent
                                // is ignored.
                                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:

                                    try {
                                        status.startResolutionForResult(ClockInActivity.this, REQUEST_CHECK_SETTINGS_GPS);
                                    } catch (IntentSender.SendIntentException e) {
                                    }
                                    break;
                                // Settings that cannot be fixed from a dialog are left as they
                                // are; updates simply may not arrive.
                                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                    break;
                            }
                        }
                    });
                }
            }
        }

    }
    /**
     * Stores the map for onLocationChanged to draw on. The my-location layer is enabled only when
     * fine or coarse location is granted, and returning early leaves the map usable for markers.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        mMap.setMyLocationEnabled(true);

    }

    /**
     * Prompts for an app update when the session flags one, then either requests coarse location
     * or reads the cached fix. onResume repeats both steps, so a fresh start runs them twice.
     */
    @Override
    public void onStart() {
        super.onStart();
        if(sessionManager.isUpdateApk()){
            helper.updateApplication();
        }
        if (!checkPermissions()) {
            requestPermissions();
        } else {
            getLastLocation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(sessionManager.isUpdateApk()){
            helper.updateApplication();
        }
        if (!checkPermissions()) {
            requestPermissions();
        } else {
            getLastLocation();
        }
    }

    /**
     * Chooses between a rationale snackbar and a direct request for coarse location; the
     * snackbar's OK action makes the same request.
     */
    private void requestPermissions() {
        boolean shouldProvideRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION);
        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didn't check the "Don't ask again" checkbox.
        if (shouldProvideRationale) {
            Log.i(TAG, "Displaying permission rationale to provide additional context.");
            showSnackbar(R.string.message_permission_rationale,
                    android.R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Request permission
                            startLocationPermissionRequest();
                        }
                    });

        } else {
            Log.i(TAG, "Requesting permission");
            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the permission
            // previously and checked "Never ask again".
            startLocationPermissionRequest();
        }
    }
    /**
     * Requests only coarse location, with REQUEST_PERMISSIONS_REQUEST_CODE.
     */
    private void startLocationPermissionRequest() {
        ActivityCompat.requestPermissions(ClockInActivity.this,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                REQUEST_PERMISSIONS_REQUEST_CODE);
    }
    /**
     * The snackbar is indefinite, so it stays on screen until its action is tapped or it is
     * replaced.
     */
    private void showSnackbar(final int mainTextStringId, final int actionStringId,
                              View.OnClickListener listener) {
        Snackbar.make(
                findViewById(android.R.id.content),
                getString(mainTextStringId),
                Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(actionStringId), listener).show();
    }

    /**
     * Checks coarse location only; the separate checkPermissionss checks fine location, which
     * getMyLocation requires.
     */
    private boolean checkPermissions() {
        int permissionState = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        return permissionState == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Only a granted fine-location request restarts getMyLocation; a coarse-location result and
     * every denial are passed to the superclass alone.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_ID_MULTIPLE_PERMISSIONS && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getMyLocation();
        }
    }

    /**
     * First callback after the client connects; it starts the permission check that leads to
     * location updates.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        checkPermissionss();
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onLocationChanged(Location location) {
        mMap.clear();
        // Fall back to the current position when the distribution has no coordinates
        if (!String.valueOf(salesman.getDistLat()).equals("null") && !String.valueOf(salesman.getDistLat()).equals("0")) {
            latDistribution = Double.valueOf(salesman.getDistLat());
            langDistribution = Double.valueOf(salesman.getDistLang());
        } else {
            latDistribution = location.getLatitude();
            langDistribution = location.getLongitude();
        }
        helper.createMarker(mMap, latDistribution, langDistribution, getResources().getString(R.string.label_distribution_position), salesman.getDistName(), helper.createIconMarker(R.drawable.icon_store, 80, 80));
        helper.createCircleMap(mMap, latDistribution, langDistribution, sessionManager.getLimitRadius().toInteger());

        helper.createMarker(mMap, location.getLatitude(), location.getLongitude(), getResources().getString(R.string.message_current_position), salesman.getFullName(), helper.createIconMarker(R.drawable.ic_checkin, 100, 100));
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16));
        currentLocation.setText(helper.getCompleteAddressString(location.getLatitude(),location.getLongitude()));
        // Distance in meters from the distribution point to this fix, as computed by
        // helper.locationDistance.
        distanceInMeters = helper.locationDistance(latDistribution, langDistribution, location.getLatitude(), location.getLongitude());

        // Strictly less than the limit counts as in radius. Example: limit 100 with 99.5 is in and
        // 100 is out. A limit of 0 labels every distance as out, yet Present does not block, since
        // its check ignores a zero limit.
        if (distanceInMeters <  sessionManager.getLimitRadius().toInteger()){
            distance.setText(getResources().getString(R.string.label_info_distance)+Helper.format_number(distanceInMeters)+"m"+" ( "+getResources().getString(R.string.message_in_radius)+" )"
                    +" with limit Radius : "+sessionManager.getLimitRadius().getLimitRadius()+"m");
            radiusStatus = getResources().getString(R.string.message_in_radius);
        }else{
            distance.setText(getResources().getString(R.string.label_info_distance)+Helper.format_number(distanceInMeters)+"m"+" ( "+getResources().getString(R.string.message_out_radius)+" )"
                    +" with limit Radius : "+sessionManager.getLimitRadius().getLimitRadius()+"m");
            radiusStatus = getResources().getString(R.string.message_out_radius);
        }
        // Keeps lat/lang in step with the newest fix, on top of the value set by getLastLocation.
        lat = location.getLatitude();
        lang = location.getLongitude();

    }

    /**
     * Connection failures are reported here because enableAutoManage registered this activity, and
     * they take no action.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * A suspended connection takes no action, and no reconnect is attempted here.
     */
    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Overrides the Activity pointer-capture callback with no behavior.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
