/*
 * Binds the fragment_wash_car layout, a FrameLayout root holding one PullToRefreshRecyclerView, to
 * three variables: a layout manager, an adapter and a WashCarFragViewModel. Each setter stores its
 * value, raises one bit in mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears those bits and pushes only the changed values into the pull-to-refresh view, through
 * ViewBindingAdapter or the view's own listener setter. invalidateAll, called at the end of
 * construction, sets the bit that forces every binding on the first pass. Instances come from the
 * static inflate and bind factories, which require the root view to carry this layout's tag.
 */
package com.jalrozo.dispatcher.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrozo.dispatcher.view.ViewBindingAdapter;

public class FragmentWashCarBinding extends ViewDataBinding {
    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view is located by id; both views come from the slots mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Taken from slot 1 of the mapped bindings; all three variables end up applied to this view.
     */
    @NonNull
    public final com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView washCarPullToRefresh;
    // variables
    @Nullable
    private android.support.v7.widget.RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    @Nullable
    private com.jalrozo.dispatcher.viewmodel.WashCarFragViewModel mViewModel;

    public FragmentWashCarBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 2 slots: index 0 is the root FrameLayout, index 1 the pull-to-refresh view; a
        // layout whose views have other types makes the casts below throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags are reset to null once mapBindings has used them to locate the view.
        this.mboundView0.setTag(null);
        this.washCarPullToRefresh = (com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView) bindings[1];
        this.washCarPullToRefresh.setTag(null);
        // Records this binding on the root view, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x8, the bit that every mask in executeBindings
     * (0xc, 0xa, 0x9) includes, so the next pass rebinds all three variables.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until the executeBindings pass that zeroes the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point; 19, 2 and 52 are the same ids the matching setters pass to
     * notifyPropertyChanged. An unknown id returns false and changes nothing, and a value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (2 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (52 == variableId) {
            setViewModel((com.jalrozo.dispatcher.viewmodel.WashCarFragViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only records the change (bit 0x1) and requests a rebind; the view is updated later in
     * executeBindings. A null manager is accepted and passed through as is.
     */
    public void setLayoutManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    /**
     * Same pattern as setLayoutManager, using bit 0x2 and property id 2.
     */
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * Uses bit 0x4; the refresh listener is read from the view model only at bind time, so it is
     * picked up again only after another setViewModel or invalidateAll.
     */
    public void setViewModel(@Nullable com.jalrozo.dispatcher.viewmodel.WashCarFragViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.viewmodel.WashCarFragViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * No observable fields are registered (the super constructor gets 0), so no field change ever
     * marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter called during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.onRefreshListener : viewModel != null ? viewModel.getOnRefreshListener() : null
        com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2<android.support.v7.widget.RecyclerView> viewModelOnRefreshListener = null;
        // layoutManager
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        // adapter
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jalrozo.dispatcher.viewmodel.WashCarFragViewModel viewModel = mViewModel;

        // 0xc is the view model bit 0x4 plus the invalidate bit 0x8. Example: after
        // setViewModel(null) alone the flags are 0x4, 0x4 & 0xc is nonzero, the view model is
        // null, so the listener stays null.
        if ((dirtyFlags & 0xcL) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelOnRefreshListener = viewModel.getOnRefreshListener();
            }
        }
        // 0xa is the adapter bit 0x2 plus 0x8. Example: flags 0x2 apply the adapter here, while
        // 0x2 & 0x9 is 0, so the layout manager below is left untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.setAdapter(this.washCarPullToRefresh, adapter);
        }
        // 0x9 is the layout manager bit 0x1 plus 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setLayoutManager(this.washCarPullToRefresh, layoutManager);
        }
        // Same mask as the block that computed the listener, so a null view model installs a null
        // listener.
        if ((dirtyFlags & 0xcL) != 0) {
            this.washCarPullToRefresh.setOnRefreshListener(viewModelOnRefreshListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutManager
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @NonNull
    public static FragmentWashCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWashCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil returns a plain ViewDataBinding; the cast relies on fragment_wash_car
        // producing this class.
        return (FragmentWashCarBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.jalrozo.dispatcher.R.layout.fragment_wash_car, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWashCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWashCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then lets bind check the root tag.
        return bind(inflater.inflate(com.jalrozo.dispatcher.R.layout.fragment_wash_car, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentWashCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWashCarBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The literal is the receiver of equals, so a null tag fails the check without a
        // NullPointerException; any mismatch throws with the actual tag in the message.
        if (!"layout/fragment_wash_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWashCarBinding(bindingComponent, view);
    }
}
