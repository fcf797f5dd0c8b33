/*
 * Shows document details in a RecyclerView, one row per item, each row showing the document name.
 * Rows are inflated in onCreateViewHolder and filled in onBindViewHolder from the list held by
 * BaseRvAdapter. The holder's field and its click handler are wired through ButterKnife, and a tap
 * on the detail button opens ClientDocumentDetailActivity for that row's item.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.IDocumentDetail;
import com.selvovik.co.module.ClientDocumentDetailActivity;

import java.util.List;

public class DocumentDetailRvAdapter extends BaseRvAdapter<IDocumentDetail> {

    private static final String TAG = "DocumentDetailRvAdapter";

    public DocumentDetailRvAdapter(Context context, List<IDocumentDetail> listData) {
        super(context, listData);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the row take the RecyclerView's
        // layout params while the RecyclerView attaches it.
        View view = getLayoutInflater().inflate(R.layout.layout_document_list_item, parent, false);
        return new DocumentDetailRvAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).tvDocumentName.setText(getListData().get(position).getDocumentName());
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_document_name)
        TextView tvDocumentName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.btn_detail)
        public void onViewClicked() {
            // The item is looked up by the holder's position at click time, so it follows the list
            // as it stands then.
            ClientDocumentDetailActivity.launch(getContext(), getListData().get(getPosition()));
        }
    }
}
