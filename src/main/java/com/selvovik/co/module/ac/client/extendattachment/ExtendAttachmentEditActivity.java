/*
 * Edits one extra attachment in a form and submits it through ClientPresenter, either as a new
 * record or as an update of the attachment passed in the launch intent. Pictures are split between
 * two PhotoGridHelper grids: mSavedPhotos is filled from the existing attachment and supplies
 * removedIds on edit, and mNewPhotos supplies new photos. mFiles holds both saved files, as online
 * entries, and picked files, as local entries whose upload state the adapter reports. submit()
 * checks the fields, refuses while any upload is running, then sends everything in one call.
 * Success and delete both finish the screen.
 */
package com.selvovik.co.module.ac.client.extendattachment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.UploadFileRvAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.ExtendAttachment;
import com.selvovik.co.bean.ExtendAttachmentFileBean;
import com.selvovik.co.bean.ExtendAttachmentTitleListBean;
import com.selvovik.co.bean.UploadFileBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.ac.client.verfication.FileCallbacks;
import com.selvovik.co.module.ac.client.verfication.PhotoGridHelper;
import com.selvovik.co.module.base.NetworkBaseUploadActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.utils.UriUtils;
import com.selvovik.co.widget.SimpleButton;
import com.selvovik.co.widget.dialog.PromptDialog;
import com.selvovik.co.widget.editor.DownSelectEditor;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds or edits an extra attachment of a credit request: its title (from the request's title
 * list), kind (photo, income or payment), amount for incomes and payments, remark, photos and files.
 * An existing one can be deleted.
 */
public class ExtendAttachmentEditActivity extends NetworkBaseUploadActivity implements View.OnClickListener {

    /**
     * New attachments are tied to mRequestId. Edits and deletes use the attachment's uid instead.
     */
    private String mMemberId, mRequestId;
    /**
     * Null means add mode. It decides whether the delete button shows and which presenter call
     * submit makes.
     */
    private ExtendAttachment mAttachment;
    private DownSelectEditor mDownTitle, mDownType;
    private EditText mEtAmount, mEtRemark;
    private PhotoGridHelper mSavedPhotos, mNewPhotos;
    /**
     * Saved and newly picked files share this list, and submit passes it whole.
     */
    private final List<UploadFileBean> mFiles = new ArrayList<>();
    private UploadFileRvAdapter mFileAdapter;
    private static final int REQUEST_FILE_CODE = 1002;
    private final ClientPresenter mClientPresenter = new ClientPresenter();

    public static void launch(Activity activity, String memberId, String requestId,
                              ArrayList<ExtendAttachmentTitleListBean> titles, ExtendAttachment attachment) {
        Intent intent = new Intent(activity, ExtendAttachmentEditActivity.class);
        intent.putExtra("memberId", memberId);
        intent.putExtra("requestId", requestId);
        // The title list is passed in by the caller, so this screen offers titles without fetching
        // them.
        intent.putExtra("titles", titles);
        intent.putExtra("attachment", attachment);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_extend_attachment_edit;
    }

    @Override
    protected void initData2() {
        mMemberId = getIntent().getStringExtra("memberId");
        mRequestId = getIntent().getStringExtra("requestId");
        mAttachment = (ExtendAttachment) getIntent().getSerializableExtra("attachment");
        ArrayList<ExtendAttachmentTitleListBean> titles =
                (ArrayList<ExtendAttachmentTitleListBean>) getIntent().getSerializableExtra("titles");
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(getString(R.string.files_extend_attachment));
        findViewById(R.id.btn_topbar_left).setOnClickListener(this);
        findViewById(R.id.btn_extend_attachment_submit).setOnClickListener(this);
        SimpleButton delete = findViewById(R.id.btn_extend_attachment_delete);
        delete.setOnClickListener(this);
        // Delete is shown only for an existing attachment, which keeps the delete handler from
        // running with a null attachment.
        delete.setVisibility(mAttachment == null ? View.GONE : View.VISIBLE);
        mDownTitle = findViewById(R.id.down_extend_attachment_title);
        mDownType = findViewById(R.id.down_extend_attachment_type);
        mEtAmount = findViewById(R.id.et_extend_attachment_amount);
        mEtRemark = findViewById(R.id.et_extend_attachment_remark);
        // A missing title list gives an empty choice, so submit will reject the form for lacking a
        // title.
        mDownTitle.setItems(titles == null ? new ExtendAttachmentTitleListBean[0] : titles.toArray(new ExtendAttachmentTitleListBean[0]));
        // The order here is the ext_type index: 0 photo, 1 income, 2 payment. submit sends the
        // selected index as the type.
        mDownType.setItems(new String[]{getString(R.string.file_photo), getString(R.string.income), getString(R.string.payment)});
        mSavedPhotos = new PhotoGridHelper(this, (RecyclerView) findViewById(R.id.rv_extend_attachment_photo_show), false,
                Constants.CHOOSE_PICTURE_MODE_TYPE_ATTACHMENT, mMemberId, "member_attachment");
        mNewPhotos = new PhotoGridHelper(this, (RecyclerView) findViewById(R.id.rv_extend_attachment_photo), true,
                Constants.CHOOSE_PICTURE_MODE_TYPE_ATTACHMENT, mMemberId, "member_attachment");
        findViewById(R.id.tv_extend_attachment_add_file).setOnClickListener(this);
        RecyclerView rvFiles = findViewById(R.id.rv_extend_attachment_file);
        rvFiles.setLayoutManager(new GridLayoutManager(this, 3));
        mFileAdapter = new UploadFileRvAdapter(this, mFiles, rvFiles);
        rvFiles.setAdapter(mFileAdapter);
        mFileAdapter.setOnUpyunUploadListener(new BaseRvAdapter.OnUpyunUploadListener() {
            @Override
            public void onUpyunUploadSuccess(int position) {
                // When a file finishes uploading, only its row is redrawn.
                mFileAdapter.notifyItemChanged(position);
            }

            @Override
            public void onUpyunUploadFailure(int code, String message) {
                onUploadFailed(code, message);
            }
        });
        mFileAdapter.setOnClickListener(new UploadFileRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only online entries download on tap. Tapping a local file does nothing.
                if (mFiles.get(position).isOnlineRes()) {
                    mFileAdapter.downloadFile(position);
                }
            }

            @Override
            public void onItemCancelClick(int position) {
                // A cancelled entry is dropped from mFiles, so it is no longer sent on submit.
                mFiles.remove(position);
                mFileAdapter.notifyDataSetChanged();
            }
        });
        if (mAttachment != null) {
            mDownTitle.setDefaultValue(mAttachment.getTitle_id());
            mDownType.setDefaultValue(new String[]{getString(R.string.file_photo), getString(R.string.income),
                    getString(R.string.payment)}[Math.max(0, Math.min(2, mAttachment.getExt_type()))]);
            mEtAmount.setText(mAttachment.getExt_amount());
            mEtRemark.setText(mAttachment.getRemark());
            mSavedPhotos.setPhotos(mAttachment.getImage_list());
            if (mAttachment.getAttachment_list() != null) {
                for (ExtendAttachmentFileBean file : mAttachment.getAttachment_list()) {
                    // Each saved file becomes an online entry carrying its stored name.
                    UploadFileBean item = UploadFileBean.createOnlineEntity(file.getAttachment_file());
                    item.setFileName(file.getAttachment_name());
                    mFiles.add(item);
                }
                mFileAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_extend_attachment_delete:
                new PromptDialog(this, getString(R.string.sure_delete), true, new PromptDialog.PromptDialogButtonListener() {
                    @Override
                    public void onResult(int which) {
                        // Only answer 1 deletes. Any other answer closes the prompt with nothing
                        // done.
                        if (which == 1) {
                            mClientPresenter.deleteExtendAttachment(mAttachment.getUid(), new FileCallbacks.Empty(ExtendAttachmentEditActivity.this) {
                                @Override
                                public void onSuccess() {
                                    finish();
                                }
                            });
                        }
                    }
                }).show();
                break;
            case R.id.tv_extend_attachment_add_file:
                // Opens the system picker for any openable file type.
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.setType("*/*");
                i.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(i, REQUEST_FILE_CODE);
                break;
            // Apart from the handled views, the only view registered with this listener is the
            // submit button.
            default:
                submit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick carrying a URI is handled.
        if (requestCode == REQUEST_FILE_CODE && resultCode == RESULT_OK && data.getData() != null) {
            // The URI is resolved to a file path, which becomes a local entry. If no path can be
            // resolved, a toast is shown instead.
            String filePath = new UriUtils(this).getFilePathByUri(data.getData());
            if (!TextUtils.isEmpty(filePath)) {
                mFiles.add(UploadFileBean.createLocalEntity(filePath));
                mFileAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.messageToast(this, getString(R.string.get_file_path_failed));
            }
        }
    }

    /** A title and a kind are required, an amount too for incomes and payments. */
    private void submit() {
        String title = mDownTitle.getSelectedValue();
        int type = mDownType.getSelectedIndex();
        String amount = mEtAmount.getText().toString().trim();
        // Type -1 means no kind was chosen. Type 0, photo, needs no amount, while type 1 or 2 with
        // a blank amount is rejected.
        if (TextUtils.isEmpty(title) || type < 0 || (type > 0 && TextUtils.isEmpty(amount))) {
            ToastUtil.messageToast(this, getString(R.string.plese_input_content));
            return;
        }
        // Submission waits for photo and file uploads to finish, so that everything passed to the
        // presenter has finished uploading.
        if (mNewPhotos.isUploading()) {
            ToastUtil.messageToast(this, getString(R.string.image_loading_please_wait));
            return;
        }
        if (mFileAdapter.isUploadings()) {
            ToastUtil.messageToast(this, getString(R.string.file_uploading_wait));
            return;
        }
        FileCallbacks.Upload done = new FileCallbacks.Upload(this) {
            @Override
            public void onLoadSuccess() {
                ToastUtil.messageToast(ExtendAttachmentEditActivity.this, getString(R.string.success));
                finish();
            }
        };
        String remark = mEtRemark.getText().toString().trim();
        // presenter orders as ClientAPI.subExtendAttachmentSalary / editExtendAttachmentSalary read them
        if (mAttachment == null) {
            mClientPresenter.subExtendAttachmentSalary(mRequestId, mMemberId, title, type, "", amount, remark,
                    mNewPhotos.newPhotos(), mFiles, "", done);
        } else {
            // An edit sends the removed saved-photo ids as a string ahead of the attachment uid,
            // together with the new photos and the full file list.
            mClientPresenter.editExtendAttachmentSalary(mSavedPhotos.removedIds.toString(), mAttachment.getUid(), mMemberId,
                    title, type, "", amount, remark, mNewPhotos.newPhotos(), mFiles, "", done);
        }
    }
}
