/*
 * Holds one pre-advance attachment entry as read from the data: text for title, type, relative
 * name, amount and remark, plus its own custom fields, images and files. Nothing in the class
 * assigns a field, so each keeps what deserialization wrote into it, or null.
 */
package com.selvovik.co.bean.task;

import com.selvovik.co.bean.ExtendAttachmentFileBean;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.custom.CustomDataBean;

import java.io.Serializable;
import java.util.List;

/**
 * An item of attachment_list (attachments given before the advance).
 */
public class AdvanceTrackingBeforeAttachmentBean implements Serializable {
    private String title;
    private String ext_type;
    private String relative_name;
    /**
     * The amount stays a string; no parsing or currency handling happens here.
     */
    private String ext_amount;
    private String remark;
    private List<CustomDataBean> custom_code_list;
    private List<ImageListBean> image_list;
    /**
     * A second level of files under this entry, separate from the outer attachment_list that holds
     * the entry itself.
     */
    private List<ExtendAttachmentFileBean> attachment_list;

    public String getTitle() {
        return title;
    }

    public String getExt_type() {
        return ext_type;
    }

    public String getRelative_name() {
        return relative_name;
    }

    public String getExt_amount() {
        return ext_amount;
    }

    public String getRemark() {
        return remark;
    }

    public List<CustomDataBean> getCustom_code_list() {
        return custom_code_list;
    }

    public List<ImageListBean> getImage_list() {
        return image_list;
    }

    public List<ExtendAttachmentFileBean> getAttachment_list() {
        return attachment_list;
    }
}
