/*
 * Account tab: shows the signed-in user's name, code, branch and avatar, the buy, sell and NBC
 * rates, and a list of cash-on-hand balances, and links to the account's sub-pages. initData fills
 * in what the stored User already holds and uses the user's position to decide whether the receive
 * and transfer entries are shown. Each onResume while visible calls getData, which asks
 * AccountPresenter for the AccountInfo, updates the header and rates, and refills mBanlanceList in
 * place so the adapter, which holds the same list, redraws. The stored AccountInfo gates the
 * profile and transfer entries, which show a loading-failure toast until a fetch has succeeded.
 */
package com.selvovik.co.module.fg;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvovik.co.R;
import com.selvovik.co.adapter.CashOnHandRvAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.AccountInfo;
import com.selvovik.co.bean.CashOnHandBalance;
import com.selvovik.co.bean.User;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.ac.AlbumActivity;
import com.selvovik.co.module.ac.MainActivity;
import com.selvovik.co.module.ac.WebViewActivity;
import com.selvovik.co.module.ac.account.CashOnHandActivity;
import com.selvovik.co.module.ac.account.SettingActivity;
import com.selvovik.co.module.ac.account.ToolsActivity;
import com.selvovik.co.module.ac.account.accountinfo.CoAccountInfoActivity;
import com.selvovik.co.module.ac.account.receive.ReceiveContractListActivity;
import com.selvovik.co.module.ac.account.transfer.TransferActivity;
import com.selvovik.co.module.base.NetworkBaseFragment;
import com.selvovik.co.presenter.AccountPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.PreferenceUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.CircleImageViewBroder2;

import java.util.ArrayList;
import java.util.List;

public class AccountFragment extends NetworkBaseFragment {
    @BindView(R.id.iv_account_head)
    CircleImageViewBroder2 mIvHead;
    @BindView(R.id.tv_fg_account_user_code)
    TextView mTvUserCode;
    @BindView(R.id.tv_fg_account_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_fg_account_branch)
    TextView mTvBranch;

    @BindView(R.id.rv_account_cash_on_hand)
    RecyclerView mRvCashOnHand;
    @BindView(R.id.ll_fg_account)
    LinearLayout mLinearLayout;

    @BindView(R.id.tv_buy_price)
    TextView tvBuyPrice;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;

    @BindView(R.id.tv_nbc_rate)
    TextView tvNbcRate;

    @BindView(R.id.tv_account_receive)
    TextView mTvReceive;
    @BindView(R.id.view_account_receive)
    View mViewReceive;
    @BindView(R.id.tv_account_transfer)
    TextView mTvTransfer;
    @BindView(R.id.view_account_transfer)
    View mViewTransfer;
    private GridLayoutManager mGridViewLayoutManger;

    private String TAG = "AccountFragment";
    private AccountPresenter persenter;
    /**
     * Last AccountInfo from getData; null until a fetch succeeds, which onClick checks before
     * opening the profile or transfer pages.
     */
    private AccountInfo mAccountInfo = null;
    /**
     * The one list handed to CashOnHandRvAdapter; it is cleared and refilled, never replaced, so
     * the adapter and item clicks see the same data.
     */
    private List<CashOnHandBalance> mBanlanceList;
    private CashOnHandRvAdapter adapter;
    /**
     * userId and token come from the stored User in initData and go into the report page's query
     * string.
     */
    private String userId;
    private String token;

    /**
     * The presenter and list exist from construction, before any view, so getData and the adapter
     * can rely on them.
     */
    public AccountFragment() {
        persenter = new AccountPresenter();
        mBanlanceList = new ArrayList<>();
    }

    public static AccountFragment getInstance() {
        return new AccountFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_main_account;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initData() {
        // Its fields fill the header straight from the stored User, with no network call.
        User user = PreferenceUtil.getInstance().getUser();
        mTvUserName.setText(user.getUserName());
        mTvUserCode.setText(getString(R.string.account) + ": " + user.getUserCode());
        userId = user.getUid();
        token = user.getToken();

        // Only a user whose position equals the credit_officer name sees the receive and transfer
        // entries and their divider views.
        if (Constants.userPosition.credit_officer.toString().equals(user.getUser_position())) {
            mViewReceive.setVisibility(View.VISIBLE);
            mTvReceive.setVisibility(View.VISIBLE);
            mViewTransfer.setVisibility(View.VISIBLE);
            mTvTransfer.setVisibility(View.VISIBLE);
        } else {
            mViewReceive.setVisibility(View.GONE);
            mTvReceive.setVisibility(View.GONE);
            mViewTransfer.setVisibility(View.GONE);
            mTvTransfer.setVisibility(View.GONE);
        }

        mGridViewLayoutManger = new GridLayoutManager(getActivity(), 4);
        mRvCashOnHand.setLayoutManager(mGridViewLayoutManger);
        adapter = new CashOnHandRvAdapter(getActivity(), mBanlanceList);
        // This LinearLayoutManager replaces the grid set just above, so balances show as one
        // vertical column with dividers between rows.
        mRvCashOnHand.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvCashOnHand.setAdapter(adapter);
        mRvCashOnHand.addItemDecoration(new RvItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        setListeners();
    }

    private void setListeners() {
        adapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // position indexes mBanlanceList directly, which matches the adapter because both
                // share the same list.
                CashOnHandBalance balance = mBanlanceList.get(position);
                CashOnHandActivity.launch(getActivity(), balance);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible is false for a hidden fragment, so a tab that is not on screen does not
        // refetch on resume.
        if (isVisible()) {
            getData();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Constants.FINISH_ACTIVITY) {
            // FINISH_ACTIVITY (200) finishes the whole host activity, not just this fragment.
            getActivity().finish();
        }
    }

    private void getData() {
        persenter.getAccountInfo(new IHttpBeanCallback<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo data) {
                mAccountInfo = data;
                mTvBranch.setText(getString(R.string.branch) + ": " + data.getBranch_name());
                String userHeadUrl = data.getUser_image();

                tvBuyPrice.setText(data.getExchange_rate().getBuyPrice());
                tvSellPrice.setText(data.getExchange_rate().getSellPrice());
                tvNbcRate.setText(data.getNbc_rate());

                // The avatar is loaded only when the url is non-empty and not the literal text
                // "null"; otherwise the current image stays.
                if (!TextUtils.isEmpty(userHeadUrl) && !"null".equals(userHeadUrl)) {
                    Glide.with(AccountFragment.this.getActivity()).load(userHeadUrl).into(mIvHead);
                }

                // Clearing and then adding keeps the adapter's list instance, so
                // notifyDataSetChanged is enough to redraw.
                mBanlanceList.clear();
                List<CashOnHandBalance> cashOnHandBalances = data.getAllCurrency();
                mBanlanceList.addAll(cashOnHandBalances);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onShowing() {
                // The presenter's loading hooks are routed to the fragment's own loading dialog.
                AccountFragment.this.onShowing();
            }

            @Override
            public void onHideing() {
                AccountFragment.this.onHideing();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                // The hint is anchored to mLinearLayout rather than to the decor view used by the
                // base onFailed.
                AppUtil.errorHint(getActivity(), errorCode, errorMessage, mLinearLayout);
            }
        });
    }


    @OnClick({R.id.ll_fg_account_login, R.id.tv_account_receive, R.id.tv_account_transfer, R.id.tv_account_report, R.id.tv_account_tool, R.id.tv_account_setting, R.id.tv_album})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_fg_account_login:
                // The profile page needs the fetched AccountInfo; before the first successful
                // fetch, a loading-failure toast is shown instead.
                if (mAccountInfo != null) {
                    CoAccountInfoActivity.launch((MainActivity) getActivity(), mAccountInfo);
                } else {
                    ToastUtil.messageToast(getActivity(), getString(R.string.loading_failure));
                }
                break;
            case R.id.tv_account_receive:
                ReceiveContractListActivity.launch(getActivity());
                break;
            case R.id.tv_account_transfer:
                if (mAccountInfo != null) {
                    TransferActivity.launch(getActivity(), mAccountInfo);
                } else {
                    ToastUtil.messageToast(getActivity(), getString(R.string.loading_failure));
                }
                break;
            case R.id.tv_account_report:
                // The report page gets the user id and token read in initData as query parameters.
                WebViewActivity.launch(getActivity(),
                        "https://portal.example/microbank/wap_operator/index.php?",
                        "&user_id=" + userId + "&token=" + token,
                        "act=report&op=loanReportPage",
                        0);
                break;
            case R.id.tv_account_tool:
                ToolsActivity.launch(getActivity());
                // tool page
                break;
            case R.id.tv_account_setting:
                SettingActivity.launch(getActivity());
                // setting page
                break;
            case R.id.tv_album:
                Intent mIntent = new Intent(context, AlbumActivity.class);
                // FLAG_ACTIVITY_SINGLE_TOP reuses an AlbumActivity already at the top of the task
                // instead of stacking another.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(mIntent);
                break;
        }
    }
}
