/*
 * Shows the members of one contract detail as list rows and reports taps to a listener supplied by
 * the caller. onCreateViewHolder inflates a row, and Holder binds its views. onBindViewHolder
 * fills those views from the MemberBean at the given position: it puts a dash in place of blank
 * text, hides the optional relation and sort lines, loads the avatar through Glide and wires the
 * click handlers. mEditable is read at bind time, so setEditable only changes rows when they are
 * bound again. mListener is read when a tap happens.
 */
package com.selvovik.co.adapter.mou;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.mou.MouDetailWrapper;
import com.selvovik.co.common.Constants;
import com.selvovik.co.utils.AppUtil;

import java.util.List;
import java.util.Locale;

public class MemberMouDetailMemberAdapter extends BaseRvAdapter<MouDetailWrapper.MemberBean> {

    /**
     * May stay null. Every click handler checks it before calling, so taps then do nothing.
     */
    private OnMemberItemListener mListener;
    /**
     * Starts true, so the edit and delete actions show unless setEditable(false) is called.
     */
    private boolean mEditable = true;

    public interface OnMemberItemListener {
        void onMemberClick(int position, MouDetailWrapper.MemberBean item);

        void onAvatarClick(int position, String picUrl);

        void onEditClick(int position, MouDetailWrapper.MemberBean item);

        void onDeleteClick(int position, MouDetailWrapper.MemberBean item);
    }

    public MemberMouDetailMemberAdapter(Context context, List<MouDetailWrapper.MemberBean> dataList) {
        super(context, dataList);
    }

    public void setOnMemberItemListener(OnMemberItemListener listener) {
        this.mListener = listener;
    }

    public void setEditable(boolean editable) {
        this.mEditable = editable;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_member_mou_detail_member, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        Holder h = (Holder) holder;
        final MouDetailWrapper.MemberBean item = getListData2().get(position);

        // objGuid / name / phone
        String objGuid = emptyToDash(item.getObj_guid());
        // Each part falls back to "-" on its own, so a member with only a name reads "- / name /
        // -".
        String name = emptyToDash(item.getClient_name());
        String phone = emptyToDash(item.getPhone_id());
        h.tvCidNamePhone.setText(String.format(Locale.US, "%s / %s / %s", objGuid, name, phone));

        // type and member state
        h.tvType.setText(emptyToDash(item.getType_msg()));
        h.tvMemberState.setText(emptyToDash(item.getMember_state_msg()));

        // relation
        if (TextUtils.isEmpty(item.getRelation_name())) {
            // GONE frees the line's space rather than leaving a gap. The VISIBLE branch is still
            // needed because a recycled holder may have been hidden for an earlier row.
            h.tvRelation.setVisibility(View.GONE);
        } else {
            h.tvRelation.setVisibility(View.VISIBLE);
            h.tvRelation.setText(item.getRelation_name());
        }

        // Sort order
        String sort = item.getSort();
        if (TextUtils.isEmpty(sort)) {
            h.tvSort.setVisibility(View.GONE);
        } else {
            h.tvSort.setVisibility(View.VISIBLE);
            // A sort value of 3 shows as "Sort: 3".
            h.tvSort.setText(String.format(Locale.US, "Sort: %s", sort));
        }

        // Avatar
        final String memberIcon = item.getMember_icon();
        if (!TextUtils.isEmpty(memberIcon)) {
            // The icon reference passes through AppUtil.loadPictureUrlOrSize with the 120 size
            // constant. The gap-line colour is shown while the image loads and again if the load
            // fails.
            Glide.with(getContext())
                    .load(AppUtil.loadPictureUrlOrSize(memberIcon, Constants.PHOTO_SIZE_120))
                    .asBitmap()
                    .placeholder(R.color.colorGapLine)
                    .error(R.color.colorGapLine)
                    .into(h.ivAvatar);
        } else {
            // Clearing cancels any Glide load still running on a recycled holder. Without it, that
            // load could finish later and draw the previous member's picture over this
            // placeholder.
            Glide.clear(h.ivAvatar);
            h.ivAvatar.setImageResource(R.color.colorGapLine);
        }

        // Click callbacks
        h.ivAvatar.setOnClickListener(v -> {
            // A row with no icon reports nothing even when a listener is set.
            if (mListener != null && !TextUtils.isEmpty(memberIcon)) {
                mListener.onAvatarClick(position, memberIcon);
            }
        });
        h.tvCidNamePhone.setOnClickListener(v -> {
            if (mListener != null) mListener.onMemberClick(position, item);
        });

        // Listeners are attached only in this branch. In the other branch the buttons are hidden,
        // so handlers left on a recycled holder from an earlier bind cannot be tapped.
        if (mEditable) {
            h.tvEdit.setVisibility(View.VISIBLE);
            h.tvDelete.setVisibility(View.VISIBLE);
            h.tvEdit.setOnClickListener(v -> {
                if (mListener != null) mListener.onEditClick(position, item);
            });
            h.tvDelete.setOnClickListener(v -> {
                if (mListener != null) mListener.onDeleteClick(position, item);
            });
        } else {
            h.tvEdit.setVisibility(View.GONE);
            h.tvDelete.setVisibility(View.GONE);
        }
    }

    private String emptyToDash(String value) {
        // TextUtils.isEmpty treats null and "" alike, so both show as "-".
        return TextUtils.isEmpty(value) ? "-" : value;
    }

    /**
     * Field names and types must match what the binding class assigns, because ButterKnife.bind
     * finds that class for this holder and fills these fields through it.
     */
    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_member_mou_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_member_mou_cid_name_phone)
        TextView tvCidNamePhone;
        @BindView(R.id.tv_member_mou_type)
        TextView tvType;
        @BindView(R.id.tv_member_mou_member_state)
        TextView tvMemberState;
        @BindView(R.id.tv_member_mou_relation)
        TextView tvRelation;
        @BindView(R.id.tv_member_mou_sort)
        TextView tvSort;
        @BindView(R.id.tv_member_mou_edit)
        TextView tvEdit;
        @BindView(R.id.tv_member_mou_delete)
        TextView tvDelete;

        Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
