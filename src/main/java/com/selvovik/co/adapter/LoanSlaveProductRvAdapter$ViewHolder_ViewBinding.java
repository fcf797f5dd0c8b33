/*
 * Binds the editable loan product row: it stores the product selector and credit field in the
 * holder and attaches a TextWatcher that forwards each text change of the credit field to the
 * holder's onTextChanged. Unbind undoes both steps, so the watched view and the watcher are kept
 * in fields until then.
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
import com.selvovik.co.widget.editor.DownSelectEditor;

public class LoanSlaveProductRvAdapter$ViewHolder_ViewBinding<T extends LoanSlaveProductRvAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the exact watcher instance it added from the same view.
   */
  private View editSPCreditView;

  private TextWatcher editSPCreditTextWatcher;

  @UiThread
  public LoanSlaveProductRvAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mDownLoanSPProduct = Utils.findRequiredViewAsType(source, R.id.down_client_request_add_sp_loan_product_item, "field 'mDownLoanSPProduct'", DownSelectEditor.class);
    View view;
    view = Utils.findRequiredView(source, R.id.edit_client_request_sp_add_credit_item, "field 'mEditSPCredit' and method 'onTextChanged'");
    target.mEditSPCredit = Utils.castView(view, R.id.edit_client_request_sp_add_credit_item, "field 'mEditSPCredit'", EditText.class);
    editSPCreditView = view;
    // Only onTextChanged is forwarded; the other two callbacks do nothing, so the holder hears
    // each change while the text is edited.
    editSPCreditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editSPCreditTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the holder fields before removing the watcher works because removal uses the saved
    // view, not the cleared holder field.
    target.mDownLoanSPProduct = null;
    target.mEditSPCredit = null;

    ((TextView) editSPCreditView).removeTextChangedListener(editSPCreditTextWatcher);
    editSPCreditTextWatcher = null;
    editSPCreditView = null;

    this.target = null;
  }
}
