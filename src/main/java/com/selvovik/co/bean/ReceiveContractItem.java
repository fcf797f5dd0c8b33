/*
 * Holds one contract record together with a detailed snapshot of the member it belongs to, as
 * plain data with no behaviour beyond storage and text output. The outer class keeps the
 * contract's identifiers, a penalty start date as text and an overdue amount as a double, and
 * points to a nested member object. The nested class stores every member attribute as a String,
 * including flags, amounts and times, and applies no checks or conversions. Both classes are
 * Serializable, so an instance can be written out with its member attached. The outer toString
 * embeds the nested toString, so the member's password and fingerprint masking also applies to
 * contract output.
 */
package com.selvovik.co.bean;

import java.io.Serializable;

/**
 * Default Java serialization writes member_info along with the other fields, which works only
 * because MemberInfoBean is also Serializable. No serialVersionUID is declared, so Java derives
 * one from the class structure. Adding, removing or retyping a field therefore makes copies
 * serialized before the change unreadable.
 */
public class ReceiveContractItem implements Serializable {

    /**
     * Each String field starts as null. Its setter stores whatever it receives, with no trimming,
     * validation or defaulting, so any value never set reads back as null.
     */
    private String contract_id;
    private String contract_sn;
    /**
     * May be null, because nothing here creates a MemberInfoBean by default. A caller reading
     * nested fields through getMember_info() must check for null first, or the access throws
     * NullPointerException.
     */
    private MemberInfoBean member_info;
    /**
     * Kept as raw text. This class neither parses the date nor checks its format, so a malformed
     * value passes through untouched until some other code parses it.
     */
    private String penalty_start_date;
    /**
     * As a primitive double this starts at 0.0 and can never be null, so an amount that was never
     * set looks the same as a real zero. Binary floating point also rounds decimal fractions:
     * adding 0.1 and 0.2 gives 0.30000000000000004, so totals built from this field can drift by
     * tiny amounts.
     */
    private double overdue_total_amount;

    /**
     * Accessor names keep the underscore form of their fields. JavaBeans introspection lowercases
     * the first letter after "get" or "set", so this pair maps to the property "contract_id",
     * matching the field. Renaming a field without renaming its accessors breaks that match.
     */
    public String getContract_id() {
        return contract_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public String getContract_sn() {
        return contract_sn;
    }

    public void setContract_sn(String contract_sn) {
        this.contract_sn = contract_sn;
    }

    public MemberInfoBean getMember_info() {
        return member_info;
    }

    public void setMember_info(MemberInfoBean member_info) {
        this.member_info = member_info;
    }

    public String getPenalty_start_date() {
        return penalty_start_date;
    }

    public void setPenalty_start_date(String penalty_start_date) {
        this.penalty_start_date = penalty_start_date;
    }

    /**
     * Returns the primitive value directly, so callers never receive null. A result of 0.0 may
     * mean either "not set" or "zero owed".
     */
    public double getOverdue_total_amount() {
        return overdue_total_amount;
    }

    public void setOverdue_total_amount(double overdue_total_amount) {
        this.overdue_total_amount = overdue_total_amount;
    }

    @Override
    public String toString() {
        // Each String value is wrapped in single quotes, while member_info and the amount are not.
        // For example, contract_id "C1", a null contract_sn and an amount of 12.5 give
        // contract_id='C1', contract_sn='null', overdue_total_amount=12.5. A null member_info
        // prints as member_info=null. Any other member_info prints through
        // MemberInfoBean.toString, which keeps the masking.
        return "ReceiveContractItem{" +
                "contract_id='" + contract_id + '\'' +
                ", contract_sn='" + contract_sn + '\'' +
                ", member_info=" + member_info +
                ", penalty_start_date='" + penalty_start_date + '\'' +
                ", overdue_total_amount=" + overdue_total_amount +
                '}';
    }

    /**
     * Declared static, so an instance holds no hidden reference to a ReceiveContractItem. It can
     * be created, stored and serialized on its own, and serializing it does not pull in an
     * enclosing contract object.
     */
    public static class MemberInfoBean implements Serializable {

        /**
         * Every member attribute is a String, even those whose names suggest flags, amounts or
         * times, such as is_verify_phone or trading_verify_amount. Code that tests or sums them
         * must compare text or parse it itself, because this class does neither.
         */
        private String uid;
        private String obj_guid;
        private String short_loan_guid;
        private String long_loan_guid;
        private String short_deposit_guid;
        private String long_deposit_guid;
        private String login_code;
        /**
         * The raw value is held in memory as given. getLogin_password() returns it unmasked,
         * because only toString replaces it with asterisks. The same holds for trading_password,
         * gesture_password and fingerprint.
         */
        private String login_password;
        private String trading_password;
        /**
         * Stored as text, like its companion currency field. Any numeric comparison needs a parse,
         * which fails with NumberFormatException for non-numeric input and with
         * NullPointerException for null when Double.parseDouble is used.
         */
        private String trading_verify_amount;
        private String trading_verify_currency;
        private String gesture_password;
        private String fingerprint;
        private String family_name;
        private String given_name;
        private String initials;
        private String display_name;
        private String kh_display_name;
        private String alias_name;
        private String work_type;
        private String gender;
        private String civil_status;
        /**
         * A plain string with no date parsing or range check. Age or validity calculations must
         * parse it themselves.
         */
        private String birthday;
        private String phone_country;
        private String phone_number;
        private String phone_id;
        private String is_verify_phone;
        private String verify_phone_time;
        private String email;
        private String is_verify_email;
        private String verify_email_time;
        private String member_property;
        private String member_profile;
        private String member_verification;
        private String member_grade;
        private String member_image;
        private String member_icon;
        private String open_source;
        private String open_org;
        private String open_addr;
        private String branch_id;
        private String member_state;
        private String create_time;
        private String creator_id;
        private String creator_name;
        private String operator_id;
        private String operate_state;
        private String operate_remark;
        private String operate_time;
        private String update_time;
        private String last_login_time;
        private String last_login_ip;
        private String id_sn;
        private String id_type;
        private String nationality;
        /**
         * Kept as a single string. This class does not parse or validate its contents, so a
         * malformed value is stored and printed exactly as received.
         */
        private String id_en_name_json;
        private String id_kh_name_json;
        private String id_address1;
        private String id_address2;
        private String id_address3;
        private String id_address4;
        private String id_expire_time;
        private String address_detail;
        private String register_location;
        private String is_with_business;
        private String loan_account_id;

        /**
         * The getters and setters below all pass values through unchanged. A getter returns
         * exactly the reference last given to its setter, or null if the setter was never called.
         */
        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getObj_guid() {
            return obj_guid;
        }

        public void setObj_guid(String obj_guid) {
            this.obj_guid = obj_guid;
        }

        public String getShort_loan_guid() {
            return short_loan_guid;
        }

        public void setShort_loan_guid(String short_loan_guid) {
            this.short_loan_guid = short_loan_guid;
        }

        public String getLong_loan_guid() {
            return long_loan_guid;
        }

        public void setLong_loan_guid(String long_loan_guid) {
            this.long_loan_guid = long_loan_guid;
        }

        public String getShort_deposit_guid() {
            return short_deposit_guid;
        }

        public void setShort_deposit_guid(String short_deposit_guid) {
            this.short_deposit_guid = short_deposit_guid;
        }

        public String getLong_deposit_guid() {
            return long_deposit_guid;
        }

        public void setLong_deposit_guid(String long_deposit_guid) {
            this.long_deposit_guid = long_deposit_guid;
        }

        public String getLogin_code() {
            return login_code;
        }

        public void setLogin_code(String login_code) {
            this.login_code = login_code;
        }

        /**
         * Returns the stored password as it is. Logging this getter's result bypasses the masking
         * that toString applies.
         */
        public String getLogin_password() {
            return login_password;
        }

        public void setLogin_password(String login_password) {
            this.login_password = login_password;
        }

        public String getTrading_password() {
            return trading_password;
        }

        public void setTrading_password(String trading_password) {
            this.trading_password = trading_password;
        }

        public String getTrading_verify_amount() {
            return trading_verify_amount;
        }

        public void setTrading_verify_amount(String trading_verify_amount) {
            this.trading_verify_amount = trading_verify_amount;
        }

        public String getTrading_verify_currency() {
            return trading_verify_currency;
        }

        public void setTrading_verify_currency(String trading_verify_currency) {
            this.trading_verify_currency = trading_verify_currency;
        }

        public String getGesture_password() {
            return gesture_password;
        }

        public void setGesture_password(String gesture_password) {
            this.gesture_password = gesture_password;
        }

        public String getFingerprint() {
            return fingerprint;
        }

        public void setFingerprint(String fingerprint) {
            this.fingerprint = fingerprint;
        }

        public String getFamily_name() {
            return family_name;
        }

        public void setFamily_name(String family_name) {
            this.family_name = family_name;
        }

        public String getGiven_name() {
            return given_name;
        }

        public void setGiven_name(String given_name) {
            this.given_name = given_name;
        }

        public String getInitials() {
            return initials;
        }

        public void setInitials(String initials) {
            this.initials = initials;
        }

        public String getDisplay_name() {
            return display_name;
        }

        public void setDisplay_name(String display_name) {
            this.display_name = display_name;
        }

        public String getKh_display_name() {
            return kh_display_name;
        }

        public void setKh_display_name(String kh_display_name) {
            this.kh_display_name = kh_display_name;
        }

        public String getAlias_name() {
            return alias_name;
        }

        public void setAlias_name(String alias_name) {
            this.alias_name = alias_name;
        }

        public String getWork_type() {
            return work_type;
        }

        public void setWork_type(String work_type) {
            this.work_type = work_type;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getCivil_status() {
            return civil_status;
        }

        public void setCivil_status(String civil_status) {
            this.civil_status = civil_status;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getPhone_country() {
            return phone_country;
        }

        public void setPhone_country(String phone_country) {
            this.phone_country = phone_country;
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

        public String getIs_verify_phone() {
            return is_verify_phone;
        }

        public void setIs_verify_phone(String is_verify_phone) {
            this.is_verify_phone = is_verify_phone;
        }

        public String getVerify_phone_time() {
            return verify_phone_time;
        }

        public void setVerify_phone_time(String verify_phone_time) {
            this.verify_phone_time = verify_phone_time;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getIs_verify_email() {
            return is_verify_email;
        }

        public void setIs_verify_email(String is_verify_email) {
            this.is_verify_email = is_verify_email;
        }

        public String getVerify_email_time() {
            return verify_email_time;
        }

        public void setVerify_email_time(String verify_email_time) {
            this.verify_email_time = verify_email_time;
        }

        public String getMember_property() {
            return member_property;
        }

        public void setMember_property(String member_property) {
            this.member_property = member_property;
        }

        public String getMember_profile() {
            return member_profile;
        }

        public void setMember_profile(String member_profile) {
            this.member_profile = member_profile;
        }

        public String getMember_verification() {
            return member_verification;
        }

        public void setMember_verification(String member_verification) {
            this.member_verification = member_verification;
        }

        public String getMember_grade() {
            return member_grade;
        }

        public void setMember_grade(String member_grade) {
            this.member_grade = member_grade;
        }

        public String getMember_image() {
            return member_image;
        }

        public void setMember_image(String member_image) {
            this.member_image = member_image;
        }

        public String getMember_icon() {
            return member_icon;
        }

        public void setMember_icon(String member_icon) {
            this.member_icon = member_icon;
        }

        public String getOpen_source() {
            return open_source;
        }

        public void setOpen_source(String open_source) {
            this.open_source = open_source;
        }

        public String getOpen_org() {
            return open_org;
        }

        public void setOpen_org(String open_org) {
            this.open_org = open_org;
        }

        public String getOpen_addr() {
            return open_addr;
        }

        public void setOpen_addr(String open_addr) {
            this.open_addr = open_addr;
        }

        public String getBranch_id() {
            return branch_id;
        }

        public void setBranch_id(String branch_id) {
            this.branch_id = branch_id;
        }

        public String getMember_state() {
            return member_state;
        }

        public void setMember_state(String member_state) {
            this.member_state = member_state;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreator_id() {
            return creator_id;
        }

        public void setCreator_id(String creator_id) {
            this.creator_id = creator_id;
        }

        public String getCreator_name() {
            return creator_name;
        }

        public void setCreator_name(String creator_name) {
            this.creator_name = creator_name;
        }

        public String getOperator_id() {
            return operator_id;
        }

        public void setOperator_id(String operator_id) {
            this.operator_id = operator_id;
        }

        public String getOperate_state() {
            return operate_state;
        }

        public void setOperate_state(String operate_state) {
            this.operate_state = operate_state;
        }

        public String getOperate_remark() {
            return operate_remark;
        }

        public void setOperate_remark(String operate_remark) {
            this.operate_remark = operate_remark;
        }

        public String getOperate_time() {
            return operate_time;
        }

        public void setOperate_time(String operate_time) {
            this.operate_time = operate_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getLast_login_time() {
            return last_login_time;
        }

        public void setLast_login_time(String last_login_time) {
            this.last_login_time = last_login_time;
        }

        public String getLast_login_ip() {
            return last_login_ip;
        }

        public void setLast_login_ip(String last_login_ip) {
            this.last_login_ip = last_login_ip;
        }

        public String getId_sn() {
            return id_sn;
        }

        public void setId_sn(String id_sn) {
            this.id_sn = id_sn;
        }

        public String getId_type() {
            return id_type;
        }

        public void setId_type(String id_type) {
            this.id_type = id_type;
        }

        public String getNationality() {
            return nationality;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public String getId_en_name_json() {
            return id_en_name_json;
        }

        public void setId_en_name_json(String id_en_name_json) {
            this.id_en_name_json = id_en_name_json;
        }

        public String getId_kh_name_json() {
            return id_kh_name_json;
        }

        public void setId_kh_name_json(String id_kh_name_json) {
            this.id_kh_name_json = id_kh_name_json;
        }

        public String getId_address1() {
            return id_address1;
        }

        public void setId_address1(String id_address1) {
            this.id_address1 = id_address1;
        }

        public String getId_address2() {
            return id_address2;
        }

        public void setId_address2(String id_address2) {
            this.id_address2 = id_address2;
        }

        public String getId_address3() {
            return id_address3;
        }

        public void setId_address3(String id_address3) {
            this.id_address3 = id_address3;
        }

        public String getId_address4() {
            return id_address4;
        }

        public void setId_address4(String id_address4) {
            this.id_address4 = id_address4;
        }

        public String getId_expire_time() {
            return id_expire_time;
        }

        public void setId_expire_time(String id_expire_time) {
            this.id_expire_time = id_expire_time;
        }

        public String getAddress_detail() {
            return address_detail;
        }

        public void setAddress_detail(String address_detail) {
            this.address_detail = address_detail;
        }

        public String getRegister_location() {
            return register_location;
        }

        public void setRegister_location(String register_location) {
            this.register_location = register_location;
        }

        public String getIs_with_business() {
            return is_with_business;
        }

        public void setIs_with_business(String is_with_business) {
            this.is_with_business = is_with_business;
        }

        /**
         * Last field, in both declaration order and toString output. A field added after it also
         * needs a toString entry to appear in that output.
         */
        public String getLoan_account_id() {
            return loan_account_id;
        }

        public void setLoan_account_id(String loan_account_id) {
            this.loan_account_id = loan_account_id;
        }

        /**
         * Prints every field in declaration order, with password and fingerprint values masked. A
         * newly added field needs a matching line here,
         * or it is left out of the output.
         */
        @Override
        public String toString() {
            // Masked entries print '***' whether the field holds a value or null, so the output
            // never reveals whether a password or fingerprint was set. Other fields follow the
            // outer rule: uid "u1" prints uid='u1', and a null uid prints uid='null'.
            return "MemberInfoBean{" +
                    "uid='" + uid + '\'' +
                    ", obj_guid='" + obj_guid + '\'' +
                    ", short_loan_guid='" + short_loan_guid + '\'' +
                    ", long_loan_guid='" + long_loan_guid + '\'' +
                    ", short_deposit_guid='" + short_deposit_guid + '\'' +
                    ", long_deposit_guid='" + long_deposit_guid + '\'' +
                    ", login_code='" + login_code + '\'' +
                    ", login_password='***'" +
                    ", trading_password='***'" +
                    ", trading_verify_amount='" + trading_verify_amount + '\'' +
                    ", trading_verify_currency='" + trading_verify_currency + '\'' +
                    ", gesture_password='***'" +
                    ", fingerprint='***'" +
                    ", family_name='" + family_name + '\'' +
                    ", given_name='" + given_name + '\'' +
                    ", initials='" + initials + '\'' +
                    ", display_name='" + display_name + '\'' +
                    ", kh_display_name='" + kh_display_name + '\'' +
                    ", alias_name='" + alias_name + '\'' +
                    ", work_type='" + work_type + '\'' +
                    ", gender='" + gender + '\'' +
                    ", civil_status='" + civil_status + '\'' +
                    ", birthday='" + birthday + '\'' +
                    ", phone_country='" + phone_country + '\'' +
                    ", phone_number='" + phone_number + '\'' +
                    ", phone_id='" + phone_id + '\'' +
                    ", is_verify_phone='" + is_verify_phone + '\'' +
                    ", verify_phone_time='" + verify_phone_time + '\'' +
                    ", email='" + email + '\'' +
                    ", is_verify_email='" + is_verify_email + '\'' +
                    ", verify_email_time='" + verify_email_time + '\'' +
                    ", member_property='" + member_property + '\'' +
                    ", member_profile='" + member_profile + '\'' +
                    ", member_verification='" + member_verification + '\'' +
                    ", member_grade='" + member_grade + '\'' +
                    ", member_image='" + member_image + '\'' +
                    ", member_icon='" + member_icon + '\'' +
                    ", open_source='" + open_source + '\'' +
                    ", open_org='" + open_org + '\'' +
                    ", open_addr='" + open_addr + '\'' +
                    ", branch_id='" + branch_id + '\'' +
                    ", member_state='" + member_state + '\'' +
                    ", create_time='" + create_time + '\'' +
                    ", creator_id='" + creator_id + '\'' +
                    ", creator_name='" + creator_name + '\'' +
                    ", operator_id='" + operator_id + '\'' +
                    ", operate_state='" + operate_state + '\'' +
                    ", operate_remark='" + operate_remark + '\'' +
                    ", operate_time='" + operate_time + '\'' +
                    ", update_time='" + update_time + '\'' +
                    ", last_login_time='" + last_login_time + '\'' +
                    ", last_login_ip='" + last_login_ip + '\'' +
                    ", id_sn='" + id_sn + '\'' +
                    ", id_type='" + id_type + '\'' +
                    ", nationality='" + nationality + '\'' +
                    ", id_en_name_json='" + id_en_name_json + '\'' +
                    ", id_kh_name_json='" + id_kh_name_json + '\'' +
                    ", id_address1='" + id_address1 + '\'' +
                    ", id_address2='" + id_address2 + '\'' +
                    ", id_address3='" + id_address3 + '\'' +
                    ", id_address4='" + id_address4 + '\'' +
                    ", id_expire_time='" + id_expire_time + '\'' +
                    ", address_detail='" + address_detail + '\'' +
                    ", register_location='" + register_location + '\'' +
                    ", is_with_business='" + is_with_business + '\'' +
                    ", loan_account_id='" + loan_account_id + '\'' +
                    '}';
        }
    }
}
