/*
 * Carries one page of list rows plus paging numbers and two maps of totals, each keyed by a string
 * and holding AdvanceTrackingTotalBean values. Gson maps the camel-case keys data, pageNumber,
 * pageSize and pageTotal onto the snake-case fields, so the JSON names stay fixed if the Java
 * names change.
 */
package com.selvovik.co.bean.task;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 分页列表数据及汇总。
 */
public class AdvanceTrackingListWrapper implements Serializable {

    /**
     * The rows come from the key "data", not "list"; the getter name follows the field.
     */
    @SerializedName("data")
    private List<AdvanceTrackingListItemBean> list;

    /**
     * Primitive ints, so any paging value absent from the response stays 0.
     */
    @SerializedName("pageNumber")
    private int page_number;

    @SerializedName("pageSize")
    private int page_size;

    @SerializedName("pageTotal")
    private int page_total;

    /**
     * Both total maps use the same value type, and no key set is enforced here; a map that is not
     * supplied stays null.
     */
    private Map<String, AdvanceTrackingTotalBean> total_advance_disbursed_data;

    private Map<String, AdvanceTrackingTotalBean> total_pending_doc_data;

    public List<AdvanceTrackingListItemBean> getList() {
        return list;
    }

    public void setList(List<AdvanceTrackingListItemBean> list) {
        this.list = list;
    }

    public int getPage_number() {
        return page_number;
    }

    public void setPage_number(int page_number) {
        this.page_number = page_number;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public int getPage_total() {
        return page_total;
    }

    public void setPage_total(int page_total) {
        this.page_total = page_total;
    }

    public Map<String, AdvanceTrackingTotalBean> getTotal_advance_disbursed_data() {
        return total_advance_disbursed_data;
    }

    public void setTotal_advance_disbursed_data(Map<String, AdvanceTrackingTotalBean> total_advance_disbursed_data) {
        this.total_advance_disbursed_data = total_advance_disbursed_data;
    }

    public Map<String, AdvanceTrackingTotalBean> getTotal_pending_doc_data() {
        return total_pending_doc_data;
    }

    public void setTotal_pending_doc_data(Map<String, AdvanceTrackingTotalBean> total_pending_doc_data) {
        this.total_pending_doc_data = total_pending_doc_data;
    }
}
