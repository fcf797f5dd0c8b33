/*
 * A saved place with its text, two coordinates, a remark and a creation time, exposed only through
 * getters.
 */
package com.selvovik.co.bean;

import java.io.Serializable;

/**
 * A place saved in the officer's location library.
 */
public class LocationLib implements Serializable {
    private String uid;
    private String location;
    /**
     * The coordinates are primitive doubles, so a missing value reads as 0.0, which looks the same
     * as a real zero coordinate.
     */
    private double coord_x;
    private double coord_y;
    private String remark;
    private String create_time;

    public String getUid() {
        return uid;
    }

    public String getLocation() {
        return location;
    }

    public double getCoord_x() {
        return coord_x;
    }

    public double getCoord_y() {
        return coord_y;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreate_time() {
        return create_time;
    }
}
