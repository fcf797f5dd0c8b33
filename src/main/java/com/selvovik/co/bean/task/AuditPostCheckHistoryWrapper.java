package com.selvovik.co.bean.task;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of an asset's audit post-check log history.
 */
public class AuditPostCheckHistoryWrapper {
    @SerializedName("data")
    private List<AuditPostCheckBean> list;
    private int pageNumber;
    private int pageTotal;

    public List<AuditPostCheckBean> getList() {
        return list;
    }

    public int getPageNumber() {
        return pageNumber;
    }
}
