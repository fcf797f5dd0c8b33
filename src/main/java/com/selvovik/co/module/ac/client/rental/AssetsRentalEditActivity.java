/*
 * Edits or deletes one asset rental record passed in through the launch intent. initData2 fills
 * the renter, monthly rent and remark fields and builds two photo grids. The first grid shows the
 * record's existing images, and removing one of them records its uid in stringBuilder. The second
 * grid collects new images from the gallery picker or, through onActivityResult, from the picture
 * library. Submit checks that uploads are done and that both amounts are filled, then hands the
 * texts, the removed uids and photoList to ClientPresenter. Delete asks for confirmation before
 * calling the presenter.
 */
package com.selvovik.co.module.ac.client.rental;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.selvovik.co.R;
import com.selvovik.co.adapter.PhotosRvSubShowMultipleAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.AssetsRental;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.PictureLib;
import com.selvovik.co.bean.UploadBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.ac.ImageShowActivity;
import com.selvovik.co.module.base.NetworkBaseUploadActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.presenter.imp.impupload.IUpLoadFileCallback;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.GridSpacingItemDecoration;
import com.selvovik.co.widget.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;

public class AssetsRentalEditActivity extends NetworkBaseUploadActivity {

    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.edit_rental_edit_rentals)
    EditText mEditRentals;
    @BindView(R.id.edit_rental_edit_month_rentals)
    EditText mEditMonthRentals;
    @BindView(R.id.edit_rental_edit_remark)
    EditText mEditRemark;
    @BindView(R.id.rv_rental_edit_photo_show)
    RecyclerView mRecyclerViewShow;
    @BindView(R.id.rv_rental_edit_photo)
    RecyclerView mRecyclerView;

    /**
     * The first adapter drives the new-photo grid over photoList and the second drives the
     * existing-photo grid over photoShowList. Each adapter is built over the same list instance
     * that the listeners below change.
     */
    private PhotosRvSubShowMultipleAdapter mPhotosRvSubUpyunAdapter, mPhotosShowRvAdapter;
    private GridLayoutManager mGridViewLayoutManger;
    private List<ImageListBean> photoList = new ArrayList<>();
    private List<ImageListBean> photoShowList = new ArrayList<>();
    private PromptDialog mPromptDeleteDialog;
    /**
     * Scratch list shared by both preview listeners; it is cleared and rebuilt on every click
     * before being passed to ImageShowActivity.
     */
    private List<String> pathList = new ArrayList<>();
    private String mRequestId;

    private int mRequestCode = 0;
    private final int PHOTOS = 1000;

    private String certId = "";

    private AssetsRental mAssetsRental;

    /**
     * Starts the screen with the record and two ids as extras; the keys must match the ones
     * initData2 reads, and the record is read back with getSerializableExtra.
     * FLAG_ACTIVITY_SINGLE_TOP reuses an instance already at the top of the stack instead of
     * stacking a second one.
     */
    public static void launch(Context context, AssetsRental assetsRental, String request_id, String certId) {
        Intent intent = new Intent(context, AssetsRentalEditActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("assetsRental",assetsRental);
        intent.putExtra("request_id",request_id);
        intent.putExtra("certId",certId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData2() {
        mTvTitle.setText(getString(R.string.rentals));
        // The assetsRental extra is required here, because the record is dereferenced below with
        // no null check.
        mAssetsRental = (AssetsRental) getIntent().getSerializableExtra("assetsRental");
        mRequestId = getIntent().getStringExtra("request_id");
        certId =  getIntent().getStringExtra("certId");

        // Existing images are copied before the adapters are built, so the first layout already
        // shows them; a null image list leaves that grid empty.
        if(mAssetsRental.getImage_list() != null)
            photoShowList.addAll(mAssetsRental.getImage_list());

        showPhoto();

        showNetWorkPhoto();

        //设置recyclerview适配scrollview 解决存在的滑动效果
        mRecyclerViewShow.setNestedScrollingEnabled(false);
        mRecyclerView.setNestedScrollingEnabled(false);

        //赋值
        mEditRentals.setText(mAssetsRental.getRenter());
        mEditMonthRentals.setText(mAssetsRental.getMonthly_rent());
        mEditRemark.setText(mAssetsRental.getRemark());
    }

    /**
     * Builds the grid of images the record already has. Adding is switched off for this grid, so
     * new images come only through the other one, and removal goes through the cancel listener
     * below.
     */
    private void showNetWorkPhoto() {
        mPhotosShowRvAdapter = new PhotosRvSubShowMultipleAdapter(this, photoShowList, mRecyclerViewShow);
        mPhotosShowRvAdapter.setIsShowCancal(true);
        mPhotosShowRvAdapter.setIsShowAdd(false);
        // Each RecyclerView needs its own layout manager, so a new one is made here. The field
        // keeps only the latest, which is this one, since showPhoto runs first.
        mGridViewLayoutManger = new GridLayoutManager(this, 3);
        mRecyclerViewShow.setLayoutManager(mGridViewLayoutManger);
        mRecyclerViewShow.addItemDecoration(new GridSpacingItemDecoration(4, 2, false));
        mRecyclerViewShow.setAdapter(mPhotosShowRvAdapter);

        mPhotosShowRvAdapter.setOnRvItemListeners(new PhotosRvSubShowMultipleAdapter.OnRvItemListeners() {
            @Override
            public void OnItemClickListener(int position) {
                // Builds the preview list in grid order so that position lines up with the clicked
                // image. A local path of "-1" marks an image with no local file, so its URL is
                // used instead. For example, local "/a.jpg" followed by a library image gives
                // pathList ["/a.jpg", that image's URL].
                pathList.clear();
                for (int i = 0; i < photoShowList.size(); i++) {
                    String path = photoShowList.get(i).getImageLocalPath();
                    if ("-1".equals(path))
                        path = photoShowList.get(i).getImageUrlPathValue();
                    pathList.add(path);
                }
                ImageShowActivity.launch(AssetsRentalEditActivity.this, Constants.SHOW_BIG_IMAGE_REQUEST_CODE, false, 0, false, false, position, pathList);
            }

            @Override
            public void OnItemClickCancelListener(int position) {
                // Queues the removed image's uid as a comma-separated list: removing uid 7 and
                // then uid 9 leaves "7,9". The image disappears only locally, and the server
                // learns of the removal on submit.
                ImageListBean imageListBean = photoShowList.get(position);
                if (stringBuilder.length() == 0)
                    stringBuilder.append(imageListBean.getUid());
                else
                    stringBuilder.append("," + imageListBean.getUid());
                photoShowList.remove(imageListBean);
                mPhotosShowRvAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Uids of existing images removed on this screen; sent as the second argument of
     * editClientAssetsRental and emptied only after a successful edit.
     */
    private StringBuilder stringBuilder = new StringBuilder();

    /**
     * Builds the grid of images added on this screen. The adapter's add option is left at its
     * default, and a click at position photoList.size(), one past the last photo, is treated as
     * the add cell. With two photos, position 2 opens the picker, while positions 0 and 1 open the
     * preview.
     */
    private void showPhoto() {
        mPhotosRvSubUpyunAdapter = new PhotosRvSubShowMultipleAdapter(this, photoList, mRecyclerView);
        mPhotosRvSubUpyunAdapter.setIsShowCancal(true);
        mGridViewLayoutManger = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(mGridViewLayoutManger);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 2, false));
        mRecyclerView.setAdapter(mPhotosRvSubUpyunAdapter);

        mPhotosRvSubUpyunAdapter.setOnRvItemListeners(new PhotosRvSubShowMultipleAdapter.OnRvItemListeners() {
            @Override
            public void OnItemClickListener(int position) {
                if (photoList.size() == position) {
                    selectPictures(Constants.CHOOSE_PICTURE_MODE_TYPE_ASSET, true, mAssetsRental.getMember_id(), "0",
                            certId, true, PHOTOS, mOnHanlderResultCallback);
                } else {
                    pathList.clear();
                    for (int i = 0; i < photoList.size(); i++) {
                        String path = photoList.get(i).getImageLocalPath();
                        if ("-1".equals(path))
                            path = photoList.get(i).getImageUrlPathValue();
                        pathList.add(path);
                    }
                    ImageShowActivity.launch(AssetsRentalEditActivity.this, Constants.SHOW_BIG_IMAGE_REQUEST_CODE, false, 0, false, false, position, pathList);
                }
            }

            @Override
            public void OnItemClickCancelListener(int position) {
                // Removes the photo locally and animates just that cell; nothing goes to the
                // server, because new photos are submitted only as photoList.
                photoList.remove(photoList.get(position));
                mPhotosRvSubUpyunAdapter.notifyItemRemoved(position);
            }
        });
        // 补充上传数据
        mPhotosRvSubUpyunAdapter.setOnUpyunUploadListener(new BaseRvAdapter.OnUpyunUploadListener() {
            @Override
            public void onUpyunUploadSuccess(int position) {
                // Redraws only the cell whose upload finished; failures are passed to the base
                // activity's handler.
                mPhotosRvSubUpyunAdapter.notifyItemChanged(position);
            }

            @Override
            public void onUpyunUploadFailure(int code, String error) {
                onUploadFailed(code, error);
            }
        });
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_rental_edit_photo, R.id.btn_rental_edit_photo_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_rental_edit_photo:
                // All three texts are trimmed, so input made only of spaces counts as empty.
                String rentals = mEditRentals.getText().toString().trim();
                String monthRentals = mEditMonthRentals.getText().toString().trim();
                String remark = mEditRemark.getText().toString().trim();

                // Blocks submit while any photo reports getIsUploaded as true but still has no
                // URL, and shows a wait message instead. Elements of photoList are used as
                // UploadBean here.
                for (int i = 0; i < photoList.size(); i++) {
                    UploadBean uploadBean = photoList.get(i);
                    if (uploadBean.getIsUploaded()) {
                        if (TextUtils.isEmpty(uploadBean.getImageUrlPathValue())) {
                            ToastUtil.messageToast(this, getString(R.string.image_loading_please_wait));
                            return;
                        }
                    }
                }
                // Renter and monthly rent are required; the remark may be empty.
                if (TextUtils.isEmpty(rentals) || TextUtils.isEmpty(monthRentals)) {
                    ToastUtil.messageToast(this, getString(R.string.plese_input_content));
                    return;
                }

                ClientPresenter clientPresenter = new ClientPresenter();
                // The asset id is turned into a string by concatenation; the outcome arrives
                // through updateFileCallback.
                clientPresenter.editClientAssetsRental(mRequestId, stringBuilder.toString(), mAssetsRental.getUid(),
                        mAssetsRental.getAsset_id() + "", rentals, monthRentals, remark, photoList, updateFileCallback);

                break;
            case R.id.btn_rental_edit_photo_delete:
                // The dialog is built once, on the first delete click, and reused after that.
                if (mPromptDeleteDialog == null) {
                    mPromptDeleteDialog = new PromptDialog(this, getString(R.string.sure_delete), true, new PromptDialog.PromptDialogButtonListener() {
                        @Override
                        public void onResult(int button) {
                            // On confirm the dialog is left open. A successful delete closes it and
                            // finishes the activity.
                            if (button == 1) {//1为确认
                                ClientPresenter clientPresenter = new ClientPresenter();
                                clientPresenter.deleteClientAssetsRental(mAssetsRental.getUid(), deleteCallback);
                            } else {
                                mPromptDeleteDialog.dismiss();
                            }
                        }
                    });
                }
                mPromptDeleteDialog.show();
                break;
        }
    }

    /**
     * Outcome of the delete request: success closes the dialog and the screen, and failure goes to
     * the base activity's onUploadFailed.
     */
    private IHttpEmptyCallback deleteCallback = new IHttpEmptyCallback() {
        @Override
        public void onSuccess() {
            ToastUtil.messageToast(AssetsRentalEditActivity.this, getString(R.string.success));
            if (mPromptDeleteDialog != null)
                mPromptDeleteDialog.dismiss();
            finish();
        }

        @Override
        public void onShowing() {

        }

        @Override
        public void onFailed(int errcode, String errmsg) {
            onUploadFailed(errcode, errmsg);
        }

        @Override
        public void onHideing() {

        }
    };

    /**
     * Outcome of the edit request; progress and loading events are forwarded unchanged to the
     * activity's methods of the same names.
     */
    private IUpLoadFileCallback updateFileCallback = new IUpLoadFileCallback() {
        @Override
        public void onLoadSuccess() {
            // The removed uids are reset only once the server has accepted the edit.
            stringBuilder.delete(0, stringBuilder.length());
            ToastUtil.messageToast(AssetsRentalEditActivity.this, getString(R.string.success));
            finish();
        }

        @Override
        public void onUploadFailed(int code, String error) {
            // The qualified call reaches the activity's method rather than recursing into this
            // callback's own onUploadFailed.
            AssetsRentalEditActivity.this.onUploadFailed(code, error);
        }

        @Override
        public void onUploadProgress(long current, long total) {
            AssetsRentalEditActivity.this.onUploadProgress(current, total);
        }

        @Override
        public void onShowProgressLoading() {
            AssetsRentalEditActivity.this.onShowProgressLoading();
        }

        @Override
        public void onHideProgressLoading() {
            AssetsRentalEditActivity.this.onHideProgressLoading();
        }
    };

    /**
     * Receives photos chosen in the picker started from showPhoto. Each one becomes an
     * ImageListBean holding its local path, orientation, upload source and a fixed file type tag,
     * and is appended to photoList. A null result and a failure change nothing.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {

        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList, int upload_source) {
            if (resultList != null) {
                for (int i = 0; i < resultList.size(); i++) {
                    PhotoInfo photoInfo = resultList.get(i);
                    String photoPath = photoInfo.getPhotoPath();
                    ImageListBean rentalPhoto = new ImageListBean();
                    rentalPhoto.setImageLocalPath(photoPath);
                    rentalPhoto.setOrientation(photoInfo.getOrientation());
                    rentalPhoto.setUploadSource(upload_source);
                    rentalPhoto.setFileType("member_assets_rental");
                    photoList.add(rentalPhoto);
                    // Announces the index just appended.
                    mPhotosRvSubUpyunAdapter.notifyItemInserted(photoList.size() - 1);
                }
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mRequestCode = requestCode;
        // A result of 1 for request 10003 is passed back to this screen's caller as 10005, and the
        // screen closes.
        if (requestCode == 10003 && resultCode == 1) {
            setResult(10005);
            finish();
        }
        // Pictures from the picture library already have a URL, so they are added with the "-1"
        // local path marker that makes the preview listener fall back to that URL. The
        // selectPhotoList extra is read without a null check, so a result with this code must
        // carry it.
        if (requestCode == 60000 && resultCode == Constants.SELECT_PICTURE_LIB_RESULT_CODE) {
            List<PictureLib> selectPhotoList = (List<PictureLib>) data.getSerializableExtra("selectPhotoList");
            for (int i = 0; i < selectPhotoList.size(); i++) {
                PictureLib pictureLib = selectPhotoList.get(i);
                String img_path = pictureLib.getImg_path();
                ImageListBean libPhoto = new ImageListBean();
                libPhoto.setImageUrlPathValue(img_path);
                libPhoto.setImageLocalPath("-1");
                libPhoto.setIs_lib(1);
                libPhoto.setOrientation(pictureLib.getOrientation());
                libPhoto.setUploadSource(pictureLib.getImage_source());
                libPhoto.setIsUploadSuccess(true);//图片已经直接上传好了
                photoList.add(libPhoto);
                mPhotosRvSubUpyunAdapter.notifyItemInserted(photoList.size() - 1);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_assets_rental_edit;
    }
}
