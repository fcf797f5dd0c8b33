/*
 * Fills a list-style view with one row per IncomeSalary, showing company name, phone, position,
 * formatted salary, operator name and update operator name. getView reuses a recycled row when it
 * is given one. A new row has its text views looked up once and cached in a ViewHolder stored as
 * the row's tag. A reused row gets its holder back from that tag before the current item's values
 * are written into it.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseAdapter;
import com.selvovik.co.bean.IncomeSalary;
import com.selvovik.co.utils.AppUtil;

import java.util.List;

public class IncomeSalaryAdapter extends BaseAdapter<IncomeSalary> {

    public IncomeSalaryAdapter(Context context, List<IncomeSalary> listData) {
        super(context, listData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to reuse, so one is inflated and its views are
        // looked up and cached.
        if (convertView == null) {
            holder = new ViewHolder();
            // With a null parent, the layout params declared on the item's root view are not
            // applied at inflation.
            convertView = getLayoutInflater().inflate(R.layout.layout_income_salary_item, null);

            holder.tvCompanyName = convertView.findViewById(R.id.tv_income_salary_company_name_item);
            holder.tvCompanyPhone = convertView.findViewById(R.id.tv_income_salary_company_phone_item);
            holder.tvPosition = convertView.findViewById(R.id.tv_income_salary_company_position_item);
            holder.tvSalary = convertView.findViewById(R.id.tv_income_salary_company_salary_item);
            holder.tvOperatorName = convertView.findViewById(R.id.tv_income_salary_operator_name_item);
            holder.tvUpdateOperatorName = convertView.findViewById(R.id.tv_income_salary_update_operator_name_item);

            convertView.setTag(holder);
        } else {
            // A reused row always carries the holder set when it was first built, so the cast
            // holds.
            holder = (ViewHolder) convertView.getTag();
        }

        IncomeSalary incomeSalary = getListData().get(position);
        holder.tvCompanyName.setText(getContext().getString(R.string.company_colon) + " " + incomeSalary.getCompany_name());
        holder.tvCompanyPhone.setText(getContext().getString(R.string.phone_colon) + " " + incomeSalary.getCompany_phone());
        holder.tvPosition.setText(getContext().getString(R.string.position_colon) + " " + incomeSalary.getPosition());
        holder.tvSalary.setText(AppUtil.formatAmount(incomeSalary.getSalary()));
        // Unlike the three lines above, this one appends ": " to the label itself. An operator
        // named Ann shows as the operator_name string followed by ": Ann".
        holder.tvOperatorName.setText(getContext().getString(R.string.operator_name) + ": " + incomeSalary.getOperator_name());
        // The update operator name is shown on its own, with no label.
        holder.tvUpdateOperatorName.setText(incomeSalary.getUpdate_operator_name());
        return convertView;
    }

    class ViewHolder {
        public TextView tvCompanyName;
        public TextView tvCompanyPhone;
        public TextView tvPosition;
        public TextView tvSalary;
        public TextView tvOperatorName;
        public TextView tvUpdateOperatorName;
    }

}
