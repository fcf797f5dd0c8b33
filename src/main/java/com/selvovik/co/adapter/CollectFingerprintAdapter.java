/*
 * Shows one row per fingerprint slot, each with a sequence label, a fingerprint image and a
 * collected or not-collected mark. The bean's image path decides the row state. A non-empty path
 * is loaded with Glide and marked complete. An empty or null path shows a placeholder and the
 * incomplete mark.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.CollectFingerprintBean;
import com.selvovik.co.utils.AppUtil;

import java.util.List;

public class CollectFingerprintAdapter extends BaseRvAdapter<CollectFingerprintBean> {


    public CollectFingerprintAdapter(@NonNull Context context, List<CollectFingerprintBean> mListData) {
        super(context, mListData);

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.layout_collect_fingerprint_item, parent, false);
        return new CollectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CollectViewHolder viewHolder = (CollectViewHolder) holder;
        CollectFingerprintBean mListDatum = getListData().get(position);
        viewHolder.mIvSequence.setText(mListDatum.getFingerprintSequence());

        String loadPath = mListDatum.getImageUrlPathValue();

        // TextUtils.isEmpty treats null and empty alike, so both fall to the not-collected branch.
        if (!TextUtils.isEmpty(loadPath)) {
            // The path goes through AppUtil.loadPictureUrlOrSize before Glide loads the result
            // into the fingerprint view.
            Glide.with(getContext()).load(AppUtil.loadPictureUrlOrSize(loadPath, "")).into(viewHolder.mIvFingerprint);
            viewHolder.mIvCollectSuccess.setImageResource(R.drawable.information_complete);//采集指纹成功
        } else {
            // Holders are recycled, so any Glide load started for an earlier row is cancelled
            // first; otherwise it could finish later and replace the placeholder set below.
            Glide.clear(viewHolder.mIvFingerprint);
            viewHolder.mIvFingerprint.setImageResource(R.drawable.common_scanning0);
            viewHolder.mIvCollectSuccess.setImageResource(R.drawable.information_un_complete);//未采集指纹
        }
    }


    /**
     * Non-static holder whose three views are set by ButterKnife.bind in the constructor.
     */
    class CollectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_collect_fingerprint_item)
        ImageView mIvFingerprint;
        @BindView(R.id.tv_collect_fingerprint_Sequence_item)
        TextView mIvSequence;
        @BindView(R.id.iv_collect_fingerprint_success_item)
        ImageView mIvCollectSuccess;


        public CollectViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
