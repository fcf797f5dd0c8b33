package com.selvovik.co.bean;

import android.content.Context;
import com.selvovik.co.widget.editor.ISelectItem;

import java.io.Serializable;

/**
 * An income category; pid "0" marks a top-level one, the others name their parent's uid.
 */
public class Category implements ISelectItem, Serializable {
    private String uid;
    private String pid;
    private String category_name;

    @Override
    public String getValue() {
        return uid;
    }

    @Override
    public String getText(Context context) {
        return category_name;
    }

    public String getUid() {
        return uid;
    }

    public String getPid() {
        return pid;
    }
}
