package com.selvovik.co.module.listeners;

/**
 * Carries no arguments, so the receiver must read any location state itself.
 */
public interface LocationServiceListener {
    /**
     * GPS open listener.
     */
    void gpsOpenListener();

}
