/*
 * Holds one page of an MOU's change history. Gson fills list from the "data" key, next to
 * pageNumber and pageTotal.
 */
package com.selvovik.co.bean.mou;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of an MOU's change history.
 */
public class MouHistoryListWrapper {
    @SerializedName("data")
    private List<MouHistoryListItemBean> list;
    private int pageNumber;
    private int pageTotal;

    public List<MouHistoryListItemBean> getList() {
        return list;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageTotal() {
        return pageTotal;
    }
}
