/*
 * Holds one page of MOUs. Here the annotations work in reverse: camelCase JSON keys such as
 * pageNumber fill snake_case fields, and page_size has no getter.
 */
package com.selvovik.co.bean.mou;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of MOUs.
 */
public class MouListWrapper {
    @SerializedName("data")
    private List<MouListItemBean> list;
    @SerializedName("pageNumber")
    private int page_number;
    @SerializedName("pageTotal")
    private int page_total;
    @SerializedName("pageSize")
    private int page_size;

    public List<MouListItemBean> getList() {
        return list;
    }

    public int getPage_number() {
        return page_number;
    }

    public int getPage_total() {
        return page_total;
    }
}
