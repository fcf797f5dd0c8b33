/*
 * Lists guarantee relatives with a checkbox each, so the user can pick which ones go with the
 * request given by request_id. Checked items' uids are kept in selected_item: binding reads it to
 * set each checkbox, and the checkbox listener updates it. An item whose converted relation
 * already has a request_id shows as checked and clickable when that id equals this adapter's
 * request_id. It shows as unchecked and not clickable when the id names another request. Row taps
 * flip the checkbox before the position is reported to the base adapter's mOnItemClickListener.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class GuaranteeSelectRvAdapter extends BaseRvAdapter<GuaranteeRelativeV2> {
    private String TAG = "GuaranteeSelectRvAdapter";
    /**
     * The request this selection belongs to, compared against each item's own request_id during
     * binding.
     */
    private final String request_id;
    /**
     * Holds the uids of checked items without duplicates, because onCheckedChanged checks contains
     * before adding.
     */
    private List<String> selected_item = new ArrayList<>();

    public GuaranteeSelectRvAdapter(Context context, List<GuaranteeRelativeV2> listData, String request_id) {
        super(context, listData);
        this.request_id = request_id;
    }

    /**
     * Returns the list itself, so the caller sees later checks and unchecks, and its own edits
     * affect the next bind.
     */
    public List<String> getSelected_item() {
        return selected_item;
    }

    /**
     * Replaces the list used by both binding and the checkbox listener; rows already on screen
     * keep their checkbox state until they are rebound.
     */
    public void setSelected_item(List<String> selected_item) {
        this.selected_item = selected_item;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.layout_guarantee_select_rv_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        // Display fields and request_id come from the converted GuaranteeRelation, while selection
        // tracking uses the original item's uid.
        GuaranteeRelation relation = getListData().get(position).changeToGuaranteeRelation();

        //姓名
        viewHolder.mTvName.setText(relation.getName());
        //手机号区号
        viewHolder.mTvPhone.setText("+" + relation.getCountry_code() + "-" + relation.getPhone_number());
        //关系
        viewHolder.mTvRelation.setText(relation.getRelation_name());
        //添加时间
        viewHolder.mTvTime.setText(relation.getCreate_time());
        //是否已被选中
        viewHolder.mRelativeLayout.setClickable(true);
        // The checkbox listener is already attached, so each setChecked below that changes the
        // state also fires onCheckedChanged and adds or removes this item's uid in selected_item
        // during binding.
        if (relation.getRequest_id() == null) {
            viewHolder.mIsSelected.setChecked(selected_item.contains(getListData().get(position).getUid()));
        } else {
            //当前项被选中
            viewHolder.mIsSelected.setChecked(true);
            // Example: with adapter request_id "A", an item tagged "A" stays checked and
            // clickable. An item tagged "B" is set checked and then unchecked, and its row becomes
            // unclickable.
            if (!relation.getRequest_id().equals(request_id)) {//非当前请求则不可被选
                viewHolder.mRelativeLayout.setClickable(false);
                viewHolder.mIsSelected.setChecked(false);
            }
        }
        //加载头像
        String imagePath = relation.getHeadshot();
        Logger.d(TAG, "-----imagePath----" + imagePath);
        // Both an empty path and the literal text "null" count as having no image.
        if (!TextUtils.isEmpty(imagePath) && !"null".equals(imagePath)) {
            Glide.with(getContext()).load(AppUtil.loadPictureUrlOrSize(imagePath, Constants.PHOTO_SIZE_120)).into(viewHolder.mCivHead);
        } else {
            // A null load is still issued so that Glide replaces any image request left on this
            // recycled row.
            Glide.with(getContext()).load((String) null).into(viewHolder.mCivHead);
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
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
        @BindView(R.id.rl_guarantee_item)
        RelativeLayout mRelativeLayout;
        @BindView(R.id.tv_guarantee_select_cb)
        CheckBox mIsSelected;

        /**
         * Both listeners are attached once per holder and then serve every item the holder is
         * later bound to.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mRelativeLayout.setOnClickListener(this);
            mIsSelected.setOnCheckedChangeListener(this);

        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // Flipping the checkbox fires onCheckedChanged, which updates selected_item before
                // the click listener receives the position. Taps flip nothing when no
                // mOnItemClickListener is set.
                if (mIsSelected.isChecked()) {//改变其选择状态
                    mIsSelected.setChecked(false);
                } else {
                    mIsSelected.setChecked(true);
                }
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Adds the uid on check unless already present and removes one equal entry on uncheck,
            // looked up at the current adapter position.
            if (isChecked) {
                if (!selected_item.contains(getListData().get(getAdapterPosition()).getUid())) {
                    selected_item.add(getListData().get(getAdapterPosition()).getUid());
                }
            } else {
                selected_item.remove(getListData().get(getAdapterPosition()).getUid());
            }
        }
    }
}
