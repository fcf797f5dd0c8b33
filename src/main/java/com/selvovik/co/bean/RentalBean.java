/*
 * Carries one rental record: member and asset references, a renter, a monthly rent as text,
 * operator audit fields, timestamps and a list of images. changeToAssetsRental builds an
 * AssetsRental from part of these fields. While doing so it updates each image entry in place so
 * that its URL fields take the value of image_path. The image entries use a local subclass of the
 * package-level ImageListBean that adds image_path, so those entries are the objects AssetsRental
 * later receives.
 */
package com.selvovik.co.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * All fields start as null, and the setters store values without checks. changeToAssetsRental
 * therefore copies nulls straight into the new object for any field never set.
 */
public class RentalBean implements Serializable {

    private String uid;
    private String member_id;
    private String asset_id;
    private String renter;
    /**
     * Held as text and copied unchanged to AssetsRental, with no parsing or number check.
     */
    private String monthly_rent;
    private String remark;
    private String operator_id;
    private String operator_type;
    private String operator_name;
    private String update_operator_id;
    private String update_operator_type;
    private String update_operator_name;
    private String create_time;
    private String update_time;
    private String credit_request_id;
    private String grant_id;
    private String state;
    /**
     * The element type resolves to the inner ImageListBean declared below, not the package-level
     * class, because the inner name shadows it here. Each element carries image_path.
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOperator_id() {
        return operator_id;
    }

    public void setOperator_id(String operator_id) {
        this.operator_id = operator_id;
    }

    public String getOperator_type() {
        return operator_type;
    }

    public void setOperator_type(String operator_type) {
        this.operator_type = operator_type;
    }

    public String getOperator_name() {
        return operator_name;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public String getUpdate_operator_id() {
        return update_operator_id;
    }

    public void setUpdate_operator_id(String update_operator_id) {
        this.update_operator_id = update_operator_id;
    }

    public String getUpdate_operator_type() {
        return update_operator_type;
    }

    public void setUpdate_operator_type(String update_operator_type) {
        this.update_operator_type = update_operator_type;
    }

    public String getUpdate_operator_name() {
        return update_operator_name;
    }

    public void setUpdate_operator_name(String update_operator_name) {
        this.update_operator_name = update_operator_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getCredit_request_id() {
        return credit_request_id;
    }

    public void setCredit_request_id(String credit_request_id) {
        this.credit_request_id = credit_request_id;
    }

    public String getGrant_id() {
        return grant_id;
    }

    public void setGrant_id(String grant_id) {
        this.grant_id = grant_id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public List<ImageListBean> getImage_list() {
        return image_list;
    }

    public void setImage_list(List<ImageListBean> image_list) {
        this.image_list = image_list;
    }

    /**
     * Copies uid, member_id, asset_id, renter, monthly_rent, operator_name, update_operator_name,
     * create_time, update_time, remark and the images. The operator ids and types,
     * credit_request_id, grant_id and state are not passed on. image_list must be non-null, or the
     * loop throws NullPointerException. An empty list yields an empty image list.
     */
    public AssetsRental changeToAssetsRental() {
        AssetsRental rental = new AssetsRental();
        rental.setUid(getUid());
        rental.setMember_id(getMember_id());
        rental.setAsset_id(getAsset_id());
        rental.setRenter(getRenter());
        rental.setMonthly_rent(getMonthly_rent());
        rental.setOperator_name(getOperator_name());
        rental.setUpdate_operator_name(getUpdate_operator_name());
        rental.setCreate_time(getCreate_time());
        rental.setUpdate_time(getUpdate_time());
        // Mutates this RentalBean's own entries. For example, an entry with image_path "a.jpg"
        // ends up with "a.jpg" passed to both setImageUrlPathValue and setImage_url, and the entry
        // keeps that value after the call.
        for (ImageListBean bean : getImage_list()) {
            bean.setImageUrlPathValue(bean.getImage_path());
            bean.setImage_url(bean.getImage_path());
        }
        // The fully qualified name is needed because the inner class shadows the simple name.
        // addAll copies references, so the returned AssetsRental shares the same image objects
        // with this bean.
        List<com.selvovik.co.bean.ImageListBean> list = new ArrayList<>();
        list.addAll(getImage_list());

        rental.setImage_list(list);
        rental.setRemark(getRemark());

        return rental;
    }

    /**
     * As a non-static inner class, each instance holds a reference to an enclosing RentalBean. It
     * can only be constructed through such an instance.
     */
    class ImageListBean extends com.selvovik.co.bean.ImageListBean {

        String image_path;


        public String getImage_path() {
            return image_path;
        }

        public void setImage_path(String image_path) {
            this.image_path = image_path;
        }

    }

}
