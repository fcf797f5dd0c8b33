/*
 * Fragment counterpart of the network base activity: it drives one LoadingDialog from the
 * INetworkCallback hooks and decorates a SuperSwipeRefreshLayout with the same pull-down header.
 * Here the dialog is created once and reused after dismissal, onShowing calls show on every call,
 * and the header keeps its layout's own background. Dialog and error hints both take the host
 * activity from getActivity(), so these hooks need the fragment to be attached.
 */
package com.selvovik.co.module.base;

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

public abstract class NetworkBaseFragment extends BaseFragment implements INetworkCallback {
    private boolean mIsLoading = false;
    private ProgressBar progressBar;
    private TextView textView;
    private ImageView imageView;
    private RelativeLayout relativeLayout;
    private LoadingDialog mLoadingDialog;

    public interface RefreshDataListener {
        void refreshData();
    }

    @Override
    public void onShowing() {
        mIsLoading = true;
        if (mLoadingDialog == null) {
            // getActivity() is the dialog's context, so the first onShowing must run while the
            // fragment is attached.
            mLoadingDialog = new LoadingDialog(getActivity(), false);
        }
        mLoadingDialog.show();
    }

    @Override
    public void onHideing() {
        mIsLoading = false;
        // The dialog reference is kept after dismissal, so the next onShowing reuses the same
        // instance.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onFailed(int errorCode, String errorMessage) {
        AppUtil.errorHint(getActivity(), errorCode, errorMessage, getActivity().getWindow().getDecorView());
    }

    public void setPullDownRefreshDownListener(SuperSwipeRefreshLayout swipeRefreshLayout, final RefreshDataListener listener) {
        // Same initial header state as the activity version: arrow visible, spinner hidden, pull
        // text shown.
        final View headerView = LayoutInflater.from(swipeRefreshLayout.getContext()).inflate(R.layout.layout_head, null);
        relativeLayout = headerView.findViewById(R.id.head_container);
        progressBar = headerView.findViewById(R.id.pb_view);
        textView = headerView.findViewById(R.id.text_view);
        textView.setText(getString(R.string.pull_to_refresh));
        imageView = headerView.findViewById(R.id.image_view);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.pull_down);
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setHeaderView(headerView);
        swipeRefreshLayout.setDistanceToTriggerSync(200);
        swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Shows the loading state, then asks the listener to reload; the header stays in
                // this state until onPullEnable next fires.
                textView.setText(getString(R.string.loading));
                progressBar.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                listener.refreshData();

            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {
                // Past the trigger distance (enable true), the text reads release and the arrow is
                // rotated 180 degrees; otherwise it shows pull text with no rotation.
                textView.setText(enable ? getString(R.string.release_to_refresh) : getString(R.string.pull_to_refresh));
                imageView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                imageView.setRotation(enable ? 180 : 0);
            }
        });
    }


}
