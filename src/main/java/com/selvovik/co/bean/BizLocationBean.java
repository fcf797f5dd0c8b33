/*
 * Gives a branch code with coordinates held as doubles, plus a coord_code.
 */
package com.selvovik.co.bean;

import java.io.Serializable;

/**
 * A business location (branch) with its coordinates.
 */
public class BizLocationBean implements Serializable {
    private String branch_code;
    /**
     * A missing coordinate reads as 0.0, not null, because the fields are primitive doubles.
     */
    private double coord_x;
    private double coord_y;
    private String coord_code;

    public String getBranch_code() {
        return branch_code;
    }

    public double getCoord_x() {
        return coord_x;
    }

    public String getCoord_code() {
        return coord_code;
    }
}
