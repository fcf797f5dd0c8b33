/*
 * Lets the user build a list of occupations, each a name with an income, for one request and
 * submit that list. businessList is the single shared state: the adapter shows it, tapping an item
 * removes it, and the dialog callback appends to it, with notifyDataSetChanged after each change.
 * initData2 creates the list, reads the request id and wires the adapter, so the later handlers
 * depend on it having run. Submitting turns the list into JSON and sends it with the request id
 * through TaskAPI. On success the activity sets result 100 and finishes.
 */
package com.selvovik.co.module.ac.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selvovik.co.R;
import com.selvovik.co.adapter.AddBusinessAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.AddBusiness;
import com.selvovik.co.http.api.TaskAPI;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.module.base.NetworkBaseUploadActivity;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.dialog.AddBusinessDialog;

import java.util.ArrayList;
import java.util.List;

public class RequestEditOccupationActivity extends NetworkBaseUploadActivity implements AddBusinessDialog.BusinessDialogListener {
	@BindView(R.id.rl_add_request_occupation)
	RelativeLayout rlAddOccupation;
	/**
	 * Holds only the dialog that is open now; it is cleared after each callback, so every add
	 * opens a new dialog.
	 */
	private AddBusinessDialog addBusinessDialog;
	@BindView(R.id.tv_topbar_title)
	TextView mTvTitle;

	@BindView(R.id.rv_add_request_occupation)
	RecyclerView mRvAddBusiness;
	private AddBusinessAdapter addBusinessAdapter;
	/**
	 * The adapter gets this same list reference, so changes must be made here and then announced
	 * with notifyDataSetChanged.
	 */
	private List<AddBusiness> businessList;
	/**
	 * Read from the "mRequestId" extra that launch sets; it is null if the activity was started
	 * some other way.
	 */
	private String mRequestId;

	/**
	 * The context is cast to Activity, so passing an application or service context throws
	 * ClassCastException.
	 */
	public static void launch(Context context, String requestId) {
		Intent intent = new Intent(context, RequestEditOccupationActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra("mRequestId", requestId);
		// 100 is both the request code here and the result code set on success
		((Activity) context).startActivityForResult(intent, 100);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initData2() {
		// Must exist before setAddBusinessAdapter, which hands this reference to the adapter.
		businessList = new ArrayList<>();
		mTvTitle.setText(getString(R.string.occupation));
		mRequestId = getIntent().getStringExtra("mRequestId");
		setAddBusinessAdapter();
	}

	private void setAddBusinessAdapter() {
		addBusinessAdapter = new AddBusinessAdapter(this, businessList, "add");
		// This goes with the add listener below, which treats position == businessList.size() as
		// the slot just past the last item.
		addBusinessAdapter.setIsShowAdd(true);
		mRvAddBusiness.setLayoutManager(new LinearLayoutManager(this));
		mRvAddBusiness.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
		mRvAddBusiness.setAdapter(addBusinessAdapter);
		addBusinessAdapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener() {
			@Override
			public void OnItemClickListener(int position) {
				// Positions at or past the end are ignored; with 2 items, a tap at position 2
				// removes nothing.
				if (position < businessList.size()) {
					businessList.remove(position);
					addBusinessAdapter.notifyDataSetChanged();
				}
			}
		});
		addBusinessAdapter.setOnAddOccupationListener(new AddBusinessAdapter.OnAddOccupationListener() {
			@Override
			public void onAddOccupationListener(int position) {
				// Only the slot just past the last item opens the dialog; with 3 items that is
				// position 3.
				if (businessList.size() == position) {
					addBusinessDialog = new AddBusinessDialog(RequestEditOccupationActivity.this, false);
					addBusinessDialog.setBusinessDialogListener(RequestEditOccupationActivity.this);
					addBusinessDialog.show();
				}
			}
		});
	}

	/**
	 * Called by the dialog; when isBusiness is false nothing is added and the dialog is only
	 * dismissed.
	 */
	@Override
	public void onAddBusinessListener(boolean isBusiness, String business_name, String income) {
		if (isBusiness) {
			AddBusiness addBusiness = new AddBusiness();
			addBusiness.setBusiness_name(business_name);
			addBusiness.setBusiness_income(income);
			businessList.add(addBusiness);
			addBusinessAdapter.notifyDataSetChanged();
		}
		// The null check keeps a second callback from dismissing a dialog that is already gone.
		if (addBusinessDialog != null) {
			addBusinessDialog.dismiss();
			addBusinessDialog = null;
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_layout_request_edit_occupation;
	}

	@OnClick({R.id.btn_topbar_left, R.id.btn_add_request_occupation_sub})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_topbar_left:
				finish();
				break;
			case R.id.btn_add_request_occupation_sub:
				submitOccupation();
				break;
		}
	}

	private void submitOccupation() {
		// An empty list is stopped here with a toast, so getBusiness never takes its empty-string
		// branch on this path.
		if (businessList.size() <= 0) {
			ToastUtil.messageToast(this,
					getResources().getString(R.string.register_add_occupation));
			return;
		}
		// Each onShowing here is matched by an onHideing in both callbacks below.
		onShowing();
		new TaskAPI().subEditRequestRegisterAddOccupation(mRequestId, getBusiness(), "", new OnHttpEmptyListener() {
			@Override
			public void onSuccess() {
				RequestEditOccupationActivity.this.onHideing();
				RequestEditOccupationActivity.this.setResult(100);
				RequestEditOccupationActivity.this.finish();
			}

			@Override
			public void onFailed(int code, String msg) {
				RequestEditOccupationActivity.this.onHideing();
				// Failures go to the base class's upload-failure handling; the activity stays open
				// and the list is kept, so the user can submit again.
				RequestEditOccupationActivity.super.onUploadFailed(code, msg);
			}
		});
	}

	private String getBusiness() {
		// Gson writes every entry as one object in a JSON array, built from the fields of the
		// AddBusiness bean.
		if (businessList.size() > 0) {
			Gson gson = new Gson();
			return gson.toJson(businessList);
		}
		return "";
	}
}
