/*
 * Lists the choices of a multi-select drop-down dialog; each row shows the item name and a
 * selected or unselected icon taken from the item's isSelect flag. The adapter never changes the
 * selection itself. A tap only passes the row position to the SelectListChangedListener, which
 * must be set through setListener before any tap. The icon changes only after the items are
 * updated and the row is bound again.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.widget.dialog.DownMultiSelectDialog;

import java.util.List;

public class DownMultiSelectRvAdapter extends BaseRvAdapter<DownMultiSelectDialog.SelectItem> {

    private SelectListChangedListener listener;

    public DownMultiSelectRvAdapter(Context context, List<DownMultiSelectDialog.SelectItem> listData) {
        super(context, listData);
    }

    public void setListener(SelectListChangedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.layout_down_dialog_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvName.setText(getListData().get(position).getName());
        // The icon is chosen on every bind, so a reused row always shows the state of its current
        // item.
        viewHolder.ivSelected.setImageDrawable(getListData().get(position).isSelect() ? getContext().getResources().getDrawable(R.drawable.music_item_selected) : getContext().getResources().getDrawable(R.drawable.radio_un_check));
        // A new listener replaces the one from the row's previous item on each bind, and it
        // reports the position captured at bind time.
        viewHolder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.OnChanged(position);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_insurance_name)
        TextView tvName;
        @BindView(R.id.iv_selected)
        ImageView ivSelected;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface SelectListChangedListener {
        public void OnChanged(int position);
    }
}
