/*
 * Fills a ListView with cash-on-hand ledger entries (CashOnHandBalanceFlow), using a holder stored
 * in each row view's tag so a recycled view skips the findViewById lookups. Each row shows the
 * trading type, the remark, the creation time cut down to a date, and a signed amount followed by
 * the currency.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseAdapter;
import com.selvovik.co.bean.CashOnHandBalanceFlow;
import com.selvovik.co.utils.AppUtil;

import java.util.List;

public class CashOnHandFlowAdapter extends BaseAdapter<CashOnHandBalanceFlow> {

    public CashOnHandFlowAdapter(Context context, List<CashOnHandBalanceFlow> listData) {
        super(context, listData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and its four text views are looked up only when there is no
        // recycled view; otherwise the holder comes back from the tag set below.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.layout_cash_on_hand_flow_item, null);
            viewHolder.tvAmount = convertView.findViewById(R.id.tv_cash_on_hand_amount_item);
            viewHolder.tvTradingType = convertView.findViewById(R.id.tv_cash_on_hand_details_type_item);
            viewHolder.tvRemark = convertView.findViewById(R.id.tv_cash_on_hand_remark_item);
            viewHolder.tvTime = convertView.findViewById(R.id.tv_cash_on_hand_time_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CashOnHandBalanceFlow flow = getListData().get(position);
        viewHolder.tvTradingType.setText(flow.getTrading_type_lang() );
        viewHolder.tvRemark.setText(flow.getT_remark());
        // Reparses the create time from "yyyy-MM-dd HH:mm:ss" and keeps only "yyyy-MM-dd".
        viewHolder.tvTime.setText(AppUtil.formatDate(flow.getCreate_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        // Adds credit and debit to get the amount shown. The sign depends only on credit: a credit
        // of 5.0 with a debit of 0 shows "-5.0" and the currency, while a credit of 0 with a debit
        // of 3.0 shows "+3.0".
        double amount = (flow.getCredit() + flow.getDebit());
        if (flow.getCredit() > 0) {
            viewHolder.tvAmount.setText("-" + amount+ " " + flow.getCurrency());
        } else {
            viewHolder.tvAmount.setText("+" + amount+ " " + flow.getCurrency());
        }

        return convertView;
    }

    /**
     * Caches the row's text views; it is attached as the row view's tag.
     */
    class ViewHolder {
        TextView tvTradingType;
        TextView tvRemark;
        TextView tvTime;
        TextView tvAmount;
    }
}
