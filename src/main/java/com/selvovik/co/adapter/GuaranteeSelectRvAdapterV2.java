/*
 * Shows guarantee relatives as rows with a checkbox each, for picking guarantors. The adapter
 * keeps two lists of relative IDs: one for rows shown as checked, and one for rows whose checkbox
 * is disabled. Each bind looks up the row's relative ID in both lists. Clicks on the row or the
 * checkbox do not toggle anything here; the holder only passes the adapter position to the
 * listener set through setmOnSelectItemListener. After construction the adapter never changes the
 * checked list itself. A row's tick on its next bind comes from whatever that list holds at that
 * time.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.GuaranteeRelation;
import com.selvovik.co.bean.GuaranteeRelativeV2;
import com.selvovik.co.common.Constants;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.Logger;
import com.selvovik.co.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class GuaranteeSelectRvAdapterV2 extends BaseRvAdapter<GuaranteeRelativeV2> {

    private OnSelectItemListener mOnSelectItemListener;

    private String TAG = "GuaranteeSelectRvAdapterV2";

    /**
     * Relative IDs shown as checked. Filled only in the constructor, and otherwise changed only
     * through the reference that getSelectedGuarantee returns.
     */
    private List<String> selected_item = new ArrayList<>();

    /**
     * Relative IDs whose checkbox is shown disabled. The list is stored as given, not copied.
     */
    private List<String> defaultSelectList;


    public interface OnSelectItemListener {
        void onItemClickListener(int pos);

        void onItemCheckboxClickListener(int pos);
    }


    /**
     * The entries of defaultSelect are copied into selected_item, so later changes to the caller's
     * list do not affect the selection. A null defaultSelect leaves nothing checked.
     */
    public GuaranteeSelectRvAdapterV2(Context context, List<GuaranteeRelativeV2> guaranteeRelatives, List<String> defaultSelect, List<String> defaultSelectList) {
        super(context, guaranteeRelatives);
        if (defaultSelect != null) {
            selected_item.addAll(defaultSelect);
        }
        this.defaultSelectList = defaultSelectList;

    }

    /**
     * Returns the adapter's own list, not a copy, so a caller's edits show up on the next bind.
     */
    public List<String> getSelectedGuarantee() {
        return selected_item;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.layout_guarantee_select_rv_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder vh = (ViewHolder) holder;
        // Name, phone, relation, time and headshot come from the converted GuaranteeRelation,
        // while the ID checks below read the original item. For example, country code 86 and
        // number 5551234 display as "+86-5551234".
        GuaranteeRelation guaranteeRelation = getListData2().get(position).changeToGuaranteeRelation();
        vh.mTvName.setText(guaranteeRelation.getName());
        vh.mTvPhone.setText("+" + guaranteeRelation.getCountry_code() + "-" + guaranteeRelation.getPhone_number());
        vh.mTvRelation.setText(guaranteeRelation.getRelation_name());
        // Both branches set the checked state explicitly because a recycled holder still shows the
        // state of its previous row. The enabled state below is set the same way.
        if (selected_item.contains(getListData2().get(position).getRelative_id())) {
            vh.mIsSelected.setChecked(true);
        } else {
            vh.mIsSelected.setChecked(false);
        }
        if (defaultSelectList.contains(getListData2().get(position).getRelative_id())) {
            vh.mIsSelected.setEnabled(false);
        } else {
            vh.mIsSelected.setEnabled(true);
        }
        vh.mTvTime.setText(guaranteeRelation.getCreate_time());
        String imagePath = guaranteeRelation.getHeadshot();
        Logger.d(TAG, "-----imagePath----" + imagePath);
        // An empty path or the literal text "null" counts as no image.
        if (!TextUtils.isEmpty(imagePath) && !"null".equals(imagePath)) {
            Glide.with(getContext())
                    .load(AppUtil.loadPictureUrlOrSize(imagePath, Constants.PHOTO_SIZE_120))
                    .into(vh.mCivHead);
        } else {
            // Cancels any request still loading into this recycled view and then removes its
            // drawable, so an earlier row's picture neither stays nor arrives late.
            Glide.clear(vh.mCivHead);
            vh.mCivHead.setImageDrawable(null);
        }
    }

    public void setmOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        this.mOnSelectItemListener = onSelectItemListener;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_guarantee_item)
        RelativeLayout mRelativeLayout;
        @BindView(R.id.civ_guarantee_head_item)
        CircleImageView mCivHead;
        @BindView(R.id.tv_guarantee_name_item)
        TextView mTvName;
        @BindView(R.id.tv_guarantee_phone_item)
        TextView mTvPhone;
        @BindView(R.id.tv_guarantee_relation_item)
        TextView mTvRelation;
        @BindView(R.id.tv_guarantee_time_item)
        TextView mTvTime;
        @BindView(R.id.tv_guarantee_select_cb)
        CheckBox mIsSelected;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * One method serves both views and tells them apart by id. The position is read with
         * getAdapterPosition at click time, so it follows the row the holder currently shows.
         */
        @OnClick({R.id.rl_guarantee_item, R.id.tv_guarantee_select_cb})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.rl_guarantee_item:
                    mOnSelectItemListener.onItemClickListener(getAdapterPosition());
                    break;
                case R.id.tv_guarantee_select_cb:
                    mOnSelectItemListener.onItemCheckboxClickListener(getAdapterPosition());
                    break;
            }
        }
    }

}
