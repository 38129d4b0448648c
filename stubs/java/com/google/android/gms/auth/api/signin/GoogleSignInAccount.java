/* Stand-in for Google Play services' signed-in account; none is ever made. */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public abstract class GoogleSignInAccount {
    public abstract String getDisplayName();

    public abstract Uri getPhotoUrl();

    public abstract String getEmail();

    public abstract String getId();
}
