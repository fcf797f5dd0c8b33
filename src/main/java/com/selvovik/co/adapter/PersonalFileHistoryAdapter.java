/*
 * Shows a list of history records, each with its creation time, a verify-state label and a
 * three-column grid of its images. onCreateViewHolder inflates a row and the holder binds its
 * views. onBindViewHolder fills the texts, gives the row's inner RecyclerView a fresh image
 * adapter and grid layout, and hooks image clicks to open a full image view. authenticationHint
 * maps the numeric state to a string resource.
 */
package com.selvovik.co.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.PersonalFileHistory;
import com.selvovik.co.module.ac.ImageShowActivity;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.Logger;
import com.selvovik.co.widget.GridSpacingItemDecoration;

import java.util.List;

public class PersonalFileHistoryAdapter extends BaseRvAdapter<PersonalFileHistory> {
    private String TAG = "PersonalFileHistoryAdapter";
    /**
     * Both fields are overwritten on every bind, so they only point at the objects made for the
     * most recently bound row.
     */
    private GridLayoutManager mGridViewLayoutManger;
    private PersonalFileHistoryImageAdapter mPersonalFileHistoryImageAdapter;

    public PersonalFileHistoryAdapter(Context context, List<PersonalFileHistory> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.layout_personal_file_history_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final PersonalFileHistory history = getListData().get(position);

        viewHolder.mTvCreditTime.setText(history.getCreate_time());
        String hint = authenticationHint(history.getVerify_state());
        // State 10, for example, gives the state label, a colon, a space and the pass string.
        viewHolder.mTvState.setText(getContext().getString(R.string.state) + ": " + hint);

        // A new image adapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous record's images.
        mPersonalFileHistoryImageAdapter = new PersonalFileHistoryImageAdapter(getContext(), history.getImage_list());
        mGridViewLayoutManger = new GridLayoutManager(getContext(), 3);
        //设置布局管理器
        viewHolder.mRvImage.setLayoutManager(mGridViewLayoutManger);
        // Item decorations stack on a RecyclerView, so the flag keeps a recycled row from adding
        // another spacing decoration each time it is rebound.
        if (!viewHolder.mSpacingAdded) {
            viewHolder.mRvImage.addItemDecoration(new GridSpacingItemDecoration(4, 2, false));
            viewHolder.mSpacingAdded = true;
        }
        //设置Adapter
        viewHolder.mRvImage.setAdapter(mPersonalFileHistoryImageAdapter);
        mPersonalFileHistoryImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // history is the final local captured for this row, so the click reads the image
                // list of the record bound here, indexed by the inner adapter's position.
                String image_url = history.getImage_list().get(position).getImage_url();
                Logger.d(TAG, "------image-----" + image_url);
                Logger.d(TAG, "------position-----" + position);
                // Empty URLs are ignored. The launch casts the context to Activity, so this
                // adapter has to be built with an Activity context.
                if (!TextUtils.isEmpty(image_url)) {
                    ImageShowActivity.launch((Activity) getContext(), 0, false, AppUtil.loadPictureUrlOrSize(image_url,""),
                            0, false);
                }
            }
        });


    }

    /**
     * Unknown states fall through to the same waiting-for-upload text as 0, so 5 and 0 both show
     * the wait string.
     */
    private String authenticationHint(int verify_state) {
        String hint;
        switch (verify_state) {
            case -1://审核中
                hint = getContext().getString(R.string.photos_upload_success_chenking);
                break;
            case 0://待上传
                hint = getContext().getString(R.string.photos_upload_success_wait);
                break;
            case 10://审核通过
                hint = getContext().getString(R.string.photos_upload_success_pass);
                break;
            case 11://审核中(自动审核超时)
                hint = getContext().getString(R.string.photos_upload_success_time);
                break;
            case 100://审核未通过
                hint = getContext().getString(R.string.photos_upload_success_unchenk);
                break;
            default://待上传
                hint = getContext().getString(R.string.photos_upload_success_wait);
                break;
        }
        return hint;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_personal_file_history_item_credit_time)
        TextView mTvCreditTime;
        @BindView(R.id.tv_personal_file_history_item_state)
        TextView mTvState;
        @BindView(R.id.rv_personal_file_history_item_image)
        RecyclerView mRvImage;
        /**
         * Set once the spacing decoration is on mRvImage; it lives with the holder, so it survives
         * recycling.
         */
        boolean mSpacingAdded;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
