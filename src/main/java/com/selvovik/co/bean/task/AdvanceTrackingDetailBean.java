/*
 * Holds the full detail of one advance-tracking record: client, contract and product text, credit
 * figures, fee lists, repayment contracts and the user lists of its approval flow. Identifier and
 * date fields that may arrive as either text or numbers are kept as Object and turned into strings
 * on each read by objectToString, so a numeric id of 3.0E9 reads back as "3000000000". Money and
 * rate fields are primitive doubles, and every list is stored and returned by reference with no
 * copying or checks.
 */
package com.selvovik.co.bean.task;

import java.io.Serializable;
import java.util.List;

public class AdvanceTrackingDetailBean implements Serializable {

    /**
     * Declared as Object so one field can take either a String or a Number from the parser; the
     * getter returns a String while the setter still accepts any Object.
     */
    private Object uid;

    private Object member_id;

    private Object loan_contract_id;

    private Object contract_id;

    private String contract_sn;

    private String member_cid;

    private String client_name;

    private String phone_number;

    private String category_name;

    private String sub_product_name;

    private String loan_cycle_type_desc;

    private List<AdvanceTrackingRepayContractBean> repay_contract_json;

    private String currency;

    /**
     * Primitive double, so it reads 0.0 until set, and a missing credit looks the same as an
     * explicit zero.
     */
    private double credit;

    /**
     * Object for the same reason as uid; a whole-number value such as 12.0 reads back from
     * getCredit_terms as "12".
     */
    private Object credit_terms;

    private double interest_rate;

    private double operation_fee_rate;

    /**
     * Also Object: a date sent as text passes through unchanged, while a number is printed by
     * objectToString without a decimal part when it is whole.
     */
    private Object first_repayment_date;

    private String remark;

    private String state_msg;

    private String credit_request_process_state_msg;

    private String creator_name;

    private String create_time;

    private String branch_code;

    private String co_code;

    private String co_name;

    /**
     * Stored independently of ifc_list; nothing in this class sums the list into this total, so
     * the two agree only if they are set that way.
     */
    private double ifc_total_amount;

    /**
     * Likewise set on its own and not derived from upfront_fee_list.
     */
    private double upfront_fee_list_total_amount;

    /**
     * Both fee lists share AdvanceTrackingFeeBean, whose getters choose the display title, payment
     * text and custom fields for each entry.
     */
    private List<AdvanceTrackingFeeBean> ifc_list;

    private List<AdvanceTrackingFeeBean> upfront_fee_list;

    /**
     * Four flow user lists of the same element type; last_voter is a list despite its singular
     * name, and each stays null until set.
     */
    private List<AdvanceTrackingFlowUserBean> quick_responsible_user_list;

    private List<AdvanceTrackingFlowUserBean> quick_voter_list;

    private List<AdvanceTrackingFlowUserBean> responsible_user_list;

    private List<AdvanceTrackingFlowUserBean> last_voter;

    private Object credit_request_id;

    /**
     * Converted on every call rather than once at set time, so the stored value keeps its original
     * type and a later setUid takes effect at once.
     */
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

    public String getContract_id() {
        return objectToString(contract_id);
    }

    public void setContract_id(Object contract_id) {
        this.contract_id = contract_id;
    }

    public String getContract_sn() {
        return contract_sn;
    }

    public void setContract_sn(String contract_sn) {
        this.contract_sn = contract_sn;
    }

    public String getMember_cid() {
        return member_cid;
    }

    public void setMember_cid(String member_cid) {
        this.member_cid = member_cid;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getSub_product_name() {
        return sub_product_name;
    }

    public void setSub_product_name(String sub_product_name) {
        this.sub_product_name = sub_product_name;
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

    /**
     * Returns null when credit_terms was never set, because objectToString passes null through.
     */
    public String getCredit_terms() {
        return objectToString(credit_terms);
    }

    public void setCredit_terms(Object credit_terms) {
        this.credit_terms = credit_terms;
    }

    public double getInterest_rate() {
        return interest_rate;
    }

    public void setInterest_rate(double interest_rate) {
        this.interest_rate = interest_rate;
    }

    public double getOperation_fee_rate() {
        return operation_fee_rate;
    }

    public void setOperation_fee_rate(double operation_fee_rate) {
        this.operation_fee_rate = operation_fee_rate;
    }

    public String getFirst_repayment_date() {
        return objectToString(first_repayment_date);
    }

    public void setFirst_repayment_date(Object first_repayment_date) {
        this.first_repayment_date = first_repayment_date;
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

    public String getCreator_name() {
        return creator_name;
    }

    public void setCreator_name(String creator_name) {
        this.creator_name = creator_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getBranch_code() {
        return branch_code;
    }

    public void setBranch_code(String branch_code) {
        this.branch_code = branch_code;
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

    public double getIfc_total_amount() {
        return ifc_total_amount;
    }

    public void setIfc_total_amount(double ifc_total_amount) {
        this.ifc_total_amount = ifc_total_amount;
    }

    public double getUpfront_fee_list_total_amount() {
        return upfront_fee_list_total_amount;
    }

    public void setUpfront_fee_list_total_amount(double upfront_fee_list_total_amount) {
        this.upfront_fee_list_total_amount = upfront_fee_list_total_amount;
    }

    public List<AdvanceTrackingFeeBean> getIfc_list() {
        return ifc_list;
    }

    public void setIfc_list(List<AdvanceTrackingFeeBean> ifc_list) {
        this.ifc_list = ifc_list;
    }

    public List<AdvanceTrackingFeeBean> getUpfront_fee_list() {
        return upfront_fee_list;
    }

    public void setUpfront_fee_list(List<AdvanceTrackingFeeBean> upfront_fee_list) {
        this.upfront_fee_list = upfront_fee_list;
    }

    public List<AdvanceTrackingFlowUserBean> getQuick_responsible_user_list() {
        return quick_responsible_user_list;
    }

    public void setQuick_responsible_user_list(List<AdvanceTrackingFlowUserBean> quick_responsible_user_list) {
        this.quick_responsible_user_list = quick_responsible_user_list;
    }

    public List<AdvanceTrackingFlowUserBean> getQuick_voter_list() {
        return quick_voter_list;
    }

    public void setQuick_voter_list(List<AdvanceTrackingFlowUserBean> quick_voter_list) {
        this.quick_voter_list = quick_voter_list;
    }

    public List<AdvanceTrackingFlowUserBean> getResponsible_user_list() {
        return responsible_user_list;
    }

    public void setResponsible_user_list(List<AdvanceTrackingFlowUserBean> responsible_user_list) {
        this.responsible_user_list = responsible_user_list;
    }

    public List<AdvanceTrackingFlowUserBean> getLast_voter() {
        return last_voter;
    }

    public void setLast_voter(List<AdvanceTrackingFlowUserBean> last_voter) {
        this.last_voter = last_voter;
    }

    public String getCredit_request_id() {
        return objectToString(credit_request_id);
    }

    public void setCredit_request_id(Object credit_request_id) {
        this.credit_request_id = credit_request_id;
    }

    /** 数字或字符串统一转为字符串；整数值的数字不带小数部分 */
    private static String objectToString(Object o) {
        // Null stays null rather than becoming the text "null", so callers can tell an absent
        // value from a present one.
        if (o == null) {
            return null;
        }
        // A String is returned as is, with no trimming or number check, so "3.0E9" sent as text
        // stays "3.0E9".
        if (o instanceof String) {
            return (String) o;
        }
        if (o instanceof Number) {
            // Both views of the number are taken so the next check can tell whether it has a
            // fractional part: for 3.0E9 they are 3.0E9 and 3000000000L.
            double d = ((Number) o).doubleValue();
            long l = ((Number) o).longValue();
            // The long is widened back to double for this comparison; equality means the value is
            // whole, so it prints with no ".0" or exponent, e.g. Double 12.0 gives "12" and -0.0
            // gives "0".
            if (d == l) {
                return String.valueOf(l);
            }
        }
        // Fractions and other types fall through to String.valueOf: Double 2.5 gives "2.5", NaN
        // gives "NaN", and 1e19, whose longValue is capped at Long.MAX_VALUE and so no longer
        // equal, gives "1.0E19".
        return String.valueOf(o);
    }
}
