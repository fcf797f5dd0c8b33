/*
 * Gson-mapped row for one client in a portfolio list, exposed through IPortfolioClient so list
 * code can read it without knowing the JSON keys. Most interface getters are aliases over the raw
 * fields: client state reads visitState, client name reads displayName, and credit state reads the
 * creditLevel string rather than the numeric score. The nested alert_data_list entries become
 * PortfolioClientListSubItem objects. A showDetail flag with no SerializedName key lets the UI
 * toggle each row's expansion after parsing.
 */
package com.selvovik.co.bean.portfolio;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PortfolioClientListItem implements IPortfolioClient {

    private String cid;
    @SerializedName("display_name")
    private String displayName;
    @SerializedName("kh_display_name")
    private String khDisplayName;
    @SerializedName("member_icon")
    private String Avatar;
    @SerializedName("is_visited")
    private int visitState;
    @SerializedName("member_id")
    private  String memberID;


    @SerializedName("credit_score")
    private int creditScore;

    @SerializedName("credit_level")
    private String creditLevel;


    /**
     * Holds the alert_id value; getAlbertId and the interface method getAlertId both return it.
     */
    @SerializedName("alert_id")
    private String albertId;
    @SerializedName("alert_data_id")
    private String alertDataId;

    @SerializedName("alert_data_list")
    private List<PortfolioClientListSubItem> subItems;

    @SerializedName("support_by")
    private  String supportBy;

    @SerializedName("support_expired")
    private String supportExpired;


    public void setAlbertId(String albertId) {
        this.albertId = albertId;
    }


    /**
     * Returns the same value as showDetail(); both read the one field.
     */
    public boolean isShowDetail() {
        return showDetail;
    }


    @Override
    public String getSupportBy() {
        return supportBy;
    }

    public void setSupportBy(String supportBy) {
        this.supportBy = supportBy;
    }

    @Override
    public String getSupportExpired() {
        return supportExpired;
    }

    public void setSupportExpired(String supportExpired) {
        this.supportExpired = supportExpired;
    }

    public String getAlbertId() {
        return albertId;
    }


    public String getAlertDataId() {
        return alertDataId;
    }

    public void setAlertDataId(String alertDataId) {
        this.alertDataId = alertDataId;
    }

    /**
     * Has no SerializedName, so Gson fills it only from a key named showDetail; otherwise it keeps
     * the false default, because the implicit no-arg constructor runs the initializer.
     */
    private boolean showDetail = false;

    @Override
    public boolean showDetail() {
        return showDetail;
    }

    @Override
    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }

    @Override
    public List<PortfolioClientListSubItem> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<PortfolioClientListSubItem> subItems) {
        this.subItems = subItems;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getKhDisplayName() {
        return khDisplayName;
    }

    public void setKhDisplayName(String khDisplayName) {
        this.khDisplayName = khDisplayName;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    @Override
    public String getAvatar() {
        return Avatar;
    }

    /**
     * The interface's client state is the is_visited value, returned unchanged.
     */
    @Override
    public int getClientState() {
        return visitState;
    }

    @Override
    public String getClientName() {
        return displayName;
    }

    @Override
    public String getClientKhName() {
        return khDisplayName;
    }

    @Override
    public String getClientId() {
        return cid;
    }

    /**
     * Returns the credit_level text, not the numeric credit_score.
     */
    @Override
    public String getCreditState() {
        return creditLevel;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }

    public int getVisitState() {
        return visitState;
    }

    public void setVisitState(int visitState) {
        this.visitState = visitState;
    }

    @Override
    public String getMemberID() {
        return memberID;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    @Override
    public int getCreditScore() {
        return creditScore;
    }

    @Override
    public String getAlertId() {
        return albertId;
    }

    @Override
    public String getAlertDataID() {
        return alertDataId;
    }

    public void setCreditScore(int creditScore) {
        this.creditScore = creditScore;
    }

    public String getCreditLevel() {
        return creditLevel;
    }

    public void setCreditLevel(String creditLevel) {
        this.creditLevel = creditLevel;
    }

    /**
     * Returns the constant 0; no field here holds an aging value, so every item reports the same.
     */
    @Override
    public int getAging() {
        return 0;
    }

}
