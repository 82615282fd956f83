/*
 * Holds the single root view of the free_no_data layout, a binding with no variables, no includes
 * and no expressions. The static methods inflate a layout or check an existing view, then call the
 * constructor. The constructor maps the root and marks a full rebind. After that, the only state
 * is one flag that the next pass clears.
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

/**
 * Binds free_no_data, the empty-list notice of the free people page. FreePeopleFragment shows
 * and hides its root, freeNoDataRoot.
 */
public class FreeNoDataBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout freeNoDataRoot;
    // bit 0x1: full rebind
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FreeNoDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No fields are observed, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0);
        // All bits stay set while the view is mapped; invalidateAll replaces them with the single
        // full-rebind bit.
        this.mDirtyFlags = -1L;
        // One slot, the root, since there are no includes and no views found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.freeNoDataRoot = (LinearLayout) bindings[0];
        // The root's layout tag has already been checked and read, so it is cleared; setRootTag
        // records this binding on the root instead.
        this.freeNoDataRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // The only flag; hasPendingBindings reports true from here until the next pass clears
            // it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * The layout declares no variables, so every id is refused.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions; a pass only clears the flags. The views are filled by the code
     * that holds this binding.
     */
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FreeNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FreeNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding for it.
        return (FreeNoDataBinding) DataBindingUtil.inflate(inflater, R.layout.free_no_data, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FreeNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FreeNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; the root tag is then checked by bind.
        return bind(inflater.inflate(R.layout.free_no_data, null, false), bindingComponent);
    }

    @NonNull
    public static FreeNoDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FreeNoDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; any other view throws.
        if (!"layout/free_no_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FreeNoDataBinding(bindingComponent, view);
        }
    }
}
