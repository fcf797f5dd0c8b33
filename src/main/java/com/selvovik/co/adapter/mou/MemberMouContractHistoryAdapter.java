/*
 * Lists MOU contract history entries, one card per MouContractListItemBean. onCreateViewHolder
 * inflates item_member_mou_contract_history into a Holder. onBindViewHolder fills its thirteen
 * text views from the bean at that position in getListData2: it turns blank strings into "-",
 * joins client names with commas, and puts localized labels in front of most values. A tap on a
 * row passes the bound position to mOnItemClickListener, which is inherited from the base adapter
 * because this class does not declare it.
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
import com.selvovik.co.bean.mou.MouClientInfoBean;
import com.selvovik.co.bean.mou.MouContractListItemBean;

import java.util.List;

public class MemberMouContractHistoryAdapter extends BaseRvAdapter<MouContractListItemBean> {

    public MemberMouContractHistoryAdapter(Context context, List<MouContractListItemBean> list) {
        super(context, list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_member_mou_contract_history, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Holder h = (Holder) holder;
        // The item view's context provides the localized label strings used below.
        Context context = h.itemView.getContext();
        MouContractListItemBean entity = getListData2().get(position);

        h.tvType.setText(emptyToDash(entity.getType_msg()));
        h.tvState.setText(emptyToDash(entity.getState_msg()));
        h.tvDateState.setText(emptyToDash(entity.getDate_state_msg()));

        // A null or empty client list leaves primaryNames as "", which emptyToDash then shows as
        // "-". Clients named "Alpha", "" and "Beta" give "Alpha, -, Beta".
        List<MouClientInfoBean> primaryClients = entity.getPrimary_client_list();
        String primaryNames = "";
        if (primaryClients != null && !primaryClients.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < primaryClients.size(); i++) {
                // A separator goes before every name after the first, so the text never ends with
                // a comma.
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(emptyToDash(primaryClients.get(i).getClient_name()));
            }
            primaryNames = sb.toString();
        }
        // The result is the label, a space, then the names, or "-" when there are none.
        h.tvPrimaryClient.setText(context.getString(R.string.mou_primary_) + " " + emptyToDash(primaryNames));

        // Partner names are joined the same way as the primary clients above.
        List<MouClientInfoBean> partnerClients = entity.getPartner_client_list();
        String partnerNames = "";
        if (partnerClients != null && !partnerClients.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < partnerClients.size(); i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(emptyToDash(partnerClients.get(i).getClient_name()));
            }
            partnerNames = sb.toString();
        }
        h.tvPartnerClient.setText(context.getString(R.string.mou_partner_) + " " + emptyToDash(partnerNames));

        h.tvLimit.setText(context.getString(R.string.mou_limit_) + " " + emptyToDash(entity.getLimit_amount()));
        // The "%" is added even when the rate is missing, so a blank rate shows as the label
        // followed by "-%".
        h.tvInterest.setText(context.getString(R.string.mou_interest_) + " " + emptyToDash(entity.getInterest_rate()) + "%");

        // Either end of the range becomes "-" when it is blank, so a contract with neither date
        // shows "- - -".
        String registerDate = emptyToDash(entity.getStart_date()) + " - " + emptyToDash(entity.getEnd_date());
        h.tvRegisterDate.setText(registerDate);

        // Term, location count, staff count and cycle are added to the text as they are, without
        // the dash fallback used for the text fields.
        h.tvTerm.setText(context.getString(R.string.mou_term_) + " " + entity.getTerm() + " " + context.getString(R.string.months));
        h.tvWarehouse.setText(context.getString(R.string.location) + ": " + entity.getTotal_location());
        h.tvStaff.setText(context.getString(R.string.staff_) + " " + entity.getTotal_staff());
        h.tvRenew.setText(context.getString(R.string.mou_contract_label) + " " + entity.getMou_cycle());
        // Branch code and user name are each dashed separately, so a missing user name gives "code
        // | -".
        h.tvBranchCo.setText(emptyToDash(entity.getBranch_code()) + " | " + emptyToDash(entity.getUser_name()));

        // The listener is read at tap time, and the position it receives is the one captured when
        // this row was bound.
        h.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(position);
            }
        });
    }

    /**
     * Null or empty text becomes "-".
     */
    private String emptyToDash(String value) {
        return TextUtils.isEmpty(value) ? "-" : value;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through the matching ViewBinding
     * class, before any bind call reads them.
     */
    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_date_state)
        TextView tvDateState;
        @BindView(R.id.tv_primary_client)
        TextView tvPrimaryClient;
        @BindView(R.id.tv_partner_client)
        TextView tvPartnerClient;
        @BindView(R.id.tv_limit)
        TextView tvLimit;
        @BindView(R.id.tv_interest)
        TextView tvInterest;
        @BindView(R.id.tv_register_date)
        TextView tvRegisterDate;
        @BindView(R.id.tv_term)
        TextView tvTerm;
        @BindView(R.id.tv_warehouse)
        TextView tvWarehouse;
        @BindView(R.id.tv_staff)
        TextView tvStaff;
        @BindView(R.id.tv_renew)
        TextView tvRenew;
        @BindView(R.id.tv_branch_co)
        TextView tvBranchCo;

        Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
