/*
 * A plain holder for one loan-purpose entry: an id, a category name JSON string, an item name and
 * three separate language strings en, zh and kh. It has no display logic and does not implement
 * ISelectItem, so callers choose which language field to show.
 */
package com.selvovik.co.bean;

public class InitLoanPurpose {
    private String uid;
    private String categoryNameJson;
    private String itemName;
    private String en;
    private String zh;
    private String kh;



    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCategoryNameJson() {
        return categoryNameJson;
    }

    public void setCategoryNameJson(String categoryNameJson) {
        this.categoryNameJson = categoryNameJson;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getZh() {
        return zh;
    }

    public void setZh(String zh) {
        this.zh = zh;
    }

    public String getKh() {
        return kh;
    }

    public void setKh(String kh) {
        this.kh = kh;
    }

    @Override
    public String toString() {
        return "BeanLoanPurpose{" +
                "uid='" + uid + '\'' +
                ", categoryNameJson='" + categoryNameJson + '\'' +
                ", itemName='" + itemName + '\'' +
                ", en='" + en + '\'' +
                ", zh='" + zh + '\'' +
                ", kh='" + kh + '\'' +
                '}';
    }
}
