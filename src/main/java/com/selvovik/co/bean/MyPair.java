/*
 * A mutable two-value holder; first and second are public fields and may be null.
 */
package com.selvovik.co.bean;

public class MyPair<F, S> {
    public F first;
    public S second;
    public MyPair(F f, S s) {
        first = f;
        second = s;
    }

}
