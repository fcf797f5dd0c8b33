/*
 * Adapts a bank branch to IBranch. Its uid acts as both the id and the value to store, while
 * branch_code is the text shown.
 */
package com.selvovik.co.bean;

import android.content.Context;

import java.io.Serializable;

/**
 * A branch of the bank: uid is its id, branch_code its short code shown in selectors.
 */
public class Branch implements IBranch, Serializable {
    private String uid;
    private String branch_code;
    private String branch_name;

    public Branch() {
    }

    /**
     * Leaves branch_name null, so getName returns null for branches built this way.
     */
    public Branch(String uid, String branch_code) {
        this.uid = uid;
        this.branch_code = branch_code;
    }

    @Override
    public String getBranchId() {
        return uid;
    }

    @Override
    public String getName() {
        return branch_name;
    }

    /**
     * Returns the same uid as getBranchId, so the selected value and the id always match.
     */
    @Override
    public String getValue() {
        return uid;
    }

    /**
     * The context is ignored; the text shown is always branch_code.
     */
    @Override
    public String getText(Context context) {
        return branch_code;
    }

    public String getUid() {
        return uid;
    }

    public String getBranch_code() {
        return branch_code;
    }
}
