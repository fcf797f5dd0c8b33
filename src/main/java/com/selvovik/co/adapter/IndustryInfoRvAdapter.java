/*
 * Shows a list of IndustryInfo questions, each with a key label, a type label, a set of client
 * inputs and a set of own inputs. type() makes one input per set visible: a description text, an
 * income field, an expense field or a checkbox. onBindViewHolder first detaches the previous
 * listeners from the recycled holder. It then fills the inputs from the item's edit and editClient
 * values, or from the JSON strings result and researchTextSrc when those values are null. Finally
 * it attaches fresh listeners that write changes back into the item. Typing in a client field
 * copies the text into the matching own field, and for income and expense that copy is also
 * reported to OnRvItemAmountListeners.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.IndustryInfo;
import com.selvovik.co.utils.Logger;

import java.util.List;

import org.json.JSONObject;

public class IndustryInfoRvAdapter extends BaseRvAdapter<IndustryInfo> {

    /**
     * Gets the trimmed text of a row's own income or expense field on every change, including text
     * copied in from the client field.
     */
    private OnRvItemAmountListeners mOnRvItemAmountListeners;

    private String TAG = "IndustryInfoRvAdapter";
    /**
     * A JSON object string whose values prefill the non-client inputs of rows with no edit yet. It
     * is read only in onBindViewHolder, so a change shows only on rows bound afterwards.
     */
    private String result;

    /**
     * Same shape as result, but it prefills the client inputs of rows with no editClient yet.
     */
    private String researchTextSrc;

    public String getResearchTextSrc() {
        return researchTextSrc;
    }

    public void setResearchTextSrc(String researchTextSrc) {
        this.researchTextSrc = researchTextSrc;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * The listener is used by the income and expense watchers without a null check, so a null here
     * throws once either field changes.
     */
    public IndustryInfoRvAdapter(Context context, List<IndustryInfo> listData, OnRvItemAmountListeners mOnRvItemAmountListeners) {
        super(context, listData);
        this.mOnRvItemAmountListeners = mOnRvItemAmountListeners;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.layout_industry_info_rv_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerHolder, int position) {
        ViewHolder holder = (ViewHolder) recyclerHolder;
        // The old listeners must be removed before any setText or setChecked below. Otherwise
        // filling a recycled row would fire listeners that still point at the item it showed
        // before, and write this item's values into that item.
        holder.mCheckBox.setOnCheckedChangeListener(null);
        holder.mCheckBoxClient.setOnCheckedChangeListener(null);
        holder.mEditDescriptionClient.removeTextChangedListener(holder.mDescriptionClientWatcher);
        holder.mEditIncomeClient.removeTextChangedListener(holder.mIncomeClientWatcher);
        holder.mEditExpenseClient.removeTextChangedListener(holder.mExpenseClientWatcher);
        holder.mEditDescription.removeTextChangedListener(holder.mDescriptionWatcher);
        holder.mEditIncome.removeTextChangedListener(holder.mIncomeWatcher);
        holder.mEditExpense.removeTextChangedListener(holder.mExpenseWatcher);
        // Every listener attached below captures this item, so each one writes only to the item
        // bound at this position.
        IndustryInfo industryInfo = getListData().get(position);
        holder.mTvKey.setText(industryInfo.getValue());

        // A null type throws here. Types other than these three, such as "checkbox", leave mTvType
        // with whatever text it already had.
        switch (industryInfo.getType()) {
            case "description":
                holder.mTvType.setText("( " + getContext().getString(R.string.description) + " )");
                break;
            case "income":
                holder.mTvType.setText("( " + getContext().getString(R.string.income) + " )");
                break;
            case "expense":
                holder.mTvType.setText("( " + getContext().getString(R.string.expense) + " )");
                break;
        }

        // Runs only for a non-empty result string and a row with no edit of its own yet. Once it
        // has one (seeded from the same answers, or typed), a row bound again shows that edit.
        if (industryInfo.getEdit() == null && !TextUtils.isEmpty(getResult()) && getResult() != null) {
            // Stays "" if parsing or lookup fails, so the own inputs are cleared and the checkbox
            // is unchecked.
            String expenseValueStr = "";
            try {
                JSONObject jsons = new JSONObject(getResult());
                Logger.d(TAG, "------------result---" + getResult());
                Logger.d(TAG, "------------industryInfo.getKey()---" + industryInfo.getKey());
                // JSONObject.get throws for a missing key. A JSON null becomes the text "null",
                // which is why the next lines check for it. For example, {"k1":250} with key k1
                // gives "250".
                expenseValueStr = String.valueOf(jsons.get(industryInfo.getKey()));


            } catch (Exception e) {
                Logger.d(TAG, "---Exception---");
            }
            Logger.d(TAG, "---expenseValueStr---" + expenseValueStr);
            // All three own inputs get the same value even though type() hides two of them. No
            // watcher is attached at this point, so the item's edit stays null and the next bind
            // seeds the row again.
            holder.mEditExpense.setText(expenseValueStr.equals("null") ? "" : expenseValueStr);
            holder.mEditIncome.setText(expenseValueStr.equals("null") ? "" : expenseValueStr);
            holder.mEditDescription.setText(expenseValueStr.equals("null") ? "" : expenseValueStr);
            // Only "1" checks the box; "0", "" and any other text leave it unchecked.
            holder.mCheckBox.setChecked("1".equals(expenseValueStr));

        } else {
            // The row shows this item's own edit, not the recycled row's text.
            String edit = industryInfo.getEdit() == null ? "" : industryInfo.getEdit();
            // An item with no edit, and no result to seed from, gets "" so the recycled row does
            // not keep the previous item's text.
            holder.mEditExpense.setText(edit);
            holder.mEditIncome.setText(edit);
            holder.mEditDescription.setText(edit);
            holder.mCheckBox.setChecked("1".equals(edit));
        }


        // Mirrors the block above, but for the client inputs from researchTextSrc and editClient.
        // Failures leave them empty.
        if (industryInfo.getEditClient() == null && !TextUtils.isEmpty(getResearchTextSrc()) && getResearchTextSrc() != null) {
            // Exceptions are swallowed below, so an unparsable researchTextSrc or a missing key
            // leaves this "" and clears the client inputs.
            String expenseValueStrClient = "";
            try {
                JSONObject jsonsClient = new JSONObject(getResearchTextSrc());
                expenseValueStrClient = String.valueOf(jsonsClient.get(industryInfo.getKey()));
            } catch (Exception e) {
            }
            holder.mEditExpenseClient.setText(expenseValueStrClient.equals("null") ? "" : expenseValueStrClient);
            holder.mEditIncomeClient.setText(expenseValueStrClient.equals("null") ? "" : expenseValueStrClient);
            holder.mEditDescriptionClient.setText(expenseValueStrClient.equals("null") ? "" : expenseValueStrClient);
            holder.mCheckBoxClient.setChecked("1".equals(expenseValueStrClient));
        } else {
            // The same rule as for the own inputs: a null editClient clears the client inputs, and
            // only "1" checks the client checkbox.
            String editClient = industryInfo.getEditClient() == null ? "" : industryInfo.getEditClient();
            holder.mEditExpenseClient.setText(editClient);
            holder.mEditIncomeClient.setText(editClient);
            holder.mEditDescriptionClient.setText(editClient);
            holder.mCheckBoxClient.setChecked("1".equals(editClient));
        }

        Logger.d(TAG, "---position---" + position);
        Logger.d(TAG, "---getListData()---" + getListData().size());

        // Runs after the values are filled and changes only visibility, so hidden inputs still
        // hold the value.
        type(holder, industryInfo.getType());

        // The setChecked calls inside repeat the state the box already has, so they trigger no
        // further callback. Unlike the client text fields, this checkbox does not copy its state
        // to mCheckBox.
        holder.mCheckBoxClient.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    industryInfo.setEditClient("1");
                    holder.mCheckBoxClient.setChecked(true);
                } else {
                    industryInfo.setEditClient("0");
                    holder.mCheckBoxClient.setChecked(false);
                }
            }
        });

        // The watcher is stored in the holder in the same expression, so the next bind of this
        // holder can remove it by reference.
        holder.mEditDescriptionClient.addTextChangedListener(holder.mDescriptionClientWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Copying into mEditDescription fires mDescriptionWatcher, which is attached
                // further down before any typing can happen, so the item's edit is updated as
                // well. Typing " abc" stores "abc" in both editClient and edit.
                industryInfo.setEditClient(holder.mEditDescriptionClient.getText().toString().trim());
                holder.mEditDescription.setText(holder.mEditDescriptionClient.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        holder.mEditIncomeClient.addTextChangedListener(holder.mIncomeClientWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                industryInfo.setEditClient(holder.mEditIncomeClient.getText().toString().trim());
                // This setText fires mIncomeWatcher, so every client keystroke is also stored as
                // edit and reported. Typing "12" reports "1" and then "12".
                holder.mEditIncome.setText(holder.mEditIncomeClient.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        holder.mEditExpenseClient.addTextChangedListener(holder.mExpenseClientWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                industryInfo.setEditClient(holder.mEditExpenseClient.getText().toString().trim());
                // As with income, copying into mEditExpense fires mExpenseWatcher, which stores
                // edit and calls OnItemExpenseClickListener.
                holder.mEditExpense.setText(holder.mEditExpenseClient.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Stores the own checkbox state as "1" or "0" in edit. Unlike the amount fields, this
        // reports nothing to the listener.
        holder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    industryInfo.setEdit("1");
                } else {
                    industryInfo.setEdit("0");
                }
            }
        });

        holder.mEditDescription.addTextChangedListener(holder.mDescriptionWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every change stores the whole trimmed text, so clearing the field sets edit to
                // "", not null, and the JSON seed is not used again for this item.
                industryInfo.setEdit(holder.mEditDescription.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        holder.mEditIncome.addTextChangedListener(holder.mIncomeWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                industryInfo.setEdit(holder.mEditIncome.getText().toString().trim());
                // The raw trimmed text is passed without parsing, so the listener can receive ""
                // or text that is not a number.
                mOnRvItemAmountListeners.OnItemIncomeClickListener(holder.mEditIncome.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        holder.mEditExpense.addTextChangedListener(holder.mExpenseWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                industryInfo.setEdit(holder.mEditExpense.getText().toString().trim());
                // Reports the expense text in the same way as the income watcher above.
                mOnRvItemAmountListeners.OnItemExpenseClickListener(holder.mEditExpense.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Both methods receive the current text of one row's own field, not a total over the list.
     */
    public interface OnRvItemAmountListeners {
        public void OnItemIncomeClickListener(String incomeAmount);

        public void OnItemExpenseClickListener(String expenseAmount);

    }


    /**
     * Shows the client input and the own input that match type, and hides the others. "checkbox"
     * shows both checkboxes. An unknown type leaves the recycled row's visibilities as they were.
     */
    private void type(ViewHolder holder, String type) {
        switch (type) {
            case "description":
                holder.mEditDescriptionClient.setVisibility(View.VISIBLE);
                holder.mEditIncomeClient.setVisibility(View.GONE);
                holder.mEditExpenseClient.setVisibility(View.GONE);
                holder.mCheckBoxClient.setVisibility(View.GONE);

                holder.mEditDescription.setVisibility(View.VISIBLE);
                holder.mEditIncome.setVisibility(View.GONE);
                holder.mEditExpense.setVisibility(View.GONE);
                holder.mCheckBox.setVisibility(View.GONE);
                break;
            case "income":
                holder.mEditDescriptionClient.setVisibility(View.GONE);
                holder.mEditIncomeClient.setVisibility(View.VISIBLE);
                holder.mEditExpenseClient.setVisibility(View.GONE);
                holder.mCheckBoxClient.setVisibility(View.GONE);

                holder.mEditDescription.setVisibility(View.GONE);
                holder.mEditIncome.setVisibility(View.VISIBLE);
                holder.mEditExpense.setVisibility(View.GONE);
                holder.mCheckBox.setVisibility(View.GONE);
                break;
            case "expense":
                holder.mEditDescriptionClient.setVisibility(View.GONE);
                holder.mEditIncomeClient.setVisibility(View.GONE);
                holder.mEditExpenseClient.setVisibility(View.VISIBLE);
                holder.mCheckBoxClient.setVisibility(View.GONE);

                holder.mEditDescription.setVisibility(View.GONE);
                holder.mEditIncome.setVisibility(View.GONE);
                holder.mEditExpense.setVisibility(View.VISIBLE);
                holder.mCheckBox.setVisibility(View.GONE);
                break;
            case "checkbox":
                holder.mEditDescriptionClient.setVisibility(View.GONE);
                holder.mEditIncomeClient.setVisibility(View.GONE);
                holder.mEditExpenseClient.setVisibility(View.GONE);
                holder.mCheckBoxClient.setVisibility(View.VISIBLE);

                holder.mEditDescription.setVisibility(View.GONE);
                holder.mEditIncome.setVisibility(View.GONE);
                holder.mEditExpense.setVisibility(View.GONE);
                holder.mCheckBox.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Besides its bound views, the holder keeps the text watchers from its most recent bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_indutry_info_item)
        LinearLayout mLinearLayout;
        @BindView(R.id.tv_indutry_info_key_item)
        TextView mTvKey;
        @BindView(R.id.tv_indutry_info_type_item)
        TextView mTvType;
        @BindView(R.id.edit_indutry_info_description_client_item)
        EditText mEditDescriptionClient;
        @BindView(R.id.edit_indutry_info_income_client_item)
        EditText mEditIncomeClient;
        @BindView(R.id.edit_indutry_info_expense_client_item)
        EditText mEditExpenseClient;
        @BindView(R.id.cb_indutry_info_checkbox_client_item)
        CheckBox mCheckBoxClient;

        @BindView(R.id.edit_indutry_info_description_item)
        EditText mEditDescription;
        @BindView(R.id.edit_indutry_info_income_item)
        EditText mEditIncome;
        @BindView(R.id.edit_indutry_info_expense_item)
        EditText mEditExpense;
        @BindView(R.id.cb_indutry_info_checkbox_item)
        CheckBox mCheckBox;

        /**
         * A TextView keeps every watcher added to it, so these references are needed to remove the
         * old watchers at the next bind. Without that, watchers for earlier items would keep
         * writing into those items.
         */
        TextWatcher mDescriptionClientWatcher;
        TextWatcher mIncomeClientWatcher;
        TextWatcher mExpenseClientWatcher;
        TextWatcher mDescriptionWatcher;
        TextWatcher mIncomeWatcher;
        TextWatcher mExpenseWatcher;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
