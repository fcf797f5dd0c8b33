/*
 * Lists surveys, one row per entry in the list passed to the constructor, showing respondent name,
 * phone, evaluation, creator and relationship. The relationship label comes from matching the
 * survey's respondent type against the neighbor types loaded through InitAPI on each bind, falling
 * back to Other when none match. Taps on a row go to the adapter's item click listener with the
 * row position.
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
import com.selvovik.co.bean.NeighborType;
import com.selvovik.co.bean.SurveyBean;
import com.selvovik.co.http.api.InitAPI;

import java.util.List;

public class SurveyRvAdapter
        extends BaseRvAdapter<SurveyBean> {
    private static String TAG = "SurveyRvAdapter";
    private Context mContext;
    private List<SurveyBean> mList;

    public SurveyRvAdapter(Context mContext, List<SurveyBean> mList) {
        super(mContext, mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.layout_survey_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Rows are read from the list given to the constructor, indexed directly by adapter
        // position.
        SurveyBean bean = mList.get(position);

        viewHolder.tvSurveyName.setText(bean.getRespondent_name());
        // Blank means empty after trimming, so a value of only spaces also shows the dash.
        if (bean.getPhone_number().trim().isEmpty()) {
            viewHolder.tvSurveyPhone.setText("-");
        } else {
            viewHolder.tvSurveyPhone.setText(bean.getContact_phone());
        }
        // The neighbor type list is fetched anew for every bound row.
        InitAPI initAPI = new InitAPI();
        initAPI.setContext(getContext());
        List<NeighborType> neighborTypeList = initAPI.jsonSystemDataInit().getNeighborTypeList();
        if (bean.getEvaluation().trim().isEmpty()) {
            viewHolder.tvSurveySimpleInfo.setText("N/A");
        } else {
            viewHolder.tvSurveySimpleInfo.setText(bean.getEvaluation());
        }
        viewHolder.tvSurveyCreator.setText(bean.getCreator_name());
        // The first neighbor type whose type equals the respondent type supplies the label, and
        // the return skips the Other fallback below. equals is called on the survey's value.
        for (NeighborType neighborType : neighborTypeList) {
            if (bean.getRespondent_type().equals(neighborType.getType())) {
                viewHolder.tvSurveyRelationship.setText(neighborType.getName());
                return;
            }
        }
        viewHolder.tvSurveyRelationship.setText("Other");
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_survey_name)
        TextView tvSurveyName;
        @BindView(R.id.tv_survey_relationship)
        TextView tvSurveyRelationship;
        @BindView(R.id.tv_survey_phone)
        TextView tvSurveyPhone;
        @BindView(R.id.tv_survey_simple_info)
        TextView tvSurveySimpleInfo;
        @BindView(R.id.tv_survey_creator)
        TextView tvSurveyCreator;
        @BindView(R.id.ll_survey_list_item)
        LinearLayout llSurveyListItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The method reference routes taps on the row container to this holder's onClick.
            llSurveyListItem.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's current position in the adapter, which indexes
            // the same list that onBindViewHolder reads.
            mOnItemClickListener.OnItemClickListener(getAdapterPosition());
        }
    }
}
