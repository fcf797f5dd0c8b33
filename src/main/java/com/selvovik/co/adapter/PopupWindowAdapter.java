/*
 * Supplies rows for a list-style popup: each row shows a text label from a PopupWindowBean and,
 * when the adapter was built with isShowIcon, an image loaded through Glide. Rows are reused
 * through a ViewHolder stored in the view's tag.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseAdapter;
import com.selvovik.co.bean.PopupWindowBean;

import java.util.List;

public class PopupWindowAdapter extends BaseAdapter<PopupWindowBean> {

    private Context mContext;
    /**
     * Fixed at construction, so every row of one adapter either shows icons or hides them.
     */
    private boolean isShowIcon;

    public PopupWindowAdapter(Context context, List<PopupWindowBean> data, boolean isShowIcon){
        super(context,data);
        this.mContext = context;
        this.isShowIcon = isShowIcon;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            // Inflated without a parent; the first call for a slot builds the views and stores the
            // holder in the tag, and later calls reuse that tagged holder.
            view = getLayoutInflater().inflate(R.layout.layout_popup_window_list_item, null);
            holder.icon = view.findViewById(R.id.iv_popup_window_image);
            holder.nameText = view.findViewById(R.id.tv_popup_window_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        PopupWindowBean bean = getListData().get(i);
        if (isShowIcon) {
            Glide.with(mContext).load(bean.getDrawableImageId()).into(holder.icon);
        } else {
            holder.icon.setVisibility(View.GONE);
        }
        holder.nameText.setText(bean.getDrawableNameId());
        return view;
    }

    class ViewHolder{
        ImageView icon;
        TextView nameText;
    }
}
