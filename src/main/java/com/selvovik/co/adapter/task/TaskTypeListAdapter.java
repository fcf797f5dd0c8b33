/*
 * Shows the task types of one supporting-task record as tappable cards and serves as the nested
 * grid inside SupportingTaskAdapter rows. setData swaps in a list and refreshes the grid.
 * onBindViewHolder writes each title and colours its card from the can_add_log flag. A tap passes
 * that item to the listener set through setOnClickListener.
 */
package com.selvovik.co.adapter.task;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.ItemOnClickListener;
import com.selvovik.co.bean.task.SupportingTaskListBean;

import java.util.ArrayList;
import java.util.List;

public class TaskTypeListAdapter extends RecyclerView.Adapter {
    List<SupportingTaskListBean.Data.TaskTypeList> taskTypeList = new ArrayList<>();
    Context context;
    ItemOnClickListener<SupportingTaskListBean.Data.TaskTypeList> itemClickListener;

    /**
     * The constructor is package-private, so only code in this package, such as
     * SupportingTaskAdapter, can create one.
     */
    TaskTypeListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<SupportingTaskListBean.Data.TaskTypeList> data) {
        // The list is stored as given rather than copied, so changes made to it later appear on
        // the next bind.
        this.taskTypeList = data;
        notifyDataSetChanged();
    }

    public void setOnClickListener(ItemOnClickListener<SupportingTaskListBean.Data.TaskTypeList> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_task_type_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tvTaskTypeName.setText(taskTypeList.get(position).getTitle());

        Log.i("onBindViewHolderrrr: ", "" + taskTypeList.get(position).getCan_add_log());
        // Only the exact value 1 gives black text on a yellow card; any other value, such as 0,
        // gives white text on a gray card.
        if (taskTypeList.get(position).getCan_add_log() == 1) {
            holder.tvTaskTypeName.setTextColor(context.getResources().getColor(R.color.black));
            holder.cvTaskTypeName.setCardBackgroundColor(context.getResources().getColor(R.color.colorYellow5));
        } else {
            holder.tvTaskTypeName.setTextColor(context.getResources().getColor(R.color.white));
            holder.cvTaskTypeName.setCardBackgroundColor(context.getResources().getColor(R.color.colorGray4));
        }

        holder.tvTaskTypeName.setOnClickListener(v -> {
            // The listener is read when the tap happens, so one set after binding still receives
            // taps, and a tap with no listener set does nothing.
            ItemOnClickListener<SupportingTaskListBean.Data.TaskTypeList> listener = itemClickListener;
            if (listener != null) {
                listener.callback(taskTypeList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The item count is the size of the list last given to setData.
        return taskTypeList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_task_type_name)
        TextView tvTaskTypeName;
        @BindView(R.id.cv_task_type_name)
        CardView cvTaskTypeName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
