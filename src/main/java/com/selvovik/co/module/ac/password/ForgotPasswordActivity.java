/*
 * Shows a forgot-password screen whose top-bar back button closes it and whose country-code field
 * opens a popup of fixed codes. initData2 sets the title and fills mPhoneCodeList, and
 * selecterPhoneCode builds the popup from that list on each tap, so the list must be filled before
 * the field is tapped or the popup has no items. The generated binding injects the views and
 * routes three clickable ids to onClick.
 */
package com.selvovik.co.module.ac.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.widget.SimpleButton;

import java.util.ArrayList;
import java.util.Collections;

public class ForgotPasswordActivity extends BaseActivity{

    @BindView(R.id.btn_topbar_left)
    ImageButton    mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton    mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView       mTvTitle;
    @BindView(R.id.tv_forgot_password_phone_code)
    TextView       mTvPhoneCode;
    @BindView(R.id.btn_forgot_password_confirm)
    SimpleButton   mBtnConfirm;

    /**
     * Filled once in initData2 and only read afterwards; its order is the popup's item order.
     */
    private ArrayList<String>       mPhoneCodeList = new ArrayList<>();

    /**
     * FLAG_ACTIVITY_SINGLE_TOP reuses an instance already on top of the task instead of stacking a
     * second one.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, ForgotPasswordActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData2() {
        mTvTitle.setText(getString(R.string.forgot_password));
        // The country codes the sign-up screen offers (CountryDialog).
        Collections.addAll(mPhoneCodeList, "+66", "+84", "+86", "+855");
    }

    @OnClick({R.id.btn_sign_up1_get_code, R.id.btn_topbar_left,R.id.tv_forgot_password_phone_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_sign_up1_get_code:

                break;
            case R.id.tv_forgot_password_phone_code:
                selecterPhoneCode();
                break;
            default:
                break;
        }
    }

    private void selecterPhoneCode() {
        // A new popup anchored to the code field is built on every tap; picking an item copies its
        // title into the field, e.g. the fourth item sets +855.
        PopupMenu menu = new PopupMenu(this, mTvPhoneCode);
        for (int i = 0; i < mPhoneCodeList.size(); i++) {
            menu.getMenu().add(mPhoneCodeList.get(i));
        }
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                mTvPhoneCode.setText(item.getTitle());
                return false;
            }
        });
        menu.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_forgot_password;
    }
}
