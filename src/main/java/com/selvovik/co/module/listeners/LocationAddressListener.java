/*
 * Callback contract that hands one address string to its implementer.
 */
package com.selvovik.co.module.listeners;

public interface LocationAddressListener {
    void addressInfo(String address);
}
