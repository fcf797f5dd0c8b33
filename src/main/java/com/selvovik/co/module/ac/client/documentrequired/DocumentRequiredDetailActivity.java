/*
 * Shows one photo specification of a document request and lets the user fill it before submitting.
 * It fetches the spec's items from the server, adds gallery photos as local pending paths and
 * picture-library images as uploaded entries, and removes or previews them. Every handler changes
 * mItemList in place, which the adapter renders, and then calls notifyDataSetChanged and
 * updateSummary. mHasChanges and the pending lists decide whether leaving asks for confirmation.
 * Submitting checks each item's min and max counts, uploads pending files one at a time in order,
 * then posts the full URL list and reloads on success.
 */
package com.selvovik.co.module.ac.client.documentrequired;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.selvovik.co.R;
import com.selvovik.co.bean.PictureLib;
import com.selvovik.co.bean.photospec.PhotoSpecDetailWrapper;
import com.selvovik.co.bean.photospec.PhotoSpecItemBean;
import com.selvovik.co.bean.photospec.SubmitRequestPhotoBean;
import com.selvovik.co.bean.photospec.UploadedPhotoBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.http.HttpUpLoadUtil;
import com.selvovik.co.http.HttpupyunUtil;
import com.selvovik.co.module.ac.ImageShowActivity;
import com.selvovik.co.module.base.NetworkBaseUploadActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.CustomRecyclerView;
import com.selvovik.co.widget.SimpleButton;
import com.selvovik.co.widget.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's item callbacks, so each row hands its add, delete and preview actions
 * back to this activity, which owns the list data.
 */
public class DocumentRequiredDetailActivity extends NetworkBaseUploadActivity implements
        SwipeRefreshLayout.OnRefreshListener,
        DocumentRequiredDetailAdapter.OnItemActionListener {

    /**
     * Request code passed to selectPictures; the gallery callback ignores results that carry any
     * other code.
     */
    private static final int REQUEST_IMAGE_CODE = 3001;

    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_spec_description)
    TextView mTvDescription;
    @BindView(R.id.swipe_refresh_spec_detail)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.rv_spec_items)
    CustomRecyclerView mRvItems;
    @BindView(R.id.tv_bottom_total_required)
    TextView mTvBottomTotal;
    @BindView(R.id.btn_submit_document)
    SimpleButton mBtnSubmit;

    /**
     * Read from the launching intent in initData2; mRequestId and mSpecId key both the fetch and
     * the submit calls, and mMemberId is passed to the picture selector.
     */
    private String mRequestId;
    private String mMemberId;
    private String mSpecId;
    private String mSpecName;

    private ClientPresenter mClientPresenter;
    private DocumentRequiredDetailAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place;
     * reassigning it would leave the adapter showing the old list.
     */
    private List<PhotoSpecItemBean> mItemList = new ArrayList<>();
    /**
     * Taken from the server response and only shown in the bottom summary; validation uses each
     * item's own min and max instead.
     */
    private int mTotalRequiredCount = 0;
    /**
     * Item whose upload button was tapped last; both picture-result paths append to it, and it
     * stays set for later results.
     */
    private PhotoSpecItemBean mCurrentUploadItem;
    /**
     * Set by any add or delete and cleared after a fetch or a successful submit; it triggers the
     * exit prompt and lets a submit with no pending files go to the server.
     */
    private boolean mHasChanges = false;

    /**
     * The extra keys must match the ones initData2() reads, or the fields stay null.
     */
    public static void launch(Context context, String memberId, String requestId, String specId, String specName) {
        Intent intent = new Intent(context, DocumentRequiredDetailActivity.class);
        intent.putExtra("member_id", memberId);
        intent.putExtra("request_id", requestId);
        intent.putExtra("spec_id", specId);
        intent.putExtra("spec_name", specName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_document_required_detail;
    }

    @Override
    protected void initData2() {
        mMemberId = getIntent().getStringExtra("member_id");
        mRequestId = getIntent().getStringExtra("request_id");
        mSpecId = getIntent().getStringExtra("spec_id");
        mSpecName = getIntent().getStringExtra("spec_name");

        // A null or empty spec name falls back to the generic title until the fetch returns its
        // own name.
        if (!TextUtils.isEmpty(mSpecName)) {
            mTvTitle.setText(mSpecName);
        } else {
            mTvTitle.setText(getString(R.string.document_required));
        }

        mClientPresenter = new ClientPresenter();
        mSwipeRefresh.setOnRefreshListener(this);

        // The adapter starts with the still-empty mItemList that getData fills later.
        mAdapter = new DocumentRequiredDetailAdapter(this, mItemList);
        mAdapter.setOnItemActionListener(this);
        mRvItems.setLayoutManager(new LinearLayoutManager(this));
        mRvItems.setAdapter(mAdapter);

        getData();
    }

    /**
     * Used for the first load, pull-to-refresh and reload after submit; on success the items are
     * replaced by the response's, so local deletions and picks made since are not kept.
     */
    private void getData() {
        mClientPresenter.getRequestPhotoSpecDetail(mRequestId, mSpecId, new IHttpBeanCallback<PhotoSpecDetailWrapper>() {

            @Override
            public void onShowing() {
                mSwipeRefresh.setRefreshing(true);
            }

            @Override
            public void onHideing() {
                mSwipeRefresh.setRefreshing(false);
            }

            @Override
            public void onSuccess(PhotoSpecDetailWrapper response) {
                // A null response leaves the screen as it was; the title is only overwritten when
                // the server supplies a non-empty name.
                if (response != null) {
                    if (!TextUtils.isEmpty(response.getSpec_name())) {
                        mTvTitle.setText(response.getSpec_name());
                    }
                    if (!TextUtils.isEmpty(response.getSpec_description())) {
                        mTvDescription.setVisibility(View.VISIBLE);
                        mTvDescription.setText(response.getSpec_description());
                    } else {
                        mTvDescription.setVisibility(View.GONE);
                    }

                    mTotalRequiredCount = response.getTotal_required_count();

                    mItemList.clear();
                    if (response.getItems() != null) {
                        mItemList.addAll(response.getItems());
                    }
                    // Freshly loaded data counts as unchanged, so leaving right after a refresh
                    // does not prompt.
                    mHasChanges = false;
                    mAdapter.notifyDataSetChanged();
                    updateSummary();
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                AppUtil.errorHint(DocumentRequiredDetailActivity.this, errorCode, errorMessage, mRvItems);
            }
        });
    }

    /**
     * Sums uploaded entries, with a null list counting as zero, and pending paths over all items.
     * For example, items with 2 uploaded plus 1 pending and 0 uploaded plus 2 pending give 3 and
     * 3, shown with the pending format; with no pending only the required total is shown.
     * getLocal_pending_images() is dereferenced directly, so each item must return a list.
     */
    private void updateSummary() {
        int totalUploaded = 0;
        int totalPending = 0;

        for (PhotoSpecItemBean item : mItemList) {
            totalUploaded += (item.getUploaded_images() != null ? item.getUploaded_images().size() : 0);
            totalPending += item.getLocal_pending_images().size();
        }

        if (totalPending > 0) {
            String summary = String.format(
                    getString(R.string.total_images_required_with_pending),
                    mTotalRequiredCount,
                    totalUploaded,
                    totalPending
            );
            mTvBottomTotal.setText(summary);
        } else {
            String summary = String.format(getString(R.string.total_images_required), mTotalRequiredCount);
            mTvBottomTotal.setText(summary);
        }
    }

    /**
     * Returns true at the first item whose pending list is non-empty.
     */
    private boolean hasPendingPhotos() {
        for (PhotoSpecItemBean item : mItemList) {
            if (item.getLocal_pending_images() != null && !item.getLocal_pending_images().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Prompts only when something is unsaved; button 1 of the dialog finishes the activity, any
     * other answer keeps it open.
     */
    private void checkExitWithConfirm() {
        if (mHasChanges || hasPendingPhotos()) {
            PromptDialog dialog = new PromptDialog(this, getString(R.string.unsubmitted_photos_exit_confirm), true, new PromptDialog.PromptDialogButtonListener() {
                @Override
                public void onResult(int button) {
                    if (button == 1) {
                        finish();
                    }
                }
            });
            dialog.show();
        } else {
            finish();
        }
    }

    /**
     * Sends the system back key through the same confirmation as the top-bar back button.
     */
    @Override
    public void onBackPressed() {
        checkExitWithConfirm();
    }

    /**
     * One handler for both bound buttons; dispatch is by view id.
     */
    @OnClick({R.id.btn_topbar_left, R.id.btn_submit_document})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_topbar_left) {
            checkExitWithConfirm();
        } else if (view.getId() == R.id.btn_submit_document) {
            performSubmitDocument();
        }
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void onUploadPhotoClick(PhotoSpecItemBean item) {
        if (item == null) {
            return;
        }

        // Uploaded plus pending is compared against max_count, and a max of 0 means uploads are
        // disabled for this item.
        int currentTotal = (item.getUploaded_images() != null ? item.getUploaded_images().size() : 0) + item.getLocal_pending_images().size();
        if (item.getMax_count() == 0 || currentTotal >= item.getMax_count()) {
            ToastUtil.messageToast(this, getString(R.string.upload_reach_max));
            return;
        }

        // The item is stored before the picker opens because its result comes back later, in
        // mOnHanlderResultCallback or onActivityResult.
        mCurrentUploadItem = item;
        // For example, max 5 with 2 uploaded and 1 pending gives allowMax 2, so multi-select is
        // turned on; an allowMax of 1 gives single select.
        int allowMax = item.getMax_count() - currentTotal;
        selectPictures(2, allowMax > 1, mMemberId, "0", REQUEST_IMAGE_CODE, mOnHanlderResultCallback);
    }

    @Override
    public void onDeleteUploadedPhotoClick(PhotoSpecItemBean item, int position) {
        // Out-of-range positions are ignored; removal only changes the local list, and the next
        // submit sends whatever remains.
        if (item == null || item.getUploaded_images() == null || position < 0 || position >= item.getUploaded_images().size()) {
            return;
        }
        item.getUploaded_images().remove(position);
        mHasChanges = true;
        mAdapter.notifyDataSetChanged();
        updateSummary();
    }

    @Override
    public void onDeletePendingPhotoClick(PhotoSpecItemBean item, int position) {
        // Same bounds rule as for uploaded photos, applied to the item's pending paths.
        if (item == null || item.getLocal_pending_images() == null || position < 0 || position >= item.getLocal_pending_images().size()) {
            return;
        }
        item.getLocal_pending_images().remove(position);
        mHasChanges = true;
        mAdapter.notifyDataSetChanged();
        updateSummary();
    }

    @Override
    public void onPreviewUploadedPhotoClick(List<UploadedPhotoBean> uploadedPhotos, int position) {
        if (uploadedPhotos == null || uploadedPhotos.isEmpty()) {
            return;
        }

        // Uploaded entries are mapped to their URLs so the viewer opens at position among all of
        // the item's uploaded photos.
        ArrayList<String> imageUrls = new ArrayList<>();
        for (UploadedPhotoBean photo : uploadedPhotos) {
            imageUrls.add(photo.getImage_url());
        }

        ImageShowActivity.launch(this, Constants.SHOW_BIG_IMAGE_REQUEST_CODE, false, 0, false, false, position, imageUrls);
    }

    @Override
    public void onPreviewPendingPhotoClick(List<String> pendingPhotos, int position) {
        if (pendingPhotos == null || pendingPhotos.isEmpty()) {
            return;
        }
        // Pending entries are local file paths, copied into a new ArrayList for the viewer.
        ImageShowActivity.launch(this, Constants.SHOW_BIG_IMAGE_REQUEST_CODE, false, 0, false, false, position, new ArrayList<String>(pendingPhotos));
    }

    @Override
    public void onPreviewSamplePhotoClick(String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageShowActivity.launch(this, 0, false, imageUrl, 0, false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picture-library result: images chosen here become uploaded entries that keep their path
        // as the URL, so they skip the file-upload step and are submitted as they are.
        if (requestCode == 60000 && resultCode == Constants.SELECT_PICTURE_LIB_RESULT_CODE && data != null) {
            List<PictureLib> pictureList = (List<PictureLib>) data.getSerializableExtra("selectPhotoList");
            if (pictureList != null && !pictureList.isEmpty() && mCurrentUploadItem != null) {
                int currentSize = (mCurrentUploadItem.getUploaded_images() != null ? mCurrentUploadItem.getUploaded_images().size() : 0) + mCurrentUploadItem.getLocal_pending_images().size();
                int maxSize = mCurrentUploadItem.getMax_count();

                for (PictureLib pic : pictureList) {
                    // Adding stops once max_count is reached when it is above 0; for example, max
                    // 4 with 3 present adds only the first of three pictures.
                    if (maxSize > 0 && currentSize >= maxSize) {
                        break;
                    }
                    String path = pic.getImg_path();
                    if (!TextUtils.isEmpty(path)) {
                        UploadedPhotoBean uploadedPhoto = new UploadedPhotoBean();
                        uploadedPhoto.setItem_id(mCurrentUploadItem.getItem_id());
                        uploadedPhoto.setImage_url(path);
                        // The uploaded list is created on demand, since an item may come from the
                        // server with none.
                        if (mCurrentUploadItem.getUploaded_images() == null) {
                            mCurrentUploadItem.setUploaded_images(new ArrayList<UploadedPhotoBean>());
                        }
                        mCurrentUploadItem.getUploaded_images().add(uploadedPhoto);
                        currentSize++;
                        mHasChanges = true;
                    }
                }
                mAdapter.notifyDataSetChanged();
                updateSummary();
            }
        }
    }

    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList, int uploadSource) {
            // Gallery results become pending local paths; paths that are empty or already pending
            // are skipped and do not use up room.
            if (reqeustCode == REQUEST_IMAGE_CODE && resultList != null && !resultList.isEmpty() && mCurrentUploadItem != null) {
                int currentSize = (mCurrentUploadItem.getUploaded_images() != null ? mCurrentUploadItem.getUploaded_images().size() : 0) + mCurrentUploadItem.getLocal_pending_images().size();
                int maxSize = mCurrentUploadItem.getMax_count();

                for (PhotoInfo photoInfo : resultList) {
                    // For example, max 3 with 1 uploaded and 4 photos picked adds 2 and drops the
                    // rest.
                    if (maxSize > 0 && currentSize >= maxSize) {
                        break;
                    }
                    String path = photoInfo.getPhotoPath();
                    if (!TextUtils.isEmpty(path) && !mCurrentUploadItem.getLocal_pending_images().contains(path)) {
                        mCurrentUploadItem.getLocal_pending_images().add(path);
                        currentSize++;
                        mHasChanges = true;
                    }
                }
                mAdapter.notifyDataSetChanged();
                updateSummary();
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            // A failure only shows the message; nothing in the items changes.
            ToastUtil.messageToast(DocumentRequiredDetailActivity.this, errorMsg);
        }
    };

    /**
     * One pending file queued for upload; uploadedUrl stays null until that upload succeeds, and
     * submit skips tasks without a URL.
     */
    private static class UploadPhotoTask {
        final int itemId;
        final String localPath;
        String uploadedUrl;

        UploadPhotoTask(int itemId, String localPath) {
            this.itemId = itemId;
            this.localPath = localPath;
        }
    }

    private void performSubmitDocument() {
        // Validation
        int totalPendingCount = 0;
        // Per item the checks run in order: photos on a disabled item, below min (only when min is
        // at least 1), above max; the first failing item stops the submit with its message.
        for (PhotoSpecItemBean item : mItemList) {
            int uploadedCount = item.getUploaded_images() != null ? item.getUploaded_images().size() : 0;
            int pendingCount = item.getLocal_pending_images().size();
            int currentCount = uploadedCount + pendingCount;
            totalPendingCount += pendingCount;

            if (item.getMax_count() == 0 && currentCount > 0) {
                ToastUtil.messageToast(this, String.format(getString(R.string.upload_disabled_item), item.getItem_title()));
                return;
            }
            if (item.getMin_count() >= 1 && currentCount < item.getMin_count()) {
                // For example, min 2 with 1 uploaded and none pending shows the incomplete hint
                // with 2 and 1.
                ToastUtil.messageToast(this, String.format(getString(R.string.document_item_incomplete_hint), item.getItem_title(), item.getMin_count(), currentCount));
                return;
            }
            if (item.getMax_count() > 0 && currentCount > item.getMax_count()) {
                ToastUtil.messageToast(this, String.format(getString(R.string.document_item_exceed_max_hint), item.getItem_title(), item.getMax_count()));
                return;
            }
        }

        // With nothing changed and nothing pending, success is shown without any network call.
        if (!mHasChanges && totalPendingCount == 0) {
            ToastUtil.messageToast(this, getString(R.string.success));
            return;
        }

        // Tasks follow item order, then pending order within an item; uploads and the submitted
        // list keep that order.
        List<UploadPhotoTask> uploadTaskList = new ArrayList<>();
        for (PhotoSpecItemBean item : mItemList) {
            for (String path : item.getLocal_pending_images()) {
                uploadTaskList.add(new UploadPhotoTask(item.getItem_id(), path));
            }
        }

        onShowProgressLoading();
        // With only deletions or library picks there is nothing to upload, so the list is
        // submitted at once.
        if (uploadTaskList.isEmpty()) {
            submitFullPhotoListToBackend(uploadTaskList);
        } else {
            uploadNextOssPhoto(0, uploadTaskList);
        }
    }

    /**
     * Uploads run strictly one after another, each success calling this method for the next index;
     * past the last index the whole list is submitted.
     */
    private void uploadNextOssPhoto(final int index, final List<UploadPhotoTask> uploadTaskList) {
        if (index >= uploadTaskList.size()) {
            submitFullPhotoListToBackend(uploadTaskList);
            return;
        }

        final UploadPhotoTask task = uploadTaskList.get(index);
        HttpUpLoadUtil.uploadFile(task.localPath, new HttpupyunUtil.OnUpLoadFileCallBack() {
            @Override
            public void onUploadSuccess(String url) {
                task.uploadedUrl = url;
                uploadNextOssPhoto(index + 1, uploadTaskList);
            }

            @Override
            public void onUploadFailure(int code, String message) {
                // A failure hides the progress and ends the chain; pending paths stay on the
                // items, so the next submit rebuilds the tasks and uploads every file again.
                onHideProgressLoading();
                AppUtil.errorHint(DocumentRequiredDetailActivity.this, code, message, mRvItems);
            }

            @Override
            public void onProgress(long total, long current) {
                // Reports progress of the current file only.
                onUploadProgress(total, current);
            }
        });
    }

    /**
     * Sends the complete photo set for the spec: existing uploaded URLs first, library picks
     * included, then each new task URL, leaving out empty URLs.
     */
    private void submitFullPhotoListToBackend(List<UploadPhotoTask> uploadTaskList) {
        List<SubmitRequestPhotoBean> submitList = new ArrayList<>();
        // Add existing uploaded photos
        for (PhotoSpecItemBean item : mItemList) {
            if (item.getUploaded_images() != null) {
                for (UploadedPhotoBean uploaded : item.getUploaded_images()) {
                    if (!TextUtils.isEmpty(uploaded.getImage_url())) {
                        submitList.add(new SubmitRequestPhotoBean(item.getItem_id(), uploaded.getImage_url()));
                    }
                }
            }
        }
        // Add newly uploaded photos
        for (UploadPhotoTask task : uploadTaskList) {
            if (!TextUtils.isEmpty(task.uploadedUrl)) {
                submitList.add(new SubmitRequestPhotoBean(task.itemId, task.uploadedUrl));
            }
        }

        // onShowing and onHideing do nothing because the progress shown in performSubmitDocument
        // is hidden in onSuccess and onFailed.
        mClientPresenter.submitRequestPhoto(mRequestId, mSpecId, submitList, new IHttpBeanCallback<PhotoSpecDetailWrapper>() {
            @Override
            public void onShowing() {
            }

            @Override
            public void onHideing() {
            }

            @Override
            public void onSuccess(PhotoSpecDetailWrapper response) {
                onHideProgressLoading();
                ToastUtil.messageToast(DocumentRequiredDetailActivity.this, getString(R.string.success));

                // Pending paths are cleared before the reload, so the exit prompt stays quiet even
                // if that fetch fails.
                for (PhotoSpecItemBean item : mItemList) {
                    item.getLocal_pending_images().clear();
                }
                mHasChanges = false;
                getData();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                // On failure the pending paths and mHasChanges stay, so the user can submit again.
                onHideProgressLoading();
                AppUtil.errorHint(DocumentRequiredDetailActivity.this, errorCode, errorMessage, mRvItems);
            }
        });
    }
}
