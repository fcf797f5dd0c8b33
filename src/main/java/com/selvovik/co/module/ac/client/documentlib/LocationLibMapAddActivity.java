/*
 * Gets a position, lets the user check it, and stores it as a new entry of a location library.
 * locate() starts PhotoLocationActivity for INTENT_JUST_GET_ADDRESS, both when the screen opens
 * and when the locate text is tapped. onActivityResult copies longitude, latitude and address from
 * the returned WatermarkBean into fields and onto two text views. The add button seeds a fresh
 * LocationLibSubDialog from those fields. The dialog's submit hands its possibly edited values to
 * save(), which posts them and closes the screen on success.
 */
package com.selvovik.co.module.ac.client.documentlib;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import cn.finalteam.galleryfinal.bean.WatermarkBean;

import com.selvovik.co.R;
import com.selvovik.co.module.ac.PhotoLocationActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.MemberLibPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.dialog.LocationLibSubDialog;

/**
 * Adds the place where the officer stands to a client's location library. The current position
 * comes from PhotoLocationActivity (asked for on opening and on "locate again"); "add" opens
 * LocationLibSubDialog with it, where the coordinates and address can be corrected and a remark
 * written, and the entry is saved with MemberLibPresenter.addLocationLib (coord_x is the
 * longitude, coord_y the latitude, as LocationLibAdapter shows them). The screen closes once saved.
 */
public class LocationLibMapAddActivity extends NetworkBaseActivity {
    /**
     * Created with the activity and used for the one save request this screen makes.
     */
    private final MemberLibPresenter mPresenter = new MemberLibPresenter();
    /**
     * The member and library ids come from the launch intent and are passed unchanged to
     * addLocationLib as the owner and target of the new entry.
     */
    private String mMemberId;
    private String mLibId;
    /**
     * The last fix received. These stay at 0, 0 and an empty address until a location result
     * arrives, and they are what the dialog starts from.
     */
    private double mLongitude;
    private double mLatitude;
    private String mAddress = "";
    private TextView mTvCoord;
    private TextView mTvAddress;
    /**
     * Kept in a field so the save callback can dismiss the dialog that submitted. Each add tap
     * replaces it.
     */
    private LocationLibSubDialog mSubDialog;

    public static void launch(Context context, String memberId, String libId) {
        Intent intent = new Intent(context, LocationLibMapAddActivity.class);
        // With SINGLE_TOP, a launch while this screen is already on top does not stack a second
        // copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("memberId", memberId);
        intent.putExtra("libId", libId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_lib_location_map_add;
    }

    @Override
    protected void initData2() {
        mMemberId = getIntent().getStringExtra("memberId");
        mLibId = getIntent().getStringExtra("libId");
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(getString(R.string.add_location));
        mTvCoord = findViewById(R.id.tv_location_lib_add_coord);
        mTvAddress = findViewById(R.id.tv_location_lib_add_address);
        findViewById(R.id.btn_topbar_left).setOnClickListener(v -> finish());
        findViewById(R.id.tv_location_lib_add_locate).setOnClickListener(v -> locate());
        findViewById(R.id.btn_location_lib_add_sub).setOnClickListener(v -> showSubDialog());
        // A position is requested right away, so the coordinate text starts as the pending
        // placeholder instead of empty.
        locate();
    }

    private void locate() {
        // This placeholder stays until onActivityResult writes coordinates or the no-position
        // text.
        mTvCoord.setText(getString(R.string.media_getting_location));
        Intent intent = new Intent(this, PhotoLocationActivity.class);
        // An empty bean is sent under the same key that onActivityResult reads the reply from.
        intent.putExtra("WatermarkBean", new WatermarkBean());
        startActivityForResult(intent, PhotoLocationActivity.INTENT_JUST_GET_ADDRESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and the presence of reply data are checked, not resultCode. A
        // reply without data leaves the previous values and text as they were.
        if (requestCode != PhotoLocationActivity.INTENT_JUST_GET_ADDRESS || data == null) {
            return;
        }
        WatermarkBean bean = (WatermarkBean) data.getSerializableExtra("WatermarkBean");
        if (bean == null) {
            return;
        }
        mLongitude = bean.getLongitude();
        mLatitude = bean.getLatitude();
        // A null address becomes "", so the text view and the dialog never receive null.
        mAddress = bean.getAddress() == null ? "" : bean.getAddress();
        // Both values exactly 0 count as no fix. For example, 0.0/0.0 shows lib_no_position, while
        // 0.0/30.5 is still printed as coordinates.
        if (mLongitude == 0 && mLatitude == 0) {
            mTvCoord.setText(getString(R.string.lib_no_position));
        } else {
            // For longitude 116.4 and latitude 39.9 this prints the longitude label with 116.4 on
            // one line and the latitude label with 39.9 on the next.
            mTvCoord.setText(getString(R.string.longitude) + ": " + mLongitude + "\n"
                    + getString(R.string.latitude) + ": " + mLatitude);
        }
        mTvAddress.setText(mAddress);
    }

    /** A new dialog each time: LocationLibSubDialog reads its values only when first shown. */
    private void showSubDialog() {
        mSubDialog = new LocationLibSubDialog(this, "");
        mSubDialog.setTitle(getString(R.string.add_location));
        mSubDialog.setLongitude(mLongitude);
        mSubDialog.setLatitude(mLatitude);
        mSubDialog.setAddress(mAddress);
        mSubDialog.setBtnName(getString(R.string.submit));
        // The dialog's first argument, type, is ignored. The values saved are the dialog's, so
        // corrections made there win over the fields.
        mSubDialog.setDialogButtonListener((type, longitude, latitude, address, remark) -> save(longitude, latitude, address, remark));
        mSubDialog.show();
    }

    private void save(double longitude, double latitude, String address, String remark) {
        // Loading, hiding and failure are forwarded to the base activity's handlers, so only
        // success is specific to this screen.
        mPresenter.addLocationLib(mMemberId, mLibId, longitude, latitude, address, remark, new IHttpEmptyCallback() {
            @Override
            public void onSuccess() {
                // The dialog is dismissed before the activity finishes, so no dialog is left
                // attached to a finishing window.
                mSubDialog.dismiss();
                ToastUtil.messageToast(LocationLibMapAddActivity.this, getString(R.string.success));
                finish();
            }

            @Override
            public void onShowing() {
                LocationLibMapAddActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                LocationLibMapAddActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                LocationLibMapAddActivity.this.onFailed(code, msg);
            }
        });
    }
}
