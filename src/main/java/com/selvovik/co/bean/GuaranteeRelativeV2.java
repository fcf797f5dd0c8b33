/*
 * Holds one client guarantee-relation record as plain String fields, filled through setters and
 * read through getters. changeToGuaranteeRelation turns it into a GuaranteeRelation. That method
 * builds a new GuaranteeRelation on every call and copies only the relation, id number, contact,
 * member and operator fields. Birthday, nationality, addresses, the name JSON fields, state and
 * the other document details are not carried over. There is no other logic here, so a field must
 * be set before the conversion for its value to reach the result.
 */
package com.selvovik.co.bean;

import java.io.Serializable;

/**
 * 客户担保关系
 */
public class GuaranteeRelativeV2 implements Serializable {

    /**
     * Every field is a String, the times and state included, so nothing is parsed or validated
     * here. Each field keeps exactly the text its setter was given and stays null until set.
     */
    private String relative_id; //转换成本地关系 个人关系ID
    private String request_id;
    private String uid; //转换成本地关系 个人资料uid
    /**
     * obj_guid is not passed on by changeToGuaranteeRelation, so it is lost in the local relation.
     */
    private String obj_guid;
    private String member_id;  //全局会员id
    private String relation_type;  //转换成本地关系 关系分类
    private String relation_name;// 关系名称
    private String relation_name_code; //关系代码
    private String name;  //名称
    private String headshot;
    private String gender;
    /**
     * civil_status, birthday and nationality are not copied by changeToGuaranteeRelation, so code
     * that needs them must read this bean and not the converted GuaranteeRelation.
     */
    private String civil_status;
    private String birthday;
    private String country_code;
    private String phone_number;
    private String nationality;
    private String contact_phone;
    /**
     * Only id_sn goes into the converted relation. id_type and id_expire_time stay on this bean.
     */
    private String id_type;         //证件类型
    private String id_sn;      //证件号
    private String id_expire_time;
    /**
     * The English and KH name JSON, initials and both display names are not copied into
     * GuaranteeRelation. The converted record keeps only the plain name field.
     */
    private String id_en_name_json;        //证件英文名
    private String id_kh_name_json;
    private String initials;
    private String display_name; //英文名
    private String kh_display_name;
    /**
     * None of the address fields, from id_address1 through house_number and id_full_text, are
     * copied by changeToGuaranteeRelation.
     */
    private String id_address1;  //证件地址
    private String id_address2;
    private String id_address3;
    private String id_address4;
    private String address_group;
    private String street;
    private String house_number;
    private String id_full_text;
    private String operator_id;
    private String operator_name;
    private String create_time;
    private String update_operator_id;
    private String update_operator_name;
    private String update_time;
    /**
     * state stays on this bean. The converted GuaranteeRelation gets no state from it.
     */
    private String state;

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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getObj_guid() {
        return obj_guid;
    }

    public void setObj_guid(String obj_guid) {
        this.obj_guid = obj_guid;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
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

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCivil_status() {
        return civil_status;
    }

    public void setCivil_status(String civil_status) {
        this.civil_status = civil_status;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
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

    public String getId_type() {
        return id_type;
    }

    public void setId_type(String id_type) {
        this.id_type = id_type;
    }

    public String getId_sn() {
        return id_sn;
    }

    public void setId_sn(String id_sn) {
        this.id_sn = id_sn;
    }

    public String getId_expire_time() {
        return id_expire_time;
    }

    public void setId_expire_time(String id_expire_time) {
        this.id_expire_time = id_expire_time;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getId_en_name_json() {
        return id_en_name_json;
    }

    public void setId_en_name_json(String id_en_name_json) {
        this.id_en_name_json = id_en_name_json;
    }

    public String getId_kh_name_json() {
        return id_kh_name_json;
    }

    public void setId_kh_name_json(String id_kh_name_json) {
        this.id_kh_name_json = id_kh_name_json;
    }

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public String getKh_display_name() {
        return kh_display_name;
    }

    public void setKh_display_name(String kh_display_name) {
        this.kh_display_name = kh_display_name;
    }

    public String getId_address1() {
        return id_address1;
    }

    public void setId_address1(String id_address1) {
        this.id_address1 = id_address1;
    }

    public String getId_address2() {
        return id_address2;
    }

    public void setId_address2(String id_address2) {
        this.id_address2 = id_address2;
    }

    public String getId_address3() {
        return id_address3;
    }

    public void setId_address3(String id_address3) {
        this.id_address3 = id_address3;
    }

    public String getId_address4() {
        return id_address4;
    }

    public void setId_address4(String id_address4) {
        this.id_address4 = id_address4;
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

    public String getHouse_number() {
        return house_number;
    }

    public void setHouse_number(String house_number) {
        this.house_number = house_number;
    }

    public String getId_full_text() {
        return id_full_text;
    }

    public void setId_full_text(String id_full_text) {
        this.id_full_text = id_full_text;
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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * 客户担保关系转本地客户关系
     * @return
     */
    public GuaranteeRelation changeToGuaranteeRelation() {
        // A fresh GuaranteeRelation is built on each call. Later setter calls on the result
        // replace its fields without touching this bean's fields.
        GuaranteeRelation guaranteeRelation = new GuaranteeRelation();

        guaranteeRelation.setRelative_id(relative_id);
        guaranteeRelation.setUid(uid);
        // This null is replaced by the setRequest_id(request_id) call at the end of the method.
        // The returned relation therefore carries this bean's request_id, or null only when
        // request_id itself is null.
        guaranteeRelation.setRequest_id(null);
        guaranteeRelation.setRelation_type(relation_type);
        guaranteeRelation.setRelation_name(relation_name);
        //关系代码
        guaranteeRelation.setRelation_name_code(relation_name_code);
        guaranteeRelation.setName(name);
        guaranteeRelation.setGender(gender);
        guaranteeRelation.setHeadshot(headshot);
        guaranteeRelation.setCountry_code(country_code);
        guaranteeRelation.setPhone_number(phone_number);
        guaranteeRelation.setContact_phone(contact_phone);
        guaranteeRelation.setId_sn(id_sn);
        // This bean has no id image fields, so both image fields on the result are set to null.
        guaranteeRelation.setId_front_image(null);
        guaranteeRelation.setId_back_image(null);
        guaranteeRelation.setMember_id(member_id);
        guaranteeRelation.setOperator_id(operator_id);
        guaranteeRelation.setOperator_name(operator_name);
        guaranteeRelation.setCreate_time(create_time);
        guaranteeRelation.setUpdate_operator_id(update_operator_id);
        guaranteeRelation.setUpdate_operator_name(update_operator_name);
        guaranteeRelation.setUpdate_time(update_time);
        // This last call decides the request_id of the result. Removing it would leave the null
        // set earlier in the method.
        guaranteeRelation.setRequest_id(request_id);
        return guaranteeRelation;
    }
}
