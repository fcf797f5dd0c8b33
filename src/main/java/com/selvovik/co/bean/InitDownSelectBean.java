/*
 * getValue returns itemCode. getText first asks InitUtil.jsonLanguage for text built from
 * itemNameJson with the given Context, and falls back to itemName when that result is null or
 * empty.
 */
package com.selvovik.co.bean;

import android.content.Context;
import android.text.TextUtils;
import com.selvovik.co.utils.InitUtil;
import com.selvovik.co.widget.editor.ISelectItem;

/**
 * A choice of one of the system data's plain lists (education degree, school type, transport type).
 */
public class InitDownSelectBean implements ISelectItem {
    private String itemCode;
    private String itemName;
    private String itemNameJson;

    @Override
    public String getText(Context context) {
        // For example, if jsonLanguage returns "" for this context, TextUtils.isEmpty is true and
        // itemName is shown, even when itemName is itself null.
        String text = InitUtil.jsonLanguage(context, getItemNameJson());
        return !TextUtils.isEmpty(text) ? text : getItemName();
    }

    @Override
    public String getValue() {
        return getItemCode();
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemNameJson() {
        return itemNameJson;
    }
}
