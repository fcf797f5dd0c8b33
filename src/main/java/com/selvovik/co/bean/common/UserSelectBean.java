/*
 * Maps one staff choice from JSON with Gson: user_name, branch_id and branch_code map to
 * camel-case fields, and uid maps by its own name. All four are read-only strings.
 */
package com.selvovik.co.bean.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A staff member to filter by on the MOU index.
 */
public class UserSelectBean implements Serializable {
    private String uid;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("branch_id")
    private String branchId;
    @SerializedName("branch_code")
    private String branchCode;

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getBranchCode() {
        return branchCode;
    }
}
