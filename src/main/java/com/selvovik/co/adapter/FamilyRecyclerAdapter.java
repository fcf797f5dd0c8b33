/*
 * Shows a list of Family entries as swipeable rows, each with relation, name and phone text and
 * edit and delete controls. The constructor keeps the caller's list itself, so row count and
 * contents follow that list. RecyclerView asks onCreateViewHolder for a row view, then calls
 * onBindViewHolder to fill it for a position.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.selvovik.co.R;
import com.selvovik.co.bean.Family;

import java.util.ArrayList;
import java.util.List;

public class FamilyRecyclerAdapter extends RecyclerView.Adapter<FamilyRecyclerAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * The empty list set here is replaced by the constructor's argument, so a null argument would
     * make getItemCount throw.
     */
    private List<Family> mFamilyList = new ArrayList<>();

    public FamilyRecyclerAdapter(Context context, List<Family> familyList) {
        mContext = context;
        mFamilyList = familyList;
    }

    @Override
    public int getItemCount() {
        // The size is read at call time, so a caller that changes the shared list must notify the
        // adapter for RecyclerView to pick up the change.
        return mFamilyList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Family family = mFamilyList.get(position);
        holder.tvRelation.setText(family.getRelation());
        holder.tvName.setText(family.getName());
        holder.tvPhone.setText(family.getPhone());
        // Tapping a row whose swipe is open closes it again.
        holder.swipeLayout.setClickToClose(true);

        holder.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false, so the row gets layout params from the
        // RecyclerView but is attached by RecyclerView itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_family_relation_item, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Looks up each child view once per holder, so binding does not search the view tree for every
     * position.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvRelation;
        public TextView tvName;
        public TextView tvPhone;
        public TextView btnEdit;
        public TextView btnDelete;
        public SwipeLayout swipeLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvRelation = itemView.findViewById(R.id.tv_family_relations);
            tvName = itemView.findViewById(R.id.tv_family_name);
            tvPhone = itemView.findViewById(R.id.tv_family_phone);
            btnEdit = itemView.findViewById(R.id.btn_family_edit);
            btnDelete = itemView.findViewById(R.id.btn_family_delete);
            swipeLayout = itemView.findViewById(R.id.swipe);
        }
    }

}
