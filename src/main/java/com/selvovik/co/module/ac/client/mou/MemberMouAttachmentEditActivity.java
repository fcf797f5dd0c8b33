/*
 * Lets a user add, edit or view one attachment record, which holds a title, a remark, images and
 * files, linked to a reference-table row. Static launchers pack the intent extras. initData2 reads
 * them, picks detail mode or edit mode, switches the view containers, builds the four grid
 * adapters and then asks the presenter for data. The response is drawn into read-only text views
 * or into the editable controls. On submit the code checks the title and pending uploads, turns
 * the images and files into URL-encoded JSON and sends them through the presenter. Images come
 * from the gallery callback or the picture library result, and files come from the system content
 * picker.
 */
package com.selvovik.co.module.ac.client.mou;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.selvovik.co.R;
import com.selvovik.co.adapter.PhotosRvSubShowMultipleAdapter;
import com.selvovik.co.adapter.UploadFileRvAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.PictureLib;
import com.selvovik.co.bean.UploadFileBean;
import com.selvovik.co.bean.common.CommonSelectBean;
import com.selvovik.co.bean.mou.MouAttachmentEditWrapper;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.ac.ImageShowActivity;
import com.selvovik.co.module.base.NetworkBaseUploadActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.utils.UriUtils;
import com.selvovik.co.widget.GridSpacingItemDecoration;
import com.selvovik.co.widget.SimpleButton;
import com.selvovik.co.widget.dialog.PromptDialog;
import com.selvovik.co.widget.editor.DownSelectEditor;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Member Mou Attachment Edit / Add / Detail Page
 * <p>
 * Supports:
 * <ul>
 *   <li>Add attachment (topbar shows "Add Attachment")</li>
 *   <li>Edit attachment (topbar shows "Edit Attachment")</li>
 *   <li>Detail attachment (topbar shows "Attachment Detail", all editable fields become TextView)</li>
 * </ul>
 */
public class MemberMouAttachmentEditActivity extends NetworkBaseUploadActivity {

    @BindView(R.id.btn_topbar_left)
    ImageButton btnTopbarLeft;

    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;

    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;

    // ---- Edit Mode Views ----
    @BindView(R.id.layout_edit_mode)
    LinearLayout layoutEditMode;

    @BindView(R.id.down_title)
    DownSelectEditor downTitle;

    @BindView(R.id.et_remark)
    EditText etRemark;

    @BindView(R.id.layout_images)
    LinearLayout layoutImages;

    @BindView(R.id.rv_images)
    RecyclerView rvImages;

    @BindView(R.id.tv_add_image)
    TextView tvAddImage;

    @BindView(R.id.layout_attachments)
    LinearLayout layoutAttachments;

    @BindView(R.id.rv_attachments)
    RecyclerView rvAttachments;

    @BindView(R.id.tv_add_attachment)
    TextView tvAddAttachment;

    @BindView(R.id.btn_submit)
    SimpleButton btnSubmit;

    // ---- Detail Mode Views ----
    @BindView(R.id.layout_detail_mode)
    LinearLayout layoutDetailMode;

    @BindView(R.id.tv_detail_title)
    TextView tvDetailTitle;

    @BindView(R.id.tv_detail_remark)
    TextView tvDetailRemark;

    @BindView(R.id.layout_detail_images)
    LinearLayout layoutDetailImages;

    @BindView(R.id.rv_detail_images)
    RecyclerView rvDetailImages;

    @BindView(R.id.layout_detail_attachments)
    LinearLayout layoutDetailAttachments;

    @BindView(R.id.rv_detail_attachments)
    RecyclerView rvDetailAttachments;

    // ---- Intent extras ----
    private static final String EXTRA_MOU_CONTRACT_ID = "extra_mou_contract_id";
    private static final String EXTRA_ATTACHMENT_ID = "extra_attachment_id";
    private static final String EXTRA_REF_TABLE = "extra_ref_table";
    private static final String EXTRA_REF_TABLE_ID = "extra_ref_table_id";
    private static final String EXTRA_MOU_PRIMARY_MEMBER_ID = "extra_mou_primary_member_id";
    /**
     * Only the edit launchers set the contract id and primary member id. After a detail launch,
     * both fields read back as null.
     */
    private static final String EXTRA_IS_DETAIL = "extra_is_detail";

    // ---- State ----
    private String mMouContractId;
    /**
     * When absent, empty or "0", this id means a new record is being added; see mIsEdit.
     */
    private String mAttachmentId;
    private String mRefTable;
    private String mRefTableId;
    private String mMouPrimaryMemberId;
    private boolean mIsDetail = false;
    /**
     * Only affects the topbar title and the pre-fill in renderEdit; detail mode ignores it.
     */
    private boolean mIsEdit = false;

    /**
     * item_key of the chosen title, set by the dropdown listener or by the edit pre-fill.
     * submitData refuses to send while it is empty.
     */
    private String mSelectedTitleId;
    /**
     * Replaced wholesale by renderEdit. The dropdown listener reads this field at click time, so
     * it always indexes the current list.
     */
    private List<CommonSelectBean> mTitleList = new ArrayList<>();

    // Edit mode lists
    private List<ImageListBean> mImageList = new ArrayList<>();
    /**
     * Holds online entries rebuilt from the server and local entries added through the file
     * picker. Both are serialized by generateAttachmentListJson.
     */
    private List<UploadFileBean> mFileList = new ArrayList<>();
    /**
     * Shares the mImageList instance, so every change to that list is followed by a notify call on
     * this adapter.
     */
    private PhotosRvSubShowMultipleAdapter mImageAdapter;
    private UploadFileRvAdapter mFileAdapter;

    // Detail mode lists
    private List<ImageListBean> mDetailImageList = new ArrayList<>();
    private List<UploadFileBean> mDetailFileList = new ArrayList<>();
    private PhotosRvSubShowMultipleAdapter mDetailImageAdapter;
    private UploadFileRvAdapter mDetailFileAdapter;

    /**
     * A single presenter handles both the initial load and the submit request.
     */
    private final ClientPresenter mPresenter = new ClientPresenter();

    // ---- Image preview ----
    private List<String> mPreviewPathList = new ArrayList<>();
    /**
     * Passed to ImageShowActivity for previews; onActivityResult has no branch for it, so its
     * result is not acted on.
     */
    private static final int REQUEST_IMAGE_PREVIEW = 1003;

    // =====================================================================
    // Entry points
    // =====================================================================

    /**
     * Launch for adding or editing a location attachment
     */
    public static void launchForLocation(Context context,
                                         String mouContractId,
                                         String refTableId,
                                         String attachmentId,
                                         String mouPrimaryMemberId) {
        // Add or edit launcher for a location attachment. The attachment id is put only when
        // non-empty, so an add launch leaves the extra out and initData2 reads null.
        Intent intent = new Intent(context, MemberMouAttachmentEditActivity.class);
        intent.putExtra(EXTRA_MOU_CONTRACT_ID, mouContractId);
        intent.putExtra(EXTRA_REF_TABLE, "member_mou_location");
        intent.putExtra(EXTRA_REF_TABLE_ID, refTableId);
        if (!TextUtils.isEmpty(attachmentId)) {
            intent.putExtra(EXTRA_ATTACHMENT_ID, attachmentId);
        }
        intent.putExtra(EXTRA_MOU_PRIMARY_MEMBER_ID, mouPrimaryMemberId);
        intent.putExtra(EXTRA_IS_DETAIL, false);
        context.startActivity(intent);
    }

    /**
     * Launch for adding or editing a contract-level attachment
     */
    public static void launchForContract(Context context,
                                         String mouContractId,
                                         String attachmentId,
                                         String mouPrimaryMemberId) {
        // For a contract-level attachment, the reference row is the contract itself, so the
        // contract id doubles as refTableId.
        Intent intent = new Intent(context, MemberMouAttachmentEditActivity.class);
        intent.putExtra(EXTRA_MOU_CONTRACT_ID, mouContractId);
        intent.putExtra(EXTRA_REF_TABLE, "member_mou_contract");
        intent.putExtra(EXTRA_REF_TABLE_ID, mouContractId);
        if (!TextUtils.isEmpty(attachmentId)) {
            intent.putExtra(EXTRA_ATTACHMENT_ID, attachmentId);
        }
        intent.putExtra(EXTRA_MOU_PRIMARY_MEMBER_ID, mouPrimaryMemberId);
        intent.putExtra(EXTRA_IS_DETAIL, false);
        context.startActivity(intent);
    }

    /**
     * Launch for Detail view (read-only) of a location attachment.
     */
    public static void launchForLocation(Context context,
                                         String refTableId,
                                         String attachmentId) {
        // Three-argument overload that opens read-only detail mode. It leaves out the contract and
        // primary member ids, which detail mode never uses.
        Intent intent = new Intent(context, MemberMouAttachmentEditActivity.class);
        intent.putExtra(EXTRA_REF_TABLE, "member_mou_location");
        intent.putExtra(EXTRA_REF_TABLE_ID, refTableId);
        intent.putExtra(EXTRA_ATTACHMENT_ID, attachmentId);
        intent.putExtra(EXTRA_IS_DETAIL, true);
        context.startActivity(intent);
    }

    /**
     * Launch for Detail view from Contract-level attachment.
     */
    public static void launchForContractDetail(Context context,
                                               String refTableId,
                                               String attachmentId) {
        // Same as the detail location launcher except for the reference table name.
        Intent intent = new Intent(context, MemberMouAttachmentEditActivity.class);
        intent.putExtra(EXTRA_REF_TABLE, "member_mou_contract");
        intent.putExtra(EXTRA_REF_TABLE_ID, refTableId);
        intent.putExtra(EXTRA_ATTACHMENT_ID, attachmentId);
        intent.putExtra(EXTRA_IS_DETAIL, true);
        context.startActivity(intent);
    }

    // =====================================================================
    // Lifecycle
    // =====================================================================

    @Override
    protected int getLayoutId() {
        // This single layout holds both the edit container and the detail container; setupMode
        // shows one of them.
        return R.layout.layout_member_mou_attachment;
    }

    @Override
    protected void initData2() {
        // Extras missing from the intent read as null, or as false for the detail flag.
        mMouContractId = getIntent().getStringExtra(EXTRA_MOU_CONTRACT_ID);
        mAttachmentId = getIntent().getStringExtra(EXTRA_ATTACHMENT_ID);
        mRefTable = getIntent().getStringExtra(EXTRA_REF_TABLE);
        mRefTableId = getIntent().getStringExtra(EXTRA_REF_TABLE_ID);
        mMouPrimaryMemberId = getIntent().getStringExtra(EXTRA_MOU_PRIMARY_MEMBER_ID);
        mIsDetail = getIntent().getBooleanExtra(EXTRA_IS_DETAIL, false);

        // For example, null gives add, "0" gives add, and "57" gives edit.
        mIsEdit = !TextUtils.isEmpty(mAttachmentId) && !"0".equals(mAttachmentId);

        // The order matters. The adapters must exist before loadData, because the render methods
        // call notify on them when the response arrives.
        setupMode();
        initImageAttachmentAdapters();
        loadData();
    }

    // =====================================================================
    // Mode setup
    // =====================================================================

    private void setupMode() {
        // Toggles the topbar title and the visibility of the edit container, the detail container
        // and the submit button; it loads no data.
        if (mIsDetail) {
            // Detail mode: topbar shows "Attachment Detail", all modifiable → TextView
            tvTopbarTitle.setText(R.string.attachment_detail);
            tvTopbarRight.setVisibility(View.GONE);
            layoutEditMode.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            layoutDetailMode.setVisibility(View.VISIBLE);
        } else {
            // Edit / Add mode
            if (mIsEdit) {
                tvTopbarTitle.setText(R.string.edit_attachment);
            } else {
                tvTopbarTitle.setText(R.string.add_attachment);
            }
            tvTopbarRight.setVisibility(View.GONE);
            layoutEditMode.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.VISIBLE);
            layoutDetailMode.setVisibility(View.GONE);
        }
    }

    // =====================================================================
    // Data loading
    // =====================================================================

    private void loadData() {
        // The same request serves all three modes. In add mode mAttachmentId may be null, and the
        // response is still used for the title list.
        mPresenter.getMouAttachmentEditData(mAttachmentId, mRefTable, mRefTableId,
                new IHttpBeanCallback<MouAttachmentEditWrapper>() {
                    @Override
                    public void onSuccess(MouAttachmentEditWrapper wrapper) {
                        // A null wrapper leaves the screen as set up. Loading and error states are
                        // passed on to the activity's own handlers.
                        if (wrapper == null) return;
                        if (mIsDetail) {
                            renderDetail(wrapper);
                        } else {
                            renderEdit(wrapper);
                        }
                    }

                    @Override
                    public void onShowing() {
                        MemberMouAttachmentEditActivity.this.onShowing();
                    }

                    @Override
                    public void onHideing() {
                        MemberMouAttachmentEditActivity.this.onHideing();
                    }

                    @Override
                    public void onFailed(int errorCode, String message) {
                        MemberMouAttachmentEditActivity.this.onFailed(errorCode, message);
                    }
                });
    }

    // =====================================================================
    // Detail mode rendering
    // =====================================================================

    private void renderDetail(MouAttachmentEditWrapper wrapper) {
        // Fills the read-only views. Without an info bean, the views keep their layout defaults.
        MouAttachmentEditWrapper.AttachmentInfoBean info = wrapper.getInfo();
        if (info == null) return;

        // Title
        tvDetailTitle.setText(emptyToDash(info.getTitle()));

        // Remark
        tvDetailRemark.setText(emptyToDash(info.getRemark()));

        // Images
        mDetailImageList.clear();
        // Clearing before refilling means a repeated load replaces the images rather than
        // appending duplicates.
        if (info.getImage_list() != null && !info.getImage_list().isEmpty()) {
            for (MouAttachmentEditWrapper.ImageItemBean img : info.getImage_list()) {
                mDetailImageList.add(convertToImageListBean(img));
            }
        }
        mDetailImageAdapter.notifyDataSetChanged();

        // Files / Attachments
        mDetailFileList.clear();
        if (info.getAttachment_list() != null && !info.getAttachment_list().isEmpty()) {
            for (MouAttachmentEditWrapper.AttachmentItemBean att : info.getAttachment_list()) {
                // Each server attachment becomes an online entity built from its file URL.
                mDetailFileList.add(UploadFileBean.createOnlineEntity(att.getAttachment_file()));
            }
        }
        mDetailFileAdapter.notifyDataSetChanged();
    }

    /**
     * For example, null or "" shows "-" and "Lease" shows "Lease".
     */
    private String emptyToDash(String value) {
        if (TextUtils.isEmpty(value)) return "-";
        return value;
    }

    // =====================================================================
    // Edit mode rendering
    // =====================================================================

    private void renderEdit(MouAttachmentEditWrapper wrapper) {
        // Title dropdown
        mTitleList = wrapper.getTitle_list();
        // A missing title list becomes an empty dropdown, so the listener's bounds check rejects
        // every index.
        if (mTitleList == null) {
            mTitleList = new ArrayList<>();
        }
        // The dropdown gets the items as an array. The listener maps a picked index back to that
        // item's key and ignores indices outside the list.
        CommonSelectBean[] titleArray = mTitleList.toArray(new CommonSelectBean[0]);
        downTitle.setItems(titleArray);
        downTitle.addClickListener(index -> {
            if (index >= 0 && index < mTitleList.size()) {
                mSelectedTitleId = mTitleList.get(index).getItem_key();
            }
        });

        // Pre-fill for edit mode
        if (mIsEdit && wrapper.getInfo() != null) {
            MouAttachmentEditWrapper.AttachmentInfoBean info = wrapper.getInfo();

            if (!TextUtils.isEmpty(info.getRemark())) {
                etRemark.setText(info.getRemark());
            }
            // A title_id of 0 or less counts as unset and leaves the selection empty. For example,
            // 12 stores "12" and passes it to the dropdown as the default value.
            if (info.getTitle_id() > 0) {
                mSelectedTitleId = String.valueOf(info.getTitle_id());
                downTitle.setDefaultValue(mSelectedTitleId);
            }

            // Unlike renderDetail, these lists are cleared only when the server sends a non-empty
            // list. An empty server list keeps whatever the edit lists already hold.
            if (info.getImage_list() != null && !info.getImage_list().isEmpty()) {
                mImageList.clear();
                for (MouAttachmentEditWrapper.ImageItemBean img : info.getImage_list()) {
                    mImageList.add(convertToImageListBean(img));
                }
                mImageAdapter.notifyDataSetChanged();
            }

            if (info.getAttachment_list() != null && !info.getAttachment_list().isEmpty()) {
                mFileList.clear();
                for (MouAttachmentEditWrapper.AttachmentItemBean att : info.getAttachment_list()) {
                    mFileList.add(UploadFileBean.createOnlineEntity(att.getAttachment_file()));
                }
                mFileAdapter.notifyDataSetChanged();
            }
        }
    }

    // =====================================================================
    // Click events
    // =====================================================================

    @OnClick({R.id.btn_topbar_left, R.id.btn_submit, R.id.tv_add_image, R.id.tv_add_attachment})
    public void onViewClicked(View view) {
        // Taps on the add texts go to the same handlers as taps on the add cell of the image grid.
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_submit:
                submitData();
                break;
            case R.id.tv_add_image:
                onAddImageClicked();
                break;
            case R.id.tv_add_attachment:
                onAddAttachmentClicked();
                break;
        }
    }

    // =====================================================================
    // Submit (Add / Edit)
    // =====================================================================

    private void submitData() {
        // Validation
        if (TextUtils.isEmpty(mSelectedTitleId)) {
            ToastUtil.messageToast(this, getString(R.string.please_select_title));
            return;
        }

        // Trimmed before sending. An empty remark is allowed.
        String mouRemark = etRemark.getText().toString().trim();

        // Submission waits until neither adapter reports an upload in progress, so the JSON below
        // is built from finished items.
        if (mImageAdapter.isUploadings()) {
            ToastUtil.messageToast(this, getString(R.string.image_uploading_wait));
            return;
        }
        if (mFileAdapter.isUploadings()) {
            ToastUtil.messageToast(this, getString(R.string.file_uploading_wait));
            return;
        }

        // Both strings are URL-encoded JSON arrays; see the generate methods.
        String mouImagesJson = generateImageListJson();
        String mouFilesJson = generateAttachmentListJson();

        // In add mode mAttachmentId is null or "0", and the call passes it through unchanged.
        mPresenter.submitMouAttachment(mMouContractId, mAttachmentId, mRefTable, mRefTableId,
                mSelectedTitleId, mouRemark, mouImagesJson, mouFilesJson,
                new IHttpEmptyCallback() {
                    @Override
                    public void onSuccess() {
                        ToastUtil.messageToast(MemberMouAttachmentEditActivity.this,
                                getString(R.string.save_success));
                        // RESULT_OK tells a caller that started this screen for a result that the
                        // record was saved.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onShowing() {
                        MemberMouAttachmentEditActivity.this.onShowing();
                    }

                    @Override
                    public void onHideing() {
                        MemberMouAttachmentEditActivity.this.onHideing();
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        MemberMouAttachmentEditActivity.this.onFailed(errorCode, errorMsg);
                    }
                });
    }

    // =====================================================================
    // General
    // =====================================================================

    public void onFailed(int errorCode, String errorMsg) {
        // Public so the anonymous callbacks can delegate to it. Error display uses the window's
        // decor view as its anchor.
        AppUtil.errorHint(this, errorCode, errorMsg, getWindow().getDecorView());
    }

    // =====================================================================
    // Image / Attachment picker logic
    // =====================================================================

    private static final int REQUEST_FILE_CODE = 1002;
    /**
     * These request codes separate the file picker result from the image result in
     * onActivityResult.
     */
    private static final int REQUEST_IMAGE_CODE = 1001;
    /**
     * Set on every tap in the edit image grid. Adding through the separate text leaves it
     * unchanged.
     */
    private int mAddPhotoPosition;

    private void initImageAttachmentAdapters() {
        // ---- Edit mode image RecyclerView ----
        rvImages.setLayoutManager(new GridLayoutManager(this, 3));
        rvImages.addItemDecoration(new GridSpacingItemDecoration(3, 4, false));
        mImageAdapter = new PhotosRvSubShowMultipleAdapter(this, mImageList, rvImages);
        // The edit grid shows remove buttons and a trailing add cell. With 4 images, positions 0
        // to 3 are images and position 4 is the add cell.
        mImageAdapter.setIsShowCancal(true);
        mImageAdapter.setIsShowAdd(true);
        rvImages.setAdapter(mImageAdapter);
        mImageAdapter.setOnRvItemListeners(new PhotosRvSubShowMultipleAdapter.OnRvItemListeners() {
            @Override
            public void OnItemClickListener(int position) {
                mAddPhotoPosition = position;
                if (position == mImageList.size()) {
                    onAddImageClicked();
                } else {
                    // The preview path for each image is chosen in order: server URL, then local
                    // path, then the upload path value. Images with none of these are left out of
                    // the preview list, and the start index skips them too.
                    mPreviewPathList.clear();
                    // For example, with images [url, no path, url], a tap at position 2 skips item
                    // 1 (i=1 is less than 2). startIndex becomes 1 in a two-entry list, which
                    // points at the tapped image.
                    int startIndex = position;
                    int i = 0;
                    for (ImageListBean item : mImageList) {
                        if (!TextUtils.isEmpty(item.getImage_url())) {
                            mPreviewPathList.add(item.getImage_url());
                        } else if (!TextUtils.isEmpty(item.getImageLocalPath())) {
                            mPreviewPathList.add(item.getImageLocalPath());
                        } else if (!TextUtils.isEmpty(item.getImageUrlPathValue())) {
                            mPreviewPathList.add(item.getImageUrlPathValue());
                        } else if (i < position) {
                            startIndex--;
                        }
                        i++;
                    }
                    ImageShowActivity.launch(MemberMouAttachmentEditActivity.this, REQUEST_IMAGE_PREVIEW, false, 0, false, false, startIndex, mPreviewPathList);
                }
            }

            @Override
            public void OnItemClickCancelListener(int position) {
                // Removal is by adapter position, which matches the list index because the add
                // cell comes after all images.
                mImageList.remove(position);
                mImageAdapter.notifyDataSetChanged();
            }
        });
        mImageAdapter.setOnUpyunUploadListener(new BaseRvAdapter.OnUpyunUploadListener() {
            @Override
            public void onUpyunUploadSuccess(int position) {
                // Only the finished cell is redrawn. A failure shows the message and keeps the
                // item in the list.
                mImageAdapter.notifyItemChanged(position);
            }

            @Override
            public void onUpyunUploadFailure(int position, String failureResult) {
                ToastUtil.messageToast(MemberMouAttachmentEditActivity.this, failureResult);
            }
        });

        // ---- Edit mode file RecyclerView ----
        rvAttachments.setLayoutManager(new GridLayoutManager(this, 3));
        rvAttachments.addItemDecoration(new GridSpacingItemDecoration(3, 4, false));
        mFileAdapter = new UploadFileRvAdapter(this, mFileList, rvAttachments);
        rvAttachments.setAdapter(mFileAdapter);
        // Upload feedback for files mirrors the image grid: redraw on success, a message on
        // failure.
        mFileAdapter.setOnUpyunUploadListener(new BaseRvAdapter.OnUpyunUploadListener() {
            @Override
            public void onUpyunUploadSuccess(int position) {
                mFileAdapter.notifyItemChanged(position);
            }

            @Override
            public void onUpyunUploadFailure(int position, String failureResult) {
                ToastUtil.messageToast(MemberMouAttachmentEditActivity.this, failureResult);
            }
        });
        mFileAdapter.setOnClickListener(new UploadFileRvAdapter.OnItemClickListener() {
            @Override
            public void onItemCancelClick(int position) {
                // Removing a file here drops it from the JSON sent on the next submit.
                mFileList.remove(position);
                mFileAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int position) {
            }
        });

        // ---- Detail mode image RecyclerView (read-only, no cancel, no add) ----
        rvDetailImages.setLayoutManager(new GridLayoutManager(this, 3));
        rvDetailImages.addItemDecoration(new GridSpacingItemDecoration(3, 4, false));
        mDetailImageAdapter = new PhotosRvSubShowMultipleAdapter(this, mDetailImageList, rvDetailImages);
        mDetailImageAdapter.setIsShowCancal(false);
        mDetailImageAdapter.setIsShowAdd(false);
        rvDetailImages.setAdapter(mDetailImageAdapter);
        mDetailImageAdapter.setOnRvItemListeners(new PhotosRvSubShowMultipleAdapter.OnRvItemListeners() {
            @Override
            public void OnItemClickListener(int position) {
                // Unlike the edit grid, the local path is not checked here. renderDetail fills
                // both image_url and the path value, so detail images take the image_url branch.
                mPreviewPathList.clear();
                int startIndex = position;
                int i = 0;
                for (ImageListBean item : mDetailImageList) {
                    if (!TextUtils.isEmpty(item.getImage_url())) {
                        mPreviewPathList.add(item.getImage_url());
                    } else if (!TextUtils.isEmpty(item.getImageUrlPathValue())) {
                        mPreviewPathList.add(item.getImageUrlPathValue());
                    } else if (i < position) {
                        startIndex--;
                    }
                    i++;
                }
                ImageShowActivity.launch(MemberMouAttachmentEditActivity.this, REQUEST_IMAGE_PREVIEW, false, 0, false, false, startIndex, mPreviewPathList);
            }

            @Override
            public void OnItemClickCancelListener(int position) {
            }
        });

        // ---- Detail mode file RecyclerView (read-only, no cancel) ----
        rvDetailAttachments.setLayoutManager(new GridLayoutManager(this, 3));
        rvDetailAttachments.addItemDecoration(new GridSpacingItemDecoration(3, 4, false));
        mDetailFileAdapter = new UploadFileRvAdapter(this, mDetailFileList, rvDetailAttachments);
        // Detail files cannot be removed; only download is offered.
        mDetailFileAdapter.setIsShowCancal(false);
        rvDetailAttachments.setAdapter(mDetailFileAdapter);
        mDetailFileAdapter.setOnClickListener(new UploadFileRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Offer to download an online file that has no local copy yet
                UploadFileBean file = mDetailFileList.get(position);
                // The prompt appears only for an online file that has no local path yet. A which
                // value of 1 from the dialog starts the download for that position.
                if (file.isOnlineRes() && (file.getFileLocalPath() == null || file.getFileLocalPath().isEmpty())) {
                    new PromptDialog(MemberMouAttachmentEditActivity.this,
                            getString(R.string.download_confirm), true, which -> {
                        if (which == 1) {
                            mDetailFileAdapter.downloadFile(position);
                        }
                    }).show();
                }
            }

            @Override
            public void onItemCancelClick(int position) {
            }
        });
    }

    private void onAddImageClicked() {
        // Gallery results come back through mOnImageResultCallback. Picture-library picks come
        // back through onActivityResult instead.
        selectPictures(Constants.CHOOSE_PICTURE_MODE_TYPE_ATTACHMENT, true, mMouPrimaryMemberId,
                "0", REQUEST_IMAGE_CODE, mOnImageResultCallback);
    }

    private void onAddAttachmentClicked() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("*/*");
        i.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(i, REQUEST_FILE_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calling super first lets the base upload activity handle its own request codes.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_FILE_CODE && resultCode == RESULT_OK) {
            // The content URI is turned into a file path. An empty path shows an error and adds
            // nothing.
            Uri uri = data.getData();
            if (uri != null) {
                UriUtils uriUtils = new UriUtils(this);
                String filePath = uriUtils.getFilePathByUri(uri);
                if (!TextUtils.isEmpty(filePath)) {
                    // New files are local entities; generateAttachmentListJson later reads their
                    // local path.
                    mFileList.add(UploadFileBean.createLocalEntity(filePath));
                    mFileAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.messageToast(this, getString(R.string.get_file_path_failed));
                }
            }
        } else if (requestCode == 60000 && resultCode == Constants.SELECT_PICTURE_LIB_RESULT_CODE) {
            // Pictures chosen from the picture library
            List<PictureLib> selectPhotoList = (List<PictureLib>) data.getSerializableExtra("selectPhotoList");
            if (selectPhotoList != null) {
                for (PictureLib item : selectPhotoList) {
                    // Library pictures are marked as already uploaded. They carry is_lib 1, lib_id
                    // and source_user_id, which generateImageListJson writes into the request.
                    ImageListBean photo = new ImageListBean();
                    photo.setImageUrlPathValue(item.getImg_path());
                    photo.setImageLocalPath("-1");
                    photo.setIs_lib(1);
                    photo.setOrientation(item.getOrientation());
                    photo.setUploadSource(item.getImage_source());
                    photo.setIsUploadSuccess(true);
                    photo.setSource_user_id(item.getUser_id());
                    photo.setLib_id(item.getUid());
                    // Images from both sources share this file type.
                    photo.setFileType("mou_attachment");
                    mImageList.add(photo);
                }
                mImageAdapter.notifyDataSetChanged();
            }
        }
    }

    // =====================================================================
    // GalleryFinal callback
    // =====================================================================

    private GalleryFinal.OnHanlderResultCallback mOnImageResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList, int uploadSource) {
            // Gallery picks carry only a local path, orientation and source, and they are not
            // marked as uploaded here. A failure from the gallery is ignored.
            if (resultList != null) {
                for (PhotoInfo item : resultList) {
                    ImageListBean photo = new ImageListBean();
                    photo.setImageLocalPath(item.getPhotoPath());
                    photo.setOrientation(item.getOrientation());
                    photo.setUploadSource(uploadSource);
                    photo.setFileType("mou_attachment");
                    mImageList.add(photo);
                }
                // The whole list is refreshed, since mAddPhotoPosition is set only when an item in
                // the image grid is tapped, not when the separate add-image text is used.
                mImageAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
        }
    };

    // =====================================================================
    // JSON generation for submit
    // =====================================================================

    private String generateImageListJson() {
        // Builds one object per image. An item that throws while being built is skipped, and the
        // rest are still sent.
        JSONArray jArray = new JSONArray();
        for (ImageListBean item : mImageList) {
            JSONObject jObj = new JSONObject();
            try {
                if (!TextUtils.isEmpty(item.getImage_key())) {
                    jObj.put("image_key", item.getImage_key());
                }
                // The path value is preferred over image_url. For images loaded from the server,
                // convertToImageListBean sets both to the same URL.
                if (!TextUtils.isEmpty(item.getImageUrlPathValue())) {
                    jObj.put("image_url", item.getImageUrlPathValue());
                } else if (!TextUtils.isEmpty(item.getImage_url())) {
                    jObj.put("image_url", item.getImage_url());
                }
                jObj.put("image_source", item.getUploadSource());
                jObj.put("is_lib", item.getIs_lib());
                // A null lib_id or source_user_id is sent as "" so the key is always present.
                jObj.put("lib_id", item.getLib_id() != null ? item.getLib_id() : "");
                jObj.put("source_user_id", item.getSource_user_id() != null ? item.getSource_user_id() : "");
                jArray.put(jObj);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // For example, an empty list gives "%5B%5D". If encoding throws, the raw text "[]" is
            // returned without encoding.
            return URLEncoder.encode(jArray.toString(), "UTF-8");
        } catch (Exception e) {
            return "[]";
        }
    }

    private String generateAttachmentListJson() {
        // An online file sends its server path and a local file sends its device path; in both
        // cases the name is the last path segment.
        JSONArray jArray = new JSONArray();
        for (UploadFileBean item : mFileList) {
            JSONObject jObj = new JSONObject();
            try {
                String filePath;
                String fileName;
                if (item.isOnlineRes()) {
                    filePath = item.getFileOnlinePath();
                    fileName = getFileNameFromPath(filePath);
                } else {
                    filePath = item.getFileLocalPath();
                    fileName = getFileNameFromPath(filePath);
                }
                jObj.put("attachment_name", fileName);
                jObj.put("attachment_file", filePath);
                jArray.put(jObj);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            return URLEncoder.encode(jArray.toString(), "UTF-8");
        } catch (Exception e) {
            return "[]";
        }
    }

    /**
     * For example, "a/b/c.pdf" gives "c.pdf". A path with no slash, or one ending in "/", comes
     * back unchanged, and null or "" gives "".
     */
    private String getFileNameFromPath(String path) {
        if (TextUtils.isEmpty(path)) return "";
        int slashIndex = path.lastIndexOf("/");
        if (slashIndex >= 0 && slashIndex < path.length() - 1) {
            return path.substring(slashIndex + 1);
        }
        return path;
    }

    // Convert detail bean to ImageListBean for reuse in edit mode
    private ImageListBean convertToImageListBean(MouAttachmentEditWrapper.ImageItemBean img) {
        // Server images are marked as uploaded and successful. The URL is copied into both
        // image_url and the path value, so preview and submit find it either way.
        ImageListBean bean = new ImageListBean();
        bean.setUid(img.getUid());
        bean.setImage_key(img.getImage_key());
        bean.setImage_url(img.getImage_url());
        bean.setImageUrlPathValue(img.getImage_url());
        bean.setIsUploaded(true);
        bean.setIsUploadSuccess(true);
        try {
            // For example, "3" gives 3 and "" gives 0. Text that fails to parse sets image_source
            // to 0 and leaves uploadSource unset.
            int source = !TextUtils.isEmpty(img.getImage_source()) ? Integer.parseInt(img.getImage_source()) : 0;
            bean.setImage_source(source);
            bean.setUploadSource(source);
        } catch (NumberFormatException e) {
            bean.setImage_source(0);
        }
        // The reference id and table code are copied so the bean keeps its link to the owning row.
        bean.setRef_id(img.getRef_id());
        bean.setRef_type(img.getTable_code());
        return bean;
    }
}
