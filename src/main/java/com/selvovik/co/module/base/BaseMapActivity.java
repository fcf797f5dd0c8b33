package com.selvovik.co.module.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.selvovik.co.common.CrashHandler1;
import com.selvovik.co.module.ac.ActivityCollector;
import com.selvovik.co.utils.LanguageUnit;

/**
 * Base of the map screens. play-services-maps 17 builds SupportMapFragment on androidx.fragment,
 * so a layout's map fragment only inflates inside an androidx FragmentActivity; this is one, set
 * up like BaseActivity (language, content view, ButterKnife, the activity collector).
 */
public abstract class BaseMapActivity extends FragmentActivity {

    @LayoutRes
    protected abstract int getLayoutId();

    /** Runs once the layout is set and bound. */
    protected abstract void initViews();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        ActivityCollector.addActivity(this);
        initViews();
        CrashHandler1.getInstance().init(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageUnit.attachBaseContext(newBase));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }
}
