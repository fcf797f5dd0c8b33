/*
 * Lets an officer record a visit to one collateral vehicle. It loads the add-log config for the
 * asset and contract, fills the asset info, the location and result drop-downs, the extra fields
 * and the certificate images, and only then enables submit. The chosen vehicle result decides
 * which date rows show and which dates submit requires. TaskLogForm owns the new photos, the
 * officer list, the location lookup and the result of its own sub-screens. It is created in
 * initData2 before any click can reach it. submit() checks its rules in a fixed order and, on
 * success, sets RESULT_OK and closes.
 */
package com.selvovik.co.module.ac.task.vehicletracking;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.CustomContractInfoRvAdapter;
import com.selvovik.co.adapter.PhotosRvCommonShowAdapter;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.custom.CustomDataBean;
import com.selvovik.co.bean.task.VehicleTrackingConfigBean;
import com.selvovik.co.module.ac.task.TaskLogForm;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.TaskPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.DateUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.AutoMarqueeTextView;
import com.selvovik.co.widget.CustomRecyclerView;
import com.selvovik.co.widget.dialog.DateSelectDialog;
import com.selvovik.co.widget.editor.DownMultiSelectEditor;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A visit log of a collateral vehicle (schedule_task/get.vehicle.log.detail.php gives the asset,
 * the garages, the results and the additional fields): mileage, where the vehicle is, the result,
 * the next visit or take-in / take-out dates the result asks for, photos, place and staff.
 * RESULT_OK on success, which closes the detail too.
 */
public class VehicleTrackingAddLogActivity extends NetworkBaseActivity {
    AutoMarqueeTextView tvTopbarTitle;
    ImageView ivShowOrHideAssetInfo;
    LinearLayout llAssetInfo;
    TextView tvAssetSn;
    TextView tvAssetName;
    TextView tvBranch;
    CustomRecyclerView rvExtendField;
    TextView tvCertificationType;
    TextView tvAssetsLocation;
    TextView tvLongitudeAndLatitude;
    RecyclerView rvContractInfo;
    EditText etCurrentKilometerCounterLogMile;
    DownSelectEditor selectVehicleLocation;
    DownSelectEditor selectVehicleResult;
    TextView tvNextVisitDate;
    TextView tvTakeInDate;
    TextView tvTakeOutDate;
    TextView tvTakeOutByContract;
    TextView tvTakeOutByVehicle;
    TextView tvTotalVehicle;
    LinearLayout llNextVisitDate;
    LinearLayout llTackInDate;
    LinearLayout llRequestVehicleOut;
    CustomRecyclerView rvOriginalImage;
    ImageView ivShowOrHideOriginalImage;
    CustomRecyclerView rvNewImage;
    TextView tvGoogleMap;
    DownMultiSelectEditor selectOfficer;
    Button btnSubmit;

    /** Vehicle results (item keys): in progress, done, request vehicle out, vehicle in. */
    private static final String IN_PROGRESS = "1";
    private static final String REQUEST_OUT = "3";
    private static final String VEHICLE_IN = "4";

    private final TaskPresenter mPresenter = new TaskPresenter();
    /**
     * Backs the extra-field adapter; valueCheck and generateSubmit read the values entered in it.
     */
    private final List<CustomDataBean> mFields = new ArrayList<>();
    /**
     * Certificate images from the config, shown read-only in a three-column grid.
     */
    private final List<ImageListBean> mCertImages = new ArrayList<>();
    private CustomContractInfoRvAdapter mFieldAdapter;
    /**
     * Shared helper for photos, officers and location; submit reads its coordX, coordY, address
     * and photos fields, and onActivityResult hands results to it first.
     */
    private TaskLogForm mForm;
    private String mMemberId;
    private String mAssetId;
    private String mContractId;

    /**
     * Started for a result so the caller learns about a saved log; the extra keys here are the
     * ones initData2 reads back.
     */
    public static void launch(Activity activity, String memberId, String assetId, String contractId, int requestCode) {
        Intent intent = new Intent(activity, VehicleTrackingAddLogActivity.class);
        intent.putExtra("member_id", memberId);
        intent.putExtra("asset_id", assetId);
        intent.putExtra("contract_id", contractId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vehicle_tracking_add_log;
    }

    @Override
    protected void initData2() {
        tvTopbarTitle.setText(R.string.add_log);
        mMemberId = getIntent().getStringExtra("member_id");
        mAssetId = getIntent().getStringExtra("asset_id");
        mContractId = getIntent().getStringExtra("contract_id");
        mForm = new TaskLogForm(this, mMemberId);
        mForm.initPhotos(rvNewImage);
        mForm.loadOfficers(selectOfficer);
        mFieldAdapter = new CustomContractInfoRvAdapter(this, mFields);
        rvContractInfo.setLayoutManager(new LinearLayoutManager(this));
        rvContractInfo.setAdapter(mFieldAdapter);
        rvOriginalImage.setLayoutManager(new GridLayoutManager(this, 3));
        rvOriginalImage.setAdapter(new PhotosRvCommonShowAdapter(this, mCertImages));
        // The extend-field list is hidden; the extra fields are shown in rvContractInfo instead.
        rvExtendField.setVisibility(View.GONE);
        // Submit stays disabled until the config arrives, because the location and result choices
        // come from it.
        btnSubmit.setEnabled(false);
        // The picked index is turned into that item's value, which showDates compares with the
        // result keys.
        selectVehicleResult.addChangedListener((oldIndex, index) -> showDates(selectVehicleResult.getItems()[index].getValue()));
        // No result is chosen yet, so all three date rows start hidden.
        showDates("");
        mPresenter.getVehicleTrackingAddLogConfig(mAssetId, mContractId, new IHttpBeanCallback<VehicleTrackingConfigBean>() {
            @Override
            public void onSuccess(VehicleTrackingConfigBean data) {
                tvAssetSn.setText(data.getAsset_sn());
                tvAssetName.setText(data.getAsset_name());
                tvBranch.setText(data.getBranch_code());
                tvCertificationType.setText(data.getAsset_cert_type_msg());
                tvAssetsLocation.setText(data.getAddress_detail());
                // Written as (y,x) and left blank when coord_x is empty; for example coord_x "2"
                // and coord_y "1" show "(1,2)".
                tvLongitudeAndLatitude.setText(TextUtils.isEmpty(data.getCoord_x()) ? "" : "(" + data.getCoord_y() + "," + data.getCoord_x() + ")");
                etCurrentKilometerCounterLogMile.setText(data.getCurrent_mileage());
                // String.valueOf turns a numeric count into text, so setText(int) does not treat
                // it as a string resource id.
                tvTakeOutByContract.setText(String.valueOf(data.getTake_out_contract()));
                tvTakeOutByVehicle.setText(String.valueOf(data.getTake_out_vehicle()));
                if (data.getBusiness_list() != null) {
                    selectVehicleLocation.setItems(data.getBusiness_list().toArray(new ISelectItem[0]));
                }
                if (data.getSearch_vehicle_result() != null) {
                    selectVehicleResult.setItems(data.getSearch_vehicle_result().toArray(new ISelectItem[0]));
                }
                if (data.getCustom_code_list() != null) {
                    mFields.addAll(data.getCustom_code_list());
                    mFieldAdapter.notifyDataSetChanged();
                }
                if (data.getAsset_cert_image() != null) {
                    mCertImages.addAll(data.getAsset_cert_image());
                    rvOriginalImage.getAdapter().notifyDataSetChanged();
                }
                // Submit is enabled only on success; after a failed load it stays disabled.
                btnSubmit.setEnabled(true);
            }

            @Override
            public void onShowing() {
                VehicleTrackingAddLogActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                VehicleTrackingAddLogActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                VehicleTrackingAddLogActivity.this.onFailed(code, msg);
            }
        });
    }

    /** Next visit for in progress and request out; take-out for request out and vehicle in; take-in for vehicle in. */
    private void showDates(String result) {
        // Trace: result "3" shows next visit and take-out and hides take-in, while an empty or
        // unknown result hides all three.
        llNextVisitDate.setVisibility(IN_PROGRESS.equals(result) || REQUEST_OUT.equals(result) ? View.VISIBLE : View.GONE);
        llRequestVehicleOut.setVisibility(REQUEST_OUT.equals(result) || VEHICLE_IN.equals(result) ? View.VISIBLE : View.GONE);
        llTackInDate.setVisibility(VEHICLE_IN.equals(result) ? View.VISIBLE : View.GONE);
    }

    private void pickDate(TextView target) {
        DateSelectDialog dialog = new DateSelectDialog(this, false, 3);
        dialog.setOnSelectDateComplete((date, unused) -> {
            // An empty pick clears the field; otherwise the date is parsed and rewritten in
            // DateUtil's format.
            target.setText(TextUtils.isEmpty(date) ? "" : DateUtil.format(DateUtil.parse(date)));
            dialog.dismiss();
        });
        dialog.show();
    }

    private static void toggle(View content, ImageView arrow) {
        // Opens when the content is GONE or INVISIBLE and closes when it is visible, switching the
        // arrow icon to match.
        boolean open = content.getVisibility() != View.VISIBLE;
        content.setVisibility(open ? View.VISIBLE : View.GONE);
        arrow.setImageResource(open ? R.drawable.common_unfold : R.drawable.common_fold);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.iv_fvehicle_tracking_add_log_asset_info:
                toggle(llAssetInfo, ivShowOrHideAssetInfo);
                break;
            case R.id.iv_fvehicle_tracking_add_log_original_image:
                toggle(rvOriginalImage, ivShowOrHideOriginalImage);
                break;
            case R.id.ll_fvehicle_tracking_add_log_next_visit_date:
                pickDate(tvNextVisitDate);
                break;
            case R.id.ll_fvehicle_tracking_add_log_take_in_date:
                pickDate(tvTakeInDate);
                break;
            case R.id.ll_fvehicle_tracking_add_log_take_out_date:
                pickDate(tvTakeOutDate);
                break;
            case R.id.tv_fvehicle_tracking_add_log_google_map:
                // Fills the form's coordinates and address, which submit sends as log_coord_x,
                // log_coord_y and log_address_detail.
                mForm.locate(tvGoogleMap);
                break;
            case R.id.btn_fvehicle_tracking_add_log_submit:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        // An index of -1 becomes an empty string, which the checks below report.
        String location = selectVehicleLocation.getSelectedIndex() == -1 ? "" : selectVehicleLocation.getSelectedValue();
        String result = selectVehicleResult.getSelectedIndex() == -1 ? "" : selectVehicleResult.getSelectedValue();
        String next = tvNextVisitDate.getText().toString();
        String takeIn = tvTakeInDate.getText().toString();
        String takeOut = tvTakeOutDate.getText().toString();
        // The first failing rule sets the message. For example, result "4" with a take-in date but
        // no take-out date gives the take-out message. Next visit is required for "1" and "3",
        // take-in for "4" and take-out for "3" and "4"; then the extra fields are checked, then
        // any upload still running.
        String missing = TextUtils.isEmpty(location) ? "Please select Vehicle Location"
                : TextUtils.isEmpty(result) ? "Please select Vehicle Result"
                : (IN_PROGRESS.equals(result) || REQUEST_OUT.equals(result)) && TextUtils.isEmpty(next) ? "Please select Next Visit Date"
                : VEHICLE_IN.equals(result) && TextUtils.isEmpty(takeIn) ? "Please select Take In Date"
                : (REQUEST_OUT.equals(result) || VEHICLE_IN.equals(result)) && TextUtils.isEmpty(takeOut) ? "Please select Take Out Date"
                : !mFieldAdapter.valueCheck() ? getString(R.string.plese_add_info)
                : mForm.isUploading() ? "Wait upload finish, then try again." : null;
        // null means every check passed.
        if (missing != null) {
            ToastUtil.messageToast(this, missing);
            return;
        }
        // Positional: uid, member_id, contract_id, asset_id, business_id, current_mileage, vehicle_result,
        // next_visit_date, log_coord_x, log_coord_y, log_address_detail, take_in_date, take_out_date,
        // total_vehicle, custom_code_info, images, staff.
        mPresenter.submitVehicleTrackingLog("", mMemberId, mContractId, mAssetId, location,
                etCurrentKilometerCounterLogMile.getText().toString().trim(), result, next, mForm.coordX, mForm.coordY,
                mForm.address, takeIn, takeOut, tvTotalVehicle.getText().toString().trim(), mFieldAdapter.generateSubmit(),
                mForm.photos, selectOfficer.getValueList(), new IHttpEmptyCallback() {
                    // uid goes out empty. Every date field is sent as it reads, even in a row the
                    // current result hides, so a take-in date picked before switching to result
                    // "1" is still sent.
                    @Override
                    public void onSuccess() {
                        // RESULT_OK tells the launching screen a log was saved.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onShowing() {
                        VehicleTrackingAddLogActivity.this.onShowing();
                    }

                    @Override
                    public void onHideing() {
                        VehicleTrackingAddLogActivity.this.onHideing();
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        VehicleTrackingAddLogActivity.this.onFailed(code, msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The form gets the result first and returns true when it handled it; anything else goes
        // to the base activity.
        if (!mForm.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
