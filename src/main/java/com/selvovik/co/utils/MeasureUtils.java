package com.selvovik.co.utils;

import android.content.Context;

/**
 * Converts sizes between dp and px for the screen of the given context.
 */
public class MeasureUtils {

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
