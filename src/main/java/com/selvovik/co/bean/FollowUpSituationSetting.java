/*
 * Holds five boolean flags that say whether the family, debt, collateral and income situations,
 * and the follow-up setting as a whole, are marked as required. Each flag is read and written only
 * through its get/set pair.
 */
package com.selvovik.co.bean;

public class FollowUpSituationSetting {

    /**
     * Java gives boolean fields a default of false, so every flag counts as not required until it
     * is set.
     */
    private boolean family_situation_is_require;
    private boolean debt_situation_is_require;
    private boolean collateral_situation_is_require;
    private boolean income_situation_is_require;
    /**
     * Stored on its own. Nothing here ties it to the four per-situation flags or works it out from
     * them.
     */
    private boolean follow_up_setting_is_require;

    /**
     * The getters use the get prefix rather than is, so tools that look up boolean properties by
     * the is prefix will not match these names.
     */
    public boolean getFamily_situation_is_require() {
        return family_situation_is_require;
    }

    public void setFamily_situation_is_require(boolean family_situation_is_require) {
        this.family_situation_is_require = family_situation_is_require;
    }

    public boolean getDebt_situation_is_require() {
        return debt_situation_is_require;
    }

    public void setDebt_situation_is_require(boolean debt_situation_is_require) {
        this.debt_situation_is_require = debt_situation_is_require;
    }

    public boolean getCollateral_situation_is_require() {
        return collateral_situation_is_require;
    }

    public void setCollateral_situation_is_require(boolean collateral_situation_is_require) {
        this.collateral_situation_is_require = collateral_situation_is_require;
    }

    public boolean getIncome_situation_is_require() {
        return income_situation_is_require;
    }

    public void setIncome_situation_is_require(boolean income_situation_is_require) {
        this.income_situation_is_require = income_situation_is_require;
    }

    public boolean getFollow_up_setting_is_require() {
        return follow_up_setting_is_require;
    }

    public void setFollow_up_setting_is_require(boolean follow_up_setting_is_require) {
        this.follow_up_setting_is_require = follow_up_setting_is_require;
    }
}
