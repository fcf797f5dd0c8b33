// Stand-in for com.daimajia.swipe.SwipeLayout (AndroidSwipeLayout, served by no registry): a list row whose
// top view (the surface, the last child) slides left under the finger to uncover the view(s) beneath it
// (the first child, e.g. edit/delete buttons), which sit at the right edge. Let go past half way and it
// stays open, else it closes. With setClickToClose(true) a tap on the surface of an open row closes it.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Only a leftward swipe that uncovers views at the right edge is handled here. The library also
 * offers left, top and bottom drag edges and its LayDown and PullOut show modes.
 */
public class SwipeLayout extends FrameLayout {

    private final int mTouchSlop;
    private boolean mClickToClose;
    private boolean mOpen;
    private boolean mDragging;
    private float mDownX;
    private float mDownY;
    private float mStartOffset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setClickToClose(boolean clickToClose) {
        mClickToClose = clickToClose;
    }

    /**
     * The row jumps straight to its end position with no settle animation, and this open() and
     * close() are private and notify no listeners. The library's public open() and close() animate
     * by default and report to SwipeListeners.
     */
    private void open() {
        mOpen = true;
        setOffset(-revealWidth());
    }

    private void close() {
        mOpen = false;
        setOffset(0);
    }

    private View surface() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private View bottom() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private int revealWidth() {
        View bottom = bottom();
        return bottom == null ? 0 : Math.min(bottom.getMeasuredWidth(), getWidth());
    }

    private void setOffset(float offset) {
        View surface = surface();
        if (surface != null) {
            surface.setTranslationX(Math.max(-revealWidth(), Math.min(0, offset)));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View under = bottom();
        if (under != null) {
            int w = revealWidth();
            int width = right - left;
            under.layout(width - getPaddingRight() - w, under.getTop(), width - getPaddingRight(), under.getBottom());
        }
        setOffset(mOpen ? -revealWidth() : 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                View surface = surface();
                mStartOffset = surface == null ? 0 : surface.getTranslationX();
                // an open row takes a tap on its surface to close itself
                return mOpen && mClickToClose && surface != null && ev.getX() < surface.getRight() + surface.getTranslationX();
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return mDragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (!mDragging && Math.abs(dx) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    setOffset(mStartOffset + dx);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                View surface = surface();
                if (!mDragging) {
                    if (mOpen && mClickToClose) {
                        close();
                    }
                } else if (surface != null && surface.getTranslationX() < -revealWidth() / 2f) {
                    open();
                } else {
                    close();
                }
                mDragging = false;
                return true;
            default:
                return true;
        }
    }
}
