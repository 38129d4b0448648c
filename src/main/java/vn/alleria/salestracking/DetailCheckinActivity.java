/*
 * Records a sales visit or a no-visit reason for an outlet, and stores it locally in Realm.
 * onCreate reads the outlet code, coordinates, distance, radius and Type from the launching intent
 * and then sets up the screen. A VISIT always needs a photo. Any other Type shows a reason
 * spinner, and the photo is needed unless the reason id is 7. The photo path goes from the
 * storage-permission check to captureImage, which creates the output file and starts the camera,
 * then to onActivityResult and previewCapturedImage, which fills imgBase64. On submit, insertData
 * writes a check-in row and, if needed, a cash row, and then the screen moves to MainActivity or
 * OrderActivity.
 */
package vn.alleria.salestracking;

import android.Manifest;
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
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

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

import vn.alleria.salestracking.adapter.AdapterSpinnerModel;
import vn.alleria.salestracking.model.SpinnerModel;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmCustomer;
import vn.alleria.salestracking.realm_model.RealmHeaderMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmTRCash;
import vn.alleria.salestracking.realm_model.RealmTRCheckInOut;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

public class DetailCheckinActivity extends AppCompatActivity {
    /**
     * Realm instance taken in onCreate from RealmController; insertData uses it directly to query
     * existing cash rows.
     */
    private Realm realm;
    // Activity request codes
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 102;
    /**
     * Only MEDIA_TYPE_IMAGE makes getOutputMediaFile create a file; any other value returns null.
     */
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;

    /**
     * Subfolder created under the public Pictures directory to hold the camera output.
     */
    private static final String IMAGE_DIRECTORY_NAME = "Mobile Sales Tracking";
    /**
     * Request code passed with the runtime request for WRITE_EXTERNAL_STORAGE.
     */
    private static final int EXTERNAL_STORAGE_PERMISSION_CONSTANT = 100;
    /**
     * Request code used when the app-details settings screen is opened so the user can grant
     * storage by hand.
     */
    private static final int REQUEST_PERMISSION_SETTING = 101;

    /**
     * Set by captureImage to the camera output URI, then replaced in previewCapturedImage by a URI
     * parsed from the absolute path; saved and restored across recreation.
     */
    private Uri fileUri = null;   // file url to store image/video
    /**
     * Last file built by getOutputMediaFile; it is the file the camera writes into.
     */
    File mediaFile;
    /**
     * Holds username + outlet code + "CI" + timestamp + ".png", which is not the same as the
     * on-disk name (username + timestamp only).
     */
    public static String BfileName="";
    private ImageView imgPreview;
    private ImageView btnCapturePicture;
    String outlateCode = "";
    String latCheckIn = "";
    String langCheckIn = "";
    /**
     * Starts as the intent's Type, then onCreate overwrites it with "1" for VISIT or "3"
     * otherwise; submit branches on it and insertData stores it as the record flag.
     */
    String type = "";
    String distance = "";
    String radius = "";
    /**
     * "-" means no reason is chosen yet; otherwise it holds the selected spinner item's id, such
     * as "5", "6" or "7".
     */
    String note = "";
    LinearLayout menuReason;
    Spinner spinner;
    List<String> listReason;
    AdapterSpinnerModel adapterSpinnerModel;
    /**
     * Empty until a photo has been processed; both photo-requiring submit branches refuse to
     * continue while it is empty.
     */
    public String imgBase64 = "";
    /**
     * Absolute path of the file the camera was asked to write; previewCapturedImage reads it after
     * the camera returns.
     */
    public String mCurrentPhotoPath ="";
    SessionManager sessionManager;
    private static final int CAMERA_REQUEST = 1900;
    private TextView txBase64;
    RealmController realmController;
    Button btnSubmit;
    Helper helper;
    /**
     * Set to true only when the user is sent to the settings screen.
     */
    boolean sentToSettings;

    /**
     * Reads the intent extras, builds the fixed reason list, wires the camera button with the
     * permission flow, and picks visit or no-visit mode from the Type extra.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_checkin);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.menu_clock_in_detail);
        sessionManager = new SessionManager(DetailCheckinActivity.this);
        realmController=new RealmController();
        // Each getStringExtra returns null for a missing extra, and those nulls flow unchanged
        // into the stored record.
        Intent intent = getIntent();
        outlateCode = intent.getStringExtra("outlet_code");
        latCheckIn = intent.getStringExtra("latitude");
        langCheckIn = intent.getStringExtra("longitude");
        distance = intent.getStringExtra("distance");
        radius = intent.getStringExtra("radius");
        type = intent.getStringExtra("Type");
        menuReason = (LinearLayout) findViewById(R.id.menuReason);
        spinner = (Spinner) findViewById(R.id.spReason);
        realm = RealmController.with(this).getRealm();
        // Used only in the reason-7 log on submit, which reads index 3, so the array must have at
        // least four entries.
        String[] reasons = getResources().getStringArray(R.array.array_reason_no_visit);
        List<SpinnerModel> list = new ArrayList<SpinnerModel>();
        // Builds four fixed entries with ids 0, 5, 6 and 7; id 0 is the "select" placeholder that
        // the selection listener maps back to note "-".
        for (int i = 0; i <= 3; i++) {
            SpinnerModel item = new SpinnerModel();
            if (i == 0) {
                item.setId("0");
                item.setDisplay(getResources().getString(R.string.spinner_select));
            }

            if (i==1) {
                item.setId("5");
                item.setDisplay(getResources().getString(R.string.reason_outlet_close));
            }
            if (i==2) {
                item.setId("6");
                item.setDisplay(getResources().getString(R.string.reason_outlet_moving_plase));
            }
            if (i==3) {
                item.setId("7");
                item.setDisplay(getResources().getString(R.string.reason_outlet_only_order));
            }
            list.add(item);
        }
        adapterSpinnerModel = new AdapterSpinnerModel(DetailCheckinActivity.this, R.layout.item_spinner, list);
        spinner.setAdapter(adapterSpinnerModel);
        imgPreview = (ImageView) findViewById(R.id.imageReview);
        btnCapturePicture = (ImageView) findViewById(R.id.img_cam);
        btnCapturePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera opens only once WRITE_EXTERNAL_STORAGE is granted, because the photo
                // file goes to public external storage.
                if (ActivityCompat.checkSelfPermission(DetailCheckinActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // The system asks for a rationale, so a dialog explains the need before the
                    // permission is requested again.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(DetailCheckinActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        //Show Information about why you need the permission
                        AlertDialog.Builder builder = new AlertDialog.Builder(DetailCheckinActivity.this);
                        builder.setTitle("Need Storage Permission");
                        builder.setMessage("This app needs storage permission.");
                        builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                ActivityCompat.requestPermissions(DetailCheckinActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_PERMISSION_CONSTANT);

                            }
                        });
                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();

                            }
                        });
                        builder.show();

                    } else if (sessionManager.permissionIsGranted()) {
                        // Redirect to Settings after showing Information about why you need the permission
                        AlertDialog.Builder builder = new AlertDialog.Builder(DetailCheckinActivity.this);
                        // Reached when no rationale is due and
                        // sessionManager.permissionIsGranted() is true; instead of asking again,
                        // the dialog offers the app-details settings page.
                        builder.setTitle("Need Storage Permission");
                        builder.setMessage("This app needs storage permission.");
                        builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                sentToSettings = true;
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // A "package" URI with this app's package name makes the settings
                                // intent open this app's own details page.
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent, REQUEST_PERMISSION_SETTING);
                                Toast.makeText(getBaseContext(), "Go to Permissions to Grant Storage", Toast.LENGTH_LONG).show();
                            }
                        });
                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();

                            }
                        });
                        builder.show();
                    } else {
                        //just request the permission
                        ActivityCompat.requestPermissions(DetailCheckinActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_PERMISSION_CONSTANT);

                    }

                } else {
                    //You already have the permission, just go ahead.
                    captureImage();
                }
            }
        });
        Log.e("outlateCode", "-" + outlateCode);
        Log.e("latCheckIn", "-" + latCheckIn);
        Log.e("langCheckIn", "-" + langCheckIn);
        Log.e("distnace", "-" + distance);
        Log.e("radius", "-" + radius);
        // The Type extra must be present here, since a null would throw on equals; "VISIT" shows
        // the camera, and anything else hides it until a reason is picked.
        if (intent.getStringExtra("Type").equals("VISIT")) {
            imgPreview.setVisibility(View.VISIBLE);
            btnCapturePicture.setVisibility(View.VISIBLE);
            type = "1";
            spinner.setVisibility(View.GONE);
            menuReason.setVisibility(View.GONE);
            spinner.setEnabled(false);
        } else {
            imgPreview.setVisibility(View.GONE);
            btnCapturePicture.setVisibility(View.GONE);
            type = "3";
            spinner.setVisibility(View.VISIBLE);
            menuReason.setVisibility(View.VISIBLE);
            spinner.setEnabled(true);
            // Pre-sets the "no reason" marker so that submitting without a selection shows the
            // reason-empty message.
            note = "-";
        }
        Log.e("type", type);
        // The reason id is read from the item view's TextView R.id.id, so the spinner item layout
        // must contain that view.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    TextView textViewId = (TextView) view.findViewById(R.id.id);
                    String textMessage = textViewId.getText().toString();
                    // In visit mode (type "1") selections are ignored; in no-visit mode they set
                    // the note and camera visibility.
                    if (!type.equals("1")) {
                        parent.getItemAtPosition(position).toString();
                        // Example: picking id 0 sets note to "-" and hides the camera, id 7 sets
                        // note "7" and keeps the camera hidden, and id 5 sets note "5" and shows
                        // the camera.
                        if (Integer.parseInt(textMessage) == 0) {
                            note = "-";
                            imgPreview.setVisibility(View.GONE);
                            btnCapturePicture.setVisibility(View.GONE);
                        } else {
                            note = textMessage;
                            if (Integer.parseInt(textMessage) == 7) {
                                imgPreview.setVisibility(View.GONE);
                                btnCapturePicture.setVisibility(View.GONE);
                            } else {
                                imgPreview.setVisibility(View.VISIBLE);
                                btnCapturePicture.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                } catch (Exception e) {
                    // A non-numeric id or a missing TextView raises an exception, which ends up in
                    // this toast instead of crashing.
                    Toast.makeText(parent.getContext(),
                            "Info : " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Helper is built here because insertData later calls helper.genTrxIdCash.
        helper = new Helper(DetailCheckinActivity.this);
        helper.initEnvironment();
        helper.checkDevMode();
        btnSubmit = (Button) findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("outlateCode", "-" + outlateCode);
                Log.e("latCheckIn", "-" + latCheckIn);
                Log.e("langCheckIn", "-" + langCheckIn);
                Log.e("distnace", "-" + distance);
                Log.e("radius", "-" + radius);
                Log.e("type", type);

                // A visit needs a processed photo; after saving, the session is marked checked in
                // at this outlet, the stock transaction id is reset, and MainActivity is shown
                // with CLEAR_TOP.
                if (type.equals("1")) {
                    if (!imgBase64.equals("")) {
                        insertData();
                        sessionManager.setCheckIn(true);
                        sessionManager.setOutletCheckIn(outlateCode);
                        sessionManager.setStockTrxId("");
                        Intent intent = new Intent(DetailCheckinActivity.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else {
                        Toast.makeText(DetailCheckinActivity.this, getResources().getString(R.string.message_image_empty), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // In no-visit mode a reason must be chosen first.
                    if (!note.equals("-")) {
                        // Reason 7 needs no photo; it records the outlet in the session, saves,
                        // and goes to OrderActivity without setting the checked-in flag.
                        if (note.equals("7")) {
                            Log.d("Note:", note + "-" + reasons[3]);
                            sessionManager.setOutletCheckIn(outlateCode);
                            insertData();
                            Intent intent = new Intent(DetailCheckinActivity.this, OrderActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        } else {
                            // Reasons 5 and 6 need a photo; the session is marked as not checked
                            // in, and setCustomerCheckInOut runs again after insertData has
                            // already called it.
                            if (!imgBase64.equals("")) {
                                sessionManager.setCheckIn(false);
                                insertData();
                                RealmController.with(DetailCheckinActivity.this).setCustomerCheckInOut(outlateCode, type);
                                Intent intent = new Intent(DetailCheckinActivity.this, MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            } else {
                                Toast.makeText(DetailCheckinActivity.this, getResources().getString(R.string.message_image_empty), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toast.makeText(DetailCheckinActivity.this, getResources().getString(R.string.message_reason_empty), Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }

    /**
     * Builds and inserts one RealmTRCheckInOut from the current fields, ensures a cash row exists
     * for the active loading, and marks the customer with the type.
     */
    private void insertData() {
        // The active loading header list must not be empty, because get(0) is read for the loading
        // transaction id; an empty result throws.
        RealmResults<RealmHeaderMaterialLoading> results = RealmController.getInstance().getMaterialHeaderLoadingActive();
        // The customer for outlateCode must exist, and its extra-call-plan value must parse as an
        // int, or the parse further down throws.
        RealmCustomer customer = RealmController.with(DetailCheckinActivity.this).getSingleCustomer(outlateCode);
        RealmTRCheckInOut trCheckInOut = new RealmTRCheckInOut();
        // A random UUID gives each check-in row its own id, independent of outlet or time.
        trCheckInOut.setId(UUID.randomUUID().toString());
        trCheckInOut.setLoadTrxId(results.get(0).getTrx_id());
        trCheckInOut.setOutlateCode(outlateCode);
        trCheckInOut.setCrateDateTime(Helper.getDateTime());
        trCheckInOut.setFlag(type);
        trCheckInOut.setImg(imgBase64);
        trCheckInOut.setLatitute(latCheckIn);
        trCheckInOut.setLongitude(langCheckIn);
        trCheckInOut.setDistance(distance);
        trCheckInOut.setRadius(radius);
        trCheckInOut.setNote(note);
        // Upload status "0" marks the row as not yet uploaded.
        trCheckInOut.setStatusUpload("0");
        trCheckInOut.setIs_extracallplan(Integer.parseInt(customer.getIs_extracallplan()));

        RealmController.with(DetailCheckinActivity.this).refresh();
        RealmController.with(DetailCheckinActivity.this).insertTRCheckInOut(trCheckInOut);
        RealmController.with(DetailCheckinActivity.this).getTotalCashOrder();
        // Looks for cash rows tied to the same loading transaction id, to decide whether one has
        // to be created.
        RealmResults<RealmTRCash> cashs = realm.where(RealmTRCash.class).equalTo("loading_trx_id", results.get(0).getTrx_id()).findAll();
        Log.d("EXISTCASH", "/" + cashs.size());
        // A cash row with zero total and "0" coordinates is created only when none exists, so
        // repeated check-ins within one loading do not add more.
        if (cashs.size() == 0) {
            RealmTRCash realmTRCash=new RealmTRCash();
            realmTRCash.setId(UUID.randomUUID().toString());
            realmTRCash.setCash_trxid(helper.genTrxIdCash());
            realmTRCash.setLoading_trx_id(results.get(0).getTrx_id());
            realmTRCash.setCreated_date(Helper.getDateTime());
            realmTRCash.setTotal_amount(0);
            realmTRCash.setStatus("1");
            realmTRCash.setLatitude("0");
            realmTRCash.setLongitude("0");
            realmController.insertTRCash(realmTRCash);
            Log.d("CASH_INSERT", helper.genTrxIdCash() + "-" + results.get(0).getTrx_id());
        }
        // Stores the check-in type on the customer record through RealmController.
        RealmController.with(DetailCheckinActivity.this).setCustomerCheckInOut(outlateCode, type);
    }

    /**
     * Checking device has camera hardware or not
     */
    private boolean isDeviceSupportCamera() {
        if (getApplicationContext().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA)) {
            // this device has a camera
            return true;
        } else {
            // no camera on this device
            return false;
        }
    }

    /**
     * Capturing Camera Image will launch camera app requested image capture
     */
    private void captureImage() {
        // A null file from getOutputMediaFile shows a failure toast and returns before the camera
        // starts.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            File photoFile = getOutputMediaFile(MEDIA_TYPE_IMAGE);
            if (photoFile == null) {
                Toast.makeText(DetailCheckinActivity.this, getResources().getString(R.string.message_take_photo_failed), Toast.LENGTH_SHORT).show();
                return;
            }
            // From API 21 a content URI from FileProvider is passed to the camera; this authority
            // string must match the provider declared for the app. Older versions use a plain file
            // URI.
            if (Build.VERSION.SDK_INT >= 21) {
                fileUri = FileProvider.getUriForFile(DetailCheckinActivity.this,
                        "vn.alleria.salestracking.fileprovider",
                        photoFile);
                mCurrentPhotoPath = photoFile.getAbsolutePath();
            } else {
                fileUri = Uri.fromFile(photoFile);
                mCurrentPhotoPath = photoFile.getAbsolutePath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // EXTRA_OUTPUT makes the camera write the full image to this URI, so the result is read
        // from mCurrentPhotoPath rather than from the returned intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri); // set the image file
        // name
        // start the image capture Intent
        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }

    /**
     * returning image / video
     */
    private File getOutputMediaFile(int type) throws IOException {
        // External sdcard location
        File mediaStorageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                IMAGE_DIRECTORY_NAME);

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // If the folder cannot be created the method returns null, and captureImage shows the
            // failure toast.
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        // Needs a logged-in salesman; the username prefixes the file name, for example username +
        // timestamp + ".png".
        String imageName = sessionManager.getSalesman().getUsername();
        String outlateCode = this.outlateCode;
        if (type == MEDIA_TYPE_IMAGE) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + imageName + timeStamp + ".png");
            // The same timestamp is combined with the outlet code and "CI" into the static
            // BfileName.
            BfileName = imageName+outlateCode+"CI"+timeStamp+".png";
        } else {
            return null;
        }

        return mediaFile;
    }


    /**
     * The camera app can cause this activity to be recreated, so the output URI and path are saved
     * to let the result still find the file.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // save file url in bundle as it will be null on screen orientation
        // changes
        outState.putParcelable("file_uri", fileUri);
        outState.putString("photo_path", mCurrentPhotoPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // get the file url
        fileUri = savedInstanceState.getParcelable("file_uri");
        // Falls back to an empty path when nothing was saved.
        mCurrentPhotoPath = savedInstanceState.getString("photo_path", "");
    }

    /**
     * Receiving activity result method will be called after closing the camera
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the camera request code is handled here; the settings request result is not acted
        // on.
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                previewCapturedImage();
            } else if (resultCode == RESULT_CANCELED) {
                // user cancelled Image capture
                Toast.makeText(getApplicationContext(),
                        "User cancelled image capture", Toast.LENGTH_SHORT)
                        .show();
            } else {
                // failed to capture image
                Toast.makeText(getApplicationContext(),
                        "Sorry! Failed to capture image", Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    /**
     * Display image from a path to ImageView
     */
    private void previewCapturedImage() {
        // Shows the preview area, which matters in no-visit mode where it may have been hidden.
        imgPreview.setVisibility(View.VISIBLE);

        // Parsing the absolute path gives a URI whose getPath returns that same file path, which
        // the decoding calls use.
        fileUri = Uri.parse(mCurrentPhotoPath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills only the size fields and allocates no
        // bitmap; the sizes are only logged.
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;

        // only reads the image bounds into options
        BitmapFactory.decodeFile((fileUri.getPath()), options);
        Log.w("CameraDisplay", "setReducedImageSize camera:  height: " + options.outWidth + " width: " + options.outHeight);

        try {
            // The helper's result is stored in imgBase64 and later decoded as Base64; if it
            // throws, imgBase64 keeps its earlier value and a toast is shown.
            String encoded = imgBase64 = Helper.baseConverterWatermark(fileUri.getPath(), sessionManager.getSalesman().getUsername(), outlateCode);
            // Removes the MediaStore entry whose DATA column equals the photo path, and the helper
            // is then asked to delete it as well.
            this.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?", new String[]{mCurrentPhotoPath});

            Helper.deleteFileFromMediaStore(mCurrentPhotoPath);

            // The preview is decoded from the stored string, not from the file, so it shows
            // exactly what will be saved.
            Bitmap convertBitmap = StringToBitMap(encoded);
            imgPreview.setImageBitmap(convertBitmap);

        } catch (Exception e) {
            Toast.makeText(DetailCheckinActivity.this, getResources().getString(R.string.message_take_photo_failed), Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Decodes Base64 text to a Bitmap; invalid input returns null, and passing null to
     * setImageBitmap clears the preview.
     */
    public Bitmap StringToBitMap(String encodedString) {
        try {
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            return bitmap;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        int id = item.getItemId();
        // The action-bar Up button uses the same path as the back key, so the same exit animation
        // plays.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Finishes the activity and replaces the default transition with the back-in and back-out
        // animations.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);

    }
}
