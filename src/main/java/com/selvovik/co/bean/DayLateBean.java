/*
 * Maps a JSON option (item_key, item_title, is_default) onto a selectable entry that shows the
 * title and reports the key as its value.
 */
package com.selvovik.co.bean;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.selvovik.co.widget.editor.ISelectItem;

public class DayLateBean implements ISelectItem {

    @SerializedName("item_key")
    String itemKey;
    @SerializedName("item_title")
    String itemTitle;
    /**
     * The constructor leaves this at 0, so only JSON input can set it to anything else.
     */
    @SerializedName("is_default")
    int  isDefault;

    public int getIsDefault() {
        return isDefault;
    }

    /**
     * Takes the title first and the key second, the reverse of the order the fields are declared
     * in.
     */
    public DayLateBean(String itemTitle, String itemKey) {
        this.itemTitle = itemTitle;
        this.itemKey = itemKey;
    }

    @Override
    public String getText(Context context) {
        return itemTitle;
    }

    @Override
    public String getValue() {
        return itemKey;
    }



}
