/*
 * Lists address choices in a RecyclerView, one text row per bean. The language code given at
 * construction decides which field of the bean is shown. A tap on a row's text reports that row's
 * adapter position through mOnItemClickListener, a field this class inherits from its base
 * adapter.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.AddressSelectBean;

import java.util.List;

public class AddressSelectAdapter extends BaseRvAdapter<AddressSelectBean> {

    /**
     * Set once in the constructor and never changed, so every row uses the same language choice.
     */
    private String languageValue;

    public AddressSelectAdapter(Context context, List<AddressSelectBean> listData, String languageValue) {
        super(context, listData);
        this.languageValue = languageValue;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; the RecyclerView adds the view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_select_address_item, parent, false);
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        AddressViewHolder holder = (AddressViewHolder) viewHolder;
        AddressSelectBean addressSelectBean = getListData2().get(position);
        String addressName = addressSelectBean.getNodeText();
        // A null or empty code keeps getNodeText. Both "zh_cn" and "en" show getEn, and "kh" shows
        // getKh. Any other code, such as "fr", also keeps the node text, because the switch has no
        // default case.
        if (!TextUtils.isEmpty(languageValue)) {
            switch (languageValue) {
                case "zh_cn":
                case "en":
                    addressName = addressSelectBean.getEn();
                    break;
                case "kh":
                    addressName = addressSelectBean.getKh();
                    break;
            }
        }
        holder.tvAddressName.setText(addressName);
    }

    /**
     * A non-static inner class, so it can reach the inherited mOnItemClickListener.
     */
    class AddressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_select_address_name)
        TextView tvAddressName;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the name TextView gets the listener, so only a tap on that view reports a
            // click.
            tvAddressName.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // While no item listener is set, taps are dropped.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
