/*
 * Gives typed access to the six views of the load_more layout and evaluates no expressions.
 * mapBindings finds the root by its binding tag and the other five views by the ids registered in
 * the static block, and the constructor casts each slot to its type. The dirty word only records
 * that a first pass is due, and executeBindings clears it. The static inflate and bind methods
 * create the binding, and bind rejects views that lack the layout's root tag.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalrozo.dispatcher.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binds load_more, the list footer: loadToomore is the "loading more" row and loadBottom the
 * end-of-list row. HomeFragment switches between the two; FooterLayout inflates the same layout
 * without binding.
 */
public class LoadMoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 5 are filled by id; slot 0,
     * the root, is filled by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AutoRelativeLayout loadBottom;
    @NonNull
    public final AutoLinearLayout loadToomore;
    @NonNull
    public final AutoLinearLayout loadmore;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView tv;
    // bit 0x1: full rebind
    private long mDirtyFlags;

    static {
        // Null: the layout includes no other binding layouts.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.load_toomore, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.tv, 3);
        sViewsWithIds.put(R.id.load_bottom, 4);
        sViewsWithIds.put(R.id.text, 5);
    }

    public LoadMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 6 slots: the root plus the five id-mapped views. Each cast reads the slot its id was
        // mapped to, so the static block and these casts must change together.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.loadBottom = (AutoRelativeLayout) bindings[4];
        this.loadToomore = (AutoLinearLayout) bindings[1];
        this.loadmore = (AutoLinearLayout) bindings[0];
        // Only the root had a binding tag to clear; views found by id are left as they are.
        this.loadmore.setTag(null);
        this.progress = (ProgressBar) bindings[2];
        this.text = (TextView) bindings[5];
        this.tv = (TextView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only bit this binding uses, so a full rebind and any pending work are the
            // same state.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * False after the first pass until invalidateAll is called again, since nothing else ever sets
     * a bit.
     */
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

    /**
     * No observed fields were declared to super, so this never fires.
     */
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

    /**
     * The default component comes from DataBindingUtil's global setting, so any custom binding
     * adapters are taken from there.
     */
    @NonNull
    public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LoadMoreBinding) DataBindingUtil.inflate(inflater, R.layout.load_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the view stays detached until the caller adds it; bind
        // then verifies the root tag.
        return bind(inflater.inflate(R.layout.load_more, null, false), bindingComponent);
    }

    @NonNull
    public static LoadMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoadMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; any other view throws.
        if (!"layout/load_more_0".equals(view.getTag())) {
            // The message shows the tag that was found, which is null when the view has no tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LoadMoreBinding(bindingComponent, view);
        }
    }
}
