/*
 * Shows one visit record for viewing. launch puts the visit id and alert data id into the Intent,
 * and initData2 reads them back and sets up a one-column photo list. Every onResume fetches the
 * record again through TaskPresenter and fills the text views and showList from it. The fetched
 * record is kept in detail so the edit button can pass it, with both ids, to
 * PortfolioChangeVisitResultActivity. Tapping a photo rebuilds pathList from showList's image URLs
 * and opens ImageShowActivity at the tapped index.
 */
package com.selvovik.co.module.ac.task;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.PhotosRvSubShowMultipleAdapter;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.portfolio.VisitDetail;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.ac.ImageShowActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.TaskPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.widget.AutoMarqueeTextView;
import com.selvovik.co.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 访问详情
 */

public class PortfolioVisitDetailActivity extends NetworkBaseActivity {
    @BindView(R.id.tv_topbar_title)
    AutoMarqueeTextView tvTopbarTitle;
    @BindView(R.id.tv_requested_institution)
    TextView tvRequestedInstitution;//拜访机构
    @BindView(R.id.tv_visit_date)
    TextView tvVisitDate;//拜访日期
    @BindView(R.id.tv_reason)
    TextView tvReason;//拜访原因
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.tv_result_status)
    TextView tvResultStatus;//访问结果
    @BindView(R.id.tv_survey_category)
    TextView tvSurveyCategory;//调研类别
    @BindView(R.id.tv_reviewed_status)
    TextView tvReviewedStatus;//Reviewed状态
    @BindView(R.id.tv_reviewed_by)
    TextView tvReviewedBy;//Reviewed By
    @BindView(R.id.tv_query_status)
    TextView tvQueryStatus;//Query状态
    @BindView(R.id.tv_hit_by)
    TextView tvHitBy;//Hit By
    /**
     * visitId is used for the fetch and is also passed to the edit screen, while dataId is only
     * passed to the edit screen.
     */
    private String visitId;
    private String dataId;

    /**
     * The extra keys must match the ones read in initData2. Either id may be null, and it is then
     * read back as null.
     */
    public static void launch(Context activity, String visitId, String alertDataId) {
        Intent intent = new Intent(activity, PortfolioVisitDetailActivity.class);
        intent.putExtra("visit_id", visitId);
        intent.putExtra("alert_data_id", alertDataId);


        activity.startActivity(intent);
    }

    @Override
    protected void initData2() {

        visitId = getIntent().getStringExtra("visit_id");
        dataId = getIntent().getStringExtra("alert_data_id");
        tvTopbarTitle.setText(R.string.visit_detail);
        // showList is passed to the adapter here. onSuccess clears and refills that same list and
        // then calls notifyDataSetChanged, so the fields must not be given a new list.
        photoShowRvAdapter =
                new PhotosRvSubShowMultipleAdapter(this, showList, rvPhoto);
        // Both switches are off on this screen, unlike RequestEditImageActivity, which turns
        // setIsShowCancal on.
        photoShowRvAdapter.setIsShowCancal(false);
        photoShowRvAdapter.setIsShowAdd(false);
        // With one span and a vertical layout, the photos stack in a single column. The
        // decoration's span count of 1 and spacing of 0 match this layout.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvPhoto.setLayoutManager(layoutManager);
        rvPhoto.addItemDecoration(new GridSpacingItemDecoration(1,
                0, false));
        rvPhoto.setAdapter(photoShowRvAdapter);
        photoShowRvAdapter.setOnRvItemListeners(new PhotosRvSubShowMultipleAdapter.OnRvItemListeners() {
            @Override
            public void OnItemClickListener(int postition) {

                // pathList is rebuilt on each tap so that it follows the latest fetched showList
                // in the same order. For example, with three photos, a tap on the second opens the
                // viewer at index 1 with all three URLs.
                pathList.clear();
                for (int i = 0; i < showList.size(); i++) {
                    String imagePath = showList.get(i).getImage_url();

                    pathList.add(imagePath);
                }
                ImageShowActivity.launch(PortfolioVisitDetailActivity.this,
                        Constants.SHOW_BIG_IMAGE_REQUEST_CODE, false, 0,
                        false, false, postition, pathList);
            }

            // This is left empty because the cancel control is turned off for this adapter.
            @Override
            public void OnItemClickCancelListener(int postition) {

            }
        });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_portfolio_visit_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs on every resume, so values changed on the edit screen are shown again on
        // return.
        getData();
    }

    private void getData() {
        // Each callback forwards to the activity's own onShowing, onHideing and onFailed, which it
        // inherits from NetworkBaseActivity.
        new TaskPresenter().getVisitRecordDetail(visitId, new IHttpBeanCallback<VisitDetail>() {
            @Override
            public void onShowing() {
                PortfolioVisitDetailActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                PortfolioVisitDetailActivity.this.onHideing();
            }

            @Override
            public void onFailed(int errorCode, String errorInfo) {
                PortfolioVisitDetailActivity.this.onFailed(errorCode, errorInfo);

            }

            @Override
            public void onSuccess(VisitDetail visitInfo) {
                // The record is kept for the edit button. detail stays null until the first
                // successful fetch.
                detail = visitInfo;
                tvRequestedInstitution.setText(visitInfo.getInstitutionName());
                tvVisitDate.setText(visitInfo.getVisitDate());
                //Reason
                tvReason.setText(visitInfo.getReason());
                //remark
                tvRemark.setText(visitInfo.getRemark());
                //Image
                showList.clear();
                // The list is cleared first so that repeated resumes replace the photos instead of
                // appending duplicates.
                showList.addAll(visitInfo.getImageList());
                photoShowRvAdapter.notifyDataSetChanged();
                //结果
                tvResultStatus.setText(visitInfo.getVisitResult());
                //调研类别
                tvSurveyCategory.setText(visitInfo.getSurveyCategory());
                tvReviewedStatus.setText(visitInfo.getReviewStatus());
                tvReviewedBy.setText(visitInfo.getCreatorName());
                tvHitBy.setText(visitInfo.getHitByAll());
                tvQueryStatus.setText(visitInfo.getQueryStatusAll());
            }
        });
    }

    private VisitDetail detail;
    private PhotosRvSubShowMultipleAdapter photoShowRvAdapter;
    private List<ImageListBean> showList = new ArrayList<>();
    private List<String> pathList = new ArrayList<>();

    @OnClick({R.id.btn_topbar_left, R.id.btn_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_edit:
                // A tap before any fetch has succeeded finds detail null and does nothing.
                if (detail == null) {
                    break;
                }
                // The hit-by and query values come from the stored detail, the same ones shown in
                // tvHitBy and tvQueryStatus.
                PortfolioChangeVisitResultActivity.LaunchEdit(this, visitId, detail, dataId, detail.getHitByAll(), detail.getQueryStatusAll());
                break;
        }
    }
}
