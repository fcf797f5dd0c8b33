/*
 * Offers a custom-code choice to the ISelectItem picker. The JSON uid lands in extendId, which is
 * returned by both getValue and getExtendId, while title is the text shown.
 */
package com.selvovik.co.bean.custom;

import android.content.Context;
import com.google.gson.annotations.SerializedName;
import com.selvovik.co.widget.editor.ISelectItem;

import java.io.Serializable;

/**
 * A choice of a custom code field.
 */
public class CustomExtendBean implements ISelectItem, Serializable {
    @SerializedName("uid")
    private String extendId;
    private String title;

    @Override
    public String getValue() {
        return extendId;
    }

    @Override
    public String getText(Context context) {
        return title;
    }

    public String getExtendId() {
        return extendId;
    }
}
