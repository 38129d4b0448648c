package vn.alleria.salestracking;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import retrofit2.Response;
import server.StubServer;
import vn.alleria.salestracking.api.Urls;
import vn.alleria.salestracking.param.LoginParam;
import vn.alleria.salestracking.realm_control.RealmController;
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
}
