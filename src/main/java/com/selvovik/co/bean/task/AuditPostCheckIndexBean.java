/*
 * Holds six lists, five of CommonExtendFiledBean options and one of OfficerBean entries, with
 * plain getters and setters and no logic.
 */
package com.selvovik.co.bean.task;

import com.selvovik.co.bean.common.CommonExtendFiledBean;

import java.util.List;

/**
 * Not Serializable, unlike the task beans beside it, so Java serialization of it, or of an object
 * holding a non-null reference to it, throws NotSerializableException.
 */
public class AuditPostCheckIndexBean {
    /**
     * Each list is null until set, and the getters return the stored reference, so callers must
     * handle null and share any edits with this bean.
     */
    private List<CommonExtendFiledBean> search_is_plan;
    private List<CommonExtendFiledBean> search_text_type;
    /**
     * The only list whose elements are OfficerBean rather than CommonExtendFiledBean.
     */
    private List<OfficerBean> user_list;
    private List<CommonExtendFiledBean> search_asset_type;
    private List<CommonExtendFiledBean> search_visit_result_list;
    private List<CommonExtendFiledBean> search_vehicle_result_list;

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

    public List<OfficerBean> getUser_list() {
        return user_list;
    }

    public void setUser_list(List<OfficerBean> user_list) {
        this.user_list = user_list;
    }

    public List<CommonExtendFiledBean> getSearch_visit_result_list() {
        return search_visit_result_list;
    }

    public void setSearch_visit_result_list(List<CommonExtendFiledBean> search_visit_result_list) {
        this.search_visit_result_list = search_visit_result_list;
    }

    public List<CommonExtendFiledBean> getSearch_vehicle_result_list() {
        return search_vehicle_result_list;
    }

    public void setSearch_vehicle_result_list(List<CommonExtendFiledBean> search_vehicle_result_list) {
        this.search_vehicle_result_list = search_vehicle_result_list;
    }
}
