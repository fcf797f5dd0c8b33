/*
 * Hands the officer's cash on hand to a branch teller. Balances come from the AccountInfo passed
 * in the intent. showBalance turns them into the balance text and the currency choices. Submit
 * checks the teller, amount and currency, and that the amount does not exceed the local balance.
 * It then asks for the trading password and calls the presenter. The string the server returns is
 * shown in a TellerScanDialog, after which the form is cleared, the balance fetched again and the
 * history restarted. History paging shares its page, all-loaded and loading fields with the scroll
 * listener. A request counter discards replies that a newer request has overtaken.
 */
package com.selvovik.co.module.ac.account.transfer;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.TellerHistoryAdapter;
import com.selvovik.co.bean.AccountInfo;
import com.selvovik.co.bean.CashOnHandBalance;
import com.selvovik.co.bean.Teller;
import com.selvovik.co.bean.TellerHistory;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.AccountPresenter;
import com.selvovik.co.presenter.TransferPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListPageCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.dialog.PayPasswordDialog;
import com.selvovik.co.widget.dialog.TellerScanDialog;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 转账给柜员: the cash on hand goes to a teller of the officer's branch. Teller, amount, currency
 * and remark are confirmed with the trading password; the teller then scans the QR code shown to
 * take the cash. Below, the history of transfers.
 */
public class TransferActivity extends NetworkBaseActivity {
    private static final int PAGE_SIZE = 20;

    private View mRootView;
    private TextView mTvBalance;
    private DownSelectEditor mSelectTeller;
    private DownSelectEditor mSelectCurrency;
    private EditText mEditAmount;
    private EditText mEditRemark;
    private TextView mTvNoData;

    private AccountInfo mAccountInfo;
    private TransferPresenter mPresenter = new TransferPresenter();
    private List<TellerHistory> mHistory = new ArrayList<>();
    private TellerHistoryAdapter mHistoryAdapter;
    private int mHistoryPage = 1;
    private boolean mHistoryAllLoaded;
    private boolean mHistoryLoading;
    /**
     * Counts history requests. Each callback keeps its own number and only acts if it is still the
     * latest. For example, scrolling starts request 4 for page 3, then a transfer restarts at page
     * 1 as request 5. When request 4 answers it is dropped, so page-3 rows are not appended to the
     * fresh list.
     */
    private int mHistoryRequest;
    private PayPasswordDialog mPayPasswordDialog;
    private TellerScanDialog mScanDialog;

    /**
     * The accountInfo extra must be a non-null AccountInfo, because showBalance reads its
     * currencies without a null check.
     */
    public static void launch(Context context, AccountInfo accountInfo) {
        Intent intent = new Intent(context, TransferActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("accountInfo", accountInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_transfer;
    }

    @Override
    protected void initData2() {
        mAccountInfo = (AccountInfo) getIntent().getSerializableExtra("accountInfo");
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(R.string.account_transfer);
        // INVISIBLE hides the right button but still keeps its space in the layout.
        findViewById(R.id.btn_topbar_right).setVisibility(View.INVISIBLE);
        mRootView = findViewById(R.id.ll_transfer);
        mTvBalance = findViewById(R.id.tv_transfer_balance);
        mSelectTeller = findViewById(R.id.select_transfer_teller);
        mSelectCurrency = findViewById(R.id.select_transfer_currency);
        mEditAmount = findViewById(R.id.edit_transfer_amount);
        mEditRemark = findViewById(R.id.edit_transfer_remark);
        mTvNoData = findViewById(R.id.tv_transfer_no_data);
        mSelectTeller.setTitle(getString(R.string.account_teller));
        mSelectCurrency.setTitle(getString(R.string.currency));
        showBalance();

        ListView history = findViewById(R.id.lv_transfer_history);
        mHistoryAdapter = new TellerHistoryAdapter(this, mHistory);
        history.setAdapter(mHistoryAdapter);
        history.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                if (total > 0 && first + visible >= total && !mHistoryAllLoaded && !mHistoryLoading) {
                    loadHistory();
                }
            }
        });
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the back button and the submit button are registered, so any other id here
                // means submit.
                if (v.getId() == R.id.btn_topbar_left) {
                    finish();
                } else {
                    submit();
                }
            }
        };
        findViewById(R.id.btn_topbar_left).setOnClickListener(listener);
        findViewById(R.id.btn_transfer_submit).setOnClickListener(listener);

        // The teller list and the first history page load independently of each other.
        loadTellers();
        loadHistory();
    }

    /** The balances per currency; the currencies that hold cash are the ones offered. */
    private void showBalance() {
        // Builds one formatted amount per currency, separated by four spaces, and offers only the
        // currencies that have a balance entry. The earlier choice is read before reset and
        // restored, so a balance refresh keeps the user's currency. When it is null, the first
        // listed currency becomes the default, or none when there are no balances.
        List<CashOnHandBalance> balances = mAccountInfo.getAllCurrency();
        StringBuilder text = new StringBuilder();
        String[] currencies = new String[balances.size()];
        for (int i = 0; i < balances.size(); i++) {
            currencies[i] = balances.get(i).getCurrency();
            text.append(i == 0 ? "" : "    ").append(AppUtil.formatAmount(balances.get(i).getAmount(), currencies[i]));
        }
        mTvBalance.setText(balances.isEmpty() ? getString(R.string.account_no_cash) : text.toString());
        String chosen = mSelectCurrency.getSelectedValue();
        mSelectCurrency.reset();
        mSelectCurrency.setItems(currencies);
        mSelectCurrency.setDefaultValue(chosen != null ? chosen : currencies.length > 0 ? currencies[0] : null);
    }

    /**
     * Linear search over the balances. A currency with no entry counts as 0, so any positive
     * amount in it fails the cash check: holding 100 USD, entering 150 USD is refused.
     */
    private double balance(String currency) {
        for (CashOnHandBalance b : mAccountInfo.getAllCurrency()) {
            if (b.getCurrency().equals(currency)) {
                return b.getAmount();
            }
        }
        return 0;
    }

    private String amount() {
        return mEditAmount.getText().toString().trim();
    }

    /**
     * The checks run in order and only the first failure is toasted. The teller and currency are
     * fixed at this point, while the amount and remark are read again when the password arrives.
     */
    private void submit() {
        final String tellerId = mSelectTeller.getSelectedValue();
        final String currency = mSelectCurrency.getSelectedValue();
        if (TextUtils.isEmpty(tellerId)) {
            ToastUtil.messageToast(this, getString(R.string.account_select_teller));
        } else if (TextUtils.isEmpty(amount()) || AppUtil.formatDouble(amount()) <= 0) {
            ToastUtil.messageToast(this, getString(R.string.please_enter_amount));
        } else if (TextUtils.isEmpty(currency)) {
            ToastUtil.messageToast(this, getString(R.string.please_select_currency));
        } else if (AppUtil.formatDouble(amount()) > balance(currency)) {
            ToastUtil.messageToast(this, getString(R.string.account_not_enough_cash));
        } else {
            mPayPasswordDialog = new PayPasswordDialog(this);
            mPayPasswordDialog.setOnGetPayPassword(new PayPasswordDialog.OnGetPayPassword() {
                @Override
                public void onGetPayPassword(String password) {
                    // TransferAPI takes (trading_password, teller_id, amount, currency, remark)
                    mPresenter.transferToTeller(password, tellerId, amount(), currency,
                            mEditRemark.getText().toString().trim(), transferCallback);
                }
            });
            mPayPasswordDialog.show();
        }
    }

    /**
     * The returned string is the content shown in the scan dialog together with the amount and
     * currency.
     */
    private IHttpBeanCallback<String> transferCallback = new IHttpBeanCallback<String>() {
        @Override
        public void onSuccess(String qrCodeContent) {
            if (mPayPasswordDialog != null) {
                mPayPasswordDialog.dismiss();
            }
            // The dialog reads amount() here, before the field is cleared below. Clearing first
            // would pass an empty amount.
            mScanDialog = new TellerScanDialog(TransferActivity.this, qrCodeContent, amount(),
                    mSelectCurrency.getSelectedValue(), new TellerScanDialog.OnTransferComplete() {
                @Override
                public void onTransferComplete() {
                    mScanDialog.dismiss();
                }
            });
            mScanDialog.show();
            mEditAmount.setText("");
            mEditRemark.setText("");
            // The local balance is out of date after a transfer, so the account info is fetched
            // again.
            refreshBalance();
            // Restarts the history at page 1 so the new transfer appears. The request counter
            // makes any older page still in flight be ignored.
            mHistoryPage = 1;
            mHistoryAllLoaded = false;
            loadHistory();
        }

        @Override
        public void onShowing() {
            TransferActivity.this.onShowing();
        }

        @Override
        public void onHideing() {
            TransferActivity.this.onHideing();
        }

        @Override
        public void onFailed(int code, String msg) {
            AppUtil.errorHint(TransferActivity.this, code, msg, mRootView);
        }
    };

    /**
     * Runs without a progress overlay, because both progress callbacks are empty. On success it
     * swaps in the new account info and redraws, and showBalance keeps the chosen currency.
     */
    private void refreshBalance() {
        new AccountPresenter().getAccountInfo(new IHttpBeanCallback<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo info) {
                mAccountInfo = info;
                showBalance();
            }

            @Override
            public void onShowing() {
            }

            @Override
            public void onHideing() {
            }

            @Override
            public void onFailed(int code, String msg) {
                AppUtil.errorHint(TransferActivity.this, code, msg, mRootView);
            }
        });
    }

    private void loadTellers() {
        mPresenter.getBranchTellerList(new IHttpListCallback<Teller>() {
            @Override
            public void onSuccess(List<Teller> tellers) {
                // The tellers go into the selector as ISelectItem entries; a null list gives an
                // empty selector.
                mSelectTeller.setItems(tellers == null ? new ISelectItem[0] : tellers.toArray(new ISelectItem[0]));
            }

            @Override
            public void onShowing() {
                TransferActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                TransferActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                AppUtil.errorHint(TransferActivity.this, code, msg, mRootView);
            }
        });
    }

    /**
     * Same paging as the screen's list: the page is captured in a final local, page 1 clears and
     * later pages append. It also takes a request number, so only the latest reply changes the
     * list or the loading flag.
     */
    private void loadHistory() {
        mHistoryLoading = true;
        final int page = mHistoryPage;
        final int request = ++mHistoryRequest;
        mPresenter.getHistoryList(page, PAGE_SIZE, new IHttpListPageCallback<TellerHistory>() {
            @Override
            public void onSuccess(int totalPages, int currentPage, List<TellerHistory> data) {
                if (request != mHistoryRequest) {
                    return;
                }
                if (page == 1) {
                    mHistory.clear();
                }
                if (data != null) {
                    mHistory.addAll(data);
                }
                mHistoryPage = page + 1;
                mHistoryAllLoaded = currentPage >= totalPages;
                mHistoryAdapter.notifyDataSetChanged();
                mTvNoData.setVisibility(mHistory.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onShowing() {
            }

            @Override
            public void onHideing() {
                // A stale reply must not clear the flag while a newer request is still running, or
                // scrolling could start a duplicate load.
                if (request == mHistoryRequest) {
                    mHistoryLoading = false;
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                AppUtil.errorHint(TransferActivity.this, code, msg, mRootView);
            }
        });
    }
}
