package com.selvovik.co.bean.custom;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Who last changed a custom code / contract code and when.
 */
public class CustomContractRequestInfo implements Serializable {
    @SerializedName("operator_name")
    private String operatorName;
    @SerializedName("update_time")
    private String updateTime;

    public String getOperatorName() {
        return operatorName;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
