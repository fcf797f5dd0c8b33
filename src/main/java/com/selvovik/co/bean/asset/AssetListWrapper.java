/*
 * Holds one page of a member's assets grouped by type, with paging numbers and settable fields.
 */
package com.selvovik.co.bean.asset;

import com.selvovik.co.bean.AllAssetsBeam;

import java.util.List;

/**
 * One page of a member's assets grouped by asset type.
 */
public class AssetListWrapper {
    /**
     * total is a String while the page counters are ints; total and pageSize have setters but no
     * getters here.
     */
    private String total;
    private int pageTotal;
    private int pageNumber;
    private int pageSize;
    /**
     * Stays null until setList is called or a list is deserialized into it.
     */
    private List<AllAssetsBeam> list;

    public void setTotal(String total) {
        this.total = total;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<AllAssetsBeam> getList() {
        return list;
    }

    public void setList(List<AllAssetsBeam> list) {
        this.list = list;
    }
}
