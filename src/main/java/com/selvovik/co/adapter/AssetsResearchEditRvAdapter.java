/*
 * Renders a list of IndustryInfo entries as editable form rows and writes each user edit back into
 * the entry's edit string. onBindViewHolder sets the label and calls type(), which picks the
 * visible input widget from the entry's type; an "evaluation" key overrides that choice. It then
 * calls setListeners(), which copies widget changes into the entry. Text edits on the length,
 * width, square and price-per-square keys are also forwarded, with the row position, to the
 * registered OnRvItemAmountListeners. One DateSelectDialog is created on first use and shared by
 * all date rows.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.IndustryInfo;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.DateUtil;
import com.selvovik.co.widget.dialog.DateSelectDialog;
import com.selvovik.co.widget.editor.DownMultiSelectEditor;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;

import java.util.List;

public class AssetsResearchEditRvAdapter extends BaseRvAdapter<IndustryInfo> {

    /**
     * Null until setmOnRvItemAmountListeners is called. afterTextChanged calls it without a check
     * for the four amount keys, so it must be set before such rows are edited.
     */
    private OnRvItemAmountListeners mOnRvItemAmountListeners;

    public void setmOnRvItemAmountListeners(OnRvItemAmountListeners mOnRvItemAmountListeners) {
        this.mOnRvItemAmountListeners = mOnRvItemAmountListeners;
    }

    /**
     * Holds the five alternative input widgets of a row plus its label; type() decides which of
     * them is visible.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_indutry_info_name_item)
        TextView mTvName;
        @BindView(R.id.tv_indutry_info_text_item)
        TextView mTvText;
        @BindView(R.id.edit_indutry_info_description_item)
        EditText mEditDescription;
        @BindView(R.id.cb_indutry_info_checkbox_item)
        CheckBox mCheckBox;
        @BindView(R.id.down_indutry_info_select_item)
        DownSelectEditor mSelect;
        @BindView(R.id.down_indutry_info_multi_select_item)
        DownMultiSelectEditor mMultiSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Created on the first date-row click and reused afterwards. Each click replaces its
     * completion callback, so the picked date goes to the row clicked last.
     */
    private DateSelectDialog dialog;

    public AssetsResearchEditRvAdapter(Context context, List<IndustryInfo> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.layout_assets_research_edit_rv_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Rows never go back to the recycler. setListeners adds a new TextWatcher on every bind
        // and never removes it, so a reused holder would keep old watchers writing into other
        // entries.
        viewHolder.setIsRecyclable(false);
        IndustryInfo info = getListData().get(position);
        viewHolder.mTvName.setText(info.getValue());
        type(viewHolder, info);
        setListeners(viewHolder, info);
    }

    /**
     * Each known type hides every widget but one and loads the stored edit value into it. An
     * unknown type leaves visibility as the layout or an earlier bind left it. The key switch
     * after this runs last and can override the result.
     */
    private void type(ViewHolder holder, IndustryInfo info) {
        String editValue = info.getEdit();
        switch (info.getType()) {
            case "description":
            case "text":
                holder.mEditDescription.setVisibility(View.VISIBLE);
                holder.mTvText.setVisibility(View.GONE);
                holder.mSelect.setVisibility(View.GONE);
                holder.mMultiSelect.setVisibility(View.GONE);
                holder.mCheckBox.setVisibility(View.GONE);
                holder.mEditDescription.setInputType(InputType.TYPE_CLASS_TEXT);
                holder.mEditDescription.setText(editValue);
                break;

            case "value":
                holder.mEditDescription.setVisibility(View.VISIBLE);
                holder.mTvText.setVisibility(View.GONE);
                holder.mSelect.setVisibility(View.GONE);
                holder.mMultiSelect.setVisibility(View.GONE);
                holder.mCheckBox.setVisibility(View.GONE);
                // Numeric keyboard with a decimal point; the stored value is shown through
                // AppUtil.formatDecimal, while edits are stored as typed.
                holder.mEditDescription.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                holder.mEditDescription.setText(AppUtil.formatDecimal(editValue));
                break;

            case "date":
                holder.mEditDescription.setVisibility(View.GONE);
                holder.mTvText.setVisibility(View.VISIBLE);
                holder.mSelect.setVisibility(View.GONE);
                holder.mMultiSelect.setVisibility(View.GONE);
                holder.mCheckBox.setVisibility(View.GONE);
                holder.mTvText.setBackgroundResource(R.drawable.shape_bg04_border_gay_radius2);
                holder.mTvText.setHint(getContext().getString(R.string.please_choose));
                holder.mTvText.setText(editValue);
                // The listener captures this row's holder and info, so the callback set below
                // writes only to this row.
                holder.mTvText.setOnClickListener(view -> {
                    if (dialog == null) {
                        dialog = new DateSelectDialog(getContext(), false, 0);
                    }
                    dialog.setOnSelectDateComplete((date, title) -> {
                        if (dialog != null && dialog.isShowing()) dialog.dismiss();
                        // The picked date is parsed and re-formatted with DateUtil, so the entry
                        // stores DateUtil's format rather than the dialog's raw string.
                        String newDate = DateUtil.format(DateUtil.parse(date));
                        holder.mTvText.setText(newDate);
                        info.setEdit(newDate);
                    });
                    dialog.show();
                });
                break;

            case "checkbox":
                holder.mEditDescription.setVisibility(View.GONE);
                holder.mTvText.setVisibility(View.GONE);
                holder.mSelect.setVisibility(View.GONE);
                holder.mMultiSelect.setVisibility(View.GONE);
                holder.mCheckBox.setVisibility(View.VISIBLE);
                // Only the exact string "1" checks the box; null, "0" or any other value leaves it
                // unchecked.
                holder.mCheckBox.setChecked("1".equals(editValue));
                break;

            case "dropdown":
                holder.mEditDescription.setVisibility(View.GONE);
                holder.mTvText.setVisibility(View.GONE);
                holder.mSelect.setVisibility(View.VISIBLE);
                holder.mMultiSelect.setVisibility(View.GONE);
                holder.mCheckBox.setVisibility(View.GONE);
                holder.mSelect.setTitle(getContext().getString(R.string.select));
                // The entry's select list becomes the items array. setDefaultValue then selects by
                // the stored edit, which the select listener fills with an item's getValue().
                holder.mSelect.setItems(info.getSelectList().toArray(new ISelectItem[0]));
                holder.mSelect.setDefaultValue(info.getEdit());
                break;

            case "multiple":
                holder.mEditDescription.setVisibility(View.GONE);
                holder.mTvText.setVisibility(View.GONE);
                holder.mSelect.setVisibility(View.GONE);
                holder.mMultiSelect.setVisibility(View.VISIBLE);
                holder.mCheckBox.setVisibility(View.GONE);
                holder.mMultiSelect.setTitle(getContext().getString(R.string.select));
                holder.mMultiSelect.setItems(info.getSelectList().toArray(new ISelectItem[0]));
                holder.mMultiSelect.setValue(info.getEdit());
                break;
        }

        // 估价
        switch (info.getKey()) {
            // Applies after the type switch: the row shows the amount read-only in mTvText, with a
            // transparent background and no click listener. This also switches off the date picker
            // if the type was "date". Only mEditDescription and mTvText visibility are changed
            // here.
            case "evaluation":
                holder.mEditDescription.setVisibility(View.GONE);
                holder.mTvText.setVisibility(View.VISIBLE);
                holder.mTvText.setHint(getContext().getString(R.string.amount));
                holder.mTvText.setText(AppUtil.formatAmountString(info.getEdit()));
                holder.mTvText.setBackgroundResource(R.color.colorTransparent);
                holder.mTvText.setOnClickListener(null);
                break;
        }
    }

    /**
     * Checkbox stores "1" or "0"; the text field stores its raw text; a dropdown stores the chosen
     * item's value; the multi-select stores its new value string.
     */
    private void setListeners(ViewHolder holder, IndustryInfo info) {
        holder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    info.setEdit("1");
                } else {
                    info.setEdit("0");
                }
            }
        });
        holder.mEditDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                info.setEdit(text);
                String key = info.getKey();
                // For these four keys an empty field is stored and forwarded as "0". For example,
                // clearing a width field sets edit to "0" and calls the listener with ("0",
                // adapter position).
                if (key.equals("length") || key.equals("width") || key.equals("square") || key.equals("price_per_square")) {
                    if (TextUtils.isEmpty(text)) {
                        text = "0";
                    }
                    info.setEdit(text);
                    mOnRvItemAmountListeners.OnItemDescriptionClickListener(text, holder.getAdapterPosition());
                }
            }
        });
        holder.mSelect.addChangedListener(new DownSelectEditor.ChangedListener() {
            @Override
            public void onChanged(int oldIndex, int newIndex) {
                // newIndex indexes the same select list that type() passed to setItems.
                info.setEdit(info.getSelectList().get(newIndex).getValue());
            }
        });
        holder.mMultiSelect.addChangedListener(new DownMultiSelectEditor.ChangedListener() {
            @Override
            public void onChanged(String oldValue, String newValue) {
                info.setEdit(newValue);
            }
        });
    }

    /**
     * Receives amount-field text for the four amount keys, together with the row's adapter
     * position.
     */
    public interface OnRvItemAmountListeners {

        void OnItemDescriptionClickListener(String text, int index);
    }
}
