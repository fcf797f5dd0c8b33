/*
 * Builds a member search result list from plain views instead of a RecyclerView. getView or
 * getContainerView creates a vertical LinearLayout and adds one row per MemberItem, or a "No
 * results found" text when the list is empty. Each row shows an avatar loaded with Glide, the
 * display name and the obj_guid. The row whose uid matches setSelectedUid gets a highlighted
 * background, and uids given to setDisabledUids are drawn at half opacity with no click handler.
 * Selection and disabled state are read only while rows are built, so the setters must run before
 * the views are built, and the views must be built again to show later changes.
 */
package com.selvovik.co.adapter.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selvovik.co.R;
import com.selvovik.co.bean.mou.SearchMemberWrapper;
import com.selvovik.co.common.Constants;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 成员搜索列表适配器
 */
public class MemberSearchAdapter {

    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list object itself. A null list
     * therefore makes getView throw on size(), and later changes to the caller's list show up the
     * next time the views are built.
     */
    private List<SearchMemberWrapper.MemberItem> mListData = new ArrayList<>();
    private OnItemClickListener mListener;
    /**
     * Compared with equals against each item's uid while rows are built; null or empty means no
     * row is highlighted.
     */
    private String mSelectedUid;
    /**
     * Filled only by setDisabledUids and matched by exact string through contains.
     */
    private List<String> mDisabledUids = new ArrayList<>();

    public MemberSearchAdapter(Context context, List<SearchMemberWrapper.MemberItem> list) {
        mContext = context;
        mListData = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setSelectedUid(String uid) {
        mSelectedUid = uid;
    }

    /**
     * Parses a comma-separated uid string and trims each piece, so "101, 102" disables "101" and
     * "102". A null or empty string leaves no uid disabled.
     */
    public void setDisabledUids(String uids) {
        // Clearing first makes each call replace the previous set instead of adding to it.
        mDisabledUids.clear();
        if (!TextUtils.isEmpty(uids)) {
            String[] array = uids.split(",");
            for (String uid : array) {
                mDisabledUids.add(uid.trim());
            }
        }
    }

    public void notifyDataSetChanged() {
    }

    /**
     * Returns a new container on every call, built from the current list, selection and disabled
     * set. Padding values here are in pixels, the unit setPadding takes.
     */
    public View getView() {
        android.widget.LinearLayout container = new android.widget.LinearLayout(mContext);
        container.setOrientation(android.widget.LinearLayout.VERTICAL);
        container.setLayoutParams(new android.widget.LinearLayout.LayoutParams(
                android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                android.widget.LinearLayout.LayoutParams.WRAP_CONTENT));
        container.setPadding(0, 8, 0, 8);

        for (int i = 0; i < mListData.size(); i++) {
            container.addView(createItemView(mListData.get(i), i));
        }

        // This check runs after the loop, which adds nothing for an empty list, so the container
        // then holds only the message.
        if (mListData.isEmpty()) {
            TextView tv = new TextView(mContext);
            tv.setText("No results found");
            tv.setPadding(32, 32, 32, 32);
            tv.setTextColor(mContext.getResources().getColor(R.color.colorTextColor4));
            container.addView(tv);
        }

        return container;
    }

    private View createItemView(SearchMemberWrapper.MemberItem item, int position) {
        android.widget.LinearLayout itemLayout = new android.widget.LinearLayout(mContext);
        itemLayout.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        itemLayout.setPadding(20, 16, 20, 16);

        // Computed once per row and used for both the alpha and the click handling below.
        boolean disabled = mDisabledUids.contains(item.getUid());

        // 根据选中状态更改背景
        if (!TextUtils.isEmpty(mSelectedUid) && mSelectedUid.equals(item.getUid())) {
            // An empty selected uid never matches, even a row whose uid is also empty.
            itemLayout.setBackgroundResource(R.drawable.shape_bg05_purple_border);
        } else {
            itemLayout.setBackgroundResource(R.drawable.shape_bg05_bg_white_border_gay);
        }

        android.widget.LinearLayout.LayoutParams itemParams = new android.widget.LinearLayout.LayoutParams(
                android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
        itemParams.setMargins(0, 12, 0, 0);
        itemLayout.setLayoutParams(itemParams);

        if (disabled) {
            itemLayout.setAlpha(0.5f);
        } else {
            itemLayout.setAlpha(1f);
        }

        // 头像
        CircleImageView avatar = new CircleImageView(mContext);
        // 44 by 44 pixels, not dp, because LayoutParams takes raw pixel sizes.
        android.widget.LinearLayout.LayoutParams avatarParams = new android.widget.LinearLayout.LayoutParams(44, 44);
        avatar.setLayoutParams(avatarParams);
        // With no icon, the avatar shows colorGapLine without a Glide request. The same color
        // serves as placeholder and error image, so a missing, loading and failed avatar all look
        // the same.
        if (!TextUtils.isEmpty(item.getMember_icon())) {
            Glide.with(mContext)
                    .load(AppUtil.loadPictureUrlOrSize(item.getMember_icon(), Constants.PHOTO_SIZE_120))
                    .asBitmap()
                    .placeholder(R.color.colorGapLine)
                    .error(R.color.colorGapLine)
                    .into(avatar);
        } else {
            avatar.setImageResource(R.color.colorGapLine);
        }
        itemLayout.addView(avatar);

        android.widget.LinearLayout infoLayout = new android.widget.LinearLayout(mContext);
        infoLayout.setOrientation(android.widget.LinearLayout.VERTICAL);
        // Width 0 with weight 1 makes the info column take all the width left beside the avatar.
        infoLayout.setLayoutParams(new android.widget.LinearLayout.LayoutParams(0, android.widget.LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        infoLayout.setPadding(12, 0, 0, 0);

        TextView nameTv = new TextView(mContext);
        nameTv.setText(emptyToDash(item.getDisplay_name()));
        nameTv.setTextColor(mContext.getResources().getColor(R.color.colorTextColor1));
        nameTv.setTextSize(14);
        infoLayout.addView(nameTv);

        TextView coTv = new TextView(mContext);
        coTv.setText(emptyToDash(item.getObj_guid()));
        coTv.setTextColor(mContext.getResources().getColor(R.color.colorTextColor4));
        coTv.setTextSize(12);
        coTv.setPadding(0, 4, 0, 0);
        infoLayout.addView(coTv);

        itemLayout.addView(infoLayout);

        // setClickable(false) must come after setOnClickListener, because setting a listener, even
        // a null one, marks the view clickable.
        if (disabled) {
            itemLayout.setOnClickListener(null);
            itemLayout.setClickable(false);
        } else {
            itemLayout.setOnClickListener(v -> {
                // The listener is read at tap time, so a listener set after the rows were built
                // still receives clicks.
                if (mListener != null) {
                    mListener.onItemClick(item);
                }
            });
        }

        return itemLayout;
    }

    /**
     * Builds the same container, rows and empty message as getView.
     */
    public View getContainerView() {
        android.widget.LinearLayout container = new android.widget.LinearLayout(mContext);
        container.setOrientation(android.widget.LinearLayout.VERTICAL);
        container.setLayoutParams(new android.widget.LinearLayout.LayoutParams(
                android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                android.widget.LinearLayout.LayoutParams.WRAP_CONTENT));
        container.setPadding(0, 8, 0, 8);

        for (int i = 0; i < mListData.size(); i++) {
            container.addView(createItemView(mListData.get(i), i));
        }

        if (mListData.isEmpty()) {
            TextView tv = new TextView(mContext);
            tv.setText("No results found");
            tv.setPadding(32, 32, 32, 32);
            tv.setTextColor(mContext.getResources().getColor(R.color.colorTextColor4));
            container.addView(tv);
        }

        return container;
    }

    /**
     * Shows null or empty text as "-".
     */
    private String emptyToDash(String value) {
        return TextUtils.isEmpty(value) ? "-" : value;
    }

    /**
     * Gives the tapped MemberItem itself, not a position, so callers need no list lookup.
     */
    public interface OnItemClickListener {
        void onItemClick(SearchMemberWrapper.MemberItem item);
    }
}
