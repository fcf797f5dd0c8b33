/*
 * Exposes four string getters (phone, phone code, account, cid) for a caller to read.
 */
package com.selvovik.co.module.view;

public interface ISearch {
    String phone();
    String phoneCode();
    String account();
    String cid();

}
