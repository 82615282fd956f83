/*
 * RecyclerView adapter that inflates its one layout through data binding for every view holder,
 * whatever the viewType. Each mutator edits the inherited mCollection and then calls
 * notifyDataSetChanged. Every change therefore rebinds all rows and plays no item animations.
 */
package com.jalrozo.dispatcher.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.LayoutRes;
import android.view.ViewGroup;

import java.util.List;

/**
 * BaseViewAdapter whose rows all use one layout.
 */
public class SingleTypeAdapter<T> extends BaseViewAdapter<T> {

    protected final int mLayoutRes;

    public SingleTypeAdapter(Context context, @LayoutRes int layoutRes) {
        super(context);
        mLayoutRes = layoutRes;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(DataBindingUtil.inflate(mLayoutInflater, mLayoutRes, parent, false));
    }

    @Override
    public int getItemCount() {
        return mCollection.size();
    }

    public void set(List<T> list) {
        mCollection.clear();
        // Clears the list and then reuses addAll, which sends the single refresh.
        addAll(list);
    }

    public void addAll(List<T> list) {
        mCollection.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The position must lie in 0..size here and in 0..size-1 for remove and upDate, or the list
     * throws IndexOutOfBoundsException.
     */
    public void add(int position, T item) {
        mCollection.add(position, item);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mCollection.remove(position);
        notifyDataSetChanged();
    }

    public void upDate(int position, T item) {
        mCollection.set(position, item);
        notifyDataSetChanged();
    }

    public void clearData() {
        mCollection.clear();
        notifyDataSetChanged();
    }
}
