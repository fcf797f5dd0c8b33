/*
 * Shows a list of IncomeExpenseInterf items in a RecyclerView, with one row per item showing a
 * relative name, a name, terms and an "income / expense" text. Each row is inflated from
 * item_income_and_expense, and ButterKnife binds its views. Tapping a row's delete button reports
 * the row's adapter position to mOnItemClickListener, which is inherited from BaseRvAdapter.
 * canBeDeleted decides whether rows created afterwards show that button.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.IncomeExpenseInterf;

import java.util.List;

public class IncomeAndExpenseAdapter extends BaseRvAdapter<IncomeExpenseInterf> {

    /**
     * Only the ViewHolder constructor reads this, so a change affects only holders created later.
     * A holder built while it was false keeps its button hidden, because nothing sets the button
     * visible again.
     */
    private boolean editable = true;

    public IncomeAndExpenseAdapter(Context context, List<IncomeExpenseInterf> listData) {
        super(context, listData);
    }

    public void canBeDeleted(boolean editable) {
        this.editable = editable;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_income_and_expense, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Both values are joined with " / ", so an income of 500 and an expense of 200 show as
        // "500 / 200".
        viewHolder.tvIncomeAndExpense.setText(getListData().get(position).getIncomeValue() + " / " + getListData().get(position).getExpenseValue());
        viewHolder.tvRelativeName.setText(getListData().get(position).getRelativeName());
        viewHolder.tvName.setText(getListData().get(position).getName());
        viewHolder.tvTerms.setText(String.valueOf(getListData().get(position).getTerms()));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_delete)
        ImageView btnDelete;
        @BindView(R.id.tv_relative_name)
        TextView tvRelativeName;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_terms)
        TextView tvTerms;
        @BindView(R.id.tv_income_and_expense)
        TextView tvIncomeAndExpense;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            if (!editable) {
                btnDelete.setVisibility(View.GONE);
            }
        }


        @OnClick(R.id.btn_delete)
        public void onViewClicked() {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder is being
            // removed or a layout is pending, and that value is passed on unchanged.
            mOnItemClickListener.OnItemClickListener(getAdapterPosition());
        }
    }
}
