/*
 * Binds the dispatcher-manager activity layout to two view models. A TitleViewModel is forwarded
 * to the included title layout's binding, and a DisManagerViewModel's observable count is shown as
 * text. Each setter stores its model, sets one dirty bit and requests a rebind. executeBindings
 * later takes and clears the bits under the instance lock and updates only the views those bits
 * cover. Changes to the count arrive through the listener registered in executeBindings and set
 * their own bit.
 */
package com.jalrozo.dispatcher.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.viewmodel.DisManagerViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;
import com.zhy.autolayout.AutoLinearLayout;

public class ActivityDispatherManagerBinding extends ViewDataBinding {

    /**
     * Six bound views: slot 0, the root, includes the title_21 layout, whose binding lands in slot
     * 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"title_21"}, new int[]{2}, new int[]{R.layout.title_21});
        // Views found by id get fixed slots 3 to 5 in the array from mapBindings, while slots 0
        // and 1 come from the layout's binding tags.
        sViewsWithIds.put(R.id.rela_charge, 3);
        sViewsWithIds.put(R.id.tv_change, 4);
        sViewsWithIds.put(R.id.rela_member, 5);
    }

    @NonNull
    private final AutoLinearLayout rootLayout;
    @Nullable
    private final Title21Binding titleBinding;
    @NonNull
    public final RelativeLayout relaCharge;
    @NonNull
    public final RelativeLayout relaMember;
    @NonNull
    public final TextView tvChange;
    @NonNull
    private final TextView countText;

    /**
     * Bit 0x1 marks a count change, 0x2 the title model, 0x4 the view model and 0x8 a full
     * invalidation. Starting at -1 treats everything as dirty until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityDispatherManagerBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 1 reserves one local observable slot, used as slot 0 for viewmodel.count.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.titleBinding = (Title21Binding) bindings[2];
        setContainedBinding(this.titleBinding);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        // Clearing the tags removes the binding markers once the views are mapped.
        this.rootLayout.setTag(null);
        this.countText = (TextView) bindings[1];
        this.countText.setTag(null);
        this.relaCharge = (RelativeLayout) bindings[3];
        this.relaMember = (RelativeLayout) bindings[5];
        this.tvChange = (TextView) bindings[4];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The included title binding is invalidated too, so a full refresh reaches its views.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts as pending here.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns false for any other id, telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (47 == variableId) {
            setTitlemodel((TitleViewModel) variable);
        } else if (53 == variableId) {
            setViewmodel((DisManagerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitlemodel(@Nullable final TitleViewModel Titlemodel) {
        this.mTitlemodel = Titlemodel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Nullable
    public TitleViewModel getTitlemodel() {
        return mTitlemodel;
    }

    public void setViewmodel(@Nullable final DisManagerViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Nullable
    public DisManagerViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the viewmodel.count registration made in executeBindings.
                return onChangeViewmodelCount((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelCount(final ObservableInt ViewmodelCount, final int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the count dirty; any other id returns false and leaves the
            // flags unchanged.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Nullable
    private TitleViewModel mTitlemodel;
    @Nullable
    private DisManagerViewModel mViewmodel;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCountJavaLangObjectNull = null;
        int viewmodelCountGet = 0;
        android.databinding.ObservableInt viewmodelCount = null;
        com.jalrozo.dispatcher.viewmodel.TitleViewModel titlemodel = mTitlemodel;
        com.jalrozo.dispatcher.viewmodel.DisManagerViewModel viewmodel = mViewmodel;

        // 0xd is 0x1|0x4|0x8, so the count text is recomputed when the count changes, the view
        // model is replaced or everything is invalidated; setting only the title model (0x2) skips
        // it.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewmodel != null) {
                // read viewmodel.count
                viewmodelCount = viewmodel.count;
            }
            // Runs even when viewmodelCount is null, so replacing or clearing the view model moves
            // or drops the listener on the previous count.
            updateRegistration(0, viewmodelCount);


            if (viewmodelCount != null) {
                // read viewmodel.count.get()
                viewmodelCountGet = viewmodelCount.get();
            }

            // With no view model or no count the value stays 0 and the text is "0"; a count of 12
            // becomes "12".
            viewmodelCountJavaLangObjectNull = ("" + (viewmodelCountGet));
        }
        // 0xa is 0x2|0x8: the title model is pushed only when it was set or on a full
        // invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleBinding.setTitleViewModel(titlemodel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewmodelCountJavaLangObjectNull);
        }
        // Runs the included binding's pending updates in this same pass, after its title model has
        // been assigned.
        executeBindingsOn(titleBinding);
    }

    @NonNull
    public static ActivityDispatherManagerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDispatherManagerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityDispatherManagerBinding) DataBindingUtil.<ActivityDispatherManagerBinding> inflate(inflater, R.layout.activity_dispather_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDispatherManagerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDispatherManagerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_dispather_manager, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDispatherManagerBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDispatherManagerBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag matches this layout; any other tag, including null,
        // throws.
        if (!"layout/activity_dispather_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDispatherManagerBinding(bindingComponent, view);
    }
}
