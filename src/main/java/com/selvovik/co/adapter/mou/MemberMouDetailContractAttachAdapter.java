/*
 * Shows a contract's attachments as RecyclerView rows, one per AttachmentBean, each with a title,
 * an optional remark and detail, edit and delete actions. Rows are inflated in onCreateViewHolder
 * and filled in onBindViewHolder. Clicks go to a single registered listener along with the row's
 * position and item. The listener and the editable flag are read only at bind time, so both should
 * be set before rows are bound.
 */
package com.selvovik.co.adapter.mou;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.mou.MouDetailWrapper;

import java.util.List;

public class MemberMouDetailContractAttachAdapter
        extends BaseRvAdapter<MouDetailWrapper.AttachmentBean> {
    private OnContractAttachItemListener mListener;
    /**
     * Changing this does not refresh rows already on screen; it applies from the next bind.
     */
    private boolean mEditable = true;

    public interface OnContractAttachItemListener {
        void onDetailClick(int position, MouDetailWrapper.AttachmentBean item);

        void onEditClick(int position, MouDetailWrapper.AttachmentBean item);

        void onDeleteClick(int position, MouDetailWrapper.AttachmentBean item);
    }

    public MemberMouDetailContractAttachAdapter(Context context, List<MouDetailWrapper.AttachmentBean> list) {
        super(context, list);
    }

    public void setOnContractAttachItemListener(OnContractAttachItemListener listener) {
        mListener = listener;
    }

    public void setEditable(boolean editable) {
        mEditable = editable;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_member_mou_detail_contract_attach, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Holder viewHolder = (Holder) holder;
        MouDetailWrapper.AttachmentBean item = getListData2().get(position);
        viewHolder.tvTitle.setText(emptyToDash(item.getTitle()));
        // A null or empty remark collapses the line with GONE. The VISIBLE branch also restores
        // rows recycled from a hidden state.
        if (TextUtils.isEmpty(item.getRemark())) {
            viewHolder.tvRemark.setVisibility(View.GONE);
        } else {
            viewHolder.tvRemark.setVisibility(View.VISIBLE);
            viewHolder.tvRemark.setText(item.getRemark());
        }
        // Click handlers and edit/delete visibility are set only when a listener exists. Without
        // one, no handlers are attached, and edit and delete keep whatever visibility the view
        // already had.
        if (mListener != null) {
            // The lambda captures position as bound, so the callback reports that index until the
            // row is bound again.
            viewHolder.tvDetail.setOnClickListener(v -> mListener.onDetailClick(position, item));
            if (mEditable) {
                viewHolder.tvEdit.setVisibility(View.VISIBLE);
                viewHolder.tvDelete.setVisibility(View.VISIBLE);
                viewHolder.tvEdit.setOnClickListener(v -> mListener.onEditClick(position, item));
                viewHolder.tvDelete.setOnClickListener(v -> mListener.onDeleteClick(position, item));
            } else {
                viewHolder.tvEdit.setVisibility(View.GONE);
                viewHolder.tvDelete.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Null or "" becomes "-", so a title is never blank; any other text passes through unchanged.
     */
    private String emptyToDash(String text) {
        return TextUtils.isEmpty(text) ? "-" : text;
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_member_mou_contract_attach_title)
        TextView tvTitle;
        @BindView(R.id.tv_member_mou_contract_attach_remark)
        TextView tvRemark;
        @BindView(R.id.tv_member_mou_contract_attach_detail)
        TextView tvDetail;
        @BindView(R.id.tv_member_mou_contract_attach_edit)
        TextView tvEdit;
        @BindView(R.id.tv_member_mou_contract_attach_delete)
        TextView tvDelete;

        Holder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields below through the matching _ViewBinding
            // class. Their ids must exist in the item_member_mou_detail_contract_attach layout
            // inflated above.
            ButterKnife.bind(this, itemView);
        }
    }
}
