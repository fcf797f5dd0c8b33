/*
 * Holds one row of a contract list as a Serializable bean with a getter and setter for each field.
 * Most values are kept as the strings received, while the loan count and the limit balances are
 * numeric. The exception is primary_member_id, stored as an untyped Object and turned into text by
 * objectToString, so the same getter works whether the JSON sent a string or a number.
 */
package com.selvovik.co.bean.mou;

import java.io.Serializable;

public class MouListItemBean implements Serializable {
    private String state_msg;

    public String getState_msg() {
        return state_msg;
    }

    public void setState_msg(String state_msg) {
        this.state_msg = state_msg;
    }

    private String primary_client_name;

    public String getPrimary_client_name() {
        return primary_client_name;
    }

    public void setPrimary_client_name(String primary_client_name) {
        this.primary_client_name = primary_client_name;
    }

    private String primary_phone_id;

    public String getPrimary_phone_id() {
        return primary_phone_id;
    }

    public void setPrimary_phone_id(String primary_phone_id) {
        this.primary_phone_id = primary_phone_id;
    }

    /**
     * Declared as Object so that both a quoted id and a bare numeric id can be bound; the setter
     * accepts any Object for the same reason.
     */
    private Object primary_member_id;

    /**
     * Returns text or null, never the raw number; objectToString is where whole numbers lose a
     * trailing .0.
     */
    public String getPrimary_member_id() {
        return objectToString(primary_member_id);
    }

    public void setPrimary_member_id(Object primary_member_id) {
        this.primary_member_id = primary_member_id;
    }

    private String limit_amount;

    public String getLimit_amount() {
        return limit_amount;
    }

    public void setLimit_amount(String limit_amount) {
        this.limit_amount = limit_amount;
    }

    private String interest_rate;

    public String getInterest_rate() {
        return interest_rate;
    }

    public void setInterest_rate(String interest_rate) {
        this.interest_rate = interest_rate;
    }

    private String term;

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    private String start_date;

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    private String end_date;

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    private String total_location;

    public String getTotal_location() {
        return total_location;
    }

    public void setTotal_location(String total_location) {
        this.total_location = total_location;
    }

    private String branch_code;

    public String getBranch_code() {
        return branch_code;
    }

    public void setBranch_code(String branch_code) {
        this.branch_code = branch_code;
    }

    private String user_name;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    private String date_state_msg;

    public String getDate_state_msg() {
        return date_state_msg;
    }

    public void setDate_state_msg(String date_state_msg) {
        this.date_state_msg = date_state_msg;
    }

    private String mou_title;

    public String getMou_title() {
        return mou_title;
    }

    public void setMou_title(String mou_title) {
        this.mou_title = mou_title;
    }


    private String mou_logo;

    public String getMou_logo() {
        return mou_logo;
    }

    public void setMou_logo(String mou_logo) {
        this.mou_logo = mou_logo;
    }

    private int active_loan_num;

    public int getActive_loan_num() {
        return active_loan_num;
    }

    public void setActive_loan_num(int active_loan_num) {
        this.active_loan_num = active_loan_num;
    }

    /**
     * limit_outstanding and limit_amount_balance are doubles while limit_amount above is a String,
     * so only these two can go straight into arithmetic; missing keys leave them at 0.0.
     */
    private double limit_outstanding;

    public double getLimit_outstanding() {
        return limit_outstanding;
    }

    public void setLimit_outstanding(double limit_outstanding) {
        this.limit_outstanding = limit_outstanding;
    }

    private double limit_amount_balance;

    public double getLimit_amount_balance() {
        return limit_amount_balance;
    }

    public void setLimit_amount_balance(double limit_amount_balance) {
        this.limit_amount_balance = limit_amount_balance;
    }

    private String obj_guid;

    public String getObj_guid() {
        return obj_guid;
    }

    private String mou_contract_id;

    public String getMou_contract_id() {
        return mou_contract_id;
    }

    public void setMou_contract_id(String mou_contract_id) {
        this.mou_contract_id = mou_contract_id;
    }

    public void setObj_guid(String obj_guid) {
        this.obj_guid = obj_guid;
    }

    /**
     * A numeric uid, separate from the string obj_guid and mou_contract_id; an absent value reads
     * as 0.
     */
    private int uid;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Turns the id into text: null stays null, a String passes through, and a Number whose double
     * and long values match is printed as a whole number; anything else goes through
     * String.valueOf.
     */
    private static String objectToString(Object o) {
        if (o == null) return null;
        if (o instanceof String) return (String) o;
        if (o instanceof Number) {
            Number n = (Number) o;
            // Example: a Double of 12.0 gives d 12.0 and l 12, which match, so the result is "12"
            // rather than "12.0"; 12.5 gives l 12, there is no match, and it falls through to
            // "12.5".
            double d = n.doubleValue();
            long l = n.longValue();
            if (d == l) return String.valueOf(l);
        }
        return String.valueOf(o);
    }
}
