/*
 * Lists guarantee relations, showing name, phone as "+code-number", relation name, creation time
 * and a round head image. Head images are loaded by Glide at size Constants.PHOTO_SIZE_120 through
 * AppUtil.loadPictureUrlOrSize. A missing path clears the image instead. Row taps are passed to
 * the base adapter's mOnItemClickListener with the row's position at tap time.
 */
package com.selvovik.co.adapter;

import android.content.Context;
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
import com.selvovik.co.bean.GuaranteeRelation;
import com.selvovik.co.common.Constants;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.Logger;
import com.selvovik.co.widget.CircleImageView;

import java.util.List;

public class GuaranteeRvAdapter extends BaseRvAdapter<GuaranteeRelation> {
    private String TAG = "GuaranteeRvAdapter";

    public GuaranteeRvAdapter(Context context, List<GuaranteeRelation> listData) {
        super(context, listData);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.layout_guarantee_relation_rv_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The holder cast holds because onCreateViewHolder here only creates ViewHolder.
        GuaranteeRelation relation = getListData().get(position);
        //姓名
        viewHolder.mTvName.setText(relation.getName());
        //手机号区号
        viewHolder.mTvPhone.setText("+" + relation.getCountry_code() + "-" + relation.getPhone_number());
        //关系
        viewHolder.mTvRelation.setText(relation.getRelation_name());
        //添加时间
        viewHolder.mTvTime.setText(relation.getCreate_time());
        //加载头像
        String imagePath = relation.getHeadshot();
        Logger.d(TAG, "-----imagePath----" + imagePath);
        // Both an empty path and the literal text "null" count as having no image.
        if (!TextUtils.isEmpty(imagePath) && !"null".equals(imagePath)) {
            Glide.with(getContext()).load(AppUtil.loadPictureUrlOrSize(imagePath, Constants.PHOTO_SIZE_120)).into(viewHolder.mCivHead);
        } else {
            // A null load is still issued instead of being skipped, so Glide replaces any request
            // left on this recycled row by the item it showed before.
            Glide.with(getContext()).load((String) null).into(viewHolder.mCivHead);
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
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
        @BindView(R.id.rl_guarantee_item)
        RelativeLayout mRelativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row container is the click target, and the holder itself serves as the
            // listener.
            mRelativeLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition gives the row's position when tapped rather than when bound,
                // so it stays correct after earlier items move.
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }

        }
    }
}
