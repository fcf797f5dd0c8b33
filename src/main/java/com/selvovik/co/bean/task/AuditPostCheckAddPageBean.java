/*
 * Groups one last-log record with lists of businesses, asset records, custom codes and vehicle
 * result choices, each exposed through a plain getter and setter.
 */
package com.selvovik.co.bean.task;

import com.selvovik.co.bean.asset.BusinessBean;
import com.selvovik.co.bean.common.CommonSelectBean;
import com.selvovik.co.bean.custom.CustomDataBean;

import java.io.Serializable;
import java.util.List;

public class AuditPostCheckAddPageBean implements Serializable{
    private VehicleLastLogBean last_log_info;
    private List<BusinessBean> business_list;
    /**
     * Elements are the asset records defined in AuditAddAssetListBean.
     */
    private List<AuditAddAssetListBean> asset_info_list;
    private List<CustomDataBean> custom_code_list;
    /**
     * The accessors for this field are named search_vehicle_result; a field-based mapper such as
     * Gson reads and writes the key vehicle_result_list, while code going by bean property names
     * sees search_vehicle_result.
     */
    private List<CommonSelectBean> vehicle_result_list;

    public List<AuditAddAssetListBean> getAsset_info_list() {
        return asset_info_list;
    }

    public void setAsset_info_list(List<AuditAddAssetListBean> asset_info_list) {
        this.asset_info_list = asset_info_list;
    }

    public List<CustomDataBean> getCustom_code_list() {
        return custom_code_list;
    }

    public void setCustom_code_list(List<CustomDataBean> custom_code_list) {
        this.custom_code_list = custom_code_list;
    }

    public List<BusinessBean> getBusiness_list() {
        return business_list;
    }

    public void setBusiness_list(List<BusinessBean> business_list) {
        this.business_list = business_list;
    }

    public List<CommonSelectBean> getSearch_vehicle_result() {
        return vehicle_result_list;
    }

    public void setSearch_vehicle_result(List<CommonSelectBean> search_vehicle_result) {
        this.vehicle_result_list = search_vehicle_result;
    }

    public VehicleLastLogBean getLast_log_info() {
        return last_log_info;
    }

    public void setLast_log_info(VehicleLastLogBean last_log_info) {
        this.last_log_info = last_log_info;
    }
}
