/*
 * Feeds a list of strings to a drop-down dialog list, one text row per string, aligned by the
 * gravity given at construction. A new row view stores its holder in its tag, and a reused row
 * returns that same holder.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseAdapter;

import java.util.List;

/**
 * Description：下拉对话框的list adapter
 */
public class DownDialogAdapter extends BaseAdapter<String> {

    /**
     * Gravity flags passed straight to TextView.setGravity for every row.
     */
    private int mItemShowLocation;

    public DownDialogAdapter(Context context, List<String> listData, int itemShowLocation) {
        super(context, listData);
        this.mItemShowLocation = itemShowLocation;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;

        if (convertView == null) {

            viewHolder = new ViewHolder();

            convertView = getLayoutInflater().inflate(R.layout.layout_down_dialog_list_item, null);

            viewHolder.tvText = convertView.findViewById(R.id.tv_insurance_name);

            convertView.setTag(viewHolder);
        }

        // Both the new and the reused path read the holder from the tag, so the tag must be set
        // above before this line runs.
        viewHolder = (ViewHolder) convertView.getTag();

        String itemText = getListData().get(position);

        viewHolder.tvText.setText(itemText);

        viewHolder.tvText.setGravity(mItemShowLocation);

        return convertView;
    }


    class ViewHolder {
        TextView tvText;
    }
}
