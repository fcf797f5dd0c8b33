/*
 * Carries the detail of one contract: loan terms, balances, period counts, due amounts, support
 * and last-log info, linked ids and two URLs, each with a plain getter and setter. Nearly every
 * value is a String taken as given; the int vehicle_log and the renamed JSON key of the phone
 * field are the only places that shape how data maps in. Nothing is computed here, so any derived
 * figure must be worked out by the caller.
 */
package com.selvovik.co.bean.task;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuditPostCheckDetailBean implements Serializable {
    private String contract_sn;
    private String loan_category_name;
    private String last_disbursed_time;
    private String end_date;
    private String disbursed_principal;
    private String display_name;
    private String principal_balance;
    private String currency;
    /**
     * Completed and total period counts are separate strings; a caller comparing "4" of "12" must
     * parse both first, since string comparison ranks "4" after "12".
     */
    private String complete_period_num;
    private String total_period_num;
    private String loan_age;
    private String total_overdue;
    private String scheme_due_date;
    private String scheme_due_amount;
    /**
     * Gson fills this field from the JSON key phone_id, not phone_number, and writes it back under
     * phone_id; the Java accessors still use the name phone_number.
     */
    @SerializedName("phone_id")
    private String phone_number;
    /**
     * support_by and support_expired sit side by side with no link enforced; setting one leaves
     * the other untouched.
     */
    private String support_by;
    private String support_expired;
    private String last_add_log_by;
    private String last_add_log_date;
    /**
     * member_id, credit_request_id, task_id and scheme_id are kept as opaque text and never parsed
     * here.
     */
    private String member_id;
    private String credit_request_id;
    private String task_id;
    private String scheme_id;
    /**
     * Both URLs are stored as plain strings with no check that they are well-formed.
     */
    private String contract_detail_url;
    private String client_detail_url;
    /**
     * An int, unlike every other field here: when the key is absent or the bean is built without
     * setting it, it reads as 0, which cannot be told apart from an explicit 0.
     */
    private int vehicle_log;

    public String getContract_sn() {
        return contract_sn;
    }

    public void setContract_sn(String contract_sn) {
        this.contract_sn = contract_sn;
    }

    public String getLoan_category_name() {
        return loan_category_name;
    }

    public void setLoan_category_name(String loan_category_name) {
        this.loan_category_name = loan_category_name;
    }

    public String getLast_disbursed_time() {
        return last_disbursed_time;
    }

    public void setLast_disbursed_time(String last_disbursed_time) {
        this.last_disbursed_time = last_disbursed_time;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getDisbursed_principal() {
        return disbursed_principal;
    }

    public void setDisbursed_principal(String disbursed_principal) {
        this.disbursed_principal = disbursed_principal;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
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

    public String getComplete_period_num() {
        return complete_period_num;
    }

    public void setComplete_period_num(String complete_period_num) {
        this.complete_period_num = complete_period_num;
    }

    public String getTotal_period_num() {
        return total_period_num;
    }

    public void setTotal_period_num(String total_period_num) {
        this.total_period_num = total_period_num;
    }

    public String getLoan_age() {
        return loan_age;
    }

    public void setLoan_age(String loan_age) {
        this.loan_age = loan_age;
    }

    public String getTotal_overdue() {
        return total_overdue;
    }

    public void setTotal_overdue(String total_overdue) {
        this.total_overdue = total_overdue;
    }

    public String getScheme_due_date() {
        return scheme_due_date;
    }

    public void setScheme_due_date(String scheme_due_date) {
        this.scheme_due_date = scheme_due_date;
    }

    public String getScheme_due_amount() {
        return scheme_due_amount;
    }

    public void setScheme_due_amount(String scheme_due_amount) {
        this.scheme_due_amount = scheme_due_amount;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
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

    public String getLast_add_log_by() {
        return last_add_log_by;
    }

    public void setLast_add_log_by(String last_add_log_by) {
        this.last_add_log_by = last_add_log_by;
    }

    public String getLast_add_log_date() {
        return last_add_log_date;
    }

    public void setLast_add_log_date(String last_add_log_date) {
        this.last_add_log_date = last_add_log_date;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getCredit_request_id() {
        return credit_request_id;
    }

    public void setCredit_request_id(String credit_request_id) {
        this.credit_request_id = credit_request_id;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getScheme_id() {
        return scheme_id;
    }

    public void setScheme_id(String scheme_id) {
        this.scheme_id = scheme_id;
    }

    public String getContract_detail_url() {
        return contract_detail_url;
    }

    public void setContract_detail_url(String contract_detail_url) {
        this.contract_detail_url = contract_detail_url;
    }

    public String getClient_detail_url() {
        return client_detail_url;
    }

    public void setClient_detail_url(String client_detail_url) {
        this.client_detail_url = client_detail_url;
    }

    /**
     * Returns 0 when no value was set, from the field's default.
     */
    public int getVehicle_log() {
        return vehicle_log;
    }

    public void setVehicle_log(int vehicle_log) {
        this.vehicle_log = vehicle_log;
    }

}
