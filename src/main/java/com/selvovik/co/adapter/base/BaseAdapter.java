/*
 * Holds a context, a backing list and a layout inflater for ListView adapters, and subclasses read
 * them through the protected getters. Each constructor sets the context first, then the data, then
 * the inflater, because the inflater is built from the stored context. getCount and getItem read
 * the list directly, and each item's id is its position.
 */
package com.selvovik.co.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;

import com.selvovik.co.adapter.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * ListView adapter base of BaseAdapter
 */
public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {

    private Context mContext;
    private List<T> mListData;
    private LayoutInflater mLayoutInflater;
    protected OnItemClickListener itemClickListener;

    public BaseAdapter(Context context, List<T> listData) {
        setContext(context);
        setListData(listData);
        setLayoutInflater();
    }

    public BaseAdapter(Context context, Iterator<T> listData) {
        setContext(context);
        setListData(listData);
        setLayoutInflater();
    }

    private void setContext(Context context) {
        // A null context is rejected before any field is set, so the inflater built later always
        // has a context to read.
        if (context == null) throw new IllegalArgumentException("");
        this.mContext = context;
    }

    /**
     * Returns attribute: context
     *
     * @return Context context instance
     */
    protected final Context getContext() {
        return mContext;
    }

    private void setListData(List<T> listData) {
        // A null list becomes a new empty ArrayList, so getCount returns 0 instead of throwing; a
        // non-null list is kept as the same object, so the adapter sees changes made to it.
        this.mListData = listData == null ? new ArrayList<T>() : listData;
    }

    /**
     * The iterator is drained into a new ArrayList, because mListData is still null when a
     * constructor calls this; a null iterator throws NullPointerException at hasNext.
     */
    private void setListData(Iterator<T> listData) {
        if (mListData == null) {
            mListData = new ArrayList<>();
        }
        while (listData.hasNext()) {
            mListData.add(listData.next());
        }
    }

    protected final List<T> getListData() {
        return mListData;
    }

    private void setLayoutInflater() {
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    protected final LayoutInflater getLayoutInflater() {
        return mLayoutInflater;
    }

    @Override
    public int getCount() {
        return getListData().size();
    }


    @Override
    public Object getItem(int position) {
        return getListData().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes when items before it are inserted
        // or removed.
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
