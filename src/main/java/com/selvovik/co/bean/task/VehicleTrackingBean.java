/*
 * Gathers into one serializable object the data kept for a tracked vehicle and its contract:
 * contact-named fields, asset details, coordinates, log counters, support and result fields,
 * contract and repayment figures, member residence data and two lists of related beans. Every
 * field is private, and its getter and setter store or return the value unchanged, so the class
 * holds state only and performs no derivation or validation. Most values are Strings. The log
 * counters and the take_out fields are int, the residence coordinates are double, and the two
 * lists hold CommonExtendFiledBean and BizLocationBean elements.
 */
package com.selvovik.co.bean.task;

import com.selvovik.co.bean.BizLocationBean;
import com.selvovik.co.bean.common.CommonExtendFiledBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes the two List fields along with everything else, so serializing an
 * instance succeeds only if each list and each BizLocationBean or CommonExtendFiledBean in it is
 * serializable. With no declared serialVersionUID, any field change also changes the derived
 * stream identifier.
 */
public class VehicleTrackingBean implements Serializable {

    private String display_name;
    private String login_code;
    private String phone_number;
    private String phone_id;
    private String cert_id;
    private String asset_name;
    private String asset_sn;
    private String asset_cert_type;
    /**
     * coord_x and coord_y are text, while member_residence_coord_x/y below are double, so the two
     * pairs have different empty states: null here and 0.0 there. A value such as "11.56" must be
     * parsed before it can be compared with the residence pair.
     */
    private String coord_x;
    private String coord_y;
    private String address_detail;
    private String obj_guid;
    /**
     * log_state starts at 0 like every int field here, so an unset state cannot be told apart from
     * an explicit 0.
     */
    private int log_state;
    private String log_number;
    private String actual_log;
    private String log_type;
    private String min_day;
    private String asset_cert_type_msg;
    private String scheme_period;
    private String member_id;
    private String scheme_due_date;
    private String scheme_due_amount;
    private String total_overdue;
    private String join_user;
    private String visit_result_msg;
    /**
     * These three counts are separate ints with no relation enforced between them or to
     * log_number. log_number is a String, so using it as a number needs parsing, for example
     * Integer.parseInt("3").
     */
    private int vehicle_log;
    private int overdue_log;
    private int falling_log;
    /**
     * task_id, scheme_id, asset_id and contract_id match String fields of
     * SupportingTaskDetailParamsBean by name, so values can pass between the two by name;
     * alert_data_id has no counterpart here.
     */
    private String task_id;
    // support
    private String support_by;
    /**
     * support_expired is stored as text with no date parsing, so whether support has expired is
     * not computed here; a caller has to compare it against the current time.
     */
    private String support_expired;

    /**
     * take_out_contract and take_out_vehicle are int, while take_out_date is a String. An unset
     * value reads 0, and nothing keeps these consistent with each other or with take_out_date.
     */
    private int take_out_contract;
    private int take_out_vehicle;

    private String scheme_id;

    private String reason;
    /**
     * is_return is a String, so getIs_return and setIs_return define a property named is_return,
     * and nothing here maps its text to true or false.
     */
    private String is_return;

    private String asset_frame_no;
    private String asset_year;
    private String asset_colour;

    // result
    private String next_visit_date;
    /**
     * Four result fields, plus contract_id and asset_id below, match VehicleLastLogBean fields by
     * name and String type, so a last-log record can be copied in field by field.
     */
    private String take_out_date;
    private String take_in_date;
    private String remark;
    private String vehicle_result;
    /**
     * vehicle_result_msg sits beside vehicle_result but is not derived from it; the same holds for
     * asset_cert_type_msg and visit_result_msg. Setting one leaves its partner unchanged, so both
     * have to be set to keep them matching.
     */
    private String vehicle_result_msg;
    private String current_mileage;

    private String loan_category_name;
    private String asset_id;
    private String co_id;
    private String co_name;
    /**
     * Amount-named fields such as disbursed_principal, principal_balance, scheme_due_amount and
     * total_overdue are Strings, with currency held in its own field. No rounding or currency
     * handling happens here, and arithmetic needs parsing, for example new BigDecimal("1200.50").
     */
    private String disbursed_principal;
    private String last_disbursed_time;
    private String contract_id;
    private String grant_id;
    private String contract_sn;
    private String currency;
    private String loan_age;
    private String principal_balance;
    private String credit_request_id;
    private String branch_code;
    private String branch_co;
    private String is_plan;
    private String member_residence_address_detail; // member address
    /**
     * Primitive doubles default to 0.0, so a member with no residence coordinates reads as (0.0,
     * 0.0), which is a real point, rather than null.
     */
    private double member_residence_coord_x;  // member address
    private double member_residence_coord_y;  // member address
    private String contract_detail_url;
    private String business_id;
    /**
     * total_period_num and complete_period_num are independent Strings, and nothing checks that
     * the completed count stays at or below the total. Remaining periods, for example 12 minus 5
     * giving 7, must be computed by the caller after parsing both.
     */
    private String total_period_num;
    private String complete_period_num;
    private String end_date;

    /**
     * These two are set separately, and setting last_add_log_by does not stamp last_add_log_date.
     */
    private String last_add_log_by;
    private String last_add_log_date;

    /**
     * Null until set. The setter keeps the given list by reference, so changes made through
     * getMember_assets_extend or through the caller's original list show up in this bean.
     */
    private List<CommonExtendFiledBean> member_assets_extend; // extend type

    private String member_residence_coord_code;

    /**
     * Handled the same way as member_assets_extend: getBiz_address_list returns the stored list
     * itself, or null if it was never set, not a copy.
     */
    private List<BizLocationBean> biz_address_list;

    public String getSupport_by() {
        return support_by;
    }

    public void setSupport_by(String support_by) {
        this.support_by = support_by;
    }

    public String getSupport_expired() {
        return support_expired;
    }

    public void setSupport_expired(String support_expired) {
        this.support_expired = support_expired;
    }

    public String getAsset_frame_no() {
        return asset_frame_no;
    }

    public void setAsset_frame_no(String asset_frame_no) {
        this.asset_frame_no = asset_frame_no;
    }

    public String getAsset_year() {
        return asset_year;
    }

    public void setAsset_year(String asset_year) {
        this.asset_year = asset_year;
    }

    public String getAsset_colour() {
        return asset_colour;
    }

    public void setAsset_colour(String asset_colour) {
        this.asset_colour = asset_colour;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getComplete_period_num() {
        return complete_period_num;
    }

    public void setComplete_period_num(String complete_period_num) {
        this.complete_period_num = complete_period_num;
    }

    public String getTotal_period_num() {
        return total_period_num;
    }

    public void setTotal_period_num(String total_period_num) {
        this.total_period_num = total_period_num;
    }

    public String getVehicle_result_msg() {
        return vehicle_result_msg;
    }

    public void setVehicle_result_msg(String vehicle_result_msg) {
        this.vehicle_result_msg = vehicle_result_msg;
    }

    public String getTotal_vehicle() {
        return total_vehicle;
    }

    public void setTotal_vehicle(String total_vehicle) {
        this.total_vehicle = total_vehicle;
    }

    /**
     * Declared after its accessors; Java lets methods use a field declared later in the class, so
     * its position has no effect on getTotal_vehicle or setTotal_vehicle.
     */
    private String total_vehicle;

    public String getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    public String getCurrent_mileage() {
        return current_mileage;
    }

    public void setCurrent_mileage(String current_mileage) {
        this.current_mileage = current_mileage;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getVehicle_result() {
        return vehicle_result;
    }

    public void setVehicle_result(String vehicle_result) {
        this.vehicle_result = vehicle_result;
    }

    public String getNext_visit_date() {
        return next_visit_date;
    }

    public void setNext_visit_date(String next_visit_date) {
        this.next_visit_date = next_visit_date;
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

    public String getScheme_id() {
        return scheme_id;
    }

    public void setScheme_id(String scheme_id) {
        this.scheme_id = scheme_id;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public int getTake_out_contract() {
        return take_out_contract;
    }

    public void setTake_out_contract(int take_out_contract) {
        this.take_out_contract = take_out_contract;
    }

    public int getTake_out_vehicle() {
        return take_out_vehicle;
    }

    public void setTake_out_vehicle(int take_out_vehicle) {
        this.take_out_vehicle = take_out_vehicle;
    }

    public String getBranch_co() {
        return branch_co;
    }

    public void setBranch_co(String branch_co) {
        this.branch_co = branch_co;
    }

    public String getIs_plan() {
        return is_plan;
    }

    public void setIs_plan(String is_plan) {
        this.is_plan = is_plan;
    }

    public String getBranch_code() {
        return branch_code;
    }

    public void setBranch_code(String branch_code) {
        this.branch_code = branch_code;
    }

    public String getContract_sn() {
        return contract_sn;
    }

    public void setContract_sn(String contract_sn) {
        this.contract_sn = contract_sn;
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

    public String getDisbursed_principal() {
        return disbursed_principal;
    }

    public void setDisbursed_principal(String disbursed_principal) {
        this.disbursed_principal = disbursed_principal;
    }

    public String getLast_disbursed_time() {
        return last_disbursed_time;
    }

    public void setLast_disbursed_time(String last_disbursed_time) {
        this.last_disbursed_time = last_disbursed_time;
    }

    public String getLoan_category_name() {
        return loan_category_name;
    }

    public void setLoan_category_name(String loan_category_name) {
        this.loan_category_name = loan_category_name;
    }

    public String getContract_id() {
        return contract_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public String getGrant_id() {
        return grant_id;
    }

    public void setGrant_id(String grant_id) {
        this.grant_id = grant_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getAsset_id() {
        return asset_id;
    }

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }

    public String getCo_id() {
        return co_id;
    }

    public void setCo_id(String co_id) {
        this.co_id = co_id;
    }

    public String getCredit_request_id() {
        return credit_request_id;
    }

    public void setCredit_request_id(String credit_request_id) {
        this.credit_request_id = credit_request_id;
    }

    public String getLast_add_log_date() {
        return last_add_log_date;
    }

    public void setLast_add_log_date(String last_add_log_date) {
        this.last_add_log_date = last_add_log_date;
    }

    public String getLast_add_log_by() {
        return last_add_log_by;
    }

    public void setLast_add_log_by(String last_add_log_by) {
        this.last_add_log_by = last_add_log_by;
    }

    public String getObj_guid() {
        return obj_guid;
    }

    public void setObj_guid(String obj_guid) {
        this.obj_guid = obj_guid;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public String getLogin_code() {
        return login_code;
    }

    public void setLogin_code(String login_code) {
        this.login_code = login_code;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getPhone_id() {
        return phone_id;
    }

    public void setPhone_id(String phone_id) {
        this.phone_id = phone_id;
    }

    public String getCert_id() {
        return cert_id;
    }

    public void setCert_id(String cert_id) {
        this.cert_id = cert_id;
    }

    public String getAsset_name() {
        return asset_name;
    }

    public void setAsset_name(String asset_name) {
        this.asset_name = asset_name;
    }

    public String getAsset_sn() {
        return asset_sn;
    }

    public void setAsset_sn(String asset_sn) {
        this.asset_sn = asset_sn;
    }

    public String getAsset_cert_type() {
        return asset_cert_type;
    }

    public void setAsset_cert_type(String asset_cert_type) {
        this.asset_cert_type = asset_cert_type;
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

    public String getAddress_detail() {
        return address_detail;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    public int getLog_state() {
        return log_state;
    }

    public void setLog_state(int log_state) {
        this.log_state = log_state;
    }

    public String getLog_number() {
        return log_number;
    }

    public void setLog_number(String log_number) {
        this.log_number = log_number;
    }

    public String getActual_log() {
        return actual_log;
    }

    public void setActual_log(String actual_log) {
        this.actual_log = actual_log;
    }

    public String getLog_type() {
        return log_type;
    }

    public void setLog_type(String log_type) {
        this.log_type = log_type;
    }

    public String getMin_day() {
        return min_day;
    }

    public void setMin_day(String min_day) {
        this.min_day = min_day;
    }

    public String getAsset_cert_type_msg() {
        return asset_cert_type_msg;
    }

    public void setAsset_cert_type_msg(String asset_cert_type_msg) {
        this.asset_cert_type_msg = asset_cert_type_msg;
    }

    public String getScheme_period() {
        return scheme_period;
    }

    public void setScheme_period(String scheme_period) {
        this.scheme_period = scheme_period;
    }

    public String getScheme_due_date() {
        return scheme_due_date;
    }

    public void setScheme_due_date(String scheme_due_date) {
        this.scheme_due_date = scheme_due_date;
    }

    public String getScheme_due_amount() {
        return scheme_due_amount;
    }

    public void setScheme_due_amount(String scheme_due_amount) {
        this.scheme_due_amount = scheme_due_amount;
    }

    public String getLoan_age() {
        return loan_age;
    }

    public void setLoan_age(String loan_age) {
        this.loan_age = loan_age;
    }

    public String getTotal_overdue() {
        return total_overdue;
    }

    public void setTotal_overdue(String total_overdue) {
        this.total_overdue = total_overdue;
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

    public int getVehicle_log() {
        return vehicle_log;
    }

    public void setVehicle_log(int vehicle_log) {
        this.vehicle_log = vehicle_log;
    }

    public int getOverdue_log() {
        return overdue_log;
    }

    public void setOverdue_log(int overdue_log) {
        this.overdue_log = overdue_log;
    }

    public int getFalling_log() {
        return falling_log;
    }

    public void setFalling_log(int falling_log) {
        this.falling_log = falling_log;
    }

    public String getContract_detail_url() {
        return contract_detail_url;
    }

    public void setContract_detail_url(String contract_detail_url) {
        this.contract_detail_url = contract_detail_url;
    }

    public List<CommonExtendFiledBean> getMember_assets_extend() {
        return member_assets_extend;
    }

    public void setMember_assets_extend(List<CommonExtendFiledBean> member_assets_extend) {
        this.member_assets_extend = member_assets_extend;
    }



    public List<BizLocationBean> getBiz_address_list() {
        return biz_address_list;
    }

    public void setBiz_address_list(List<BizLocationBean> biz_address_list) {
        this.biz_address_list = biz_address_list;
    }

    /**
     * Returns the primitive value, so callers get 0.0 rather than null when no coordinate was set,
     * and a missing coordinate cannot be detected with a null check.
     */
    public double getMember_residence_coord_x() {
        return member_residence_coord_x;
    }

    public void setMember_residence_coord_x(double member_residence_coord_x) {
        this.member_residence_coord_x = member_residence_coord_x;
    }

    public double getMember_residence_coord_y() {
        return member_residence_coord_y;
    }

    public void setMember_residence_coord_y(double member_residence_coord_y) {
        this.member_residence_coord_y = member_residence_coord_y;
    }

    public String getMember_residence_address_detail() {
        return member_residence_address_detail;
    }

    public void setMember_residence_address_detail(String member_residence_address_detail) {
        this.member_residence_address_detail = member_residence_address_detail;
    }

    public String getMember_residence_coord_code() {
        return member_residence_coord_code;
    }

    /**
     * Stored as given. Setting a new code does not touch member_residence_coord_x/y or
     * member_residence_address_detail, so all four have to be set together to stay consistent when
     * the residence changes.
     */
    public void setMember_residence_coord_code(String member_residence_coord_code) {
        this.member_residence_coord_code = member_residence_coord_code;
    }
}
