/*
 * Lets the user build a list of photos for a request and submit it. Local photos arrive through
 * selectPictures and mOnHanlderResultCallback. Images from another screen arrive through
 * onActivityResult with code 60000 and are marked with the local path "-1". photosShowList is
 * shown in a three-column grid. A tap one past the last photo starts selection, a tap on a photo
 * opens the viewer, and the cancel control removes that photo. submitImage sends the whole list
 * with mRequestId, then sets result 100 and finishes once it succeeds.
 */
package com.selvovik.co.module.ac.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.selvovik.co.R;
import com.selvovik.co.adapter.PhotosRvSubShowMultipleAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.PictureLib;
import com.selvovik.co.common.Constants;
import com.selvovik.co.http.api.TaskAPI;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.module.ac.ImageShowActivity;
import com.selvovik.co.module.base.NetworkBaseUploadActivity;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class RequestEditImageActivity extends NetworkBaseUploadActivity {
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.rv_assets_other_image_add)
    RecyclerView mRvShowPhoto;
    private PhotosRvSubShowMultipleAdapter mPhotosShowRvAdapter;
    private List<ImageListBean> photosShowList;
    private String mRequestId;

    /**
     * context must be an Activity because of the cast. The caller receives the outcome in
     * onActivityResult under request code 100.
     */
    public static void launch(Context context, String requestId) {
        Intent intent = new Intent(context, RequestEditImageActivity.class);
        // With SINGLE_TOP, launching while this screen is already on top does not stack a second
        // copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("mRequestId", requestId);
        ((Activity) context).startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData2() {
        // The list must exist before showNetWorkPhoto builds the adapter over it. Every later add
        // and remove goes through this one list.
        photosShowList = new ArrayList<>();
        mTvTitle.setText(getString(R.string.image));
        mRequestId = getIntent().getStringExtra("mRequestId");
        showNetWorkPhoto();
    }

    private void showNetWorkPhoto() {
        mPhotosShowRvAdapter =
                new PhotosRvSubShowMultipleAdapter(this, photosShowList, mRvShowPhoto);
        mPhotosShowRvAdapter.setIsShowCancal(true);
        mRvShowPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        mRvShowPhoto.addItemDecoration(new GridSpacingItemDecoration(4,
                2, false));
        mRvShowPhoto.setAdapter(mPhotosShowRvAdapter);
        mPhotosShowRvAdapter.setOnRvItemListeners(new PhotosRvSubShowMultipleAdapter.OnRvItemListeners() {
            @Override
            public void OnItemClickListener(int postition) {
                // A position equal to the list size is the slot after the last photo. For example,
                // with two photos, a tap at position 2 opens the picker and a tap at position 1
                // opens the viewer.
                if (photosShowList.size() == postition) {

                    mPhotosShowRvAdapter.isUploadings();
                    // Photos picked here are delivered to mOnHanlderResultCallback, which appends
                    // them to the list.
                    selectPictures(0, true, "", "0", PHOTOS, mOnHanlderResultCallback);
                } else {

                    pathList.clear();
                    for (int i = 0; i < photosShowList.size(); i++) {
                        // "-1" marks entries added in onActivityResult, which have no local file.
                        // For those entries the URL path is used instead, so the viewer gets one
                        // path per photo in list order.
                        String imagePath = photosShowList.get(i).getImageLocalPath();
                        if ("-1".equals(imagePath)) {
                            imagePath = photosShowList.get(i).getImageUrlPathValue();
                        }
                        pathList.add(imagePath);
                    }
                    ImageShowActivity.launch(RequestEditImageActivity.this,
                            Constants.SHOW_BIG_IMAGE_REQUEST_CODE, false, 0, false, false, postition, pathList);
                }
            }

            @Override
            public void OnItemClickCancelListener(int postition) {
                // The guard ignores a cancel on the add slot, where the position equals the size,
                // so remove never goes out of range.
                if (postition < photosShowList.size()) {
                    //更新图片显示
                    photosShowList.remove(postition);
                    // notifyItemRemoved must follow the removal so that the adapter's positions
                    // match the list again.
                    mPhotosShowRvAdapter.notifyItemRemoved(postition);
                }
            }
        });

        mPhotosShowRvAdapter.setOnUpyunUploadListener(new BaseRvAdapter.OnUpyunUploadListener() {
            @Override
            public void onUpyunUploadSuccess(int position) {
                // When an upload succeeds, only that row is redrawn so it can show its new state.
                if (mPhotosShowRvAdapter != null) {
                    mPhotosShowRvAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onUpyunUploadFailure(int position, String error) {
                onUploadFailed(position, error);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying 60000 as both the request code and the result code are read here.
        // Their extra must hold the selectPhotoList list.
        if (requestCode == 60000 &&
                resultCode == 60000) {
            List<PictureLib> selectList = (List<PictureLib>) data.getSerializableExtra("selectPhotoList");
            for (int i = 0; i < selectList.size(); i++) {
                PictureLib bean = selectList.get(i);
                ImageListBean imageListBean = new ImageListBean();
                imageListBean.setImageUrlPathValue(bean.getImg_path());
                // The "-1" local path and setIsUploadSuccess(true) mark these entries as images
                // with a URL and no local file. The click handler relies on that marker to pick
                // the URL.
                imageListBean.setImageLocalPath("-1");
                imageListBean.setIs_lib(1);
                imageListBean.setOrientation(bean.getOrientation());
                imageListBean.setUploadSource(bean.getImage_source());
                imageListBean.setIsUploadSuccess(true);
                imageListBean.setSource_user_id(selectList.get(i).getUser_id());
                imageListBean.setLib_id(selectList.get(i).getUid());
                photosShowList.add(imageListBean);
                // Each insert is announced at the new last index, so the adapter grows in step
                // with the list.
                mPhotosShowRvAdapter.notifyItemInserted(photosShowList.size() - 1);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_assets_other_image_add;
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_assets_other_image_add_sub})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            //提交图片
            case R.id.btn_assets_other_image_add_sub:
                submitImage();
                break;
        }
    }

    /**
     * PHOTOS is the request code handed to selectPictures in the click handler.
     */
    private final int PHOTOS = 1000;
    private List<String> pathList = new ArrayList<>();
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList, int uploadSource) {
            // A null result list is ignored. Each returned photo is appended with its local path
            // and orientation, the given upload source and the file type
            // "member_request_register".
            if (resultList != null) {
                for (int i = 0; i < resultList.size(); i++) {
                    PhotoInfo photoInfo = resultList.get(i);
                    ImageListBean bean = new ImageListBean();
                    bean.setOrientation(photoInfo.getOrientation());
                    bean.setImageLocalPath(photoInfo.getPhotoPath());
                    bean.setUploadSource(uploadSource);
                    bean.setFileType("member_request_register");
                    photosShowList.add(bean);
                    mPhotosShowRvAdapter.notifyItemInserted(photosShowList.size() - 1);
                }
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
        }
    };

    private void submitImage() {
        // An empty list shows a toast and sends nothing, so the request always has at least one
        // image.
        if (photosShowList.size() <= 0) {
            ToastUtil.messageToast(this, getResources().getString(R.string.select_photo));
            return;
        }
        // The loading state is shown before the call and hidden in both callbacks.
        onShowing();
        new TaskAPI().subEditRequestRegisterAddImage(mRequestId,
                photosShowList, "", new OnHttpEmptyListener() {
                    @Override
                    public void onSuccess() {
                        RequestEditImageActivity.this.onHideing();
                        // Result code 100 tells the screen that called launch that the images were
                        // saved.
                        setResult(100);
                        finish();
                    }

                    @Override
                    public void onFailed(int errorCode, String errorInfo) {
                        RequestEditImageActivity.this.onHideing();
                        // On failure the screen stays open with its list intact, and the code and
                        // message go to the base class's upload-failure handler.
                        RequestEditImageActivity.super.onUploadFailed(errorCode, errorInfo);
                    }
                });
    }
}
