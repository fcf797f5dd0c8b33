/*
 * Fills RecyclerView rows with IAssetSocialSurvey entries: name, creator, evaluation, comment, and
 * a relationship label. The label is found by matching the entry's type against the neighbor type
 * list from system data. Rows are inflated from item_asset_survey, and ButterKnife fills the
 * holder's fields. A tap on a row's LinearLayout passes the holder's current adapter position to
 * mOnItemClickListener, which comes from the base class.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.IAssetSocialSurvey;
import com.selvovik.co.bean.NeighborType;
import com.selvovik.co.http.api.InitAPI;

import java.util.List;

public class AssetSurveyAdapter extends BaseRvAdapter<IAssetSocialSurvey> {

    public AssetSurveyAdapter(Context context, List<IAssetSocialSurvey> listData) {
        super(context, listData);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = getLayoutInflater().inflate(R.layout.item_asset_survey, parent, false);
        return new ViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mViewHolder = (ViewHolder) holder;
        // A new InitAPI is built and system data is loaded on every bind, so each row repeats the
        // lookup.
        InitAPI initData = new InitAPI();
        initData.setContext(getContext());
        // Reset first so a recycled holder doesn't keep the previous row's label when no type
        // matches.
        mViewHolder.tvSurveyRelationship.setText("");
        // The loop doesn't stop at the first hit: if several neighbor types match, the last one's
        // name is shown. If none match, the label stays empty.
        for (NeighborType neighborType : initData.jsonSystemDataInit().getNeighborTypeList()) {
            if (neighborType.getType().equals(getListData2().get(position).getType())) {
                mViewHolder.tvSurveyRelationship.setText(neighborType.getName());
            }

        }
        mViewHolder.tvSurveyName.setText(getListData2().get(position).getName());
        mViewHolder.tvSurveyCreator.setText(getListData2().get(position).getCreator());
        // String concatenation turns a null evaluation into the text "null".
        mViewHolder.tvEvaluation.setText(
                "Evaluation: " + getListData2().get(position).getEvaluate()
        );
        // The label and the comment text sit on separate lines because of the newline.
        mViewHolder.tvSurveySimpleInfo.setText("Comment: \n" + getListData2().get(position).getComment());
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_survey_name)
        TextView tvSurveyName;
        @BindView(R.id.tv_survey_relationship)
        TextView tvSurveyRelationship;
        @BindView(R.id.tv_survey_creator)
        TextView tvSurveyCreator;
        @BindView(R.id.tv_survey_simple_info)
        TextView tvSurveySimpleInfo;
        @BindView(R.id.tv_evaluation)
        TextView tvEvaluation;
        @BindView(R.id.ll_survey_list_item)
        LinearLayout llSurveyListItem;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The method reference registers this holder's own onClick as the row's listener.
            llSurveyListItem.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the item's current position, which can differ from the one
            // used when the row was bound.
            mOnItemClickListener.OnItemClickListener(getAdapterPosition());
        }
    }

}
