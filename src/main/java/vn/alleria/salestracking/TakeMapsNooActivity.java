/*
 * Lets the salesman pin a new outlet at the device's current place. onCreate wires the save button
 * and requests the map. onMapReady then asks the fused location provider for the last known fix,
 * and its callback stores the fix in mLastLocation, marks it on the map and enables saving. Saving
 * reads mLastLocation and returns latitude and longitude as strings before finishing.
 */
package vn.alleria.salestracking;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import vn.alleria.salestracking.utils.Helper;

/**
 * Shows the device's position as the new outlet's place; saving returns it as "LAT" and "LANG".
 */
public class TakeMapsNooActivity extends AppCompatActivity implements OnMapReadyCallback {

    private Button btnSave;
    /**
     * Set only by the location callback in onMapReady; the save handler reads it.
     */
    private Location mLastLocation;
    /**
     * Supplies the marker, the address text for the coordinates and the marker icon.
     */
    Helper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_maps_noo);
        helper = new Helper(this);
        btnSave = (Button) findViewById(R.id.btn_save);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Coordinates go back as decimal strings from String.valueOf, so 10.7769 becomes
                // "10.7769"; the "LANG" extra carries the longitude.
                intent.putExtra("LAT", String.valueOf(mLastLocation.getLatitude()));
                intent.putExtra("LANG", String.valueOf(mLastLocation.getLongitude()));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    /**
     * getLastLocation needs the runtime location permission, and the annotation only silences the
     * lint check for it.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(final GoogleMap googleMap) {
        LocationServices.getFusedLocationProviderClient(this).getLastLocation()
                .addOnCompleteListener(this, new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(@NonNull Task<Location> task) {
                        // A successful task can still hold null when the provider has no recent
                        // fix; in that case nothing is stored or marked, and saving is not enabled
                        // here.
                        if (task.isSuccessful() && task.getResult() != null) {
                            mLastLocation = task.getResult();
                            double lat = mLastLocation.getLatitude(), lang = mLastLocation.getLongitude();
                            // Passes createMarker the outlet_name extra, the address Helper
                            // derives for the coordinates and an 80 by 80 store icon.
                            helper.createMarker(googleMap, lat, lang, getIntent().getStringExtra("outlet_name"), helper.getCompleteAddressString(lat, lang), helper.createIconMarker(R.drawable.icon_store, 80, 80));
                            // Zoom level 16 centres the camera closely on the fix.
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lang), 16));
                            btnSave.setEnabled(true);
                        }
                    }
                });
    }
}
