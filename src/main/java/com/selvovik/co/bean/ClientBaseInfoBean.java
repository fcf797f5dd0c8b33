/*
 * Carries a client profile as a flat value object: identity and login fields, contact details, co_
 * fields, ID document data and grade, plus nested credit and savings objects and an
 * OfficerResearchResult. CreditInfoBean and SavingsBalanceBean are static nested classes, so they
 * can be built on their own and attached through setCredit_info and setSavings_balance. No method
 * checks or derives anything. Each getter returns the field as stored, and toString flattens the
 * profile into one line with gesture_password and fingerprint replaced by ***.
 */
package com.selvovik.co.bean;

/**
 * Neither this class nor its nested classes implement Serializable, so writing an instance through
 * ObjectOutputStream throws NotSerializableException.
 */
public class ClientBaseInfoBean {

    /**
     * uid :
     * obj_guid :
     * login_code :
     * gesture_password :
     * fingerprint :
     * display_name :
     * kh_display_name :
     * is_staff : 1
     * is_rival_client : 0
     * is_government : 0
     * gender :
     * civil_status : Married
     * birthday :
     * phone_country : 855
     * phone_number :
     * email :
     * is_verify_email : 0
     * member_icon :
     * member_state : 1
     * create_time : 2017-05-27 16:27:59
     * creator_id :
     * creator_name :
     * operator_id :
     * operate_state : 0
     * operate_remark :
     * co_id : 1014
     * co_name :
     * co_state : 1
     * co_remark : 账号审核已通过
     * update_time : 2017-06-01 16:57:18
     * last_login_time : 2017-06-01 16:56:08
     * last_login_ip : 127.0.0.1
     * id_sn :
     * id_type : 1
     * nationality : Cambodian
     * id_en_name_json :
     * id_kh_name_json :
     * id_address1 :
     * id_address2 :
     * id_address3 :
     * id_address4 :
     * id_expire_time :
     * grade_code : C
     * grade_caption : Average member
     * savings_balance : {"USD": 0, "KHR": 0, "CNY": 0, "VND": 0, "THB": 0}
     */




    private String uid;
    private String obj_guid;
    private String login_code;
    /**
     * gesture_password and fingerprint are ordinary String fields, and their getters return them
     * unchanged; only toString hides them.
     */
    private String gesture_password;
    private String fingerprint;
    private String display_name;
    private String kh_display_name;
    /**
     * These three flags are held as String, so test them by text comparison such as
     * "1".equals(is_staff). An unset flag is null, not "0".
     */
    private String is_staff;
    private String is_rival_client;
    private String is_government;

   /**
    * email, gender and birthday are typed Object, so any value set on them is kept as is. Callers
    * must check the runtime type before casting.
    */
   private Object email;
    private String is_verify_email;
    private String member_icon;
    /**
     * member_state is an int, so an unset object reads 0, which looks the same as an explicit 0.
     */
    private int member_state;
    /**
     * All time fields in this class are raw text; none are parsed, validated or compared here.
     */
    private String create_time;
    private String creator_id;
    private String creator_name;
    private String operator_id;
    private String operate_state;
    private String operate_remark;
    private String co_id;
    private String co_name;
    private String co_state;
    private String co_remark;

    /**
     * phone_id is separate from phone_country and phone_number and is not printed by toString.
     */
    private String phone_id;
    private String update_time;
    private String last_login_time;
    /**
     * The IP is stored as plain text with no format check.
     */
    private String last_login_ip;
    private String id_sn;
    private String id_type;
    private String nationality;
    /**
     * Both name fields are raw String values; nothing in this class parses their contents.
     */
    private String id_en_name_json;
    private String id_kh_name_json;
    private String id_address1;
    private String id_address2;
    private String id_address3;
    private String id_address4;
    private String id_expire_time;
    private String grade_code;
    private String grade_caption;
    /**
     * Both nested objects are null until set, and toString then prints null for them.
     */
    private SavingsBalanceBean savings_balance;
    private CreditInfoBean credit_info;
/**
 * toString appends this object's own string form right after credit_info.
 */
private OfficerResearchResult officerResearchResult;

private Object gender;
    private String civil_status;
    private Object birthday;
    private String phone_country;
    private String phone_number;
    private int contract_valid_num;//有效合同数量
/**
 * The explicit 0 matches the int default, so an unset object reports 0 from both contract
 * counters. Neither counter appears in toString.
 */
private int loan_contract_number=0;
public int getContract_valid_num() {
        return contract_valid_num;
    }

    public void setContract_valid_num(int contract_valid_num) {
        this.contract_valid_num = contract_valid_num;
    }
    /**
     * An int flag that defaults to 0 and is not printed by toString.
     */
    private int is_lock_for_co_edit;

    public int getIs_lock_for_co_edit() {
        return is_lock_for_co_edit;
    }

    public void setIs_lock_for_co_edit(int is_lock_for_co_edit) {
        this.is_lock_for_co_edit = is_lock_for_co_edit;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this bean.
     */
    public OfficerResearchResult getOfficerResearchResult() {
        return officerResearchResult;
    }

    public void setOfficerResearchResult(OfficerResearchResult officerResearchResult) {
        this.officerResearchResult = officerResearchResult;
    }

    /**
     * uid is a String here and in ClientItem but a long in CashOnHandBalanceFlow, so matching
     * records across them needs a conversion.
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

    public void setLoan_contract_number(int loan_contract_number) {
        this.loan_contract_number = loan_contract_number;
    }

    public int getLoan_contract_number() {
        return loan_contract_number;
    }

    public String getLogin_code() {
        return login_code;
    }

    public void setLogin_code(String login_code) {
        this.login_code = login_code;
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

    public String getIs_staff() {
        return is_staff;
    }

    public void setIs_staff(String is_staff) {
        this.is_staff = is_staff;
    }

    public String getIs_rival_client() {
        return is_rival_client;
    }

    public void setIs_rival_client(String is_rival_client) {
        this.is_rival_client = is_rival_client;
    }

    public String getIs_government() {
        return is_government;
    }

    public void setIs_government(String is_government) {
        this.is_government = is_government;
    }

    /**
     * Returns whatever object was set, or null by default; callers decide how to read it.
     */
    public Object getGender() {
        return gender;
    }

    public void setGender(Object gender) {
        this.gender = gender;
    }

    public String getCivil_status() {
        return civil_status;
    }

    public void setCivil_status(String civil_status) {
        this.civil_status = civil_status;
    }

    /**
     * Returns the raw Object with no date parsing or formatting.
     */
    public Object getBirthday() {
        return birthday;
    }

    public void setBirthday(Object birthday) {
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

    /**
     * Returns the raw Object; nothing here checks that it holds an address.
     */
    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public String getIs_verify_email() {
        return is_verify_email;
    }

    public void setIs_verify_email(String is_verify_email) {
        this.is_verify_email = is_verify_email;
    }

    public String getMember_icon() {
        return member_icon;
    }

    public void setMember_icon(String member_icon) {
        this.member_icon = member_icon;
    }

    public int getMember_state() {
        return member_state;
    }

    public void setMember_state(int member_state) {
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

    /**
     * co_id is a String even when its content is numeric, so compare it as text, not as a number.
     */
    public String getCo_id() {
        return co_id;
    }

    public void setCo_id(String co_id) {
        this.co_id = co_id;
    }

    public String getCo_name() {
        return co_name;
    }

    public void setCo_name(String co_name) {
        this.co_name = co_name;
    }

    public String getCo_state() {
        return co_state;
    }

    public void setCo_state(String co_state) {
        this.co_state = co_state;
    }

    public String getCo_remark() {
        return co_remark;
    }

    public void setCo_remark(String co_remark) {
        this.co_remark = co_remark;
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

    /**
     * id_type is a code held as String; compare it with equals, not as an int.
     */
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

    /**
     * grade_code and grade_caption are independent, so setting one does not update the other.
     */
    public String getGrade_code() {
        return grade_code;
    }

    public void setGrade_code(String grade_code) {
        this.grade_code = grade_code;
    }

    public String getGrade_caption() {
        return grade_caption;
    }

    public void setGrade_caption(String grade_caption) {
        this.grade_caption = grade_caption;
    }

    /**
     * Returns the stored nested object, not a copy, so setters called on it change this profile's
     * balances.
     */
    public SavingsBalanceBean getSavings_balance() {
        return savings_balance;
    }

    /**
     * Stores the given reference as is, and null clears all the balances at once.
     */
    public void setSavings_balance(SavingsBalanceBean savings_balance) {
        this.savings_balance = savings_balance;
    }

    /**
     * Returns the stored CreditInfoBean reference, not a copy.
     */
    public CreditInfoBean getCredit_info() {
        return credit_info;
    }

    public void setCredit_info(CreditInfoBean credit_info) {
        this.credit_info = credit_info;
    }

    /**
     * Builds the line in field order through string concatenation, so null fields print as null
     * and the int member_state appears quoted. savings_balance prints in Object's default
     * class@hash form because SavingsBalanceBean has no toString of its own. phone_id,
     * contract_valid_num, loan_contract_number and is_lock_for_co_edit are not included.
     */
    @Override
    public String toString() {
        return "ClientBaseInfoBean{" +
                "uid='" + uid + '\'' +
                ", obj_guid='" + obj_guid + '\'' +
                ", login_code='" + login_code + '\'' +
                ", gesture_password='***'" +
                ", fingerprint='***'" +
                ", display_name='" + display_name + '\'' +
                ", kh_display_name='" + kh_display_name + '\'' +
                ", is_staff='" + is_staff + '\'' +
                ", is_rival_client='" + is_rival_client + '\'' +
                ", is_government='" + is_government + '\'' +
                ", gender=" + gender +
                ", civil_status='" + civil_status + '\'' +
                ", birthday=" + birthday +
                ", phone_country='" + phone_country + '\'' +
                ", phone_number='" + phone_number + '\'' +
                ", email=" + email +
                ", is_verify_email='" + is_verify_email + '\'' +
                ", member_icon='" + member_icon + '\'' +
                ", member_state='" + member_state + '\'' +
                ", create_time='" + create_time + '\'' +
                ", creator_id='" + creator_id + '\'' +
                ", creator_name='" + creator_name + '\'' +
                ", operator_id='" + operator_id + '\'' +
                ", operate_state='" + operate_state + '\'' +
                ", operate_remark='" + operate_remark + '\'' +
                ", co_id='" + co_id + '\'' +
                ", co_name='" + co_name + '\'' +
                ", co_state='" + co_state + '\'' +
                ", co_remark='" + co_remark + '\'' +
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
                ", grade_code='" + grade_code + '\'' +
                ", grade_caption='" + grade_caption + '\'' +
                ", savings_balance=" + savings_balance +
                ", credit_info=" + credit_info +
                ", officerResearchResult=" + officerResearchResult +
                '}';
    }

    /**
     * Credit summary with an int is_active flag and amounts and times kept as text. Its toString
     * is the text that ClientBaseInfoBean.toString embeds for credit_info.
     */
    public static class CreditInfoBean {
        private int is_active;
        /**
         * credit and balance are Strings, so any arithmetic needs parsing first, for example with
         * new BigDecimal(balance), which throws on null or non-numeric text.
         */
        private String credit;
        private String balance;
        /**
         * Both times are unparsed text; nothing here checks expire_time against the current time.
         */
        private String evaluate_time;
        private String expire_time;

        public int getIs_active() {
            return is_active;
        }

        public void setIs_active(int is_active) {
            this.is_active = is_active;
        }

        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getEvaluate_time() {
            return evaluate_time;
        }

        public void setEvaluate_time(String evaluate_time) {
            this.evaluate_time = evaluate_time;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        /**
         * is_active prints unquoted and the text fields print in single quotes, so an unset field
         * shows as 'null'.
         */
        @Override
        public String toString() {
            return "CreditInfoBean{" +
                    "is_active=" + is_active +
                    ", credit='" + credit + '\'' +
                    ", balance='" + balance + '\'' +
                    ", evaluate_time='" + evaluate_time + '\'' +
                    ", expire_time='" + expire_time + '\'' +
                    '}';
        }
    }

    /**
     * One String field per currency code, with no toString; a currency other than these five has
     * no field here.
     */
    public static class SavingsBalanceBean {
        /**
         * Amounts are text, so "0" and "0.00" are different values, and any sum needs each field
         * parsed first.
         */
        private String USD;
        private String KHR;
        private String CNY;
        private String VND;
        private String THB;


        public String getUSD() {
            return USD;
        }

        public void setUSD(String USD) {
            this.USD = USD;
        }

        public String getKHR() {
            return KHR;
        }

        public void setKHR(String KHR) {
            this.KHR = KHR;
        }

        public String getCNY() {
            return CNY;
        }

        public void setCNY(String CNY) {
            this.CNY = CNY;
        }

        public String getVND() {
            return VND;
        }

        public void setVND(String VND) {
            this.VND = VND;
        }

        public String getTHB() {
            return THB;
        }

        public void setTHB(String THB) {
            this.THB = THB;
        }
    }
}
