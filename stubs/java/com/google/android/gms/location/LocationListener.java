/* Stand-in for Google Play services' location listener; updates come from the framework's LocationManager. */
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
