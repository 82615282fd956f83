/*
 * Binds one car-wash row to a WashCarDetail. setItem stores the detail, sets bit 1 of mDirtyFlags
 * and requests a rebind. executeBindings then shows the licence with a prefix, the vehicle type
 * name and the operating status name, and shows or hides the carFirst image according to the
 * item's priority. invalidateAll sets bit 2, so the first pass writes every bound view. All reads
 * and writes of mDirtyFlags happen under the instance lock. The static inflate and bind methods
 * build instances and reject a root view that lacks this layout's tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.model.pojo.WashCarDetail;

public class ItemWashCarLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 8 are views found by id; they take no bound value but are exposed as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.car_model_img, 6);
        sViewsWithIds.put(R.id.wash_time, 7);
        sViewsWithIds.put(R.id.car_state, 8);
    }

    @NonNull
    public final ImageView carFirst;
    @NonNull
    public final TextView carLicense;
    @NonNull
    public final TextView carModel;
    @NonNull
    public final ImageView carModelImg;
    @NonNull
    public final TextView carState;
    private long mDirtyFlags;
    @Nullable
    private WashCarDetail mItem;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView operatingState;
    @NonNull
    public final TextView washTime;

    public ItemWashCarLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The array size of 9 covers tag-found slots 0 to 4 and id-mapped slots 5 to 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.carFirst = (ImageView) bindings[1];
        this.carFirst.setTag(null);
        this.carLicense = (TextView) bindings[3];
        this.carLicense.setTag(null);
        this.carModel = (TextView) bindings[2];
        this.carModel.setTag(null);
        this.carModelImg = (ImageView) bindings[6];
        this.carState = (TextView) bindings[8];
        this.ll = (LinearLayout) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.operatingState = (TextView) bindings[4];
        this.operatingState.setTag(null);
        this.washTime = (TextView) bindings[7];
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes all four bound views before any item
        // arrives.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 2, which the mask 3 in executeBindings treats as a full
            // rebind.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is consumed; any other id returns false.
        if (18 == variableId) {
            setItem((WashCarDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable WashCarDetail Item) {
        // The item is stored before bit 1 is set, so the next pass sees this item.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public WashCarDetail getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so no field change ever needs handling.
        return false;
    }

    protected void executeBindings() {
        String license;
        String operateStatusName;
        int priorityVisibility;
        String vehicleTypeName;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshotting and clearing under the lock means bits set by a concurrent setter
            // survive into the next pass.
            this.mDirtyFlags = 0;
        }
        // priority stays false when the item is null, so carFirst is hidden for a missing item.
        boolean priority = false;
        String licenseText = null;
        WashCarDetail item = this.mItem;
        // Mask 3 is bit 1 (new item) or bit 2 (full invalidation).
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                license = item.getLicense();
                operateStatusName = item.getOperateStatusName();
                vehicleTypeName = item.getVehicleTypeName();
                priority = item.getPriority();
            } else {
                license = null;
                operateStatusName = null;
                vehicleTypeName = null;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = priority ? dirtyFlags | 8 : dirtyFlags | 4;
            }
            // A null item or a null licence yields the prefix followed by the text null.
            licenseText = "车牌-" + license;
            // The marker takes up no space unless priority is true.
            priorityVisibility = priority ? View.VISIBLE : View.GONE;
        } else {
            // These values are never written to views, because the write block below uses the same
            // mask 3 that skipped this branch.
            priorityVisibility = 0;
            operateStatusName = null;
            vehicleTypeName = null;
        }
        // Example: after only setItem, dirtyFlags is 1 and 1 & 3 is nonzero, so the visibility and
        // all three texts are rewritten together.
        if ((dirtyFlags & 3) != 0) {
            this.carFirst.setVisibility(priorityVisibility);
            TextViewBindingAdapter.setText(this.carLicense, licenseText);
            TextViewBindingAdapter.setText(this.carModel, vehicleTypeName);
            TextViewBindingAdapter.setText(this.operatingState, operateStatusName);
        }
    }

    @NonNull
    public static ItemWashCarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWashCarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_wash_car_layout and returns its binding, cast to this
        // class.
        return (ItemWashCarLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_wash_car_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWashCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWashCarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then relies on bind to verify the root tag.
        return bind(inflater.inflate(R.layout.item_wash_car_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemWashCarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWashCarLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, such as one from another layout, raises a
        // RuntimeException that shows the tag found.
        if ("layout/item_wash_car_layout_0".equals(view.getTag())) {
            return new ItemWashCarLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
