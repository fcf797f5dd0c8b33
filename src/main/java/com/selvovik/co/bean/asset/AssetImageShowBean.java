/*
 * Holds two lists of strings under the keys asset_cert_type and asset_id_card_ownership. It has
 * plain accessors and a toString that prints both lists.
 */
package com.selvovik.co.bean.asset;

import java.io.Serializable;
import java.util.List;

public class AssetImageShowBean implements Serializable {

    private List<String> asset_cert_type;
    private List<String> asset_id_card_ownership;

    public List<String> getAsset_cert_type() {
        return asset_cert_type;
    }

    public void setAsset_cert_type(List<String> asset_cert_type) {
        this.asset_cert_type = asset_cert_type;
    }

    public List<String> getAsset_id_card_ownership() {
        return asset_id_card_ownership;
    }

    public void setAsset_id_card_ownership(List<String> asset_id_card_ownership) {
        this.asset_id_card_ownership = asset_id_card_ownership;
    }

    @Override
    public String toString() {
        // The concatenation uses each List's own toString, so a null list prints as null and a
        // filled one as [a, b].
        return "AssetImageShowBean{" +
                "asset_cert_type=" + asset_cert_type +
                ", asset_id_card_ownership=" + asset_id_card_ownership +
                '}';
    }
}
