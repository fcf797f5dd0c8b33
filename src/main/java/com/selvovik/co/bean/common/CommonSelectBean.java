/*
 * Key and title option for a selection list, exposing item_title as text and item_key as value
 * through ISelectItem. An int flag marks the default option, and findDefaultKey picks the first
 * option flagged 1 from a list.
 */
package com.selvovik.co.bean.common;

import android.content.Context;

import com.selvovik.co.widget.editor.ISelectItem;

import java.util.List;

public class CommonSelectBean implements ISelectItem {
    private String item_key;
    private String item_title;

    private int is_default;

    public CommonSelectBean() {
    }

    public CommonSelectBean(String key, String title) {
        this.item_key = key;
        this.item_title = title;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public String getItem_key() {
        return item_key;
    }

    public void setItem_key(String item_key) {
        this.item_key = item_key;
    }

    public String getItem_title() {
        return item_title;
    }

    public void setItem_title(String item_title) {
        this.item_title = item_title;
    }

    public int getIsDefault() {
        return is_default;
    }

    @Override
    public String getText(Context context) {
        return item_title;
    }

    @Override
    public String getValue() {
        return item_key;
    }

    /**
     * Option whose key is an empty string and whose title is "All".
     */
    public static CommonSelectBean createAllOption() {
        return new CommonSelectBean("", "All");
    }

    /**
     * Returns the key of the first item whose is_default equals 1, scanning in list order. For
     * example, flags [0, 1, 1] give the second item's key. A null or empty list, or a list with no
     * item flagged 1, returns null.
     */
    public static String findDefaultKey(List<CommonSelectBean> data) {
        if (data == null || data.isEmpty()) return null;
        for (CommonSelectBean item : data) {
            if (item.getIs_default() == 1) {
                return item.getItem_key();
            }
        }
        return null;
    }
}
