/*
 * A client's address as four level ids plus full text, detail, street, group and house number,
 * together with photos; it is read-only and Serializable.
 */
package com.selvovik.co.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A client's residence address.
 */
public class MemberResidence implements Serializable {
    private String uid;
    /**
     * id1 to id4 are separate fields with no list accessor, unlike RequestRegisterBean.getIdList,
     * so a caller reads each level through its own getter.
     */
    private String id1;
    private String id2;
    private String id3;
    private String id4;
    private String full_text;
    private String address_detail;
    private String street;
    private String address_group;
    private String house_number;
    /**
     * The elements are the package's top-level ImageListBean type.
     */
    private List<ImageListBean> image_list;

    public String getUid() {
        return uid;
    }

    public String getId1() {
        return id1;
    }

    public String getId2() {
        return id2;
    }

    public String getId3() {
        return id3;
    }

    public String getId4() {
        return id4;
    }

    public String getFull_text() {
        return full_text;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public String getStreet() {
        return street;
    }

    public String getAddress_group() {
        return address_group;
    }

    public String getHouse_number() {
        return house_number;
    }

    public List<ImageListBean> getImage_list() {
        return image_list;
    }
}
