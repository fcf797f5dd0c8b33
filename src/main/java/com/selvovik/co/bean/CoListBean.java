/*
 * Maps a JSON object with keys uid, user_name and branch_id onto a selectable entry. getText shows
 * the name and getValue gives the id as text.
 */
package com.selvovik.co.bean;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.selvovik.co.widget.editor.ISelectItem;

public class CoListBean implements ISelectItem {
    @SerializedName("uid")
    private int id;
    @SerializedName("user_name")
    private String name;
    /**
     * The constructor never sets this, so it stays null unless filled from JSON.
     */
    @SerializedName("branch_id")
    private String branchId;

    public CoListBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getBranchId() {
        return branchId;
    }


    @Override
    public String getValue() {
        // Appending an empty string turns the int into decimal text: id 42 yields "42", and an
        // unset id yields "0".
        return id + "";
    }

    @Override
    public String getText(Context context) {
        return name;
    }
}
