/*
 * Exposes a user code and a password as strings for a caller to read.
 */
package com.selvovik.co.module.view;

public interface ILogin {
    String userCode();
    String password();
}
