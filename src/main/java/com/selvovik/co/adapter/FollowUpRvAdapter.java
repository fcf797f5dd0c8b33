/*
 * Lists follow-up records as numbered rows showing cid, contract number, creation time, display
 * name and obj guid, each read from the IFollowUp at that position. Tapping a row's detail area
 * opens FollowUpDetailActivity for the record's uid. It opens read-only when setLock(true) was
 * called and editable otherwise. The lock flag is read at tap time, so changing it also affects
 * rows already on screen without a rebind.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.IFollowUp;
import com.selvovik.co.module.fg.FollowUpDetailActivity;

import java.util.List;

public class FollowUpRvAdapter extends BaseRvAdapter<IFollowUp> {

  /**
   * Defaults to false, so details open in edit mode until setLock(true) is called.
   */
  private boolean isLock = false;

  public FollowUpRvAdapter(Context context, List<IFollowUp> listData) {
    super(context, listData);
  }

  /**
   * Takes effect on the next tap, because the click listeners read this field only when clicked.
   */
  public void setLock(boolean lock) {
    isLock = lock;
  }

  @Override @NonNull public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView = getLayoutInflater ().inflate(R.layout.item_follow_up , parent, false);
    return new FollowUpViewHolder (itemView);
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
    FollowUpViewHolder followUpViewHolder = (FollowUpViewHolder)holder;
    followUpViewHolder.tvCid.setText (getListData ().get (position).getCid ());
    followUpViewHolder.tvContractSn.setText (getListData ().get (position).getContractSn ());
    followUpViewHolder.tvCreateTime.setText (getListData ().get (position).createTime ());
    followUpViewHolder.tvDisplayName.setText (getListData ().get (position).displayName ());
    followUpViewHolder.tvObjGuid.setText (getListData ().get (position).getObjGuid ());//obj_guid

    //编号
    followUpViewHolder.tvCount.setText ("" + (position + 1));

    // A fresh listener is set on every bind and replaces the old one, so a recycled row opens the
    // record it was last bound to.
    followUpViewHolder.btnDetail.setOnClickListener (new View.OnClickListener () {
      @Override public void onClick(View view) {
        // Chooses the launch mode per tap from the current lock flag, not the flag's value at bind
        // time.
        if (isLock) {
          FollowUpDetailActivity.launchReadOnly (getContext (), getListData ().get (position).getUid ());
        } else {
          FollowUpDetailActivity.launchEdit (getContext (), getListData ().get (position).getUid ());
        }
      }
    });
  }

  class FollowUpViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_cid)
    TextView tvCid;
    @BindView(R.id.tv_display_name)
    TextView tvDisplayName;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_obj_guid)
    TextView tvObjGuid;
    @BindView(R.id.rl_btn_detail)
    RelativeLayout btnDetail;
    @BindView(R.id.tv_contract_sn)
    TextView tvContractSn;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * ButterKnife.bind fills all seven annotated fields, so they are null before this call.
     */
    FollowUpViewHolder(View itemView) {
      super (itemView);
      // 绑定ViewHolder
      ButterKnife.bind (this , itemView);
    }
  }
}
