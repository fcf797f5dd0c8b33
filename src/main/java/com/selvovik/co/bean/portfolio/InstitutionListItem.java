/*
 * Lets a picker list the institution: as an ISelectItem it gives uid as the stored value and
 * institutionName as the shown text, and Gson fills institutionName from the key institution_name.
 */
package com.selvovik.co.bean.portfolio;

import android.content.Context;
import com.google.gson.annotations.SerializedName;
import com.selvovik.co.widget.editor.ISelectItem;

import java.io.Serializable;

/**
 * A credit bureau institution of the portfolio (CBC) visits.
 */
public class InstitutionListItem implements ISelectItem, Serializable {
    private String uid;
    @SerializedName("institution_name")
    private String institutionName;

    @Override
    public String getValue() {
        return uid;
    }

    /**
     * The Context is not used; the name is returned as received, so a missing name gives null.
     */
    @Override
    public String getText(Context context) {
        return institutionName;
    }

    public String getUid() {
        return uid;
    }

    public String getInstitutionName() {
        return institutionName;
    }
}
