/*
 * Gives the screens shared helpers: dialogs, toasts and a progress dialog bound to one Activity,
 * date and number formats, photo watermarking and Base64, map markers and circles, geocoding,
 * distance, and transaction id makers. The Activity constructor also builds a SessionManager,
 * which the session, environment, limit radius and id methods read. The no-argument constructor
 * leaves both null, so only the static methods work on such an instance. dissmissPDialog closes
 * what setProgressBar last opened, and getLimitRadius fills the session asynchronously.
 */
package vn.alleria.salestracking.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import io.realm.Realm;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import vn.alleria.salestracking.LoginActivity;
import vn.alleria.salestracking.R;
import vn.alleria.salestracking.api.Urls;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.*;
import vn.alleria.salestracking.response.LimitRadiusResponse;
import vn.alleria.salestracking.retrofit.ApiUtils;

/**
 * The screens' shared dialogs, toasts, formats, id makers, map drawing and device look-ups.
 */
public class Helper {
    /**
     * The screen that shows the dialogs and toasts and that sessionExpired and finishOnOk close.
     */
    private Activity activity;
    private SessionManager session;
    /**
     * Holds only the latest progress dialog, because each setProgressBar call overwrites it.
     */
    private ProgressDialog pDialog;

    /**
     * Leaves activity and session null, so the instance methods throw NullPointerException on this
     * instance.
     */
    public Helper() {
    }

    public Helper(Activity activity) {
        this.activity = activity;
        session = new SessionManager(activity);
    }

    /**
     * Four-digit year and a 24-hour clock, the same pattern everywhere a timestamp is stored.
     */
    public static String getDateTime() {
        return now("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * A new SimpleDateFormat per call avoids sharing that non-thread-safe class. Locale.US keeps
     * the digits ASCII on any device locale.
     */
    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    /**
     * Groups thousands and drops the fraction with half-even rounding, so 1234567.5 becomes
     * "1,234,568" in a locale that groups with commas. The separator follows the default locale.
     */
    public static String format_number(double number) {
        return new DecimalFormat("#,###").format(number);
    }

    /**
     * Writes the two lines at the photo's bottom left and returns it as a Base64 JPEG.
     */
    public static String baseConverterWatermark(String path, String line1, String line2) {
        // decodeFile returns null for an unreadable path, which throws here. The copy makes a
        // mutable bitmap, which the Canvas needs to draw on.
        Bitmap bitmap = BitmapFactory.decodeFile(path).copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint();
        paint.setColor(Color.YELLOW);
        // The text height is a twentieth of the photo height, for example 50 px on a 1000 px
        // photo.
        paint.setTextSize(bitmap.getHeight() / 20f);
        Canvas canvas = new Canvas(bitmap);
        // Baselines sit 1.5 and 0.5 text heights above the bottom, 10 px from the left: on a 1000
        // px photo, line1 at y 925 and line2 at y 975.
        canvas.drawText(line1, 10, bitmap.getHeight() - paint.getTextSize() * 1.5f, paint);
        canvas.drawText(line2, 10, bitmap.getHeight() - paint.getTextSize() / 2, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 80. Base64.DEFAULT breaks the output into lines.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    /**
     * The delete result is ignored, so a missing file passes silently.
     */
    public static void deleteFileFromMediaStore(String path) {
        new File(path).delete();
    }

    /**
     * With finishOnOk the OK button also closes the screen. Dismissing the dialog with back leaves
     * the screen open.
     */
    public void createDialog(String title, String message, final boolean finishOnOk) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.btn_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (finishOnOk) {
                            activity.finish();
                        }
                    }
                }).show();
    }

    public void createDialogClosed(String title, String message, String button) {
        // A null listener makes the button only dismiss the dialog.
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(button, null).show();
    }

    public void setProgressBar(String title, String message) {
        pDialog = new ProgressDialog(activity);
        pDialog.setTitle(title);
        pDialog.setMessage(message);
        // The dialog cannot be cancelled, so only dissmissPDialog removes it.
        pDialog.setCancelable(false);
        pDialog.show();
    }

    public void dissmissPDialog() {
        // Allows a call before any setProgressBar without failing.
        if (pDialog != null) {
            pDialog.dismiss();
        }
    }

    public void createToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public void createToast(int message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /** Ends the login and opens LoginActivity with no screen behind it. */
    public void sessionExpired() {
        // Clears the session before opening login. The flags empty the task, so back cannot return
        // to a logged-in screen.
        session.clearSessionAll();
        activity.startActivity(new Intent(activity, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }

    public void clearDataAll() {
        // Clears every listed table in one transaction, so all of them are emptied together.
        Realm realm = RealmController.with(activity).getRealm();
        realm.beginTransaction();
        // Eighteen model classes; a Realm class left out of this array keeps its rows after
        // clearDataAll.
        for (Class c : new Class[]{RealmApplication.class, RealmCityDistrick.class, RealmCustomer.class,
                RealmHeaderMaterialLoading.class, RealmMaterial.class, RealmMaterialExcIN.class,
                RealmMaterialLoading.class, RealmMaterialOrderDetail.class, RealmNOO.class, RealmOutletStock.class,
                RealmPhotoCheckStock.class, RealmPromo.class, RealmProvince.class, RealmTRCash.class,
                RealmTRCashReturn.class, RealmTRCheckInOut.class, RealmTROrder.class, RealmWard.class}) {
            realm.clear(c);
        }
        realm.commitTransaction();
    }

    /**
     * Asks for the app's new version in the store; the screen stays behind the dialog until then.
     */
    public void updateApplication() {
        // Cannot be cancelled, so the user must press OK. The "market:" URI opens this package's
        // store page, and with no app to handle it startActivity throws ActivityNotFoundException.
        new AlertDialog.Builder(activity).setTitle(R.string.title_information).setMessage(R.string.message_update_app)
                .setCancelable(false)
                .setPositiveButton(R.string.btn_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + activity.getPackageName())));
                    }
                }).show();
    }

    /**
     * Stores the server's limit radius in the session; the tag names the caller in the log.
     */
    public void getLimitRadius(final String tag) {
        // Asynchronous: the session keeps its previous radius until a reply with status 1 arrives.
        // A null body, any other status or a failure changes nothing.
        ApiUtils.getAPIService(Urls.getAPI()).getLimitRadius(session.getToken()).enqueue(new Callback<LimitRadiusResponse>() {
            @Override
            public void onResponse(Call<LimitRadiusResponse> call, Response<LimitRadiusResponse> response) {
                if (response.body() != null && response.body().getStatus() == 1) {
                    session.setLimitRadius(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<LimitRadiusResponse> call, Throwable t) {
                // String.valueOf turns a null message into "null", so a log line is always
                // written.
                Log.e(tag, String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * The salesman's mode picks the environment as Urls.getAPI does: "PROD" or "" is production.
     */
    public void initEnvironment() {
        // The match is case-sensitive: "PROD" or "" selects production, while "prod" or any other
        // mode does not. A null mode throws.
        String mode = session.getSalesman().getMode();
        session.setModeProd(mode.equals("PROD") || mode.equals(""));
    }

    public void checkDevMode() {
        // A false environment means non-production, and each call shows the toast again.
        if (!session.getEnvironment()) {
            createToast(R.string.message_dev_mode);
        }
    }

    public String getCompleteAddressString(double latitude, double longitude) {
        try {
            // Asks for at most one address. An empty result or an IOException gives "".
            // Out-of-range coordinates throw IllegalArgumentException, which is not caught.
            List<Address> addresses = new Geocoder(activity, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            return addresses == null || addresses.isEmpty() ? "" : addresses.get(0).getAddressLine(0);
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Returns metres. For example, 10.7703 and 10.7702 at the same longitude are about 11 m apart.
     */
    public float locationDistance(double lat1, double lng1, double lat2, double lng2) {
        float[] results = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, results);
        return results[0];
    }

    /**
     * Scales the drawable to exactly width by height pixels before turning it into a marker icon.
     */
    public BitmapDescriptor createIconMarker(int drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Drawable icon = ContextCompat.getDrawable(activity, drawable);
        icon.setBounds(0, 0, width, height);
        icon.draw(new Canvas(bitmap));
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    public void createMarker(GoogleMap map, double latitude, double longitude, String title, String snippet, BitmapDescriptor icon) {
        map.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude)).title(title).snippet(snippet).icon(icon));
    }

    public void createCircleMap(GoogleMap map, double latitude, double longitude, double radius) {
        // CircleOptions takes the radius in metres.
        map.addCircle(new CircleOptions().center(new LatLng(latitude, longitude)).radius(radius));
    }

    /**
     * Invalid Base64 returns null through the catch. Valid Base64 that is not an image also yields
     * null, from decodeByteArray.
     */
    public Bitmap StringToBitMap(String encoded) {
        try {
            byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public String MD5(String text) {
        try {
            // Signum 1 keeps the digest positive, and %032x pads leading zeros, so the result is
            // always 32 hex characters. getBytes uses the platform charset.
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes())));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    public String getIMEI(Context context) {
        // Needs the phone-state permission, or the call throws SecurityException.
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
    }

    public String getDefLanguageCode() {
        // A two-letter language code such as "en", without region.
        return Locale.getDefault().getLanguage();
    }

    public String genUnicID() {
        // A random 36-character UUID with no time or salesman part.
        return UUID.randomUUID().toString();
    }

    private String genId(String prefix) {
        // The prefix, then the salesman code, then a 12-digit timestamp, for example "ORD" +
        // "S001" + yyMMddHHmmss. Two calls with the same prefix in the same second give the same
        // id, and a null salesman throws.
        return prefix + session.getSalesman().getSalesmanCode() + now("yyMMddHHmmss");
    }

    public String genTrxIdCash() {
        return genId("CSH");
    }

    public String genTrxIDExchange() {
        return genId("EXC");
    }

    public String genTrxIDOrder() {
        return genId("ORD");
    }

    public String genTrxIDPreOrder() {
        return genId("PRE");
    }

    public String genNooId() {
        return genId("NOO");
    }
}
