/*
 * One custom code entry read by Gson: an id, a category code, two title variants, a data type, a
 * required flag, a list of CustomExtendBean extensions, the current input value and an extension
 * uid. It is the element type of the lists in CustomCode and CustomContract. Its contract_code_id
 * and input_value keys match the two keys that CustomSubmitInfo writes.
 */
package com.selvovik.co.bean.custom;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CustomDataBean implements Serializable {

    @SerializedName("contract_code_id")
    private String contractCodeId;
    @SerializedName("cate_code")
    private String categoryCode;
    /**
     * title carries no annotation, so Gson maps it from the key "title".
     */
    private String title;
    @SerializedName("title_kh")
    private String titleKh;
    @SerializedName("data_type")
    private String dataType;
    /**
     * A primitive int, so a missing is_require key leaves 0. The value is only stored and
     * returned, never interpreted here.
     */
    @SerializedName("is_require")
    private int isRequiredValue;
    /**
     * No annotation, so Gson reads the "extend" key. The list is stored and returned as is, not
     * copied.
     */
    private List<CustomExtendBean> extend;
    @SerializedName("input_value")
    private String inputValue;
    /**
     * code_extend_uid is read into codeExtendId, the name its accessors use.
     */
    @SerializedName("code_extend_uid")
    private String codeExtendId;

    public String getCodeExtendId() {
        return codeExtendId;
    }

    public void setCodeExtendId(String codeExtendId) {
        this.codeExtendId = codeExtendId;
    }

    public int getIsRequiredValue() {
        return isRequiredValue;
    }

    public void setIsRequiredValue(int isRequiredValue) {
        this.isRequiredValue = isRequiredValue;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getContractCodeId() {
        return contractCodeId;
    }

    public void setContractCodeId(String contractCodeId) {
        this.contractCodeId = contractCodeId;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public List<CustomExtendBean> getExtend() {
        return extend;
    }

    public void setExtend(List<CustomExtendBean> extend) {
        this.extend = extend;
    }

    public String getInputValue() {
        return inputValue;
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleKh() {
        return titleKh;
    }

    public void setTitleKh(String titleKh) {
        this.titleKh = titleKh;
    }

    /**
     * String concatenation prints null fields as "null". The extend part depends on
     * CustomExtendBean's own toString.
     */
    @Override
    public String toString() {
        return "CustomDataBean{" +
                "contractCodeId='" + contractCodeId + '\'' +
                ", categoryCode='" + categoryCode + '\'' +
                ", title='" + title + '\'' +
                ", titleKh='" + titleKh + '\'' +
                ", dataType='" + dataType + '\'' +
                ", isRequiredValue=" + isRequiredValue +
                ", extend=" + extend +
                ", inputValue='" + inputValue + '\'' +
                ", codeExtendId='" + codeExtendId + '\'' +
                '}';
    }
}
