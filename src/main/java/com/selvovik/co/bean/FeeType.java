package com.selvovik.co.bean;

import android.content.Context;

import com.selvovik.co.widget.editor.ISelectItem;

/**
 * One interest/fee charge type a request may carry (the values of credit.request.ifc.list.php's
 * ifc_list object), offered by DownSelectEditor.setItems(List&lt;FeeType&gt;).
 */
public class FeeType implements ISelectItem {
    private String uid;
    private String title;

    public String getUid() {
        return uid;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String getValue() {
        return uid;
    }

    @Override
    public String getText(Context context) {
        return title;
    }
}
