package com.selvovik.co.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * A photo that shows its upload progress: while uploading, the part not yet sent is shaded and
 * the percentage is written in the middle.
 */
public class ProgressImageView extends AppCompatImageView {

    private final Paint mShade = new Paint();
    private final Paint mText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mInProgress;
    private int mProgress;

    public ProgressImageView(Context context) {
        this(context, null);
    }

    public ProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShade.setColor(Color.argb(150, 0, 0, 0));
        mText.setColor(Color.WHITE);
        mText.setTextAlign(Paint.Align.CENTER);
        mText.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** Shows the shade at 0 %. */
    public void startProgress() {
        mInProgress = true;
        mProgress = 0;
        invalidate();
    }

    /** Sets the percentage sent (clamped to 0..100). */
    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /** Removes the shade, whether the upload ended well or not. */
    public void closeProgress() {
        mInProgress = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mInProgress) {
            canvas.drawRect(0, 0, getWidth(), getHeight() * (100 - mProgress) / 100f, mShade);
            float y = getHeight() / 2f - (mText.descent() + mText.ascent()) / 2;
            canvas.drawText(mProgress + "%", getWidth() / 2f, y, mText);
        }
    }
}
