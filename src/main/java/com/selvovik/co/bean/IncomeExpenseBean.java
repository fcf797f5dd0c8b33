/*
 * One income or expense line, read through IncomeExpenseInterf. Gson fills the fields from
 * snake_case keys. The setters let the relative, name, term count and amounts change, while the
 * category and sub-category ids keep the values they were loaded with.
 */
package com.selvovik.co.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One income/expense line of a credit request.
 */
public class IncomeExpenseBean implements IncomeExpenseInterf, Serializable {
    private String category_id;
    private String sub_category_id;
    private String relative_id;
    private String relative_name;
    /**
     * The JSON key is business_name, so a payload that sends only a key called name leaves this
     * field null.
     */
    @SerializedName("business_name")
    private String name;
    /**
     * terms is a primitive int, so a payload without it reads as 0 rather than null.
     */
    private int terms;
    /**
     * The amounts are BigDecimal, so decimal values stay exact; each stays null when its key is
     * absent.
     */
    private BigDecimal income;
    private BigDecimal expense;

    @Override
    public String getCategoryId() {
        return category_id;
    }

    @Override
    public String getSubCategoryId() {
        return sub_category_id;
    }

    @Override
    public String getRelativeId() {
        return relative_id;
    }

    @Override
    public String getRelativeName() {
        return relative_name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getTerms() {
        return terms;
    }

    @Override
    public BigDecimal getIncomeValue() {
        return income;
    }

    @Override
    public BigDecimal getExpenseValue() {
        return expense;
    }

    public void setRelative_id(String relative_id) {
        this.relative_id = relative_id;
    }

    public void setRelative_name(String relative_name) {
        this.relative_name = relative_name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTerms(int terms) {
        this.terms = terms;
    }

    public void setIncome(BigDecimal income) {
        this.income = income;
    }

    public void setExpense(BigDecimal expense) {
        this.expense = expense;
    }
}
