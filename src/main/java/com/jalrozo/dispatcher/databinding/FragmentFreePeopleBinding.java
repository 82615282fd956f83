/*
 * Connects the free-people fragment layout to its views and data. A static table maps the included
 * no-data layout and the search view into a five-slot array, which the constructor unpacks into
 * fields. The view model, layout manager and adapter setters store a value, set a bit in a shared
 * dirty mask and request a rebind. executeBindings later clears the mask and applies only the
 * parts whose bits are set to the pull-to-refresh list. The included no-data binding is
 * invalidated, given the lifecycle owner and executed along with this one, and the static inflate
 * and bind methods build instances.
 */
package com.jalrozo.dispatcher.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.utils.PrefUtils;
import com.jalrozo.dispatcher.view.ViewBindingAdapter;
import com.jalrozo.dispatcher.view.custom.SearchView;
import com.jalrozo.dispatcher.viewmodel.FreePeopleViewModel;
import com.zhy.autolayout.AutoLinearLayout;

public class FragmentFreePeopleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final FreeNoDataBinding freeNoData;
    @NonNull
    private final AutoLinearLayout boundView0;
    @NonNull
    private final RelativeLayout boundView1;
    @NonNull
    public final PullToRefreshRecyclerView recyclerview;
    @NonNull
    public final SearchView searchview;
    /**
     * Bit mask of pending work, guarded by synchronizing on this: 1 the included binding changed,
     * 2 view model, 8 layout manager, 16 adapter, 32 everything. It starts at -1 so every bit is
     * set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private FreePeopleViewModel mViewmodel;
    @Nullable
    private PrefUtils mPre;
    @Nullable
    private RecyclerView.LayoutManager mLayoutmanager;
    @Nullable
    private RecyclerView.Adapter mAdapter;

    public FragmentFreePeopleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Slot numbers match the static block: 0 root, 1 the RelativeLayout holding the include, 2
        // the list, 3 the included binding, 4 the search view found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.freeNoData = (FreeNoDataBinding)bindings[3];
        this.setContainedBinding(this.freeNoData);
        this.boundView0 = (AutoLinearLayout)bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (RelativeLayout)bindings[1];
        this.boundView1.setTag(null);
        this.recyclerview = (PullToRefreshRecyclerView)bindings[2];
        this.recyclerview.setTag(null);
        this.searchview = (SearchView)bindings[4];
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every value, nulls included.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigning 32 instead of OR-ing drops the smaller bits, which loses nothing because
            // every mask tested in executeBindings contains 32.
            this.mDirtyFlags = 32L;
        }

        this.freeNoData.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included binding also counts, so a flush of this binding is not
        // skipped while the child still has work.
        if (this.freeNoData.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns false for an id none of the four setters handle; a value of the wrong type fails
     * with ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (53 == variableId) {
            this.setViewmodel((FreePeopleViewModel)variable);
        } else if (30 == variableId) {
            this.setPre((PrefUtils)variable);
        } else if (20 == variableId) {
            this.setLayoutmanager((RecyclerView.LayoutManager)variable);
        } else if (2 == variableId) {
            this.setAdapter((RecyclerView.Adapter)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewmodel(@Nullable FreePeopleViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Nullable
    public FreePeopleViewModel getViewmodel() {
        return this.mViewmodel;
    }

    /**
     * Only stores the value; it sets no dirty bit and requests no rebind.
     */
    public void setPre(@Nullable PrefUtils Pre) {
        this.mPre = Pre;
    }

    @Nullable
    public PrefUtils getPre() {
        return this.mPre;
    }

    public void setLayoutmanager(@Nullable RecyclerView.LayoutManager Layoutmanager) {
        this.mLayoutmanager = Layoutmanager;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutmanager() {
        return this.mLayoutmanager;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return this.mAdapter;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.freeNoData.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the included binding, the one observed field reserved by the count of 1
     * passed to the super constructor.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeFreeNoData((FreeNoDataBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFreeNoData(FreeNoDataBinding freeNoData, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    // Bit 1 is in none of the masks in executeBindings, so this marks the binding
                    // dirty without re-applying its own views; returning true reports the change
                    // as handled.
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and zeroing under the lock means bits set by setters running meanwhile
            // survive for the next pass.
            this.mDirtyFlags = 0L;
        }

        FreePeopleViewModel viewmodel = this.mViewmodel;
        RecyclerView.LayoutManager layoutmanager = this.mLayoutmanager;
        PullToRefreshBase.OnRefreshListener viewmodelGetOnRefreshListener = null;
        RecyclerView.Adapter adapter = this.mAdapter;
        // Mask 34 is bits 2 and 32. After setViewmodel the flags are 2, and 2 & 34 = 2, so the
        // listener is read; after only setAdapter (16) this is skipped. A null view model leaves
        // the listener null, and that null is still set on the list.
        if ((dirtyFlags & 34L) != 0L && viewmodel != null) {
            viewmodelGetOnRefreshListener = viewmodel.getOnRefreshListener();
        }

        // 48 is the adapter bit 16 plus the full-refresh bit 32.
        if ((dirtyFlags & 48L) != 0L) {
            ViewBindingAdapter.setAdapter(this.recyclerview, adapter);
        }

        // 40 is the layout-manager bit 8 plus 32.
        if ((dirtyFlags & 40L) != 0L) {
            ViewBindingAdapter.setLayoutManager(this.recyclerview, layoutmanager);
        }

        if ((dirtyFlags & 34L) != 0L) {
            this.recyclerview.setOnRefreshListener(viewmodelGetOnRefreshListener);
        }

        // Runs the included layout's pending bindings after this binding's own.
        executeBindingsOn(this.freeNoData);
    }

    @NonNull
    public static FragmentFreePeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFreePeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentFreePeopleBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_free_people, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFreePeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFreePeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so no container layout params apply; bind then checks the root
        // tag.
        return bind(inflater.inflate(R.layout.fragment_free_people, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentFreePeopleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFreePeopleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout the view came from; a view from another layout, or with no
        // tag, is rejected.
        if (!"layout/fragment_free_people_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentFreePeopleBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Declares that the view in slot 1 holds one include, free_no_data, whose binding goes in
        // slot 3.
        sIncludes.setIncludes(1, new String[]{"free_no_data"}, new int[]{3}, new int[]{R.layout.free_no_data});
        sViewsWithIds = new SparseIntArray();
        // The search view is located by its id and stored in slot 4.
        sViewsWithIds.put(R.id.searchview, 4);
    }
}
