/*
 * Records one audit spot-check log that covers several selected asset items belonging to a single
 * member. The caller passes the items through launch. initData2 checks that they share one member,
 * sets up the lists, starts a location lookup and loads officers. Only after officers load does
 * getPageData run; it fills the selectors, custom fields and asset details, prefills values from
 * the last log and enables submit. The vehicle-result selector controls which date rows and custom
 * fields are shown. Photos come from the gallery callback or from a picture-library result, and
 * submit validates everything before posting and returning RESULT_OK.
 */
package com.selvovik.co.module.ac.task.audit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.bean.WatermarkBean;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.selvovik.co.R;
import com.selvovik.co.adapter.CustomContractInfoRvAdapter;
import com.selvovik.co.adapter.PhotosRvSubShowMultipleAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.adapter.task.AuditAddLogAssetInfoAdapter;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.PictureLib;
import com.selvovik.co.bean.asset.BusinessBean;
import com.selvovik.co.bean.common.CommonSelectBean;
import com.selvovik.co.bean.common.SubmitBatchDataBean;
import com.selvovik.co.bean.custom.CustomDataBean;
import com.selvovik.co.bean.task.AuditAddAssetListBean;
import com.selvovik.co.bean.task.AuditPostCheckAddPageBean;
import com.selvovik.co.bean.task.AuditPostCheckBean;
import com.selvovik.co.bean.task.OfficerBean;
import com.selvovik.co.bean.task.VehicleLastLogBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.ac.ImageShowActivity;
import com.selvovik.co.module.ac.LocationMapActivity;
import com.selvovik.co.module.ac.PhotoLocationActivity;
import com.selvovik.co.module.ac.client.asset.AssetSimpleInfoActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.TaskPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.co.utils.DateUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.AutoMarqueeTextView;
import com.selvovik.co.widget.CustomRecyclerView;
import com.selvovik.co.widget.GridSpacingItemDecoration;
import com.selvovik.co.widget.dialog.DateSelectDialog;
import com.selvovik.co.widget.dialog.PromptDialog;
import com.selvovik.co.widget.editor.DownMultiSelectEditor;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Network callbacks below pass their loading and error states to the inherited onShowing,
 * onHideing and onFailed, so this screen shows no progress or error UI of its own.
 */
public class AuditTrackingPostCheckAddListActivity extends NetworkBaseActivity {

    private static final String TAG = "AuditPostCheckAddAc";
    /**
     * ButterKnife fills these view fields from the layout returned by getLayoutId.
     */
    @BindView(R.id.tv_topbar_title)
    AutoMarqueeTextView tvTopbarTitle;
    @BindView(R.id.tv_fvehicle_tracking_add_log_google_map)
    TextView tvGoogleMap;
    @BindView(R.id.iv_fvehicle_tracking_add_log_asset_info)
    ImageView ivShowOrHideAssetInfo;
    @BindView(R.id.rv_fvehicle_tracking_add_log_asset_list)
    CustomRecyclerView rvAssetList;
    @BindView(R.id.rv_fvehicle_tracking_add_log_new_image)
    CustomRecyclerView rvNewImage;
    @BindView(R.id.select_fvehicle_tracking_add_log_vehicle_location)
    DownSelectEditor selectVehicleLocation;
    @BindView(R.id.select_fvehicle_tracking_add_log_vehicle_result)
    DownSelectEditor selectVehicleResult;
    /**
     * Shown only for vehicle results "1" and "3", which are also the results for which
     * confirmSubmit requires a next visit date.
     */
    @BindView(R.id.ll_fvehicle_tracking_add_log_next_visit_date)
    LinearLayout llNextVisitDate;
    @BindView(R.id.tv_fvehicle_tracking_add_log_next_visit_date)
    TextView tvNextVisitDate;
    /**
     * Shown for vehicle results "3" and "4", the same results for which confirmSubmit requires a
     * take-out date.
     */
    @BindView(R.id.ll_fvehicle_tracking_add_log_request_vehicle_out)
    LinearLayout llRequestVehicleOut;
    @BindView(R.id.tv_fvehicle_tracking_add_log_take_out_date)
    TextView tvTakeOutDate;
    /**
     * Shown only for vehicle result "4", which is the only result that requires a take-in date.
     */
    @BindView(R.id.ll_fvehicle_tracking_add_log_take_in_date)
    LinearLayout llTackInDate;
    @BindView(R.id.tv_fvehicle_tracking_add_log_take_in_date)
    TextView tvTakeInDate;
    @BindView(R.id.rv_contract_info)
    RecyclerView rvContractInfo;
    /**
     * Filled with the officer list once it loads; its getValueList is sent with the log.
     */
    @BindView(R.id.select_fvehicle_tracking_add_log_staffs)
    DownMultiSelectEditor selectOfficer;
    @BindView(R.id.btn_fvehicle_tracking_add_log_submit)
    Button btnSubmit;

    /**
     * Item keys of the vehicle-result options. They are compared both with getItem_key in the
     * change listener and with the selected value in confirmSubmit, so the shown rows and the
     * required dates stay in step.
     */
    private final String VEHICLE_RESULT_IN_PROGRESS = "1";
    private final String VEHICLE_RESULT_DONE = "2";
    private final String VEHICLE_RESULT_REQUEST_VEHICLE_OUT = "3";
    private final String VEHICLE_RESULT_VEHICLE_IN = "4";

    /**
     * Every network request on this screen goes through this presenter.
     */
    private TaskPresenter mPresenter = new TaskPresenter();
    /**
     * Member id of the first selected item. initData2 rejects the batch unless every item has the
     * same id. The id is then passed to the photo picker and the map screen.
     */
    private String mMemberId = "";
    /**
     * Replaced by the intent extra in initData2, then sent both to the page-data request and to
     * the submit request.
     */
    private ArrayList<AuditPostCheckBean> mAssetItems = new ArrayList<>();
    /**
     * The same list instance the asset adapter displays, so a click position can index it
     * directly; it is cleared and refilled in place when page data arrives.
     */
    private List<AuditAddAssetListBean> assetInfoList = new ArrayList<>();
    private AuditAddLogAssetInfoAdapter assetInfoAdapter;
    /**
     * Sent to PhotoLocationActivity and replaced by the instance it returns, which carries the
     * coordinates and address.
     */
    private WatermarkBean watermarkBean;
    /**
     * Request code passed with each photo-picker call.
     */
    private final int PHOTOS = 1000;
    private PhotosRvSubShowMultipleAdapter mNewPhotosRvAdapter;
    /**
     * Holds both picked photos and picture-library entries, in display order. Its size marks the
     * position of the add tile, and submit needs at least one entry.
     */
    private List<ImageListBean> newPhotosList = new ArrayList<>();
    /**
     * Rebuilt from newPhotosList each time an existing photo is tapped, then handed to the image
     * viewer.
     */
    private List<String> newPathList = new ArrayList<>();
    /**
     * coord_x holds longitude and coord_y holds latitude; submitLog treats both being 0 as having
     * no location.
     */
    private double coord_x = 0;
    private double coord_y = 0;
    private String locationStr = "";
    /**
     * Set on every photo tap.
     */
    private int addPhotoPosition;

    /**
     * These lists back the location and result selectors. The result listener indexes
     * vehicleResultList by the selected position.
     */
    private List<BusinessBean> businessList = new ArrayList<>();
    private List<CommonSelectBean> vehicleResultList = new ArrayList<>();
    /**
     * Shows the custom fields in infos; generateSubmit turns their entered values into the submit
     * payload.
     */
    private CustomContractInfoRvAdapter adapter;
    /**
     * Stays null until page data loads; the vehicle-result listener reads its custom code list.
     */
    AuditPostCheckAddPageBean pageBean;
    /**
     * Tracks the user's expand toggle so it can be reapplied when the asset list is refilled.
     */
    boolean assetInfoExpanded = false;

    /**
     * The custom fields currently displayed. The vehicle-result listener rebuilds it from
     * pageBean, minus one category.
     */
    private List<CustomDataBean> infos = new ArrayList<>();

    /**
     * Sends the items as the Serializable extra "assetItems" and starts the screen for a result.
     * The caller receives RESULT_OK only after a successful submit.
     */
    public static void launch(Activity sourceActivity, ArrayList<AuditPostCheckBean> assetItems, int requestCode) {
        Intent intent = new Intent(sourceActivity, AuditTrackingPostCheckAddListActivity.class);
        intent.putExtra("assetItems", assetItems);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        sourceActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_audit_post_check_add_list_log;
    }

    @Override
    protected void initData2() {
        tvTopbarTitle.setText(R.string.add_log);
        // Unchecked cast of the extra; this is null if the caller did not supply the list.
        mAssetItems = (ArrayList<AuditPostCheckBean>) getIntent().getSerializableExtra("assetItems");
        if (mAssetItems == null || mAssetItems.isEmpty()) {
            ToastUtil.messageToast(this, "No items selected");
            finish();
            return;
        }
        mMemberId = mAssetItems.get(0).getMember_id();
        for (AuditPostCheckBean assetItem : mAssetItems) {
            // TextUtils.equals treats two nulls as equal, so items with no member id at all still
            // pass together.
            if (!TextUtils.equals(mMemberId, assetItem.getMember_id())) {
                ToastUtil.messageToast(this, "Only items with the same member can be processed together");
                finish();
                return;
            }
        }

        // Submit stays disabled until getPageData succeeds, because both validation choices and
        // the custom fields depend on the loaded page data.
        btnSubmit.setEnabled(false);
        // The asset details start collapsed, matching assetInfoExpanded being false.
        rvAssetList.setVisibility(View.GONE);
        adapter = new CustomContractInfoRvAdapter(this, infos);
        rvContractInfo.setLayoutManager(new LinearLayoutManager(this));
        rvContractInfo.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        rvContractInfo.setAdapter(adapter);

        initAssetListAdapter();
        initNewImageAdapter();
        initOther();
        // checkLocation and getOfficerList run independently. Page data is requested only from the
        // officer-list success callback.
        checkLocation();
        getOfficerList();
    }

    /**
     * Tapping an asset row opens that asset's detail screen, using the asset id at the tapped
     * position.
     */
    private void initAssetListAdapter() {
        assetInfoAdapter = new AuditAddLogAssetInfoAdapter(this, assetInfoList);
        rvAssetList.setLayoutManager(new LinearLayoutManager(this));
        rvAssetList.setAdapter(assetInfoAdapter);
        assetInfoAdapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                String assetId = assetInfoList.get(position).getAsset_id();
                AssetSimpleInfoActivity.launch(AuditTrackingPostCheckAddListActivity.this, assetId, "");
            }
        });
    }

    /**
     * Sets up a three-column photo grid whose adapter shows a cancel control on each photo and
     * reports taps and upload results back here.
     */
    private void initNewImageAdapter() {
        rvNewImage.setLayoutManager(new GridLayoutManager(this, 3));
        rvNewImage.addItemDecoration(new GridSpacingItemDecoration(4, 2, false));
        mNewPhotosRvAdapter = new PhotosRvSubShowMultipleAdapter(this, newPhotosList, rvNewImage);
        mNewPhotosRvAdapter.setIsShowCancal(true);
        rvNewImage.setAdapter(mNewPhotosRvAdapter);

        mNewPhotosRvAdapter.setOnRvItemListeners(new PhotosRvSubShowMultipleAdapter.OnRvItemListeners() {
            @Override
            public void OnItemClickListener(int position) {
                addPhotoPosition = position;
                // A position equal to the list size is the tile after the last photo. For example,
                // with 2 photos at positions 0 and 1, a tap at 2 opens the picker, whose results
                // arrive in mOnHanlderResultCallback.
                if (newPhotosList.size() == position) {
                    selectPictures(1, false, mMemberId, "0", PHOTOS, mOnHanlderResultCallback);
                } else {
                    newPathList.clear();
                    for (int j = 0; j < newPhotosList.size(); j++) {
                        ImageListBean bean = newPhotosList.get(j);
                        String imageUrl = bean.getImage_url();
                        // The remote URL is used unless it is empty or the literal text "null"; in
                        // that case the local path is used. Library picks store the local path
                        // "-1" but have a URL, so they resolve to the URL.
                        if (TextUtils.isEmpty(imageUrl) || "null".equalsIgnoreCase(imageUrl)) {
                            imageUrl = bean.getImageLocalPath();
                        }
                        newPathList.add(imageUrl);
                    }
                    // The tapped position is passed as the starting image, with every photo's path
                    // in list order.
                    ImageShowActivity.launch(AuditTrackingPostCheckAddListActivity.this, Constants.SHOW_BIG_IMAGE_REQUEST_CODE,
                            false, 0, false, false, position, newPathList);
                }
            }

            @Override
            public void OnItemClickCancelListener(int position) {
                // The entry is removed by position and the whole grid is redrawn, so the add tile
                // and later positions shift correctly.
                newPhotosList.remove(position);
                mNewPhotosRvAdapter.notifyDataSetChanged();
            }
        });

        // Upload events come from the photo adapter. A success redraws only that cell, and a
        // failure goes to onFailed with the photo position in place of an error code.
        mNewPhotosRvAdapter.setOnUpyunUploadListener(new BaseRvAdapter.OnUpyunUploadListener() {
            @Override
            public void onUpyunUploadSuccess(int position) {
                mNewPhotosRvAdapter.notifyItemChanged(position);
            }

            @Override
            public void onUpyunUploadFailure(int position, String error) {
                AuditTrackingPostCheckAddListActivity.this.onFailed(position, error);
            }
        });
    }

    private void initOther() {
        // The position indexes vehicleResultList, which is filled before its items are given to
        // the selector. The resulting rows: "1" shows next visit; "2" shows none; "3" shows next
        // visit and take-out; "4" shows take-out and take-in.
        selectVehicleResult.addChangedListener((oldPosition, position) -> {
            String itemKey = vehicleResultList.get(position).getItem_key();
            if (VEHICLE_RESULT_IN_PROGRESS.equals(itemKey) || VEHICLE_RESULT_REQUEST_VEHICLE_OUT.equals(itemKey)) {
                llNextVisitDate.setVisibility(View.VISIBLE);
            } else {
                llNextVisitDate.setVisibility(View.GONE);
            }
            if (VEHICLE_RESULT_REQUEST_VEHICLE_OUT.equals(itemKey) || VEHICLE_RESULT_VEHICLE_IN.equals(itemKey)) {
                llRequestVehicleOut.setVisibility(View.VISIBLE);
            } else {
                llRequestVehicleOut.setVisibility(View.GONE);
            }
            if (VEHICLE_RESULT_VEHICLE_IN.equals(itemKey)) {
                llTackInDate.setVisibility(View.VISIBLE);
            } else {
                llTackInDate.setVisibility(View.GONE);
            }

            // infos is refilled from pageBean on every change, so a field removed for an earlier
            // choice comes back when the choice changes.
            infos.clear();
            if (pageBean.getCustom_code_list() != null) {
                infos.addAll(pageBean.getCustom_code_list());
            }

            // Results "1" and "3" drop remark fields, and results "2" and "4" drop reason fields.
            // Any other key keeps every field.
            if (VEHICLE_RESULT_IN_PROGRESS.equals(itemKey) || VEHICLE_RESULT_REQUEST_VEHICLE_OUT.equals(itemKey)) {
                for (int i = 0; i < infos.size(); i++) {
                    if (infos.get(i).getCategoryCode().equals("audit_spot_check_remark")) {
                        infos.remove(infos.get(i));
                        // Stepping back keeps the element that shifted into index i from being
                        // skipped. For example, with [reason, remark, remark, x] in the first
                        // branch, removing index 1 and stepping back re-checks index 1, which now
                        // holds the second remark.
                        i--;
                    }
                }
            } else if (VEHICLE_RESULT_VEHICLE_IN.equals(itemKey) || VEHICLE_RESULT_DONE.equals(itemKey)) {
                for (int i = 0; i < infos.size(); i++) {
                    if (infos.get(i).getCategoryCode().equals("audit_spot_check_reason")) {
                        infos.remove(infos.get(i));
                        i--;
                    }
                }
            }
            adapter.notifyDataSetChanged();
        });
    }

    @OnClick({R.id.btn_topbar_left, R.id.iv_fvehicle_tracking_add_log_asset_info, R.id.ll_fvehicle_tracking_add_log_next_visit_date, R.id.ll_fvehicle_tracking_add_log_take_out_date, R.id.ll_fvehicle_tracking_add_log_take_in_date, R.id.tv_fvehicle_tracking_add_log_google_map, R.id.btn_fvehicle_tracking_add_log_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.iv_fvehicle_tracking_add_log_asset_info:
                // The icon and the list visibility follow the toggled flag: unfold when expanded,
                // fold when collapsed.
                assetInfoExpanded = !assetInfoExpanded;
                if (assetInfoExpanded) {
                    ivShowOrHideAssetInfo.setImageResource(R.drawable.common_unfold);
                    rvAssetList.setVisibility(View.VISIBLE);
                } else {
                    ivShowOrHideAssetInfo.setImageResource(R.drawable.common_fold);
                    rvAssetList.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_fvehicle_tracking_add_log_next_visit_date: {
                final DateSelectDialog dateSelectDialog = new DateSelectDialog(this, false, 3);
                dateSelectDialog.setOnSelectDateComplete(new DateSelectDialog.OnSelectDateComplete() {
                    @Override
                    public void onSelectDateComplete(String startTime, String endTime) {
                        // An empty selection clears the date; the dialog is not dismissed here.
                        if (TextUtils.isEmpty(startTime)) {
                            tvNextVisitDate.setText("");
                        } else {
                            // Today is passed through DateUtil's format and parse so both sides
                            // compare at the same precision. A date equal to today is accepted. An
                            // earlier date shows a toast and leaves the dialog open.
                            Date currentDate = DateUtil.parse(DateUtil.format(new Date()));
                            Date startDate = DateUtil.parse(startTime);
                            if (!startDate.before(currentDate)) {
                                if (dateSelectDialog != null && dateSelectDialog.isShowing()) {
                                    dateSelectDialog.dismiss();
                                }
                                String fullDate = DateUtil.format(DateUtil.parse(startTime));
                                tvNextVisitDate.setText(fullDate);
                            } else {
                                ToastUtil.messageToast(AuditTrackingPostCheckAddListActivity.this, "Illegal date");
                            }
                        }
                    }
                });
                dateSelectDialog.show();
                break;
            }
            case R.id.ll_fvehicle_tracking_add_log_take_out_date: {
                final DateSelectDialog dateSelectDialog = new DateSelectDialog(this, false, 3);
                dateSelectDialog.setOnSelectDateComplete(new DateSelectDialog.OnSelectDateComplete() {
                    @Override
                    public void onSelectDateComplete(String startTime, String endTime) {
                        // Unlike the next visit date, take-out and take-in dates have no range
                        // check; the chosen value is reformatted and the dialog closes.
                        String fullDate = DateUtil.format(DateUtil.parse(startTime));
                        tvTakeOutDate.setText(fullDate);
                        if (dateSelectDialog != null && dateSelectDialog.isShowing()) {
                            dateSelectDialog.dismiss();
                        }
                    }
                });
                dateSelectDialog.show();
                break;
            }
            case R.id.ll_fvehicle_tracking_add_log_take_in_date: {
                final DateSelectDialog dateSelectDialog = new DateSelectDialog(this, false, 3);
                dateSelectDialog.setOnSelectDateComplete(new DateSelectDialog.OnSelectDateComplete() {
                    @Override
                    public void onSelectDateComplete(String startTime, String endTime) {
                        String fullDate = DateUtil.format(DateUtil.parse(startTime));
                        tvTakeInDate.setText(fullDate);
                        if (dateSelectDialog != null && dateSelectDialog.isShowing()) {
                            dateSelectDialog.dismiss();
                        }
                    }
                });
                dateSelectDialog.show();
                break;
            }
            case R.id.tv_fvehicle_tracking_add_log_google_map:
                // Opens the map with the current coordinates and address; these are still 0 and
                // empty if no location has returned yet.
                LocationMapActivity.launch(AuditTrackingPostCheckAddListActivity.this, mMemberId, coord_x, coord_y, locationStr, 0, false, false);
                break;
            case R.id.btn_fvehicle_tracking_add_log_submit:
                submitLog();
                break;
        }
    }


    /**
     * When GPS is off, it shows a toast and opens the location settings, falling back to the
     * general settings page; if that also fails, the error is ignored and nothing else happens.
     * When GPS is on, it asks PhotoLocationActivity for an address, and onActivityResult receives
     * the answer. submitLog's prompt also calls this method again.
     */
    private void checkLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean ok = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!ok) {
            ToastUtil.messageToast(this, "Check your GPS is on, otherwise you can't get your position");
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                // The same intent is reused with a broader action, keeping the new-task flag.
                intent.setAction(Settings.ACTION_SETTINGS);
                try {
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        } else {
            watermarkBean = new WatermarkBean();
            Intent intent = new Intent(this, PhotoLocationActivity.class);
            intent.putExtra("WatermarkBean", watermarkBean);
            startActivityForResult(intent, PhotoLocationActivity.INTENT_JUST_GET_ADDRESS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no data intent, for example when the user backs out, are ignored for both
        // request types.
        if (data != null) {
            if (requestCode == PhotoLocationActivity.INTENT_JUST_GET_ADDRESS) {
                watermarkBean = (WatermarkBean) data.getSerializableExtra("WatermarkBean");
                coord_x = watermarkBean.getLongitude();
                coord_y = watermarkBean.getLatitude();
                locationStr = watermarkBean.getAddress();
                // Shows latitude first. For example, latitude 3.1 and longitude 101.6 display as
                // "(3.1,101.6)".
                tvGoogleMap.setText("(" + coord_y + "," + coord_x + ")");
            } else if (requestCode == 60000 && resultCode == 60000) {
                List<PictureLib> imageSelectList = (List<PictureLib>) data.getSerializableExtra("selectPhotoList");
                if (imageSelectList != null) {
                    for (int i = 0; i < imageSelectList.size(); i++) {
                        PictureLib pictureLib = imageSelectList.get(i);
                        ImageListBean imageListBean = new ImageListBean();
                        imageListBean.setImageUrlPathValue(pictureLib.getImg_path());
                        // Library entries get the local path "-1" and are flagged uploaded with
                        // their library and source user ids, because their image already exists at
                        // the stored path.
                        imageListBean.setImageLocalPath("-1");
                        imageListBean.setIs_lib(1);
                        imageListBean.setOrientation(pictureLib.getOrientation());
                        imageListBean.setUploadSource(pictureLib.getImage_source());
                        imageListBean.setIsUploadSuccess(true);
                        imageListBean.setSource_user_id(imageSelectList.get(i).getUser_id());
                        imageListBean.setLib_id(imageSelectList.get(i).getUid());
                        newPhotosList.add(imageListBean);
                        mNewPhotosRvAdapter.notifyItemInserted(newPhotosList.size() - 1);
                    }
                }
            }
        }
    }

    /**
     * The checks run in order: pending uploads block the submit with a toast, then a missing
     * location asks the user whether to retry before submitting.
     */
    private void submitLog() {
        if (mNewPhotosRvAdapter.isUploadings()) {
            ToastUtil.messageToast(this, "Wait upload finish, then try again.");
            return;
        }

        // Exactly 0,0 counts as no location. In the prompt, result 1 retries checkLocation, and
        // any other result submits without coordinates.
        if (coord_x == 0 && coord_y == 0) {
            new PromptDialog(this, getString(R.string.submit_without_map_info), false, new PromptDialog.PromptDialogButtonListener() {
                @Override
                public void onResult(int result) {
                    if (result == 1) {
                        checkLocation();
                    } else {
                        confirmSubmit();
                    }
                }
            }).show();
        } else {
            confirmSubmit();
        }
    }

    /**
     * Each rule is checked in turn, and the first failure shows a toast and stops. For example,
     * result "3" with a next visit date but no take-out date stops at the take-out check. Dates
     * are read from the text views whatever the row visibility is, so values prefilled from the
     * last log are sent even when their rows are hidden.
     */
    private void confirmSubmit() {
        String vehicleLocation = selectVehicleLocation.getSelectedValue();
        String vehicleResult = selectVehicleResult.getSelectedValue();
        int newImageCount = newPhotosList.size();
        String nextVisitDate = tvNextVisitDate.getText().toString();
        String takeInDate = tvTakeInDate.getText().toString();
        String takeOutDate = tvTakeOutDate.getText().toString();

        if (TextUtils.isEmpty(vehicleLocation)) {
            ToastUtil.messageToast(this, "Please select Vehicle Location");
            return;
        }
        if (TextUtils.isEmpty(vehicleResult)) {
            ToastUtil.messageToast(this, "Please select Vehicle Result");
            return;
        }
        if ((VEHICLE_RESULT_IN_PROGRESS.equals(vehicleResult) || VEHICLE_RESULT_REQUEST_VEHICLE_OUT.equals(vehicleResult))
                && TextUtils.isEmpty(nextVisitDate)) {
            ToastUtil.messageToast(this, "Please select Next Visit Result");
            return;
        }
        if (VEHICLE_RESULT_VEHICLE_IN.equals(vehicleResult)
                && TextUtils.isEmpty(takeInDate)) {
            ToastUtil.messageToast(this, "Please select Take In Date");
            return;
        }
        if ((VEHICLE_RESULT_REQUEST_VEHICLE_OUT.equals(vehicleResult) || VEHICLE_RESULT_VEHICLE_IN.equals(vehicleResult))
                && TextUtils.isEmpty(takeOutDate)) {
            ToastUtil.messageToast(this, "Please select Take Out Date");
            return;
        }
        // At least one photo is required; photos and library picks both count.
        if (newImageCount <= 0) {
            ToastUtil.messageToast(this, "Please add Image");
            return;
        }


        // Sends the items, choices, dates, coordinates, custom field values, photos and officer
        // values in one request. On success it shows the server's message, returns RESULT_OK and
        // closes.
        mPresenter.submitAuditSpotCheckLog("", mAssetItems, vehicleLocation,
                vehicleResult, nextVisitDate, takeInDate, takeOutDate, coord_x, coord_y, locationStr, adapter.generateSubmit(), newPhotosList, selectOfficer.getValueList(), new IHttpBeanCallback<SubmitBatchDataBean>() {
                    @Override
                    public void onShowing() {
                        AuditTrackingPostCheckAddListActivity.this.onShowing();
                    }

                    @Override
                    public void onHideing() {
                        AuditTrackingPostCheckAddListActivity.this.onHideing();
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        AuditTrackingPostCheckAddListActivity.this.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(SubmitBatchDataBean data) {
                        String message = data.getFormattedMessage();
                        ToastUtil.messageToastLong(AuditTrackingPostCheckAddListActivity.this, message);
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * Each picked photo becomes an entry with uid "-1", its local path, its orientation, the
     * upload source and the file type "member_asset". It is appended, and only its new cell is
     * inserted into the grid.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList, int uploadSource) {
            if (resultList != null) {
                for (int i = 0; i < resultList.size(); i++) {
                    PhotoInfo pi = resultList.get(i);
                    ImageListBean bean = new ImageListBean();
                    bean.setUid("-1");
                    bean.setImageLocalPath(pi.getPhotoPath());
                    bean.setOrientation(pi.getOrientation());
                    bean.setUploadSource(uploadSource);
                    bean.setFileType("member_asset");
                    newPhotosList.add(bean);
                    mNewPhotosRvAdapter.notifyItemInserted(newPhotosList.size() - 1);
                }
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            // A picker failure only shows the error text; the photo list is unchanged.
            ToastUtil.messageToast(AuditTrackingPostCheckAddListActivity.this, errorMsg);
        }
    };

    /**
     * Runs without a loading indicator. Only a successful load calls getPageData, so if this
     * request fails the page data is never loaded and submit stays disabled.
     */
    private void getOfficerList() {
        mPresenter.getSearchOfficerList("", new IHttpListCallback<OfficerBean>() {
            @Override
            public void onShowing() {

            }

            @Override
            public void onHideing() {

            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AuditTrackingPostCheckAddListActivity.this.onFailed(errorCode, errorMsg);
            }

            @Override
            public void onSuccess(List<OfficerBean> beans) {
                selectOfficer.setTitle(getString(R.string.select));
                selectOfficer.setIsShowSearch(true);
                // Officers are offered through a searchable multi-select in the order the server
                // returns them.
                selectOfficer.setItems(beans.toArray(new ISelectItem[0]));
                getPageData();
            }
        });
    }

    /**
     * Repeats initData2's guard before sending the item list to the server.
     */
    private void getPageData() {
        if (mAssetItems == null || mAssetItems.isEmpty()) {
            ToastUtil.messageToast(this, "No items selected");
            finish();
            return;
        }
        mPresenter.getAuditSpotCheckLogAddPageDataByList(mAssetItems, new IHttpBeanCallback<AuditPostCheckAddPageBean>() {
            @Override
            public void onShowing() {
                AuditTrackingPostCheckAddListActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                AuditTrackingPostCheckAddListActivity.this.onHideing();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AuditTrackingPostCheckAddListActivity.this.onFailed(errorCode, errorMsg);
            }

            @Override
            public void onSuccess(AuditPostCheckAddPageBean data) {
                // pageBean is set before the selector items are filled, so the result listener can
                // read it as soon as a choice exists.
                pageBean = data;
                btnSubmit.setEnabled(true);
                // This local variable shadows the field, so the field is reached through the
                // qualified this.
                List<AuditAddAssetListBean> assetInfoList = data.getAsset_info_list();
                if (assetInfoList != null && !assetInfoList.isEmpty()) {
                    AuditTrackingPostCheckAddListActivity.this.assetInfoList.clear();
                    AuditTrackingPostCheckAddListActivity.this.assetInfoList.addAll(assetInfoList);
                    assetInfoAdapter.notifyDataSetChanged();
                    // Reapplies the user's expand state instead of forcing the list open after
                    // data arrives.
                    if (assetInfoExpanded) {
                        rvAssetList.setVisibility(View.VISIBLE);
                    } else {
                        rvAssetList.setVisibility(View.GONE);
                    }
                } else {
                    rvAssetList.setVisibility(View.GONE);
                }
                // A selector gets items only when its server list is non-empty; otherwise it keeps
                // whatever it had before.
                businessList.clear();
                if (data.getBusiness_list() != null && data.getBusiness_list().size() > 0) {
                    businessList.addAll(data.getBusiness_list());
                    selectVehicleLocation.setTitle(getResources().getString(R.string.select));
                    selectVehicleLocation.setItems(AuditTrackingPostCheckAddListActivity.this
                            .businessList.toArray(new ISelectItem[0]));
                }

                vehicleResultList.clear();
                if (data.getSearch_vehicle_result() != null && data.getSearch_vehicle_result().size() > 0) {
                    vehicleResultList.addAll(data.getSearch_vehicle_result());
                    selectVehicleResult.setTitle(getResources().getString(R.string.select));
                    selectVehicleResult.setItems(AuditTrackingPostCheckAddListActivity.this
                            .vehicleResultList.toArray(new ISelectItem[0]));
                }

                // All custom fields are shown at first; the category filter applies only after a
                // vehicle result is chosen.
                infos.clear();
                if (data.getCustom_code_list() != null && data.getCustom_code_list().size() > 0) {
                    infos.addAll(data.getCustom_code_list());
                }
                adapter.notifyDataSetChanged();

                // Prefills the result, the dates and the location from the member's last log, but
                // only for fields the server returned non-empty.
                VehicleLastLogBean lastLogInfo = data.getLast_log_info();
                if (lastLogInfo != null) {
                    if (!TextUtils.isEmpty(lastLogInfo.getVehicle_result())) {
                        selectVehicleResult.setDefaultValue(lastLogInfo.getVehicle_result());
                    }
                    if (!TextUtils.isEmpty(lastLogInfo.getNext_visit_date())) {
                        tvNextVisitDate.setText(lastLogInfo.getNext_visit_date());
                    }
                    if (!TextUtils.isEmpty(lastLogInfo.getTake_out_date())) {
                        tvTakeOutDate.setText(lastLogInfo.getTake_out_date());
                    }
                    if (!TextUtils.isEmpty(lastLogInfo.getTake_in_date())) {
                        tvTakeInDate.setText(lastLogInfo.getTake_in_date());
                    }
                    if (!TextUtils.isEmpty(lastLogInfo.getLocation_business_id())) {
                        selectVehicleLocation.setDefaultValue(lastLogInfo.getLocation_business_id());
                    }
                }
            }
        });
    }

}
