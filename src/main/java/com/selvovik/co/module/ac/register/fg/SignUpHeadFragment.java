/*
 * Shows the profile-head step of sign-up, with no data setup of its own. A tap on its confirm
 * button passes that button's id to the SignUpListener set through setmSignUpListener, so the host
 * chooses the next step from the id it receives.
 */
package com.selvovik.co.module.ac.register.fg;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.module.ac.register.SignUpListener;
import com.selvovik.co.module.base.NetworkBaseFragment;

public class SignUpHeadFragment extends NetworkBaseFragment {
    private SignUpListener mSignUpListener;

    public static SignUpHeadFragment getInstance() {
        SignUpHeadFragment fragment = new SignUpHeadFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_up_load_head;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.btn_sign_up_load_head_confirm)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sign_up_load_head_confirm:
                mSignUpListener.signUpClick(R.id.btn_sign_up_load_head_confirm);
                break;
            default:
                break;
        }
    }

    public void setmSignUpListener(SignUpListener signUpListener) {
        mSignUpListener = signUpListener;
    }
}
