/*
 * Shows each GuaranteeRelation as a row with name, relation name and a round avatar loaded by
 * Glide. The headshot address goes through AppUtil.loadPictureUrlOrSize with PHOTO_SIZE_120 before
 * loading. Rows have no click handling.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.GuaranteeRelation;
import com.selvovik.co.common.Constants;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.widget.CircleImageView;

import java.util.List;

public class ClientRequestGuaranteeRvAdapter extends BaseRvAdapter<GuaranteeRelation> {

    public ClientRequestGuaranteeRvAdapter(Context context, List<GuaranteeRelation> listData) {
        super(context, listData);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.layout_client_request_guarantee_relation_rv_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Each bind sets name, relation and avatar from this bean, so a recycled row keeps nothing
        // from its previous guarantor.
        GuaranteeRelation bean = getListData().get(position);
        viewHolder.mTvName.setText(bean.getName());
        viewHolder.mTvRelative.setText(bean.getRelation_name());
        String url = bean.getHeadshot();
        // Here only the exact lowercase "null" counts as missing, unlike the case-insensitive
        // remark check in ClientRequestAdapter.
        if (!TextUtils.isEmpty(url) && !"null".equals(url))
            Glide.with(getContext())
                    .load(AppUtil.loadPictureUrlOrSize(url, Constants.PHOTO_SIZE_120))
                    .into(viewHolder.mCivHead);
        else
            Glide.with(getContext())
                    .load((String) null)
                    .into(viewHolder.mCivHead);
    }

    /**
     * ButterKnife.bind fills the three non-private fields from the inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_guarantee_head_item)
        CircleImageView mCivHead;
        @BindView(R.id.tv_guarantee_name_item)
        TextView mTvName;
        @BindView(R.id.tv_guarantee_relative_item)
        TextView mTvRelative;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
