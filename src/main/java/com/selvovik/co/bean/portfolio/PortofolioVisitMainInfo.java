/*
 * Gson-mapped info block of a visit contact, carrying the visit id and visit state plus the
 * hit_by_all and query_status_all summary strings.
 */
package com.selvovik.co.bean.portfolio;

import com.google.gson.annotations.SerializedName;

public class PortofolioVisitMainInfo {

    /**
     * Bound to cbc_visit_id; if the key is missing from the JSON, the int keeps its default of 0.
     */
    @SerializedName("cbc_visit_id")
    private int cbcVisitId;


    /**
     * Alert ids are int here but String in PortfolioClientListItem and VisitDetail, so comparing
     * them across classes needs a conversion.
     */
    @SerializedName("alert_data_id")
    private int alertDataId;
    @SerializedName("alert_id")
    private int alertId;

    @SerializedName("hit_by_all")
    private String hitByAll;
    /**
     * Read from cbc_visit_state; an absent key leaves the int default of 0.
     */
    @SerializedName("cbc_visit_state")
    private int visitState;
    @SerializedName("query_status_all")
    private String queryStatusAll;

    public String getHitByAll() {
        return hitByAll;
    }

    public void setHitByAll(String hitByAll) {
        this.hitByAll = hitByAll;
    }

    public String getQueryStatusAll() {
        return queryStatusAll;
    }

    public void setQueryStatusAll(String queryStatusAll) {
        this.queryStatusAll = queryStatusAll;
    }

    public int getVisitState() {
        return visitState;
    }

    public void setVisitState(int visitState) {
        this.visitState = visitState;
    }

    public int getAlertDataId() {
        return alertDataId;
    }

    public void setAlertDataId(int alertDataId) {
        this.alertDataId = alertDataId;
    }

    public int getAlertId() {
        return alertId;
    }

    public void setAlertId(int alertId) {
        this.alertId = alertId;
    }

    public int getCbcVisitId() {
        return cbcVisitId;
    }

    public void setCbcVisitId(int cbcVisitId) {
        this.cbcVisitId = cbcVisitId;
    }
}
