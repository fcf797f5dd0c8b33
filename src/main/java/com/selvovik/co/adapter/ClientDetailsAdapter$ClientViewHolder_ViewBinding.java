/*
 * Binds the views of a client row into a ClientDetailsAdapter.ClientViewHolder: an avatar, name
 * lines, credit and amount, id, phone, a state label and a disbursement icon. It checks that each
 * view has the expected type, including the app's RoundImageView and BorderTextView. unbind nulls
 * every field and then the target, so the holder releases its views. Calling unbind a second time
 * throws IllegalStateException.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.BorderTextView;
import com.selvovik.co.widget.RoundImageView;

public class ClientDetailsAdapter$ClientViewHolder_ViewBinding<T extends ClientDetailsAdapter.ClientViewHolder>
    implements Unbinder {
  protected T target;

  /**
   * Every lookup is required, so inflating a layout that lacks any of these nine ids fails while
   * the holder is being built.
   */
  @UiThread
  public ClientDetailsAdapter$ClientViewHolder_ViewBinding(T target, View view) {
    this.target = target;

    target.civClientHead = Utils.findRequiredViewAsType(view, R.id.civ_client_head, "field 'civClientHead'", RoundImageView.class);
    target.tvClientName = Utils.findRequiredViewAsType(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.tvClientNameKh = Utils.findRequiredViewAsType(view, R.id.tv_client_name_kh, "field 'tvClientNameKh'", TextView.class);
    target.tvClientCredit = Utils.findRequiredViewAsType(view, R.id.tv_client_credit, "field 'tvClientCredit'", TextView.class);
    target.tvClientAmount = Utils.findRequiredViewAsType(view, R.id.tv_client_amount, "field 'tvClientAmount'", TextView.class);
    target.tvClientId = Utils.findRequiredViewAsType(view, R.id.tv_client_id, "field 'tvClientId'", TextView.class);
    target.tvClientPhone = Utils.findRequiredViewAsType(view, R.id.tv_client_phone, "field 'tvClientPhone'", TextView.class);
    target.tvClientState = Utils.findRequiredViewAsType(view, R.id.tv_client_state, "field 'tvClientState'", BorderTextView.class);
    target.ivClientGetMoneyState = Utils.findRequiredViewAsType(view, R.id.iv_client_get_money_state, "field 'ivClientGetMoneyState'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.civClientHead = null;
    target.tvClientName = null;
    target.tvClientNameKh = null;
    target.tvClientCredit = null;
    target.tvClientAmount = null;
    target.tvClientId = null;
    target.tvClientPhone = null;
    target.tvClientState = null;
    target.ivClientGetMoneyState = null;

    // Once target is cleared, the null check above makes any repeated unbind throw.
    this.target = null;
  }
}
