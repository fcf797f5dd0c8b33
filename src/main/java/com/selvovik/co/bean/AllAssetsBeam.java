/*
 * Serializable description of one asset type: its code, name and icon, int flags for which steps
 * the form needs, and lists of input fields, image upload slots, member asset files and grade
 * entries. Apart from toString, all members are plain accessors, and no method here reads the
 * flags, so their meaning is settled by the callers.
 */
package com.selvovik.co.bean;

import java.io.Serializable;
import java.util.List;

public class AllAssetsBeam implements Serializable {

    /**
     * Starts at 1 when the object is built with new, while the other int flags start at 0, so an
     * instance made that way and never set reports 1.
     */
    private int is_need_evaluate=1;
    private int is_no_need_value;
    private int is_need_map;
    private int is_need_address;
    private String asset_type;
    private String type_name;
    private String type_icon;
    /**
     * The lists start as null and are stored by reference, so a getter returns null until its
     * setter runs, and then the same list object the setter received.
     */
    private List<AllAssInputFieldBean> input_field_list;
    private List<AllAssUploadImageBean> upload_image_list;
    private List<VerAllAssetsFile> member_asset_list;
    private List<AssetsGradeBean> assets_grade_list;

    public List<AssetsGradeBean> getAssets_grade_list() {
        return assets_grade_list;
    }

    public void setAssets_grade_list(List<AssetsGradeBean> assets_grade_list) {
        this.assets_grade_list = assets_grade_list;
    }

    public int getIs_need_evaluate() {
        return is_need_evaluate;
    }

    public void setIs_need_evaluate(int is_need_evaluate) {
        this.is_need_evaluate = is_need_evaluate;
    }

    public int getIs_no_need_value() {
        return is_no_need_value;
    }

    public void setIs_no_need_value(int is_no_need_value) {
        this.is_no_need_value = is_no_need_value;
    }

    public int getIs_need_map() {
        return is_need_map;
    }

    public void setIs_need_map(int is_need_map) {
        this.is_need_map = is_need_map;
    }

    public int getIs_need_address() {
        return is_need_address;
    }

    public void setIs_need_address(int is_need_address) {
        this.is_need_address = is_need_address;
    }

    public String getAsset_type() {
        return asset_type;
    }

    public void setAsset_type(String asset_type) {
        this.asset_type = asset_type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_icon() {
        return type_icon;
    }

    public void setType_icon(String type_icon) {
        this.type_icon = type_icon;
    }

    public List<AllAssInputFieldBean> getInput_field_list() {
        return input_field_list;
    }

    public void setInput_field_list(List<AllAssInputFieldBean> input_field_list) {
        this.input_field_list = input_field_list;
    }

    public List<AllAssUploadImageBean> getUpload_image_list() {
        return upload_image_list;
    }

    public void setUpload_image_list(List<AllAssUploadImageBean> upload_image_list) {
        this.upload_image_list = upload_image_list;
    }

    public List<VerAllAssetsFile> getMember_asset_list() {
        return member_asset_list;
    }

    public void setMember_asset_list(List<VerAllAssetsFile> member_asset_list) {
        this.member_asset_list = member_asset_list;
    }

    @Override
    public String toString() {
        // Leaves out is_need_evaluate and assets_grade_list; the other three lists print through
        // their elements' own toString.
        return "AllAssetsBeam{" +
                "asset_type='" + asset_type + '\'' +
                ", type_name='" + type_name + '\'' +
                ", type_icon='" + type_icon + '\'' +
                ", is_no_need_value=" + is_no_need_value +
                ", is_need_map=" + is_need_map +
                ", is_need_address=" + is_need_address +
                ", input_field_list=" + input_field_list +
                ", upload_image_list=" + upload_image_list +
                ", member_asset_list=" + member_asset_list +
                '}';
    }
}
