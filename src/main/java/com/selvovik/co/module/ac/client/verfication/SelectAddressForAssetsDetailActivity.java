/*
 * Reuses the address picker for an asset. Each tap appends the chosen address to selectedList, and
 * after four picks the list and the asset id go to AddressDetailForAssetsActivity. The screen is
 * opened for a result and closes itself when a result of BACK_TO_ASSET_DETAIL comes back.
 */
package com.selvovik.co.module.ac.client.verfication;

import android.content.Intent;
import android.support.annotation.Nullable;

import com.selvovik.co.bean.AddressSelectBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.ac.common.address.SelectAddressActivity;
import com.selvovik.co.module.base.BaseActivity;

public class SelectAddressForAssetsDetailActivity extends SelectAddressActivity {
    public static void launch(BaseActivity activity, String asset_id) {
        Intent i = new Intent(activity, SelectAddressForAssetsDetailActivity.class);
        i.putExtra("asset_id", asset_id);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivityForResult(i, Constants.SELECT_ADDRESS_REQUEST_CODE);
    }

    private String asset_id = "";

    @Override
    protected void initData2() {
        // Read before super.initData2 so asset_id is already set when the parent's setup runs.
        asset_id = getIntent().getStringExtra("asset_id");
        super.initData2();
    }

    @Override
    public void OnItemClickListener(int position) {
        AddressSelectBean address = addressList.get(position);
        selectedList.add(address);
        // Example: the third tap makes the size 3, so the list is cleared, the title updated and
        // the children of that address's uid loaded; the fourth tap makes it 4 and opens the
        // detail screen instead.
        if (selectedList != null && selectedList.size() == 4) {
            AddressDetailForAssetsActivity.launch(SelectAddressForAssetsDetailActivity.this, selectedList, asset_id);
        } else {
            addressList.clear();
            addressAdapter.notifyDataSetChanged();
            super.updateTitle();
            loadAddresses(address.getUid());
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so this result finishes the picker whatever the request
        // code.
        if (resultCode == Constants.BACK_TO_ASSET_DETAIL) {
            finish();
        }
    }
}
