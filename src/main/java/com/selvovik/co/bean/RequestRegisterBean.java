/*
 * A registered request: client, amount with currency, purpose, phone, ID number, four address
 * level ids with their names, street parts, a numeric state, photos and businesses. It has getters
 * only and is Serializable.
 */
package com.selvovik.co.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A registered loan request.
 */
public class RequestRegisterBean implements Serializable {
    private String uid;
    private String client_name;
    private String currency;
    /**
     * loan_amount is a string kept apart from currency, so callers must parse it before doing any
     * arithmetic.
     */
    private String loan_amount;
    private String purpose;
    private String phone_country;
    private String phone_number;
    private String id_sn;
    private String id1;
    private String id2;
    private String id3;
    private String id4;
    private String id1_text;
    private String id2_text;
    private String id3_text;
    private String id4_text;
    private String address_group;
    private String street;
    private String house_number;
    /**
     * A primitive int, so a payload without state reads as 0, the same as the new state.
     */
    private int state;
    private List<ImageListBean> image_list;
    private List<AddBusiness> business_list;

    public String getUid() {
        return uid;
    }

    public String getClient_name() {
        return client_name;
    }

    public String getCurrency() {
        return currency;
    }

    public String getLoan_amount() {
        return loan_amount;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getPhone_country() {
        return phone_country;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getId_sn() {
        return id_sn;
    }

    /** The four address level ids (province, city, district, village). */
    public List<String> getIdList() {
        // Builds a new fixed-size list on each call, in id1 to id4 order. Null levels stay as null
        // elements, add and remove throw, and set changes only this list, not the fields.
        return java.util.Arrays.asList(id1, id2, id3, id4);
    }

    /** The names of the four address levels. */
    public List<String> getIdTextList() {
        // Uses the same order as getIdList, so index i of both lists describes the same address
        // level.
        return java.util.Arrays.asList(id1_text, id2_text, id3_text, id4_text);
    }

    public String getAddress_group() {
        return address_group;
    }

    public String getStreet() {
        return street;
    }

    public String getHouse_number() {
        return house_number;
    }

    /** 0 new, 5 checking, 21 approved, 10 rejected (the list states of the register tabs). */
    public int getState() {
        return state;
    }

    public List<ImageListBean> getImage_list() {
        return image_list;
    }

    public List<AddBusiness> getBusiness_list() {
        return business_list;
    }
}
