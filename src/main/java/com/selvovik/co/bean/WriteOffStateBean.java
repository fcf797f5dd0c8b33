/*
 * Holds one state change of a written-off contract as three read-only strings: a state code, its
 * display name and a creation time.
 */
package com.selvovik.co.bean;

/**
 * A state change of a written-off contract.
 */
public class WriteOffStateBean {
    private String state;
    private String state_name;
    private String create_time;

    public String getState() {
        return state;
    }

    public String getState_name() {
        return state_name;
    }

    public String getCreate_time() {
        return create_time;
    }
}
