/*
 * Binds a pull-to-refresh RecyclerView to three variables: an adapter, a layout manager and a view
 * model whose refresh listener is handed to the list. Each setter stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings then snapshots and clears the bits and pushes
 * only the values whose bit, or the invalidate-all bit, is set. No observable fields are tracked,
 * so a change inside the view model reaches the view only when a variable is set again or all
 * bindings are invalidated.
 */
package com.jalrozo.dispatcher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.view.ViewBindingAdapter;
import com.jalrozo.dispatcher.viewmodel.ChangedAndExportViewModel;

public class FragmentChargedAndexportBinding extends ViewDataBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both views in the layout carry bound values and are found by tag, not by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final PullToRefreshRecyclerView fragmentPullToRefresh;
    /**
     * Bit 0 is the layout manager, bit 1 the adapter, bit 2 the view model and bit 3
     * invalidate-all. The constructor starts it at -1, and invalidateAll then replaces that with
     * 8.
     */
    private long mDirtyFlags;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    @Nullable
    private RecyclerView.LayoutManager mLayoutManager;
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private ChangedAndExportViewModel mViewModel;

    static 
    {
        sViewsWithIds = null;
    }

    public FragmentChargedAndexportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        // No observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Two slots: 0 for the FrameLayout root and 1 for the list.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.fragmentPullToRefresh = ((PullToRefreshRecyclerView)bindings[1]);
        this.fragmentPullToRefresh.setTag(null);
        this.mboundView0 = ((FrameLayout)bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentChargedAndexportBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChargedAndexportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
    {
        // Throws for any view whose tag is not this layout's root tag, including untagged views.
        if (!"layout/fragment_charged_andexport_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new FragmentChargedAndexportBinding(bindingComponent, view);
    }

    @NonNull
    public static FragmentChargedAndexportBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChargedAndexportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent)
    {
        // Inflates with no parent, so the root comes back detached.
        return bind(inflater.inflate(R.layout.fragment_charged_andexport, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentChargedAndexportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChargedAndexportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent)
    {
        return (FragmentChargedAndexportBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_charged_andexport, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock lets a setter called during binding mark new bits for
            // another pass.
            this.mDirtyFlags = 0L;
        }
        RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        RecyclerView.Adapter adapter = this.mAdapter;
        ChangedAndExportViewModel viewModel = this.mViewModel;
        PullToRefreshBase.OnRefreshListener onRefreshListener = null;
        // 0xC means the view model or invalidate-all bit is set. With a null view model the
        // listener stays null and is still passed to setOnRefreshListener below.
        if ((dirtyFlags & 0xC) != 0L && viewModel != null)
            onRefreshListener = viewModel.getOnRefreshListener();
        // 0xA means the adapter or invalidate-all bit is set. For example, setAdapter alone leaves
        // the flags at 2, so only this branch runs and the layout manager and listener are not
        // pushed again.
        if ((dirtyFlags & 0xA) != 0L)
            ViewBindingAdapter.setAdapter(this.fragmentPullToRefresh, adapter);
        // 0x9 means the layout manager or invalidate-all bit is set.
        if ((dirtyFlags & 0x9) != 0L)
            ViewBindingAdapter.setLayoutManager(this.fragmentPullToRefresh, layoutManager);
        if ((dirtyFlags & 0xC) != 0L)
            this.fragmentPullToRefresh.setOnRefreshListener(onRefreshListener);
    }

    @Nullable
    public RecyclerView.Adapter getAdapter()
    {
        return this.mAdapter;
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager()
    {
        return this.mLayoutManager;
    }

    @Nullable
    public ChangedAndExportViewModel getViewModel()
    {
        return this.mViewModel;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 3 alone passes all three masks in executeBindings, so every value is pushed.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observable fields exist, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and sets nothing.
        if (19 == variableId)
            setLayoutManager((RecyclerView.LayoutManager)variable);
        else if (2 == variableId)
            setAdapter((RecyclerView.Adapter)variable);
        else if (52 == variableId)
            setViewModel((ChangedAndExportViewModel)variable);
        else
            variableSet = false;
        return variableSet;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter adapter)
    {
        // Only the dirty bit is set under the lock. requestRebind schedules executeBindings rather
        // than running it here.
        this.mAdapter = adapter;
        synchronized (this)
        {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager)
    {
        this.mLayoutManager = layoutManager;
        synchronized (this)
        {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setViewModel(@Nullable ChangedAndExportViewModel viewModel)
    {
        this.mViewModel = viewModel;
        synchronized (this)
        {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
}
