/*
 * Carries the fields of a new asset as plain Strings, numbers and coordinates included, so they
 * pass on as entered without parsing. Every field except uid has a getter and a setter.
 */
package com.selvovik.co.bean;

import java.io.Serializable;

/**
 * A new asset put into a credit request (spelled as the callers spell it).
 */
public class AssetsAddRequset implements Serializable {
    /**
     * Has a getter but no setter, so a new instance keeps uid null unless something else writes
     * the field.
     */
    private String uid;
    private String asset_type;
    private String asset_name;
    private String asset_sn;
    private String asset_cert_type;
    /**
     * Size and evaluation are Strings, so any numeric check or conversion must happen where they
     * are entered or read.
     */
    private String size;
    private String evaluation;
    /**
     * id1 to id4 are four separate String slots that this class fills and reads independently of
     * each other.
     */
    private String id1;
    private String id2;
    private String id3;
    private String id4;
    /**
     * address_group, street and house_no together make up the location text of the asset.
     */
    private String address_group;
    private String street;
    private String house_no;
    /**
     * Coordinates are kept as Strings here, unlike the double coordinates in BizLocationBean, so
     * they must be parsed before any arithmetic.
     */
    private String coord_x;
    private String coord_y;

    public String getUid() {
        return uid;
    }

    public String getAsset_type() {
        return asset_type;
    }

    public void setAsset_type(String asset_type) {
        this.asset_type = asset_type;
    }

    public String getAsset_name() {
        return asset_name;
    }

    public void setAsset_name(String asset_name) {
        this.asset_name = asset_name;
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

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public String getId1() {
        return id1;
    }

    public void setId1(String id1) {
        this.id1 = id1;
    }

    public String getId2() {
        return id2;
    }

    public void setId2(String id2) {
        this.id2 = id2;
    }

    public String getId3() {
        return id3;
    }

    public void setId3(String id3) {
        this.id3 = id3;
    }

    public String getId4() {
        return id4;
    }

    public void setId4(String id4) {
        this.id4 = id4;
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
}
