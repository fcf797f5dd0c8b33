/*
 * Detail of one photo specification for one request. The Gson parse in ClientRequestAPI fills it
 * from both getRequestPhotoSpecDetail and submitRequestPhoto, so the same shape describes a
 * specification before and after a submission. Per-item rules and photos are nested as
 * PhotoSpecItemBean entries in items, and saved_photos lists UploadedPhotoBean entries separately.
 */
package com.selvovik.co.bean.photospec;

import java.io.Serializable;
import java.util.List;

public class PhotoSpecDetailWrapper implements Serializable {

    private int request_id;
    private int spec_id;
    private String spec_name;
    private String spec_description;

    /**
     * These totals are stored as received and are not derived from items, so they can differ from
     * a count taken over that list.
     */
    private int total_required_count;
    private int uploaded_count;
    private int remaining_required_count;

    /**
     * This list stays null when the JSON lacks it, and so does saved_photos. Neither has a default
     * value or a null-safe getter, unlike PhotoSpecItemBean.getLocal_pending_images.
     */
    private List<PhotoSpecItemBean> items;

    /**
     * saved_count is held apart from saved_photos and is never checked against its size.
     */
    private int saved_count;
    private List<UploadedPhotoBean> saved_photos;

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

    public String getSpec_name() {
        return spec_name;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public String getSpec_description() {
        return spec_description;
    }

    public void setSpec_description(String spec_description) {
        this.spec_description = spec_description;
    }

    public int getTotal_required_count() {
        return total_required_count;
    }

    public void setTotal_required_count(int total_required_count) {
        this.total_required_count = total_required_count;
    }

    public int getUploaded_count() {
        return uploaded_count;
    }

    public void setUploaded_count(int uploaded_count) {
        this.uploaded_count = uploaded_count;
    }

    public int getRemaining_required_count() {
        return remaining_required_count;
    }

    public void setRemaining_required_count(int remaining_required_count) {
        this.remaining_required_count = remaining_required_count;
    }


    public List<PhotoSpecItemBean> getItems() {
        return items;
    }

    public void setItems(List<PhotoSpecItemBean> items) {
        this.items = items;
    }

    public int getSaved_count() {
        return saved_count;
    }

    public void setSaved_count(int saved_count) {
        this.saved_count = saved_count;
    }

    public List<UploadedPhotoBean> getSaved_photos() {
        return saved_photos;
    }

    public void setSaved_photos(List<UploadedPhotoBean> saved_photos) {
        this.saved_photos = saved_photos;
    }
}
