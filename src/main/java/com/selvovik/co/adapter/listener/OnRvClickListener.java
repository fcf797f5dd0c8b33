/*
 * Declares a callback with no arguments for reacting to RecyclerView clicks.
 */
package com.selvovik.co.adapter.listener;

/**
 * recycleView点击事件
 */
public interface OnRvClickListener {
    void onRvClickListener();
}
