/*
 * Carries one asset record that can be picked for a client request. It holds ids, owner and
 * relative, name, type, serial and frame numbers, valuation with its time and valuer, mortgage,
 * asset and hold states, rent, research text, coordinates, four id/text pairs, a grade id and
 * address parts, all as Strings kept as given. The four interface methods at the end map it onto
 * IClientRequestAsset, which is how ClientRequestAssetGroupBean reads it: the asset id is uid and
 * the state is asset_state.
 */
package com.selvovik.co.bean;

import java.io.Serializable;

/**
 * Unlike ClientRequestAssetsBean it has no request_id. It adds asset_frame_no, valuate_time,
 * mortgage_time and the address_detail, address_group, street and house_no fields.
 */
public class ClientRequestAssetSelectBean implements IClientRequestAsset, Serializable {

    /**
     * Serves as the asset id for the interface, so changing it changes what getAssetId returns and
     * what ClientRequestAssetGroupBean.getSelectedIds reports.
     */
    private String uid;
    private String cert_id;
    private String member_id;
    private String relative_id;
    private String relative_name;
    /**
     * asset_name and asset_sn also back getAssetName and getAssetSn, so setting them changes what
     * interface callers see.
     */
    private String asset_name;
    private String asset_type;
    private String asset_sn;
    private String asset_frame_no;
    private String asset_cert_type;
    private String valuation;
    private String valuate_time;
    private String valuate_user_id;
    private String valuate_user_name;
    /**
     * The state fields are free text with no allowed set of values checked here; getAssetState
     * passes asset_state through unchanged.
     */
    private String mortgage_state;
    private String mortgage_time;
    private String asset_state;
    private String hold_state;
    private String remark;
    private String create_time;
    private String update_time;
    /**
     * credit, valuation and monthly_rent are text, so any arithmetic needs parsing by the caller,
     * which must handle null and non-numeric values.
     */
    private String credit;
    private String monthly_rent;
    private String research_text;
    /**
     * The coordinates are two separate Strings that nothing pairs or validates, so one can be set
     * without the other.
     */
    private String coord_x;
    private String coord_y;
    private String address_detail;
    /**
     * Each idN has a matching idN_text field; the two are set independently and no code here keeps
     * them in step.
     */
    private String id1;
    private String id1_text;
    private String id2;
    private String id2_text;
    private String id3;
    private String id3_text;
    private String id4;
    private String id4_text;
    private String asset_grade_uid;
    /**
     * address_detail, address_group, street and house_no are independent parts, and none is built
     * from the others.
     */
    private String address_group;
    private String street;
    private String house_no;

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

    public String getAsset_frame_no() {
        return asset_frame_no;
    }

    public void setAsset_frame_no(String asset_frame_no) {
        this.asset_frame_no = asset_frame_no;
    }

    public String getAsset_cert_type() {
        return asset_cert_type;
    }

    public void setAsset_cert_type(String asset_cert_type) {
        this.asset_cert_type = asset_cert_type;
    }

    public String getValuation() {
        return valuation;
    }

    public void setValuation(String valuation) {
        this.valuation = valuation;
    }

    public String getValuate_time() {
        return valuate_time;
    }

    public void setValuate_time(String valuate_time) {
        this.valuate_time = valuate_time;
    }

    public String getValuate_user_id() {
        return valuate_user_id;
    }

    public void setValuate_user_id(String valuate_user_id) {
        this.valuate_user_id = valuate_user_id;
    }

    public String getValuate_user_name() {
        return valuate_user_name;
    }

    public void setValuate_user_name(String valuate_user_name) {
        this.valuate_user_name = valuate_user_name;
    }

    public String getMortgage_state() {
        return mortgage_state;
    }

    public void setMortgage_state(String mortgage_state) {
        this.mortgage_state = mortgage_state;
    }

    public String getMortgage_time() {
        return mortgage_time;
    }

    public void setMortgage_time(String mortgage_time) {
        this.mortgage_time = mortgage_time;
    }

    public String getAsset_state() {
        return asset_state;
    }

    public void setAsset_state(String asset_state) {
        this.asset_state = asset_state;
    }

    public String getHold_state() {
        return hold_state;
    }

    public void setHold_state(String hold_state) {
        this.hold_state = hold_state;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getMonthly_rent() {
        return monthly_rent;
    }

    public void setMonthly_rent(String monthly_rent) {
        this.monthly_rent = monthly_rent;
    }

    public String getResearch_text() {
        return research_text;
    }

    public void setResearch_text(String research_text) {
        this.research_text = research_text;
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

    public String getAsset_grade_uid() {
        return asset_grade_uid;
    }

    public void setAsset_grade_uid(String asset_grade_uid) {
        this.asset_grade_uid = asset_grade_uid;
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
     * The four overrides below are read-only adapters over existing fields and add no state; they
     * are what code working through IClientRequestAsset sees.
     */
    @Override
    public String getAssetName() {
        return getAsset_name();
    }

    @Override
    public String getAssetSn() {
        return getAsset_sn();
    }

    /**
     * Returns uid, not cert_id or asset_sn, so the selection id is this record's own uid, null if
     * never set.
     */
    @Override
    public String getAssetId() {
        return getUid();
    }

    /**
     * Returns the stored asset_state, which is null if never set; ClientRequestAssetsBean differs
     * here and returns an empty string.
     */
    @Override
    public String getAssetState() {
        return getAsset_state();
    }
}
