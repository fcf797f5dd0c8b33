/*
 * Exposes three string getters, two names and an ID number, for a caller.
 */
package com.selvovik.co.module.view;

public interface IIdCard {
    String khName();
    String englishName();
    String idNumber();
}
