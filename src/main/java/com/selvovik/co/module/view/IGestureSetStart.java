/*
 * Exposes one string getter, password, for a caller to read.
 */
package com.selvovik.co.module.view;

public interface IGestureSetStart {
    String password();
}
