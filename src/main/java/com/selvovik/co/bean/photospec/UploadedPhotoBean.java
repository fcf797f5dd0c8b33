/*
 * One photo stored on the server, identified by photo_id and tagged with the request,
 * specification and item it belongs to. It appears in PhotoSpecItemBean.uploaded_images and
 * PhotoSpecDetailWrapper.saved_photos, both filled by the Gson parse in ClientRequestAPI, and
 * holds only values with getters and setters.
 */
package com.selvovik.co.bean.photospec;

import java.io.Serializable;

public class UploadedPhotoBean implements Serializable {

    private int photo_id;
    private int request_id;
    private int spec_id;
    /**
     * These three ids tie the photo to its owner; nothing here checks that they match the
     * enclosing item or specification.
     */
    private int item_id;
    private String image_url;
    private String upload_time;
    private String operator_name;

    public int getPhoto_id() {
        return photo_id;
    }

    public void setPhoto_id(int photo_id) {
        this.photo_id = photo_id;
    }

    public int getRequest_id() {
        return request_id;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }

    public int getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(int spec_id) {
        this.spec_id = spec_id;
    }

    public int getItem_id() {
        return item_id;
    }

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getUpload_time() {
        return upload_time;
    }

    public void setUpload_time(String upload_time) {
        this.upload_time = upload_time;
    }

    public String getOperator_name() {
        return operator_name;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }
}
