/*
 * Holds one contract with an installment coming due: contract and customer identifiers, the due
 * date and installment breakdown, balances, contact numbers and who last added a log and when.
 * Every field is a String and the accessors only read or write their field, so amounts, dates and
 * counts arrive and leave as raw text. Two fields, fully_paid_date and branch_code, each have two
 * getter/setter pairs, one in snake_case and one in camelCase, that share a single field. Unlike
 * AuditPostCheckLogDetailBean, this class does not implement Serializable, so Java serialization
 * of an instance throws NotSerializableException.
 */
package com.selvovik.co.bean.task;

/**
 * No constructor is declared, so a new instance starts with every field null.
 */
public class FallingDueBean {
    private String uid;//合约UUID

    private String contract_id;//合约ID

    private String scheme_idx;

    private String contract_sn;//合约SN号

    private String co_name;//CO名称

    private String currency;

    /**
     * The balance is text with no currency attached; the separate currency field is the only place
     * the currency is kept.
     */
    private String principal_balance;

    private String obj_guid;

    private String display_name;//客户名称

    private String phone_id;

    private String member_id;

    private String due_date;//到期时间

    /**
     * The total is kept as given and is never computed from penalty, principal, interest and
     * operation_fee. For example, setting principal to "100" and interest to "5" leaves the total
     * unchanged.
     */
    private String total_installment_amount;//到期金额

    private String penalty;

    private String principal;

    private String interest;

    private String operation_fee;//操作费用

    private String product_name;//产品名称

    private String phone_number;//电话号码

    private String additional_contact;//额外的联系号码

    /**
     * The last log's user name and time are set independently, so one can be non-null while the
     * other is null.
     */
    private String last_log_add_user_name;

    private String last_log_add_time;

    private String settlement_balance;//和解余额

    /**
     * The score is text, so ordering rows by score needs parsing; comparing the strings directly
     * puts "10" before "9".
     */
    private String score;//评分

    private String repayment_behavior_desc;//偿还行为

    /**
     * due_day is stored independently of due_date. This class never derives one from the other, so
     * they agree only if whoever sets them makes them agree.
     */
    private String due_day;//天数到期

    /**
     * Read and written by both getBranch_code/setBranch_code and getBranchCode/setBranchCode;
     * either setter overwrites the one value both getters return.
     */
    private String branch_code;
    /**
     * Backs two accessor pairs, so setFullyPaidDate("x") makes getFully_paid_date() return "x" as
     * well.
     */
    private String fully_paid_date;
    private String today_promise;
    /**
     * Stored exactly as given; nothing here parses or checks the URL.
     */
    private String contract_detail_url;
    private String support_by;
    private String support_expired;
    private String credit_request_id;

    public String getCredit_request_id() {
        return credit_request_id;
    }

    public void setCredit_request_id(String credit_request_id) {
        this.credit_request_id = credit_request_id;
    }

    /**
     * Reads the same field as getFullyPaidDate below, so both getters always return the same
     * value.
     */
    public String getFully_paid_date() {
        return fully_paid_date;
    }

    public void setFully_paid_date(String fully_paid_date) {
        this.fully_paid_date = fully_paid_date;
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

    public String getBranch_code() {
        return branch_code;
    }

    public void setBranch_code(String branch_code) {
        this.branch_code = branch_code;
    }

    /**
     * A second name for fully_paid_date. Both pairs must keep pointing at the one field, or the
     * two naming styles would start returning different values.
     */
    public String getFullyPaidDate() {
        return fully_paid_date;
    }

    public void setFullyPaidDate(String fully_paid_date) {
        this.fully_paid_date = fully_paid_date;
    }

    public String getToday_promise() {
        return today_promise;
    }

    public void setToday_promise(String today_promise) {
        this.today_promise = today_promise;
    }

    public String getContract_detail_url() {
        return contract_detail_url;
    }

    public void setContract_detail_url(String contract_detail_url) {
        this.contract_detail_url = contract_detail_url;
    }

    /**
     * A second name for branch_code; it returns whatever either branch setter stored last.
     */
    public String getBranchCode() {
        return branch_code;
    }

    public void setBranchCode(String branch_code) {
        this.branch_code = branch_code;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getContract_id() {
        return contract_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public String getScheme_idx() {
        return scheme_idx;
    }

    public void setScheme_idx(String scheme_idx) {
        this.scheme_idx = scheme_idx;
    }

    public String getContract_sn() {
        return contract_sn;
    }

    public void setContract_sn(String contract_sn) {
        this.contract_sn = contract_sn;
    }

    public String getCo_name() {
        return co_name;
    }

    public void setCo_name(String co_name) {
        this.co_name = co_name;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPrincipal_balance() {
        return principal_balance;
    }

    public void setPrincipal_balance(String principal_balance) {
        this.principal_balance = principal_balance;
    }

    public String getObj_guid() {
        return obj_guid;
    }

    public void setObj_guid(String obj_guid) {
        this.obj_guid = obj_guid;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public String getPhone_id() {
        return phone_id;
    }

    public void setPhone_id(String phone_id) {
        this.phone_id = phone_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getDue_date() {
        return due_date;
    }

    public void setDue_date(String due_date) {
        this.due_date = due_date;
    }

    public String getTotal_installment_amount() {
        return total_installment_amount;
    }

    public void setTotal_installment_amount(String total_installment_amount) {
        this.total_installment_amount = total_installment_amount;
    }

    public String getPenalty() {
        return penalty;
    }

    public void setPenalty(String penalty) {
        this.penalty = penalty;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getOperation_fee() {
        return operation_fee;
    }

    public void setOperation_fee(String operation_fee) {
        this.operation_fee = operation_fee;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getAdditional_contact() {
        return additional_contact;
    }

    public void setAdditional_contact(String additional_contact) {
        this.additional_contact = additional_contact;
    }

    public String getLast_log_add_user_name() {
        return last_log_add_user_name;
    }

    public void setLast_log_add_user_name(String last_log_add_user_name) {
        this.last_log_add_user_name = last_log_add_user_name;
    }

    public String getLast_log_add_time() {
        return last_log_add_time;
    }

    public void setLast_log_add_time(String last_log_add_time) {
        this.last_log_add_time = last_log_add_time;
    }

    public String getSettlement_balance() {
        return settlement_balance;
    }

    public void setSettlement_balance(String settlement_balance) {
        this.settlement_balance = settlement_balance;
    }

    public String getRepayment_behavior_desc() {
        return repayment_behavior_desc;
    }

    public void setRepayment_behavior_desc(String repayment_behavior_desc) {
        this.repayment_behavior_desc = repayment_behavior_desc;
    }

    /**
     * Returns the text exactly as set; a caller that needs a number of days parses it and handles
     * null or empty itself.
     */
    public String getDue_day() {
        return due_day;
    }

    public void setDue_day(String due_day) {
        this.due_day = due_day;
    }
}
