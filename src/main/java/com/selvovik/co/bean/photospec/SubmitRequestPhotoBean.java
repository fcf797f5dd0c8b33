package com.selvovik.co.bean.photospec;

/**
 * A photo sent for an item of a request's photo spec.
 */
public class SubmitRequestPhotoBean {
    private int item_id;
    private String image_url;

    public SubmitRequestPhotoBean(int item_id, String image_url) {
        this.item_id = item_id;
        this.image_url = image_url;
    }
}
