/*
 * Connects an Area to item_station_area and puts its name into itemStationText. setItem, or
 * setVariable with id 18, stores the item, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings reads and clears mDirtyFlags under the lock and, if either bit was
 * set, writes the name into itemStationText. Instances come from the static inflate and bind
 * methods, and bind throws for a view not tagged for this layout.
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
import com.jalrozo.dispatcher.model.pojo.Area;

/**
 * Binds one Area of the left-hand list in item_station_area: its name goes to itemStationText.
 * LeftAreaPresenter sets the selection colours and the click on bgLl.
 */
public class ItemStationAreaBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout bgLl;
    @NonNull
    public final TextView itemStationText;
    @Nullable
    private Area mItem;
    // bit 0x1: item changed, bit 0x2: full rebind
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // No id-only views. bgLl at index 0 and itemStationText at index 1 are both mapped by
        // expression.
        sViewsWithIds = null;
    }

    public ItemStationAreaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields, in line with onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Two slots. A layout placing other view types at these indices makes the casts below
        // throw.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.bgLl = (LinearLayout) bindings[0];
        // Tags on both mapped views are reset to null after mapping.
        this.bgLl.setTag(null);
        this.itemStationText = (TextView) bindings[1];
        this.itemStationText.setTag(null);
        this.setRootTag(root);
        // Schedules the first pass, so itemStationText is written even if no item is ever set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the -1 from the constructor. Bit 0x2 is still caught by the mask 3 in
            // executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a pending pass from construction or setItem until executeBindings zeroes the
            // flags.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the item id; any other id returns false and changes nothing.
        if (18 == variableId) {
            this.setItem((Area) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stores the item before bit 0x1 is set under the lock, then notifies property 18 and
     * schedules a rebind. A null item clears the text on the next pass.
     */
    public void setItem(@Nullable Area Item) {
        this.mItem = Item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public Area getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no rebind can start here.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are snapshotted and zeroed under one lock, so a setItem during the view update
            // schedules its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Area Item = this.mItem;
        String itemGetName = null;
        // Either bit of mask 3 triggers the read: flags 1 (item changed) or 2 (full rebind) both
        // give a non-zero result. A null item leaves the name null.
        if ((dirtyFlags & 3L) != 0L && Item != null) {
            itemGetName = Item.getName();
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.itemStationText, itemGetName);
        }
    }

    @NonNull
    public static ItemStationAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStationAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_station_area into root, attaching it only when
        // attachToRoot is true.
        return (ItemStationAreaBinding) DataBindingUtil.inflate(inflater, R.layout.item_station_area, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStationAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStationAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is used for inflation, and the new view is validated by bind.
        return bind(inflater.inflate(R.layout.item_station_area, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStationAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStationAreaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; any other view throws.
        if (!"layout/item_station_area_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemStationAreaBinding(bindingComponent, view);
        }
    }
}
