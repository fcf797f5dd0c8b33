/*
 * Lists the change history of a contract as rows: the operation, which record it touched, when, by
 * whom, and a coloured summary of the changed fields. onBindViewHolder fills the Holder from a
 * MouHistoryListItemBean and picks a pill background by operation and a label by table name. It
 * passes the field map to buildFieldDataText, which builds one styled line per entry and calls
 * formatFieldName when an entry has no title. Row taps go to the item-click listener held by
 * BaseRvAdapter, which is read when the tap happens.
 */
package com.selvovik.co.adapter.mou;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.mou.MouHistoryListItemBean;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MemberMouHistoryAdapter extends BaseRvAdapter<MouHistoryListItemBean> {

    public MemberMouHistoryAdapter(Context context, List<MouHistoryListItemBean> dataList) {
        super(context, dataList);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_member_mou_history, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        Holder h = (Holder) holder;
        MouHistoryListItemBean item = getListData2().get(position);

        // A missing type becomes "-", which matches none of the three names below, so it gets the
        // neutral pill.
        String operateType = emptyToDash(item.getOperateType());
        h.tvOperateType.setText(operateType.toUpperCase(Locale.US));
        // Matching ignores case, so "ADD" and "Add" both get the success pill. Only the displayed
        // text was upper-cased above; operateType itself keeps its original case.
        if ("add".equalsIgnoreCase(operateType)) {
            h.tvOperateType.setBackgroundResource(R.drawable.shape_pill_success);
        } else if ("edit".equalsIgnoreCase(operateType)) {
            h.tvOperateType.setBackgroundResource(R.drawable.shape_pill_primary);
        } else if ("delete".equalsIgnoreCase(operateType)) {
            h.tvOperateType.setBackgroundResource(R.drawable.shape_pill_warn);
        } else {
            h.tvOperateType.setBackgroundResource(R.drawable.shape_pill_neutral);
        }
        String refTable = emptyToDash(item.getRefTable());
        // Unlike the operation check, this match is exact. Any other table name, including one
        // with different case, shows as the raw name, or "-" when absent.
        if ("member_mou_contract".equals(refTable)) {
            h.tvRefTable.setText(R.string.mou_base_info);
        } else if ("member_mou_member".equals(refTable)) {
            h.tvRefTable.setText(R.string.member_info);
        } else {
            h.tvRefTable.setText(refTable);
        }
        h.tvCreateTime.setText(emptyToDash(item.getCreateTime()));
        // The label string, a space and the user name are joined, with "-" when the name is
        // missing.
        h.tvCreateUser.setText(h.itemView.getContext().getString(R.string.create_by_) + " " + emptyToDash(item.getCreateUserName()));

        // old_data text
        CharSequence fieldDataText = buildFieldDataText(item.getFieldData());
        // An absent or empty map yields empty text, which also clears a summary left on a recycled
        // holder.
        h.tvOldData.setText(fieldDataText);

        // 点击 item 触发 BaseRvAdapter 的 OnItemClickListener 接口：OnItemClickListener(position)
        h.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) mOnItemClickListener.OnItemClickListener(position);
        });

    }

    /**
     * Turns each map entry into one "Name: value" line, joined by newlines in the map's iteration
     * order. "edit" shows the old value struck through in red, an arrow, then the new value in
     * green. "add" shows only the new value in green, and "delete" only the old value struck
     * through in red. Any other type, including "original" (used when the type is null), shows the
     * new value unstyled.
     */
    private CharSequence buildFieldDataText(Map<String, MouHistoryListItemBean.FieldDataBean> fieldDataMap) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (fieldDataMap == null || fieldDataMap.isEmpty()) {
            return builder;
        }

        int colorRed = getContext().getResources().getColor(R.color.colorRed1);
        int colorGreen = getContext().getResources().getColor(R.color.colorGreen1);
        int index = 0;
        for (Map.Entry<String, MouHistoryListItemBean.FieldDataBean> entry : fieldDataMap.entrySet()) {
            String key = entry.getKey();
            MouHistoryListItemBean.FieldDataBean data = entry.getValue();

            // index only decides the separator, so no newline follows the last line.
            if (index > 0) {
                builder.append("\n");
            }

            String fieldType = data.getType() != null ? data.getType() : "original";
            // A blank title falls back to a readable form of the key, for example "member_name"
            // becomes "Member Name".
            String fieldName = !TextUtils.isEmpty(data.getTitle()) ? data.getTitle() : formatFieldName(key);
            // A display title for the value wins over the raw value. If both are absent the value
            // is empty, so an edit entry then reads "Name:  → new".
            String oldValue = !TextUtils.isEmpty(data.getOldValueTitle()) ? data.getOldValueTitle() : data.getOldValue();
            if (oldValue == null) oldValue = "";
            String newValue = !TextUtils.isEmpty(data.getNewValueTitle()) ? data.getNewValueTitle() : data.getNewValue();
            if (newValue == null) newValue = "";

            switch (fieldType) {
                case "edit":
                    builder.append(fieldName).append(": ");
                    // Each span runs from the recorded start to the current length, so it covers
                    // only the value just appended. SPAN_EXCLUSIVE_EXCLUSIVE stops later appends
                    // from extending it.
                    int start = builder.length();
                    builder.append(oldValue);
                    builder.setSpan(new StrikethroughSpan(), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(colorRed), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(" → ");
                    int startNew = builder.length();
                    builder.append(newValue);
                    builder.setSpan(new ForegroundColorSpan(colorGreen), startNew, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case "add":
                    builder.append(fieldName).append(": ");
                    int startAdd = builder.length();
                    builder.append(newValue);
                    builder.setSpan(new ForegroundColorSpan(colorGreen), startAdd, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case "delete":
                    builder.append(fieldName).append(": ");
                    int startOld = builder.length();
                    builder.append(oldValue);
                    builder.setSpan(new StrikethroughSpan(), startOld, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(colorRed), startOld, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                default:
                    builder.append(fieldName).append(": ").append(newValue);
                    break;
            }

            index++;
        }

        return builder;
    }

    /**
     * Splits on underscores and skips the empty parts left by doubled or edge underscores. It
     * upper-cases each part's first letter, keeps the rest as is, and joins the parts with single
     * spaces, so "_ref__no" gives "Ref No".
     */
    private String formatFieldName(String key) {
        if (TextUtils.isEmpty(key)) return "";
        StringBuilder sb = new StringBuilder();
        for (String part : key.split("_")) {
            if (part.length() > 0) {
                if (sb.length() > 0) sb.append(' ');
                sb.append(Character.toUpperCase(part.charAt(0)));
                if (part.length() > 1) sb.append(part.substring(1));
            }
        }
        return sb.toString();
    }

    private String emptyToDash(String value) {
        // TextUtils.isEmpty treats null and "" alike, so both become "-".
        return TextUtils.isEmpty(value) ? "-" : value;
    }

    /**
     * These fields must keep the names and types the matching binding class assigns, or binding
     * fails when the holder is created.
     */
    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_operate_type)
        TextView tvOperateType;
        @BindView(R.id.tv_ref_table)
        TextView tvRefTable;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_create_user)
        TextView tvCreateUser;
        @BindView(R.id.tv_old_data)
        TextView tvOldData;

        Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
