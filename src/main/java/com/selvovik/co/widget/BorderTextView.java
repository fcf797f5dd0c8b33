/*
 * Draws a text label with a rounded border after the text, in the current text colour, so changing
 * the text colour recolours both; default padding is added only when the layout gives none.
 */
package com.selvovik.co.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A label framed by a rounded border drawn in its own text colour (client state tags); the
 * content colour sets both.
 */
public class BorderTextView extends AppCompatTextView {

    private final Paint mBorder = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mDensity;

    public BorderTextView(Context context) {
        this(context, null);
    }

    public BorderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mBorder.setStyle(Paint.Style.STROKE);
        // The stroke is one dp wide; onDraw insets the rectangle by half of it so the stroke is
        // not cut off at the view's edges.
        mBorder.setStrokeWidth(mDensity);
        int horizontal = (int) (6 * mDensity), vertical = (int) (2 * mDensity);
        // The 6 dp by 2 dp default applies only when both left and top padding are zero, so
        // padding set in the layout wins.
        if (getPaddingLeft() == 0 && getPaddingTop() == 0) {
            setPadding(horizontal, vertical, horizontal, vertical);
        }
    }

    public void setContentColorResource(int colorRes) {
        setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = mBorder.getStrokeWidth() / 2;
        mRect.set(half, half, getWidth() - half, getHeight() - half);
        // Read on every draw, so a state change that alters the text colour, such as pressed, also
        // recolours the border.
        mBorder.setColor(getCurrentTextColor());
        canvas.drawRoundRect(mRect, 3 * mDensity, 3 * mDensity, mBorder);
    }
}
