/*
 * Gson-mapped visit contact response: the info object becomes a PortofolioVisitMainInfo and the
 * loan_list array becomes a list of PortfolioClientDetail, each reachable through plain getters
 * and setters.
 */
package com.selvovik.co.bean.portfolio;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PortfolioContact {

    @SerializedName("info")
    private PortofolioVisitMainInfo visitInfo;
    @SerializedName("loan_list")
    private List<PortfolioClientDetail> detailList;
    public PortofolioVisitMainInfo getVisitInfo() {
        return visitInfo;
    }

    public void setVisitInfo(PortofolioVisitMainInfo visitInfo) {
        this.visitInfo = visitInfo;
    }

    public List<PortfolioClientDetail> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<PortfolioClientDetail> detailList) {
        this.detailList = detailList;
    }
}
