/*
 * Carries a vehicle tracking record together with extra data that comes with it. That extra data
 * is extension custom data, CommonExtendFiledBean lists for risk, visit result and vehicle search
 * result, business entries and certificate images, plus the risk_code, is_plan_msg and
 * certificate_type strings. Each accessor only reads or writes its own field, with no defaults,
 * checks or copies. Unset fields stay null, and a list passed to a setter is the same object the
 * getter later returns. No call order between accessors is required.
 */
package com.selvovik.co.bean.task;

import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.asset.BusinessBean;
import com.selvovik.co.bean.common.CommonExtendFiledBean;
import com.selvovik.co.bean.custom.CustomDataBean;

import java.util.List;

public class VehicleTrackingConfigBean extends VehicleTrackingBean {

    /**
     * 扩展字段
     */
    private List<CustomDataBean> custom_code_list;

    private List<CommonExtendFiledBean> risk_list;

    /**
     * A single string kept apart from risk_list; setting it does not check that it matches any
     * entry of that list.
     */
    private String risk_code;

    private List<CommonExtendFiledBean> visit_result_list;

    /**
     * Same name and element type as search_vehicle_result in VehicleTrackingListWrapper, but the
     * two fields belong to different objects and share nothing.
     */
    private List<CommonExtendFiledBean> search_vehicle_result;

    private String is_plan_msg;

    private String certificate_type;

    private List<BusinessBean> business_list;

    /**
     * Uses ImageListBean, the same element type as asset_cert_image in
     * VehicleTrackingLogDetailBean.
     */
    private List<ImageListBean> asset_cert_image;

    public List<CustomDataBean> getCustom_code_list() {
        return custom_code_list;
    }

    public void setCustom_code_list(List<CustomDataBean> custom_code_list) {
        this.custom_code_list = custom_code_list;
    }

    public List<CommonExtendFiledBean> getRisk_list() {
        return risk_list;
    }

    public String getRisk_code() {
        return risk_code;
    }

    public void setRisk_code(String risk_code) {
        this.risk_code = risk_code;
    }

    public void setRisk_list(List<CommonExtendFiledBean> risk_list) {
        this.risk_list = risk_list;
    }

    public List<CommonExtendFiledBean> getVisit_result_list() {
        return visit_result_list;
    }

    public void setVisit_result_list(List<CommonExtendFiledBean> visit_result_list) {
        this.visit_result_list = visit_result_list;
    }

    public List<CommonExtendFiledBean> getSearch_vehicle_result() {
        return search_vehicle_result;
    }

    public void setSearch_vehicle_result(List<CommonExtendFiledBean> search_vehicle_result) {
        this.search_vehicle_result = search_vehicle_result;
    }

    public String getIs_plan_msg() {
        return is_plan_msg;
    }

    public void setIs_plan_msg(String is_plan_msg) {
        this.is_plan_msg = is_plan_msg;
    }

    public String getCertificate_type() {
        return certificate_type;
    }

    public void setCertificate_type(String certificate_type) {
        this.certificate_type = certificate_type;
    }

    public List<BusinessBean> getBusiness_list() {
        return business_list;
    }

    public void setBusiness_list(List<BusinessBean> business_list) {
        this.business_list = business_list;
    }

    public List<ImageListBean> getAsset_cert_image() {
        return asset_cert_image;
    }

    public void setAsset_cert_image(List<ImageListBean> asset_cert_image) {
        this.asset_cert_image = asset_cert_image;
    }
}
