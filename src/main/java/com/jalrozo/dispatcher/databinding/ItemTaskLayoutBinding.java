/*
 * Holds references to the views of the task list row and fills six of its text views from a
 * WorkOrderBean. A caller gets an instance from inflate or bind, which build or check the view and
 * then call the constructor. setItem or setVariable stores the order, marks it dirty and schedules
 * a rebind. executeBindings then reads and clears the dirty bits under the object lock and writes
 * the license plate, range, battery, ICU status, origin and destination texts. The other view
 * fields are exposed for callers to use directly and are never written here.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.model.pojo.StationDtoBean;
import com.jalrozo.dispatcher.model.pojo.WorkOrderBean;
import com.jalrozo.dispatcher.view.custom.SwipeMenuLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ItemTaskLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view ID to its slot in the bindings array, so views 7 to 17 are found by
     * ID. Slots 0 to 6 have no entry here; they hold the root and the six data-bound text views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView carDetailsNum;
    @NonNull
    public final AutoRelativeLayout content;
    @NonNull
    public final TextView homeItemAttention;
    @NonNull
    public final AutoLinearLayout homeItemSideAddSite;
    @NonNull
    public final ImageView img;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final ProgressBar progressbarHomeAdapter;
    @NonNull
    public final SwipeMenuLayout swipeMenu;
    @NonNull
    public final ImageView taskCar;
    @NonNull
    public final TextView taskDes;
    @NonNull
    public final TextView taskElectric;
    @NonNull
    public final TextView taskEndurance;
    @NonNull
    public final TextView taskIcu;
    @NonNull
    public final TextView taskLicensePlate;
    @NonNull
    public final LinearLayout taskSchedulerType;
    @NonNull
    public final TextView taskStart;
    @NonNull
    public final TextView taskType;
    @NonNull
    public final View view;
    /**
     * Current work order. Null is allowed, and the texts are then built from the defaults in
     * executeBindings.
     */
    @Nullable
    private WorkOrderBean mItem;
    /**
     * Bit 1 means the item changed and bit 2 means a full refresh was requested; executeBindings
     * acts when either is set (mask 3). The starting value of -1 is replaced by 2 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.content, 7);
        viewsWithIds.put(R.id.img, 8);
        viewsWithIds.put(R.id.task_car, 9);
        viewsWithIds.put(R.id.ll, 10);
        viewsWithIds.put(R.id.task_type, 11);
        viewsWithIds.put(R.id.task_scheduler_type, 12);
        viewsWithIds.put(R.id.car_details_num, 13);
        viewsWithIds.put(R.id.view, 14);
        viewsWithIds.put(R.id.home_item_side_add_site, 15);
        viewsWithIds.put(R.id.progressbar_home_adapter, 16);
        viewsWithIds.put(R.id.home_item_attention, 17);
        sViewsWithIds = viewsWithIds;
    }

    public ItemTaskLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated hierarchy into 18 slots, one for each index read below. For example,
        // R.id.task_type is registered at 11, so bindings[11] becomes taskType.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.carDetailsNum = (TextView) bindings[13];
        this.content = (AutoRelativeLayout) bindings[7];
        this.homeItemAttention = (TextView) bindings[17];
        this.homeItemSideAddSite = (AutoLinearLayout) bindings[15];
        this.img = (ImageView) bindings[8];
        this.ll = (LinearLayout) bindings[10];
        this.progressbarHomeAdapter = (ProgressBar) bindings[16];
        this.swipeMenu = (SwipeMenuLayout) bindings[0];
        // The root and each data-bound view have their tags reset once they are located; because
        // the root loses its layout tag here, bind rejects the same view a second time.
        this.swipeMenu.setTag(null);
        this.taskCar = (ImageView) bindings[9];
        this.taskDes = (TextView) bindings[6];
        this.taskDes.setTag(null);
        this.taskElectric = (TextView) bindings[4];
        this.taskElectric.setTag(null);
        this.taskEndurance = (TextView) bindings[3];
        this.taskEndurance.setTag(null);
        this.taskIcu = (TextView) bindings[2];
        this.taskIcu.setTag(null);
        this.taskLicensePlate = (TextView) bindings[1];
        this.taskLicensePlate.setTag(null);
        this.taskSchedulerType = (LinearLayout) bindings[12];
        this.taskStart = (TextView) bindings[5];
        this.taskStart.setTag(null);
        this.taskType = (TextView) bindings[11];
        this.view = (View) bindings[14];
        // Attaches this binding to the root view so it can be found again from that view.
        this.setRootTag(root);
        // Makes the first executeBindings fill every text even if setItem is never called.
        this.invalidateAll();
    }

    /**
     * Replaces any pending bits with bit 2, which covers them all, and schedules a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * True from a setItem or invalidateAll call until executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only variable ID 18 is handled; it is cast and routed to setItem, so a value of another type
     * throws ClassCastException. Any other ID returns false, telling the caller the variable does
     * not belong to this binding.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            this.setItem((WorkOrderBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Sets bit 1, notifies observers of property 18 and schedules a rebind, so the texts change on
     * the next executeBindings pass, not at once.
     */
    public void setItem(@Nullable WorkOrderBean item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Nullable
    public WorkOrderBean getItem() {
        return this.mItem;
    }

    /**
     * Returns false because no field of the item is observed; changes inside a WorkOrderBean show
     * up only after setItem or invalidateAll.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The bits are copied and cleared under the lock, so a setItem that arrives during this pass
     * sets fresh bits and triggers another pass instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // These defaults apply when the item or any nested object is null: zero mileage and
        // battery, offline status and null names.
        double enduranceMileage = 0.0D;
        String retStationName = null;
        String getStationName = null;
        WorkOrderBean.VehicleRunDataDtoBean vehicleRunData = null;
        StationDtoBean retStation = null;
        String enduranceText = null;
        String batteryText = null;
        StationDtoBean getStation = null;
        String license = null;
        double battery = 0.0D;
        int onlineStatus = 0;
        String icuText = null;
        String destinationText = null;
        String licenseText = null;
        String startText = null;
        WorkOrderBean item = this.mItem;
        boolean getStationNameNull = false;
        boolean retStationNameNull = false;
        // Each lookup is guarded against null in turn: the item first, then its run data and both
        // stations.
        if ((dirtyFlags & 3L) != 0L) {
            if (item != null) {
                vehicleRunData = item.getVehicleRunDataDto();
                retStation = item.getRetStationDto();
                getStation = item.getGetStationDto();
            }

            if (vehicleRunData != null) {
                enduranceMileage = vehicleRunData.getEnduranceMileage();
                license = vehicleRunData.getLicense();
                battery = vehicleRunData.getBattery();
                onlineStatus = vehicleRunData.getOnlineStatus();
            }

            if (retStation != null) {
                retStationName = retStation.getStationName();
            }

            if (getStation != null) {
                getStationName = getStation.getStationName();
            }

            // Mileage and battery are doubles, so a mileage of 120.5 gives 120.5KM and a battery
            // of 80 gives 80.0% once the units are added below. A null license is concatenated as
            // the word null.
            enduranceText = "续航：" + enduranceMileage;
            licenseText = "车牌：" + license;
            batteryText = "电量：" + battery;
            // Only status 1 counts as online; 0 or any other value selects the offline ICU text.
            boolean online = onlineStatus == 1;
            retStationNameNull = retStationName == null;
            getStationNameNull = getStationName == null;
            // Record which branch of each conditional expression was taken
            if ((dirtyFlags & 3L) != 0L) {
                if (online) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (retStationNameNull) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (getStationNameNull) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            enduranceText = enduranceText + "KM";
            batteryText = batteryText + "%";
            icuText = online ? "ICU：在线" : "ICU：不在线";
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The get station is shown as the origin and the return station as the destination. A
            // missing name falls back to the unknown placeholder, so a null origin name shows the
            // origin label followed by that placeholder.
            String startName = getStationNameNull ? "未知" : getStationName;
            String destinationName = retStationNameNull ? "未知" : retStationName;
            destinationText = "目的地：" + destinationName;
            startText = "始发地：" + startName;
        }

        // All six texts are written together, so any dirty bit refreshes every bound text view.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.taskDes, destinationText);
            TextViewBindingAdapter.setText(this.taskElectric, batteryText);
            TextViewBindingAdapter.setText(this.taskEndurance, enduranceText);
            TextViewBindingAdapter.setText(this.taskIcu, icuText);
            TextViewBindingAdapter.setText(this.taskLicensePlate, licenseText);
            TextViewBindingAdapter.setText(this.taskStart, startText);
        }

    }

    /**
     * Uses the default binding component; root and attachToRoot carry their usual LayoutInflater
     * meaning.
     */
    @NonNull
    public static ItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemTaskLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_task_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no container layout params are applied, then passes the view
     * through bind's tag check.
     */
    @NonNull
    public static ItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_task_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTaskLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals this layout's root tag string; any other view throws
     * RuntimeException.
     */
    @NonNull
    public static ItemTaskLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_task_layout_0".equals(view.getTag())) {
            return new ItemTaskLayoutBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
    }
}
