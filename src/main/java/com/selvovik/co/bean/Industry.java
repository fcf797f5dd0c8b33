/*
 * Industry choice for pickers that take ISelectItem: uid is the value and industry_name the shown
 * text. The Context passed to getText is not used, and the class is Serializable.
 */
package com.selvovik.co.bean;

import android.content.Context;
import com.selvovik.co.widget.editor.ISelectItem;

import java.io.Serializable;

/**
 * An industry from the system list (sign-up selector).
 */
public class Industry implements ISelectItem, Serializable {
    private String uid;
    private String industry_name;

    @Override
    public String getValue() {
        return uid;
    }

    @Override
    public String getText(Context context) {
        return industry_name;
    }

    public String getUid() {
        return uid;
    }

    public String getIndustry_name() {
        return industry_name;
    }
}
