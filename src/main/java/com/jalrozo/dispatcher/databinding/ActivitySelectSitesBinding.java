/*
 * Binds the select-sites screen, a two-list layout with an included title bar, to two adapters,
 * two layout managers, a SelectSitesViewModel and a TitleViewModel. Setters store a value, set its
 * bit in mDirtyFlags and request a rebind. executeBindings clears the bits and applies only the
 * matching values to the left list (selectStationArea), the right pull-to-refresh list
 * (selectStationName) and the title binding. No observable fields are registered, so only setters
 * and invalidateAll cause rebinds.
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

import com.jalrozo.dispatcher.R;

public class ActivitySelectSitesBinding extends android.databinding.ViewDataBinding {

    /**
     * One include, title_21, sits in the root view (slot 0) and gets slot 3 of the 5-slot binding
     * array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"title_21"},
            new int[] {3},
            new int[] {com.jalrozo.dispatcher.R.layout.title_21});
        // The content view has an id but no expression, so it gets fixed slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.content, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Binding of the included title bar; hasPendingBindings, invalidateAll, setLifecycleOwner and
     * executeBindings all forward to it.
     */
    @Nullable
    private final com.jalrozo.dispatcher.databinding.Title21Binding mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView selectStationArea;
    @NonNull
    public final com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView selectStationName;
    // variables
    @Nullable
    private android.support.v7.widget.RecyclerView.Adapter mLeftAdapter;
    @Nullable
    private android.support.v7.widget.RecyclerView.Adapter mRightAdapter;
    @Nullable
    private com.jalrozo.dispatcher.viewmodel.SelectSitesViewModel mSitesViewModel;
    @Nullable
    private android.support.v7.widget.RecyclerView.LayoutManager mLeftLayoutManager;
    @Nullable
    private android.support.v7.widget.RecyclerView.LayoutManager mRightLayoutManager;
    @Nullable
    private com.jalrozo.dispatcher.viewmodel.TitleViewModel mTitleViewModel;

    /**
     * The 0 given to the superclass means no observable field slots, which is why onFieldChange
     * returns false. Slot 0 holds the root layout and slots 1 and 2 the two lists. Their tags are
     * cleared after mapping, and invalidateAll schedules the first bind.
     */
    public ActivitySelectSitesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.content = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (com.jalrozo.dispatcher.databinding.Title21Binding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.selectStationArea = (android.support.v7.widget.RecyclerView) bindings[1];
        this.selectStationArea.setTag(null);
        this.selectStationName = (com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView) bindings[2];
        this.selectStationName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, which is present in every mask in executeBindings, so the next pass
     * applies all values. The title binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding or the title binding has dirty bits left.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes each known variable id to its setter and returns false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setLeftAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (34 == variableId) {
            setRightAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (40 == variableId) {
            setSitesViewModel((com.jalrozo.dispatcher.viewmodel.SelectSitesViewModel) variable);
        }
        else if (22 == variableId) {
            setLeftLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (35 == variableId) {
            setRightLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (45 == variableId) {
            setTitleViewModel((com.jalrozo.dispatcher.viewmodel.TitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setters store the value, set their own bit under the lock, notify with the id setVariable
     * uses, and request a rebind. Bit 0x1 here pairs with mask 0x41, which rebinds only the left
     * list's adapter.
     */
    public void setLeftAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter LeftAdapter) {
        this.mLeftAdapter = LeftAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.Adapter getLeftAdapter() {
        return mLeftAdapter;
    }
    public void setRightAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter RightAdapter) {
        this.mRightAdapter = RightAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.Adapter getRightAdapter() {
        return mRightAdapter;
    }
    /**
     * Bit 0x4 is tested with mask 0x44, which both reads the refresh listener and sets it on the
     * right list.
     */
    public void setSitesViewModel(@Nullable com.jalrozo.dispatcher.viewmodel.SelectSitesViewModel SitesViewModel) {
        this.mSitesViewModel = SitesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.viewmodel.SelectSitesViewModel getSitesViewModel() {
        return mSitesViewModel;
    }
    public void setLeftLayoutManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager LeftLayoutManager) {
        this.mLeftLayoutManager = LeftLayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.LayoutManager getLeftLayoutManager() {
        return mLeftLayoutManager;
    }
    public void setRightLayoutManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager RightLayoutManager) {
        this.mRightLayoutManager = RightLayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.LayoutManager getRightLayoutManager() {
        return mRightLayoutManager;
    }
    public void setTitleViewModel(@Nullable com.jalrozo.dispatcher.viewmodel.TitleViewModel TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.viewmodel.TitleViewModel getTitleViewModel() {
        return mTitleViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No field is registered with updateRegistration, so there is no change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and cleared under the lock before any view is touched, so a setter called
     * during the pass leaves its bit for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.support.v7.widget.RecyclerView.Adapter leftAdapter = mLeftAdapter;
        android.support.v7.widget.RecyclerView.Adapter rightAdapter = mRightAdapter;
        com.jalrozo.dispatcher.viewmodel.SelectSitesViewModel sitesViewModel = mSitesViewModel;
        android.support.v7.widget.RecyclerView.LayoutManager leftLayoutManager = mLeftLayoutManager;
        android.support.v7.widget.RecyclerView.LayoutManager rightLayoutManager = mRightLayoutManager;
        com.jalrozo.dispatcher.viewmodel.TitleViewModel titleViewModel = mTitleViewModel;
        com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener sitesViewModelOnRefreshListener = null;

        // With a null view model the listener stays null, and the right list's refresh listener is
        // set to null below.
        if ((dirtyFlags & 0x44L) != 0) {

                if (sitesViewModel != null) {
                    // read sitesViewModel.getOnRefreshListener()
                    sitesViewModelOnRefreshListener = sitesViewModel.getOnRefreshListener();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView0.setTitleViewModel(titleViewModel);
        }
        // Each list's adapter and layout manager use separate bits. For example,
        // setRightLayoutManager sets 0x10, and only 0x50 matches among the masks below, so the
        // right list gets its layout manager and nothing else changes.
        if ((dirtyFlags & 0x41L) != 0) {

            com.jalrozo.dispatcher.view.ViewBindingAdapter.setAdapter(this.selectStationArea, leftAdapter);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            com.jalrozo.dispatcher.view.ViewBindingAdapter.setLayoutManager(this.selectStationArea, leftLayoutManager);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            com.jalrozo.dispatcher.view.ViewBindingAdapter.setAdapter(this.selectStationName, rightAdapter);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            com.jalrozo.dispatcher.view.ViewBindingAdapter.setLayoutManager(this.selectStationName, rightLayoutManager);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.selectStationName.setOnRefreshListener(sitesViewModelOnRefreshListener);
        }
        // Runs the title binding's pending work last, after it has received the title view model
        // above.
        executeBindingsOn(mboundView0);
    }

    /**
     * Overloads without a component pass the default one. The forms taking a parent inflate
     * through DataBindingUtil; the others inflate unattached and then bind.
     */
    @NonNull
    public static ActivitySelectSitesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectSitesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySelectSitesBinding>inflate(inflater, R.layout.activity_select_sites, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectSitesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectSitesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_select_sites, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySelectSitesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binding fails with a RuntimeException unless the root's tag equals the expected layout tag.
     */
    @NonNull
    public static ActivitySelectSitesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_select_sites_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectSitesBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftAdapter
        flag 1 (0x2L): rightAdapter
        flag 2 (0x4L): sitesViewModel
        flag 3 (0x8L): leftLayoutManager
        flag 4 (0x10L): rightLayoutManager
        flag 5 (0x20L): titleViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
