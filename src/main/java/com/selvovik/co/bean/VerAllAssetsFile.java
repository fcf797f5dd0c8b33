/*
 * Holds one asset record (identity, valuation, mortgage, location, images, relatives and survey
 * data) as a serializable bean that is filled and read through plain getters and setters. Most
 * accessors store and return their field unchanged, but a few use names that differ from the field
 * they touch. The nested SurveyInfoBean turns its JSON string fields into a list of IndustryInfo
 * entries. It reads survey_json_kh when GlobalModel.LANGMODEL is "kh" and survey_json otherwise,
 * then pairs each entry with a type and select options found under the same key. Those JSON
 * helpers and getResearchTextValue swallow every exception and fall back to an empty list, an
 * empty string or zero.
 */
package com.selvovik.co.bean;

import com.selvovik.co.bean.common.CommonExtendBean;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.utils.AppUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * SurveyInfoBean and AllRelativeListBean also implement Serializable, so they can travel with the
 * record. Elements of the other list types must be serializable too, or serializing an instance
 * that holds them fails.
 */
public class VerAllAssetsFile implements Serializable {
    private static String TAG = "VerAllAssetsFile";
    /**
     * 其它扩展信息
     */
    private List<CommonExtendBean> show_extend;
    /**
     * 是否可以修改评估价
     */
    private int is_app_can_edit_evaluation_price;
    /**
     * 评估价提示信息
     */
    private String evaluation_price_msg;
    /**
     * 资产等级
     */
    private String asset_grade_uid;

    /**
     * 地址引用信息
     */
    private String address_ref_type;

    /**
     * 是否可以复制
     */
    private int is_can_copy;
    /**
     * id
     */
    private long uid;
    /**
     * 凭证id
     */
    private long cert_id;
    /**
     * 所属客户id
     */
    private long member_id;
    /**
     * 资产名称
     */
    private String asset_name;

    /**
     * 重复次数： -1 代表未知
     */
    private int repeat_number = -1;

    /**
     * 资产类型 (0house,1car,2driving license)
     */
    private int asset_type;
    /**
     * 资产序列号（车牌编号 / 房产证编号 / 驾驶执照编号）
     */
    private String asset_sn;
    /**
     * 资产证书类型 (A多证合一，B房地证)
     */
    private String asset_cert_type;
    /**
     * 评估价值（USD）
     */
    private double valuation;
    /**
     * 评估时间
     */
    private String valuate_time;
    /**
     * 评估人id
     */
    private String valuate_user_id;
    /**
     * 评估人姓名
     */
    private String valuate_user_name;
    /**
     * 抵押状态 (0未抵押、1部分抵押、2全部抵押)
     */
    private int mortgage_state;
    /**
     * 抵押状态的变更时间
     */
    private String mortgage_time;
    /**
     * 关系人名称
     */
    private String relative_name;
    /**
     * 资产状态 (1有效 2无效)  默认为：1
     */
    private int asset_state;
    /**
     * 备注
     */
    private String remark;
    /**
     * 创建时间
     */
    private String create_time;
    /**
     * 更新时间
     */
    private String update_time;
    /**
     * 信用等级
     */
    private String credit;
    /**
     * 月租金（客户提供）
     */
    private String monthly_rent;
    /**
     * 官方评估
     */
    private String officer_evaluation;

    /**
     * 官方市价
     */
    private String officer_market_price;
    /**
     * 官方强制出售价格
     */
    private String officer_force_sale_price;
    /**
     * 线上出售价格
     */
    private String officer_online_sale_price;
    /**
     * 自住
     */
    private String officer_owner_price;
    /**
     * 租金
     */
    private double officer_rent;
    /**
     * Image entries of this asset. toString prints them through each element's own toString.
     */
    private List<ImageListBean> image_list;

    /**
     * 调研
     */
    private String research_text;
    /**
     * 经度
     */
    private double coord_x;
    /**
     * 纬度
     */
    private double coord_y;
    /**
     * 详细地址
     */
    private String address_detail;

    /**
     * 调研信息
     */
    private SurveyInfoBean survey_info;
    /**
     * 所有关系用户id
     */
    private List<AllRelativeListBean> all_relative_list;
    /**
     * 资产类型名称
     */
    private String asset_type_name;


    /**
     * 是否已锁定  0否 1是
     */
    private int is_locked;

    public String getEvaluation_price_msg() {
        return evaluation_price_msg;
    }

    public void setEvaluation_price_msg(String evaluation_price_msg) {
        this.evaluation_price_msg = evaluation_price_msg;
    }

    public int getIs_app_can_edit_evaluation_price() {
        return is_app_can_edit_evaluation_price;
    }

    public void setIs_app_can_edit_evaluation_price(int is_app_can_edit_evaluation_price) {
        this.is_app_can_edit_evaluation_price = is_app_can_edit_evaluation_price;
    }

    public String getAddress_ref_type() {
        return address_ref_type;
    }

    public void setAddress_ref_type(String address_ref_type) {
        this.address_ref_type = address_ref_type;
    }

    public List<CommonExtendBean> getShow_extend() {
        return show_extend;
    }

    public void setShow_extend(List<CommonExtendBean> show_extend) {
        this.show_extend = show_extend;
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

    /**
     * Reads officer_market_price under a different name. No accessor carries the field's own name,
     * so callers must use getMarket_price and setMarket_price.
     */
    public String getMarket_price() {
        return officer_market_price;
    }

    public void setMarket_price(String market_price) {
        this.officer_market_price = market_price;
    }

    /**
     * Reads and writes officer_force_sale_price under the shorter name force_sale_price.
     */
    public String getForce_sale_price() {
        return officer_force_sale_price;
    }

    public void setForce_sale_price(String force_sale_price) {
        this.officer_force_sale_price = force_sale_price;
    }

    /**
     * getGrade and setGrade read and write asset_grade_uid, which holds a string value rather than
     * a number.
     */
    public String getGrade() {
        return asset_grade_uid;
    }

    public void setGrade(String grade) {
        this.asset_grade_uid = grade;
    }

    public int getIs_can_copy() {
        return is_can_copy;
    }

    public void setIs_can_copy(int is_can_copy) {
        this.is_can_copy = is_can_copy;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    public double getCoord_y() {
        return coord_y;
    }

    public double getCoord_x() {
        return coord_x;
    }

    public void setCoord_y(double coord_y) {
        this.coord_y = coord_y;
    }

    public void setCoord_x(double coord_x) {
        this.coord_x = coord_x;
    }

    public String getAsset_type_name() {
        return asset_type_name;
    }

    public void setAsset_type_name(String asset_type_name) {
        this.asset_type_name = asset_type_name;
    }

    public List<AllRelativeListBean> getAll_relative_list() {
        return all_relative_list;
    }

    public void setAll_relative_list(List<AllRelativeListBean> all_relative_list) {
        this.all_relative_list = all_relative_list;
    }

    public String getResearch_text() {
        return research_text;
    }

    public void setResearch_text(String research_text) {
        this.research_text = research_text;
    }

    public SurveyInfoBean getSurvey_info() {
        return survey_info;
    }

    public void setSurvey_info(SurveyInfoBean survey_info) {
        this.survey_info = survey_info;
    }

    public String getRelative_name() {
        return relative_name;
    }

    public void setRelative_name(String relative_name) {
        this.relative_name = relative_name;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getCert_id() {
        return cert_id;
    }

    public void setCert_id(long cert_id) {
        this.cert_id = cert_id;
    }

    public long getMember_id() {
        return member_id;
    }

    public void setMember_id(long member_id) {
        this.member_id = member_id;
    }

    public String getAsset_name() {
        return asset_name;
    }

    public void setAsset_name(String asset_name) {
        this.asset_name = asset_name;
    }

    public int getAsset_type() {
        return asset_type;
    }

    public void setAsset_type(int asset_type) {
        this.asset_type = asset_type;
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

    public double getValuation() {
        return valuation;
    }

    public void setValuation(double valuation) {
        this.valuation = valuation;
    }

    public String getValuate_time() {
        return valuate_time;
    }

    public void setValuate_time(String valuate_time) {
        this.valuate_time = valuate_time;
    }

    public String getValuate_user_id() {
        return valuate_user_id;
    }

    public void setValuate_user_id(String valuate_user_id) {
        this.valuate_user_id = valuate_user_id;
    }

    public String getValuate_user_name() {
        return valuate_user_name;
    }

    public void setValuate_user_name(String valuate_user_name) {
        this.valuate_user_name = valuate_user_name;
    }

    public int getMortgage_state() {
        return mortgage_state;
    }

    public void setMortgage_state(int mortgage_state) {
        this.mortgage_state = mortgage_state;
    }

    public String getMortgage_time() {
        return mortgage_time;
    }

    public void setMortgage_time(String mortgage_time) {
        this.mortgage_time = mortgage_time;
    }

    public int getAsset_state() {
        return asset_state;
    }

    public void setAsset_state(int asset_state) {
        this.asset_state = asset_state;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getMonthly_rent() {
        return monthly_rent;
    }

    public void setMonthly_rent(String monthly_rent) {
        this.monthly_rent = monthly_rent;
    }

    public String getOfficer_evaluation() {
        return officer_evaluation;
    }

    public void setOfficer_evaluation(String officer_evaluation) {
        this.officer_evaluation = officer_evaluation;
    }

    public double getOfficer_rent() {
        return officer_rent;
    }

    public void setOfficer_rent(double officer_rent) {
        this.officer_rent = officer_rent;
    }

    public List<ImageListBean> getImage_list() {
        return image_list;
    }

    public void setImage_list(List<ImageListBean> image_list) {
        this.image_list = image_list;
    }

    public int getIs_locked() {
        return is_locked;
    }

    public void setIs_locked(int is_locked) {
        this.is_locked = is_locked;
    }

    /**
     * Lists the fields in a fixed order, including the id and address fields declared further
     * down. show_extend, is_app_can_edit_evaluation_price, evaluation_price_msg, address_ref_type,
     * officer_online_sale_price and officer_owner_price are not printed, so two records that
     * differ only in these print the same text.
     */
    @Override
    public String toString() {
        return "VerAllAssetsFile{" +
                "uid=" + uid +
                ", cert_id=" + cert_id +
                ", member_id=" + member_id +
                ", asset_name='" + asset_name + '\'' +
                ", repeat_number=" + repeat_number +
                ", asset_type=" + asset_type +
                ", asset_sn='" + asset_sn + '\'' +
                ", asset_cert_type='" + asset_cert_type + '\'' +
                ", valuation=" + valuation +
                ", valuate_time='" + valuate_time + '\'' +
                ", valuate_user_id='" + valuate_user_id + '\'' +
                ", valuate_user_name='" + valuate_user_name + '\'' +
                ", mortgage_state=" + mortgage_state +
                ", mortgage_time='" + mortgage_time + '\'' +
                ", relative_name='" + relative_name + '\'' +
                ", asset_state=" + asset_state +
                ", remark='" + remark + '\'' +
                ", create_time='" + create_time + '\'' +
                ", update_time='" + update_time + '\'' +
                ", credit='" + credit + '\'' +
                ", monthly_rent='" + monthly_rent + '\'' +
                ", officer_evaluation=" + officer_evaluation +
                ", officer_market_price='" + officer_market_price + '\'' +
                ", officer_force_sale_price='" + officer_force_sale_price + '\'' +
                ", officer_rent=" + officer_rent +
                ", is_can_copy=" + is_can_copy +
                ", image_list=" + image_list +
                ", research_text='" + research_text + '\'' +
                ", coord_x=" + coord_x +
                ", coord_y=" + coord_y +
                ", address_detail='" + address_detail + '\'' +
                ", survey_info=" + survey_info +
                ", all_relative_list=" + all_relative_list +
                ", asset_type_name='" + asset_type_name + '\'' +
                ", id1=" + id1 +
                ", id1_text='" + id1_text + '\'' +
                ", id2=" + id2 +
                ", id2_text='" + id2_text + '\'' +
                ", id3=" + id3 +
                ", id3_text='" + id3_text + '\'' +
                ", id4=" + id4 +
                ", id4_text='" + id4_text + '\'' +
                ", address_group='" + address_group + '\'' +
                ", street='" + street + '\'' +
                ", house_no='" + house_no + '\'' +
                ", is_locked=" + is_locked +
                ", asset_grade_uid='" + asset_grade_uid + '\'' +
                '}';
    }

    /**
     * 第一个参数，取值
     */
    private int id1;
    private String id1_text;
    /**
     * id2 to id4 follow the same pattern as id1, each paired with a text field. The int fields
     * stay 0 until set.
     */
    private int id2;
    private String id2_text;
    private int id3;
    private String id3_text;
    private int id4;
    private String id4_text;

    public int getId1() {
        return id1;
    }

    public void setId1(int id1) {
        this.id1 = id1;
    }

    public String getId1_text() {
        return id1_text;
    }

    public void setId1_text(String id1_text) {
        this.id1_text = id1_text;
    }

    public int getId2() {
        return id2;
    }

    public void setId2(int id2) {
        this.id2 = id2;
    }

    public String getId2_text() {
        return id2_text;
    }

    public void setId2_text(String id2_text) {
        this.id2_text = id2_text;
    }

    public int getId3() {
        return id3;
    }

    public void setId3(int id3) {
        this.id3 = id3;
    }

    public String getId3_text() {
        return id3_text;
    }

    public void setId3_text(String id3_text) {
        this.id3_text = id3_text;
    }

    public int getId4() {
        return id4;
    }

    public void setId4(int id4) {
        this.id4 = id4;
    }

    public String getId4_text() {
        return id4_text;
    }

    public void setId4_text(String id4_text) {
        this.id4_text = id4_text;
    }

    /**
     * Returns -1 until a value is set, because of the field's initializer, which lets callers tell
     * an unset count from a real count of 0.
     */
    public int getRepeat_number() {
        return repeat_number;
    }

    public void setRepeat_number(int repeat_number) {
        this.repeat_number = repeat_number;
    }

    /**
     * Keeps survey data as JSON text. survey_json and survey_json_kh hold key/value answers,
     * survey_json_type maps the same keys to a type, and survey_json_select maps each key to an
     * object of options. The methods below join these by key.
     */
    public static class SurveyInfoBean implements Serializable {

        private String uid;
        private String asset_type;
        private String survey_json;
        private String survey_json_kh;
        private String survey_json_type;
        private String creator_id;
        private String creator_name;
        private String create_time;
        private String update_id;
        private String update_name;
        private String update_time;
        private String survey_json_select;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getAsset_type() {
            return asset_type;
        }

        public void setAsset_type(String asset_type) {
            this.asset_type = asset_type;
        }

        public String getSurvey_json() {
            return survey_json;
        }

        public void setSurvey_json(String survey_json) {
            this.survey_json = survey_json;
        }

        public String getSurvey_json_kh() {
            return survey_json_kh;
        }

        public void setSurvey_json_kh(String survey_json_kh) {
            this.survey_json_kh = survey_json_kh;
        }

        public String getSurvey_json_type() {
            return survey_json_type;
        }

        public void setSurvey_json_type(String survey_json_type) {
            this.survey_json_type = survey_json_type;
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

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_id() {
            return update_id;
        }

        public void setUpdate_id(String update_id) {
            this.update_id = update_id;
        }

        public String getUpdate_name() {
            return update_name;
        }

        public void setUpdate_name(String update_name) {
            this.update_name = update_name;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getSurvey_json_select() {
            return survey_json_select;
        }

        public void setSurvey_json_select(String survey_json_select) {
            this.survey_json_select = survey_json_select;
        }

        @Override
        public String toString() {
            return "SurveyInfoBean{" +
                    "uid='" + uid + '\'' +
                    ", asset_type='" + asset_type + '\'' +
                    ", survey_json='" + survey_json + '\'' +
                    ", survey_json_kh='" + survey_json_kh + '\'' +
                    ", survey_json_type='" + survey_json_type + '\'' +
                    ", creator_id='" + creator_id + '\'' +
                    ", creator_name='" + creator_name + '\'' +
                    ", create_time='" + create_time + '\'' +
                    ", update_id='" + update_id + '\'' +
                    ", update_name='" + update_name + '\'' +
                    ", update_time='" + update_time + '\'' +
                    ", survey_json_select='" + survey_json_select + '\'' +
                    '}';
        }

        /**
         * Builds one IndustryInfo per top-level key of the language-specific survey JSON. For each
         * key it also parses survey_json_type and survey_json_select again, so n keys cause about
         * 2n extra parses.
         */
        public List<IndustryInfo> industryJsonList() {
            // The language is read at call time, so changing GlobalModel.LANGMODEL changes which
            // text the next call parses.
            String lang = GlobalModel.LANGMODEL;
            List<IndustryInfo> resultList = new ArrayList<>();
            try {
                String json = null;
                // Only the exact string "kh" selects the alternate text; any other value,
                // including null, falls back to survey_json.
                if ("kh".equals(lang)) {
                    json = getSurvey_json_kh();
                } else {
                    json = getSurvey_json();
                }
                // If the chosen text cannot be parsed, the exception is caught below and the
                // method returns an empty list rather than failing.
                JSONObject jsonObject = new JSONObject(json);
                Iterator<String> it = jsonObject.keys();
                while (it.hasNext()) {
                    String key = "" + it.next();
                    // A number, boolean or nested object is kept as its JSON text.
                    String value = "" + jsonObject.get(key);

                    // For example, answers {"roof":"tile"} with types {"roof":"1"} give an entry
                    // with key roof, value tile and type "1", plus whatever options
                    // survey_json_select lists under roof.
                    IndustryInfo industryInfo = new IndustryInfo();
                    industryInfo.setKey(key);
                    industryInfo.setValue(value);
                    // When the type JSON lacks this key or cannot be parsed, the type is "" and
                    // the entry is still added.
                    industryInfo.setType(getIndustryJsonType(key));
                    // When no options exist for this key, an empty list is set, never null.
                    industryInfo.setSelectList(getIndustrySelectListData(key));
                    resultList.add(industryInfo);
                }
            } catch (Exception e) {
            }

            // The list is never null; when parsing fails at the start it is empty.
            return resultList;
        }

        /**
         * Parses the given JSON text rather than a field of this bean, and reads itemKey from it.
         * The result is 0 on any failure, so a real 0 cannot be told apart from a missing or bad
         * value.
         */
        public double inputNumber(String json, String itemKey) {
            double result = 0;
            try {
                JSONObject jsonObject = new JSONObject(json);
                // The value must be a JSON string. For {"area":"12.5"} and itemKey "area", "12.5"
                // goes to AppUtil.formatDouble. For {"area":12.5} the cast to String throws, and
                // the method returns 0.
                result = AppUtil.formatDouble((String) jsonObject.get(itemKey));
            } catch (Exception e) {
            }
            return result;
        }


        /**
         * Collects the options listed in survey_json_select under key. A missing key, a non-object
         * value or unparseable text makes getJSONObject or the parser throw, which yields an empty
         * list.
         */
        private List<DownSelectBean> getIndustrySelectListData(String key) {
            List<DownSelectBean> resultList = new ArrayList<>();
            try {
                JSONObject jsonAll = new JSONObject(getSurvey_json_select());
                // The value under key must itself be a JSON object whose entries are the options.
                JSONObject jsonObject = jsonAll.getJSONObject(key);
                Iterator<String> it = jsonObject.keys();
                while (it.hasNext()) {
                    String k = "" + it.next();
                    // As in industryJsonList, a non-string option value is kept as its JSON text.
                    String v = "" + jsonObject.get(k);
                    // The option value is passed first and its key second. For
                    // {"roof":{"1":"Tile"}}, key roof gives new DownSelectBean("Tile", "1").
                    resultList.add(new DownSelectBean(v, k));
                }
            } catch (Exception e) {
            }
            return resultList;
        }

        /**
         * Returns the type stored for key in survey_json_type, converted with String.valueOf, so a
         * numeric type 2 becomes "2". It returns "" when the key is missing or the text cannot be
         * parsed.
         */
        public String getIndustryJsonType(String key) {
            String result = "";
            try {
                JSONObject jsonObject = new JSONObject(getSurvey_json_type());
                result = String.valueOf(jsonObject.get(key));
            } catch (Exception e) {
            }
            return result;
        }
    }

    /**
     * One relative linked to the asset; is_owner and is_owner_sub are int flags set by callers.
     */
    public static class AllRelativeListBean implements Serializable {
        private String relative_id;
        private String relative_name;
        private int is_owner;
        /**
         * Starts at 0 explicitly and is not printed by toString below.
         */
        private int is_owner_sub = 0;

        public void setIs_owner_sub(int is_owner_sub) {
            this.is_owner_sub = is_owner_sub;
        }

        public int getIs_owner_sub() {
            return is_owner_sub;
        }

        public String getRelative_id() {
            return relative_id;
        }

        public void setRelative_id(String relative_id) {
            this.relative_id = relative_id;
        }

        public String getRelative_name() {
            return relative_name;
        }

        public void setRelative_name(String relative_name) {
            this.relative_name = relative_name;
        }

        public int getIs_owner() {
            return is_owner;
        }

        public void setIs_owner(int is_owner) {
            this.is_owner = is_owner;
        }

        @Override
        public String toString() {
            return "AllRelativeListBean{" +
                    "relative_id='" + relative_id + '\'' +
                    ", relative_name='" + relative_name + '\'' +
                    ", is_owner=" + is_owner +
                    '}';
        }
    }

    /**
     * Address parts declared after the nested types; they still belong to the outer class and
     * appear in its toString.
     */
    private String address_group;
    private String street;
    private String house_no;

    public String getAddress_group() {
        return address_group;
    }

    public void setAddress_group(String address_group) {
        this.address_group = address_group;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getHouse_no() {
        return house_no;
    }

    public void setHouse_no(String house_no) {
        this.house_no = house_no;
    }

    /**
     * Looks up key in research_text, parsed as a JSON object on each call. It returns "" when the
     * key is missing or the text cannot be parsed, and a non-string value comes back as its
     * String.valueOf form.
     */
    public String getResearchTextValue(String key) {
        String result = "";
        try {
            JSONObject json = new JSONObject(getResearch_text());
            result = String.valueOf(json.get(key));
        } catch (Exception e) {
        }
        return result;
    }
}
