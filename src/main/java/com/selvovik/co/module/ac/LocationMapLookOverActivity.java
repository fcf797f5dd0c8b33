/*
 * Shows one stored point read-only. initViews reads the coordinates and the address text from the
 * intent, writes the text or a coordinate fallback under the map, and requests the map. onMapReady
 * then places a marker there and centres the camera on it.
 */
package com.selvovik.co.module.ac;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.selvovik.co.R;
import com.selvovik.co.module.base.BaseMapActivity;

import java.util.Locale;

/** A stored location on the map, only shown (a locked asset's place). */
public class LocationMapLookOverActivity extends BaseMapActivity implements OnMapReadyCallback {
    private double mCoordX;
    private double mCoordY;

    public static void launch(Activity activity, double coordX, double coordY, String location) {
        Intent intent = new Intent(activity, LocationMapLookOverActivity.class);
        intent.putExtra("coordX", coordX);
        intent.putExtra("coordY", coordY);
        intent.putExtra("location", location);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location_map_look_over;
    }

    @Override
    protected void initViews() {
        // Missing extras default to 0, and the marker then lands at 0, 0.
        mCoordX = getIntent().getDoubleExtra("coordX", 0);
        mCoordY = getIntent().getDoubleExtra("coordY", 0);
        // An empty or missing text is replaced by the coordinates, latitude first with six
        // decimals: 1.5 and 103.25 give 1.500000, 103.250000.
        String location = getIntent().getStringExtra("location");
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(getString(R.string.location));
        // The top-left button only closes the screen.
        findViewById(R.id.btn_topbar_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_map_look_over_address)).setText(location == null || location.isEmpty()
                ? String.format(Locale.US, "%.6f, %.6f", mCoordY, mCoordX) : location);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_look_over);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Latitude is Y and longitude X, and LatLng takes latitude first. The camera is set at
        // zoom 16 without animation.
        LatLng latLng = new LatLng(mCoordY, mCoordX);
        googleMap.addMarker(new MarkerOptions().position(latLng));
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
    }
}
