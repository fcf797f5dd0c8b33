/*
 * Holds four lists of Situation entries, for family, debt, collateral and income, read and written
 * through paired accessors.
 */
package com.selvovik.co.bean;

import java.util.List;

public class FollowUpSituationState {

    /**
     * Each list is null until its setter runs. Callers must check for null before looping over it.
     */
    private List<Situation> family_situation;
    private List<Situation> debt_situation;
    private List<Situation> collateral_situation;
    private List<Situation> income_situation;

    public List<Situation> getFamily_situation() {
        return family_situation;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up through the
     * getter.
     */
    public void setFamily_situation(List<Situation> family_situation) {
        this.family_situation = family_situation;
    }

    public List<Situation> getDebt_situation() {
        return debt_situation;
    }

    public void setDebt_situation(List<Situation> debt_situation) {
        this.debt_situation = debt_situation;
    }

    public List<Situation> getCollateral_situation() {
        return collateral_situation;
    }

    public void setCollateral_situation(List<Situation> collateral_situation) {
        this.collateral_situation = collateral_situation;
    }

    public List<Situation> getIncome_situation() {
        return income_situation;
    }

    public void setIncome_situation(List<Situation> income_situation) {
        this.income_situation = income_situation;
    }
}
