/*
 * Callback that hands a latitude and longitude pair, both doubles, to its implementer.
 */
package com.selvovik.co.module.view;

public interface IGoogleMapResult {
    void locationData(double latitude ,double longitude);
}
