/*
 * Base class for the request register list fragments: it owns the bean list, the adapter and the
 * TaskAPI client, and turns taps into screen launches or confirmed submit and delete requests. A
 * subclass calls setAdapter from initData and then getRequestRegisterList with its own status. The
 * response refills the list in place, notifies the adapter and calls the subclass's refresh
 * listener. Submit and delete each show a confirmation dialog, and on success they reload only
 * when the add row is enabled.
 */
package com.selvovik.co.module.fg.task;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.RequestRegisterAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.RequestRegisterBean;
import com.selvovik.co.http.api.TaskAPI;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.module.ac.task.RequestRegisterAddActivity;
import com.selvovik.co.module.ac.task.RequestRegisterDetailActivity;
import com.selvovik.co.module.ac.task.RequestRegisterEditActivity;
import com.selvovik.co.module.base.NetworkBaseFragment;
import com.selvovik.co.widget.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;

public abstract class RequestRegisterBaseFragment extends NetworkBaseFragment {

    /**
     * Created in setAdapter; the success path of getRequestRegisterList notifies it, so setAdapter
     * must run before any list response arrives.
     */
    private RequestRegisterAdapter mRequestRegisterAdapter;
    /**
     * Subclasses read its size in their refresh listeners; it is cleared and refilled, never
     * replaced, so the object handed to the adapter stays current.
     */
    public List<RequestRegisterBean> mRequestRegisterBeanList = new ArrayList<>();
    /**
     * Holds whichever confirmation dialog was built last, for submit or for delete; the cancel
     * branch dismisses it.
     */
    private PromptDialog mDeleteDialog;
    private TaskAPI mTaskAPI = new TaskAPI();

    /**
     * Copied from the showAdd argument of setAdapter and read by the submit and delete success
     * callbacks.
     */
    private boolean isShowAdd;

    public void setAdapter(RecyclerView recyclerView, final boolean showAdd) {
        this.isShowAdd = showAdd;

        mRequestRegisterAdapter = new RequestRegisterAdapter(getActivity(), mRequestRegisterBeanList, showAdd);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new RvItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(mRequestRegisterAdapter);
        mRequestRegisterAdapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // A position equal to the list size lies past the last bean, so that row opens the
                // add screen; any smaller position maps to a bean whose uid is passed on.
                if (position == mRequestRegisterBeanList.size()) {
                    RequestRegisterAddActivity.launch(getActivity());
                } else {
                    String uid = mRequestRegisterBeanList.get(position).getUid();
                    // When showAdd is true a bean opens in the edit screen, otherwise in the
                    // detail screen.
                    if (showAdd) {
                        RequestRegisterEditActivity.launch(getActivity(), uid);
                    } else {
                        RequestRegisterDetailActivity.launch(getActivity(), uid);
                    }
                }
            }
        });
        mRequestRegisterAdapter.setOnRequestRegisterLisener(new RequestRegisterAdapter.OnRequestRegisterLisener() {
            @Override
            public void onDeleteClickListener(int position) {
                RequestRegisterBean bean = mRequestRegisterBeanList.get(position);
                deleteRequestRegister(bean);
            }

            @Override
            public void onSubmitListener(int position) {
                String uid = mRequestRegisterBeanList.get(position).getUid();
                submitNewRequestRegister(uid);
            }
        });
    }

    private void submitNewRequestRegister(final String uid) {
        mDeleteDialog = new PromptDialog(getActivity(), getString(R.string.sure_submit), false, new PromptDialog.PromptDialogButtonListener() {
            @Override
            public void onResult(int whichButton) {
                // Button 1 confirms and starts the request; any other value just closes the
                // dialog.
                if (whichButton == 1) {
                    onShowing();
                    mTaskAPI.submitNewRequestRegister(uid, new OnHttpEmptyListener() {
                        @Override
                        public void onSuccess() {
                            onHideing();
                            // Reloads only when the add row is enabled; setAdapter(..., true) is
                            // called by RequestRegisterNewFragment, the type this cast expects.
                            if (isShowAdd)
                                ((RequestRegisterNewFragment) RequestRegisterBaseFragment.this).getData();
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            onHideing();
                            // The qualified super call reaches NetworkBaseFragment's onFailed; an
                            // unqualified call inside this listener would call the listener's own
                            // onFailed again.
                            RequestRegisterBaseFragment.super.onFailed(code, msg);
                        }
                    });
                } else {
                    mDeleteDialog.dismiss();
                }
            }
        });
        mDeleteDialog.show();
    }

    private void deleteRequestRegister(final RequestRegisterBean bean) {
        mDeleteDialog = new PromptDialog(getActivity(), getString(R.string.sure_delete), false, new PromptDialog.PromptDialogButtonListener() {
            @Override
            public void onResult(int whichButton) {
                if (whichButton == 1) {
                    onShowing();
                    mTaskAPI.deleteRequestRegister(bean.getUid(), new OnHttpEmptyListener() {
                        @Override
                        public void onSuccess() {
                            onHideing();
                            // Same reload rule as submit: the list refreshes only when the add row
                            // is shown.
                            if (isShowAdd)
                                ((RequestRegisterNewFragment) RequestRegisterBaseFragment.this).getData();
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            onHideing();
                            RequestRegisterBaseFragment.super.onFailed(code, msg);
                        }
                    });
                } else {
                    mDeleteDialog.dismiss();
                }
            }
        });
        mDeleteDialog.show();
    }

    public void getRequestRegisterList(final int requeststatus, final OnRefreshListener listener) {

        mTaskAPI.getRequestRegisterList(requeststatus, new OnHttpListListener<RequestRegisterBean>() {
            @Override
            public void onSuccess(List<RequestRegisterBean> rows) {
                // Clearing first makes a reload replace the old rows. If rows is null the list
                // ends at size 0, so the subclass then shows its no-data text.
                mRequestRegisterBeanList.clear();
                if (rows != null)
                    mRequestRegisterBeanList.addAll(rows);
                mRequestRegisterAdapter.notifyDataSetChanged();
                listener.onListener();
            }

            @Override
            public void onFailed(int code, String msg) {
                // On failure the list, adapter and listener are left alone, so the previous rows
                // stay on screen.
                RequestRegisterBaseFragment.super.onFailed(code, msg);
            }
        });
    }

    /**
     * Called after a successful load has refilled the list and notified the adapter.
     */
    interface OnRefreshListener {
        void onListener();
    }

}
