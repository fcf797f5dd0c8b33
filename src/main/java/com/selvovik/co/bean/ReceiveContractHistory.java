/*
 * A received repayment row: contract number, client name and icon, phone id, amount with its
 * currency and the time, read-only and Serializable.
 */
package com.selvovik.co.bean;

import java.io.Serializable;

/**
 * A repayment the officer received from a client.
 */
public class ReceiveContractHistory implements Serializable {
    private String uid;
    private String contract_sn;
    private String member_name;
    private String member_icon;
    private String phone_id;
    /**
     * The amount is a string kept apart from its currency code, so formatting or adding amounts
     * needs both, plus a parse.
     */
    private String amount;
    private String currency;
    private String create_time;

    public String getContract_sn() {
        return contract_sn;
    }

    public String getMember_name() {
        return member_name;
    }

    public String getMember_icon() {
        return member_icon;
    }

    public String getPhone_id() {
        return phone_id;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCreate_time() {
        return create_time;
    }
}
