/*
 * Shows a request's extra attachments with their total and hands each one to
 * ExtendAttachmentEditActivity for changes. onResume fetches the attachments and their title list
 * together, replaces both local lists, and updates the adapter, the total and the empty text. The
 * fetch runs on every resume, so edits, additions and deletions made on the edit screen appear on
 * return. The same title list goes to every edit launch.
 */
package com.selvovik.co.module.ac.client.extendattachment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.ExtendAttachmentAdapter;
import com.selvovik.co.bean.ExtendAttachment;
import com.selvovik.co.bean.ExtendAttachmentDataBean;
import com.selvovik.co.bean.ExtendAttachmentTitleListBean;
import com.selvovik.co.module.ac.client.verfication.FileCallbacks;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The extra attachments of a credit request (photos, extra incomes and payments) with the total.
 * A row opens it for editing, "+" adds one. Reloads on every resume.
 */
public class ExtendAttachmentListActivity extends NetworkBaseActivity implements View.OnClickListener {

    private String mMemberId, mRequestId;
    /**
     * The rows, cleared and refilled on each load. The adapter was built with this list and is
     * refreshed after each refill.
     */
    private final List<ExtendAttachment> mList = new ArrayList<>();
    /**
     * Declared as an ArrayList because ExtendAttachmentEditActivity.launch takes one to put in the
     * intent.
     */
    private final ArrayList<ExtendAttachmentTitleListBean> mTitles = new ArrayList<>();
    private ExtendAttachmentAdapter mAdapter;
    private TextView mTvTotal, mTvNoData;

    public static void launch(Context context, String memberId, String amount, String requestId) {
        Intent intent = new Intent(context, ExtendAttachmentListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("memberId", memberId);
        intent.putExtra("amount", amount);
        intent.putExtra("requestId", requestId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_extend_attachment_list;
    }

    @Override
    protected void initData2() {
        mMemberId = getIntent().getStringExtra("memberId");
        mRequestId = getIntent().getStringExtra("requestId");
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(getString(R.string.files_extend_attachment));
        findViewById(R.id.btn_topbar_left).setOnClickListener(this);
        findViewById(R.id.btn_extend_attachment_add).setOnClickListener(this);
        mTvTotal = findViewById(R.id.tv_extend_attachment_total);
        mTvNoData = findViewById(R.id.tv_extend_attachment_no_data);
        mAdapter = new ExtendAttachmentAdapter(this, mList);
        ListView listView = findViewById(R.id.lv_extend_attachment);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes mList directly, and the chosen attachment opens the
                // editor in edit mode.
                ExtendAttachmentEditActivity.launch(ExtendAttachmentListActivity.this, mMemberId, mRequestId, mTitles, mList.get(position));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new presenter is made on each resume to load the list, which picks up changes made on
        // the edit screen.
        new ClientPresenter().getExtendAttachmentList(mMemberId, mRequestId, new FileCallbacks.Bean<ExtendAttachmentDataBean>(this) {
            @Override
            public void onSuccess(ExtendAttachmentDataBean bean) {
                mList.clear();
                mTitles.clear();
                // A null bean or null lists leave the local lists empty, which shows the no-data
                // text.
                if (bean != null && bean.getList() != null) mList.addAll(bean.getList());
                if (bean != null && bean.getTitle_list() != null) mTitles.addAll(bean.getTitle_list());
                mAdapter.notifyDataSetChanged();
                mTvTotal.setText(getString(R.string.files_total) + ": "
                        + AppUtil.formatAmountString(bean == null ? "0" : bean.getTotal_income()));
                mTvNoData.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_topbar_left) {
            finish();
        } else {
            ExtendAttachmentEditActivity.launch(this, mMemberId, mRequestId, mTitles, null);
        }
    }
}
