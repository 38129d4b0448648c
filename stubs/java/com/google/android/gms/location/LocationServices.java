/*
 * Stand-in for Google Play services location. The device's position comes from the framework's
 * LocationManager (GPS provider): its last known fix, its updates and whether it is on.
 */
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class LocationServices {
    public static final Api API = new Api();
    public static final FusedApi FusedLocationApi = new FusedApi();
    public static final LocationSettingsApi SettingsApi = new LocationSettingsApi();

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    static LocationManager manager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static class FusedApi {
        public Location getLastLocation(GoogleApiClient client) {
            return manager(client.getContext()).getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }

        public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
            // Only the interval reaches the framework here; the request's priority and fastest
            // interval are dropped, and fixes come from the GPS provider alone, unlike the fused
            // provider.
            manager(client.getContext()).requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, 0,
                    listener::onLocationChanged, Looper.getMainLooper());
        }
    }

    public static class LocationSettingsApi {
        public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
            // Only the GPS switch is read, so the result is SUCCESS or RESOLUTION_REQUIRED and
            // never SETTINGS_CHANGE_UNAVAILABLE.
            boolean on = manager(client.getContext()).isProviderEnabled(LocationManager.GPS_PROVIDER);
            return new PendingResult<>(new LocationSettingsResult(new Status(
                    on ? LocationSettingsStatusCodes.SUCCESS : LocationSettingsStatusCodes.RESOLUTION_REQUIRED)));
        }
    }
}
