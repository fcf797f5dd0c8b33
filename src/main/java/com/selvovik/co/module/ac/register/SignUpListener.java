/*
 * Lets a step fragment report the id of the button pressed.
 */
package com.selvovik.co.module.ac.register;

public interface SignUpListener {

    void signUpClick(int btnId);

}
