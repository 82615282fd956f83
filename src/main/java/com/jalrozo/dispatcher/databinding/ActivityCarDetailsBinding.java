/*
 * Binds a car-details screen to five variables: run telemetry, the car-details view model, the
 * dispatcher user, a title view model and the vehicle. It writes their values into text views,
 * view visibilities and a pull-to-refresh listener. Each setter stores its variable, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes those bits under the lock and
 * recomputes only the view groups whose mask overlaps them; bit 64, set by invalidateAll, matches
 * every group. The view model's isShowDispatcher observable is registered as local field 0, so
 * flipping it marks bit 1 and swaps which of two dispatch views is visible.
 */
package com.jalrozo.dispatcher.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.model.pojo.DispatcherUser;
import com.jalrozo.dispatcher.model.pojo.RunData;
import com.jalrozo.dispatcher.model.pojo.Vehicle;
import com.jalrozo.dispatcher.viewmodel.CarDetailsViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ActivityCarDetailsBinding extends ViewDataBinding {
    /**
     * Describes the one included layout: title_21 sits inside root slot 0, and its binding takes
     * slot 26 of the 38-entry view array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(38);
    /**
     * Maps view ids to array slots 27 to 37 for views that have an id but no binding expression,
     * so mapBindings can still place them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Bit flags marking which bound variables need rebinding.
    private long mDirtyFlags;
    @NonNull
    public final LinearLayout callPhone;
    @NonNull
    public final AutoLinearLayout carDetailAct;
    @NonNull
    public final Button carDetailDispatch;
    @NonNull
    public final RelativeLayout carDetailRl;
    @NonNull
    public final TextView carDetailStationName;
    @NonNull
    public final TextView carDetailsBattery;
    @NonNull
    public final TextView carDetailsCarDoor;
    @NonNull
    public final TextView carDetailsCars;
    @NonNull
    public final TextView carDetailsEndurance;
    @NonNull
    public final RelativeLayout carDetailsLocation;
    @NonNull
    public final TextView carDetailsNum;
    @NonNull
    public final TextView carDetailsPressure;
    @NonNull
    public final TextView carDetailsServiceState;
    @NonNull
    public final LinearLayout cardView;
    @NonNull
    public final AutoRelativeLayout content;
    @NonNull
    public final TextView controllerTemperature;
    @NonNull
    public final TextView handbrakeState;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView img1;
    @NonNull
    public final PullToRefreshScrollView ksj;
    @NonNull
    public final TextView lightKey;
    @NonNull
    public final TextView limitSpeedState;
    /**
     * Binding of the included title layout; invalidateAll, hasPendingBindings, setLifecycleOwner
     * and executeBindings each pass their call on to it.
     */
    @Nullable
    private final Title21Binding title21;
    @NonNull
    private final TextView drivingLicenseStatus;
    @NonNull
    private final TextView licenseStatus;
    @NonNull
    private final LinearLayout dispatchLayout;
    @NonNull
    private final TextView workOrderType;
    @NonNull
    private final TextView userNameView;
    @NonNull
    private final TextView notDispatchView;
    @NonNull
    public final TextView motorTemperature;
    @NonNull
    public final TextView phoneNum;
    @NonNull
    public final TextView stall;
    @NonNull
    public final ImageView takePhotoImg;
    @NonNull
    public final TextView takePhotoTxt;
    @NonNull
    public final TextView tvIcu;
    @NonNull
    public final TextView tvMode;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvSin;
    /**
     * Each variable below has its own dirty bit: runData 2, carDetailViewModel 4, user 8,
     * titleViewModel 16, vehicle 32. executeBindings reads each variable once per pass.
     */
    @Nullable
    private RunData mRunData;
    @Nullable
    private CarDetailsViewModel mCarDetailViewModel;
    @Nullable
    private DispatcherUser mUser;
    @Nullable
    private TitleViewModel mTitleViewModel;
    @Nullable
    private Vehicle mVehicle;

    static {
        // The slot numbers here must agree with the casts in the constructor; for example,
        // R.id.content is stored at 27 and read back from bindings[27] into content.
        sIncludes.setIncludes(0, new String[]{"title_21"}, new int[]{26}, new int[]{R.layout.title_21});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 27);
        sViewsWithIds.put(R.id.take_photo_img, 28);
        sViewsWithIds.put(R.id.take_photo_txt, 29);
        sViewsWithIds.put(R.id.car_detail_dispatch, 30);
        sViewsWithIds.put(R.id.car_detail_rl, 31);
        sViewsWithIds.put(R.id.car_details_location, 32);
        sViewsWithIds.put(R.id.img, 33);
        sViewsWithIds.put(R.id.call_phone, 34);
        sViewsWithIds.put(R.id.car_details_carDoor, 35);
        sViewsWithIds.put(R.id.img1, 36);
        sViewsWithIds.put(R.id.car_detail_stationName, 37);
    }

    /**
     * The third super argument, 1, is the number of observable local fields, matching the single
     * registration id 0 used for isShowDispatcher. mapBindings walks the root and fills the
     * 38-slot array. Views tagged for binding have that tag cleared with setTag(null) once
     * captured, while id-only views (slots 27 to 37) are only stored.
     */
    public ActivityCarDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // -1 marks every bit as dirty until invalidateAll, called at the end of the constructor,
        // replaces it with 64.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds);
        this.callPhone = (LinearLayout) bindings[34];
        this.carDetailAct = (AutoLinearLayout) bindings[0];
        this.carDetailAct.setTag(null);
        this.carDetailDispatch = (Button) bindings[30];
        this.carDetailRl = (RelativeLayout) bindings[31];
        this.carDetailStationName = (TextView) bindings[37];
        this.carDetailsBattery = (TextView) bindings[16];
        this.carDetailsBattery.setTag(null);
        this.carDetailsCarDoor = (TextView) bindings[35];
        this.carDetailsCars = (TextView) bindings[10];
        this.carDetailsCars.setTag(null);
        this.carDetailsEndurance = (TextView) bindings[15];
        this.carDetailsEndurance.setTag(null);
        this.carDetailsLocation = (RelativeLayout) bindings[32];
        this.carDetailsNum = (TextView) bindings[25];
        this.carDetailsNum.setTag(null);
        this.carDetailsPressure = (TextView) bindings[17];
        this.carDetailsPressure.setTag(null);
        this.carDetailsServiceState = (TextView) bindings[12];
        this.carDetailsServiceState.setTag(null);
        this.cardView = (LinearLayout) bindings[1];
        this.cardView.setTag(null);
        this.content = (AutoRelativeLayout) bindings[27];
        this.controllerTemperature = (TextView) bindings[19];
        this.controllerTemperature.setTag(null);
        this.handbrakeState = (TextView) bindings[9];
        this.handbrakeState.setTag(null);
        this.img = (ImageView) bindings[33];
        this.img1 = (ImageView) bindings[36];
        this.ksj = (PullToRefreshScrollView) bindings[2];
        this.ksj.setTag(null);
        this.lightKey = (TextView) bindings[8];
        this.lightKey.setTag(null);
        this.limitSpeedState = (TextView) bindings[18];
        this.limitSpeedState.setTag(null);
        // The included binding is registered as contained in this one, so the parent tracks it as
        // a child binding.
        this.title21 = (Title21Binding) bindings[26];
        this.setContainedBinding(this.title21);
        this.drivingLicenseStatus = (TextView) bindings[13];
        this.drivingLicenseStatus.setTag(null);
        this.licenseStatus = (TextView) bindings[14];
        this.licenseStatus.setTag(null);
        this.dispatchLayout = (LinearLayout) bindings[3];
        this.dispatchLayout.setTag(null);
        this.workOrderType = (TextView) bindings[4];
        this.workOrderType.setTag(null);
        this.userNameView = (TextView) bindings[5];
        this.userNameView.setTag(null);
        this.notDispatchView = (TextView) bindings[7];
        this.notDispatchView.setTag(null);
        this.motorTemperature = (TextView) bindings[20];
        this.motorTemperature.setTag(null);
        this.phoneNum = (TextView) bindings[6];
        this.phoneNum.setTag(null);
        this.stall = (TextView) bindings[11];
        this.stall.setTag(null);
        this.takePhotoImg = (ImageView) bindings[28];
        this.takePhotoTxt = (TextView) bindings[29];
        this.tvIcu = (TextView) bindings[23];
        this.tvIcu.setTag(null);
        this.tvMode = (TextView) bindings[21];
        this.tvMode.setTag(null);
        this.tvRemark = (TextView) bindings[24];
        this.tvRemark.setTag(null);
        this.tvSin = (TextView) bindings[22];
        this.tvSin.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view.
        this.setRootTag(root);
        // Schedules the first full bind.
        this.invalidateAll();
    }

    /**
     * Assigning 64 outright, rather than OR-ing it in, still makes every mask tested in
     * executeBindings (66, 69, 68, 72, 80, 96) match, so the next pass recomputes all view groups.
     * The title binding is invalidated as well.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }

        this.title21.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work while any dirty bit remains, or while the included title binding has
     * its own. The flags are read under the same lock that the setters and executeBindings use.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.title21.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Routes a generic variable id to its typed setter; each id is the one that setter also passes
     * to notifyPropertyChanged. An unknown id returns false and changes nothing. A value of the
     * wrong type for a known id fails at its cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            this.setRunData((RunData) variable);
        } else if (5 == variableId) {
            this.setCarDetailViewModel((CarDetailsViewModel) variable);
        } else if (50 == variableId) {
            this.setUser((DispatcherUser) variable);
        } else if (45 == variableId) {
            this.setTitleViewModel((TitleViewModel) variable);
        } else if (51 == variableId) {
            this.setVehicle((Vehicle) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stores the telemetry snapshot and marks bit 2, which matches only mask 66, so only the seven
     * telemetry text views are refreshed. A null value is allowed and makes those views show
     * placeholders.
     */
    public void setRunData(@Nullable RunData RunData) {
        this.mRunData = RunData;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public RunData getRunData() {
        return this.mRunData;
    }

    /**
     * Marks bit 4, which matches both mask 69 (dispatcher visibility, re-registering the
     * observable) and mask 68 (the refresh listener).
     */
    public void setCarDetailViewModel(@Nullable CarDetailsViewModel CarDetailsViewModel) {
        this.mCarDetailViewModel = CarDetailsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public CarDetailsViewModel getCarDetailViewModel() {
        return this.mCarDetailViewModel;
    }

    /**
     * Marks bit 8, which matches only mask 72: the work-order type, user name and phone text
     * views.
     */
    public void setUser(@Nullable DispatcherUser DispatcherUser) {
        this.mUser = DispatcherUser;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public DispatcherUser getUser() {
        return this.mUser;
    }

    /**
     * Marks bit 16, which matches only mask 80, so the next pass forwards the value to the
     * included title binding.
     */
    public void setTitleViewModel(@Nullable TitleViewModel TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Nullable
    public TitleViewModel getTitleViewModel() {
        return this.mTitleViewModel;
    }

    /**
     * Marks bit 32. For example, after only this call the pass sees dirtyFlags 32: 32 & 96 is 32,
     * so the vehicle views are rewritten, while 32 & 66 is 0, so the telemetry views are skipped.
     */
    public void setVehicle(@Nullable Vehicle Vehicle) {
        this.mVehicle = Vehicle;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public Vehicle getVehicle() {
        return this.mVehicle;
    }

    /**
     * Forwards the owner to the included binding as well, so both bindings follow the same
     * lifecycle.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.title21.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. Local field 0 is the isShowDispatcher
     * registration made in executeBindings. Returning true makes the framework request a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeCarDetailViewModelIsShowDispatcher((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 is what an ObservableBoolean reports when its value is set. Marking bit 1 matches
     * only mask 69, so only the two dispatcher visibilities are recomputed; the refresh listener,
     * guarded by 68, is left alone.
     */
    private boolean onChangeCarDetailViewModelIsShowDispatcher(ObservableBoolean IsShowDispatcher, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Takes a copy of the dirty bits and clears them under the lock, so a setter that runs during
     * the pass sets fresh bits for the next pass rather than having them lost. When a group is
     * skipped, its locals keep their defaults, and the view writes that would use them are skipped
     * by the same mask.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        double vehicleBatteryLevel = 0.0;
        boolean handbrakeStatusNull = false;
        RunData runData = this.mRunData;
        String vehicleEnergySupplyTypeName = null;
        String runDataLimitStatus = null;
        String limitStatusText = null;
        boolean carStallsNull = false;
        String enduranceText = null;
        boolean motorTempNull = false;
        String vehicleVehicleLicenseStatus = null;
        String vehicleRemark = null;
        CarDetailsViewModel carDetailViewModel = this.mCarDetailViewModel;
        String controllerTempText = null;
        String userWorkOrderTypeValue = null;
        String userMobile = null;
        int enableDispatchVisibility = 0;
        String vehicleIccId = null;
        DispatcherUser user = this.mUser;
        String carStallsText = null;
        String runDataMotorTemp = null;
        boolean keyPositionNull = false;
        String runDataHandbrakeStatus = null;
        String batteryText = null;
        String drivingLicenseText = null;
        String vehicleOperateStatusCN = null;
        String keyPositionText = null;
        ObservableBoolean carDetailViewModelIsShowDispatcher = null;
        String vehicleDrivingLicenseStatus = null;
        String busVoltageText = null;
        TitleViewModel titleViewModel = this.mTitleViewModel;
        String icuText = null;
        String vehicleVinCode = null;
        int isShowDispatcherVisibility = 0;
        String userName = null;
        boolean vehicleEnableDispatch = false;
        boolean vehicleVehicleStatus = false;
        String operateStatusText = null;
        String vehicleLicense = null;
        String runDataCarStalls = null;
        boolean showDispatcher = false;
        boolean busVoltageNull = false;
        String runDataBusVoltage = null;
        String licenseStatusText = null;
        double vehicleEnduranceMileage = 0.0;
        int inverseVisibility = 0;
        String runDataKeyPosition = null;
        String handbrakeStatusText = null;
        Vehicle vehicle = this.mVehicle;
        PullToRefreshBase.OnRefreshListener carDetailViewModelOnRefreshListener = null;
        String runDataControllerTemp = null;
        boolean controllerTempNull = false;
        String motorTempText = null;
        boolean limitStatusNull = false;
        // Telemetry group, run for bit 2 or 64. A null runData leaves every getter result null, so
        // all seven null tests come out true.
        if ((dirtyFlags & 66L) != 0L) {
            if (runData != null) {
                runDataLimitStatus = runData.getLimitStatus();
                runDataMotorTemp = runData.getMotorTemp();
                runDataHandbrakeStatus = runData.getHandbrakeStatus();
                runDataCarStalls = runData.getCarStalls();
                runDataBusVoltage = runData.getBusVoltage();
                runDataKeyPosition = runData.getKeyPosition();
                runDataControllerTemp = runData.getControllerTemp();
            }

            limitStatusNull = runDataLimitStatus == null;
            motorTempNull = runDataMotorTemp == null;
            if (runDataHandbrakeStatus == null) {
                handbrakeStatusNull = true;
            } else {
                handbrakeStatusNull = false;
            }

            carStallsNull = runDataCarStalls == null;
            busVoltageNull = runDataBusVoltage == null;
            keyPositionNull = runDataKeyPosition == null;
            controllerTempNull = runDataControllerTemp == null;
            // Bits 128 and above record which branch each test took. They are set only on the
            // local copy and never written back to mDirtyFlags.
            if ((dirtyFlags & 66L) != 0L) {
                if (limitStatusNull) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            if ((dirtyFlags & 66L) != 0L) {
                if (motorTempNull) {
                    dirtyFlags |= 268435456L;
                } else {
                    dirtyFlags |= 134217728L;
                }
            }

            if ((dirtyFlags & 66L) != 0L) {
                if (handbrakeStatusNull) {
                    dirtyFlags |= 67108864L;
                } else {
                    dirtyFlags |= 33554432L;
                }
            }

            if ((dirtyFlags & 66L) != 0L) {
                if (carStallsNull) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }

            if ((dirtyFlags & 66L) != 0L) {
                if (busVoltageNull) {
                    dirtyFlags |= 262144L;
                } else {
                    dirtyFlags |= 131072L;
                }
            }

            if ((dirtyFlags & 66L) != 0L) {
                if (keyPositionNull) {
                    dirtyFlags |= 65536L;
                } else {
                    dirtyFlags |= 32768L;
                }
            }

            if ((dirtyFlags & 66L) != 0L) {
                if (controllerTempNull) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
        }

        // Dispatcher group, run for bit 1, 4 or 64. The ObservableBoolean is re-registered as
        // local field 0 on each pass, so replacing the view model moves the listener to the new
        // observable. A null view model or field registers null, and showDispatcher stays false.
        if ((dirtyFlags & 69L) != 0L) {
            if (carDetailViewModel != null) {
                carDetailViewModelIsShowDispatcher = carDetailViewModel.isShowDispatcher;
            }

            this.updateRegistration(0, carDetailViewModelIsShowDispatcher);
            if (carDetailViewModelIsShowDispatcher != null) {
                showDispatcher = carDetailViewModelIsShowDispatcher.get();
            }

            if ((dirtyFlags & 69L) != 0L) {
                if (showDispatcher) {
                    dirtyFlags |= 4194304L;
                } else {
                    dirtyFlags |= 2097152L;
                }
            }

            boolean notShowDispatcher = !showDispatcher;
            // dispatchLayout and notDispatchView always get opposite values, so exactly one of them
            // is shown.
            isShowDispatcherVisibility = showDispatcher ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 69L) != 0L) {
                if (notShowDispatcher) {
                    dirtyFlags |= 16777216L;
                } else {
                    dirtyFlags |= 8388608L;
                }
            }

            inverseVisibility = notShowDispatcher ? View.VISIBLE : View.GONE;
            // The refresh listener is fetched only for bit 4 or 64, not when only the observable
            // flag (bit 1) changed.
            if ((dirtyFlags & 68L) != 0L) {
                if (carDetailViewModel != null) {
                    carDetailViewModelOnRefreshListener = carDetailViewModel.getOnRefreshListener();
                }
            }
        }

        // User group, run for bit 8 or 64. With a null user, all three strings stay null and the
        // text views are cleared.
        if ((dirtyFlags & 72L) != 0L) {
            if (user != null) {
                userWorkOrderTypeValue = user.getWorkOrderTypeValue();
                userMobile = user.getMobile();
                userName = user.getName();
            }
        }

        // Vehicle group, run for bit 32 or 64. With a null vehicle, the numbers stay 0.0 and the
        // booleans false, so the card is hidden and ICU shows its offline label.
        if ((dirtyFlags & 96L) != 0L) {
            if (vehicle != null) {
                vehicleBatteryLevel = vehicle.getBatteryLevel();
                vehicleEnergySupplyTypeName = vehicle.getEnergySupplyTypeName();
                vehicleVehicleLicenseStatus = vehicle.getVehicleLicenseStatus();
                vehicleRemark = vehicle.getRemark();
                vehicleIccId = vehicle.getIccId();
                vehicleOperateStatusCN = vehicle.getOperateStatusCN();
                vehicleDrivingLicenseStatus = vehicle.getDrivingLicenseStatus();
                vehicleVinCode = vehicle.getVinCode();
                vehicleEnableDispatch = vehicle.isEnableDispatch();
                vehicleVehicleStatus = vehicle.isVehicleStatus();
                vehicleLicense = vehicle.getLicense();
                vehicleEnduranceMileage = vehicle.getEnduranceMileage();
            }

            if ((dirtyFlags & 96L) != 0L) {
                if (vehicleEnableDispatch) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }

            if ((dirtyFlags & 96L) != 0L) {
                if (vehicleVehicleStatus) {
                    dirtyFlags |= 1048576L;
                } else {
                    dirtyFlags |= 524288L;
                }
            }

            // Example: a battery level of 87.46 formats to 87.5 and ends as the battery label
            // followed by 87.5%. An endurance of 120.0 concatenates as 120.0 followed by km.
            // String concatenation turns a null status into the text null after its label.
            String batteryLevelText = String.format("%.1f", vehicleBatteryLevel);
            licenseStatusText = "车牌号状态：" + vehicleVehicleLicenseStatus;
            operateStatusText = "运营：" + vehicleOperateStatusCN;
            drivingLicenseText = "行驶证状态：" + vehicleDrivingLicenseStatus;
            // cardView is shown only when the vehicle allows dispatch.
            enableDispatchVisibility = !vehicleEnableDispatch ? View.GONE : View.VISIBLE;
            if (vehicleVehicleStatus) {
                icuText = "ICU：在线";
            } else {
                icuText = "ICU：不在线";
            }

            String enduranceMileageText = "续航：" + vehicleEnduranceMileage;
            String batteryLevelLabel = "电池：" + batteryLevelText;
            enduranceText = enduranceMileageText + "km";
            batteryText = batteryLevelLabel + "%";
        }

        // When a telemetry value is null, the four status fields fall back to a placeholder label,
        // and the three readings (controller temperature, bus voltage, motor temperature) fall
        // back to 0.
        if ((dirtyFlags & 66L) != 0L) {
            if (limitStatusNull) {
                limitStatusText = "未知";
            } else {
                limitStatusText = runDataLimitStatus;
            }

            if (controllerTempNull) {
                controllerTempText = "0";
            } else {
                controllerTempText = runDataControllerTemp;
            }

            carStallsText = carStallsNull ? "未知" : runDataCarStalls;
            keyPositionText = keyPositionNull ? "未知" : runDataKeyPosition;
            busVoltageText = busVoltageNull ? "0" : runDataBusVoltage;
            handbrakeStatusText = handbrakeStatusNull ? "未知" : runDataHandbrakeStatus;
            motorTempText = motorTempNull ? "0" : runDataMotorTemp;
        }

        // Each block of view writes below is guarded by the same mask as the values it uses, so a
        // skipped group never writes its default locals.
        if ((dirtyFlags & 96L) != 0L) {
            TextViewBindingAdapter.setText(this.carDetailsBattery, batteryText);
            TextViewBindingAdapter.setText(this.carDetailsCars, icuText);
            TextViewBindingAdapter.setText(this.carDetailsEndurance, enduranceText);
            TextViewBindingAdapter.setText(this.carDetailsNum, vehicleLicense);
            TextViewBindingAdapter.setText(this.carDetailsServiceState, operateStatusText);
            this.cardView.setVisibility(enableDispatchVisibility);
            TextViewBindingAdapter.setText(this.drivingLicenseStatus, drivingLicenseText);
            TextViewBindingAdapter.setText(this.licenseStatus, licenseStatusText);
            TextViewBindingAdapter.setText(this.tvIcu, vehicleIccId);
            TextViewBindingAdapter.setText(this.tvMode, vehicleEnergySupplyTypeName);
            TextViewBindingAdapter.setText(this.tvRemark, vehicleRemark);
            TextViewBindingAdapter.setText(this.tvSin, vehicleVinCode);
        }

        if ((dirtyFlags & 66L) != 0L) {
            TextViewBindingAdapter.setText(this.carDetailsPressure, busVoltageText);
            TextViewBindingAdapter.setText(this.controllerTemperature, controllerTempText);
            TextViewBindingAdapter.setText(this.handbrakeState, handbrakeStatusText);
            TextViewBindingAdapter.setText(this.lightKey, keyPositionText);
            TextViewBindingAdapter.setText(this.limitSpeedState, limitStatusText);
            TextViewBindingAdapter.setText(this.motorTemperature, motorTempText);
            TextViewBindingAdapter.setText(this.stall, carStallsText);
        }

        // A null listener is passed when the view model is null.
        if ((dirtyFlags & 68L) != 0L) {
            this.ksj.setOnRefreshListener(carDetailViewModelOnRefreshListener);
        }

        // The included binding gets the title view model here and applies it when it runs at the
        // end of this method.
        if ((dirtyFlags & 80L) != 0L) {
            this.title21.setTitleViewModel(titleViewModel);
        }

        if ((dirtyFlags & 69L) != 0L) {
            this.dispatchLayout.setVisibility(isShowDispatcherVisibility);
            this.notDispatchView.setVisibility(inverseVisibility);
        }

        if ((dirtyFlags & 72L) != 0L) {
            TextViewBindingAdapter.setText(this.workOrderType, userWorkOrderTypeValue);
            TextViewBindingAdapter.setText(this.userNameView, userName);
            TextViewBindingAdapter.setText(this.phoneNum, userMobile);
        }

        // Runs the included binding's pending work after this binding's own, including any title
        // view model just passed to it.
        this.executeBindingsOn(this.title21);
    }

    /**
     * Overloads without a component use the default DataBindingComponent.
     */
    @NonNull
    public static ActivityCarDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil, so the binding created for this layout is returned and cast to
     * this type.
     */
    @NonNull
    public static ActivityCarDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCarDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_car_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and binds directly, so the returned root is not attached to any
     * view group.
     */
    @NonNull
    public static ActivityCarDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_car_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCarDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry the tag written for this layout. Any other tag, including none, throws
     * before a binding is built.
     */
    @NonNull
    public static ActivityCarDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_car_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityCarDetailsBinding(bindingComponent, view);
        }
    }
}
