/*
 * Holds three int values for one popup entry: two named as drawable ids and one as a position.
 * toString prints them raw.
 */
package com.selvovik.co.bean;

/**
 * 弹框
 */
public class PopupWindowBean {

    /**
     * All three default to 0 and are set without any checks, so an entry that was never set
     * reports 0.
     */
    private int drawableImageId;
    private int drawableNameId;
    private int windowPosition;

    public int getDrawableImageId() {
        return drawableImageId;
    }

    public void setDrawableImageId(int drawableImageId) {
        this.drawableImageId = drawableImageId;
    }

    public int getDrawableNameId() {
        return drawableNameId;
    }

    public void setDrawableNameId(int drawableNameId) {
        this.drawableNameId = drawableNameId;
    }

    public int getWindowPosition() {
        return windowPosition;
    }

    public void setWindowPosition(int windowPosition) {
        this.windowPosition = windowPosition;
    }

    @Override
    public String toString() {
        return "PopupWindowBean{" +
                "drawableImageId=" + drawableImageId +
                ", drawableNameId=" + drawableNameId +
                ", windowPosition=" + windowPosition +
                '}';
    }
}
