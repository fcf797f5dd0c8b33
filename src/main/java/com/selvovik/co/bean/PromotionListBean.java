/*
 * One promotion row holding the uid, client name and phone number, read through getters and
 * Serializable so it can be passed whole.
 */
package com.selvovik.co.bean;

import java.io.Serializable;

/**
 * A client promotion (pending, approved or rejected).
 */
public class PromotionListBean implements Serializable {
    private String uid;
    private String client_name;
    private String phone_number;

    public String getUid() {
        return uid;
    }

    public String getClient_name() {
        return client_name;
    }

    public String getPhone_number() {
        return phone_number;
    }
}
