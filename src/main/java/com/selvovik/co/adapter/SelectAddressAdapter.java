/*
 * Feeds address choices into a list view, one text row per AddressSelect. getView reuses a
 * recycled row when one is passed and keeps its holder in the view's tag, so the text view is
 * looked up only once per inflated row. It then sets the text that the bean produces for the
 * current context.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseAdapter;
import com.selvovik.co.bean.AddressSelect;

import java.util.List;

public class SelectAddressAdapter extends BaseAdapter<AddressSelect> {

    public SelectAddressAdapter(Context context, List<AddressSelect> listData) {
        super(context, listData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.layout_down_dialog_list_item, null);
            viewHolder.tvAddress = convertView.findViewById(R.id.tv_insurance_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        AddressSelect addressSelect = getListData().get(position);
        viewHolder.tvAddress.setText(addressSelect.getText(getContext()));

        return convertView;
    }

    class ViewHolder {
        TextView tvAddress;
    }
}
