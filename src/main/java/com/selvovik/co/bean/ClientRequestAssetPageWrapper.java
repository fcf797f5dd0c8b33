package com.selvovik.co.bean;

import java.util.List;

/**
 * One page of a member's assets to choose from for a credit request.
 */
public class ClientRequestAssetPageWrapper {
    private List<ClientRequestAssetSelectBean> data;
    private int total;
    private int pageTotal;
    private int pageNumber;
    private int pageSize;

    public List<ClientRequestAssetSelectBean> getData() {
        return data;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public int getPageNumber() {
        return pageNumber;
    }
}
