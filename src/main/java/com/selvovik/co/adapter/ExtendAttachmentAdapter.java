/*
 * Fills a ListView with extended attachment records: title, creation time, remark, amount, a type
 * label and the name of the last updating operator. Rows are reused through a ViewHolder kept in
 * the view tag. extType turns the record's numeric type into a label, and the same type decides
 * whether the amount is shown.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseAdapter;
import com.selvovik.co.bean.ExtendAttachment;
import com.selvovik.co.utils.AppUtil;

import java.util.List;

public class ExtendAttachmentAdapter extends BaseAdapter<ExtendAttachment> {
    public ExtendAttachmentAdapter(Context context, List<ExtendAttachment> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder Item;
        if (convertView == null) {
            Item = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.layout_extend_attachment_item, null);
            Item.tvTitle = convertView.findViewById(R.id.tv_extend_attachment_title_item);
            Item.tvTime = convertView.findViewById(R.id.tv_extend_attachment_time_item);
            Item.tvUpdateOperatorName = convertView.findViewById(R.id.tv_extend_attachment_update_operator_name_item);
            Item.tvRemark = convertView.findViewById(R.id.tv_extend_attachment_remark_item);
            Item.tvAmount = convertView.findViewById(R.id.tv_extend_attachment_amount_item);
            Item.tvType = convertView.findViewById(R.id.tv_extend_attachment_type_item);
            convertView.setTag(Item);
        }
        Item = (ViewHolder) convertView.getTag();

        ExtendAttachment extendAttachment = getListData().get(position);
        Item.tvTitle.setText(extendAttachment.getTitle());
        // Each label comes from a string resource and is joined to the value with a space, such as
        // the time label, a space, then the create_time text.
        Item.tvTime.setText(getContext().getString(R.string.time) + " " + extendAttachment.getCreate_time());
        Item.tvRemark.setText(getContext().getString(R.string.remark) + " " + extendAttachment.getRemark());
        Item.tvAmount.setText(AppUtil.formatAmountString(extendAttachment.getExt_amount()));
        Item.tvType.setText(extType(extendAttachment.getExt_type()));
        // Type 0 (file or photo) hides the amount, and every other type shows it. Setting VISIBLE
        // is needed because a reused row may have been hidden for an earlier type-0 record.
        if (extendAttachment.getExt_type() == 0) {
            Item.tvAmount.setVisibility(View.GONE);
        } else {
            Item.tvAmount.setVisibility(View.VISIBLE);
        }
        Item.tvUpdateOperatorName.setText(getContext().getString(R.string.update_operator_name) + ": " + extendAttachment.getUpdate_operator_name());
        return convertView;
    }

    /**
     * Maps type 0, 1 and 2 to the file/photo, income and payment labels. Any other value keeps the
     * initial empty string, so the type text is blank; for example, type 2 gives the payment label
     * and type 5 gives blank text.
     */
    private String extType(int type) {
        String tv = "";
        switch (type) {
            case 0:
                tv = getContext().getString(R.string.file_photo);
                break;
            case 1:
                tv = getContext().getString(R.string.income);
                break;
            case 2:
                tv = getContext().getString(R.string.payment);
                break;
        }
        return tv;
    }

    class ViewHolder {
        public TextView tvTitle;
        public TextView tvTime;
        public TextView tvUpdateOperatorName;
        public TextView tvRemark;
        public TextView tvAmount;
        public TextView tvType;
    }
}
