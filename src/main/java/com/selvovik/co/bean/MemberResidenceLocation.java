/*
 * The place text and coordinates of a residence, together with its photos, read through getters.
 */
package com.selvovik.co.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The map location of a client's residence.
 */
public class MemberResidenceLocation implements Serializable {
    private String uid;
    private String location;
    /**
     * The coordinates come as strings here, not doubles as in LocationLib, so they must be parsed
     * before any numeric or map use.
     */
    private String coord_x;
    private String coord_y;
    private List<ImageListBean> image_list;

    public String getUid() {
        return uid;
    }

    public String getLocation() {
        return location;
    }

    public String getCoord_x() {
        return coord_x;
    }

    public String getCoord_y() {
        return coord_y;
    }

    public List<ImageListBean> getImage_list() {
        return image_list;
    }
}
