/*
 * Describes one attachment file record: its extension, file reference, name, creation time and
 * creator, the credit request it belongs to, a ref id with a table code, and its own uid. It
 * carries no logic. Every getter returns the stored string and every setter replaces it.
 */
package com.selvovik.co.bean;

import java.io.Serializable;

public class ExtendAttachmentFileBean implements Serializable {

    /**
     * All fields, including the ids and the time, are strings, so nothing here checks their format
     * or turns them into numbers or dates.
     */
    String attachment_extension;
    String attachment_file;
    String attachment_name;
    /**
     * Kept exactly as supplied. Compare or sort only after parsing, since the format is not fixed
     * here.
     */
    String create_time;
    String creator_id;
    String creator_name;
    String credit_request_id;
    /**
     * ref_id is stored next to table_code. Nothing in this class links the two or checks that they
     * agree.
     */
    String ref_id;
    String table_code;
    /**
     * Package-private like the other fields, so code in the same package can also reach it without
     * the accessors.
     */
    String uid;

    public String getAttachment_extension() {
        return attachment_extension;
    }

    public void setAttachment_extension(String attachment_extension) {
        this.attachment_extension = attachment_extension;
    }

    public String getAttachment_file() {
        return attachment_file;
    }

    public void setAttachment_file(String attachment_file) {
        this.attachment_file = attachment_file;
    }

    public String getAttachment_name() {
        return attachment_name;
    }

    public void setAttachment_name(String attachment_name) {
        this.attachment_name = attachment_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreator_id() {
        return creator_id;
    }

    public void setCreator_id(String creator_id) {
        this.creator_id = creator_id;
    }

    public String getCreator_name() {
        return creator_name;
    }

    public void setCreator_name(String creator_name) {
        this.creator_name = creator_name;
    }

    public String getCredit_request_id() {
        return credit_request_id;
    }

    public void setCredit_request_id(String credit_request_id) {
        this.credit_request_id = credit_request_id;
    }

    public String getRef_id() {
        return ref_id;
    }

    public void setRef_id(String ref_id) {
        this.ref_id = ref_id;
    }

    public String getTable_code() {
        return table_code;
    }

    public void setTable_code(String table_code) {
        this.table_code = table_code;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
