/*
 * Fills a RecyclerView form of contract fields and collects what the user enters. onBindViewHolder
 * picks a title by language and marks required rows. It then either shows the bean's value
 * read-only or, by data type, wires a number or text field, a single or multi select, or a date
 * picker. Each editing path seeds keyMap with the bean's value once and then writes every change
 * back under the row's contract code id. valueCheck and generateSubmit read only keyMap, so a row
 * never bound in edit mode has no entry: it is left out of the submission and fails the required
 * check.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.custom.CustomDataBean;
import com.selvovik.co.bean.custom.CustomExtendBean;
import com.selvovik.co.bean.custom.CustomSubmitInfo;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.utils.DateUtil;
import com.selvovik.co.utils.JsonUtils;
import com.selvovik.co.widget.dialog.DateSelectDialog;
import com.selvovik.co.widget.editor.DownMultiSelectEditor;
import com.selvovik.co.widget.editor.DownSelectEditor;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomContractInfoRvAdapter extends BaseRvAdapter<CustomDataBean> {
    /**
     * When true, rows are shown as plain text and nothing is written to keyMap.
     */
    private boolean isOnlyShow;
    /**
     * One entry per contract code id. The first bind of an id seeds the entry from the bean, edits
     * overwrite it, and a row bound again shows it. Two rows with the same id share one entry, and
     * the last write wins.
     */
    private HashMap<String, String> keyMap = new HashMap<>();//提交对象
    /**
     * Created on the first date click and then shared by every date row of this adapter.
     */
    private DateSelectDialog dialog;

    public CustomContractInfoRvAdapter(Context context, List<CustomDataBean> listData) {
        super(context, listData);
        isOnlyShow = false;//默认不仅仅展示
    }

    /**
     * 设置仅仅展示
     */
    public void setOnlyShow(boolean onlyShow) {
        // Takes effect on the next bind; no refresh is requested here.
        isOnlyShow = onlyShow;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        View itemView = getLayoutInflater().inflate(R.layout.custom_contract_info_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final CustomDataBean dataBean = getListData().get(position);
        String title;
        // Any language setting other than "en" shows the Khmer-suffixed title.
        if (GlobalModel.LANGMODEL.equals("en")) {
            title = dataBean.getTitle();
        } else {
            title = dataBean.getTitleKh();
        }

        // The title gets a "* " prefix and the span covers only index 0 to 1, so only the asterisk
        // turns red: "Name" becomes "* Name" with just '*' coloured.
        if (dataBean.getIsRequiredValue() == 1) {//必填
            title = "* " + title;
            SpannableString spannableString = new SpannableString(title);
            spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorRed)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            viewHolder.tvTitle.setText(spannableString);
        } else {
            viewHolder.tvTitle.setText(title);
        }

        // Read-only mode hides all three editors and shows the bean's own inputValue, not any
        // value typed earlier into keyMap.
        if (isOnlyShow) {
            viewHolder.fromText.setVisibility(View.VISIBLE);
            viewHolder.formEdit.setVisibility(View.GONE);
            viewHolder.formSelect.setVisibility(View.GONE);
            viewHolder.formMultiSelect.setVisibility(View.GONE);

            // The text view is reused by date rows, which give it a hint and other styling, so
            // those are reset here for display.
            viewHolder.fromText.setBackgroundResource(R.color.colorTransparent);
            viewHolder.fromText.setHint("");
            viewHolder.fromText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);//右对齐
            viewHolder.fromText.setText(dataBean.getInputValue());
        } else {
            // The data type codes are compared as strings. A type matching none of the branches
            // leaves the holder's views as the previous bind set them.
            if (dataBean.getDataType().equals("1")) {//数字
                viewHolder.fromText.setVisibility(View.GONE);
                viewHolder.formEdit.setVisibility(View.VISIBLE);
                viewHolder.formSelect.setVisibility(View.GONE);
                viewHolder.formMultiSelect.setVisibility(View.GONE);

                // The decimal flag only has effect together with the number class, so both flags
                // are set.
                viewHolder.formEdit.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);//设置输入为小数
                // The bean's current value is seeded once so an untouched field still has an entry
                // for generateSubmit and valueCheck, and a typed one is kept when the row comes back.
                if (!keyMap.containsKey(dataBean.getContractCodeId())) {
                    keyMap.put(dataBean.getContractCodeId(), dataBean.getInputValue());
                }
                //先移除TextChanged事件
                if (viewHolder.formEdit.getTag() != null) {
                    viewHolder.formEdit.removeTextChangedListener((TextWatcher) viewHolder.formEdit.getTag());
                }
                // The text is set only once that watcher is gone, or setText would fire it and
                // write this row's value under the earlier row's id.
                viewHolder.formEdit.setText(keyMap.get(dataBean.getContractCodeId()));
                // The id is captured at bind time, so the watcher always writes under the row it
                // was created for.
                final String oldContractCodeId = dataBean.getContractCodeId();
                TextWatcher textWatch = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Runs after every change, so the map always holds the full current text,
                        // including "" once the field is cleared.
                        keyMap.put(oldContractCodeId, s.toString());
                    }
                };
                viewHolder.formEdit.addTextChangedListener(textWatch);
                // Stored on the view so the next bind of this holder, in either the number or the
                // text branch, can remove it.
                viewHolder.formEdit.setTag(textWatch);

            } else if (dataBean.getDataType().equals("2")) {//文本
                viewHolder.fromText.setVisibility(View.GONE);
                viewHolder.formEdit.setVisibility(View.VISIBLE);
                viewHolder.formSelect.setVisibility(View.GONE);
                viewHolder.formMultiSelect.setVisibility(View.GONE);

                // Same flow as the number branch; only the input type differs. Both branches share
                // the tag, so switching a holder between them still removes the old watcher.
                viewHolder.formEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                if (!keyMap.containsKey(dataBean.getContractCodeId())) {
                    keyMap.put(dataBean.getContractCodeId(), dataBean.getInputValue());
                }
                //先移除TextChanged事件
                if (viewHolder.formEdit.getTag() != null) {
                    viewHolder.formEdit.removeTextChangedListener((TextWatcher) viewHolder.formEdit.getTag());
                }
                viewHolder.formEdit.setText(keyMap.get(dataBean.getContractCodeId()));
                final String oldContractCodeId = dataBean.getContractCodeId();
                TextWatcher textWatch = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        keyMap.put(oldContractCodeId, s.toString());
                    }
                };
                viewHolder.formEdit.addTextChangedListener(textWatch);
                viewHolder.formEdit.setTag(textWatch);

            } else if (dataBean.getDataType().equals("3")) {//单选列表
                viewHolder.fromText.setVisibility(View.GONE);
                viewHolder.formEdit.setVisibility(View.GONE);
                viewHolder.formSelect.setVisibility(View.VISIBLE);
                viewHolder.formMultiSelect.setVisibility(View.GONE);

                viewHolder.formSelect.setTitle(getContext().getString(R.string.select));
                // The listener is cleared first so a recycled holder reports only to this row's
                // id: setItems and setDefaultValue below notify it.
                viewHolder.formSelect.clearChangedListener();
                // The array is filled in list order and kept by the listener below, so a reported
                // position maps straight to an extend bean.
                final CustomExtendBean[] extendBeans = new CustomExtendBean[dataBean.getExtend().size()];
                viewHolder.formSelect.setItems(dataBean.getExtend().toArray(extendBeans));
                // The stored value is the extend id, not the display text. The map is seeded once
                // with codeExtendId, and the default selection shows the map's entry.
                if (!keyMap.containsKey(dataBean.getContractCodeId())) {
                    keyMap.put(dataBean.getContractCodeId(), dataBean.getCodeExtendId());
                }
                viewHolder.formSelect.setDefaultValue(keyMap.get(dataBean.getContractCodeId()));
                final String oldContractCodeId = dataBean.getContractCodeId();
                viewHolder.formSelect.addChangedListener(new DownSelectEditor.ChangedListener() {
                    @Override
                    public void onChanged(int id, int position) {
                        // The reported position is looked up in this bind's array, and that bean's
                        // extend id is stored.
                        keyMap.put(oldContractCodeId, extendBeans[position].getExtendId());
                    }
                });
            } else if (dataBean.getDataType().equals("5")) {//多选列表
                viewHolder.fromText.setVisibility(View.GONE);
                viewHolder.formEdit.setVisibility(View.GONE);
                viewHolder.formSelect.setVisibility(View.GONE);
                viewHolder.formMultiSelect.setVisibility(View.VISIBLE);

                viewHolder.formMultiSelect.setTitle(getContext().getString(R.string.select));
                // The multi-select path keeps the same id-based seeding as the single select, but
                // it restores the stored value with setValue.
                final CustomExtendBean[] extendBeans = new CustomExtendBean[dataBean.getExtend().size()];
                viewHolder.formMultiSelect.setItems(dataBean.getExtend().toArray(extendBeans));
                if (!keyMap.containsKey(dataBean.getContractCodeId())) {
                    keyMap.put(dataBean.getContractCodeId(), dataBean.getCodeExtendId());
                }
                viewHolder.formMultiSelect.setValue(keyMap.get(dataBean.getContractCodeId()));
                viewHolder.formMultiSelect.clearChangedListener();
                final String oldContractCodeId = dataBean.getContractCodeId();
                viewHolder.formMultiSelect.addChangedListener(new DownMultiSelectEditor.ChangedListener() {
                    @Override
                    public void onChanged(String name, String value) {
                        // The editor's value string is stored as given; its format is defined by
                        // DownMultiSelectEditor.
                        keyMap.put(oldContractCodeId, value);
                    }
                });
            } else if (dataBean.getDataType().equals("4")) {//日期
                // Date rows use the plain text view as a button that opens the picker, not an
                // editor.
                viewHolder.fromText.setVisibility(View.VISIBLE);
                viewHolder.formEdit.setVisibility(View.GONE);
                viewHolder.formSelect.setVisibility(View.GONE);
                viewHolder.formMultiSelect.setVisibility(View.GONE);

                if (!keyMap.containsKey(dataBean.getContractCodeId())) {
                    keyMap.put(dataBean.getContractCodeId(), dataBean.getInputValue());
                }
                // Shows the stored date, which is seeded from inputValue on the first bind of this
                // id.
                viewHolder.fromText.setText(keyMap.get(dataBean.getContractCodeId()));
                viewHolder.fromText.setOnClickListener(v -> {
                    if (dialog == null) {
                        dialog = new DateSelectDialog(getContext(), false, 0);
                    }
                    // The callback is replaced on each click, so the shared dialog reports to the
                    // row that was clicked last.
                    dialog.setOnSelectDateComplete((date, time) -> {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // The picked date is parsed and formatted again through DateUtil, so the
                        // shown and stored text use DateUtil's format.
                        String dateStr = DateUtil.format(DateUtil.parse(date));
                        viewHolder.fromText.setText(dateStr);
                        keyMap.put(dataBean.getContractCodeId(), dateStr);
                    });
                    dialog.show();
                });
            }
        }
    }

    /**
     * 生成需要提交的 json
     */
    public String generateSubmit() {
        // One CustomSubmitInfo is made per keyMap entry, in HashMap iteration order, which is not
        // the list order.
        List<CustomSubmitInfo> submitInfo = new ArrayList<>();
        for (Map.Entry<String, String> entry : keyMap.entrySet()) {
            submitInfo.add(new CustomSubmitInfo(entry.getKey(), entry.getValue()));
        }
        // Gson needs the TypeToken to serialise the generic list. The one-argument
        // URLEncoder.encode uses the platform's default charset.
        return URLEncoder.encode(JsonUtils.getGson().toJson(submitInfo, (new TypeToken<List<CustomSubmitInfo>>() {
        }).getType()));
    }

    /**
     * 验证必填项
     */
    public boolean valueCheck() {
        // Returns false at the first required row whose id is missing from keyMap or maps to null
        // or "". A list with no required rows, or an empty list, gives true.
        boolean bl = true;
        for (CustomDataBean dataBean : getListData()) {
            if (dataBean.getIsRequiredValue() == 1) {//必填
                // For example, a required row whose entry is "" because its field was cleared
                // fails here.
                if (keyMap.containsKey(dataBean.getContractCodeId()) && !TextUtils.isEmpty(keyMap.get(dataBean.getContractCodeId()))) {
                    bl = true;
                } else {
                    bl = false;
                }
                if (!bl) {
                    return bl;
                }
            }
        }
        return bl;
    }

    /**
     * The fields are filled by the generated binding class through ButterKnife.bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.form_text)
        TextView fromText;
        @BindView(R.id.form_edit)
        EditText formEdit;
        @BindView(R.id.form_select)
        DownSelectEditor formSelect;
        @BindView(R.id.form_multi_select)
        DownMultiSelectEditor formMultiSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
