/*
 * Shows the history entries for one member and certificate type in a vertical list. launch packs
 * the member id and type into the intent. initData2 reads them back, starts the request through
 * UpLoadFilePresenter and wires the RecyclerView to an adapter built over
 * mPersonalFileHistoryList. The callback refills that list in place, notifies the adapter, and
 * forwards progress and failure to the activity's own onShowing, onHideing and onFailed.
 */
package com.selvovik.co.module.ac.client.verfication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.PersonalFileHistoryAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.PersonalFileHistory;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.UpLoadFilePresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人资质认证历史资料
 */

public class PersonalFileHistoryActivity extends NetworkBaseActivity {
    private  String TAG ="PersonalFileHistoryActivity";
    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.rv_personal_file_history)
    RecyclerView mRvHistory;

    private PersonalFileHistoryAdapter mPersonalFileHistoryAdapter;
    private String mMemberId;
    private int mCertType;
    private UpLoadFilePresenter mUpLoadFilePresenter;

    /**
     * The field is never reassigned; the callback only clears and refills it, so the instance
     * handed to the adapter is the one that gets updated.
     */
    private List<PersonalFileHistory> mPersonalFileHistoryList = new ArrayList<>();

    /**
     * With FLAG_ACTIVITY_SINGLE_TOP, a launch while this screen is already on top does not create
     * a second instance, and the existing one keeps the intent it was started with.
     */
    public static void launch(Context context,String memberId,int certType){
        Intent intent =new Intent(context,PersonalFileHistoryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("memberId",memberId);
        intent.putExtra("certType",certType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_personal_file_history;
    }

    @Override
    protected void initData2() {
        mUpLoadFilePresenter = new UpLoadFilePresenter();
        mTvTitle.setText(getString(R.string.history));

        mMemberId = getIntent().getStringExtra("memberId");
        // A missing certType extra reads as 0.
        mCertType = getIntent().getIntExtra("certType",0);
        // The request is started before the adapter below is assigned, and onSuccess calls
        // mPersonalFileHistoryAdapter, so the result has to arrive after this method returns.
        mUpLoadFilePresenter.getPersonalFileHistory(mMemberId, mCertType, listCallback);

        mPersonalFileHistoryAdapter = new PersonalFileHistoryAdapter(this,mPersonalFileHistoryList);
        mRvHistory.setLayoutManager(new LinearLayoutManager(this));
        mRvHistory.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        mRvHistory.setAdapter(mPersonalFileHistoryAdapter);
    }



    //获取历史记录回调
    private IHttpListCallback<PersonalFileHistory> listCallback = new IHttpListCallback<PersonalFileHistory>() {
        @Override
        public void onSuccess(List<PersonalFileHistory> list) {
            // Clearing first means a null result shows an empty list rather than keeping the
            // earlier rows.
            mPersonalFileHistoryList.clear();
            if(list !=null){
                mPersonalFileHistoryList.addAll(list);
            }
            mPersonalFileHistoryAdapter.notifyDataSetChanged();
        }

        @Override
        public void onShowing() {
            PersonalFileHistoryActivity.this.onShowing();
        }

        @Override
        public void onHideing() {
            PersonalFileHistoryActivity.this.onHideing();
        }

        @Override
        public void onFailed(int code, String msg) {
            PersonalFileHistoryActivity.this.onFailed(code,msg);
        }
    };


    /**
     * Only the left top-bar button is routed here, and it closes the screen.
     */
    @OnClick(R.id.btn_topbar_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
        }
    }
}
