// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (SmartRefreshLayout 1.1.x, served by no registry),
// built on the support library's SwipeRefreshLayout. It wraps one content view (a list):
// - pull down at the top of the content: the refresh spinner shows and OnRefreshListener.onRefresh runs,
//   until finishRefresh();
// - pull up at the end of the content, or scroll the content to its end: OnLoadMoreListener.onLoadMore runs
//   once, until finishLoadMore(). Load more is on once a load-more listener is set, as in the library.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    // fully qualified: SwipeRefreshLayout's own nested OnRefreshListener would hide an import
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mLoading;
    private float mDownY;
    private final int mTouchSlop;

    private boolean mAtEnd;
    /** Starts a load-more when the content scrolls down to its end (once per arrival there). */
    private final ViewTreeObserver.OnScrollChangedListener mScrollWatcher = () -> {
        View content = content();
        boolean atEnd = content != null && content.canScrollVertically(-1) && !content.canScrollVertically(1);
        if (atEnd && !mAtEnd) {
            loadMore();
        }
        mAtEnd = atEnd;
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        super.setOnRefreshListener(() -> {
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            } else {
                setRefreshing(false);
            }
        });
    }

    public SmartRefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        setEnabled(enabled);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> setRefreshing(false), Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoading = false;
        return this;
    }

    /** Shows the spinner and runs the refresh listener, as if the user had pulled. */
    public boolean autoRefresh() {
        if (!isEnabled() || isRefreshing() || mLoading) {
            return false;
        }
        setRefreshing(true);
        post(() -> {
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            } else {
                setRefreshing(false);
            }
        });
        return true;
    }

    /** True while a load-more started and finishLoadMore() has not been called. */
    public boolean isLoading() {
        return mLoading;
    }

    private View content() {
        // the spinner view is child 0, added by SwipeRefreshLayout; the content comes after it
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    private void loadMore() {
        if (mLoadMoreListener != null && !mLoading && !isRefreshing()) {
            mLoading = true;
            mLoadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                View content = content();
                if (mDownY - ev.getY() > mTouchSlop && (content == null || !content.canScrollVertically(1))) {
                    loadMore();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollWatcher);
        super.onDetachedFromWindow();
    }
}
