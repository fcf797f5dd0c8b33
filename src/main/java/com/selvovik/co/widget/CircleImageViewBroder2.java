/*
 * Draws a white ring, two dp wide, on top of the circle-clipped image, using the parent's centre
 * and radius.
 */
package com.selvovik.co.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * A round head photo with a white ring around it.
 */
public class CircleImageViewBroder2 extends CircleImageView {

    private final Paint mBorder = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleImageViewBroder2(Context context) {
        this(context, null);
    }

    public CircleImageViewBroder2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBorder.setStyle(Paint.Style.STROKE);
        mBorder.setColor(Color.WHITE);
        mBorder.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius shrinks by half the stroke so the whole ring lies inside the clip circle;
        // with a 40 px radius and a 4 px stroke, the ring is drawn at 38.
        canvas.drawCircle(centerX(), centerY(), radius() - mBorder.getStrokeWidth() / 2, mBorder);
    }
}
