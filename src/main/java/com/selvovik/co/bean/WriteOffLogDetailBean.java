/*
 * Maps the detail of one write-off collection log from JSON with Gson, renaming coord_x and
 * coord_y, promise_amount, promise_paid_date and image_list onto camel-case fields. Every field is
 * read-only.
 */
package com.selvovik.co.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The detail of a write-off collection log.
 */
public class WriteOffLogDetailBean {
    /**
     * Doubles default to 0.0 when the key is absent, so a missing coordinate cannot be told apart
     * from a real zero.
     */
    @SerializedName("coord_x")
    private double coordX;
    @SerializedName("coord_y")
    private double coordY;
    private String reason;
    private String promise;
    @SerializedName("promise_amount")
    private String amount;
    @SerializedName("promise_paid_date")
    private String paidDate;
    private String remark;
    private String possibility;
    /**
     * Left null by Gson when the key is missing, so callers should check it before iterating.
     */
    @SerializedName("image_list")
    private List<String> imageList;

    public double getCoordX() {
        return coordX;
    }

    public double getCoordY() {
        return coordY;
    }

    public String getReason() {
        return reason;
    }

    public String getPromise() {
        return promise;
    }

    public String getAmount() {
        return amount;
    }

    public String getPaidDate() {
        return paidDate;
    }

    public String getRemark() {
        return remark;
    }

    public String getPossibility() {
        return possibility;
    }

    public List<String> getImageList() {
        return imageList;
    }
}
