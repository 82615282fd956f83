/*
 * Gives typed access to the views of the location_buttom1_21 layout and evaluates no expressions.
 * The static map places five TextViews in slots 1 to 5, and the root LinearLayout is taken from
 * slot 0 by its binding tag. A pass only resets the single dirty bit, so whatever text these views
 * show is set from outside. The static inflate and bind methods create the binding, and bind
 * rejects views that lack the layout's root tag.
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

/**
 * Binds location_buttom1_21, the car panel of the location screen. LocationViewModel writes the
 * licence, distance and address into these views and listens to locationNavigation.
 */
public class LocationButtom121Binding extends ViewDataBinding {
    /**
     * Null: this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The five ids map the named TextViews to slots 1 to 5; the root at slot 0 is found by its
     * binding tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView locationCarNum;
    @NonNull
    public final TextView locationNavigation;
    @NonNull
    public final TextView locationTvAddress;
    @NonNull
    public final TextView locationTvName;
    /**
     * Private; outside code reaches the root through getRoot.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvDistance;
    // bit 0x1: full rebind
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.location_car_num, 1);
        sViewsWithIds.put(R.id.tv_distance, 2);
        sViewsWithIds.put(R.id.location_tv_name, 3);
        sViewsWithIds.put(R.id.location_tv_address, 4);
        sViewsWithIds.put(R.id.location_navigation, 5);
    }

    public LocationButtom121Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit is set while mapBindings runs; invalidateAll narrows the value to 1.
        this.mDirtyFlags = -1L;
        // Slot numbers follow the static map: locationCarNum is slot 1 and locationNavigation is
        // slot 5. Adding a view means extending the map, this count and the casts together.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.locationCarNum = (TextView) bindings[1];
        this.locationNavigation = (TextView) bindings[5];
        this.locationTvAddress = (TextView) bindings[4];
        this.locationTvName = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag; views found by id are not touched.
        this.mboundView0.setTag(null);
        this.tvDistance = (TextView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough, since a pass has only the flags to reset.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Turns false after the first pass and stays false unless invalidateAll runs again.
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
     * Zero observed fields were declared in the super call, so nothing is delivered here.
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

    @NonNull
    public static LocationButtom121Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because DataBindingUtil creates the binding class that belongs to this layout
     * id.
     */
    @NonNull
    public static LocationButtom121Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LocationButtom121Binding) DataBindingUtil.inflate(inflater, R.layout.location_buttom1_21, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LocationButtom121Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocationButtom121Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation leaves the panel detached; bind then checks the root tag before
        // wrapping it.
        return bind(inflater.inflate(R.layout.location_buttom1_21, null, false), bindingComponent);
    }

    @NonNull
    public static LocationButtom121Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocationButtom121Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; any other view throws.
        if (!"layout/location_buttom1_21_0".equals(view.getTag())) {
            // Reports the tag found, which is null when the view has no tag at all.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LocationButtom121Binding(bindingComponent, view);
        }
    }
}
