/*
 * Reports whether the device has an active network that is connected; it does not check that the
 * server is reachable.
 */
package vn.alleria.salestracking.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetChecker {

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network returns false instead of throwing.
        return network != null && network.isConnected();
    }
}
