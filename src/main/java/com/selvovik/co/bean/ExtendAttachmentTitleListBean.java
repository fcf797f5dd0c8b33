/*
 * Offers one possible attachment title as an ISelectItem: item_key is the value that is stored and
 * item_title is the text shown.
 */
package com.selvovik.co.bean;

import android.content.Context;
import com.selvovik.co.widget.editor.ISelectItem;

import java.io.Serializable;

/**
 * A title an extended attachment may take.
 */
public class ExtendAttachmentTitleListBean implements ISelectItem, Serializable {
    private String item_key;
    private String item_title;

    @Override
    public String getValue() {
        return item_key;
    }

    /**
     * The context is ignored, so the text shown is always item_title, the same in any locale.
     */
    @Override
    public String getText(Context context) {
        return item_title;
    }

    public String getItem_key() {
        return item_key;
    }

    public String getItem_title() {
        return item_title;
    }
}
