/*
 * Binds the views of a SignUp2Activity by looking each one up by id under the given root view and
 * storing it in the activity's fields, and sends clicks on six of those views to the activity's
 * onClick. Six private view fields keep the clickable views so unbind can detach their listeners
 * without looking them up again. The constructor is meant for the UI thread and must run before
 * the activity reads any bound field. unbind clears every field and listener once; after that the
 * binding holds no target and a second call throws.
 */
package com.selvovik.co.module.ac.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.SimpleButton;
import com.selvovik.co.widget.editor.DownSelectEditor;

public class SignUp2Activity_ViewBinding<T extends SignUp2Activity> implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Keeps the view that received a click listener so unbind can remove it; the next five fields do
   * the same for the other clickable views.
   */
  private View view2131296556;

  private View view2131296546;

  private View view2131296545;

  private View view2131296544;

  private View view2131299267;

  private View view2131297391;

  @UiThread
  public SignUp2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // or the view has another type, so a layout change surfaces here rather than as a later null.
    target.mLlSignUp2 = Utils.findRequiredViewAsType(source, R.id.ll_sign_up2, "field 'mLlSignUp2'", RelativeLayout.class);
    target.mLlSignUp2Content = Utils.findRequiredViewAsType(source, R.id.ll_sign_up2_content, "field 'mLlSignUp2Content'", LinearLayout.class);
    // The lookup and the cast are split because the same view is needed both as a typed field and
    // as a plain View to hold the listener.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    view2131296556 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same target.onClick, which has to tell the clicks apart by
        // the id of p0.
        target.onClick(p0);
      }
    });
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mEditLoginAccount = Utils.findRequiredViewAsType(source, R.id.edit_sign_up2_login_account, "field 'mEditLoginAccount'", EditText.class);
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_sign_up2_password, "field 'mEditPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sign_up2_on_off_password, "field 'mBtnOnOffPassword' and method 'onClick'");
    target.mBtnOnOffPassword = Utils.castView(view, R.id.btn_sign_up2_on_off_password, "field 'mBtnOnOffPassword'", ImageButton.class);
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditAgainPassword = Utils.findRequiredViewAsType(source, R.id.edit_sign_up2_again_password, "field 'mEditAgainPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sign_up2_on_off_again_password, "field 'mBtnOnOffAgainPassword' and method 'onClick'");
    target.mBtnOnOffAgainPassword = Utils.castView(view, R.id.btn_sign_up2_on_off_again_password, "field 'mBtnOnOffAgainPassword'", ImageButton.class);
    view2131296545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four selectors are bound as fields only and get no click listener here.
    target.mDownSelectIndustry = Utils.findRequiredViewAsType(source, R.id.select_sign_up2_industry, "field 'mDownSelectIndustry'", DownSelectEditor.class);
    target.mDownSelectWorkType = Utils.findRequiredViewAsType(source, R.id.select_sign_up2_work_type, "field 'mDownSelectWorkType'", DownSelectEditor.class);
    target.mDownSelectSexType = Utils.findRequiredViewAsType(source, R.id.select_sign_up2_sex_status, "field 'mDownSelectSexType'", DownSelectEditor.class);
    target.mDownSelectMaritalSataus = Utils.findRequiredViewAsType(source, R.id.select_sign_up2_marital_status, "field 'mDownSelectMaritalSataus'", DownSelectEditor.class);
    view = Utils.findRequiredView(source, R.id.btn_sign_up2_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_sign_up2_confirm, "field 'mBtnConfirm'", SimpleButton.class);
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The birthday text and the address layout are clickable even though they are not buttons, so
    // they go through the same listener path.
    view = Utils.findRequiredView(source, R.id.tv_sign_up2_birthday, "field 'mTvBirthday' and method 'onClick'");
    target.mTvBirthday = Utils.castView(view, R.id.tv_sign_up2_birthday, "field 'mTvBirthday'", TextView.class);
    view2131299267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'mLayoutAddress' and method 'onClick'");
    target.mLayoutAddress = Utils.castView(view, R.id.ll_address, "field 'mLayoutAddress'", LinearLayout.class);
    view2131297391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_select, "field 'mTvAddress'", TextView.class);
    target.mTvAccountExistHint = Utils.findRequiredViewAsType(source, R.id.tv_sign_up2_login_account_exist_hint, "field 'mTvAccountExistHint'", TextView.class);
    target.editEnglishName = Utils.findRequiredViewAsType(source, R.id.edit_english_name, "field 'editEnglishName'", EditText.class);
    // The last two fields are plain lookups without listeners, so unbind needs no view field for
    // them.
    target.editIdNumber = Utils.findRequiredViewAsType(source, R.id.edit_id_number, "field 'editIdNumber'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The check relies on this.target being set to null at the end of unbind, which turns a second
    // call into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling every bound field stops the activity from holding views after unbinding.
    target.mLlSignUp2 = null;
    target.mLlSignUp2Content = null;
    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.mEditLoginAccount = null;
    target.mEditPassword = null;
    target.mBtnOnOffPassword = null;
    target.mEditAgainPassword = null;
    target.mBtnOnOffAgainPassword = null;
    target.mDownSelectIndustry = null;
    target.mDownSelectWorkType = null;
    target.mDownSelectSexType = null;
    target.mDownSelectMaritalSataus = null;
    target.mBtnConfirm = null;
    target.mTvBirthday = null;
    target.mLayoutAddress = null;
    target.mTvAddress = null;
    target.mTvAccountExistHint = null;
    target.editEnglishName = null;
    target.editIdNumber = null;

    // Each listener captured target, so removing it breaks the path from the view back to the
    // activity.
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131296545.setOnClickListener(null);
    view2131296545 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131299267.setOnClickListener(null);
    view2131299267 = null;
    view2131297391.setOnClickListener(null);
    view2131297391 = null;

    // Clearing target last means the guard above only trips after a complete unbind.
    this.target = null;
  }
}
