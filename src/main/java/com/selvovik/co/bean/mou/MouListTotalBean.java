/*
 * Serializable totals for a contract list: contract and loan counts as ints and the principal
 * balance total as a double, each with a getter and setter.
 */
package com.selvovik.co.bean.mou;

import java.io.Serializable;

public class MouListTotalBean implements Serializable {
    private int total_mou;

    public int getTotal_mou() {
        return total_mou;
    }

    public void setTotal_mou(int total_mou) {
        this.total_mou = total_mou;
    }

    private int total_loan;

    public int getTotal_loan() {
        return total_loan;
    }

    public void setTotal_loan(int total_loan) {
        this.total_loan = total_loan;
    }

    /**
     * A double, so fractional balances are kept; it reads 0.0 when absent.
     */
    private double total_principal_balance;

    public double getTotal_principal_balance() {
        return total_principal_balance;
    }

    public void setTotal_principal_balance(double total_principal_balance) {
        this.total_principal_balance = total_principal_balance;
    }
}
