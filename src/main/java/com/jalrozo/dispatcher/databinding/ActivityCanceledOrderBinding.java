/*
 * Ties the canceled-order screen's layout to four bound values: a layout manager, a title view
 * model, an adapter and a canceled-order view model. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * object's lock and pushes only the changed values onto the pull-to-refresh recycler view or the
 * included title binding. invalidateAll sets the full-refresh bit 0x10, which every mask in
 * executeBindings includes, so the first pass after construction applies everything. The static
 * inflate and bind methods are the entry points, and bind rejects a view whose tag does not match
 * this layout.
 */
package com.jalrozo.dispatcher.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jalrozo.dispatcher.R;

public class ActivityCanceledOrderBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots, as the constructor's casts show: index 0 is the root LinearLayout, 1 is the
        // recycler view and 2 is the included title layout, which setIncludes attaches under slot
        // 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_21"},
            new int[] {2},
            new int[] {com.jalrozo.dispatcher.R.layout.title_21});
        // With no id table, mapBindings fills the slots only from what the layout and sIncludes
        // describe.
        sViewsWithIds = null;
    }
    @Nullable
    private final com.jalrozo.dispatcher.databinding.Title21Binding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    public final com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView pulltorecyclerview;
    @Nullable
    private android.support.v7.widget.RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private com.jalrozo.dispatcher.viewmodel.TitleViewModel mTitleViewmodel;
    @Nullable
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    @Nullable
    private com.jalrozo.dispatcher.viewmodel.CanceledOrderViewModel mViewModel;

    public ActivityCanceledOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 means no observable fields are tracked, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.jalrozo.dispatcher.databinding.Title21Binding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.pulltorecyclerview = (com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView) bindings[1];
        this.pulltorecyclerview.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes all current values, including
        // nulls for variables not yet set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any earlier bits are replaced by 0x10, which
                // is enough because every check in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is checked too, so a pending title rebind keeps this binding reported as
        // pending.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Unknown ids return false so a caller can tell the variable does not belong to this
            // layout; a value of the wrong type for a known id fails with ClassCastException.
            if (19 == variableId) {
                setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
            }
            else if (46 == variableId) {
                setTitleViewmodel((com.jalrozo.dispatcher.viewmodel.TitleViewModel) variable);
            }
            else if (2 == variableId) {
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
            }
            else if (52 == variableId) {
                setViewModel((com.jalrozo.dispatcher.viewmodel.CanceledOrderViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setLayoutManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Bit 0x1 only matches mask 0x11 in executeBindings. After this call alone dirtyFlags
            // is 0x1, and 0x1 ANDed with 0x18, 0x12 or 0x14 is 0, so only the layout manager is
            // reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    public void setTitleViewmodel(@Nullable com.jalrozo.dispatcher.viewmodel.TitleViewModel titleViewmodel) {
        this.mTitleViewmodel = titleViewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.viewmodel.TitleViewModel getTitleViewmodel() {
        return mTitleViewmodel;
    }
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public void setViewModel(@Nullable com.jalrozo.dispatcher.viewmodel.CanceledOrderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is read by both 0x18 checks, so a new view model's refresh listener is
            // fetched and set; setting null here clears the listener on the view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.viewmodel.CanceledOrderViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The title binding gets the same owner, so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because this binding observes none (field count 0 in the
        // constructor).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PullToRefreshBase.OnRefreshListener2 viewModelOnRefreshListener = null;
        // Each field is read once into a local, so this pass works with one consistent set of
        // values even if a setter runs meanwhile.
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.jalrozo.dispatcher.viewmodel.TitleViewModel titleViewmodel = mTitleViewmodel;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        com.jalrozo.dispatcher.viewmodel.CanceledOrderViewModel viewModel = mViewModel;

        // The listener is fetched only when the view-model or full-refresh bit is set; otherwise
        // it stays null, but the same mask also guards the setOnRefreshListener call below, so it
        // is not applied.
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
            viewModelOnRefreshListener = viewModel.getOnRefreshListener();
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setTitleViewModel(titleViewmodel);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Adapter and layout manager go through the static helpers in ViewBindingAdapter. For
            // example, dirtyFlags 0x4 passes 0x4 & 0x14 here but fails the 0x11 check below.
            com.jalrozo.dispatcher.view.ViewBindingAdapter.setAdapter(this.pulltorecyclerview, adapter);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.jalrozo.dispatcher.view.ViewBindingAdapter.setLayoutManager(this.pulltorecyclerview, layoutManager);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.pulltorecyclerview.setOnRefreshListener(viewModelOnRefreshListener);
        }
        // Pending title bindings run after this binding's own updates.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityCanceledOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCanceledOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCanceledOrderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_canceled_order, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCanceledOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCanceledOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_canceled_order, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCanceledOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCanceledOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag identifies the layout; a view from another layout, or one with no tag, is
        // rejected before the constructor casts any slots.
        if (!"layout/activity_canceled_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCanceledOrderBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutManager
        flag 1 (0x2L): titleViewmodel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
