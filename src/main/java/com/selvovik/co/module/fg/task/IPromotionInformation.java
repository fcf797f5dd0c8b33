/*
 * Declares string accessors for a client's name, address parts and phone, plus a loan's size and
 * currency.
 */
package com.selvovik.co.module.fg.task;

interface IPromotionInformation {
    //用户信息
    String clientName();
    String addressGroup();
    String detail();
    String houseNumber();
    String street();
    String village();
    String province();
    String district();
    String city();
    String phone();
    //贷款信息
    String loanSize();
    String currency();
}
