/*
 * Shows a list of CustomDataBean entries as title and value pairs, one row per entry, all using a
 * single row layout. Positions map straight to list indexes, with no header or footer rows.
 */
package com.selvovik.co.adapter.mou;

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
import com.selvovik.co.bean.custom.CustomDataBean;

import java.util.List;

public class MouCustomCodeShowAdapter extends BaseRvAdapter<CustomDataBean> {

    public MouCustomCodeShowAdapter(Context context, List<CustomDataBean> customDataBeans) {
        super(context, customDataBeans);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_common_extend_filed_show_v2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        CustomDataBean item = getListData().get(i);

        String title = item.getTitle();
        // An empty title shows "-" alone, with no colon. Otherwise the title is followed by a
        // full-width colon, e.g. "Color" becomes "Color：".
        viewHolder.tvTitle.setText(TextUtils.isEmpty(title) ? "-" : title + "：");
        String inputValue = item.getInputValue();
        // A null or empty input value also shows "-".
        viewHolder.tvValue.setText(TextUtils.isEmpty(inputValue) ? "-" : inputValue);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_custom_code_title)
        TextView tvTitle;
        @BindView(R.id.tv_item_custom_code_value)
        TextView tvValue;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
