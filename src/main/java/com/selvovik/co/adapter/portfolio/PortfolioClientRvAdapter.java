/*
 * Shows one row per IPortfolioClient with avatar, names, id, a visiting or visited badge, and
 * optional support rows. Each row also holds an expandable nested list built from the item's
 * sub-items. Row clicks and sub-item clicks go to an optional OnItemClickListener as the parent
 * position, plus the sub position for sub-items. Avatar clicks open the client detail screen
 * directly. Expand and collapse only toggle view visibility, so each bind resets the row to the
 * item's showDetail value.
 */
package com.selvovik.co.adapter.portfolio;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.portfolio.IPortfolioClient;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.ac.client.ClientDetailInfoActivity;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.widget.BorderTextView;
import com.selvovik.co.widget.RoundImageView;

import java.util.List;

public class PortfolioClientRvAdapter extends BaseRvAdapter<IPortfolioClient> {
    /**
     * onItemClick fires for a tap on the row area. onSubItemClick gets the parent row position and
     * the position inside that row's nested list.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onSubItemClick(int position, int subPos);
    }

    /**
     * Optional and null until set. Callbacks check it when clicked, so rows bound before
     * setOnItemClickListener still deliver events.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public PortfolioClientRvAdapter(Context context, List<IPortfolioClient> listData) {
        super(context, listData);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getLayoutInflater().inflate(R.layout.layout_portfolio_client_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder itemHolder = (ViewHolder) holder;
        // Load the avatar only when the value is non-empty and not the literal text "null".
        // Otherwise the image view is cleared for this bind.
        if (!TextUtils.isEmpty(getListData2().get(position).getAvatar())
                && !"null".equals(getListData2().get(position).getAvatar())) {
            // Loads the address built by AppUtil.loadPictureUrlOrSize from the avatar value and
            // Constants.PHOTO_SIZE_120.
            Glide.with(getContext())
                    .load(AppUtil.loadPictureUrlOrSize(getListData2().get(position).getAvatar(), Constants.PHOTO_SIZE_120))
                    .into(itemHolder.ivAvatar);
        } else {
            // The cast selects the String overload of load, which is ambiguous for a bare null.
            Glide.with(getContext())
                    .load((String) null)
                    .into(itemHolder.ivAvatar);
        }
        // Opens client detail by memberID no matter whether a listener is set.
        itemHolder.ivAvatar.setOnClickListener(view -> ClientDetailInfoActivity.launch(getContext(), getListData2().get(position).getMemberID()));
        itemHolder.tvClientName.setText(getListData2().get(position).getClientName());
        itemHolder.tvClientNameKh.setText(getListData2().get(position).getClientKhName());
        itemHolder.tvClientId.setText(getListData2().get(position).getClientId());
        // State 0 shows R.string.visiting on purple, and any other value shows R.string.visited on
        // green. For example, state 1 or 2 both give visited and green.
        itemHolder.tvClientState.setText(getContext().getText(getListData2().get(position).getClientState() == 0 ? R.string.visiting : R.string.visited ));
        if (getListData2().get(position).getClientState() == 0) {
            itemHolder.tvClientState.setBackgroundColor(getContext().getResources().getColor(R.color.colorPurple1));
        } else {
            itemHolder.tvClientState.setBackgroundColor(getContext().getResources().getColor(R.color.colorGreen));
        }

        // Each support row is hidden when its text is null or empty. The text is still set below,
        // so a hidden row holds the empty value.
        itemHolder.llSupportBy.setVisibility(TextUtils.isEmpty(getListData2().get(position).getSupportBy()) ? View.GONE : View.VISIBLE);
        itemHolder.llSupportExpired.setVisibility(TextUtils.isEmpty(getListData2().get(position).getSupportExpired()) ? View.GONE : View.VISIBLE);

        itemHolder.tvSupportBy.setText(getListData2().get(position).getSupportBy());
        itemHolder.tvSupportExpired.setText(getListData2().get(position).getSupportExpired());

        // The item's showDetail picks the expanded or collapsed state on each bind, overriding
        // whatever a recycled holder showed before.
        if (getListData2().get(position).showDetail()) {
            itemHolder.btnCollapse.setVisibility(View.VISIBLE);
            itemHolder.btnDisplay.setVisibility(View.GONE);
            itemHolder.rvSubItem.setVisibility(View.VISIBLE);
        } else {
            itemHolder.btnCollapse.setVisibility(View.GONE);
            itemHolder.btnDisplay.setVisibility(View.VISIBLE);
            itemHolder.rvSubItem.setVisibility(View.GONE);
        }

        // These click handlers change only views and never the item, so scrolling the row away and
        // back restores showDetail's state.
        itemHolder.btnDisplay.setOnClickListener(view -> {
            itemHolder.btnDisplay.setVisibility(View.GONE);
            itemHolder.btnCollapse.setVisibility(View.VISIBLE);
            itemHolder.rvSubItem.setVisibility(View.VISIBLE);
        });

        itemHolder.btnCollapse.setOnClickListener(view -> {
            itemHolder.btnDisplay.setVisibility(View.VISIBLE);
            itemHolder.btnCollapse.setVisibility(View.GONE);
            itemHolder.rvSubItem.setVisibility(View.GONE);
        });

        // A new sub-adapter is created per bind from this item's sub-items, so recycled holders
        // show the current item's list.
        PortofolioClientSubRvAdapter subAdapter = new PortofolioClientSubRvAdapter(getContext(),
                getListData2().get(position).getSubItems());
        itemHolder.rvSubItem.setLayoutManager(new LinearLayoutManager(getContext()));
        itemHolder.rvSubItem.setAdapter(subAdapter);
        // Relays the sub position together with the parent position captured at bind time.
        subAdapter.setListener(subPosition -> {
            // Reads the listener when clicked and skips the call while it is null.
            OnItemClickListener listener = this.listener;
            if (listener != null) {
                listener.onSubItemClick(position, subPosition);
            }
        });

        // The row-area click passes only the parent position, which is also captured at bind time.
        itemHolder.rlArea.setOnClickListener(view -> {
            OnItemClickListener listener = this.listener;
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_avatar)
        RoundImageView ivAvatar;
        @BindView(R.id.tv_client_name)
        TextView tvClientName;
        @BindView(R.id.tv_client_name_kh)
        TextView tvClientNameKh;
        @BindView(R.id.tv_client_id)
        TextView tvClientId;
        @BindView(R.id.tv_client_state)
        BorderTextView tvClientState;
        @BindView(R.id.rl_area)
        RelativeLayout rlArea;
        @BindView(R.id.rv_sub_item)
        RecyclerView rvSubItem;
        @BindView(R.id.btn_display)
        TextView btnDisplay;
        @BindView(R.id.btn_collapse)
        TextView btnCollapse;
        @BindView(R.id.ll_support_by)
        LinearLayout llSupportBy;
        @BindView(R.id.tv_support_by)
        TextView tvSupportBy;
        @BindView(R.id.ll_support_expired)
        LinearLayout llSupportExpired;
        @BindView(R.id.tv_support_expired)
        TextView tvSupportExpired;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Added once per holder in the constructor so the divider does not stack on rebinds.
            // VERTICAL matches the orientation of the LinearLayoutManager set in onBindViewHolder.
            rvSubItem.addItemDecoration(new RvItemDecoration(itemView.getContext(), LinearLayoutManager.VERTICAL));
        }
    }
}
