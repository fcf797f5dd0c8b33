/*
 * Exposes seventeen string getters spanning login credentials, personal details, work and industry
 * codes, four id values and address parts, all returned as raw strings.
 */
package com.selvovik.co.module.view;

public interface ISignUp2 {
    String loginAccount();
    String password();
    String againPassword();
    String brithday();
    String englishName();
    String grender();
    String idNumber();
    String maritalStatus();
    String workTypeCode();

    String industryCode();


    String id1();
    String id2();
    String id3();
    String id4();

    String addressGroup();
    String houseNo();
    String street();




}
