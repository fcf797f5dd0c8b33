/*
 * Describes one earlier loan contract as text fields, an int selection flag and a list of assets.
 * No method transforms data; each getter returns what its setter stored.
 */
package com.selvovik.co.bean;

import java.util.List;

public class OldLoanContractBean {

    private String uid;
    private String contract_sn;
    private String loan_category_name;
    private String apply_amount;
    private String currency;
    private String principal_balance;
    /**
     * An int with no range check; a bean that was never set reports 0.
     */
    private int is_choose;
    private List<ClientRequestAssetSelectBean> asset_list;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getContract_sn() {
        return contract_sn;
    }

    public void setContract_sn(String contract_sn) {
        this.contract_sn = contract_sn;
    }

    public String getLoan_category_name() {
        return loan_category_name;
    }

    public void setLoan_category_name(String loan_category_name) {
        this.loan_category_name = loan_category_name;
    }

    public String getApply_amount() {
        return apply_amount;
    }

    public void setApply_amount(String apply_amount) {
        this.apply_amount = apply_amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPrincipal_balance() {
        return principal_balance;
    }

    public void setPrincipal_balance(String principal_balance) {
        this.principal_balance = principal_balance;
    }

    public int getIs_choose() {
        return is_choose;
    }

    public void setIs_choose(int is_choose) {
        this.is_choose = is_choose;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean. Returns null if the list was never set.
     */
    public List<ClientRequestAssetSelectBean> getAsset_list() {
        return asset_list;
    }

    public void setAsset_list(List<ClientRequestAssetSelectBean> asset_list) {
        this.asset_list = asset_list;
    }


}
