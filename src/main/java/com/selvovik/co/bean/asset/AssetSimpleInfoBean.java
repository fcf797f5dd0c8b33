/*
 * Carries a summary of one asset: identifiers, member and relative references, type and
 * certificate data, state, timestamps, coordinates, address parts, certificate images and custom
 * fields. Every scalar, numeric-looking ones included, is a String, so values pass through
 * unparsed. The class is Serializable, and its accessors only read and assign fields.
 */
package com.selvovik.co.bean.asset;

import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.common.CommonExtendFiledBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field. So the List objects stored here and their
 * ImageListBean and CommonExtendFiledBean elements must also be serializable, or writing this
 * object throws NotSerializableException.
 */
public class AssetSimpleInfoBean implements Serializable {

    /**
     * The identifiers are plain Strings with no format or presence checks; any may be null.
     */
    private String uid;
    private String cert_id;
    private String member_id;
    private String relative_id;
    private String relative_name;

    private String asset_name;
    private String asset_type;
    private String asset_sn;
    /**
     * The certificate type and its message are separate fields, and setting one never updates the
     * other.
     */
    private String asset_cert_type;
    private String asset_cert_type_msg;
    private String asset_state;
    private String create_time;
    private String update_time;
    /**
     * The coordinates are text. A caller that needs numbers must parse them, and
     * Double.parseDouble throws NumberFormatException on non-numeric text and NullPointerException
     * on null.
     */
    private String coord_x;
    private String coord_y;
    private String address_detail;
    /**
     * Null until set, and the getter returns this same list reference rather than a copy.
     */
    private List<ImageListBean> cert_image_list;
    private List<CommonExtendFiledBean> custom_field_list;

    /**
     * id1 through id4 each have a matching _text field. The pairs are independent, so nothing
     * keeps an id and its text consistent.
     */
    private String id1;
    private String id1_text;
    private String id2;
    private String id2_text;
    private String id3;

    /**
     * These address fields sit between id3 and id3_text. Declaration order does not change
     * name-based JSON mapping or the accessors.
     */
    private String address_group;
    private String street;
    private String house_no;

    private String id3_text;
    private String id4;

    private String id4_text;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCert_id() {
        return cert_id;
    }

    public void setCert_id(String cert_id) {
        this.cert_id = cert_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getRelative_id() {
        return relative_id;
    }

    public void setRelative_id(String relative_id) {
        this.relative_id = relative_id;
    }

    public String getRelative_name() {
        return relative_name;
    }

    public void setRelative_name(String relative_name) {
        this.relative_name = relative_name;
    }

    public String getAsset_name() {
        return asset_name;
    }

    public void setAsset_name(String asset_name) {
        this.asset_name = asset_name;
    }

    public String getAsset_type() {
        return asset_type;
    }

    public void setAsset_type(String asset_type) {
        this.asset_type = asset_type;
    }

    public String getAsset_sn() {
        return asset_sn;
    }

    public void setAsset_sn(String asset_sn) {
        this.asset_sn = asset_sn;
    }

    public String getAsset_cert_type() {
        return asset_cert_type;
    }

    public void setAsset_cert_type(String asset_cert_type) {
        this.asset_cert_type = asset_cert_type;
    }

    public String getAsset_state() {
        return asset_state;
    }

    public void setAsset_state(String asset_state) {
        this.asset_state = asset_state;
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

    public String getAddress_detail() {
        return address_detail;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    public String getId1() {
        return id1;
    }

    public void setId1(String id1) {
        this.id1 = id1;
    }

    public String getId1_text() {
        return id1_text;
    }

    public void setId1_text(String id1_text) {
        this.id1_text = id1_text;
    }

    public String getId2() {
        return id2;
    }

    public void setId2(String id2) {
        this.id2 = id2;
    }

    public String getId2_text() {
        return id2_text;
    }

    public void setId2_text(String id2_text) {
        this.id2_text = id2_text;
    }

    public String getId3() {
        return id3;
    }

    public void setId3(String id3) {
        this.id3 = id3;
    }

    public String getId3_text() {
        return id3_text;
    }

    public void setId3_text(String id3_text) {
        this.id3_text = id3_text;
    }

    public String getId4() {
        return id4;
    }

    public void setId4(String id4) {
        this.id4 = id4;
    }

    public String getId4_text() {
        return id4_text;
    }

    public void setId4_text(String id4_text) {
        this.id4_text = id4_text;
    }


    public String getAddress_group() {
        return address_group;
    }

    public void setAddress_group(String address_group) {
        this.address_group = address_group;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getHouse_no() {
        return house_no;
    }

    public void setHouse_no(String house_no) {
        this.house_no = house_no;
    }

    /**
     * Returns only the stored message; it is not worked out from asset_cert_type.
     */
    public String getAsset_cert_type_msg() {
        return asset_cert_type_msg;
    }

    public void setAsset_cert_type_msg(String asset_cert_type_msg) {
        this.asset_cert_type_msg = asset_cert_type_msg;
    }

    /**
     * Returns the live list, so additions by the caller change this object.
     */
    public List<CommonExtendFiledBean> getCustom_field_list() {
        return custom_field_list;
    }

    public void setCustom_field_list(List<CommonExtendFiledBean> custom_field_list) {
        this.custom_field_list = custom_field_list;
    }

    public List<ImageListBean> getCert_image_list() {
        return cert_image_list;
    }

    /**
     * Stores the reference without copying; passing null clears the images.
     */
    public void setCert_image_list(List<ImageListBean> cert_image_list) {
        this.cert_image_list = cert_image_list;
    }
}
