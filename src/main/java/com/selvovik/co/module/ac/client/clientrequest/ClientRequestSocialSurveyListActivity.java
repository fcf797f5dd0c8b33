/*
 * Lists the surveys recorded for one member and request, with pull-to-refresh. launch passes both
 * ids as extras; initData2 reads them, builds the one-entry popup menu and the RecyclerView, and
 * loads the list through ClientPresenter. The same load runs on each resume and each swipe, and
 * the presenter callbacks drive the refresh spinner and refill mSurveyList in place. Tapping a row
 * opens the detail screen for that survey, and the menu entry opens the add-survey screen.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.SurveyRvAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.PopupWindowBean;
import com.selvovik.co.bean.SurveyBean;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;

import java.util.ArrayList;
import java.util.List;

public class ClientRequestSocialSurveyListActivity extends NetworkBaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private static String TAG = "ClientRequestSocialSurveyListActivity";
    @BindView(R.id.rv_survey_item)
    RecyclerView rvSurveyItem;
    @BindView(R.id.btn_topbar_right)
    ImageButton btnTopbarRight;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.swipe_survey_list)
    SwipeRefreshLayout swipeListRefresh;

    /**
     * Top-bar menu entries; their order is the position reported to clickPosition, so index 0 is
     * the add-survey entry.
     */
    private List<PopupWindowBean> popupWindowBeanList = new ArrayList<>();
    private SurveyRvAdapter adapter;
    private String mMemberId = "";
    private String requestId;
    /**
     * Handed to the adapter and only ever cleared and refilled, never reassigned, so
     * notifyDataSetChanged and row positions keep referring to this same list.
     */
    private List<SurveyBean> mSurveyList = new ArrayList<>();

    /**
     * Both ids travel as string extras and are passed unchanged to getMemberSurveyList and to the
     * add-survey screen.
     */
    public static void launch(Context context, String member_id, String request_id){
        Intent intent = new Intent(context, ClientRequestSocialSurveyListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("member_id", member_id);
        intent.putExtra("request_id", request_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_activity_client_request_social_survey_list;
    }



    @Override
    protected void initData2() {
        tvTopbarTitle.setText(R.string.survey_list);
        btnTopbarRight.setImageResource(R.drawable.more);
        mMemberId = getIntent().getStringExtra("member_id");
        requestId = getIntent().getStringExtra("request_id");
        addPopupWindowBean(popupWindowBeanList, R.drawable.client_request_social_survey, R.string.add_new_survey, 0);

        swipeListRefresh.setOnRefreshListener(this::onRefresh);
        adapter = new SurveyRvAdapter(this, mSurveyList);
        // The adapter's position indexes mSurveyList directly, so the detail screen receives the
        // survey shown in that row.
        adapter.setOnItemClickListener(postion -> ClientRequestSocialSurveyDetailActivity.launch(this, mSurveyList.get(postion)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvSurveyItem.setLayoutManager(layoutManager);
        rvSurveyItem.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        rvSurveyItem.setAdapter(adapter);
        getSurveyList();
    }

    /**
     * Each call builds a new presenter and callback, so overlapping loads from resume and swipe
     * each deliver their own result.
     */
    private void getSurveyList(){
        new ClientPresenter().getMemberSurveyList(mMemberId, requestId, new IHttpListCallback<SurveyBean>() {
            @Override
            public void onSuccess(List<SurveyBean> list) {
                // A null or empty result leaves the previous items on screen; a non-empty one
                // replaces the whole content, e.g. three stored items and two returned leave two.
                if (list != null && !list.isEmpty()){
                    mSurveyList.clear();
                    mSurveyList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onShowing() {
                // onShowing and onHideing bracket every request, so the spinner also shows for
                // loads not started by a swipe.
                swipeListRefresh.setRefreshing(true);
            }

            @Override
            public void onHideing() {
                swipeListRefresh.setRefreshing(false);
            }

            @Override
            public void onFailed(int code, String errorMessage) {
                // Qualified with the outer class because the callback declares its own onFailed;
                // this forwards to the one inherited from the base activity.
                ClientRequestSocialSurveyListActivity.this.onFailed(code, errorMessage);
            }
        });
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_topbar_right})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_topbar_right:
                // The popup is anchored at the right button, and its listener receives the index
                // of the tapped entry in popupWindowBeanList.
                switchUnitWindow(btnTopbarRight, popupWindowBeanList, new BaseActivity.OnClickPopupWindowListener() {
                    @Override
                    public void clickPosition(int position) {
                        switch (position){
                            case 0:
                                ClientRequestSocialSurveyActivity.launch(ClientRequestSocialSurveyListActivity.this, mMemberId, requestId);
                                break;
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void onResume() {
        // Reloading here makes surveys added on the add-survey screen appear once the user returns
        // to this list.
        getSurveyList();
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRefresh() {
        getSurveyList();
    }
}
