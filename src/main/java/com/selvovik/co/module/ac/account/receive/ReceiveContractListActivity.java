/*
 * Lets a loan officer record cash received against a contract, and browse a paged history of those
 * receipts in the same screen. The top-right button flips between two lists, the contracts and the
 * history. Each flip goes through showHistory, which resets the visibility, the selection and the
 * history paging. Tapping a contract fills the form below it. Submit checks the amount and
 * currency, asks for the trading password in a dialog, then sends the receipt through the
 * presenter. On success the contract list is reloaded. History pages are fetched by a scroll
 * listener and the load callback, which share the page, all-loaded and loading fields.
 */
package com.selvovik.co.module.ac.account.receive;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.ReceiveContractAdapter;
import com.selvovik.co.adapter.ReceiveHistoryAdapter;
import com.selvovik.co.bean.ReceiveContractHistory;
import com.selvovik.co.bean.ReceiveContractItem;
import com.selvovik.co.http.api.InitAPI;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ReceiveContractPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListPageCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.dialog.PayPasswordDialog;
import com.selvovik.co.widget.editor.DownSelectEditor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 收款: the officer's clients with overdue repayments. A row is picked, the amount and currency
 * received in cash are entered and confirmed with the trading password; the top-right button
 * switches to the history of what was received.
 */
public class ReceiveContractListActivity extends NetworkBaseActivity {
    /**
     * Rows asked for per history request; when to stop comes from the totalPages the server
     * returns, not from this size.
     */
    private static final int PAGE_SIZE = 20;

    private ImageButton mBtnRight;
    private TextView mTvTitle;
    private View mRootView;
    private ListView mLvContract;
    private ListView mLvHistory;
    private TextView mTvNoData;
    private View mLlForm;
    private TextView mTvContractSn;
    private EditText mEditAmount;
    private DownSelectEditor mSelectCurrency;

    private ReceiveContractPresenter mPresenter = new ReceiveContractPresenter();
    private List<ReceiveContractItem> mContracts = new ArrayList<>();
    private List<ReceiveContractHistory> mHistory = new ArrayList<>();
    private ReceiveContractAdapter mContractAdapter;
    private ReceiveHistoryAdapter mHistoryAdapter;
    /**
     * Contract the form currently belongs to; null means no form is open, and submit then returns
     * without a message. Cleared on every list switch and after a successful receipt.
     */
    private ReceiveContractItem mSelected;
    private PayPasswordDialog mPayPasswordDialog;
    /**
     * True while the history list is shown; the back button reads it to return to the contracts
     * instead of closing.
     */
    private boolean mShowHistory;
    /**
     * Next history page to request, 1-based; advanced to page + 1 only when a page arrives.
     */
    private int mHistoryPage = 1;
    /**
     * Set once currentPage reaches totalPages; stops the scroll listener from asking for more.
     */
    private boolean mHistoryAllLoaded;
    /**
     * Set before each history request and cleared when its progress hides, so scrolling cannot
     * request the same page twice.
     */
    private boolean mHistoryLoading;

    /**
     * SINGLE_TOP reuses this screen if it is already on top of the stack instead of stacking a
     * second copy.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, ReceiveContractListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_receive_contract_list;
    }

    @Override
    protected void initData2() {
        mTvTitle = findViewById(R.id.tv_topbar_title);
        mBtnRight = findViewById(R.id.btn_topbar_right);
        mBtnRight.setImageResource(R.drawable.history);
        mRootView = findViewById(R.id.ll_receive);
        mLvContract = findViewById(R.id.lv_receive_contract);
        mLvHistory = findViewById(R.id.lv_receive_history);
        mTvNoData = findViewById(R.id.tv_receive_no_data);
        mLlForm = findViewById(R.id.ll_receive_form);
        mTvContractSn = findViewById(R.id.tv_receive_contract_sn);
        mEditAmount = findViewById(R.id.edit_receive_amount);
        mSelectCurrency = findViewById(R.id.select_receive_currency);

        // Currencies come from the system init data, and the first one becomes the default. If the
        // list is null or empty, the selector gets no items and no default.
        List<String> currencies = new InitAPI(this).jsonSystemDataInit().getCurrency();
        if (currencies != null && !currencies.isEmpty()) {
            mSelectCurrency.setItems(currencies.toArray(new String[0]));
            mSelectCurrency.setDefaultValue(currencies.get(0));
        }
        mSelectCurrency.setTitle(getString(R.string.currency));

        mContractAdapter = new ReceiveContractAdapter(this, mContracts);
        mLvContract.setAdapter(mContractAdapter);
        mLvContract.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mContracts directly, which is the same list the adapter was
                // built on.
                select(mContracts.get(position));
            }
        });
        mHistoryAdapter = new ReceiveHistoryAdapter(this, mHistory);
        mLvHistory.setAdapter(mHistoryAdapter);
        mLvHistory.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // Loads when the last row is visible: first 15, visible 5, total 20 gives 20 >=
                // 20, so the next page is fetched. total > 0 skips the empty list, whose first
                // page is started by showHistory.
                if (total > 0 && first + visible >= total && !mHistoryAllLoaded && !mHistoryLoading) {
                    loadHistory();
                }
            }
        });

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_topbar_left:
                        if (mShowHistory) {
                            showHistory(false);
                        } else {
                            finish();
                        }
                        break;
                    case R.id.btn_topbar_right:
                        showHistory(!mShowHistory);
                        break;
                    case R.id.btn_receive_submit:
                        submit();
                        break;
                }
            }
        };
        findViewById(R.id.btn_topbar_left).setOnClickListener(listener);
        mBtnRight.setOnClickListener(listener);
        findViewById(R.id.btn_receive_submit).setOnClickListener(listener);
        // Sets the starting state (contracts shown, form hidden) and starts the first contract
        // load.
        showHistory(false);
    }

    /**
     * Every switch hides the form and drops the selection, so a contract picked in one mode cannot
     * be submitted after a round trip. History always restarts at page 1, and the old rows stay on
     * screen until that page replaces them.
     */
    private void showHistory(boolean history) {
        mShowHistory = history;
        mTvTitle.setText(history ? R.string.account_receive_history : R.string.account_receive);
        mLvContract.setVisibility(history ? View.GONE : View.VISIBLE);
        mLvHistory.setVisibility(history ? View.VISIBLE : View.GONE);
        mLlForm.setVisibility(View.GONE);
        mTvNoData.setVisibility(View.GONE);
        mSelected = null;
        if (history) {
            mHistoryPage = 1;
            mHistoryAllLoaded = false;
            loadHistory();
        } else {
            loadContracts();
        }
    }

    /**
     * Prefills the amount with the overdue total to two decimals in Locale.US, so the separator is
     * always a dot: 125.5 becomes "125.50".
     */
    private void select(ReceiveContractItem item) {
        mSelected = item;
        mTvContractSn.setText(getString(R.string.contract_sn) + ": " + item.getContract_sn()
                + "  " + item.getMember_info().getDisplay_name());
        mEditAmount.setText(String.format(Locale.US, "%.2f", item.getOverdue_total_amount()));
        mLlForm.setVisibility(View.VISIBLE);
    }

    /**
     * Read twice: once when validating, and again when the password arrives, so the amount sent is
     * whatever the field holds at that moment.
     */
    private String amount() {
        return mEditAmount.getText().toString().trim();
    }

    private void submit() {
        if (mSelected == null) {
            return;
        }
        // Rejects an empty field and any amount that formats to zero or below.
        if (TextUtils.isEmpty(amount()) || AppUtil.formatDouble(amount()) <= 0) {
            ToastUtil.messageToast(this, getString(R.string.please_enter_amount));
            return;
        }
        if (TextUtils.isEmpty(mSelectCurrency.getSelectedValue())) {
            ToastUtil.messageToast(this, getString(R.string.please_select_currency));
            return;
        }
        // A new dialog is made for each submit and kept in the field so the success callback can
        // dismiss it. On failure it stays open.
        mPayPasswordDialog = new PayPasswordDialog(this);
        mPayPasswordDialog.setOnGetPayPassword(new PayPasswordDialog.OnGetPayPassword() {
            @Override
            public void onGetPayPassword(String password) {
                // ReceiveContractAPI takes (loan_contract_id, trading_password, amount, currency)
                mPresenter.receiveLoanFromClient(mSelected.getContract_id(), password, amount(),
                        mSelectCurrency.getSelectedValue(), receiveCallback);
            }
        });
        mPayPasswordDialog.show();
    }

    /**
     * On success the form is closed and the contract list is fetched again, so the collected
     * contract shows its new state. A failure only shows the error and leaves the form and dialog
     * as they were.
     */
    private IHttpEmptyCallback receiveCallback = new IHttpEmptyCallback() {
        @Override
        public void onSuccess() {
            if (mPayPasswordDialog != null) {
                mPayPasswordDialog.dismiss();
            }
            ToastUtil.messageToast(ReceiveContractListActivity.this, getString(R.string.success));
            mLlForm.setVisibility(View.GONE);
            mSelected = null;
            loadContracts();
        }

        @Override
        public void onShowing() {
            ReceiveContractListActivity.this.onShowing();
        }

        @Override
        public void onHideing() {
            ReceiveContractListActivity.this.onHideing();
        }

        @Override
        public void onFailed(int code, String msg) {
            AppUtil.errorHint(ReceiveContractListActivity.this, code, msg, mRootView);
        }
    };

    /**
     * Replaces the whole list on success; an empty result shows the no-data text. On failure the
     * previous rows remain.
     */
    private void loadContracts() {
        mPresenter.getReceiveContractList(new IHttpListCallback<ReceiveContractItem>() {
            @Override
            public void onSuccess(List<ReceiveContractItem> data) {
                mContracts.clear();
                if (data != null) {
                    mContracts.addAll(data);
                }
                mContractAdapter.notifyDataSetChanged();
                mTvNoData.setVisibility(mContracts.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onShowing() {
                ReceiveContractListActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                ReceiveContractListActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                AppUtil.errorHint(ReceiveContractListActivity.this, code, msg, mRootView);
            }
        });
    }

    /**
     * The requested page is captured in a final local, so the reply applies to the page it asked
     * for even if mHistoryPage changes meanwhile. Page 1 clears the list before adding rows; other
     * pages append.
     */
    private void loadHistory() {
        mHistoryLoading = true;
        final int page = mHistoryPage;
        mPresenter.getHistoryList(page, PAGE_SIZE, new IHttpListPageCallback<ReceiveContractHistory>() {
            @Override
            public void onSuccess(int totalPages, int currentPage, List<ReceiveContractHistory> data) {
                if (page == 1) {
                    mHistory.clear();
                }
                if (data != null) {
                    mHistory.addAll(data);
                }
                mHistoryPage = page + 1;
                // For example totalPages 3 and currentPage 3 marks the end. totalPages 0 with
                // currentPage 1 also does, so an empty history stops paging.
                mHistoryAllLoaded = currentPage >= totalPages;
                mHistoryAdapter.notifyDataSetChanged();
                // The no-data text is shared by both lists; here it reflects the history only.
                mTvNoData.setVisibility(mHistory.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onShowing() {
                ReceiveContractListActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                // The loading flag is released in onHideing rather than onSuccess, so it also
                // frees the scroll listener whenever the presenter ends the request this way.
                mHistoryLoading = false;
                ReceiveContractListActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                AppUtil.errorHint(ReceiveContractListActivity.this, code, msg, mRootView);
            }
        });
    }
}
