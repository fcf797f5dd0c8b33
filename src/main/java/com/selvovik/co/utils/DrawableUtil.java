/*
 * Builds rounded solid-color shapes and combines three of them into a state list for button
 * backgrounds.
 */
package com.selvovik.co.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public class DrawableUtil {
    /**
     * States are matched in the order added and the first match wins. A pressed button shows
     * disabledColor, an enabled one enabledColor, and the empty set catches the rest, such as a
     * disabled button, with normalColor.
     */
    public static Drawable getPressedSelector(int normalColor,
                                              int enabledColor, int disabledColor, int cornerRadius) {
        GradientDrawable normal = createShape(normalColor, cornerRadius);
        GradientDrawable pressed = createShape(disabledColor, cornerRadius);
        GradientDrawable enabled = createShape(enabledColor, cornerRadius);

        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        drawable.addState(new int[]{android.R.attr.state_enabled}, enabled);
        drawable.addState(new int[]{}, normal);
        return drawable;

    }

    /**
     * cornerRadius is in pixels, as GradientDrawable expects.
     */
    public static GradientDrawable createShape(int color, int cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(color);

        return drawable;
    }
}
