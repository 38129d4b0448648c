/* Stand-in for Google Play services' connection failure; the stand-in client never fails. */
package com.google.android.gms.common;

public class ConnectionResult {
}
