/*
 * Lets a subclass pick one photo, shows it at once in the view returned by headView() with a
 * progress overlay, and uploads it; headUrl is replaced only when the upload succeeds.
 * headUploading stays true from the start of the upload until either callback, so subclasses check
 * isHeadUploading before they submit.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import com.bumptech.glide.Glide;
import com.selvovik.co.bean.UploadBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.http.HttpupyunUtil;
import com.selvovik.co.module.base.NetworkBaseUploadActivity;
import com.selvovik.co.widget.ProgressImageView;

import java.util.List;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * The head photo of a relative's form (GuaranteeAddActivity, GuaranteeEditActivity): picked,
 * uploaded to the file storage at once, and its URL kept in headUrl for the submit.
 */
abstract class RelativeHeadActivity extends NetworkBaseUploadActivity {

    /**
     * Request code passed to the picker for the head photo.
     */
    private static final int HEAD = 2001;
    /**
     * Empty until a subclass loads a stored photo or an upload succeeds; a failed upload keeps the
     * previous value.
     */
    protected String headUrl = "";
    private boolean headUploading;

    protected abstract ProgressImageView headView();

    protected boolean isHeadUploading() {
        return headUploading;
    }

    protected void pickHead(String memberId) {
        selectPictures(Constants.CHOOSE_PICTURE_MODE_TYPE_PERSONALfILE, false, memberId, "0", HEAD, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList, int uploadSource) {
                // Only the first photo is used, and an empty or null result changes nothing.
                if (resultList != null && !resultList.isEmpty()) {
                    upload(resultList.get(0), uploadSource);
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
            }
        });
    }

    private void upload(PhotoInfo photo, int uploadSource) {
        UploadBean bean = new UploadBean();
        bean.setImageLocalPath(photo.getPhotoPath());
        bean.setOrientation(photo.getOrientation());
        bean.setUploadSource(uploadSource);
        bean.setFileType("member_relative");
        ProgressImageView view = headView();
        // The local file is shown before the upload, so after a failed upload the view shows the
        // new photo while headUrl still holds the old URL.
        Glide.with(this).load(photo.getPhotoPath()).into(view);
        view.startProgress();
        headUploading = true;
        HttpupyunUtil.uploadImage(bean, new HttpupyunUtil.OnUpLoadFileCallBack() {
            @Override
            public void onUploadSuccess(String url) {
                headUploading = false;
                headUrl = url;
                view.closeProgress();
            }

            @Override
            public void onUploadFailure(int statusCode, String error) {
                headUploading = false;
                view.closeProgress();
                onUploadFailed(statusCode, error);
            }

            @Override
            public void onProgress(long currentBytes, long totalBytes) {
                if (totalBytes > 0) {
                    // Multiplying before dividing keeps whole percents in long arithmetic, so 512
                    // of 2048 bytes gives 25. A totalBytes of 0 is skipped so the division never
                    // fails.
                    view.setProgress((int) (currentBytes * 100 / totalBytes));
                }
            }
        });
    }
}
