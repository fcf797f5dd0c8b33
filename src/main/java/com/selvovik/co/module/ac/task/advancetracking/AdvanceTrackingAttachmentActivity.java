/*
 * Shows the attachments of one request in two stacked sections, before attachments and final
 * attachments, each built as inflated cards inside a LinearLayout. launch passes the request id as
 * an intent extra. initData2 reads it, finishes the screen if it is empty, and otherwise wires
 * pull-to-refresh and starts the first load. Each load goes through the presenter, and its success
 * callback feeds renderAttachmentList, which clears both sections and rebuilds them, so repeated
 * refreshes replace cards instead of adding more. Both card kinds share one card layout and the
 * same helpers for custom fields, image grids and file grids; before cards also fill an extra
 * field group that final cards hide.
 */
package com.selvovik.co.module.ac.task.advancetracking;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.PhotosRvSubShowMultipleAdapter;
import com.selvovik.co.adapter.UploadFileRvAdapter;
import com.selvovik.co.bean.ExtendAttachmentFileBean;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.UploadFileBean;
import com.selvovik.co.bean.custom.CustomDataBean;
import com.selvovik.co.bean.task.AdvanceTrackingAttachmentWrapperBean;
import com.selvovik.co.bean.task.AdvanceTrackingBeforeAttachmentBean;
import com.selvovik.co.bean.task.AdvanceTrackingFinalAttachmentBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.ac.ImageShowActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.TaskPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.widget.CustomRecyclerView;
import com.selvovik.co.widget.GridSpacingItemDecoration;
import com.selvovik.co.widget.dialog.PromptDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Advance Tracking details: attachments overview.
 */
public class AdvanceTrackingAttachmentActivity extends NetworkBaseActivity {

    /**
     * Intent extra key that launch writes and initData2 reads back; both sides must use this
     * constant.
     */
    private static final String EXTRA_REQUEST_ID = "extra_request_id";

    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.btn_topbar_left)
    ImageButton btnTopbarLeft;
    @BindView(R.id.refresh_layout_advance_tracking_attachment)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_before_attachment_list)
    LinearLayout llBeforeAttachmentList;
    @BindView(R.id.tv_before_attachment_no_data)
    TextView tvBeforeAttachmentNoData;
    @BindView(R.id.ll_final_attachment_list)
    LinearLayout llFinalAttachmentList;
    @BindView(R.id.tv_final_attachment_no_data)
    TextView tvFinalAttachmentNoData;

    /**
     * Presenter that performs the attachment-list request; one instance serves the first load and
     * every refresh.
     */
    private final TaskPresenter mPresenter = new TaskPresenter();

    /**
     * Id of the request whose attachments are shown. initData2 sets it before any load, and every
     * refresh reuses it.
     */
    private String mRequestId;

    /**
     * Builds the intent that carries the request id. FLAG_ACTIVITY_SINGLE_TOP stops a second
     * launch from stacking another copy when this screen is already on top of the task.
     */
    public static void launch(Context context, String requestId) {
        Intent intent = new Intent(context, AdvanceTrackingAttachmentActivity.class);
        intent.putExtra(EXTRA_REQUEST_ID, requestId);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advance_tracking_attachment;
    }

    @Override
    protected void initData2() {
        tvTopbarTitle.setText(R.string.advance_tracking_attachment);

        // Without an id nothing can be loaded, so an absent or empty extra is reported through
        // onFailed and the screen finishes before the refresh layout or any request is set up.
        mRequestId = getIntent().getStringExtra(EXTRA_REQUEST_ID);
        if (TextUtils.isEmpty(mRequestId)) {
            onFailed(-1, "Invalid request id");
            finish();
            return;
        }
        initRefreshLayout();
        loadAttachmentList();
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        // Pull-to-refresh repeats the same load; the load callbacks end the refresh animation.
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadAttachmentList();
            }
        });
    }

    private void loadAttachmentList() {
        // Routes the presenter callbacks back to the activity. The loading indicator is shown and
        // hidden through the base class, and both onHideing and onFailed call finishRefresh, so
        // the pull-to-refresh spinner stops whether the request succeeds or fails.
        mPresenter.getAdvanceTrackingAttachmentList(mRequestId, new IHttpBeanCallback<AdvanceTrackingAttachmentWrapperBean>() {
            @Override
            public void onSuccess(AdvanceTrackingAttachmentWrapperBean dataInfo) {
                renderAttachmentList(dataInfo);
            }

            @Override
            public void onShowing() {
                AdvanceTrackingAttachmentActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                AdvanceTrackingAttachmentActivity.this.onHideing();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onFailed(int code, String result) {
                AdvanceTrackingAttachmentActivity.this.onFailed(code, result);
                refreshLayout.finishRefresh();
            }
        });
    }

    private void renderAttachmentList(AdvanceTrackingAttachmentWrapperBean wrapper) {
        // A null wrapper becomes two null lists, so both sections show their no-data text instead
        // of failing.
        List<AdvanceTrackingBeforeAttachmentBean> beforeList = wrapper == null ? null : wrapper.getAttachment_list();
        List<AdvanceTrackingFinalAttachmentBean> finalList = wrapper == null ? null : wrapper.getAttachment_final_list();
        bindBeforeAttachmentList(beforeList);
        bindFinalAttachmentList(finalList);
    }

    private void bindBeforeAttachmentList(List<AdvanceTrackingBeforeAttachmentBean> list) {
        // Old cards are removed first, so each render replaces the previous result. A null or
        // empty list leaves the section blank with the no-data text shown.
        llBeforeAttachmentList.removeAllViews();
        if (list == null || list.isEmpty()) {
            tvBeforeAttachmentNoData.setVisibility(View.VISIBLE);
            return;
        }
        tvBeforeAttachmentNoData.setVisibility(View.GONE);
        LayoutInflater inflater = LayoutInflater.from(this);
        for (AdvanceTrackingBeforeAttachmentBean bean : list) {
            // Null entries are skipped. If every entry is null, the section ends up empty while
            // the no-data text stays hidden.
            if (bean == null) {
                continue;
            }
            // Inflated with attachToRoot false, so the card takes the container's layout params;
            // it is added explicitly at the end of the loop.
            View itemView = inflater.inflate(R.layout.item_advance_tracking_attachment_card, llBeforeAttachmentList, false);
            ((TextView) itemView.findViewById(R.id.tv_attachment_card_title)).setText(emptyToDash(bean.getTitle()));

            // Before cards show the extra field group: extension type, relative name and amount.
            // The amount goes through parseAmount, so a missing or malformed value is formatted as
            // 0.
            itemView.findViewById(R.id.ll_before_fields).setVisibility(View.VISIBLE);
            ((TextView) itemView.findViewById(R.id.tv_extend_type)).setText(getString(R.string.extend_type_) + " " + getExtTypeTitle(bean.getExt_type()));
            ((TextView) itemView.findViewById(R.id.tv_relative_name)).setText(getString(R.string.relative_name_) + " " + emptyToDash(bean.getRelative_name()));
            ((TextView) itemView.findViewById(R.id.tv_ext_amount)).setText(getString(R.string.amount) + " " + AppUtil.formatAmount(parseAmount(bean.getExt_amount())));

            bindBeforeRemark(itemView, bean);
            bindBeforeCustomFields(itemView, bean);
            bindBeforeImages(itemView, bean);
            bindBeforeFiles(itemView, bean);

            llBeforeAttachmentList.addView(itemView);
        }
    }

    private void bindFinalAttachmentList(List<AdvanceTrackingFinalAttachmentBean> list) {
        llFinalAttachmentList.removeAllViews();
        if (list == null || list.isEmpty()) {
            tvFinalAttachmentNoData.setVisibility(View.VISIBLE);
            return;
        }
        tvFinalAttachmentNoData.setVisibility(View.GONE);
        LayoutInflater inflater = LayoutInflater.from(this);
        for (AdvanceTrackingFinalAttachmentBean bean : list) {
            if (bean == null) {
                continue;
            }
            View itemView = inflater.inflate(R.layout.item_advance_tracking_attachment_card, llFinalAttachmentList, false);
            ((TextView) itemView.findViewById(R.id.tv_attachment_card_title)).setText(emptyToDash(bean.getTitle()));

            // Final cards reuse the same card layout but hide the before-only field group. Remark,
            // custom fields, images and files are bound by the final-card helpers.
            itemView.findViewById(R.id.ll_before_fields).setVisibility(View.GONE);

            bindFinalRemark(itemView, bean);
            bindFinalCustomFields(itemView, bean);
            bindFinalImages(itemView, bean);
            bindFinalFiles(itemView, bean);

            llFinalAttachmentList.addView(itemView);
        }
    }

    private void bindBeforeRemark(View itemView, AdvanceTrackingBeforeAttachmentBean bean) {
        TextView tvRemark = itemView.findViewById(R.id.tv_attachment_remark);
        tvRemark.setText(getString(R.string.remark_colon) + " " + emptyToDash(bean.getRemark()));
    }

    private void bindBeforeCustomFields(View itemView, AdvanceTrackingBeforeAttachmentBean bean) {
        LinearLayout llCustomFields = itemView.findViewById(R.id.ll_attachment_custom_fields);
        bindAttachmentCustomFields(llCustomFields, bean.getCustom_code_list());
    }

    private void bindFinalRemark(View itemView, AdvanceTrackingFinalAttachmentBean bean) {
        TextView tvRemark = itemView.findViewById(R.id.tv_attachment_remark);
        tvRemark.setText(getString(R.string.remark_colon) + " " + emptyToDash(bean.getRemark()));
    }

    private void bindFinalCustomFields(View itemView, AdvanceTrackingFinalAttachmentBean bean) {
        LinearLayout llCustomFields = itemView.findViewById(R.id.ll_attachment_custom_fields);
        bindAttachmentCustomFields(llCustomFields, bean.getCustom_code_list());
    }

    /**
     * Rebuilds the card's custom-field container with one TextView for each entry that has a
     * title, shown as "title: value" with a dash for an empty value. Entries without a title are
     * skipped.
     */
    private void bindAttachmentCustomFields(LinearLayout llCustomFields,
                                            List<com.selvovik.co.bean.custom.CustomDataBean> customList) {
        llCustomFields.removeAllViews();
        if (customList == null || customList.isEmpty()) {
            llCustomFields.setVisibility(View.GONE);
            return;
        }
        llCustomFields.setVisibility(View.VISIBLE);
        // 4dp converted to pixels for the current screen density; used as the top margin between
        // rows.
        int spaceMedium = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        int textColor = getResources().getColor(R.color.colorTextColor3);
        // index counts only the rows actually added, so the first visible row gets no top margin
        // even when earlier entries were skipped.
        int index = 0;
        for (com.selvovik.co.bean.custom.CustomDataBean customDataBean : customList) {
            if (customDataBean == null || TextUtils.isEmpty(customDataBean.getTitle())) {
                continue;
            }
            android.widget.TextView tv = new android.widget.TextView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (index != 0) {
                params.topMargin = spaceMedium;
            }
            tv.setLayoutParams(params);
            tv.setTextColor(textColor);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tv.setText(customDataBean.getTitle() + ": " + emptyToDash(customDataBean.getInputValue()));
            llCustomFields.addView(tv);
            index++;
        }
        // If every entry was skipped, the container is hidden, just as for an empty list.
        if (llCustomFields.getChildCount() == 0) {
            llCustomFields.setVisibility(View.GONE);
        }
    }

    private void bindBeforeImages(View itemView, AdvanceTrackingBeforeAttachmentBean bean) {
        final TextView tvLabel = itemView.findViewById(R.id.tv_attachment_images_label);
        final CustomRecyclerView rvImages = itemView.findViewById(R.id.rv_attachment_images);
        // Keeps only images with a non-empty URL and calls setIsUploadSuccess(true) on each kept
        // bean from the response itself before handing the list to the grid.
        final List<ImageListBean> imageList = new ArrayList<>();
        if (bean.getImage_list() != null) {
            for (ImageListBean image : bean.getImage_list()) {
                if (image != null && !TextUtils.isEmpty(image.getImage_url())) {
                    image.setIsUploadSuccess(true);
                    imageList.add(image);
                }
            }
        }
        bindImageList(tvLabel, rvImages, imageList);
    }

    private void bindFinalImages(View itemView, AdvanceTrackingFinalAttachmentBean bean) {
        final TextView tvLabel = itemView.findViewById(R.id.tv_attachment_images_label);
        final CustomRecyclerView rvImages = itemView.findViewById(R.id.rv_attachment_images);
        final List<ImageListBean> imageList = new ArrayList<>();
        // Final attachments supply their images through getImages_list rather than getImage_list;
        // the filtering is the same as for before cards.
        if (bean.getImages_list() != null) {
            for (ImageListBean image : bean.getImages_list()) {
                if (image != null && !TextUtils.isEmpty(image.getImage_url())) {
                    image.setIsUploadSuccess(true);
                    imageList.add(image);
                }
            }
        }
        bindImageList(tvLabel, rvImages, imageList);
    }

    /**
     * Shows a three-column image grid, or hides both the label and the grid when the filtered list
     * is empty.
     */
    private void bindImageList(TextView tvLabel, CustomRecyclerView rvImages, List<ImageListBean> imageList) {
        if (imageList.isEmpty()) {
            tvLabel.setVisibility(View.GONE);
            rvImages.setVisibility(View.GONE);
            return;
        }
        tvLabel.setVisibility(View.VISIBLE);
        rvImages.setVisibility(View.VISIBLE);
        rvImages.setLayoutManager(new GridLayoutManager(this, 3));
        // The spacing decoration is added only when none is present, so binding the same
        // RecyclerView again does not stack spacing.
        if (rvImages.getItemDecorationCount() == 0) {
            rvImages.addItemDecoration(new GridSpacingItemDecoration(4, 2, false));
        }
        PhotosRvSubShowMultipleAdapter adapter = new PhotosRvSubShowMultipleAdapter(this, imageList, rvImages);
        // The cancel and add controls are turned off, so the grid is view-only.
        adapter.setIsShowCancal(false);
        adapter.setIsShowAdd(false);
        rvImages.setAdapter(adapter);
        adapter.setOnRvItemListeners(new PhotosRvSubShowMultipleAdapter.OnRvItemListeners() {
            @Override
            public void OnItemClickListener(int position) {
                // Rebuilds the path list on every tap. An empty URL or the literal text "null"
                // falls back to the local path. The viewer opens at the tapped index within this
                // card's images: with three images, tapping the second passes position 1 and a
                // list of three paths.
                List<String> picList = new ArrayList<>();
                for (int i = 0; i < imageList.size(); i++) {
                    String imgUrl = imageList.get(i).getImage_url();
                    if (TextUtils.isEmpty(imgUrl) || "null".equalsIgnoreCase(imgUrl)) {
                        imgUrl = imageList.get(i).getImageLocalPath();
                    }
                    picList.add(imgUrl);
                }
                ImageShowActivity.launch(AdvanceTrackingAttachmentActivity.this, Constants.SHOW_BIG_IMAGE_REQUEST_CODE, false, 0, false, false, position, picList);
            }

            @Override
            public void OnItemClickCancelListener(int position) {
            }
        });
    }

    private void bindBeforeFiles(View itemView, AdvanceTrackingBeforeAttachmentBean bean) {
        final TextView tvLabel = itemView.findViewById(R.id.tv_attachment_files_label);
        final RecyclerView rvFiles = itemView.findViewById(R.id.rv_attachment_files);
        // Each attachment with a non-empty file URL becomes an online UploadFileBean named after
        // its attachment name; entries without a URL are dropped.
        final List<UploadFileBean> fileList = new ArrayList<>();
        if (bean.getAttachment_list() != null) {
            for (ExtendAttachmentFileBean file : bean.getAttachment_list()) {
                if (file != null && !TextUtils.isEmpty(file.getAttachment_file())) {
                    UploadFileBean item = UploadFileBean.createOnlineEntity(file.getAttachment_file());
                    item.setFileName(file.getAttachment_name());
                    fileList.add(item);
                }
            }
        }
        bindFileList(tvLabel, rvFiles, fileList);
    }

    private void bindFinalFiles(View itemView, AdvanceTrackingFinalAttachmentBean bean) {
        final TextView tvLabel = itemView.findViewById(R.id.tv_attachment_files_label);
        final RecyclerView rvFiles = itemView.findViewById(R.id.rv_attachment_files);
        final List<UploadFileBean> fileList = new ArrayList<>();
        if (bean.getAttachment_list() != null) {
            for (ExtendAttachmentFileBean file : bean.getAttachment_list()) {
                if (file != null && !TextUtils.isEmpty(file.getAttachment_file())) {
                    UploadFileBean item = UploadFileBean.createOnlineEntity(file.getAttachment_file());
                    item.setFileName(file.getAttachment_name());
                    fileList.add(item);
                }
            }
        }
        bindFileList(tvLabel, rvFiles, fileList);
    }

    /**
     * Sets up the same grid as bindImageList, but with the file adapter, and only the cancel
     * control is hidden.
     */
    private void bindFileList(TextView tvLabel, RecyclerView rvFiles, List<UploadFileBean> fileList) {
        if (fileList.isEmpty()) {
            tvLabel.setVisibility(View.GONE);
            rvFiles.setVisibility(View.GONE);
            return;
        }
        tvLabel.setVisibility(View.VISIBLE);
        rvFiles.setVisibility(View.VISIBLE);
        rvFiles.setLayoutManager(new GridLayoutManager(this, 3));
        if (rvFiles.getItemDecorationCount() == 0) {
            rvFiles.addItemDecoration(new GridSpacingItemDecoration(4, 2, false));
        }
        UploadFileRvAdapter adapter = new UploadFileRvAdapter(this, fileList, rvFiles);
        adapter.setIsShowCancal(false);
        rvFiles.setAdapter(adapter);
        adapter.setOnClickListener(new UploadFileRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                UploadFileBean file = fileList.get(position);
                // A tap asks for confirmation only when the file is online and has no local path
                // yet. A confirm result of 1 starts adapter.downloadFile for that position; any
                // other tap does nothing here.
                if (file.isOnlineRes() && TextUtils.isEmpty(file.getFileLocalPath())) {
                    new PromptDialog(AdvanceTrackingAttachmentActivity.this, getString(R.string.download_confirm), true, confirmResult -> {
                        if (confirmResult == 1) {
                            adapter.downloadFile(position);
                        }
                    }).show();
                }
            }

            @Override
            public void onItemCancelClick(int position) {
            }
        });
    }

    /**
     * Maps the type codes "0", "1" and "2" to localized labels. Any other value is shown
     * unchanged, and null or empty becomes a dash.
     */
    private String getExtTypeTitle(String extType) {
        if ("0".equals(extType)) {
            return getString(R.string.file_photo);
        }
        if ("1".equals(extType)) {
            return getString(R.string.income);
        }
        if ("2".equals(extType)) {
            return getString(R.string.expense);
        }
        return emptyToDash(extType);
    }

    /**
     * Empty input and unparseable text both give 0. Whitespace is trimmed first, so " 12.5 "
     * parses to 12.5.
     */
    private double parseAmount(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0d;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    /**
     * Null or empty becomes "-", so labels never end with a bare "label: ".
     */
    private String emptyToDash(String value) {
        return TextUtils.isEmpty(value) ? "-" : value;
    }

    @OnClick(R.id.btn_topbar_left)
    public void onBackClick() {
        finish();
    }
}
