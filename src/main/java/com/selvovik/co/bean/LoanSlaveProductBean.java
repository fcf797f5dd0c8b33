/*
 * Holds a credit value for a member category on a request, together with the loan products listed
 * under it, and builds a two-key JSON object from the category id and credit. All values are kept
 * as strings and are never parsed or validated here.
 */
package com.selvovik.co.bean;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LoanSlaveProductBean implements Serializable {

    private String uid;
    private String request_id;
    private String credit;
    private String member_category_id;
    private String category_name;
    private List<LoanProductBean> loanProductBeanList;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public String   getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getMember_category_id() {
        return member_category_id;
    }

    public void setMember_category_id(String member_category_id) {
        this.member_category_id = member_category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public List<LoanProductBean> getLoanProductBeanList() {
        return loanProductBeanList;
    }

    public void setLoanProductBeanList(List<LoanProductBean> loanProductBeanList) {
        this.loanProductBeanList = loanProductBeanList;
    }


    @Override
    public String toString() {
        // Shows only credit and the product list. The list prints each LoanProductBean through its
        // own toString, while uid, request_id and the category fields are left out.
        return "LoanSlaveProductBean{" +
                "credit='" + credit + '\'' +
                ", loanProductBeanList=" + loanProductBeanList +
                '}';
    }

    /**
     * Puts only member_category_id and credit. JSONObject.put with a null value removes the key
     * instead of storing JSON null, so an unset field is simply absent: with credit null and
     * category id "3", the result is {"member_category_id":"3"}.
     */
    public JSONObject getLoanSlaveProductJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("member_category_id", getMember_category_id());
        jsonObject.put("credit", getCredit());
        return jsonObject;
    }
}
