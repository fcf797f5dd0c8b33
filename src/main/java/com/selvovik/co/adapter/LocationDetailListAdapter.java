/*
 * Lists the entries of one location group, showing each entry's title and coordinate code with a
 * copy action. Tapping the coordinate opens LocationMapActivity for the entry's member id and
 * coordinates. Tapping copy puts the code on the clipboard and shows a toast.
 * LocationDetailAdapter creates one per group row and passes its own context, which must be a
 * BaseActivity for the map launch cast to succeed.
 */
package com.selvovik.co.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.selvovik.co.bean.task.LocationDetailBean;
import com.selvovik.co.module.ac.LocationMapActivity;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class LocationDetailListAdapter extends RecyclerView.Adapter {

    /**
     * setData keeps the given list itself and needs it non-null, since getItemCount reads its
     * size.
     */
    List<LocationDetailBean.ListData> items = new ArrayList<>();

    Context context;

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_line_top)
        View viewLineTop;
        @BindView(R.id.tv_show_title)
        TextView tvShowTitle;
        @BindView(R.id.tv_show_coord_code)
        TextView tvShowCoordCode;
        @BindView(R.id.tv_copy)
        TextView tvCopy;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    LocationDetailListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<LocationDetailBean.ListData> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_location_detail_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The divider is hidden on the first entry only, so lines appear between entries, not
        // above them.
        viewHolder.viewLineTop.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        viewHolder.tvShowTitle.setVisibility(TextUtils.isEmpty(items.get(position).getShow_title()) ? View.GONE : View.VISIBLE);
        // The coordinate text and copy button share one condition: both hide when the entry has no
        // coordinate code.
        viewHolder.tvShowCoordCode.setVisibility(TextUtils.isEmpty(items.get(position).getCoord_code()) ? View.GONE : View.VISIBLE);
        viewHolder.tvCopy.setVisibility(TextUtils.isEmpty(items.get(position).getCoord_code()) ? View.GONE : View.VISIBLE);
        viewHolder.tvShowTitle.setText(TextUtils.isEmpty(items.get(position).getShow_title()) ? "" : items.get(position).getShow_title());
        // The label always starts with (Y,X); with no code it holds just that prefix, though the
        // view is hidden then.
        viewHolder.tvShowCoordCode.setText(
                "(Y,X)" +
                        (!TextUtils.isEmpty(items.get(position).getCoord_code()) ? items.get(position).getCoord_code() : ""));
        viewHolder.tvShowCoordCode.setOnClickListener(v -> {
            // Taps on entries without a member id do nothing; otherwise the context is cast to
            // BaseActivity for the launch.
            if (!TextUtils.isEmpty(items.get(position).getMember_id())) {
                LocationMapActivity.launch((BaseActivity) context,
                        items.get(position).getMember_id(),
                        Double.valueOf(items.get(position).getCoord_x()),
                        Double.valueOf(items.get(position).getCoord_y()),
                        "",
                        0,
                        false);
            }
        });
        viewHolder.tvCopy.setOnClickListener(v -> {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip holds only the raw code, without the (Y,X) prefix shown on screen.
            ClipData clip = ClipData.newPlainText("location", items.get(position).getCoord_code());
            clipboardManager.setPrimaryClip(clip);
            ToastUtil.messageToast(context, context.getString(R.string.copy_success));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
