/*
 * Business place choice for pickers that take ISelectItem: uid is the stored value and name the
 * shown text; it is also Serializable.
 */
package com.selvovik.co.bean;

import android.content.Context;
import com.selvovik.co.widget.editor.ISelectItem;

import java.io.Serializable;

/**
 * A choice of business place for the income-business research.
 */
public class IncomeBusinessPlace implements ISelectItem, Serializable {
    private String uid;
    private String name;

    @Override
    public String getValue() {
        return uid;
    }

    /**
     * The Context is ignored and the name is returned as stored, with no lookup through
     * InitUtil.jsonLanguage as in InitDownSelectBean.
     */
    @Override
    public String getText(Context context) {
        return name;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }
}
