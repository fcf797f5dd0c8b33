/*
 * Shows the final sign-up success layout and has no input, no data setup and no listener. It only
 * supplies its layout id to NetworkBaseFragment, which builds the view through the inherited
 * onCreateView.
 */
package com.selvovik.co.module.ac.register.fg;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvovik.co.R;
import com.selvovik.co.module.base.NetworkBaseFragment;

public class SignUpSuccessFragment extends NetworkBaseFragment {
    public static SignUpSuccessFragment getInstance() {
        SignUpSuccessFragment fragment = new SignUpSuccessFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_up_success;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
