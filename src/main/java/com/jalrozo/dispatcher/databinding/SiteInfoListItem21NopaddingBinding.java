/*
 * Binds a Vehicle to one row of the padding-free layout. setItem or setVariable stores the
 * vehicle, sets a dirty bit and schedules a rebind. executeBindings then clears the flags and
 * writes the licence and vehicle type name into two text views. The constructor maps four view
 * slots and starts with a full rebind. The static inflate and bind factories build instances for
 * views tagged with this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.model.pojo.Vehicle;

/**
 * Binds one car of the site page in site_info_list_item_21_nopadding, the variant without
 * padding and without a click: licence and model are shown, and SiteInfoViewModel's
 * ItemRecyclePresenter loads the picture.
 */
public class SiteInfoListItem21NopaddingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView siteListCarNum;
    @NonNull
    public final TextView siteListCarType;
    @NonNull
    public final ImageView siteListImg;
    @Nullable
    private Vehicle mItem;
    // bit 0x1: item changed, bit 0x2: full rebind
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.site_list_img, 3);
    }

    public SiteInfoListItem21NopaddingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Four slots: slots 0 to 2 are the tagged root and text views, and slot 3 is the image
        // found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Binding tags are cleared only on the tagged views; the image keeps whatever tag it had.
        this.mboundView0.setTag(null);
        this.siteListCarNum = (TextView) bindings[1];
        this.siteListCarNum.setTag(null);
        this.siteListCarType = (TextView) bindings[2];
        this.siteListCarType.setTag(null);
        this.siteListImg = (ImageView) bindings[3];
        this.setRootTag(root);
        // The -1 set just above is replaced by the full-rebind bit, and the first pass writes the
        // texts even with no item.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed; either bit alone passes the mask-3 test in
            // executeBindings, so nothing is lost.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setItem or invalidateAll until the next executeBindings zeroes the
            // flags.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the item id; any other id returns false and changes nothing.
        if (18 == variableId) {
            // Casts to Vehicle, so an argument of another type throws here; null is allowed.
            this.setItem((Vehicle) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable Vehicle Item) {
        this.mItem = Item;
        synchronized(this) {
            // Updated under the lock to avoid racing the swap to 0 in executeBindings.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public Vehicle getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (the superclass got 0), so no rebind comes from here.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and reset in one locked step, so a change made during the rebind keeps its
            // own bit.
            this.mDirtyFlags = 0L;
        }

        Vehicle Item = this.mItem;
        String itemGetLicense = null;
        String itemGetVehicleTypeName = null;
        // Example: with flags 2 from invalidateAll and a null item, 2 & 3 = 2, so the texts are
        // set but both strings stay null.
        if ((dirtyFlags & 3L) != 0L && Item != null) {
            itemGetLicense = Item.getLicense();
            itemGetVehicleTypeName = Item.getVehicleTypeName();
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Skipped when no bit is set, so a rebind with nothing pending leaves the texts as
            // they are.
            TextViewBindingAdapter.setText(this.siteListCarNum, itemGetLicense);
            TextViewBindingAdapter.setText(this.siteListCarType, itemGetVehicleTypeName);
        }
    }

    @NonNull
    public static SiteInfoListItem21NopaddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SiteInfoListItem21NopaddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SiteInfoListItem21NopaddingBinding) DataBindingUtil.inflate(inflater, R.layout.site_info_list_item_21_nopadding, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SiteInfoListItem21NopaddingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SiteInfoListItem21NopaddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and passes the result through the tag check in bind.
        return bind(inflater.inflate(R.layout.site_info_list_item_21_nopadding, null, false), bindingComponent);
    }

    @NonNull
    public static SiteInfoListItem21NopaddingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SiteInfoListItem21NopaddingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; any other view throws.
        if (!"layout/site_info_list_item_21_nopadding_0".equals(view.getTag())) {
            // The message includes the tag that was actually found, to show which view was passed
            // by mistake.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new SiteInfoListItem21NopaddingBinding(bindingComponent, view);
        }
    }
}
