/*
 * Describes one relative attached to a request, covering identity, contact details, ID document
 * data, relation type, operator audit fields and editable/deletable flags. Apart from the
 * accessors, changeToGuaranteeRelativeV2 builds a GuaranteeRelativeV2 from these fields.
 * ClientRequestV2 calls it once per relation to build its relative_List_v2.
 */
package com.selvovik.co.bean;

import java.io.Serializable;

public class GuaranteeRelation implements Serializable {
    private String uid;
    private String relative_id;
    private String request_id;
    private String relation_type;
    /**
     * Kept apart from relation_name. The conversion below copies each of the two into its own
     * field.
     */
    private String relation_name_code;
    private String relation_name;
    private String name;
    private String headshot;
    private String gender;
    private String country_code;
    private String phone_number;
    private String contact_phone;
    private String id_sn;
    private String id_front_image;
    private String id_back_image;
    private String member_id;
    private String operator_id;
    private String operator_name;
    private String create_time;
    private String update_operator_id;
    private String update_operator_name;
    private String update_time;
    /**
     * Java gives int fields a default of 0, so an unset flag reads as 0.
     */
    private int is_editable;
    private int is_deletable;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getIs_editable() {
        return is_editable;
    }

    public void setIs_editable(int is_editable) {
        this.is_editable = is_editable;
    }

    public int getIs_deletable() {
        return is_deletable;
    }

    public void setIs_deletable(int is_deletable) {
        this.is_deletable = is_deletable;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRelative_id() {
        return relative_id;
    }

    public void setRelative_id(String relative_id) {
        this.relative_id = relative_id;
    }

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public String getRelation_type() {
        return relation_type;
    }

    public void setRelation_type(String relation_type) {
        this.relation_type = relation_type;
    }

    public String getRelation_name() {
        return relation_name;
    }

    public void setRelation_name(String relation_name) {
        this.relation_name = relation_name;
    }

    public String getRelation_name_code() {
        return relation_name_code;
    }

    public void setRelation_name_code(String relation_name_code) {
        this.relation_name_code = relation_name_code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadshot() {
        return headshot;
    }

    public void setHeadshot(String headshot) {
        this.headshot = headshot;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public String getId_sn() {
        return id_sn;
    }

    public void setId_sn(String id_sn) {
        this.id_sn = id_sn;
    }

    public String getId_front_image() {
        return id_front_image;
    }

    public void setId_front_image(String id_front_image) {
        this.id_front_image = id_front_image;
    }

    public String getId_back_image() {
        return id_back_image;
    }

    public void setId_back_image(String id_back_image) {
        this.id_back_image = id_back_image;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getOperator_id() {
        return operator_id;
    }

    public void setOperator_id(String operator_id) {
        this.operator_id = operator_id;
    }

    public String getOperator_name() {
        return operator_name;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_operator_id() {
        return update_operator_id;
    }

    public void setUpdate_operator_id(String update_operator_id) {
        this.update_operator_id = update_operator_id;
    }

    public String getUpdate_operator_name() {
        return update_operator_name;
    }

    public void setUpdate_operator_name(String update_operator_name) {
        this.update_operator_name = update_operator_name;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Returns a new object each time and leaves this one unchanged. It copies nineteen fields one
     * by one. request_id, id_front_image, id_back_image, is_editable and is_deletable are not
     * copied and keep whatever value GuaranteeRelativeV2 starts with. Strings cannot be changed,
     * so sharing them between the two objects cannot affect either one.
     */
    public GuaranteeRelativeV2 changeToGuaranteeRelativeV2(){
        GuaranteeRelativeV2 guaranteeRelativeV2 = new GuaranteeRelativeV2();
        guaranteeRelativeV2.setRelative_id( this.relative_id);
        guaranteeRelativeV2.setUid( this.uid);
        guaranteeRelativeV2.setMember_id( this.member_id);
        guaranteeRelativeV2.setRelation_type( this.relation_type);
        guaranteeRelativeV2.setRelation_name_code( this.relation_name_code);
        guaranteeRelativeV2.setRelation_name( this.relation_name);
        guaranteeRelativeV2.setName( this.name);
        guaranteeRelativeV2.setHeadshot( this.headshot);
        guaranteeRelativeV2.setGender( this.gender);
        // This class has no civil status field, so the result always gets an empty string here.
        guaranteeRelativeV2.setCivil_status( "");
        guaranteeRelativeV2.setCountry_code( this.country_code);
        guaranteeRelativeV2.setPhone_number( this.phone_number);
        guaranteeRelativeV2.setContact_phone( this.contact_phone);
        // Every converted entry gets the fixed id type "0", whatever id_sn holds.
        guaranteeRelativeV2.setId_type( "0");
        guaranteeRelativeV2.setId_sn( this.id_sn);
        guaranteeRelativeV2.setOperator_id( this.operator_id);
        guaranteeRelativeV2.setOperator_name( this.operator_name);
        guaranteeRelativeV2.setCreate_time( this.create_time);
        guaranteeRelativeV2.setUpdate_operator_id( this.update_operator_id);
        guaranteeRelativeV2.setUpdate_operator_name( this.update_operator_name);
        guaranteeRelativeV2.setUpdate_time( this.update_time);
        // The state is also fixed at "0" on each result. No field of this class feeds it.
        guaranteeRelativeV2.setState( "0");
        return guaranteeRelativeV2;
    }
}
