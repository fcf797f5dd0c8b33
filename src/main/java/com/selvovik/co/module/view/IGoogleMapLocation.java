/*
 * Pairs a location string getter with four lifecycle hooks the implementer must provide.
 */
package com.selvovik.co.module.view;

public interface IGoogleMapLocation {
    String location();

    void onPause();

    void onResume();

    void onStart();

    void onStop();
}
