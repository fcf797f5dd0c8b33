/*
 * Holds the detail of one audit post-check log. Most values are flat Strings, alongside one nested
 * address object and three lists of nested beans. Gson, imported here for its annotation, maps
 * each JSON key to the field with the same name, which is why the fields keep snake_case names;
 * only contractData takes its key from @SerializedName. Each accessor only reads or writes its own
 * field, with no checks or conversion, so a key missing from the JSON leaves its getter returning
 * null. The class implements Serializable, so Java serialization writes the whole object graph and
 * needs every nested bean type to be serializable too.
 */
package com.selvovik.co.bean.task;

import com.google.gson.annotations.SerializedName;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.custom.CustomDataBean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until a
 * setter or the deserializer fills it. No serialVersionUID is declared either, so the JVM computes
 * one from the class shape. Adding, removing or retyping a field changes that value, and copies
 * written by Java serialization before the change then fail to read back.
 */
public class AuditPostCheckLogDetailBean implements Serializable {

    private String uid;//uid

    private String contract_id;//合约ID

    private String asset_id;//资产ID

    private String asset_sn;//资产SN

    private String asset_name;//资产名称

    private String asset_cert_type_msg;//证件类型

    private String year;//年份

    /**
     * The five officer price fields hold amounts as text, exactly as received. Any comparison or
     * sum has to parse them first, and the caller has to handle an empty or non-numeric string.
     */
    private String officer_evaluation;//评估价格

    private String officer_market_price;//市价

    private String officer_force_sale_price;//强制销售价格

    private String officer_owner_price;//拥有价格

    private String officer_online_sale_price;//在线销售价格

    private String last_disbursed_time;//上次拨款时间

    /**
     * create_time, like every other time and date field in this bean, is kept as the raw string;
     * nothing here checks or parses its format.
     */
    private String create_time;

    /**
     * Mileage is text too, so arithmetic on it needs parsing, and null means the key was absent.
     */
    private String current_mileage;//当前里程

    private String location_address_detail;//地址

    private String vehicle_result_msg;//结果

    private String log_number;//日志编号

    private String remark;//备注

    private String join_user;//连接用户

    private String is_plan_msg;

    private String next_visit_date;//下次访问时间

    private String take_out_contract;

    private String take_out_vehicle;

    /**
     * take_out_date and take_in_date are independent strings; this class enforces no order between
     * them and does not require one to be set when the other is.
     */
    private String take_out_date;

    private String take_in_date;

    private String reason;//原因

    /**
     * A count held as a String; "3" and "03" are both accepted unchanged, and nothing checks that
     * it is a number.
     */
    private String total_vehicle;

    private String risk_code_msg;

    /**
     * principal_balance and settlement_balance are text amounts with no currency of their own; the
     * currency field below is the only currency value in the bean.
     */
    private String principal_balance;

    private String settlement_balance;

    private String currency;

    private String co_code;

    private String co_name;

    /**
     * The two coordinates are stored as separate strings and nothing ties them together, so a
     * caller needs both to be non-null and numeric before treating them as a point.
     */
    private String log_coord_x;

    private String log_coord_y;

    private String log_address_detail;

    private String update_time;

    private String update_name;

    private String last_comments;//最后评论

    private String log_state_msg;

    /**
     * Typed with a class nested in VehicleTrackingLogDetailBean, so this bean reads the same JSON
     * shape for its address. A change to that nested class also changes how this field is read.
     * Under Java serialization, that class must be serializable for this bean to be written.
     */
    private VehicleTrackingLogDetailBean.MinAddressBean min_address;

    /**
     * Both image lists use the same element type. Each getter hands back the stored list itself,
     * so changes made through a returned list show up in this bean.
     */
    private List<ImageListBean> image_list;

    private List<ImageListBean> asset_cert_image;

    /**
     * The JSON key show_log_custom_code_list fills this field. The Java name can change freely as
     * far as Gson is concerned, but the annotation string has to match the key in the input. Java
     * serialization still goes by the field name.
     */
    @SerializedName("show_log_custom_code_list")
    private List<CustomDataBean> contractData;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getContract_id() {
        return contract_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public String getAsset_id() {
        return asset_id;
    }

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }

    public String getAsset_sn() {
        return asset_sn;
    }

    public void setAsset_sn(String asset_sn) {
        this.asset_sn = asset_sn;
    }

    public String getAsset_name() {
        return asset_name;
    }

    public void setAsset_name(String asset_name) {
        this.asset_name = asset_name;
    }

    public String getAsset_cert_type_msg() {
        return asset_cert_type_msg;
    }

    public void setAsset_cert_type_msg(String asset_cert_type_msg) {
        this.asset_cert_type_msg = asset_cert_type_msg;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getOfficer_evaluation() {
        return officer_evaluation;
    }

    public void setOfficer_evaluation(String officer_evaluation) {
        this.officer_evaluation = officer_evaluation;
    }

    public String getOfficer_market_price() {
        return officer_market_price;
    }

    public void setOfficer_market_price(String officer_market_price) {
        this.officer_market_price = officer_market_price;
    }

    public String getOfficer_force_sale_price() {
        return officer_force_sale_price;
    }

    public void setOfficer_force_sale_price(String officer_force_sale_price) {
        this.officer_force_sale_price = officer_force_sale_price;
    }

    public String getOfficer_owner_price() {
        return officer_owner_price;
    }

    public void setOfficer_owner_price(String officer_owner_price) {
        this.officer_owner_price = officer_owner_price;
    }

    public String getOfficer_online_sale_price() {
        return officer_online_sale_price;
    }

    public void setOfficer_online_sale_price(String officer_online_sale_price) {
        this.officer_online_sale_price = officer_online_sale_price;
    }

    public String getLast_disbursed_time() {
        return last_disbursed_time;
    }

    public void setLast_disbursed_time(String last_disbursed_time) {
        this.last_disbursed_time = last_disbursed_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCurrent_mileage() {
        return current_mileage;
    }

    public void setCurrent_mileage(String current_mileage) {
        this.current_mileage = current_mileage;
    }

    public String getLocation_address_detail() {
        return location_address_detail;
    }

    public void setLocation_address_detail(String location_address_detail) {
        this.location_address_detail = location_address_detail;
    }

    public String getVehicle_result_msg() {
        return vehicle_result_msg;
    }

    public void setVehicle_result_msg(String vehicle_result_msg) {
        this.vehicle_result_msg = vehicle_result_msg;
    }

    public String getLog_number() {
        return log_number;
    }

    public void setLog_number(String log_number) {
        this.log_number = log_number;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getJoin_user() {
        return join_user;
    }

    public void setJoin_user(String join_user) {
        this.join_user = join_user;
    }

    public String getIs_plan_msg() {
        return is_plan_msg;
    }

    public void setIs_plan_msg(String is_plan_msg) {
        this.is_plan_msg = is_plan_msg;
    }

    public String getNext_visit_date() {
        return next_visit_date;
    }

    public void setNext_visit_date(String next_visit_date) {
        this.next_visit_date = next_visit_date;
    }

    public String getTake_out_contract() {
        return take_out_contract;
    }

    public void setTake_out_contract(String take_out_contract) {
        this.take_out_contract = take_out_contract;
    }

    public String getTake_out_vehicle() {
        return take_out_vehicle;
    }

    public void setTake_out_vehicle(String take_out_vehicle) {
        this.take_out_vehicle = take_out_vehicle;
    }

    public String getTake_out_date() {
        return take_out_date;
    }

    public void setTake_out_date(String take_out_date) {
        this.take_out_date = take_out_date;
    }

    public String getTake_in_date() {
        return take_in_date;
    }

    public void setTake_in_date(String take_in_date) {
        this.take_in_date = take_in_date;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getTotal_vehicle() {
        return total_vehicle;
    }

    public void setTotal_vehicle(String total_vehicle) {
        this.total_vehicle = total_vehicle;
    }

    public String getRisk_code_msg() {
        return risk_code_msg;
    }

    public void setRisk_code_msg(String risk_code_msg) {
        this.risk_code_msg = risk_code_msg;
    }

    public String getPrincipal_balance() {
        return principal_balance;
    }

    public void setPrincipal_balance(String principal_balance) {
        this.principal_balance = principal_balance;
    }

    public String getSettlement_balance() {
        return settlement_balance;
    }

    public void setSettlement_balance(String settlement_balance) {
        this.settlement_balance = settlement_balance;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCo_code() {
        return co_code;
    }

    public void setCo_code(String co_code) {
        this.co_code = co_code;
    }

    public String getCo_name() {
        return co_name;
    }

    public void setCo_name(String co_name) {
        this.co_name = co_name;
    }

    public String getLog_coord_x() {
        return log_coord_x;
    }

    public void setLog_coord_x(String log_coord_x) {
        this.log_coord_x = log_coord_x;
    }

    public String getLog_coord_y() {
        return log_coord_y;
    }

    public void setLog_coord_y(String log_coord_y) {
        this.log_coord_y = log_coord_y;
    }

    public String getLog_address_detail() {
        return log_address_detail;
    }

    public void setLog_address_detail(String log_address_detail) {
        this.log_address_detail = log_address_detail;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUpdate_name() {
        return update_name;
    }

    public void setUpdate_name(String update_name) {
        this.update_name = update_name;
    }

    public String getLast_comments() {
        return last_comments;
    }

    public void setLast_comments(String last_comments) {
        this.last_comments = last_comments;
    }

    public String getLog_state_msg() {
        return log_state_msg;
    }

    public void setLog_state_msg(String log_state_msg) {
        this.log_state_msg = log_state_msg;
    }

    /**
     * Returns the nested address object by reference; edits made to it through the result change
     * this bean's state.
     */
    public VehicleTrackingLogDetailBean.MinAddressBean getMin_address() {
        return min_address;
    }

    public void setMin_address(VehicleTrackingLogDetailBean.MinAddressBean min_address) {
        this.min_address = min_address;
    }

    /**
     * Returns the list read from show_log_custom_code_list. A null result means the key was absent
     * or held JSON null, and an empty list means it held [].
     */
    public List<CustomDataBean> getContractData() {
        return contractData;
    }

    /**
     * Stores the given list reference as is, so later changes the caller makes to that list are
     * visible through getContractData.
     */
    public void setContractData(List<CustomDataBean> contractData) {
        this.contractData = contractData;
    }

    public List<ImageListBean> getImage_list() {
        return image_list;
    }

    public void setImage_list(List<ImageListBean> image_list) {
        this.image_list = image_list;
    }

    public List<ImageListBean> getAsset_cert_image() {
        return asset_cert_image;
    }

    /**
     * Same reference semantics as the other list setters: the argument is kept, not copied, and
     * null is accepted.
     */
    public void setAsset_cert_image(List<ImageListBean> asset_cert_image) {
        this.asset_cert_image = asset_cert_image;
    }
}
