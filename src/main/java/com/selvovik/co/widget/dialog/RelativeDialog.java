/*
 * Lists a user's relatives in a ListView and, on submit, reports the ids and names of the selected
 * ones as comma-separated strings. The dialog keeps one list instance that it shares with
 * DialogRelativeAdapter; setRelativeListBean replaces its contents in place and refreshes the
 * adapter. Selection is read from each bean's is_owner_sub value, which submit copies into
 * is_owner for every row before reporting.
 */
package com.selvovik.co.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.DialogRelativeAdapter;
import com.selvovik.co.bean.VerAllAssetsFile;
import com.selvovik.co.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示用户的亲属列表
 */
public class RelativeDialog extends Dialog{

    private String TAG = "RelativeDialog";
    private Context mContext;
    /**
     * Must stay the same instance handed to the adapter; reassigning it would leave the adapter
     * showing the old list.
     */
    private List<VerAllAssetsFile.AllRelativeListBean> mRelativeListBean = new ArrayList<>();
    private DialogRelativeAdapter mAdapter;

    @BindView(R.id.tv_relative_title)
    TextView mTvTitle;
    @BindView(R.id.lv_relative_listView)
    ListView relativeListView;

    /**
     * The adapter is built here rather than in onCreate, so setRelativeListBean can be called
     * before the dialog is shown.
     */
    public RelativeDialog(Context context, boolean isCancel) {
        super(context, R.style.dialog);
        this.mContext=context;
        mAdapter = new DialogRelativeAdapter(mContext,mRelativeListBean);
        setCancelable(isCancel);
        setCanceledOnTouchOutside(isCancel);
    }

    /**
     * Must be set before a submit that has a selection, since onResult is called on it directly.
     */
    private RelativeListener mListener;

    public void setRelativeListener(RelativeListener listener){
        this.mListener = listener;
    }

    public interface RelativeListener{
        /**
         * Both strings list entries in list order, separated by commas with no trailing comma.
         */
        void onResult(String relative_id,String set_relative_name);
    }


    /**
     * Copies the passed elements into the shared list, so later changes to the caller's list are
     * not shown; the argument must be non-null.
     */
    public void setRelativeListBean(List<VerAllAssetsFile.AllRelativeListBean>  list){

        mRelativeListBean.clear();
        mRelativeListBean.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_relative_assets_layout);
        ButterKnife.bind(this);

        mTvTitle.setText(mContext.getString(R.string.relative));
        relativeListView.setAdapter(mAdapter);
    }

    private boolean once = true;
    private StringBuffer idsStrBuf = new StringBuffer();
    private StringBuffer nameStrBuf = new StringBuffer();
    @OnClick({R.id.btn_relative_submit, R.id.iv_relative_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_relative_submit:
                // The buffers are emptied on each submit so repeated presses do not carry over
                // earlier selections.
                idsStrBuf.delete(0,idsStrBuf.length());
                nameStrBuf.delete(0,nameStrBuf.length());
                for (int i = 0; i <  mRelativeListBean.size(); i++) {
                    VerAllAssetsFile.AllRelativeListBean relativeBean =  mRelativeListBean.get(i);
                    // Only is_owner_sub equal to 1 counts as selected; every other value sets
                    // is_owner to 0. Each selected row appends "id," and "name,".
                    if(relativeBean.getIs_owner_sub() == 1){
                        relativeBean.setIs_owner(1);
                        idsStrBuf.append(relativeBean.getRelative_id() + ",");
                        nameStrBuf.append(relativeBean.getRelative_name() + ",");
                    }else{
                        relativeBean.setIs_owner(0);
                    }
                }
                String relativeIds = idsStrBuf.toString();
                String relativeNames = nameStrBuf.toString();
                // An empty id string means nothing was selected, so a toast is shown and the
                // dialog stays open. Otherwise the trailing comma is cut from both strings, e.g.
                // ids 3 and 7 build "3,7," and are reported as "3,7". The names buffer gets one
                // entry per id, so it is non-empty whenever the ids are.
                if(!TextUtils.isEmpty(relativeIds)){
                    mListener.onResult(relativeIds.substring(0,relativeIds.length()-1),relativeNames.substring(0,relativeNames.length()-1));
                    dismiss();
                }else{
                    ToastUtil.messageToast(mContext,mContext.getString(R.string.please_select_relative));
                }
                break;
            case R.id.iv_relative_back:
                dismiss();
                break;
            default:
                break;
        }
    }

}
