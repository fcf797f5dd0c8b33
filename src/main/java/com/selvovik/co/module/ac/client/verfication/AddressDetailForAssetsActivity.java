/*
 * Reuses the address detail screen to change the address of one asset. launch passes the asset id
 * and the earlier selections and starts the screen for a result. initData2 reads the id before the
 * parent setup runs. The overridden saveAddress turns the four selected levels and the typed
 * fields into a ClientPresenter request. On success it sets a result code and closes, so the
 * caller can react.
 */
package com.selvovik.co.module.ac.client.verfication;

import android.content.Intent;

import com.selvovik.co.R;
import com.selvovik.co.bean.AddressSelectBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.ac.common.address.AddressDetailActivity;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.Logger;
import com.selvovik.co.utils.ToastUtil;

import java.io.Serializable;
import java.util.List;

public class AddressDetailForAssetsActivity extends AddressDetailActivity {

    private String          asset_id;
    private ClientPresenter mClientPresenter;

    /**
     * The selection list goes in as a Serializable extra under "addSelectResultList", so the list
     * passed must be serializable. The result comes back under SELECT_ADDRESS_REQUEST_CODE.
     */
    public static void launch(BaseActivity baseActivity, List<AddressSelectBean> allList, String asset_id){
        Intent intent = new Intent(baseActivity, AddressDetailForAssetsActivity.class);
        intent.putExtra("asset_id", asset_id);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("addSelectResultList", (Serializable) allList);
        baseActivity.startActivityForResult(intent, Constants.SELECT_ADDRESS_REQUEST_CODE);
    }

    @Override
    protected void initData2() {
        mClientPresenter = new ClientPresenter();
        asset_id = getIntent().getStringExtra("asset_id");
        // The presenter and asset id are set before super.initData2, so they already exist while
        // the parent's setup runs.
        super.initData2();
    }

    @Override
    protected void saveAddress() {
        // Group, street and number are sent exactly as typed, without trimming.
        String group = mEtGroup.getText().toString();
        String street = mEtStreet.getText().toString();
        String no = mEtNo.getText().toString();

        // Entries 0 to 3 are read by position as province, city, district and village, so the list
        // must hold at least four selections. A null or empty list only logs and sends nothing.
        if(mSelectList != null && !mSelectList.isEmpty()){
            String province = mSelectList.get(0).getUid();
            String city = mSelectList.get(1).getUid();
            String district = mSelectList.get(2).getUid();
            String village = mSelectList.get(3).getUid();

            changeAddress(asset_id, province, city, district, village, group, street, no);

        }else{
            Logger.e("AddressDetailForAssetsActivity", "empty list");
        }
    }

    private void changeAddress(String assetId, String province, String city, String district, String village, String group,String street, String no){
        // Loading and failure are forwarded to this activity's own onShowing, onHideing and
        // onFailed, so the request shares the screen's progress and error handling.
        mClientPresenter.changeAssetAddress(assetId, province, city, district, village, group, street, no, new IHttpEmptyCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.messageToastLong(AddressDetailForAssetsActivity.this, getString(R.string.success));
                // BACK_TO_ASSET_DETAIL is the result code the launching screen receives before
                // this one finishes.
                setResult(Constants.BACK_TO_ASSET_DETAIL);
                finish();
            }

            @Override
            public void onShowing() {
                AddressDetailForAssetsActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                AddressDetailForAssetsActivity.this.onHideing();

            }

            @Override
            public void onFailed(int code, String msg) {
                AddressDetailForAssetsActivity.this.onFailed(code, msg);
            }
        });
    }
}
