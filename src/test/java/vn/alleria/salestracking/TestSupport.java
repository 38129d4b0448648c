package vn.alleria.salestracking;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import android.Manifest;
import android.widget.Spinner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import javax.imageio.ImageIO;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;


import io.realm.Realm;
import retrofit2.Response;
import server.StubServer;
import vn.alleria.salestracking.api.Urls;
import vn.alleria.salestracking.param.LoginParam;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmCustomer;
import vn.alleria.salestracking.realm_model.RealmHeaderMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmMaterial;
import vn.alleria.salestracking.realm_model.RealmMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmTRCheckInOut;
import vn.alleria.salestracking.response.LoginResponse;
import vn.alleria.salestracking.retrofit.ApiUtils;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

/** Shared state for the jobs' tests: a fresh stub server, an empty store and session, a login. */
public final class TestSupport {

    private static StubServer server;

    private TestSupport() {
    }

    public static StubServer server() {
        return server;
    }

    /** A fresh stub server the app points at, an empty Realm and an empty session. */
    public static void reset() throws Exception {
        if (server != null) {
            server.stop();
        }
        server = StubServer.start(0);
        System.setProperty("salestracking.api", "http://127.0.0.1:" + server.getPort());
        RealmController.with(RuntimeEnvironment.getApplication());
        new Helper().clearDataAll();
        session().clearSessionAll();
    }

    public static SessionManager session() {
        return new SessionManager(RuntimeEnvironment.getApplication());
    }

    /** Logs in through the app's API and stores the salesman and token as LoginActivity does. */
    public static void login(String salesId) throws Exception {
        Response<LoginResponse> response = ApiUtils.getAPIService(Urls.BASE_URL_PROD)
                .loginViaSalesCode(new LoginParam(salesId, "imei", "en")).execute();
        SessionManager session = session();
        session.setUserLoginSession(response.body().getData());
        session.setToken(response.headers().get("Token"));
        session.setUserConfirm(true);
    }

    /** Runs the main looper until done holds, failing after 10 s. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Opens the menu, presses an enabled button and opens the screen it starts. */
    public static <T extends Activity> ActivityController<T> openFromMenu(int button, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View pressed = main.findViewById(button);
        assertTrue("menu button disabled", pressed.isEnabled());
        pressed.performClick();
        return Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup();
    }

    /** The clock-in flag ClockInActivity sets (SessionManager wants an Activity for it). */
    public static void clockIn() {
        new SessionManager(Robolectric.buildActivity(Activity.class).get()).setClockIn(true);
    }

    /** The day's download from the menu through DownloadActivity, left with Next. */
    public static void download() throws Exception {
        DownloadActivity screen = openFromMenu(R.id.btn_download, DownloadActivity.class).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        RealmController realm = RealmController.with(screen);
        waitUntil(() -> !realm.getCustomer().isEmpty() && !realm.getAllWard().isEmpty() && !realm.getAllPromo().isEmpty()
                && !realm.getAllOutletStock().isEmpty() && !realm.getAllExcRePending().isEmpty());
        screen.findViewById(R.id.btn_next).performClick();
    }

    /**
     * Clocked in and downloaded, the van loaded (LD1: 10 M001 with 2 samples, 20 M002), checked in
     * at OUT001 with its stock checked.
     */
    public static void atOutlet() throws Exception {
        reset();
        login("S001");
        Realm realm = RealmController.getInstance().getRealm();
        realm.beginTransaction();
        RealmCustomer outlet = new RealmCustomer();
        outlet.setId("1");
        outlet.setOutlet_code("OUT001");
        outlet.setOutlet_name("Hoa Mart");
        outlet.setStreet_name("Le Loi");
        outlet.setStreet_no("1");
        outlet.setType_outlet("1");
        outlet.setIsActive("0");
        outlet.setIs_extracallplan("0");
        outlet.setVersion("1");
        outlet.setImg("");
        realm.copyToRealm(outlet);
        String[][] materials = {{"M001", "Coffee 3in1 Box", "50000", "10", "10"},
                {"M002", "Instant Noodles Pack", "4000", "0", "20"}, {"M003", "Fish Sauce Bottle", "30000", "5", ""}};
        for (String[] m : materials) {
            RealmMaterial material = new RealmMaterial();
            material.setId(m[0]);
            material.setMaterial_code(m[0]);
            material.setMaterial_name(m[1]);
            material.setMeins("PCS");
            material.setPrice(Integer.valueOf(m[2]));
            material.setDiscount(Integer.valueOf(m[3]));
            material.setOutlet_type("1");
            material.setQty_selling("0");
            material.setQty_sampling("0");
            material.setIsLoad("0");
            realm.copyToRealm(material);
            if (!m[4].isEmpty()) {
                RealmMaterialLoading load = new RealmMaterialLoading();
                load.setTrx_id("LD1");
                load.setMaterial_code(m[0]);
                load.setMaterial_name(m[1]);
                load.setMeins("PCS");
                load.setQty_selling(Integer.valueOf(m[4]));
                load.setQty_sampling(m[0].equals("M001") ? 2 : 0);
                load.setIsLoading(1);
                realm.copyToRealm(load);
            }
        }
        RealmHeaderMaterialLoading header = new RealmHeaderMaterialLoading();
        header.setTrx_id("LD1");
        header.setIsCash(0);
        header.setIsUsed(1);
        realm.copyToRealm(header);
        RealmTRCheckInOut checkIn = new RealmTRCheckInOut();
        checkIn.setId("C1");
        checkIn.setOutlateCode("OUT001");
        checkIn.setLoadTrxId("LD1");
        checkIn.setFlag("1");
        checkIn.setIs_extracallplan(0);
        realm.copyToRealm(checkIn);
        realm.commitTransaction();
        SessionManager session = new SessionManager(Robolectric.buildActivity(Activity.class).get());
        session.setClockIn(true);
        session.setIsDownload(true);
        session.setIsLoading(true);
        session.setLoadTrxId("LD1");
        session.setCheckIn(true);
        session.setOutletCheckIn("OUT001");
        session.setCheckStock(true);
    }

    /** Opens the screen the activity last started, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent)
                .setup().get();
    }

    /** Presses a button (or a row) and opens the screen it starts. */
    public static <T extends Activity> T open(View button) throws Exception {
        button.performClick();
        return next((Activity) button.getContext());
    }

    public static <T extends Activity> T open(Activity from, int button) throws Exception {
        return open(from.findViewById(button));
    }

    /** Presses a menu button of the main screen, which must be enabled. */
    public static <T extends Activity> T menu(int button) throws Exception {
        View view = Robolectric.setupActivity(MainActivity.class).findViewById(button);
        assertTrue(view.isEnabled());
        return open(view);
    }

    /** Presses an entry of the main screen's summary tab. */
    public static <T extends Activity> T summary(int entry) throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        return open(main, entry);
    }

    /** The row at a position of a list, once it is laid out. */
    public static View row(Activity screen, int list, int position) throws Exception {
        RecyclerView rows = screen.findViewById(list);
        waitUntil(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The dialog shown last. */
    public static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    public static String message() {
        return text(dialog().getWindow().getDecorView(), android.R.id.message);
    }

    /** Presses the positive button of the dialog shown last. */
    public static void ok() {
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device's storage in one folder for the whole run (FileProvider keeps its first root), writable. */
    public static void storage() throws Exception {
        forgetFileRoots();
        Path sd = Paths.get(System.getProperty("java.io.tmpdir"), "salestracking-sd");
        ShadowEnvironment.setExternalStorageDirectory(sd);
        ShadowEnvironment.setExternalStoragePublicDirectory(sd);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Answers the camera the screen started last with the picture, written where the app asked. */
    public static void camera(Activity screen, BufferedImage picture) throws Exception {
        IntentForResult shot = shadowOf(screen).getNextStartedActivityForResult();
        Uri uri = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ImageIO.write(picture, "jpg", new File(Environment.getExternalStorageDirectory(), uri.getPath().replace("/external_files/", "")));
        shadowOf(screen).receiveResult(shot.intent, Activity.RESULT_OK, null);
    }

    /** Selects a spinner row as a tap does: the listener gets the row's view once laid out. */
    public static void select(Spinner spinner, int position) {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            spinner.setSelection(position);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    /**
     * Answers the QR scanner the screen started with a camera picture of the code, written where
     * the scanner asked for it, and hands the scanner's result back to the screen.
     */
    public static void scanQr(Activity screen, String code) throws Exception {
        Intent scan = shadowOf(screen).getNextStartedActivity();
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(screen.getExternalFilesDir(null).getPath().split("/Android/")[0]));
        forgetFileRoots();
        ScannerQRCodeAcivity scanner = Robolectric.buildActivity(ScannerQRCodeAcivity.class, scan).setup().get();
        Intent camera = shadowOf(scanner).getNextStartedActivity();
        Uri picture = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        BitMatrix qr = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                image.setRGB(x, y, qr.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        ImageIO.write(image, "png", new File(Environment.getExternalStorageDirectory(), picture.getPath().replaceFirst("/[^/]+/", "")));
        shadowOf(scanner).receiveResult(camera, Activity.RESULT_OK, null);
        shadowOf(screen).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        forgetFileRoots();
    }

    /** FileProvider keeps the storage roots of the first test that used it; each test has its own. */
    private static void forgetFileRoots() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** The code printed for the distributor: the MD5 of its code. */
    public static String md5(String text) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes())));
    }

    /** From the menu through the catalogue to the cart, a selling quantity for each first material. */
    public static CartLoadingActivity cart(String... qty) throws Exception {
        DetailLoadingActivity catalogue = open(menu(R.id.btn_loading), R.id.btn_add);
        for (int i = 0; i < qty.length; i++) {
            row(catalogue, R.id.recycler, i).performClick();
            ((EditText) dialog().findViewById(R.id.qty_selling)).setText(qty[i]);
            ok();
        }
        shadowOf(catalogue).clickMenuItem(R.id.stock_submit);
        return next(catalogue);
    }

    /** Confirms the cart with a scanned code and waits for the server's answer. */
    public static void send(CartLoadingActivity cart, String code) throws Exception {
        cart.findViewById(R.id.btn_confirm).performClick();
        scanQr(cart, code);
        ok();
        answered();
    }

    /** Waits for the dialog that shows the server's answer. */
    public static void answered() throws Exception {
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && dialog().isShowing());
    }

    /** The device's position, as the GPS reports it. */
    public static void at(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(fix);
    }
}
