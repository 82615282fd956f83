/*
 * Connects the check-in instructions layout to a TitleViewModel by passing that model down to the
 * binding of the included title layout. The static inflate and bind methods build the binding from
 * a layout or an existing view. The constructor maps the views and calls invalidateAll. Each later
 * executeBindings pass reads and clears the dirty flags under the object's lock. It hands the
 * model to the include when the variable bit or the full-rebind bit is set, then runs the
 * include's own pending bindings. setTitleModel and changes reported by the include only mark bits
 * and ask for a rebind; the actual work waits for the next pass.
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
import android.widget.LinearLayout;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;

/**
 * Binds the check-in instructions page: an included title_21, which gets the title model.
 */
public class ActivityCheckInInstructionBinding extends ViewDataBinding {
    /**
     * Read only by the constructor's mapBindings call, which uses it to put a Title21Binding for
     * the include into slot 1 of the returned array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final Title21Binding title;
    @Nullable
    private TitleViewModel mTitleModel;
    // bit 0x1: title changed, bit 0x2: titleModel changed, bit 0x4: full rebind
    private long mDirtyFlags;

    static {
        // Slot 0 is the root and 1 the title_21 include inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"title_21"}, new int[]{1}, new int[]{R.layout.title_21});
        sViewsWithIds = null;
    }

    public ActivityCheckInInstructionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0: the binding of the include, title.
        super(bindingComponent, root, 1);
        // All bits stay set while the views are mapped; invalidateAll at the end of the
        // constructor replaces them with the full-rebind bit alone.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag has already been checked and read by mapBindings, so it is cleared
        // here; setRootTag below records this binding on the root instead.
        this.mboundView0.setTag(null);
        this.title = (Title21Binding) bindings[1];
        // Makes this binding the include's container, so a rebind the include asks for is routed
        // through this binding and done by executeBindingsOn at the end of executeBindings.
        this.setContainedBinding(this.title);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed: any bit already pending is covered by the full-rebind
            // bit, and 4 passes the mask 6 test in executeBindings.
            this.mDirtyFlags = 4L;
        }

        // The include keeps its own dirty state, so it is invalidated separately.
        this.title.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The include is asked after the lock is released, so a pending include by itself still
        // makes this binding report pending work.
        return this.title.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 44 is titleModel; any other id returns false and changes nothing.
        if (44 == variableId) {
            // The cast throws ClassCastException for a value that is not a TitleViewModel; null
            // passes the cast and is stored.
            this.setTitleModel((TitleViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setTitleModel(@Nullable TitleViewModel TitleModel) {
        // Only the flag update is synchronized; the field itself is read at the start of the next
        // pass.
        this.mTitleModel = TitleModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        // Tells observers of this binding that the variable changed; the rebind then pushes the
        // new value to the include.
        this.notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Nullable
    public TitleViewModel getTitleModel() {
        return this.mTitleModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is given the same owner, since it is a separate binding with its own
        // lifecycle owner.
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeTitle((Title21Binding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitle(Title21Binding Title, int fieldId) {
        // Only field id 0, a change to the include as a whole, is acted on; returning true makes
        // the base class request a rebind. Bit 1 lies outside mask 6, so with flags 1 the test
        // gives 1 & 6 = 0 and the pass only runs the include.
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
            // Flags are copied and cleared together under the lock, so a bit set while this pass
            // is running survives for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TitleViewModel titleModel = this.mTitleModel;
        // Mask 6 is the variable bit (2) plus the full-rebind bit (4); the value, null included,
        // is handed to the include.
        if ((dirtyFlags & 6L) != 0L) {
            this.title.setTitleViewModel(titleModel);
        }

        // Runs whatever the flags are, so work pending in the include is finished in this same
        // pass.
        executeBindingsOn(this.title);
    }

    @NonNull
    public static ActivityCheckInInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCheckInInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding for it.
        return (ActivityCheckInInstructionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_check_in_instruction, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCheckInInstructionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCheckInInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; the root tag is then checked by bind.
        return bind(inflater.inflate(R.layout.activity_check_in_instruction, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCheckInInstructionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCheckInInstructionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; any other view throws.
        if (!"layout/activity_check_in_instruction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityCheckInInstructionBinding(bindingComponent, view);
        }
    }
}
