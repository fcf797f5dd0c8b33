/*
 * Wires one other-asset list row to its holder: it finds the image, the text field and the delete
 * label in the row view and stores them in the holder's fields. It also forwards each change in
 * the text field to the holder's onTextChanged. The constructor must run before the holder's
 * fields are used. unbind reverses that work, detaching the watcher and clearing every reference,
 * and may run only once.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.ProgressImageView;

public class AddAssetsOtherDateAdapter$ViewHolder_ViewBinding<T extends AddAssetsOtherDateAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can later detach the watcher from this same field view.
   */
  private View view2131296812;

  private TextWatcher view2131296812TextWatcher;

  @UiThread
  public AddAssetsOtherDateAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_add_assets_other_image_item, "field 'mIvImage'", ProgressImageView.class);
    view = Utils.findRequiredView(source, R.id.edit_add_assets_other_text_item, "field 'mEditText' and method 'onTextChanged'");
    target.mEditText = Utils.castView(view, R.id.edit_add_assets_other_text_item, "field 'mEditText'", EditText.class);
    view2131296812 = view;
    // Only onTextChanged is forwarded; the before- and after-change callbacks are empty, so the
    // holder hears about each edit once, while the text is changing.
    view2131296812TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296812TextWatcher);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_add_assets_other_delete, "field 'mTvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvImage = null;
    target.mEditText = null;
    target.mTvDelete = null;

    ((TextView) view2131296812).removeTextChangedListener(view2131296812TextWatcher);
    // The watcher was removed from the view first, and only then are both references dropped;
    // without that removal, edits to the still-live view would keep calling into the released
    // holder.
    view2131296812TextWatcher = null;
    view2131296812 = null;

    this.target = null;
  }
}
