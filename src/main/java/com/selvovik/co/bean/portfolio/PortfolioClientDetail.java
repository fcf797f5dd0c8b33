/*
 * Detail record for one portfolio client, filled by Gson through @SerializedName keys and exposed
 * through IPortfolioDetail. Several interface getters read fields stored under other names:
 * getAccountId returns the contract_sn value, getPhoneNum phone_id, getLocation address_detail,
 * getLoanAmount current_amount and getVisitId cbc_visit_id. Pairs such as getAlertId and
 * getAlertID read the same field. The showMore flag and the reused showList buffer work together:
 * setShowMore picks the mode, and each getShowBehaviorList call rebuilds showList from
 * allBehaviors, capped at five entries while collapsed.
 */
package com.selvovik.co.bean.portfolio;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PortfolioClientDetail implements IPortfolioDetail {


    private String cid;
    @SerializedName("member_id")
    private String memberID;
    @SerializedName("credit_request_id")
    private String creditRequestId;
    @SerializedName("current_amount")
    private String currentAmount;
    @SerializedName("display_name")
    private String displayName;
    @SerializedName("kh_display_name")
    private String khDisplayName;
    /**
     * Capitalized field name; the JSON key is member_icon, and getAvatar and setAvatar read and
     * write it.
     */
    @SerializedName("member_icon")
    private String Avatar;

    @SerializedName("cbc_amount")
    private String cbcAmount;
    @SerializedName("cbc_currency")
    private String cbcCurrency;
    @SerializedName("cbc_visit_id")
    private String cbcVisitID;
    /**
     * An int, so an absent cbc_visit_state reads as 0.
     */
    @SerializedName("cbc_visit_state")
    private int visitState;
    /**
     * Source list for getShowBehaviorList, which copies from it and never changes it; null when
     * the key is absent.
     */
    @SerializedName("repayment_scheme_list")
    private List<RepaymentBehavior> allBehaviors;

    /**
     * Separate from showList. getShowBehaviorList neither reads nor fills this list; only its own
     * getter and setter touch it.
     */
    private List<RepaymentBehavior> showBehaviors = new ArrayList<>();

    @SerializedName("contract_sn")
    private String contractID;

    @SerializedName("phone_id")
    private String phoneID;

    @SerializedName("currency")
    private String currency;

    @SerializedName("penalty")
    private String penalty;

    @SerializedName("institution")
    private String institution;

    @SerializedName("alert_id")
    private String alertID;

    @SerializedName("alert_data_id")
    private String alertDataId;


    @SerializedName("address_detail")
    private String addressDetail;


    @SerializedName("enquiry_type")
    private String enquiryType;

    @SerializedName("product_type")
    private String productType;

    @SerializedName("hit_date")
    private String hitDate;

    @SerializedName("credit_classification")
    private String creditClassification;

    @SerializedName("evaluation_real_estate")
    private String evaluationRealEstate;


    /**
     * Starts false, so getShowBehaviorList returns the collapsed list until setShowMore(true) is
     * called.
     */
    private boolean showMore;

    /**
     * Reused buffer: each getShowBehaviorList call clears and refills this same instance, so a
     * list a caller kept from an earlier call changes under it.
     */
    private List<IRepaymentBehavior> showList = new ArrayList<>();

    @SerializedName("is_main_borrower")
    private String isMainBorrower;

    /**
     * Same field as getMemberID; setMemberId and setMemberID both write memberID.
     */
    @Override
    public String getMemberId() {
        return memberID;
    }

    public void setMemberId(String memberID) {
        this.memberID = memberID;
    }

    @Override
    public String getCreditRequestId() {
        return creditRequestId;
    }

    public void setCreditRequestId(String creditRequestId) {
        this.creditRequestId = creditRequestId;
    }

    public String getAlertDataId() {
        return alertDataId;
    }

    public void setAlertDataId(String alertDataId) {
        this.alertDataId = alertDataId;
    }

    public void setIsMainBorrower(String isMainBorrower) {
        this.isMainBorrower = isMainBorrower;
    }

    @Override
    public String getCreditClassification() {
        return creditClassification;
    }

    public void setCreditClassification(String creditClassification) {
        this.creditClassification = creditClassification;
    }

    @Override
    public String getHitDate() {
        return hitDate;
    }

    public void setHitDate(String hitDate) {
        this.hitDate = hitDate;
    }

    @Override
    public String getEvaluationRealEstate() {
        return evaluationRealEstate;
    }

    public void setEvaluationRealEstate(String evaluationRealEstate) {
        this.evaluationRealEstate = evaluationRealEstate;
    }

    /**
     * getAlertID and getAlertId read the same alertID field.
     */
    public String getAlertID() {
        return alertID;
    }

    public void setAlertID(String alertID) {
        this.alertID = alertID;
    }

    @Override
    public String getAlertId() {
        return alertID;
    }

    /**
     * The account id is taken from the contract_sn key.
     */
    @Override
    public String getAccountId() {
        return contractID;
    }

    @Override
    public String getClientName() {
        return displayName;
    }

    @Override
    public String getPhoneNum() {
        return phoneID;
    }

    @Override
    public String getLocation() {
        return addressDetail;
    }

    @Override
    public String getLoanAmount() {
        return currentAmount;
    }

    @Override
    public String getCurrency() {
        return currency;
    }

    @Override
    public String getPenalty() {
        return penalty;
    }

    @Override
    public String getEnquiryType() {
        return enquiryType;
    }

    @Override
    public String getInstitution() {
        return institution;
    }

    @Override
    public String getProductType() {
        return productType;
    }

    @Override
    public String getCBCCurrency() {
        return cbcCurrency;
    }

    @Override
    public String getCBCAmount() {
        return cbcAmount;
    }

    @Override
    public boolean showMoreState() {
        return showMore;
    }

    @Override
    public void setShowMore(boolean isMore) {
        this.showMore = isMore;
    }

    /**
     * Rebuilds showList from allBehaviors on every call. When collapsed, it keeps at most the
     * first five entries, so 8 behaviors give 5 and 3 give 3; when expanded, it copies all of
     * them. A null allBehaviors gives an empty list in both modes, and the same showList instance
     * is returned each time.
     */
    @Override
    public List<IRepaymentBehavior> getShowBehaviorList() {
        if (!showMore){
            // Clearing first stops entries from an earlier expanded call surviving into the
            // collapsed result.
            this.showList.clear();
            if (allBehaviors != null && allBehaviors.size() > 0) {
                // subList is a view, so addAll copies its elements into showList and leaves
                // allBehaviors unchanged; the upper bound is min(size, 5).
                this.showList.addAll(allBehaviors.subList(0, allBehaviors.size() > 5 ? 5 : allBehaviors.size()));
            }
        }else{
            this.showList.clear();
            if (allBehaviors != null) {
                this.showList.addAll(allBehaviors);
            }
        }
        return showList;
    }

    @Override
    public String getVisitId() {
        // Delegates to getCbcVisitID, so both return the cbc_visit_id value.
        return getCbcVisitID();
    }

    @Override
    public String getIsMainBorrower() {
        return isMainBorrower;
    }

    @Override
    public String getAlertDataID() {
        // Same field as getAlertDataId.
        return alertDataId;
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

    public String getAvatar() {
        return Avatar;
    }

    public void setAvatar(String s) {
        Avatar = s;
    }

    public int getVisitState() {
        return visitState;
    }

    public void setVisitState(int visitState) {
        this.visitState = visitState;
    }

    public String getMemberID() {
        return memberID;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getContractID() {
        return contractID;
    }

    public void setContractID(String contractID) {
        this.contractID = contractID;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPhoneID() {
        return phoneID;
    }

    public void setPhoneID(String phoneID) {
        this.phoneID = phoneID;
    }

    public String getCurrentAmount() {
        return currentAmount;
    }

    public void setCurrentAmount(String currentAmount) {
        this.currentAmount = currentAmount;
    }

    public void setPenalty(String penalty) {
        this.penalty = penalty;
    }

    public void setEnquiryType(String enquiryType) {
        this.enquiryType = enquiryType;
    }

    public void setInstitution(String institution) {
        this.institution = institution;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getCbcCurrency() {
        return cbcCurrency;
    }

    public void setCbcCurrency(String cbcCurrency) {
        this.cbcCurrency = cbcCurrency;
    }

    public String getCbcAmount() {
        return cbcAmount;
    }

    public void setCbcAmount(String cbcAmount) {
        this.cbcAmount = cbcAmount;
    }

    public String getCbcVisitID() {
        return cbcVisitID;
    }

    public void setCbcVisitID(String cbcVisitID) {
        this.cbcVisitID = cbcVisitID;
    }

    public List<RepaymentBehavior> getAllBehaviors() {
        return allBehaviors;
    }

    /**
     * Stored by reference; the next getShowBehaviorList call reads whatever list is set here.
     */
    public void setAllBehaviors(List<RepaymentBehavior> allBehaviors) {
        this.allBehaviors = allBehaviors;
    }

    public List<RepaymentBehavior> getShowBehaviors() {
        return showBehaviors;
    }

    /**
     * Only replaces showBehaviors and has no effect on what getShowBehaviorList returns.
     */
    public void setShowBehaviors(List<RepaymentBehavior> showBehaviors) {
        this.showBehaviors = showBehaviors;
    }

    /**
     * Same value as showMoreState.
     */
    public boolean isShowMore() {
        return showMore;
    }

    public List<IRepaymentBehavior> getShowList() {
        return showList;
    }

    /**
     * getShowBehaviorList calls clear and addAll on this list, so the list passed in must be
     * non-null and modifiable, or that call will throw.
     */
    public void setShowList(List<IRepaymentBehavior> showList) {
        this.showList = showList;
    }

}
