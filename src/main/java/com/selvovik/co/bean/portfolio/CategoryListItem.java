/*
 * Offers a visit category to the ISelectItem picker: getValue returns uid, and getText shows
 * categoryName, which Gson fills from category_name. The Context is ignored.
 */
package com.selvovik.co.bean.portfolio;

import android.content.Context;
import com.google.gson.annotations.SerializedName;
import com.selvovik.co.widget.editor.ISelectItem;

import java.io.Serializable;

/**
 * A visit category of the portfolio (CBC) visits.
 */
public class CategoryListItem implements ISelectItem, Serializable {
    private String uid;
    @SerializedName("category_name")
    private String categoryName;

    @Override
    public String getValue() {
        return uid;
    }

    @Override
    public String getText(Context context) {
        return categoryName;
    }

    public String getUid() {
        return uid;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
