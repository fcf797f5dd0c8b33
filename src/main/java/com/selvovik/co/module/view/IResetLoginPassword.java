/*
 * Exposes old, new and confirmation password strings; any comparison between them is the caller's
 * job.
 */
package com.selvovik.co.module.view;

public interface IResetLoginPassword {
    String oldPassword();
    String newPassword();
    String confirmPassword();
}
