package com.selvovik.co.bean.task;

import java.io.Serializable;

/**
 * Totals for one currency: number of contracts and their credit.
 */
public class AdvanceTrackingTotalBean implements Serializable {
    private String currency;
    private int num;
    private double credit;

    public String getCurrency() {
        return currency;
    }

    public int getNum() {
        return num;
    }

    public double getCredit() {
        return credit;
    }
}
