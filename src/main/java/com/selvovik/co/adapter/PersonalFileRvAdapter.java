/*
 * Lists personal-file categories, each row showing a type icon loaded from a URL with Glide, the
 * type name and a status icon picked from the certification result. A tap anywhere on the row
 * layout reaches the adapter's item listener with the row position, if a listener has been set.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.PersonalFile;

import java.util.List;

public class PersonalFileRvAdapter extends BaseRvAdapter<PersonalFile> {
    public PersonalFileRvAdapter(Context context, List<PersonalFile> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.layout_personal_file_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        PersonalFile personalFile = getListData().get(position);

        String type_icon = personalFile.getType_icon();
        // Without an icon URL the icon view is cleared.
        if (!TextUtils.isEmpty(type_icon)) {
            Glide.with(getContext()).load(type_icon).into(viewHolder.mIvIocn);
        } else {
            Glide.with(getContext()).load((String) null).into(viewHolder.mIvIocn);
        }
        viewHolder.mTvTitle.setText(personalFile.getType_name());
        // The result is turned into text by appending an empty string, so showIocn compares its
        // string form; a numeric -1 becomes "-1".
        showIocn(viewHolder.mIvState, personalFile.getMember_cert_result()+"");
    }


    /**
     * Maps the five known results (0, 10, -1, 100 and 11) to their drawables and makes the icon
     * visible. Any other text hides the icon, so a recycled row shows no stale state.
     */
    private void showIocn(ImageView iocn, String member_cert_result) {
        switch (member_cert_result) {
            case "0"://待上传
                iocn.setVisibility(View.VISIBLE);
                iocn.setImageResource(R.drawable.credit_home_check_wait);
                break;
            case "10"://审核通过
                iocn.setVisibility(View.VISIBLE);
                iocn.setImageResource(R.drawable.credit_home_check_sure);
                break;
            case "-1"://审核中
                iocn.setVisibility(View.VISIBLE);
                iocn.setImageResource(R.drawable.credit_home_check_checking);
                break;
            case "100"://审核未通过
                iocn.setVisibility(View.VISIBLE);
                iocn.setImageResource(R.drawable.credit_home_check_unsure);
                break;
            case "11"://审核中(自动审核超时)
                iocn.setVisibility(View.VISIBLE);
                iocn.setImageResource(R.drawable.credit_home_check_time);
                break;
            default:
                iocn.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * The holder registers itself as the click listener on the row layout in its constructor, not
     * through ButterKnife.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_personal_file_item)
        ImageView mIvIocn;
        @BindView(R.id.iv_personal_file_state_item)
        ImageView mIvState;
        @BindView(R.id.tv_personal_file_title_item)
        TextView mTvTitle;
        @BindView(R.id.rl_personal_file_item)
        RelativeLayout mRlPersonalFile;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mRlPersonalFile.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rl_personal_file_item:
                    // The listener is optional; without one, taps are ignored.
                    if (mOnItemClickListener != null) {
                        // getAdapterPosition reflects the row's current place in the adapter, not
                        // where it was when bound.
                        mOnItemClickListener.OnItemClickListener(getAdapterPosition());
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
