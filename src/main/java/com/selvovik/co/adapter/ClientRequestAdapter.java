/*
 * Shows each ClientRequest loan application as one RecyclerView row: product, quick-grant tag,
 * serial number, amount, term, creation time, a colored state label and an optional remark. The
 * remark starts folded to one line, and a "more" button appears only when that line is cut off.
 * Which remarks are unfolded is kept in the adapter, keyed by request, not in the holder, so the
 * state survives row recycling. Clicking the button toggles the key and rebinds that row with
 * notifyItemChanged. Clicks on the whole row go to mOnItemClickListener when it is set.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.ClientRequest;
import com.selvovik.co.utils.AppUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 贷款申请列表数据适配器
 */
public class ClientRequestAdapter extends BaseRvAdapter<ClientRequest> {
    /**
     * Keys from getRemarkKey for requests whose remark is shown in full. Two requests with the
     * same key share one entry.
     */
    private final Set<String> mExpandedRemarkKeys = new HashSet<>();

    public ClientRequestAdapter(Context context, List<ClientRequest> listData) {
        super(context, listData);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the layout params.
        View view = getLayoutInflater().inflate(R.layout.layout_client_request_item, parent,false);
        RequestViewHolder mViewHolder = new RequestViewHolder(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RequestViewHolder viewHolder = (RequestViewHolder) holder;
        ClientRequest clientRequest = getListData().get(position);
        viewHolder.tvLoanProduct.setText(clientRequest.getCategory_name());
        // Only the exact value 1 shows the tag; 0, 2 or any other value hides it.
        viewHolder.tvQuickTag.setVisibility(clientRequest.getIs_quick_grant() == 1 ? View.VISIBLE : View.GONE);
        viewHolder.tvLoanSnNo.setText(clientRequest.getSn_no());
        // The currency is always the fixed text USD, so the label reads "<loan_amount> (USD)"
        // whatever the request holds.
        viewHolder.tvLoanCurrency.setText(getContext().getResources().getString(R.string.loan_amount) + " (" + "USD)");
        viewHolder.tvCredit.setText(AppUtil.formatAmountString(clientRequest.getCredit()));
        // For terms 12 this gives "<loan_term>: 12<monthly>", with no space before the monthly
        // string.
        viewHolder.tvTerms.setText(getContext().getString(R.string.loan_term)+ ": " + clientRequest.getTerms() + getContext().getString(R.string.monthly));
        viewHolder.tvTime.setText(clientRequest.getCreate_time());
        bindRemark(viewHolder, clientRequest);
        setState(viewHolder.tvState, clientRequest.getState());
    }

    /**
     * Hides the remark block for empty text or the literal "null" in any case. Otherwise it shows
     * the block folded or unfolded, according to mExpandedRemarkKeys, and sets up the button that
     * toggles it.
     */
    private void bindRemark(final RequestViewHolder holder, final ClientRequest request) {
        final String remark = request.getRequest_remark();
        if (TextUtils.isEmpty(remark) || "null".equalsIgnoreCase(remark)) {
            holder.llRemark.setVisibility(View.GONE);
            return;
        }
        holder.llRemark.setVisibility(View.VISIBLE);
        holder.tvRemarkContent.setText(remark);
        // END ellipsizing makes a cut-off line report an ellipsis count, which isRemarkEllipsized
        // reads after layout.
        holder.tvRemarkContent.setEllipsize(TextUtils.TruncateAt.END);
        final String remarkKey = getRemarkKey(request);
        final boolean expanded = mExpandedRemarkKeys.contains(remarkKey);
        // Integer.MAX_VALUE removes the line limit when unfolded; folded rows keep one line.
        holder.tvRemarkContent.setMaxLines(expanded ? Integer.MAX_VALUE : 1);
        holder.tvRemarkMore.setText(expanded ? R.string.folder : R.string.show_more);
        // The button stays hidden until the posted check has run, so a recycled row does not show
        // the previous request's button.
        holder.tvRemarkMore.setVisibility(View.GONE);
        // 布局完成后再判断备注是否被截断，决定是否显示“更多”
        holder.tvRemarkContent.post(new Runnable() {
            @Override
            public void run() {
                // By the time this runs the holder may have been rebound to another request;
                // comparing the text with this bind's remark skips such stale checks.
                if (!TextUtils.equals(holder.tvRemarkContent.getText(), remark)) {
                    return;
                }
                // An unfolded remark always keeps the button so it can be folded again, even when
                // it fits on one line. A folded one shows the button only when its last line is
                // cut off.
                holder.tvRemarkMore.setVisibility(expanded || isRemarkEllipsized(holder.tvRemarkContent) ? View.VISIBLE : View.GONE);
            }
        });
        // The position is read at click time, not captured at bind, so the toggle applies to
        // whichever request the row shows now.
        holder.tvRemarkMore.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // NO_POSITION means the holder is being removed or its position is not known yet, so
            // the click is ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            ClientRequest currentRequest = getListData().get(position);
            String currentKey = getRemarkKey(currentRequest);
            if (mExpandedRemarkKeys.contains(currentKey)) {
                mExpandedRemarkKeys.remove(currentKey);
            } else {
                mExpandedRemarkKeys.add(currentKey);
            }
            // Rebinding this row rereads the set, which resets max lines and the button label.
            notifyItemChanged(position);
        });
    }

    private boolean isRemarkEllipsized(TextView textView) {
        return textView.getLayout() != null
                && textView.getLineCount() != 0
                && textView.getLayout().getEllipsisCount(textView.getLineCount() - 1) > 0;
    }

    /**
     * Prefers uid and falls back to sn_no. For an empty uid and sn_no "A1" the key is "A1"; a null
     * request gives an empty string.
     */
    private String getRemarkKey(ClientRequest request) {
        if (request == null) {
            return "";
        }
        if (!TextUtils.isEmpty(request.getUid())) {
            return request.getUid();
        }
        return request.getSn_no();
    }

    /**
     * 根据申请状态设置状态文字和背景色
     */
    private void setState(TextView textView, int state) {
        // -1 and 10 get red; 0, 15 and 20 get yellow; 100 gets green. For example, state 15 shows
        // the approved text on colorYellow3.
        switch (state) {
            case -1:
                textView.setText(getContext().getString(R.string.cancel));
                textView.setBackgroundResource(R.color.colorRed1);
                break;
            case 0:
                textView.setText(getContext().getString(R.string.create));
                textView.setBackgroundResource(R.color.colorYellow3);
                break;
            case 10:
                textView.setText(getContext().getString(R.string.reject));
                textView.setBackgroundResource(R.color.colorRed1);
                break;
            case 15:
                textView.setText(getContext().getString(R.string.approved));
                textView.setBackgroundResource(R.color.colorYellow3);
                break;
            case 20:
                textView.setText(getContext().getString(R.string.granted));
                textView.setBackgroundResource(R.color.colorYellow3);
                break;
            case 100:
                textView.setText(getContext().getString(R.string.complete));
                textView.setBackgroundResource(R.color.colorGreen1);
                break;
        }
    }

    /**
     * Non-static inner class so it can reach the adapter's click listener; ButterKnife.bind fills
     * its non-private fields by id.
     */
    class RequestViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.rl_client_request_all_item)
        RelativeLayout mRelativeLayout;
        @BindView(R.id.tv_client_request_Loan_product_item)
        public TextView tvLoanProduct;
        @BindView(R.id.tv_client_request_quick_tag)
        public TextView tvQuickTag;
        @BindView(R.id.tv_client_request_list_sn_no)
        public TextView tvLoanSnNo;
        @BindView(R.id.tv_client_request_currency_item)
        public TextView tvLoanCurrency;
        @BindView(R.id.tv_client_request_amount_item)
        public TextView tvCredit;
        @BindView(R.id.tv_client_request_terms_item)
        public TextView tvTerms;
        @BindView(R.id.tv_client_request_state_item)
        public TextView tvState;
        @BindView(R.id.tv_client_request_time_item)
        public TextView tvTime;
        @BindView(R.id.ll_client_request_remark)
        public LinearLayout llRemark;
        @BindView(R.id.tv_client_request_remark_item)
        public TextView tvRemarkContent;
        @BindView(R.id.tv_client_request_remark_more)
        public TextView tvRemarkMore;

        public RequestViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // Only the outer RelativeLayout reports row clicks; tvRemarkMore has its own listener,
            // set in bindRemark.
            mRelativeLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The null check lets the adapter work with no row listener set.
            if(mOnItemClickListener != null){
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
