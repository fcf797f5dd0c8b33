/*
 * Holds one page of an MOU's contracts. Gson fills list from the "data" key, next to pageNumber
 * and pageTotal.
 */
package com.selvovik.co.bean.mou;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of an MOU's contracts.
 */
public class MouContractListWrapper {
    @SerializedName("data")
    private List<MouContractListItemBean> list;
    private int pageNumber;
    private int pageTotal;

    public List<MouContractListItemBean> getList() {
        return list;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageTotal() {
        return pageTotal;
    }
}
