/*
 * Fills reused list rows for received contracts. Each ReceiveContractItem supplies its contract
 * number and, through its member info, the member's display name, phone id and avatar image, which
 * is loaded with Glide.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseAdapter;
import com.selvovik.co.bean.ReceiveContractItem;
import com.selvovik.co.widget.CircleImageView;

import java.util.List;

public class ReceiveContractAdapter extends BaseAdapter<ReceiveContractItem> {
    public ReceiveContractAdapter(Context context, List<ReceiveContractItem> data) {
        super(context, data);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = getLayoutInflater().inflate(R.layout.layout_receive_contract_item, null);
            holder.head = view.findViewById(R.id.civ_overdue_contract_head);
            holder.sn = view.findViewById(R.id.tv_overdue_contract_sn);
            holder.memberName = view.findViewById(R.id.tv_overdue_contract_name);
            holder.memberPhone = view.findViewById(R.id.tv_overdue_contract_phone);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ReceiveContractItem bean = getListData().get(i);
        holder.sn.setText(bean.getContract_sn());
        // getMember_info is dereferenced three times with no check, so every item must carry
        // member info or this row throws.
        holder.memberName.setText(bean.getMember_info().getDisplay_name());
        holder.memberPhone.setText(bean.getMember_info().getPhone_id());
        String image = bean.getMember_info().getMember_image();
        // An empty string or the literal text null both count as no image.
        if (!TextUtils.isEmpty(image) && !"null".equals(image)) {
            Glide.with(getContext()).load(image).into(holder.head);
        } else {
            // Clearing the view cancels any earlier load on it, so a reused row does not keep
            // showing the previous member's avatar.
            Glide.clear(holder.head);
        }
        return view;
    }

    class ViewHolder {
        CircleImageView head;
        TextView sn;
        TextView memberName;
        TextView memberPhone;
    }
}
