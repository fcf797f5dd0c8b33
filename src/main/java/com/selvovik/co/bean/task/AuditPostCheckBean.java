/*
 * Holds one row that ties a contract, its asset and its client together as text fields with plain
 * accessors, and can reduce itself to a small JSON object naming just the contract and asset. Only
 * toContractAssetJson has logic: it reads contract_id and asset_id, and no other field plays a
 * part in it. All values stay as Strings, amounts, dates and counts included, so formatting and
 * parsing happen in the caller.
 */
package com.selvovik.co.bean.task;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field is a String, so Java serialization writes the whole bean without extra handling.
 */
public class AuditPostCheckBean implements Serializable {
    private String contract_id;
    private String asset_id;
    private String member_id;
    private String contract_sn;
    private String display_name;
    private String asset_sn;
    /**
     * Balance and currency are kept as separate strings; nothing here pairs or formats them.
     */
    private String principal_balance;
    private String currency;
    private String vehicle_result_msg;
    private String vehicle_result;
    /**
     * Dates and times such as next_visit_date, last_disbursed_time and create_time are kept as
     * received text, with no format enforced here.
     */
    private String next_visit_date;
    private String asset_cert_type_msg;
    private String branch_co;
    private String phone_number;
    private String last_disbursed_time;
    private String disbursed_principal;
    private String address_detail;
    private String asset_frame_no;
    private String asset_name;
    private String asset_year;
    private String asset_colour;
    private String support_by;
    private String support_expired;
    private String log_id;
    private String location_address_detail;
    private String remark;
    private String create_time;
    /**
     * Stored apart from asset_year; each has its own accessors and neither is derived from the
     * other.
     */
    private String year;

    /**
     * Named differently from take_out_by_vehicle and take_out_by_contract in
     * AuditAddAssetListBean, so values do not carry across between the two beans by field name.
     */
    private String take_out_vehicle;
    private String take_out_contract;

    public String getContract_id() {
        return contract_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public String getAsset_id() {
        return asset_id;
    }

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getContract_sn() {
        return contract_sn;
    }

    public void setContract_sn(String contract_sn) {
        this.contract_sn = contract_sn;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public String getAsset_sn() {
        return asset_sn;
    }

    public void setAsset_sn(String asset_sn) {
        this.asset_sn = asset_sn;
    }

    public String getPrincipal_balance() {
        return principal_balance;
    }

    public void setPrincipal_balance(String principal_balance) {
        this.principal_balance = principal_balance;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getVehicle_result_msg() {
        return vehicle_result_msg;
    }

    public void setVehicle_result_msg(String vehicle_result_msg) {
        this.vehicle_result_msg = vehicle_result_msg;
    }

    public String getVehicle_result() {
        return vehicle_result;
    }

    public void setVehicle_result(String vehicle_result) {
        this.vehicle_result = vehicle_result;
    }

    public String getNext_visit_date() {
        return next_visit_date;
    }

    public void setNext_visit_date(String next_visit_date) {
        this.next_visit_date = next_visit_date;
    }

    public String getAsset_cert_type_msg() {
        return asset_cert_type_msg;
    }

    public void setAsset_cert_type_msg(String asset_cert_type_msg) {
        this.asset_cert_type_msg = asset_cert_type_msg;
    }

    public String getBranch_co() {
        return branch_co;
    }

    public void setBranch_co(String branch_co) {
        this.branch_co = branch_co;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getLast_disbursed_time() {
        return last_disbursed_time;
    }

    public void setLast_disbursed_time(String last_disbursed_time) {
        this.last_disbursed_time = last_disbursed_time;
    }

    public String getDisbursed_principal() {
        return disbursed_principal;
    }

    public void setDisbursed_principal(String disbursed_principal) {
        this.disbursed_principal = disbursed_principal;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    public String getAsset_frame_no() {
        return asset_frame_no;
    }

    public void setAsset_frame_no(String asset_frame_no) {
        this.asset_frame_no = asset_frame_no;
    }

    public String getAsset_name() {
        return asset_name;
    }

    public void setAsset_name(String asset_name) {
        this.asset_name = asset_name;
    }

    public String getAsset_year() {
        return asset_year;
    }

    public void setAsset_year(String asset_year) {
        this.asset_year = asset_year;
    }

    public String getAsset_colour() {
        return asset_colour;
    }

    public void setAsset_colour(String asset_colour) {
        this.asset_colour = asset_colour;
    }

    public String getSupport_by() {
        return support_by;
    }

    public void setSupport_by(String support_by) {
        this.support_by = support_by;
    }

    public String getSupport_expired() {
        return support_expired;
    }

    public void setSupport_expired(String support_expired) {
        this.support_expired = support_expired;
    }

    public String getLog_id() {
        return log_id;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getLocation_address_detail() {
        return location_address_detail;
    }

    public void setLocation_address_detail(String location_address_detail) {
        this.location_address_detail = location_address_detail;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getTake_out_vehicle() {
        return take_out_vehicle;
    }

    public void setTake_out_vehicle(String take_out_vehicle) {
        this.take_out_vehicle = take_out_vehicle;
    }

    public String getTake_out_contract() {
        return take_out_contract;
    }

    public void setTake_out_contract(String take_out_contract) {
        this.take_out_contract = take_out_contract;
    }

    /**
     * Builds a JSON object holding only contract_id and asset_id, or returns null when either is
     * missing; callers must check for null before using the result.
     */
    public JSONObject toContractAssetJson() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so contract_id "12"
        // with asset_id "" returns null, while a value of a single space counts as present and
        // passes through.
        if (TextUtils.isEmpty(contract_id) || TextUtils.isEmpty(asset_id)) return null;

        try {
            // A fresh object on each call, so the caller owns it and may add keys without touching
            // this bean. With contract_id "12" and asset_id "7" the result is
            // {"contract_id":"12","asset_id":"7"}.
            JSONObject object = new JSONObject();
            object.put("contract_id", contract_id);
            object.put("asset_id", asset_id);
            return object;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }
}
