/*
 * Carries one page of falling-due contracts with its paging counts; absent counts stay 0 and an
 * absent list stays null.
 */
package com.selvovik.co.bean.task;

import java.util.List;

/**
 * One page of falling-due contracts.
 */
public class FallingDueListWrapper {
    private List<FallingDueBean> list;
    private int pageNumber;
    private int pageTotal;
    /**
     * total is a count separate from pageTotal; both are taken as given.
     */
    private int total;

    public List<FallingDueBean> getList() {
        return list;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public int getTotal() {
        return total;
    }
}
