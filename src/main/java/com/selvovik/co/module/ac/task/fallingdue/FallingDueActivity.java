/*
 * Lists falling-due contracts page by page for the selected tab, rebuilding the request from the
 * inline filters and the dialog filters each time load runs. Tab clicks, the search button, a
 * dialog search and every onResume reload from page 1, and pulling up loads the next page. Each
 * request is numbered so that only the latest response updates the list, which keeps a slow reply
 * for an old tab or filter from overwriting a newer one. The choice lists for the inline editors
 * and the dialog come from one detail request at start, and the staff list from another.
 */
package com.selvovik.co.module.ac.task.fallingdue;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvovik.co.R;
import com.selvovik.co.adapter.FallingDueAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.CoListBean;
import com.selvovik.co.bean.DownSelectBean;
import com.selvovik.co.bean.LogAndPayStateBean;
import com.selvovik.co.bean.OverdueFallingBean;
import com.selvovik.co.bean.task.FallingDueBean;
import com.selvovik.co.bean.task.FallingDueListWrapper;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.TaskPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.co.utils.DateUtil;
import com.selvovik.co.widget.dialog.DateSelectDialog;
import com.selvovik.co.widget.dialog.FallingDueDialog;
import com.selvovik.co.widget.editor.DownMultiSelectEditor;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Falling-due contracts (instalments coming due) in checking / done / promise tabs. The inline
 * filters are the pre-log due choice, due within N days or a due date range (the check box
 * switches), last repayment behaviour, log/pay state and a free text; the top-right search opens
 * FallingDueDialog for score, settlement, branch, CO and client fields. A row opens
 * FallingDueDetailActivity.
 */
public class FallingDueActivity extends NetworkBaseActivity {
    TextView tvTopbarTitle;
    TextView tvTopbarRight;
    TextView tvChecking;
    TextView tvDone;
    TextView tvPromise;
    View viewChecking;
    View viewDone;
    View viewPromise;
    RecyclerView rvChecking;
    SmartRefreshLayout refreshLayout;
    TextView tvNoData;
    DownSelectEditor selectProLogDue;
    EditText etDueDays;
    TextView tvFromDate;
    TextView tvEndDate;
    DownSelectEditor selectLastRepaymentBehavior;
    CheckBox cbDate;
    LinearLayout llDueDays;
    LinearLayout llFromEndDays;
    DownMultiSelectEditor dseFallingDueFullyPaid;
    EditText etSearch;

    /**
     * The number of rows asked for per page; load more requests mPage + 1 with the same size.
     */
    private static final int PAGE_SIZE = 20;
    private final TaskPresenter mPresenter = new TaskPresenter();
    private final List<FallingDueBean> mList = new ArrayList<>();
    private final List<CoListBean> mCoList = new ArrayList<>();
    private final List<DownSelectBean> mScoreTypes = new ArrayList<>();
    private final List<DownSelectBean> mSettlements = new ArrayList<>();
    private FallingDueAdapter mAdapter;
    /**
     * The tab key, sent as the list type and also passed to the adapter and the detail screen:
     * pending, done or promise.
     */
    private String mType = "pending";
    /**
     * The last page number the server reported, at least 1; load more asks for the next one.
     */
    private int mPage = 1;
    /**
     * Raised by each load; a reply whose number no longer matches this is dropped.
     */
    private int mListRequestSeq;
    /** Dialog filters: score type, score start, score end, settlement, branch, client name, co, phone, cid, contract no. */
    private String[] mDialogFilter = {"", "", "", "", "", "", "", "", "", ""};

    public static void launch(Context context) {
        Intent intent = new Intent(context, FallingDueActivity.class);
        // With SINGLE_TOP, launching while this screen is already on top reuses it instead of
        // stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_falling_due;
    }

    @Override
    protected void initData2() {
        tvTopbarTitle.setText(R.string.lbl_falling_due_log);
        tvTopbarRight.setText(R.string.search);
        mAdapter = new FallingDueAdapter(this, mList, mType);
        rvChecking.setLayoutManager(new LinearLayoutManager(this));
        rvChecking.addItemDecoration(new RvItemDecoration(this, LinearLayout.VERTICAL));
        rvChecking.setAdapter(mAdapter);
        // The row's uid and the current tab go to the detail screen; position indexes mList, the
        // same list the adapter draws.
        mAdapter.setOnItemClickListener(position -> FallingDueDetailActivity.launch(this, mList.get(position).getUid(), mType));
        // Pull-down refresh is off, so pages only grow by loading more, and page 1 comes from
        // onResume and the filter actions.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(layout -> load(mPage + 1));
        cbDate.setOnCheckedChangeListener((button, checked) -> {
            // When checked, the from/end date row shows and the due-days row hides; load reads the
            // same box to choose which inputs to send.
            llDueDays.setVisibility(checked ? View.GONE : View.VISIBLE);
            llFromEndDays.setVisibility(checked ? View.VISIBLE : View.GONE);
        });
        // Hidden at start so only the due-days row shows, matching the day mode that load uses
        // while the box is unchecked.
        llFromEndDays.setVisibility(View.GONE);
        // Sets the pending tab's highlight and adapter type; the list itself is first requested in
        // onResume.
        showTab("pending");
        loadSearchItems();
        new ClientPresenter().getStaffList(new IHttpListCallback<CoListBean>() {
            @Override
            public void onSuccess(List<CoListBean> list) {
                if (list != null) {
                    // Kept for the search dialog, which gets a copy of this list when it opens; a
                    // null reply leaves it empty.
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
                FallingDueActivity.this.onFailed(code, msg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 every time the screen comes back, for example after returning from a
        // detail screen.
        load(1);
    }

    private void loadSearchItems() {
        new ClientPresenter().getOverdueFallingDetail("falling_due", "", new IHttpBeanCallback<OverdueFallingBean>() {
            @Override
            public void onSuccess(OverdueFallingBean data) {
                // Each choice list is set only when present, so a missing one leaves that editor
                // with the items it already had.
                if (data.getPre_log_due_list() != null) {
                    selectProLogDue.setItems(data.getPre_log_due_list().toArray(new ISelectItem[0]));
                }
                if (data.getLast_repayment_behavior_list() != null) {
                    selectLastRepaymentBehavior.setItems(data.getLast_repayment_behavior_list().toArray(new ISelectItem[0]));
                }
                if (data.getLogAndPayStateBeans() != null) {
                    dseFallingDueFullyPaid.setItems(data.getLogAndPayStateBeans().toArray(new ISelectItem[0]));
                }
                // Score types and settlements are copied into the lists the dialog receives; a
                // dialog opened before this reply shows them empty.
                toDownSelect(data.getCredit_score_type_list(), mScoreTypes);
                toDownSelect(data.getAvailable_settlement_list(), mSettlements);
            }

            @Override
            public void onShowing() {
            }

            @Override
            public void onHideing() {
            }

            @Override
            public void onFailed(int code, String msg) {
                FallingDueActivity.this.onFailed(code, msg);
            }
        });
    }

    /**
     * Appends rather than replaces, and a null list adds nothing.
     */
    private void toDownSelect(List<LogAndPayStateBean> from, List<DownSelectBean> to) {
        if (from != null) {
            for (LogAndPayStateBean item : from) {
                to.add(new DownSelectBean(item.getItemTitle(), item.getItemKey()));
            }
        }
    }

    private static String selected(DownSelectEditor editor) {
        // Index -1 means nothing is chosen, and it is sent as an empty string instead of a value.
        return editor.getSelectedIndex() == -1 ? "" : editor.getSelectedValue();
    }

    /**
     * Builds one list request from the current inputs. The dialog values are interleaved by
     * position: entries 0 to 2 come before the last repayment behaviour, entry 3 comes after it,
     * then entries 4 to 9 follow.
     */
    private void load(int page) {
        // In date mode the due days are sent empty and the from and end texts are sent as shown;
        // in day mode it is the reverse, so only the visible row counts.
        boolean byDate = cbDate.isChecked();
        final int seq = ++mListRequestSeq;
        // Positional: type, pre_log_due, due_date_type, due_day, date_start, date_end, credit_score_type,
        // credit_score_start, credit_score_end, last_repayment_behavior, availe_settlement, branch_id,
        // client_name, co_id, phone, client_cid, contract_no, search_text, log_and_pay_state.
        mPresenter.getFallingDueList(mType, selected(selectProLogDue), byDate ? "date" : "day",
                byDate ? "" : etDueDays.getText().toString().trim(),
                byDate ? tvFromDate.getText().toString() : "", byDate ? tvEndDate.getText().toString() : "",
                mDialogFilter[0], mDialogFilter[1], mDialogFilter[2], selected(selectLastRepaymentBehavior), mDialogFilter[3],
                mDialogFilter[4], mDialogFilter[5], mDialogFilter[6], mDialogFilter[7], mDialogFilter[8], mDialogFilter[9],
                etSearch.getText().toString().trim(), dseFallingDueFullyPaid.getValue(), page, PAGE_SIZE,
                new IHttpBeanCallback<FallingDueListWrapper>() {
                    @Override
                    public void onSuccess(FallingDueListWrapper data) {
                        // For example, switching tab sends request 5 while request 4 is still out;
                        // when 4 answers, 4 != 5 and its rows are ignored, while onHideing still
                        // runs its steps.
                        if (seq != mListRequestSeq) return;
                        // The server's page number is clamped to 1, so a zero or negative value
                        // still counts as the first page.
                        mPage = Math.max(1, data.getPageNumber());
                        // Page 1 replaces the list, and a later page's rows are appended below
                        // those already shown.
                        if (mPage == 1) {
                            mList.clear();
                        }
                        if (data.getList() != null) {
                            mList.addAll(data.getList());
                        }
                        mAdapter.notifyDataSetChanged();
                        // The no-data text follows the whole list, so an empty later page keeps
                        // the rows already shown.
                        tvNoData.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onShowing() {
                        FallingDueActivity.this.onShowing();
                    }

                    @Override
                    public void onHideing() {
                        FallingDueActivity.this.onHideing();
                        // The load-more animation is ended here, in the hide callback, not in
                        // onSuccess.
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        FallingDueActivity.this.onFailed(code, msg);
                    }
                });
    }

    private void showTab(String type) {
        // Only updates state and colours; callers follow it with load(1), which reads mType.
        mType = type;
        mAdapter.setFallingDueType(type);
        int blue = getResources().getColor(R.color.btn_blue);
        int black = getResources().getColor(R.color.black);
        int none = getResources().getColor(R.color.null_color);
        // The chosen tab gets blue text and a blue underline, and the others get black text and an
        // underline in null_color.
        tvChecking.setTextColor("pending".equals(type) ? blue : black);
        viewChecking.setBackgroundColor("pending".equals(type) ? blue : none);
        tvDone.setTextColor("done".equals(type) ? blue : black);
        viewDone.setBackgroundColor("done".equals(type) ? blue : none);
        tvPromise.setTextColor("promise".equals(type) ? blue : black);
        viewPromise.setBackgroundColor("promise".equals(type) ? blue : none);
    }

    private void pickDate(TextView target) {
        DateSelectDialog dialog = new DateSelectDialog(this, false, 0);
        dialog.setOnSelectDateComplete((date, unused) -> {
            // The picked date is parsed and reformatted by DateUtil, so the text that load sends
            // has DateUtil's format.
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
                // The dialog gets the score and settlement lists as they are and a copy of the
                // staff list; its search replaces all ten dialog filters in mDialogFilter's order,
                // then reloads page 1.
                new FallingDueDialog(this, mScoreTypes, mSettlements, new ArrayList<>(mCoList),
                        (scoreType, scoreStart, scoreEnd, settlement, branchId, clientName, coId, phone, cid, contractNo) -> {
                            mDialogFilter = new String[]{scoreType, scoreStart, scoreEnd, settlement, branchId, clientName,
                                    coId, phone, cid, contractNo};
                            load(1);
                        }).show();
                break;
            case R.id.tv_checking:
                // Each tab click sets the tab first so that load sends the new type and restarts
                // at page 1.
                showTab("pending");
                load(1);
                break;
            case R.id.tv_done:
                showTab("done");
                load(1);
                break;
            case R.id.tv_promise:
                showTab("promise");
                load(1);
                break;
            case R.id.tv_falling_due_from_date:
                pickDate(tvFromDate);
                break;
            case R.id.tv_falling_due_end_date:
                pickDate(tvEndDate);
                break;
            // Applies the inline filters by reloading from page 1; the dialog filters last chosen
            // stay in effect.
            case R.id.btn_falling_due_search:
                load(1);
                break;
            default:
                break;
        }
    }
}
