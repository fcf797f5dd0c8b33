// Stand-in for com.flyco.labelview.LabelView (FlycoLabelView, served by no registry): a corner ribbon, a
// coloured band across the top-right corner of its area carrying a short text.
package com.flyco.labelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class LabelView extends View {

    private final Paint mBand = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private String mLabel = "";

    public LabelView(Context context) {
        this(context, null);
    }

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBand.setColor(Color.parseColor("#FF4081"));
        mText.setColor(Color.WHITE);
        mText.setTextAlign(Paint.Align.CENTER);
        setTextSize(11);
    }

    public void setText(String text) {
        mLabel = text == null ? "" : text;
        invalidate();
    }

    public void setBgColor(int color) {
        mBand.setColor(color);
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(int sp) {
        mText.setTextSize(sp * getResources().getDisplayMetrics().scaledDensity);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float band = size * 0.35f;
        float w = getWidth();
        // the band runs from the top edge to the right edge, across the corner
        mPath.reset();
        mPath.moveTo(w - size, 0);
        mPath.lineTo(w - size + band, 0);
        mPath.lineTo(w, size - band);
        mPath.lineTo(w, size);
        mPath.close();
        canvas.drawPath(mPath, mBand);
        canvas.save();
        float cx = w - size / 2 + band / 4, cy = size / 2 - band / 4;
        canvas.rotate(45, cx, cy);
        canvas.drawText(mLabel, cx, cy - (mText.descent() + mText.ascent()) / 2, mText);
        canvas.restore();
    }
}
