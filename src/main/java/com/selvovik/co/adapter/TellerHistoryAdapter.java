/*
 * Fills an adapter-backed list with teller history records, one row per record. getView builds a
 * row and a holder of looked-up views only when no recycled view is passed, stores the holder as
 * the view's tag and reads it back on every call. It then writes the handler, time, remark and
 * amount, and passes the record's state code to state. That method picks the status text, its
 * color and whether the state icon shows.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseAdapter;
import com.selvovik.co.bean.TellerHistory;

import java.util.List;

/**
 * 收款历史
 */

public class TellerHistoryAdapter extends BaseAdapter<TellerHistory> {

    public TellerHistoryAdapter(Context mContext, List<TellerHistory> listData) {
        super(mContext, listData);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Views are looked up only for a fresh row. A recycled convertView already carries its
        // holder as its tag, which the following read picks up in both cases.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.layout_teller_history_item, null);
            holder.ivState = convertView.findViewById(R.id.iv_teller_item_state);
            holder.tvHandlerName = convertView.findViewById(R.id.tv_income_salary_company_name_item);
            holder.tvCreateTime = convertView.findViewById(R.id.tv_income_salary_company_phone_item);
            holder.tvRemark = convertView.findViewById(R.id.tv_income_salary_company_salary_item);
            holder.tvState = convertView.findViewById(R.id.tv_income_salary_company_position_item);
            holder.tvAmount = convertView.findViewById(R.id.tv_teller_item_amount);
            convertView.setTag(holder);
        }

        holder = (ViewHolder) convertView.getTag();
        TellerHistory item = getListData().get(i);

        holder.tvHandlerName.setText(item.getReceiver_handler_name());
        holder.tvCreateTime.setText(item.getCreate_time());

        // The remark line is prefixed with the localized remark label and a colon.
        holder.tvRemark.setText(getContext().getString(R.string.remark) + ": " + item.getRemark());
        // An amount of 250 with currency USD shows as "250 USD".
        holder.tvAmount.setText(item.getAmount() + " " + item.getCurrency());
        state(holder, item.getState());
        return convertView;
    }

    private void state(ViewHolder holder, int state) {
        // Codes 0 and 101 show the state icon, while 10 and 100 hide it. Code 0 shows the
        // to-be-confirmed text in red, 10 shows turn-down, 100 shows success in green and 101
        // shows collect-money-failure. Any other code changes nothing, so the row's views keep
        // whatever they held before.
        switch (state) {
            case 0:
                holder.tvState.setTextColor(getContext().getResources().getColor(R.color.colorRed1));
                holder.tvState.setText(getContext().getString(R.string.to_be_confirmed));
                holder.ivState.setVisibility(View.VISIBLE);
                break;
            case 10:
                holder.tvState.setTextColor(getContext().getResources().getColor(R.color.colorTextColor5));
                holder.tvState.setText(getContext().getString(R.string.turn_down));
                holder.ivState.setVisibility(View.GONE);
                break;
            case 100:
                holder.tvState.setTextColor(getContext().getResources().getColor(R.color.colorGreen1));
                holder.tvState.setText(getContext().getString(R.string.success));
                holder.ivState.setVisibility(View.GONE);
                break;
            case 101:
                holder.tvState.setTextColor(getContext().getResources().getColor(R.color.colorTextColor1));
                holder.tvState.setText(getContext().getString(R.string.collect_money_failure));
                holder.ivState.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Caches the six looked-up views of one row so that recycled rows skip findViewById.
     */
    class ViewHolder {
        ImageView ivState;
        TextView tvHandlerName;
        TextView tvCreateTime;
        TextView tvRemark;
        TextView tvState;
        TextView tvAmount;
    }
}
