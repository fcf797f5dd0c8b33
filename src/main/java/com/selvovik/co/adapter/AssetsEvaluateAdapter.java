/*
 * ListView adapter that shows AssetsEvaluate entries as rows with a 1-based index, asset type
 * name, asset name and formatted evaluation amount. It uses the holder pattern: on first inflation
 * it finds the four TextViews and stores the holder as the view's tag. A reused convertView gives
 * the holder back through getTag, so no lookups are repeated.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseAdapter;
import com.selvovik.co.bean.AssetsEvaluate;
import com.selvovik.co.utils.AppUtil;

import java.util.List;

public class AssetsEvaluateAdapter extends BaseAdapter<AssetsEvaluate> {
	private String TAG = "RepaymentReceiptAdapter";

	public AssetsEvaluateAdapter(Context mContext, List<AssetsEvaluate> mListData) {
		super(mContext, mListData);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = getLayoutInflater().inflate(R.layout.layout_assets_evaluate_list_item, null);
			holder.indexView = convertView.findViewById(R.id.tv_assets_evalute_item_index);
			holder.typeView = convertView.findViewById(R.id.tv_assets_evalute_item_type);
			holder.nameView = convertView.findViewById(R.id.tv_assets_evalute_item_name);
			holder.evaluationView = convertView.findViewById(R.id.tv_assets_evalute_item_evalution);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		AssetsEvaluate assetsEvaluate = getListData().get(position);

		// Appending an empty string makes this a CharSequence; a bare int would go to
		// setText(int), which treats it as a string resource id. Position 0 shows "1".
		holder.indexView.setText((position + 1) + "");
		holder.typeView.setText(assetsEvaluate.getAsset_type_name());
		holder.nameView.setText(assetsEvaluate.getAsset_name());
		// The amount is formatted for display by AppUtil.formatAmount, not shown raw.
		holder.evaluationView.setText(AppUtil.formatAmount(assetsEvaluate.getEvaluation()));

		return convertView;
	}

	class ViewHolder {
		TextView indexView;
		TextView typeView;
		TextView nameView;
		TextView evaluationView;
	}
}
