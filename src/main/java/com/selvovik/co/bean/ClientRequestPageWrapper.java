/*
 * Holds one page of credit requests together with paging numbers and a flag for adding a new
 * request.
 */
package com.selvovik.co.bean;

import java.util.List;

/**
 * One page of a member's credit requests.
 */
public class ClientRequestPageWrapper {
    /**
     * An int flag, not a boolean; this class gives no rule for its values.
     */
    private int is_can_add_new_request;
    private List<ClientRequest> data;
    /**
     * total and pageSize are kept but have no getters.
     */
    private int total;
    private int pageTotal;
    private int pageNumber;
    private int pageSize;

    public int getIs_can_add_new_request() {
        return is_can_add_new_request;
    }

    public List<ClientRequest> getData() {
        return data;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public int getPageNumber() {
        return pageNumber;
    }
}
