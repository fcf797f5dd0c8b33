/*
 * Holds one suggested credit product as a flat set of values: interest rate, operation fee, and
 * loan, admin and annual fees, each with a _khr counterpart, plus unit fields for the rate and the
 * operation fee. It does no computing. Each setter stores its argument and each getter returns it,
 * so no value is checked, parsed or kept in step with its partner. With no constructor, String
 * fields start as null and int fields start as 0 until set.
 */
package com.selvovik.co.bean.clientrequest;

public class ClientSuggestProductBean {

    /**
     * Rates, credit amounts and fees are kept as Strings, so a caller that does arithmetic must
     * parse them and handle null, blank or non-numeric text itself.
     */
    private String uid, credit_suggest_id, member_credit_category_id, interest_rate, interest_rate_khr;
    /**
     * credit, credit_usd, credit_khr and exchange_rate are set independently; nothing here derives
     * one from the others, so they agree only if the caller sets them that way.
     */
    private String credit, credit_usd, credit_khr, exchange_rate, operation_fee, operation_fee_khr;
    private String loan_fee, loan_fee_khr, admin_fee, admin_fee_khr, annual_fee, annual_fee_khr;
    /**
     * Fee types are ints while the fee values are Strings. A type that was never set reads as 0,
     * the same as one explicitly set to 0, and no range of allowed codes is checked.
     */
    private int loan_fee_type, annual_fee_type, admin_fee_type, loan_fee_type_khr, annual_fee_type_khr, admin_fee_type_khr;
    private String category_name, sub_product_code, sub_product_name;

    /**
     * is_special is a String, not a boolean, so any test of it compares caller-supplied text;
     * special_key is stored separately and nothing ties it to the flag.
     */
    private String is_special, special_key;

    //interest unit
    private String interest_rate_unit, operation_fee_unit, interest_rate_unit_khr, operation_fee_unit_khr;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Accessor names keep the field's underscores, so the JavaBean property names derived from
     * them are credit_suggest_id and so on, not camelCase forms.
     */
    public String getCredit_suggest_id() {
        return credit_suggest_id;
    }

    public void setCredit_suggest_id(String credit_suggest_id) {
        this.credit_suggest_id = credit_suggest_id;
    }

    public String getMember_credit_category_id() {
        return member_credit_category_id;
    }

    public void setMember_credit_category_id(String member_credit_category_id) {
        this.member_credit_category_id = member_credit_category_id;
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

    public String getExchange_rate() {
        return exchange_rate;
    }

    public void setExchange_rate(String exchange_rate) {
        this.exchange_rate = exchange_rate;
    }

    public String getInterest_rate() {
        return interest_rate;
    }

    public void setInterest_rate(String interest_rate) {
        this.interest_rate = interest_rate;
    }

    public String getInterest_rate_khr() {
        return interest_rate_khr;
    }

    public void setInterest_rate_khr(String interest_rate_khr) {
        this.interest_rate_khr = interest_rate_khr;
    }

    public String getOperation_fee() {
        return operation_fee;
    }

    public void setOperation_fee(String operation_fee) {
        this.operation_fee = operation_fee;
    }

    public String getOperation_fee_khr() {
        return operation_fee_khr;
    }

    public void setOperation_fee_khr(String operation_fee_khr) {
        this.operation_fee_khr = operation_fee_khr;
    }

    public String getLoan_fee() {
        return loan_fee;
    }

    public void setLoan_fee(String loan_fee) {
        this.loan_fee = loan_fee;
    }

    /**
     * Pairs with getLoan_fee. The _khr variant lives in loan_fee_type_khr and is read through
     * getLoan_fee_type_khr, not here.
     */
    public int getLoan_fee_type() {
        return loan_fee_type;
    }

    public void setLoan_fee_type(int loan_fee_type) {
        this.loan_fee_type = loan_fee_type;
    }

    public String getAdmin_fee() {
        return admin_fee;
    }

    public void setAdmin_fee(String admin_fee) {
        this.admin_fee = admin_fee;
    }

    public int getAdmin_fee_type() {
        return admin_fee_type;
    }

    public void setAdmin_fee_type(int admin_fee_type) {
        this.admin_fee_type = admin_fee_type;
    }

    public String getAnnual_fee() {
        return annual_fee;
    }

    public void setAnnual_fee(String annual_fee) {
        this.annual_fee = annual_fee;
    }

    public int getAnnual_fee_type() {
        return annual_fee_type;
    }

    public void setAnnual_fee_type(int annual_fee_type) {
        this.annual_fee_type = annual_fee_type;
    }

    public String getLoan_fee_khr() {
        return loan_fee_khr;
    }

    public void setLoan_fee_khr(String loan_fee_khr) {
        this.loan_fee_khr = loan_fee_khr;
    }

    public String getAdmin_fee_khr() {
        return admin_fee_khr;
    }

    public void setAdmin_fee_khr(String admin_fee_khr) {
        this.admin_fee_khr = admin_fee_khr;
    }

    public String getAnnual_fee_khr() {
        return annual_fee_khr;
    }

    public void setAnnual_fee_khr(String annual_fee_khr) {
        this.annual_fee_khr = annual_fee_khr;
    }

    public String getIs_special() {
        return is_special;
    }

    public void setIs_special(String is_special) {
        this.is_special = is_special;
    }

    public String getSpecial_key() {
        return special_key;
    }

    public void setSpecial_key(String special_key) {
        this.special_key = special_key;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getSub_product_code() {
        return sub_product_code;
    }

    public void setSub_product_code(String sub_product_code) {
        this.sub_product_code = sub_product_code;
    }

    public String getSub_product_name() {
        return sub_product_name;
    }

    public void setSub_product_name(String sub_product_name) {
        this.sub_product_name = sub_product_name;
    }

    /**
     * Kept apart from loan_fee_type, so setting one never changes the other.
     */
    public int getLoan_fee_type_khr() {
        return loan_fee_type_khr;
    }

    public void setLoan_fee_type_khr(int loan_fee_type_khr) {
        this.loan_fee_type_khr = loan_fee_type_khr;
    }

    public int getAdmin_fee_type_khr() {
        return admin_fee_type_khr;
    }

    public void setAdmin_fee_type_khr(int admin_fee_type_khr) {
        this.admin_fee_type_khr = admin_fee_type_khr;
    }

    public int getAnnual_fee_type_khr() {
        return annual_fee_type_khr;
    }

    public void setAnnual_fee_type_khr(int annual_fee_type_khr) {
        this.annual_fee_type_khr = annual_fee_type_khr;
    }

    /**
     * Only the interest rate and the operation fee carry unit fields; the loan, admin and annual
     * fees have an int type instead.
     */
    public String getInterest_rate_unit() {
        return interest_rate_unit;
    }

    public void setInterest_rate_unit(String interest_rate_unit) {
        this.interest_rate_unit = interest_rate_unit;
    }

    public String getOperation_fee_unit() {
        return operation_fee_unit;
    }

    public void setOperation_fee_unit(String operation_fee_unit) {
        this.operation_fee_unit = operation_fee_unit;
    }

    public String getInterest_rate_unit_khr() {
        return interest_rate_unit_khr;
    }

    public void setInterest_rate_unit_khr(String interest_rate_unit_khr) {
        this.interest_rate_unit_khr = interest_rate_unit_khr;
    }

    public String getOperation_fee_unit_khr() {
        return operation_fee_unit_khr;
    }

    /**
     * Like every other setter here, it stores the reference as given, with no trimming or check.
     */
    public void setOperation_fee_unit_khr(String operation_fee_unit_khr) {
        this.operation_fee_unit_khr = operation_fee_unit_khr;
    }
}
