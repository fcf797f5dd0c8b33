/*
 * Holds one loan repayment row with its amounts, dates, parties, scheme and task identifiers, and
 * promise markers. Almost every field is a String; co_id is an int and has_promise a boolean, so
 * numbers and dates stay text until callers parse them. Methods only store and return values. None
 * validates, converts or derives one field from another, so related fields such as paid and
 * receivable amounts can disagree without any error here.
 */
package com.selvovik.co.bean;

import java.io.Serializable;

/**
 * Every field is a String, int or boolean, so Java serialization needs no other types. No
 * serialVersionUID is declared, so the JVM computes one from the class shape. Adding or removing a
 * field changes that value, and reading a form written before the change throws
 * InvalidClassException.
 */
public class OverdueListBean implements Serializable {
    /**
     * Amounts are kept as received text, so "100.10" keeps its trailing zero where a double would
     * not. Parse with BigDecimal before doing arithmetic, and expect null when a value was never
     * set.
     */
    private String amount;
    private String branch_name;
    /**
     * Times are plain strings in whatever format was stored. Compare or sort them only after
     * parsing, since string order matches time order only when every value uses the same
     * fixed-width layout.
     */
    private String create_time;
    private String done_time;
    private String execute_time;
    private String last_repayment_time;
    private String uid;
    /**
     * state and overdue_state are separate fields. Setting one leaves the other unchanged, so code
     * that reads one must not assume it reflects the other.
     */
    private String state;
    private String overdue_state;
    private String carried_interest;
    /**
     * Held beside carried_interest with no link between them; the bean never copies one into the
     * other.
     */
    private String bak_carried_interest;
    private String passbook_trading_id;
    private String branch_id;

    private String due_day;

    private String settlement_balance;

    private String receivable_date;
    private String currency;
    private String settle_penalty;
    /**
     * Stored apart from has_promise, and setting one does not update the other. A row can carry a
     * today_promise value while has_promise is still false.
     */
    private String today_promise;
    private String paid_principal;
    private String paid_interest;
    private String paid_operation_fee;
    /**
     * Receivable and paid amounts for principal, interest, operation fee and penalty are stored
     * apart. Any outstanding figure must be computed by the caller: "500.00" receivable and
     * "200.00" paid give 300.00 after parsing both.
     */
    private String receivable_principal;
    private String receivable_interest;
    private String receivable_operation_fee;
    private String paid_penalty;
    /**
     * Day counts are text. As strings, "9" sorts after "10", so parse with Integer.parseInt before
     * sorting or comparing against a threshold.
     */
    private String day_late;
    private String penalty_sigma;

    private String task_state;

    private String carried_fee;
    /**
     * accrued_air and accrued_afr pair by name with paid_air and paid_afr below. No relation
     * between an accrued and a paid value is enforced here.
     */
    private String accrued_air;
    private String accrued_afr;
    private String paid_air;
    private String paid_afr;
    private String last_accrued_time;
    private String last_accrue_penalty_day;
    private String scheme_id;
    private String account_handler_id;

    private String co_name;
    /**
     * The only int field. A row that never had it set reports 0, which is indistinguishable from a
     * real id of 0.
     */
    private int co_id;
    private String display_name;
    private String login_code;
    private String phone_id;
    private String contract_sn;
    private String total;

    private String client_cid;

    private String initial_principal;
    private String interest_date;
    private String penalty_start_date;
    private String receivable_admin_fee;
    private String recovery_amount;
    private String ref_amount;
    private String free_interest;
    private String free_operation_fee;
    private String deduction_penalty;
    private String actual_payment_amount;
    /**
     * scheme_idx is a separate field from scheme_id, and neither is derived from the other.
     */
    private String scheme_idx;
    private String scheme_name;
    private String reschedule_id;
    private String task_id;
    private String contract_id;
    private String lock_currency;
    /**
     * Flags such as is_prepaid and is_original_schema are kept as text. Test them with equals
     * against the value actually stored; Boolean.parseBoolean returns true only for "true",
     * ignoring case, so "1" would read as false.
     */
    private String is_prepaid;
    private String prepayment_id;
    private String is_original_schema;
    private String update_time;
    private String support_by;
    private String support_expired;


    /**
     * The initializer matches Java's default for boolean, so an unset row reports false either
     * way.
     */
    private boolean has_promise=false;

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

    public String getToday_promise() {
        return today_promise;
    }

    public void setToday_promise(String today_promise) {
        this.today_promise = today_promise;
    }

    public String getDue_day() {
        return due_day;
    }

    public void setDue_day(String due_day) {
        this.due_day = due_day;
    }

    /**
     * Sits apart from getCo_id further down. It accepts any int, including negative values, with
     * no check.
     */
    public void setCo_id(int co_id) {
        this.co_id = co_id;
    }

    public String getDay_late() {
        return day_late;
    }

    public void setDay_late(String day_late) {
        this.day_late = day_late;
    }

    /**
     * Uses the is prefix for a boolean getter, so bean introspection exposes this as a property
     * named has_promise.
     */
    public boolean isHas_promise() {
        return has_promise;
    }

    public void setHas_promise(boolean has_promise) {
        this.has_promise = has_promise;
    }

    /**
     * Like every String getter here, returns null until set; no empty-string default is supplied.
     */
    public String getClient_cid() {
        return client_cid;
    }

    public void setClient_cid(String client_cid) {
        this.client_cid = client_cid;
    }

    public String getBranch_id() {
        return branch_id;
    }

    public void setBranch_id(String branch_id) {
        this.branch_id = branch_id;
    }

    public String getSettlement_balance() {
        return settlement_balance;
    }

    /**
     * Setters store the argument as given, with no trimming, parsing or null check.
     */
    public void setSettlement_balance(String settlement_balance) {
        this.settlement_balance = settlement_balance;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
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

    public String getScheme_name() {
        return scheme_name;
    }

    public void setScheme_name(String scheme_name) {
        this.scheme_name = scheme_name;
    }

    public String getInitial_principal() {
        return initial_principal;
    }

    public void setInitial_principal(String initial_principal) {
        this.initial_principal = initial_principal;
    }

    public String getInterest_date() {
        return interest_date;
    }

    public void setInterest_date(String interest_date) {
        this.interest_date = interest_date;
    }

    public String getReceivable_date() {
        return receivable_date;
    }

    public void setReceivable_date(String receivable_date) {
        this.receivable_date = receivable_date;
    }

    public String getPenalty_start_date() {
        return penalty_start_date;
    }

    public void setPenalty_start_date(String penalty_start_date) {
        this.penalty_start_date = penalty_start_date;
    }

    public String getReceivable_principal() {
        return receivable_principal;
    }

    public void setReceivable_principal(String receivable_principal) {
        this.receivable_principal = receivable_principal;
    }

    public String getReceivable_interest() {
        return receivable_interest;
    }

    public void setReceivable_interest(String receivable_interest) {
        this.receivable_interest = receivable_interest;
    }

    public String getReceivable_operation_fee() {
        return receivable_operation_fee;
    }

    public void setReceivable_operation_fee(String receivable_operation_fee) {
        this.receivable_operation_fee = receivable_operation_fee;
    }

    public String getReceivable_admin_fee() {
        return receivable_admin_fee;
    }

    public void setReceivable_admin_fee(String receivable_admin_fee) {
        this.receivable_admin_fee = receivable_admin_fee;
    }

    public String getRecovery_amount() {
        return recovery_amount;
    }

    public void setRecovery_amount(String recovery_amount) {
        this.recovery_amount = recovery_amount;
    }

    public String getRef_amount() {
        return ref_amount;
    }

    public void setRef_amount(String ref_amount) {
        this.ref_amount = ref_amount;
    }

    public String getFree_interest() {
        return free_interest;
    }

    public void setFree_interest(String free_interest) {
        this.free_interest = free_interest;
    }

    public String getFree_operation_fee() {
        return free_operation_fee;
    }

    public void setFree_operation_fee(String free_operation_fee) {
        this.free_operation_fee = free_operation_fee;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPenalty_sigma() {
        return penalty_sigma;
    }

    public void setPenalty_sigma(String penalty_sigma) {
        this.penalty_sigma = penalty_sigma;
    }

    public String getSettle_penalty() {
        return settle_penalty;
    }

    public void setSettle_penalty(String settle_penalty) {
        this.settle_penalty = settle_penalty;
    }

    public String getDeduction_penalty() {
        return deduction_penalty;
    }

    public void setDeduction_penalty(String deduction_penalty) {
        this.deduction_penalty = deduction_penalty;
    }

    public String getActual_payment_amount() {
        return actual_payment_amount;
    }

    public void setActual_payment_amount(String actual_payment_amount) {
        this.actual_payment_amount = actual_payment_amount;
    }

    public String getPaid_operation_fee() {
        return paid_operation_fee;
    }

    public void setPaid_operation_fee(String paid_operation_fee) {
        this.paid_operation_fee = paid_operation_fee;
    }

    public String getPaid_interest() {
        return paid_interest;
    }

    public void setPaid_interest(String paid_interest) {
        this.paid_interest = paid_interest;
    }

    public String getPaid_principal() {
        return paid_principal;
    }

    public void setPaid_principal(String paid_principal) {
        this.paid_principal = paid_principal;
    }

    public String getPaid_penalty() {
        return paid_penalty;
    }

    public void setPaid_penalty(String paid_penalty) {
        this.paid_penalty = paid_penalty;
    }

    public String getAccount_handler_id() {
        return account_handler_id;
    }

    public void setAccount_handler_id(String account_handler_id) {
        this.account_handler_id = account_handler_id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getOverdue_state() {
        return overdue_state;
    }

    public void setOverdue_state(String overdue_state) {
        this.overdue_state = overdue_state;
    }

    public String getCarried_interest() {
        return carried_interest;
    }

    public void setCarried_interest(String carried_interest) {
        this.carried_interest = carried_interest;
    }

    public String getBak_carried_interest() {
        return bak_carried_interest;
    }

    public void setBak_carried_interest(String bak_carried_interest) {
        this.bak_carried_interest = bak_carried_interest;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getExecute_time() {
        return execute_time;
    }

    public void setExecute_time(String execute_time) {
        this.execute_time = execute_time;
    }

    public String getLast_repayment_time() {
        return last_repayment_time;
    }

    public void setLast_repayment_time(String last_repayment_time) {
        this.last_repayment_time = last_repayment_time;
    }

    public String getDone_time() {
        return done_time;
    }

    public void setDone_time(String done_time) {
        this.done_time = done_time;
    }

    public String getPassbook_trading_id() {
        return passbook_trading_id;
    }

    public void setPassbook_trading_id(String passbook_trading_id) {
        this.passbook_trading_id = passbook_trading_id;
    }

    public String getLock_currency() {
        return lock_currency;
    }

    public void setLock_currency(String lock_currency) {
        this.lock_currency = lock_currency;
    }

    public String getIs_prepaid() {
        return is_prepaid;
    }

    public void setIs_prepaid(String is_prepaid) {
        this.is_prepaid = is_prepaid;
    }

    public String getPrepayment_id() {
        return prepayment_id;
    }

    public void setPrepayment_id(String prepayment_id) {
        this.prepayment_id = prepayment_id;
    }

    public String getIs_original_schema() {
        return is_original_schema;
    }

    public void setIs_original_schema(String is_original_schema) {
        this.is_original_schema = is_original_schema;
    }

    public String getReschedule_id() {
        return reschedule_id;
    }

    public void setReschedule_id(String reschedule_id) {
        this.reschedule_id = reschedule_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getCarried_fee() {
        return carried_fee;
    }

    public void setCarried_fee(String carried_fee) {
        this.carried_fee = carried_fee;
    }

    public String getAccrued_air() {
        return accrued_air;
    }

    public void setAccrued_air(String accrued_air) {
        this.accrued_air = accrued_air;
    }

    public String getAccrued_afr() {
        return accrued_afr;
    }

    public void setAccrued_afr(String accrued_afr) {
        this.accrued_afr = accrued_afr;
    }

    public String getPaid_air() {
        return paid_air;
    }

    public void setPaid_air(String paid_air) {
        this.paid_air = paid_air;
    }

    public String getPaid_afr() {
        return paid_afr;
    }

    public void setPaid_afr(String paid_afr) {
        this.paid_afr = paid_afr;
    }

    public String getLast_accrued_time() {
        return last_accrued_time;
    }

    public void setLast_accrued_time(String last_accrued_time) {
        this.last_accrued_time = last_accrued_time;
    }

    public String getLast_accrue_penalty_day() {
        return last_accrue_penalty_day;
    }

    public void setLast_accrue_penalty_day(String last_accrue_penalty_day) {
        this.last_accrue_penalty_day = last_accrue_penalty_day;
    }

    public String getScheme_id() {
        return scheme_id;
    }

    public void setScheme_id(String scheme_id) {
        this.scheme_id = scheme_id;
    }

    public String getTask_state() {
        return task_state;
    }

    public void setTask_state(String task_state) {
        this.task_state = task_state;
    }

    /**
     * co_name and co_id are set separately, so one can change without the other.
     */
    public String getCo_name() {
        return co_name;
    }

    public int getCo_id() {
        return co_id;
    }

    public void setCo_name(String co_name) {
        this.co_name = co_name;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public String getLogin_code() {
        return login_code;
    }

    public void setLogin_code(String login_code) {
        this.login_code = login_code;
    }

    public String getPhone_id() {
        return phone_id;
    }

    public void setPhone_id(String phone_id) {
        this.phone_id = phone_id;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }

    public String getContract_sn() {
        return contract_sn;
    }

    public void setContract_sn(String contract_sn) {
        this.contract_sn = contract_sn;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Text like the other amounts; the bean does not compute it from any other field.
     */
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
