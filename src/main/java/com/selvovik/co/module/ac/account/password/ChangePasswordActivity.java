/*
 * Shows a form for changing the password of the login code handed in through launch, and sends it
 * once local checks pass. On confirm, submit checks that the old and new passwords are non-empty
 * and that the new one matches its confirmation, then passes all four trimmed values to
 * ClientPresenter.changePassword. The anonymous IHttpEmptyCallback toasts and closes the screen on
 * success, and forwards progress and failure to the base activity's onShowing, onHideing and
 * onFailed. The view fields are filled by ChangePasswordActivity_ViewBinding, and initData2 reads
 * them, so they must be bound before it runs.
 */
package com.selvovik.co.module.ac.account.password;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.AutoMarqueeTextView;

public class ChangePasswordActivity extends NetworkBaseActivity {
    @BindView(R.id.tv_topbar_title)
    AutoMarqueeTextView tvTopbarTitle;
     @BindView(R.id.edit_login_code)
     EditText editLoginCode;
     @BindView(R.id.edit_old_password)
     EditText editOldPassword;
     @BindView(R.id.edit_new_password)
     EditText editNewPassword;
     @BindView(R.id.edit_confirm_password)
     EditText editConfirmPassword;

     /**
      * Starts as an empty string, but initData2 replaces it with the intent extra, which is null
      * if the activity was started without launch.
      */
     String loginCode = "";

    /**
     * FLAG_ACTIVITY_SINGLE_TOP reuses an instance already on top of the stack instead of pushing a
     * second one. The "loginCode" key must match the one read in initData2.
     */
    public static void launch(Context context, String loginCode) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("loginCode", loginCode);
        context.startActivity(intent);
    }

    @Override
    protected void initData2() {
        loginCode = getIntent().getStringExtra("loginCode");
        tvTopbarTitle.setText(R.string.change_password);
        // submit reads the code back from this field, not from loginCode, so whatever the field
        // holds at confirm time is what gets sent.
        editLoginCode.setText(loginCode);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    /**
     * The back arrow and cancel both just finish without saving, and only confirm reaches submit.
     */
    @OnClick({R.id.btn_topbar_left, R.id.btn_confirm, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_confirm:
                submit();
                break;
        }

    }

    /**
     * Checks run in order, and the first failure returns early, using the field's hint as the
     * error message. Because the checks trim, a field holding only spaces counts as empty, but its
     * hint stays hidden behind the spaces. Trimming also means "abc " and "abc" count as matching.
     */
    private void submit(){
        if(editOldPassword.getText().toString().trim().isEmpty()){
            editOldPassword.setHint(R.string.must_input);
            return;
        }
        if(editNewPassword.getText().toString().trim().isEmpty()){
            editNewPassword.setHint(R.string.must_input);
            return;
        }
        if(!editNewPassword.getText().toString().trim().equals(editConfirmPassword.getText().toString().trim())){
            // Clearing the confirmation field is what makes the "conflict" hint visible, since a
            // hint only shows on an empty field.
            editConfirmPassword.setText("");
            editConfirmPassword.setHint(R.string.conflict);
            return;
        }
        // The confirmation is sent along with the new password, even though the two have just been
        // checked as equal.
        ClientPresenter clientPresenter = new ClientPresenter();
        clientPresenter.changePassword(editLoginCode.getText().toString().trim(),
                editOldPassword.getText().toString().trim(),
                editNewPassword.getText().toString().trim(),
                editConfirmPassword.getText().toString().trim(),
                new IHttpEmptyCallback() {
                    @Override
                    public void onSuccess() {
                        // On success the screen closes, so the user returns to whatever launched
                        // it.
                        ToastUtil.messageToast(ChangePasswordActivity.this,
                                "success");
                        ChangePasswordActivity.this.finish();
                    }

                    @Override
                    public void onShowing() {
                        ChangePasswordActivity.this.onShowing();
                    }

                    @Override
                    public void onHideing() {
                        ChangePasswordActivity.this.onHideing();
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // Errors go to the base activity's own handling, and the screen stays open
                        // with the typed values kept.
                        ChangePasswordActivity.this.onFailed(code, msg);
                    }
                });
    }
}
