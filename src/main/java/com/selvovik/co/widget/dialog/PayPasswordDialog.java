/*
 * Shows a six-slot payment password entry over an on-screen keypad grid, plus loading and success
 * states. onCreate binds the views, reads the stored trading-password flag and wires the grid.
 * Each key press fills the first empty slot or clears the last filled one, and while the flag is
 * not 1 every press only shows a toast. When the sixth slot is filled and a listener is set, the
 * six texts are joined, passed to OnGetPayPassword, and the slots are cleared. Callers then switch
 * the visible state with isShowLoad, isShowSuccess and loadFailed, which use views assigned in
 * onCreate, so they need onCreate to have run first.
 */
package com.selvovik.co.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.PayConfirmAdapter;
import com.selvovik.co.utils.PreferenceUtil;
import com.selvovik.co.utils.ToastUtil;

import java.util.Arrays;

/**
 * 用来输入支付密码的弹窗
 */
public class PayPasswordDialog extends DialogParent implements View.OnClickListener {
    /**
     * Content layout switched against mPbLoad and mTvSuccess; after any of the three state methods
     * exactly one of these three views is visible.
     */
    private LinearLayout mLlContent;
    /**
     * Its wording depends on isSetTradingPassword, but tapping it only dismisses the dialog.
     */
    private TextView mIsSetPassword;
    /**
     * The six slot TextViews are the password buffer: a slot counts as filled when its text is
     * non-empty, and they fill in order from One to Six.
     */
    private TextView tvPasswordOne; // 密码第一位
    private TextView tvPasswordTwo; // 密码第二位
    private TextView tvPasswordThree; // 密码第三位
    private TextView tvPasswordFore; // 密码第四位
    private TextView tvPasswordFive; // 密码第五位
    private TextView tvPasswordSix; // 密码第六位
    private ProgressBar mPbLoad;
    private TextView mTvSuccess;
    private OnGetPayPassword onGetPayPassword;
    /**
     * Copy of the stored flag taken in onCreate, 0 until then; 1 lets the keypad accept input and
     * shows the forget-password text, any other value blocks input.
     */
    private int isSetTradingPassword = 0;

    /**
     * If no listener is set, filling the sixth slot neither reports the password nor clears the
     * slots.
     */
    public void setOnGetPayPassword(OnGetPayPassword onGetPayPassword) {
        this.onGetPayPassword = onGetPayPassword;
    }

    public interface OnGetPayPassword {
        // 六位密码输入完成回调
        void onGetPayPassword(String password);
    }

    public PayPasswordDialog(@NonNull Context context) {
        super(context);
    }

    // 显示进度条
    public void isShowLoad() {
        mPbLoad.setVisibility(View.VISIBLE);
        mLlContent.setVisibility(View.GONE);
        mTvSuccess.setVisibility(View.GONE);
    }

    // 显示操作成功
    public void isShowSuccess() {
        mPbLoad.setVisibility(View.GONE);
        mLlContent.setVisibility(View.GONE);
        mTvSuccess.setVisibility(View.VISIBLE);

    }

    // 隐藏加载中的布局
    public void loadFailed() {
        // Besides showing the input again, it empties all slots so the user re-enters every digit.
        mPbLoad.setVisibility(View.GONE);
        mLlContent.setVisibility(View.VISIBLE);
        mTvSuccess.setVisibility(View.GONE);
        client();
    }



    // 清空密码
    public void client() {
        // After this the next digit press goes to slot one again.
        tvPasswordOne.setText("");
        tvPasswordTwo.setText("");
        tvPasswordThree.setText("");
        tvPasswordFore.setText("");
        tvPasswordFive.setText("");
        tvPasswordSix.setText("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_password);

        mLlContent = findViewById(R.id.ll_pay_password_content);
        ImageView mBack = findViewById(R.id.iv_pay_password_back);
        tvPasswordOne = findViewById(R.id.tv_pay_password_one);
        tvPasswordTwo = findViewById(R.id.tv_pay_password_two);
        tvPasswordThree = findViewById(R.id.tv_pay_password_three);
        tvPasswordFore = findViewById(R.id.tv_pay_password_fore);
        tvPasswordFive = findViewById(R.id.tv_pay_password_five);
        tvPasswordSix = findViewById(R.id.tv_pay_password_six);
        mPbLoad = findViewById(R.id.pb_pay_password_load);
        mTvSuccess = findViewById(R.id.tv_pay_password_success);
        mIsSetPassword = findViewById(R.id.tv_is_set_password);

        // Read only here, so a later change to the stored value is not seen until onCreate runs
        // again.
        isSetTradingPassword = PreferenceUtil.getInstance().getIsSetTradingPassword();
        if(isSetTradingPassword == 1){
            mIsSetPassword.setText(mContent.getResources().getString(R.string.forget_password));
        }else{
            mIsSetPassword.setText(mContent.getResources().getString(R.string.trading_set_password));
        }

        mBack.setOnClickListener(this);
        mIsSetPassword.setOnClickListener(this);

        final GridView mGvConfirm = findViewById(R.id.gv_pay_password_list);
        // The grid position indexes this array directly, so the array order must match the keypad
        // layout, with position 9 unused and 11 acting as delete.
        final String[] array_pay_password = mContent.getResources().getStringArray(R.array.array_pay_password);
        final PayConfirmAdapter payConfirmAdapter = new PayConfirmAdapter(mContent, Arrays.asList(array_pay_password));
        mGvConfirm.setAdapter(payConfirmAdapter);
        mGvConfirm.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Checked before every key, delete included, so with no trading password set no
                // slot can change.
                if (isSetTradingPassword != 1) {
                    ToastUtil.messageToast(mContent, mContent.getResources().getString(R.string.please_set_trading_pwd));
                    return;
                }
                if (position != 9) { // 跳过‘空’的点击事件
                    if (position == 11) { // 删除键
                        // Delete scans from slot six back to slot one and clears the first
                        // non-empty one, e.g. with three slots filled it clears slot three; with
                        // none filled it does nothing.
                        if (!TextUtils.isEmpty(tvPasswordSix.getText().toString())) {
                            tvPasswordSix.setText("");
                        } else if (!TextUtils.isEmpty(tvPasswordFive.getText().toString())) {
                            tvPasswordFive.setText("");
                        } else if (!TextUtils.isEmpty(tvPasswordFore.getText().toString())) {
                            tvPasswordFore.setText("");
                        } else if (!TextUtils.isEmpty(tvPasswordThree.getText().toString())) {
                            tvPasswordThree.setText("");
                        } else if (!TextUtils.isEmpty(tvPasswordTwo.getText().toString())) {
                            tvPasswordTwo.setText("");
                        } else if (!TextUtils.isEmpty(tvPasswordOne.getText().toString())) {
                            tvPasswordOne.setText("");
                        }
                    } else {
                        String text = array_pay_password[position];
                        // Any other key writes its label into the first empty slot; if all six are
                        // already filled the press is dropped.
                        if (TextUtils.isEmpty(tvPasswordOne.getText().toString())) {
                            tvPasswordOne.setText(text);
                        } else if (TextUtils.isEmpty(tvPasswordTwo.getText().toString())) {
                            tvPasswordTwo.setText(text);
                        } else if (TextUtils.isEmpty(tvPasswordThree.getText().toString())) {
                            tvPasswordThree.setText(text);
                        } else if (TextUtils.isEmpty(tvPasswordFore.getText().toString())) {
                            tvPasswordFore.setText(text);
                        } else if (TextUtils.isEmpty(tvPasswordFive.getText().toString())) {
                            tvPasswordFive.setText(text);
                        } else if (TextUtils.isEmpty(tvPasswordSix.getText().toString())) {
                            tvPasswordSix.setText(text);
                            // Only the press that fills slot six reports, and the password is the
                            // six labels joined in slot order, e.g. labels "1" to "6" pressed in
                            // order give "123456".
                            if (onGetPayPassword != null) {
                                String sPassword = tvPasswordOne.getText().toString() +
                                        tvPasswordTwo.getText().toString() +
                                        tvPasswordThree.getText().toString() +
                                        tvPasswordFore.getText().toString() +
                                        tvPasswordFive.getText().toString() +
                                        tvPasswordSix.getText().toString();
                                onGetPayPassword.onGetPayPassword(sPassword);
                                // 隐藏加载中的布局
                                client();
                                // This reset runs after the callback returns, leaving the content
                                // layout visible with progress and success hidden.
                                mPbLoad.setVisibility(View.GONE);
                                mLlContent.setVisibility(View.VISIBLE);
                                mTvSuccess.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Both the back icon and the set or forget password text only close the dialog; nothing
        // here opens another screen.
        switch (v.getId()) {
            case R.id.iv_pay_password_back:  // 左上角 返回按钮
                dismiss();
                break;
            case R.id.tv_is_set_password:    // 设置支付密码,忘记密码
                dismiss();
                break;
        }
    }
}
