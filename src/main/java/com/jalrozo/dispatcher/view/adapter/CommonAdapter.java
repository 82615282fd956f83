/*
 * Adapter for ListView and GridView that keeps its own list of items. set replaces the items and
 * clearData empties them, and both refresh the list. getView reuses the binding of a recycled row
 * when one is passed in, otherwise it inflates the layout. It then binds the item and runs the
 * decorator.
 */
package com.jalrozo.dispatcher.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-bound adapter for ListView and GridView. Each row's binding gets its item as the variable
 * brVariableId; then the decorator may adjust the row in code.
 */
public class CommonAdapter<T> extends BaseAdapter {

    private final LayoutInflater mInflater;
    private final int mLayoutRes;
    private final int mVariableId;
    /**
     * The adapter's own copy: set copies the caller's items, so later changes to the caller's list
     * are not seen until set runs again.
     */
    private final List<T> mData = new ArrayList<>();
    private Decorator mDecorator;

    public CommonAdapter(Context context, @LayoutRes int layoutRes, int brVariableId) {
        mInflater = LayoutInflater.from(context);
        mLayoutRes = layoutRes;
        mVariableId = brVariableId;
    }

    public void set(List<T> list) {
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void setDecorator(Decorator decorator) {
        mDecorator = decorator;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions and change when items are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewDataBinding binding = convertView == null
                ? DataBindingUtil.inflate(mInflater, mLayoutRes, parent, false)
                : DataBindingUtil.getBinding(convertView);
        binding.setVariable(mVariableId, mData.get(position));
        // Runs the bindings now rather than on the next frame, so the returned row already shows
        // this item and the decorator sees its values.
        binding.executePendingBindings();
        if (mDecorator != null) {
            mDecorator.decorator(binding, position);
        }
        return binding.getRoot();
    }

    public interface Decorator {
        void decorator(ViewDataBinding binding, int position);
    }
}
