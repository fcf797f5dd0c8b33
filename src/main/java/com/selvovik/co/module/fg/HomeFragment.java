/*
 * Declares a fragment whose layout comes from R.layout.fragment_layout_main_home and whose four
 * home entries send their clicks into one handler keyed by view id; view creation is passed
 * unchanged to BaseFragment.
 */
package com.selvovik.co.module.fg;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.module.base.BaseFragment;

public class HomeFragment extends BaseFragment {

    /**
     * Returns a fresh instance on each call, with no arguments set.
     */
    public static HomeFragment getInstance(){
        return new HomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_main_home;
    }

    @Override
    protected void initData() {

    }

    /**
     * These four ids match the ones the binding class attaches debounced listeners to, so every
     * click reaching onClick comes from one of them.
     */
    @OnClick({
            R.id.ll_fg_home_registry,
            R.id.ll_fg_home_verify,
            R.id.ll_fg_home_receive,
            R.id.ll_fg_home_check
    })
    public void onClick(View view) {
        switch(view.getId()){
            default:
                return;
        }
    }

}
