/*
 * Lists one member's personal files and opens the screen that fits each entry. initData2 sets the
 * title and creates the presenter. It also wires the RecyclerView to an adapter over
 * mPersonalFileList, with this activity as the item-click listener. onResume fetches the list each
 * time the screen comes to the front, so it is refreshed after returning from another screen, and
 * results replace the list contents in place. A tap checks the entry's cert result and launches
 * either PersonalFileAddActivity or PersonalFileDetailActivity with the member id.
 */
package com.selvovik.co.module.ac.client.verfication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.PersonalFileRvAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.PersonalFile;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.UpLoadFilePresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class PersonalFileList2Activity extends NetworkBaseActivity implements BaseRvAdapter.OnItemClickListener {
    private String TAG = "PersonalFileList2Activity";
    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.rv_personal_file)
    RecyclerView mRvFileList;
    @BindView(R.id.ll_personal_file)
    LinearLayout mLinearLayout;

    private PersonalFileRvAdapter mAdapter;
    private UpLoadFilePresenter mUpLoadFilePresenter;
    private String mMemberId;

    private List<PersonalFile> mPersonalFileList = new ArrayList<>();

    /**
     * Only memberId is passed; SINGLE_TOP keeps a second launch from stacking another copy when
     * this screen is already on top.
     */
    public static void launch(Context context, String memberId) {
        Intent intent = new Intent(context, PersonalFileList2Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("memberId", memberId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_personal_file_list;
    }

    @Override
    protected void initData2() {
        mTvTitle.setText(getString(R.string.personal_file));
        mUpLoadFilePresenter = new UpLoadFilePresenter();

        mMemberId = getIntent().getStringExtra("memberId");
        mAdapter = new PersonalFileRvAdapter(this, mPersonalFileList);
        mRvFileList.setLayoutManager(new LinearLayoutManager(this));
        mRvFileList.setAdapter(mAdapter);
        mRvFileList.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Relies on initData2 having already set mUpLoadFilePresenter and mMemberId; a new
        // anonymous callback is created on each resume.
        mUpLoadFilePresenter.getPersonalFileList(mMemberId, new IHttpListCallback<PersonalFile>() {
            @Override
            public void onSuccess(List<PersonalFile> list) {
                // A null result leaves the current rows and skips the notify, so the screen keeps
                // showing the last list it received.
                if (list != null) {
                    mPersonalFileList.clear();
                    mPersonalFileList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onShowing() {
                PersonalFileList2Activity.this.onShowing();
            }

            @Override
            public void onHideing() {
                PersonalFileList2Activity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                // Failure is reported through AppUtil.errorHint, with the root LinearLayout passed
                // along with the code and message.
                AppUtil.errorHint(PersonalFileList2Activity.this, code, msg, mLinearLayout);
            }
        });
    }


    @OnClick(R.id.btn_topbar_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
        }
    }

    @Override
    public void OnItemClickListener(int position) {
        // position is used directly as an index into mPersonalFileList, so it must match the order
        // of that list.
        PersonalFile personalFile = mPersonalFileList.get(position);
        Logger.d(TAG,"--personalFile.getMember_cert_result()---"+personalFile.getMember_cert_result());
        // A cert result of -10 opens the add screen with an empty string as its third argument;
        // any other value, 0 included, opens the detail screen.
        if (personalFile.getMember_cert_result() == -10) {
            PersonalFileAddActivity.launch(PersonalFileList2Activity.this, mMemberId, "", personalFile);
        } else {
            PersonalFileDetailActivity.launch(PersonalFileList2Activity.this, mMemberId, personalFile);
        }
    }
}
