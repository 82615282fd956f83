/*
 * Connects a layout of four LinearLayout items to a MainViewModel, so that a click on any item
 * reaches the model's onClick along with the clicked view. The static inflate and bind methods
 * build an instance over an inflated view tree. setMainViewModel stores the model, sets a dirty
 * bit and requests a rebind. executeBindings later reads and clears the bits under the instance
 * lock and installs or removes one shared listener on all four items. mDirtyFlags and
 * mMainViewModel are the state passed between the setter and the binding pass.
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
import android.widget.LinearLayout;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.viewmodel.MainViewModel;

public class BottomHome21Binding extends ViewDataBinding {
    /**
     * Both tables are null, so no layouts are included and no views are found by id alone; each of
     * the five mapped views is found by the tag it carries in the layout, which the constructor
     * then clears.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout item1;
    @NonNull
    public final LinearLayout item2;
    @NonNull
    public final LinearLayout item3;
    @NonNull
    public final LinearLayout item4;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private MainViewModel mMainViewModel;
    /**
     * Kept across binding passes, so a rebind only swaps the model inside one listener instead of
     * building a new one.
     */
    private OnClickListenerImpl mMainViewModelOnClickAndroidViewViewOnClickListener;
    // bit 0x1: mainViewModel changed, bit 0x2: full rebind
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BottomHome21Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Index 0 is the root LinearLayout and 1 to 4 are the items, matching the casts below; 5
        // is the array size.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.item1 = (LinearLayout) bindings[1];
        this.item1.setTag(null);
        this.item2 = (LinearLayout) bindings[2];
        this.item2.setTag(null);
        this.item3 = (LinearLayout) bindings[3];
        this.item3.setTag(null);
        this.item4 = (LinearLayout) bindings[4];
        this.item4.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Replaces the -1 set above with the full-rebind bit alone, so the first pass runs and
        // sets the item listeners, which stay null until a model exists.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because bit 0x2 alone already passes the 3 mask in
            // executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any setter call until executeBindings clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 25 is accepted. Any other id returns false and changes nothing, and a value for
        // 25 that is not a MainViewModel throws ClassCastException at the cast.
        if (25 == variableId) {
            this.setMainViewModel((MainViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Reports the change under the same id that setVariable accepts, then schedules
        // executeBindings instead of updating the listeners at once.
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public MainViewModel getMainViewModel() {
        return this.mMainViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing in one locked block means a setter call made during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener mainViewModelOnClickAndroidViewViewOnClickListener = null;
        MainViewModel mainViewModel = this.mMainViewModel;
        // Mask 3 covers both bits. After setMainViewModel the flags are 1 (1 & 3 = 1), and after
        // invalidateAll they are 2 (2 & 3 = 2); either way the listener is rebuilt, but only when
        // a model is present.
        if ((dirtyFlags & 3L) != 0L && mainViewModel != null) {
            OnClickListenerImpl impl;
            if (this.mMainViewModelOnClickAndroidViewViewOnClickListener == null) {
                impl = new OnClickListenerImpl();
                this.mMainViewModelOnClickAndroidViewViewOnClickListener = impl;
            } else {
                impl = this.mMainViewModelOnClickAndroidViewViewOnClickListener;
            }

            mainViewModelOnClickAndroidViewViewOnClickListener = impl.setValue(mainViewModel);
        }

        // With a null model the listener variable stays null, so this clears click handling from
        // all four items.
        if ((dirtyFlags & 3L) != 0L) {
            this.item1.setOnClickListener(mainViewModelOnClickAndroidViewViewOnClickListener);
            this.item2.setOnClickListener(mainViewModelOnClickAndroidViewViewOnClickListener);
            this.item3.setOnClickListener(mainViewModelOnClickAndroidViewViewOnClickListener);
            this.item4.setOnClickListener(mainViewModelOnClickAndroidViewViewOnClickListener);
        }

    }

    @NonNull
    public static BottomHome21Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomHome21Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BottomHome21Binding)DataBindingUtil.inflate(inflater, R.layout.bottom_home_21, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BottomHome21Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomHome21Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root's layout tag is checked.
        return bind(inflater.inflate(R.layout.bottom_home_21, null, false), bindingComponent);
    }

    @NonNull
    public static BottomHome21Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomHome21Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout; any other tag, or none, throws instead of mapping
        // the wrong view tree.
        if (!"layout/bottom_home_21_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new BottomHome21Binding(bindingComponent, view);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private MainViewModel value;

        public OnClickListenerImpl() {
        }

        public BottomHome21Binding.OnClickListenerImpl setValue(MainViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener to clear the handler.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            // The clicked item view is passed on, so the model receives which of the four items
            // was tapped.
            this.value.onClick(arg0);
        }
    }
}
