/*
 * Wraps one typed group of selectable request assets and exposes it through the IAssetsGroup view.
 * getTypeName forwards type_name, getSelectedIds collects each asset's id in list order, and
 * getAssetList rebuilds the same assets as IClientRequestAsset elements. Both list methods iterate
 * the stored list, so it must be set before either is called.
 */
package com.selvovik.co.bean;

import java.util.ArrayList;
import java.util.List;

public class ClientRequestAssetGroupBean implements IAssetsGroup {

    private String type;
    private String type_name;
    private List<ClientRequestAssetSelectBean> list;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public List<ClientRequestAssetSelectBean> getList() {
        return list;
    }

    public void setList(List<ClientRequestAssetSelectBean> list) {
        this.list = list;
    }

    @Override
    public String getTypeName() {
        return getType_name();
    }

    @Override
    public List<String> getSelectedIds() {
        // Builds a new list on each call from getAssetId of every entry, which for this element
        // type is its uid. Iterating a null list throws NullPointerException. For example, entries
        // with uids "a" and "b" give ["a", "b"], and duplicates are kept.
        List<String> res = new ArrayList<>();
        for (ClientRequestAssetSelectBean assetsBean : getList()) {
            res.add(assetsBean.getAssetId());
        }
        return res;
    }

    @Override
    public List<IClientRequestAsset> getAssetList() {
        // Copies into a new List<IClientRequestAsset> because a List<ClientRequestAssetSelectBean>
        // is not assignable to that type. The returned list is separate, so adding to or removing
        // from it leaves this group's list unchanged.
        List<IClientRequestAsset> res = new ArrayList<>();
        res.addAll(getList());
        return res;
    }
}
