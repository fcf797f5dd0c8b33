/*
 * Gson-mapped container that pairs a list of CustomDataBean entries, read from contract_code_list,
 * with a CustomContractRequestInfo read from request_info.
 */
package com.selvovik.co.bean.custom;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomContract implements Serializable {

    @SerializedName("contract_code_list")
    private List<CustomDataBean> contractData;
    @SerializedName("request_info")
    private CustomContractRequestInfo requestInfo;

    public List<CustomDataBean> getContractData() {
        return contractData;
    }

    /**
     * Appends rather than replaces: the list is created on the first call and each later call adds
     * to it, so repeated calls accumulate entries, and a null argument makes addAll throw.
     */
    public void setContractData(List<CustomDataBean> contractData) {
        if (this.contractData == null) {
            this.contractData = new ArrayList<>();
        }
        this.contractData.addAll(contractData);
    }

    public CustomContractRequestInfo getRequestInfo() {
        return requestInfo;
    }

    public void setRequestInfo(CustomContractRequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }
}
