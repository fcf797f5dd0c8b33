/*
 * Screen with a single test button that fires a network check through UpLoadFilePresenter and
 * reports progress and failures through the loading and error handling inherited from
 * NetworkBaseActivity. The back button just finishes it.
 */
package com.selvovik.co.module.ac.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.UpLoadFilePresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;

public class TestNetActivity extends NetworkBaseActivity {


    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    /**
     * FLAG_ACTIVITY_SINGLE_TOP reuses the instance already on top of the task instead of stacking
     * a second copy.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, TestNetActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData2() {


    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_test_net})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_test_net:

                // A fresh presenter is built on every tap, and the anonymous callback forwards
                // showing, hiding and failure to the activity.
                UpLoadFilePresenter upLoadFilePresenter=new UpLoadFilePresenter();
                upLoadFilePresenter.testNet(new IHttpEmptyCallback() {
                    @Override
                    public void onShowing() {
                        // The TestNetActivity.this qualifier is required, because an unqualified
                        // onShowing() here would call this callback's own method and recurse
                        // without end.
                        TestNetActivity.this.onShowing();
                    }

                    @Override
                    public void onHideing() {
                        TestNetActivity.this.onHideing();

                    }

                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailed(int errorCode, String message) {
                        TestNetActivity.this.onFailed( errorCode,  message);
                    }
                });
                break;

        }
    }

    /**
     * The returned layout must hold every ID that TestNetActivity_ViewBinding looks up, or binding
     * throws when the screen starts.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_test1;
    }
}
