/*
 * Lists branches by branch code and passes the tapped one to a listener. setData swaps in a new
 * list and rebinds all rows. Each bind sets a click handler that hands that row's Branch to the
 * BranchListener, which must be set before any row is tapped.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.bean.Branch;

import java.util.ArrayList;
import java.util.List;

public class DialogBranchCodeAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Starts empty, so getItemCount is 0 until setData is called.
     */
    List<Branch> branches = new ArrayList<>();
    BranchListener listener;

    public DialogBranchCodeAdapter(Context context) {
        this.context = context;
    }

    /**
     * The given list itself is kept, not a copy. Changes made to it later show up only after
     * another notify call.
     */
    public void setData(List<Branch> branches) {
        this.branches = branches;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_branch_code, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.branchCodeText.setText(branches.get(position).getBranch_code());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Uses the position captured at bind time. If no listener has been set, this throws a
            // NullPointerException.
            listener.BranchCode(branches.get(position));
          }
        });


    }

    @Override
    public int getItemCount() {
        return branches.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        TextView branchCodeText;

        public ViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll_item_selecter_branch_thailand);
            branchCodeText = itemView.findViewById(R.id.tv_item_selecter_branch_code);
        }
    }

    public void setOnBranchListener(BranchListener branchListener) {
        this.listener = branchListener;
    }

    /**
     * Called with the Branch object from the current list for the tapped row.
     */
    public interface BranchListener {
        void BranchCode(Branch branch);
    }
}
