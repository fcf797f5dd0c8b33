/*
 * Maps one write-off list entry from JSON with Gson. The @SerializedName keys tie snake_case JSON
 * names to Java field names, for example wo_balance to balance, co_name to staffName and phone_id
 * to phoneCode. All fields are read-only.
 */
package com.selvovik.co.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A written-off contract in the write-off lists.
 */
public class WriteOffBean implements Serializable {
    @SerializedName("contract_id")
    private int contractID;
    @SerializedName("display_name")
    private String displayName;
    @SerializedName("branch_name")
    private String branchName;
    @SerializedName("contract_sn")
    private String contractSN;
    /**
     * Balance and date stay strings, so number and date formatting or parsing is left to callers.
     */
    @SerializedName("wo_balance")
    private String balance;
    @SerializedName("wo_date")
    private String date;
    @SerializedName("co_name")
    private String staffName;
    @SerializedName("phone_id")
    private String phoneCode;
    /**
     * These two carry no annotation, so Gson matches them by their own field names.
     */
    private String support_by;
    private String support_expired;

    public int getContractID() {
        return contractID;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getContractSN() {
        return contractSN;
    }

    public String getBalance() {
        return balance;
    }

    public String getDate() {
        return date;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getSupport_by() {
        return support_by;
    }

    public String getSupport_expired() {
        return support_expired;
    }
}
