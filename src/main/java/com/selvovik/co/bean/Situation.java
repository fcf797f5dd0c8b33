package com.selvovik.co.bean;

/**
 * A situation of a follow-up section.
 */
public class Situation {
    private String uid;
    private String name;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }
}
