/*
 * Adapts a teller record to the ISelectItem picker contract: getValue returns uid as the stored
 * selection and getText shows user_name, ignoring the Context. No setter or constructor assigns
 * the fields, and user_code is reachable only through its getter.
 */
package com.selvovik.co.bean;

import android.content.Context;
import com.selvovik.co.widget.editor.ISelectItem;

import java.io.Serializable;

/**
 * A teller of the officer's branch that cash can be handed to.
 */
public class Teller implements ISelectItem, Serializable {
    private String uid;
    private String user_name;
    private String user_code;

    @Override
    public String getValue() {
        return uid;
    }

    @Override
    public String getText(Context context) {
        return user_name;
    }

    public String getUid() {
        return uid;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_code() {
        return user_code;
    }
}
