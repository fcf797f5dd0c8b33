/*
 * Exposes four string getters (phone, country, relationship, account) that a caller reads as
 * member input.
 */
package com.selvovik.co.module.view;

public interface IAddmember {
    String memberPhone();
    String country();
    String relationship();
    String memberAccount();
}
