/*
 * Connects a DocumentDetailRvAdapter.ViewHolder to its item view. The constructor finds the name
 * text view and the detail button, and sends button clicks to the holder's onViewClicked. unbind
 * drops those references, detaches the listener and may succeed only once.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class DocumentDetailRvAdapter$ViewHolder_ViewBinding<T extends DocumentDetailRvAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the button.
   */
  private View viewDetail;

  @UiThread
  public DocumentDetailRvAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvDocumentName = Utils.findRequiredViewAsType(source, R.id.tv_document_name, "field 'tvDocumentName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_detail, "method 'onViewClicked'");
    viewDetail = view;
    // The debouncing listener filters rapid repeated clicks, so one tap opens the detail screen
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDocumentName = null;

    viewDetail.setOnClickListener(null);
    viewDetail = null;

    this.target = null;
  }
}
