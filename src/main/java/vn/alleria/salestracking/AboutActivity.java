/*
 * Fills the about screen's version label from the package manager's versionName for this app's own
 * package, formatted through the label_version string.
 */
package vn.alleria.salestracking;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Shows the app's name and version.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        try {
            // If this lookup throws NameNotFoundException, setText is never reached and the label
            // keeps its layout text.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.version)).setText(getString(R.string.label_version, version));
        } catch (PackageManager.NameNotFoundException e) {
        }
    }
}
