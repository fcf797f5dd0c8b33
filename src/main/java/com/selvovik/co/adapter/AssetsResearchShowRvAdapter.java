/*
 * Shows a list of IndustryInfo rows, each with one of four widgets chosen by its type, and writes
 * edits back into the entry's edit string. If a JSON string was given through setResult, each row
 * is prefilled from that JSON using the entry's key. onBindViewHolder first detaches the checkbox
 * listener and the holder's three previous watchers, then prefills and sets visibility, and only
 * then attaches fresh listeners, so the prefill fires no edits or callbacks. Income and expense
 * edits are also passed to the listener given in the constructor. Because result is read during
 * binding, setResult must come before the rows are bound.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.IndustryInfo;
import com.selvovik.co.utils.Logger;

import java.util.List;

import org.json.JSONObject;

public class AssetsResearchShowRvAdapter extends BaseRvAdapter<IndustryInfo> {

    /**
     * Tag used only for the debug log lines in onBindViewHolder.
     */
    private String TAG = "IndustryInfoRvAdapter";

    private OnRvItemAmountListeners mOnRvItemAmountListeners;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * JSON object text whose keys are matched against IndustryInfo.getKey(); when null or empty,
     * rows are not prefilled.
     */
    private String result;

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_indutry_info_key_item)
        TextView mTvKey;
        @BindView(R.id.edit_indutry_info_description_item)
        TextView mEditDescription;
        @BindView(R.id.edit_indutry_info_income_item)
        TextView mEditIncome;
        @BindView(R.id.edit_indutry_info_expense_item)
        TextView mEditExpense;
        @BindView(R.id.cb_indutry_info_checkbox_item)
        CheckBox mCheckBox;
        /**
         * Kept on the holder so the next bind can remove them before adding new ones; otherwise a
         * reused holder would keep writing into its previous entry.
         */
        TextWatcher mDescriptionWatcher;
        TextWatcher mIncomeWatcher;
        TextWatcher mExpenseWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public AssetsResearchShowRvAdapter(Context context, List<IndustryInfo> data,OnRvItemAmountListeners  onRvItemAmountListeners) {
        super(context, data);
        this.mOnRvItemAmountListeners =onRvItemAmountListeners;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.layout_assets_research_show_rv_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        IndustryInfo info = getListData().get(position);
        viewHolder.mTvKey.setText(info.getValue());
        // Detaching before the setText and setChecked calls below stops the prefill from
        // triggering old listeners that point at another entry.
        viewHolder.mCheckBox.setOnCheckedChangeListener(null);
        viewHolder.mEditDescription.removeTextChangedListener(viewHolder.mDescriptionWatcher);
        viewHolder.mEditIncome.removeTextChangedListener(viewHolder.mIncomeWatcher);
        viewHolder.mEditExpense.removeTextChangedListener(viewHolder.mExpenseWatcher);
        // When result is empty, the fields are not touched, so a reused holder keeps the text from
        // its previous row.
        if (!TextUtils.isEmpty(result) && result != null) {
            String expenseValueStr = "" ;
            // Any failure, such as malformed JSON or a missing key, leaves the value "" and clears
            // all three fields. Example: with {"rent":"300"}, key "rent" gives "300", while key
            // "fee" gives "". A JSON null becomes the text "null".
            try {
                JSONObject jsonObject = new JSONObject(getResult());
                expenseValueStr = String.valueOf(jsonObject.get(info.getKey()));
            }catch (Exception e){

            }
            Logger.d(TAG, "---expenseValueStr---" + expenseValueStr);
            // The same value goes into all three text fields and decides the checkbox; type()
            // below chooses which of them is visible.
            viewHolder.mEditExpense.setText(expenseValueStr);
            viewHolder.mEditIncome.setText(expenseValueStr);
            viewHolder.mEditDescription.setText(expenseValueStr);
            viewHolder.mCheckBox.setChecked("1".equals(expenseValueStr));
        }
        Logger.d(TAG, "---position---" + position);
        Logger.d(TAG, "---getListData()---" + getListData().size());
        // An unknown type leaves the visibilities from this holder's previous bind.
        type(viewHolder, info.getType());
        viewHolder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    info.setEdit("1");
                } else {
                    info.setEdit("0");
                }
            }
        });

        /**
         * 描述
         */
        viewHolder.mDescriptionWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Description stores trimmed text on every change and notifies no listener.
                info.setEdit(viewHolder.mEditDescription.getText().toString().trim());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        viewHolder.mEditDescription.addTextChangedListener(viewHolder.mDescriptionWatcher);
        /**
         * 收入
         */
        viewHolder.mIncomeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                info.setEdit(viewHolder.mEditIncome.getText().toString().trim());
                // The listener comes from the constructor and must be non-null. It receives the
                // trimmed text on every change made after the row is bound.
                mOnRvItemAmountListeners.OnItemIncomeClickListener(viewHolder.mEditIncome.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        viewHolder.mEditIncome.addTextChangedListener(viewHolder.mIncomeWatcher);

        /**
         * 支出
         */
        viewHolder.mExpenseWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                info.setEdit(viewHolder.mEditExpense.getText().toString().trim());
                // The listener gets only the trimmed text, with no row position.
                mOnRvItemAmountListeners.OnItemExpenseClickListener(viewHolder.mEditExpense.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        viewHolder.mEditExpense.addTextChangedListener(viewHolder.mExpenseWatcher);
    }

    /**
     * Each of the four known types leaves exactly one widget visible; any other string changes
     * nothing.
     */
    private void type(ViewHolder holder, String type) {
        switch (type) {
            case "description":
                holder.mEditDescription.setVisibility(View.VISIBLE);
                holder.mEditIncome.setVisibility(View.GONE);
                holder.mEditExpense.setVisibility(View.GONE);
                holder.mCheckBox.setVisibility(View.GONE);
                break;
            case "income":
                holder.mEditDescription.setVisibility(View.GONE);
                holder.mEditIncome.setVisibility(View.VISIBLE);
                holder.mEditExpense.setVisibility(View.GONE);
                holder.mCheckBox.setVisibility(View.GONE);
                break;

            case "expense":
                holder.mEditDescription.setVisibility(View.GONE);
                holder.mEditIncome.setVisibility(View.GONE);
                holder.mEditExpense.setVisibility(View.VISIBLE);
                holder.mCheckBox.setVisibility(View.GONE);
                break;

            case "checkbox":
                holder.mEditDescription.setVisibility(View.GONE);
                holder.mEditIncome.setVisibility(View.GONE);
                holder.mEditExpense.setVisibility(View.GONE);
                holder.mCheckBox.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Callbacks for income and expense edits, each receiving the field's trimmed text.
     */
    public interface OnRvItemAmountListeners {

        void OnItemIncomeClickListener(String text);
        void OnItemExpenseClickListener(String text);

    }
}
