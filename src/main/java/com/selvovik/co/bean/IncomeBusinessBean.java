/*
 * Serializable entry in a business income list. It carries the same industry descriptors as
 * IncomeBusiness, with state kept as text, plus a KH JSON variant, member and industry ids, a
 * total profit and a list of per-research profit rows held in the nested ResearchListBean. The
 * class only stores values: nothing here parses the JSON fields or adds up research_list into
 * total_profit.
 */
package com.selvovik.co.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 企业经济情况列表
 */
public class IncomeBusinessBean implements Serializable {

    private String uid; //行业ID
    private String industry_name;//行业名称
    private String industry_category; //行业类型
    private String industry_name_json; //行业详情
    private String industry_code; //分类码
    private String industry_json; //分类json
    private String industry_json_kh; //分类KH json
    private String industry_json_type; //分类json各项的类型
    private String credit_rate; //利润率
    /**
     * state is text here, while IncomeBusiness keeps it as an int, so moving a value between the
     * two classes needs a parse or a String.valueOf.
     */
    private String state; //状态
    private String creator_id; //创建Id
    private String creator_name; //创建人名称
    private String create_time; //创建日期
    private String update_time; //更新日期
    private String member_id;

    private String industry_id;
    /**
     * total_profit defaults to 0.0 and holds only what setTotal_profit stored. It is not computed
     * from the research_list profits.
     */
    private double total_profit; //利润
    /**
     * research_list stays null until it is set. Java serialization of this bean also needs the
     * List implementation and its elements to be serializable; ResearchListBean is.
     */
    private List<ResearchListBean> research_list;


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

    public String getIndustry_json_kh() {
        return industry_json_kh;
    }

    public void setIndustry_json_kh(String industry_json_kh) {
        this.industry_json_kh = industry_json_kh;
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

    public String getState() {
        return state;
    }

    public void setState(String state) {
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

    public double getTotal_profit() {
        return total_profit;
    }

    public void setTotal_profit(double total_profit) {
        this.total_profit = total_profit;
    }

    public List<ResearchListBean> getResearch_list() {
        // The stored list itself is returned, so a caller that adds or removes items changes this
        // bean's list.
        return research_list;
    }

    /**
     * The given list reference is kept as is, without a copy, so later changes by the caller show
     * up here.
     */
    public void setResearch_list(List<ResearchListBean> research_list) {
        this.research_list = research_list;
    }

    /**
     * One research row under an income entry, made serializable so that it can travel inside the
     * parent bean's research_list.
     */
    public static class ResearchListBean implements Serializable {

        private String branch_code;
        private String research_id; //研究ID
        /**
         * This profit is text, while the parent's total_profit is a double, so comparing or
         * summing them needs a numeric parse.
         */
        private String profit; //利润

        public String getResearch_id() {
            return research_id;
        }

        public void setResearch_id(String research_id) {
            this.research_id = research_id;
        }

        public String getBranch_code() {
            return branch_code;
        }

        public void setBranch_code(String branch_code) {
            this.branch_code = branch_code;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        @Override
        public String toString() {
            // The text lists all three fields, and a field that was never set appears as null.
            return "ResearchListBean{" +
                    "branch_code='" + branch_code + '\'' +
                    ", research_id='" + research_id + '\'' +
                    ", profit='" + profit + '\'' +
                    '}';
        }
    }
}
