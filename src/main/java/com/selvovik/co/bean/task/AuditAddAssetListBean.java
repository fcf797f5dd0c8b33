/*
 * Holds one asset's record as text fields plus two nested lists, extension fields and certificate
 * images, with plain getters and setters and no logic of its own. Every scalar is a String,
 * including coordinates, year and mileage, so any numeric parsing or validation falls to the
 * caller. Getters hand back the stored list references, so a caller that edits a returned list
 * changes this bean's state.
 */
package com.selvovik.co.bean.task;

import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.common.CommonExtendFiledBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so once either list holds an element whose type is not serializable, Java
 * serialization of this bean throws NotSerializableException.
 */
public class AuditAddAssetListBean implements Serializable {
    private String uid;
    private String member_id;
    private String asset_id;
    private String asset_sn;
    private String asset_name;
    private String asset_cert_type;
    private String asset_cert_type_msg;
    private String address_detail;
    /**
     * The y coordinate is declared before x and both are text; nothing here checks that they are
     * set together or parse as numbers.
     */
    private String coord_y;
    private String coord_x;
    private String branch_code;
    private String asset_frame_no;
    private String asset_year;
    private String asset_colour;
    private String asset_mile;
    /**
     * Left null until set, so a caller of the getter must tell null apart from an empty list.
     */
    private List<CommonExtendFiledBean> member_assets_extend;
    private List<ImageListBean> asset_cert_image;

    /**
     * These two values are opaque strings; the bean stores whatever it is given without checking
     * it against any set of allowed values.
     */
    private String take_out_by_contract;
    private String take_out_by_vehicle;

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

    public String getAsset_sn() {
        return asset_sn;
    }

    public void setAsset_sn(String asset_sn) {
        this.asset_sn = asset_sn;
    }

    public String getAsset_name() {
        return asset_name;
    }

    public void setAsset_name(String asset_name) {
        this.asset_name = asset_name;
    }

    public String getAsset_cert_type() {
        return asset_cert_type;
    }

    public void setAsset_cert_type(String asset_cert_type) {
        this.asset_cert_type = asset_cert_type;
    }

    public String getAsset_cert_type_msg() {
        return asset_cert_type_msg;
    }

    public void setAsset_cert_type_msg(String asset_cert_type_msg) {
        this.asset_cert_type_msg = asset_cert_type_msg;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    public String getCoord_x() {
        return coord_x;
    }

    public void setCoord_x(String coord_x) {
        this.coord_x = coord_x;
    }

    public String getCoord_y() {
        return coord_y;
    }

    public void setCoord_y(String coord_y) {
        this.coord_y = coord_y;
    }

    public String getBranch_code() {
        return branch_code;
    }

    public void setBranch_code(String branch_code) {
        this.branch_code = branch_code;
    }

    public String getAsset_frame_no() {
        return asset_frame_no;
    }

    public void setAsset_frame_no(String asset_frame_no) {
        this.asset_frame_no = asset_frame_no;
    }

    public String getAsset_year() {
        return asset_year;
    }

    public void setAsset_year(String asset_year) {
        this.asset_year = asset_year;
    }

    public String getAsset_colour() {
        return asset_colour;
    }

    public void setAsset_colour(String asset_colour) {
        this.asset_colour = asset_colour;
    }

    public String getAsset_mile() {
        return asset_mile;
    }

    public void setAsset_mile(String asset_mile) {
        this.asset_mile = asset_mile;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this bean.
     */
    public List<CommonExtendFiledBean> getMember_assets_extend() {
        return member_assets_extend;
    }

    public void setMember_assets_extend(List<CommonExtendFiledBean> member_assets_extend) {
        this.member_assets_extend = member_assets_extend;
    }

    public List<ImageListBean> getAsset_cert_image() {
        return asset_cert_image;
    }

    /**
     * Stores the caller's list by reference; later changes the caller makes to that list show up
     * here too.
     */
    public void setAsset_cert_image(List<ImageListBean> asset_cert_image) {
        this.asset_cert_image = asset_cert_image;
    }

    public String getTake_out_by_contract() {
        return take_out_by_contract;
    }

    public void setTake_out_by_contract(String take_out_by_contract) {
        this.take_out_by_contract = take_out_by_contract;
    }

    public String getTake_out_by_vehicle() {
        return take_out_by_vehicle;
    }

    public void setTake_out_by_vehicle(String take_out_by_vehicle) {
        this.take_out_by_vehicle = take_out_by_vehicle;
    }
}
