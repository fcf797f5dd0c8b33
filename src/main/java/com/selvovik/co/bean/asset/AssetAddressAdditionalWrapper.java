/*
 * Holds one page of additional-address records. Gson fills list from the "data" key, and
 * pageNumber and pageTotal carry the page position alongside the items.
 */
package com.selvovik.co.bean.asset;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of an asset's additional addresses.
 */
public class AssetAddressAdditionalWrapper {
    @SerializedName("data")
    private List<AssetAdditionAddressBean> list;
    private int pageNumber;
    private int pageTotal;

    public List<AssetAdditionAddressBean> getList() {
        return list;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageTotal() {
        return pageTotal;
    }
}
