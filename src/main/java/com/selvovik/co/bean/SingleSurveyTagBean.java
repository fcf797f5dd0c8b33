package com.selvovik.co.bean;

/**
 * One field of an asset survey: its name, the answer, and the type/label JSON values it came with.
 */
public class SingleSurveyTagBean {
    private String name;
    private String value;
    private String price;
    private String price2;

    public SingleSurveyTagBean(String name, String value, String price, String price2) {
        this.name = name;
        this.value = value;
        this.price = price;
        this.price2 = price2;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
