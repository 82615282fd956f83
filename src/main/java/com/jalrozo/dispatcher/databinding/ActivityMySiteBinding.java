/*
 * Binds the activity_my_site layout to a layout manager, an adapter and a title view model. The
 * first two are pushed onto a pull-to-refresh recycler view; the title model goes to an included
 * title_21 binding. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and applies only the values whose bits
 * are set. invalidateAll sets a bit that every mask in executeBindings also tests, so the first
 * pass after construction applies everything. The included title binding shares this binding's
 * lifecycle owner, invalidation and pending state, and its own pass runs at the end of each of
 * ours.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.view.ViewBindingAdapter;
import com.jalrozo.dispatcher.viewmodel.MySiteViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;

public class ActivityMySiteBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView mySiteTime;
    @NonNull
    public final PullToRefreshRecyclerView mySiteSrf;
    @Nullable
    private TitleViewModel mTitleViewModel;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    @Nullable
    private MySiteViewModel mViewmodel;
    /**
     * Bit set of pending changes: 1 layout manager, 4 adapter, 8 title view model, 16 everything.
     * It is read and reset only while holding the lock on this.
     */
    private long mDirtyFlags;
    @Nullable
    private RecyclerView.LayoutManager mLayoutManager;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final Title21Binding mboundView11;
    @NonNull
    private final RelativeLayout mboundView2;

    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies with the same id that setVariable routes to this setter, then schedules
        // executeBindings.
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return this.mLayoutManager;
    }

    public void setViewmodel(@Nullable MySiteViewModel Viewmodel) {
        // Only stores the model: no dirty bit is set and executeBindings never reads it, so
        // calling this changes no view.
        this.mViewmodel = Viewmodel;
    }

    @Nullable
    public MySiteViewModel getViewmodel() {
        return this.mViewmodel;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return this.mAdapter;
    }

    public void setTitleViewModel(@Nullable TitleViewModel TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        this.notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Nullable
    public TitleViewModel getTitleViewModel() {
        return this.mTitleViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Puts the included title binding on the same lifecycle owner as this one.
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    public ActivityMySiteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // All bits stay set only until invalidateAll, a few lines below, replaces them with the 16
        // bit.
        this.mDirtyFlags = -1L;
        // Walks the view tree into six slots using the include and id tables from the static
        // block. Slot 4 receives the included title binding, and slot 5 the view located by id.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags on the views this binding maps; mySiteTime is located by id and keeps
        // its tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (Title21Binding) bindings[4];
        // Registers the included binding as a child of this one.
        this.setContainedBinding(this.mboundView11);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mySiteSrf = (PullToRefreshRecyclerView) bindings[3];
        this.mySiteSrf.setTag(null);
        this.mySiteTime = (TextView) bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is part of every mask that executeBindings tests, so a single pass rebinds all
            // three values.
            this.mDirtyFlags = 16;
        }
        this.mboundView11.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included title binding also counts as pending here.
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, which tells the caller this layout has no such variable.
        boolean variableSet = true;
        if (19 == variableId) {
            this.setLayoutManager((RecyclerView.LayoutManager) variable);
        } else if (53 == variableId) {
            this.setViewmodel((MySiteViewModel) variable);
        } else if (2 == variableId) {
            this.setAdapter((RecyclerView.Adapter) variable);
        } else if (45 == variableId) {
            this.setTitleViewModel((TitleViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and then zeroing under the lock means a setter that runs during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        RecyclerView.Adapter adapter = this.mAdapter;
        TitleViewModel titleViewModel = this.mTitleViewModel;
        // 24 is 8|16, so the title model is pushed on its own change or on a full invalidate. For
        // example, after only setAdapter the flags are 4, and only the 20 (4|16) test below
        // passes.
        if ((dirtyFlags & 24L) != 0L) {
            this.mboundView11.setTitleViewModel(titleViewModel);
        }

        if ((dirtyFlags & 20L) != 0L) {
            ViewBindingAdapter.setAdapter(this.mySiteSrf, adapter);
        }

        // 17 is 1|16, for the layout manager.
        if ((dirtyFlags & 17L) != 0L) {
            ViewBindingAdapter.setLayoutManager(this.mySiteSrf, layoutManager);
        }

        // Runs the included binding's own pass now, so a title model just handed to it reaches its
        // views in this same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView11);
    }

    @NonNull
    public static ActivityMySiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMySiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which attaches the view to root only when
        // attachToRoot is true.
        return (ActivityMySiteBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_site, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMySiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMySiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_my_site, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMySiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMySiteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag. Any other view, including one with no tag, throws
        // a RuntimeException.
        if (!"layout/activity_my_site_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityMySiteBinding(bindingComponent, view);
        }
    }

    static {
        // Six slots, matching the size passed to mapBindings. Slot 1, the LinearLayout, includes
        // title_21, and that include's binding goes to slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"title_21"}, new int[] {4}, new int[] {R.layout.title_21});
        sViewsWithIds = new SparseIntArray();
        // my_site_time is located by its id and placed into slot 5.
        sViewsWithIds.put(R.id.my_site_time, 5);
    }
}
