/*
 * Drives an expandable list of income grouped by industry. Each group is an IncomeBusinessBean
 * showing the industry name, its total profit and an add icon. Each child is an entry of that
 * group's research list, showing a branch code, its profit and a delete icon. Both icons only
 * report positions to the OnIncomeBusinessListener set through setOnIncomeBusinessListener; the
 * adapter never edits the list itself. Row views are reused, with their holder stored as the
 * view's tag. Group and child IDs are simply their positions.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.bean.IncomeBusinessBean;
import com.selvovik.co.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class InComeBusinessAdapter extends BaseExpandableListAdapter {

    /**
     * The empty list is replaced in the constructor by the caller's list, which is held by
     * reference and not copied.
     */
    private List<IncomeBusinessBean> mGroupList = new ArrayList<>();
    private Context mContext;

    public InComeBusinessAdapter(Context mContext, List<IncomeBusinessBean> mGroupList) {
        this.mContext = mContext;
        this.mGroupList = mGroupList;
    }


    @Override
    public IncomeBusinessBean.ResearchListBean getChild(int groupPosition, int childPosition) {
        // Returns null when the group list, the group, its research list or the entry itself is
        // null. getChildView checks for that null before filling the row.
        if (mGroupList != null && mGroupList.get(groupPosition) != null && mGroupList.get(groupPosition).getResearch_list() != null && mGroupList.get(groupPosition).getResearch_list().get(childPosition) != null) {
            return mGroupList.get(groupPosition).getResearch_list().get(childPosition);
        }
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // IDs are positions, so with hasStableIds returning true an ID identifies a slot in the
        // list rather than a particular entry.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        // A reused row already carries the ChildHolder set as its tag below, so the findViewById
        // lookups happen only once per row view.
        if (convertView != null) {
            holder = (ChildHolder) convertView.getTag();
        } else {
            // Inflated with no parent, so the layout root's own layout parameters are not applied.
            convertView = View.inflate(mContext, R.layout.layout_income_business_child_item, null);
            holder = new ChildHolder();
            holder.deleteIcon = convertView.findViewById(R.id.iv_assets_group_delete);
            holder.childName = convertView.findViewById(R.id.tv_income_business_child_name);
            holder.childNumber = convertView.findViewById(R.id.tv_income_business_child_number);
            convertView.setTag(holder);
        }
        IncomeBusinessBean.ResearchListBean listBean = getChild(groupPosition, childPosition);
        // For a null child the delete icon is hidden and both texts are blanked, so a reused row
        // shows nothing from its previous child.
        if (listBean != null) {
            holder.deleteIcon.setVisibility(View.VISIBLE);
            holder.childName.setText(listBean.getBranch_code());
            holder.childNumber.setText(AppUtil.formatAmountString(listBean.getProfit()));
        } else {
            holder.deleteIcon.setVisibility(View.GONE);
            holder.childName.setText("");
            holder.childNumber.setText("");
        }
        // The listener is replaced on every bind so it carries this row's current group and child
        // positions, not those from when the view was first inflated.
        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onIncomeBusinessListener) {
                    onIncomeBusinessListener.onDeleteIncomeBusinessListener(groupPosition, childPosition);
                }
            }
        });
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Uses the same null checks as getChild, plus an empty group list, and answers 0 in any of
        // those cases.
        if (mGroupList != null && mGroupList.size() != 0 && mGroupList.get(groupPosition) != null && mGroupList.get(groupPosition).getResearch_list() != null) {
            return mGroupList.get(groupPosition).getResearch_list().size();
        } else {
            return 0;
        }
    }

    @Override
    public IncomeBusinessBean getGroup(int groupPosition) {
        return mGroupList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return mGroupList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        if (convertView != null) {
            holder = (GroupHolder) convertView.getTag();
        } else {
            convertView = View.inflate(mContext, R.layout.layout_income_business_group_item, null);
            holder = new GroupHolder();
            holder.addIcon = convertView.findViewById(R.id.iv_income_business_group_add);
            holder.groupName = convertView.findViewById(R.id.tv_income_business_group_name);
            holder.groupNumber = convertView.findViewById(R.id.tv_income_business_group_number);
            convertView.setTag(holder);
        }
        IncomeBusinessBean groupBean = mGroupList.get(groupPosition);
        holder.groupName.setText(groupBean.getIndustry_name());
        // The group total is formatted with AppUtil.formatAmount, while child profits use
        // formatAmountString.
        holder.groupNumber.setText(AppUtil.formatAmount(groupBean.getTotal_profit()));
        // The listener is re-set on each bind with the current group position. The click only
        // reports; adding the entry is left to the listener.
        holder.addIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onIncomeBusinessListener) {
                    onIncomeBusinessListener.onAddIncomeBusinessListener(groupPosition);
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the expandable list deliver child click events.
        return true;
    }

    private class GroupHolder {
        ImageView addIcon;
        TextView groupName;
        TextView groupNumber;
    }

    private class ChildHolder {
        ImageView deleteIcon;
        TextView childName;
        TextView childNumber;
    }


    /**
     * Stays null until setOnIncomeBusinessListener is called. Both icon listeners check for null
     * before calling it, so icon taps do nothing until then.
     */
    private OnIncomeBusinessListener onIncomeBusinessListener;

    public interface OnIncomeBusinessListener {
        void onDeleteIncomeBusinessListener(int groupPosition, int childPosition);

        void onAddIncomeBusinessListener(int position);
    }

    public void setOnIncomeBusinessListener(OnIncomeBusinessListener onIncomeBusinessListener) {
        this.onIncomeBusinessListener = onIncomeBusinessListener;
    }

}
