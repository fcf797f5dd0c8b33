/*
 * Exposes a country code and a phone number as strings for a caller.
 */
package com.selvovik.co.module.view;

public interface ISignUp1 {
    String countryCode();
    String phoneNumber();
}
