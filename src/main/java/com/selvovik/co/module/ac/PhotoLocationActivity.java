/*
 * Gets one location fix and its address and returns them in the WatermarkBean. initData2 reads the
 * bean, asks for location permission when it is missing, then calls startLocating. startLocating
 * either uses a recent cached fix, or registers for GPS and network updates and schedules a
 * timeout. Listener, timeout and recent fix all end in onFix, which mDone lets run once; it stops
 * the updates, geocodes on a worker thread and posts deliver back to the main thread. A denied
 * permission also goes to deliver.
 */
package com.selvovik.co.module.ac;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.widget.TextView;

import cn.finalteam.galleryfinal.bean.WatermarkBean;

import com.selvovik.co.R;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.permission.PermissionListener;
import com.selvovik.co.permission.PermissionsUtil;

import java.util.List;
import java.util.Locale;

/**
 * Finds where the phone is, for a photo's watermark or for a form's location. It receives the
 * WatermarkBean in the extra "WatermarkBean", fills in latitude, longitude and the address
 * (LocationManager, then Geocoder) and returns it under the same extra with RESULT_OK. A fix
 * younger than two minutes is used at once; otherwise the first new fix, or after 15 seconds the
 * last known one. The address stays empty when no fix or no address could be had. Back returns
 * nothing.
 */
public class PhotoLocationActivity extends BaseActivity {

    /** Request code of BaseActivity.takePhoto: the camera opens with the returned bean. */
    public static final int INTENT_RESULT_CODES = 8801;
    /** Request code of screens that only want the current place. */
    public static final int INTENT_JUST_GET_ADDRESS = 8802;

    /**
     * Two minutes is 120000 ms; a cached fix no older than this is used without waiting.
     */
    private static final long FRESH_MS = 2 * 60 * 1000;
    /**
     * 15000 ms after starting, the timeout takes the newest cached fix of any age.
     */
    private static final long TIMEOUT_MS = 15 * 1000;
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private WatermarkBean mBean;
    private LocationManager mLocationManager;
    private TextView mTvState;
    /**
     * Set by the first onFix; later fixes and the timeout are ignored from then on.
     */
    private boolean mDone;

    private final LocationListener mListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onFix(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * Long.MAX_VALUE accepts any age, so the result has no location only when no cached fix exists
     * at all.
     */
    private final Runnable mTimeout = () -> onFix(lastKnown(Long.MAX_VALUE));

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_location;
    }

    @Override
    protected void initData2() {
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(getString(R.string.media_location_title));
        findViewById(R.id.btn_topbar_left).setOnClickListener(v -> finish());
        mTvState = findViewById(R.id.tv_photo_location_state);
        mBean = (WatermarkBean) getIntent().getSerializableExtra("WatermarkBean");
        // Without a passed bean, a new one is filled and returned.
        if (mBean == null) {
            mBean = new WatermarkBean();
        }
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (PermissionsUtil.hasPermission(this, LOCATION_PERMISSIONS)) {
            startLocating();
        } else {
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    startLocating();
                }

                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    // A refusal still returns RESULT_OK, with the address empty and the bean's
                    // coordinates left as they came.
                    deliver(null, null);
                }
            }, LOCATION_PERMISSIONS);
        }
    }

    @SuppressWarnings("MissingPermission")
    private void startLocating() {
        mTvState.setText(getString(R.string.media_getting_location));
        Location recent = lastKnown(FRESH_MS);
        if (recent != null) {
            onFix(recent);
            return;
        }
        // Only GPS and network are asked, and only those that exist and are enabled; with neither,
        // only the timeout can finish.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (mLocationManager.getAllProviders().contains(provider) && mLocationManager.isProviderEnabled(provider)) {
                // Updates come at most every second, at any distance, and are delivered on the
                // main thread like the timeout.
                mLocationManager.requestLocationUpdates(provider, 1000, 0, mListener, Looper.getMainLooper());
            }
        }
        mHandler.postDelayed(mTimeout, TIMEOUT_MS);
    }

    /** The newest last-known fix of any provider that is at most maxAgeMs old. */
    @SuppressWarnings("MissingPermission")
    private Location lastKnown(long maxAgeMs) {
        Location best = null;
        for (String provider : mLocationManager.getAllProviders()) {
            Location location;
            // A provider that refuses access counts as having no fix.
            try {
                location = mLocationManager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                location = null;
            }
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        // A fix 90 s old passes FRESH_MS, while one 3 minutes old gives null. Only the newest fix
        // is tested, not the older ones.
        return best != null && System.currentTimeMillis() - best.getTime() <= maxAgeMs ? best : null;
    }

    private void onFix(final Location location) {
        if (mDone) {
            return;
        }
        // Set before stopping and before the address lookup, so a fix arriving meanwhile cannot
        // start a second lookup.
        mDone = true;
        stopLocating();
        if (location == null) {
            deliver(null, null);
            return;
        }
        mTvState.setText(getString(R.string.media_getting_address));
        // The geocoder call blocks, so it runs off the main thread and the result is posted back.
        new Thread(() -> {
            String address = null;
            if (Geocoder.isPresent()) {
                try {
                    List<Address> list = new Geocoder(this, Locale.getDefault())
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (list != null && !list.isEmpty()) {
                        Address a = list.get(0);
                        StringBuilder sb = new StringBuilder();
                        // All address lines are joined with commas; with none,
                        // getMaxAddressLineIndex is -1 and the address is empty.
                        for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
                            sb.append(i > 0 ? ", " : "").append(a.getAddressLine(i));
                        }
                        address = sb.toString();
                    }
                } catch (Exception e) {
                    address = null;
                }
            }
            final String found = address;
            mHandler.post(() -> deliver(location, found));
        }).start();
    }

    private void deliver(Location location, String address) {
        // Nothing is returned once the screen is closing, such as when Back was pressed during the
        // lookup.
        if (isFinishing()) {
            return;
        }
        if (location != null) {
            mBean.setLatitude(location.getLatitude());
            mBean.setLongitude(location.getLongitude());
        }
        mBean.setAddress(address == null ? "" : address);
        Intent data = new Intent();
        data.putExtra("WatermarkBean", mBean);
        setResult(RESULT_OK, data);
        finish();
    }

    private void stopLocating() {
        mHandler.removeCallbacks(mTimeout);
        mLocationManager.removeUpdates(mListener);
    }

    @Override
    protected void onDestroy() {
        // Removes the timeout and the listener if the screen is left before a fix, so neither
        // fires into a destroyed screen.
        stopLocating();
        super.onDestroy();
    }
}
