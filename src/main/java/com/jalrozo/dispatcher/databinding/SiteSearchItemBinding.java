/*
 * Binds one SiteAndCharge entry to a row, showing its title in a private text view. setItem or
 * setVariable stores the entry, sets a dirty bit and requests a rebind. executeBindings later
 * snapshots and clears the bits and writes the title. The container and divider are exposed as
 * public fields. The static inflate and bind factories create instances only for views tagged with
 * this layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.model.pojo.SiteAndCharge;

/**
 * Binds one search-history entry of site_search_item: the entry's title is shown. SearchSiteActivity
 * hides the divider view on the last row and handles the click on content.
 */
public class SiteSearchItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout content;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final View view;
    @Nullable
    private SiteAndCharge mItem;
    // bit 0x1: item changed, bit 0x2: full rebind
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.content, 2);
        sViewsWithIds.put(R.id.view, 3);
    }

    public SiteSearchItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Four slots: the tagged root and title are found by their binding tags, and content and
        // view are found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.content = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Binding tags are cleared on the tagged root and title only; content and view are not
        // changed.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.view = (View) bindings[3];
        this.setRootTag(root);
        // Replaces the -1 with the full-rebind bit and schedules a first pass that writes the
        // title even before any item is set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to 0.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the item id; any other id returns false and changes nothing.
        if (18 == variableId) {
            // The argument must be a SiteAndCharge or null; any other type throws
            // ClassCastException.
            this.setItem((SiteAndCharge) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable SiteAndCharge Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR under the lock keeps a pending full-rebind bit and cannot race the reset in
            // executeBindings.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public SiteAndCharge getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never cause a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taken and cleared together, so changes that arrive during binding schedule a later
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SiteAndCharge Item = this.mItem;
        String itemGetTitle = null;
        // Example: flags 1 after setItem give 1 & 3 = 1, and the title is read; a null item leaves
        // itemGetTitle null.
        if ((dirtyFlags & 3L) != 0L && Item != null) {
            itemGetTitle = Item.getTitle();
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Runs only when a bit is set, so an idle rebind keeps the current title.
            TextViewBindingAdapter.setText(this.mboundView1, itemGetTitle);
        }
    }

    @NonNull
    public static SiteSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SiteSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SiteSearchItemBinding) DataBindingUtil.inflate(inflater, R.layout.site_search_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SiteSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SiteSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then applies the root-tag check in bind.
        return bind(inflater.inflate(R.layout.site_search_item, null, false), bindingComponent);
    }

    @NonNull
    public static SiteSearchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SiteSearchItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; any other view throws.
        if (!"layout/site_search_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new SiteSearchItemBinding(bindingComponent, view);
        }
    }
}
