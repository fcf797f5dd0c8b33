/*
 * Asset type choice for pickers that take ISelectItem: the asset_type code is the value and
 * type_name the shown text.
 */
package com.selvovik.co.bean;

import com.google.gson.annotations.SerializedName;

import android.content.Context;
import com.selvovik.co.widget.editor.ISelectItem;

import java.io.Serializable;

/**
 * An asset type from the system data: its code and name.
 */
public class InitAssetType implements ISelectItem, Serializable {
    private String asset_type;
    /**
     * Gson fills this field from either type_name or asset_type_name, so both payload shapes land
     * in the same place; if both keys appear, the last one read wins.
     */
    @SerializedName(value = "type_name", alternate = {"asset_type_name"})
    private String type_name;

    @Override
    public String getValue() {
        return asset_type;
    }

    @Override
    public String getText(Context context) {
        return type_name;
    }

    public String getAsset_type() {
        return asset_type;
    }

    public String getType_name() {
        return type_name;
    }
}
