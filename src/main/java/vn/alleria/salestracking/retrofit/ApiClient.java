package vn.alleria.salestracking.retrofit;

import android.os.Handler;
import android.os.Looper;

import java.net.URI;
import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit with Gson for a base URL. The system property "salestracking.api" (e.g.
 * "http://127.0.0.1:8099") replaces the URL's scheme, host and port and keeps its path. Callbacks
 * run on the main thread.
 */
public class ApiClient {

    public static Retrofit getClient(String baseUrl) {
        String api = System.getProperty("salestracking.api");
        if (api != null) {
            baseUrl = api + URI.create(baseUrl).getRawPath();
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    private final Handler main = new Handler(Looper.getMainLooper());

                    @Override
                    public void execute(Runnable command) {
                        main.post(command);
                    }
                })
                .build();
    }
}
