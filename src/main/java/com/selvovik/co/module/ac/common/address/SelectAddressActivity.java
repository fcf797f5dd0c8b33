/*
 * Runs a drill-down picker over up to four levels of address areas. Each tapped area is appended
 * to selectedList, and the children of its uid are fetched into addressList. addressList is the
 * list the adapter shows, so it is emptied and the adapter notified before every fetch. When a
 * fourth area is tapped, the whole chain goes to AddressDetailActivity. Back removes one level and
 * reloads the parent's children, or closes the screen once nothing is selected. Results from the
 * detail screen are passed on to the caller or rewind a level.
 */
package com.selvovik.co.module.ac.common.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.AddressSelectAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.AddressSelectBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressActivity extends NetworkBaseActivity implements BaseRvAdapter.OnItemClickListener {

    @BindView(R.id.ll_select_address_page)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_select_address_title)
    TextView mTvTitle;
    @BindView(R.id.rv_select_address)
    RecyclerView mRvSelectAddress;

    /**
     * selectedList is the chain picked so far, top level first, and its size sets the title and
     * the next query. addressList holds the rows now shown and is the same list the adapter reads.
     */
    protected List<AddressSelectBean> selectedList, addressList;
    protected AddressSelectAdapter addressAdapter;

    public static void launch(BaseActivity activity) {
        Intent intent = new Intent(activity, SelectAddressActivity.class);
        // SINGLE_TOP reuses an instance already at the top of the stack instead of stacking a
        // second picker. The result comes back to the caller under SELECT_ADDRESS_REQUEST_CODE.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivityForResult(intent, Constants.SELECT_ADDRESS_REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_select_address;
    }

    @Override
    protected void initData2() {
        // Both lists are created before the adapter, which keeps addressList and is only notified
        // after it is changed in place.
        selectedList = new ArrayList<>();
        addressList = new ArrayList<>();

        mTvTitle.setText(getString(R.string.select_province));
        String langModel = GlobalModel.LANGMODEL;
        addressAdapter = new AddressSelectAdapter(this, addressList, langModel);
        mRvSelectAddress.setLayoutManager(new LinearLayoutManager(this));
        mRvSelectAddress.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener(this);

        // The uid "0" is what this screen requests whenever nothing is selected, here and in
        // getLastAddress.
        loadAddresses("0");
    }

    protected void loadAddresses(String uid) {
        // A new presenter is made on each call. Every response, however it is reached, goes to the
        // single selectCallback.
        ClientPresenter presenter = new ClientPresenter();
        presenter.getSelectAddress1(uid, selectCallback);
    }

    private IHttpListCallback<AddressSelectBean> selectCallback = new IHttpListCallback<AddressSelectBean>() {
        @Override
        public void onSuccess(List<AddressSelectBean> list) {
            // The list is changed in place, not replaced, because the adapter keeps the reference
            // it got in initData2.
            addressList.clear();
            addressList.addAll(list);
            addressAdapter.notifyDataSetChanged();
        }

        @Override
        public void onShowing() {
            // The explicit super calls use NetworkBaseActivity's loading and error handling
            // directly.
            SelectAddressActivity.super.onShowing();
        }

        @Override
        public void onHideing() {
            SelectAddressActivity.super.onHideing();
        }

        @Override
        public void onFailed(int status, String errMsg) {
            SelectAddressActivity.super.onFailed(status, errMsg);
        }
    };

    @OnClick({R.id.iv_select_address_back})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_select_address_back) {
            getLastAddress();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key stops the system from finishing the activity, so back steps up
        // one level instead.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                getLastAddress();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Show previous address.
     */
    private void getLastAddress() {
        if (selectedList == null || selectedList.size() == 0) {
            finish();
        } else {
            AddressSelectBean last = selectedList.get(selectedList.size() - 1);// Get the last one
            selectedList.remove(last);
            addressList.clear();
            addressAdapter.notifyDataSetChanged();
            updateTitle();
            if (selectedList.size() == 0) {
                loadAddresses("0");
            } else {
                loadAddresses(selectedList.get(selectedList.size() - 1).getUid());
            }
        }
    }

    @Override
    public void OnItemClickListener(int position) {
        AddressSelectBean area = addressList.get(position);
        selectedList.add(area);

        // For example, the fourth tap (province, city, district, village) opens the detail screen.
        // The list keeps all four entries and the rows stay as they are, so a RESELECT_ADDRESS
        // result can pop the fourth and reload the third's children.
        if (selectedList != null && selectedList.size() == 4) {
            AddressDetailActivity.launch(this, selectedList);
        } else {
            addressList.clear();
            addressAdapter.notifyDataSetChanged();
            updateTitle();
            loadAddresses(area.getUid());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results under SELECT_ADDRESS_REQUEST_CODE are acted on. 10003 closes the picker
        // without setting a result. SELECT_ADDRESS_RESULT_CODE passes the returned intent
        // unchanged to whoever launched this screen.
        if (requestCode == Constants.SELECT_ADDRESS_REQUEST_CODE) {
            if (resultCode == 10003) {
                finish();
            } else if (resultCode == Constants.SELECT_ADDRESS_RESULT_CODE) {
                setResult(Constants.SELECT_ADDRESS_RESULT_CODE, data);
                finish();
            } else if (resultCode == Constants.RESELECT_ADDRESS) {
                getLastAddress();
            }
        }
    }

    /**
     * Update title.
     */
    protected void updateTitle() {
        if (selectedList == null || selectedList.size() == 0)
            mTvTitle.setText(getString(R.string.select_province));
        else {
            if (selectedList.size() == 1) {
                mTvTitle.setText(getString(R.string.select_city));
            } else if (selectedList.size() == 2) {
                mTvTitle.setText(getString(R.string.select_district));
            } else if (selectedList.size() == 3) {
                mTvTitle.setText(getString(R.string.select_village));
            }
        }
    }
}
