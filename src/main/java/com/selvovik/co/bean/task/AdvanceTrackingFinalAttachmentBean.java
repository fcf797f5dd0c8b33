/*
 * Describes one final attachment entry: a title, a remark, custom code data, images and attached
 * files, each list kept by reference with plain accessors.
 */
package com.selvovik.co.bean.task;

import com.google.gson.annotations.SerializedName;
import com.selvovik.co.bean.ExtendAttachmentFileBean;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.custom.CustomDataBean;

import java.io.Serializable;
import java.util.List;

/**
 * attachment_final_list 中的附件项。
 */
public class AdvanceTrackingFinalAttachmentBean implements Serializable {

    private String title;

    private String remark;

    private List<CustomDataBean> custom_code_list;

    /**
     * The annotation names the JSON key explicitly; it matches the field name, so renaming this
     * Java field would not change the key Gson reads.
     */
    @SerializedName("images_list")
    private List<ImageListBean> images_list;

    /**
     * Same key name as the wrapper's attachment_list, but here it holds ExtendAttachmentFileBean
     * items, so the element type depends on the nesting level.
     */
    private List<ExtendAttachmentFileBean> attachment_list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<CustomDataBean> getCustom_code_list() {
        return custom_code_list;
    }

    public void setCustom_code_list(List<CustomDataBean> custom_code_list) {
        this.custom_code_list = custom_code_list;
    }

    public List<ImageListBean> getImages_list() {
        return images_list;
    }

    public void setImages_list(List<ImageListBean> images_list) {
        this.images_list = images_list;
    }

    public List<ExtendAttachmentFileBean> getAttachment_list() {
        return attachment_list;
    }

    public void setAttachment_list(List<ExtendAttachmentFileBean> attachment_list) {
        this.attachment_list = attachment_list;
    }
}
