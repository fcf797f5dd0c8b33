/*
 * Filter choice for pickers that take ISelectItem. Gson maps item_key and item_title onto
 * camelCase fields; getValue and getText return them, and the Context is unused.
 */
package com.selvovik.co.bean;

import android.content.Context;
import com.google.gson.annotations.SerializedName;
import com.selvovik.co.widget.editor.ISelectItem;

import java.io.Serializable;

/**
 * A log-and-pay state filter choice (value item_key, label item_title).
 */
public class LogAndPayStateBean implements ISelectItem, Serializable {
    /**
     * The SerializedName keys replace the field names for Gson, so a payload key spelled itemKey
     * would be ignored.
     */
    @SerializedName("item_key")
    private String itemKey;
    @SerializedName("item_title")
    private String itemTitle;

    @Override
    public String getText(Context context) {
        return itemTitle;
    }

    @Override
    public String getValue() {
        return itemKey;
    }

    public String getItemKey() {
        return itemKey;
    }

    public String getItemTitle() {
        return itemTitle;
    }
}
