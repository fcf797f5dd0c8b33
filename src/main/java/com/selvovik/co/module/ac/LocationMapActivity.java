/*
 * Picks a point on a Google map and returns it to the caller. initViews reads the launch extras
 * and chooses the given point, or the device's last known position when the point is 0, 0 and the
 * screen is not locked. choose records the point in mCoordX, mCoordY and mLocationStr, shows it,
 * and geocodes it on a worker thread when no text came with it. The map arrives later through
 * onMapReady, so showOnMap skips drawing until mMap is set. With selection on, each camera rest
 * chooses the map centre, and the library panel offers the member's saved points.
 */
package com.selvovik.co.module.ac;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.selvovik.co.R;
import com.selvovik.co.adapter.LocationLibAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.LocationLib;
import com.selvovik.co.module.base.BaseMapActivity;
import com.selvovik.co.permission.PermissionsUtil;
import com.selvovik.co.presenter.MemberLibPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.SimpleButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shows a location on the map and lets the officer pick one: the position given, the device's
 * current one (LocationManager), a point of the member's location library, or (when selectable)
 * the map's centre. Confirming returns result 3000 with coordX (longitude), coordY (latitude)
 * and locationStr. A locked location is only shown.
 */
public class LocationMapActivity extends BaseMapActivity implements OnMapReadyCallback {
    public static final int REQUEST_CODE = 3000;

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_right)
    TextView mTvRight;
    @BindView(R.id.rl_location)
    RelativeLayout mRlLocatiion;
    @BindView(R.id.iv_map_location)
    ImageView mIvLocation;
    @BindView(R.id.tv_map_location_address)
    TextView mTvLocationAddress;
    @BindView(R.id.tv_photo_upload_location_last)
    TextView mTvLocationLast;
    @BindView(R.id.btn_photo_upload_location_sub)
    SimpleButton mBtnLocationSub;
    @BindView(R.id.ll_map_location_button)
    LinearLayout mLlLocationButton;
    @BindView(R.id.rl_map_location_lib)
    RelativeLayout mRlLib;
    @BindView(R.id.rv_map_location_lib_list)
    RecyclerView mRvLocationList;
    @BindView(R.id.tv_map_location_lib_no_data)
    TextView mTvNoData;
    @BindView(R.id.tv_map_location_lib_re_load)
    TextView mTvReLoad;

    private GoogleMap mMap;
    private String mMemberId;
    /**
     * The point passed by the caller, kept so the last-location button can return to it; 0, 0
     * means none was passed.
     */
    private double mLastX;
    private double mLastY;
    private String mLastLocation;
    /** The point chosen so far: longitude, latitude and its text. */
    private double mCoordX;
    private double mCoordY;
    private String mLocationStr;
    /**
     * From canSelect == 1: the camera's resting centre becomes the chosen point, and no marker is
     * drawn.
     */
    private boolean mCanSelect;
    /**
     * Locked hides the library link and the button row, and turns off current-location lookup,
     * centre picking and showLib.
     */
    private boolean mLocked;
    /** True while the camera's own resting point is being taken, so the camera stays put. */
    private boolean mFromCamera;
    /**
     * Current map type, toggled between normal and satellite; kept here so a map that arrives
     * after a toggle still gets it in onMapReady.
     */
    private int mShowType = GoogleMap.MAP_TYPE_NORMAL;
    private final List<LocationLib> mLibs = new ArrayList<>();
    private LocationLibAdapter mLibAdapter;
    private final MemberLibPresenter mMemberLibPresenter = new MemberLibPresenter();
    /**
     * Main-thread handler that the geocoding thread posts its result to, since views may only be
     * touched there.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Same as the full launch, with the library panel closed.
     */
    public static void launch(Activity activity, String memberId, double coordX, double coordY, String location, int canSelect, boolean isLock) {
        launch(activity, memberId, coordX, coordY, location, canSelect, isLock, false);
    }

    /**
     * @param canSelect 1: the map's centre may be picked; otherwise the device's location or a
     *                  library point
     * @param isLock    only show the location
     * @param showLib   open the location library at once
     */
    public static void launch(Activity activity, String memberId, double coordX, double coordY, String location, int canSelect, boolean isLock, boolean showLib) {
        Intent intent = new Intent(activity, LocationMapActivity.class);
        intent.putExtra("memberId", memberId);
        intent.putExtra("coordX", coordX);
        intent.putExtra("coordY", coordY);
        intent.putExtra("location", location);
        intent.putExtra("canSelect", canSelect);
        intent.putExtra("isLock", isLock);
        intent.putExtra("showLib", showLib);
        // Started for a result with REQUEST_CODE, which is also the result code set on submit, so
        // the caller sees 3000 as both.
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location_map;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        mMemberId = intent.getStringExtra("memberId");
        mLastX = intent.getDoubleExtra("coordX", 0);
        mLastY = intent.getDoubleExtra("coordY", 0);
        mLastLocation = intent.getStringExtra("location");
        mCanSelect = intent.getIntExtra("canSelect", 0) == 1;
        mLocked = intent.getBooleanExtra("isLock", false);
        mTvTitle.setText(getString(R.string.location));
        mTvRight.setText(getString(R.string.location_lib));
        mTvRight.setVisibility(mLocked ? View.GONE : View.VISIBLE);
        mBtnRight.setImageResource(R.drawable.iocn_map_satellite);
        mBtnRight.setOnClickListener(v -> switchMapType());
        mLlLocationButton.setVisibility(mLocked ? View.GONE : View.VISIBLE);
        mRlLib.setVisibility(View.GONE);
        mLibAdapter = new LocationLibAdapter(this, mLibs);
        mRvLocationList.setLayoutManager(new LinearLayoutManager(this));
        mRvLocationList.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        mRvLocationList.setAdapter(mLibAdapter);
        // Tapping a row only marks it; the point is taken on confirm.
        mLibAdapter.setOnItemClickListener(position -> {
            mLibAdapter.setPosition(position);
            mLibAdapter.notifyDataSetChanged();
        });
        // A row's delete action removes that library entry on the server by its id.
        mLibAdapter.setOnLocationLibClickListeners((id, position) -> deleteLib(id));
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_location);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
        // A passed point wins; the device's last fix is taken only without one (both 0) and only
        // when not locked. Choosing here may run before the map exists, and onMapReady draws it
        // afterwards.
        if (mLastX != 0 || mLastY != 0) {
            choose(mLastX, mLastY, mLastLocation);
        } else if (!mLocked) {
            useCurrentLocation();
        }
        // Lock overrides showLib, so a locked screen never opens the library.
        if (intent.getBooleanExtra("showLib", false) && !mLocked) {
            showLib();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setMapType(mShowType);
        // Only a selectable, unlocked map follows the camera: each time the camera stops, its
        // target becomes the chosen point, with the coordinates as its text until the geocoder
        // answers.
        if (mCanSelect && !mLocked) {
            mMap.setOnCameraIdleListener(() -> {
                LatLng target = mMap.getCameraPosition().target;
                // The flag makes showOnMap skip this call. Otherwise it would clear the map and
                // move the camera to the point it already rests on, starting camera movement
                // again.
                mFromCamera = true;
                choose(target.longitude, target.latitude, null);
                mFromCamera = false;
            });
        }
        showOnMap();
    }

    private void showOnMap() {
        // Nothing is drawn until the map is ready, during a camera pick, or for 0, 0, which stands
        // for no point.
        if (mMap == null || mFromCamera || (mCoordX == 0 && mCoordY == 0)) {
            return;
        }
        // LatLng takes latitude first, so Y goes before X; the camera is placed at zoom 16 without
        // animation.
        LatLng latLng = new LatLng(mCoordY, mCoordX);
        mMap.clear();
        if (!mCanSelect || mLocked) {
            // A selectable map shows the chosen point under the fixed centre pin instead.
            mMap.addMarker(new MarkerOptions().position(latLng));
        }
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
    }

    private void switchMapType() {
        mShowType = mShowType == GoogleMap.MAP_TYPE_NORMAL ? GoogleMap.MAP_TYPE_SATELLITE : GoogleMap.MAP_TYPE_NORMAL;
        mBtnRight.setImageResource(mShowType == GoogleMap.MAP_TYPE_NORMAL ? R.drawable.iocn_map_satellite : R.drawable.iocn_map_normal);
        if (mMap != null) {
            mMap.setMapType(mShowType);
        }
    }

    /** Takes a point; without a text, the geocoder's address (or the coordinates) stands for it. */
    private void choose(final double coordX, final double coordY, String location) {
        // The coordinates are stored first, since showOnMap and the geocoder's later check both
        // read them.
        mCoordX = coordX;
        mCoordY = coordY;
        if (!TextUtils.isEmpty(location)) {
            mLocationStr = location;
            mTvLocationAddress.setText(location);
            showOnMap();
            return;
        }
        // Latitude comes first, with six decimals: coordX 103.25 and coordY 1.5 give 1.500000,
        // 103.250000. This text stays the result if no address is found.
        mLocationStr = String.format(Locale.US, "%.6f, %.6f", coordY, coordX);
        mTvLocationAddress.setText(mLocationStr);
        showOnMap();
        // Geocoder.getFromLocation blocks during the lookup, so it runs on a new thread; any
        // failure leaves the coordinate text in place.
        new Thread(() -> {
            String address = null;
            if (Geocoder.isPresent()) {
                try {
                    List<Address> list = new Geocoder(this, Locale.getDefault()).getFromLocation(coordY, coordX, 1);
                    if (list != null && !list.isEmpty()) {
                        address = list.get(0).getAddressLine(0);
                    }
                } catch (Exception ignored) {
                    address = null;
                }
            }
            final String found = address;
            mHandler.post(() -> {
                // The reply is dropped when another point was chosen meanwhile. The doubles are
                // compared exactly, which works because the very values that were stored are
                // compared back.
                if (!TextUtils.isEmpty(found) && coordX == mCoordX && coordY == mCoordY) {
                    mLocationStr = found;
                    mTvLocationAddress.setText(found);
                }
            });
        }).start();
    }

    @SuppressWarnings("MissingPermission")
    private void useCurrentLocation() {
        if (!PermissionsUtil.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            ToastUtil.messageToast(this, getString(R.string.please_open_permissions));
            return;
        }
        LocationManager lm = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        // Only cached fixes are read and no new one is requested; the newest by time across all
        // providers wins, whatever its age.
        for (String provider : lm.getAllProviders()) {
            Location location = lm.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best == null) {
            ToastUtil.messageToast(this, getString(R.string.field_no_location));
        } else {
            // Longitude is X and latitude Y, the order choose expects.
            choose(best.getLongitude(), best.getLatitude(), null);
        }
    }

    private void showLib() {
        mRlLib.setVisibility(View.VISIBLE);
        // A null member id is sent as an empty string; the second argument is always empty here.
        mMemberLibPresenter.getLocationLibList(mMemberId == null ? "" : mMemberId, "", new IHttpListCallback<LocationLib>() {
            @Override
            public void onSuccess(List<LocationLib> data) {
                mLibs.clear();
                if (data != null) {
                    mLibs.addAll(data);
                }
                // The selection is reset after each load, so confirm does nothing until a row is
                // tapped again.
                mLibAdapter.setPosition(-1);
                mLibAdapter.notifyDataSetChanged();
                mTvNoData.setVisibility(mLibs.isEmpty() ? View.VISIBLE : View.GONE);
                mTvReLoad.setVisibility(View.GONE);
            }

            @Override
            public void onShowing() {
            }

            @Override
            public void onHideing() {
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                // After a failure the reload link stays visible until a later load succeeds.
                mTvReLoad.setVisibility(View.VISIBLE);
                AppUtil.errorHint(LocationMapActivity.this, errorCode, errorMessage, mRlLib);
            }
        });
    }

    private void deleteLib(String id) {
        mMemberLibPresenter.deleteLocationLib(id, new IHttpEmptyCallback() {
            @Override
            public void onSuccess() {
                // After a delete the whole list is fetched again, which also clears the selection.
                showLib();
            }

            @Override
            public void onShowing() {
            }

            @Override
            public void onHideing() {
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                AppUtil.errorHint(LocationMapActivity.this, errorCode, errorMessage, mRlLib);
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
            case R.id.btn_photo_upload_location_cancel:
                finish();
                break;
            case R.id.tv_topbar_right:
            case R.id.tv_map_location_lib_re_load:
                showLib();
                break;
            case R.id.iv_map_location_lib_title_back:
                mRlLib.setVisibility(View.GONE);
                break;
            case R.id.tv_map_location_lib_title_confirm:
                int position = mLibAdapter.getPosition();
                // Position is -1 after a load, so confirming without a tapped row leaves the panel
                // open and the point unchanged.
                if (position >= 0 && position < mLibs.size()) {
                    LocationLib lib = mLibs.get(position);
                    choose(lib.getCoord_x(), lib.getCoord_y(), lib.getLocation());
                    mRlLib.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_photo_upload_location_cur:
                useCurrentLocation();
                break;
            case R.id.tv_photo_upload_location_last:
                // Returns to the caller's point; without one (0, 0) the tap does nothing.
                if (mLastX != 0 || mLastY != 0) {
                    choose(mLastX, mLastY, mLastLocation);
                }
                break;
            case R.id.btn_photo_upload_location_sub:
                // 0, 0 counts as no point chosen and is refused.
                if (mCoordX == 0 && mCoordY == 0) {
                    ToastUtil.messageToast(this, getString(R.string.field_no_location));
                    return;
                }
                Intent data = new Intent();
                data.putExtra("coordX", mCoordX);
                data.putExtra("coordY", mCoordY);
                // locationStr holds the given text, the geocoded address or the coordinate text,
                // whichever was set last for this point.
                data.putExtra("locationStr", mLocationStr);
                setResult(REQUEST_CODE, data);
                finish();
                break;
            default:
                break;
        }
    }
}
