/*
 * Offers a business to the ISelectItem picker: getValue returns uid and getText shows branch_code,
 * ignoring the Context. address_detail is reachable only through its getter.
 */
package com.selvovik.co.bean.asset;

import android.content.Context;
import com.selvovik.co.widget.editor.ISelectItem;

import java.io.Serializable;

/**
 * A business (branch office) a log can be recorded against.
 */
public class BusinessBean implements ISelectItem, Serializable {
    private String uid;
    private String branch_code;
    private String address_detail;

    @Override
    public String getValue() {
        return uid;
    }

    @Override
    public String getText(Context context) {
        return branch_code;
    }

    public String getUid() {
        return uid;
    }

    public String getBranch_code() {
        return branch_code;
    }

    public String getAddress_detail() {
        return address_detail;
    }
}
