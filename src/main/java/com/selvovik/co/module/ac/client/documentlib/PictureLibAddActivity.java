/*
 * Lets the user pick photos and add them to a member's picture library. The grid shows photoList
 * plus one extra cell after the last photo; tapping that cell opens the picker, whose results are
 * appended to photoList, while tapping a photo opens a viewer and its cancel control removes it.
 * The adapter reports upload success per position and failures with a status code and URL, and
 * submit checks the items before sending the whole list through addPictureLib. A successful add
 * closes the screen; PictureLibActivity sets needRefreshOnResume before opening it, so its list
 * reloads on return.
 */
package com.selvovik.co.module.ac.client.documentlib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.selvovik.co.R;
import com.selvovik.co.adapter.PhotosRvSubShowMultipleAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.UploadBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.ac.ImageShowActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.MemberLibPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PictureLibAddActivity extends NetworkBaseActivity {


    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.rv_lib_picture_add_list)
    RecyclerView mRvPhoto;
    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    private String TAG = "TestActivity";

    private GridLayoutManager mGridViewLayoutManger;
    private MemberLibPresenter memberLibPresenter;
    private String mMemberId;
    private String mLibId;

    private PhotosRvSubShowMultipleAdapter mPhotosRvSubUpyunAdapter;
    /**
     * Photos chosen on this screen, in display order; the adapter is built on this list and the
     * whole list is sent on submit.
     */
    private List<ImageListBean> photoList = new ArrayList<>();

    private final int PHOTOS = 1000;

    /**
     * Uses the same memberId and libId extras as PictureLibActivity.launch, read back in
     * initData2.
     */
    public static void launch(Context context, String mMemberId, String mLibId) {

        Intent intent = new Intent(context, PictureLibAddActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("memberId", mMemberId);
        intent.putExtra("libId", mLibId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData2() {
        mTvTitle.setText(getString(R.string.picture_lib));
        mMemberId = getIntent().getStringExtra("memberId");
        mLibId = getIntent().getStringExtra("libId");
        memberLibPresenter = new MemberLibPresenter();
        showPhoto();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_lib_picture_add;
    }

    @OnClick({R.id.btn_lib_picture_add_sub,R.id.btn_topbar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_lib_picture_add_sub:
                // Submit is held back with a toast if any item reports getIsUploaded() true while
                // its getImageUrlPathValue() is still empty; only when no item matches is the list
                // sent.
                for (int i=0; i < photoList.size(); i++) {
                    UploadBean info = photoList.get(i);
                    if(info.getIsUploaded() && TextUtils.isEmpty(info.getImageUrlPathValue())) {
                        ToastUtil.messageToast(this, getString(R.string.image_loading_please_wait));
                        return;
                    }
                }
                memberLibPresenter.addPictureLib(mMemberId,mLibId,photoList,addPictureLibCallback);
                break;
            default:
                break;
        }
    }

    private IHttpEmptyCallback addPictureLibCallback = new IHttpEmptyCallback() {
        @Override
        public void onSuccess() {
            ToastUtil.messageToastLong(PictureLibAddActivity.this,getString(R.string.success));
            finish();
        }

        @Override
        public void onShowing() {
            PictureLibAddActivity.this.onShowing();
        }

        @Override
        public void onHideing() {
            PictureLibAddActivity.this.onHideing();
        }

        @Override
        public void onFailed(int code, String msg) {
            PictureLibAddActivity.this.onFailed(code,msg);
        }
    };

    private int imagePosition;
    private void showPhoto() {
        // 适配器
        mPhotosRvSubUpyunAdapter = new PhotosRvSubShowMultipleAdapter(this, photoList, mRvPhoto);
        // 创建一个GridLayoutManager;
        mGridViewLayoutManger = new GridLayoutManager(this, 3);
        // 设置布局管理器
        mRvPhoto.setLayoutManager(mGridViewLayoutManger);
        mRvPhoto.addItemDecoration(new GridSpacingItemDecoration(4, 2, false));

        // 设置适配器
        mRvPhoto.setAdapter(mPhotosRvSubUpyunAdapter);
        mPhotosRvSubUpyunAdapter.setOnRvItemListeners(new PhotosRvSubShowMultipleAdapter.OnRvItemListeners() {
            @Override
            public void OnItemClickListener(int position) {
                // Stores the tapped position.
                imagePosition = position;
                // A position equal to photoList.size() is the cell after the last photo: with 2
                // photos, tapping position 2 opens the picker, while positions 0 and 1 open the
                // viewer.
                if (photoList.size() == position) {
                    mPhotosRvSubUpyunAdapter.isUploadings();
                    // Results come back in mOnHanlderResultCallback; the member and library ids
                    // are handed to the picker together with the document-lib mode.
                    selectPictures(Constants.CHOOSE_PICTURE_MODE_TYPE_DOCUMENT_LIB, true, mMemberId, mLibId, PHOTOS, mOnHanlderResultCallback);
                } else {
                    // The viewer gets the local path of every photo, so its indexes match the grid
                    // and the tapped photo opens first.
                    pathList.clear();
                    for (int i = 0; i < photoList.size(); i++) {
                        ImageListBean photoInfo = photoList.get(i);
                        String mSubPaths = photoInfo.getImageLocalPath();
                        pathList.add(mSubPaths);
                    }
                    Log.e(TAG, "OnItemClickListener: ==" + photoList.get(position).getImageUrlPathValue());
                    ImageShowActivity.launch(PictureLibAddActivity.this, Constants.SHOW_BIG_IMAGE_REQUEST_CODE, false, 0, false,false,
                            position, pathList);
                }
            }

            @Override
            public void OnItemClickCancelListener(int position) {
                // remove(Object) drops the first equal element; the adapter is then told that this
                // index went away, so later cells shift up without a full redraw.
                photoList.remove(photoList.get(position));
                mPhotosRvSubUpyunAdapter.notifyItemRemoved(position);
            }
        });
        // Upload success redraws only that cell; failure goes to the activity's onFailed with the
        // HTTP status as the code and the URL as the message.
        mPhotosRvSubUpyunAdapter.setOnUpyunUploadListener(new BaseRvAdapter.OnUpyunUploadListener() {
            @Override
            public void onUpyunUploadSuccess(int position) {
                if(mPhotosRvSubUpyunAdapter != null) {
                    mPhotosRvSubUpyunAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onUpyunUploadFailure(int httpStatusCode, String httpUrl) {
                PictureLibAddActivity.this.onFailed(httpStatusCode, httpUrl);
            }
        });
    }

    private List<String> pathList = new ArrayList<>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPhotosRvSubUpyunAdapter is assigned only in showPhoto, so this call needs initData2 to
        // have run.
        mPhotosRvSubUpyunAdapter.stopWorkThread();
    }

    /**
     * Each picked photo becomes an ImageListBean with its path, orientation, source and the
     * lib_picture file type, and is appended with a per-item insert notification; a null result
     * list adds nothing.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList, int uploadSource) {
            if (resultList != null) {
                for (int i = 0; i < resultList.size(); i++) {
                    PhotoInfo photo = resultList.get(i);
                    ImageListBean info = new ImageListBean();
                    info.setUid("-1");
                    info.setImageLocalPath(photo.getPhotoPath());
                    info.setOrientation(photo.getOrientation());
                    info.setUploadSource(uploadSource);
                    info.setFileType("lib_picture");
                    photoList.add(info);
                    // size() - 1 is the index just appended, which sits before the add cell.
                    mPhotosRvSubUpyunAdapter.notifyItemInserted(photoList.size() - 1);
                }
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
        }
    };
}
