/*
 * Gson-mapped visit category. It is Serializable, as VisitDetail is, so a VisitDetail holding a
 * list of these can itself be serialized.
 */
package com.selvovik.co.bean.portfolio;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VisitCategory implements Serializable{
    @SerializedName("cate_id")
    private String cateId;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("visit_id")
    private String visitId;

    /**
     * Has no SerializedName, so Gson binds it only to a JSON key named uid.
     */
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
