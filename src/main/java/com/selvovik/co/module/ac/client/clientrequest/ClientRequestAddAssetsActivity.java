/*
 * Collects one asset record in a form and returns it to the screen that started this one, as the
 * "assets" extra of the result intent. The address is chosen in two EventBus steps.
 * SelectProvinceActivity posts an AddressSelectEvent, and this screen answers by opening
 * AddressDetailsActivity. That screen's AddressDetailEvent then fills the address parts of the
 * shared request object. The map coordinates come back separately through onActivityResult. On
 * submit, the required fields are checked and written into the same request object before the
 * screen finishes.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.bean.AssetsAddRequset;
import com.selvovik.co.common.Constants;
import com.selvovik.co.event.AddressDetailEvent;
import com.selvovik.co.event.AddressSelectEvent;
import com.selvovik.co.http.api.InitAPI;
import com.selvovik.co.module.ac.LocationMapActivity;
import com.selvovik.co.module.ac.client.infomation.AddressDetailsActivity;
import com.selvovik.co.module.ac.client.infomation.SelectProvinceActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.module.listeners.LocationServiceListener;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClientRequestAddAssetsActivity extends NetworkBaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_client_request_add_assets;
    }

    /**
     * Starts this screen for a result under Constants.ACTIVITY_REQUEST_CODE. The caller receives
     * Constants.ACTIVITY_RESULT_CODE together with the filled request.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, ClientRequestAddAssetsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivityForResult(intent, Constants.ACTIVITY_REQUEST_CODE);
    }


    @BindView(R.id.et_client_request_add_assets_name)
    EditText mEditName;
    @BindView(R.id.et_client_request_add_assets_size)
    EditText mEditSize;
    @BindView(R.id.et_client_request_add_assets_evaluation)
    EditText mEditEvaluation;
    @BindView(R.id.et_client_request_add_assets_sn)
    EditText mEditSN;
    @BindView(R.id.tv_client_request_add_assets_address_select)
    TextView mTvAddress;
    @BindView(R.id.select_client_request_add_assets_type)
    DownSelectEditor mSelectType;
    @BindView(R.id.select_client_request_add_assets_cert_type)
    DownSelectEditor mSelectCertType;

    @BindView(R.id.ll_client_request_add_assets)
    LinearLayout mLlAssets;

    @BindView(R.id.tv_client_request_google_map)
    TextView mTvGoogleMap;

    /**
     * This single object is filled in two stages: address parts from the detail event, and form
     * values on submit. It is then returned as a whole.
     */
    private AssetsAddRequset assets = new AssetsAddRequset();

    //region 地址
    private List<String> mAddressSelectId = new ArrayList<>();
    /**
     * These lists are replaced by the event's own lists rather than copied into. The detail
     * handler expects at least four ids.
     */
    private List<String> mAddressSelectName = new ArrayList<>();
    /**
     * These hold the detail screen's answers. They stay empty until an AddressDetailEvent arrives.
     */
    String addressGroup = "";
    String addressStreet = "";
    String addressHouseNo = "";
    //endregion
    // 谷歌地图坐标
    double coordX;
    /**
     * Both coordinates stay 0.0 until the map screen returns a result. They are sent on submit as
     * String.valueOf, so an unset point becomes "0.0".
     */
    double coordY;
    String locationText;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy. The address detail handler also
        // unregisters, and tapping the address field registers again.
        EventBus.getDefault().register(this);
    }


    /**
     * Fills both dropdowns from the locally initialised system data. A null list leaves that
     * dropdown without items.
     */
    @Override
    protected void initData2() {
        // 抵押物类型
        List assetTypeBeans = new InitAPI().jsonSystemDataInit().getInitAssetTypeList();
        if (assetTypeBeans != null) {
            mSelectType.setItems((ISelectItem[]) assetTypeBeans.toArray(new ISelectItem[0]));
        }
        // 认证类型
        List assetCertTypes = new InitAPI().jsonSystemDataInit().getAssetCertTypeList();
        if (assetCertTypes != null) {
            mSelectCertType.setItems((ISelectItem[]) assetCertTypes.toArray(new ISelectItem[0]));
        }
        // When GPS is confirmed on, this opens the map centred on the last accepted coordinates
        // and label.
        setLocationServiceListener(new LocationServiceListener() {
            @Override
            public void gpsOpenListener() {
                LocationMapActivity.launch(ClientRequestAddAssetsActivity.this, "", coordX, coordY, locationText, 0, false);
            }
        });
    }

    /**
     * This is the first address step. It keeps the chosen ids and names, then opens the detail
     * screen with empty group, street and house number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressSelectEvent addressSelectEvent) {
        mAddressSelectId.clear();
        mAddressSelectName.clear();
        mAddressSelectId = addressSelectEvent.getmSelectResultId();
        mAddressSelectName = addressSelectEvent.getmSelectResultName();
        synchronized (this) {
            AddressDetailsActivity.launch(ClientRequestAddAssetsActivity.this, mAddressSelectId,
                    mAddressSelectName, "", "", "");
        }
    }


    /**
     * This is the second address step. It unregisters first, so later events are ignored until the
     * address field is tapped again. Fewer than four ids in the event will throw
     * IndexOutOfBoundsException at the setId calls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressDetailEvent addressDetailEvent) {
        EventBus.getDefault().unregister(this);
        mAddressSelectId.clear();
        mAddressSelectName.clear();
        mAddressSelectId = addressDetailEvent.getmAddressId();
        mAddressSelectName = addressDetailEvent.getmAddressName();
        addressGroup = addressDetailEvent.getmGroup();
        addressStreet = addressDetailEvent.getmStreet();
        addressHouseNo = addressDetailEvent.getmHouseNo();

        assets.setAddress_group(addressDetailEvent.getmGroup());
        assets.setStreet(addressDetailEvent.getmStreet());
        assets.setHouse_no(addressDetailEvent.getmHouseNo());
        assets.setId1(mAddressSelectId.get(0));
        assets.setId2(mAddressSelectId.get(1));
        assets.setId3(mAddressSelectId.get(2));
        assets.setId4(mAddressSelectId.get(3));

        // The full text shown here is also what the submit check uses to tell whether an address
        // was chosen.
        mTvAddress.setText(addressDetailEvent.getFullText());
    }

    @OnClick({R.id.btn_client_request_add_assets_next, R.id.btn_topbar_left, R.id.tv_client_request_add_assets_address_select, R.id.tv_client_request_google_map})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_client_request_add_assets_next:
                // Every field except the serial number is required, and a value made only of
                // spaces counts as empty because of trimming. The coordinates are not checked, so
                // a form submitted without using the map sends "0.0" for both.
                if (TextUtils.isEmpty(getAssetsName()) || TextUtils.isEmpty(getAssetsType()) ||
                        TextUtils.isEmpty(getCertType()) || TextUtils.isEmpty(getAssetsSize()) ||
                        TextUtils.isEmpty(getAssetsEvaluation() ) || TextUtils.isEmpty(getFullAddress())) {
                    ToastUtil.messageToastLong(this, getResources().getString(R.string.plese_input_content));
                    return;
                }
                assets.setAsset_type(getAssetsType());
                assets.setAsset_name(getAssetsName());
                assets.setSize(getAssetsSize());
                assets.setAsset_sn(getAssetsSN());
                assets.setAsset_cert_type(getCertType());
                assets.setEvaluation(getAssetsEvaluation());
                assets.setCoord_x(String.valueOf(coordX));
                assets.setCoord_y(String.valueOf(coordY));
                Intent intent = new Intent();
                intent.putExtra("assets", assets);
                setResult(Constants.ACTIVITY_RESULT_CODE, intent);
                finish();
                break;
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_client_request_add_assets_address_select:
                // The detail handler unregisters this screen, so it must register again before
                // each new address pick. The isRegistered check avoids EventBus's error on
                // registering twice.
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
                synchronized (this) {
                    SelectProvinceActivity.launch(ClientRequestAddAssetsActivity.this, null);
                }
                break;
            case R.id.tv_client_request_google_map:
                // The map link is disabled until onActivityResult runs, which stops a second tap
                // from opening another map screen in the meantime.
                mTvGoogleMap.setClickable(false);
                checkGpsEnabled();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Text fields are read trimmed, so " abc " is stored as "abc". The address text alone is not
     * trimmed.
     */
    private String getAssetsName() {
        return mEditName.getText().toString().trim();
    }

    private String getAssetsType() {
        return mSelectType.getSelectedValue();
    }

    private String getCertType(){
        return mSelectCertType.getSelectedValue();
    }

    private String getAssetsSize() {
        return mEditSize.getText().toString().trim();
    }

    private String getAssetsEvaluation() {
        return mEditEvaluation.getText().toString().trim();
    }

    private String getAssetsSN() {
        return mEditSN.getText().toString().trim();
    }

    private String getFullAddress() {
        return mTvAddress.getText().toString();
    }

    /**
     * The map link is re-enabled whenever the map request returns, whatever the outcome. New
     * coordinates are accepted only when the result code equals LocationMapActivity.REQUEST_CODE.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LocationMapActivity.REQUEST_CODE) {
            mTvGoogleMap.setClickable(true);
            if (resultCode == LocationMapActivity.REQUEST_CODE) {
                // This branch assumes the result carries data. Missing extras fall back to 0. A
                // point of 11.5 and 104.9 is shown as "(11.5,104.9)".
                coordX = data.getDoubleExtra("coordX", 0);
                coordY = data.getDoubleExtra("coordY", 0);
                locationText = data.getStringExtra("locationStr");
                mTvGoogleMap.setTextColor(getResources().getColor(R.color.colorTextColor2));
                mTvGoogleMap.setText("(" + coordX + "," + coordY + ")");
            }
        }
    }
}
