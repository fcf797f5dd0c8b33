/*
 * Pair of contract_code_id and input_value written under those keys. It is built only through its
 * two-argument constructor and mirrors the same two keys held by CustomDataBean.
 */
package com.selvovik.co.bean.custom;

import com.google.gson.annotations.SerializedName;

public class CustomSubmitInfo {

    @SerializedName("contract_code_id")
    private String contractCodeId;
    @SerializedName("input_value")
    private String inputValue;

    /**
     * Only constructor, so both values are supplied together. Null values are stored as given.
     */
    public CustomSubmitInfo(String contractCodeId, String inputValue) {
        this.contractCodeId = contractCodeId;
        this.inputValue = inputValue;
    }

    public String getContractCodeId() {
        return contractCodeId;
    }

    public void setContractCodeId(String contractCodeId) {
        this.contractCodeId = contractCodeId;
    }

    public String getInputValue() {
        return inputValue;
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }
}
