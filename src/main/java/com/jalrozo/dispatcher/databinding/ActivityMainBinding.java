/*
 * Connects the main screen layout to a MainViewModel by passing that model to the binding of the
 * included bottom bar. The constructor maps the root, the include and the fragment container, then
 * calls invalidateAll. setMainViewModel and any change reported by the include only set bits and
 * request a rebind. executeBindings then reads and clears the flags under the lock, hands the
 * model to the include when the variable bit or the full-rebind bit is set, and always finishes by
 * running the include's pending bindings. The fragment container is never written here; it is only
 * exposed for other code to use.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.viewmodel.MainViewModel;

/**
 * Binds the main screen: the fragments go into flMain, and the bottom bar is the included
 * bottom_home_21, which gets the main view model for its tab clicks.
 */
public class ActivityMainBinding extends ViewDataBinding {
    /**
     * Read only by the constructor's mapBindings call, which uses it to put a BottomHome21Binding
     * for the include into slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout flMain;
    @Nullable
    public final BottomHome21Binding include;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private MainViewModel mMainViewModel;
    // bit 0x1: include changed, bit 0x2: mainViewModel changed, bit 0x4: full rebind
    private long mDirtyFlags;

    static {
        // Slot 0 is the root, 1 the bottom_home_21 include inside it, 2 the fragment container.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"bottom_home_21"}, new int[]{1}, new int[]{R.layout.bottom_home_21});
        (sViewsWithIds = new SparseIntArray()).put(R.id.fl_main, 2);
    }

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0: the binding of the include, include.
        super(bindingComponent, root, 1);
        // All bits stay set while the views are mapped; invalidateAll at the end of the
        // constructor replaces them with the full-rebind bit alone.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Found by id in slot 2; its tag is not cleared because this binding never writes to it.
        this.flMain = (FrameLayout) bindings[2];
        this.include = (BottomHome21Binding) bindings[1];
        // Makes this binding the include's container, so a rebind the include asks for is routed
        // here and done by executeBindingsOn in executeBindings.
        this.setContainedBinding(this.include);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag has already been checked and read, so it is cleared; setRootTag
        // records this binding on the root instead.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed: earlier bits are covered by the full-rebind bit, which
            // passes the mask 6 test.
            this.mDirtyFlags = 4L;
        }

        // The include keeps its own dirty state, so it is invalidated separately.
        this.include.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The include is asked after the lock is released, so pending work in the include alone
        // makes this binding report true.
        return this.include.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is mainViewModel; any other id returns false and changes nothing.
        if (25 == variableId) {
            // The cast throws ClassCastException for a value that is not a MainViewModel; null
            // passes and is stored.
            this.setMainViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        // Only the flag update is synchronized; the field itself is read at the start of the next
        // pass.
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        // Tells observers of this binding that the variable changed; the rebind then hands the new
        // value to the include.
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public MainViewModel getMainViewModel() {
        return this.mMainViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is given the same owner, since it is a separate binding with its own
        // lifecycle owner.
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeInclude((BottomHome21Binding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInclude(BottomHome21Binding Include, int fieldId) {
        // Only field id 0, a change to the include as a whole, is acted on; true makes the base
        // class request a rebind. Bit 1 is outside mask 6, so with flags 1 the test gives 1 & 6 =
        // 0 and the pass only runs the include.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a bit set during this pass
            // is kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MainViewModel mainViewModel = this.mMainViewModel;
        // Mask 6 is the variable bit (2) plus the full-rebind bit (4); the value, null included,
        // is handed to the include.
        if ((dirtyFlags & 6L) != 0L) {
            // For example, setMainViewModel on an idle binding leaves flags at 2, and 2 & 6 = 2,
            // so the new model reaches the include here.
            this.include.setMainViewModel(mainViewModel);
        }

        // Runs whatever the flags are, so the include's pending work is finished in this same
        // pass.
        executeBindingsOn(this.include);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding for it.
        return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; the root tag is then checked by bind.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; any other view throws.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityMainBinding(bindingComponent, view);
        }
    }
}
