/*
 * Renders a personal-file form from InputFieldListBean entries using two kinds of row: a text
 * input for most fields and a select row for fields whose type is "select". getItemViewType
 * decides the kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it
 * in. Text edits are sent back through OnCommonDateListener with the row's adapter position and
 * the trimmed text. When the type given at construction is 1, every text input is disabled.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.PersonalFile;
import com.selvovik.co.widget.TransInformation;
import com.selvovik.co.widget.editor.DownSelectEditor;

import java.util.List;

public class AddPersonalFileCommonDataAdapter extends BaseRvAdapter<PersonalFile.InputFieldListBean> {
    private static final String TAG = "AddAssetsCommonDataAdap";
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; any code
     * other than ADD_ASSET_STRING gets the select layout.
     */
    private final int ADD_ASSET_STRING = 1;
    private final int ADD_ASSET_SELECT = 2;
    private OnCommonDateListener mOnCommonDateListener;
    /**
     * Fixed at construction: 1 disables the text inputs, and any other value enables them.
     */
    private int type = 0;

    public void setOnCommonDateListener(OnCommonDateListener onCommonDateListener) {
        this.mOnCommonDateListener = onCommonDateListener;
    }

    public AddPersonalFileCommonDataAdapter(Context context, List<PersonalFile.InputFieldListBean> listData, int type) {
        super(context, listData);
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ADD_ASSET_STRING) {
            View view = getLayoutInflater().inflate(R.layout.layout_add_asset_string_item, parent, false);
            return new InputViewHolder(view);
        } else {
            View view = getLayoutInflater().inflate(R.layout.layout_add_asset_select_item, parent, false);
            return new SelectViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        return getListData2().size();
    }

    @Override
    public int getItemViewType(int position) {
        String fieldType = getListData2().get(position).getField_type();
        // An empty or null field type falls back to a text row, as does any type other than
        // "select".
        if (!TextUtils.isEmpty(fieldType) && fieldType.equals("select")) {
            return ADD_ASSET_SELECT;
        } else {
            return ADD_ASSET_STRING;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PersonalFile.InputFieldListBean inputBean = getListData2().get(position);
        // Select rows receive only their label; no value or listener is bound to the
        // DownSelectEditor here.
        if (holder instanceof SelectViewHolder) {
            ((SelectViewHolder) holder).mTvSelectType.setText(inputBean.getField_label());
            return;
        }
        InputViewHolder inputViewHolder = (InputViewHolder) holder;
        inputViewHolder.mTvName.setText(inputBean.getField_label());
        {

            // Only the field named "field_name" gets a TransInformation transformation. Every
            // other field is reset to the holder's saved default, because a recycled holder may
            // still carry TransInformation from an earlier bind.
            if (inputBean.getField_name().equals("field_name")) {
                inputViewHolder.mEtName.setTransformationMethod(new TransInformation());
            } else {
                inputViewHolder.mEtName.setTransformationMethod(inputViewHolder.mDefaultTransformation);
            }
        }
        inputViewHolder.mTvName.setText(inputBean.getField_label());
        // Enabled is set in both branches so a recycled holder never keeps an old state.
        if (type == 1) {
            inputViewHolder.mEtName.setEnabled(false);
        } else {
            inputViewHolder.mEtName.setEnabled(true);
        }
        // The text watcher is already attached, so setting the value fires onTextChanged and
        // reports each field's current value to the listener during binding.
        inputViewHolder.mEtName.setText(inputBean.getField_value());
    }

    class InputViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_add_asset_name)
        TextView mTvName;

        @BindView(R.id.et_add_asset_name)
        EditText mEtName;

        /**
         * Captured right after binding, before any bind can replace it, so it holds the layout's
         * original transformation.
         */
        TransformationMethod mDefaultTransformation;

        public InputViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mDefaultTransformation = mEtName.getTransformationMethod();
        }

        @OnTextChanged(value = R.id.et_add_asset_name, callback = OnTextChanged.Callback.TEXT_CHANGED)
        void onTextChanged(CharSequence s, int start, int before, int count) {
            // Sends the row's full trimmed text rather than only the changed range.
            if (mOnCommonDateListener != null)
                mOnCommonDateListener.onInputDateListener(getAdapterPosition(), mEtName.getText()
                        .toString().trim());
        }
    }

    class SelectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_add_asset_select_type)
        TextView mTvSelectType;

        @BindView(R.id.down_select_type)
        DownSelectEditor downSelectType;

        public SelectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Both methods take an adapter position and a string value; only onInputDateListener is called
     * from this adapter.
     */
    public interface OnCommonDateListener {
        void onInputDateListener(int position, String str);

        void onSelectDateListener(int position, String str);
    }
}
