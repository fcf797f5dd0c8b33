/*
 * Describes one industry entry with name, category, code, credit rate, state, creator and
 * timestamps, plus two JSON object texts that are turned into a list on request. industryJsonList
 * parses industry_json and, for each key, builds an IndustryInfo holding the key, the value's text
 * and a type that getIndustryJsonType looks up in industry_json_type, which is parsed again for
 * every key. Failures are swallowed: an unparsable industry_json yields an empty list, and a key
 * absent from industry_json_type gets an empty type. Income, expense and employees are held as
 * strings while profit is a double.
 */
package com.selvovik.co.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Serializable with no explicit serialVersionUID, so Java derives one from the class shape;
 * adding, removing or retyping a field makes previously serialized instances fail to deserialize.
 */
public class IncomeBussiness implements Serializable {
    private String uid;
    private String industry_name;
    private String industry_category;
    private String industry_name_json;
    private String industry_code;
    /**
     * Must be JSON object text for industryJsonList to return entries; its keys drive the list and
     * are looked up again in industry_json_type.
     */
    private String industry_json;
    /**
     * JSON object text mapping the same keys as industry_json to type strings; keys missing here
     * give an empty type.
     */
    private String industry_json_type;
    private String credit_rate;
    private int state;
    private String creator_id;
    private String creator_name;
    private String relative_name;
    private String create_time;
    private String update_time;
    private double profit;
    private String income;
    private String expense;
    private String employees;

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
        return "IncomeBussiness{" +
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
     * Returns a fresh list on each call, never null. Example: industry_json {"area":"120"} with
     * industry_json_type {"area":"number"} yields one entry with key area, value 120 and type
     * number.
     */
    public List<IndustryInfo> industryJsonList() {
        List<IndustryInfo> industryInfoList = new ArrayList<>();
        try {
            // A null or non-object industry_json throws here, and the catch leads to returning the
            // empty list.
            JSONObject jsonObject = new JSONObject(getIndustry_json());
            // Entry order is whatever JSONObject.keys() yields; a JSON object is unordered, so
            // callers should not rely on it.
            Iterator<?> keys = jsonObject.keys();

            while (keys.hasNext()) {
                String key = keys.next() + "";
                // A value that is not a JSON string is kept as its text form.
                String value = jsonObject.get(key) + "";
                IndustryInfo industryInfo = new IndustryInfo();
                industryInfo.setKey(key);
                industryInfo.setValue(value);
                // Re-parses industry_json_type for each key, and because that method catches its
                // own errors, a failure there only blanks this entry's type rather than ending the
                // list.
                industryInfo.setType(getIndustryJsonType(key));
                industryInfoList.add(industryInfo);
            }
        } catch (Exception e) {
        }
        return industryInfoList;
    }
    /**
     * Parses industry_json_type and returns the text form of the value under key, or an empty
     * string if the text is null, malformed or lacks the key. Unlike the helpers in
     * IncomeBusinessResult, a JSON null value comes back as the string "null", not as an empty
     * string.
     */
    public String getIndustryJsonType(String key) {
        try {
            JSONObject jsonObject = new JSONObject(getIndustry_json_type());
            String value = jsonObject.get(key) + "";
            return value;
        } catch (Exception e) {
        }
        return "";
    }
}
