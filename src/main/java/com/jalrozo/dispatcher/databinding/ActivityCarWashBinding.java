/*
 * Binds the car-wash screen's relative layout, which holds a map view, several image and
 * linear-layout controls and an included station-detail layout, and exposes them as public fields.
 * Two view-model variables can be set, but their setters only store the value. executeBindings
 * clears the dirty bits and rebinds the included layout, with nothing pushed from the variables to
 * the views. Changes reported by the included binding set bit 0x1 through onFieldChange,
 * invalidateAll sets 0x8, and creation goes through the static inflate and bind methods, which
 * check the root tag.
 */
package com.jalrozo.dispatcher.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrozo.dispatcher.R;

public class ActivityCarWashBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is the include and 2 to 7 are the id-mapped views listed
        // below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"station_detail_pop_layout"},
            new int[] {1},
            new int[] {com.jalrozo.dispatcher.R.layout.station_detail_pop_layout});
        // These six ids place their views in slots 2 to 7, and the constructor casts them into the
        // public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.car_wash_map_view, 2);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.back, 3);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.car_wash_left, 4);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.car_wash_update, 5);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.car_wash_rotation, 6);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.car_wash_location, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.LinearLayout carWashLeft;
    @NonNull
    public final android.widget.ImageView carWashLocation;
    @NonNull
    public final com.baidu.mapapi.map.MapView carWashMapView;
    @NonNull
    public final android.widget.ImageView carWashRotation;
    @NonNull
    public final android.widget.LinearLayout carWashUpdate;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    public final com.jalrozo.dispatcher.databinding.StationDetailPopLayoutBinding include;
    // variables
    @Nullable
    private com.jalrozo.dispatcher.viewmodel.CarWashBaiduViewModel mBaiduViewModel;
    @Nullable
    private com.jalrozo.dispatcher.viewmodel.CarWashViewModel mViewModel;

    public ActivityCarWashBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, which onFieldChange handles as id 0 for the include.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.back = (android.widget.ImageView) bindings[3];
        this.carWashLeft = (android.widget.LinearLayout) bindings[4];
        this.carWashLocation = (android.widget.ImageView) bindings[7];
        this.carWashMapView = (com.baidu.mapapi.map.MapView) bindings[2];
        this.carWashRotation = (android.widget.ImageView) bindings[6];
        this.carWashUpdate = (android.widget.LinearLayout) bindings[5];
        this.include = (com.jalrozo.dispatcher.databinding.StationDetailPopLayoutBinding) bindings[1];
        // Links the include to this binding, so rebinding the include is driven through this
        // binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8. executeBindings never tests it, so its effect is a
                // pending rebind that reaches the include.
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only ids 3 and 52 are accepted; any other id returns false so the caller knows this
            // layout has no such variable.
            if (3 == variableId) {
                setBaiduViewModel((com.jalrozo.dispatcher.viewmodel.CarWashBaiduViewModel) variable);
            }
            else if (52 == variableId) {
                setViewModel((com.jalrozo.dispatcher.viewmodel.CarWashViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setBaiduViewModel(@Nullable com.jalrozo.dispatcher.viewmodel.CarWashBaiduViewModel BaiduViewModel) {
        // Only stored: no dirty bit is set, no rebind is requested, and executeBindings does not
        // read this field.
        this.mBaiduViewModel = BaiduViewModel;
    }
    @Nullable
    public com.jalrozo.dispatcher.viewmodel.CarWashBaiduViewModel getBaiduViewModel() {
        return mBaiduViewModel;
    }
    public void setViewModel(@Nullable com.jalrozo.dispatcher.viewmodel.CarWashViewModel viewModel) {
        // Stored the same way as the other variable, with no dirty bit and no rebind.
        this.mViewModel = viewModel;
    }
    @Nullable
    public com.jalrozo.dispatcher.viewmodel.CarWashViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed; any other id returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.jalrozo.dispatcher.databinding.StationDetailPopLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.jalrozo.dispatcher.databinding.StationDetailPopLayoutBinding Include, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the include sets bit 0x1 and returns true, which asks for a rebind
            // of this binding; any other field id returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, but their value is not tested afterwards
        // because no view here depends on a variable.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Rebinding the include is the only work done in this pass.
        executeBindingsOn(include);
    }

    @NonNull
    public static ActivityCarWashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarWashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCarWashBinding) DataBindingUtil.inflate(inflater, R.layout.activity_car_wash, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCarWashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarWashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the tag.
        return bind(inflater.inflate(R.layout.activity_car_wash, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCarWashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarWashBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag isn't this layout's, for example a root inflated from another
        // layout, before the constructor casts any slots.
        if (!"layout/activity_car_wash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCarWashBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 3 (0x8L): null
    flag mapping end*/
}
