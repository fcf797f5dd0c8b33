/*
 * Rules and photos for one item within a photo specification: a minimum and maximum photo count, a
 * sort key, a sample image link and two photo lists. Server-side photos arrive as
 * UploadedPhotoBean entries through the parse of PhotoSpecDetailWrapper.items.
 * local_pending_images holds local image strings. isRequired and isUploadDisabled read only the
 * count fields.
 */
package com.selvovik.co.bean.photospec;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhotoSpecItemBean implements Serializable {

    private int item_id;
    private String item_title;
    private int sort;

    /**
     * min_count feeds isRequired and max_count feeds isUploadDisabled; neither is checked against
     * the other or against uploaded_count.
     */
    private int min_count;
    private int max_count;

    private int uploaded_count;
    private int can_upload;

    private String sample_image_url;

    /**
     * 服务端已经保存成功的照片 (server uploaded)
     */
    private List<UploadedPhotoBean> uploaded_images;

    /**
     * 仅本地待提交的照片 (local pending uris)
     */
    private List<String> local_pending_images = new ArrayList<>();

    public int getItem_id() {
        return item_id;
    }

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public String getItem_title() {
        return item_title;
    }

    public void setItem_title(String item_title) {
        this.item_title = item_title;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getMin_count() {
        return min_count;
    }

    public void setMin_count(int min_count) {
        this.min_count = min_count;
    }

    public int getMax_count() {
        return max_count;
    }

    public void setMax_count(int max_count) {
        this.max_count = max_count;
    }

    public int getUploaded_count() {
        return uploaded_count;
    }

    public void setUploaded_count(int uploaded_count) {
        this.uploaded_count = uploaded_count;
    }

    public int getCan_upload() {
        return can_upload;
    }

    public void setCan_upload(int can_upload) {
        this.can_upload = can_upload;
    }

    public String getSample_image_url() {
        return sample_image_url;
    }

    public void setSample_image_url(String sample_image_url) {
        this.sample_image_url = sample_image_url;
    }

    public List<UploadedPhotoBean> getUploaded_images() {
        return uploaded_images;
    }

    public void setUploaded_images(List<UploadedPhotoBean> uploaded_images) {
        this.uploaded_images = uploaded_images;
    }

    /**
     * A null list is replaced with a new empty ArrayList, so callers can add to the returned list
     * directly. The null might come from setLocal_pending_images(null) or from a parse that stores
     * an explicit null. getUploaded_images has no such guard and may return null.
     */
    public List<String> getLocal_pending_images() {
        if (local_pending_images == null) {
            local_pending_images = new ArrayList<>();
        }
        return local_pending_images;
    }

    public void setLocal_pending_images(List<String> local_pending_images) {
        this.local_pending_images = local_pending_images;
    }

    /**
     * 必填：min_count >= 1
     */
    public boolean isRequired() {
        // Example: min_count 0 or any negative value gives false, while 1 or 3 gives true.
        return min_count >= 1;
    }

    /**
     * 禁止上传：max_count = 0
     */
    public boolean isUploadDisabled() {
        // Only exactly 0 counts as disabled, so a negative max_count reads as enabled. An item
        // with min_count 1 and max_count 0 is both required and disabled, because the two checks
        // are independent.
        return max_count == 0;
    }
}
