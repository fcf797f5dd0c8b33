/*
 * Lists extended asset fields as read-only title and value pairs in a RecyclerView.
 * onCreateViewHolder inflates the row layout into a ViewHolder whose fields ButterKnife fills.
 * onBindViewHolder then writes the code_title and input_value of the CommonExtendBean at that
 * position in the base adapter's list.
 */
package com.selvovik.co.adapter.asset;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.common.CommonExtendBean;

import java.util.List;

public class AssetExtendFiledShowAdapter extends BaseRvAdapter<CommonExtendBean> {

    public AssetExtendFiledShowAdapter(Context context, List<CommonExtendBean> listData) {
        super(context, listData);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_asset_extend_filed_show, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder itemHolder = (ViewHolder) holder;
        final CommonExtendBean bean = getListData().get(position);
        // Both texts are set on every bind, so a recycled row never shows the values of the
        // previous bean. A null value shows as empty text.
        String code_title = bean.getCode_title();
        itemHolder.tvTitle.setText(code_title);
        itemHolder.fromText.setText(bean.getInput_value());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_asset_extend_show_title)
        TextView tvTitle;
        @BindView(R.id.tv_item_asset_extend_show_value)
        TextView fromText;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
