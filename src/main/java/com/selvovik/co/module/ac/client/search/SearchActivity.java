/*
 * Screen that looks up a member either by account or by phone number, and opens that member's
 * detail screen when one is found. Two panels share the screen. The switch labels flip
 * isSearchPhone and animate from one panel to the other, and the search button reads that flag to
 * decide which input must be non-empty and which search type to send. The request goes through
 * ClientPresenter with this activity as the callback, so the result arrives in onSuccess. The
 * country picker dialog is built on first use and writes its chosen code into mTvCode, which
 * phoneCode() later reads.
 */
package com.selvovik.co.module.ac.client.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.module.ac.client.ClientDetailInfoActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.module.view.ISearch;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.dialog.CountryDialog;

public class SearchActivity extends NetworkBaseActivity implements ISearch, IHttpBeanCallback<String> {
    @BindView(R.id.btn_topbar_left)    ImageButton  mBtnLeft;
    @BindView(R.id.btn_topbar_right)   ImageButton  mBtnRight;
    @BindView(R.id.tv_topbar_title)    TextView     mTvTitle;
    @BindView(R.id.rl_search_account)  RelativeLayout  mRlSearchAmount;
    @BindView(R.id.rl_search_phone)    RelativeLayout  mRlSearchPhone;
    @BindView(R.id.edit_search_phone)  EditText        mEditPhone;
    @BindView(R.id.tv_search_phone_code) TextView      mTvCode;
    @BindView(R.id.edit_search_account)  EditText      mEditAccount;

    /**
     * Created lazily by selecterPhoneCode and then reused, so the dialog and its listener are
     * built only once per activity.
     */
    private CountryDialog mCountryDialog;
    /**
     * One exit animation serves both directions. switchView replaces its listener on every call,
     * so the end handler matches the latest switch.
     */
    private Animation     mSwitchAnimation;
    /**
     * True while the phone panel is the chosen mode. onClick uses it to pick the validation and
     * the search type.
     */
    private boolean       isSearchPhone;
    // 1 account search; 2 phone search;
    private int           mSearchType = 1;


    /**
     * With FLAG_ACTIVITY_SINGLE_TOP, an instance already at the top of the task is reused instead
     * of a second one being stacked.
     */
    public static void launch(Context context){
        Intent intent = new Intent(context, SearchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData2() {
        mTvTitle.setText(getString(R.string.search));
        // Starts in account mode, which matches the default mSearchType of 1.
        isSearchPhone = false;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_client_search;
    }

    @Override
    public String cid() {
        return "";
    }

    /**
     * One handler serves all five clickable views. The binding class routes each click here, and
     * the view id picks the branch.
     */
    @OnClick({R.id.btn_topbar_left, R.id.btn_search, R.id.tv_search_switch_account, R.id.tv_search_switch_phone, R.id.tv_search_phone_code})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_search_switch_account:
                isSearchPhone = false;
                switchView(false, true);
                break;
            case R.id.tv_search_switch_phone:
                isSearchPhone = true;
                switchView(true, false);
                break;
            case R.id.btn_topbar_left:
                finish();
                break;

            case R.id.tv_search_phone_code:
                selecterPhoneCode();
                break;
            case R.id.btn_search:
                // Phone mode requires a phone number and account mode requires an account. Inputs
                // are trimmed, so a blank field counts as empty and only shows a toast without
                // sending anything. Both modes pass all four inputs, and the type value (2 for
                // phone, 1 for account) is what tells the two requests apart.
                if(isSearchPhone){
                    if(!TextUtils.isEmpty(phone())){
                        mSearchType = 2;
                        new ClientPresenter().searchMember(mSearchType, account(), phoneCode(), phone(),this);
                    }else{
                        ToastUtil.messageToast(this, getString(R.string.plese_input_phone));
                    }

                }else{
                    if(!TextUtils.isEmpty(account())){
                        mSearchType = 1;
                        new ClientPresenter().searchMember(mSearchType, account(), phoneCode(), phone(),this);
                    }else{
                        ToastUtil.messageToast(this, getString(R.string.pelse_input_cid_account));
                    }
                }
                break;
            default:
                break;
        }
    }

    private void selecterPhoneCode(){
        if(mCountryDialog == null){
            mCountryDialog = new CountryDialog(this, new CountryDialog.selecterCountryListener() {
                @Override
                public void onResult(String singleCode) {
                    mTvCode.setText(singleCode);
                }
            });
        }

        mCountryDialog.show();
    }

    /**
     * Plays the exit animation on the panel being left and swaps visibility only when it ends. For
     * example, on a switch to phone the account panel slides out, then the phone panel becomes
     * visible and the account panel gone. In each call from onClick exactly one of the two flags
     * is true.
     */
    private void switchView(boolean showPhone, boolean showAccount){
        if(mSwitchAnimation == null){
            mSwitchAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_exit);
        }

        // The listener is set before startAnimation so that the end callback of this run acts on
        // these flags.
        mSwitchAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if(showPhone){
                    mRlSearchPhone.setVisibility(View.VISIBLE);
                    mRlSearchAmount.setVisibility(View.GONE);
                }

                if(showAccount){
                    mRlSearchAmount.setVisibility(View.VISIBLE);
                    mRlSearchPhone.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        if(showPhone){
            mRlSearchAmount.startAnimation(mSwitchAnimation);
        }

        if(showAccount){
            mRlSearchPhone.startAnimation(mSwitchAnimation);
        }
    }

    @Override
    public String phone() {
        return mEditPhone.getText().toString().trim();
    }

    @Override
    public String phoneCode() {
        // Trims the code and drops every plus sign, so a displayed "+44" is sent as "44".
        return mTvCode.getText().toString().trim().replace("+", "");
    }

    @Override
    public String account() {
        return mEditAccount.getText().toString().trim();
    }

    @Override
    public void onSuccess(String memberId) {
        // An empty id, or the literal text "null" in any letter case, counts as no match and shows
        // an error toast. Any other value opens the detail screen for that id.
        if(TextUtils.isEmpty(memberId) || "null".equalsIgnoreCase(memberId)){
            ToastUtil.messageToastLong(this, getString(R.string.error_11062));
        }else{
            ClientDetailInfoActivity.launch(this, memberId);
        }

    }
}
