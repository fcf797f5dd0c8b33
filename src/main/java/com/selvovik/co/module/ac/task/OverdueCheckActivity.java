/*
 * Lists overdue tasks page by page and narrows them with filters. The filters are the current tab,
 * inline branch, day-late and log/pay selectors, a search text, the nine search-dialog values, and
 * on the promise tab a will-paid date range. loadPage is the single place that builds the query
 * from this state. It runs on every resume, tab change, search, back or next tap, and pull-up. A
 * per-request sequence number drops stale responses, and mAppend decides whether a response adds
 * rows or replaces them. loadSearchItems and the staff request fill the lists offered by the
 * inline selectors and the dialog.
 */
package com.selvovik.co.module.ac.task;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvovik.co.R;
import com.selvovik.co.adapter.OverdueRvAdaper;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.Branch;
import com.selvovik.co.bean.CoListBean;
import com.selvovik.co.bean.DownSelectBean;
import com.selvovik.co.bean.OverdueFallingBean;
import com.selvovik.co.bean.OverdueListBean;
import com.selvovik.co.bean.OverdueListWrapper;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.co.utils.DateUtil;
import com.selvovik.co.widget.dialog.DateSelectDialog;
import com.selvovik.co.widget.dialog.SearchOverdueDialog;
import com.selvovik.co.widget.editor.DownMultiSelectEditor;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Overdue contracts of the officer in three tabs (checking, done, promise). The promise tab adds a
 * will-paid date range. Branch, day-late list type, log/pay state and a free text narrow the list;
 * the top-right search opens SearchOverdueDialog for the detailed filters. Pages of 20 rows are
 * walked with back / next (or pulled up for the next page). A row opens OverdueDetailActivity.
 */
public class OverdueCheckActivity extends NetworkBaseActivity {
    TextView tvTopbarTitle;
    TextView tvTopbarRight;
    TextView tvChecking;
    TextView tvDone;
    TextView tvPromise;
    View viewChecking;
    View viewDone;
    View viewPromise;
    LinearLayout llDateSearch;
    TextView editFromDate;
    TextView editEndDate;
    RecyclerView rvOverdue;
    SmartRefreshLayout refreshLayout;
    TextView tvNoData;
    DownSelectEditor dseBranch;
    DownSelectEditor dseDayLate;
    DownMultiSelectEditor dseFallingDueFullyPaid;
    EditText etSearch;

    /**
     * These tab values are sent as the list type and passed to the adapter.
     */
    public static final String TYPE_PENDING = "pending";
    public static final String TYPE_DONE = "done";
    public static final String TYPE_PROMISE = "promise";

    private final ClientPresenter mPresenter = new ClientPresenter();
    private final List<OverdueListBean> mList = new ArrayList<>();
    private OverdueRvAdaper mAdapter;
    /**
     * Read when a query is built and when a row opens: the done tab opens details as DONE_TYPE,
     * every other tab as CHECKING_TYPE.
     */
    private String mType = TYPE_PENDING;
    /**
     * The page of the last accepted response, never below 1.
     */
    private int mPage = 1;
    /**
     * Next, pull-up and back all compare against this count taken from the server.
     */
    private int mTotalPages = 1;
    /** Set by a pull-up load so that its request appends the next page instead of replacing the rows. */
    private boolean mAppend;
    /**
     * Incremented for every request. A response whose captured number is older is ignored.
     * Example: next sends 5 and a tab tap then sends 6, so only 6's rows are shown, in either
     * arrival order.
     */
    private int mListRequestSeq;

    /**
     * These lists are filled by callbacks and stay empty until those succeed; the dialog receives
     * whatever they hold when it opens.
     */
    private final List<Branch> mBranchList = new ArrayList<>();
    private final List<CoListBean> mCoList = new ArrayList<>();
    private final List<DownSelectBean> mDayLateTypeList = new ArrayList<>();
    /** Filters of the search dialog: branch, co, name, phone, cid, contract no, day-late type/start/end. */
    private String[] mDialogFilter = {"", "", "", "", "", "", "", "", ""};

    public static void launch(Context context) {
        Intent intent = new Intent(context, OverdueCheckActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_overdue_check;
    }

    @Override
    protected void initData2() {
        tvTopbarTitle.setText(R.string.lbl_task_check_overdue);
        tvTopbarRight.setText(R.string.search);
        // Starts with the pending type; showTab updates the adapter on every tab change.
        mAdapter = new OverdueRvAdaper(this, mList, mType);
        rvOverdue.setLayoutManager(new LinearLayoutManager(this));
        rvOverdue.addItemDecoration(new RvItemDecoration(this, LinearLayout.VERTICAL));
        rvOverdue.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(position -> OverdueDetailActivity.launch(this, mList.get(position).getTask_id(),
                TYPE_DONE.equals(mType) ? OverdueDetailActivity.DONE_TYPE : OverdueDetailActivity.CHECKING_TYPE));
        // Pull-down refresh is off; only pull-up loading remains.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(layout -> {
            // On the last page the footer is finished at once instead of waiting for a request.
            if (mPage < mTotalPages) {
                // Must be set before loadPage, which reads the flag and clears it.
                mAppend = true;
                loadPage(mPage + 1);
            } else {
                refreshLayout.finishLoadMore();
            }
        });
        showTab(TYPE_PENDING);
        loadSearchItems();
        // Staff are used only by the search dialog's co filter, so no loading indicator is shown.
        mPresenter.getStaffList(new IHttpListCallback<CoListBean>() {
            @Override
            public void onSuccess(List<CoListBean> list) {
                if (list != null) {
                    mCoList.addAll(list);
                }
            }

            @Override
            public void onShowing() {
            }

            @Override
            public void onHideing() {
            }

            @Override
            public void onFailed(int code, String msg) {
                OverdueCheckActivity.this.onFailed(code, msg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads page 1 with the current filters, replacing any rows
        // added by pull-up.
        loadPage(1);
    }

    /** Branches, day-late list types and log/pay states offered by the inline filters and the dialog. */
    private void loadSearchItems() {
        mPresenter.getOverdueFallingDetail("overdue", "", new IHttpBeanCallback<OverdueFallingBean>() {
            @Override
            public void onSuccess(OverdueFallingBean data) {
                if (data.getBranchList() != null) {
                    mBranchList.addAll(data.getBranchList());
                    dseBranch.setItems(mBranchList.toArray(new ISelectItem[0]));
                }
                if (data.getDayLateBeans() != null) {
                    dseDayLate.setItems(data.getDayLateBeans().toArray(new ISelectItem[0]));
                    // Each day-late entry is also copied as localized text plus value for the
                    // dialog. An entry flagged isDefault == 1 is preselected inline; if several
                    // carry the flag, the last one wins.
                    for (int i = 0; i < data.getDayLateBeans().size(); i++) {
                        mDayLateTypeList.add(new DownSelectBean(data.getDayLateBeans().get(i).getText(OverdueCheckActivity.this),
                                data.getDayLateBeans().get(i).getValue()));
                        if (data.getDayLateBeans().get(i).getIsDefault() == 1) {
                            dseDayLate.setSelectedIndex(i, false);
                            dseDayLate.setText(data.getDayLateBeans().get(i).getText(OverdueCheckActivity.this));
                        }
                    }
                }
                if (data.getLogAndPayStateBeans() != null) {
                    dseFallingDueFullyPaid.setItems(data.getLogAndPayStateBeans().toArray(new ISelectItem[0]));
                }
            }

            @Override
            public void onShowing() {
            }

            @Override
            public void onHideing() {
            }

            @Override
            public void onFailed(int code, String msg) {
                OverdueCheckActivity.this.onFailed(code, msg);
            }
        });
    }

    private void loadPage(int page) {
        // An inline branch choice overrides the dialog's branch. A dialog search resets the inline
        // selector, so its own branch then applies.
        String branchId = dseBranch.getSelectedIndex() == -1 ? mDialogFilter[0] : dseBranch.getSelectedValue();
        String dayLateListType = dseDayLate.getSelectedIndex() == -1 ? "" : dseDayLate.getSelectedValue();
        // The will-paid range is sent only on the promise tab; other tabs send empty strings.
        boolean promise = TYPE_PROMISE.equals(mType);
        final int seq = ++mListRequestSeq;
        // The flag is captured and cleared here, so only the pull-up that set it appends and any
        // later call replaces.
        final boolean append = mAppend;
        mAppend = false;
        // Positional: type, page, will_paid_from, will_paid_to, day_late_type, day_late_start, day_late_end,
        // branch_id, client_name, co_id, phone, client_cid, contract_no, search_text, day_late_list_type, log_and_pay_state.
        mPresenter.getOverdueListWithDate(mType, page,
                promise ? editFromDate.getText().toString() : "", promise ? editEndDate.getText().toString() : "",
                mDialogFilter[6], mDialogFilter[7], mDialogFilter[8], branchId, mDialogFilter[2], mDialogFilter[1],
                mDialogFilter[3], mDialogFilter[4], mDialogFilter[5], etSearch.getText().toString().trim(),
                dayLateListType, dseFallingDueFullyPaid.getValue(), new IHttpBeanCallback<OverdueListWrapper>() {
                    @Override
                    public void onSuccess(OverdueListWrapper data) {
                        if (seq != mListRequestSeq) return;
                        // A page of 0 from the server is stored as 1, which keeps the back check
                        // mPage > 1 meaningful.
                        mPage = Math.max(1, data.getCurrent_page());
                        mTotalPages = data.getTotal_pages();
                        if (!append) {
                            mList.clear();
                        }
                        if (data.getTask_list() != null) {
                            mList.addAll(data.getTask_list());
                        }
                        mAdapter.notifyDataSetChanged();
                        // The empty message follows the list after this response, whether it
                        // appended or replaced.
                        tvNoData.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onShowing() {
                        OverdueCheckActivity.this.onShowing();
                    }

                    @Override
                    public void onHideing() {
                        OverdueCheckActivity.this.onHideing();
                        // Finishing load-more here stops the pull-up footer whenever the request's
                        // indicator is hidden, including for responses dropped as stale.
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // A failure leaves the rows, page and page count unchanged.
                        OverdueCheckActivity.this.onFailed(code, msg);
                    }
                });
    }

    /**
     * Only switches state and colours and shows the date row for the promise tab; every caller
     * follows it with loadPage(1).
     */
    private void showTab(String type) {
        mType = type;
        mAdapter.setFallingDueType(type);
        int blue = getResources().getColor(R.color.btn_blue);
        int black = getResources().getColor(R.color.black);
        int none = getResources().getColor(R.color.null_color);
        tvChecking.setTextColor(TYPE_PENDING.equals(type) ? blue : black);
        viewChecking.setBackgroundColor(TYPE_PENDING.equals(type) ? blue : none);
        tvDone.setTextColor(TYPE_DONE.equals(type) ? blue : black);
        viewDone.setBackgroundColor(TYPE_DONE.equals(type) ? blue : none);
        tvPromise.setTextColor(TYPE_PROMISE.equals(type) ? blue : black);
        viewPromise.setBackgroundColor(TYPE_PROMISE.equals(type) ? blue : none);
        llDateSearch.setVisibility(TYPE_PROMISE.equals(type) ? View.VISIBLE : View.GONE);
    }

    /**
     * Writes the formatted date into the label without reloading; the range takes effect on the
     * next loadPage.
     */
    private void pickDate(TextView target) {
        DateSelectDialog dialog = new DateSelectDialog(this, false, 0);
        dialog.setOnSelectDateComplete((date, unused) -> {
            target.setText(DateUtil.format(DateUtil.parse(date)));
            dialog.dismiss();
        });
        dialog.show();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_topbar_right:
                new SearchOverdueDialog(this, mBranchList, mCoList, mDayLateTypeList,
                        (branchId, coId, account, phone, cid, cno, dayLateType, dayLateStart, dayLateEnd) -> {
                            // The dialog replaces all nine filters at once, in the order loadPage
                            // expects.
                            mDialogFilter = new String[]{branchId, coId, account, phone, cid, cno, dayLateType, dayLateStart, dayLateEnd};
                            // Clearing the inline branch lets the dialog's branch reach the query.
                            dseBranch.reset();
                            loadPage(1);
                        }).show();
                break;
            case R.id.tv_checking:
                // Each tab switch starts again from page 1.
                showTab(TYPE_PENDING);
                loadPage(1);
                break;
            case R.id.tv_done:
                showTab(TYPE_DONE);
                loadPage(1);
                break;
            case R.id.tv_promise:
                showTab(TYPE_PROMISE);
                loadPage(1);
                break;
            case R.id.edit_from:
                pickDate(editFromDate);
                break;
            case R.id.edit_end:
                pickDate(editEndDate);
                break;
            case R.id.btn_overdue_search:
                loadPage(1);
                break;
            case R.id.btn_back:
                // Back and next replace the rows, because mAppend is false here. Example: on page
                // 3 of 3, next does nothing.
                if (mPage > 1) {
                    loadPage(mPage - 1);
                }
                break;
            case R.id.btn_next:
                if (mPage < mTotalPages) {
                    loadPage(mPage + 1);
                }
                break;
            default:
                break;
        }
    }
}
