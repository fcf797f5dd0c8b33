/*
 * Tracks one image upload: its local path (remembering the first one set), the remote key and URL
 * after upload, status flags and its position. Two JSON builders turn that state into payloads and
 * add no fields when the URL is empty or the text "null". As an ImageLoader it also loads
 * thumbnails with Glide, and it holds the progress view only weakly, so the view can be garbage
 * collected while the bean lives on.
 */
package com.selvovik.co.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selvovik.co.utils.Logger;
import com.selvovik.co.widget.ImageLoader;
import com.selvovik.co.widget.ProgressImageView;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadBean implements ImageLoader {
    private String TAG = "UpyunUploadBean";
    private String lib_id;
    private String source_user_id;
    private String imageLocalPath;
    private String originalImageLocalPath;
    private String orientation;
    private boolean isUploaded = false;
    private String imageUrlPathKey;
    private String imageUrlPathValue;
    private int uploadSource = 0;
    private String fileType = "other";
    private boolean isUploadSuccess = false;
    private int position;
    private int uploadMaxSizeKB;

    /**
     * Marked transient along with isUploading, so any serialization that honors the modifier
     * leaves out the view reference and the in-progress flag.
     */
    private transient WeakReference<ProgressImageView> uploadingViewRef;
    private transient boolean isUploading;

    private int is_lib;
    /**
     * Builds the remote folder from fileType; with the default type the result is "co/other/", and
     * a null type gives "co/null/".
     */
    public String getFolderName() {
        return "co/" + fileType + "/";
    }

    public String getLib_id() {
        return lib_id;
    }

    public void setLib_id(String lib_id) {
        this.lib_id = lib_id;
    }

    public String getSource_user_id() {
        return source_user_id;
    }

    public void setSource_user_id(String source_user_id) {
        this.source_user_id = source_user_id;
    }

    public boolean isUploading() {
        return isUploading;
    }

    public void setUploading(boolean uploading) {
        isUploading = uploading;
    }

    public void setUploadingView(ProgressImageView view){
        // A null view clears the reference; otherwise only a weak reference is kept.
        uploadingViewRef = view != null ? new WeakReference<>(view) : null;
    }

    public ProgressImageView getUploadingView(){
        // Returns null both when no view was set and when the view has been garbage collected, so
        // callers must null-check.
        return uploadingViewRef != null ? uploadingViewRef.get() : null;
    }

    public int getUploadMaxSizeKB() {
        return uploadMaxSizeKB;
    }

    public void setUploadMaxSizeKB(int uploadMaxSizeKB) {
        this.uploadMaxSizeKB = uploadMaxSizeKB;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean getIsUploadSuccess() {
        return isUploadSuccess;
    }

    public void setIsUploadSuccess(boolean uploadSuccess) {
        isUploadSuccess = uploadSuccess;
    }

    public String getImageLocalPath() {
        return imageLocalPath;
    }

    public void setImageLocalPath(String imagePath) {
        // 保存原始图片地址
        if(originalImageLocalPath == null) {
            originalImageLocalPath = imagePath;
        }
        this.imageLocalPath = imagePath;
    }

    public String getOriginalImageLocalPath() {
        // The fallback applies only when every path set so far was null, so the result is then
        // null as well.
        return originalImageLocalPath != null ? originalImageLocalPath : imageLocalPath;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public boolean getIsUploaded() {
        return isUploaded;
    }

    public void setIsUploaded(boolean isUploaded) {
        this.isUploaded = isUploaded;
    }

    public String getImageUrlPathKey() {
        return imageUrlPathKey;
    }

    public void setImageUrlPathKey(String imageUrlPathKey) {
        this.imageUrlPathKey = imageUrlPathKey;
    }

    public String getImageUrlPathValue() {
        return imageUrlPathValue;
    }

    public void setImageUrlPathValue(String imageUrlPathValue) {
        this.imageUrlPathValue = imageUrlPathValue;
    }

    public int getUploadSource() {
        return uploadSource;
    }

    public void setUploadSource(int uploadSource) {
        this.uploadSource = uploadSource;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public int getIs_lib() {
        return is_lib;
    }

    public void setIs_lib(int is_lib) {
        this.is_lib = is_lib;
    }

    @Override
    public String toString() {
        // Lists only seven fields under the label "UpyunUploadBean"; ids, position, upload flags
        // and the size limit are left out.
        return "UpyunUploadBean{" +
                "imageLocalPath='" + imageLocalPath + '\'' +
                ", orientation='" + orientation + '\'' +
                ", isUploaded=" + isUploaded +
                ", imageUrlPathKey='" + imageUrlPathKey + '\'' +
                ", imageUrlPathValue='" + imageUrlPathValue + '\'' +
                ", uploadSource=" + uploadSource +
                ", fileType='" + fileType + '\'' +
                '}';
    }

    /**
     * Uses the key and URL passed in rather than the stored ones, while source, is_lib,
     * source_user_id and lib_id come from this bean. Example: a URL of "NULL" or "" yields an
     * empty object {} with no keys at all.
     */
    public JSONObject getUploadPictureJson(String imageUrlPathValue, String imageUrlPathKey) throws JSONException {
        JSONObject jsonImage = new JSONObject();
        if (!TextUtils.isEmpty(imageUrlPathValue) && !"null".equalsIgnoreCase(imageUrlPathValue)) {
            jsonImage.put("image_key", imageUrlPathKey);
            jsonImage.put("image_url", imageUrlPathValue);
            jsonImage.put("image_source", getUploadSource());
            jsonImage.put("is_lib", getIs_lib());
            jsonImage.put("source_user_id", getSource_user_id());
            jsonImage.put("lib_id", getLib_id());
        }
        return jsonImage;
    }

    /**
     * Unlike getUploadPictureJson, reads the URL from the bean and leaves out image_key and
     * is_lib; the payload is logged before it is returned, even when it is empty.
     */
    public JSONObject getUploadLibPictureJson() throws JSONException {
        JSONObject json = new JSONObject();
        String imageUrlPathValue = getImageUrlPathValue();
        if (!TextUtils.isEmpty(imageUrlPathValue) && !"null".equalsIgnoreCase(imageUrlPathValue)) {
            json.put("image_url", imageUrlPathValue);
            json.put("image_source", getUploadSource());
            json.put("source_user_id", getSource_user_id());
            json.put("lib_id", getLib_id());
        }
        Logger.d("ImageListBean", "----jsonImage-----" + json.toString());
        return json;
    }

    @Override
    public void displayThumbImage(Context context, String uri, ImageView thumbImageView, Drawable failDrawable, int width, int height) {
        // One drawable serves as both placeholder and error image; the image is resized to width
        // by height, center-cropped and never written to the disk cache.
        Glide.with(context)
                .load(uri)
                .placeholder(failDrawable)
                .error(failDrawable)
                .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop()
                .into(thumbImageView);
    }

    @Override
    public void displayImage(Context context, String uri, ImageView thumbImageView, Drawable failDrawable, boolean isTransform, boolean isCenterCrop) {

    }
}
