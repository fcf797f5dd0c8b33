/*
 * Carries four caption strings, one each for the business name, business place, income and expense
 * parts of the income-business form, and exposes them only through getters.
 */
package com.selvovik.co.bean;

import java.io.Serializable;

/**
 * Labels (titles) of the income-business research form.
 */
public class IncomeBusinessLabel implements Serializable {
    private String business_name_label;
    private String business_place_label;
    private String income_label;
    private String expense_label;

    public String getBusiness_name_label() {
        return business_name_label;
    }

    public String getBusiness_place_label() {
        return business_place_label;
    }

    public String getIncome_label() {
        return income_label;
    }

    public String getExpense_label() {
        return expense_label;
    }
}
