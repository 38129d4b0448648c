/* Stand-in for Google Play services' location request: only the interval is passed on. */
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    long interval;

    public void setInterval(long millis) {
        interval = millis;
    }

    public void setFastestInterval(long millis) {
    }

    public void setPriority(int priority) {
    }
}
