/*
 * Carries one record tied to a request through requestId: id, title, currency, amount and remark
 * as strings, creation and update times, and a list of CustomDataBean entries. Gson maps the
 * snake_case JSON keys onto the camelCase fields through @SerializedName, while uid, currency,
 * amount and remark use their own names. Parcelable lets instances pass between Android
 * components, with writeToParcel and the Parcel constructor as a matched pair.
 */
package com.selvovik.co.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.selvovik.co.bean.custom.CustomDataBean;

import java.io.Serializable;
import java.util.List;

public class InterestFeeBean implements Parcelable {

    private String uid;
    @SerializedName("request_id")
    private String requestId;
    @SerializedName("ifc_id")
    private String ifcId;
    @SerializedName("ifc_title")
    private String ifcTitle;
    private String currency;
    /**
     * Held as a String, so no numeric parsing or rounding happens in this class.
     */
    private String amount;
    private String remark;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("update_time")
    private String updateTime;
    /**
     * The JSON key and the field name are both custom_code_list, so the annotation changes nothing
     * about the mapping.
     */
    @SerializedName("custom_code_list")
    private List<CustomDataBean> custom_code_list;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getIfcId() {
        return ifcId;
    }

    public void setIfcId(String ifcId) {
        this.ifcId = ifcId;
    }

    public String getIfcTitle() {
        return ifcTitle;
    }

    public void setIfcTitle(String ifcTitle) {
        this.ifcTitle = ifcTitle;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public List<CustomDataBean> getCustom_code_list() {
        return custom_code_list;
    }

    public void setCustom_code_list(List<CustomDataBean> custom_code_list) {
        this.custom_code_list = custom_code_list;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly. A field
        // added at one position but not the other shifts every later value into the wrong field.
        dest.writeString(this.uid);
        dest.writeString(this.requestId);
        dest.writeString(this.ifcId);
        dest.writeString(this.ifcTitle);
        dest.writeString(this.currency);
        dest.writeString(this.amount);
        dest.writeString(this.remark);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        // The list is cast to Serializable and written whole. This requires the runtime list class
        // and its CustomDataBean elements to be serializable, or writing throws. A null list is
        // written as null and read back as null.
        dest.writeSerializable((Serializable) this.custom_code_list);
    }

    /**
     * Protected, and used by CREATOR to rebuild an instance field by field in the same order
     * writeToParcel used.
     */
    protected InterestFeeBean(Parcel in) {
        this.uid = in.readString();
        this.requestId = in.readString();
        this.ifcId = in.readString();
        this.ifcTitle = in.readString();
        this.currency = in.readString();
        this.amount = in.readString();
        this.remark = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        // An unchecked cast back to List<CustomDataBean>. Element types are not checked here, so a
        // mismatch would only show when an element is read as CustomDataBean.
        this.custom_code_list = (List<CustomDataBean>) in.readSerializable();
    }

    /**
     * Android looks up this public static field by name to rebuild instances; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<InterestFeeBean> CREATOR = new Creator<InterestFeeBean>() {
        @Override
        public InterestFeeBean createFromParcel(Parcel source) {
            return new InterestFeeBean(source);
        }

        @Override
        public InterestFeeBean[] newArray(int size) {
            return new InterestFeeBean[size];
        }
    };
}
