/*
 * Groups seven lists returned together: six of CommonSelectBean items, for loan cycle types, quick
 * request states, credit request states, credit request process states, ordering types and
 * currencies, and one of OfficerBean items for users. Each has a plain getter and setter that
 * store and return the list reference, and any list not supplied stays null.
 */
package com.selvovik.co.bean.task;

import com.selvovik.co.bean.common.CommonSelectBean;

import java.io.Serializable;
import java.util.List;

public class AdvanceTrackingIndexBean implements Serializable {

    /**
     * No list is given a default, so a caller iterating any of them must handle null.
     */
    private List<CommonSelectBean> loan_cycle_type_list;

    private List<CommonSelectBean> quick_request_state_list;

    private List<CommonSelectBean> credit_request_state_list;

    private List<CommonSelectBean> credit_request_process_state_list;

    /**
     * Elements keep the order they were set in; nothing here sorts or removes duplicates.
     */
    private List<CommonSelectBean> order_by_type_list;

    /** 币种列表 */
    private List<CommonSelectBean> currency_list;

    /**
     * The only list whose elements are OfficerBean rather than CommonSelectBean, so it cannot be
     * passed where a CommonSelectBean list is expected.
     */
    private List<OfficerBean> user_list;

    public List<CommonSelectBean> getLoan_cycle_type_list() {
        return loan_cycle_type_list;
    }

    public void setLoan_cycle_type_list(List<CommonSelectBean> loan_cycle_type_list) {
        this.loan_cycle_type_list = loan_cycle_type_list;
    }

    public List<CommonSelectBean> getQuick_request_state_list() {
        return quick_request_state_list;
    }

    public void setQuick_request_state_list(List<CommonSelectBean> quick_request_state_list) {
        this.quick_request_state_list = quick_request_state_list;
    }

    public List<CommonSelectBean> getCredit_request_state_list() {
        return credit_request_state_list;
    }

    public void setCredit_request_state_list(List<CommonSelectBean> credit_request_state_list) {
        this.credit_request_state_list = credit_request_state_list;
    }

    public List<CommonSelectBean> getCredit_request_process_state_list() {
        return credit_request_process_state_list;
    }

    public void setCredit_request_process_state_list(List<CommonSelectBean> credit_request_process_state_list) {
        this.credit_request_process_state_list = credit_request_process_state_list;
    }

    public List<CommonSelectBean> getOrder_by_type_list() {
        return order_by_type_list;
    }

    public void setOrder_by_type_list(List<CommonSelectBean> order_by_type_list) {
        this.order_by_type_list = order_by_type_list;
    }

    public List<CommonSelectBean> getCurrency_list() {
        return currency_list;
    }

    public void setCurrency_list(List<CommonSelectBean> currency_list) {
        this.currency_list = currency_list;
    }

    public List<OfficerBean> getUser_list() {
        return user_list;
    }

    public void setUser_list(List<OfficerBean> user_list) {
        this.user_list = user_list;
    }
}
