/*
 * A marital-status option for a picker, giving itemCode as the stored value and a label resolved
 * through the Context.
 */
package com.selvovik.co.bean;

import android.content.Context;
import android.text.TextUtils;

import com.selvovik.co.utils.InitUtil;
import com.selvovik.co.widget.editor.ISelectItem;

public class MaritalStatus implements ISelectItem {
    private String itemCode;
    private String itemName;
    private String itemNameJson;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemNameJson() {
        return itemNameJson;
    }

    public void setItemNameJson(String itemNameJson) {
        this.itemNameJson = itemNameJson;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    @Override
    public String getText(Context context) {
        // InitUtil.jsonLanguage resolves a string from itemNameJson with the Context. If that
        // comes back null or "", TextUtils.isEmpty treats both alike and itemName is returned
        // instead, which may itself be null.
        String text = InitUtil.jsonLanguage(context, getItemNameJson());
        return !TextUtils.isEmpty(text) ? text : getItemName();
    }

    @Override
    public String getValue() {
        return getItemCode();
    }
}
