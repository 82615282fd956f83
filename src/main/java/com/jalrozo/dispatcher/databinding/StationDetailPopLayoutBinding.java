/*
 * Gives direct access to the views of the station detail popup and ties them to Android data
 * binding. The static inflate and bind methods build an instance. The constructor pulls each view
 * out of the inflated tree by slot index, clears the root's layout tag and marks the binding
 * dirty. executeBindings writes to no view, so callers fill the popup through the public view
 * fields.
 */
package com.jalrozo.dispatcher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrozo.dispatcher.R;

public class StationDetailPopLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Starts at -1 (all bits set), so a new instance reports pending bindings at once. Only bit
     * 0x1 is set by invalidateAll afterwards.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView carNum;
    @NonNull
    public final TextView checkCar;
    @NonNull
    public final RelativeLayout contentStation;
    @NonNull
    public final TextView firstNum;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView navigationTime;
    @NonNull
    public final TextView stationName;
    @NonNull
    public final RelativeLayout stationNavigation;
    static {
        sViewsWithIds.put(R.id.stationName, 1);
        sViewsWithIds.put(R.id.carNum, 2);
        sViewsWithIds.put(R.id.firstNum, 3);
        sViewsWithIds.put(R.id.stationNavigation, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.navigationTime, 6);
        sViewsWithIds.put(R.id.check_car, 7);
    }


    public StationDetailPopLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 is the slot count: the root plus the seven ids registered in the static block. Adding
        // or removing a view id means keeping this count in step.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.carNum = (TextView) bindings[2];
        this.checkCar = (TextView) bindings[7];
        this.contentStation = (RelativeLayout) bindings[0];
        // Clears the layout marker tag that bind() checked. setRootTag then records this binding
        // on the root view.
        this.contentStation.setTag(null);
        this.firstNum = (TextView) bindings[3];
        this.img = (ImageView) bindings[5];
        this.navigationTime = (TextView) bindings[6];
        this.stationName = (TextView) bindings[1];
        this.stationNavigation = (RelativeLayout) bindings[4];
        setRootTag(root);
        // Makes the first rebind pass run (see invalidateAll).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier flag state is replaced by the single
                // flag 0x1. requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that executeBindings uses to clear them, so the
            // answer is never half-updated.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together. Nothing else in this method touches a view, so
        // afterwards hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static StationDetailPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StationDetailPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (StationDetailPopLayoutBinding)DataBindingUtil.<StationDetailPopLayoutBinding>inflate(inflater, com.jalrozo.dispatcher.R.layout.station_detail_pop_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StationDetailPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StationDetailPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the same tag check as
        // bind().
        return bind(inflater.inflate(com.jalrozo.dispatcher.R.layout.station_detail_pop_layout, null, false), bindingComponent);
    }
    @NonNull
    public static StationDetailPopLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StationDetailPopLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from station_detail_pop_layout carries this tag. Any other view,
        // including one whose tag is null, is rejected with a RuntimeException.
        if (!"layout/station_detail_pop_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StationDetailPopLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
