/*
 * Holds one recorded sign-in point: a numeric id, two double coordinates and a free-text location,
 * with plain accessors. Java serialization carries all four fields, including uid, which has a
 * setter but no getter here.
 */
package com.selvovik.co.bean;

import java.io.Serializable;

/**
 * A sign-in (footprint) of the officer.
 */
public class SignInDetail implements Serializable {
    private long uid;
    private double coordX;
    private double coordY;
    private String location;

    public void setUid(long uid) {
        this.uid = uid;
    }

    public double getCoordX() {
        return coordX;
    }

    public void setCoordX(double coordX) {
        this.coordX = coordX;
    }

    public double getCoordY() {
        return coordY;
    }

    public void setCoordY(double coordY) {
        this.coordY = coordY;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
