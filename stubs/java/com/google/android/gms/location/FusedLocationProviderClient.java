/* Stand-in for Google Play services' fused location client: the framework's last GPS fix. */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;

public class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    public Task<Location> getLastLocation() {
        return new Task<>(LocationServices.manager(context).getLastKnownLocation(LocationManager.GPS_PROVIDER));
    }
}
