/*
 * Shows one outlet, chosen by the outlet_code extra, against the device's last known position.
 * Once the fused location provider answers, it places both points on the map, with a circle of the
 * session's limit radius around the outlet. It then prints the distance and whether that distance
 * is inside the radius, and only after that wires the visit and no-visit buttons. Both buttons
 * open DetailCheckinActivity with the same extras, differing only in Type. Without a location, no
 * click listener is set here.
 */
package vn.alleria.salestracking;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import vn.alleria.salestracking.model.LimitRadius;
import vn.alleria.salestracking.realm_control.RealmController;
import vn.alleria.salestracking.realm_model.RealmCustomer;
import vn.alleria.salestracking.utils.Helper;
import vn.alleria.salestracking.utils.SessionManager;

/**
 * One outlet of the day: the outlet and the salesman on the map with the limit radius, the
 * distance between them, and the visit / no-visit choice that opens DetailCheckinActivity.
 */
public class CheckInActivity extends AppCompatActivity {

    /**
     * The lint check for the location permission is silenced, so the permission must already be
     * granted before this screen starts; otherwise getLastLocation throws SecurityException.
     */
    @SuppressLint("MissingPermission")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        final String outletCode = getIntent().getStringExtra("outlet_code");
        // outlet_code must name a stored customer, because the customer's name and coordinates are
        // read directly, with no null check.
        final RealmCustomer customer = RealmController.with(this).getSingleCustomer(outletCode);
        final Helper helper = new Helper(this);
        final LimitRadius limitRadius = new SessionManager(this).getLimitRadius();
        final TextView distance = (TextView) findViewById(R.id.distance);
        ((TextView) findViewById(R.id.store_name)).setText(customer.getOutlet_name() + " (" + outletCode + ")");

        // The answer arrives asynchronously, so everything that needs the position is done inside
        // this callback.
        LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnCompleteListener(this, new OnCompleteListener<Location>() {
            @Override
            public void onComplete(Task<Location> task) {
                // getResult is read only on success. A failed task and a successful one with no
                // last known fix both end at the not-found message.
                final Location location = task.isSuccessful() ? task.getResult() : null;
                if (location == null) {
                    distance.setText(R.string.message_location_not_found);
                    return;
                }
                // The customer's coordinates are stored as strings and must parse as decimals;
                // otherwise parseDouble throws NumberFormatException.
                final double lat = Double.parseDouble(customer.getLatitude());
                final double lng = Double.parseDouble(customer.getLongitude());
                // The distance between the outlet and the device comes from
                // Helper.locationDistance and is reused for the label, the in-radius test and the
                // extras.
                final float meters = helper.locationDistance(lat, lng, location.getLatitude(), location.getLongitude());
                ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap map) {
                        helper.createMarker(map, lat, lng, getString(R.string.label_outlet_position), customer.getOutlet_name(),
                                helper.createIconMarker(R.drawable.icon_store, 80, 80));
                        // The circle uses toInteger() of the session's LimitRadius, the same value
                        // as the in-radius test below.
                        helper.createCircleMap(map, lat, lng, limitRadius.toInteger());
                        helper.createMarker(map, location.getLatitude(), location.getLongitude(), getString(R.string.message_current_position),
                                "", helper.createIconMarker(R.drawable.ic_checkin, 100, 100));
                        // The camera centres on the device, not the outlet, at zoom 16.
                        map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16));
                    }
                });
                // The raw float is appended, and the message is chosen by a strict comparison. For
                // example, with a distance of 35.5 and a limit of 50, 35.5 < 50 gives
                // message_in_radius, but a distance of exactly 50 gives message_out_radius.
                distance.setText(getString(R.string.label_info_distance) + meters + " "
                        + getString(meters < limitRadius.toInteger() ? R.string.message_in_radius : R.string.message_out_radius));

                // One listener serves both buttons and tells them apart by view id.
                View.OnClickListener open = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CheckInActivity.this, DetailCheckinActivity.class);
                        intent.putExtra("outlet_code", outletCode);
                        intent.putExtra("latitude", String.valueOf(location.getLatitude()));
                        intent.putExtra("longitude", String.valueOf(location.getLongitude()));
                        intent.putExtra("distance", String.valueOf(meters));
                        // radius is passed on as getLimitRadius(), while the circle and the test
                        // above use toInteger().
                        intent.putExtra("radius", limitRadius.getLimitRadius());
                        // Any view other than btn_visit yields NO_VISIT.
                        intent.putExtra("Type", v.getId() == R.id.btn_visit ? "VISIT" : "NO_VISIT");
                        startActivity(intent);
                    }
                };
                findViewById(R.id.btn_visit).setOnClickListener(open);
                findViewById(R.id.btn_no_visit).setOnClickListener(open);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
