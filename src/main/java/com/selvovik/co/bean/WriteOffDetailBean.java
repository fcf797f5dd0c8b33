/*
 * Holds the details of one written-off loan contract as read from JSON with Gson. Each field's
 * @SerializedName gives the JSON key that fills it, and the two unannotated fields (currency,
 * remark) are matched by their own names under Gson's default naming. Amounts, dates and times
 * stay raw Strings, so nothing here parses, rounds or formats them. The getters and setters only
 * read and assign fields, with no checks or conversions.
 */
package com.selvovik.co.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills the fields directly by reflection, so a JSON key can differ from its field name.
 * Renaming a key means changing only its annotation, not the accessor names.
 */
public class WriteOffDetailBean {

    /**
     * The balance is kept as text. Gson's String adapter also accepts a JSON number, so 1250.5
     * arrives as the characters "1250.5" and the value stays exactly as the server wrote it.
     */
    @SerializedName("wo_balance")
    private String woBalance;
    @SerializedName("credit_request_id")
    private String creditRequestId;

    /**
     * The identifier fields from here down are ints. If a key is absent the field stays 0, and a
     * value that is not a whole number in int range makes Gson fail the whole parse.
     */
    @SerializedName("member_id")
    private int memberID;

    @SerializedName("contract_id")
    private int contractID;

    /**
     * The JSON key is client_cid while the field is clientID; only this annotation links them.
     */
    @SerializedName("client_cid")
    private int clientID;

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("login_code")
    private String loginCode;

    /**
     * The phone_id key fills the field named phone, which getPhone and setPhone read and write.
     */
    @SerializedName("phone_id")
    private String phone;

    @SerializedName("branch_id")
    private int branchID;

    @SerializedName("branch_name")
    private String branchName;

    @SerializedName("contract_sn")
    private String contractSN;

    @SerializedName("product_name")
    private String productName;

    /**
     * This field has no annotation, so under default naming it is filled only from a key spelled
     * exactly currency.
     */
    private String currency;

    /**
     * The disbursed principal and date are Strings. Any arithmetic or date handling is up to the
     * caller after parsing.
     */
    @SerializedName("disbursed_principal")
    private String disbursedPrincipal;

    @SerializedName("disbursed_date")
    private String disbursedDate;

    /**
     * The loss amounts and wo_total are stored independently. Nothing here checks that the total
     * equals its parts, so any sum must be computed by the caller.
     */
    @SerializedName("loss_principal")
    private String lossPrincipal;

    @SerializedName("loss_air")
    private String lossAir;

    @SerializedName("loss_afr")
    private String lossAfr;

    @SerializedName("wo_total")
    private String woTotal;

    @SerializedName("loss_penalty")
    private String lossPenalty;

    @SerializedName("wo_date")
    private String woDate;

    /**
     * The collected amounts follow the same pattern: separate Strings with no derived total.
     * woCollectTotal holds only what the JSON supplied.
     */
    @SerializedName("wo_collect_principal")
    private String woCollectPrincipal;

    @SerializedName("wo_collect_interest")
    private String woCollectInterest;

    @SerializedName("wo_collect_fee")
    private String woCollectFee;

    @SerializedName("wo_collect_total")
    private String woCollectTotal;

    @SerializedName("wo_collect_penalty")
    private String woCollectPenalty;

    /**
     * The deduction penalty is stored next to the collected amounts but is not combined with them
     * here.
     */
    @SerializedName("deduction_penalty")
    private String deductionPenalty;

    /**
     * The time and amount of the last collection are kept verbatim, in whatever format the JSON
     * uses.
     */
    @SerializedName("last_collect_time")
    private String lastCollectTime;

    @SerializedName("last_collect_amount")
    private String lastCollectAmount;

    /**
     * info_id and state_id default to 0 when the key is missing. A 0 here can mean either an
     * absent key or a real 0 value.
     */
    @SerializedName("info_id")
    private int infoID;

    @SerializedName("state_id")
    private int stateID;

    /**
     * stateTitle is set apart from stateID, so changing one through its setter leaves the other as
     * it was.
     */
    @SerializedName("state_title")
    private String stateTitle;

    /**
     * The singular key attachment_file fills a list from a JSON array of strings. It is null when
     * the key is absent, so callers must check before iterating.
     */
    @SerializedName("attachment_file")
    private List<String> attachmentFiles;

    /**
     * The key last_reason_late feeds the field named reason, which getReason and setReason expose.
     */
    @SerializedName("last_reason_late")
    private String reason;

    /**
     * Like currency, remark is matched by its field name because it has no annotation.
     */
    private String remark;

    @SerializedName("update_user_name")
    private String updateUserName;

    @SerializedName("update_time")
    private String updateTime;

    /**
     * Each object in the state_list array becomes one WriteOffStateBean, in array order. The list
     * is null when the key is absent.
     */
    @SerializedName("state_list")
    private List<WriteOffStateBean> stateList;

    /**
     * images_list fills imageList, a list kept separate from attachmentFiles; neither list is
     * derived from the other.
     */
    @SerializedName("images_list")
    private List<String> imageList;

    public String getWoBalance() {
        return woBalance;
    }

    public void setWoBalance(String woBalance) {
        this.woBalance = woBalance;
    }

    public String getCreditRequestId() {
        return creditRequestId;
    }

    public void setCreditRequestId(String creditRequestId) {
        this.creditRequestId = creditRequestId;
    }

    public int getMemberID() {
        return memberID;
    }

    public void setMemberID(int memberID) {
        this.memberID = memberID;
    }

    public int getContractID() {
        return contractID;
    }

    public void setContractID(int contractID) {
        this.contractID = contractID;
    }

    public int getClientID() {
        return clientID;
    }

    public void setClientID(int clientID) {
        this.clientID = clientID;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getLoginCode() {
        return loginCode;
    }

    public void setLoginCode(String loginCode) {
        this.loginCode = loginCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getBranchID() {
        return branchID;
    }

    public void setBranchID(int branchID) {
        this.branchID = branchID;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getContractSN() {
        return contractSN;
    }

    public void setContractSN(String contractSN) {
        this.contractSN = contractSN;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDisbursedPrincipal() {
        return disbursedPrincipal;
    }

    public void setDisbursedPrincipal(String disbursedPrincipal) {
        this.disbursedPrincipal = disbursedPrincipal;
    }

    public String getDisbursedDate() {
        return disbursedDate;
    }

    public void setDisbursedDate(String disbursedDate) {
        this.disbursedDate = disbursedDate;
    }

    public String getLossPrincipal() {
        return lossPrincipal;
    }

    public void setLossPrincipal(String lossPrincipal) {
        this.lossPrincipal = lossPrincipal;
    }

    public String getLossAir() {
        return lossAir;
    }

    public void setLossAir(String lossAir) {
        this.lossAir = lossAir;
    }

    public String getLossAfr() {
        return lossAfr;
    }

    public void setLossAfr(String lossAfr) {
        this.lossAfr = lossAfr;
    }

    public String getWoTotal() {
        return woTotal;
    }

    public void setWoTotal(String woTotal) {
        this.woTotal = woTotal;
    }

    public String getLossPenalty() {
        return lossPenalty;
    }

    public void setLossPenalty(String lossPenalty) {
        this.lossPenalty = lossPenalty;
    }

    public String getWoDate() {
        return woDate;
    }

    public void setWoDate(String woDate) {
        this.woDate = woDate;
    }

    public String getWoCollectPrincipal() {
        return woCollectPrincipal;
    }

    public void setWoCollectPrincipal(String woCollectPrincipal) {
        this.woCollectPrincipal = woCollectPrincipal;
    }

    public String getWoCollectInterest() {
        return woCollectInterest;
    }

    public void setWoCollectInterest(String woCollectInterest) {
        this.woCollectInterest = woCollectInterest;
    }

    public String getWoCollectFee() {
        return woCollectFee;
    }

    public void setWoCollectFee(String woCollectFee) {
        this.woCollectFee = woCollectFee;
    }

    public String getWoCollectTotal() {
        return woCollectTotal;
    }

    public void setWoCollectTotal(String woCollectTotal) {
        this.woCollectTotal = woCollectTotal;
    }

    public String getWoCollectPenalty() {
        return woCollectPenalty;
    }

    public void setWoCollectPenalty(String woCollectPenalty) {
        this.woCollectPenalty = woCollectPenalty;
    }

    public String getDeductionPenalty() {
        return deductionPenalty;
    }

    public void setDeductionPenalty(String deductionPenalty) {
        this.deductionPenalty = deductionPenalty;
    }

    public String getLastCollectTime() {
        return lastCollectTime;
    }

    public void setLastCollectTime(String lastCollectTime) {
        this.lastCollectTime = lastCollectTime;
    }

    public String getLastCollectAmount() {
        return lastCollectAmount;
    }

    public void setLastCollectAmount(String lastCollectAmount) {
        this.lastCollectAmount = lastCollectAmount;
    }

    public int getInfoID() {
        return infoID;
    }

    public void setInfoID(int infoID) {
        this.infoID = infoID;
    }

    public int getStateID() {
        return stateID;
    }

    public void setStateID(int stateID) {
        this.stateID = stateID;
    }

    public String getStateTitle() {
        return stateTitle;
    }

    public void setStateTitle(String stateTitle) {
        this.stateTitle = stateTitle;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
     * this bean.
     */
    public List<String> getAttachmentFiles() {
        return attachmentFiles;
    }

    /**
     * Stores the given reference as is, including null.
     */
    public void setAttachmentFiles(List<String> attachmentFiles) {
        this.attachmentFiles = attachmentFiles;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns the stored list reference, so edits by the caller change this bean's states.
     */
    public List<WriteOffStateBean> getStateList() {
        return stateList;
    }

    public void setStateList(List<WriteOffStateBean> stateList) {
        this.stateList = stateList;
    }

    /**
     * Also returns the live list, not a copy.
     */
    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }
}
