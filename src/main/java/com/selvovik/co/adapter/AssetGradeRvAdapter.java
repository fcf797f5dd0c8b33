/*
 * Shows a list of asset grades in a RecyclerView, one row per AssetsGradeBean, and reports taps to
 * a listener. onCreateViewHolder inflates each row and onBindViewHolder fills it from the base
 * adapter's list. The ViewHolder sends taps on the whole row and taps on its detail button to the
 * two listener methods, passing the row's layout position.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.AssetsGradeBean;

import java.util.List;

public class AssetGradeRvAdapter extends BaseRvAdapter<AssetsGradeBean> {

    private String TAG = "AssetGradeRvAdapter";

    private OnItemClickListener onItemClickListener;

    public AssetGradeRvAdapter(final Context context, final List<AssetsGradeBean> list) {
        super(context, list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {

        final View view = getLayoutInflater().inflate(R.layout.layout_asset_grade_rv_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        final ViewHolder mHolder = (ViewHolder) holder;

        final AssetsGradeBean bean = getListData2().get(position);

        mHolder.mTvName.setText(bean.getAsset_title());
        mHolder.mTvStars.setText(bean.getStar(getContext()));

        // The percent is shown as the raw value with a percent sign appended, so 85 becomes "85%".
        mHolder.mTvPercent.setText(bean.getPercent() + "%");

    }

    /**
     * Sets itself as the click listener of both the row layout and the detail button, then uses
     * the clicked view's id to pick the callback.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.ll_grade)
        LinearLayout mLayoutGrade;
        @BindView(R.id.tv_grade_name)
        TextView mTvName;
        @BindView(R.id.tv_grade_stars)
        TextView mTvStars;
        @BindView(R.id.tv_grade_percent)
        TextView mTvPercent;
        @BindView(R.id.btn_grade_detail)
        Button mBtnDetail;

        public ViewHolder(final View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            mLayoutGrade.setOnClickListener(this);
            mBtnDetail.setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {

            switch (v.getId()) {

                case R.id.ll_grade:
                    // setOnItemClickListener has to be called before a row can be tapped, because
                    // the listener is called here directly.
                    onItemClickListener.onSelectListener(getLayoutPosition());
                    break;
                case R.id.btn_grade_detail:
                    onItemClickListener.onDetailClickListener(getLayoutPosition());
                    break;
            }
        }
    }

    /**
     * Replaces any earlier listener. Both click paths read this field at click time, so a later
     * call also applies to rows already on screen.
     */
    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onSelectListener(int position);

        void onDetailClickListener(int position);
    }
}
