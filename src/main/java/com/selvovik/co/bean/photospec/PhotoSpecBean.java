/*
 * One row of the photo specification list. PhotoSpecListWrapper holds these in its list field, and
 * the Gson parse of the response data in ClientRequestAPI.getRequestPhotoSpecList fills them. Each
 * field is a plain value with a getter and setter and no checks, so the counts hold whatever the
 * server sent. A count missing from the JSON stays 0 and a missing string stays null.
 */
package com.selvovik.co.bean.photospec;

import java.io.Serializable;

/**
 * Implements Serializable, and every field is an int or a String, so an instance serializes with
 * no further work.
 */
public class PhotoSpecBean implements Serializable {

    private int spec_id;
    private String spec_name;
    private String spec_code;

    /**
     * These three counts are stored as received; nothing here relates them to each other or keeps
     * them in range.
     */
    private int total_items_count;
    private int required_item_count;
    private int required_image_count;

    /**
     * Uploaded and remaining counts are stored separately rather than computed, so changing one
     * through its setter does not change the other.
     */
    private int uploaded_image_count;
    private int remaining_image_count;

    private String status_label;

    private String last_update_operator_name;
    /**
     * Kept as text exactly as received; no date parsing happens here.
     */
    private String last_update_time;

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

    public String getSpec_code() {
        return spec_code;
    }

    public void setSpec_code(String spec_code) {
        this.spec_code = spec_code;
    }

    public int getTotal_items_count() {
        return total_items_count;
    }

    public void setTotal_items_count(int total_items_count) {
        this.total_items_count = total_items_count;
    }

    public int getRequired_item_count() {
        return required_item_count;
    }

    public void setRequired_item_count(int required_item_count) {
        this.required_item_count = required_item_count;
    }

    public int getRequired_image_count() {
        return required_image_count;
    }

    public void setRequired_image_count(int required_image_count) {
        this.required_image_count = required_image_count;
    }

    public int getUploaded_image_count() {
        return uploaded_image_count;
    }

    public void setUploaded_image_count(int uploaded_image_count) {
        this.uploaded_image_count = uploaded_image_count;
    }

    public int getRemaining_image_count() {
        return remaining_image_count;
    }

    public void setRemaining_image_count(int remaining_image_count) {
        this.remaining_image_count = remaining_image_count;
    }

    public String getStatus_label() {
        return status_label;
    }

    public void setStatus_label(String status_label) {
        this.status_label = status_label;
    }

    public String getLast_update_operator_name() {
        return last_update_operator_name;
    }

    public void setLast_update_operator_name(String last_update_operator_name) {
        this.last_update_operator_name = last_update_operator_name;
    }

    public String getLast_update_time() {
        return last_update_time;
    }

    public void setLast_update_time(String last_update_time) {
        this.last_update_time = last_update_time;
    }
}
