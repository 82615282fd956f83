/*
 * Binds the duty-table activity layout, a tab bar above a pull-to-refresh recycler list, to three
 * variables: a layout manager, an adapter and a DutyTableViewModel. Each setter stores its value,
 * sets one dirty bit and requests a rebind. executeBindings takes and clears the bits under the
 * instance lock and touches only the views those bits cover. From the view model it reads header
 * and footer layouts, a refresh listener and a tab-selected listener. It remembers the last tab
 * listener so the next pass can detach it before attaching a new one.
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
import com.jalrozo.dispatcher.viewmodel.DutyTableViewModel;

public class ActivityDutyTableBinding extends ViewDataBinding {

    /**
     * No included layouts. Slots 3 to 5 are views found by id, and slots 0 to 2 come from the
     * layout's binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.title_name, 5);
    }

    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    @NonNull
    public final android.widget.RelativeLayout back;
    @NonNull
    public final android.widget.LinearLayout coordinator;
    @NonNull
    public final com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView dutyActivityPullRv;
    @NonNull
    public final android.support.design.widget.TabLayout dutyActivityTab;
    @NonNull
    public final android.widget.TextView titleName;

    /**
     * Bit 0x1 marks the layout manager, 0x2 the view model, 0x4 the adapter and 0x8 a full
     * invalidation. -1 keeps everything dirty until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityDutyTableBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Zero local observable slots: nothing observable is watched, which is why onFieldChange
        // always returns false and only setters or invalidateAll trigger updates.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[3];
        this.back = (android.widget.RelativeLayout) bindings[4];
        this.coordinator = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the three views mapped through binding tags; views found by id
        // keep theirs.
        this.coordinator.setTag(null);
        this.dutyActivityPullRv = (com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView) bindings[2];
        this.dutyActivityPullRv.setTag(null);
        this.dutyActivityTab = (android.support.design.widget.TabLayout) bindings[1];
        this.dutyActivityTab.setTag(null);
        this.titleName = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies all three variables, even if
        // they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns false for any other id, telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (19 == variableId) {
            setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        } else if (12 == variableId) {
            setDutyViewModel((DutyTableViewModel) variable);
        } else if (2 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter flags only its own bit, so a new layout manager (0x1) reapplies just the layout
     * manager on the next pass.
     */
    public void setLayoutManager(@Nullable final android.support.v7.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public android.support.v7.widget.RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public void setDutyViewModel(@Nullable final DutyTableViewModel DutyViewModel) {
        this.mDutyViewModel = DutyViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public DutyTableViewModel getDutyViewModel() {
        return mDutyViewModel;
    }

    public void setAdapter(@Nullable final android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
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
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Nullable
    private android.support.v7.widget.RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private DutyTableViewModel mDutyViewModel;
    @Nullable
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    /**
     * The tab listener attached in the previous pass, kept so it can be removed before the next
     * one is added; null until the first pass.
     */
    @Nullable
    private android.support.design.widget.TabLayout.OnTabSelectedListener mOldDutyViewModelOnTabSelectedListener;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass sets new bits
        // and requests another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.jalrozo.dispatcher.view.custom.HeaderLayout dutyViewModelHeaderLayout = null;
        com.jalrozo.dispatcher.viewmodel.DutyTableViewModel dutyViewModel = mDutyViewModel;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        android.support.design.widget.TabLayout.OnTabSelectedListener dutyViewModelOnTabSelectedListener = null;
        com.jalrozo.dispatcher.view.custom.FooterLayout dutyViewModelFooterLayout = null;
        com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2 dutyViewModelOnRefreshListener = null;

        // 0xa is 0x2|0x8: the four view-model values are read only when the view model changed or
        // on a full invalidation. With a null view model they all stay null.
        if ((dirtyFlags & 0xaL) != 0) {


            if (dutyViewModel != null) {
                // read dutyViewModel.getHeaderLayout()
                dutyViewModelHeaderLayout = dutyViewModel.getHeaderLayout();
                // read dutyViewModel.getOnTabSelectedListener()
                dutyViewModelOnTabSelectedListener = dutyViewModel.getOnTabSelectedListener();
                // read dutyViewModel.getFooterLayout()
                dutyViewModelFooterLayout = dutyViewModel.getFooterLayout();
                // read dutyViewModel.getOnRefreshListener()
                dutyViewModelOnRefreshListener = dutyViewModel.getOnRefreshListener();
            }
        }
        // 0xc is 0x4|0x8: a new adapter or a full invalidation. Setting only the layout manager
        // leaves the adapter untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            com.jalrozo.dispatcher.view.ViewBindingAdapter.setAdapter(this.dutyActivityPullRv, adapter);
        }
        // 0x9 is 0x1|0x8: a new layout manager or a full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {

            com.jalrozo.dispatcher.view.ViewBindingAdapter.setLayoutManager(this.dutyActivityPullRv, layoutManager);
        }
        // Nulls from a missing view model are passed on as they are, so clearing the view model
        // hands null header, footer and refresh listener to the list.
        if ((dirtyFlags & 0xaL) != 0) {

            this.dutyActivityPullRv.setFooterLayout(dutyViewModelFooterLayout);
            this.dutyActivityPullRv.setHeaderLayout(dutyViewModelHeaderLayout);
            this.dutyActivityPullRv.setOnRefreshListener(dutyViewModelOnRefreshListener);
            // Removing the previous listener first keeps tab listeners from piling up when the
            // view model is replaced; on the first pass the previous one is null.
            this.dutyActivityTab.removeOnTabSelectedListener(mOldDutyViewModelOnTabSelectedListener);
            this.dutyActivityTab.addOnTabSelectedListener(dutyViewModelOnTabSelectedListener);
            mOldDutyViewModelOnTabSelectedListener = dutyViewModelOnTabSelectedListener;
        }
    }

    @NonNull
    public static ActivityDutyTableBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDutyTableBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityDutyTableBinding) DataBindingUtil.<ActivityDutyTableBinding> inflate(inflater, R.layout.activity_duty_table, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDutyTableBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDutyTableBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_duty_table, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDutyTableBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDutyTableBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a view whose tag matches this layout is bound; any other tag, including null,
        // throws.
        if (!"layout/activity_duty_table_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDutyTableBinding(bindingComponent, view);
    }
}
