/*
 * An image view that clips its drawing to a rectangle with 6 dp corners covering the whole view;
 * the clip path is rebuilt on each draw so it follows size changes.
 */
package com.selvovik.co.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView with rounded corners (client photos).
 */
public class RoundImageView extends AppCompatImageView {

    private final Path mClip = new Path();
    private final RectF mRect = new RectF();
    private final float mRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = 6 * context.getResources().getDisplayMetrics().density;
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        mClip.reset();
        mClip.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // The clip is saved and restored around the image drawing only, leaving the canvas
        // unclipped for later drawing.
        canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
