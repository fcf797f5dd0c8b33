/*
 * Backs an ExpandableListView in which each group is an asset type with an icon, a name and an add
 * button, and each child is one entry of that group's member_asset_list. Rows are reused through
 * ChildHolder and GroupHolder objects stored as the convertView tag. getChildView decides what
 * each row shows from the asset's type, state and lock flag and from the group's is_no_need_value
 * and is_need_evaluate flags. Every button passes its group and child positions to
 * OnAllAssetListener and does nothing while no listener is set. Out-of-range or null data gives
 * null, 0 or a blank View instead of an exception.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.flyco.labelview.LabelView;
import com.selvovik.co.R;
import com.selvovik.co.bean.AllAssetsBeam;
import com.selvovik.co.bean.VerAllAssetsFile;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.widget.SimpleButton;

import java.util.List;

public class AllAssetsAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * The caller's list is stored by reference, so changes the caller makes to it show up the next
     * time rows are bound.
     */
    private List<AllAssetsBeam> mGroupList;
    /**
     * Stays null until setOnAllAssetListener is called; every click handler checks for null first.
     */
    private OnAllAssetListener onAllAssetListener;
    private String TAG = "AllAssetsAdapter";

    public AllAssetsAdapter(Context context, List<AllAssetsBeam> groupList) {
        this.mContext = context;
        this.mGroupList = groupList;
    }

    /**
     * Positions are the ones captured when the row was last bound, not looked up again at click
     * time.
     */
    public interface OnAllAssetListener {

        void onAssetEvaluateListener(int groupPosition, int childPosition);

        void onAssetRentalListener(int groupPosition, int childPosition);

        void onAssetDeleteListener(int groupPosition, int childPosition);

        void onAssetStateListener(int groupPosition, int childPosition);

        void onAssetOtherSameListener(int groupPosition, int childPosition);

        void onAddAssetListener(int groupPosition);
    }

    public void setOnAllAssetListener(OnAllAssetListener onAllAssetListener) {
        this.onAllAssetListener = onAllAssetListener;
    }

    @Override
    public VerAllAssetsFile getChild(int groupPosition, int childPosition) {
        // Returns null for a bad group index, a null group, a null member list, a bad child index
        // or a null element, so getChildView can draw a placeholder row instead of throwing.
        if (mGroupList == null || groupPosition >= mGroupList.size() || groupPosition < 0 || mGroupList.get(groupPosition) == null
                || mGroupList.get(groupPosition).getMember_asset_list() == null || childPosition >= mGroupList.get(groupPosition).getMember_asset_list().size() || childPosition < 0
                || mGroupList.get(groupPosition).getMember_asset_list().get(childPosition) == null)
            return null;

        return mGroupList.get(groupPosition).getMember_asset_list().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is just its index, so ids are unique only within one group.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        // For an invalid group index, a blank View with no holder is returned.
        if (mGroupList == null || groupPosition >= mGroupList.size() || groupPosition < 0)
            return new View(mContext);
        // A reused row already carries its holder in the tag, which saves repeating the
        // findViewById lookups.
        if (convertView != null) {
            holder = (ChildHolder) convertView.getTag();
        } else {
            convertView = View.inflate(mContext, R.layout.layout_all_asset_child_item, null);
            holder = new ChildHolder();
            holder.name = convertView.findViewById(R.id.tv_child_all_assets_name);
            holder.sn = convertView.findViewById(R.id.tv_child_all_assets_sn);
            holder.evaluation = convertView.findViewById(R.id.tv_child_all_assets_evaluation);
            holder.forceSalePrice = convertView.findViewById(R.id.tv_child_all_assets_force_sale_price);
            holder.marketPrice = convertView.findViewById(R.id.tv_child_all_assets_market_price);
            holder.rental = convertView.findViewById(R.id.tv_child_all_assets_rental);
            holder.stateLabel = convertView.findViewById(R.id.label_child_all_assets_state);
            holder.otherSameButton = convertView.findViewById(R.id.btn_child_all_assets_other_same);
            holder.lockIcon = convertView.findViewById(R.id.iv_child_all_assets_lock);
            holder.swEvaluate = convertView.findViewById(R.id.tv_child_all_assets_sw_evaluate);
            holder.swRental = convertView.findViewById(R.id.tv_child_all_assets_sw_rental);
            holder.swDelete = convertView.findViewById(R.id.tv_child_all_assets_sw_delete);
            holder.swState = convertView.findViewById(R.id.tv_child_all_assets_sw_state);
            convertView.setTag(holder);
        }

        VerAllAssetsFile allAssetsFile = getChild(groupPosition, childPosition);
        // Prices show only if the asset exists, the group's is_no_need_value is not 1 and
        // asset_type is 5 or 11. For example, type 5 in a group with flag 0 shows both prices,
        // while type 3 hides them. An empty price string shows "0.00"; any other value is parsed
        // as a double and passed to formatAmount.
        if (allAssetsFile != null && mGroupList.get(groupPosition).getIs_no_need_value() != 1 && (allAssetsFile.getAsset_type() == 5 || allAssetsFile.getAsset_type() == 11)) {
            holder.forceSalePrice.setVisibility(View.VISIBLE);
            holder.marketPrice.setVisibility(View.VISIBLE);
            holder.forceSalePrice.setText(mContext.getString(R.string.force_sale_price) + " : " + (TextUtils.isEmpty(allAssetsFile.getForce_sale_price()) ? "0.00" : AppUtil.formatAmount(Double.parseDouble(allAssetsFile.getForce_sale_price()))));
            holder.marketPrice.setText(mContext.getString(R.string.market_price) + " : " + (TextUtils.isEmpty(allAssetsFile.getMarket_price()) ? "0.00" : AppUtil.formatAmount(Double.parseDouble(allAssetsFile.getMarket_price()))));
        } else {
            holder.forceSalePrice.setVisibility(View.GONE);
            holder.marketPrice.setVisibility(View.GONE);
        }
        // Placeholder row: texts, colour and button visibility are reset so a recycled row shows
        // nothing from the asset it held before.
        if (allAssetsFile == null) {
            holder.name.setText(mContext.getString(R.string.no_data));
            holder.sn.setText("");
            holder.evaluation.setText("");
            holder.rental.setText("");
            holder.stateLabel.setText("");
            holder.stateLabel.setBgColor(mContext.getResources().getColor(R.color.colorWhite));
            holder.otherSameButton.setVisibility(View.GONE);
            holder.lockIcon.setVisibility(View.GONE);
            holder.swEvaluate.setVisibility(View.GONE);
            holder.swRental.setVisibility(View.GONE);
            holder.swDelete.setVisibility(View.GONE);
            holder.swState.setVisibility(View.GONE);
        } else {
            String initStr = "0.00";
            holder.name.setText(allAssetsFile.getAsset_name());
            holder.sn.setText("( " + allAssetsFile.getAsset_sn() + " )");
            // An empty officer evaluation shows "0.00" instead of being parsed.
            holder.evaluation.setText(mContext.getString(R.string.evaluate_price) + " : " + (!TextUtils.isEmpty(allAssetsFile.getOfficer_evaluation()) ? AppUtil.formatAmount(Double.parseDouble(allAssetsFile.getOfficer_evaluation())) : initStr));
            holder.rental.setText(mContext.getString(R.string.rentals) + " : " + AppUtil.formatAmount(allAssetsFile.getOfficer_rent()));
            assetsState(holder.stateLabel, allAssetsFile.getAsset_state());
            // The other-same button needs repeat_number of 2 or more.
            if (allAssetsFile.getRepeat_number() > 1) {
                holder.otherSameButton.setVisibility(View.VISIBLE);
            } else {
                holder.otherSameButton.setVisibility(View.GONE);
            }
            // When is_locked is 1, every action is hidden and the lock icon shows. Any other value
            // counts as unlocked.
            if (allAssetsFile.getIs_locked() == 1) {
                holder.lockIcon.setVisibility(View.VISIBLE);
                holder.swEvaluate.setVisibility(View.GONE);
                holder.swRental.setVisibility(View.GONE);
                holder.swDelete.setVisibility(View.GONE);
                holder.swState.setVisibility(View.GONE);
            } else {
                holder.lockIcon.setVisibility(View.GONE);
                holder.swState.setVisibility(View.VISIBLE);
                if (allAssetsFile.getAsset_state() < 100) {
                    holder.swDelete.setVisibility(View.GONE);
                } else {
                    holder.swDelete.setVisibility(View.GONE);
                }
                AllAssetsBeam info = mGroupList.get(groupPosition);
                // Evaluate and rental are hidden for states 110, -1 and 11, and for groups needing
                // no value. For example, state 0 in a group with is_no_need_value 0 shows both.
                if (allAssetsFile.getAsset_state() == 110 || allAssetsFile.getAsset_state() == -1 || allAssetsFile.getAsset_state() == 11 || info.getIs_no_need_value() == 1) {
                    holder.swEvaluate.setVisibility(View.GONE);
                    holder.swRental.setVisibility(View.GONE);
                } else {
                    holder.swEvaluate.setVisibility(View.VISIBLE);
                    holder.swRental.setVisibility(View.VISIBLE);
                }
                // Because rows are recycled, the evaluation and rental texts must be made visible
                // again here for groups that need a value. Otherwise a row reused from a no-value
                // group would keep them hidden.
                if (info.getIs_no_need_value() == 1) {
                    holder.evaluation.setVisibility(View.GONE);
                    holder.rental.setVisibility(View.GONE);
                } else {
                    holder.rental.setVisibility(View.VISIBLE);
                    holder.evaluation.setVisibility(View.VISIBLE);
                    // This runs after the state check above and overrides its choice for the
                    // evaluate button only. For example, state 110 with is_need_evaluate 1 shows
                    // evaluate again, while rental stays hidden.
                    if (info.getIs_need_evaluate() == 1) {
                        holder.swEvaluate.setVisibility(View.VISIBLE);
                    } else {
                        holder.swEvaluate.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Listeners are set again on every bind because a recycled row would otherwise still
        // report the positions of the asset it showed before.
        setListener(holder, groupPosition, childPosition);
        return convertView;
    }

    /**
     * Each handler captures the final positions passed in, and each call replaces the previous
     * listener on those views.
     */
    private void setListener(ChildHolder holder, final int groupPosition, final int childPosition) {
        holder.swEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAllAssetListener != null) {
                    onAllAssetListener.onAssetEvaluateListener(groupPosition, childPosition);
                }
            }
        });
        holder.swRental.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAllAssetListener != null) {
                    onAllAssetListener.onAssetRentalListener(groupPosition, childPosition);
                }
            }
        });
        holder.swDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAllAssetListener != null) {
                    onAllAssetListener.onAssetDeleteListener(groupPosition, childPosition);
                }
            }
        });
        holder.swState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAllAssetListener != null) {
                    onAllAssetListener.onAssetStateListener(groupPosition, childPosition);
                }
            }
        });
        holder.otherSameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAllAssetListener != null) {
                    onAllAssetListener.onAssetOtherSameListener(groupPosition, childPosition);
                }
            }
        });
    }

    /**
     * Checks run in order: -1 or 11 is invalid, 100 is identified (with the smaller text size 8),
     * 200 is withdraw, any other value of 110 or more is granted, and 0 is unchecked. For example,
     * 150 is granted, and 200 is withdraw because its check comes first. Values such as 50 or 105
     * leave the label as it was.
     */
    private void assetsState(LabelView labelView, int assetsState) {
        if (assetsState == -1 || assetsState == 11) {
            labelView.setText(mContext.getString(R.string.invalid));
            labelView.setBgColor(mContext.getResources().getColor(R.color.colorRed1));
            labelView.setTextSize(12);
        } else if (assetsState == 100) {
            labelView.setText(mContext.getString(R.string.identified));
            labelView.setBgColor(mContext.getResources().getColor(R.color.colorGreen1));
            labelView.setTextSize(8);
        } else if (assetsState == 200) {
            labelView.setText(mContext.getString(R.string.withdraw));
            labelView.setBgColor(mContext.getResources().getColor(R.color.colorPurple2));
            labelView.setTextSize(12);
        } else if (assetsState >= 110) {
            labelView.setText(mContext.getString(R.string.granted));
            labelView.setBgColor(mContext.getResources().getColor(R.color.colorYellow1));
            labelView.setTextSize(12);
        } else if (assetsState == 0) {
            labelView.setText(mContext.getString(R.string.un_checked));
            labelView.setBgColor(mContext.getResources().getColor(R.color.colorBlue));
            labelView.setTextSize(12);
        }
    }

    /**
     * Caches the views of one child row and is stored as that row's tag.
     */
    private class ChildHolder {
        TextView name;
        TextView sn;
        TextView evaluation;
        TextView forceSalePrice;
        TextView marketPrice;
        TextView rental;
        LabelView stateLabel;
        SimpleButton otherSameButton;
        ImageView lockIcon;
        TextView swEvaluate;
        TextView swRental;
        TextView swDelete;
        TextView swState;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An invalid group index or missing data counts as zero children.
        if (mGroupList == null || groupPosition >= mGroupList.size() || groupPosition < 0 || mGroupList.get(groupPosition) == null || mGroupList.get(groupPosition).getMember_asset_list() == null)
            return 0;
        return mGroupList.get(groupPosition).getMember_asset_list().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns null instead of throwing when the index is out of range.
        if (mGroupList == null || groupPosition >= mGroupList.size() || groupPosition < 0)
            return null;
        return mGroupList.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The group id equals its position.
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        if (mGroupList == null || groupPosition >= mGroupList.size() || groupPosition < 0)
            return new View(mContext);
        // Reused group rows get their cached holder from the tag.
        if (convertView != null) {
            holder = (GroupHolder) convertView.getTag();
        } else {
            convertView = View.inflate(mContext, R.layout.layout_all_asset_group_item, null);
            holder = new GroupHolder();
            holder.icon = convertView.findViewById(R.id.iv_assets_group_icon);
            holder.typeName = convertView.findViewById(R.id.tv_assets_group_type_name);
            holder.addButton = convertView.findViewById(R.id.iv_assets_group_add);
            convertView.setTag(holder);
        }
        AllAssetsBeam allAssetsBeam = mGroupList.get(groupPosition);
        // The type icon is loaded again through Glide on every bind.
        Glide.with(mContext)
                .load(allAssetsBeam.getType_icon())
                .into(holder.icon);
        holder.typeName.setText(allAssetsBeam.getType_name());
        // Set again on each bind so the click reports this row's current groupPosition.
        holder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAllAssetListener != null) {
                    onAllAssetListener.onAddAssetListener(groupPosition);
                }
            }
        });
        return convertView;
    }

    /**
     * Caches the icon, name and add-button views of one group row.
     */
    private class GroupHolder {
        ImageView icon;
        TextView typeName;
        ImageView addButton;
    }

    @Override
    public int getGroupCount() {
        // Read straight from mGroupList, so the list must be set before the adapter is attached.
        return mGroupList.size();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the ExpandableListView deliver child click events.
        return true;
    }
}
