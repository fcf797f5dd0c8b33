/*
 * Lets the user pick English, Khmer or Simplified Chinese and applies the choice on confirm.
 * initData2 sets the title and checks the radio button for the language stored in preferences,
 * seeding mSelectedLanguage with that value. Taps on the language buttons only move the check and
 * update mSelectedLanguage, and nothing is saved until the confirm button runs switchLanguage.
 * switchLanguage stores the choice and then either restarts at an entry screen on older Android
 * versions or posts an event and closes on newer ones.
 */
package com.selvovik.co.module.ac.account;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.common.Constants;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.event.LanguageEvent;
import com.selvovik.co.module.ac.LoginActivity;
import com.selvovik.co.module.ac.MainActivity;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.utils.LanguageUnit;
import com.selvovik.co.utils.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;

public class LaguageActivity extends BaseActivity {

    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;

    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;


    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.btn_language_en)
    RadioButton mBtnEnglish;

    @BindView(R.id.btn_language_kh)
    RadioButton mBtnKhmer;

    @BindView(R.id.btn_language_ch)
    RadioButton mBtnChinese;

    // 101 = English, 102 = Khmer, 103 = Chinese
    private int mSelectedLanguage;


    /**
     * Carries no extras, because the screen reads the current language from preferences on its
     * own.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, LaguageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_langeuage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData2() {
        mTvTitle.setText(getString(R.string.language));
        displayCurrentLanguageUI();
    }

    private void displayCurrentLanguageUI() {
        // mSelectedLanguage starts as the stored value, so confirming without a tap saves that
        // same value again.
        int curLanguageModel = PreferenceUtil.getInstance().getCurLanguageModel();
        mSelectedLanguage = curLanguageModel;
        switch (curLanguageModel) {
            case Constants.LANGUAGE_ENGLISH:
                mBtnEnglish.setChecked(true);
                break;
            case Constants.LANGUAGE_KHMER:
                mBtnKhmer.setChecked(true);
                break;
            case Constants.LANGUAGE_SIMPLE_CHINESE:
                mBtnChinese.setChecked(true);
                break;
            // An unrecognised stored value checks English, but mSelectedLanguage keeps the stored
            // value rather than the English constant.
            default:
                mBtnEnglish.setChecked(true);
                break;
        }
    }


    @OnClick({
            R.id.btn_topbar_left,
            R.id.btn_language_en,
            R.id.btn_language_kh,
            R.id.btn_language_ch,
            R.id.btn_language_confirm
    })
    public void onClick(View view) {
        // Each language button sets its own check and records the choice. The back button leaves
        // without saving.
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_language_confirm:
                switchLanguage();
                break;
            case R.id.btn_language_en:
                mBtnEnglish.setChecked(true);
                mSelectedLanguage = Constants.LANGUAGE_ENGLISH;
                break;
            case R.id.btn_language_kh:
                mBtnKhmer.setChecked(true);
                mSelectedLanguage = Constants.LANGUAGE_KHMER;
                break;
            case R.id.btn_language_ch:
                mBtnChinese.setChecked(true);
                mSelectedLanguage = Constants.LANGUAGE_SIMPLE_CHINESE;
                break;
        }
    }

    private void switchLanguage() {
        // The choice is saved before branching, so both paths below and any later read of the
        // preference see the new value.
        PreferenceUtil.getInstance().saveCurLanguageModel(mSelectedLanguage);

        // Below Android N (API 24), the language is applied here and the app restarts. From N
        // onward, only an event is posted and this screen closes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            LanguageUnit.configLanguage(this);
            Intent intent = new Intent();
            // TextUtils.isEmpty treats both null and "" as empty, so a user without a token
            // restarts at the login screen and any other user at the main screen.
            if (TextUtils.isEmpty(GlobalModel.getInstance().getCurUser().getToken())) {
                intent.setClass(this, LoginActivity.class);
            } else {
                intent.setClass(this, MainActivity.class);
            }
            // NEW_TASK together with CLEAR_TASK ends every activity in the task, this one
            // included, and starts the chosen screen as the new root, so no earlier screen remains
            // built with the old language.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            EventBus.getDefault().post(new LanguageEvent(1));
            this.finish();
        }
    }
}
