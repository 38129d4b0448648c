/*
 * Runs a form for registering a new outlet, or shows a stored one read-only when the launching
 * intent's "ID" extra matches a saved record. Coordinates come back from a map picker activity, a
 * photo comes from the camera app and is stored as an encoded string, and province, city and ward
 * spinners cascade from local Realm tables. Fields hold the chosen ids and image, and submit
 * checks them in a fixed order. After the user confirms, postNOO sends the form to the server.
 * When the server returns an outlet code, insertDB writes the outlet, a call-plan entry, a
 * check-in record and, if needed, a cash header locally, then closes the screen.
 */
package vn.alleria.salestracking;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.alleria.salestracking.api.Urls;
import vn.alleria.salestracking.param.ParamAddNOO;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmCityDistrick;
import vn.alleria.salestracking.realm_model.RealmCustomer;
import vn.alleria.salestracking.realm_model.RealmHeaderMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmNOO;
import vn.alleria.salestracking.realm_model.RealmProvince;
import vn.alleria.salestracking.realm_model.RealmTRCash;
import vn.alleria.salestracking.realm_model.RealmTRCheckInOut;
import vn.alleria.salestracking.realm_model.RealmWard;
import vn.alleria.salestracking.response.AddNooResponse;
import vn.alleria.salestracking.retrofit.ApiUtils;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

/**
 * One screen serves two modes, chosen in onCreate by whether dataNooExsit is empty: an editable
 * form for a new outlet, or a disabled copy of a stored one.
 */
public class AddNOOActivity extends AppCompatActivity {


    /**
     * Only MEDIA_TYPE_IMAGE yields a file in getOutputMediaFile; any other type makes it return
     * null.
     */
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;
    /**
     * Request code for the camera intent; onActivityResult matches it to decode and encode the
     * photo.
     */
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 102;
    private static final String IMAGE_DIRECTORY_NAME = "Mobile Sales Tracking";
    /**
     * Request code used when the user is sent to the app's system settings page to grant storage
     * access.
     */
    private static final int REQUEST_PERMISSION_SETTING = 101;
    /**
     * Request code passed with the storage permission request from the photo button.
     */
    private static final int EXTERNAL_STORAGE_PERMISSION_CONSTANT = 100;
    private static final String TAG = "AddNOOActivity";
    private static final int CAMERA_REQUEST = 1900;
    /**
     * Request code for the map picker; its result carries "LAT" and "LANG" string extras.
     */
    static final int PICK_TAKE_MAPS = 1;
    static final int PICK_SCANQR_REQUEST = 2;
    static final int PICK_CONFIRM_REQUEST = 3;
    public static String BfileName = "";
    Button btnTakeMap;
    Button btnTakePhoto;
    Button btnSubmit;
    EditText etoOutletLat;
    EditText etOutletLang;
    Helper helper;
    CheckBox cbIsWetMarket;
    /**
     * Set to true once the user has been sent to the system settings page for the storage
     * permission.
     */
    boolean sentToSettings;
    RadioGroup rgLocationType;
    RadioGroup rgOutletType;
    RadioButton rbWholeSale;
    RadioButton rbRetail;
    RadioButton rbRural;
    RadioButton rbUrban;
    /**
     * Query result for the record named by the intent's "ID" extra; when it is non-empty, every
     * setup method fills and locks its widgets instead of attaching edit listeners.
     */
    RealmResults<RealmNOO> dataNooExsit;
    /**
     * Holds the last File built by getOutputMediaFile.
     */
    File mediaFile;
    CircleImageView imgNoo;
    SessionManager sessionManager;
    private Spinner spProv, spCity, spWard, spRetailType, spOutletType, spLocationType;
    private AutoCompleteTextView etOutletName, etOutletOwner, etStreet_no, etStreet_name, etWetMarketName;
    private Realm realm;
    private AlertDialog alertDialog;
    /**
     * Kept as the string "1" or "0" because it is copied straight into the request and into the
     * local rows.
     */
    private String isWetmarket = "0";
    /**
     * Camera output location, saved across recreation in onSaveInstanceState; convertImg later
     * replaces it with a URI parsed from mCurrentPhotoPath.
     */
    private Uri fileUri = null;
    /**
     * Absolute path of the photo file; setPic and convertImg both decode from it.
     */
    public String mCurrentPhotoPath = "";
    /**
     * The three type codes use 0 for "nothing chosen", and submit refuses to continue while any of
     * them is 0.
     */
    int locTypeId = 0;
    int outletTypeId = 0;
    int outletRetailType = 0;
    /**
     * The region ids use "0" as "not chosen"; the spinner listeners reset them to "0" whenever the
     * placeholder is selected or a lookup fails.
     */
    String provId = "0";
    String cityId = "0";
    String wardId = "0";
    /**
     * Stays empty until convertImg succeeds, and submit demands it be non-empty, so a photo is
     * required before posting.
     */
    String encodedImage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_noo);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.label_add_new_outlate);
        sessionManager = new SessionManager(this);
        helper = new Helper(this);
        // One dialog instance is reused for the submit confirmation; each submit sets its title,
        // message and positive button again before showing it.
        alertDialog = new AlertDialog.Builder(this).create();
        // This Realm handle is used directly in insertDB to look for an existing cash row.
        realm = RealmController.with(this).getRealm();

        btnTakePhoto = (Button) findViewById(R.id.btnTakePhoto);
        btnSubmit = (Button) findViewById(R.id.btn_submit);
        btnTakeMap = (Button) findViewById(R.id.btnTakeMap);
        etOutletName = (AutoCompleteTextView) findViewById(R.id.outletName);
        etOutletOwner = (AutoCompleteTextView) findViewById(R.id.outletOwner);
        etStreet_no = (AutoCompleteTextView) findViewById(R.id.street_no);
        etStreet_name = (AutoCompleteTextView) findViewById(R.id.street_name);
        etWetMarketName = (AutoCompleteTextView) findViewById(R.id.wetMarketName);
        // The wet market name is enabled only while the checkbox sets isWetmarket to "1".
        etWetMarketName.setEnabled(false);
        etoOutletLat = (EditText) findViewById(R.id.lat);
        // Latitude and longitude are not typed; they are filled only from the map picker's result
        // in onActivityResult.
        etoOutletLat.setEnabled(false);
        etOutletLang = (EditText) findViewById(R.id.lang);
        etOutletLang.setEnabled(false);
        imgNoo = (CircleImageView) findViewById(R.id.imgNoo);
        cbIsWetMarket = (CheckBox) findViewById(R.id.cbIsWetMarket);

        rgLocationType = (RadioGroup) findViewById(R.id.rgLocationType);
        // Clearing the group leaves locTypeId at 0, so submit insists on an explicit choice.
        rgLocationType.clearCheck();
        rgLocationType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The type is chosen by comparing the button's text with string resources, so
                // Rural gives 1 and Urban gives 2. A button whose text matches neither leaves the
                // previous value in place. checkedId is -1 when the group is cleared, which the
                // guard skips.
                RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                if (radioButton != null && checkedId > -1) {
                    if (radioButton.getText().equals(getResources().getString(R.string.label_rural)))
                        locTypeId = 1;
                    if (radioButton.getText().equals(getResources().getString(R.string.label_urban)))
                        locTypeId = 2;
                }

            }
        });

        rbWholeSale = (RadioButton) findViewById(R.id.rbWholeSale);
        rbRetail = (RadioButton) findViewById(R.id.rbRetail);

        rbRural = (RadioButton) findViewById(R.id.rbRural);
        rbUrban = (RadioButton) findViewById(R.id.rbUrban);

        rgOutletType = (RadioGroup) findViewById(R.id.rgOutletType);
        // As with location type, clearing keeps outletTypeId at 0 until the user picks a button.
        rgOutletType.clearCheck();
        rgOutletType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Wholesale maps to 1 and Retail to 2, again by label text. Renaming a string
                // resource without its button text leaves the id unchanged.
                RadioButton radioButton = (RadioButton) group.findViewById(checkedId);

                if (radioButton != null && checkedId > -1) {
                    if (radioButton.getText().equals(getResources().getString(R.string.label_wholesale)))
                        outletTypeId = 1;
                    if (radioButton.getText().equals(getResources().getString(R.string.label_retail)))
                        outletTypeId = 2;
                }

            }
        });

        spRetailType = (Spinner) findViewById(R.id.spRetailType);
        spProv = (Spinner) findViewById(R.id.spProv);
        spCity = (Spinner) findViewById(R.id.spCity);
        spWard = (Spinner) findViewById(R.id.spWard);

        btnTakeMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                /// check Outlet Name
                etOutletName.setError(null);
                // The outlet name is required first because it is handed to the map picker as the
                // "outlet_name" extra.
                if (etOutletName.getText().toString().length() == 0) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.message_outlet_name_required), Toast.LENGTH_SHORT).show();
                    etOutletName.setError(getString(R.string.message_error_field_required));
                    etOutletName.requestFocus();
                } else {
                    Intent intent = new Intent(AddNOOActivity.this, TakeMapsNooActivity.class);
                    intent.putExtra("outlet_name", etOutletName.getText().toString());
                    // The result arrives in onActivityResult under PICK_TAKE_MAPS and fills the
                    // two disabled coordinate fields.
                    startActivityForResult(intent, PICK_TAKE_MAPS);
                }
            }
        });

        btnTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checking storage permission
                if (ActivityCompat.checkSelfPermission(AddNOOActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // When the system says a rationale is due, the user has denied storage before,
                    // so an explanation dialog is shown and its Grant button requests the
                    // permission again.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(AddNOOActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(AddNOOActivity.this);

                        // Setting Dialog Title
                        alertDialog.setTitle("Need Storage Permission");

                        // Setting Dialog Message
                        alertDialog.setMessage("This app needs storage permission.");

                        alertDialog.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                ActivityCompat.requestPermissions(AddNOOActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_PERMISSION_CONSTANT);
                            }
                        });
                        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });

                        alertDialog.show();
                    } else if (sessionManager.permissionIsGranted()) {
                        // When no rationale is due but the session flag is set, the dialog sends
                        // the user to this app's system settings page instead of asking again.
                        // Only the last branch asks the system directly.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(AddNOOActivity.this);

                        // Setting Dialog Title
                        alertDialog.setTitle("Need Storage Permission");

                        // Setting Dialog Message
                        alertDialog.setMessage("This app needs storage permission.");

                        alertDialog.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                // Recorded before leaving so the state reflects that the user went
                                // to settings.
                                sentToSettings = true;
                                Intent intent2 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent2.setData(uri);
                                startActivityForResult(intent2, REQUEST_PERMISSION_SETTING);
                                Toast.makeText(getBaseContext(), "Go to Permissions to Grant Storage", Toast.LENGTH_LONG).show();
                            }
                        });
                        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });

                        alertDialog.show();
                    } else {
                        //just request the permission
                        ActivityCompat.requestPermissions(AddNOOActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_PERMISSION_CONSTANT);
                    }
                } else {
                    //You already have the permission, just go ahead.
                    captureImage();
                }
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Earlier error markers are cleared so that only fields failing this round show an
                // error.
                etOutletName.setError(null);
                etOutletOwner.setError(null);
                etStreet_name.setError(null);
                etStreet_no.setError(null);
                etoOutletLat.setError(null);
                etOutletLang.setError(null);

                String outletname = etOutletName.getText().toString();
                String owner = etOutletOwner.getText().toString();
                String street = etStreet_name.getText().toString();
                String street_no = etStreet_no.getText().toString();
                String lat = etoOutletLat.getText().toString();
                String lang = etOutletLang.getText().toString();
                // The wet market name is read even when the checkbox is off; it is then sent as
                // whatever text the field holds.
                String wettmarketName = etWetMarketName.getText().toString();

                // Every empty field gets its own error, and focusView keeps the last one checked.
                // For example, with both owner and longitude empty, both show errors but focus
                // lands on longitude.
                boolean cancel = false;
                View focusView = null;

                // The wet market name counts as required only when the checkbox has set
                // isWetmarket to "1".
                if (isWetmarket.equals("1")) {
                    if (TextUtils.isEmpty(wettmarketName)) {
                        etWetMarketName.setError(getString(R.string.message_error_field_required));
                        focusView = etWetMarketName;
                        cancel = true;
                    }
                }

                if (TextUtils.isEmpty(outletname)) {
                    etOutletName.setError(getString(R.string.message_error_field_required));
                    focusView = etOutletName;
                    cancel = true;
                }

                if (TextUtils.isEmpty(owner)) {
                    etOutletOwner.setError(getString(R.string.message_error_field_required));
                    focusView = etOutletOwner;
                    cancel = true;
                }

                if (TextUtils.isEmpty(street)) {
                    etStreet_name.setError(getString(R.string.message_error_field_required));
                    focusView = etStreet_name;
                    cancel = true;
                }

                if (TextUtils.isEmpty(street_no)) {
                    etStreet_no.setError(getString(R.string.message_error_field_required));
                    focusView = etStreet_no;
                    cancel = true;
                }

                if (TextUtils.isEmpty(lat)) {
                    etoOutletLat.setError(getString(R.string.message_error_field_required));
                    focusView = etoOutletLat;
                    cancel = true;
                }

                if (TextUtils.isEmpty(lang)) {
                    etOutletLang.setError(getString(R.string.message_error_field_required));
                    focusView = etOutletLang;
                    cancel = true;
                }

                // Text field errors are checked first. After that the remaining checks run one at
                // a time in this order, and each shows a single toast. For example, with no photo
                // and no province chosen, only the image toast appears until a photo is taken.
                if (cancel) {
                    focusView.requestFocus();
                } else if (encodedImage.isEmpty()) {
                    Toast.makeText(getBaseContext(), "Image Outlet " + getString(R.string.message_error_field_required), Toast.LENGTH_LONG).show();
                } else if (locTypeId == 0) {
                    Toast.makeText(getBaseContext(), "Outlet Location Type " + getString(R.string.message_error_field_required), Toast.LENGTH_LONG).show();
                } else if (outletTypeId == 0) {
                    Toast.makeText(getBaseContext(), "Outlet Type " + getString(R.string.message_error_field_required), Toast.LENGTH_LONG).show();
                } else if (outletRetailType == 0) {
                    Toast.makeText(getBaseContext(), "Retail Type " + getString(R.string.message_error_field_required), Toast.LENGTH_LONG).show();
                } else if (provId.equals("0")) {
                    Toast.makeText(getBaseContext(), "Province " + getString(R.string.message_error_field_required), Toast.LENGTH_LONG).show();
                } else if (cityId.equals("0")) {
                    Toast.makeText(getBaseContext(), "City District " + getString(R.string.message_error_field_required), Toast.LENGTH_LONG).show();
                } else if (wardId.equals("0")) {
                    Toast.makeText(getBaseContext(), "Ward " + getString(R.string.message_error_field_required), Toast.LENGTH_LONG).show();
                } else {
                    // The request is built and posted only from the dialog's positive button;
                    // dismissing the dialog leaves the form as it is.
                    alertDialog.setTitle(getString(R.string.title_confirmation));
                    alertDialog.setMessage(getString(R.string.message_confirm));
                    alertDialog.setButton(Dialog.BUTTON_POSITIVE, getString(R.string.btn_submit),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    ParamAddNOO requestAddNOO = new ParamAddNOO();
                                    // Version, day, week, call-plan type and route codes are
                                    // copied from the first local customer row, so at least one
                                    // customer must be stored before an outlet can be submitted.
                                    RealmResults<RealmCustomer> dataCustomer = RealmController.with(AddNOOActivity.this).getCustomer();
                                    requestAddNOO.setUserreplacement_id(sessionManager.getReplacementID());
                                    requestAddNOO.setVersion(dataCustomer.get(0).getVersion());
                                    requestAddNOO.setDay(dataCustomer.get(0).getDay1());
                                    requestAddNOO.setWeek(dataCustomer.get(0).getWeek());
                                    requestAddNOO.setCallplan_type(dataCustomer.get(0).getCallplan_type());
                                    requestAddNOO.setRoute_code(dataCustomer.get(0).getRoute_code());
                                    requestAddNOO.setSubroute_code(dataCustomer.get(0).getSub_route_code());
                                    requestAddNOO.setOutlet_name(outletname);
                                    requestAddNOO.setOwner(owner);
                                    requestAddNOO.setStreet_name(street);
                                    requestAddNOO.setStreet_no(street_no);
                                    requestAddNOO.setIs_wetmarket(isWetmarket);
                                    requestAddNOO.setWetmarket_name(wettmarketName);
                                    // The numeric choices are sent as strings, for example
                                    // locTypeId 2 becomes "2".
                                    requestAddNOO.setType_location(String.valueOf(locTypeId));
                                    // Outlet size is always sent empty from this form.
                                    requestAddNOO.setOutlet_size("");
                                    requestAddNOO.setType_outlet(String.valueOf(outletTypeId));
                                    requestAddNOO.setType_retail(String.valueOf(outletRetailType));
                                    requestAddNOO.setProvince_code(provId);
                                    requestAddNOO.setCitydistrict_code(cityId);
                                    requestAddNOO.setWard_code(wardId);
                                    requestAddNOO.setLatitude(lat);
                                    requestAddNOO.setLongitude(lang);
                                    requestAddNOO.setImg_front(encodedImage);

                                    postNOO(requestAddNOO);

                                }
                            }
                    );
                    alertDialog.show();
                }


            }
        });

        // The "ID" extra selects which stored outlet, if any, to show read-only.
        Intent intent = getIntent();
        Log.d(TAG, "onCreate: " + intent.getStringExtra("ID"));
        dataNooExsit = RealmController.with(this).getSingleNOO(intent.getStringExtra("ID"));
        if (dataNooExsit.size() > 0) {
            // Filling from the stored record happens before spinner setup, because the spinner
            // methods also branch on dataNooExsit.
            setupDataNoo();
        }

        // Province setup starts the cascade: it loads cities, and city setup loads wards.
        setupSpinnerRetailType();
        setupSipnnerProv();

    }

    /**
     * Fills the form from the first matching stored record and disables every input, hides submit
     * and disables both capture buttons. The stored image string is turned back into a bitmap by
     * helper.
     */
    private void setupDataNoo() {
        Bitmap bitmap = helper.StringToBitMap(dataNooExsit.get(0).getImg_front());
        imgNoo.setImageBitmap(bitmap);

        etOutletName.setText(dataNooExsit.get(0).getOutlet_name());
        etOutletName.setEnabled(false);

        etOutletOwner.setText(dataNooExsit.get(0).getOwner());
        etOutletOwner.setEnabled(false);

        etStreet_name.setText(dataNooExsit.get(0).getStreet_name());
        etStreet_name.setEnabled(false);

        etStreet_no.setText(dataNooExsit.get(0).getStreet_no());
        etStreet_no.setEnabled(false);

        etoOutletLat.setText(dataNooExsit.get(0).getLatitude());
        etoOutletLat.setEnabled(false);

        etOutletLang.setText(dataNooExsit.get(0).getLongitude());
        etOutletLang.setEnabled(false);

        // The stored flag is the string "1" for a wet market; any other value leaves the box
        // unchecked.
        if (dataNooExsit.get(0).getIs_wetmarket().equals("1")) {
            cbIsWetMarket.setChecked(true);
        } else {
            cbIsWetMarket.setChecked(false);
        }
        cbIsWetMarket.setEnabled(false);

        etWetMarketName.setText(dataNooExsit.get(0).getWetmarket_name());
        etWetMarketName.setEnabled(false);

        // The stored outlet type is the code this screen sends: "1" checks Wholesale, any other
        // value checks Retail.
        if (dataNooExsit.get(0).getType_outlet().equals("1")) {
            rbWholeSale.setChecked(true);
        } else {
            rbRetail.setChecked(true);
        }
        rbWholeSale.setEnabled(false);
        rbRetail.setEnabled(false);


        // In the same way, any stored location type that is not "1" (rural) checks Urban.
        if (dataNooExsit.get(0).getType_location().equals("1")) {
            rbRural.setChecked(true);
        } else {
            rbUrban.setChecked(true);
        }
        rbRural.setEnabled(false);
        rbUrban.setEnabled(false);

        btnTakePhoto.setEnabled(false);
        // Hiding submit means nothing can be posted again for an existing record.
        btnSubmit.setVisibility(View.GONE);
        btnTakeMap.setEnabled(false);

    }

    /**
     * Copies the request into a RealmNOO before calling the server. The copy is saved only after a
     * successful reply supplies its id, the server's outlet code. A progress dialog covers the
     * call and is dismissed first in both callbacks.
     */
    private void postNOO(final ParamAddNOO requestAddNOO) {

        final RealmNOO mtrRealmNOO = new RealmNOO();
        mtrRealmNOO.setVersion(requestAddNOO.getVersion());
        mtrRealmNOO.setCallplan_type(requestAddNOO.getCallplan_type());
        mtrRealmNOO.setDay(requestAddNOO.getDay());
        mtrRealmNOO.setWeek(requestAddNOO.getWeek());
        mtrRealmNOO.setRoute_code(requestAddNOO.getRoute_code());
        mtrRealmNOO.setSubroute_code(requestAddNOO.getSubroute_code());
        mtrRealmNOO.setOutlet_name(requestAddNOO.getOutlet_name());
        mtrRealmNOO.setOutlet_size(requestAddNOO.getOutlet_size());
        mtrRealmNOO.setOwner(requestAddNOO.getOwner());
        mtrRealmNOO.setType_retail(requestAddNOO.getType_retail());
        mtrRealmNOO.setType_location(requestAddNOO.getType_location());
        mtrRealmNOO.setType_outlet(requestAddNOO.getType_outlet());
        mtrRealmNOO.setProvince_code(requestAddNOO.getProvince_code());
        mtrRealmNOO.setCitydistrict_code(requestAddNOO.getCitydistrict_code());
        mtrRealmNOO.setWard_code(requestAddNOO.getWard_code());
        mtrRealmNOO.setStreet_name(requestAddNOO.getStreet_name());
        mtrRealmNOO.setStreet_no(requestAddNOO.getStreet_no());
        mtrRealmNOO.setIs_wetmarket(requestAddNOO.getIs_wetmarket());
        mtrRealmNOO.setWetmarket_name(requestAddNOO.getWetmarket_name());
        mtrRealmNOO.setLatitude(requestAddNOO.getLatitude());
        mtrRealmNOO.setLongitude(requestAddNOO.getLongitude());
        mtrRealmNOO.setImg_front(requestAddNOO.getImg_front());


        helper.setProgressBar(getResources().getString(R.string.title_information), getResources().getString(R.string.message_process_submit));
        // The session token goes with the request; the reply arrives asynchronously in the
        // callback below.
        ApiUtils.getAPIService(Urls.getAPI()).addNOO(sessionManager.getToken(), requestAddNOO).enqueue(new Callback<AddNooResponse>() {
            @Override
            public void onResponse(Call<AddNooResponse> call, Response<AddNooResponse> response) {
                helper.dissmissPDialog();
                int code = response.code();

                Log.i(TAG, "STATUS" + call.toString());
                Log.e(TAG, "Ststus" + Integer.toString(code));
                Log.i(TAG, "Message" + response.message());

                // Only HTTP 200 and 500 are handled; any other code just closes the progress
                // dialog and leaves the form open.
                if (code == 200) {
                    final AddNooResponse addNooResponse = response.body();

                    // Status 0 only shows the server's message. Status 1 saves at once. Status 88
                    // shows the message and saves when OK is pressed. Status 401 hands off to
                    // helper.sessionExpired. Any other status does nothing.
                    switch (addNooResponse.getStatus()) {
                        case 0:
                            helper.createDialog(getResources().getString(R.string.title_information), addNooResponse.getMessage(), false);
                            break;
                        case 1:

                            // The server's outlet code becomes the local primary id, and insertDB
                            // reuses it as the call-plan id, its outlet code and the check-in
                            // outlet code.
                            mtrRealmNOO.setId(addNooResponse.getData().getOutlet_code());
                            insertDB(mtrRealmNOO);
                            break;
                        case 88:
                            // A separate dialog is built here, so the shared confirmation dialog
                            // is not reused.
                            final AlertDialog alertDialog = new AlertDialog.Builder(AddNOOActivity.this).create();
                            alertDialog.setTitle(getResources().getString(R.string.title_information));
                            alertDialog.setMessage(addNooResponse.getMessage());
                            alertDialog.setButton(Dialog.BUTTON_POSITIVE, getResources().getString(R.string.btn_ok),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            mtrRealmNOO.setId(addNooResponse.getData().getOutlet_code());
                                            insertDB(mtrRealmNOO);
                                            dialog.dismiss();
                                        }
                                    });
                            alertDialog.show();
                            break;
                        case 401:
                            helper.sessionExpired();
                            break;

                    }
                } else if (code == 500) {
                    helper.createDialog(getResources().getString(R.string.title_information), getResources().getString(R.string.message_error_500), false);
                } else {
                    helper.createDialog(getResources().getString(R.string.title_information), code + " " + response.message(), false);
                }
            }

            @Override
            public void onFailure(Call<AddNooResponse> call, Throwable t) {
                // On a network failure nothing is stored, and the form stays filled so the user
                // can submit again.
                helper.dissmissPDialog();
            }
        });

    }


    /**
     * Saves in this order: the outlet row, a call-plan customer, a check-in record, the customer's
     * check-in flag, the session flags, and a cash header if none exists for the load. It then
     * closes the activity. Any exception is caught, logged and shown to the user, so the activity
     * stays open and rows written before the failing step remain.
     */
    private void insertDB(RealmNOO mtrRealmNOO) {
        try {


            /// insert ke db mtrnoo
            RealmController.with(this).insertNOO(mtrRealmNOO);


            /// tambah ke callplant

            RealmCustomer mtrCallplant = new RealmCustomer();
            // The call-plan entry takes the outlet code both as its id and as its outlet_code, so
            // later look-ups by either one find it.
            mtrCallplant.setId(String.valueOf(mtrRealmNOO.getId()));
            mtrCallplant.setVersion(mtrRealmNOO.getVersion());
            mtrCallplant.setCallplan_type(mtrRealmNOO.getCallplan_type());
            mtrCallplant.setWeek(mtrRealmNOO.getWeek());
            mtrCallplant.setDay1(mtrRealmNOO.getDay());
            mtrCallplant.setRoute_code(mtrRealmNOO.getRoute_code());
            mtrCallplant.setSub_route_code(mtrRealmNOO.getSubroute_code());
            mtrCallplant.setOutlet_code(mtrRealmNOO.getId());
            mtrCallplant.setOutlet_name(mtrRealmNOO.getOutlet_name());
            mtrCallplant.setOutlet_size(mtrRealmNOO.getOutlet_size());
            mtrCallplant.setLatitude(mtrRealmNOO.getLatitude());
            mtrCallplant.setLongitude(mtrRealmNOO.getLongitude());
            mtrCallplant.setOwner(mtrRealmNOO.getOwner());
            mtrCallplant.setType_location(mtrRealmNOO.getType_location());
            mtrCallplant.setType_outlet(mtrRealmNOO.getType_outlet());
            mtrCallplant.setProvince_code(mtrRealmNOO.getProvince_code());
            // Region descriptions are left empty; only the codes are copied.
            mtrCallplant.setProvince_desc("");
            mtrCallplant.setCitydistrict_code(mtrRealmNOO.getCitydistrict_code());
            mtrCallplant.setCitydistrict_desc("");
            mtrCallplant.setWard_code(mtrRealmNOO.getWard_code());
            mtrCallplant.setWard_desc("");
            mtrCallplant.setStreet_no(mtrRealmNOO.getStreet_no());
            mtrCallplant.setStreet_name(mtrRealmNOO.getStreet_name());
            mtrCallplant.setIs_watmarket(mtrRealmNOO.getIs_wetmarket());
            mtrCallplant.setWatmarket_name(mtrRealmNOO.getWetmarket_name());
            // The new outlet is marked as a regular call-plan entry that is already checked in,
            // with its active flag set to "0".
            mtrCallplant.setIs_extracallplan("0");
            mtrCallplant.setIs_checkin("1");
            mtrCallplant.setImg(mtrRealmNOO.getImg_front());
            mtrCallplant.setIsActive("0");

            RealmController.with(this).insertCallPlan(mtrCallplant);


            /// insert check in out

            String loadTrxId = "";

            // The load transaction id comes from the first active loading header, or from the
            // session value when no header is active.
            RealmResults<RealmHeaderMaterialLoading> dataLoadingHeader = RealmController.getInstance().getMaterialHeaderLoadingActive();
            if (dataLoadingHeader.size() > 0) {
                loadTrxId = dataLoadingHeader.get(0).getTrx_id();
            } else {
                loadTrxId = sessionManager.getLoadTrxId();
            }


            RealmTRCheckInOut mRealmTRCheckInOut = new RealmTRCheckInOut();
            // A random UUID keys each check-in row, so repeated inserts never collide on id.
            mRealmTRCheckInOut.setId(UUID.randomUUID().toString());
            mRealmTRCheckInOut.setLoadTrxId(loadTrxId);
            mRealmTRCheckInOut.setOutlateCode(mtrRealmNOO.getId());
            mRealmTRCheckInOut.setCrateDateTime(helper.getDateTime());
            mRealmTRCheckInOut.setFlag("1");
            mRealmTRCheckInOut.setImg(mtrRealmNOO.getImg_front());
            mRealmTRCheckInOut.setLatitute(mtrRealmNOO.getLatitude());
            mRealmTRCheckInOut.setLongitude(mtrRealmNOO.getLongitude());
            // Distance is recorded as "0" because the check-in uses the outlet's own coordinates.
            mRealmTRCheckInOut.setDistance("0");
            // The radius is taken from the session's limit setting as a whole number.
            mRealmTRCheckInOut.setRadius(String.valueOf(sessionManager.getLimitRadius().toInteger()));
            mRealmTRCheckInOut.setNote("NOO");
            mRealmTRCheckInOut.setIs_extracallplan(0);

            RealmController.with(this).insertTRCheckInOut(mRealmTRCheckInOut);

            // The customer's check-in flag and the session's check-in and check-stock flags are
            // set, leaving the app in a checked-in state at the new outlet.
            RealmController.with(this).setCustomerCheckInOut(mtrRealmNOO.getId(), "1");
            sessionManager.setCheckIn(true);
            sessionManager.setCheckStock(true);


            /// mark the new outlet as checked in
            sessionManager.setOutletCheckIn(mtrRealmNOO.getId());

            // A cash header is created only when no RealmTRCash row exists yet for this load id,
            // so each load gets at most one.
            RealmResults<RealmTRCash> dataExsist =
                    realm.where(RealmTRCash.class).equalTo("loading_trx_id", loadTrxId).findAll();
            Log.d("EXISTCASH", "/" + dataExsist.size());
            if (dataExsist.size() == 0) {
                final RealmTRCash mtrRealmTRCash = new RealmTRCash();
                mtrRealmTRCash.setId(UUID.randomUUID().toString());
                mtrRealmTRCash.setCash_trxid(helper.genTrxIdCash());
                mtrRealmTRCash.setLoading_trx_id(loadTrxId);
                mtrRealmTRCash.setCreated_date(helper.getDateTime());
                // The new cash header starts with a zero total and placeholder coordinates "0".
                mtrRealmTRCash.setTotal_amount(0);
                mtrRealmTRCash.setStatus("1");
                mtrRealmTRCash.setLatitude("0");
                mtrRealmTRCash.setLongitude("0");
                RealmController.with(this).insertTRCash(mtrRealmTRCash);
                Log.d("CASH_INSERT", helper.genTrxIdCash() + "-" + loadTrxId);
            }
            // Closing the activity is the last step, so it happens only when every insert above
            // succeeded.
            finish();
        } catch (Exception e) {
            Log.e(TAG, "insertDB: " + e.getMessage(), e);
            Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Capturing Camera Image will launch camera app requrest image capture
     */
    private void captureImage() {
        // Starts the camera app with an output location chosen here. The photo is then read from
        // mCurrentPhotoPath when the result arrives.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        try {
            // From Lollipop onward the camera gets a content URI from FileProvider, and the
            // authority string must match the provider declared for the app. Older versions get a
            // plain file URI.
            File photoFile = getOutputMediaFile(MEDIA_TYPE_IMAGE);
            if (photoFile == null) {
                Toast.makeText(AddNOOActivity.this, getResources().getString(R.string.message_take_photo_failed), Toast.LENGTH_SHORT).show();
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                fileUri = FileProvider.getUriForFile(AddNOOActivity.this, "vn.alleria.salestracking.fileprovider", photoFile);
                // The absolute path is kept separately because BitmapFactory decodes from a file
                // path, not from the content URI.
                mCurrentPhotoPath = photoFile.getAbsolutePath();
            } else {
                fileUri = Uri.fromFile(photoFile);
                mCurrentPhotoPath = photoFile.getAbsolutePath();
            }

        } catch (IOException e) {
            // On failure fileUri keeps its previous value, which is null on the first attempt.
            e.printStackTrace();
        }

        // With EXTRA_OUTPUT set, the camera writes the full image to that location.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);

        // start the image capture Intent
        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }

    /**
     * Builds a file under a subfolder of the public Pictures directory. The name is
     * "<username>_STOCK_<yyyyMMdd_HHmmss>.png", for example user1_STOCK_<timestamp>.png. It
     * returns null if the folder cannot be created or the type is not an image.
     */
    private File getOutputMediaFile(int type) throws IOException {

        // External sdcard location
        File mediaStorageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                IMAGE_DIRECTORY_NAME);

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        // The salesman's username from the session is part of the file name.
        String username = sessionManager.getSalesman().getUsername();
        File mediaFile;
        if (type == MEDIA_TYPE_IMAGE) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + username + "_STOCK_" + timeStamp + ".png");
            // Each call also stores the new file in the mediaFile field.
            this.mediaFile = mediaFile;
        } else {
            return null;
        }

        return mediaFile;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The camera app can cause this activity to be recreated, so the output URI is saved and
        // restored around it.
        super.onSaveInstanceState(outState);

        // save file url in bundle as it will be null on scren orientation
        // changes
        outState.putParcelable("file_uri", fileUri);
        outState.putString("photo_path", mCurrentPhotoPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // get the file url
        fileUri = savedInstanceState.getParcelable("file_uri");
        mCurrentPhotoPath = savedInstanceState.getString("photo_path", "");
    }

    /**
     * Receiving activity result method will be called after closing the map picker or the camera
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful map pick copies the LAT and LANG extras into the locked coordinate fields;
        // cancel and failure only show a toast.
        if (requestCode == PICK_TAKE_MAPS) {
            if (resultCode == RESULT_OK) {
                etoOutletLat.setText(data.getStringExtra("LAT"));
                etOutletLang.setText(data.getStringExtra("LANG"));

            } else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(getApplicationContext(), "User cancelled image capture", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), "Sorry! Failed to capture image", Toast.LENGTH_SHORT).show();
            }
        }

        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            // On success the photo is already in the file passed to the camera, so setPic decodes
            // it from mCurrentPhotoPath.
            if (resultCode == RESULT_OK) {
                // Image captured and saved to fileUri specified in the Intent
                setPic();

            } else if (resultCode == RESULT_CANCELED) {
                // User cancelled the image capture
                Toast.makeText(getApplicationContext(), "User cancelled image capture", Toast.LENGTH_SHORT).show();
            } else {
                // Image capture failed, advise user
                Toast.makeText(getApplicationContext(), "Sorry! Failed to capture image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Set picture image
    private void setPic() {
        try {
            // Shrinks the photo to the view's size before showing it. For example, a 3000x4000
            // photo in a 300x300 view gives min(10, 13) = 10, and the decoder uses the nearest
            // lower power of two, 8. Any exception, including one from an unmeasured view of size
            // 0, becomes a toast.
            int targetW = imgNoo.getWidth();
            int targetH = imgNoo.getHeight();

            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            // The first pass reads only the image dimensions and allocates no pixels.
            bmOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(mCurrentPhotoPath, bmOptions);

            int photoW = bmOptions.outWidth;
            int photoH = bmOptions.outHeight;

            int scaleFactor = Math.min(photoW / targetW, photoH / targetH);

            // The second pass decodes the real pixels at the reduced sample size.
            bmOptions.inJustDecodeBounds = false;
            bmOptions.inSampleSize = scaleFactor;
            bmOptions.inPurgeable = true;

            Bitmap bitmap = BitmapFactory.decodeFile(mCurrentPhotoPath, bmOptions);
            imgNoo.setImageBitmap(bitmap);
            // Encoding runs only after the preview has been decoded; an exception before this line
            // skips it, so encodedImage stays as it was.
            convertImg();
        } catch (Exception e) {
            Toast.makeText(this, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
        }
    }

    private void convertImg() {
        // fileUri is replaced with a URI parsed from the plain path, so getPath() below returns
        // that path again.
        fileUri = Uri.parse(mCurrentPhotoPath);
        BitmapFactory.Options asu = new BitmapFactory.Options();
        // This bounds-only decode fills in the dimensions for the log line below.
        asu.inJustDecodeBounds = true;
        int IMG_SIZE = 1;
        asu.inSampleSize = IMG_SIZE;
        BitmapFactory.decodeFile(fileUri.getPath(), asu);

        Log.w("CameraDisplay", "setReducedImageSize camera:  height: "
                + asu.outWidth + " width: " + asu.outHeight);

        try {
            // helper builds the encoded string from the photo file, a fresh NOO id and the
            // username, all passed to its watermark converter. If it throws, a toast appears and
            // encodedImage keeps its earlier value.
            encodedImage = helper.baseConverterWatermark(fileUri.getPath(), helper.genNooId(), sessionManager.getSalesman().getUsername());
            Log.e("encodedImage", ":" + encodedImage);
        } catch (Exception e) {
            Toast.makeText(this, getResources().getString(R.string.message_take_photo_failed), Toast.LENGTH_SHORT).show();
        }


    }

    // Spinner retail type
    private void setupSpinnerRetailType() {
        // Loads the retail type labels from an array resource. In read-only mode it preselects the
        // stored type and locks the spinner; in edit mode it records the chosen position.
        String[] retailtype = getResources().getStringArray(R.array.array_retail_type);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, retailtype);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spRetailType.setAdapter(adapter);

        try {
            if (dataNooExsit.size() > 0) {
                Log.d("TABTYPE", "- " + dataNooExsit.get(0).getType_retail());
                String type = "";
                // Stored codes "1" to "6" map to fixed labels. Each label must equal an entry in
                // array_retail_type exactly, because getPosition returns -1 when nothing matches.
                if (dataNooExsit.get(0).getType_retail().equals("1"))
                    type = "Tạp hóa xúc xích > 300K";
                else if (dataNooExsit.get(0).getType_retail().equals("2"))
                    type = "Shop sữa";
                else if (dataNooExsit.get(0).getType_retail().equals("3"))
                    type = "Internet";
                else if (dataNooExsit.get(0).getType_retail().equals("4"))
                    type = "Canteen (KCN, BV, Trường học…)";
                else if (dataNooExsit.get(0).getType_retail().equals("5"))
                    type = "Loại hình khác";
                else if (dataNooExsit.get(0).getType_retail().equals("6"))
                    type = "Sỉ";

                int spinnerPosition = adapter.getPosition(type);
                spRetailType.setSelection(spinnerPosition);
                // Locked only in read-only mode; in edit mode the spinner stays usable.
                spRetailType.setEnabled(false);
            } else {
                Log.d("TAB", "");
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

        spRetailType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String string = parent.getItemAtPosition(position).toString();

                // The placeholder entry maps to 0, which submit rejects. Any other entry stores
                // its list position, so the order of the array resource defines the codes sent.
                if (string.equals(getResources().getString(R.string.spinner_select))) {
                    outletRetailType = 0;
                } else {
                    outletRetailType = position;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /// Setup Spinner Province
    private void setupSipnnerProv() {
        // Fills the province spinner with a placeholder followed by every stored province name. In
        // read-only mode it selects the stored province and loads its cities. In edit mode it
        // attaches a listener that keeps provId in step and rebuilds the lists below it.
        RealmResults<RealmProvince> dataProv = RealmController.with(this).getAllProvince();
        List<String> categories = new ArrayList<String>();
        // The placeholder sits at index 0, so the first selection normally reports "not chosen".
        categories.add(getResources().getString(R.string.spinner_select));
        String itemProv = "";
        for (int i = 0; i < dataProv.size(); i++) {
            itemProv = dataProv.get(i).getProvName();
            categories.add(itemProv);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, categories);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spProv.setAdapter(adapter);

        try {
            if (dataNooExsit.size() > 0) {
                // The stored province code is turned into a display name so the matching spinner
                // entry can be selected.
                RealmResults<RealmProvince> provDesc = RealmController.with(this).getProvDesc(dataNooExsit.get(0).getProvince_code());
                int spinnerPosition = adapter.getPosition(provDesc.get(0).getProvName());
                spProv.setSelection(spinnerPosition);
                spProv.setEnabled(false);
                // Loading cities with the stored code continues the read-only cascade into city
                // and ward.
                setupSipnnerCity(dataNooExsit.get(0).getProvince_code());
            } else {
                // The listener is attached only in edit mode; a read-only form never changes these
                // ids.
                spProv.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        String item = parent.getItemAtPosition(position).toString();
                        if (!item.equals(getResources().getString(R.string.spinner_select))) {
                            try {
                                // The province is found again by its display name and the first
                                // match is used, so province names are expected to be unique.
                                RealmResults<RealmProvince> dataprov = RealmController.with(AddNOOActivity.this).getProvId(item);
                                setupSipnnerCity(dataprov.get(0).getProvId());
                                provId = dataprov.get(0).getProvId();
                                // Changing province rebuilds the city list for it and empties the
                                // ward list to just its placeholder.
                                setupWard(null);
                            } catch (Exception e) {
                                // If the lookup fails, provId falls back to "0", so submit blocks
                                // until a valid province is chosen.
                                provId = "0";
                            }
                        } else {
                            // Choosing the placeholder clears the province and resets both lower
                            // lists.
                            provId = "0";
                            setupWard(null);
                            setupSipnnerCity(null);
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        setupSipnnerCity(null);
                        provId = "0";
                    }
                });
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }


    }

    // setupSipnner Ketika tekan setup provinsi
    private void setupSipnnerCity(String id) {

        // Called with null to reset the list. In that case the spinner shows whatever getAllCity
        // returns for null, after the placeholder.
        RealmResults<RealmCityDistrick> dataProv = RealmController.with(this).getAllCity(id);
        List<String> categories = new ArrayList<String>();
        categories.add(getResources().getString(R.string.spinner_select));
        String itemCity;
        for (int i = 0; i < dataProv.size(); i++) {
            itemCity = dataProv.get(i).getCityName();
            categories.add(itemCity);
        }

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCity.setAdapter(dataAdapter);

        try {
            if (dataNooExsit.size() > 0) {
                // In read-only mode the stored city code is resolved to its name for selection,
                // and the ward list is then loaded for that code.
                RealmResults<RealmCityDistrick> cityDesc = RealmController.with(this).getCityDesc(dataNooExsit.get(0).getCitydistrict_code());
                int spinnerPosition = dataAdapter.getPosition(cityDesc.get(0).getCityName());
                spCity.setSelection(spinnerPosition);
                spCity.setEnabled(false);
                setupWard(dataNooExsit.get(0).getCitydistrict_code());
            } else {
                spCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        String item = parent.getItemAtPosition(position).toString();

                        if (item.equals(getResources().getString(R.string.spinner_select))) {
                            setupWard(null);
                            cityId = "0";
                        } else {
                            try {
                                // Cities are looked up by display name and the first match gives
                                // both cityId and the ward list to load.
                                RealmResults<RealmCityDistrick> dataCityId = RealmController.with(AddNOOActivity.this).getCityId(item);
                                cityId = dataCityId.get(0).getCityId();
                                setupWard(dataCityId.get(0).getCityId());
                            } catch (Exception e) {
                                // A failed lookup shows the error and resets cityId to "0".
                                Toast.makeText(parent.getContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                                cityId = "0";
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        setupWard(null);
                        cityId = "0";
                    }
                });
            }

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }


    }

    // Spinner ketika memilih region
    private void setupWard(String id) {
        // Fills the ward spinner for a city id, or with null to reset it. In read-only mode it
        // selects the stored ward and locks the spinner. In edit mode it keeps wardId in step with
        // the choice.
        RealmResults<RealmWard> dataWard = RealmController.with(this).getAllWard(id);
        List<String> categories = new ArrayList<String>();
        categories.add(getResources().getString(R.string.spinner_select));
        String itemWard = "";
        for (int i = 0; i < dataWard.size(); i++) {
            itemWard = dataWard.get(i).getWardName();
            categories.add(itemWard);
        }

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spWard.setAdapter(dataAdapter);

        try {
            if (dataNooExsit.size() > 0) {
                // The stored ward code is resolved to its display name so getPosition can find the
                // entry.
                RealmResults<RealmWard> wardDesc = RealmController.with(this).getWardDesc(dataNooExsit.get(0).getWard_code());
                int spinnerPosition = dataAdapter.getPosition(wardDesc.get(0).getWardName());
                spWard.setSelection(spinnerPosition);
                spWard.setEnabled(false);
            } else {
                spWard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        String item = parent.getItemAtPosition(position).toString();
                        if (item.equals(getResources().getString(R.string.spinner_select))) {

                            // Selecting the placeholder resets wardId to "0", the value submit
                            // checks.
                            wardId = "0";
                        } else {
                            try {
                                // The ward id is found by display name, using the first match.
                                RealmResults<RealmWard> dataWardId = RealmController.with(AddNOOActivity.this).getWardId(item);
                                wardId = dataWardId.get(0).getWardId();
                            } catch (Exception e) {
                                Toast.makeText(parent.getContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                                wardId = "0";
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        wardId = "0";
                    }
                });
            }

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }


    }

    /**
     * Handles clicks on checkboxes. Only the wet-market box is acted on; it switches isWetmarket
     * between "1" and "0" and enables or disables the name field.
     */
    public void onCheckboxClicked(View view) {
        // Is the view now checked?
        boolean checked = ((CheckBox) view).isChecked();
        if (view.getId() == R.id.cbIsWetMarket) {
            if (checked) {
                isWetmarket = "1";
                etWetMarketName.setEnabled(true);

            } else {
                isWetmarket = "0";
                // Disabling the field does not clear its text, and submit still sends that text as
                // the wet market name.
                etWetMarketName.setEnabled(false);

            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            // The action bar's up arrow goes through the same back handling, including its exit
            // animation.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The activity is finished explicitly and the back animation is applied right after.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }
}
