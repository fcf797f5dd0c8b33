/*
 * A certificate-type option for a picker: getValue gives cert_type as the stored code and getText
 * gives cert_type_name. getText ignores the Context, so the label is the same whatever the
 * language.
 */
package com.selvovik.co.bean;

import android.content.Context;

import com.selvovik.co.widget.editor.ISelectItem;

import java.io.Serializable;

public class InitAssetCertType implements ISelectItem, Serializable {

    private String cert_type;
    private String cert_type_name;

    public String getCert_type() {
        return cert_type;
    }

    public String getCert_type_name() {
        return cert_type_name;
    }

    public void setCert_type_name(String cert_type_name) {
        this.cert_type_name = cert_type_name;
    }

    public void setCert_type(String cert_type) {
        this.cert_type = cert_type;
    }

    @Override
    public String getValue() {
        return getCert_type();
    }

    @Override
    public String getText(Context context) {
        return getCert_type_name();
    }
}
