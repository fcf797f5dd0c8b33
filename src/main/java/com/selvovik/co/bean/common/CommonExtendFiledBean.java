/*
 * Selectable field entry that exposes field_label as its display text and field_name as its value
 * through ISelectItem. It also carries an is_default flag, a stored input value and a list of
 * integers. The constructor fixes name and label; the other fields keep Java defaults (null, 0)
 * until their setters run.
 */
package com.selvovik.co.bean.common;

import android.content.Context;

import com.selvovik.co.widget.editor.ISelectItem;

import java.util.List;

public class CommonExtendFiledBean implements ISelectItem {
    private String field_name;
    private String field_label;
    private List<Integer> hide_vehicle_result_arr;
    private int is_default;

    private String input_value;

    /**
     * Only constructor, so every instance starts with a name and a label, either of which may be
     * null.
     */
    public CommonExtendFiledBean(String field_name, String field_label) {
        this.field_name = field_name;
        this.field_label = field_label;
    }


    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public String getField_name() {
        return field_name;
    }

    public void setField_name(String field_name) {
        this.field_name = field_name;
    }

    public String getField_label() {
        return field_label;
    }

    public void setField_label(String field_label) {
        this.field_label = field_label;
    }

    public String getInput_value() {
        return input_value;
    }

    public List<Integer> getHide_vehicle_result_arr() {
        return hide_vehicle_result_arr;
    }

    /**
     * The list is stored as given, not copied, so later changes to the caller's list show through
     * the getter.
     */
    public void setHide_vehicle_result_arr(List<Integer> hide_vehicle_result_arr) {
        this.hide_vehicle_result_arr = hide_vehicle_result_arr;
    }

    public void setInput_value(String input_value) {
        this.input_value = input_value;
    }

    /**
     * Second accessor over the same is_default field as getIs_default.
     */
    public int getIsDefault() {
        return is_default;
    }

    /**
     * The Context is ignored; the text is field_label as stored, possibly null.
     */
    @Override
    public String getText(Context context) {
        return field_label;
    }

    @Override
    public String getValue() {
        return field_name;
    }

    /**
     * Builds an entry with an empty field_name and the label "All", so getValue returns an empty
     * string for it.
     */
    public static CommonExtendFiledBean createAllOption() {
        return new CommonExtendFiledBean("", "All");
    }
}
