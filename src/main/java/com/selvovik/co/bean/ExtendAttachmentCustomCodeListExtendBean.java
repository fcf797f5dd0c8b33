/*
 * Holds one custom-code option, with a code, contract code id, description, extend id and display
 * title. Plain accessors set and read these fields. The ISelectItem methods show show_title as the
 * label and report extend_id as the value.
 */
package com.selvovik.co.bean;

import android.content.Context;

import com.selvovik.co.widget.editor.ISelectItem;

import java.io.Serializable;

public class ExtendAttachmentCustomCodeListExtendBean implements ISelectItem , Serializable {

    /**
     * No SerializedName annotations are present, so any mapping by field name uses these
     * snake_case names exactly as written.
     */
    String code;
    String contract_code_id;
    String description;
    String extend_id;
    String show_title;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContract_code_id() {
        return contract_code_id;
    }

    public void setContract_code_id(String contract_code_id) {
        this.contract_code_id = contract_code_id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExtend_id() {
        return extend_id;
    }

    public void setExtend_id(String extend_id) {
        this.extend_id = extend_id;
    }

    public String getShow_title() {
        return show_title;
    }

    public void setShow_title(String show_title) {
        this.show_title = show_title;
    }

    /**
     * The label shown is show_title, while getValue returns extend_id.
     */
    @Override
    public String getText(Context context) {
        // Returns null when show_title was never set. The Context argument is not used.
        return show_title;
    }

    @Override
    public String getValue() {
        // Selection code gets extend_id, not code or contract_code_id, so two entries with the
        // same extend_id look alike by value.
        return extend_id;
    }
}
