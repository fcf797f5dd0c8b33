/*
 * Maps one MOU history entry from JSON with Gson: the operation type, the table it touched, and
 * who made it and when. Each changed field is an entry in fieldData whose value holds the old and
 * new values together with their display titles.
 */
package com.selvovik.co.bean.mou;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

/**
 * One change of an MOU: what was done to which table, by whom and when, and the fields changed.
 */
public class MouHistoryListItemBean implements Serializable {
    @SerializedName("operate_type")
    private String operateType;
    @SerializedName("ref_table")
    private String refTable;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("create_user_name")
    private String createUserName;
    /**
     * Gson builds this map from a JSON object, one entry for each key, and leaves it null when the
     * key is absent.
     */
    @SerializedName("field_data")
    private Map<String, FieldDataBean> fieldData;

    public String getOperateType() {
        return operateType;
    }

    public String getRefTable() {
        return refTable;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public Map<String, FieldDataBean> getFieldData() {
        return fieldData;
    }

    /**
     * Each old and new value comes with a separate title field, so a raw code and its display text
     * are both available. For example, a raw value can be shown through oldValueTitle or
     * newValueTitle when that title is set.
     */
    public static class FieldDataBean implements Serializable {
        private String type;
        private String title;
        @SerializedName("old_value")
        private String oldValue;
        @SerializedName("old_value_title")
        private String oldValueTitle;
        @SerializedName("new_value")
        private String newValue;
        @SerializedName("new_value_title")
        private String newValueTitle;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getOldValue() {
            return oldValue;
        }

        public String getOldValueTitle() {
            return oldValueTitle;
        }

        public String getNewValue() {
            return newValue;
        }

        public String getNewValueTitle() {
            return newValueTitle;
        }
    }
}
