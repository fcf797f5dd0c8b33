/*
 * Mutable, Serializable record of one guarantor: relation fields, a sort position, personal
 * details, phone, headshot, and an address made of four level ids plus street parts. Gson reads
 * the SerializedName keys, and every field has a getter and a setter, so code can load a record,
 * edit it and read it back out.
 */
package com.selvovik.co.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A guarantor's details as edited on the guarantee screens.
 */
public class RelativeDetail implements Serializable {
    private String uid;
    /**
     * The relation is held three ways (type, name and name code), each set on its own; setting one
     * never updates the others.
     */
    private String relation_type;
    private String relation_name;
    private String relation_name_code;
    /**
     * The JSON key sort_index maps onto this camelCase field. The value is a String, so sorting by
     * it compares text, putting "10" before "2", unless it is parsed.
     */
    @SerializedName("sort_index")
    private String sortIndex;
    private String name;
    /**
     * gender and civil_status are plain strings here, not bound to SexStatus or to any other
     * choice type by this class.
     */
    private String gender;
    private String civil_status;
    private String country_code;
    /**
     * The phone is held as a separate country_code and phone_number, like phone_country and
     * phone_number in MemberLib.
     */
    private String phone_number;
    private String headshot;
    /**
     * The JSON keys id1 to id4 map onto id_address1 to id_address4. MemberResidence and
     * RequestRegisterBean read those same keys straight into fields named id1 to id4.
     */
    @SerializedName("id1")
    private String id_address1;
    @SerializedName("id2")
    private String id_address2;
    @SerializedName("id3")
    private String id_address3;
    @SerializedName("id4")
    private String id_address4;
    /**
     * address_group, street and house_number sit beside the four id levels as plain text, matching
     * the field names in MemberResidence.
     */
    private String address_group;
    private String street;
    private String house_number;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    public String getSortIndex() {
        return sortIndex;
    }

    /**
     * Stores the text exactly as given; nothing checks that it is numeric.
     */
    public void setSortIndex(String sortIndex) {
        this.sortIndex = sortIndex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getHeadshot() {
        return headshot;
    }

    public void setHeadshot(String headshot) {
        this.headshot = headshot;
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
}
