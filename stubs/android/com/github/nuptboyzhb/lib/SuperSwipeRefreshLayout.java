// Stand-in for com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout (served by no registry): pull-to-refresh
// with a header view of the app's own. It wraps one content view. Pulling down when the content is at its
// top slides the header in above the content and reports the distance; past the trigger distance
// onPullEnable(true) tells that letting go will refresh. Letting go there keeps the header shown and
// calls onRefresh() until setRefreshing(false); otherwise the header slides away.
package com.github.nuptboyzhb.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Only pull-down refresh is imitated. The library also has a footer view with push-up load-more
 * (setFooterView, setOnPushLoadMoreListener), which this stub lacks.
 */
public class SuperSwipeRefreshLayout extends FrameLayout {

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }

    private View mHeader;
    private OnPullRefreshListener mListener;
    private int mTrigger;
    private final int mTouchSlop;
    private boolean mRefreshing;
    private boolean mDragging;
    private boolean mPullEnable;
    private float mDownY;
    private int mOffset;

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTrigger = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    public void setHeaderView(View header) {
        if (mHeader != null) {
            removeView(mHeader);
        }
        mHeader = header;
        if (header != null) {
            addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        applyOffset(mOffset);
    }

    /** The pull distance (px) past which letting go refreshes. */
    public void setDistanceToTriggerSync(int distance) {
        mTrigger = distance;
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        mListener = listener;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /** Shows (true) or hides (false) the header as refreshing; does not call onRefresh(). */
    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        mDragging = false;
        // The header and content jump to their offset with no animation, unlike the library, which
        // animates the header into place.
        applyOffset(refreshing ? headerHeight() : 0);
    }

    private int headerHeight() {
        if (mHeader == null) {
            return 0;
        }
        if (mHeader.getHeight() > 0) {
            return mHeader.getHeight();
        }
        mHeader.measure(MeasureSpec.makeMeasureSpec(Math.max(getWidth(), 1), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return mHeader.getMeasuredHeight();
    }

    private View content() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i) != mHeader) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private void applyOffset(int offset) {
        mOffset = offset;
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
        if (mHeader != null) {
            mHeader.setTranslationY(offset - headerHeight());
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyOffset(mRefreshing ? headerHeight() : mOffset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                View content = content();
                if (ev.getY() - mDownY > mTouchSlop && (content == null || !content.canScrollVertically(-1))) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                int distance = (int) Math.max(0, (ev.getY() - mDownY) / 2);
                mDragging = true;
                applyOffset(distance);
                if (mListener != null) {
                    mListener.onPullDistance(distance);
                }
                boolean enable = distance >= mTrigger;
                if (enable != mPullEnable) {
                    mPullEnable = enable;
                    if (mListener != null) {
                        mListener.onPullEnable(enable);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                boolean refresh = mDragging && mPullEnable && ev.getActionMasked() == MotionEvent.ACTION_UP;
                mDragging = false;
                mPullEnable = false;
                if (refresh) {
                    setRefreshing(true);
                    if (mListener != null) {
                        mListener.onRefresh();
                    }
                } else {
                    applyOffset(0);
                }
                return true;
            }
            default:
                return true;
        }
    }
}
