/*
 * Holds everything collected for one member's credit request: loan type, product and purpose
 * choices, amounts, term and rate, location, income and expense figures, assets, guarantees and
 * fees. Callers fill it through setters and read it back through getters, and the whole object is
 * kept as the info text of a ClientRequestAddDraftData row. Setters store what they are given,
 * with no checks or copies.
 */
package com.selvovik.co.db;

import com.selvovik.co.bean.AssetsAddRequset;
import com.selvovik.co.bean.GuaranteeRelativeV2;
import com.selvovik.co.bean.IncomeExpenseBean;
import com.selvovik.co.bean.LoanSlaveProductBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A credit request in progress, saved on the device as a draft by the add-request steps (see
 * DbAnalysis). It is stored as JSON, so every field is kept under its own name.
 */
public class ClientRequestAddDraftWrapper {
    /**
     * memberID has a setter but no getter here; a draft never given one keeps 0.
     */
    private int memberID;
    private String loanPurposeTypeValue;
    /**
     * oldLoan and slaveProduct are false until set.
     */
    private boolean oldLoan;
    private String ids;
    private String loanTypeValue;
    private boolean slaveProduct;
    /**
     * Like every list field here, this starts as an empty ArrayList, so a fresh draft can be
     * iterated without a null check. Its setter stores the list passed in, so passing null brings
     * null back.
     */
    private List<LoanSlaveProductBean> loanSlaveProductList = new ArrayList<>();
    private String loanProductValue;
    private String loanProductName;
    /**
     * creditUsd and creditKhr are two separate strings. Nothing here converts between them or
     * checks that either is a number, so "1,000" and "" are kept just as given.
     */
    private String creditUsd;
    private String creditKhr;
    /**
     * term and rate are also strings kept as entered; rate has a setter only.
     */
    private String term;
    private String rate;
    private String purpose;
    /**
     * The coordinates are doubles and read 0.0 on a draft where they were never set, so this class
     * cannot tell 0.0, 0.0 apart from a real point at that spot.
     */
    private double coordX;
    private double coordY;
    private String location;
    /**
     * The totals are held apart from incomeExpenseList and are never recomputed from it, so
     * changing the list without setting the totals leaves them out of step.
     */
    private String totalIncome;
    private String totalExpense;
    private List<IncomeExpenseBean> incomeExpenseList = new ArrayList<>();
    /**
     * assetList holds the assets themselves, while selectedList holds the chosen ids; nothing here
     * keeps the two in step.
     */
    private List<AssetsAddRequset> assetList = new ArrayList<>();
    /** Ids of the chosen assets. */
    private List<String> selectedList = new ArrayList<>();
    /** Ids of the relatives chosen as guarantees. */
    private List<String> selectedGuaranteeList = new ArrayList<>();
    /**
     * guaranteeList holds the relatives, while selectedGuaranteeList holds the chosen ids; setting
     * one does not touch the other.
     */
    private List<GuaranteeRelativeV2> guaranteeList = new ArrayList<>();
    /**
     * Category, sub-category and sub-purpose are separate values; setting a category does not
     * clear an earlier sub-category.
     */
    private String selectCategoryValue;
    private String selectSubCategoryValue;
    private String subLoanPurposeValue;
    /** The fee values of step 1, as the JSON it sends on (key to value). */
    private String feeList;

    public void setMemberID(int memberID) {
        this.memberID = memberID;
    }

    public String getLoanPurposeTypeValue() {
        return loanPurposeTypeValue;
    }

    public void setLoanPurposeTypeValue(String loanPurposeTypeValue) {
        this.loanPurposeTypeValue = loanPurposeTypeValue;
    }

    public void setOldLoan(boolean oldLoan) {
        this.oldLoan = oldLoan;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getLoanTypeValue() {
        return loanTypeValue;
    }

    public void setLoanTypeValue(String loanTypeValue) {
        this.loanTypeValue = loanTypeValue;
    }

    public void setSlaveProduct(boolean slaveProduct) {
        this.slaveProduct = slaveProduct;
    }

    public void setLoanSlaveProductList(List<LoanSlaveProductBean> loanSlaveProductList) {
        this.loanSlaveProductList = loanSlaveProductList;
    }

    public String getLoanProductValue() {
        return loanProductValue;
    }

    public void setLoanProductValue(String loanProductValue) {
        this.loanProductValue = loanProductValue;
    }

    public void setLoanProductName(String loanProductName) {
        this.loanProductName = loanProductName;
    }

    public String getCreditUsd() {
        return creditUsd;
    }

    public void setCreditUsd(String creditUsd) {
        this.creditUsd = creditUsd;
    }

    public String getCreditKhr() {
        return creditKhr;
    }

    public void setCreditKhr(String creditKhr) {
        this.creditKhr = creditKhr;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public double getCoordX() {
        return coordX;
    }

    public void setCoordX(double coordX) {
        this.coordX = coordX;
    }

    public double getCoordY() {
        return coordY;
    }

    public void setCoordY(double coordY) {
        this.coordY = coordY;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getTotalExpense() {
        return totalExpense;
    }

    public void setTotalExpense(String totalExpense) {
        this.totalExpense = totalExpense;
    }

    /**
     * List getters return the held list itself, so adding to it changes the draft directly.
     */
    public List<IncomeExpenseBean> getIncomeExpenseList() {
        return incomeExpenseList;
    }

    public void setIncomeExpenseList(List<IncomeExpenseBean> incomeExpenseList) {
        this.incomeExpenseList = incomeExpenseList;
    }

    public List<AssetsAddRequset> getAssetList() {
        return assetList;
    }

    public void setAssetList(List<AssetsAddRequset> assetList) {
        this.assetList = assetList;
    }

    public List<String> getSelectedList() {
        return selectedList;
    }

    public void setSelectedList(List<String> selectedList) {
        this.selectedList = selectedList;
    }

    public List<String> getSelectedGuaranteeList() {
        return selectedGuaranteeList;
    }

    public void setSelectedGuaranteeList(List<String> selectedGuaranteeList) {
        this.selectedGuaranteeList = selectedGuaranteeList;
    }

    public List<GuaranteeRelativeV2> getGuaranteeList() {
        return guaranteeList;
    }

    public void setGuaranteeList(List<GuaranteeRelativeV2> guaranteeList) {
        this.guaranteeList = guaranteeList;
    }

    public String getSelectCategoryValue() {
        return selectCategoryValue;
    }

    public void setSelectCategoryValue(String selectCategoryValue) {
        this.selectCategoryValue = selectCategoryValue;
    }

    public String getSelectSubCategoryValue() {
        return selectSubCategoryValue;
    }

    public void setSelectSubCategoryValue(String selectSubCategoryValue) {
        this.selectSubCategoryValue = selectSubCategoryValue;
    }

    public String getSubLoanPurposeValue() {
        return subLoanPurposeValue;
    }

    public void setSubLoanPurposeValue(String subLoanPurposeValue) {
        this.subLoanPurposeValue = subLoanPurposeValue;
    }

    public String getFeeList() {
        return feeList;
    }

    /**
     * Stores the text as given. Because it is JSON inside a draft that is itself JSON, it is kept
     * as a nested string, not a nested object.
     */
    public void setFeeList(String feeList) {
        this.feeList = feeList;
    }
}
