/*
 * Gson-mapped entry of a client's alert_data_list, one per alert record, holding who hit it, the
 * credit result, and the enquiry and hit dates as plain strings.
 */
package com.selvovik.co.bean.portfolio;

import com.google.gson.annotations.SerializedName;

public class PortfolioClientListSubItem {
  /**
   * The alter spelling is only in the Java names; the JSON key is alert_data_id, and likewise
   * alert_id below.
   */
  @SerializedName("alert_data_id")
    private   String alterDataId;
    @SerializedName("alert_id")
    private String alterId;
    @SerializedName("hit_by")
    private String hitBy;
    /**
     * This is a String here, while PortfolioClientListItem parses its credit_score as an int, so
     * the value's type differs between parent and child.
     */
    @SerializedName("credit_score")
    private String creditScore;
    @SerializedName("credit_level")
    private String creditLevel;
    /**
     * Kept as the raw int from is_main_borrower; no code here turns it into a boolean.
     */
    @SerializedName("is_main_borrower")
    private int isMainBorrower;
    @SerializedName("query_status")
    private String queryStatus;
    /**
     * Bound to enquiry_date despite the Data spelling; getEnquiryData and setEnquiryData follow
     * the field name.
     */
    @SerializedName("enquiry_date")
    private String enquiryData;
    @SerializedName("hit_date")
    private String hitDate;

    public String getAlterId() {
        return alterId;
    }

    public void setAlterId(String alterId) {
        this.alterId = alterId;
    }

    public String getAlterDataId() {
        return alterDataId;
    }

    public void setAlterDataId(String alterDataId) {
        this.alterDataId = alterDataId;
    }

    public String getHitBy() {
        return hitBy;
    }

    public void setHitBy(String hitBy) {
        this.hitBy = hitBy;
    }

    public String getCreditScore() {
        return creditScore;
    }

    public void setCreditScore(String creditScore) {
        this.creditScore = creditScore;
    }

    public int getIsMainBorrower() {
        return isMainBorrower;
    }

    public void setIsMainBorrower(int isMainBorrower) {
        this.isMainBorrower = isMainBorrower;
    }

    public String getQueryStatus() {
        return queryStatus;
    }

    public void setQueryStatus(String queryStatus) {
        this.queryStatus = queryStatus;
    }

    public String getEnquiryData() {
        return enquiryData;
    }

    public void setEnquiryData(String enquiryData) {
        this.enquiryData = enquiryData;
    }

    public String getHitDate() {
        return hitDate;
    }

    public void setHitDate(String hitDate) {
        this.hitDate = hitDate;
    }

    public String getCreditLevel() {
        return creditLevel;
    }

    public void setCreditLevel(String creditLevel) {
        this.creditLevel = creditLevel;
    }
}
