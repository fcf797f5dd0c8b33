/*
 * Shows fingerprint images in a grid or list. For each position, the item's image_url is passed
 * through AppUtil.loadPictureUrlOrSize with an empty size argument, and Glide loads the result
 * into the row's ImageView. The list, context and inflater come from BaseRvAdapter, and the
 * holder's view field is filled by ButterKnife when the holder is built.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.FingerprintBean;
import com.selvovik.co.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class FingerprintAdapter extends BaseRvAdapter<FingerprintBean.ImageListBean> {

    List<String> imageUrls = new ArrayList<>();
    List<String> imageTitles = new ArrayList<>();

    public FingerprintAdapter(@NonNull Context context, List<FingerprintBean.ImageListBean> listData, List<String> imageUrls, List<String> imageTitles) {
        super(context, listData);
        this.imageTitles = imageTitles;
        this.imageUrls = imageUrls;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.layout_fingerprint_item, parent, false);
        return new FingerprintViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder here only ever creates FingerprintViewHolder.
        FingerprintViewHolder vh = (FingerprintViewHolder) holder;
        // The position indexes the base adapter's list directly, so it must lie within that list's
        // bounds.
        String url = getListData().get(position).getImage_url();
        //加载指纹图片
        Glide.with(getContext()).load(AppUtil.loadPictureUrlOrSize(url, "")).into(vh.mIvFingerprint);


    }

    class FingerprintViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_fingerprint_item)
        ImageView mIvFingerprint;

        /**
         * mIvFingerprint stays null until ButterKnife.bind below assigns it from the row view.
         */
        public FingerprintViewHolder(View view) {
            super(view);
            // 绑定控件
            ButterKnife.bind(this, view);

        }
    }
}
