/* Stand-in for Google Play services maps' marker icon; nothing is drawn, so it holds nothing. */
package com.google.android.gms.maps.model;

public class BitmapDescriptor {
}
