package com.selvovik.co.bean;

/**
 * A mortgage type from the system data.
 */
public class Mortgage {
    private String itemCode;
    private String itemName;

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }
}
