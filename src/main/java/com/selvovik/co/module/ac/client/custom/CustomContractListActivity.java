/*
 * Shows the contract list for one member and opens the editor for a tapped contract. The member id
 * arrives as the member_id intent extra; initData2 reads it, wires the adapter to the shared items
 * list and requests the list. The list callback refills items in place. A row tap fetches that
 * contract's detail by request id, then launches CustomContractEditActivity with the returned
 * string, the contract number and the request id. Loading and error states are forwarded to the
 * base activity's onShowing, onHideing and onFailed.
 */
package com.selvovik.co.module.ac.client.custom;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.CustomContractListRvAdapter;
import com.selvovik.co.bean.custom.ICustomContractListItem;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.co.widget.AutoMarqueeTextView;

import java.util.ArrayList;
import java.util.List;

public class CustomContractListActivity extends NetworkBaseActivity
{
  private CustomContractListRvAdapter adapter;
  private String memberId;

  @BindView(R.id.rv_contract_list)
  RecyclerView rvContractList;

  @BindView(R.id.tv_topbar_title)
  AutoMarqueeTextView tvTopbarTitle;
  /**
   * The adapter holds this same list object, so refreshes must mutate it in place rather than
   * reassign the field.
   */
  private List<ICustomContractListItem> items = new ArrayList();

  public static void launch(Context context, String memberId)
  {
    Intent intent = new Intent(context, CustomContractListActivity.class);
    // SINGLE_TOP reuses an instance already on top of the stack instead of stacking a duplicate.
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.putExtra("member_id", memberId);
    context.startActivity(intent);
  }

  /**
   * Only requestId is sent to the server; contractSn is carried through unchanged to the edit
   * screen.
   */
  private void getContractDataDetail(String contractSn, String requestId)
  {
    new ClientPresenter().getContractDataDetail(requestId, new IHttpBeanCallback<String>()
    {
      @Override
      public void onFailed(int code, String message)
      {
        CustomContractListActivity.this.onFailed(code, message);
      }

      @Override
      public void onHideing()
      {
        CustomContractListActivity.this.onHideing();
      }

      @Override
      public void onShowing()
      {
        CustomContractListActivity.this.onShowing();
      }

      @Override
      public void onSuccess(String data)
      {
        CustomContractEditActivity.launch(CustomContractListActivity.this, data, contractSn, requestId);
      }
    });
  }

  private void getContractListData()
  {
    new ClientPresenter().getContractListData(this.memberId, new IHttpListCallback<ICustomContractListItem>()
    {
      @Override
      public void onFailed(int code, String message)
      {
        CustomContractListActivity.this.onFailed(code, message);
      }

      @Override
      public void onHideing()
      {
        CustomContractListActivity.this.onHideing();
      }

      @Override
      public void onShowing()
      {
        CustomContractListActivity.this.onShowing();
      }

      @Override
      public void onSuccess(List<ICustomContractListItem> list)
      {
        // Clearing first means a null list empties the screen rather than keeping stale rows.
        CustomContractListActivity.this.items.clear();
        if (list != null)
          CustomContractListActivity.this.items.addAll(list);
        CustomContractListActivity.this.adapter.notifyDataSetChanged();
      }
    });
  }

  @Override
  protected int getLayoutId()
  {
    return R.layout.activity_custom_contract_list;
  }

  @Override
  protected void initData2()
  {
    this.memberId = getIntent().getStringExtra("member_id");
    this.tvTopbarTitle.setText(R.string.custom_contract_code);
    this.adapter = new CustomContractListRvAdapter(this, this.items);
    this.rvContractList.setLayoutManager(new LinearLayoutManager(this));
    this.rvContractList.setAdapter(this.adapter);
    // Positions index into items, so a tap reads the row currently shown; the lambda reads the
    // field at click time.
    this.adapter.setListener(position -> getContractDataDetail(items.get(position).getContractSn(), items.get(position).getRequestId()));
    // Runs after the adapter is attached, since the success callback calls notifyDataSetChanged on
    // it.
    getContractListData();
  }

  /**
   * Any click routed here simply closes the screen.
   */
  @OnClick({2131296556})
  public void onViewClicked()
  {
    finish();
  }
}
