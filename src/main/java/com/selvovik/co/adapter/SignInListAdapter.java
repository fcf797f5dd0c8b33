/*
 * Shows sign-in records in a list view with a month heading over each group. getView recycles rows
 * through a holder kept in the view's tag and sets the time and month text. It then shows the
 * month only where it differs from the row above.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseAdapter;
import com.selvovik.co.bean.SignInListItem;

import java.util.List;

public class SignInListAdapter extends BaseAdapter<SignInListItem> {

    public SignInListAdapter(Context context, List<SignInListItem> listData) {
        super(context, listData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView == null) {
            viewHolder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.layout_sign_in_item, null);
            viewHolder.tvTime = convertView.findViewById(R.id.tv_sign_in_item_time);
            viewHolder.tvMonth = convertView.findViewById(R.id.tv_sign_in_item_month);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SignInListItem signInListItem = getListData().get(position);
        viewHolder.tvTime.setText(signInListItem.getSignInTime());
        viewHolder.tvMonth.setText(signInListItem.getSignInMonth());

        // Grouping compares neighbours only, so it relies on the list being ordered by month: for
        // months A, A, B the heading shows at rows 0 and 2 and is hidden at row 1. The previous
        // row's month must be non-null, because equals is called on it.
        if (position == 0) {
            viewHolder.tvMonth.setVisibility(View.VISIBLE);
        } else {
            if (getListData().get(position - 1).getSignInMonth().equals(getListData().get(position).getSignInMonth())) {
                viewHolder.tvMonth.setVisibility(View.GONE);
            } else {
                viewHolder.tvMonth.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    class ViewHolder {
        TextView tvMonth;
        TextView tvTime;
    }
}
