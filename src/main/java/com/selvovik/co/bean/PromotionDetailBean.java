/*
 * Extends PromotionListBean with the detail log list, loan and phone data, address parts and a
 * review state. Only detail_list has a setter; the other fields here are read-only.
 */
package com.selvovik.co.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 推广详情
 */
public class PromotionDetailBean extends PromotionListBean implements Serializable {

    private List<PromotionLogBean> detail_list;
    private String phone_country;
    private String loan_amount;
    private String currency;
    /**
     * The four ids are read back together only through getIdList, not one by one.
     */
    private String id1;
    private String id2;
    private String id3;
    private String id4;
    /** The four address level names and the group/street/house part, as one line. */
    private String address;
    private String address_group;
    private String street;
    private String house_number;
    /** 10 pending, 20 rejected, 30 approved. */
    private String state;

    public List<PromotionLogBean> getDetail_list() {
        return detail_list;
    }

    public void setDetail_list(List<PromotionLogBean> detail_list) {
        this.detail_list = detail_list;
    }

    public String getPhone_country() {
        return phone_country;
    }

    public String getLoan_amount() {
        return loan_amount;
    }

    public String getCurrency() {
        return currency;
    }

    /** The four address level ids (province, city, district, village). */
    public List<String> getIdList() {
        // Builds a new fixed-size list of four on each call, nulls included. For example, id1 "11"
        // with the rest unset gives ["11", null, null, null]. add or remove throws an exception,
        // and set changes the list but not these fields.
        return java.util.Arrays.asList(id1, id2, id3, id4);
    }

    public String getAddress() {
        return address;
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

    public String getState() {
        return state;
    }
}
