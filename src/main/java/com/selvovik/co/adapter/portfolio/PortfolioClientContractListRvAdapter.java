/*
 * Shows one card per IPortfolioDetail contract, filling text fields from the item and adding a
 * nested five-column grid of repayment behavior entries. The item's visitId decides which button
 * is shown. Add-result launches the change-visit screen with the caller-supplied hitByAll and
 * queryStatusAll, while result-detail opens the visit detail. The show-more button flips the
 * item's showMore flag and rebuilds the nested adapter from getShowBehaviorList, so the expand
 * state lives in the data item rather than the holder. All click lambdas capture the bind position
 * i and read the list when clicked.
 */
package com.selvovik.co.adapter.portfolio;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.portfolio.IPortfolioDetail;
import com.selvovik.co.module.ac.LocationDetailActivity;
import com.selvovik.co.module.ac.task.PortfolioChangeVisitResultActivity;
import com.selvovik.co.module.ac.task.PortfolioVisitDetailActivity;
import com.selvovik.co.widget.GridSpacingItemDecoration;
import com.selvovik.co.widget.SimpleButton;

import java.util.List;

public class PortfolioClientContractListRvAdapter extends BaseRvAdapter<IPortfolioDetail> {
    /**
     * Starts as "" so LaunchAdd receives an empty string rather than null when the setter is never
     * called.
     */
    private String hitByAll = "";
    private String queryStatusAll = "";

    public PortfolioClientContractListRvAdapter(Context context, List<IPortfolioDetail> listData) {
        super(context, listData);
    }

    /**
     * The add-result lambda reads this field when clicked, so a new value also affects rows that
     * are already bound.
     */
    public void setHitByAll(String hitByAll) {
        this.hitByAll = hitByAll;
    }

    public void setQueryStatusAll(String queryStatusAll) {
        this.queryStatusAll = queryStatusAll;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false takes layout params from the parent while leaving
        // attachment to RecyclerView.
        View itemView = getLayoutInflater().inflate(R.layout.portfolio_client_contract_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {
        // The cast holds because onCreateViewHolder only creates this ViewHolder type.
        final ViewHolder itemHolder = (ViewHolder) holder;
        // A missing, empty or "0" visitId means no visit result exists. For example, "0" shows
        // btnAddResult, while "17" shows btnResultDetail.
        if (getListData2().get(i).getVisitId() == null
                || getListData2().get(i).getVisitId().isEmpty()
                || getListData2().get(i).getVisitId().equals("0")) {
            // Both visibilities are set in each branch because a recycled holder may carry the
            // other state from a previous item.
            itemHolder.btnAddResult.setVisibility(View.VISIBLE);
            itemHolder.btnResultDetail.setVisibility(View.GONE);
        } else {
            itemHolder.btnResultDetail.setVisibility(View.VISIBLE);
            itemHolder.btnAddResult.setVisibility(View.GONE);
        }
        itemHolder.tvCreditClassification.setText(getListData2().get(i).getCreditClassification());
        itemHolder.tvEvaluationPrice.setText(getListData2().get(i).getEvaluationRealEstate());
        itemHolder.tvHitDate.setText(getListData2().get(i).getHitDate());
        itemHolder.tvCustomerAccount.setText(getListData2().get(i).getAccountId());
        itemHolder.tvClientName.setText(getListData2().get(i).getClientName());
        itemHolder.tvPhoneNumber.setText(getListData2().get(i).getPhoneNum());
        itemHolder.tvLocation.setText(getListData2().get(i).getLocation());
        itemHolder.tvLoanCurrencyAccount.setText(getListData2().get(i).getLoanAmount());
        itemHolder.tvCurrency.setText(getListData2().get(i).getCurrency());
        itemHolder.tvPenalty.setText(getListData2().get(i).getPenalty());
        itemHolder.tvQueryStatus.setText(getListData2().get(i).getEnquiryType());
        itemHolder.tvInstitution.setText(getListData2().get(i).getInstitution());
        itemHolder.tvProductType.setText(getListData2().get(i).getProductType());
        itemHolder.tvCbcCurrency.setText(getListData2().get(i).getCBCCurrency());
        itemHolder.tvCbcAmount.setText(getListData2().get(i).getCBCAmount());
        // Label follows the item's flag: true shows R.string.folder, false shows
        // R.string.show_more.
        itemHolder.btnShowMore.setText(getListData2().get(i).showMoreState() ? getContext().getString(R.string.folder) : getContext().getString(R.string.show_more));
        // Flips the flag stored on the item, then installs a fresh behavior adapter and relabels
        // the button without rebinding the row.
        itemHolder.btnShowMore.setOnClickListener(view -> {
            // The flag is changed before getShowBehaviorList is read again below, so the new
            // adapter sees the updated state.
            getListData2().get(i).setShowMore(!getListData2().get(i).showMoreState());
            RepaymentBehaviorRvAdapter adapter = new RepaymentBehaviorRvAdapter(getContext(), getListData2().get(i).getShowBehaviorList());
            itemHolder.rvRepaymentList.setAdapter(adapter);
            itemHolder.btnShowMore.setText(getListData2().get(i).showMoreState() ? getContext().getString(R.string.folder) : getContext().getString(R.string.show_more));
        });
        // A new GridLayoutManager is set on every bind. Its span count of 5 matches the first
        // argument of the GridSpacingItemDecoration added in the ViewHolder constructor.
        itemHolder.rvRepaymentList.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // The nested list is rebuilt per bind from the item's current state, so a recycled holder
        // never keeps another item's entries.
        RepaymentBehaviorRvAdapter adapter = new RepaymentBehaviorRvAdapter(getContext(), getListData2().get(i).getShowBehaviorList());
        itemHolder.rvRepaymentList.setAdapter(adapter);
        // hitByAll and queryStatusAll are read when clicked, not when bound.
        itemHolder.btnAddResult.setOnClickListener(view -> PortfolioChangeVisitResultActivity.LaunchAdd(getContext(),
                getListData2().get(i).getAlertId(),
                getListData2().get(i).getAlertDataID(), hitByAll, queryStatusAll));
        // Passes the visitId that made this button visible in the check above.
        itemHolder.btnResultDetail.setOnClickListener(view -> PortfolioVisitDetailActivity.launch(getContext(), getListData2().get(i).getVisitId(), getListData2().get(i).getAlertDataID()));
        itemHolder.tvIsMainBorrower.setText(getListData2().get(i).getIsMainBorrower());
        // Opens the location detail only when both memberId and creditRequestId are non-empty.
        // Otherwise the click does nothing.
        itemHolder.tvLocationDetail.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(getListData2().get(i).getMemberId()) && !TextUtils.isEmpty(getListData2().get(i).getCreditRequestId())) {
                LocationDetailActivity.launch(getContext(), getListData2().get(i).getMemberId(), getListData2().get(i).getCreditRequestId());
            }
        });
    }

    /**
     * Fields are filled by ButterKnife.bind through the matching binding class, which requires
     * every listed id to exist in the inflated layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_customer_account)
        TextView tvCustomerAccount;
        @BindView(R.id.tv_client_name)
        TextView tvClientName;
        @BindView(R.id.tv_phone_number)
        TextView tvPhoneNumber;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.tv_loan_currency_account)
        TextView tvLoanCurrencyAccount;
        @BindView(R.id.tv_currency)
        TextView tvCurrency;
        @BindView(R.id.tv_penalty)
        TextView tvPenalty;
        @BindView(R.id.tv_query_status)
        TextView tvQueryStatus;
        @BindView(R.id.tv_institution)
        TextView tvInstitution;
        @BindView(R.id.tv_product_type)
        TextView tvProductType;
        @BindView(R.id.tv_cbc_currency)
        TextView tvCbcCurrency;
        @BindView(R.id.tv_cbc_amount)
        TextView tvCbcAmount;
        @BindView(R.id.btn_show_more)
        SimpleButton btnShowMore;
        @BindView(R.id.rv_repayment_list)
        RecyclerView rvRepaymentList;
        @BindView(R.id.btn_add_result)
        TextView btnAddResult;
        @BindView(R.id.btn_result_detail)
        TextView btnResultDetail;
        @BindView(R.id.tv_is_main_borrower)
        TextView tvIsMainBorrower;
        @BindView(R.id.tv_credit_classification)
        TextView tvCreditClassification;
        @BindView(R.id.tv_evaluation_real_estate)
        TextView tvEvaluationPrice;
        @BindView(R.id.tv_hit_date)
        TextView tvHitDate;
        @BindView(R.id.tv_location_detail)
        TextView tvLocationDetail;


        ViewHolder(View itemView) {
            super(itemView);
            // Binding must run before rvRepaymentList is used on the next line. The decoration is
            // added once per holder here rather than in onBindViewHolder, so it does not pile up
            // when holders are recycled.
            ButterKnife.bind(this, itemView);
            rvRepaymentList.addItemDecoration(new GridSpacingItemDecoration(5, 4, false));
        }
    }
}
