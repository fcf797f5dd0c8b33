/*
 * Holds the state of one image as it moves through an upload: local path, orientation, list
 * position, two upload flags, the returned key and URL pair, source, file type and gallery origin.
 * Callers fill it through the setters, and the two JSON builders then turn that state into request
 * payloads. Both builders return an empty object when the URL is blank or the text "null" in any
 * case. As an ImageLoader it also draws thumbnails with Glide.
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * upyun需要上传的json<br>
 */
public class UpyunUploadBean implements ImageLoader {
    private String TAG = "UpyunUploadBean";

    private int position;
    private String imageLocalPath;
    private String orientation;
    /**
     * Set only through its setter and never changed together with isUploadSuccess, so callers must
     * keep the two flags consistent themselves.
     */
    private boolean isUploaded = false;
    private int is_lib;// 是否来自于图库的， 是 传1
    private String imageUrlPathKey;
    private String imageUrlPathValue;
    /**
     * Sent as image_source by both JSON builders, so an unset source goes out as 0.
     */
    private int uploadSource = 0; //图片上传来源
    /**
     * Starts as "other" and is not written into either JSON payload.
     */
    private String fileType = "other";
    private boolean isUploadSuccess = false;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean getIsUploadSuccess() {
        return isUploadSuccess;
    }

    public void setIsUploadSuccess(boolean isUploadSuccess) {
        this.isUploadSuccess = isUploadSuccess;
    }

    public String getImageLocalPath() {
        return imageLocalPath;

    }

    public void setImageLocalPath(String imageLocalPath) {
        this.imageLocalPath = imageLocalPath;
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
        // Leaves out position, is_lib and isUploadSuccess, so log output does not show those
        // fields.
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
     * URL and key come from the arguments rather than from the stored imageUrlPathKey and
     * imageUrlPathValue; only source and is_lib are read from fields.
     */
    public JSONObject getUploadPictureJson(String uploadPictureUrl, String uploadPictureKey) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Only the URL is checked. For example, "NULL" or "" returns {}, while a valid URL with a
        // null key still adds the other three entries.
        if (!TextUtils.isEmpty(uploadPictureUrl) && !"null".equalsIgnoreCase(uploadPictureUrl)) {
            jsonObject.put("image_key", uploadPictureKey);
            jsonObject.put("image_url", uploadPictureUrl);
            jsonObject.put("image_source", getUploadSource());
            jsonObject.put("is_lib", getIs_lib());//图库为1 正态为0
        }
        return jsonObject;
    }

    /**
     * Reads the URL from imageUrlPathValue and sends only image_url and image_source, with no key
     * and no is_lib.
     */
    public JSONObject getUploadLibPictureJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        String uploadPictureUrl = getImageUrlPathValue();
        if (!TextUtils.isEmpty(uploadPictureUrl) && !"null".equalsIgnoreCase(uploadPictureUrl)) {
            jsonObject.put("image_url", uploadPictureUrl);
            jsonObject.put("image_source", getUploadSource());
        }
        // Logs under a literal tag instead of the TAG field, and logs even when the payload is
        // empty.
        Logger.d("ImageListBean", "----jsonImage-----" + jsonObject.toString());
        return jsonObject;
    }

    @Override
    public void displayImage(Context context, String path, ImageView imageView, Drawable errorDefin, boolean isImagePlay, boolean centerCrop) {

    }

    @Override
    public void displayThumbImage(Context context, String path, ImageView imageView, Drawable errorDefin, int imgHeight, int imgWidth) {
        // Disk caching is off, so each call decodes the file at path again; errorDefin is shown
        // both while loading and on failure.
        Glide.with(context)
                .load(path)
                .placeholder(errorDefin)
                .error(errorDefin)
                .override(imgHeight, imgWidth)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop()
                .into(imageView);
    }
}
