/*
 * Shows a read-only list of CommonExtendFiledBean rows, one label and value pair per row.
 * onCreateViewHolder inflates item_common_extend_filed_show and wraps it in a ViewHolder whose
 * fields ButterKnife fills. onBindViewHolder then reads the bean at the same position from the
 * base adapter's getListData2 and copies its field label and input value into the two text views.
 */
package com.selvovik.co.adapter.common;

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
import com.selvovik.co.bean.common.CommonExtendFiledBean;

import java.util.List;

public class CommonExtendFiledShowAdapter extends BaseRvAdapter<CommonExtendFiledBean> {

    public CommonExtendFiledShowAdapter(Context context, List<CommonExtendFiledBean> list) {
        super(context, list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_common_extend_filed_show, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        // The position indexes straight into getListData2, so the list must still hold that index
        // when binding runs.
        CommonExtendFiledBean entity = getListData2().get(position);
        String title = entity.getField_label();
        h.tvTitle.setText(title);
        h.fromText.setText(entity.getInput_value());
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_common_show_title)
        TextView tvTitle;
        @BindView(R.id.tv_item_common_show_value)
        TextView fromText;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding here, in the constructor, fills tvTitle and fromText before onBindViewHolder
            // first writes to them.
            ButterKnife.bind(this, itemView);
        }
    }
}
