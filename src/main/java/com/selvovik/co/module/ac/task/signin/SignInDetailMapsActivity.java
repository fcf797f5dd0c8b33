/*
 * Displays a list of sign-in records as a route on a map. launch packs the records into the
 * intent, initViews turns each into a LatLng, requests the map asynchronously and builds a
 * location-services client, and onMapReady then draws a geodesic red polyline through the points,
 * centres the camera on the middle point and places start, middle and end markers. All of that
 * drawing happens only if fine or coarse location permission is granted. A toolbar button flips
 * between normal and satellite map types, and the client is connected in onStart and disconnected
 * in onStop. mLocationUpdateState is shared with LocationSettingsResultCallback, which sets it and
 * calls startLocationUpdates.
 */
package com.selvovik.co.module.ac.task.signin;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.selvovik.co.R;
import com.selvovik.co.bean.SignInDetail;
import com.selvovik.co.module.base.BaseMapActivity;
import com.selvovik.co.utils.Logger;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 地图Activity
 */

public class SignInDetailMapsActivity extends BaseMapActivity
        implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnMarkerClickListener,
        OnMapReadyCallback {

    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;
    /**
     * Package-private so LocationSettingsResultCallback can pass it to startResolutionForResult.
     */
    static final int REQUEST_CHECK_SETTINGS = 2;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.btn_sign_in_detail_show_type)
    ImageButton btnShowType;

    private GoogleMap mMap;
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    private Location mLastLocation;
    private Location mLastLocationFlag;
    private Polyline mMutablePolyline;
    private List<LatLng> mLatLngList;
    private List<SignInDetail> mSignInDetailList;

    /**
     * Holds the chosen map type even before the map exists; onMapReady applies it and onClick
     * toggles it.
     */
    private int SHOW_MAP_TYPE = GoogleMap.MAP_TYPE_NORMAL;

    /**
     * Package-private so LocationSettingsResultCallback logs under the same tag.
     */
    String TAG = "SignInDetailMapsActivity";
    /**
     * Set true by LocationSettingsResultCallback once settings are satisfied; onConnected restarts
     * updates only when it is true.
     */
    boolean mLocationUpdateState;

    /**
     * The cast throws ClassCastException unless the List implementation is Serializable, as
     * ArrayList is.
     */
    public static void launch(Context from, List<SignInDetail> list) {

        Intent intent = new Intent(from, SignInDetailMapsActivity.class);
        intent.putExtra("signInDetailList", (java.io.Serializable) list);
        from.startActivity(intent);
    }

    public SignInDetailMapsActivity() {
        // Created in the constructor because initViews appends to it.
        mLatLngList = new ArrayList<>();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initViews() {
        // The key must match the one used in launch.
        mSignInDetailList = (List<SignInDetail>) getIntent().getSerializableExtra("signInDetailList");
        for (int i = 0; i < mSignInDetailList.size(); i++) {
            SignInDetail signInDetail = mSignInDetailList.get(i);
            // LatLng takes latitude first, so coordY becomes latitude and coordX longitude; coordX
            // 30.5, coordY 50.4 gives LatLng(50.4, 30.5).
            LatLng latLng = new LatLng(signInDetail.getCoordY(), signInDetail.getCoordX());
            mLatLngList.add(latLng);
        }
        mTvTitle.setText(getString(R.string.sign_in_detail));
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map_sign_in_detail);
        // The map arrives later in onMapReady; until then mMap stays null, which onClick checks.
        mapFragment.getMapAsync(this);

        // The client is built once here and connected in onStart; its callbacks are this
        // activity's onConnected and onConnectionFailed.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();

        }


    }

    @Override
    protected void onStart() {
        super.onStart();
        // Connecting here and disconnecting in onStop ties the client to the time the activity is
        // visible.
        mGoogleApiClient.connect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The guard skips disconnecting a client that is null or not connected.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_sign_in_detail_show_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_sign_in_detail_show_type:
                // The icon is set to the type the next click would switch to: after switching to
                // satellite it shows the normal-map icon.
                if (SHOW_MAP_TYPE == GoogleMap.MAP_TYPE_NORMAL) {
                    SHOW_MAP_TYPE = GoogleMap.MAP_TYPE_SATELLITE;
                    btnShowType.setImageResource(R.drawable.iocn_map_normal);
                } else {
                    SHOW_MAP_TYPE = GoogleMap.MAP_TYPE_NORMAL;
                    btnShowType.setImageResource(R.drawable.iocn_map_satellite);
                }
                // If the map is not ready yet, the stored type is applied later in onMapReady.
                if (mMap != null) {
                    mMap.setMapType(SHOW_MAP_TYPE);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_sign_in_detail_maps;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        mMap = googleMap;
        mMap.setMapType(SHOW_MAP_TYPE);

        // With neither permission granted, the map keeps only its type and no route or markers are
        // drawn.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        } else {
            googleMap.setContentDescription(getString(R.string.polyline_demo_description));
            PolylineOptions options = new PolylineOptions();
            options.color(getResources().getColor(R.color.colorRed1));
            // Starts at 5 * 1.6 = 8.0, but the width is set to 4.0 on the polyline below.
            options.width(5 * 1.6f);
            options.geodesic(true);
            options.addAll(mLatLngList);
            options.describeContents();
            mMutablePolyline = mMap.addPolyline(options);
            mMutablePolyline.setPoints(mLatLngList);
            mMutablePolyline.setGeodesic(true);
            // Center the camera on the middle point of the route
            int camera = 0;
            // Integer division picks the middle: 5 points give index 2, 4 points give index 2, one
            // point gives index 0; the camera zooms to level 14 there.
            if (mLatLngList.size() > 1) {
                camera = mLatLngList.size() / 2;
            } else {
                camera = 0;
            }
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLngList.get(camera),14));
            mMutablePolyline.setWidth(4.0f);
            mMutablePolyline.setColor(getResources().getColor(R.color.colorRed1));
            // One point gets only an end marker; two get a start and an end; three or more get a
            // start at index 0, an end at the last index and violet middle markers between, so 4
            // points give start, middle, middle, end.
            for (int i = 0; i < mLatLngList.size(); i++) {
                if (mLatLngList.size() == 1) {
                    addEndMarker(mLatLngList.get(i));
                } else if (mLatLngList.size() == 2) {
                    if (i == 0) {
                        addStartMarker(mLatLngList.get(i));
                    } else {
                        addEndMarker(mLatLngList.get(i));
                    }
                } else {
                    if (i == 0) {
                        addStartMarker(mLatLngList.get(i));
                    } else if (i == mLatLngList.size() - 1) {
                        addEndMarker(mLatLngList.get(i));
                    } else {
                        addMiddleMarker(mLatLngList.get(i));
                    }
                }
            }
        }
    }

    /**
     * Runs after connect in onStart, so returning to the activity restarts updates if the settings
     * callback had marked them satisfied.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        if (mLocationUpdateState) {
            startLocationUpdates();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Returning false leaves the map's default marker behaviour in place: centring on the marker
     * and showing its info window.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    /**
     * Uses mMap, so it only works after onMapReady has set it.
     */
    protected void addStartMarker(LatLng latLng) {
        MarkerOptions start = new MarkerOptions().position(latLng);
        start.title("start");
        start.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
        mMap.addMarker(start);
    }

    protected void addMiddleMarker(LatLng latLng) {
        MarkerOptions middle = new MarkerOptions().position(latLng);
        middle.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_VIOLET));
        mMap.addMarker(middle);
    }

    protected void addEndMarker(LatLng latLng) {
        MarkerOptions end = new MarkerOptions().position(latLng);
        end.title("end");
        end.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
        mMap.addMarker(end);
    }

    /**
     * Reverse-geocodes to the first match and joins its address lines with newlines, so lines "A"
     * and "B" give "A\nB"; with no match or an IOException it returns "".
     */
    private String getAddress(LatLng latLng) {
        String address = "";
        Geocoder geoCoder = new Geocoder(this);
        try {
            List<Address> lstAddress = geoCoder.getFromLocation(
                    latLng.latitude, latLng.longitude, 1);
            if (lstAddress != null && !lstAddress.isEmpty()) {
                Address returnAddress = lstAddress.get(0);

                // The max index is inclusive, hence <=; when it is -1 the loop does not run and
                // the string stays empty.
                for (int i = 0; i <= returnAddress.getMaxAddressLineIndex(); i++) {
                    address += i == 0 ? returnAddress.getAddressLine(i)
                            : "\n" + returnAddress.getAddressLine(i);
                }

            }
        } catch (IOException e) {

        }
        return address;
    }

    /**
     * Only logs; it is called from onConnected and from LocationSettingsResultCallback.
     */
    protected void startLocationUpdates() {
        Logger.d(TAG, "----startLocationUpdates------");

    }

}
