package com.selvovik.co.bean;

/**
 * A family member shown in a survey list.
 */
public class Family {
    private String name;
    private String phone;
    private String relation;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRelation() {
        return relation;
    }
}
