/*
 * Holds the lookup data the app loads as one bundle: option lists for pickers such as branches,
 * categories, marital status, loan purposes, repayment terms, asset and certificate types, plus
 * five follow-up situation lists, two int flags and an application state object. It has no logic
 * of its own. Each field is written only by its setter and read by its getter, and every getter
 * returns the stored reference itself, so changes a caller makes to a returned list show up in
 * this object. Fields never set stay null, and the two int fields stay 0.
 */
package com.selvovik.co.bean;

import java.util.List;

import org.json.JSONObject;

/**
 * Setters may run in any order, and setting one field never changes another. For example,
 * assetCertTypeJson and assetCertTypeList are stored independently and are not kept in step.
 */
public class Init {
    /**
     * Starts with a capital letter, unlike the other fields, so its setter can assign it without
     * this.
     */
    private List<DownSelectBean> ClientRequestStateList;
    private List<Category> categoryList;
    private List<Branch> branchList;
    private List<LoanPurposeCategory> loanPurposeCategoryList;
    /**
     * A single setting object, held apart from the five FollowUpSituation lists below it.
     */
    private FollowUpSituationSetting followUpSituationSetting;
    /**
     * This list and the four after it share the FollowUpSituation element type, so the type system
     * cannot stop a list landing in the wrong field; callers must use the matching setter.
     */
    private List<FollowUpSituation> followUpSettingList;
    private List<FollowUpSituation> familySituationList;
    private List<FollowUpSituation> debtSituationList;
    private List<FollowUpSituation> collateralSituationList;
    private List<FollowUpSituation> incomeSituationList;

    /**
     * Returns the object exactly as last set, or null if setAssetCertTypeJson was never called; it
     * is not built from assetCertTypeList.
     */
    public JSONObject getAssetCertTypeJson() {
        return assetCertTypeJson;
    }

    public void setAssetCertTypeJson(JSONObject assetCertTypeJson) {
        this.assetCertTypeJson = assetCertTypeJson;
    }

    private JSONObject assetCertTypeJson;//资产证件类型JSON
    private List<NeighborType> neighborTypeList;
    private List<AllAssUploadImageBean> allAssUploadImageBeanList;
    /**
     * An int rather than a boolean, so callers compare it against a number; it reads 0 until set.
     */
    private int isAllowSelectAlbumPicture;//是否允许选择系统相册图片作为附件
    /**
     * Same int form as the flag above; it stays 0 until setMapIsCanSelect is called.
     */
    private int mapIsCanSelect;

    /**
     * Plain strings with no separate code and label, unlike the ISelectItem element types such as
     * MaritalStatus.
     */
    private List<String> gender;
    private COAppState coAppState;
    private List<String> currency;
    private List<WorkType> workTypeList;
    private List<MaritalStatus> maritalStatusList;
    /**
     * Each element resolves its label from its language JSON and falls back to itemName; getValue
     * gives itemCode.
     */
    private List<InitGuaranteeRelationship> guaranteeRelationshipList;//联保人与客户关系名称
    private List<Mortgage> mortgageList;
    /**
     * Elements carry separate en, zh and kh strings and have no getText, so the screen reading
     * this list picks the language field itself.
     */
    private List<InitLoanPurpose> loanPurposeList;//贷款目的
    private List<String> repaymentType;//还款方式
    private List<String> repaymentPeriod;//还款周期
    private List<InitCreditLoan> creditLoanList;
    /**
     * Plain strings; no parsing into numbers or dates happens here.
     */
    private List<String> loanTime;
    private List<String> loanPurposeTypeList;
    private List<SexStatus> sexStatusList;
    private List<InitAssetType> initAssetTypeList;
    /**
     * Each element gives cert_type as its value and cert_type_name as its label.
     */
    private List<InitAssetCertType> assetCertTypeList;//资产证件类型
    private List<InitDownSelectBean> educationDegreeTypeList;//学历类型
    private List<InitDownSelectBean> schoolTypeList;//院校类型
    private List<InitDownSelectBean> transportTypeList;//交通类型
    /**
     * Written through setLoanType, not a setter named after this field.
     */
    private List<LoanTypeBean> loanTypeBeans;//成交贷款种类

    /**
     * Independent of assetCertTypeJson; setting this list leaves the JSON object untouched.
     */
    public List<InitAssetCertType> getAssetCertTypeList() {
        return assetCertTypeList;
    }

    public void setAssetCertTypeList(List<InitAssetCertType> assetCertTypeList) {
        this.assetCertTypeList = assetCertTypeList;
    }


    /**
     * Returns the capitalised field, or null until the setter below runs.
     */
    public List<DownSelectBean> getClientRequestStateList() {
        return ClientRequestStateList;
    }

    /**
     * The parameter name differs from the field only in the case of its first letter, so the bare
     * name on the left resolves to the field ClientRequestStateList.
     */
    public void setClientRequestStateList(List<DownSelectBean> clientRequestStateList) {
        ClientRequestStateList = clientRequestStateList;
    }

    public List<Category> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<Category> categoryList) {
        this.categoryList = categoryList;
    }

    public List<Branch> getBranchList() {
        return branchList;
    }

    public void setBranchList(List<Branch> branchList) {
        this.branchList = branchList;
    }

    /**
     * The matching setter comes further down, after the follow-up list accessors.
     */
    public List<LoanPurposeCategory> getLoanPurposeCategoryList() {
        return loanPurposeCategoryList;
    }

    public FollowUpSituationSetting getFollowUpSituationSetting() {
        return followUpSituationSetting;
    }

    public void setFollowUpSituationSetting(FollowUpSituationSetting followUpSituationSetting) {
        this.followUpSituationSetting = followUpSituationSetting;
    }

    /**
     * Despite the word Setting in its name, this returns FollowUpSituation items, the same element
     * type as the four lists below, not the FollowUpSituationSetting object.
     */
    public List<FollowUpSituation> getFollowUpSettingList() {
        return followUpSettingList;
    }

    public void setFollowUpSettingList(List<FollowUpSituation> followUpSettingList) {
        this.followUpSettingList = followUpSettingList;
    }

    public List<FollowUpSituation> getFamilySituationList() {
        return familySituationList;
    }

    public void setFamilySituationList(List<FollowUpSituation> familySituationList) {
        this.familySituationList = familySituationList;
    }

    public List<FollowUpSituation> getDebtSituationList() {
        return debtSituationList;
    }

    public void setDebtSituationList(List<FollowUpSituation> debtSituationList) {
        this.debtSituationList = debtSituationList;
    }

    public List<FollowUpSituation> getCollateralSituationList() {
        return collateralSituationList;
    }

    public void setCollateralSituationList(List<FollowUpSituation> collateralSituationList) {
        this.collateralSituationList = collateralSituationList;
    }

    public List<FollowUpSituation> getIncomeSituationList() {
        return incomeSituationList;
    }

    public void setIncomeSituationList(List<FollowUpSituation> incomeSituationList) {
        this.incomeSituationList = incomeSituationList;
    }

    /**
     * Setter for the list read by getLoanPurposeCategoryList; its elements are Category subtypes
     * with no members of their own.
     */
    public void setLoanPurposeCategoryList(List<LoanPurposeCategory> loanPurposeCategoryList) {
        this.loanPurposeCategoryList = loanPurposeCategoryList;
    }

    public List<NeighborType> getNeighborTypeList() {
        return neighborTypeList;
    }

    public void setNeighborTypeList(List<NeighborType> neighborTypeList) {
        this.neighborTypeList = neighborTypeList;
    }

    public List<AllAssUploadImageBean> getAllAssUploadImageBeanList() {
        return allAssUploadImageBeanList;
    }

    public void setAllAssUploadImageBeanList(List<AllAssUploadImageBean> allAssUploadImageBeanList) {
        this.allAssUploadImageBeanList = allAssUploadImageBeanList;
    }

    /**
     * Returns the raw int, with no mapping to true or false here.
     */
    public int getIsAllowSelectAlbumPicture() {
        return isAllowSelectAlbumPicture;
    }

    public void setIsAllowSelectAlbumPicture(int isAllowSelectAlbumPicture) {
        this.isAllowSelectAlbumPicture = isAllowSelectAlbumPicture;
    }

    /**
     * The setter comes before its getter here; the pair still reads and writes the same field.
     */
    public void setMapIsCanSelect(int mapIsCanSelect) {
        this.mapIsCanSelect = mapIsCanSelect;
    }

    public int getMapIsCanSelect() {
        return mapIsCanSelect;
    }

    public List<String> getGender() {
        return gender;
    }

    public void setGender(List<String> gender) {
        this.gender = gender;
    }

    /**
     * Returns whatever COAppState was last set; nothing here derives or refreshes it.
     */
    public COAppState getCoAppState() {
        return coAppState;
    }

    public void setCoAppState(COAppState coAppState) {
        this.coAppState = coAppState;
    }

    public List<String> getCurrency() {
        return currency;
    }

    public void setCurrency(List<String> currency) {
        this.currency = currency;
    }

    public List<WorkType> getWorkTypeList() {
        return workTypeList;
    }

    public void setWorkTypeList(List<WorkType> workTypeList) {
        this.workTypeList = workTypeList;
    }

    public List<MaritalStatus> getMaritalStatusList() {
        return maritalStatusList;
    }

    public void setMaritalStatusList(List<MaritalStatus> maritalStatusList) {
        this.maritalStatusList = maritalStatusList;
    }

    /**
     * Returns the list reference itself, so sorting or filtering it in place changes what later
     * callers see.
     */
    public List<InitGuaranteeRelationship> getGuaranteeRelationshipList() {
        return guaranteeRelationshipList;
    }

    public void setGuaranteeRelationshipList(List<InitGuaranteeRelationship> guaranteeRelationshipList) {
        this.guaranteeRelationshipList = guaranteeRelationshipList;
    }

    public List<Mortgage> getMortgageList() {
        return mortgageList;
    }

    public void setMortgageList(List<Mortgage> mortgageList) {
        this.mortgageList = mortgageList;
    }

    public List<InitLoanPurpose> getLoanPurposeList() {
        return loanPurposeList;
    }

    public void setLoanPurposeList(List<InitLoanPurpose> loanPurposeList) {
        this.loanPurposeList = loanPurposeList;
    }

    /**
     * Plain strings kept in the order supplied.
     */
    public List<String> getRepaymentType() {
        return repaymentType;
    }

    public void setRepaymentType(List<String> repaymentType) {
        this.repaymentType = repaymentType;
    }

    public List<String> getRepaymentPeriod() {
        return repaymentPeriod;
    }

    public void setRepaymentPeriod(List<String> repaymentPeriod) {
        this.repaymentPeriod = repaymentPeriod;
    }

    public List<InitCreditLoan> getCreditLoanList() {
        return creditLoanList;
    }

    public void setCreditLoanList(List<InitCreditLoan> creditLoanList) {
        this.creditLoanList = creditLoanList;
    }

    public List<String> getLoanTime() {
        return loanTime;
    }

    public void setLoanTime(List<String> loanTime) {
        this.loanTime = loanTime;
    }

    public List<String> getLoanPurposeTypeList() {
        return loanPurposeTypeList;
    }

    public void setLoanPurposeTypeList(List<String> loanPurposeTypeList) {
        this.loanPurposeTypeList = loanPurposeTypeList;
    }

    public List<SexStatus> getSexStatusList() {
        return sexStatusList;
    }

    public void setSexStatusList(List<SexStatus> sexStatusList) {
        this.sexStatusList = sexStatusList;
    }

    public List<InitAssetType> getInitAssetTypeList() {
        return initAssetTypeList;
    }

    public void setInitAssetTypeList(List<InitAssetType> initAssetTypeList) {
        this.initAssetTypeList = initAssetTypeList;
    }

    public List<InitDownSelectBean> getEducationDegreeTypeList() {
        return educationDegreeTypeList;
    }

    public void setEducationDegreeTypeList(List<InitDownSelectBean> educationDegreeTypeList) {
        this.educationDegreeTypeList = educationDegreeTypeList;
    }

    public List<InitDownSelectBean> getSchoolTypeList() {
        return schoolTypeList;
    }

    public void setSchoolTypeList(List<InitDownSelectBean> schoolTypeList) {
        this.schoolTypeList = schoolTypeList;
    }

    public List<InitDownSelectBean> getTransportTypeList() {
        return transportTypeList;
    }

    public void setTransportTypeList(List<InitDownSelectBean> transportTypeList) {
        this.transportTypeList = transportTypeList;
    }

    /**
     * The name is setLoanType although the field and getter use loanTypeBeans; code that pairs
     * accessors by name finds no setLoanTypeBeans, so callers must use this method.
     */
    public void setLoanType(List<LoanTypeBean> loanTypeBeans) {
        this.loanTypeBeans = loanTypeBeans;
    }

    /**
     * Reads the list stored by setLoanType, or null if that was never called.
     */
    public List<LoanTypeBean> getLoanTypeBeans() {
        return loanTypeBeans;
    }
}
