/*
 * Adapts a certificate type key and its display label to ISelectItem, so a selection widget shows
 * certTypeValue and hands back certTypeKey.
 */
package com.selvovik.co.bean;

import android.content.Context;

import com.selvovik.co.widget.editor.ISelectItem;

public class CertType implements ISelectItem{


    private String certTypeKey;
    private String certTypeValue;

    public String getCertTypeKey() {
        return certTypeKey;
    }

    public void setCertTypeKey(String certTypeKey) {
        this.certTypeKey = certTypeKey;
    }

    public String getCertTypeValue() {
        return certTypeValue;
    }

    public void setCertTypeValue(String certTypeValue) {
        this.certTypeValue = certTypeValue;
    }

    @Override
    public String getValue() {
        return getCertTypeKey();
    }

    /**
     * The Context is not used; the label comes straight from certTypeValue and is null until it is
     * set.
     */
    @Override
    public String getText(Context ctx) {
        return getCertTypeValue();
    }
}
