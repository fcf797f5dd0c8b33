/*
 * An image view clipped to a circle whose centre and radius come from the content area inside the
 * padding; subclasses reuse the same three helpers to draw over it.
 */
package com.selvovik.co.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView cut to the largest circle that fits in it (head photos).
 */
public class CircleImageView extends AppCompatImageView {

    private final Path mClip = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    protected float radius() {
        // Half the smaller content side: a 100 by 80 px content area gives a radius of 40, so the
        // circle never passes the shorter side.
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    protected float centerX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    protected float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mClip.reset();
        mClip.addCircle(centerX(), centerY(), radius(), Path.Direction.CW);
        // Save and restore bracket the clip so that it applies only to the image, not to anything
        // the canvas draws afterwards.
        canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
