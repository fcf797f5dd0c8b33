/*
 * Read-only view of a contract list row with twelve String getters. CustomContractListItem
 * implements it and returns formatted text from the balance getters.
 */
package com.selvovik.co.bean.custom;

public interface ICustomContractListItem {
    String getRequestStatus();
    String getObjGuid();
    String getClassification();
    String getPrincipalBalance();
    String getDisplayName();
    String getContractSn();
    String getContractID();
    String getMemberID();
    String getDisbursedBalance();
    String getDisbursableDate();
    String getCurrency();
    String getRequestId();
}
