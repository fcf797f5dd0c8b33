/*
 * Callback carrying the list position of an item to delete.
 */
package com.selvovik.co.adapter.listener;

public interface OnDeleteClickListener {
    void onDeleteClickListener(int position);
}
