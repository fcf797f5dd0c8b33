/*
 * Holds one rental research record of a member's asset: the renter, the monthly rent, a remark and
 * its photos, plus operator and time fields. It is Serializable, so the record can travel as one
 * serialized object as long as its ImageListBean items can be serialized as well.
 */
package com.selvovik.co.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The last rental research of a member's asset.
 */
public class AssetsRental implements Serializable {
    /**
     * The record's own id, as opposed to the member_id and asset_id it refers to.
     */
    private String uid;
    private String member_id;
    private String asset_id;
    private String renter;
    /**
     * A String, so an empty or non-numeric rent reaches callers unchanged and is not validated
     * here.
     */
    private String monthly_rent;
    /**
     * The operator names and the create and update times have setters only and cannot be read back
     * through this class.
     */
    private String operator_name;
    private String update_operator_name;
    private String create_time;
    private String update_time;
    private String remark;
    /**
     * Can be null when no photos are set; check it before iterating.
     */
    private List<ImageListBean> image_list;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getAsset_id() {
        return asset_id;
    }

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }

    public String getRenter() {
        return renter;
    }

    public void setRenter(String renter) {
        this.renter = renter;
    }

    public String getMonthly_rent() {
        return monthly_rent;
    }

    public void setMonthly_rent(String monthly_rent) {
        this.monthly_rent = monthly_rent;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public void setUpdate_operator_name(String update_operator_name) {
        this.update_operator_name = update_operator_name;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<ImageListBean> getImage_list() {
        return image_list;
    }

    public void setImage_list(List<ImageListBean> image_list) {
        this.image_list = image_list;
    }
}
