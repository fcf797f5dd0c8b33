/*
 * Gives network-backed activities a shared way to show and hide a blocking loading dialog, to
 * report request errors, and to dress a SuperSwipeRefreshLayout with a pull-down header. The
 * INetworkCallback hooks are driven by a request. onShowing builds one LoadingDialog when none
 * exists and shows it. onHideing dismisses it and drops the reference, so the next onShowing
 * builds a fresh one. The header's views are kept in fields that the refresh listener reads each
 * time it fires, so the header follows the most recent setPullDownRefreshDownListener call.
 */
package com.selvovik.co.module.base;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.selvovik.co.R;
import com.selvovik.co.presenter.imp.base.INetworkCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.widget.dialog.LoadingDialog;

public abstract class NetworkBaseActivity extends BaseActivity implements INetworkCallback {

    /**
     * Header views from the latest setPullDownRefreshDownListener call; the anonymous refresh
     * listener reads these fields when it fires, not when it was created.
     */
    private ProgressBar mPbPullDown;
    private TextView mTvPullDownContent;
    private ImageView mIvPullDownImg;
    private RelativeLayout mRlPullDown;
    private LoadingDialog mLoadingDialog;

    public interface RefreshDataListener {
        void refreshData();
    }

    @Override
    public void onShowing() {
        // A dialog cannot be shown over an activity that is finishing or destroyed, so a late
        // request callback does nothing here.
        if (isActivityUnavailable()) {
            return;
        }

        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this, false);
        }
        // The isShowing check keeps repeated onShowing calls from showing the same dialog twice.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void onHideing() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            // A dismiss that throws IllegalArgumentException is logged instead of crashing. The
            // finally block nulls the field either way, so onShowing starts with a new dialog
            // after any hide of a showing dialog.
            try {
                mLoadingDialog.dismiss();
            } catch (IllegalArgumentException e) {
                Log.e("NetworkBaseActivity", "dismiss loading dialog failed", e);
            } finally {
                mLoadingDialog = null;
            }
        }
    }

    private boolean isActivityUnavailable() {
        return isFinishing() || isDestroyed();
    }

    @Override
    public void onFailed(int errorCode, String errorMessage) {
        AppUtil.errorHint(this, errorCode, errorMessage, getWindow().getDecorView());
    }

    /**
     * publish video error
     *
     * @param errorCode:    error code
     * @param errorMessage: error message
     */
    public void onPublishError(int errorCode, String errorMessage) {
        AppUtil.videoErrorHint(this, errorCode, errorMessage, getWindow().getDecorView());
    }

    public void setPullDownRefreshDownListener(int colorResource, SuperSwipeRefreshLayout swipeRefreshLayout, final RefreshDataListener listener) {
        // Inflated with no parent; the refresh layout takes the view as its header below.
        final View headerView = LayoutInflater.from(swipeRefreshLayout.getContext()).inflate(R.layout.layout_head, null);
        mRlPullDown = headerView.findViewById(R.id.head_container);
        mPbPullDown = headerView.findViewById(R.id.pb_view);
        mTvPullDownContent = headerView.findViewById(R.id.text_view);
        mTvPullDownContent.setText(getString(R.string.pull_to_refresh));
        mIvPullDownImg = headerView.findViewById(R.id.image_view);
        mIvPullDownImg.setVisibility(View.VISIBLE);
        mIvPullDownImg.setImageResource(R.drawable.pull_down);
        mPbPullDown.setVisibility(View.GONE);
        swipeRefreshLayout.setHeaderView(headerView);
        swipeRefreshLayout.setDistanceToTriggerSync(200);

        // colorResource is a color resource id, resolved here to the header's background color.
        mRlPullDown.setBackgroundColor(getResources().getColor(colorResource));
        swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Switches the header to its loading look before asking the listener for data.
                // Nothing in this class switches it back, so it stays that way until onPullEnable
                // fires again.
                mTvPullDownContent.setText(getString(R.string.loading));
                mPbPullDown.setVisibility(View.VISIBLE);
                mIvPullDownImg.setVisibility(View.GONE);
                listener.refreshData();
            }

            @Override
            public void onPullDistance(int distance) {
            }

            @Override
            public void onPullEnable(boolean enable) {
                // enable is true once the pull passes the trigger distance. The text then says
                // release and the arrow turns 180 degrees; below that distance, the text says pull
                // and the arrow is not rotated.
                mTvPullDownContent.setText(getString(enable ? R.string.release_to_refresh : R.string.pull_to_refresh));
                mIvPullDownImg.setVisibility(View.VISIBLE);
                mPbPullDown.setVisibility(View.GONE);
                mIvPullDownImg.setRotation(enable ? 180 : 0);
            }
        });
    }
}
