/*
 * A divider works in two steps. getItemOffsets reserves mDividerHeight pixels after every child,
 * and onDraw then paints a rectangle of the shared divider colour into that reserved gap for each
 * child now on screen. Both steps test the same orientation value, so the gap and the line always
 * fall on the same side.
 */
package com.selvovik.co.adapter.rvdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selvovik.co.R;

/**
 * A divider line between the rows of a list: orientation VERTICAL (1) draws a line under each row,
 * HORIZONTAL (0) one right of each column. The line is 1 px unless a height in px is given.
 */
public class RvItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Any value other than LinearLayoutManager.VERTICAL is handled as horizontal.
     */
    private final int mOrientation;
    private final int mDividerHeight;
    private final Paint mPaint = new Paint();

    public RvItemDecoration(Context context, int orientation) {
        this(context, orientation, 1);
    }

    public RvItemDecoration(Context context, int orientation, int dividerHeight) {
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        // The colour is resolved once, here, from the context that is passed in; a later theme
        // change does not affect a divider that already exists.
        mPaint.setColor(ContextCompat.getColor(context, R.color.shared_divider));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(android.graphics.Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // This adds the gap below every row, the last row included. With a height of 2, each
            // row is pushed 2 px further from the row after it.
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only children that are laid out now are walked, so lines are drawn for the rows on
        // screen and not for the whole data set.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // The line starts below the child's bottom margin. For example, a bottom at y=100,
                // a margin of 8 and a height of 2 paint from y=108 to y=110, across the width
                // between the list's left and right padding.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDividerHeight, mPaint);
            } else {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + mDividerHeight, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
