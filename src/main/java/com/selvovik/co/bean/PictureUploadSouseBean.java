package com.selvovik.co.bean;

/**
 * An entry of the "where does the picture come from" menu: its label and the source code.
 */
public class PictureUploadSouseBean {
    private String itemName;
    private int itemPosition;

    public PictureUploadSouseBean(String itemName, int itemPosition) {
        this.itemName = itemName;
        this.itemPosition = itemPosition;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemPosition() {
        return itemPosition;
    }
}
