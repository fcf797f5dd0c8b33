package com.selvovik.co.bean;

import com.google.gson.annotations.SerializedName;

import android.content.Context;
import com.selvovik.co.widget.editor.ISelectItem;

import java.io.Serializable;

/**
 * A loan type; is_require_old_loan is 1 when an old loan must be picked, 0 when optional and
 * below 0 when the old-loan part is hidden.
 */
public class LoanTypeBean implements ISelectItem, Serializable {
    @SerializedName(value = "uid", alternate = {"loan_type"})
    private String uid;
    @SerializedName(value = "name", alternate = {"loan_type_name"})
    private String name;
    private int is_require_old_loan;

    @Override
    public String getValue() {
        return uid;
    }

    @Override
    public String getText(Context context) {
        return name;
    }

    public int isIs_require_old_loan() {
        return is_require_old_loan;
    }
}
