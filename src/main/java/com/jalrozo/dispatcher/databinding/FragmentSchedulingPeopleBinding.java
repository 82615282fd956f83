/*
 * Binds the scheduling-people fragment layout. The constructor maps the inflated view tree into
 * typed fields, including a nested SchedulingNoDataBinding for an included layout, and marks
 * everything dirty. Each setter for the view model, layout manager or adapter stores its value,
 * sets one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * reads and clears those bits, pushes only the affected values onto the pull-to-refresh
 * RecyclerView, and then runs the included binding. Instances are created through the static
 * inflate and bind methods.
 */
package com.jalrozo.dispatcher.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import com.jalrozo.dispatcher.viewmodel.SchedulingPeopleViewModel;

public class FragmentSchedulingPeopleBinding extends ViewDataBinding {

    /**
     * Sized for five bound slots, matching the count passed to mapBindings in the constructor;
     * slot 3 holds the included layout's binding rather than a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Declares that the view in slot 1 (the RelativeLayout) contains one included
        // scheduling_no_data layout whose binding goes into slot 3, so mapBindings builds a
        // SchedulingNoDataBinding there.
        sIncludes.setIncludes(1,
                new String[] {"scheduling_no_data"},
                new int[] {3},
                new int[] {R.layout.scheduling_no_data});
        // The search view is found by its id and placed in slot 4; it has no binding expressions,
        // so the constructor stores it but never clears its tag.
        sViewsWithIds.put(R.id.searchview, 4);
    }

    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;

    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    @NonNull
    public final com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView recyclerview;

    /**
     * Child binding for the included layout; this binding forwards invalidation, pending checks,
     * the lifecycle owner and execution to it, and observes it as local field 0.
     */
    @Nullable
    public final SchedulingNoDataBinding scheduleNoData;

    @NonNull
    public final com.jalrozo.dispatcher.view.custom.SearchView searchview;

    // bits: 0x1 scheduleNoData, 0x2 viewmodel, 0x4 layoutmanager, 0x8 adapter, 0x10 everything
    private long mDirtyFlags = -1L;

    public FragmentSchedulingPeopleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 1 reserves one observed local field, which onFieldChange handles as
        // scheduleNoData.
        super(bindingComponent, root, 1);
        // Walks the view tree once, collecting tagged views, the id-mapped search view and the
        // included binding into a five-element array indexed as declared in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Bound views carry layout tags only so mapBindings can find them; each tag is cleared
        // once its slot has been read.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerview = (com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView) bindings[2];
        this.recyclerview.setTag(null);
        this.scheduleNoData = (SchedulingNoDataBinding) bindings[3];
        setContainedBinding(this.scheduleNoData);
        this.searchview = (com.jalrozo.dispatcher.view.custom.SearchView) bindings[4];
        // Attaches this binding to the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // Must run after every field is assigned, because invalidateAll dereferences
        // scheduleNoData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone satisfies every mask in executeBindings
                // (0x12, 0x18, 0x14), so a full rebind needs no other bits.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included binding too, so a full rebind also refreshes its views.
        scheduleNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a setter, a field change or invalidateAll ran since the last
            // pass; otherwise the answer comes from the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (scheduleNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 53 = viewmodel, 20 = layoutmanager, 2 = adapter
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric variable id. An unknown id returns false; a known id given an
        // object of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (53 == variableId) {
            setViewmodel((com.jalrozo.dispatcher.viewmodel.SchedulingPeopleViewModel) variable);
        }
        else if (20 == variableId) {
            setLayoutmanager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (2 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.jalrozo.dispatcher.viewmodel.SchedulingPeopleViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 is matched by mask 0x12 in executeBindings, which refreshes only the refresh
            // listener.
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 53 are notified at once, but the views themselves only change on
        // the next binding pass.
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.viewmodel.SchedulingPeopleViewModel getViewmodel() {
        return mViewmodel;
    }

    public void setLayoutmanager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Layoutmanager) {
        this.mLayoutmanager = Layoutmanager;
        synchronized(this) {
            // Bit 0x4 is matched only by mask 0x14, so only the layout manager is re-applied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.LayoutManager getLayoutmanager() {
        return mLayoutmanager;
    }

    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 is matched only by mask 0x18, so only the adapter is re-applied.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both use one lifecycle.
        this.scheduleNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding registered in the constructor; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeScheduleNoData((SchedulingNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScheduleNoData(SchedulingNoDataBinding ScheduleNoData, int fieldId) {
        // Only field id 0 marks this binding dirty, which makes hasPendingBindings true until the
        // next pass; other ids return false and request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a setter that runs during this
            // pass sets fresh bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrozo.dispatcher.viewmodel.SchedulingPeopleViewModel viewmodel = mViewmodel;
        android.support.v7.widget.RecyclerView.LayoutManager layoutmanager = mLayoutmanager;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener viewmodelGetOnRefreshListener = null;
        // Mask 0x12 is the view model bit 0x2 or the full-rebind bit 0x10. If the view model is
        // null, the listener stays null and null is passed to the RecyclerView below.
        if ((dirtyFlags & 0x12L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.onRefreshListener
                    viewmodelGetOnRefreshListener = viewmodel.getOnRefreshListener();
                }
        }
        // Example: after only setAdapter, dirtyFlags is 0x8. 0x8 & 0x18 is nonzero, so the adapter
        // is applied, while 0x8 & 0x14 and 0x8 & 0x12 are zero, so the layout manager and listener
        // are left alone.
        if ((dirtyFlags & 0x18L) != 0) {

            com.jalrozo.dispatcher.view.ViewBindingAdapter.setAdapter(this.recyclerview, adapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.jalrozo.dispatcher.view.ViewBindingAdapter.setLayoutManager(this.recyclerview, layoutmanager);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Uses the value read in the first block; both blocks test the same mask, so the
            // listener is always read before it is applied.
            this.recyclerview.setOnRefreshListener(viewmodelGetOnRefreshListener);
        }
        // Runs the included binding's pending work after this binding's own views are updated.
        executeBindingsOn(scheduleNoData);
    }
    /**
     * Backing fields for the three variables; only their setters write them, and executeBindings
     * copies them into locals.
     */
    @Nullable
    private SchedulingPeopleViewModel mViewmodel;
    @Nullable
    private android.support.v7.widget.RecyclerView.LayoutManager mLayoutmanager;
    @Nullable
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    @NonNull
    public static FragmentSchedulingPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSchedulingPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it creates for it; the cast
        // expects that binding to be this class.
        return (FragmentSchedulingPeopleBinding)DataBindingUtil.<FragmentSchedulingPeopleBinding>inflate(inflater, com.jalrozo.dispatcher.R.layout.fragment_scheduling_people, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSchedulingPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSchedulingPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the resulting root view.
        return bind(inflater.inflate(com.jalrozo.dispatcher.R.layout.fragment_scheduling_people, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSchedulingPeopleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSchedulingPeopleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view, including one with a null tag,
        // is rejected before a binding is built.
        if (!"layout/fragment_scheduling_people_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSchedulingPeopleBinding(bindingComponent, view);
    }
}
