/*
 * Binds a frame layout containing a pull-to-refresh RecyclerView to three variables: a
 * SchedulingViewModel, a layout manager and an adapter. Each setter stores its value, sets its own
 * bit in `mDirtyFlags` and requests a rebind. `executeBindings` then applies only the groups whose
 * bits are set. The view model supplies the header layout, footer layout and refresh listener. The
 * adapter and layout manager go through the app's `ViewBindingAdapter`. No observable fields are
 * watched, so only the setters and `invalidateAll` cause view updates.
 */
package com.jalrozo.dispatcher.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Unlike the other fragment binding, it has no click callbacks and watches no observable fields.
 */
public class FragmentSchedulingBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because the only views with ids are the ones with binding expressions, and those
        // are found by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView pullrecyclerview;
    // variables
    @Nullable
    private com.jalrozo.dispatcher.viewmodel.SchedulingViewModel mViewmodel;
    @Nullable
    private RecyclerView.LayoutManager mLayoutmanager;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentSchedulingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 reserves no observable-field slots, which is why `onFieldChange` has no cases.
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root frame and 1 is the pull-to-refresh list.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pullrecyclerview = (com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView) bindings[1];
        this.pullrecyclerview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is outside the named flags but is inside each mask used in `executeBindings`
                // (0x9, 0xc, 0xa), so every group is reapplied.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 53, 20 and 2 are the same ones the matching setters pass to
        // `notifyPropertyChanged`; any other id returns false.
        if (53 == variableId) {
            setViewmodel((com.jalrozo.dispatcher.viewmodel.SchedulingViewModel) variable);
        }
        else if (20 == variableId) {
            setLayoutmanager((RecyclerView.LayoutManager) variable);
        }
        else if (2 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.jalrozo.dispatcher.viewmodel.SchedulingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in mask 0x9, so a new view model reapplies the header, footer and refresh
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.viewmodel.SchedulingViewModel getViewmodel() {
        return mViewmodel;
    }

    public void setLayoutmanager(@Nullable RecyclerView.LayoutManager Layoutmanager) {
        this.mLayoutmanager = Layoutmanager;
        synchronized(this) {
            // Bit 0x2 is in mask 0xa, so only the layout-manager step reruns.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public RecyclerView.LayoutManager getLayoutmanager() {
        return mLayoutmanager;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 is in mask 0xc, so only the adapter step reruns.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, every field change is ignored and never schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock so that setter calls during this pass
        // leave bits set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrozo.dispatcher.view.custom.HeaderLayout schedulingViewModelHeaderlayout = null;
        com.jalrozo.dispatcher.view.custom.FooterLayout schedulingViewModelFooterLayout = null;
        com.jalrozo.dispatcher.viewmodel.SchedulingViewModel viewmodel = mViewmodel;
        RecyclerView.LayoutManager layoutmanager = mLayoutmanager;
        PullToRefreshBase.OnRefreshListener2 schedulingViewModelRefreshListener = null;
        RecyclerView.Adapter adapter = mAdapter;

        if ((dirtyFlags & 0x9L) != 0) {


                // A null view model leaves the header, footer and listener null, and those nulls
                // are still passed to the list view below.
                if (viewmodel != null) {
                    // read viewmodel.headerlayout
                    schedulingViewModelHeaderlayout = viewmodel.getHeaderlayout();
                    // read viewmodel.footerLayout
                    schedulingViewModelFooterLayout = viewmodel.getFooterLayout();
                    // read viewmodel.refreshListener
                    schedulingViewModelRefreshListener = viewmodel.getRefreshListener();
                }
        }

        // For example, after `setAdapter` alone the flags are 0x4: the mask 0xc matches and 0x9
        // and 0xa do not, so only the adapter is rebound.
        if ((dirtyFlags & 0xcL) != 0) {

            com.jalrozo.dispatcher.view.ViewBindingAdapter.setAdapter(this.pullrecyclerview, adapter);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.pullrecyclerview.setHeaderLayout(schedulingViewModelHeaderlayout);
            this.pullrecyclerview.setFooterLayout(schedulingViewModelFooterLayout);
            this.pullrecyclerview.setOnRefreshListener(schedulingViewModelRefreshListener);
        }
        // On a full pass the adapter is applied first, then the header, footer and listener, and
        // the layout manager last.
        if ((dirtyFlags & 0xaL) != 0) {

            com.jalrozo.dispatcher.view.ViewBindingAdapter.setLayoutManager(this.pullrecyclerview, layoutmanager);
        }
    }

    @NonNull
    public static com.jalrozo.dispatcher.databinding.FragmentSchedulingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.jalrozo.dispatcher.databinding.FragmentSchedulingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSchedulingBinding>inflate(inflater, com.jalrozo.dispatcher.R.layout.fragment_scheduling, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.jalrozo.dispatcher.databinding.FragmentSchedulingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.jalrozo.dispatcher.databinding.FragmentSchedulingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and relies on `bind` to check the root tag.
        return bind(inflater.inflate(com.jalrozo.dispatcher.R.layout.fragment_scheduling, null, false), bindingComponent);
    }
    @NonNull
    public static com.jalrozo.dispatcher.databinding.FragmentSchedulingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.jalrozo.dispatcher.databinding.FragmentSchedulingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from `fragment_scheduling`, with a RuntimeException
        // showing the tag that was found.
        if (!"layout/fragment_scheduling_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSchedulingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): layoutmanager
        flag 2 (0x4L): adapter
    flag mapping end*/
}
