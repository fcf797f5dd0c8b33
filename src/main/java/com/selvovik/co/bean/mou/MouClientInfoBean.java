/*
 * Plain serializable holder for one client linked to an MOU, with a member id, client name and
 * phone id; it is the element type of the primary and partner client lists in
 * MouContractListItemBean.
 */
package com.selvovik.co.bean.mou;

import java.io.Serializable;

public class MouClientInfoBean implements Serializable {
    private String member_id;

    private String client_name;

    private String phone_id;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getPhone_id() {
        return phone_id;
    }

    public void setPhone_id(String phone_id) {
        this.phone_id = phone_id;
    }
}
