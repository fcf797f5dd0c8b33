/*
 * Lets a search result act as a pick-list entry: as an ISelectItem it gives uid as the value and
 * user_name as the shown text, while the code, position and branch fields stay readable through
 * plain getters. Absent fields stay null.
 */
package com.selvovik.co.bean.task;

import android.content.Context;
import com.selvovik.co.widget.editor.ISelectItem;

import java.io.Serializable;

/**
 * A staff member found by an officer search.
 */
public class OfficerBean implements ISelectItem, Serializable {
    private String uid;
    private String user_name;
    private String user_code;
    private String user_position;
    private String branch_id;
    private String branch_code;

    @Override
    public String getValue() {
        return uid;
    }

    /**
     * The Context is not used.
     */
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

    public String getUser_position() {
        return user_position;
    }

    public String getBranch_id() {
        return branch_id;
    }

    public String getBranch_code() {
        return branch_code;
    }
}
