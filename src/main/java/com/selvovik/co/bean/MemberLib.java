/*
 * One client folder entry with its ids, name, image, phone parts and creation time; it is
 * read-only through getters and Serializable, so it can be passed on whole.
 */
package com.selvovik.co.bean;

import java.io.Serializable;

/**
 * A client folder of the officer's document library.
 */
public class MemberLib implements Serializable {
    private String uid;
    /**
     * member_id is a long while uid and member_guid are strings, so the three ids are not
     * interchangeable: a missing member_id reads as 0 and a missing string id as null.
     */
    private long member_id;
    private String member_guid;
    private String client_name;
    private String member_image;
    private String phone_country;
    private String phone_number;
    private String create_time;

    public String getUid() {
        return uid;
    }

    public long getMember_id() {
        return member_id;
    }

    public String getMember_guid() {
        return member_guid;
    }

    public String getClient_name() {
        return client_name;
    }

    public String getMember_image() {
        return member_image;
    }

    public String getPhone_country() {
        return phone_country;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getCreate_time() {
        return create_time;
    }
}
