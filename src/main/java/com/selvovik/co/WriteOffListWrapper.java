package com.selvovik.co;

import com.google.gson.annotations.SerializedName;
import com.selvovik.co.bean.WriteOffBean;

import java.util.List;

/**
 * One page of a write-off list, with the number of items waiting in each tab.
 */
public class WriteOffListWrapper {
    @SerializedName("list")
    private List<WriteOffBean> writeOffBeans;
    @SerializedName("pageNumber")
    private int currentPage;
    @SerializedName("pageTotal")
    private int pageCount;
    private String notify;

    public List<WriteOffBean> getWriteOffBeans() {
        return writeOffBeans;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public String getNotify() {
        return notify;
    }
}
