/*
 * Runs a four-step registration inside one fragment container, R.id.fg_sign_up, keeping the int
 * position (1 to 4) in step with the title and four step indicator images. Steps move forward when
 * a fragment reports a button id through signUpClick, and back when the top-left button is
 * pressed, which removes the current step's fragment or finishes the activity at step 1. Step 1 is
 * added once and then only shown or hidden, while steps 2 to 4 are added to the same container
 * without hiding earlier steps and removed on back. initData2 must run before any step method
 * because it sets the fragment manager they all use.
 */
package com.selvovik.co.module.ac.register;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.module.ac.register.fg.SignUp1Fragment;
import com.selvovik.co.module.ac.register.fg.SignUp2Fragment;
import com.selvovik.co.module.ac.register.fg.SignUpHeadFragment;
import com.selvovik.co.module.ac.register.fg.SignUpSuccessFragment;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;

public class SignUpActivity extends NetworkBaseActivity implements SignUpListener {

    /**
     * Holds a log tag.
     */
    private String TAG = "SignUpActivity";

    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.iv_sign_up_1)
    ImageView mIvSignUp1;
    @BindView(R.id.iv_sign_up_2)
    ImageView mIvSignUp2;
    @BindView(R.id.iv_sign_up_3)
    ImageView mIvSignUp3;
    @BindView(R.id.iv_sign_up_4)
    ImageView mIvSignUp4;

    private FragmentManager mFragmentManager;
    private SignUp1Fragment mSignUp1Fragment;
    private SignUp2Fragment mSignUp2Fragment;
    private SignUpHeadFragment mSignUpHeadFragment;
    private SignUpSuccessFragment mSignUpSuccessFragment;

    /**
     * Starts this activity for a result with request code 10001, which the caller sees in
     * onActivityResult; SINGLE_TOP reuses an instance already on top instead of stacking another.
     */
    public static void launch(BaseActivity activity) {
        Intent intent = new Intent(activity, SignUpActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivityForResult(intent, 10001);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_sign_up;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Sets up the fragment manager, shows step 1 and draws the header for position 1.
     */
    @Override
    protected void initData2() {
        mFragmentManager = getFragmentManager();
        signUp1();
        title(position);
    }

    /**
     * Current step, written by each add or remove method and read by title and the back handler;
     * for example at step 3 a back press calls removeSignUpHead, which sets 2, and title(2) then
     * shows the information title.
     */
    private int position = 1;
    /**
     * Hides every existing step fragment first, then shows step 1, creating and adding it only on
     * the first call so later calls reuse the same instance.
     */
    private void signUp1() {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        hideFragment(transaction);
        if (mSignUp1Fragment == null) {
            mSignUp1Fragment = SignUp1Fragment.getInstance();
            transaction.add(R.id.fg_sign_up, mSignUp1Fragment);
        }
        transaction.show(mSignUp1Fragment);
        transaction.commitAllowingStateLoss();
        // The listener is set on the object right away even though the transaction runs later, so
        // step 1 can report its next button as soon as it is shown.
        mSignUp1Fragment.setmSignUpListener(this);
        position = 1;
    }

    /**
     * Adds step 2 over the container without hiding step 1, reusing the instance kept from an
     * earlier visit after a back press removed it.
     */
    private void signUp2() {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (mSignUp2Fragment == null) {
            mSignUp2Fragment = SignUp2Fragment.getInstance();
        }
        transaction.add(R.id.fg_sign_up, mSignUp2Fragment);
        transaction.show(mSignUp2Fragment);
        // Unlike the other step methods, this uses commit, which throws an IllegalStateException
        // if the activity's state has already been saved.
        transaction.commit();
        mSignUp2Fragment.setmSignUpListener(this);
        position = 2;
    }

    /**
     * Removes step 2 if it exists and returns position to 1; position is reset even when no
     * fragment was created.
     */
    private void removeSignUp2() {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (mSignUp2Fragment != null) {
            transaction.remove(mSignUp2Fragment);
            transaction.commitAllowingStateLoss();
        }
        position = 1;
    }

    /**
     * Adds the picture step (position 3) over step 2 and registers this activity so its confirm
     * button can advance the flow.
     */
    private void signUpHead() {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (mSignUpHeadFragment == null) {
            mSignUpHeadFragment = SignUpHeadFragment.getInstance();
        }
        transaction.add(R.id.fg_sign_up, mSignUpHeadFragment);
        transaction.show(mSignUpHeadFragment);
        transaction.commitAllowingStateLoss();
        mSignUpHeadFragment.setmSignUpListener(this);
        position = 3;
    }

    private void removeSignUpHead() {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (mSignUpHeadFragment != null) {
            transaction.remove(mSignUpHeadFragment);
            transaction.commit();
        }
        position = 2;
    }



    /**
     * Adds the final step at position 4; no listener is set, because the flow has no step after
     * it.
     */
    private void signUpSuccess() {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (mSignUpSuccessFragment == null) {
            mSignUpSuccessFragment = SignUpSuccessFragment.getInstance();
        }
        transaction.add(R.id.fg_sign_up, mSignUpSuccessFragment);
        transaction.show(mSignUpSuccessFragment);
        transaction.commitAllowingStateLoss();
        position = 4;
    }

    private void removeSignUpSuccess() {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (mSignUpSuccessFragment != null) {
            transaction.remove(mSignUpSuccessFragment);
            transaction.commitAllowingStateLoss();
        }
        position = 3;
    }


    /**
     * Hides each step fragment that has been created; ones still null are skipped.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mSignUp1Fragment != null) transaction.hide(mSignUp1Fragment);
        if (mSignUp2Fragment != null) transaction.hide(mSignUp2Fragment);
        if (mSignUpHeadFragment != null) transaction.hide(mSignUpHeadFragment);
        if (mSignUpSuccessFragment != null) transaction.hide(mSignUpSuccessFragment);
    }

    /**
     * Sets the title text and marks the indicators up to the given step with their pressed images,
     * for example 3 marks images 2 and 3 as pressed; any value outside 1 to 4 leaves the header
     * unchanged.
     */
    private void title(int position) {
        switch (position) {
            case 1:
                mTvTitle.setText(getString(R.string.register));
                mIvSignUp1.setImageResource(R.drawable.sign_up1);
                mIvSignUp2.setImageResource(R.drawable.sign_up2);
                mIvSignUp3.setImageResource(R.drawable.sign_up3);
                mIvSignUp4.setImageResource(R.drawable.sign_up4);
                break;
            case 2:
                mTvTitle.setText(getString(R.string.information));
                mIvSignUp1.setImageResource(R.drawable.sign_up1);
                mIvSignUp2.setImageResource(R.drawable.sign_up2_press);
                mIvSignUp3.setImageResource(R.drawable.sign_up3);
                mIvSignUp4.setImageResource(R.drawable.sign_up4);
                break;
            case 3:
                mTvTitle.setText(getString(R.string.picture));
                mIvSignUp1.setImageResource(R.drawable.sign_up1);
                mIvSignUp2.setImageResource(R.drawable.sign_up2_press);
                mIvSignUp3.setImageResource(R.drawable.sign_up3_press);
                mIvSignUp4.setImageResource(R.drawable.sign_up4);
                break;
            case 4:
                mTvTitle.setText(getString(R.string.finished));
                mIvSignUp1.setImageResource(R.drawable.sign_up1);
                mIvSignUp2.setImageResource(R.drawable.sign_up2_press);
                mIvSignUp3.setImageResource(R.drawable.sign_up3_press);
                mIvSignUp4.setImageResource(R.drawable.sign_up4_press);
                break;
        }
    }

    @OnClick(R.id.btn_topbar_left)
    public void onClick(View v) {
        // The id check keeps other views from triggering navigation, even though only the top-left
        // button is bound to this method.
        if (v.getId() == R.id.btn_topbar_left) {
            switch (position) {
                case 1:
                    finish();
                    break;
                case 2:
                    removeSignUp2();
                    break;
                case 3:
                    removeSignUpHead();
                    break;
                case 4:
                    removeSignUpSuccess();
                    break;
            }
            // Redraws the header from the position each branch has just set, or leaves it as it is
            // after finish at step 1.
            title(position);
        }
    }

    /**
     * Maps the button id a fragment reports to the next step, so step 1's next leads to 2, step
     * 2's confirm to 3 and the picture confirm to 4.
     */
    @Override
    public void signUpClick(int btnId) {
        switch (btnId) {
            case R.id.btn_sign_up1_next:
                signUp2();
                break;
            case R.id.btn_sign_up2_confirm:
                signUpHead();
                break;
            case R.id.btn_sign_up_load_head_confirm:
                signUpSuccess();
                break;
        }
        // An unknown id leaves position unchanged, so this call redraws the current step.
        title(position);
    }

}
