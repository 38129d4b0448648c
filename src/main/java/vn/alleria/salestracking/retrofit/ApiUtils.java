/*
 * Static helper that creates an ApiInterface from ApiClient's client for a server URL.
 */
package vn.alleria.salestracking.retrofit;

public class ApiUtils {

    private ApiUtils() {
    }

    public static ApiInterface getAPIService(String ServerURL) {
        return ApiClient.getClient(ServerURL).create(ApiInterface.class);
    }

}
