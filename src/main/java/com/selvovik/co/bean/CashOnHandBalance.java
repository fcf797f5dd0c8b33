/*
 * Pairs a currency code with the amount held in it.
 */
package com.selvovik.co.bean;

import java.io.Serializable;

/**
 * The cash an officer holds in one currency.
 */
public class CashOnHandBalance implements Serializable {
    private String currency;
    /**
     * Stored as a double, so sums of amounts can carry binary rounding error, for example 0.1 +
     * 0.2.
     */
    private double amount;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
