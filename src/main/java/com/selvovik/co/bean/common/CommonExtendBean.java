/*
 * Serializable record of nine String fields, each with a plain getter and setter that store and
 * return the value unchanged, with no validation, parsing or defaults. Every field starts as null
 * until set.
 */
package com.selvovik.co.bean.common;

import java.io.Serializable;

/**
 * Implements Serializable so instances can travel through Java serialization. Since every field is
 * a String, values such as update_time are kept as text and never parsed into dates here.
 */
public class CommonExtendBean implements Serializable {
    private String uid;
    private String asset_id;
    private String data_type;
    private String cate_code;
    private String code_title;
    /**
     * code_extend_code and code_extend_title are set and read independently, and nothing here
     * keeps them consistent with cate_code or code_title.
     */
    private String code_extend_code;

    private String code_extend_title;
    /**
     * input_value is stored as plain text whatever data_type holds, so any conversion by type is
     * left to the caller.
     */
    private String input_value;
    private String update_time;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAsset_id() {
        return asset_id;
    }

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }

    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public String getCate_code() {
        return cate_code;
    }

    public void setCate_code(String cate_code) {
        this.cate_code = cate_code;
    }

    public String getCode_title() {
        return code_title;
    }

    public void setCode_title(String code_title) {
        this.code_title = code_title;
    }

    public String getCode_extend_code() {
        return code_extend_code;
    }

    public void setCode_extend_code(String code_extend_code) {
        this.code_extend_code = code_extend_code;
    }

    public String getCode_extend_title() {
        return code_extend_title;
    }

    public void setCode_extend_title(String code_extend_title) {
        this.code_extend_title = code_extend_title;
    }

    public String getInput_value() {
        return input_value;
    }

    public void setInput_value(String input_value) {
        this.input_value = input_value;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
