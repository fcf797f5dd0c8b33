/*
 * Exposes a single login password string for a caller to read.
 */
package com.selvovik.co.module.view;

public interface ITradingSetInputmember {
    String loginPassword();

}
