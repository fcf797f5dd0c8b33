/*
 * Exposes six string getters for currency, employer, income, position, address and phone.
 */
package com.selvovik.co.module.view;

public interface IWorking {
    String currency();
    String companyName();
    String monthIncome();
    String companyPosition();
    String companyAddress();
    String phoneNumber();
}
