/*
 * Binds AssetsEvaluateHistory records into RecyclerView rows showing an evaluation date, five
 * formatted amounts and a remark. onCreateViewHolder inflates the row, and the holder constructor
 * runs ButterKnife.bind, which fills the fields. onBindViewHolder then writes one record into
 * those fields by position.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.AssetsEvaluateHistory;
import com.selvovik.co.utils.AppUtil;

import java.util.List;

public class AssetsEvaluateHistoryAdapter extends BaseRvAdapter<AssetsEvaluateHistory> {

	public AssetsEvaluateHistoryAdapter(Context context, List<AssetsEvaluateHistory> listData) {
		super(context, listData);
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View mView = getLayoutInflater().inflate(R.layout.layout_assets_evaluate_history_list_item, parent, false);
		return new AssetsEvaluateHistoryAdapter.ViewHolder(mView);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		ViewHolder mViewHolder = (ViewHolder) holder;
		AssetsEvaluateHistory assetsEvaluateHistory = getListData2().get(position);

		// The stored time is reparsed from "yyyy-MM-dd HH:mm:ss" and shown as "yyyy-MM-dd",
		// dropping the clock part. TextUtils.isEmpty is true for both null and empty values, and
		// then the field is set to "" so a recycled holder doesn't keep an older date.
		mViewHolder.mTvTime.setText(!TextUtils.isEmpty(assetsEvaluateHistory.getEvaluate_time()) ?
				AppUtil.formatDate(assetsEvaluateHistory.getEvaluate_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
				: "");
		// Owner, online sale, evaluation, forced sale and market prices each go through the same
		// AppUtil.formatAmount call.
		mViewHolder.mTvOwnerPrice.setText(AppUtil.formatAmount(assetsEvaluateHistory.getOwner_price()));
		mViewHolder.mTvOnlineSalePrice.setText(AppUtil.formatAmount(assetsEvaluateHistory.getOnline_sale_price()));
		mViewHolder.mTvEvalution.setText(AppUtil.formatAmount(assetsEvaluateHistory.getEvaluation()));
		mViewHolder.mTvForceSalePrice.setText(AppUtil.formatAmount(assetsEvaluateHistory.getForce_sale_price()));
		mViewHolder.mTvMarketPrice.setText(AppUtil.formatAmount(assetsEvaluateHistory.getMarket_price()));
		// The remark is shown as stored, with no formatting.
		mViewHolder.mTvRemark.setText(assetsEvaluateHistory.getRemark());
	}

	class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.tv_assets_evalute_history_item_time)
		TextView mTvTime;
		@BindView(R.id.tv_assets_evalute_history_item_owner_price)
		TextView mTvOwnerPrice;
		@BindView(R.id.tv_assets_evalute_history_item_online_sale_price)
		TextView mTvOnlineSalePrice;
		@BindView(R.id.tv_assets_evalute_history_item_evluate)
		TextView mTvEvalution;
		@BindView(R.id.tv_assets_evalute_history_item_force_sale_price)
		TextView mTvForceSalePrice;
		@BindView(R.id.tv_assets_evalute_history_item_market_price)
		TextView mTvMarketPrice;
		@BindView(R.id.tv_assets_evalute_history_item_remark)
		TextView mTvRemark;

		public ViewHolder(View view) {
			super(view);
			// The fields are filled here by the generated binding; onBindViewHolder relies on this
			// happening before any bind.
			ButterKnife.bind(this, view);
		}
	}
}
