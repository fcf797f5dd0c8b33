/*
 * Holds the two attachment lists of an advance-tracking record, one of
 * AdvanceTrackingBeforeAttachmentBean items and one of AdvanceTrackingFinalAttachmentBean items;
 * the getters and setters only store and return the list references.
 */
package com.selvovik.co.bean.task;

import java.io.Serializable;
import java.util.List;

/**
 * 附件数据，含两个集合：attachment_list 与 attachment_final_list。
 */
public class AdvanceTrackingAttachmentWrapperBean implements Serializable {

    private List<AdvanceTrackingBeforeAttachmentBean> attachment_list;

    private List<AdvanceTrackingFinalAttachmentBean> attachment_final_list;

    /**
     * Returns the stored reference itself, so it is null until set and changes made through it
     * show up in this bean.
     */
    public List<AdvanceTrackingBeforeAttachmentBean> getAttachment_list() {
        return attachment_list;
    }

    public void setAttachment_list(List<AdvanceTrackingBeforeAttachmentBean> attachment_list) {
        this.attachment_list = attachment_list;
    }

    public List<AdvanceTrackingFinalAttachmentBean> getAttachment_final_list() {
        return attachment_final_list;
    }

    public void setAttachment_final_list(List<AdvanceTrackingFinalAttachmentBean> attachment_final_list) {
        this.attachment_final_list = attachment_final_list;
    }
}
