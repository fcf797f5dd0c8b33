/*
 * Shows one PersonalFile as two lists, its text input fields and its image slots, and submits the
 * edited values through UpLoadFilePresenter. launch passes the ids, the file and a mode in the
 * intent. initData2 reads them, copies the file's lists into local lists and gives those to the
 * two adapters, hiding submit in view mode (type 1). Adapter callbacks write typed text into the
 * field beans. Tapping an image slot records imagePosition and opens either the image viewer or a
 * picker. The picker result, from onActivityResult or the GalleryFinal callback, updates the bean
 * at that position. Submitting checks required values and unfinished uploads, then sends both
 * lists and closes on success.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.selvovik.co.R;
import com.selvovik.co.adapter.AddPersonalFileCommonDataAdapter;
import com.selvovik.co.adapter.AddPersonalFileImageDataAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.PersonalFile;
import com.selvovik.co.bean.PictureLib;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.ac.ImageShowActivity;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.module.base.NetworkBaseUploadActivity;
import com.selvovik.co.presenter.UpLoadFilePresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.Logger;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.CustomRecyclerView;
import com.selvovik.co.widget.SimpleButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 更新个人档案的activity
 */

public class GuaranteeFileDetailActivity extends NetworkBaseUploadActivity {
    private static final String TAG = "GuaranteeFileDetailActivity";
    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.ll_personal_file)
    LinearLayout mLinearLayout;
    @BindView(R.id.btn_personal_file_submit)
    SimpleButton mBtnSub;


    @BindView(R.id.rv_imageDate)
    CustomRecyclerView mRvImageData;
    @BindView(R.id.rv_commonData)
    CustomRecyclerView mRvCommonData;

    private List<PersonalFile.InputFieldListBean> commonFieldList;
    private AddPersonalFileCommonDataAdapter commonDataAdapter;

    private List<PersonalFile.UploadImageListBean> uploadImageList;
    private AddPersonalFileImageDataAdapter imageDataAdapter;
    /**
     * Request code passed to selectPictures. The GalleryFinal callback only acts on results
     * carrying this code.
     */
    private final int IMAGE_DATA = 1001;//选择照片
    private final int IMAGE_LOOK_UP_REQUEST = 12001;//点击上传的图片
    private final int OTHER_IMAGE_LOOK_UP_REQUEST = 12002;//点击其他图片

    /**
     * Index of the image slot last tapped. Both result paths write into uploadImageList at this
     * index, so they depend on a tap having set it first. Otherwise it is still -1.
     */
    private int imagePosition = -1;//选择的图片位置

    private PersonalFile personalFile;
    private String mMemberId, relativeId;
    //1，查看 0 编辑
    private int type = 0;

    /**
     * Created with the activity and used only by upLoadPersonal to send the file.
     */
    private UpLoadFilePresenter mUpLoadFilePresenter = new UpLoadFilePresenter();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_personal_file_add;
    }

    /**
     * The extra keys must match those read in initData2. Starting for a result with code 10001
     * lets the caller react to the RESULT_OK set after a successful submit.
     */
    public static void launch(BaseActivity from, String memberId, String relativeId, PersonalFile personalFile, int type) {
        Intent intent = new Intent(from, GuaranteeFileDetailActivity.class);

        intent.putExtra("relativeId", relativeId);
        intent.putExtra("type", type);
        intent.putExtra("memberId", memberId);
        intent.putExtra("personalFile", personalFile);

        from.startActivityForResult(intent, 10001);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * personalFile must be present in the intent, because its two lists and its type name are read
     * without a null check. The lists are copied into new ArrayLists, but addAll keeps the same
     * bean objects. Edits made through the adapters therefore also change the beans inside
     * personalFile.
     */
    @TargetApi(23)
    @Override
    protected void initData2() {
        relativeId = getIntent().getStringExtra("relativeId");
        mMemberId = getIntent().getStringExtra("memberId");
        type = getIntent().getIntExtra("type", 0);
        personalFile = (PersonalFile) getIntent().getSerializableExtra("personalFile");

        // In view mode the submit button is hidden, so upLoadPersonal cannot be reached from it.
        if (type == 1) {
            mBtnSub.setVisibility(View.GONE);
        }

        commonFieldList = new ArrayList<>();
        commonFieldList.clear();
        commonFieldList.addAll(personalFile.getInput_field_list());
        uploadImageList = new ArrayList<>();
        uploadImageList.clear();
        uploadImageList.addAll(personalFile.getUpload_image_list());
        imageDataAdapter = new AddPersonalFileImageDataAdapter(GuaranteeFileDetailActivity.this, uploadImageList);

        if (uploadImageList != null) {
            mRvImageData.setLayoutManager(new LinearLayoutManager(this));
            mRvImageData.setAdapter(imageDataAdapter);
            mRvImageData.setHasFixedSize(true);
            mRvImageData.setNestedScrollingEnabled(false);
            imageDataAdapter.setImageDateListener(imageListener);

        }

        // Must come after imageDataAdapter is constructed, since the upload listener is set on
        // that instance.
        setImageListeners();

        mTvTitle.setText(personalFile.getType_name());
        commonDataAdapter = new AddPersonalFileCommonDataAdapter(GuaranteeFileDetailActivity.this, commonFieldList, type);
        mRvCommonData.setLayoutManager(new LinearLayoutManager(this));
        mRvCommonData.setAdapter(commonDataAdapter);
        mRvCommonData.setHasFixedSize(true);
        mRvCommonData.setNestedScrollingEnabled(false);
        mRvCommonData.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        commonDataAdapter.setOnCommonDateListener(commonListener);

    }


    /**
     * Text typed into row position is stored as that bean's uploadStr, which upLoadPersonal checks
     * for required fields. Selection events are received but change nothing.
     */
    private AddPersonalFileCommonDataAdapter.OnCommonDateListener commonListener =
            new AddPersonalFileCommonDataAdapter.OnCommonDateListener() {
                @Override
                public void onInputDateListener(int position, String uploadStr) {
                    commonFieldList.get(position).setUploadStr(uploadStr);
                }

                @Override
                public void onSelectDateListener(int position, String uploadStr) {

                }
            };


    /**
     * A finished upload only refreshes its row. A failed one is handed to onUploadFailed with the
     * row position and message.
     */
    private void setImageListeners() {
        imageDataAdapter.setOnUpyunUploadListener(new BaseRvAdapter.OnUpyunUploadListener() {
            @Override
            public void onUpyunUploadSuccess(int position) {
                if (imageDataAdapter != null) {
                    imageDataAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onUpyunUploadFailure(int position, String failureErrorMessage) {
                onUploadFailed(position, failureErrorMessage);
            }
        });
    }

    /**
     * Handles two cases. If the viewer returned RESULT_EDIT, the picker is reopened with
     * IMAGE_DATA so the tapped slot can be replaced. If request 60000 returns photos from the
     * picture library, each photo is written onto the same bean at imagePosition, so with three
     * photos only the last remains. Library images are marked as uploaded successfully, so submit
     * does not wait for them. Every result is also passed on to super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.IMAGE_LOOK_UP_REQUEST && resultCode == ImageShowActivity.RESULT_EDIT) {
            selectPictures(Constants.CHOOSE_PICTURE_MODE_TYPE_CREDIT_REQUEST, false, mMemberId, "0", IMAGE_DATA, mOnHandlerResultCallback);
        }
        if (requestCode == 60000 && resultCode == Constants.SELECT_PICTURE_LIB_RESULT_CODE) {

            List<PictureLib> photoList = (List<PictureLib>) data.getSerializableExtra("selectPhotoList");
            for (int i = 0; i < photoList.size(); i++) {
                PictureLib pictureLib = photoList.get(i);
                String imagePath = AppUtil.loadPictureUrlOrSize(pictureLib.getImg_path(), "");
                PersonalFile.UploadImageListBean imageBean = uploadImageList.get(imagePosition);
                imageBean.setImageLocalPath(imagePath);
                imageBean.setOrientation(pictureLib.getOrientation());
                imageBean.setFill_image(imagePath);
                imageBean.setIs_lib(1);
                imageBean.setImageUrlPathValue(imagePath);
                imageBean.setUploadSource(pictureLib.getImage_source());
                imageBean.setIsUploadSuccess(true);
                imageDataAdapter.notifyItemChanged(imagePosition);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs when the user taps an image slot. With a local path set, that local file is shown. With
     * none (empty or the text "null"), an existing fill_image is shown if present, and otherwise
     * the picker opens. For example, an empty local path and an empty fill_image lead straight to
     * selectPictures. The last launch argument is true only in edit mode (type 0).
     */
    private AddPersonalFileImageDataAdapter.OnImageDateListener imageListener = new AddPersonalFileImageDataAdapter.OnImageDateListener() {
        @Override
        public void onSelectImageDateListener(int position) {
            imagePosition = position;
            String imageLocalPath = uploadImageList.get(position).getImageLocalPath();
            if (TextUtils.isEmpty(imageLocalPath) || "null".equals(imageLocalPath)) {
                String imagePath = uploadImageList.get(position).getFill_image();
                if (!TextUtils.isEmpty(imagePath) && !"null".equalsIgnoreCase(imagePath)) {
                    ImageShowActivity.launch(GuaranteeFileDetailActivity.this,
                            IMAGE_LOOK_UP_REQUEST, false,
                            AppUtil.loadPictureUrlOrSize(imagePath, ""), 0, type == 0);
                    return;
                }
                selectPictures(Constants.CHOOSE_PICTURE_MODE_TYPE_CREDIT_REQUEST, false, mMemberId, "0", IMAGE_DATA, mOnHandlerResultCallback);
            } else {
                ImageShowActivity.launch(GuaranteeFileDetailActivity.this,
                        IMAGE_LOOK_UP_REQUEST, false,
                        imageLocalPath, 0, type == 0);
            }

        }

        // Shows the slot's sample image with request code 0. Nothing happens when the sample path
        // is empty.
        @Override
        public void onDisplayImageDateListener(int position) {
            String pathUrl = uploadImageList.get(position).getSample_image();
            if (!TextUtils.isEmpty(pathUrl)) {
                ImageShowActivity.launch(GuaranteeFileDetailActivity.this,
                        0, false, pathUrl, 0, false);
            }
        }
    };

    /**
     * 拍照相册选择后返回
     */
    private GalleryFinal.OnHanlderResultCallback mOnHandlerResultCallback = new GalleryFinal.OnHanlderResultCallback() {

        // Only the first photo is used, and only for the IMAGE_DATA request. The parameter type
        // shadows the activity's mode field and is stored as the upload source. The bean is given
        // the local path and its uploaded and upload-success flags are reset. Submit therefore
        // refuses with a "please wait" message until the success flag is set again.
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList, int type) {
            Logger.d(TAG, "---type---" + type);
            if (resultList != null) {
                PhotoInfo photoInfo = resultList.get(0);
                if (reqeustCode == IMAGE_DATA) {//拍照
                    PersonalFile.UploadImageListBean imageListBean = uploadImageList.get(imagePosition);
                    imageListBean.setImageLocalPath(photoInfo.getPhotoPath());
                    imageListBean.setOrientation(photoInfo.getOrientation());
                    imageListBean.setUploadSource(type);
                    imageListBean.setFileType("member_profile");
                    imageListBean.setIsUploaded(false);
                    imageListBean.setIsUploadSuccess(false);
                    imageDataAdapter.notifyItemChanged(imagePosition);
                }
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
        }
    };

    /**
     * Only the back button and the submit button are bound here. Back closes the screen without
     * setting a result.
     */
    @TargetApi(23)
    @OnClick({R.id.btn_personal_file_submit, R.id.btn_topbar_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_personal_file_submit:
                upLoadPersonal();
                break;
        }
    }

    /**
     * 提交信息
     */
    private void upLoadPersonal() {
        if (commonFieldList.size() > 0) {//判断输入框
            for (int i = 0; i < commonFieldList.size(); i++) {
                int isRequired = commonFieldList.get(i).getIs_required();
                if (isRequired == 1 && TextUtils.isEmpty(commonFieldList.get(i).getUploadStr())) {
                    ToastUtil.messageToast(GuaranteeFileDetailActivity.this, getString(R.string.plese_add_info));
                    return;
                }
            }
        }
        if (uploadImageList.size() > 0) {
            for (int i = 0; i < uploadImageList.size(); i++) {
                PersonalFile.UploadImageListBean imageBean = uploadImageList.get(i);
                int is_required = uploadImageList.get(i).getIs_required();

                //图片绑定
                if (TextUtils.isEmpty(imageBean.getImageUrlPathValue())) {
                    String fill_image = imageBean.getFill_image();
                    if (!TextUtils.isEmpty(fill_image) && !"null".equalsIgnoreCase(fill_image)) {
                        imageBean.setImageUrlPathValue(fill_image);
                    }

                    if (is_required == 1 && TextUtils.isEmpty(imageBean.getImageUrlPathValue())) {
                        ToastUtil.messageToast(GuaranteeFileDetailActivity.this, getString(R.string.plese_add_info));
                        return;
                    }
                }

                Logger.d(TAG, "----imageBean.toString()-----" + imageBean.toString());
                Logger.d(TAG, "----imageBean.getIsUploadSuccess()-----" + imageBean.getIsUploadSuccess());
                Logger.d(TAG, "----imageBean.getImageLocalPath()-----" + imageBean.getImageLocalPath());
                Logger.d(TAG, "----imageBean.getImageUrlPathValue()-----" + imageBean.getImageUrlPathValue());
                if (!TextUtils.isEmpty(imageBean.getImageLocalPath()) && !imageBean.getIsUploadSuccess()) {
                    ToastUtil.messageToast(GuaranteeFileDetailActivity.this, getString(R.string.image_loading_please_wait));
                    return;
                }
            }
        }

        // Disabled to block repeat submits. It is enabled again only on failure; after success the
        // screen closes.
        mBtnSub.setEnabled(false);
        // The file's type is sent as a string built by concatenation, for example 3 becomes "3".
        // Both full lists go to the presenter, including optional entries left empty.
        mUpLoadFilePresenter.subGuaranteeFile(relativeId, "" + personalFile.getType(), commonFieldList, uploadImageList, new IHttpEmptyCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.messageToastLong(GuaranteeFileDetailActivity.this, getString(R.string.success));
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onShowing() {
                // Presenter progress events are forwarded to the activity's own methods of the
                // same name.
                GuaranteeFileDetailActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                GuaranteeFileDetailActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String error) {
                // The error code and message are handed to AppUtil.errorHint along with the root
                // layout. Re-enabling the button lets the user retry the submit.
                AppUtil.errorHint(GuaranteeFileDetailActivity.this,
                        code, error, mLinearLayout);
                mBtnSub.setEnabled(true);
            }
        });

    }

    private void getGuaranteeRelativePersonalFile() {
    }

}
