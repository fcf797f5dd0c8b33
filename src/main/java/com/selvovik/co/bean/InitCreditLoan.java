package com.selvovik.co.bean;

/**
 * A credit loan choice from the system data.
 */
public class InitCreditLoan {
    private String itemCode;
    private String itemName;

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }
}
