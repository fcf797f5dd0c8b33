/*
 * Serializable address node whose getAddress picks a display name from a JSON alias map by the
 * current language setting, falling back to the plain node text.
 */
package com.selvovik.co.bean;

import android.text.TextUtils;

import com.selvovik.co.common.GlobalModel;

import java.io.Serializable;

import org.json.JSONObject;

public class AddressSelectBean implements Serializable {

    private String uid;
    private String nodeText;
    private String nodeTextAlias;
    /**
     * en, zh_cn and kh are only stored; getAddress reads the alias string, not these fields.
     */
    private String en;
    private String zh_cn;
    private String kh;


    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNodeText() {
        return nodeText;
    }

    public void setNodeText(String nodeText) {
        this.nodeText = nodeText;
    }

    public String getNodeTextAlias() {
        return nodeTextAlias;
    }

    public void setNodeTextAlias(String nodeTextAlias) {
        this.nodeTextAlias = nodeTextAlias;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getZh_cn() {
        return zh_cn;
    }

    public void setZh_cn(String zh_cn) {
        this.zh_cn = zh_cn;
    }

    public String getKh() {
        return kh;
    }

    public void setKh(String kh) {
        this.kh = kh;
    }

    public String getAddress() {
        String address;
        // 根据不同语言去显示
        String langModel = GlobalModel.LANGMODEL;
        // An empty or null setting and "zh_cn" both look up the "en" alias, so with
        // {"en":"A","kh":"B"} a "kh" setting gives "B" and "zh_cn" gives "A".
        if (TextUtils.isEmpty(langModel) || "zh_cn".equals(langModel)) {
            langModel = "en";
        }
        try {
            JSONObject aliases = new JSONObject(getNodeTextAlias());
            address = (String) aliases.get(langModel);
        } catch (Exception e) {
            // Any lookup failure, including a missing key, falls back to nodeText, which may
            // itself be null.
            address = getNodeText();
        }
        return address;
    }
}
