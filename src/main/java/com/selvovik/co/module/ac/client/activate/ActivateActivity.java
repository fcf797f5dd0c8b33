/*
 * Shows a member's activation checklist. launch starts the screen with a member id, initData2
 * reads that id back, and every onResume asks ClientPresenter for the activation data for it. A
 * successful, non-null reply is rendered by setActivateView, which sets a status icon for each
 * known check item and loads any identity card photos with Glide. Loading indicators and failures
 * go to the NetworkBaseActivity handlers.
 */
package com.selvovik.co.module.ac.client.activate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvovik.co.R;
import com.selvovik.co.bean.ActivateBean;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.utils.AppUtil;

import java.util.List;

public class ActivateActivity extends NetworkBaseActivity {
    /**
     * Member id taken from the launch intent; each activation-data request is made for this id.
     */
    private String mMemberId;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.rl_activate_page)
    RelativeLayout mRlActivate;
    //激活账号
    @BindView(R.id.iv_activate_account_state)
    ImageView ivAccountState;
    //上传头像
    @BindView(R.id.iv_activate_avatar_state)
    ImageView ivAvatarState;
    //身份证信息
    @BindView(R.id.iv_activate_id_card_state)
    ImageView ivIdCardState;
    //交易密码
    @BindView(R.id.iv_activate_trading_pwd_state)
    ImageView ivTradingPwdState;
    //手机绑定
    @BindView(R.id.iv_activate_phone_number_state)
    ImageView ivPhoneState;
    //指纹密码
    @BindView(R.id.iv_activate_fingerprint_state)
    ImageView ivFingerprintState;

    //身份证照
    @BindView(R.id.iv_activate_id_card_front)
    ImageView ivIdCardFront;
    @BindView(R.id.iv_activate_id_card_back)
    ImageView ivIdCardBack;
    @BindView(R.id.iv_activate_id_card_handheld)
    ImageView ivIdCardHandheld;

    /**
     * Passes id as the "mMemberId" extra, the same key initData2 reads; with
     * FLAG_ACTIVITY_SINGLE_TOP an instance already on top is reused rather than stacked again.
     */
    public static void launch(Context context, String id) {
        Intent startIntent = new Intent(context, ActivateActivity.class);
        //singleTop设置下 如果栈顶已有一个 ActivityA 实例，
        //那么即使你再点 ActivityA 去启动， 这个时候新的 ActivityA
        //不会产生，而是将任务栈顶的唯一那个 ActivityA 拿来用。
        startIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startIntent.putExtra("mMemberId", id);
        context.startActivity(startIntent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_activate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initData2() {
        mMemberId = getIntent().getStringExtra("mMemberId");
    }

    /**
     * Refetching on every resume, not only on creation, rebuilds the icons and photos each time
     * the user comes back to this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getActivateStateDate();
    }

    private void getActivateStateDate() {
        ClientPresenter clientPresenter = new ClientPresenter();
        clientPresenter.getActivateData(mMemberId, new IHttpBeanCallback<ActivateBean>() {
            @Override
            public void onSuccess(ActivateBean bean) {
                // A null bean leaves the current icons and photos as they are.
                if (bean != null) {
                    setActivateView(bean);
                }
            }

            // Inside the anonymous callback, ActivateActivity.super reaches the
            // NetworkBaseActivity versions of these handlers rather than methods of the callback
            // itself, so loading display and error handling stay with the base activity.
            @Override
            public void onShowing() {
                ActivateActivity.super.onShowing();
            }

            @Override
            public void onHideing() {
                ActivateActivity.super.onHideing();
            }

            @Override
            public void onFailed(int code, String message) {
                ActivateActivity.super.onFailed(code, message);
            }
        });
    }

    /**
     * Each check item is matched to one status icon by its key. Keys not listed are skipped, and a
     * null or empty list changes no icon. check_item must be non-null, since a switch on a String
     * dereferences it. For example, key "phone" with state 100 gives ivPhoneState the passed icon.
     */
    private void setActivateView(ActivateBean bean) {
        //根据数据设置激活图标
        List<ActivateBean.ActivateListBean> activate_list = bean.getActivate_list();
        if (activate_list != null && activate_list.size() > 0) {
            for (ActivateBean.ActivateListBean activateItem : activate_list) {
                String check_item = activateItem.getCheck_item();
                switch (check_item) {
                    case "login_account"://账号激活
                        setActivateState(ivAccountState, activateItem.getState());
                        break;
                    case "avatar"://头像
                        setActivateState(ivAvatarState, activateItem.getState());
                        break;
                    case "id_card"://身份证信息
                        setActivateState(ivIdCardState, activateItem.getState());
                        break;
                    case "trading_password"://交易密码
                        setActivateState(ivTradingPwdState, activateItem.getState());
                        break;
                    case "phone"://手机绑定
                        setActivateState(ivPhoneState, activateItem.getState());
                        break;
                    case "fingerprint"://指纹密码
                        setActivateState(ivFingerprintState, activateItem.getState());
                        break;
                }
            }
        }

        // Without cert_info the method ends after the icons. Photos are only touched when the
        // image list has entries, matched by image_key, and each key must be non-null for the same
        // reason as above.
        ActivateBean.CertInfoBeam cert_info = bean.getCert_info();
        if (cert_info == null) return;

        if (cert_info.getImg_list() != null && cert_info.getImg_list().size() > 0) {
            for (ActivateBean.CertInfoBeam.ImgListBean certImage : cert_info.getImg_list()) {
                String image_key = certImage.getImage_key();
                switch (image_key) {
                    case "id_front"://身份证照前面
                        // Glide.with(this) ties each load to this activity's lifecycle; the URL is
                        // first passed through AppUtil.loadPictureUrlOrSize.
                        Glide.with(this).load(AppUtil.loadPictureUrlOrSize(certImage.getImage_url(), "")).into(ivIdCardFront);

                        break;
                    case "id_back"://身份证照背面
                        Glide.with(this).load(AppUtil.loadPictureUrlOrSize(certImage.getImage_url(), "")).into(ivIdCardBack);

                        break;
                    case "id_handheld"://手持身份证
                        Glide.with(this).load(AppUtil.loadPictureUrlOrSize(certImage.getImage_url(), "")).into(ivIdCardHandheld);
                        break;
                }
            }
        }

    }

    /**
     * Maps a state code to one of four icons. -1, and any code without a case such as 5, shows the
     * no-data icon; 0 and 10 show in review; 20 and 110 show not passed; only 100 shows passed.
     */
    private void setActivateState(ImageView iv, int state) {
        //-1无数据 0审核中 10审核中 20未通过 110未通过 100通过
        switch (state){
            case -1:
                iv.setImageResource(R.drawable.activate_no_data);
                break;
            case 0:
            case 10:
                iv.setImageResource(R.drawable.activate_audit_ing);
                break;
            case 20:
            case 110:
                iv.setImageResource(R.drawable.activate_audit_not_through);
                break;
            case 100:
                iv.setImageResource(R.drawable.activate_audit_through);
                break;
                default:
                    iv.setImageResource(R.drawable.activate_no_data);
                        break;

        }

    }


    /**
     * All seven ids reach this one method through their bindings, but only the top-left button has
     * a case, which closes the screen; the other ids match nothing in the switch.
     */
    @OnClick({R.id.btn_topbar_left, R.id.ll_activate_account, R.id.ll_activate_avatar, R.id.ll_activate_id_card,
            R.id.rl_activate_trading_pwd, R.id.rl_activate_phone, R.id.rl_activate_fingerprint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
        }
    }
}
