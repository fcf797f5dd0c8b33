/*
 * Shows photo spec beans as numbered rows. Each row has an uploaded count, a remaining count when
 * above zero, and either the last operator and time or a no-image notice. onCreateViewHolder
 * inflates one row layout, and its holder binds its views by id through Butter Knife.
 * onBindViewHolder fills a row from getListData() at the given position and sets a click handler
 * that reports that position to the inherited mOnItemClickListener. Rows are recycled, so each
 * visibility switch is set both ways on every bind.
 */
package com.selvovik.co.module.ac.client.documentrequired;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.photospec.PhotoSpecBean;

import java.util.List;

public class DocumentRequiredListAdapter extends BaseRvAdapter<PhotoSpecBean> {

    public DocumentRequiredListAdapter(Context context, List<PhotoSpecBean> datas) {
        super(context, datas);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getLayoutInflater().inflate(R.layout.item_document_required_spec, parent, false);
        return new SpecViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof SpecViewHolder) {
            SpecViewHolder viewHolder = (SpecViewHolder) holder;
            // The adapter position indexes the base adapter's list directly, so the two must stay
            // in step.
            final PhotoSpecBean bean = getListData().get(position);

            // 设置规格名称
            String specName = (position + 1) + ". " + (TextUtils.isEmpty(bean.getSpec_name()) ? "" : bean.getSpec_name());
            // Numbering starts at one: position 2 with name "A4" reads "3. A4", and an empty or
            // null name leaves just "3. ".
            viewHolder.mTvSpecName.setText(specName);

            // 设置已上传图片数量
            String totalImages = getContext().getString(R.string.total_image_colon) + bean.getUploaded_image_count();
            // The total label shows the uploaded count, e.g. label plus 5 when five images are
            // uploaded.
            viewHolder.mTvTotalImages.setText(totalImages);

            // 设置剩余图片数量
            if (bean.getRemaining_image_count() > 0) {
                // Only a positive remaining count is shown. Zero or less takes the else branch.
                viewHolder.mTvRemainingImages.setVisibility(View.VISIBLE);
                String remainingImages = getContext().getString(R.string.remaining_colon) + bean.getRemaining_image_count();
                viewHolder.mTvRemainingImages.setText(remainingImages);
            } else {
                // GONE hides the view without keeping its space. Hiding it explicitly also clears
                // state left by a recycled row that showed it.
                viewHolder.mTvRemainingImages.setVisibility(View.GONE);
            }

            // 设置最后提交信息
            if (bean.getUploaded_image_count() > 0) {
                // The operator block and the no-image notice always show exclusively, both toggled
                // in each branch.
                viewHolder.mLlOperatorInfo.setVisibility(View.VISIBLE);
                viewHolder.mTvNoImage.setVisibility(View.GONE);
                // 操作员名称
                String operatorName = TextUtils.isEmpty(bean.getLast_update_operator_name()) ? "" : bean.getLast_update_operator_name();
                // Empty or null values become "" so stale text from a recycled row is replaced.
                viewHolder.mTvOperatorName.setText(operatorName);
                // 最后上传时间
                String lastTime = TextUtils.isEmpty(bean.getLast_update_time()) ? "" : bean.getLast_update_time();
                viewHolder.mTvLastTime.setText(lastTime);
            } else {
                // 隐藏操作员信息，显示暂无相片提示
                viewHolder.mLlOperatorInfo.setVisibility(View.GONE);
                // With zero or fewer uploads, the operator and time texts are left untouched but
                // hidden.
                viewHolder.mTvNoImage.setVisibility(View.VISIBLE);
            }

            // 设置点击事件
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after binding still receives
                    // clicks. The position is the one captured when the row was bound.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClickListener(position);
                    }
                }
            });
        }
    }

    static class SpecViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_spec_name)
        TextView mTvSpecName;
        @BindView(R.id.tv_spec_total_images)
        TextView mTvTotalImages;
        @BindView(R.id.tv_spec_remaining_images)
        TextView mTvRemainingImages;
        @BindView(R.id.ll_spec_operator_info)
        LinearLayout mLlOperatorInfo;
        @BindView(R.id.tv_spec_operator_name)
        TextView mTvOperatorName;
        @BindView(R.id.tv_spec_last_time)
        TextView mTvLastTime;
        @BindView(R.id.tv_spec_no_image)
        TextView mTvNoImage;

        public SpecViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the row view; this must run before onBindViewHolder
            // uses them.
            ButterKnife.bind(this, view);
        }
    }
}
