/*
 * Displays supporting-task records in a RecyclerView, one card per SupportingTaskListBean.Data.
 * Callers change the list with setData, addData or removeData, and each of these triggers a full
 * refresh. onBindViewHolder copies the record's fields into labelled TextViews and nests a
 * TaskTypeListAdapter grid for the record's task types. The listener given to setOnClickListener
 * is handed to every nested grid, so taps on task types reach this adapter's owner, while a tap on
 * the name opens a web page.
 */
package com.selvovik.co.adapter.task;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.ItemOnClickListener;
import com.selvovik.co.bean.task.SupportingTaskListBean;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.module.ac.WebViewActivity;
import com.selvovik.co.widget.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SupportingTaskAdapter extends RecyclerView.Adapter {
    /**
     * Starts as an empty ArrayList, so addData works before setData. setData keeps the caller's
     * list itself, so later addData and removeData change that list and need it to be mutable.
     */
    List<SupportingTaskListBean.Data> dataList = new ArrayList<>();
    Context context;
    /**
     * Copied into each nested adapter when a row binds, so rows already bound keep the old
     * listener until they bind again.
     */
    ItemOnClickListener<SupportingTaskListBean.Data.TaskTypeList> itemClickListener;

    public SupportingTaskAdapter(Context context) {
        this.context = context;
    }

    public void setOnClickListener(ItemOnClickListener<SupportingTaskListBean.Data.TaskTypeList> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<SupportingTaskListBean.Data> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    public void addData(List<SupportingTaskListBean.Data> data) {
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public void removeData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_supporting_task, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;

        // Hides the branch code view when the value is null or empty; the text line below still
        // sets it, to "" in that case.
        holder.tvListBranchCode.setVisibility(TextUtils.isEmpty(dataList.get(position).getList_branch_code()) ? View.GONE : View.VISIBLE);
        holder.tvDisplayName.setText(TextUtils.isEmpty(dataList.get(position).getDisplay_name()) ? "" : dataList.get(position).getDisplay_name());
        // Each labelled field is the label string followed by the value, or the label alone when
        // the value is null or empty.
        holder.tvPhoneID.setText(context.getString(R.string.phone_colon) + (TextUtils.isEmpty(dataList.get(position).getPhone_id()) ? "" : dataList.get(position).getPhone_id()));
        holder.tvListBranchCode.setText(TextUtils.isEmpty(dataList.get(position).getList_branch_code()) ? "" : dataList.get(position).getList_branch_code());
        holder.tvContractSn.setText(TextUtils.isEmpty(dataList.get(position).getContract_sn()) ? "" : dataList.get(position).getContract_sn());
        // Currency and balance are not checked for emptiness, and string concatenation writes a
        // null as "null". For example, currency USD and balance 100 give the label followed by
        // "USD 100".
        holder.tvSettlementBalance.setText(context.getString(R.string.settlement_balance_) + dataList.get(position).getCurrency() + " " + dataList.get(position).getSettlement_balance());
        holder.tvPrimaryCo.setText(context.getString(R.string.primary_co_) + (TextUtils.isEmpty(dataList.get(position).getPrimary_user_code_name()) ? "" : dataList.get(position).getPrimary_user_code_name()));
        holder.tvSupportStaff.setText(context.getString(R.string.support_staff_) + (TextUtils.isEmpty(dataList.get(position).getTo_user_code_name()) ? "" : dataList.get(position).getTo_user_code_name()));
        holder.tvSupportExpire.setText(!TextUtils.isEmpty(dataList.get(position).getDate_end()) ? dataList.get(position).getDate_end() : "");

        // Every bind builds a new three-column vertical grid and a new child adapter, so a
        // recycled holder never keeps the task types of its previous record.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        holder.crvTaskTypeList.setLayoutManager(gridLayoutManager);
        TaskTypeListAdapter taskTypeListAdapter = new TaskTypeListAdapter(context);
        holder.crvTaskTypeList.setAdapter(taskTypeListAdapter);
        taskTypeListAdapter.setOnClickListener(itemClickListener);
        taskTypeListAdapter.setData(dataList.get(position).getTask_type_list());
        // The name opens WebViewActivity only when client_detail_url is non-empty. The page
        // address joins that value with the current user's uid and token from GlobalModel. The
        // position used is the one captured when the row was bound.
        holder.tvDisplayName.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(dataList.get(position).getClient_detail_url())) {
                WebViewActivity.launch(context, "https://srs.app.example/" + dataList.get(position).getClient_detail_url() + "&officer_id=" + GlobalModel.getInstance().getCurUser().getUid() + "&token=" + GlobalModel.getInstance().getCurUser().getToken(), "", "", 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts every row in the list last given to setData, including rows added by addData.
        return dataList.size();
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields through the matching
     * ViewBinding class, so every field is set once the constructor returns.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_display_name)
        TextView tvDisplayName;
        @BindView(R.id.tv_phone)
        TextView tvPhoneID;
        @BindView(R.id.tv_list_branch_code)
        TextView tvListBranchCode;
        @BindView(R.id.tv_contract_sn)
        TextView tvContractSn;
        @BindView(R.id.tv_settlement_balance)
        TextView tvSettlementBalance;
        @BindView(R.id.tv_primary_co)
        TextView tvPrimaryCo;
        @BindView(R.id.tv_support_staff)
        TextView tvSupportStaff;
        @BindView(R.id.tv_support_expire)
        TextView tvSupportExpire;
        @BindView(R.id.crv_task_type_list)
        CustomRecyclerView crvTaskTypeList;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
