/*
 * Holds one extended attachment of a member as read-only data. Its photos and its files come in
 * two separate lists, and ext_type is an int code. There are getters for every field but none for
 * setting them.
 */
package com.selvovik.co.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An extended attachment of a member (title, type, amount, remark, photos and files).
 */
public class ExtendAttachment implements Serializable {
    private String uid;
    private String title;
    /**
     * An int code, while ext_amount is a String, so the amount needs parsing before any
     * arithmetic.
     */
    private int ext_type;
    private String ext_amount;
    private String remark;
    private String create_time;
    private String update_operator_name;
    /**
     * title_id sits beside title, the id form and the text form of the same attachment title.
     */
    private String title_id;
    private List<ImageListBean> image_list;
    /**
     * Kept apart from image_list, so photos and other files are listed separately.
     */
    private List<ExtendAttachmentFileBean> attachment_list;

    public String getUid() {
        return uid;
    }

    public String getTitle_id() {
        return title_id;
    }

    public List<ImageListBean> getImage_list() {
        return image_list;
    }

    public List<ExtendAttachmentFileBean> getAttachment_list() {
        return attachment_list;
    }

    public String getTitle() {
        return title;
    }

    public int getExt_type() {
        return ext_type;
    }

    public String getExt_amount() {
        return ext_amount;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUpdate_operator_name() {
        return update_operator_name;
    }
}
