/*
 * Holds one row of the advance-tracking list: ids, contract and client text, credit, dates, state
 * messages, pending days and the officer and branch codes it belongs to. As in the detail bean,
 * ids and process_state are kept as Object so they can take text or numbers, and getters pass them
 * through objectToString; getProcess_state then parses that string into an int and returns 0 when
 * it is missing or not a number.
 */
package com.selvovik.co.bean.task;

import java.io.Serializable;
import java.util.List;

/**
 * 列表中的单条数据。
 */
public class AdvanceTrackingListItemBean implements Serializable {

    /**
     * Object so text or numeric ids both fit; the getter returns a String via objectToString.
     */
    private Object uid;

    private Object member_id;

    private Object loan_contract_id;

    private Object credit_request_id;

    private String obj_guid;

    private String login_code;

    private String contract_sn;

    private String client_name;

    private String loan_cycle_type_desc;

    private List<AdvanceTrackingRepayContractBean> repay_contract_json;

    private String currency;

    /**
     * Primitive double; an unset credit reads 0.0.
     */
    private double credit;

    private String last_disbursed_time;

    private String last_trx_date;

    private String remark;

    private String state_msg;

    private String credit_request_process_state_msg;

    /**
     * 可能为字符串或数字（如 3.0E9），读取时按数值转换为 int。
     */
    private Object process_state;

    /**
     * Plain int, so a missing value reads 0.
     */
    private int pending_days;

    /** 归属客户经理编码 */
    private String co_code;

    /** 归属客户经理名称 */
    private String co_name;

    /** 机构（网点）编码 */
    private String branch_code;

    public String getUid() {
        return objectToString(uid);
    }

    public void setUid(Object uid) {
        this.uid = uid;
    }

    public String getMember_id() {
        return objectToString(member_id);
    }

    public void setMember_id(Object member_id) {
        this.member_id = member_id;
    }

    public String getLoan_contract_id() {
        return objectToString(loan_contract_id);
    }

    public void setLoan_contract_id(Object loan_contract_id) {
        this.loan_contract_id = loan_contract_id;
    }

    public String getCredit_request_id() {
        return objectToString(credit_request_id);
    }

    public void setCredit_request_id(Object credit_request_id) {
        this.credit_request_id = credit_request_id;
    }

    public String getObj_guid() {
        return obj_guid;
    }

    public void setObj_guid(String obj_guid) {
        this.obj_guid = obj_guid;
    }

    public String getLogin_code() {
        return login_code;
    }

    public void setLogin_code(String login_code) {
        this.login_code = login_code;
    }

    public String getContract_sn() {
        return contract_sn;
    }

    public void setContract_sn(String contract_sn) {
        this.contract_sn = contract_sn;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getLoan_cycle_type_desc() {
        return loan_cycle_type_desc;
    }

    public void setLoan_cycle_type_desc(String loan_cycle_type_desc) {
        this.loan_cycle_type_desc = loan_cycle_type_desc;
    }

    public List<AdvanceTrackingRepayContractBean> getRepay_contract_json() {
        return repay_contract_json;
    }

    public void setRepay_contract_json(List<AdvanceTrackingRepayContractBean> repay_contract_json) {
        this.repay_contract_json = repay_contract_json;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getCredit() {
        return credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public String getLast_disbursed_time() {
        return last_disbursed_time;
    }

    public void setLast_disbursed_time(String last_disbursed_time) {
        this.last_disbursed_time = last_disbursed_time;
    }

    public String getLast_trx_date() {
        return last_trx_date;
    }

    public void setLast_trx_date(String last_trx_date) {
        this.last_trx_date = last_trx_date;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getState_msg() {
        return state_msg;
    }

    public void setState_msg(String state_msg) {
        this.state_msg = state_msg;
    }

    public String getCredit_request_process_state_msg() {
        return credit_request_process_state_msg;
    }

    public void setCredit_request_process_state_msg(String credit_request_process_state_msg) {
        this.credit_request_process_state_msg = credit_request_process_state_msg;
    }

    public int getProcess_state() {
        // Goes through objectToString first so a Double such as 5.0 becomes "5" before parsing,
        // while text is taken as given.
        String stateText = objectToString(process_state);
        // Null or empty text yields 0, the same result as a stored 0, so callers cannot tell
        // absence from zero.
        if (stateText == null || stateText.isEmpty()) {
            return 0;
        }
        try {
            // Parsing as double accepts forms like "4.0" or "3.0E2"; the cast then drops any
            // fraction toward zero, so "4.7" gives 4 and "-4.7" gives -4, and values beyond the
            // int range are clamped by Java to Integer.MAX_VALUE or Integer.MIN_VALUE.
            return (int) Double.parseDouble(stateText.trim());
        } catch (NumberFormatException e) {
            // Unparseable text such as "abc", or text that is blank after trimming, falls back to
            // 0 rather than throwing.
            return 0;
        }
    }

    public void setProcess_state(Object process_state) {
        this.process_state = process_state;
    }

    public int getPending_days() {
        return pending_days;
    }

    public void setPending_days(int pending_days) {
        this.pending_days = pending_days;
    }

    public String getCo_code() {
        return co_code;
    }

    public void setCo_code(String co_code) {
        this.co_code = co_code;
    }

    public String getCo_name() {
        return co_name;
    }

    public void setCo_name(String co_name) {
        this.co_name = co_name;
    }

    public String getBranch_code() {
        return branch_code;
    }

    public void setBranch_code(String branch_code) {
        this.branch_code = branch_code;
    }

    /** 数字或字符串统一转为字符串（如 7e10 -> "70000000000", 3.0E9 -> "3000000000"） */
    private static String objectToString(Object o) {
        // Null passes through so getProcess_state can map it to 0 and the id getters can return
        // null.
        if (o == null) {
            return null;
        }
        // Text is returned untouched, including surrounding spaces; only getProcess_state trims.
        if (o instanceof String) {
            return (String) o;
        }
        if (o instanceof Number) {
            double d = ((Number) o).doubleValue();
            long l = ((Number) o).longValue();
            // The long widened back to double equals the original only for whole values, which
            // then print without a decimal point or exponent.
            if (d == l) {
                return String.valueOf(l);
            }
        }
        // Fractional numbers keep their String.valueOf text, so 2.5 gives "2.5", which
        // getProcess_state later truncates to 2.
        return String.valueOf(o);
    }
}
