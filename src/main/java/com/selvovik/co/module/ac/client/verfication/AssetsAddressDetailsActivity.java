/*
 * Shows a four-level address picked on an earlier screen and lets the user edit group, street and
 * house number before handing the result back. launch puts the id and name lists and the three
 * text values into the intent. Once the views are bound, initData2 copies them into fields and
 * fills the screen. The back button returns the result code RESELECT_ADDRESS. Submit instead posts
 * an AssetsAddressEvent on the default EventBus with both lists, the edited texts and a one-line
 * address built by address, then finishes.
 */
package com.selvovik.co.module.ac.client.verfication;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.common.Constants;
import com.selvovik.co.event.AssetsAddressEvent;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AssetsAddressDetailsActivity extends NetworkBaseActivity {

  @BindView(R.id.ll_address_details)
  LinearLayout mLinearLayout;
  @BindView(R.id.btn_topbar_left)
  ImageButton mBtnLeft;
  @BindView(R.id.btn_topbar_right)
  ImageButton mBtnRight;
  @BindView(R.id.tv_topbar_title)
  TextView mTvTitle;
  @BindView(R.id.tv_residence_address_details_province)
  TextView mTvProvince;
  @BindView(R.id.tv_residence_address_details_district)
  TextView mTvDistrict;
  @BindView(R.id.tv_residence_address_details_commune)
  TextView mTvCommune;
  @BindView(R.id.tv_residence_address_details_villgis)
  TextView mTvVillgis;
  @BindView(R.id.edit_address_detail_street)
  EditText mEditStreet;
  @BindView(R.id.edit_address_detail_group)
  EditText mEditGroup;
  @BindView(R.id.edit_address_detail_no)
  EditText mEditNo;

  private String TAG = "AddressDetailsActivity";
  /**
   * Null until initData2 reads the intent; both submit and address read these lists.
   */
  private List<String> addSelectResultId;
  private List<String> addSelectResultName;
  private String mGroup, mStreet, mHouseNo;

  /**
   * initData2 reads the lists back with getStringArrayListExtra, so callers must pass ArrayList
   * instances. Name and id lists run province, district, commune, villgis. The request code is
   * 10000.
   */
  public static void launch(BaseActivity activity, List<String> addSelectResultId,
                            List<String> addSelectResultName, String group, String street, String houseNo) {
    Intent intent = new Intent(activity, AssetsAddressDetailsActivity.class);
    // With SINGLE_TOP, if an instance is already at the top of the task, it gets the intent and no
    // new one is created.
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.putExtra("addSelectResultId", (Serializable) addSelectResultId);
    intent.putExtra("addSelectResultName", (Serializable) addSelectResultName);
    intent.putExtra("group", group);
    intent.putExtra("street", street);
    intent.putExtra("house_no", houseNo);
    activity.startActivityForResult(intent, 10000);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_layout_assets_address_detail;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initData2() {
    mTvTitle.setText(getString(R.string.detailed_address));
    addSelectResultId = getIntent().getStringArrayListExtra("addSelectResultId");
    addSelectResultName = getIntent().getStringArrayListExtra("addSelectResultName");
    mGroup = getIntent().getStringExtra("group");
    mStreet = getIntent().getStringExtra("street");
    mHouseNo = getIntent().getStringExtra("house_no");

    mEditGroup.setText(mGroup);
    mEditStreet.setText(mStreet);
    mEditNo.setText(mHouseNo);
    if (addSelectResultName.size() > 0) {
      mTvProvince.setText(addSelectResultName.get(0));
      mTvDistrict.setText(addSelectResultName.get(1));
      mTvCommune.setText(addSelectResultName.get(2));
      mTvVillgis.setText(addSelectResultName.get(3));
    }
  }

  @OnClick({R.id.btn_topbar_left, R.id.btn_residence_address_details_submit})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_topbar_left:
        // The caller sees this code in onActivityResult for request 10000; no event is posted on
        // this path.
        setResult(Constants.RESELECT_ADDRESS);
        finish();
        break;
      case R.id.btn_residence_address_details_submit:
        submit();
        break;
    }
  }

  /**
   * The data goes back through EventBus rather than setResult, so only subscribers registered on
   * the default bus receive it. The three fields are read at tap time, so the user's edits replace
   * the values passed to launch. The id lists are passed on unchanged.
   */
  private void submit() {
    String street, group, houseNo;
    if (addSelectResultId.size() > 0) {
      String province = addSelectResultId.get(0);
      String district = addSelectResultId.get(1);
      String commune = addSelectResultId.get(2);
      String villgis = addSelectResultId.get(3);
    }
    street = mEditStreet.getText().toString();
    group = mEditGroup.getText().toString();
    houseNo = mEditNo.getText().toString();
    EventBus.getDefault().post(new AssetsAddressEvent(addSelectResultId, addSelectResultName, group, street, houseNo, address(street, group, houseNo)));
    finish();
  }

  /**
   * Joins the non-empty parts from smallest to largest unit. For example, houseNo "12", street
   * "5", an empty group and names [P, D, C, V] give "No. 12,Street 5,V, C, D, P". An empty name
   * list gives "", even if the text fields hold values.
   */
  private String address(String street, String group, String houseNo) {
    String st = "";
    if (addSelectResultName.size() > 0) {
      String houseNoA = !TextUtils.isEmpty(houseNo) ? ("No. " + houseNo + ",") : "";
      String streetS = !TextUtils.isEmpty(street) ? ("Street " + street + ",") : "";
      String groupG = !TextUtils.isEmpty(group) ? ("Group " + group + ",") : "";
      st = houseNoA + streetS + groupG + addSelectResultName.get(3) + ", " + addSelectResultName.get(2) + ", " + addSelectResultName.get(1) + ", " + addSelectResultName.get(0);
    }
    return st;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
}
