/*
 * Gson-mapped record of one client visit and its review, presented through IVisitDetail. The raw
 * fields keep the server codes, and the interface methods turn them into display text: the
 * result_state and check_state codes become words, and the category list is joined into one
 * pipe-separated string. The request institution and date come from institution_name and
 * update_time. Many plain getters prepend an empty string, which turns a null field into the text
 * null instead of returning null.
 */
package com.selvovik.co.bean.portfolio;

import com.google.gson.annotations.SerializedName;
import com.selvovik.co.bean.ImageListBean;

import java.io.Serializable;
import java.util.List;

public class VisitDetail implements IVisitDetail ,Serializable {
    @SerializedName("alert_id")
    private String alertId;
    @SerializedName("visit_user_id")
    private String visitUserID;
    @SerializedName("visit_user_name")
    private String visitUserName;
    @SerializedName("check_user_id")
    private String checkUserId;
    @SerializedName("check_user_name")
    private String checkUserName;
    @SerializedName("check_time")
    private String checkTime;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("update_time")
    private String updateTime;
    @SerializedName("visit_date")
    private String visitDate;

    @SerializedName("result_state")
    private int resultState;
    @SerializedName("check_state")
    private int checkState;
    @SerializedName("institution_id")
    private String institutionId;
    @SerializedName("institution_name")
    private String institutionName;
    @SerializedName("hit_by_all")
    private String hitByAll;
    @SerializedName("query_status_all")
    private String queryStatusAll;
    @SerializedName("client_reason")
    private String clientReason;
    /**
     * uid and remark have no SerializedName, so Gson fills them only from keys spelled exactly uid
     * and remark.
     */
    private String uid;
    private String remark;

    @SerializedName("visit_images")
    private List<ImageListBean> visitImages;

    /**
     * The JSON key is spelled visit_cotegorys; parsing fills this list only when the payload uses
     * that exact key.
     */
    @SerializedName("visit_cotegorys")
    private List<VisitCategory> categorys;

    @Override
    public String getHitByAll() {
        return hitByAll;
    }

    public void setHitByAll(String hitByAll) {
        this.hitByAll = hitByAll;
    }

    @Override
    public String getQueryStatusAll() {
        return queryStatusAll;
    }

    public void setQueryStatusAll(String queryStatusAll) {
        this.queryStatusAll = queryStatusAll;
    }

    // **************** To Present interface ***********//

    @Override
    public String getRequestInstitution() {
        return institutionName;
    }

    /**
     * The date shown is update_time, not visit_date or create_time.
     */
    @Override
    public String getDate() {
        return updateTime;
    }

    @Override
    public String getReason() {
        return clientReason;
    }

    /**
     * Returns remark as is, so it can be null, unlike the padded getters below.
     */
    @Override
    public String getRemark() {
        return remark;
    }

    @Override
    public List<ImageListBean> getImageList() {
        return visitImages;
    }

    @Override
    public List<VisitCategory> getCategoryList() {
        return categorys;
    }

    /**
     * 100 maps to Success, -10 to Fail and 0 to Pending; any other code, say 50, falls out of the
     * switch to the final Pending.
     */
    @Override
    public String getVisitResult() {
        switch (resultState){
            case  100:
                return "Success";
            case  -10:
                return "Fail";
            case 0:
                return "Pending";

        }
        return "Pending";

    }

    @Override
    public String getSurveyCategory() {
        StringBuilder builder=new StringBuilder();
        // A null list yields an empty string; an empty list also ends empty, because the loop
        // never runs.
        if(categorys==null) return "";
        for(VisitCategory item : categorys){
            // Each name gets a leading bar; for names A and B the builder holds |A|B.
            builder.append("|");
            // A null category name is appended as the text null.
            builder.append(item.getCategoryName());
        }
        String text= builder.toString();
        // Dropping the first character removes the leading bar, turning |A|B into A|B; the length
        // check stops substring(1, 0) from throwing on an empty result.
        return text.length()>0? text.substring(1,text.length()):text;
    }

    /**
     * Uses the same code scheme as the visit result: 100 is Approved, -10 is Rejected, and 0 or
     * any other value is Pending.
     */
    @Override
    public String getReviewStatus() {
        switch (checkState){
            case  100:
                return "Approved";
            case  -10:
                return "Rejected";
            case 0:
                return "Pending";

        }
        return "Pending";
    }

    /**
     * The creator shown is the checking user; the empty-string prefix makes a missing name read as
     * null rather than returning null.
     */
    @Override
    public String getCreatorName() {
        return ""+checkUserName;
    }

    public String getUid() {
        return ""+ uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAlertId() {
        return ""+alertId;
    }

    public void setAlertId(String alertId) {
        this.alertId = alertId;
    }

    public String getInstitutionId() {
        return ""+institutionId;
    }

    public void setInstitutionId(String institutionId) {
        this.institutionId = institutionId;
    }

    public String getInstitutionName() {
        return ""+ institutionName;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public String getClientReason() {
        return ""+clientReason;
    }

    public void setClientReason(String clientReason) {
        this.clientReason = clientReason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getResultState() {
        return resultState;
    }

    public void setResultState(int resultState) {
        this.resultState = resultState;
    }

    public String getVisitDate() {
        return ""+visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public String getVisitUserID() {
        return ""+visitUserID;
    }

    public void setVisitUserID(String visitUserID) {
        this.visitUserID = visitUserID;
    }

    /**
     * Returns the raw field without the empty-string prefix, so this getter can return null.
     */
    public String getVisitUserName() {
        return visitUserName;
    }

    public void setVisitUserName(String visitUserName) {
        this.visitUserName = visitUserName;
    }

    public String getCheckUserId() {
        return ""+ checkUserId;
    }

    public void setCheckUserId(String checkUserId) {
        this.checkUserId = checkUserId;
    }

    public String getCheckUserName() {
        return ""+ checkUserName;
    }

    public void setCheckUserName(String checkUserName) {
        this.checkUserName = checkUserName;
    }

    public String getCheckTime() {
        return ""+checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public String getCreateTime() {
        return ""+createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return ""+updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public List<ImageListBean> getVisitImages() {
        return visitImages;
    }

    public void setVisitImages(List<ImageListBean> visitImages) {
        this.visitImages = visitImages;
    }

    public List<VisitCategory> getCategorys() {
        return categorys;
    }

    public void setCategorys(List<VisitCategory> categorys) {
        this.categorys = categorys;
    }

}
