/*
 * A loan product option for a picker: getValue returns uid and getText returns alias. alias_lang
 * is stored and printed by toString but not used for the label, and the Context passed to getText
 * is ignored.
 */
package com.selvovik.co.bean;

import android.content.Context;

import com.selvovik.co.widget.editor.ISelectItem;

import java.io.Serializable;

public class LoanProductBean implements ISelectItem, Serializable {

    private String uid;
    private String alias;
    private String alias_lang;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getAlias_lang() {
        return alias_lang;
    }

    public void setAlias_lang(String alias_lang) {
        this.alias_lang = alias_lang;
    }


    @Override
    public String toString() {
        // Prints all three fields; any field left null appears as the text null.
        return "LoanProductBean{" +
                "uid='" + uid + '\'' +
                ", alias='" + alias + '\'' +
                ", alias_lang='" + alias_lang + '\'' +
                '}';
    }

    @Override
    public String getText(Context context) {
        return getAlias();
    }

    @Override
    public String getValue() {
        return getUid();
    }
}
