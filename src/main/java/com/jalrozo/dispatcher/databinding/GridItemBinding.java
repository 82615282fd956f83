/*
 * Binds the grid_item layout, an AutoLinearLayout holding a TextView and a divider view, to a
 * single String item. setItem stores the text and raises bit 0x1, invalidateAll raises bit 0x2,
 * and executeBindings copies the item into the TextView through TextViewBindingAdapter whenever
 * either bit is set. The divider is only exposed by id. Instances come from the static inflate and
 * bind factories, which insist on the layout's root tag.
 */
package com.jalrozo.dispatcher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrozo.dispatcher.R;
import com.zhy.autolayout.AutoLinearLayout;

public class GridItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the divider in slot 2; the root takes slot 0 and the text view slot 1.
        sViewsWithIds.put(R.id.divide, 2);
    }

    // views
    @NonNull
    public final View divide;
    @NonNull
    public final TextView itemText;
    // variables
    @Nullable
    private String mItem;
    @NonNull
    private final AutoLinearLayout mboundView0;

    public GridItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 3 slots; the casts below throw ClassCastException if the layout's view types
        // differ.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.divide = (View) bindings[2];
        this.itemText = (TextView) bindings[1];
        this.itemText.setTag(null);
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2, which the 0x3 mask in executeBindings covers, so the
            // next pass sets the text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True between a setItem or invalidateAll call and the pass that clears the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 18 is the one setItem notifies with; a non-String value throws ClassCastException and
        // any other id returns false.
        boolean variableSet = true;
        if (18 == variableId) {
            setItem((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted and handed to the text binding on the next pass; the TextView is not
     * touched here.
     */
    public void setItem(@Nullable String Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public String getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps an item set during the pass for a following
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        String item = mItem;

        // 0x3 covers the item bit and the invalidate bit. Example: flags 0x1 after setItem give
        // 0x1 & 0x3 = 1, so the new text is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.itemText, item);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static GridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on grid_item producing this binding class.
        return (GridItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.grid_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the tag.
        return bind(inflater.inflate(R.layout.grid_item, null, false), bindingComponent);
    }

    @NonNull
    public static GridItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GridItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different root tag throws RuntimeException naming the actual tag.
        if (!"layout/grid_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GridItemBinding(bindingComponent, view);
    }
}
