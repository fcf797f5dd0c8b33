/*
 * Shows one write-off log record. launch() starts the screen with a log id, initData2 reads that
 * id and sets up a three-column photo grid, and every onResume fetches the record through
 * TaskPresenter to fill the text views and the image list. The coordinates from the last
 * successful fetch are kept in fields, so a tap on the location text can open the map at them. A
 * tap on any photo opens the full-size viewer over all photos, starting at the tapped one.
 */
package com.selvovik.co.module.ac.task.writeoff;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.PhotosRvSubShowMultipleAdapter;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.WriteOffLogDetailBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.module.ac.ImageShowActivity;
import com.selvovik.co.module.ac.LocationMapActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.TaskPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.widget.AutoMarqueeTextView;
import com.selvovik.co.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 回款历史详情
 */

public class WriteOffLogDetailActivity extends NetworkBaseActivity {

    @BindView(R.id.tv_topbar_title)
    AutoMarqueeTextView tvTopbarTitle;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_promise)
    TextView tvPromise;
    @BindView(R.id.tv_paid_amount)
    TextView tvPaidAmount;
    @BindView(R.id.tv_paid_on)
    TextView tvPaidOn;
    @BindView(R.id.tv_log)
    TextView tvLog;
    @BindView(R.id.rv_image_show_photo)
    RecyclerView rvImageShowPhoto;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_possibility)
    TextView tvPossibility;//中文：可能性
    /**
     * Log id from the launching intent, read in initData2 and sent with every fetch.
     */
    private String mLogID;
    /**
     * Scratch list of display paths, rebuilt on every photo tap and handed to the image viewer.
     */
    private List<String> pathList = new ArrayList<>();
    private PhotosRvSubShowMultipleAdapter adapter;
    /**
     * Photo beans shown in the grid, cleared and refilled on each successful fetch so repeated
     * resumes do not pile up duplicates.
     */
    private List<ImageListBean> imageList = new ArrayList<>();
    private TaskPresenter mPresenter = new TaskPresenter();
    /**
     * Coordinates from the latest fetch, used by the location tap; both stay 0.0 until the first
     * fetch succeeds.
     */
    private double coordX;
    private double coordY;

    public static void launch(Context context, String logID) {
        Intent intent = new Intent(context, WriteOffLogDetailActivity.class);
        // SINGLE_TOP reuses an instance already at the top of the task instead of stacking a
        // second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("log_id", logID);
        context.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_off_log_detail;
    }

    @Override
    protected void initData2() {
        mLogID = getIntent().getStringExtra("log_id");
        tvTopbarTitle.setText(R.string.log_detail);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvImageShowPhoto.addItemDecoration(new GridSpacingItemDecoration(4, 2, false));
        rvImageShowPhoto.setLayoutManager(gridLayoutManager);
        // The adapter is given imageList, which getData refills in place before calling
        // notifyDataSetChanged.
        adapter = new PhotosRvSubShowMultipleAdapter(this, imageList, rvImageShowPhoto);
        adapter.setIsShowCancal(false);
        adapter.setIsShowAdd(false);
        adapter.setOnRvItemListeners(new PhotosRvSubShowMultipleAdapter.OnRvItemListeners() {
            @Override
            public void OnItemClickListener(int position) {
                // Paths are rebuilt from the current imageList on each tap so they match what the
                // grid shows now. For each bean the remote URL is used, unless it is empty or the
                // literal text "null", in which case the local path is taken.
                pathList.clear();
                for (int i = 0; i < imageList.size(); i++) {
                    ImageListBean bean = imageList.get(i);
                    String path = bean.getImage_url();
                    if (TextUtils.isEmpty(path) || "null".equalsIgnoreCase(path)) {
                        path = bean.getImageLocalPath();
                    }
                    pathList.add(path);
                }
                // The tapped position picks the starting image. For example, tapping the second of
                // three photos passes position 1 together with all three paths.
                ImageShowActivity.launch(WriteOffLogDetailActivity.this, Constants.SHOW_BIG_IMAGE_REQUEST_CODE, false, 0, false, false, position, pathList);
            }

            // Left empty, so only plain item taps do anything.
            @Override
            public void OnItemClickCancelListener(int position) {
            }
        });

        rvImageShowPhoto.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initData2 reloads the record each time the screen comes
        // back, such as after closing the image viewer or the map.
        getData();

    }

    private void getData() {
        mPresenter.getWriteOffLogHistoryDetail(mLogID, new IHttpBeanCallback<WriteOffLogDetailBean>() {
            @Override
            public void onSuccess(WriteOffLogDetailBean bean) {
                coordX = bean.getCoordX();
                coordY = bean.getCoordY();
                tvReason.setText(bean.getReason());
                tvPromise.setText(bean.getPromise());
                tvPaidAmount.setText(bean.getAmount());
                tvPaidOn.setText(bean.getPaidDate());
                tvLog.setText(bean.getRemark());
                // Shows both coordinates as text; for example, 12.5 and 3.0 become "(12.5,3.0)".
                tvLocation.setText(String.format("(%s,%s)", String.valueOf(bean.getCoordX()), String.valueOf(bean.getCoordY())));
                tvPossibility.setText(bean.getPossibility());
                // Clearing first keeps the grid to exactly the URLs of this response; a null or
                // empty URL list leaves the grid empty.
                imageList.clear();
                List<String> imageListStr = bean.getImageList();
                if (imageListStr != null && imageListStr.size() > 0) {
                    for (String url : imageListStr) {
                        // Each URL becomes a bean that holds the URL as its path and is flagged as
                        // uploaded with success.
                        ImageListBean imageListBean = new ImageListBean();
                        imageListBean.setImageUrlPathValue(url);
                        imageListBean.setIsUploaded(true);
                        imageListBean.setIsUploadSuccess(true);
                        imageListBean.setUid("-1");
                        imageList.add(imageListBean);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            // Loading and error callbacks are passed on to the base activity's own handlers, so
            // this screen shows the same progress and error handling as others.
            @Override
            public void onShowing() {
                WriteOffLogDetailActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                WriteOffLogDetailActivity.this.onHideing();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                WriteOffLogDetailActivity.this.onFailed(errorCode, errorMessage);
            }
        });
    }

    @OnClick({R.id.btn_topbar_left, R.id.tv_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_location:
                // Opens the map for the current user at the stored coordinates; before the first
                // successful fetch these are 0.0 and 0.0.
                LocationMapActivity.launch(this, GlobalModel.getInstance().getCurUser().getUid(), coordX, coordY, "", 0, false, false);
                break;
        }
    }
}
