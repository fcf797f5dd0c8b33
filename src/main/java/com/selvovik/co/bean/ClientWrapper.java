/*
 * Maps one page of followed clients; @SerializedName binds the JSON keys list, total_pages and
 * current_page to Java-style field names.
 */
package com.selvovik.co.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the officer's followed clients.
 */
public class ClientWrapper {
    @SerializedName("list")
    private List<ClientItem> clientList;
    @SerializedName("total_pages")
    private int totalPage;
    /**
     * currentPage has no getter, so callers keep track of the page number themselves.
     */
    @SerializedName("current_page")
    private int currentPage;

    public List<ClientItem> getClientList() {
        return clientList;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
