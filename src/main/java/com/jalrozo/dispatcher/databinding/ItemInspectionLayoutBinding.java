/*
 * Binds an area row to an InspectionAreas item, showing the area name and its charge work order
 * count, with the same count written to both count and count2. The constructor stores the four
 * views and requests a full rebind; setItem marks the item dirty, and executeBindings later reads
 * the name and count and updates all three text views in one pass. The static inflate and bind
 * methods create instances after checking the view tag.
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
import com.jalrozo.dispatcher.model.pojo.InspectionAreas;
import com.zhy.autolayout.AutoRelativeLayout;

public class ItemInspectionLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id here, so every slot in the mapBindings array is one of the four
     * bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView areaName;
    @NonNull
    public final TextView count;
    @NonNull
    public final TextView count2;
    @NonNull
    private final AutoRelativeLayout rootLayout;
    @Nullable
    private InspectionAreas mItem;
    // bit 0: item changed, bit 1: full rebind
    private long mDirtyFlags;

    public ItemInspectionLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Four slots: 0 is the root, 1 to 3 the text views, and each has its tag cleared once
        // stored.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, ItemInspectionLayoutBinding.sIncludes, ItemInspectionLayoutBinding.sViewsWithIds);
        this.areaName = (TextView) bindings[1];
        this.areaName.setTag(null);
        this.count = (TextView) bindings[2];
        this.count.setTag(null);
        this.count2 = (TextView) bindings[3];
        this.count2.setTag(null);
        this.rootLayout = (AutoRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets only bit 2, dropping any pending item bit, which does no harm because bit 2 alone
     * already makes executeBindings update every text.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * True from construction until executeBindings zeroes the flags, and again after each setItem
     * or invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            this.setItem((InspectionAreas) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Any item or null is accepted; bit 0 is set under the lock and the views update only when the
     * scheduled rebind runs.
     */
    public void setItem(@Nullable final InspectionAreas item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public InspectionAreas getItem() {
        return this.mItem;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }


    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String countJavaLangString = null;
        final InspectionAreas item = this.mItem;
        String itemAreaName = null;
        // Defaults to 0 so a null item still yields a count string; with a count of 5 both count
        // views show "5", and with a null item they show "0".
        int itemChargeWorkOrderCount = 0;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            if (item != null) {
                itemAreaName = item.getAreaName();
                itemChargeWorkOrderCount = item.getChargeWorkOrderCount();
            }
            countJavaLangString = itemChargeWorkOrderCount + "";
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // All three texts are set together, so count and count2 always show the same string.
            TextViewBindingAdapter.setText(this.areaName, itemAreaName);
            TextViewBindingAdapter.setText(this.count, countJavaLangString);
            TextViewBindingAdapter.setText(this.count2, countJavaLangString);
        }
    }

    @NonNull
    public static ItemInspectionLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInspectionLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ItemInspectionLayoutBinding) DataBindingUtil.<ItemInspectionLayoutBinding>inflate(inflater, R.layout.item_inspection_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemInspectionLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInspectionLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then relies on bind to verify the tag before
        // constructing the binding.
        return bind(inflater.inflate(R.layout.item_inspection_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemInspectionLayoutBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInspectionLayoutBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag throws RuntimeException, naming the tag it
        // found.
        if (!"layout/item_inspection_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInspectionLayoutBinding(bindingComponent, view);
    }
}
