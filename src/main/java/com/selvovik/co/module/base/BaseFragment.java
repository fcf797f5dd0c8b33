/*
 * Base for the app's fragments. The layout is inflated, bound and initialised only once, and the
 * same root view is returned on later onCreateView calls, while the crash handler is set up again
 * with the host activity each time. started tracks onStart and onStop, and context holds the
 * attached activity.
 */
package com.selvovik.co.module.base;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.selvovik.co.common.CrashHandler1;

public abstract class BaseFragment extends Fragment {

    /**
     * Whether the fragment is between onStart and onStop.
     */
    protected boolean started;
    protected Context context;
    private View mRootView;

    protected abstract int getLayoutId();

    /**
     * Called only on the first onCreateView, after views are bound to the new root.
     */
    protected abstract void initData();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            // Inflated with a null parent, so the root element's layout params are not resolved
            // against any container.
            mRootView = inflater.inflate(getLayoutId(), null);
            ButterKnife.bind(this, mRootView);
            initData();
        }
        CrashHandler1.getInstance().init(getActivity()); // 注册crashHandler
        return mRootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        started = false;
    }

}
