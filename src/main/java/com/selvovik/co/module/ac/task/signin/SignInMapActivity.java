/*
 * Shows the officer's position and sign-in history and signs in at that position. initViews wires
 * the clicks, requests the map, sets up the history list with scroll paging, starts location
 * updates now or after permission is granted, and loads history page 1. Every fix goes through
 * onFix, which stores it, shows its coordinates, moves the map and reverse-geocodes on a
 * background thread, posting the address back only if no newer fix has arrived. Signing in sends
 * the current fix and its text, then reloads history from page 1. Updates are removed in
 * onDestroy.
 */
package com.selvovik.co.module.ac.task.signin;

import android.Manifest;
import android.app.Activity;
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
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.selvovik.co.R;
import com.selvovik.co.adapter.SignInListAdapter;
import com.selvovik.co.bean.SignInDetail;
import com.selvovik.co.bean.SignInListItem;
import com.selvovik.co.module.base.BaseMapActivity;
import com.selvovik.co.permission.PermissionListener;
import com.selvovik.co.permission.PermissionsUtil;
import com.selvovik.co.presenter.SignInPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListPageCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.dialog.LoadingDialog;
import com.selvovik.co.widget.dialog.SignInDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Daily sign-in: the officer's current location (from LocationManager) on the map, signing in
 * there, and the sign-in history by month; a history row opens that day's route.
 */
public class SignInMapActivity extends BaseMapActivity implements OnMapReadyCallback {
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private TextView mTvLocation;
    private ListView mLvHistory;
    private TextView mTvNoData;

    /**
     * Null until onMapReady; showOnMap does nothing until both the map and a fix exist.
     */
    private GoogleMap mMap;
    private LocationManager mLocationManager;
    /**
     * Latest fix, null until the first one; sign-in refuses to start while it is null.
     */
    private Location mLocation;
    /**
     * Address for mLocation only; reset to null on each fix so an old address never pairs with a
     * new position.
     */
    private String mAddress;
    /**
     * Main-looper handler that carries the geocoder result back from its worker thread to the
     * views.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final SignInPresenter mPresenter = new SignInPresenter();
    private final List<SignInListItem> mHistory = new ArrayList<>();
    private SignInListAdapter mAdapter;
    /**
     * Last page loaded successfully and the total pages reported with it; scrolling loads the next
     * page only while mPage is below mTotalPages.
     */
    private int mPage = 1;
    private int mTotalPages = 1;
    /**
     * True from a page request until its onHideing, so fast scrolling does not request the same
     * page twice.
     */
    private boolean mLoading;
    private LoadingDialog mLoadingDialog;

    /**
     * Every update goes to onFix; status and provider changes are ignored.
     */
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

    public static void launch(Activity from) {
        Intent intent = new Intent(from, SignInMapActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        from.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_sign_in_map;
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(getString(R.string.field_sign_in));
        mTvLocation = findViewById(R.id.tv_sign_in_map_location);
        mLvHistory = findViewById(R.id.lv_sign_in_history);
        mTvNoData = findViewById(R.id.tv_sign_in_history_no_data);
        findViewById(R.id.btn_topbar_left).setOnClickListener(this::onClick);
        findViewById(R.id.btn_sign_in_map_sign_in).setOnClickListener(this::onClick);
        // The map arrives asynchronously through onMapReady, which may come before or after the
        // first fix.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_sign_in);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
        mAdapter = new SignInListAdapter(this, mHistory);
        mLvHistory.setAdapter(mAdapter);
        mLvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mHistory directly, since the list has no header rows.
                showRoute(mHistory.get(position).getSignInDay());
            }
        });
        mLvHistory.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // Example: total 20, first 12 and visible 8 gives 12 + 8 >= 20, so page mPage + 1
                // loads if no load is running and more pages remain; total > 0 keeps an empty list
                // from triggering it.
                if (total > 0 && first + visible >= total && !mLoading && mPage < mTotalPages) {
                    loadHistory(mPage + 1);
                }
            }
        });
        // The application context is used for the system service.
        mLocationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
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
                    ToastUtil.messageToast(SignInMapActivity.this, getString(R.string.please_open_permissions));
                }
            }, LOCATION_PERMISSIONS);
        }
        // History loads whether or not location permission is granted.
        loadHistory(1);
    }

    /**
     * Only reached after the permission check passed or the permission was granted.
     */
    @SuppressWarnings("MissingPermission")
    private void startLocating() {
        mTvLocation.setText(getString(R.string.field_locating));
        Location best = null;
        // Seeds the screen with the newest last known fix across all providers, compared by
        // getTime, so something shows before fresh updates arrive.
        for (String provider : mLocationManager.getAllProviders()) {
            Location location = mLocationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best != null) {
            onFix(best);
        }
        // Subscribes GPS and network, each only if present and enabled, at most every 5000 ms and
        // 10 m; both share mListener, so whichever reports last sets the fix.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (mLocationManager.getAllProviders().contains(provider) && mLocationManager.isProviderEnabled(provider)) {
                mLocationManager.requestLocationUpdates(provider, 5000, 10, mListener, Looper.getMainLooper());
            }
        }
    }

    private void onFix(final Location location) {
        mLocation = location;
        mAddress = null;
        // Locale.US keeps a dot as decimal mark, for example latitude 11.5564 and longitude
        // 104.9282 give 11.556400, 104.928200.
        final String coords = String.format(Locale.US, "%.6f, %.6f", location.getLatitude(), location.getLongitude());
        mTvLocation.setText(coords);
        showOnMap();
        // Geocoder lookups block, so they run off the main thread.
        new Thread(() -> {
            String address = null;
            if (Geocoder.isPresent()) {
                try {
                    List<Address> list = new Geocoder(this, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (list != null && !list.isEmpty()) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i <= list.get(0).getMaxAddressLineIndex(); i++) {
                            sb.append(i > 0 ? ", " : "").append(list.get(0).getAddressLine(i));
                        }
                        address = sb.toString();
                    }
                } catch (Exception ignored) {
                    // A lookup failure leaves the coordinates showing.
                    address = null;
                }
            }
            final String found = address;
            mHandler.post(() -> {
                // The identity check drops an address computed for a fix that has since been
                // replaced.
                if (found != null && !found.isEmpty() && location == mLocation) {
                    mAddress = found;
                    mTvLocation.setText(found);
                }
            });
        }).start();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        showOnMap();
    }

    private void showOnMap() {
        if (mMap == null || mLocation == null) {
            return;
        }
        LatLng latLng = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
        mMap.clear();
        // The marker title is the address or the coordinates at the moment of this call, and the
        // map is cleared first so only one marker remains.
        mMap.addMarker(new MarkerOptions().position(latLng).title(getLocationText()));
        // Zoom level 16 around the fix.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
    }

    /** The address when the geocoder found one, else the coordinates. */
    private String getLocationText() {
        // By the time a fix exists the view already holds at least its coordinates, so this never
        // returns the locating placeholder.
        return mAddress != null ? mAddress : mTvLocation.getText().toString();
    }

    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_sign_in_map_sign_in:
                if (mLocation == null) {
                    ToastUtil.messageToast(this, getString(R.string.field_no_location));
                    return;
                }
                // The dialog asks for confirmation and its code argument is not used.
                new SignInDialog(this, getLocationText(), true, code -> signIn()).show();
                break;
        }
    }

    private void signIn() {
        // Longitude is passed before latitude, with the current location text as the place.
        mPresenter.signIn("", mLocation.getLongitude(), mLocation.getLatitude(), getLocationText(), "", new IHttpEmptyCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.messageToast(SignInMapActivity.this, getString(R.string.success));
                // Reloads from page 1 so the new sign-in appears in the list.
                loadHistory(1);
            }

            @Override
            public void onShowing() {
                showLoading();
            }

            @Override
            public void onHideing() {
                hideLoading();
            }

            @Override
            public void onFailed(int code, String msg) {
                AppUtil.errorHint(SignInMapActivity.this, code, msg, getWindow().getDecorView());
            }
        });
    }

    private void loadHistory(final int page) {
        mLoading = true;
        // SignInAPI hands over total_pages first, then current_page.
        mPresenter.signInList(page, new IHttpListPageCallback<SignInListItem>() {
            @Override
            public void onSuccess(int totalPages, int currentPage, List<SignInListItem> data) {
                // Page 1 replaces the list; later pages append.
                if (page == 1) {
                    mHistory.clear();
                }
                mHistory.addAll(data);
                // mPage advances only on success, so a failed page is requested again by the next
                // scroll to the end.
                mPage = page;
                mTotalPages = totalPages;
                mAdapter.notifyDataSetChanged();
                mTvNoData.setVisibility(mHistory.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onShowing() {
            }

            @Override
            public void onHideing() {
                // The loading flag is released here rather than in onSuccess.
                mLoading = false;
            }

            @Override
            public void onFailed(int code, String msg) {
                AppUtil.errorHint(SignInMapActivity.this, code, msg, getWindow().getDecorView());
            }
        });
    }

    /** The day's footprint on the route map. */
    private void showRoute(String day) {
        mPresenter.signInDetail(day, new IHttpListCallback<SignInDetail>() {
            @Override
            public void onSuccess(List<SignInDetail> data) {
                // An empty day gets a toast instead of an empty route map.
                if (data.isEmpty()) {
                    ToastUtil.messageToast(SignInMapActivity.this, getString(R.string.no_data));
                } else {
                    SignInDetailMapsActivity.launch(SignInMapActivity.this, data);
                }
            }

            @Override
            public void onShowing() {
                showLoading();
            }

            @Override
            public void onHideing() {
                hideLoading();
            }

            @Override
            public void onFailed(int code, String msg) {
                AppUtil.errorHint(SignInMapActivity.this, code, msg, getWindow().getDecorView());
            }
        });
    }

    private void showLoading() {
        // No dialog is shown for an activity that is finishing.
        if (isFinishing()) {
            return;
        }
        // One dialog is created lazily and reused for every request.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this, false);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    private void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops updates before teardown so the location service no longer calls mListener, which
        // refers back to this activity.
        mLocationManager.removeUpdates(mListener);
        super.onDestroy();
    }
}
