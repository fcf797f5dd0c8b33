/*
 * Pairs a display name with a string value so it can appear as one selectable entry.
 */
package com.selvovik.co.bean;

import android.content.Context;

import com.selvovik.co.widget.editor.ISelectItem;

public class DownSelectBean implements ISelectItem {
    private  String name;
    private String strValue;

    /**
     * The first argument is the visible text and the second is what getValue returns.
     */
    public DownSelectBean(String name, String strValue) {
        this.name = name;
        this.strValue = strValue;
    }

    @Override
    public String getValue() {
        return strValue;
    }

    @Override
    public String getText(Context context) {
        return name;
    }
}
