/*
 * Holds one editable fee row for a credit request. The constructor sets every field, and only
 * newValue can change afterwards, through setNewValue.
 */
package com.selvovik.co.bean.clientrequest;

/**
 * One fee row of a new credit request: its default, whether the officer may change it, and the
 * value entered (which starts as the default).
 */
public class CreditFeeBean {
    private String title;
    private String defaultValue;
    private int feeType;
    /**
     * editable and required are stored flags only. setNewValue accepts any value whatever they
     * say, so enforcing them is up to the screen.
     */
    private boolean editable;
    private boolean required;
    private String unit;
    private String key;
    private String feeTypeKey;
    private String newValue;

    public CreditFeeBean(String title, String defaultValue, int feeType, boolean editable, boolean required,
                         String unit, String key, String feeTypeKey) {
        this.title = title;
        this.defaultValue = defaultValue;
        this.feeType = feeType;
        this.editable = editable;
        this.required = required;
        this.unit = unit;
        this.key = key;
        this.feeTypeKey = feeTypeKey;
        // Starts newValue equal to the default, so a row the officer never touches still reports
        // its default. Comparing getNewValue with getDefaultValue shows whether it changed; for
        // example, a default of "2" and an entry of "3" differ.
        this.newValue = defaultValue;
    }

    public String getTitle() {
        return title;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public int getFeeType() {
        return feeType;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isRequired() {
        return required;
    }

    public String getUnit() {
        return unit;
    }

    public String getKey() {
        return key;
    }

    public String getFeeTypeKey() {
        return feeTypeKey;
    }

    public String getNewValue() {
        return newValue;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }
}
