/*
 * Holds survey answers as strings and turns nulls into text: most setters and getters concatenate
 * an empty string, so a null argument is stored as the four-character string "null" and an unset
 * field reads back as "null" rather than null.
 */
package com.selvovik.co.bean;

import java.io.Serializable;

public class SurveyBean implements Serializable {

    /**
     * 客户态度
     */
    private String client_attitude;

    /**
     * 联系人电话
     */
    private String contact_phone;

    /**
     * 填写人名称
     */
    private String creator_name;

    /**
     * 备注描述
     */
    private String remark;

    private String respondent_name;

    private String respondent_type;

    private String country_code;

    private String phone_number;

    private String evaluation;

    public String getClient_attitude() {
        return client_attitude;
    }

    /**
     * A null argument becomes "null" here, yet the matching getter returns the raw field, so on a
     * new bean this getter yields a real null while the other getters yield "null".
     */
    public void setClient_attitude(String client_attitude) {
        this.client_attitude = client_attitude + "";
    }

    /**
     * Example: on a new bean getRemark() returns "null"; after setRemark(null) the field itself
     * holds "null", so a null test never succeeds and callers must compare with the string
     * instead.
     */
    public String getRemark() {
        return remark + "";
    }

    public void setRemark(String remark) {
        this.remark = remark + "";
    }

    public String getContact_phone() {
        return contact_phone + "";
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone + "";
    }

    public String getCreator_name() {
        return creator_name + "";
    }

    public void setCreator_name(String creator_name) {
        this.creator_name = creator_name + "";
    }

    public String getRespondent_name() {
        return respondent_name + "";
    }

    public void setRespondent_name(String respondent_name) {
        this.respondent_name = respondent_name + "";
    }

    public String getRespondent_type() {
        return respondent_type + "";
    }

    public void setRespondent_type(String respondent_type) {
        this.respondent_type = respondent_type + "";
    }

    public String getCountry_code() {
        return country_code + "";
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code + "";
    }

    public String getPhone_number() {
        return phone_number + "";
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number + "";
    }

    public String getEvaluation() {
        return evaluation + "";
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation + "";
    }
}
