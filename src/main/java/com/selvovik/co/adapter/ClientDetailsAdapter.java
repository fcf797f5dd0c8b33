/*
 * Shows a RecyclerView list of ClientItem rows, each with the login code, an optional second name,
 * credit figures, the id, a member-state label, a disbursement-state icon and an avatar loaded
 * with Glide. The phone number appears only when the logged-in user's position, read from
 * PreferenceUtil, is the chief credit officer. Rows are recycled, so each optional view is
 * explicitly shown or hidden on every bind. A tap anywhere on a row reports its adapter position
 * to the adapter's mOnItemClickListener when one is set.
 */
package com.selvovik.co.adapter;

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
import com.selvovik.co.bean.ClientItem;
import com.selvovik.co.common.Constants;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.PreferenceUtil;
import com.selvovik.co.widget.BorderTextView;
import com.selvovik.co.widget.RoundImageView;

import java.util.List;

public class ClientDetailsAdapter extends BaseRvAdapter<ClientItem> {

    public ClientDetailsAdapter(Context context, List<ClientItem> listData) {
        super(context, listData);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.layout_client_details_item, parent, false);
        return new ClientViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ClientViewHolder viewHolder = (ClientViewHolder) holder;
        ClientItem item = getListData2().get(position);
        viewHolder.tvClientName.setText(item.getLogin_code());
        String name = item.getKh_display_name();
        // The literal text "null" is treated like an empty name, and in both cases the line is
        // hidden rather than showing blank text.
        if (TextUtils.isEmpty(name) || "null".equals(name)) {
            viewHolder.tvClientNameKh.setVisibility(View.GONE);
        } else {
            viewHolder.tvClientNameKh.setText(name);
            viewHolder.tvClientNameKh.setVisibility(View.VISIBLE);
        }
        viewHolder.tvClientCredit.setText(AppUtil.formatAmount(item.getCredit_balance()));
        viewHolder.tvClientAmount.setText(AppUtil.formatAmount(item.getCredit()));
        // The object guid is shown inside parentheses, for example "( abc )".
        viewHolder.tvClientId.setText("( " + item.getObj_guid() + " )");

        // Compares the enum constant's name with the user's stored position string. Only an exact
        // match reveals the phone line.
        if (Constants.userPosition.chief_credit_officer.toString().equals(PreferenceUtil.getInstance().getUser().getUser_position())) {
            viewHolder.tvClientPhone.setVisibility(View.VISIBLE);
            // Builds "+", then the country code, then the number with no separator: country "855"
            // and number "12345678" give "+85512345678".
            viewHolder.tvClientPhone.setText(new StringBuilder()
                    .append("+")
                    .append(item.getPhone_country())
                    .append(item.getPhone_number()));
        } else {
            viewHolder.tvClientPhone.setVisibility(View.GONE);
        }

        memberState(viewHolder, item.getMember_state());
        getMoneyState(viewHolder, item.getClient_credit_handle_state());

        String cmUrl = item.getMember_icon();
        // An avatar URL that is empty or the text "null" skips loading. Otherwise the URL is
        // passed through loadPictureUrlOrSize with PHOTO_SIZE_120 before Glide loads it.
        if (!TextUtils.isEmpty(cmUrl) && !"null".equals(cmUrl)) {
            Glide.with(getContext())
                    .load(AppUtil.loadPictureUrlOrSize(cmUrl, Constants.PHOTO_SIZE_120))
                    .into(viewHolder.civClientHead);
        } else {
            // Cancels any Glide load still pending for this recycled image view, so a late image
            // from the previous client cannot land here, then clears the drawable.
            Glide.clear(viewHolder.civClientHead);
            viewHolder.civClientHead.setImageDrawable(null);
        }
    }

    /**
     * "disbursed" and "bm_reject" each show their own icon, and any other value, including null,
     * hides the icon.
     */
    private void getMoneyState(ClientViewHolder holder, String state) {
        if ("disbursed".equals(state)) {
            holder.ivClientGetMoneyState.setVisibility(View.VISIBLE);
            holder.ivClientGetMoneyState.setImageResource(R.drawable.get_money_disbursed);
        } else if ("bm_reject".equals(state)) {
            holder.ivClientGetMoneyState.setVisibility(View.VISIBLE);
            holder.ivClientGetMoneyState.setImageResource(R.drawable.get_money_rejest);
        } else {
            holder.ivClientGetMoneyState.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the label text and border colour for states 0, 1, 10, 20, 21 and 100. Any other value
     * changes nothing, so a recycled row keeps the text and colour from its previous bind.
     */
    private void memberState(ClientViewHolder holder, int state) {
        switch (state) {
            case 0:
                holder.tvClientState.setText(getContext().getString(R.string.member_state_cancel)); //注销
                holder.tvClientState.setContentColorResource(R.color.colorTextColor5);
                break;
            case 1:
                holder.tvClientState.setText(getContext().getString(R.string.member_state_new)); //新客
                holder.tvClientState.setContentColorResource(R.color.colorYellow1);
                break;
            case 10:
                holder.tvClientState.setText(getContext().getString(R.string.member_state_checked)); //已验证
                holder.tvClientState.setContentColorResource(R.color.colorPurple1);
                break;
            case 20:
                holder.tvClientState.setText(getContext().getString(R.string.member_state_pause_temp_locking));  //暂时锁定
                holder.tvClientState.setContentColorResource(R.color.colorRed4);
                break;
            case 21:
                holder.tvClientState.setText(getContext().getString(R.string.member_state_system_locking)); //系统锁定
                holder.tvClientState.setContentColorResource(R.color.colorRed1);
                break;
            case 100:
                holder.tvClientState.setText(getContext().getString(R.string.member_state_verified)); //已实名
                holder.tvClientState.setContentColorResource(R.color.colorGreen1);
                break;
        }
    }


    class ClientViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.civ_client_head)
        RoundImageView civClientHead;
        @BindView(R.id.tv_client_name)
        TextView tvClientName;
        @BindView(R.id.tv_client_name_kh)
        TextView tvClientNameKh;
        @BindView(R.id.tv_client_credit)
        TextView tvClientCredit;
        @BindView(R.id.tv_client_amount)
        TextView tvClientAmount;
        @BindView(R.id.tv_client_id)
        TextView tvClientId;
        @BindView(R.id.tv_client_phone)
        TextView tvClientPhone;
        @BindView(R.id.tv_client_state)
        BorderTextView tvClientState;
        @BindView(R.id.iv_client_get_money_state)
        ImageView ivClientGetMoneyState;

        public ClientViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The whole item view is clickable, unlike the cash-on-hand rows, where only an inner
            // layout is.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // No listener means the tap is ignored. The reported position can be
            // RecyclerView.NO_POSITION if the row is leaving the list.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }

}
