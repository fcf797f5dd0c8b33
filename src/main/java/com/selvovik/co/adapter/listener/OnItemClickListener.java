/*
 * Callback that receives the adapter position of a clicked list row.
 */
package com.selvovik.co.adapter.listener;

public interface OnItemClickListener {
    void OnItemClickListener(int position);
}
