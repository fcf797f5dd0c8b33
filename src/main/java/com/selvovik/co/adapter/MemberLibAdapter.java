/*
 * Shows MemberLib records in a RecyclerView. Each row has phone, name, member id text, head image
 * and creation date, plus delete and edit buttons. onBindViewHolder fills a reused row from the
 * record at its index. It then attaches fresh delete and edit handlers that pass the record's uid
 * and an index to the listener set through setOnLocationLibClickListeners. Taps on the row itself
 * go to the item click listener, reached through the holder.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.MemberLib;
import com.selvovik.co.common.Constants;
import com.selvovik.co.utils.AppUtil;

import java.util.List;

public class MemberLibAdapter extends BaseRvAdapter<MemberLib> {
    private String TAG = "MemberLibAdapter";
    /**
     * Receives delete and edit taps. The button handlers call it with no null check, so it needs
     * to be set before any row button is tapped.
     */
    private onMemberLibClickListeners memberLibClickListeners;

    public MemberLibAdapter(Context context, List<MemberLib> listData) {
        super(context, listData);
    }

    /**
     * 设置条目删除、编辑按钮的点击监听
     */
    public void setOnLocationLibClickListeners(onMemberLibClickListeners memberLibClickListeners) {
        this.memberLibClickListeners = memberLibClickListeners;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.layout_member_lib_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final MemberLib memberLib = getListData2().get(position);
        // Every plus sign is stripped from the country code before one is prefixed. For example, a
        // stored "+44" or "44" with number "12345" both show the phone label followed by ":
        // +44-12345".
        viewHolder.mTvPhoneNum.setText(getContext().getString(R.string.phone) + ": +" + memberLib.getPhone_country().replace("+", "") + "-" + memberLib.getPhone_number());
        viewHolder.mTvName.setText(getContext().getString(R.string.name) + ": " + memberLib.getClient_name());
        // A positive member id shows the member guid and hides the head text view. Otherwise the
        // cid shows "-" and the head text view is shown over the default image.
        if (memberLib.getMember_id() > 0) {
            viewHolder.mTvCid.setText(getContext().getString(R.string.cid) + ": " + memberLib.getMember_guid());
            viewHolder.mTvHead.setVisibility(View.GONE);
            String memberImage = memberLib.getMember_image();
            // Empty values and the literal text "null" show the default head image.
            if (!TextUtils.isEmpty(memberImage) && !"null".equals(memberImage)) {
                Glide.with(getContext())
                        .load(AppUtil.loadPictureUrlOrSize(memberImage, Constants.PHOTO_SIZE_120))
                        .into(viewHolder.mIvHead);
            } else {
                // Clearing first cancels any image load started for this reused view by an earlier
                // bind, which could otherwise replace the default picture when it finishes.
                Glide.clear(viewHolder.mIvHead);
                viewHolder.mIvHead.setImageResource(R.drawable.account_head);
            }
        } else {
            viewHolder.mTvCid.setText(getContext().getString(R.string.cid) + ": -");
            viewHolder.mTvHead.setVisibility(View.VISIBLE);
            Glide.clear(viewHolder.mIvHead);
            viewHolder.mIvHead.setImageResource(R.drawable.account_head);
        }
        viewHolder.mTvTime.setText(AppUtil.formatDate(memberLib.getCreate_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        viewHolder.mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete reports the holder's current adapter position at tap time, while edit
                // below reports the index captured when this row was bound. The two differ if rows
                // moved in between.
                memberLibClickListeners.onDeleteListerers(memberLib.getUid(), viewHolder.getAdapterPosition());
            }
        });
        viewHolder.mTvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                memberLibClickListeners.onEditListener(memberLib.getUid(), position);
            }
        });
    }

    public interface onMemberLibClickListeners {
        void onDeleteListerers(String id, int position);

        void onEditListener(String id, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.rl_member_lib_item)
        RelativeLayout mRelativeLayout;
        @BindView(R.id.tv_member_lib_phone_num_item)
        TextView mTvPhoneNum;
        @BindView(R.id.tv_member_lib_head_item)
        TextView mTvHead;
        @BindView(R.id.tv_member_lib_name_item)
        TextView mTvName;
        @BindView(R.id.tv_member_lib_cid_item)
        TextView mTvCid;
        @BindView(R.id.iv_member_lib_head_item)
        ImageView mIvHead;
        @BindView(R.id.tv_member_lib_time_item)
        TextView mTvTime;
        @BindView(R.id.tv_member_lib_delete_item)
        TextView mTvDelete;
        @BindView(R.id.tv_member_lib_edit_item)
        TextView mTvEdit;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mRelativeLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
