/*
 * Holds one loan request as a plain mutable bean. It carries the id and serial number, the
 * requested credit in three amount fields, terms and purpose, operator and audit stamps, guarantor
 * and sub-product lists, a nested per-step state record and a set of int flags. Every accessor
 * reads or writes its field directly, with no validation, conversion or copying, so unset Strings
 * stay null, unset ints read 0 and the rate reads 0.0. The nested step record also implements
 * Serializable, so that field does not stop the request from being written through Java
 * serialization.
 */
package com.selvovik.co.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Amounts, times and ids are all Strings, so no parsing or formatting happens here; callers get
 * back exactly the text they stored.
 */
public class ClientRequest implements Serializable {

    private String category_name;
    private String create_time;
    /**
     * credit, credit_khr and credit_usd are three separate fields with no code linking them;
     * setting one never updates the others.
     */
    private String credit;
    private String credit_khr;
    private String credit_usd;
    /**
     * The is_* flags are plain ints with no range check, so any value can be stored and an unset
     * flag reads 0.
     */
    private int is_can_edit;

    private int is_can_edit_relative;
    private int is_show_cancel_submit;
    private int is_show_submit_op;
    private int is_show_submit_real_estate;
    private String member_category_id;
    private String operator_id;
    private String operator_name;
    /**
     * Null until set; the getter returns this same instance, so changes made through it show up in
     * the request.
     */
    private ProcessStepStateBean process_step_state;
    private String purpose;
    private String request_remark;
    private String sn_no;
    private int state;
    private String terms;
    private String uid;
    private String update_operator_id;
    private String update_operator_name;
    private String update_time;

    private String member_id;

    /**
     * The list reference is stored and returned as is, so a caller that adds to the returned list
     * changes this request's list.
     */
    private List<GuaranteeRelation> relative_list;
    private int is_slave;//是否包含子产品
    /**
     * Two accessor pairs read and write this one field:
     * getSlave_category_list/setSlave_category_list and getSlave_list/setSlave_list. A value set
     * through either pair is seen by both. is_slave is stored separately, and nothing here keeps
     * it consistent with this list.
     */
    private List<LoanSlaveProductBean> slave_category_list;


    /**
     * Primitive double, so an unset rate reads 0.0 rather than null, and callers cannot tell a
     * missing rate from zero.
     */
    private double interest_rate;//年利率
    private String loan_cycle_type;//贷款周期

    private String purpose_type;//贷款类型
    private int is_repay_old_loan;//是否允许拿去资金还其他贷款说明

    /**
     * Stored as text like the other time fields; no format is enforced.
     */
    private String last_submit_re_time;

    private int is_quick_grant;

    public String getLast_submit_re_time() {
        return last_submit_re_time;
    }

    public void setLast_submit_re_time(String last_submit_re_time) {
        this.last_submit_re_time = last_submit_re_time;
    }

    public List<LoanSlaveProductBean> getSlave_category_list() {
        return slave_category_list;
    }

    public void setSlave_category_list(List<LoanSlaveProductBean> slave_category_list) {
        this.slave_category_list = slave_category_list;
    }

    public int getIs_show_submit_real_estate() {
        return is_show_submit_real_estate;
    }

    public void setIs_show_submit_real_estate(int is_show_submit_real_estate) {
        this.is_show_submit_real_estate = is_show_submit_real_estate;
    }

    public int getIs_can_edit_relative() {
        return is_can_edit_relative;
    }

    public void setIs_can_edit_relative(int is_can_edit_relative) {
        this.is_can_edit_relative = is_can_edit_relative;
    }

    public int getIs_show_submit_op() {
        return is_show_submit_op;
    }

    public void setIs_show_submit_op(int is_show_submit_op) {
        this.is_show_submit_op = is_show_submit_op;
    }

    public int getIs_show_cancel_submit() {
        return is_show_cancel_submit;
    }

    public void setIs_show_cancel_submit(int is_show_cancel_submit) {
        this.is_show_cancel_submit = is_show_cancel_submit;
    }

    public int getIs_can_edit() {
        return is_can_edit;
    }

    public void setIs_can_edit(int is_can_edit) {
        this.is_can_edit = is_can_edit;
    }

    public int getIs_slave() {
        return is_slave;
    }

    public void setIs_slave(int is_slave) {
        this.is_slave = is_slave;
    }

    /**
     * Alias of getSlave_category_list that returns the same slave_category_list field, not a
     * separate list.
     */
    public List<LoanSlaveProductBean> getSlave_list() {
        return slave_category_list;
    }

    /**
     * Alias of setSlave_category_list that replaces the shared field, so whichever of the two
     * setters ran last decides the list.
     */
    public void setSlave_list(List<LoanSlaveProductBean> slave_category_list) {
        this.slave_category_list = slave_category_list;
    }

    public String getPurpose_type() {
        return purpose_type;
    }

    public void setPurpose_type(String purpose_type) {
        this.purpose_type = purpose_type;
    }

    public String getLoan_cycle_type() {
        return loan_cycle_type;
    }

    public void setLoan_cycle_type(String loan_cycle_type) {
        this.loan_cycle_type = loan_cycle_type;
    }

    public List<GuaranteeRelation> getRelative_list() {
        return relative_list;
    }

    public void setRelative_list(List<GuaranteeRelation> relative_list) {
        this.relative_list = relative_list;
    }

    public double getInterest_rate() {
        return interest_rate;
    }

    public void setInterest_rate(double interest_rate) {
        this.interest_rate = interest_rate;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getSn_no() {
        return sn_no;
    }

    public void setSn_no(String sn_no) {
        this.sn_no = sn_no;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getCredit_usd() {
        return credit_usd;
    }

    public void setCredit_usd(String credit_usd) {
        this.credit_usd = credit_usd;
    }

    public String getCredit_khr() {
        return credit_khr;
    }

    public void setCredit_khr(String credit_khr) {
        this.credit_khr = credit_khr;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    /**
     * Returns the raw state code; this class gives it no meaning or allowed range.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getOperator_id() {
        return operator_id;
    }

    public void setOperator_id(String operator_id) {
        this.operator_id = operator_id;
    }

    public String getOperator_name() {
        return operator_name;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_operator_id() {
        return update_operator_id;
    }

    public void setUpdate_operator_id(String update_operator_id) {
        this.update_operator_id = update_operator_id;
    }

    public String getUpdate_operator_name() {
        return update_operator_name;
    }

    public void setUpdate_operator_name(String update_operator_name) {
        this.update_operator_name = update_operator_name;
    }

    public String getMember_category_id() {
        return member_category_id;
    }

    public void setMember_category_id(String member_category_id) {
        this.member_category_id = member_category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public int getIs_repay_old_loan() {
        return is_repay_old_loan;
    }

    public void setIs_repay_old_loan(int is_repay_old_loan) {
        this.is_repay_old_loan = is_repay_old_loan;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Returns the held reference, not a copy, so edits to the returned record change this request.
     */
    public ProcessStepStateBean getProcess_step_state() {
        return process_step_state;
    }

    public void setProcess_step_state(ProcessStepStateBean process_step_state) {
        this.process_step_state = process_step_state;
    }

    public String getRequest_remark() {
        return request_remark;
    }

    public void setRequest_remark(String request_remark) {
        this.request_remark = request_remark;
    }

    public int getIs_quick_grant() {
        return is_quick_grant;
    }

    public void setIs_quick_grant(int is_quick_grant) {
        this.is_quick_grant = is_quick_grant;
    }

    /**
     * Static nested, so it can be created and serialized without an enclosing ClientRequest; it
     * holds one int per step, and each reads 0 until set.
     */
    public static class ProcessStepStateBean implements Serializable {

        private int approve_request;
        private int co_research;
        private int committee_grant;
        private int sign_credit_contract;

        public int getApprove_request() {
            return approve_request;
        }

        public void setApprove_request(int approve_request) {
            this.approve_request = approve_request;
        }

        public int getCo_research() {
            return co_research;
        }

        public void setCo_research(int co_research) {
            this.co_research = co_research;
        }

        public int getCommittee_grant() {
            return committee_grant;
        }

        public void setCommittee_grant(int committee_grant) {
            this.committee_grant = committee_grant;
        }

        public int getSign_credit_contract() {
            return sign_credit_contract;
        }

        public void setSign_credit_contract(int sign_credit_contract) {
            this.sign_credit_contract = sign_credit_contract;
        }
    }
}
