/*
 * Feeds a list view with one row per string, writing the string into tv_pay_password_number of
 * layout_pay_confirm_list_item. Created rows keep a ViewHolder in their tag so recycled rows skip
 * the id lookup.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseAdapter;

import java.util.List;

public class PayConfirmAdapter extends BaseAdapter<String> {


    public PayConfirmAdapter(Context context, List<String> stringList) {
        super(context, stringList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated only when no recycled view is offered; it is inflated without a
        // parent.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.layout_pay_confirm_list_item, null);
            viewHolder.tvPayPasswordNumber = convertView.findViewById(R.id.tv_pay_password_number);
            convertView.setTag(viewHolder);
        } else {
            // Recycled rows carry their holder in the tag set when they were created.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String item = getListData().get(position);
        viewHolder.tvPayPasswordNumber.setText(item);
        return convertView;
    }

    class ViewHolder {

        TextView tvPayPasswordNumber;

    }

}
