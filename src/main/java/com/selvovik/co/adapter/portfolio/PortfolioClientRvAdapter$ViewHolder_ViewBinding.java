/*
 * Connects each view field of the client-list ViewHolder to its child view by id when constructed,
 * and sets each one back to null in unbind. Every lookup casts to the requested class and raises
 * an error naming the field when the view is absent or of another type. The held target lets
 * unbind clear the same holder, and nulling it makes a repeated unbind throw.
 */
package com.selvovik.co.adapter.portfolio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.BorderTextView;
import com.selvovik.co.widget.RoundImageView;

public class PortfolioClientRvAdapter$ViewHolder_ViewBinding<T extends PortfolioClientRvAdapter.ViewHolder>
  implements Unbinder
{
  /**
   * Non-null from construction until unbind completes. Its null state is how a second unbind is
   * detected.
   */
  protected T target;
  
  @UiThread
  public PortfolioClientRvAdapter$ViewHolder_ViewBinding(T target, View view)
  {
    this.target = target;
    
    // ivAvatar requires a RoundImageView under this id, and tvClientState requires a
    // BorderTextView below. A plain view with either id fails the cast.
    target.ivAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'ivAvatar'", RoundImageView.class);
    target.tvClientName = Utils.findRequiredViewAsType(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.tvClientNameKh = Utils.findRequiredViewAsType(view, R.id.tv_client_name_kh, "field 'tvClientNameKh'", TextView.class);
    target.tvClientId = Utils.findRequiredViewAsType(view, R.id.tv_client_id, "field 'tvClientId'", TextView.class);
    target.tvClientState = Utils.findRequiredViewAsType(view, R.id.tv_client_state, "field 'tvClientState'", BorderTextView.class);
    // rlArea is the area the adapter uses for the whole-row click.
    target.rlArea = Utils.findRequiredViewAsType(view, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
    target.rvSubItem = Utils.findRequiredViewAsType(view, R.id.rv_sub_item, "field 'rvSubItem'", RecyclerView.class);
    target.btnDisplay = Utils.findRequiredViewAsType(view, R.id.btn_display, "field 'btnDisplay'", TextView.class);
    target.btnCollapse = Utils.findRequiredViewAsType(view, R.id.btn_collapse, "field 'btnCollapse'", TextView.class);
    target.llSupportBy = Utils.findRequiredViewAsType(view, R.id.ll_support_by, "field 'llSupportBy'", LinearLayout.class);
    target.tvSupportBy = Utils.findRequiredViewAsType(view, R.id.tv_support_by, "field 'tvSupportBy'", TextView.class);
    target.llSupportExpired = Utils.findRequiredViewAsType(view, R.id.ll_support_expired, "field 'llSupportExpired'", LinearLayout.class);
    target.tvSupportExpired = Utils.findRequiredViewAsType(view, R.id.tv_support_expired, "field 'tvSupportExpired'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    // Reads the field once so the check and the clearing use the same reference.
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.ivAvatar = null;
    target.tvClientName = null;
    target.tvClientNameKh = null;
    target.tvClientId = null;
    target.tvClientState = null;
    target.rlArea = null;
    target.rvSubItem = null;
    target.btnDisplay = null;
    target.btnCollapse = null;
    target.llSupportBy = null;
    target.tvSupportBy = null;
    target.llSupportExpired = null;
    target.tvSupportExpired = null;
    
    // Set last, after all views are released, so the null target only ever means the bindings are
    // fully cleared.
    this.target = null;
  }
}
