/*
 * Builds a sideways shake whose distance is fixed in dp, converted once with the screen density
 * read at construction.
 */
package com.selvovik.co.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * Small view animations.
 */
public class CommonAnimationUtil {

    private final float mDensity;

    public CommonAnimationUtil(Context context) {
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    /** Shakes the view sideways a few times (a wrong input). */
    public void setShakeAnimation(View view) {
        // 8 dp in px, e.g. 16 px at density 2; CycleInterpolator(4) swings the view there and back
        // four times within the 500 ms, ending where it started.
        TranslateAnimation shake = new TranslateAnimation(0, 8 * mDensity, 0, 0);
        shake.setInterpolator(new CycleInterpolator(4));
        shake.setDuration(500);
        view.startAnimation(shake);
    }
}
