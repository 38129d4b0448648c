/* Stand-in for Google Play services' API token passed to GoogleApiClient.Builder.addApi. */
package com.google.android.gms.common.api;

public class Api {
}
