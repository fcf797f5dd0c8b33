/*
 * A 3x3 pattern pad, drawn centred in a square of the view's smaller side. Touch events add each
 * dot the finger passes over to an ordered list, skipping dots already in it. On release the list
 * goes to the listener as an int array. onDraw renders lines between the chosen dots, a trailing
 * line to the finger, and each dot grey or coloured. reset either clears the list or keeps it on
 * screen in red.
 */
package com.selvovik.co.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 gesture pad. The finger joins dots; on release the listener gets the cells in drawing
 * order, numbered 0-8 row by row (the form PreferenceUtil keeps the gesture password in).
 */
public class GestureLockView extends View {
    /**
     * Chosen cells in the order they were reached; the contains checks keep each cell in the list
     * at most once.
     */
    private final List<Integer> mCells = new ArrayList<>();
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A negative x means no finger is down, so onDraw draws no trailing line.
     */
    private float mTouchX = -1, mTouchY = -1;
    private boolean mError;
    private OnGestureListener mListener;

    public interface OnGestureListener {
        void onComplete(int[] cells);
    }

    public GestureLockView(Context context) {
        this(context, null);
    }

    public GestureLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnGestureListener(OnGestureListener listener) {
        mListener = listener;
    }

    /** Clears the pattern; with error true the last pattern stays, drawn in red, until a touch. */
    public void reset(boolean error) {
        mError = error;
        if (!error) {
            mCells.clear();
        }
        invalidate();
    }

    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int cell) {
        // The 3x3 block is centred in the spare space: in a 900 by 600 view, cells are 200 px, the
        // block starts 150 px from the left, and cell 4 sits at (450, 300).
        return (getWidth() - cellSize() * 3) / 2 + (cell % 3 + 0.5f) * cellSize();
    }

    private float centerY(int cell) {
        return (getHeight() - cellSize() * 3) / 2 + (cell / 3 + 0.5f) * cellSize();
    }

    /** The cell whose dot lies under (x, y), or -1. */
    private int cellAt(float x, float y) {
        // A hit counts only within a third of a cell from a dot's centre, so passing through the
        // gap between dots selects nothing.
        float radius = cellSize() / 3;
        for (int cell = 0; cell < 9; cell++) {
            if (Math.hypot(x - centerX(cell), y - centerY(cell)) < radius) {
                return cell;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch drops any pattern kept by reset(true), along with its red colour.
                mError = false;
                mCells.clear();
                // fall through
            case MotionEvent.ACTION_MOVE:
                int cell = cellAt(event.getX(), event.getY());
                if (cell >= 0 && !mCells.contains(cell)) {
                    mCells.add(cell);
                }
                mTouchX = event.getX();
                mTouchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                mTouchX = -1;
                // A release that touched no dot reports nothing.
                if (!mCells.isEmpty() && mListener != null) {
                    int[] cells = new int[mCells.size()];
                    for (int i = 0; i < cells.length; i++) {
                        cells[i] = mCells.get(i);
                    }
                    mListener.onComplete(cells);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mTouchX = -1;
                mCells.clear();
                break;
        }
        invalidate();
        // Returning true is what keeps the view receiving the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = mError ? Color.RED : Color.rgb(0x21, 0x96, 0xF3);
        mLinePaint.setColor(color);
        for (int i = 1; i < mCells.size(); i++) {
            canvas.drawLine(centerX(mCells.get(i - 1)), centerY(mCells.get(i - 1)),
                    centerX(mCells.get(i)), centerY(mCells.get(i)), mLinePaint);
        }
        if (!mCells.isEmpty() && mTouchX >= 0) {
            int last = mCells.get(mCells.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), mTouchX, mTouchY, mLinePaint);
        }
        for (int cell = 0; cell < 9; cell++) {
            mDotPaint.setColor(mCells.contains(cell) ? color : Color.LTGRAY);
            canvas.drawCircle(centerX(cell), centerY(cell), cellSize() / 8, mDotPaint);
        }
    }
}
