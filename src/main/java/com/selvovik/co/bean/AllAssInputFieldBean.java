/*
 * Describes one input field of an asset form: its name, label, type, select options and flags,
 * together with the value entered for it. Every property but uploadStr has a setter meant for
 * defining the field, and uploadStr is a mutable slot that gets filled as the form is filled in.
 */
package com.selvovik.co.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One input field of an asset type's form; uploadStr holds what the officer entered.
 */
public class AllAssInputFieldBean implements Serializable {
    private String field_name;
    private String field_label;
    private String field_type;
    /**
     * Options for fields that offer a list to pick from. It can be set but not read back through
     * this class.
     */
    private List<SelectListBean> select_list;
    private String value_type;
    /**
     * An int flag, with 1 and 0 as plain integers, not a boolean. Only is_required has a getter;
     * is_search can only be set.
     */
    private int is_required;
    private int is_search;
    /**
     * Null until setUploadStr is called, so read it with a null check before sending it.
     */
    private String uploadStr;

    public String getField_name() {
        return field_name;
    }

    public void setField_name(String field_name) {
        this.field_name = field_name;
    }

    public void setField_label(String field_label) {
        this.field_label = field_label;
    }

    public void setField_type(String field_type) {
        this.field_type = field_type;
    }

    public void setSelect_list(List<SelectListBean> select_list) {
        this.select_list = select_list;
    }

    public void setValue_type(String value_type) {
        this.value_type = value_type;
    }

    public void setIs_required(int is_required) {
        this.is_required = is_required;
    }

    public void setIs_search(int is_search) {
        this.is_search = is_search;
    }

    public String getField_label() {
        return field_label;
    }

    public String getField_type() {
        return field_type;
    }

    public int getIs_required() {
        return is_required;
    }

    public String getUploadStr() {
        return uploadStr;
    }

    public void setUploadStr(String uploadStr) {
        this.uploadStr = uploadStr;
    }

    /**
     * One option: value is the code that is stored and name is the text that is shown.
     */
    public static class SelectListBean implements Serializable {
        private String value;
        private String name;

        public String getValue() {
            return value;
        }

        public String getName() {
            return name;
        }
    }
}
