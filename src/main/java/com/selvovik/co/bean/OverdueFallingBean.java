/*
 * Carries the option lists for an overdue search form, each bound from a JSON key. Three fields
 * take their keys from @SerializedName. The other four keep keys spelled the same as their field
 * names, so renaming one of those fields also changes the key it reads.
 */
package com.selvovik.co.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this bean succeeds only if DayLateBean, Branch and LogAndPayStateBean are
 * Serializable too; otherwise writeObject throws NotSerializableException once a list holds an
 * element.
 */
public class OverdueFallingBean implements Serializable {

    @SerializedName("day_late_type_list")
    private List<DayLateBean> dayLateBeans;

    @SerializedName("branch_list")
    private List<Branch> branchList;

    @SerializedName("log_and_pay_state_type_list")
    private List<LogAndPayStateBean> logAndPayStateBeans;
    /** Falling-due search choices: pre-log due, last repayment behaviour, credit score type, available settlement. */
    private List<LogAndPayStateBean> pre_log_due_list;
    private List<LogAndPayStateBean> last_repayment_behavior_list;
    private List<LogAndPayStateBean> credit_score_type_list;
    private List<LogAndPayStateBean> available_settlement_list;

    /**
     * The four lists declared last have getters but no setters, so only a binder that writes
     * fields directly, such as Gson, fills them. Code that builds this bean by hand cannot set
     * them and reads null.
     */
    public List<LogAndPayStateBean> getPre_log_due_list() {
        return pre_log_due_list;
    }

    public List<LogAndPayStateBean> getLast_repayment_behavior_list() {
        return last_repayment_behavior_list;
    }

    public List<LogAndPayStateBean> getCredit_score_type_list() {
        return credit_score_type_list;
    }

    public List<LogAndPayStateBean> getAvailable_settlement_list() {
        return available_settlement_list;
    }

    public List<LogAndPayStateBean> getLogAndPayStateBeans() {
        return logAndPayStateBeans;
    }

    public void setLogAndPayStateBeans(List<LogAndPayStateBean> logAndPayStateBeans) {
        this.logAndPayStateBeans = logAndPayStateBeans;
    }

    public List<DayLateBean> getDayLateBeans() {
        return dayLateBeans;
    }

    public void setDayLateBeans(List<DayLateBean> dayLateBeans) {
        this.dayLateBeans = dayLateBeans;
    }

    public List<Branch> getBranchList() {
        return branchList;
    }

    public void setBranchList(List<Branch> branchList) {
        this.branchList = branchList;
    }
}
