/*
 * Holds a request payload that adds, on top of ClientRequest, purpose and income-source ids,
 * income and expense totals, coordinates and a location, image and asset lists, two relative
 * lists, and show/require flags. Every accessor stores or returns its value as given, with no
 * checks or conversion. changeToClientRequestV2 fills relative_List_v2 by running each entry of
 * the inherited relative list through GuaranteeRelation.changeToGuaranteeRelativeV2. Call it after
 * that inherited list is set and before relative_List_v2 is read, because nothing else fills
 * relative_List_v2.
 */
package com.selvovik.co.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClientRequestV2 extends ClientRequest implements Serializable {


    /**
     * Kept apart from relative_List_v2. The conversion below neither reads nor writes this list.
     */
    private List<Relative> all_relative_list;

    public List<Relative> getAllRelativeList() {
        return all_relative_list;
    }

    public void setAllRelativeList(List<Relative> all_relative_list) {
        this.all_relative_list = all_relative_list;
    }

    private String purpose_type_id;

    private String sub_purpose_type_id;

    public String getPurpose_type_id() {
        return purpose_type_id;
    }

    public void setPurpose_type_id(String purpose_type_id) {
        this.purpose_type_id = purpose_type_id;
    }

    public String getSub_purpose_type_id() {
        return sub_purpose_type_id;
    }

    public void setSub_purpose_type_id(String sub_purpose_type_id) {
        this.sub_purpose_type_id = sub_purpose_type_id;
    }

    private String income_source_id;

    private String sub_income_source_id;

    public String getIncome_source_id() {
        return income_source_id;
    }

    public void setIncome_source_id(String income_source_id) {
        this.income_source_id = income_source_id;
    }

    public String getSub_income_source_id() {
        return sub_income_source_id;
    }

    public void setSub_income_source_id(String sub_income_source_id) {
        this.sub_income_source_id = sub_income_source_id;
    }

    /**
     * Totals are kept as text. Nothing here parses them, so a value such as "1500.50" passes
     * through unchanged and is never checked as a number.
     */
    private String total_income;

    private String total_expense;

    public String getTotal_income() {
        return total_income;
    }

    public void setTotal_income(String total_income) {
        this.total_income = total_income;
    }

    public String getTotal_expense() {
        return total_expense;
    }

    public void setTotal_expense(String total_expense) {
        this.total_expense = total_expense;
    }

    /**
     * Both coordinates are strings, stored and returned exactly as set.
     */
    private String request_coord_x;

    private String request_coord_y;

    public String getRequest_coord_x() {
        return request_coord_x;
    }

    public void setRequest_coord_x(String request_coord_x) {
        this.request_coord_x = request_coord_x;
    }

    public String getRequest_coord_y() {
        return request_coord_y;
    }

    public void setRequest_coord_y(String request_coord_y) {
        this.request_coord_y = request_coord_y;
    }

    private String request_location;

    public String getRequest_location() {
        return request_location;
    }

    public void setRequest_location(String request_location) {
        this.request_location = request_location;
    }


    /**
     * Either set directly or rebuilt by changeToClientRequestV2. A later call to that method
     * replaces whatever list was here.
     */
    private List<GuaranteeRelativeV2> relative_List_v2;

    public List<GuaranteeRelativeV2> getRelative_List_v2() {
        return relative_List_v2;
    }

    public void setRelative_List_v2(List<GuaranteeRelativeV2> relative_List_v2) {
        this.relative_List_v2 = relative_List_v2;
    }

    /**
     * Builds a fresh ArrayList with one converted element per inherited relation, in the same
     * order. For example, three relations give a three-element list. An empty source gives an
     * empty list. A null source makes the for-each loop throw NullPointerException before anything
     * is assigned.
     */
    public void changeToClientRequestV2(){
        List<GuaranteeRelativeV2> guaranteeRelativeV2List = new ArrayList<>(  );
        for(GuaranteeRelation guaranteeRelation : getRelative_list()){
            GuaranteeRelativeV2 guaranteeRelativeV2 = new GuaranteeRelativeV2();

            // The element added is the object returned by the conversion, so every field comes
            // from that relation.
            guaranteeRelativeV2 = guaranteeRelation.changeToGuaranteeRelativeV2();
            guaranteeRelativeV2List.add( guaranteeRelativeV2 );
        }
        setRelative_List_v2(guaranteeRelativeV2List);
    }

    /**
     * Public as well as exposed through accessors, so callers may also read or assign it directly.
     */
    public List<ImageListBean> image_list;

    public List<ImageListBean> getImage_list() {
        return image_list;
    }

    public void setImage_list(List<ImageListBean> image_list) {
        this.image_list = image_list;
    }

    public List<AssetsAddRequset> assets_list;

    public List<AssetsAddRequset> getAssets_list() {
        return assets_list;
    }

    public void setAssets_list(List<AssetsAddRequset> assets_list) {
        this.assets_list = assets_list;
    }

    /**
     * These int flags are 0 until set, because Java gives int fields that default.
     */
    private int income_source_is_show;
    private int income_source_is_require;
    private int loan_purpose_is_show;
    private int loan_purpose_is_require;

    public int getIncome_source_is_show() {
        return income_source_is_show;
    }

    public void setIncome_source_is_show(int income_source_is_show) {
        this.income_source_is_show = income_source_is_show;
    }

    public int getIncome_source_is_require() {
        return income_source_is_require;
    }

    public void setIncome_source_is_require(int income_source_is_require) {
        this.income_source_is_require = income_source_is_require;
    }

    public int getLoan_purpose_is_show() {
        return loan_purpose_is_show;
    }

    public void setLoan_purpose_is_show(int loan_purpose_is_show) {
        this.loan_purpose_is_show = loan_purpose_is_show;
    }

    public int getLoan_purpose_is_require() {
        return loan_purpose_is_require;
    }

    public void setLoan_purpose_is_require(int loan_purpose_is_require) {
        this.loan_purpose_is_require = loan_purpose_is_require;
    }

}
