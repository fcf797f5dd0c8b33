/*
 * Names one stored file of a log by its display name and file reference; uid is held but has no
 * getter.
 */
package com.selvovik.co.bean.task;

import java.io.Serializable;

/**
 * A file attached to an overdue log.
 */
public class AttachmentBean implements Serializable {
    private String uid;
    private String attachment_name;
    private String attachment_file;

    public String getAttachment_name() {
        return attachment_name;
    }

    public String getAttachment_file() {
        return attachment_file;
    }
}
