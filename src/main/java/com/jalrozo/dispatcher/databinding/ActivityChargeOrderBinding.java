/*
 * Binds the charge order screen layout to a TitleViewModel and exposes its TabLayout and ViewPager
 * for the caller to set up. Only the title view model reaches the views: its setter sets a dirty
 * bit and requests a rebind, and executeBindings hands it to the included title binding. The
 * ChargeOrderViewModel is only stored and returned by its getter. Invalidation, the pending-work
 * check, the lifecycle owner and the binding pass are all passed on to the title binding.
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
import com.jalrozo.dispatcher.viewmodel.ChargeOrderViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;
import com.zhy.autolayout.AutoLinearLayout;

public class ActivityChargeOrderBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots are mapped: 0 is the root, 1 is the included title layout, and 2 and 3 are
        // the tab strip and the pager, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_21"},
            new int[] {1},
            new int[] {R.layout.title_21});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    // views
    @Nullable
    private final Title21Binding title21Binding;
    @NonNull
    private final AutoLinearLayout rootLayout;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final ViewPager viewpager;
    // variables
    @Nullable
    private TitleViewModel mTitlemodel;
    @Nullable
    private ChargeOrderViewModel mViewmodel;

    public ActivityChargeOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means this binding watches no observable fields, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0);
        // The casts below depend on mapBindings placing each view at the slot numbers given in the
        // static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.title21Binding = (Title21Binding) bindings[1];
        setContainedBinding(this.title21Binding);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tablayout = (TabLayout) bindings[2];
        this.viewpager = (ViewPager) bindings[3];
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass hands the title view model to the title
        // binding even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x5 mask tested in executeBindings, so one full pass
                // refreshes the title.
                mDirtyFlags = 0x4L;
        }
        // Invalidation is passed down, so the included title layout also recomputes everything.
        title21Binding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title21Binding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 47 and 53 are accepted; any other id returns false and changes nothing.
        if (47 == variableId) {
            setTitlemodel((TitleViewModel) variable);
        }
        else if (53 == variableId) {
            setViewmodel((ChargeOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitlemodel(@Nullable TitleViewModel Titlemodel) {
        this.mTitlemodel = Titlemodel;
        synchronized(this) {
            // The 0x1 bit on its own is enough for the next pass to hand the new model to the
            // title binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public TitleViewModel getTitlemodel() {
        return mTitlemodel;
    }
    public void setViewmodel(@Nullable ChargeOrderViewModel Viewmodel) {
        // This setter sets no dirty bit and requests no rebind, so calling it does not change any
        // view.
        this.mViewmodel = Viewmodel;
    }
    @Nullable
    public ChargeOrderViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that the title binding observes under the same lifecycle.
        title21Binding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a change made during the pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrozo.dispatcher.viewmodel.TitleViewModel titlemodel = mTitlemodel;

        // Mask 0x5 covers a titlemodel change (0x1) or invalidate all (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            this.title21Binding.setTitleViewModel(titlemodel);
        }

        // The title binding runs its own pass last, so it uses the view model set just above.
        executeBindingsOn(title21Binding);
    }

    @NonNull
    public static ActivityChargeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChargeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds, and attaches the view only when
        // attachToRoot is true.
        return (ActivityChargeOrderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_charge_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChargeOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChargeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated detached and passed through bind, so the tag check there applies.
        return bind(inflater.inflate(R.layout.activity_charge_order, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChargeOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChargeOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/activity_charge_order_0" is accepted; any other view, or one
        // with no tag, throws a RuntimeException.
        if (!"layout/activity_charge_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChargeOrderBinding(bindingComponent, view);
    }
    // dirty flags: 0x1 titlemodel, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
