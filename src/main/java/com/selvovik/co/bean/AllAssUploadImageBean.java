/*
 * Serializable description of one image slot in an asset form, adding a field name, a label, a
 * required flag, a sample image and a display-only entry to what UploadBean carries.
 */
package com.selvovik.co.bean;

import com.selvovik.co.bean.asset.AssetImageShowBean;

import java.io.Serializable;

public class AllAssUploadImageBean extends UploadBean implements Serializable {

    private String field_name;
    private String filed_label;
    /**
     * An int flag that this class stores without interpreting.
     */
    private int is_required;
    private String sample_image;
    /**
     * Holds an AssetImageShowBean; toString leaves it out, as it leaves out any UploadBean state.
     */
    private AssetImageShowBean only_show_arr;


    public String getField_name() {
        return field_name;
    }

    public void setField_name(String field_name) {
        this.field_name = field_name;
    }

    public String getFiled_label() {
        return filed_label;
    }

    public void setFiled_label(String filed_label) {
        this.filed_label = filed_label;
    }

    public int getIs_required() {
        return is_required;
    }

    public void setIs_required(int is_required) {
        this.is_required = is_required;
    }

    public String getSample_image() {
        return sample_image;
    }

    public void setSample_image(String sample_image) {
        this.sample_image = sample_image;
    }

    public AssetImageShowBean getOnly_show_arr() {
        return only_show_arr;
    }

    public void setOnly_show_arr(AssetImageShowBean only_show_arr) {
        this.only_show_arr = only_show_arr;
    }

    /**
     * Prints only the four scalar fields declared here.
     */
    @Override
    public String toString() {
        return "AllAssUploadImageBean{" +
                "field_name='" + field_name + '\'' +
                ", filed_label='" + filed_label + '\'' +
                ", is_required=" + is_required +
                ", sample_image='" + sample_image + '\'' +
                '}';
    }
}
