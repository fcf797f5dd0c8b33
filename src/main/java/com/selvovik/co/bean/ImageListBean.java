/*
 * Image record that adds key, owner, rental, reference and sample data to the upload state it
 * inherits from UploadBean. Its override of setImageUrlPathValue writes the path both to the
 * parent and to image_url, so the two match after that call. toString reports only part of the
 * fields.
 */
package com.selvovik.co.bean;

import java.io.Serializable;

public class ImageListBean extends UploadBean implements Serializable {

    private String image_key;
    private String uid;
    private String rental_id;
    private String image_url;
    /**
     * image_source and is_sample start at 0 and change only through their setters.
     */
    private int image_source = 0;

    private int is_sample = 0; //是否前端样本加入的默认值 1 样本其他是0
    private String show_image_key;
    private String ref_id;
    private String ref_type;      //参考类型

    public String getRef_type() {
        return ref_type;
    }

    public void setRef_type(String ref_type) {
        this.ref_type = ref_type;
    }

    public String getRef_id() {
        return ref_id;
    }

    public void setRef_id(String ref_id) {
        this.ref_id = ref_id;
    }

    public String getShow_image_key() {
        return show_image_key;
    }

    public void setShow_image_key(String show_image_key) {
        this.show_image_key = show_image_key;
    }

    public int getIs_sample() {
        return is_sample;
    }

    public void setIs_sample(int is_sample) {
        this.is_sample = is_sample;
    }

    public String getImage_key() {
        return image_key;
    }

    public void setImage_key(String image_key) {
        this.image_key = image_key;
    }

    public int getImage_source() {
        return image_source;
    }

    public void setImage_source(int image_source) {
        this.image_source = image_source;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRental_id() {
        return rental_id;
    }

    public void setRental_id(String rental_id) {
        this.rental_id = rental_id;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
    @Override
    public void setImageUrlPathValue(String imageUrlPathValue) {
        // The parent is updated first, then image_url is set to the same text, so
        // getImageUrlPathValue and getImage_url agree afterwards. Calling setImage_url alone
        // updates only image_url, and the two can then differ.
        super.setImageUrlPathValue(imageUrlPathValue);
        setImage_url(imageUrlPathValue);
    }

    @Override
    public String toString() {
        // is_sample, show_image_key, ref_id and ref_type are left out of this text.
        return "ImageListBean{" +
                "image_key='" + image_key + '\'' +
                ", uid='" + uid + '\'' +
                ", rental_id='" + rental_id + '\'' +
                ", image_url='" + image_url + '\'' +
                ", imageUrlPathValue='" + getImageUrlPathValue() + '\'' +
                ", image_source=" + image_source +
                '}';
    }
}
