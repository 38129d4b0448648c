/*
 * Sends a login call through ApiUtils' service for the production base URL and waits for the reply
 * on the main looper. TestSupport.reset() runs first. The test then checks the reply's status,
 * that sales code "s001" comes back as "S001", that a Token header is present, and the exact path
 * that was requested.
 */
package vn.alleria.salestracking.retrofit;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import vn.alleria.salestracking.TestSupport;
import vn.alleria.salestracking.api.Urls;
import vn.alleria.salestracking.param.LoginParam;
import vn.alleria.salestracking.response.LoginResponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Test
    public void loginBySalesCodeReachesTheServerSetInTheProperty() throws Exception {
        TestSupport.reset();
        final List<Response<LoginResponse>> replies = new ArrayList<>();
        ApiUtils.getAPIService(Urls.BASE_URL_PROD).loginViaSalesCode(new LoginParam("s001", "imei", "en"))
                .enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        // Only a reply delivered on the main thread is kept, so a callback run on
                        // another thread leaves the list empty and the wait below unsatisfied.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            replies.add(response);
                        }
                    }

                    // A failure records nothing, so it also leaves the wait unsatisfied.
                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                    }
                });
        TestSupport.waitUntil(() -> !replies.isEmpty());

        Response<LoginResponse> reply = replies.get(0);
        assertEquals(1, reply.body().getStatus());
        assertEquals("S001", reply.body().getData().getSalesmanCode());
        assertNotNull(reply.headers().get("Token"));
        assertEquals("/sgf/salestracking/index.php/user/loginwithid_post", reply.raw().request().url().encodedPath());
    }
}
