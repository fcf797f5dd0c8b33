/*
 * Shows one asset's valuation form and its past valuations, and submits a new valuation. `launch`
 * packs the current prices, remark and flags into the intent. `initData2` copies them into fields
 * and prefills the inputs, defaulting empty prices to "0". The force-sale and market price rows
 * are shown only for asset types 5 and 11. Each `onResume` reloads the history list, and a
 * successful submit closes the page.
 */
package com.selvovik.co.module.ac.client.assetsevaluate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.AssetsEvaluateHistoryAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.AssetsEvaluateHistory;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.CustomRecyclerView;
import com.selvovik.co.widget.SimpleButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 资产评估
 */

public class AssetsEvaluateActivity extends NetworkBaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_assets_evaluate_assets_name)
    TextView mTvAssetsName;
    @BindView(R.id.tv_assets_evaluate_type)
    TextView mTvType;
    @BindView(R.id.lv_assets_evaluate)
    CustomRecyclerView mRvHistory;
    @BindView(R.id.tv_assets_evaluate_no_context)
    TextView mTvNotContent;
    @BindView(R.id.btn_assets_evaluate_submit)
    SimpleButton mBtnSubEvaluate;
    @BindView(R.id.edit_assets_evaluate_valuation)
    EditText mEditValuation;
    @BindView(R.id.edit_assets_evaluate_remark)
    EditText mEditRemark;
    @BindView(R.id.ll_assets_evaluate)
    LinearLayout mLinearLayout;
    @BindView(R.id.edit_assets_evaluate_owner_price)
    EditText mEtOwnerPrice;
    @BindView(R.id.edit_assets_evaluate_online_sale_price)
    EditText mEtOnlineSalePrice;
    // 强制变现价
    @BindView(R.id.ll_assets_evaluate_force_sale_price)
    LinearLayout mLlForceSalePrice;
    @BindView(R.id.view_assets_evaluate_force_sale_price)
    View mViewForceSalePrice;
    @BindView(R.id.edit_assets_evaluate_force_sale_price)
    EditText mEtForceSalePrice;
    // 市场价
    @BindView(R.id.ll_assets_evaluate_market_price)
    LinearLayout mLlMarketPrice;
    @BindView(R.id.view_assets_evaluate_market_price)
    View mViewMarketPrice;
    @BindView(R.id.edit_assets_evaluate_market_price)
    EditText mEtMarketPrice;
    // 评估价格提示
    @BindView(R.id.edit_assets_evaluate_evaluation_price_msg)
    TextView mTvEvaluationPriceMsg;

    /**
     * 查询评估历史
     */
    private List<AssetsEvaluateHistory> historyList = new ArrayList<>();
    /**
     * Built in `initData2` over `historyList`, which `historyCallback` clears and refills in
     * place.
     */
    private AssetsEvaluateHistoryAdapter historyAdapter;

    /**
     * 获取传递的值
     */
    private String mRequestId;
    private String mAssetsId;
    // 资产类型，5 和 11 时显示强制变现价和市场价
    private int mAssetsType;
    private String mAssetsTypeName;
    private String mAssetsName;
    // 评估信息
    private String mEvaluation;
    // 强制变现价
    private String mForceSalePrice;
    // 市场价
    private String mMarketPrice;
    private String mRemark;
    private String mOwnerPrice;
    private String mOnlineSalePrice;
    // 评估价格提示信息（仅资产类型为5时显示）
    private String evaluationPriceMsg;

    /**
     * 需要用到的
     */
    private ClientPresenter mClientPresenter;

    /**
     * 启动方法
     *
     * @param context
     * @param requestId 请求id
     * @param assetsId  资产id
     * @param assetsName 资产名称
     * @param evaluation 评估价
     * @param remark    备注
     * @param isCanEditEvaluationPrice 是否允许编辑评估价
     * @param evaluationPriceMsg 评估价格提示信息
     */
    public static void launch(Context context,
                              String requestId,
                              String assetsId,
                              int assetsType,
                              String assetsTypeName,
                              String assetsName,
                              String evaluation,
                              String forceSalePrice,
                              String marketPrice,
                              String remark,
                              String ownerPrice,
                              String onlineSalePrice,
                              int isCanEditEvaluationPrice,
                              String evaluationPriceMsg) {
        // The extra keys here must match the ones `initData2` reads. A misspelled key comes back
        // null, or 0 for the int extras.
        Intent intent = new Intent(context, AssetsEvaluateActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("request_id", requestId);
        intent.putExtra("assetsId", assetsId);
        intent.putExtra("assetsType", assetsType);
        intent.putExtra("assetsTypeName", assetsTypeName);
        intent.putExtra("assetsName", assetsName);
        intent.putExtra("evaluation", evaluation);
        intent.putExtra("forceSalePrice", forceSalePrice);
        intent.putExtra("marketPrice", marketPrice);
        intent.putExtra("remark", remark);
        intent.putExtra("ownerPrice", ownerPrice);
        intent.putExtra("onlineSalePrice", onlineSalePrice);
        intent.putExtra("isCanEditEvaluationPrice", isCanEditEvaluationPrice);
        intent.putExtra("evaluationPriceMsg", evaluationPriceMsg);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_assets_evaluate;
    }

    @Override
    protected void initData2() {
        mClientPresenter = new ClientPresenter();

        // 标题名称
        mTvTitle.setText(getString(R.string.assets_evaluate));
        // 获取值
        mRequestId = getIntent().getStringExtra("request_id");
        mAssetsId = getIntent().getStringExtra("assetsId");
        // A missing type extra becomes 0, which matches neither 5 nor 11, so the force-sale and
        // market rows stay hidden.
        mAssetsType = getIntent().getIntExtra("assetsType", 0);
        mAssetsTypeName = getIntent().getStringExtra("assetsTypeName");
        mAssetsName = getIntent().getStringExtra("assetsName");
        mEvaluation = getIntent().getStringExtra("evaluation");
        mForceSalePrice = getIntent().getStringExtra("forceSalePrice");
        mMarketPrice = getIntent().getStringExtra("marketPrice");
        mRemark = getIntent().getStringExtra("remark");
        mOwnerPrice = getIntent().getStringExtra("ownerPrice");
        mOnlineSalePrice = getIntent().getStringExtra("onlineSalePrice");
        int isCanEditEvaluationPrice = getIntent().getIntExtra("isCanEditEvaluationPrice", 0);
        evaluationPriceMsg = getIntent().getStringExtra("evaluationPriceMsg");
        // Any value above 0 makes the valuation editable with a red outlined background. A value
        // of 0 or less disables it on a transparent background, which leaves the prefilled value
        // fixed.
        if (isCanEditEvaluationPrice > 0) {
            mEditValuation.setEnabled(true);
            mEditValuation.setBackground(getResources().getDrawable(R.drawable.shape_bg09_red_line));
        } else {
            mEditValuation.setEnabled(false);
            mEditValuation.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
        }
        // 设置展示
        mTvType.setText(mAssetsTypeName);
        mTvAssetsName.setText(mAssetsName + "\n");

        // 历史界面
        historyAdapter = new AssetsEvaluateHistoryAdapter(this, historyList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvHistory.setLayoutManager(linearLayoutManager);
        mRvHistory.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        mRvHistory.setAdapter(historyAdapter);

        // Example: an intent with no `ownerPrice` extra gives null, so the field shows "0". The
        // remark below is set as given, with no default.
        mEtOwnerPrice.setText(TextUtils.isEmpty(mOwnerPrice) ? "0" : mOwnerPrice);
        mEtOnlineSalePrice.setText(TextUtils.isEmpty(mOnlineSalePrice) ? "0" : mOnlineSalePrice);
        // 默认评估值就是原始的评估值
        mEditValuation.setText(TextUtils.isEmpty(mEvaluation) ? "0" : mEvaluation);
        // 默认备注
        mEditRemark.setText(mRemark);
        // 仅在资产类型为5且有提示信息时显示
        if (mAssetsType == 5 && !TextUtils.isEmpty(evaluationPriceMsg)) {
            // The hint needs both conditions: asset type 5 and a non-empty message. Type 11 shows
            // the extra price rows but never this hint.
            mTvEvaluationPriceMsg.setVisibility(View.VISIBLE);
            mTvEvaluationPriceMsg.setText(evaluationPriceMsg);
        } else {
            mTvEvaluationPriceMsg.setVisibility(View.GONE);
        }

        // 展示部分内容
        if (mAssetsType == 5
                || mAssetsType == 11) {
            // Each price row and its matching `view_` element are shown or hidden together.
            mLlForceSalePrice.setVisibility(View.VISIBLE);
            mViewForceSalePrice.setVisibility(View.VISIBLE);
            mLlMarketPrice.setVisibility(View.VISIBLE);
            mViewMarketPrice.setVisibility(View.VISIBLE);
            // 强制变现价和市场价，无值时默认为0
            mEtForceSalePrice.setText(TextUtils.isEmpty(mForceSalePrice) ? "0" : mForceSalePrice);
            mEtMarketPrice.setText(TextUtils.isEmpty(mMarketPrice) ? "0" : mMarketPrice);
        } else {
            mLlForceSalePrice.setVisibility(View.GONE);
            mViewForceSalePrice.setVisibility(View.GONE);
            mLlMarketPrice.setVisibility(View.GONE);
            mViewMarketPrice.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onResume() {
        // Runs on every return to this page, so the history is refreshed each time. It depends on
        // `initData2` having already created `mClientPresenter` and read `mAssetsId` and
        // `mRequestId`.
        super.onResume();

        // 获取评估历史数据
        mClientPresenter.getAssetsEvaluateHistoryList(mAssetsId, mRequestId, historyCallback);
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_assets_evaluate_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                // 返回
                finish();
                break;
            // All six inputs are trimmed and sent. The force-sale and market fields are read even
            // when their rows are hidden. Only the valuation has to be non-empty; the other fields
            // may be sent as empty strings.
            case R.id.btn_assets_evaluate_submit:
                // 提交评估
                String valuation = mEditValuation.getText().toString().trim();
                // 强制变现价
                String forceSalePrice = mEtForceSalePrice.getText().toString().trim();
                // 市场价
                String marketPrice = mEtMarketPrice.getText().toString().trim();
                String remark = mEditRemark.getText().toString().trim();
                String ownerPrice = mEtOwnerPrice.getText().toString().trim();
                String onlineSalePrice = mEtOnlineSalePrice.getText().toString().trim();
                // 校验评估价
                if (!TextUtils.isEmpty(valuation)) {
                    // 请求服务器，进行评估的提交
                    mClientPresenter.subAssetsEvaluate(mAssetsId, mRequestId, valuation, forceSalePrice, marketPrice, remark, ownerPrice, onlineSalePrice, subCallback);
                } else {
                    // An empty valuation makes no request; it only shows a toast.
                    ToastUtil.messageToast(this, getString(R.string.plese_input_content));
                }
                break;
        }
    }


    /**
     * 评估提交回调
     */
    private IHttpEmptyCallback subCallback = new IHttpEmptyCallback() {
        // Loading is shown through the activity's own `onShowing` and `onHideing`. Failures go to
        // `AppUtil.errorHint` with `mLinearLayout` instead of the activity's `onFailed`.
        @Override
        public void onShowing() {
            AssetsEvaluateActivity.this.onShowing();
        }

        @Override
        public void onHideing() {
            AssetsEvaluateActivity.this.onHideing();
        }

        @Override
        public void onFailed(int statusCode, String message) {
            AppUtil.errorHint(AssetsEvaluateActivity.this, statusCode, message, mLinearLayout);
        }

        // Closing the page here means the new valuation is not reloaded into this page's history
        // list.
        @Override
        public void onSuccess() {
            // 评估成功
            ToastUtil.messageToast(AssetsEvaluateActivity.this, getString(R.string.success));
            // 关闭当前评估界面
            finish();
        }
    };


    /**
     * 历史评估
     */
    private IHttpListCallback<AssetsEvaluateHistory> historyCallback = new IHttpListCallback<AssetsEvaluateHistory>() {
        // Its loading and failure handling is the same as in `subCallback`.
        @Override
        public void onShowing() {
            AssetsEvaluateActivity.this.onShowing();
        }

        @Override
        public void onHideing() {
            AssetsEvaluateActivity.this.onHideing();
        }

        @Override
        public void onFailed(int statusCode, String message) {
            AppUtil.errorHint(AssetsEvaluateActivity.this, statusCode, message, mLinearLayout);
        }

        @Override
        public void onSuccess(List<AssetsEvaluateHistory> data) {
            // 清除list
            historyList.clear();
            // The list is cleared before this check, so a null or empty result empties the adapter
            // and shows the no-content text. A non-empty result replaces the old entries without
            // repeating them.
            if (null != data && data.size() > 0) {
                historyList.addAll(data);
                mTvNotContent.setVisibility(View.GONE);
                Log.e("ss", "onSuccess: 1111");
            } else {
                mTvNotContent.setVisibility(View.VISIBLE);
                Log.e("ss", "onSuccess: 2222");
            }

            // 刷新数据
            historyAdapter.notifyDataSetChanged();
        }
    };
}
