/*
 * Fills reused list rows for the history of received payments. Each ReceiveContractHistory row
 * shows its contract number and member name with localized labels, its creation time, phone id,
 * amount with currency, and the member's icon through Glide. Holders are kept in the view tag, so
 * only the first call for a slot inflates and looks up views.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseAdapter;
import com.selvovik.co.bean.ReceiveContractHistory;

import java.util.List;

public class ReceiveHistoryAdapter extends BaseAdapter<ReceiveContractHistory> {
    public ReceiveHistoryAdapter(Context context,List<ReceiveContractHistory> data){
        super(context, data);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = getLayoutInflater().inflate(R.layout.layout_receive_history_item, null);
            holder.photo = view.findViewById(R.id.iv_receive_item_photo);
            holder.companyName = view.findViewById(R.id.tv_income_salary_company_name_item);
            holder.companyPhone = view.findViewById(R.id.tv_income_salary_company_phone_item);
            holder.companySalary = view.findViewById(R.id.tv_income_salary_company_salary_item);
            holder.companyPosition = view.findViewById(R.id.tv_income_salary_company_position_item);
            holder.tellerAmount = view.findViewById(R.id.tv_teller_item_amount);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ReceiveContractHistory bean = getListData().get(i);
        // Labels come from string resources, so the prefix follows the device language; a contract
        // number of 42 renders as the contract_sn string followed by ": 42".
        holder.companyName.setText(getContext().getString(R.string.contract_sn) + ": " + bean.getContract_sn());
        holder.companyPhone.setText(getContext().getString(R.string.name) + ": " + bean.getMember_name());
        // companySalary receives the creation time and companyPosition the phone id.
        holder.companySalary.setText(bean.getCreate_time());
        holder.companyPosition.setText(bean.getPhone_id());
        // Amount and currency are joined with one space, so 150 and USD give "150 USD"; a null
        // field prints as the word null.
        holder.tellerAmount.setText(bean.getAmount() + " " + bean.getCurrency());
        String photo = bean.getMember_icon();
        // Only an empty string clears the image instead of loading it. Unlike the other adapters,
        // the literal "null" is still passed to Glide.
        if(!TextUtils.isEmpty(photo)){
            Glide.with(getContext()).load(photo).into(holder.photo);
        } else {
            // Loading a null model through Glide still replaces the previous request on this view,
            // so a recycled row drops the last member's photo.
            Glide.with(getContext()).load((String) null).into(holder.photo);
        }
        return view;
    }

    class ViewHolder{
        ImageView photo;
        TextView companyName;
        TextView companyPhone;
        TextView companySalary;
        TextView companyPosition;
        TextView tellerAmount;
    }

}
