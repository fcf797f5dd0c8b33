/*
 * Extends UploadBean with an image edit key and value, stored as plain strings.
 */
package com.selvovik.co.bean;

public class AssetsAddOther extends UploadBean{

    private String imageEditKey;
    private String imageEditValue;

    public String getImageEditKey() {
        return imageEditKey;
    }

    public void setImageEditKey(String imageEditKey) {
        this.imageEditKey = imageEditKey;
    }

    public String getImageEditValue() {
        return imageEditValue;
    }

    public void setImageEditValue(String imageEditValue) {
        this.imageEditValue = imageEditValue;
    }

    /**
     * Only the two fields declared here appear in the text. Nothing from UploadBean is included.
     */
    @Override
    public String toString() {
        return "AssetsAddOther{" +
                ", imageEditKey='" + imageEditKey + '\'' +
                ", imageEditValue='" + imageEditValue + '\'' +
                '}';
    }
}
