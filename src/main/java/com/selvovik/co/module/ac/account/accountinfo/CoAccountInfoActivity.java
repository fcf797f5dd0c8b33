/*
 * Profile screen that receives an AccountInfo through its launch intent, shows its photo, login
 * code, name, phone and email, and opens the matching editor when a row is tapped. The activity is
 * its own IHttpEmptyCallback. Tapping logout passes this to UserPresenter.logout, and only
 * onSuccess is written here, while the showing, hiding and failure callbacks are inherited from
 * NetworkBaseActivity. A successful logout wipes stored user data, records a result for the caller
 * and closes the screen.
 */
package com.selvovik.co.module.ac.account.accountinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvovik.co.R;
import com.selvovik.co.bean.AccountInfo;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.UserPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.PreferenceUtil;
import com.selvovik.co.utils.ToastUtil;

import cz.msebera.android.httpclient.util.TextUtils;

/**
 * info 个人资料
 *
 */
public class CoAccountInfoActivity extends NetworkBaseActivity implements IHttpEmptyCallback {


    /**
     * Filled from the intent in initData2 and later handed to the photo and email editors.
     */
    private AccountInfo mAccountInfo;

    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.iv_user_info_user_photo)
    ImageView mIvUserInfoPhoto;
    @BindView(R.id.tv_user_info_login_code)
    TextView mTvUserInfoLoginCode;
    @BindView(R.id.tv_user_info_name)
    TextView mTvUserInfoName;
    @BindView(R.id.tv_user_info_phone)
    TextView mTvUserInfoPhone;
    @BindView(R.id.tv_user_info_email)
    TextView mTvUserInfoEmail;

    /**
     * The extra key must match the one read in initData2. Request code 200 pairs with
     * setResult(Constants.FINISH_ACTIVITY), also 200, in onSuccess, which lets the caller tell that a logout finished.
     */
    public static void launch(BaseActivity fromActivity, AccountInfo accountInfo) {
        Intent intent = new Intent(fromActivity, CoAccountInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("accountInfo", accountInfo);
        fromActivity.startActivityForResult(intent, 200);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData2() {
        mTvTitle.setText(getString(R.string.personal_information));
        // launch always puts this extra, and the lines below use it without a null check, so any
        // other way of starting this screen must supply it too.
        mAccountInfo = (AccountInfo) this.getIntent().getSerializableExtra("accountInfo");

        // The photo loads only when the stored image is neither empty nor the literal text "null",
        // compared ignoring case; otherwise the ImageView keeps what the layout gives it. Glide
        // fetches the address AppUtil.loadPictureUrlOrSize builds for the 240 size constant.
        if (!TextUtils.isEmpty(mAccountInfo.getUser_image()) && !"null".equalsIgnoreCase(mAccountInfo.getUser_image())) {
            Glide.with(this)
                    .load(AppUtil.loadPictureUrlOrSize(mAccountInfo.getUser_image(), Constants.PHOTO_SIZE_240))
                    .into(mIvUserInfoPhoto);
        }

        mTvUserInfoLoginCode.setText(mAccountInfo.getUser_code());
        mTvUserInfoName.setText(mAccountInfo.getUser_name());
        mTvUserInfoPhone.setText(mAccountInfo.getMobile_phone());
        mTvUserInfoEmail.setText(mAccountInfo.getEmail());
    }

    @OnClick({R.id.btn_topbar_left, R.id.ll_user_info_user_photo, R.id.ll_user_info_phone, R.id.ll_user_info_email, R.id.btn_user_info_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.ll_user_info_user_photo:
                EditAccountInfoImageActivity.launch(this, mAccountInfo.getUser_image());
                break;
            case R.id.ll_user_info_phone:
                EditAccountInfoPhoneActivity.launch(this);
                break;
            case R.id.ll_user_info_email:
                // Email editing goes through editType, which passes the localized email label as
                // the edit type together with the account.
                editType(getString(R.string.email));
                break;
            case R.id.btn_user_info_logout:
                UserPresenter userPresenter = new UserPresenter();
                // Progress, success and failure of this call come back to this activity because it
                // is passed as the callback.
                userPresenter.logout("", this);
                break;
        }
    }

    private void editType(String type) {
        // Guards the editor launch: if no account is loaded, a toast reports a loading failure
        // instead.
        if (mAccountInfo != null) {
            EditAccountInfoOtherActivity.launch(this, type, mAccountInfo);
        } else {
            ToastUtil.messageToast(this, getString(R.string.loading_failure));
        }
    }

    @Override
    public void onSuccess() {
        // Stored user data is removed before AppUtil.login(this, false) runs. setResult must come
        // before finish() so the caller receives the result when this screen closes.
        PreferenceUtil.getInstance().removeUserAllData();
        AppUtil.login(this, false);
        this.setResult(Constants.FINISH_ACTIVITY);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_account_co_info;
    }
}
