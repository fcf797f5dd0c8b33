/*
 * Callback that receives a list of android.location.Address results from its caller.
 */
package com.selvovik.co.module.view;

import android.location.Address;

import java.util.List;

public interface ILocationCallback {
    void getLocation(List<Address> addresses);
}
