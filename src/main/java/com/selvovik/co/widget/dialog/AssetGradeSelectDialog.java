/*
 * Shows a list of AssetsGradeBean items in a bottom-anchored sheet with an optional title and an
 * empty-state label. The constructor copies the given list into its own list and styles the window
 * to full width. onCreate then builds the RecyclerView with an AssetGradeRvAdapter over that same
 * list and passes it the item-click listener. setOnItemClickListener therefore takes effect only
 * if it is called before the dialog is first shown. setData refills the shared list and notifies
 * the adapter, so onCreate must have run first.
 */
package com.selvovik.co.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.AssetGradeRvAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.AssetsGradeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用Dialog 可传递标题，数据源，需要实现item的点击，以及展示的位置
 */
public class AssetGradeSelectDialog extends Dialog {
    private final Context mContext;
    private String mTitle;
    private int mItemShowLocation = Gravity.CENTER_VERTICAL;
    private AssetGradeRvAdapter adapter;
    private AssetGradeRvAdapter.OnItemClickListener onItemClickListener;
    /**
     * 传递过来的数据源
     */
    private List<AssetsGradeBean> mDataList = new ArrayList<>();

    /**
     * isCancel is applied to both back-key and outside-touch dismissal, so the two always match.
     */
    public AssetGradeSelectDialog(Context mContext, String title, List<AssetsGradeBean> mDataList, boolean isCancel) {
        super(mContext, R.style.style_down_dialog);
        this.mContext = mContext;
        mTitle = title;
        // The items are copied instead of keeping the caller's list, so later changes to that list
        // do not reach the dialog; setData is the way to replace them.
        this.mDataList.clear();
        this.mDataList.addAll(mDataList);
        Window window = this.getWindow();
        // Bottom gravity, a transparent background, zero decor padding and MATCH_PARENT width
        // together make the sheet span the bottom edge of the screen.
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        setCancelable(isCancel);
        setCanceledOnTouchOutside(isCancel);
    }

    public void setOnItemClickListener(AssetGradeRvAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public List<AssetsGradeBean> getDataList() {
        return mDataList;
    }

    /**
     * Refilling the same list instance keeps it in step with the adapter, which holds that
     * instance. A null argument leaves the list empty, and an empty list still notifies the
     * adapter.
     */
    public void setData(List<AssetsGradeBean> dataList) {
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_down_rv_layout);
        RecyclerView rv_down_recyclerView = findViewById(R.id.rv_down_recyclerView);
        LinearLayout ll_down_title = findViewById(R.id.ll_down_title);
        ImageView iv_down_back = findViewById(R.id.iv_down_back);
        TextView tv_down_title = findViewById(R.id.tv_down_title);
        TextView tv_down_no_data = findViewById(R.id.tv_down_no_data);

        tv_down_title.setText(mTitle);
        //判断是否有标题
        if (TextUtils.isEmpty(mTitle) || "null".equals(mTitle)) {
            // An empty title and the literal text "null" both count as no title, so a title built
            // from a null value hides the header row instead of showing "null".
            ll_down_title.setVisibility(View.GONE);
        } else {
            ll_down_title.setVisibility(View.VISIBLE);
        }
        //关闭按钮
        iv_down_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //判断是否有数据源
        if (mDataList.size() == 0) {
            // The empty-state label is chosen from the list size at creation time.
            tv_down_no_data.setVisibility(View.VISIBLE);
        } else {
            tv_down_no_data.setVisibility(View.GONE);
        }


        // The adapter receives mDataList itself rather than a copy, which is why setData's
        // in-place refill is what the list displays.
        adapter = new AssetGradeRvAdapter(mContext, mDataList);
        adapter.setOnItemClickListener(onItemClickListener);
        rv_down_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rv_down_recyclerView.addItemDecoration(new RvItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        rv_down_recyclerView.setAdapter(adapter);

    }

}
