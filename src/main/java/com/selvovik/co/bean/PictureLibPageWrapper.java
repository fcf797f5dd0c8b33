/*
 * Wraps one page of PictureLib results with its paging counters; Gson reads these from JSON using
 * the keys given in @SerializedName.
 */
package com.selvovik.co.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PictureLibPageWrapper implements Serializable {
    /**
     * There are no setters, so these fields are filled only by Gson. A missing key leaves data
     * null or a count at 0.
     */
    @SerializedName("data")
    private List<PictureLib> data;

    @SerializedName("total")
    private int total;// 总记录数
    @SerializedName("pageTotal")
    private int pageTotal;// 总页数
    @SerializedName("pageNumber")
    private int pageNumber;// 页数
    @SerializedName("pageSize")
    private int pageSize;// 每页条数

    public List<PictureLib> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }
}
