/*
 * Holds one overdue repayment item as a flat, mutable Serializable bean: task, contract, user and
 * scheme identifiers, amounts due, waived and paid, penalty figures, timestamps, display data and
 * a nested TaskDetailBean. Every value except is_show_done_btn and task_detail is a String, so the
 * class does no parsing, arithmetic or checking. Callers fill it through setters and read it back
 * through getters, and each of these is a direct field access. Two fields, is_show_done_btn and
 * fully_paid_date, each have two accessor pairs that reach the same storage.
 */
package com.selvovik.co.event;

import java.io.Serializable;

/**
 * Because the class implements Serializable, Java serialization writes every non-transient field,
 * including task_detail. A non-null TaskDetailBean that is not itself serializable makes writing
 * this object fail with NotSerializableException.
 */
public class OverdueDetailBean implements Serializable {

    /**
     * Identifier fields like this one are opaque strings. Nothing checks their format, emptiness
     * or uniqueness, and each stays null until its setter runs.
     */
    private String task_id;                                                                          //待办事宜ID
    private String co_id;                                                                            //合同号
    private String uid;                                                                              //用户id
    private String contract_id;                                                                      //合同ID
    private String scheme_idx;                                                                       //方案ID
    private String scheme_name;                                                                      //方案名称
    /**
     * Money values such as this one are Strings, not numbers, so no rounding, scale or currency is
     * applied. A caller doing sums must parse them and handle null, which is the default for any
     * field never set, as well as empty text.
     */
    private String initial_principal;     //最初始的放款额
    /**
     * Date fields such as this one are plain strings whose format is set only by the producer.
     * Ordering two of them, or counting the days between them, needs parsing first.
     */
    private String interest_date;                                                  //计息日期
    private String receivable_date;                                                                  //应付日
    private String penalty_start_date;                                                               //罚息开始日期
    private String receivable_principal;                                                             //应还本金
    private String receivable_interest;                                                              //应还利息
    private String receivable_operation_fee;                                                         //应服务费
    /**
     * Unlike its neighbours it has no inline note, but it is handled the same way: a String copied
     * in and out by its accessors, with no link to the other receivable fields.
     */
    private String receivable_admin_fee;
    private String recovery_amount;                                                                  //可扣款项
    private String ref_amount;                                                                       //参考额度
    private String free_interest;                                                                    //免除利息
    private String free_operation_fee;                                                               //免除服务费
    /**
     * Not computed from the receivable, free or paid fields. Whatever value setAmount receives is
     * what getAmount returns, so it can disagree with those parts.
     */
    private String amount;                                                                           //总共额度
    /**
     * The penalty values penalty_sigma, settle_penalty, deduction_penalty and the later penalty
     * are independent fields. None is derived from another inside this class.
     */
    private String penalty_sigma;                                                                    //计算罚息
    private String settle_penalty;                                                                   //结算罚息
    private String deduction_penalty;                                                                //扣款罚息
    /**
     * Not checked against paid_principal, paid_interest, paid_operation_fee and paid_penalty. The
     * bean stores each of them separately.
     */
    private String actual_payment_amount;                                                            //已还总金额
    private String paid_operation_fee;                                                               //已还服务费
    private String paid_interest;                                                                    //已还利息
    private String paid_principal;                                                                   //已还本金
    private String paid_penalty;                                                                     //已还罚息
    private String account_handler_id;                                                               //账户ID
    private String state;                                                                            //状态
    private String overdue_state;                                                                    //逾期状态
    private String carried_interest;                                                                 //结转利息
    /**
     * A second carried-interest string kept beside carried_interest. The bean never copies one
     * into the other.
     */
    private String bak_carried_interest;
    /**
     * create_time, execute_time, last_repayment_time and done_time are unvalidated strings. A null
     * means the value was never set or was set to null, and the bean cannot tell which.
     */
    private String create_time;
    private String execute_time;
    private String last_repayment_time;
    private String done_time;
    private String passbook_trading_id;
    private String lock_currency;                                                                    //锁定币种
    /**
     * Flag-like fields such as is_prepaid and is_original_schema are Strings, not booleans. Their
     * true and false spellings depend on the producer, so callers must compare text.
     */
    private String is_prepaid;
    private String prepayment_id;
    private String is_original_schema;
    private String reschedule_id;
    private String update_time;
    private String carried_fee;
    private String accrued_air;                                                                     //累加利息
    private String accrued_afr;                                                                     //累加服务费
    /**
     * Kept beside accrued_air and accrued_afr as separate strings, and nothing here subtracts or
     * reconciles them.
     */
    private String paid_air;
    private String paid_afr;
    private String last_accrued_time;                                                                //最后累加的时间
    /**
     * Stored as text with no ordering check against last_accrued_time or any other date field.
     */
    private String last_accrue_penalty_day;
    /**
     * Kept apart from scheme_idx. Both are set and read independently, so one may be filled while
     * the other stays null.
     */
    private String scheme_id;
    /**
     * Held apart from state and overdue_state. The bean enforces no allowed values and no
     * transition rules.
     */
    private String task_state;                                                                       //任务状态
    /**
     * display_name, login_code and phone_id are copied in and out verbatim, with no masking or
     * formatting.
     */
    private String display_name;
    private String login_code;
    private String phone_id;
    /**
     * co_id, contract_id and contract_sn are stored independently, and the bean never cross-checks
     * them.
     */
    private String contract_sn;
    /**
     * Separate from lock_currency, with no check that the two match.
     */
    private String currency;                                                                         //币种
    private String category_name;
    /**
     * The one nested object. getTask_detail returns the stored reference itself, so changes made
     * through it alter this bean's contents. It is null until setTask_detail is called.
     */
    private TaskDetailBean task_detail;
    /**
     * Stored as given, not derived from amount, penalty or any receivable field.
     */
    private String payable_amount;
    private String penalty;                                                                          //当前罚息
    /**
     * A day count kept as a String, so arithmetic or sorting by lateness needs parsing. For
     * example, "10" sorts before "9" when compared as text.
     */
    private String day_late;                                                                         //逾期天数
    private String reason_late;                                                                       //逾期原因
    private String loan_balance;                                                                     //贷款余额
    /**
     * Carries the same inline label as overdue_state, yet the two are separate fields with
     * separate accessors. Setting one leaves the other unchanged.
     */
    private String classification;                                                                   //逾期状态
    /**
     * As an int it defaults to 0 when never set, whereas the String fields default to null. The
     * code attaches no meaning to any particular value.
     */
    private int is_show_done_btn;                                                                    //完成按钮是否显示
    /**
     * Reached through two accessor pairs, getFully_paid_date/setFully_paid_date and
     * getFullyPaidDate/setFullyPaidDate, which both use this field.
     */
    private String fully_paid_date;                                                                  //全部还款日期
    private String support_by;                                                                       //支持方
    /**
     * Kept as text, and the bean does not add it to receivable_date or any other date.
     */
    private String support_expired;                                                                  //还款到期后延日
    private String credit_request_id;                                                                //签约ID
    /**
     * Kept as a raw string. The bean neither parses it as a URL nor checks that it is present.
     */
    private String contract_detail_url;                                                              //合同详情的链接

    /**
     * Like the other money-like values it is a plain String, and it is not combined with
     * accrued_air or paid_air here.
     */
    private String additional_air;


    /**
     * Each accessor below reads or writes one field directly, with no validation, defaulting or
     * copying, and every setter accepts null.
     */
    public String getCredit_request_id() {
        return credit_request_id;
    }

    public void setCredit_request_id(String credit_request_id) {
        this.credit_request_id = credit_request_id;
    }

    /**
     * Uses the same field as getIsShowDoneBtn/setIsShowDoneBtn below, so a value set through
     * either pair is visible through both. For example, setIs_show_done_btn(1) makes
     * getIsShowDoneBtn() return 1.
     */
    public int getIs_show_done_btn() {
        return is_show_done_btn;
    }

    public void setIs_show_done_btn(int is_show_done_btn) {
        this.is_show_done_btn = is_show_done_btn;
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

    public String getFully_paid_date() {
        return fully_paid_date;
    }

    public void setFully_paid_date(String fully_paid_date) {
        this.fully_paid_date = fully_paid_date;
    }

    /**
     * Another name for getIs_show_done_btn that reads the identical field.
     */
    public int getIsShowDoneBtn() {
        return is_show_done_btn;
    }

    /**
     * Writes the same storage as setIs_show_done_btn, so the last call through either setter wins.
     */
    public void setIsShowDoneBtn(int is_show_done_btn) {
        this.is_show_done_btn = is_show_done_btn;
    }

    /**
     * A second read path for fully_paid_date, returning exactly what getFully_paid_date would.
     */
    public String getFullyPaidDate() {
        return fully_paid_date;
    }

    /**
     * Overwrites the value written by setFully_paid_date, and the reverse also holds. Setting a
     * date with setFully_paid_date and then calling setFullyPaidDate(null) leaves both getters
     * returning null.
     */
    public void setFullyPaidDate(String fully_paid_date) {
        this.fully_paid_date = fully_paid_date;
    }

    public String getAdditional_air() {
        return additional_air;
    }

    public void setAdditional_air(String additional_air) {
        this.additional_air = additional_air;
    }

    public String getContract_detail_url() {
        return contract_detail_url;
    }

    public void setContract_detail_url(String contract_detail_url) {
        this.contract_detail_url = contract_detail_url;
    }

    public String getDay_late() {
        return day_late;
    }

    public void setDay_late(String day_late) {
        this.day_late = day_late;
    }

    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public String getLoan_balance() {
        return loan_balance;
    }

    public void setLoan_balance(String loan_balance) {
        this.loan_balance = loan_balance;
    }

    public String getReason_late() {
        return reason_late;
    }

    public void setReason_late(String reason_late) {
        this.reason_late = reason_late;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getCo_id() {
        return co_id;
    }

    public void setCo_id(String co_id) {
        this.co_id = co_id;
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

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getPayable_amount() {
        return payable_amount;
    }

    public void setPayable_amount(String payable_amount) {
        this.payable_amount = payable_amount;
    }

    public String getPenalty() {
        return penalty;
    }

    public void setPenalty(String penalty) {
        this.penalty = penalty;
    }

    /**
     * Returns the live nested object rather than a copy, or null if setTask_detail has not been
     * called.
     */
    public TaskDetailBean getTask_detail() {
        return task_detail;
    }

    /**
     * Replaces the stored reference, after which the earlier TaskDetailBean is no longer reachable
     * from this bean. A null value is accepted.
     */
    public void setTask_detail(TaskDetailBean task_detail) {
        this.task_detail = task_detail;
    }
}
