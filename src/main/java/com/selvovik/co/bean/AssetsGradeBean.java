/*
 * Models an asset grade row and adapts it to ISelectItem, so a selection widget shows a label and
 * gets back the uid. getText and getStar both turn the numeric text in grade_star into a run of
 * filled stars, and getText places that run between the title and the percent.
 */
package com.selvovik.co.bean;

import android.content.Context;

import com.selvovik.co.widget.editor.ISelectItem;

import java.io.Serializable;

public class AssetsGradeBean implements ISelectItem,Serializable {

private String uid;
private String asset_type;
private String grade_title;
private String grade_star;
private String percent;

private String description;

/**
 * Shared glyph that getText and getStar repeat grade_star times; as a static field it is not part
 * of the serialized state.
 */
private static String star="★";
private static String hollow_star="☆";
    public static void main(String[] args) {

        System.out.println(star);
        System.out.println(hollow_star);
    }
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAsset_type() {
        return asset_type;
    }

    public void setAsset_type(String asset_type) {
        this.asset_type = asset_type;
    }

    /**
     * Reads grade_title despite the asset in its name, and setAsset_title writes that same field.
     */
    public String getAsset_title() {
        return grade_title;
    }

    public void setAsset_title(String grade_title) {
        this.grade_title = grade_title;
    }

    public String getGrade_star() {
        return grade_star;
    }

    public void setGrade_star(String grade_star) {
        this.grade_star = grade_star;
    }


    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    /**
     * The uid is the value the selection hands back, while getText supplies the label shown for
     * it.
     */
    @Override
    public String getValue() {
        return getUid();
    }

    /**
     * grade_star must hold a decimal integer, or Integer.valueOf throws NumberFormatException.
     * Title "Gold", stars "3" and percent "20" give "Gold  (★★★)    (20%)", and zero or negative
     * stars leave the brackets empty.
     */
    @Override
    public String getText(Context ctx) {
        int num=Integer.valueOf(grade_star);
        String ret="";
        for (int i=0;i<num;i++){
            ret=ret+star;
        }
        return grade_title+"  ("+ret+")    ("+percent+"%)";
    }
    /**
     * Returns just the star run under the same parsing rule, so "2" gives "★★"; the Context is not
     * used.
     */
    public String getStar(Context ctx){
        int num=Integer.valueOf(grade_star);
        String ret="";
        for (int i=0;i<num;i++){
            ret=ret+star;
        }
        return ret;
    }
}
