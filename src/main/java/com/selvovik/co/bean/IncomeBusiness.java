/*
 * Holds one industry income record, including two JSON texts. industry_json maps entry keys to
 * values, and industry_json_type maps the same keys to a type label. industryJsonList parses
 * industry_json and, for each key, builds an IndustryInfo from the key, the value as text and the
 * type found by getIndustryJsonType. getIndustryJsonType parses industry_json_type again on every
 * call. Both methods swallow exceptions: the list keeps only the entries added before a failure,
 * and a type that cannot be found comes back as "". No method here computes profit from income and
 * expense; every value is only what its setter stored.
 */
package com.selvovik.co.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class IncomeBusiness implements Serializable {
    private String industry_name;//行业名称
    private String industry_category; //行业类型
    private String industry_name_json; //行业详情
    private String industry_code; //分类码
    private String industry_json; //分类内容
    private String industry_json_type; //分类内容各项的类型
    private String credit_rate; //利润率
    /**
     * state is an int and defaults to 0. The matching field in IncomeBusinessBean is a String, so
     * copying between the two needs a conversion.
     */
    private int state; //状态
    private String creator_id; //创建Id
    private String creator_name; //创建人名称
    private String create_time; //创建日期
    private String update_time; //更新日期
    /**
     * profit is a double that defaults to 0.0, while income, expense and employees are kept as
     * text. Nothing in this class derives one from the others.
     */
    private double profit; //行业利润
    private String income; //行业收入
    private String expense; //行业开支
    private String employees; //行业雇佣人数
    private String uid; //行业ID
    private String relative_name;

    public String getRelative_name() {
        return relative_name;
    }

    public void setRelative_name(String relative_name) {
        this.relative_name = relative_name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getIndustry_name() {
        return industry_name;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    public String getIndustry_category() {
        return industry_category;
    }

    public void setIndustry_category(String industry_category) {
        this.industry_category = industry_category;
    }

    public String getIndustry_name_json() {
        return industry_name_json;
    }

    public void setIndustry_name_json(String industry_name_json) {
        this.industry_name_json = industry_name_json;
    }

    public String getIndustry_code() {
        return industry_code;
    }

    public void setIndustry_code(String industry_code) {
        this.industry_code = industry_code;
    }

    public String getIndustry_json() {
        return industry_json;
    }

    public void setIndustry_json(String industry_json) {
        this.industry_json = industry_json;
    }

    public String getIndustry_json_type() {
        return industry_json_type;
    }

    public void setIndustry_json_type(String industry_json_type) {
        this.industry_json_type = industry_json_type;
    }

    public String getCredit_rate() {
        return credit_rate;
    }

    public void setCredit_rate(String credit_rate) {
        this.credit_rate = credit_rate;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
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

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public double getProfit() {
        return profit;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getExpense() {
        return expense;
    }

    public void setExpense(String expense) {
        this.expense = expense;
    }

    public String getEmployees() {
        return employees;
    }

    public void setEmployees(String employees) {
        this.employees = employees;
    }

    @Override
    public String toString() {
        return "IncomeBusiness{" +
                "uid='" + uid + '\'' +
                ", industry_name='" + industry_name + '\'' +
                ", industry_category='" + industry_category + '\'' +
                ", industry_name_json='" + industry_name_json + '\'' +
                ", industry_code='" + industry_code + '\'' +
                ", industry_json='" + industry_json + '\'' +
                ", industry_json_type='" + industry_json_type + '\'' +
                ", credit_rate='" + credit_rate + '\'' +
                ", state=" + state +
                ", creator_id='" + creator_id + '\'' +
                ", creator_name='" + creator_name + '\'' +
                ", relative_name='" + relative_name + '\'' +
                ", create_time='" + create_time + '\'' +
                ", update_time='" + update_time + '\'' +
                ", profit=" + profit +
                ", income='" + income + '\'' +
                ", expense='" + expense + '\'' +
                ", employees='" + employees + '\'' +
                '}';
    }

    /**
     * 列出分类内容
     *
     * @return
     */
    public List<IndustryInfo> industryJsonList() {
        // The list is always returned. If industry_json cannot be parsed as a JSON object, the
        // constructor throws, the catch block ignores the exception, and the result is empty.
        List<IndustryInfo> list = new ArrayList<>();
        String json = null;
        try {
            json = getIndustry_json();
            JSONObject baseJson = new JSONObject(json);
            // Entries follow the order that keys() yields, which need not match the order of the
            // keys in the JSON text.
            Iterator<String> iterator = baseJson.keys();
            while (iterator.hasNext()) {
                String keyResult = iterator.next() + "";
                // Any value is turned into text, so a number, boolean or nested object is kept
                // as its JSON text rather than ending the loop.
                String valueResult = String.valueOf(baseJson.get(keyResult));
                IndustryInfo industryInfo = new IndustryInfo();
                industryInfo.setKey(keyResult);
                industryInfo.setValue(valueResult);
                // Each key parses industry_json_type again, so n keys mean n parses. For example,
                // industry_json {"a":1,"b":"x"} with types {"a":"number"} gives ("a","1","number")
                // and ("b","x",""). Here "b" is missing from the type JSON, so the lookup throws
                // inside getIndustryJsonType and falls back to "".
                industryInfo.setType(getIndustryJsonType(keyResult));
                list.add(industryInfo);
            }
        } catch (Exception e) {
        }
        return list;
    }

    /**
     * 获取某个KEY的类型
     *
     * @param key
     * @return
     */
    public String getIndustryJsonType(String key) {
        // A missing key, or type JSON that cannot be parsed, makes the constructor or get throw.
        // Control then falls through to the empty-string return.
        try {
            JSONObject baseJson = new JSONObject(getIndustry_json_type());
            // String.valueOf turns any JSON value into text, so a numeric type entry such as 2
            // comes back as "2".
            return String.valueOf(baseJson.get(key));
        } catch (Exception e) {
        }
        // "" stands for every failure alike: a caller cannot tell an absent key from unparsable
        // type JSON.
        return "";
    }
}
