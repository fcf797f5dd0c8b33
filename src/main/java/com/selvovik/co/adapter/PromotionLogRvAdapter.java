/*
 * Shows a promotion log as a RecyclerView list: each PromotionLogBean row gets its index, detail,
 * time, the user's name and role label, and, when it has images, a nested four-column grid of
 * thumbnails. Tapping a thumbnail collects every image of that row into the holder's imageUrls and
 * opens ImageShowActivity at the tapped index. The ViewHolder also offers isTouchNsv, so a caller
 * can test whether a screen point falls inside the row's image scroll view.
 */
package com.selvovik.co.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.PromotionLogBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.ac.ImageShowActivity;
import com.selvovik.co.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PromotionLogRvAdapter extends BaseRvAdapter<PromotionLogBean> {

    public PromotionLogRvAdapter(Context context, List<PromotionLogBean> data) {

        super(context, data);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = getLayoutInflater().inflate(R.layout.item_promotion_history, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvLogCount.setText(getListData2().get(position).getIdx());
        viewHolder.tvLogDetail.setText("  " + getListData2().get(position).getPromote_detail());
        viewHolder.tvLogTime.setText(getListData2().get(position).getCreate_time());
        // Name and role are cleared, then set only when both position and name are present. A
        // position that matches none of the Constants.userPosition names leaves the role label empty.
        viewHolder.tvLogName.setText("");
        viewHolder.tvLogType.setText("");
        if (getListData2().get(position).getUser_position() != null && getListData2().get(position).getUser_name() != null) {
            viewHolder.tvLogName.setText(getListData2().get(position).getUser_name());
            if (getListData2().get(position).getUser_position().equals(Constants.userPosition.credit_officer.toString()))
                viewHolder.tvLogType.setText("Credit Officer");
            else if (getListData2().get(position).getUser_position().equals(Constants.userPosition.chief_credit_officer.toString()))
                viewHolder.tvLogType.setText("Chief Credit Officer");
            else if (getListData2().get(position).getUser_position().equals(Constants.userPosition.branch_manager.toString()))
                viewHolder.tvLogType.setText("Branch Manager");
            else if (getListData2().get(position).getUser_position().equals(Constants.userPosition.credit_controller.toString()))
                viewHolder.tvLogType.setText("Credit Controller");
            else if (getListData2().get(position).getUser_position().equals(Constants.userPosition.risk_controller.toString()))
                viewHolder.tvLogType.setText("Risk Controller");
        }
        // Both null and an empty list hide the image block; only a non-empty list builds the grid.
        if (getListData2().get(position).getImage_list() != null && getListData2().get(position).getImage_list().size() > 0) {
            viewHolder.llShowImage.setVisibility(View.VISIBLE);
            // A new sub-adapter is created on every bind, replacing whatever the recycled
            // RecyclerView held from the previous row.
            PhotosRvSubShowMultipleAdapter adapter = new PhotosRvSubShowMultipleAdapter(
                getContext(),
                getListData2().get(position).getImage_list(),
                viewHolder.rvImageShowPhoto
            );
            adapter.setIsShowAdd(false);
            adapter.setOnRvItemListeners(new PhotosRvSubShowMultipleAdapter.OnRvItemListeners() {
                @Override
                public void OnItemClickListener(int index) {
                    // The list belongs to the holder and is reused, so it is emptied first;
                    // otherwise images from earlier taps would pile up ahead of this row's images.
                    viewHolder.imageUrls.clear();
                    // The row is looked up by getAdapterPosition at tap time rather than by the
                    // bind-time position, so it follows the item if the list shifts after binding.
                    for (int i = 0; i < getListData2().get(viewHolder.getAdapterPosition()).getImage_list().size(); i ++) {
                        ImageListBean imageListBean = getListData2().get(viewHolder.getAdapterPosition()).getImage_list().get(i);
                        String imageUrl = imageListBean.getImage_url();
                        // The remote URL wins. An empty URL, or the text null in any letter case,
                        // falls back to the local path; for example, an image whose URL is NULL
                        // uses its local path.
                        if (TextUtils.isEmpty(imageUrl) || "null".equalsIgnoreCase(imageUrl)) {
                            imageUrl = imageListBean.getImageLocalPath();
                        }
                        viewHolder.imageUrls.add(imageUrl);
                    }
                    // The context must be an Activity or this cast throws. index is the position
                    // tapped in the nested grid, and SHOW_BIG_IMAGE_REQUEST_CODE is the request code for the launched
                    // viewer.
                    ImageShowActivity.launch((Activity) getContext(), Constants.SHOW_BIG_IMAGE_REQUEST_CODE, false, 0,false, false, index, viewHolder.imageUrls);
                }

                // Cancel taps on thumbnails are ignored in this list.
                @Override
                public void OnItemClickCancelListener(int position) {

                }
            });
            // The span count of 4 must match the 4 given to GridSpacingItemDecoration in the
            // ViewHolder, or spacing will not line up with the columns.
            GridLayoutManager manager = new GridLayoutManager(getContext(),4);
            manager.setOrientation(GridLayoutManager.VERTICAL);
            viewHolder.rvImageShowPhoto.setLayoutManager(manager);
            viewHolder.rvImageShowPhoto.setAdapter(adapter);
        } else {
            // Hiding the block in the else branch matters for recycled holders, which may still
            // show a previous row's grid.
            viewHolder.llShowImage.setVisibility(View.GONE);
        }

    }

    /**
     * Public, so code outside the adapter can reach isTouchNsv on a holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_log_count)
        TextView tvLogCount;

        @BindView(R.id.tv_log_detail)
        TextView tvLogDetail;

        @BindView(R.id.rv_image_show_photo)
        RecyclerView rvImageShowPhoto;

        @BindView(R.id.image_sv)
        ScrollView svImage;

        @BindView(R.id.tv_log_time)
        TextView tvLogTime;

        @BindView(R.id.tv_log_name)
        TextView tvLogName;

        @BindView(R.id.tv_log_type)
        TextView tvLogType;

        @BindView(R.id.ll_show_image)
        LinearLayout llShowImage;


        /**
         * Filled only when a thumbnail is tapped and then passed to ImageShowActivity; it lives as
         * long as the holder and is rebuilt on each tap.
         */
        List<String> imageUrls = new ArrayList<>();

        ViewHolder(View convertView) {

            super(convertView);

            ButterKnife.bind(this, convertView);
            // Added once here instead of in onBindViewHolder, because item decorations accumulate:
            // adding one per bind would stack the spacing each time a holder is recycled.
            rvImageShowPhoto.addItemDecoration(new GridSpacingItemDecoration(4, 1, false));

        }

        // Whether the given screen point lies inside the image scroll view.
        public boolean isTouchNsv(float x, float y) {
            int[] svLocation = new int[2];
            // getLocationOnScreen writes the view's left and top screen coordinates into the
            // two-slot array.
            svImage.getLocationOnScreen(svLocation);
            int svWidth = svImage.getMeasuredWidth();
            int svHeight = svImage.getMeasuredHeight();
            // Bounds are inclusive and use the measured size. For a view at screen point (100,
            // 200) measuring 300 by 400, x 400 and y 600 count as inside, while x 401 does not.
            boolean withinX = x >= svLocation[0] && x <= (svLocation[0] + svWidth);
            boolean withinY = y >= svLocation[1] && y <= (svLocation[1] + svHeight);
            return withinX && withinY;
        }
    }
}
