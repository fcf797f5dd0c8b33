/*
 * Lists relatives with a checkbox each; checking one marks that Relative as a business owner (1)
 * and unchecking sets 0. After every change the adapter rebuilds a comma-separated string of the
 * marked uids with getRelativeIds and hands it to the onResultListener given at construction.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.Relative;
import com.selvovik.co.utils.Logger;

import java.util.List;

public class RelativeRvAdapter extends BaseRvAdapter<Relative> {

    private String TAG = "RelativeRvAdapter";
    /**
     * Shared scratch buffer for getRelativeIds; it keeps earlier content until someone empties it.
     */
    private StringBuffer relativeStrBuf = new StringBuffer();
    private onResultListener listener;

    public RelativeRvAdapter(Context context, List<Relative> data, onResultListener listener) {
        super(context, data);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.layout_relative_rv_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final Relative relative = getListData2().get(position);
        viewHolder.tvName.setText(relative.getName());
        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    relative.setIs_business_owner(1);
                } else {
                    relative.setIs_business_owner(0);
                }
                Logger.d(TAG, "----" + getListData2().toString());
                // Emptying the buffer before getRelativeIds is required; without it each change
                // would append the marked uids again after the old ones.
                relativeStrBuf.delete(0, relativeStrBuf.length());
                listener.onResult(getRelativeIds());
            }
        });
        // The new listener is set before setChecked. If a recycled checkbox's state differs, the
        // change fires this row's listener rather than the previous row's, and onResult runs
        // during binding.
        viewHolder.checkBox.setChecked(relative.getIs_business_owner() == 1 ? true : false);
    }

    // Comma-separated uids of the relatives marked as business owners.
    public String getRelativeIds() {
        String relativeId = "";
        for (int i = 0; i < getListData2().size(); i ++) {
            Relative relative = getListData2().get(i);
            if (relative.getIs_business_owner() == 1) {
                relativeStrBuf.append("," + relative.getUid());
                // Stripping the first comma turns the buffer ",3,7" for uids 3 and 7 into "3,7";
                // with no marked relative the method returns an empty string.
                relativeId = relativeStrBuf.toString().replaceFirst(",", "");
            }
        }
        return relativeId;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_relative_name)
        TextView tvName;

        @BindView(R.id.cb_relative)
        CheckBox checkBox;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface onResultListener {
        void onResult(String str);
    }
}
