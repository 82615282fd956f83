/*
 * Binds the schedule-details screen's views to a work order, a Bluetooth control view model and a
 * title view model held by an included title layout. Setters and observable callbacks only mark
 * bits in a shared dirty mask and request a rebind. executeBindings later takes and clears that
 * mask and pushes fresh values into only the views whose bits are set. The Bluetooth view model's
 * ten observable fields are watched through numbered slots, so changes to them reach the views
 * without any setter call. Instances come from the static inflate and bind factories, which check
 * the root view's layout tag.
 */
package com.jalrozo.dispatcher.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.model.pojo.StationDtoBean;
import com.jalrozo.dispatcher.model.pojo.WorkOrderBean;
import com.jalrozo.dispatcher.viewmodel.BluetoothViewModel;
import com.jalrozo.dispatcher.viewmodel.ScheduleDetailsViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;

/**
 * Holds public view references for callers and private model references; every model reference is
 * nullable, and each value read from a missing model falls back to false, 0, 0.0 or null.
 */
public class ActivityScheduleDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout bluetoothLl;
    @NonNull
    public final Button carDetailDispatch;
    @NonNull
    public final RelativeLayout cardView;
    @NonNull
    public final Chronometer chronometer;
    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final ImageView controlBluetooth;
    @NonNull
    public final LinearLayout controlBluetoothRotation;
    @NonNull
    public final TextView controlBluetoothText;
    @NonNull
    public final CheckBox controlLock;
    @NonNull
    public final TextView controlLockText;
    @NonNull
    public final CheckBox controlUnlock;
    @NonNull
    public final TextView controlUnlockText;
    @NonNull
    public final RelativeLayout desStation;
    @NonNull
    public final TextView detailDes;
    @NonNull
    public final TextView detailDispatcherType;
    @NonNull
    public final TextView detailElectric;
    @NonNull
    public final TextView detailLicense;
    @NonNull
    public final TextView detailMode;
    @NonNull
    public final TextView detailStart;
    @NonNull
    public final ImageView img;
    @Nullable
    public final View include;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout ll123;
    @Nullable
    private BluetoothViewModel mBlueViewModel;
    @Nullable
    private ScheduleDetailsViewModel mDetailsViewModel;
    /**
     * Bits 1 through 512 mark the ten observable slots in slot order, 2048 the work order, 4096
     * the Bluetooth view model, 8192 the title view model and 16384 a full refresh. It starts at
     * -1 with every bit set, but the constructor's invalidateAll call replaces that with 16384.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView9;
    @Nullable
    private TitleViewModel mTitleViewModel;
    @Nullable
    private WorkOrderBean mWorkOrder;
    @NonNull
    public final LinearLayout progress;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final ImageView scheduleCar;
    @NonNull
    public final ImageView scheduleChange;
    @NonNull
    public final LinearLayout scheduleControl;
    @NonNull
    public final TextView scheduleDetailsComplete;
    @NonNull
    public final ImageView takePhotoImg;
    @NonNull
    public final TextView takePhotoTxt;
    @Nullable
    public final TitleBinding title;

    static {
        // 34 is the total slot count and must match the array size passed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, new String[]{"title"}, new int[]{15}, new int[]{R.layout.title});
        sViewsWithIds = new SparseIntArray();
        // Slot 14 becomes the include field.
        sViewsWithIds.put(R.id.include, 14);
        sViewsWithIds.put(R.id.rl, 16);
        sViewsWithIds.put(R.id.detail_dispatcher_type, 17);
        sViewsWithIds.put(R.id.schedule_car, 18);
        sViewsWithIds.put(R.id.schedule_details_complete, 19);
        sViewsWithIds.put(R.id.schedule_control, 20);
        sViewsWithIds.put(R.id.bluetooth_ll, 21);
        sViewsWithIds.put(R.id.control_unlock_text, 22);
        sViewsWithIds.put(R.id.control_lock_text, 23);
        sViewsWithIds.put(R.id.ll, 24);
        sViewsWithIds.put(R.id.des_station, 25);
        sViewsWithIds.put(R.id.img, 26);
        sViewsWithIds.put(R.id.schedule_change, 27);
        sViewsWithIds.put(R.id.chronometer, 28);
        sViewsWithIds.put(R.id.cardView, 29);
        sViewsWithIds.put(R.id.ll123, 30);
        sViewsWithIds.put(R.id.take_photo_img, 31);
        sViewsWithIds.put(R.id.take_photo_txt, 32);
        sViewsWithIds.put(R.id.car_detail_dispatch, 33);
    }

    /**
     * Fills every public and private view field from the slot array mapBindings builds from the
     * root view. It then registers the title binding as a child and tags the root, and it marks
     * everything dirty so the first pass binds the whole screen.
     */
    public ActivityScheduleDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of observable slots, matching cases 0 to 9 in onFieldChange and the
        // indexes given to updateRegistration.
        super(bindingComponent, root, 10);
        Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.bluetoothLl = (LinearLayout) bindings[21];
        this.carDetailDispatch = (Button) bindings[33];
        this.cardView = (RelativeLayout) bindings[29];
        this.chronometer = (Chronometer) bindings[28];
        this.content = (RelativeLayout) bindings[1];
        // Views in slots 1 to 13 were located through binding tags, so each tag is cleared once
        // the view is captured; views found by id keep their tags.
        this.content.setTag(null);
        this.controlBluetooth = (ImageView) bindings[3];
        this.controlBluetooth.setTag(null);
        this.controlBluetoothRotation = (LinearLayout) bindings[4];
        this.controlBluetoothRotation.setTag(null);
        this.controlBluetoothText = (TextView) bindings[5];
        this.controlBluetoothText.setTag(null);
        this.controlLock = (CheckBox) bindings[8];
        this.controlLock.setTag(null);
        this.controlLockText = (TextView) bindings[23];
        this.controlUnlock = (CheckBox) bindings[6];
        this.controlUnlock.setTag(null);
        this.controlUnlockText = (TextView) bindings[22];
        this.desStation = (RelativeLayout) bindings[25];
        this.detailDes = (TextView) bindings[11];
        this.detailDes.setTag(null);
        this.detailDispatcherType = (TextView) bindings[17];
        this.detailElectric = (TextView) bindings[12];
        this.detailElectric.setTag(null);
        this.detailLicense = (TextView) bindings[2];
        this.detailLicense.setTag(null);
        this.detailMode = (TextView) bindings[13];
        this.detailMode.setTag(null);
        this.detailStart = (TextView) bindings[10];
        this.detailStart.setTag(null);
        this.img = (ImageView) bindings[26];
        this.include = (View) bindings[14];
        this.ll = (LinearLayout) bindings[24];
        this.ll123 = (LinearLayout) bindings[30];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.progress = (LinearLayout) bindings[7];
        this.progress.setTag(null);
        this.rl = (RelativeLayout) bindings[16];
        this.scheduleCar = (ImageView) bindings[18];
        this.scheduleChange = (ImageView) bindings[27];
        this.scheduleControl = (LinearLayout) bindings[20];
        this.scheduleDetailsComplete = (TextView) bindings[19];
        this.takePhotoImg = (ImageView) bindings[31];
        this.takePhotoTxt = (TextView) bindings[32];
        this.title = (TitleBinding) bindings[15];
        // Registering the title binding as a child lets its changes come back to this binding.
        setContainedBinding(this.title);
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because every mask tested in executeBindings
            // includes 16384, so one full-refresh bit forces all views to rebind.
            this.mDirtyFlags = 16384;
        }
        // The included title binding has its own dirty state, so it has to be invalidated
        // separately.
        this.title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setDetailsViewModel((ScheduleDetailsViewModel) variable);
        } else if (55 == variableId) {
            setWorkOrder((WorkOrderBean) variable);
        } else if (4 == variableId) {
            setBlueViewModel((BluetoothViewModel) variable);
        } else if (45 == variableId) {
            setTitleViewModel((TitleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDetailsViewModel(@Nullable ScheduleDetailsViewModel DetailsViewModel) {
        this.mDetailsViewModel = DetailsViewModel;
    }

    @Nullable
    public ScheduleDetailsViewModel getDetailsViewModel() {
        return this.mDetailsViewModel;
    }

    /**
     * Stores the order and marks bit 2048. The five detail texts change on the next
     * executeBindings pass, not during this call.
     */
    public void setWorkOrder(@Nullable WorkOrderBean WorkOrder) {
        this.mWorkOrder = WorkOrder;
        // OR-ing under the lock keeps bits already set by other setters or callbacks that have not
        // yet been consumed.
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Nullable
    public WorkOrderBean getWorkOrder() {
        return this.mWorkOrder;
    }

    /**
     * Marking bit 4096 makes every Bluetooth block in executeBindings run again, which also moves
     * each slot's registration to the new model's observables.
     */
    public void setBlueViewModel(@Nullable BluetoothViewModel BlueViewModel) {
        this.mBlueViewModel = BlueViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public BluetoothViewModel getBlueViewModel() {
        return this.mBlueViewModel;
    }

    /**
     * Bit 8192 only causes the new model to be passed to the included title binding; no view in
     * this layout reads it directly.
     */
    public void setTitleViewModel(@Nullable TitleViewModel TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Nullable
    public TitleViewModel getTitleViewModel() {
        return this.mTitleViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBlueViewModelLockProgressVisibility((ObservableInt) object, fieldId);
            case 1:
                return onChangeBlueViewModelIsClickUnlock((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeBlueViewModelBluetoothVisibility((ObservableInt) object, fieldId);
            case 3:
                return onChangeBlueViewModelUnlockProgressVisibility((ObservableInt) object, fieldId);
            case 4:
                return onChangeTitle((TitleBinding) object, fieldId);
            case 5:
                return onChangeBlueViewModelIsClickBluetooth((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeBlueViewModelIsClickLock((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeBlueViewModelBluetoothText((ObservableField) object, fieldId);
            case 8:
                return onChangeBlueViewModelBluetoothRotationVisibility((ObservableInt) object, fieldId);
            case 9:
                return onChangeBlueViewModelIsShowBg((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each slot handler acts only on field id 0, which an observable primitive or field reports
     * when set() replaces its whole value. Other ids return false and mark nothing, and a true
     * result means the caller should schedule a rebind.
     */
    private boolean onChangeBlueViewModelLockProgressVisibility(ObservableInt BlueViewModelLockProgressVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeBlueViewModelIsClickUnlock(ObservableBoolean BlueViewModelIsClickUnlock, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeBlueViewModelBluetoothVisibility(ObservableInt BlueViewModelBluetoothVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeBlueViewModelUnlockProgressVisibility(ObservableInt BlueViewModelUnlockProgressVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeTitle(TitleBinding Title, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeBlueViewModelIsClickBluetooth(ObservableBoolean BlueViewModelIsClickBluetooth, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeBlueViewModelIsClickLock(ObservableBoolean BlueViewModelIsClickLock, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeBlueViewModelBluetoothText(ObservableField<String> BlueViewModelBluetoothText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeBlueViewModelBluetoothRotationVisibility(ObservableInt BlueViewModelBluetoothRotationVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeBlueViewModelIsShowBg(ObservableBoolean BlueViewModelIsShowBg, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        boolean BlueViewModelIsShowBgGet = false;
        Drawable controlBluetoothAndroidDrawableBluetoothTrueControlBluetoothAndroidDrawableBluetoothFalse;
        long dirtyFlags;
        // Flags are copied and cleared in one locked step, so a change that arrives while views
        // are being written sets fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int bluetoothViewModelLockProgressVisibilityGet = 0;
        ObservableInt blueViewModelLockProgressVisibility = null;
        int bluetoothViewModelBluetoothRotationVisibilityGet = 0;
        StationDtoBean detailsViewModelWorkOrderRetStationDto = null;
        String detailsViewModelWorkOrderVehicleRunDataDtoEnergySupplyTypeInt1M = null;
        String bluetoothViewModelBluetoothTextGet = null;
        String detailsViewModelWorkOrderRetStationDtoStationName = null;
        String detailsViewModelWorkOrderVehicleRunDataDtoLicense = null;
        ObservableInt blueViewModelBluetoothVisibility = null;
        ObservableInt blueViewModelUnlockProgressVisibility = null;
        String detailsViewModelWorkOrderGetStationDtoStationName = null;
        ObservableBoolean blueViewModelIsClickBluetooth = null;
        WorkOrderBean WorkOrder = this.mWorkOrder;
        int bluetoothViewModelUnlockProgressVisibilityGet = 0;
        Drawable blueViewModelIsShowBgControlBluetoothAndroidDrawableBluetoothTrueControlBluetoothAndroidDrawableBluetoothFalse = null;
        ObservableBoolean blueViewModelIsClickLock = null;
        String detailsViewModelWorkOrderRetStationDtoStationNameM = null;
        String detailsViewModelWorkOrderVehicleRunDataDtoBatteryM = null;
        String detailsViewModelWorkOrderGetStationDtoStationNameM = null;
        boolean bluetoothViewModelIsClickUnlockGet = false;
        ObservableField<String> blueViewModelBluetoothText = null;
        ObservableBoolean blueViewModelIsClickUnlock = null;
        ObservableInt blueViewModelBluetoothRotationVisibility = null;
        BluetoothViewModel BlueViewModel = this.mBlueViewModel;
        TitleViewModel TitleViewModel = this.mTitleViewModel;
        ObservableBoolean blueViewModelIsShowBg = null;
        boolean bluetoothViewModelIsClickBluetoothGet = false;
        WorkOrderBean.VehicleRunDataDtoBean detailsViewModelWorkOrderVehicleRunDataDto = null;
        StationDtoBean detailsViewModelWorkOrderGetStationDto = null;
        boolean bluetoothViewModelIsClickLockGet = false;
        int workOrderVehicleRunDataDtoEnergySupplyType = 0;
        double detailsViewModelWorkOrderVehicleRunDataDtoBattery = 0.0d;
        int blueViewModelBluetoothVisibilityGet = 0;
        // 18432 is 2048 plus 16384, so the detail texts are rebuilt only when the work order is
        // replaced or everything is invalidated. They read mWorkOrder, not mDetailsViewModel.
        if ((dirtyFlags & 18432) != 0) {
            // Every nested object is checked for null separately, so a work order without run data
            // still shows its station names.
            if (WorkOrder != null) {
                detailsViewModelWorkOrderRetStationDto = WorkOrder.getRetStationDto();
                detailsViewModelWorkOrderVehicleRunDataDto = WorkOrder.getVehicleRunDataDto();
                detailsViewModelWorkOrderGetStationDto = WorkOrder.getGetStationDto();
            }
            if (detailsViewModelWorkOrderRetStationDto != null) {
                detailsViewModelWorkOrderRetStationDtoStationName = detailsViewModelWorkOrderRetStationDto.getStationName();
            }
            if (detailsViewModelWorkOrderVehicleRunDataDto != null) {
                detailsViewModelWorkOrderVehicleRunDataDtoLicense = detailsViewModelWorkOrderVehicleRunDataDto.getLicense();
                workOrderVehicleRunDataDtoEnergySupplyType = detailsViewModelWorkOrderVehicleRunDataDto.getEnergySupplyType();
                detailsViewModelWorkOrderVehicleRunDataDtoBattery = detailsViewModelWorkOrderVehicleRunDataDto.getBattery();
            }
            if (detailsViewModelWorkOrderGetStationDto != null) {
                detailsViewModelWorkOrderGetStationDtoStationName = detailsViewModelWorkOrderGetStationDto.getStationName();
            }
            // String concatenation turns a null station name into the prefix followed by the text
            // "null".
            detailsViewModelWorkOrderRetStationDtoStationNameM = "目的地：" + detailsViewModelWorkOrderRetStationDtoStationName;
            // When run data is missing the type stays 0, so the check fails and the second label
            // is used.
            boolean detailsViewModelWorkOrderVehicleRunDataDtoEnergySupplyTypeInt1 = workOrderVehicleRunDataDtoEnergySupplyType == 1;
            // A double is appended in Java's default form. For example, battery 85.0 gives the
            // prefix plus "85.0", and the % added later makes it "85.0%"; missing run data gives
            // "0.0%".
            String detailsViewModelWorkOrderVehicleRunDataDtoBatteryText = "电量：" + detailsViewModelWorkOrderVehicleRunDataDtoBattery;
            detailsViewModelWorkOrderGetStationDtoStationNameM = "始发地：" + detailsViewModelWorkOrderGetStationDtoStationName;
            if ((dirtyFlags & 18432) != 0) {
                if (detailsViewModelWorkOrderVehicleRunDataDtoEnergySupplyTypeInt1) {
                    dirtyFlags |= 65536;
                } else {
                    dirtyFlags |= 32768;
                }
            }
            // Energy supply type 1 means battery swap, otherwise charging
            detailsViewModelWorkOrderVehicleRunDataDtoEnergySupplyTypeInt1M = detailsViewModelWorkOrderVehicleRunDataDtoEnergySupplyTypeInt1 ? "换电" : "充电";
            detailsViewModelWorkOrderVehicleRunDataDtoBatteryM = detailsViewModelWorkOrderVehicleRunDataDtoBatteryText + "%";
        }
        // 21487 is 16384 plus 4096 plus the bits of slots 0 to 3 and 5 to 9, so the whole
        // Bluetooth block is skipped when none of them changed.
        if ((21487 & dirtyFlags) != 0) {
            // 20481 is 16384 plus 4096 plus 1. The slot 0 value is reread when its own observable
            // fired, when the Bluetooth model was replaced, or on a full refresh, and each later
            // block follows the same pattern with its own slot bit.
            if ((20481 & dirtyFlags) != 0) {
                if (BlueViewModel != null) {
                    blueViewModelLockProgressVisibility = BlueViewModel.lockProgressVisibility;
                }
                // Subscribes slot 0 to whichever observable the current model holds, so later
                // set() calls on it come back through onFieldChange case 0.
                updateRegistration(0, blueViewModelLockProgressVisibility);
                if (blueViewModelLockProgressVisibility != null) {
                    bluetoothViewModelLockProgressVisibilityGet = blueViewModelLockProgressVisibility.get();
                }
            }
            if ((20482 & dirtyFlags) != 0) {
                if (BlueViewModel != null) {
                    blueViewModelIsClickUnlock = BlueViewModel.isClickUnlock;
                }
                updateRegistration(1, blueViewModelIsClickUnlock);
                if (blueViewModelIsClickUnlock != null) {
                    bluetoothViewModelIsClickUnlockGet = blueViewModelIsClickUnlock.get();
                }
            }
            if ((20484 & dirtyFlags) != 0) {
                if (BlueViewModel != null) {
                    blueViewModelBluetoothVisibility = BlueViewModel.bluetoothVisibility;
                }
                updateRegistration(2, blueViewModelBluetoothVisibility);
                if (blueViewModelBluetoothVisibility != null) {
                    blueViewModelBluetoothVisibilityGet = blueViewModelBluetoothVisibility.get();
                }
            }
            if ((20488 & dirtyFlags) != 0) {
                if (BlueViewModel != null) {
                    blueViewModelUnlockProgressVisibility = BlueViewModel.unlockProgressVisibility;
                }
                updateRegistration(3, blueViewModelUnlockProgressVisibility);
                if (blueViewModelUnlockProgressVisibility != null) {
                    bluetoothViewModelUnlockProgressVisibilityGet = blueViewModelUnlockProgressVisibility.get();
                }
            }
            if ((20512 & dirtyFlags) != 0) {
                if (BlueViewModel != null) {
                    blueViewModelIsClickBluetooth = BlueViewModel.isClickBluetooth;
                }
                updateRegistration(5, blueViewModelIsClickBluetooth);
                if (blueViewModelIsClickBluetooth != null) {
                    bluetoothViewModelIsClickBluetoothGet = blueViewModelIsClickBluetooth.get();
                }
            }
            if ((20544 & dirtyFlags) != 0) {
                if (BlueViewModel != null) {
                    blueViewModelIsClickLock = BlueViewModel.isClickLock;
                }
                updateRegistration(6, blueViewModelIsClickLock);
                if (blueViewModelIsClickLock != null) {
                    bluetoothViewModelIsClickLockGet = blueViewModelIsClickLock.get();
                }
            }
            if ((20608 & dirtyFlags) != 0) {
                if (BlueViewModel != null) {
                    blueViewModelBluetoothText = BlueViewModel.bluetoothText;
                }
                updateRegistration(7, blueViewModelBluetoothText);
                if (blueViewModelBluetoothText != null) {
                    bluetoothViewModelBluetoothTextGet = blueViewModelBluetoothText.get();
                }
            }
            if ((20736 & dirtyFlags) != 0) {
                if (BlueViewModel != null) {
                    blueViewModelBluetoothRotationVisibility = BlueViewModel.bluetoothRotationVisibility;
                }
                updateRegistration(8, blueViewModelBluetoothRotationVisibility);
                if (blueViewModelBluetoothRotationVisibility != null) {
                    bluetoothViewModelBluetoothRotationVisibilityGet = blueViewModelBluetoothRotationVisibility.get();
                }
            }
            if ((dirtyFlags & 20992) != 0) {
                if (BlueViewModel != null) {
                    blueViewModelIsShowBg = BlueViewModel.isShowBg;
                }
                // Slot 9 watches isShowBg, and its boolean selects one of two Bluetooth drawables.
                updateRegistration(9, blueViewModelIsShowBg);
                if (blueViewModelIsShowBg != null) {
                    BlueViewModelIsShowBgGet = blueViewModelIsShowBg.get();
                }
                if ((20992 & dirtyFlags) != 0) {
                    if (BlueViewModelIsShowBgGet) {
                        dirtyFlags |= 262144;
                    } else {
                        dirtyFlags |= 131072;
                    }
                }
                if (BlueViewModelIsShowBgGet) {
                    // A true value picks bluetooth_true and a false value or missing model picks
                    // bluetooth_false, both loaded relative to controlBluetooth's context.
                    controlBluetoothAndroidDrawableBluetoothTrueControlBluetoothAndroidDrawableBluetoothFalse = getDrawableFromResource(this.controlBluetooth, R.drawable.bluetooth_true);
                } else {
                    controlBluetoothAndroidDrawableBluetoothTrueControlBluetoothAndroidDrawableBluetoothFalse = getDrawableFromResource(this.controlBluetooth, R.drawable.bluetooth_false);
                }
                blueViewModelIsShowBgControlBluetoothAndroidDrawableBluetoothTrueControlBluetoothAndroidDrawableBluetoothFalse = controlBluetoothAndroidDrawableBluetoothTrueControlBluetoothAndroidDrawableBluetoothFalse;
            }
        }
        // From here values are applied. With a null Bluetooth model, the controls become
        // non-clickable and each visibility gets 0, which equals View.VISIBLE.
        if ((20512 & dirtyFlags) != 0) {
            this.controlBluetooth.setClickable(bluetoothViewModelIsClickBluetoothGet);
        }
        if ((20992 & dirtyFlags) != 0) {
            // The drawable is set only when slot 9, the Bluetooth model or the full-refresh bit is
            // dirty, the same condition under which it was computed above.
            ImageViewBindingAdapter.setImageDrawable(this.controlBluetooth, blueViewModelIsShowBgControlBluetoothAndroidDrawableBluetoothTrueControlBluetoothAndroidDrawableBluetoothFalse);
        }
        if ((20484 & dirtyFlags) != 0) {
            this.controlBluetooth.setVisibility(blueViewModelBluetoothVisibilityGet);
        }
        if ((dirtyFlags & 20736) != 0) {
            this.controlBluetoothRotation.setVisibility(bluetoothViewModelBluetoothRotationVisibilityGet);
        }
        if ((dirtyFlags & 20608) != 0) {
            // A null text from a missing model or an unset field is passed straight to the text
            // adapter.
            TextViewBindingAdapter.setText(this.controlBluetoothText, bluetoothViewModelBluetoothTextGet);
        }
        if ((20544 & dirtyFlags) != 0) {
            this.controlLock.setClickable(bluetoothViewModelIsClickLockGet);
        }
        if ((dirtyFlags & 20482) != 0) {
            this.controlUnlock.setClickable(bluetoothViewModelIsClickUnlockGet);
        }
        // All five detail views are written together because they share one dirty condition, the
        // work order or a full refresh.
        if ((18432 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.detailDes, detailsViewModelWorkOrderRetStationDtoStationNameM);
            TextViewBindingAdapter.setText(this.detailElectric, detailsViewModelWorkOrderVehicleRunDataDtoBatteryM);
            TextViewBindingAdapter.setText(this.detailLicense, detailsViewModelWorkOrderVehicleRunDataDtoLicense);
            TextViewBindingAdapter.setText(this.detailMode, detailsViewModelWorkOrderVehicleRunDataDtoEnergySupplyTypeInt1M);
            TextViewBindingAdapter.setText(this.detailStart, detailsViewModelWorkOrderGetStationDtoStationNameM);
        }
        if ((dirtyFlags & 20481) != 0) {
            // Lock progress visibility drives the unnamed container at slot 9, not the field
            // called progress.
            this.mboundView9.setVisibility(bluetoothViewModelLockProgressVisibilityGet);
        }
        if ((dirtyFlags & 20488) != 0) {
            this.progress.setVisibility(bluetoothViewModelUnlockProgressVisibilityGet);
        }
        // 24576 is 16384 plus 8192, so the title model is handed down only when it changed or on a
        // full refresh.
        if ((dirtyFlags & 24576) != 0) {
            this.title.setTitleViewModel(TitleViewModel);
        }
        // Called on every pass so any pending changes in the included title layout are flushed
        // together with this layout's.
        executeBindingsOn(this.title);
    }

    @NonNull
    public static ActivityScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default binding component; the three-argument form attaches to
        // root when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class for this layout resource, so the cast holds
        // only while the resource maps to this class.
        return (ActivityScheduleDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_schedule_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout parameters from a container are not applied, and
        // then binds through the tag check.
        return bind(inflater.inflate(R.layout.activity_schedule_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityScheduleDetailsBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScheduleDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; a view from any other layout, or one without a tag,
        // ends in the RuntimeException below instead of a binding.
        if ("layout/activity_schedule_details_0".equals(view.getTag())) {
            return new ActivityScheduleDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
