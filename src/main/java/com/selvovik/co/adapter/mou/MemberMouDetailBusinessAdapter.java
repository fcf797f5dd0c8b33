/*
 * Lists MOU business entries with a title, an optional terms line, the formatted income, expense
 * and profit, and optional edit and delete actions. onBindViewHolder reads each MouBusinessBean
 * from getListData2, picks a title and formats the three amounts through formatAmount. While
 * mEditable is true, it passes edit or delete taps, with position and item, to the
 * OnBusinessItemListener. mEditable is read only during binding, so setEditable affects rows bound
 * afterwards; the listener is read at tap time.
 */
package com.selvovik.co.adapter.mou;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.mou.MouBusinessBean;

import java.util.List;
import java.util.Locale;

public class MemberMouDetailBusinessAdapter extends BaseRvAdapter<MouBusinessBean> {

    public interface OnBusinessItemListener {
        void onEditClick(int position, MouBusinessBean item);

        void onDeleteClick(int position, MouBusinessBean item);
    }

    private OnBusinessItemListener mListener;
    /**
     * Defaults to true, so actions are shown unless setEditable(false) is called before the rows
     * are bound.
     */
    private boolean mEditable = true;

    public MemberMouDetailBusinessAdapter(Context context, List<MouBusinessBean> list) {
        super(context, list);
    }

    public void setOnBusinessItemListener(OnBusinessItemListener listener) {
        mListener = listener;
    }

    public void setEditable(boolean editable) {
        mEditable = editable;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_member_mou_detail_business, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Holder h = (Holder) holder;
        MouBusinessBean item = getListData2().get(position);
        Context context = h.itemView.getContext();

        // The business name is used when it is non-empty. Otherwise the title is the term label
        // plus the terms, or "-" if the terms are blank too.
        String title = !TextUtils.isEmpty(item.getBusiness_name())
                ? item.getBusiness_name()
                : context.getString(R.string.mou_term_) + " " + emptyToDash(item.getTerms());
        h.tvTitle.setText(title);

        // The sub line is hidden when the terms are blank, so it appears only when the terms have
        // text.
        if (TextUtils.isEmpty(item.getTerms())) {
            h.tvSub.setVisibility(View.GONE);
        } else {
            h.tvSub.setVisibility(View.VISIBLE);
            h.tvSub.setText(context.getString(R.string.terms_) + " " + item.getTerms());
        }

        h.tvIncome.setText(formatAmount(item.getIncome()));
        h.tvExpense.setText(formatAmount(item.getExpense()));
        h.tvProfit.setText(formatAmount(item.getProfit()));

        // The click handlers capture the position and item as they were at bind time.
        if (mEditable) {
            h.tvEdit.setVisibility(View.VISIBLE);
            h.tvEdit.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onEditClick(position, item);
                }
            });
            h.tvDelete.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onDeleteClick(position, item);
                }
            });
        } else {
            // Non-editable mode hides both actions instead of disabling them.
            h.tvEdit.setVisibility(View.GONE);
            h.tvDelete.setVisibility(View.GONE);
        }
    }

    private String emptyToDash(String value) {
        return TextUtils.isEmpty(value) ? "-" : value;
    }

    /**
     * Accepts any amount type. null gives "-". A String is parsed as a double and shown with
     * grouping and two decimals, so "1234.5" becomes "1,234.50", while text that does not parse,
     * such as "n/a", is returned unchanged. A Number such as 2000 becomes "2,000.00".
     */
    private String formatAmount(Object amount) {
        if (amount == null) {
            return "-";
        }
        if (amount instanceof String) {
            String s = (String) amount;
            if (TextUtils.isEmpty(s)) {
                return "-";
            }
            try {
                double value = Double.parseDouble(s);
                // Locale.US fixes comma grouping and a dot decimal point whatever the device
                // locale is.
                return String.format(Locale.US, "%,.2f", value);
            } catch (Exception e) {
                // Text that is not a number is shown as it is, not replaced by a dash.
                return s;
            }
        }
        if (amount instanceof Number) {
            double value = ((Number) amount).doubleValue();
            return String.format(Locale.US, "%,.2f", value);
        }
        // Types other than String and Number are shown as "-".
        return "-";
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, before onBindViewHolder uses them.
     */
    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_member_mou_biz_title)
        TextView tvTitle;
        @BindView(R.id.tv_member_mou_biz_sub)
        TextView tvSub;
        @BindView(R.id.tv_member_mou_biz_income)
        TextView tvIncome;
        @BindView(R.id.tv_member_mou_biz_expense)
        TextView tvExpense;
        @BindView(R.id.tv_member_mou_biz_profit)
        TextView tvProfit;
        @BindView(R.id.tv_member_mou_biz_edit)
        TextView tvEdit;
        @BindView(R.id.tv_member_mou_biz_delete)
        TextView tvDelete;

        Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
