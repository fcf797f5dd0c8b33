/*
 * Holds one asset record as a mutable bean of strings, nested survey and rental beans, and image
 * lists, with a getter and setter for each field. Two methods derive data from the stored state.
 * getResearchOtherImages subtracts the field images from the research images by uid.
 * changeToVerAllAssetsFile copies a subset of fields into a new VerAllAssetsFile, parsing the
 * numeric ones from their string form. Both read research_image_list directly, so it must be set
 * before either is called, and getResearchOtherImages also needs field_image_list. Because the
 * class is Serializable, every nested bean and list element stored here must be serializable too
 * for the record to be written.
 */
package com.selvovik.co.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssetInformationBean implements Serializable {
    /**
     * Ids, amounts, states and times are all held as text. Only changeToVerAllAssetsFile turns
     * some of them into long, int or double values, and a field that is never set stays null.
     */
    private String uid;
    private String cert_id;
    private String member_id;
    private String relative_id;
    private String relative_name;
    private String asset_name;
    private String asset_type;
    private String asset_type_name;
    private String asset_sn;
    private String asset_cert_type;
    private String valuation;
    private String valuate_time;
    private String valuate_user_id;
    private String valuate_user_name;
    private String mortgage_state;
    private String mortgage_time;
    private String asset_state;
    private String hold_state;
    private String remark;
    private String research_text;
    private String create_time;
    private String update_time;
    private String credit;
    private String monthly_rent;
    private String coord_x;
    private String coord_y;
    private String address_detail;
    private String id1;
    private String id1_text;
    private String id2;
    private String id2_text;
    private String id3;
    private String id3_text;
    private String id4;
    private String id4_text;
    private String street;
    private String house_no;
    private String address_group;
    private String asset_grade_uid;
    /**
     * Nested beans are stored and returned by reference, so a change made to the object passed to
     * a setter or returned by a getter is seen by this record.
     */
    private AssetSurveyBean asset_survey;
    private String officer_evaluation;
    private String officer_market_price;
    private String officer_force_sale_price;
    private String officer_owner_price;
    private String officer_online_sale_price;
    private String officer_rent;
    private RentalBean asset_rental_info;
    /**
     * The image lists are stored and returned as given, without copying, so a caller that edits a
     * returned list edits this record's list.
     */
    private List<AllAssUploadImageBean> upload_image_list;
    /**
     * field_image_list and research_image_list are compared by image uid in
     * getResearchOtherImages. image_list is not read by either derived method.
     */
    private List<ImageListBean> field_image_list;
    private List<ImageListBean> research_image_list;
    private List<ImageListBean> image_list;

    private String evaluation_price_msg;
    /**
     * The two int flags default to 0 when never set, unlike the String fields, which default to
     * null.
     */
    private int is_app_can_edit_evaluation_price;
    private int is_app_show_research_image;

    public int getIs_app_show_research_image() {
        return is_app_show_research_image;
    }

    public void setIs_app_show_research_image(int is_app_show_research_image) {
        this.is_app_show_research_image = is_app_show_research_image;
    }

    public String getEvaluation_price_msg() {
        return evaluation_price_msg;
    }

    public void setEvaluation_price_msg(String evaluation_price_msg) {
        this.evaluation_price_msg = evaluation_price_msg;
    }

    public int getIs_app_can_edit_evaluation_price() {
        return is_app_can_edit_evaluation_price;
    }

    public void setIs_app_can_edit_evaluation_price(int is_app_can_edit_evaluation_price) {
        this.is_app_can_edit_evaluation_price = is_app_can_edit_evaluation_price;
    }


    public List<ImageListBean> getImage_list() {
        return image_list;
    }

    public void setImage_list(List<ImageListBean> image_list) {
        this.image_list = image_list;
    }

    // Research images that are not also present in the field image list
    public List<ImageListBean> getResearchOtherImages(){
        // Keyed by uid, so two research images with the same uid collapse into one entry and the
        // later one in list order wins. Images with a null uid also share a single entry, since
        // HashMap allows one null key.
        Map<String,ImageListBean> researchImageMap = new HashMap<>();
        // Throws NullPointerException if research_image_list has not been set. An empty list gives
        // an empty result.
        for (ImageListBean bean : this.research_image_list) {
            researchImageMap.put(bean.getUid(),bean);
        }

        // Removing an absent uid does nothing, so field images with no research counterpart have
        // no effect. Example: research uids A, B, C and field uids B, D leave A and C.
        for (ImageListBean bean : this.field_image_list) {
            researchImageMap.remove(bean.getUid());
        }

        // The result is a new list the caller may change freely, but its order follows HashMap
        // iteration, not the order of research_image_list.
        return new ArrayList<>(researchImageMap.values());
    }

    public String getOfficer_owner_price() {
        return officer_owner_price;
    }

    public void setOfficer_owner_price(String officer_owner_price) {
        this.officer_owner_price = officer_owner_price;
    }

    public String getOfficer_online_sale_price() {
        return officer_online_sale_price;
    }

    public void setOfficer_online_sale_price(String officer_online_sale_price) {
        this.officer_online_sale_price = officer_online_sale_price;
    }

    public List<ImageListBean> getField_image_list() {
        return field_image_list;
    }

    public void setField_image_list(List<ImageListBean> field_image_list) {
        this.field_image_list = field_image_list;
    }

    public List<AllAssUploadImageBean> getUpload_image_list() {
        return upload_image_list;
    }

    public void setUpload_image_list(List<AllAssUploadImageBean> upload_image_list) {
        this.upload_image_list = upload_image_list;
    }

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

    public String getAsset_grade_uid() {
        return asset_grade_uid;
    }

    public void setAsset_grade_uid(String asset_grade_uid) {
        this.asset_grade_uid = asset_grade_uid;
    }

    public AssetSurveyBean getAsset_survey() {
        return asset_survey;
    }

    public void setAsset_survey(AssetSurveyBean asset_survey) {
        this.asset_survey = asset_survey;
    }

    public String getOfficer_evaluation() {
        return officer_evaluation;
    }

    public void setOfficer_evaluation(String officer_evaluation) {
        this.officer_evaluation = officer_evaluation;
    }

    public String getOfficer_market_price() {
        return officer_market_price;
    }

    public void setOfficer_market_price(String officer_market_price) {
        this.officer_market_price = officer_market_price;
    }

    public String getOfficer_force_sale_price() {
        return officer_force_sale_price;
    }

    public void setOfficer_force_sale_price(String officer_force_sale_price) {
        this.officer_force_sale_price = officer_force_sale_price;
    }

    public RentalBean getAsset_rental_info() {
        return asset_rental_info;
    }

    public void setAsset_rental_info(RentalBean asset_rental_info) {
        this.asset_rental_info = asset_rental_info;
    }

    public String getOfficer_rent() {
        return officer_rent;
    }

    public void setOfficer_rent(String officer_rent) {
        this.officer_rent = officer_rent;
    }

    public List<ImageListBean> getResearch_image_list() {
        return research_image_list;
    }

    public void setResearch_image_list(List<ImageListBean> research_image_list) {
        this.research_image_list = research_image_list;
    }

    public String getAsset_type_name() {
        return asset_type_name;
    }

    public void setAsset_type_name(String asset_type_name) {
        this.asset_type_name = asset_type_name;
    }

    /**
     * Builds a new VerAllAssetsFile from this bean alone. Every value first passes through "" +
     * value, so a null field turns into the text "null". Numeric fields treat both "" and "null"
     * (in any letter case) as 0, while text fields receive the literal "null". The TextUtils-based
     * method of the same name in AssetsDetailBean does not do this conversion.
     */
    public VerAllAssetsFile changeToVerAllAssetsFile() {
        VerAllAssetsFile verAllAssetsFile = new VerAllAssetsFile();

        // Example: a null uid gives "null", which maps to "0" and then 0L, and uid "42" gives 42L.
        // Text that is not empty, not "null" and not a valid whole number, such as " 42" or "4.2",
        // makes Long.parseLong throw NumberFormatException. This method does not catch it.
        verAllAssetsFile.setUid(Long.parseLong(("" + getUid()).equals("") || ("" + getUid()).equalsIgnoreCase("null") ? "0" : "" + getUid()));
        verAllAssetsFile.setCert_id(Long.parseLong(("" + getCert_id()).equals("") || ("" + getCert_id()).equalsIgnoreCase("null") ? "0" : "" + getCert_id()));
        verAllAssetsFile.setMember_id(Long.parseLong(("" + getMember_id()).equals("") || ("" + getMember_id()).equalsIgnoreCase("null") ? "0" : "" + getMember_id()));
        // Text fields are copied as "" + value, so a null asset name arrives as "null" rather than
        // null.
        verAllAssetsFile.setAsset_name("" + getAsset_name());
        // Integer.parseInt also throws on values outside the int range, so an asset type of
        // "3000000000" fails even though it is numeric.
        verAllAssetsFile.setAsset_type(Integer.parseInt(("" + getAsset_type()).equals("") || ("" + getAsset_type()).equalsIgnoreCase("null") ? "0" : "" + getAsset_type()));
        verAllAssetsFile.setAsset_sn("" + getAsset_sn());
        verAllAssetsFile.setAsset_cert_type("" + getAsset_cert_type());
        // Double.parseDouble accepts decimals, so a valuation of "12.5" gives 12.5. It also
        // ignores surrounding whitespace, which the Long and Integer parsers above do not.
        verAllAssetsFile.setValuation(Double.parseDouble(("" + getValuation()).equals("") || ("" + getValuation()).equalsIgnoreCase("null") ? "0" : "" + getValuation()));
        verAllAssetsFile.setValuate_time("" + getValuate_time());
        verAllAssetsFile.setValuate_user_id("" + getValuate_user_id());
        verAllAssetsFile.setValuate_user_name("" + getValuate_user_name());
        verAllAssetsFile.setMortgage_state(Integer.parseInt(("" + getMortgage_state()).equals("") || ("" + getMortgage_state()).equalsIgnoreCase("null") ? "0" : "" + getMortgage_state()));
        verAllAssetsFile.setMortgage_time("" + getMortgage_time());
        verAllAssetsFile.setAsset_state(Integer.parseInt(("" + getAsset_state()).equals("") || ("" + getAsset_state()).equalsIgnoreCase("null") ? "0" : "" + getAsset_state()));
        verAllAssetsFile.setRemark("" + getRemark());
        verAllAssetsFile.setCreate_time("" + getCreate_time());
        verAllAssetsFile.setUpdate_time("" + getUpdate_time());
        verAllAssetsFile.setCredit("" + getCredit());
        verAllAssetsFile.setMonthly_rent("" + getMonthly_rent());
        // The research images are copied into a new ArrayList, so adding to or removing from
        // either list later does not affect the other. The ArrayList constructor throws
        // NullPointerException when research_image_list is null.
        verAllAssetsFile.setImage_list(new ArrayList<>(getResearch_image_list()));
        // officer_evaluation stays a string but gets the same defaulting: empty or "null" becomes
        // "0", and any other text is passed through unparsed.
        verAllAssetsFile.setOfficer_evaluation(("" + getOfficer_evaluation()).equals("") || ("" + getOfficer_evaluation()).equalsIgnoreCase("null") ? "0" : "" + getOfficer_evaluation());
        // officer_rent is parsed as a double after the same defaulting, so a rent of "null" yields
        // 0.0.
        verAllAssetsFile.setOfficer_rent(Double.parseDouble(("" + getOfficer_rent()).equals("") || ("" + getOfficer_rent()).equalsIgnoreCase("null") ? "0" : "" + getOfficer_rent()));
        verAllAssetsFile.setAsset_type_name("" + getAsset_type_name());
        verAllAssetsFile.setAddress_detail("" + getAddress_detail());
        // Only the fields above are transferred. Coordinates, address parts, the officer prices
        // other than evaluation and rent, and the survey and rental beans are not set here.
        return verAllAssetsFile;
    }
}
