/*
 * Describes one vehicle tracking log in detail. It holds contract and asset identifiers, result
 * and message strings, dates, recorded coordinates and addresses, balances, officer price figures,
 * attachments, images, custom extension data and an address point. Almost every scalar, including
 * mileage, coordinates, amounts and dates, is a String, so parsing, arithmetic and formatting fall
 * to whoever reads them. Only contractData is renamed with @SerializedName; every other field
 * binds to the JSON key of its own name under Gson's default naming. The nested ImageBean and
 * MinAddressBean hold paths and the address point, and all accessors pass references straight
 * through.
 */
package com.selvovik.co.bean.task;

import com.google.gson.annotations.SerializedName;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.custom.CustomDataBean;

import java.util.List;

public class VehicleTrackingLogDetailBean {
    /**
     * Kept apart from contract_id and asset_id; nothing here ties the three together or requires
     * any of them to be non-null.
     */
    private String uid;
    private String contract_id;
    private String asset_id;
    /**
     * vehicle_result and vehicle_result_msg are independent strings; one setter leaves the other
     * field untouched, so both need setting to stay in step.
     */
    private String vehicle_result;
    private String vehicle_result_msg;
    private String take_out_contract;
    private String take_out_vehicle;
    /**
     * Both dates are plain strings in whatever format the response uses. No check ensures
     * take_in_date follows take_out_date, and comparing them as strings only orders them by time
     * if that format does.
     */
    private String take_out_date;
    private String take_in_date;
    private String reason;
    /**
     * A String flag rather than a boolean, so tests must compare text, and a missing key leaves it
     * null rather than false.
     */
    private String is_return;
    private String last_comments;
    private String log_state_msg;
    /**
     * Separate from log_address_detail further down; the two address strings are filled
     * independently and may differ.
     */
    private String location_address_detail;
    private String remark;
    /**
     * Mileage arrives as text, for example "12500", and must be parsed before any arithmetic; a
     * non-numeric value would fail at that parse, not here.
     */
    private String current_mileage;
    private String create_time;
    private String log_number;
    private String last_disbursed_time;
    private String join_user;
    /**
     * This class holds only the _msg form of visit result, plan flag, log state, risk code and
     * asset certificate type. A plain field such as risk_code is on VehicleTrackingConfigBean, not
     * here.
     */
    private String visit_result_msg;

    private String is_plan_msg;

    /**
     * Stored as text with no check that it lies after create_time or any other date field.
     */
    private String next_visit_date;

    /**
     * The log's coordinate pair as two strings. min_address carries its own coord_x and coord_y,
     * which are different fields from these.
     */
    private String log_coord_x;
    private String log_coord_y;
    private String log_address_detail;

    /**
     * update_time and update_name are never changed by other setters, so they reflect only what
     * was parsed or set directly.
     */
    private String update_time;
    private String update_name;
    /**
     * The balances carry no unit themselves; currency is a separate string, and nothing here binds
     * it to either balance.
     */
    private String settlement_balance;
    private String currency;
    private String principal_balance;

    private String co_name;
    private String user_code;
    private String year;

    private String asset_sn;
    private String asset_name;
    /**
     * Evaluation and the four price figures are strings, so a value such as "15000.00" keeps its
     * incoming formatting and needs parsing before any comparison.
     */
    private String officer_evaluation;
    private String officer_market_price;
    private String officer_force_sale_price;
    private String officer_owner_price;
    private String officer_online_sale_price;

    private String asset_cert_type_msg;
    /**
     * attachment_list and image_list share the nested ImageBean type but are separate lists, while
     * asset_cert_image below uses ImageListBean. Each is null when its key is absent.
     */
    private List<ImageBean> attachment_list;
    private List<ImageBean> image_list;
    /**
     * A single nested object, null when the response omits min_address.
     */
    private MinAddressBean min_address;

    /**
     * 扩展字段
     */
    @SerializedName("show_custom_code_list")
    private List<CustomDataBean> contractData;

    private List<ImageListBean> asset_cert_image;

    /**
     * A count held as a string; it needs parsing before comparing or adding.
     */
    private String total_vehicle;
    private String risk_code_msg;

    public List<CustomDataBean> getContractData() {
        return contractData;
    }

    public void setContractData(List<CustomDataBean> contractData) {
        this.contractData = contractData;
    }

    public List<ImageListBean> getAsset_cert_image() {
        return asset_cert_image;
    }

    public void setAsset_cert_image(List<ImageListBean> asset_cert_image) {
        this.asset_cert_image = asset_cert_image;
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

    public String getVehicle_result() {
        return vehicle_result;
    }

    public void setVehicle_result(String vehicle_result) {
        this.vehicle_result = vehicle_result;
    }

    public String getVehicle_result_msg() {
        return vehicle_result_msg;
    }

    public void setVehicle_result_msg(String vehicle_result_msg) {
        this.vehicle_result_msg = vehicle_result_msg;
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

    public String getIs_return() {
        return is_return;
    }

    public void setIs_return(String is_return) {
        this.is_return = is_return;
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

    public String getLocation_address_detail() {
        return location_address_detail;
    }

    public void setLocation_address_detail(String location_address_detail) {
        this.location_address_detail = location_address_detail;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCurrent_mileage() {
        return current_mileage;
    }

    public void setCurrent_mileage(String current_mileage) {
        this.current_mileage = current_mileage;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getLog_number() {
        return log_number;
    }

    public void setLog_number(String log_number) {
        this.log_number = log_number;
    }

    public String getLast_disbursed_time() {
        return last_disbursed_time;
    }

    public void setLast_disbursed_time(String last_disbursed_time) {
        this.last_disbursed_time = last_disbursed_time;
    }

    public String getJoin_user() {
        return join_user;
    }

    public void setJoin_user(String join_user) {
        this.join_user = join_user;
    }

    public String getVisit_result_msg() {
        return visit_result_msg;
    }

    public void setVisit_result_msg(String visit_result_msg) {
        this.visit_result_msg = visit_result_msg;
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

    public String getPrincipal_balance() {
        return principal_balance;
    }

    public void setPrincipal_balance(String principal_balance) {
        this.principal_balance = principal_balance;
    }

    public String getCo_name() {
        return co_name;
    }

    public void setCo_name(String co_name) {
        this.co_name = co_name;
    }

    public String getUser_code() {
        return user_code;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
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

    public String getAsset_cert_type_msg() {
        return asset_cert_type_msg;
    }

    public void setAsset_cert_type_msg(String asset_cert_type_msg) {
        this.asset_cert_type_msg = asset_cert_type_msg;
    }

    public List<ImageBean> getAttachment_list() {
        return attachment_list;
    }

    public void setAttachment_list(List<ImageBean> attachment_list) {
        this.attachment_list = attachment_list;
    }

    public List<ImageBean> getImage_list() {
        return image_list;
    }

    public void setImage_list(List<ImageBean> image_list) {
        this.image_list = image_list;
    }

    public MinAddressBean getMin_address() {
        return min_address;
    }

    public void setMin_address(MinAddressBean min_address) {
        this.min_address = min_address;
    }

    /**
     * Each image carries both path and image_path as sent; which one a caller displays is decided
     * outside this class.
     */
    public static class ImageBean {
        private String path;
        private String image_path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getImage_path() {
            return image_path;
        }

        public void setImage_path(String image_path) {
            this.image_path = image_path;
        }
    }

    /**
     * An address point with its own coordinate pair, a display name, a type and a distance string
     * that carries no unit here.
     */
    public static class MinAddressBean {
        private String address_type;
        private String coord_x;
        private String coord_y;
        private String show_name;
        private String distance;

        /**
         * address_type is a raw string; no set of allowed values is enforced.
         */
        public String getAddress_type() {
            return address_type;
        }

        public void setAddress_type(String address_type) {
            this.address_type = address_type;
        }

        public String getCoord_x() {
            return coord_x;
        }

        public void setCoord_x(String coord_x) {
            this.coord_x = coord_x;
        }

        public String getCoord_y() {
            return coord_y;
        }

        public void setCoord_y(String coord_y) {
            this.coord_y = coord_y;
        }

        public String getShow_name() {
            return show_name;
        }

        public void setShow_name(String show_name) {
            this.show_name = show_name;
        }

        /**
         * Distance is text, so ordering several addresses by it needs numeric parsing; compared as
         * strings, "9" sorts after "10".
         */
        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }
    }
}
