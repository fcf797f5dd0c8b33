/*
 * Holds one business-income record as a mutable bean. It has numeric fields for staff count,
 * income, expense, profit and business term, and string fields for ids, names, times and two JSON
 * texts. The two lookup helpers read those JSON texts on demand: each call parses research_text or
 * research_text_src afresh, fetches one key, and turns any failure or JSON null into an empty
 * string, so callers never see an exception. Nothing parsed is cached between calls, and toString
 * joins the field values into one line for logging.
 */
package com.selvovik.co.bean;

import java.util.List;

import org.json.JSONObject;

/**
 * Nothing is validated or derived: setters store values as given and getters return them
 * unchanged, so unset strings stay null and unset numbers stay 0 or 0.0. The class does not
 * implement Serializable, unlike IncomeBussiness and IncomeSalary.
 */
public class IncomeBusinessResult {

    private String uid;
    private String member_id;
    private String industry_id;
    private String industry_name;
    private String industry_place;
    /**
     * Raw JSON object text that getResearchTextSrc parses on every call; anything other than a
     * JSON object makes every lookup return an empty string.
     */
    private String research_text_src;
    private String industry_place_text;
    /**
     * Setting new text here changes later getResearchText results at once, since no parsed copy is
     * kept.
     */
    private String research_text;
    private int employees;
    /**
     * Income, expense and profit are stored independently; nothing here computes profit from
     * income minus expense, so a caller changing one value has to update profit itself if the
     * three should agree.
     */
    private double income;
    private double expense;
    private double profit;
    private int business_term;
    private int operator_type;
    private String operator_id;
    private String relative_id;
    private String relative_name;
    private String operator_name;
    private String create_time;
    private String update_time;
    /**
     * Plain doubles defaulting to 0.0, so an unset position cannot be told apart from one at
     * exactly 0.0.
     */
    private double coord_x;
    private double coord_y;
    private String address_detail;
    private List<ImageListBean> image_list;

    public int getBusiness_term() {
        return business_term;
    }

    public void setBusiness_term(int business_term) {
        this.business_term = business_term;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    public double getCoord_x() {
        return coord_x;
    }

    public double getCoord_y() {
        return coord_y;
    }

    public void setCoord_x(double coord_x) {
        this.coord_x = coord_x;
    }

    public void setCoord_y(double coord_y) {
        this.coord_y = coord_y;
    }

    public String getResearch_text_src() {
        return research_text_src;
    }

    public void setResearch_text_src(String research_text_src) {
        this.research_text_src = research_text_src;
    }

    public String getRelative_id() {
        return relative_id;
    }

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

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getIndustry_id() {
        return industry_id;
    }

    public void setIndustry_id(String industry_id) {
        this.industry_id = industry_id;
    }

    public String getIndustry_name() {
        return industry_name;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    public String getIndustry_place() {
        return industry_place;
    }

    public void setIndustry_place(String industry_place) {
        this.industry_place = industry_place;
    }

    public String getIndustry_place_text() {
        return industry_place_text;
    }

    public void setIndustry_place_text(String industry_place_text) {
        this.industry_place_text = industry_place_text;
    }

    public String getResearch_text() {
        return research_text;
    }

    public void setResearch_text(String research_text) {
        this.research_text = research_text;
    }

    public int getEmployees() {
        return employees;
    }

    public void setEmployees(int employees) {
        this.employees = employees;
    }

    public double getIncome() {
        return income;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public double getExpense() {
        return expense;
    }

    public void setExpense(double expense) {
        this.expense = expense;
    }

    public double getProfit() {
        return profit;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public int getOperator_type() {
        return operator_type;
    }

    public void setOperator_type(int operator_type) {
        this.operator_type = operator_type;
    }

    public String getOperator_id() {
        return operator_id;
    }

    public void setOperator_id(String operator_id) {
        this.operator_id = operator_id;
    }

    public String getOperator_name() {
        return operator_name;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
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

    /**
     * Returns the stored list reference itself, so changes made through it alter this bean's list;
     * it is null if never set.
     */
    public List<ImageListBean> getImage_list() {
        return image_list;
    }

    public void setImage_list(List<ImageListBean> image_list) {
        this.image_list = image_list;
    }
    /**
     * Parses research_text into a JSONObject and returns the text form of the value under key.
     * Example: with research_text {"a":5,"b":null}, key "a" gives "5", key "b" gives "" because
     * JSON null prints as "null", and key "c" gives "" because get throws for a missing key.
     */
    public String getResearchText(String key) {
        try {
            String value = String.valueOf(new JSONObject(getResearch_text()).get(key));
            // Any value whose text is exactly null, whether JSON null or the string "null",
            // becomes empty, matching the missing-key result.
            if ("null".equals(value)) value = "";
            return value;
        }catch (Exception e){
        }
        // Reached when parsing fails, research_text is null or the key is missing; the exception
        // is dropped without logging.
        return "";
    }
    /**
     * Same lookup as getResearchText but over research_text_src, with the same empty-string
     * results for JSON null, missing keys or unparsable text.
     */
    public String getResearchTextSrc(String key) {
        try {
            String value = String.valueOf(new JSONObject(getResearch_text_src()).get(key));
            if ("null".equals(value)) value = "";
            return value;
        }catch (Exception e){
        }
        return "";
    }
    /**
     * Strings appear in single quotes and print as null when unset; image_list uses the list's own
     * toString.
     */
    @Override
    public String toString() {
        return "IncomeBusinessResult{" +
                "uid='" + uid + '\'' +
                ", member_id='" + member_id + '\'' +
                ", industry_id='" + industry_id + '\'' +
                ", industry_name='" + industry_name + '\'' +
                ", industry_place='" + industry_place + '\'' +
                ", research_text_src='" + research_text_src + '\'' +
                ", industry_place_text='" + industry_place_text + '\'' +
                ", research_text='" + research_text + '\'' +
                ", employees=" + employees +
                ", income=" + income +
                ", expense=" + expense +
                ", profit=" + profit +
                ", business_term=" + business_term +
                ", operator_type=" + operator_type +
                ", operator_id='" + operator_id + '\'' +
                ", relative_name='" + relative_name + '\'' +
                ", operator_name='" + operator_name + '\'' +
                ", create_time='" + create_time + '\'' +
                ", update_time='" + update_time + '\'' +
                ", coord_x=" + coord_x +
                ", coord_y=" + coord_y +
                ", address_detail='" + address_detail + '\'' +
                ", image_list=" + image_list +
                '}';
    }
}
