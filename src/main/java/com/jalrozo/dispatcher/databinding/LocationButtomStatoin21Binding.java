/*
 * Binds a NearbyStationpois to the station panel. setStationpois, or setVariable with its id,
 * stores the object and marks bit 1 dirty. executeBindings then writes the station name and
 * address into the two private TextViews at slots 1 and 2. The root LinearLayout and the
 * locationEntry TextView are exposed to callers; locationEntry is found by id, the rest by binding
 * tags. The dirty word under the instance lock is the only state that setters and the pass share,
 * and the static factories inflate or bind the layout after checking its root tag.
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
import com.jalrozo.dispatcher.model.pojo.NearbyStationpois;

/**
 * Binds location_buttom_statoin_21, the station panel of the location screen: name and address of
 * the tapped station. LocationActivity slides the root, locationButtomStation, in and out;
 * locationEntry calls the activity's onClick from the layout.
 */
public class LocationButtomStatoin21Binding extends ViewDataBinding {
    /**
     * Null: no binding layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only location_entry is found by id, at slot 3; slots 0 to 2 are found through binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout locationButtomStation;
    @NonNull
    public final TextView locationEntry;
    /**
     * Receives the station name; private because only executeBindings writes to it.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Receives the station address, written only by executeBindings.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Null is accepted and clears both texts on the next pass.
     */
    @Nullable
    private NearbyStationpois mStationpois;
    // bit 0x1: stationpois changed, bit 0x2: full rebind
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.location_entry, 3);
    }

    public LocationButtomStatoin21Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set while the views are mapped; invalidateAll replaces them with 2.
        this.mDirtyFlags = -1L;
        // 4 slots: root 0, name 1, address 2, entry 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.locationButtomStation = (LinearLayout) bindings[0];
        this.locationButtomStation.setTag(null);
        // Found by id, so it has no binding tag to clear.
        this.locationEntry = (TextView) bindings[3];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 2 is the full-rebind bit. It also refreshes both texts, because executeBindings
            // masks with 3.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 42 is stationpois; any other id returns false and changes nothing.
        if (42 == variableId) {
            this.setStationpois((NearbyStationpois) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * The field is assigned outside the lock, and the pass reads it only after taking the flags. A
     * call that races a pass therefore just leaves bit 1 set for another pass.
     */
    public void setStationpois(@Nullable NearbyStationpois Stationpois) {
        this.mStationpois = Stationpois;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Fires the same id that setVariable checks, so observers of this binding learn of the
        // change.
        this.notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Nullable
    public NearbyStationpois getStationpois() {
        return this.mStationpois;
    }

    /**
     * No observed fields were declared to super, so this never fires and never asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing in one locked step means a bit set by a later setter is not
            // wiped by this pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        NearbyStationpois Stationpois = this.mStationpois;
        String stationpoisGetStationName = null;
        String stationpoisGetStationAddress = null;
        // Example: a station set before the first pass gives flags 2 | 1 = 3. 3 & 3 is nonzero, so
        // both getters run. With a null station the getters are skipped.
        if ((dirtyFlags & 3L) != 0L && Stationpois != null) {
            stationpoisGetStationName = Stationpois.getStationName();
            stationpoisGetStationAddress = Stationpois.getStationAddress();
        }

        // Kept separate from the null check, so a null station still writes null into both views
        // and clears them.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, stationpoisGetStationName);
            TextViewBindingAdapter.setText(this.mboundView2, stationpoisGetStationAddress);
        }

    }

    @NonNull
    public static LocationButtomStatoin21Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because DataBindingUtil builds the binding class generated for this layout
     * id.
     */
    @NonNull
    public static LocationButtomStatoin21Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LocationButtomStatoin21Binding) DataBindingUtil.inflate(inflater, R.layout.location_buttom_statoin_21, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LocationButtomStatoin21Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocationButtomStatoin21Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached; bind verifies the root tag before
        // constructing.
        return bind(inflater.inflate(R.layout.location_buttom_statoin_21, null, false), bindingComponent);
    }

    @NonNull
    public static LocationButtomStatoin21Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocationButtomStatoin21Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; any other view throws.
        if (!"layout/location_buttom_statoin_21_0".equals(view.getTag())) {
            // The message includes the tag found, which is null for a view without a tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LocationButtomStatoin21Binding(bindingComponent, view);
        }
    }
}
