/*
 * Shows the address levels chosen earlier in the picker and collects group, street and house
 * number, then hands everything back to the activity that started it. launch copies the chosen
 * list into an extra, and initData2 reads it back to fill up to four labels. A tap on the left
 * top-bar button returns a reselect code with no data. A tap on submit calls saveAddress, which
 * returns the same list and the three typed texts under the keys "group", "street" and "no".
 */
package com.selvovik.co.module.ac.common.address;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.bean.AddressSelectBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Last step of the address picker: shows the four chosen levels and takes group, street and
 * house number. Submit calls saveAddress(), which here returns 10004 with the path and the three
 * fields; back returns 10005 (one level up in SelectAddressActivity).
 */
public class AddressDetailActivity extends NetworkBaseActivity implements View.OnClickListener {

    protected EditText mEtGroup, mEtStreet, mEtNo;
    protected TextView mTvTitle;
    protected List<AddressSelectBean> mSelectList;

    /**
     * Wrapping the list in an ArrayList gives putExtra a Serializable value whatever List the
     * caller passed. The key "addSelectResultList" must match the one read in initData2 and
     * written in saveAddress.
     */
    public static void launch(BaseActivity activity, List<AddressSelectBean> selectedList) {
        Intent intent = new Intent(activity, AddressDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("addSelectResultList", new ArrayList<>(selectedList));
        activity.startActivityForResult(intent, Constants.SELECT_ADDRESS_REQUEST_CODE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_assets_address_detail;
    }

    @Override
    protected void initData2() {
        mTvTitle = findViewById(R.id.tv_topbar_title);
        mEtGroup = findViewById(R.id.edit_address_detail_group);
        mEtStreet = findViewById(R.id.edit_address_detail_street);
        mEtNo = findViewById(R.id.edit_address_detail_no);
        findViewById(R.id.btn_topbar_right).setVisibility(View.GONE);
        findViewById(R.id.btn_topbar_left).setOnClickListener(this);
        findViewById(R.id.btn_residence_address_details_submit).setOnClickListener(this);
        mTvTitle.setText(getString(R.string.detailed_address));

        // The cast is unchecked, and the value is null when the extra is missing. The loop below
        // guards against that, so an empty intent simply leaves every label blank.
        mSelectList = (List<AddressSelectBean>) getIntent().getSerializableExtra("addSelectResultList");
        // Position in this array matches the list index: 0 province, 1 district, 2 commune, 3
        // villgis.
        int[] ids = {R.id.tv_residence_address_details_province, R.id.tv_residence_address_details_district,
                R.id.tv_residence_address_details_commune, R.id.tv_residence_address_details_villgis};
        // The loop stops at the shorter of the two lengths. A two-level list fills only the first
        // two labels, and levels past the fourth are never shown.
        for (int i = 0; mSelectList != null && i < ids.length && i < mSelectList.size(); i++) {
            ((TextView) findViewById(ids[i])).setText(mSelectList.get(i).getAddress());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_topbar_left) {
            // No data intent is attached, so the caller receives only the result code.
            setResult(Constants.RESELECT_ADDRESS);
            finish();
        } else if (v.getId() == R.id.btn_residence_address_details_submit) {
            saveAddress();
        }
    }

    /**
     * Hands the path and the typed fields back to SelectAddressActivity (which passes them on).
     */
    protected void saveAddress() {
        Intent data = new Intent();
        data.putExtra("addSelectResultList", (Serializable) mSelectList);
        // The texts go back exactly as typed, untrimmed; SignUp2Activity trims them when it reads
        // them.
        data.putExtra("group", mEtGroup.getText().toString());
        data.putExtra("street", mEtStreet.getText().toString());
        data.putExtra("no", mEtNo.getText().toString());
        setResult(Constants.SELECT_ADDRESS_RESULT_CODE, data);
        finish();
    }
}
