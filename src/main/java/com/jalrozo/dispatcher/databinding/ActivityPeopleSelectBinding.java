/*
 * Binds the activity_people_select layout. An included title_21 binding gets a title view model,
 * and the complete button is enabled and coloured from the view model's canAssign
 * ObservableBoolean. Setters set bits in mDirtyFlags and request a rebind. executeBindings reads
 * the current canAssign, registers a listener on it under local field 0, and picks the enabled
 * state and background together. When canAssign later changes, onFieldChange routes to
 * onChangeViewmodelCanAssign, which sets its bit so the next pass repeats that work without any
 * setter call. The included binding follows this one's lifecycle owner, invalidation and pending
 * state.
 */
package com.jalrozo.dispatcher.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.viewmodel.PeopleSelectViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;
import com.zhy.autolayout.AutoLinearLayout;

public class ActivityPeopleSelectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button complete;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final ViewPager viewpager;
    @Nullable
    private TitleViewModel mTitleviewmodel;
    /**
     * Pending changes: 1 canAssign fired, 2 title view model, 4 view model, 8 everything. Read and
     * reset only while holding the lock on this.
     */
    private long mDirtyFlags;
    @Nullable
    private PeopleSelectViewModel mViewmodel;
    @Nullable
    private final Title21Binding mboundView0;
    @NonNull
    private final AutoLinearLayout mboundView01;

    public void setTitleviewmodel(@Nullable TitleViewModel Titleviewmodel) {
        this.mTitleviewmodel = Titleviewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies with the id that setVariable routes here, then schedules executeBindings.
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public TitleViewModel getTitleviewmodel() {
        return this.mTitleviewmodel;
    }

    public void setViewmodel(@Nullable PeopleSelectViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Bit 4 makes the next pass re-read canAssign from the new model and move the listener
        // onto it.
        this.notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Nullable
    public PeopleSelectViewModel getViewmodel() {
        return this.mViewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Puts the included title binding on the same lifecycle owner.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    public ActivityPeopleSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 reserves a single local observable slot, used at index 0 for canAssign.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Five slots: 0 root, 1 complete button, 2 included title binding, and 3 and 4 the tab
        // layout and view pager located by id.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.complete = (Button) bindings[1];
        // Clears the tags on the views mapped from the layout; the tab layout and view pager,
        // located by id, keep theirs.
        this.complete.setTag(null);
        this.mboundView0 = (Title21Binding) bindings[2];
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (AutoLinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tablayout = (TabLayout) bindings[3];
        this.viewpager = (ViewPager) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is part of both masks in executeBindings, so the next pass rebinds the button and
            // the title.
            this.mDirtyFlags = 8;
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
        // Any other id returns false, so the caller knows this layout lacks that variable.
        if (48 == variableId) {
            this.setTitleviewmodel((TitleViewModel) variable);
        } else if (53 == variableId) {
            this.setViewmodel((PeopleSelectViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the canAssign registration made in executeBindings; no other index is
        // ever registered.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewmodelCanAssign((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewmodelCanAssign(ObservableBoolean ViewmodelCanAssign, int fieldId) {
        switch(fieldId) {
            // Only fieldId 0 counts. Returning true makes the base class request a rebind, and
            // that pass sees bit 1.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock keeps a change that arrives mid-pass for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Stays false when the view model or its canAssign is null, so the button ends up disabled
        // and gray.
        boolean viewmodelCanAssignInt0 = false;
        TitleViewModel titleviewmodel = this.mTitleviewmodel;
        PeopleSelectViewModel viewmodel = this.mViewmodel;
        Drawable viewmodelCanAssignCompleteAndroidDrawableShapeRoundBlueCompleteAndroidDrawableShapeRoundGray = null;
        ObservableBoolean viewmodelCanAssign = null;
        // 13 is 1|4|8: a canAssign change, a new view model or a full invalidate each re-read the
        // flag.
        if ((dirtyFlags & 13L) != 0L) {
            if (viewmodel != null) {
                viewmodelCanAssign = viewmodel.canAssign;
            }

            // Moves the listener to the current ObservableBoolean. Passing null drops any earlier
            // registration, so the flag of a replaced view model no longer triggers rebinds.
            this.updateRegistration(0, viewmodelCanAssign);
            if (viewmodelCanAssign != null) {
                viewmodelCanAssignInt0 = viewmodelCanAssign.get();
            }

            // Records the chosen branch in the local copy only: 32 for true, 16 for false.
            if ((dirtyFlags & 13L) != 0L) {
                if (viewmodelCanAssignInt0) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // For example, canAssign true gives shape_round_blue and false gives shape_round_gray.
            if (viewmodelCanAssignInt0) {
                viewmodelCanAssignCompleteAndroidDrawableShapeRoundBlueCompleteAndroidDrawableShapeRoundGray = this.getDrawableFromResource(this.complete, R.drawable.shape_round_blue);
            } else {
                viewmodelCanAssignCompleteAndroidDrawableShapeRoundBlueCompleteAndroidDrawableShapeRoundGray = this.getDrawableFromResource(this.complete, R.drawable.shape_round_gray);
            }
        }

        if ((dirtyFlags & 13L) != 0L) {
            // Enabled state and background come from the same value, so the button is blue exactly
            // when it is enabled.
            this.complete.setEnabled(viewmodelCanAssignInt0);
            ViewBindingAdapter.setBackground(this.complete, viewmodelCanAssignCompleteAndroidDrawableShapeRoundBlueCompleteAndroidDrawableShapeRoundGray);
        }

        // 10 is 2|8, for the title model.
        if ((dirtyFlags & 10L) != 0L) {
            this.mboundView0.setTitleViewModel(titleviewmodel);
        }

        // Applies the included binding's pending changes in this same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityPeopleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPeopleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPeopleSelectBinding) DataBindingUtil.inflate(inflater, R.layout.activity_people_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPeopleSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPeopleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_people_select, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPeopleSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPeopleSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's tag, including an untagged one, throws a
        // RuntimeException.
        if (!"layout/activity_people_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityPeopleSelectBinding(bindingComponent, view);
        }
    }

    static {
        // Root slot 0 includes title_21, and that include's binding goes to slot 2; slot 1 is the
        // complete button.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"title_21"}, new int[] {2}, new int[] {R.layout.title_21});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }
}
