/*
 * Plain mutable holder with a getter and a setter for every field, so a form can fill one in,
 * change the answers in place and read them back.
 */
package com.selvovik.co.bean;

import java.util.List;

/**
 * One field of an income/industry research form: its key, label, input type, the officer's
 * answer (edit) and the client's answer (editClient).
 */
public class IndustryInfo {
    private String key;
    private String value;
    private String type;
    /**
     * edit and editClient are stored apart, so setting one never touches the other; both start
     * null until they are set.
     */
    private String edit;
    private String editClient;
    /**
     * This list starts null and stays null until setSelectList is called, so a caller must check
     * it before iterating over it.
     */
    private List<DownSelectBean> selectList;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEdit() {
        return edit;
    }

    public void setEdit(String edit) {
        this.edit = edit;
    }

    public String getEditClient() {
        return editClient;
    }

    public void setEditClient(String editClient) {
        this.editClient = editClient;
    }

    public List<DownSelectBean> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<DownSelectBean> selectList) {
        this.selectList = selectList;
    }
}
