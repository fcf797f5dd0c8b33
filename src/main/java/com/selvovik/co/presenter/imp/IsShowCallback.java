/*
 * Standalone callback, not tied to the network hooks, reporting an int code and a show string.
 */
package com.selvovik.co.presenter.imp;

public interface IsShowCallback {
    void getShowState(int code, String show);
}
