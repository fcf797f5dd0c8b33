/*
 * Describes one MOU contract as shown in a list, read by Gson through @SerializedName keys that
 * match the field names. Ids and counts are ints, limit_amount and interest_rate are kept as the
 * text that was sent, and both client lists hold MouClientInfoBean items. The class has only
 * getters, so its values come from deserialization alone.
 */
package com.selvovik.co.bean.mou;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MouContractListItemBean implements Serializable {
    /**
     * Because each key is named in the annotation, a Java field can be renamed without changing
     * the JSON key it reads.
     */
    @SerializedName("uid")
    private int uid;

    @SerializedName("mou_contract_id")
    private int mou_contract_id;

    @SerializedName("mou_id")
    private int mou_id;

    @SerializedName("type")
    private String type;

    @SerializedName("type_msg")
    private String type_msg;

    /**
     * When a JSON key is absent, Gson leaves an int field at 0, so 0 here cannot be told apart
     * from a missing value.
     */
    @SerializedName("state")
    private int state;

    @SerializedName("state_msg")
    private String state_msg;

    @SerializedName("date_state")
    private String date_state;

    @SerializedName("date_state_msg")
    private String date_state_msg;

    @SerializedName("branch_id")
    private int branch_id;

    @SerializedName("branch_code")
    private String branch_code;

    @SerializedName("user_id")
    private int user_id;

    @SerializedName("user_name")
    private String user_name;

    @SerializedName("mou_title")
    private String mou_title;

    @SerializedName("start_date")
    private String start_date;

    @SerializedName("end_date")
    private String end_date;

    @SerializedName("term")
    private int term;

    /**
     * Kept as a String, so the amount is shown exactly as sent, e.g. "5000.00" keeps its trailing
     * zeros; any arithmetic needs an explicit parse.
     */
    @SerializedName("limit_amount")
    private String limit_amount;

    @SerializedName("interest_rate")
    private String interest_rate;

    @SerializedName("loan_term")
    private int loan_term;

    @SerializedName("total_location")
    private int total_location;

    @SerializedName("total_staff")
    private int total_staff;

    @SerializedName("mou_cycle")
    private int mou_cycle;

    /**
     * Null when the key is missing. The getter returns this same list object, so changes a caller
     * makes to it show up in the bean.
     */
    @SerializedName("primary_client_list")
    private List<MouClientInfoBean> primary_client_list;

    @SerializedName("partner_client_list")
    private List<MouClientInfoBean> partner_client_list;

    @SerializedName("update_user_name")
    private String update_user_name;

    @SerializedName("update_time")
    private String update_time;

    public int getUid() {
        return uid;
    }

    public int getMou_contract_id() {
        return mou_contract_id;
    }

    public int getMou_id() {
        return mou_id;
    }

    public String getType() {
        return type;
    }

    public String getType_msg() {
        return type_msg;
    }

    public int getState() {
        return state;
    }

    public String getState_msg() {
        return state_msg;
    }

    public String getDate_state() {
        return date_state;
    }

    public String getDate_state_msg() {
        return date_state_msg;
    }

    public int getBranch_id() {
        return branch_id;
    }

    public String getBranch_code() {
        return branch_code;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getMou_title() {
        return mou_title;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public int getTerm() {
        return term;
    }

    public String getLimit_amount() {
        return limit_amount;
    }

    public String getInterest_rate() {
        return interest_rate;
    }

    public int getLoan_term() {
        return loan_term;
    }

    public int getTotal_location() {
        return total_location;
    }

    public int getTotal_staff() {
        return total_staff;
    }

    public int getMou_cycle() {
        return mou_cycle;
    }

    public List<MouClientInfoBean> getPrimary_client_list() {
        return primary_client_list;
    }

    public List<MouClientInfoBean> getPartner_client_list() {
        return partner_client_list;
    }

    public String getUpdate_user_name() {
        return update_user_name;
    }

    public String getUpdate_time() {
        return update_time;
    }
}
