/*
 * Shows a read-only list of guarantee relatives. Each row shows a name, contact phone, relation,
 * creation time and a headshot that Glide loads. Each holder registers itself as the click
 * listener of its row layout. A click reports the current adapter position through the inherited
 * mOnItemClickListener. Nothing in this adapter keeps selection state.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.GuaranteeRelativeV2;
import com.selvovik.co.common.Constants;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.Logger;
import com.selvovik.co.widget.CircleImageView;

import java.util.List;

public class GuaranteeV2RvAdapter extends BaseRvAdapter<GuaranteeRelativeV2> {

    private String TAG = "GuaranteeV2RvAdapter";

    public GuaranteeV2RvAdapter(Context context, List<GuaranteeRelativeV2> mList) {
        super(context, mList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.layout_guarantee_relation_rv_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder vh = (ViewHolder) holder;

        GuaranteeRelativeV2 guaranteeRelative = getListData2().get(position);
        vh.mTvName.setText(guaranteeRelative.getName());
        // The contact phone is shown as stored, without the "+code-" form built by the selection
        // adapter.
        vh.mTvPhone.setText(guaranteeRelative.getContact_phone());
        vh.mTvRelation.setText(guaranteeRelative.getRelation_name());
        vh.mTvTime.setText(guaranteeRelative.getCreate_time());
        String imagePath = guaranteeRelative.getHeadshot();
        Logger.d(TAG, "-----imagePath----" + imagePath);
        // An empty path and the literal string "null" both clear the image instead of loading one.
        if (!TextUtils.isEmpty(imagePath) && !"null".equals(imagePath)) {
            // The stored path is first passed through AppUtil.loadPictureUrlOrSize with
            // PHOTO_SIZE_120, and Glide loads the result of that call.
            Glide.with(getContext())
                    .load(AppUtil.loadPictureUrlOrSize(imagePath, Constants.PHOTO_SIZE_120))
                    .into(vh.mCivHead);
        } else {
            // Loading a null model still goes through Glide for this view, replacing any earlier
            // request on the recycled holder, so a previous row's photo is not left showing.
            Glide.with(getContext()).load((String) null).into(vh.mCivHead);
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.rl_guarantee_item)
        RelativeLayout mRelativeLayout;
        @BindView(R.id.civ_guarantee_head_item)
        CircleImageView mCivHead;
        @BindView(R.id.tv_guarantee_name_item)
        TextView mTvName;
        @BindView(R.id.tv_guarantee_phone_item)
        TextView mTvPhone;
        @BindView(R.id.tv_guarantee_relation_item)
        TextView mTvRelation;
        @BindView(R.id.tv_guarantee_time_item)
        TextView mTvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is attached once per holder rather than on every bind. The position is
            // looked up at click time, so it stays correct after the holder is recycled.
            mRelativeLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // When no listener has been set, the click is ignored.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }

}
