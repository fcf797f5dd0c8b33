/*
 * Holds one active loan contract of a client. Every field is a String, numbers included.
 */
package com.selvovik.co.bean;

import java.io.Serializable;

/**
 * An active loan contract of a client.
 */
public class ContactBean implements Serializable {
    private String contract_id;
    private String contract_sn;
    private String category_name;
    private String currency;
    /**
     * amount and overdue_days come as text, so callers must parse them before comparing or
     * summing.
     */
    private String amount;
    private String phone;
    private String start_date;
    private String overdue_days;
    /**
     * A description of the state as text, not a code.
     */
    private String state_des;

    public String getContract_id() {
        return contract_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getCurrency() {
        return currency;
    }

    public String getAmount() {
        return amount;
    }

    public String getPhone() {
        return phone;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getOverdue_days() {
        return overdue_days;
    }

    public String getState_des() {
        return state_des;
    }
}
