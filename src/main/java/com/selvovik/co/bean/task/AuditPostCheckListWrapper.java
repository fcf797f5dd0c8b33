/*
 * Wraps one page of results as Gson maps it: the row list under the JSON key data, paging numbers
 * and three summary totals under renamed keys, and three option lists mapped by field name. It
 * holds no logic; getters and setters pass values in and out unchanged.
 */
package com.selvovik.co.bean.task;

import com.google.gson.annotations.SerializedName;
import com.selvovik.co.bean.common.CommonExtendFiledBean;

import java.util.List;

public class AuditPostCheckListWrapper {
    /**
     * Gson reads the rows from the key data, and each element becomes an AuditPostCheckBean.
     */
    @SerializedName("data")
    private List<AuditPostCheckBean> auditPostCheckList;
    /**
     * Java names differ from the JSON keys: pageTotal fills totalPage, total fills totalCount and
     * pageNumber fills currentPage, so renaming a field leaves the key as is, while editing the
     * annotation changes it.
     */
    @SerializedName(value = "pageTotal")
    private int totalPage;
    @SerializedName(value = "total")
    private int totalCount;
    /**
     * These ints stay 0 when their key is missing, so a zero count may mean the value was absent
     * as well as that the count is empty.
     */
    @SerializedName(value = "total_contract_num")
    private int totalContractNum;
    @SerializedName(value = "total_client_num")
    private int totalClientNum;
    @SerializedName(value = "total_garage_num")
    private int totalGarageNum;
    @SerializedName(value = "pageNumber")
    private int currentPage;
    @SerializedName(value = "pageSize")
    private int pageSize;

    /**
     * No annotation, so Gson maps these by field name, using the keys search_is_plan,
     * search_text_type and search_asset_type.
     */
    private List<CommonExtendFiledBean> search_is_plan;
    private List<CommonExtendFiledBean> search_text_type;
    private List<CommonExtendFiledBean> search_asset_type;

    /**
     * Null when data was absent from the response, so callers must guard for null as well as for
     * an empty list.
     */
    public List<AuditPostCheckBean> getAuditPostCheckList() {
        return auditPostCheckList;
    }

    public void setAuditPostCheckList(List<AuditPostCheckBean> auditPostCheckList) {
        this.auditPostCheckList = auditPostCheckList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalContractNum() {
        return totalContractNum;
    }

    public void setTotalContractNum(int totalContractNum) {
        this.totalContractNum = totalContractNum;
    }

    public int getTotalClientNum() {
        return totalClientNum;
    }

    public void setTotalClientNum(int totalClientNum) {
        this.totalClientNum = totalClientNum;
    }

    public int getTotalGarageNum() {
        return totalGarageNum;
    }

    public void setTotalGarageNum(int totalGarageNum) {
        this.totalGarageNum = totalGarageNum;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<CommonExtendFiledBean> getSearch_asset_type() {
        return search_asset_type;
    }

    public void setSearch_asset_type(List<CommonExtendFiledBean> search_asset_type) {
        this.search_asset_type = search_asset_type;
    }

    public List<CommonExtendFiledBean> getSearch_is_plan() {
        return search_is_plan;
    }

    public void setSearch_is_plan(List<CommonExtendFiledBean> search_is_plan) {
        this.search_is_plan = search_is_plan;
    }

    public List<CommonExtendFiledBean> getSearch_text_type() {
        return search_text_type;
    }

    public void setSearch_text_type(List<CommonExtendFiledBean> search_text_type) {
        this.search_text_type = search_text_type;
    }

}
