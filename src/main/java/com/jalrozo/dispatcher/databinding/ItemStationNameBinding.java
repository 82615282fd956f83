/*
 * Keeps typed references to the views of item_station_name and a StationDetails item, but no view
 * is written from the item. The constructor maps three views by index and invalidateAll raises the
 * single dirty bit. executeBindings only clears mDirtyFlags, which is the state hasPendingBindings
 * reads. setItem and getItem merely hold the item, and bind throws for a view not tagged for this
 * layout.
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
import android.widget.TextView;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.model.pojo.StationDetails;

/**
 * Binds one station of the right-hand list in item_station_name. SelectSitesViewModel's
 * ItemRightPresenter writes the station text and handles the click on content.
 */
public class ItemStationNameBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView itemOrderStation;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private StationDetails mItem;
    // bit 0x1: full rebind
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.content, 1);
        sViewsWithIds.put(R.id.item_order_station, 2);
    }

    public ItemStationNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 3 slots, covering indices 0 to 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.content = (LinearLayout) bindings[1];
        this.itemOrderStation = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is reset. The id-mapped views are not touched.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Leaves bit 0x1 set, so a pass is pending until executeBindings runs.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // The single flag marks a pending pass and causes no view write.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // setItem never sets a bit, so only invalidateAll can make this true.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the item id; any other id returns false and changes nothing.
        if (18 == variableId) {
            this.setItem((StationDetails) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Only stores the item for the decorator. No expression reads it, so no bit is set and no
     * rebind is requested.
     */
    public void setItem(@Nullable StationDetails Item) {
        this.mItem = Item;
    }

    @Nullable
    public StationDetails getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this returns false.
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            // No expression uses mItem, so the pass only zeroes the flags.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemStationNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStationNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_station_name into root, attaching it only when
        // attachToRoot is true.
        return (ItemStationNameBinding) DataBindingUtil.inflate(inflater, R.layout.item_station_name, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStationNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStationNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and handed to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_station_name, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStationNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStationNameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; any other view throws.
        if (!"layout/item_station_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemStationNameBinding(bindingComponent, view);
        }
    }
}
