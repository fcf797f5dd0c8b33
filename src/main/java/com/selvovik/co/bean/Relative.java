/*
 * A selectable relative: uid is the value and name the shown text, and the setters let code build
 * one or change it in place.
 */
package com.selvovik.co.bean;

import android.content.Context;
import com.selvovik.co.widget.editor.ISelectItem;

import java.io.Serializable;

/**
 * A relative of a client (guarantor, family member); is_business_owner is 1 for the owner of the
 * business.
 */
public class Relative implements ISelectItem, Serializable {
    private String uid;
    private String name;
    /**
     * A primitive int, so an entry without this value reads as 0, which differs from the owner
     * value 1.
     */
    private int is_business_owner;

    @Override
    public String getValue() {
        return uid;
    }

    /**
     * The Context is not used; the name is returned as stored.
     */
    @Override
    public String getText(Context context) {
        return name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIs_business_owner() {
        return is_business_owner;
    }

    public void setIs_business_owner(int is_business_owner) {
        this.is_business_owner = is_business_owner;
    }
}
