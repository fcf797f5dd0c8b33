package com.selvovik.co.bean;

import android.content.Context;
import com.selvovik.co.widget.editor.ISelectItem;

/**
 * A situation choice of a follow-up section (family, debt, collateral, income).
 */
public class FollowUpSituation implements ISelectItem {
    private String uid;
    private String name;

    @Override
    public String getValue() {
        return uid;
    }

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
