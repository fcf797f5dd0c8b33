/*
 * Shows local images in a list, each with a checkbox; every item pairs an image record with its
 * checked flag. A bind sets the checkbox from the flag, and Glide loads the image from its local
 * path. Tapping the image flips the checkbox and reports the new state and the row position to
 * OnCheckChangedListener. The adapter does not write the new state back into the pair, so the flag
 * changes only if the listener updates it.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.MyPair;

import java.util.List;

public class ImageMultiSelectRvAdapter extends BaseRvAdapter<MyPair<ImageListBean, Boolean>> {

    private OnCheckChangedListener listener;

    public void setListener(OnCheckChangedListener listener) {
        this.listener = listener;
    }

    public ImageMultiSelectRvAdapter(Context context, List<MyPair<ImageListBean, Boolean>> list) {
        super(context, list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.image_multi_select_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);


        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder vh = (ViewHolder) holder;
        // The checkbox is reset from the pair's flag on every bind, so a toggle that is not stored
        // back into the pair is undone when the row is bound again.
        vh.checkBox.setChecked(getListData2().get(position).second);

        Glide.with(getContext()).load(getListData2().get(position).first.getImageLocalPath()).into(vh.imageView);


        // Each bind installs a new listener, replacing the previous one, and the lambda captures
        // this bind's position.
        vh.imageView.setOnClickListener(v -> {
            // The state is read after flipping, so the listener receives the new value; tapping an
            // unchecked box reports true.
            vh.checkBox.setChecked(!vh.checkBox.isChecked());
            if (listener != null) {
                listener.onCheckChanged(vh.checkBox.isChecked(), position);
            }

        });
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            checkBox = itemView.findViewById(R.id.check_box);
            // The checkbox ignores taps of its own, so it changes only through the image listener
            // and through binds.
            checkBox.setClickable(false);
        }
    }

    public interface OnCheckChangedListener {
        void onCheckChanged(boolean isCheck, int position);
    }

}
