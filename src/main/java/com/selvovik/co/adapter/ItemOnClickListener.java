/*
 * Callbacks for one item or a list; both default to doing nothing.
 */
package com.selvovik.co.adapter;

import java.util.List;

public interface ItemOnClickListener<T> {
    default void callback(T item) {
    }

    default void callback(List<T> list) {
    }

}
