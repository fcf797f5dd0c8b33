/*
 * Serializable bean that carries a business entry, a name and an income tied to a request id,
 * through plain accessors.
 */
package com.selvovik.co.bean;

import java.io.Serializable;

public class AddBusiness implements Serializable {

    private String uid;
    private String request_id;
    private String business_name;
    /**
     * The income is kept as a string, so any numeric checking or parsing is left to whoever reads
     * it.
     */
    private String business_income;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getBusiness_income() {
        return business_income;
    }

    public void setBusiness_income(String business_income) {
        this.business_income = business_income;
    }

    /**
     * Prints all four fields with the strings quoted; null fields appear as null.
     */
    @Override
    public String toString() {
        return "AddBusiness{" +
                "uid='" + uid + '\'' +
                ", request_id='" + request_id + '\'' +
                ", business_name='" + business_name + '\'' +
                ", business_income='" + business_income + '\'' +
                '}';
    }
}
