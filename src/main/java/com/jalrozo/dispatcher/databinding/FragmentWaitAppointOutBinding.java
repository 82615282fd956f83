/*
 * Binds the wait-appoint-out fragment layout to a WaitAppointOutViewModel, a LinearLayoutManager
 * and a RecyclerView adapter. The setters record their values and set one bit each in mDirtyFlags
 * under the object lock, then request a rebind. executeBindings takes and clears that mask and
 * updates the pull-to-refresh RecyclerView only where bits are set: the adapter, the layout
 * manager, or the view model's header, footer and refresh listener. With no includes and no
 * observed fields, only the setters and invalidateAll can cause work.
 */
package com.jalrozo.dispatcher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrozo.dispatcher.R;

public class FragmentWaitAppointOutBinding extends ViewDataBinding {

    /**
     * The layout has no includes, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The search view is found by its id and stored in slot 2; it is never bound, so its tag
        // is left in place.
        sViewsWithIds.put(R.id.searchview, 2);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    /**
     * Slot 1; the target of every binding expression here.
     */
    @NonNull
    public final com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView pullrecyclerview;

    @NonNull
    public final com.jalrozo.dispatcher.view.custom.SearchView searchview;
    // variables

    @Nullable
    private android.support.v7.widget.LinearLayoutManager mLayoutManager;

    @Nullable
    private com.jalrozo.dispatcher.viewmodel.WaitAppointOutViewModel mViewmodel;

    @Nullable
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    // bits: 0x1 layoutManager, 0x2 viewmodel, 0x4 adapter, 0x8 everything
            private long mDirtyFlags = -1L;

    public FragmentWaitAppointOutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed local fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0);
        // Fills a three-element array: root in slot 0, tagged RecyclerView in slot 1, id-mapped
        // search view in slot 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pullrecyclerview = (com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView) bindings[1];
        this.pullrecyclerview.setTag(null);
        this.searchview = (com.jalrozo.dispatcher.view.custom.SearchView) bindings[2];
        setRootTag(root);
        // The first pass then applies all variables, including any still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 meets every mask used in executeBindings (0xa, 0xc, 0x9), so this single bit
            // forces a full rebind.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means some variable changed or invalidateAll ran since the last pass; there
            // is no child binding to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 19 = layoutManager, 53 = viewmodel, 2 = adapter
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an unrecognized id; a recognized id given the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (19 == variableId) {
            setLayoutManager((android.support.v7.widget.LinearLayoutManager) variable);
        } else if (53 == variableId) {
            setViewmodel((com.jalrozo.dispatcher.viewmodel.WaitAppointOutViewModel) variable);
        } else if (2 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLayoutManager(@Nullable android.support.v7.widget.LinearLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            // Bit 0x1 is caught only by mask 0x9, so just the layout manager is re-applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public android.support.v7.widget.LinearLayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public void setViewmodel(@Nullable com.jalrozo.dispatcher.viewmodel.WaitAppointOutViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Bit 0x2 is caught by mask 0xa, which re-reads the header, footer and refresh
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Nullable
    public com.jalrozo.dispatcher.viewmodel.WaitAppointOutViewModel getViewmodel() {
        return mViewmodel;
    }

    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Bit 0x4 is caught only by mask 0xc, the adapter branch.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist here, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the mask in one locked step keeps bits set by a concurrent setter
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrozo.dispatcher.view.custom.HeaderLayout viewmodelHeaderlayout = null;
        com.jalrozo.dispatcher.view.custom.FooterLayout viewmodelFooterLayout = null;
        android.support.v7.widget.LinearLayoutManager layoutManager = mLayoutManager;
        com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2 viewmodelRefreshListener = null;
        com.jalrozo.dispatcher.viewmodel.WaitAppointOutViewModel viewmodel = mViewmodel;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        // Mask 0xa combines the view model bit 0x2 and the full bit 0x8. A null view model leaves
        // all three locals null, and those nulls are then passed to the RecyclerView.
        if ((dirtyFlags & 0xaL) != 0) {

            if (viewmodel != null) {
                // read viewmodel.headerlayout
                viewmodelHeaderlayout = viewmodel.getHeaderlayout();
                // read viewmodel.footerLayout
                viewmodelFooterLayout = viewmodel.getFooterLayout();
                // read viewmodel.refreshListener
                viewmodelRefreshListener = viewmodel.getRefreshListener();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.jalrozo.dispatcher.view.ViewBindingAdapter.setAdapter(this.pullrecyclerview, adapter);
        }
        // Example: after only setLayoutManager, dirtyFlags is 0x1. 0x1 & 0x9 is nonzero, so the
        // layout manager is applied, while 0x1 & 0xc and 0x1 & 0xa are zero, so the adapter and
        // view model values are skipped.
        if ((dirtyFlags & 0x9L) != 0) {

            com.jalrozo.dispatcher.view.ViewBindingAdapter.setLayoutManager(this.pullrecyclerview, layoutManager);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Uses the values read above under the same mask, so the footer, header and listener
            // always come from a single read of the view model.
            this.pullrecyclerview.setFooterLayout(viewmodelFooterLayout);
            this.pullrecyclerview.setHeaderLayout(viewmodelHeaderlayout);
            this.pullrecyclerview.setOnRefreshListener(viewmodelRefreshListener);
        }
    }

    @NonNull
    public static FragmentWaitAppointOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWaitAppointOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it creates for it; the cast
        // expects that binding to be this class.
        return (FragmentWaitAppointOutBinding) DataBindingUtil.<FragmentWaitAppointOutBinding>inflate(inflater, com.jalrozo.dispatcher.R.layout.fragment_wait_appoint_out, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWaitAppointOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWaitAppointOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then binds the resulting root.
        return bind(inflater.inflate(com.jalrozo.dispatcher.R.layout.fragment_wait_appoint_out, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentWaitAppointOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWaitAppointOutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a null tag, before
        // constructing the binding.
        if (!"layout/fragment_wait_appoint_out_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWaitAppointOutBinding(bindingComponent, view);
    }
}
