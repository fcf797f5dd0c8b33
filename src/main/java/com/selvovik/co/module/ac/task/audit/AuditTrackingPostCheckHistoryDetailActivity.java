/*
 * Shows the full record of one post-check log, fetched by the id that launch puts in the "log_id"
 * extra. initData2 reads that id, hides the certificate-image grid, builds adapters for the
 * certificate images, the log images and the custom contract fields, and then calls getPageData.
 * The presenter's success callback writes the detail text views and refills the three lists behind
 * those adapters. Tapping a photo opens ImageShowActivity over the whole list, and the arrow icon
 * folds or unfolds the certificate grid, with originalImageUnfolded tracking the state.
 */
package com.selvovik.co.module.ac.task.audit;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.CustomContractInfoRvAdapter;
import com.selvovik.co.adapter.PhotosRvCommonShowAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.custom.CustomDataBean;
import com.selvovik.co.bean.task.AuditPostCheckLogDetailBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.ac.ImageShowActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.TaskPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.DateUtil;
import com.selvovik.co.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AuditTrackingPostCheckHistoryDetailActivity extends NetworkBaseActivity{
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_vehicle_tracking_log_detail_assets_sn)
    TextView tvAssetsSn;
    @BindView(R.id.tv_vehicle_tracking_log_detail_assets_name)
    TextView tvAssetsName;
    @BindView(R.id.tv_vehicle_tracking_log_detail_certification_type)
    TextView tvCertificationType;
    @BindView(R.id.tv_vehicle_tracking_log_detail_year)
    TextView tvYear;
    @BindView(R.id.tv_vehicle_tracking_log_detail_owner_price)
    TextView tvOwnerPrice;
    @BindView(R.id.tv_vehicle_tracking_log_detail_online_price)
    TextView tvOnlinePrice;
    @BindView(R.id.tv_vehicle_tracking_log_detail_market_price)
    TextView tvMarketPrice;
    @BindView(R.id.tv_vehicle_tracking_log_detail_evaluation_price)
    TextView tvEvaluationPrice;
    @BindView(R.id.tv_vehicle_tracking_log_detail_force_price)
    TextView tvForcePrice;
    @BindView(R.id.tv_vehicle_tracking_log_detail_disburse_date)
    TextView tvDisburseDate;
    @BindView(R.id.tv_vehicle_tracking_log_detail_add_log_date)
    TextView tvAddLogDate;
    @BindView(R.id.tv_vehicle_tracking_log_detail_current_kilometer_counter_log_mile)
    TextView tvCurrentKilometerCounterLogMile;
    @BindView(R.id.tv_vehicle_tracking_log_detail_vehicle_location)
    TextView tvVehicleLocation;
    @BindView(R.id.tv_vehicle_tracking_log_detail_vehicle_result)
    TextView tvVehicleResult;
    @BindView(R.id.tv_vehicle_tracking_log_detail_number_of_visited)
    TextView tvNumberOfVisited;
    @BindView(R.id.tv_vehicle_tracking_log_detail_visit_remark)
    TextView tvVisitRemark;
    @BindView(R.id.tv_vehicle_tracking_log_detail_nearest_client_address)
    TextView tvNearestClientAddress;
    @BindView(R.id.tv_vehicle_tracking_log_detail_add_log_join_by)
    TextView tvAddLogJoinBy;
    @BindView(R.id.tv_vehicle_tracking_log_detail_plan)
    TextView tvPlan;
    @BindView(R.id.tv_vehicle_tracking_log_detail_next_visit_date)
    TextView tvNextVisitDate;
    @BindView(R.id.tv_vehicle_tracking_log_detail_take_out_date)
    TextView tvTakeOutDate;
    @BindView(R.id.tv_vehicle_tracking_log_detail_take_in_date)
    TextView tvTakeInDate;
    @BindView(R.id.tv_vehicle_tracking_log_detail_take_out_by_contract)
    TextView tvTakeOutByContract;
    @BindView(R.id.tv_vehicle_tracking_log_detail_take_out_by_vehicle)
    TextView tvTakeOutByVehicle;
    @BindView(R.id.tv_vehicle_tracking_log_detail_reason)
    TextView tvReason;
    @BindView(R.id.tv_vehicle_tracking_log_detail_total_vehicle)
    TextView tvTotalVehicle;
    @BindView(R.id.tv_vehicle_tracking_log_detail_total_risk)
    TextView tvTotalRisk;
    @BindView(R.id.tv_vehicle_tracking_log_detail_current_balance)
    TextView tvCurrentBalance;
    @BindView(R.id.tv_vehicle_tracking_log_detail_settlement_balance)
    TextView tvSettlementBalance;
    @BindView(R.id.tv_vehicle_tracking_log_detail_currency)
    TextView tvCurrency;
    @BindView(R.id.tv_vehicle_tracking_log_detail_co_code)
    TextView tvCoCode;
    @BindView(R.id.tv_vehicle_tracking_log_detail_co_name)
    TextView tvCoName;
    @BindView(R.id.tv_vehicle_tracking_log_detail_add_log_location)
    TextView tvAddLogLocation;
    @BindView(R.id.tv_vehicle_tracking_log_detail_update_by)
    TextView tvUpdateBy;
    @BindView(R.id.tv_vehicle_tracking_log_detail_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.tv_vehicle_tracking_log_detail_verify)
    TextView tvVerify;
    @BindView(R.id.tv_vehicle_tracking_log_detail_comment)
    TextView tvComments;

    /**
     * Shows originalImageList, which holds the asset certificate images, in rvOriginalImage.
     * Created in initOriginalAdapter and refreshed in onSuccess.
     */
    private PhotosRvCommonShowAdapter mOriginalImageRvAdapter;
    /**
     * Shows logImageList, which holds the photos attached to the log, in rvLogImage.
     */
    private PhotosRvCommonShowAdapter mLogImageRvAdapter;

    @BindView(R.id.iv_vehicle_tracking_log_detail_original_image)
    ImageView ivOriginalImage;
    @BindView(R.id.rv_vehicle_tracking_log_detail_original_image)
    RecyclerView rvOriginalImage;
    @BindView(R.id.rv_vehicle_tracking_log_detail_log_image)
    RecyclerView rvLogImage;
    @BindView(R.id.rv_vehicle_tracking_log_detail_custom)
    RecyclerView rvCustom;

    private CustomContractInfoRvAdapter customContractInfoRvAdapter;
    private TaskPresenter mPresenter = new TaskPresenter();

    /**
     * Read from the "log_id" extra in initData2 and passed unchanged to the detail request.
     */
    private String logId;

    /**
     * Entry point for callers. The id travels as the "log_id" extra, which is the key initData2
     * reads back.
     */
    public static void launch(Context context, String logId){
        Intent intent = new Intent(context,AuditTrackingPostCheckHistoryDetailActivity.class);
        // SINGLE_TOP reuses an instance that is already on top of the stack instead of stacking a
        // second copy of this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("log_id",logId);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_vehicle_tracking_log_detail;
    }

    @Override
    protected void initData2() {
        tvTopbarTitle.setText(R.string.log_detail);
        // A missing extra leaves logId null, and it is still sent to the presenter.
        logId = getIntent().getStringExtra("log_id");
        // The certificate grid starts hidden, which matches originalImageUnfolded starting false.
        // The arrow icon handler flips both together.
        rvOriginalImage.setVisibility(View.GONE);

        // All three adapters must exist before getPageData runs, because its success callback
        // calls notifyDataSetChanged on each of them.
        initOriginalAdapter();
        initLogImageAdapter();
        initCustomAdapter();

        getPageData();
    }

    /**
     * Backing list for mLogImageRvAdapter. onSuccess clears and refills it in place and never
     * replaces it.
     */
    private List<ImageListBean> logImageList = new ArrayList<>();//日志 照片集合
    /**
     * Rebuilt on every photo tap and handed to the image viewer.
     */
    private List<String> logImagePathList = new ArrayList<>();
    private void initLogImageAdapter() {
        // Three photos per row.
        rvLogImage.setLayoutManager(new GridLayoutManager(this,3));
        rvLogImage.addItemDecoration(new GridSpacingItemDecoration(4,2,false));
        mLogImageRvAdapter = new PhotosRvCommonShowAdapter(this,logImageList);
        rvLogImage.setAdapter(mLogImageRvAdapter);

        mLogImageRvAdapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int pos) {
                // The path list is cleared first so that repeated taps do not pile up duplicate
                // entries. It is rebuilt from the current logImageList, so it always matches the
                // latest response.
                logImagePathList.clear();
                for (int i =0 ;i< logImageList.size(); i++) {
                    ImageListBean imageListBean = logImageList.get(i);
                    String imageUrl = imageListBean.getImage_url();
                    // The server URL takes priority. When it is empty or the literal text "null"
                    // (matched case-insensitively), the local path is used instead. For example,
                    // an item with image_url "NULL" and a local path "/sdcard/a.jpg" contributes
                    // "/sdcard/a.jpg".
                    if (TextUtils.isEmpty(imageUrl) || "null".equalsIgnoreCase(imageUrl)) {
                        imageUrl = imageListBean.getImageLocalPath();
                    }
                    logImagePathList.add(imageUrl);
                }
                // Passes the tapped position together with the full path list, so the viewer
                // receives every photo of this grid and not just the tapped one.
                ImageShowActivity.launch(AuditTrackingPostCheckHistoryDetailActivity.this, Constants.SHOW_BIG_IMAGE_REQUEST_CODE,
                        false, 0, false, false, pos, logImagePathList);

            }
        });
    }

    /**
     * Backing list for mOriginalImageRvAdapter. It is filled from the response's asset_cert_image.
     */
    private List<ImageListBean> originalImageList = new ArrayList<>();//抵押证图片集合
    private List<String> originalImagePathList = new ArrayList<>();
    private void initOriginalAdapter() {
        rvOriginalImage.setLayoutManager(new GridLayoutManager(this,3));
        rvOriginalImage.addItemDecoration(new GridSpacingItemDecoration(4,2,false));
        mOriginalImageRvAdapter = new PhotosRvCommonShowAdapter(this,originalImageList);
        rvOriginalImage.setAdapter(mOriginalImageRvAdapter);

        // Same path-building rule as the log photos: the server URL first, falling back to the
        // local path when the URL is empty or "null".
        mOriginalImageRvAdapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int pos) {
                originalImagePathList.clear();
                for (int i =0 ;i< originalImageList.size(); i++) {
                    ImageListBean imageListBean = originalImageList.get(i);
                    String imageUrl = imageListBean.getImage_url();
                    if (TextUtils.isEmpty(imageUrl) || "null".equalsIgnoreCase(imageUrl)) {
                        imageUrl = imageListBean.getImageLocalPath();
                    }
                    originalImagePathList.add(imageUrl);
                }
                ImageShowActivity.launch(AuditTrackingPostCheckHistoryDetailActivity.this, Constants.SHOW_BIG_IMAGE_REQUEST_CODE,
                        false, 0, false, false, pos, originalImagePathList);

            }
        });
    }

    /**
     * contractData is a field initialised when the object is constructed, so it already exists
     * here even though it is declared further down the class.
     */
    private void initCustomAdapter() {
        customContractInfoRvAdapter = new CustomContractInfoRvAdapter(this,contractData);
        // Puts the adapter in display-only mode, since this screen only shows the custom fields.
        customContractInfoRvAdapter.setOnlyShow(true);
        rvCustom.setLayoutManager(new LinearLayoutManager(this));
        rvCustom.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        rvCustom.setAdapter(customContractInfoRvAdapter);
    }


    private void getPageData() {
        // Loading, hiding and failure events are forwarded to the activity's own onShowing,
        // onHideing and onFailed. Only onSuccess touches the views.
        mPresenter.getAuditTrackingHistoryLogDetail(logId, new IHttpBeanCallback<AuditPostCheckLogDetailBean>() {
            @Override
            public void onShowing() {
                AuditTrackingPostCheckHistoryDetailActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                AuditTrackingPostCheckHistoryDetailActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                AuditTrackingPostCheckHistoryDetailActivity.this.onFailed(code,msg);
            }

            @Override
            public void onSuccess(AuditPostCheckLogDetailBean bean) {
                tvAssetsSn.setText(bean.getAsset_sn());
                tvAssetsName.setText(bean.getAsset_name());
                tvCertificationType.setText(bean.getAsset_cert_type_msg());
                tvYear.setText(bean.getYear());
                // The five officer prices, and later the principal and settlement balances, go
                // through AppUtil.formatAmountString. The other fields are shown as the server
                // sent them.
                tvOwnerPrice.setText(AppUtil.formatAmountString(bean.getOfficer_owner_price()));
                tvOnlinePrice.setText(AppUtil.formatAmountString(bean.getOfficer_online_sale_price()));
                tvMarketPrice.setText(AppUtil.formatAmountString(bean.getOfficer_market_price()));
                tvEvaluationPrice.setText(AppUtil.formatAmountString(bean.getOfficer_evaluation()));
                tvForcePrice.setText(AppUtil.formatAmountString(bean.getOfficer_force_sale_price()));
                tvDisburseDate.setText(bean.getLast_disbursed_time());
                tvAddLogDate.setText(bean.getCreate_time());
                tvCurrentKilometerCounterLogMile.setText(bean.getCurrent_mileage());
                tvVehicleLocation.setText(bean.getLocation_address_detail());
                tvVehicleResult.setText(bean.getVehicle_result_msg());
                tvNumberOfVisited.setText(bean.getLog_number());//拜访次数
                tvVisitRemark.setText(bean.getRemark());
                tvAddLogJoinBy.setText(bean.getJoin_user());
                tvPlan.setText(bean.getIs_plan_msg());
                tvNextVisitDate.setText(DateUtil.parseAndFormat(bean.getNext_visit_date()));
                String take_out_date = bean.getTake_out_date();
                String take_in_date = bean.getTake_in_date();
                // An empty take-out or take-in date shows a blank instead of being passed to
                // DateUtil.parseAndFormat.
                tvTakeOutDate.setText(TextUtils.isEmpty(take_out_date)?"":DateUtil.parseAndFormat(take_out_date));
                tvTakeInDate.setText(TextUtils.isEmpty(take_in_date)?"":DateUtil.parseAndFormat(take_in_date));
                tvTakeOutByContract.setText(bean.getTake_out_contract());
                tvTakeOutByVehicle.setText(bean.getTake_out_vehicle());
                String reason = bean.getReason();
                // A null or empty reason is shown as an empty string.
                tvReason.setText(TextUtils.isEmpty(reason)?"":reason);
                tvTotalVehicle.setText(bean.getTotal_vehicle());
                tvTotalRisk.setText(bean.getRisk_code_msg());
                tvCurrentBalance.setText(AppUtil.formatAmountString(bean.getPrincipal_balance()));
                tvSettlementBalance.setText(AppUtil.formatAmountString(bean.getSettlement_balance()));
                tvCurrency.setText(bean.getCurrency());
                tvCoCode.setText(bean.getCo_code());
                tvCoName.setText(bean.getCo_name());

                // Appends the coordinates in parentheses to the address. For example, an address
                // of "Main St" with x 11.5 and y 104.9 shows "Main St(11.5,104.9)".
                tvAddLogLocation.setText(bean.getLog_address_detail()+String.format("(%s,%s)",String.valueOf(bean.getLog_coord_x()),String.valueOf(bean.getLog_coord_y())));
                // When the response has no nearest client address, this view is not updated and
                // keeps whatever text it had before.
                if(bean.getMin_address()!=null){
                    tvNearestClientAddress.setText(bean.getMin_address().getShow_name()+String.format("(%s,%s)",String.valueOf(bean.getMin_address().getCoord_x()),String.valueOf(bean.getMin_address().getCoord_y())));
                }
                tvUpdateBy.setText(bean.getUpdate_name());
                tvUpdateTime.setText(bean.getUpdate_time());
                tvVerify.setText(bean.getLog_state_msg());
                tvComments.setText(bean.getLast_comments());

                // Each of the three lists is cleared and then refilled only when the response list
                // is non-null and non-empty. A missing list therefore leaves that grid empty
                // instead of showing data from an earlier load.
                originalImageList.clear();
                if (bean.getAsset_cert_image() != null && bean.getAsset_cert_image().size() > 0){
                    originalImageList.addAll(bean.getAsset_cert_image());
                }
                mOriginalImageRvAdapter.notifyDataSetChanged();

                logImageList.clear();
                if (bean.getImage_list() != null && bean.getImage_list().size()>0){
                    logImageList.addAll(bean.getImage_list());
                }
                mLogImageRvAdapter.notifyDataSetChanged();

                // The custom contract fields follow the same clear-then-refill rule, feeding the
                // display-only adapter.
                contractData.clear();
                if (bean.getContractData() != null &&bean.getContractData().size() > 0){
                    contractData.addAll(bean.getContractData());
                }
                customContractInfoRvAdapter.notifyDataSetChanged();
            }
        });
    }
//自定义字段集合
    private List<CustomDataBean> contractData  =new ArrayList<>();


    /**
     * Tracks whether the certificate grid is shown. It starts false to match the grid being hidden
     * in initData2.
     */
    boolean originalImageUnfolded = false;
    /**
     * One handler serves both ids and branches on the clicked view: the top-left button closes the
     * screen, and the arrow icon toggles the certificate grid.
     */
    @OnClick({R.id.btn_topbar_left,R.id.iv_vehicle_tracking_log_detail_original_image})
     public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.iv_vehicle_tracking_log_detail_original_image:
                // toggles the original image list between folded and unfolded
                originalImageUnfolded = !originalImageUnfolded;
                // The icon and the grid visibility are always switched together, so the arrow
                // image reflects whether the grid is showing.
                if(originalImageUnfolded){
                    ivOriginalImage.setImageResource(R.drawable.common_unfold);
                    rvOriginalImage.setVisibility(View.VISIBLE);
                }else{
                    ivOriginalImage.setImageResource(R.drawable.common_fold);
                    rvOriginalImage.setVisibility(View.GONE);
                }
                break;
        }
    }



}
