package com.jalrozo.dispatcher.view.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.jalrozo.dispatcher.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-bound RecyclerView adapter. Each row gets its item, the presenter and the decorator as the
 * binding variables item, presenter and decorator; then the decorator may adjust the row in code.
 */
public abstract class BaseViewAdapter<T> extends RecyclerView.Adapter<BindingViewHolder> {

    protected final LayoutInflater mLayoutInflater;
    protected final List<T> mCollection = new ArrayList<>();
    protected Presenter mPresenter;
    protected Decorator mDecorator;

    public BaseViewAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        // A layout without one of these variables ignores it.
        binding.setVariable(BR.item, mCollection.get(position));
        binding.setVariable(BR.presenter, mPresenter);
        binding.setVariable(BR.decorator, mDecorator);
        binding.executePendingBindings();
        if (mDecorator != null) {
            mDecorator.decorator(holder, position, getItemViewType(position));
        }
    }

    public void setPresenter(Presenter presenter) {
        mPresenter = presenter;
    }

    public void setDecorator(Decorator decorator) {
        mDecorator = decorator;
    }

    /**
     * Marker for the object that row layouts call on clicks (its methods are named in the layout).
     */
    public interface Presenter<T> {
    }

    /**
     * Called after each row is bound, with the row's position and view type.
     */
    public interface Decorator {
        void decorator(BindingViewHolder holder, int position, int viewType);
    }
}
