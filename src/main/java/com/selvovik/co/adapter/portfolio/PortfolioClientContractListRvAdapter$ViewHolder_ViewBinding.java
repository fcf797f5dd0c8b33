/*
 * Connects each view field of the contract-list ViewHolder to its child view by id when
 * constructed, and sets every one of those fields back to null in unbind.
 * Utils.findRequiredViewAsType looks up the id under the given root view and casts the result to
 * the requested class. The quoted field description is used in the error it raises when the view
 * is absent or of another type. The target is kept so unbind can reach the same holder, and a null
 * target marks bindings that are already cleared.
 */
package com.selvovik.co.adapter.portfolio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.SimpleButton;

public class PortfolioClientContractListRvAdapter$ViewHolder_ViewBinding<T extends PortfolioClientContractListRvAdapter.ViewHolder>
  implements Unbinder
{
  /**
   * Set by the constructor and nulled at the end of unbind. That null is what makes a second
   * unbind call fail instead of silently passing.
   */
  protected T target;
  
  @UiThread
  public PortfolioClientContractListRvAdapter$ViewHolder_ViewBinding(T target, View view)
  {
    this.target = target;
    
    // Each lookup throws if the layout lacks the id, so a layout used with this holder must
    // contain all twenty-one ids below.
    target.tvCustomerAccount = Utils.findRequiredViewAsType(view, R.id.tv_customer_account, "field 'tvCustomerAccount'", TextView.class);
    target.tvClientName = Utils.findRequiredViewAsType(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(view, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvLoanCurrencyAccount = Utils.findRequiredViewAsType(view, R.id.tv_loan_currency_account, "field 'tvLoanCurrencyAccount'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(view, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
    target.tvPenalty = Utils.findRequiredViewAsType(view, R.id.tv_penalty, "field 'tvPenalty'", TextView.class);
    target.tvQueryStatus = Utils.findRequiredViewAsType(view, R.id.tv_query_status, "field 'tvQueryStatus'", TextView.class);
    target.tvInstitution = Utils.findRequiredViewAsType(view, R.id.tv_institution, "field 'tvInstitution'", TextView.class);
    target.tvProductType = Utils.findRequiredViewAsType(view, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
    target.tvCbcCurrency = Utils.findRequiredViewAsType(view, R.id.tv_cbc_currency, "field 'tvCbcCurrency'", TextView.class);
    target.tvCbcAmount = Utils.findRequiredViewAsType(view, R.id.tv_cbc_amount, "field 'tvCbcAmount'", TextView.class);
    // btnShowMore is cast to SimpleButton, so the view with this id must be a SimpleButton or a
    // subclass.
    target.btnShowMore = Utils.findRequiredViewAsType(view, R.id.btn_show_more, "field 'btnShowMore'", SimpleButton.class);
    target.rvRepaymentList = Utils.findRequiredViewAsType(view, R.id.rv_repayment_list, "field 'rvRepaymentList'", RecyclerView.class);
    // The two result buttons are looked up as plain TextViews, so any TextView with these ids
    // satisfies the binding.
    target.btnAddResult = Utils.findRequiredViewAsType(view, R.id.btn_add_result, "field 'btnAddResult'", TextView.class);
    target.btnResultDetail = Utils.findRequiredViewAsType(view, R.id.btn_result_detail, "field 'btnResultDetail'", TextView.class);
    target.tvIsMainBorrower = Utils.findRequiredViewAsType(view, R.id.tv_is_main_borrower, "field 'tvIsMainBorrower'", TextView.class);
    target.tvCreditClassification = Utils.findRequiredViewAsType(view, R.id.tv_credit_classification, "field 'tvCreditClassification'", TextView.class);
    // The field tvEvaluationPrice is paired with id tv_evaluation_real_estate. The names differ,
    // so a rename on either side must keep this pairing.
    target.tvEvaluationPrice = Utils.findRequiredViewAsType(view, R.id.tv_evaluation_real_estate, "field 'tvEvaluationPrice'", TextView.class);
    target.tvHitDate = Utils.findRequiredViewAsType(view, R.id.tv_hit_date, "field 'tvHitDate'", TextView.class);
    target.tvLocationDetail = Utils.findRequiredViewAsType(view, R.id.tv_location_detail, "field 'tvLocationDetail'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    // Copies the field to a local so the null check and the clearing below act on one reference.
    T target = this.target;
    // A second unbind on the same instance lands here because the first call set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.tvCustomerAccount = null;
    target.tvClientName = null;
    target.tvPhoneNumber = null;
    target.tvLocation = null;
    target.tvLoanCurrencyAccount = null;
    target.tvCurrency = null;
    target.tvPenalty = null;
    target.tvQueryStatus = null;
    target.tvInstitution = null;
    target.tvProductType = null;
    target.tvCbcCurrency = null;
    target.tvCbcAmount = null;
    target.btnShowMore = null;
    target.rvRepaymentList = null;
    target.btnAddResult = null;
    target.btnResultDetail = null;
    target.tvIsMainBorrower = null;
    target.tvCreditClassification = null;
    target.tvEvaluationPrice = null;
    target.tvHitDate = null;
    target.tvLocationDetail = null;
    
    // Clearing target last means a failed unbind never leaves a half-cleared state marked as done.
    this.target = null;
  }
}
