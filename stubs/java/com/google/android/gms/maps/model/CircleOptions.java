/* Stand-in for Google Play services maps' circle: kept by GoogleMap, never drawn. */
package com.google.android.gms.maps.model;

public class CircleOptions {
    public LatLng center;
    public double radius;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }
}
