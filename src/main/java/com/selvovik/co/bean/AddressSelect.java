/*
 * Adapts an address tree node to ISelectItem: getText shows its name in the current language,
 * taken from a JSON alias map, and getValue supplies pid.
 */
package com.selvovik.co.bean;

import android.content.Context;

import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.widget.editor.ISelectItem;

import org.json.JSONObject;

public class AddressSelect implements ISelectItem {

    private String uid;
    private String pid;
    private String nodeTextAlias;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getNodeTextAlias() {
        return nodeTextAlias;
    }

    public void setNodeTextAlias(String nodeTextAlias) {
        this.nodeTextAlias = nodeTextAlias;
    }

    /**
     * The context argument is not read; the language comes from GlobalModel.LANGMODEL.
     */
    public String getAddress(Context context) {
        String address;
        // 根据不同语言去显示
        String langModel = GlobalModel.LANGMODEL;
        // A "zh_cn" setting reads the "en" alias; unlike AddressSelectBean, an empty setting is
        // not remapped and is used as the key as it is.
        if ("zh_cn".equals(langModel)) {
            langModel = "en";
        }
        try {
            JSONObject aliases = new JSONObject(getNodeTextAlias());
            address = (String) aliases.get(langModel);
        } catch (Exception e) {
            // A null or malformed alias string, a missing language key or a non-string value all
            // give an empty name.
            address = "";
        }
        return address;
    }

    @Override
    public String getText(Context context) {
        return getAddress(context);
    }

    @Override
    public String getValue() {
        // The value handed to the selector is pid, not uid.
        return getPid();
    }
}
