/*
 * Binds one station record to a row view rooted in a SwipeMenuLayout, turning its preset and focus
 * flags, counts and address into label text and a background colour. Callers get an instance
 * through inflate or bind, then pass a StationDetails through setStationDetails or setVariable;
 * each setter sets a bit in mDirtyFlags and asks for a rebind. executeBindings later reads and
 * clears those bits under the object lock and, if either bit is set, rewrites every bound view
 * from the current record. Views found only by id are exposed as fields but are never written
 * here.
 */
package com.jalrozo.dispatcher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.model.pojo.StationDetails;
import com.jalrozo.dispatcher.view.custom.SwipeMenuLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class CommonView21Binding extends ViewDataBinding {
    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array for views that have an id but no binding
     * expression; it is filled once in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AutoLinearLayout commonViewLl;
    @NonNull
    public final TextView homeItemAttention;
    @NonNull
    public final TextView homeItemNearSite;
    @NonNull
    public final AutoLinearLayout homeItemSideAddSite;
    @NonNull
    public final AutoLinearLayout homeItemSideNearSite;
    @NonNull
    public final ImageView homeItemStar;
    @NonNull
    public final ImageView ivNearSite;
    /**
     * Bit 0x1 marks a new StationDetails and bit 0x2 a full invalidation; zero means nothing is
     * pending. The setters and executeBindings touch it under the object lock.
     */
    private long mDirtyFlags;
    /**
     * The root SwipeMenuLayout at slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final SwipeMenuLayout mboundView0;
    /**
     * The record read by executeBindings; it may be null, and then default values are shown.
     */
    @Nullable
    private StationDetails mStationDetails;
    @NonNull
    public final ProgressBar progressbarHomeAdapter;
    @NonNull
    public final ProgressBar progressbarHomeAdapterSite;
    @NonNull
    public final ImageView sitInfoAlert;
    @NonNull
    public final LinearLayout siteInfoSee;
    @NonNull
    public final TextView siteInfoSiteName;
    @NonNull
    public final TextView siteInfoType;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvFreeCar;
    @NonNull
    public final TextView tvRentCar;
    @NonNull
    public final TextView tvStall;
    @NonNull
    public final TextView tvStallNum;
    @NonNull
    public final TextView tvState;
    
    static {
        // Slots 9 to 20 come from this id map, while slots 0 to 8 are found through binding tags
        // in the layout, which is why the constructor clears tags only on the latter.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.sit_info_alert, 9);
        CommonView21Binding.sViewsWithIds.put(R.id.site_info_siteName, 10);
        CommonView21Binding.sViewsWithIds.put(R.id.site_info_type, 11);
        CommonView21Binding.sViewsWithIds.put(R.id.site_info_see, 12);
        CommonView21Binding.sViewsWithIds.put(R.id.tv_distance, 13);
        CommonView21Binding.sViewsWithIds.put(R.id.tv_stall_num, 14);
        CommonView21Binding.sViewsWithIds.put(R.id.home_item_star, 15);
        CommonView21Binding.sViewsWithIds.put(R.id.progressbar_home_adapter, 16);
        CommonView21Binding.sViewsWithIds.put(R.id.home_item_side_near_site, 17);
        CommonView21Binding.sViewsWithIds.put(R.id.iv_near_site, 18);
        CommonView21Binding.sViewsWithIds.put(R.id.progressbar_home_adapter_site, 19);
        CommonView21Binding.sViewsWithIds.put(R.id.home_item_near_site, 20);
    }
    
    public CommonView21Binding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Walks the view tree once and returns 21 entries, indices 0 to 20, matching the slots
        // cast below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 21, CommonView21Binding.sIncludes, CommonView21Binding.sViewsWithIds);
        this.commonViewLl = (AutoLinearLayout)bindings[1];
        this.commonViewLl.setTag(null);
        this.homeItemAttention = (TextView)bindings[8];
        this.homeItemAttention.setTag(null);
        this.homeItemNearSite = (TextView)bindings[20];
        this.homeItemSideAddSite = (AutoLinearLayout)bindings[7];
        this.homeItemSideAddSite.setTag(null);
        this.homeItemSideNearSite = (AutoLinearLayout)bindings[17];
        this.homeItemStar = (ImageView)bindings[15];
        this.ivNearSite = (ImageView)bindings[18];
        this.mboundView0 = (SwipeMenuLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.progressbarHomeAdapter = (ProgressBar)bindings[16];
        this.progressbarHomeAdapterSite = (ProgressBar)bindings[19];
        this.sitInfoAlert = (ImageView)bindings[9];
        this.siteInfoSee = (LinearLayout)bindings[12];
        this.siteInfoSiteName = (TextView)bindings[10];
        this.siteInfoType = (TextView)bindings[11];
        this.tvAddress = (TextView)bindings[3];
        this.tvAddress.setTag(null);
        this.tvDistance = (TextView)bindings[13];
        this.tvFreeCar = (TextView)bindings[5];
        this.tvFreeCar.setTag(null);
        this.tvRentCar = (TextView)bindings[6];
        this.tvRentCar.setTag(null);
        this.tvStall = (TextView)bindings[4];
        this.tvStall.setTag(null);
        this.tvStallNum = (TextView)bindings[14];
        this.tvState = (TextView)bindings[2];
        this.tvState.setTag(null);
        // Stores this binding on the root view. invalidateAll then replaces the initial -1 flags
        // with 2 and schedules the first executeBindings, so the views are filled even before any
        // record is set.
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    /**
     * Only id 41 is accepted, and its value is cast to StationDetails, so a value of another type
     * throws ClassCastException. Other ids return false and leave the state unchanged.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (41 == variableId) {
            this.setStationDetails((StationDetails)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    /**
     * Stores the record, sets bit 0x1, notifies listeners of property 41 and schedules a rebind;
     * null is allowed and leads to the default values.
     */
    public void setStationDetails(@Nullable final StationDetails StationDetails) {
        this.mStationDetails = StationDetails;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(41);
        super.requestRebind();
    }
    
    @Nullable
    public StationDetails getStationDetails() {
        return this.mStationDetails;
    }
    
    /**
     * No observable fields are tracked, so field change callbacks never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        // Reading and clearing the flags in one step means a setter that runs during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final StationDetails stationDetails = this.mStationDetails;
        boolean preset = false;
        boolean focusState = false;
        int vehicleNum = 0;
        int parkingNum = 0;
        int avlVehicleNum = 0;
        String stationAddress = null;
        String attentionText = null;
        String stateText = null;
        int colorFromResource = 0;
        String vehicleText = null;
        String parkingText = null;
        String rentText = null;
        // Mask 0x3 accepts either a new record or a full invalidation, and both recompute every
        // value.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // With a null record the defaults stay in place: both flags are false, the counts are
            // 0 and the address is null. This gives the second label of each pair, the
            // R.color.color_cccccc background and texts such as 车辆：0.
            if (stationDetails != null) {
                preset = stationDetails.isPreset();
                focusState = stationDetails.isFocusState();
                vehicleNum = stationDetails.getVehicleNum();
                parkingNum = stationDetails.getParkingNum();
                avlVehicleNum = stationDetails.getAvlVehicleNum();
                stationAddress = stationDetails.getStationAddress();
            }
            stateText = (preset ? "预设" : "现有");
            attentionText = (focusState ? "取消关注" : "关注");
            // The side panel gets R.color.color_de5050 when focusState is true and
            // R.color.color_cccccc otherwise, using the panel view to resolve the colour.
            if (focusState) {
                colorFromResource = this.getColorFromResource(this.homeItemSideAddSite, R.color.color_de5050);
            }
            else {
                colorFromResource = this.getColorFromResource(this.homeItemSideAddSite, R.color.color_cccccc);
            }
            // Each count is appended to a fixed prefix; for example, vehicleNum 3 yields 车辆：3 and
            // avlVehicleNum 0 yields 可租：0.
            vehicleText = "车辆：" + vehicleNum;
            parkingText = "车位：" + parkingNum;
            rentText = "可租：" + avlVehicleNum;
        }
        // Uses the same mask as above, so views are only touched on a pass where the values were
        // computed.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.homeItemAttention, attentionText);
            // The colour int is wrapped in a drawable and set as the background, replacing the
            // previous one.
            ViewBindingAdapter.setBackground(this.homeItemSideAddSite, Converters.convertColorToDrawable(colorFromResource));
            TextViewBindingAdapter.setText(this.tvAddress, stationAddress);
            TextViewBindingAdapter.setText(this.tvFreeCar, vehicleText);
            TextViewBindingAdapter.setText(this.tvRentCar, rentText);
            TextViewBindingAdapter.setText(this.tvStall, parkingText);
            TextViewBindingAdapter.setText(this.tvState, stateText);
        }
    }
    
    /**
     * Delegates to DataBindingUtil with the default component; attachToRoot decides whether the
     * row is added to viewGroup.
     */
    @NonNull
    public static CommonView21Binding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static CommonView21Binding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        return (CommonView21Binding)DataBindingUtil.inflate(layoutInflater, R.layout.common_view_21, viewGroup, attachToRoot, dataBindingComponent);
    }
    
    @NonNull
    public static CommonView21Binding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Inflates with no parent and then goes through bind, so the root tag check applies here too.
     */
    @NonNull
    public static CommonView21Binding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.common_view_21, null, false), dataBindingComponent);
    }
    
    @NonNull
    public static CommonView21Binding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static CommonView21Binding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including a missing one,
        // throws with the tag in the message.
        if ("layout/common_view_21_0".equals(view.getTag())) {
            return new CommonView21Binding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
