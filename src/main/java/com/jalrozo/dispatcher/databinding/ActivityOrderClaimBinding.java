/*
 * Binds the activity_order_claim layout, whose only bound value is a title view model passed into
 * an included title_21 binding. The tab layout and view pager are exposed as fields for the caller
 * to set up. setTitleViewModel sets bit 1 and requests a rebind, and invalidateAll sets bit 4.
 * executeBindings forwards the title model when either bit is set. The included binding follows
 * this one's lifecycle owner, invalidation and pending state, and runs its own pass at the end of
 * each of ours.
 */
package com.jalrozo.dispatcher.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.viewmodel.OrderClaimViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;
import com.zhy.autolayout.AutoLinearLayout;

public class ActivityOrderClaimBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TabLayout orderTabLayout;
    @NonNull
    public final ViewPager orderViewPager;
    @Nullable
    private TitleViewModel mTitleViewModel;
    @Nullable
    private OrderClaimViewModel mViewModel;
    @Nullable
    private final Title21Binding mboundView0;
    @NonNull
    private final AutoLinearLayout mboundView01;
    /**
     * Pending changes: 1 title view model, 4 everything. Read and reset only while holding the
     * lock on this.
     */
    private long mDirtyFlags;

    public void setTitleViewModel(@Nullable TitleViewModel TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Uses the same id that setVariable routes to this setter, then schedules executeBindings.
        this.notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Nullable
    public TitleViewModel getTitleViewModel() {
        return this.mTitleViewModel;
    }

    public void setViewModel(@Nullable OrderClaimViewModel ViewModel) {
        // Only stores the model: no dirty bit is set and executeBindings never reads it, so no
        // view changes.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public OrderClaimViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Puts the included title binding on the same lifecycle owner.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    public ActivityOrderClaimBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 local observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Four slots: 0 is the root, 1 the included title binding, and 2 and 3 the tab layout and
        // view pager located by id.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (Title21Binding) bindings[1];
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (AutoLinearLayout) bindings[0];
        // Only the root's tag is cleared; the tab layout and view pager keep theirs.
        this.mboundView01.setTag(null);
        this.orderTabLayout = (TabLayout) bindings[2];
        this.orderViewPager = (ViewPager) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the everything bit, which the mask 5 in
            // executeBindings includes.
            this.mDirtyFlags = 4;
        }
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Work still pending in the included title binding also counts.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves variableSet false, which tells the caller the variable is not part
        // of this layout.
        if (45 == variableId) {
            this.setTitleViewModel((TitleViewModel)variable);
        } else if (52 == variableId) {
            this.setViewModel((OrderClaimViewModel) variable);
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
        // Taking and clearing the flags under the lock keeps a setter that runs mid-pass from
        // being lost; its bit waits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        TitleViewModel titleViewModel = this.mTitleViewModel;
        // 5 is 1|4. For example, invalidateAll leaves 4, and 4 & 5 is non-zero, so the title model
        // is forwarded even when it is null.
        if ((dirtyFlags & 5L) != 0L) {
            this.mboundView0.setTitleViewModel(titleViewModel);
        }

        // Applies the included binding's pending changes, including the model just passed, in this
        // pass.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityOrderClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOrderClaimBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_claim, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderClaimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_order_claim, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderClaimBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderClaimBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag, or with no tag at all, throws a RuntimeException.
        if (!"layout/activity_order_claim_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityOrderClaimBinding(bindingComponent, view);
        }
    }

    static {
        // Root slot 0 includes title_21, and that include's binding goes to slot 1; the two ids
        // fill slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"title_21"}, new int[] {1}, new int[] {R.layout.title_21});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_mytabs, 2);
        sViewsWithIds.put(R.id.order_viewPager, 3);
    }
}
