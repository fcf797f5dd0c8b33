/*
 * Shows OldLoanContractBean rows in a RecyclerView with contract number, loan category, principal
 * balance with currency and the asset lines, plus an action area. Per bind, that area is hidden in
 * display-only mode, shows a remove icon in remove mode, or else shows a selection checkbox;
 * display-only wins over remove, and remove over checkbox. The checkbox state lives in each bean's
 * is_choose (1 chosen, 0 not), and every change sends the comma-joined uids of all chosen beans to
 * the checkbox listener. The USD and KHR flags can disable those rows' checkboxes and clear their
 * choice.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.ClientRequestAssetSelectBean;
import com.selvovik.co.bean.OldLoanContractBean;

import java.util.List;

public class OldLoanContractAdapter extends BaseRvAdapter<OldLoanContractBean> {

    private OnItemClickCheckboxListener mOnItemClickCheckboxListener;
    private OnItemRemoveListener mOnItemRemoveListener;
    /**
     * Master switch for the checkboxes; when false every checkbox is disabled whatever the
     * currency flags say.
     */
    private boolean isEnabledCheckbox = true;
    /**
     * USD and KHR start disabled, so on bind their rows have is_choose reset to 0 until the
     * matching setter turns them on.
     */
    private boolean isUSDEnabledCheckbox = false;
    private boolean isKHREnabledCheckbox = false;
    private boolean isShowRemove = false;
    private boolean isDisplayOnly = false;

    public OldLoanContractAdapter(Context context, List<OldLoanContractBean> oldLoanContractBeanList) {
        super(context, oldLoanContractBeanList);
    }

    /**
     * Unlike the other setters this does not refresh the list, so the new value shows only on rows
     * bound afterwards.
     */
    public void setEnabledCheckbox(boolean isEnabledCheckbox) {
        this.isEnabledCheckbox = isEnabledCheckbox;
    }

    /**
     * Rebinds every row so the enabled state and any reset of is_choose apply at once.
     */
    public void setKHREnabledCheckbox(boolean isKHREnabledCheckbox) {
        this.isKHREnabledCheckbox = isKHREnabledCheckbox;
        notifyDataSetChanged();
    }

    public void setUSDEnabledCheckbox(boolean isUSDEnabledCheckbox) {
        this.isUSDEnabledCheckbox = isUSDEnabledCheckbox;
        notifyDataSetChanged();
    }

    public void setShowRemove(boolean showRemove) {
        this.isShowRemove = showRemove;
        notifyDataSetChanged();
    }

    public void setDisplayOnly(boolean displayOnly) {
        this.isDisplayOnly = displayOnly;
        notifyDataSetChanged();
    }

    public void setOnItemClickCheckboxListener(OnItemClickCheckboxListener onItemClickCheckboxListener) {
        mOnItemClickCheckboxListener = onItemClickCheckboxListener;
    }

    public void setOnItemRemoveListener(OnItemRemoveListener onItemRemoveListener) {
        mOnItemRemoveListener = onItemRemoveListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.layout_old_loan_contract_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final OldLoanContractBean oldLoanContractBean = getDataList().get(position);
        viewHolder.tvName.setText(getContext().getString(R.string.loan_category) + ": " + oldLoanContractBean.getLoan_category_name());
        viewHolder.tvBalance.setText(getContext().getString(R.string.balance) + ": " + oldLoanContractBean.getPrincipal_balance() + " " + oldLoanContractBean.getCurrency());
        viewHolder.tvSn.setText(oldLoanContractBean.getContract_sn());
        bindAssetList(viewHolder.llAssetList, oldLoanContractBean.getAsset_list());
        // Order of checks sets the precedence: display-only hides the action area even when remove
        // mode is on.
        if (isDisplayOnly) {
            viewHolder.flAction.setVisibility(View.GONE);
        } else if (isShowRemove) {
            viewHolder.flAction.setVisibility(View.VISIBLE);
            viewHolder.checkBox.setVisibility(View.GONE);
            viewHolder.ivRemove.setVisibility(View.VISIBLE);
            // The listener reports the position this row had when it was bound.
            viewHolder.ivRemove.setOnClickListener(view -> {
                if (mOnItemRemoveListener != null) {
                    mOnItemRemoveListener.onRemove(position);
                }
            });
        } else {
            viewHolder.flAction.setVisibility(View.VISIBLE);
            viewHolder.ivRemove.setVisibility(View.GONE);
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            if (isEnabledCheckbox) {
                // The currency must be non-null here, since switching on a null String throws
                // NullPointerException.
                switch (oldLoanContractBean.getCurrency()) {
                    case "USD":
                        viewHolder.checkBox.setEnabled(isUSDEnabledCheckbox);
                        if (!isUSDEnabledCheckbox) {
                            // A disabled row is unchosen in the bean itself, so setChecked below
                            // shows it unchecked and getOldLoanContractUid leaves its uid out; the
                            // checkbox listener is not told of this reset.
                            oldLoanContractBean.setIs_choose(0);
                        }
                        break;
                    case "KHR":
                        viewHolder.checkBox.setEnabled(isKHREnabledCheckbox);
                        if (!isKHREnabledCheckbox) {
                            oldLoanContractBean.setIs_choose(0);
                        }
                        break;
                    // Currencies other than USD and KHR stay selectable while the master switch is
                    // on.
                    default:
                        viewHolder.checkBox.setEnabled(true);
                        break;
                }
            } else {
                // Disabling keeps is_choose as it is, so already chosen rows still count in
                // getOldLoanContractUid.
                viewHolder.checkBox.setEnabled(false);
            }
            // The old listener is removed before setChecked so restoring a recycled view's state
            // cannot fire the previous row's listener and overwrite that bean's is_choose.
            viewHolder.checkBox.setOnCheckedChangeListener(null);
            viewHolder.checkBox.setChecked(oldLoanContractBean.getIs_choose() == 1);
            viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Storing the choice in the bean lets it survive view recycling and be read by
                    // getOldLoanContractUid.
                    oldLoanContractBean.setIs_choose(isChecked ? 1 : 0);
                    if (mOnItemClickCheckboxListener != null) {
                        // Sends the uids of every chosen row, not just this one.
                        mOnItemClickCheckboxListener.clickCheckbox(getOldLoanContractUid());
                    }
                }
            });
        }
    }

    /**
     * Rebuilds the asset lines of one row; the container is emptied first because recycled holders
     * would otherwise keep the previous row's lines, and it is hidden when the list is null or
     * empty.
     */
    private void bindAssetList(LinearLayout container, List<ClientRequestAssetSelectBean> assetList) {
        container.removeAllViews();
        if (assetList == null || assetList.isEmpty()) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        // getDimension returns pixels, which is why appendAssetLine sets the size with
        // COMPLEX_UNIT_PX.
        float textSize = getContext().getResources().getDimension(R.dimen.view_text_size14);
        int textColor = getContext().getResources().getColor(R.color.colorTextColor5);
        for (int i = 0; i < assetList.size(); i++) {
            ClientRequestAssetSelectBean asset = assetList.get(i);
            // Dividers go only between assets: three assets give two dividers.
            if (i > 0) {
                View dividerView = new View(getContext());
                // 4 dp converted to pixels by screen density, e.g. density 2.0 gives 8 px; the int
                // cast drops any fraction.
                LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getContext().getResources().getDisplayMetrics())
                );
                dividerView.setLayoutParams(dividerParams);
                container.addView(dividerView);
            }
            // Each asset adds up to two lines; an asset with neither value adds nothing but its
            // divider.
            appendAssetLine(container, R.string.asset_id_, asset.getAsset_sn(), textSize, textColor);
            appendAssetLine(container, R.string.frame_no_, asset.getAsset_frame_no(), textSize, textColor);
        }
    }

    private void appendAssetLine(LinearLayout container, int labelResId, String value, float textSize, int textColor) {
        // Null or empty values add no line at all rather than a bare label.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        textView.setLayoutParams(params);
        textView.setText(getContext().getString(labelResId) + " " + value);
        textView.setTextColor(textColor);
        // Pixel unit because textSize is already in pixels; the default unit would scale it a
        // second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        container.addView(textView);
    }

    /**
     * Joins the uids of beans with is_choose 1 in list order, e.g. chosen uids a and c give "a,c";
     * with none chosen the result is an empty string.
     */
    public String getOldLoanContractUid() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < getDataList().size(); i++) {
            OldLoanContractBean bean = getDataList().get(i);
            if (bean.getIs_choose() == 1) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(bean.getUid());
            }
        }
        return stringBuilder.toString();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_old_loan_contract_sn)
        TextView tvSn;
        @BindView(R.id.tv_old_loan_contract_name)
        TextView tvName;
        @BindView(R.id.tv_old_loan_contract_balance)
        TextView tvBalance;
        @BindView(R.id.ll_old_loan_asset_list)
        LinearLayout llAssetList;
        @BindView(R.id.fl_old_loan_action)
        View flAction;
        @BindView(R.id.cb_old_loan_contract)
        CheckBox checkBox;
        @BindView(R.id.iv_old_loan_remove)
        ImageView ivRemove;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the comma-joined uids from getOldLoanContractUid after each checkbox change.
     */
    public interface OnItemClickCheckboxListener {
        void clickCheckbox(String old_loan_contract_uid);
    }

    /**
     * Receives the bound position of the row whose remove icon was tapped.
     */
    public interface OnItemRemoveListener {
        void onRemove(int position);
    }
}
