/*
 * Binds a pull-to-refresh RecyclerView to an adapter, a layout manager and a view model that
 * supplies a header layout, a footer layout and a refresh listener. Each setter records its value,
 * sets a per-variable dirty bit and requests a rebind. executeBindings snapshots and clears the
 * bits and applies only what changed, with bit 3 forcing every value. Nothing is observed, so a
 * view model that later returns a different header, footer or listener has no effect until
 * setViewmodel or invalidateAll runs again.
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
import com.jalrozo.dispatcher.view.custom.FooterLayout;
import com.jalrozo.dispatcher.view.custom.HeaderLayout;
import com.jalrozo.dispatcher.viewmodel.ChargingViewModel;

public class FragmentChargingBinding extends ViewDataBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 is the view model, bit 1 the layout manager, bit 2 the adapter and bit 3
     * invalidate-all. The constructor starts it at -1, and it becomes 8 when invalidateAll runs
     * there.
     */
    private long mDirtyFlags;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    @Nullable
    private RecyclerView.LayoutManager mLayoutmanager;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final PullToRefreshRecyclerView pullrecyclerview;
    @Nullable
    private ChargingViewModel mViewmodel;

    static 
    {
        sViewsWithIds = null;
    }

    public FragmentChargingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        // No observable slots, so onFieldChange never has a field to react to.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slot 0 is the FrameLayout root and slot 1 is the list. sViewsWithIds is null because
        // neither view is found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = ((FrameLayout)bindings[0]);
        this.mboundView0.setTag(null);
        this.pullrecyclerview = ((PullToRefreshRecyclerView)bindings[1]);
        this.pullrecyclerview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentChargingBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChargingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
    {
        // Only the root of fragment_charging carries this tag; any other view throws.
        if (!"layout/fragment_charging_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new FragmentChargingBinding(bindingComponent, view);
    }

    @NonNull
    public static FragmentChargingBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChargingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent)
    {
        // Inflates with no parent, so the root comes back detached.
        return bind(inflater.inflate(R.layout.fragment_charging, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentChargingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChargingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent)
    {
        return (FragmentChargingBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_charging, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and cleared in one locked step, so a setter running during
            // binding leaves its bit for the next pass.
            this.mDirtyFlags = 0L;
        }
        HeaderLayout headerLayout = null;
        FooterLayout footerLayout = null;
        PullToRefreshBase.OnRefreshListener2 refreshListener = null;
        ChargingViewModel viewmodel = this.mViewmodel;
        RecyclerView.LayoutManager layoutManager = this.mLayoutmanager;
        RecyclerView.Adapter adapter = this.mAdapter;
        // 0x9 means the view model or invalidate-all bit is set. All three view-model values are
        // read together; with a null view model they stay null and are still passed to the list
        // below.
        if ((dirtyFlags & 0x9) != 0L && viewmodel != null)
        {
            headerLayout = viewmodel.getHeaderlayout();
            footerLayout = viewmodel.getFooterLayout();
            refreshListener = viewmodel.getRefreshListener();
        }
        // 0xC means the adapter or invalidate-all bit is set. For example, setAdapter alone leaves
        // 4, which passes only this mask.
        if ((dirtyFlags & 0xC) != 0L)
            ViewBindingAdapter.setAdapter(this.pullrecyclerview, adapter);
        // 0xA means the layout manager or invalidate-all bit is set.
        if ((dirtyFlags & 0xA) != 0L)
            ViewBindingAdapter.setLayoutManager(this.pullrecyclerview, layoutManager);
        // Header, footer and listener share the 0x9 test, so they are always set together, after
        // the adapter and layout manager in the same pass.
        if ((dirtyFlags & 0x9) != 0L)
            this.pullrecyclerview.setHeaderLayout(headerLayout);
        if ((dirtyFlags & 0x9) != 0L)
            this.pullrecyclerview.setFooterLayout(footerLayout);
        if ((dirtyFlags & 0x9) != 0L)
            this.pullrecyclerview.setOnRefreshListener(refreshListener);
    }

    @Nullable
    public RecyclerView.Adapter getAdapter()
    {
        return this.mAdapter;
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutmanager()
    {
        return this.mLayoutmanager;
    }

    @Nullable
    public ChargingViewModel getViewmodel()
    {
        return this.mViewmodel;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 8 alone passes every mask in executeBindings.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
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
        // Each id matches the one its setter passes to notifyPropertyChanged: 53 for the view
        // model, 20 for the layout manager and 2 for the adapter. An unknown id returns false.
        if (53 == variableId)
        {
            setViewmodel((ChargingViewModel)variable);
        }
        else if (20 == variableId)
        {
            setLayoutmanager((RecyclerView.LayoutManager)variable);
        }
        else if (2 == variableId)
        {
            setAdapter((RecyclerView.Adapter)variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter adapter)
    {
        // The value is assigned before the locked flag update, and requestRebind only schedules
        // executeBindings, so several setter calls in a row can be applied in one pass.
        this.mAdapter = adapter;
        synchronized (this)
        {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setLayoutmanager(@Nullable RecyclerView.LayoutManager layoutManager)
    {
        this.mLayoutmanager = layoutManager;
        synchronized (this)
        {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public void setViewmodel(@Nullable ChargingViewModel viewmodel)
    {
        // Calling this setter, or invalidateAll, is the only way the header, footer and listener
        // are read again.
        this.mViewmodel = viewmodel;
        synchronized (this)
        {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
}
