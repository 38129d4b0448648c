/*
 * Shows where the salesman stands relative to the outlet they are checked in at, and records a
 * check-out for that outlet. onCreate builds the views, starts the map and a GoogleApiClient, and
 * loads the current check-in records from Realm. When the client connects it checks fine-location
 * permission and subscribes to high-accuracy updates, while onStart and onResume check
 * coarse-location permission and read the fused client's last known location. Each update in
 * onLocationChanged redraws the outlet marker, the radius circle and the salesman marker, and
 * refreshes the distance text and the latCustomer, langCustomer and distant fields. The check-out
 * button reads those fields when it writes a flag "2" record, clears the check-in and finishes.
 */
package vn.alleria.salestracking;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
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
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import java.util.UUID;

import vn.alleria.salestracking.model.Salesman;
import vn.alleria.salestracking.param.ClockInParam;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmCustomer;
import vn.alleria.salestracking.realm_model.RealmTRCheckInOut;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class CheckOutCustomerActivity extends FragmentActivity implements OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        LocationListener {

    /**
     * Log tag used by the permission request flow.
     */
    private static final String TAG = CheckOutCustomerActivity.class.getSimpleName();
    /**
     * Request code sent with the coarse-location request from startLocationPermissionRequest.
     */
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;
    /**
     * Request code passed to startResolutionForResult when the location settings check reports
     * RESOLUTION_REQUIRED.
     */
    private static final int REQUEST_CHECK_SETTINGS_GPS = 0x1;
    /**
     * Request code sent with the fine-location request from checkPermissionss.
     */
    private static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 0x2;

    private LinearLayout loading_bar;

    //info salesman position
    TextView fullName, currentLocation, distance;
    private Button btnCheckOut;
    private GoogleMap mMapCust;
    List<Address> addresses;
    Helper helper;
    Geocoder geocoder;

    //google map
    private GoogleMap mMap;
    private Location mylocation;
    private GoogleApiClient googleApiClient;

    private FusedLocationProviderClient mFusedLocationClient;

    private CircleImageView avatar;

    SupportMapFragment mapFragment;

    /**
     * Holds the result of the fused client's last-location task, read only inside getLastLocation.
     */
    private Location mLastLocation;
    private Realm realm;
    AlertDialog alertDialog;
    /**
     * Loaded once in onCreate. Element 0 supplies the outlet code and stored outlet coordinates to
     * both onLocationChanged and the check-out write, so both rely on at least one record being
     * present.
     */
    RealmResults<RealmTRCheckInOut> checkInOuts;
    SessionManager sessionManager;
    Salesman salesman;
    /**
     * lat and lang hold the salesman's latest latitude and longitude. latCustomer and langCustomer
     * hold the outlet position used for drawing and for the saved record; they stay 0 until the
     * first location update sets them.
     */
    public double lat, lang, latCustomer, langCustomer;
    /**
     * Set from the last known location, or to (0, 0) when the address lookup returns an empty
     * string.
     */
    LatLng currentPosition;
    /**
     * Starts at 20 and is replaced by the measured distance on each location update.
     */
    float distanceInMeters = 20;
    /**
     * String form of the last measured distance, saved as the record's distance. It stays empty if
     * check-out happens before any location update.
     */
    String distant = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_out_customer);

        // init must run first because it sets helper, sessionManager and salesman, which
        // setTextView, roleButton and the avatar code below read.
        init();

        avatar = (CircleImageView) findViewById(R.id.profile_image);
        fullName = (TextView) findViewById(R.id.txt_fullname);
        currentLocation = (TextView) findViewById(R.id.txt_current_loaction);
        distance = (TextView) findViewById(R.id.distance);
        btnCheckOut = (Button) findViewById(R.id.btn_check_out);

        // Connecting the client leads to onConnected, which starts the permission check and the
        // location updates.
        setUpGClient();
        setTextView();
        setButtonClickListener();

        // Loaded before onCreate returns, so the map and location callbacks, which arrive later on
        // the main thread, find it already set.
        checkInOuts = RealmController.with(this).getCustomerChekcIn();

        // Opened here and closed in onDestroy.
        realm = Realm.getDefaultInstance();

        roleButton();

        Log.i("avatar", salesman.getAvatar());

        // A stored avatar value equal to the literal "avatar" means the bundled drawable is shown.
        // Any other value goes to Glide as the image source, with a half-size thumbnail first and
        // full disk caching.
        if (!salesman.getAvatar().equals("avatar")) {
            Glide.with(getApplicationContext()).load(salesman.getAvatar()).thumbnail(0.5f)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(avatar);
        } else {
            avatar.setImageDrawable(getResources().getDrawable(R.drawable.avatar));
        }
    }

    /**
     * Creates the helper and session objects, reads the logged-in salesman, and requests the map.
     * getMapAsync later calls onMapReady, which sets mMap before onLocationChanged can draw on it.
     */
    private void init() {
        helper = new Helper(this);
        helper.initEnvironment();
        helper.checkDevMode();

        sessionManager = new SessionManager(this);
        salesman = sessionManager.getSalesman();

        Log.e("getDistLat", "/" + salesman.getDistLat());

        addresses = new ArrayList<>();
        geocoder = new Geocoder(this, Locale.getDefault());
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);

        mapFragment.getMapAsync(this);
    }

    /**
     * enableAutoManage ties the client's connect and disconnect to this activity's lifecycle under
     * client id 0 and routes failures to onConnectionFailed.
     */
    private synchronized void setUpGClient() {
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this /* FragmentActivity */, 0 /* clientId */, this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build();
        googleApiClient.connect();
    }

    private void setTextView() {
        this.fullName.setText(this.salesman.getFullName());
    }

    /**
     * Evaluated only once, in onCreate, so a clock-in change while the screen is open does not
     * show or hide the button.
     */
    private void roleButton() {

        if (sessionManager.isClockIn()) {
            btnCheckOut.setVisibility(View.VISIBLE);
        } else {
            btnCheckOut.setVisibility(View.GONE);
        }
    }

    private void setButtonClickListener() {
        this.btnCheckOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First dialog asks for confirmation. Its positive button runs the check-out path
                // below, and its negative button only dismisses.
                alertDialog = new AlertDialog.Builder(CheckOutCustomerActivity.this).create();
                alertDialog.setTitle(getResources().getString(R.string.title_information));
                alertDialog.setMessage(getResources().getString(R.string.label_confirm));
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.btn_ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, int which) {

                            // Check-out goes ahead only when the session reports that the order is
                            // cashed. Otherwise a closable message asks the user to cash the order
                            // first.
                            if (sessionManager.isCash()) {

                                    ClockInParam clockInParam = new ClockInParam();
                                    clockInParam.setPhone_date(helper.getDateTime());
                                    clockInParam.setStatus_id("1");
                                    clockInParam.setLatitude(Double.toString(latCustomer));
                                    clockInParam.setNote(distance.getText().toString());
                                    clockInParam.setLongitude(Double.toString(langCustomer));

                                // A second confirmation dialog. Only its OK button writes to
                                // Realm, so cancelling here leaves the check-in untouched.
                                AlertDialog alertDialogthank = new AlertDialog.Builder(CheckOutCustomerActivity.this).create();
                                alertDialogthank.setTitle(getResources().getString(R.string.title_information));
                                alertDialogthank.setMessage(getResources().getString(R.string.message_check_out));
                                alertDialogthank.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.btn_ok),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(final DialogInterface dialogs, int which) {

                                                // Marks the outlet's existing check-in with status
                                                // "2" before inserting a separate check-out record
                                                // for the same outlet code.
                                                RealmController.with(CheckOutCustomerActivity.this).setCustomerCheckInOut(checkInOuts.get(0).getOutlateCode(), "2");

                                                RealmTRCheckInOut trCheckInOut = new RealmTRCheckInOut();

                                                // Each check-out record gets a fresh random UUID as
                                                // its id, so repeated check-outs never collide on
                                                // id.
                                                trCheckInOut.setId(UUID.randomUUID().toString());
                                                trCheckInOut.setOutlateCode(checkInOuts.get(0).getOutlateCode());
                                                trCheckInOut.setCrateDateTime(helper.getDateTime());
                                                trCheckInOut.setFlag("2");
                                                trCheckInOut.setImg(null);
                                                // The saved coordinates are the outlet position from
                                                // onLocationChanged, not the salesman's position.
                                                // The radius field stores the full text shown in the
                                                // distance view.
                                                trCheckInOut.setLatitute(Double.toString(latCustomer));
                                                trCheckInOut.setLongitude(Double.toString(langCustomer));
                                                trCheckInOut.setDistance(distant);
                                                trCheckInOut.setRadius(distance.getText().toString());
                                                trCheckInOut.setNote("");

                                                RealmController.with(CheckOutCustomerActivity.this).insertTRCheckInOut(trCheckInOut);

                                                dialogs.dismiss();
                                                // Clears the check-in flag in the session before the
                                                // activity closes.
                                                sessionManager.setCheckIn(false);
                                                finish();
                                            }
                                        });

                                alertDialogthank.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.btn_cancel),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(final DialogInterface dialogthank, int which) {
                                                dialogthank.dismiss();
                                            }
                                        });

                                alertDialogthank.show();

                            } else {
                                helper.createDialogClosed(CheckOutCustomerActivity.this.getResources().getString(R.string.title_information),
                                        "Please Cash your Order...!", "Close");
                            }

                            }
                        });

                alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.btn_close),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });


                alertDialog.show();
            }
        });
    }

    /**
     * On a successful, non-null result, the location is used only if the helper turns it into a
     * non-empty address. In that case lat, lang, the address text and currentPosition are set. An
     * empty address resets them to zero with a not-found message. A failed or null result falls
     * back to getMyLocation, which does nothing until the client is connected and fine permission
     * is granted.
     */
    @SuppressLint("MissingPermission")
    private void getLastLocation() {
        mFusedLocationClient.getLastLocation()
                .addOnCompleteListener(this, new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(@NonNull Task<Location> task) {
                        if (task.isSuccessful() && task.getResult() != null) {
                            mLastLocation = task.getResult();


                            if (!helper.getCompleteAddressString(mLastLocation.getLatitude(), mLastLocation.getLongitude()).equals("")) {

                                lat = mLastLocation.getLatitude();
                                lang = mLastLocation.getLongitude();

                                currentLocation.setText(helper.getCompleteAddressString(mLastLocation.getLatitude(), mLastLocation.getLongitude()));
                                currentPosition = new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude());
                            } else {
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
     * Requests fine location when it is missing. The list holds exactly one entry at that point,
     * so the request is always sent. When permission is already granted it goes straight to
     * getMyLocation.
     */
    private void checkPermissionss() {
        int permissionLocation = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);

        List<String> listPermissionsNeeded = new ArrayList<>();
        if (permissionLocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
            if (!listPermissionsNeeded.isEmpty()) {
                ActivityCompat.requestPermissions(this,
                        listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                        REQUEST_ID_MULTIPLE_PERMISSIONS);
            }
        } else {
            getMyLocation();
        }
    }

    /**
     * Runs only when the client exists, is connected, and fine location is granted. It subscribes
     * this activity to high-accuracy updates every 3000 ms, which drive onLocationChanged. It then
     * checks the device's location settings, and setAlwaysShow(true) makes the resolution dialog
     * appear without a "never" choice.
     */
    private void getMyLocation() {

        if (googleApiClient != null) {
            if (googleApiClient.isConnected()) {
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {

                    mylocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                    LocationRequest locationRequest = new LocationRequest();
                    locationRequest.setInterval(3000);
                    locationRequest.setFastestInterval(3000);
                    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                    LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                            .addLocationRequest(locationRequest);

                    builder.setAlwaysShow(true);
                    LocationServices.FusedLocationApi
                            .requestLocationUpdates(googleApiClient, locationRequest, this);
                    PendingResult<LocationSettingsResult> result =
                            LocationServices.SettingsApi.
                                    checkLocationSettings(googleApiClient, builder.build());
                    result.setResultCallback(new ResultCallback<LocationSettingsResult>() {

                        @Override
                        public void onResult(LocationSettingsResult result) {
                            final Status status = result.getStatus();
                            // SUCCESS re-reads the last location. RESOLUTION_REQUIRED shows the
                            // system dialog for turning on location. Every other status is
                            // ignored.
                            switch (status.getStatusCode()) {
                                case LocationSettingsStatusCodes.SUCCESS:
                                    // All location settings are satisfied.
                                    if (ContextCompat.checkSelfPermission(CheckOutCustomerActivity.this,
                                            android.Manifest.permission.ACCESS_FINE_LOCATION)
                                            == PackageManager.PERMISSION_GRANTED) {
                                        mylocation = LocationServices.FusedLocationApi
                                                .getLastLocation(googleApiClient);
                                    }
                                    break;
                                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                    // Location settings are not satisfied. But could be
                                    // fixed by showing the user a dialog.
                                    try {
                                        // Show the dialog by calling startResolutionForResult(),
                                        // and check the result in onActivityResult().
                                        status.startResolutionForResult(CheckOutCustomerActivity.this, REQUEST_CHECK_SETTINGS_GPS);
                                    } catch (IntentSender.SendIntentException e) {
                                        // PendingIntent unable to execute request.
                                    }
                                    break;
                                default:

                                    break;
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        mMap = googleMap;
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        // Without fine or coarse permission the map keeps working but leaves the my-location layer
        // off.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mMap.setMyLocationEnabled(true);
    }

    @Override
    public void onStart() {
        super.onStart();

        // onResume follows onStart on a fresh start, so the update check and last-location read
        // run twice then.
        if (sessionManager.isUpdateApk()) {
            helper.updateApplication();
        }

        // The check here is for coarse location, unlike checkPermissionss, which checks fine
        // location.
        if (!checkPermissions()) {
            requestPermissions();
        } else {
            getLastLocation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (sessionManager.isUpdateApk()) {
            helper.updateApplication();
        }

        if (!checkPermissions()) {
            requestPermissions();
        } else {
            getLastLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Realm instance opened in onCreate. The null check covers a destroy that
        // happens before the instance was opened.
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * Shows a {@link Snackbar}.
     *
     * @param mainTextStringId The id for the string resource for the Snackbar text.
     * @param actionStringId   The text of the action item.
     * @param listener         The listener associated with the Snackbar action.
     */
    private void showSnackbar(final int mainTextStringId, final int actionStringId,
                              View.OnClickListener listener) {
        // LENGTH_INDEFINITE keeps the Snackbar on screen until its action is tapped or it is
        // replaced.
        Snackbar.make(findViewById(android.R.id.content),
                getString(mainTextStringId),
                Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(actionStringId), listener).show();
    }

    /**
     * Return the current state of the permissions needed.
     */
    private boolean checkPermissions() {
        // True only when coarse location is granted. Fine location is not considered here.
        int permissionState = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        return permissionState == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * When the system says a rationale is due, the request waits behind a Snackbar whose OK action
     * sends it. Otherwise the request is sent at once.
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
            // sets the permission in a given state or the user denied the request previously
            // but didn't check the "Don't ask again" checkbox.
            startLocationPermissionRequest();
        }
    }

    /**
     * Asks only for coarse location, under REQUEST_PERMISSIONS_REQUEST_CODE.
     */
    private void startLocationPermissionRequest() {
        ActivityCompat.requestPermissions(CheckOutCustomerActivity.this,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                REQUEST_PERMISSIONS_REQUEST_CODE);
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Connection is the only entry point to continuous updates, since getMyLocation requires a
        // connected client.
        checkPermissionss();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onLocationChanged(Location location) {
        // Clearing first removes the previous markers and circle, so each update leaves one set on
        // the map.
        mMap.clear();

        // Looks up the outlet record by the check-in's outlet code to label the outlet marker with
        // its name and code.
        RealmCustomer customer = RealmController.with(this).getSingleCustomer(checkInOuts.get(0).getOutlateCode());

        Log.e("checkInOuts Lat", checkInOuts.get(0).getLatitute());

        // A stored latitude of the string "0" means the outlet has no saved position, and the
        // current location stands in for it. For example, with "0" stored, the outlet equals the
        // salesman's spot, so the distance is 0 and reads as inside the radius. Only the latitude
        // is tested before both strings are parsed as doubles.
        if (!checkInOuts.get(0).getLatitute().equals("0")) {
            latCustomer = Double.valueOf(checkInOuts.get(0).getLatitute());
            langCustomer = Double.valueOf(checkInOuts.get(0).getLongitude());
        } else {
            latCustomer = location.getLatitude();
            langCustomer = location.getLongitude();
        }


        // Outlet marker with an 80 by 80 store icon. The circle drawn next uses the session's
        // limit radius as an integer.
        helper.createMarker(mMap,
                latCustomer,
                langCustomer,
                getResources().getString(R.string.label_outlet_position),
                customer.getOutlet_name() + " (" + customer.getOutlet_code() + ") ",
                helper.createIconMarker(R.drawable.icon_store, 80, 80));


        helper.createCircleMap(mMap,
                latCustomer,
                langCustomer, sessionManager.getLimitRadius().toInteger());

        // The salesman's marker is drawn at the raw update position with a 100 by 100 icon, titled
        // with their full name.
        helper.createMarker(mMap,
                location.getLatitude(),
                location.getLongitude(),
                getResources().getString(R.string.message_current_position),
                salesman.getFullName(),
                helper.createIconMarker(R.drawable.ic_checkin, 100, 100));


        // Centres the camera on the salesman at zoom 16 on every update.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16));
        currentLocation.setText(helper.getCompleteAddressString(location.getLatitude(), location.getLongitude()));
        distanceInMeters = helper.locationDistance(latCustomer, langCustomer, location.getLatitude(), location.getLongitude());
        distant = String.valueOf(distanceInMeters);
        // The comparison is strict, so a distance equal to the limit counts as outside. With a
        // limit of 50, a distance of 49.9 reads as in radius and 50.0 as out of radius.
        if (distanceInMeters < sessionManager.getLimitRadius().toInteger()) {
            distance.setText(getResources().getString(R.string.label_info_distance) + Float.toString(distanceInMeters) + " " + getResources().getString(R.string.message_in_radius) + " with limit Radius : " + sessionManager.getLimitRadius().getLimitRadius());
        } else {
            distance.setText(getResources().getString(R.string.label_info_distance) + Float.toString(distanceInMeters) + " " + getResources().getString(R.string.message_out_radius) + " with limit Radius : " + sessionManager.getLimitRadius().getLimitRadius());
        }

        // The latest position is stored after drawing, replacing any value set by getLastLocation.
        lat = location.getLatitude();
        lang = location.getLongitude();
    }
}
