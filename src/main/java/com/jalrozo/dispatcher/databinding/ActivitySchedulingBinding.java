/*
 * Binds the scheduling-detail screen's layout to a SchedulingDetailViewModel, a TitleViewModel and
 * a RecyclerView adapter and layout manager. Together these fill six detail text views, an
 * order-status text, a pull-to-refresh list and an included title binding. Setters and
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock and pushes only the values whose bits
 * are set. The view model's two ObservableFields, data and orderStatus, are watched through
 * registration slots 0 and 1, and the static inflate and bind methods build instances from the
 * activity_scheduling layout.
 */
package com.jalrozo.dispatcher.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySchedulingBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table covers 11 binding slots: view slot 0, the root, holds the included title_21
        // layout, whose binding lands in slot 10 of the array that mapBindings returns.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"title_21"},
            new int[] {10},
            new int[] {com.jalrozo.dispatcher.R.layout.title_21});
        // With no id-only views listed, mapBindings has to locate every bound view through its
        // binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView chargePeople;
    @NonNull
    public final android.widget.TextView chargeStation;
    @NonNull
    public final android.widget.LinearLayout linRoot;
    @Nullable
    private final com.jalrozo.dispatcher.databinding.Title21Binding titleBinding;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView licenseText;
    @NonNull
    private final android.widget.TextView orderStatusText;
    @NonNull
    public final android.widget.TextView oldStation;
    @NonNull
    public final android.widget.TextView outPeople;
    @NonNull
    public final android.widget.TextView outStation;
    @NonNull
    public final com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView recyclerview;
    // variables
    @Nullable
    private com.jalrozo.dispatcher.viewmodel.TitleViewModel mTitleviewmol;
    @Nullable
    private android.support.v7.widget.RecyclerView.LayoutManager mLayoutmanager;
    @Nullable
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    @Nullable
    private com.jalrozo.dispatcher.viewmodel.SchedulingDetailViewModel mViewmodel;

    public ActivitySchedulingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots this binding can register, matching the
        // localFieldId cases 0 and 1 handled in onFieldChange.
        super(bindingComponent, root, 2);
        // Each view is cast from its fixed slot, so slot numbers here must agree with the tags
        // written into the layout; a mismatch fails with a ClassCastException at construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.chargePeople = (android.widget.TextView) bindings[6];
        // Binding tags are cleared once each view is captured, so the same view is not matched
        // again later.
        this.chargePeople.setTag(null);
        this.chargeStation = (android.widget.TextView) bindings[5];
        this.chargeStation.setTag(null);
        this.linRoot = (android.widget.LinearLayout) bindings[1];
        this.linRoot.setTag(null);
        this.titleBinding = (com.jalrozo.dispatcher.databinding.Title21Binding) bindings[10];
        // Registering the included binding makes it share this binding's lifecycle and rebind
        // scheduling.
        setContainedBinding(this.titleBinding);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.licenseText = (android.widget.TextView) bindings[2];
        this.licenseText.setTag(null);
        this.orderStatusText = (android.widget.TextView) bindings[3];
        this.orderStatusText.setTag(null);
        this.oldStation = (android.widget.TextView) bindings[4];
        this.oldStation.setTag(null);
        this.outPeople = (android.widget.TextView) bindings[8];
        this.outPeople.setTag(null);
        this.outStation = (android.widget.TextView) bindings[7];
        this.outStation.setTag(null);
        this.recyclerview = (com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView) bindings[9];
        this.recyclerview.setTag(null);
        setRootTag(root);
        // Requests a first full pass, so every bound view gets its initial value even if no setter
        // is ever called.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 data field changed, 0x2 orderStatus changed, 0x4 title view
     * model, 0x8 view model, 0x10 layout manager, 0x20 adapter, 0x40 full refresh. Assigning 0x40
     * rather than OR-ing means every mask checked in executeBindings matches, since each one
     * includes 0x40.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included title binding is invalidated as well, so a full refresh reaches its views
        // too.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts when it sits either here or in the included title binding.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setTitleviewmol((com.jalrozo.dispatcher.viewmodel.TitleViewModel) variable);
        }
        else if (53 == variableId) {
            setViewmodel((com.jalrozo.dispatcher.viewmodel.SchedulingDetailViewModel) variable);
        }
        else if (20 == variableId) {
            setLayoutmanager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (2 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleviewmol(@Nullable com.jalrozo.dispatcher.viewmodel.TitleViewModel Titleviewmol) {
        this.mTitleviewmol = Titleviewmol;
        synchronized(this) {
            // Only bit 0x4 is set, so the next pass refreshes the title binding and leaves the
            // text views and list alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.viewmodel.TitleViewModel getTitleviewmol() {
        return mTitleviewmol;
    }
    public void setViewmodel(@Nullable com.jalrozo.dispatcher.viewmodel.SchedulingDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 belongs to the 0x49, 0x48 and 0x4a masks, so replacing the view model
            // rereads its data, refresh listener and order status together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.viewmodel.SchedulingDetailViewModel getViewmodel() {
        return mViewmodel;
    }
    public void setLayoutmanager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Layoutmanager) {
        this.mLayoutmanager = Layoutmanager;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.LayoutManager getLayoutmanager() {
        return mLayoutmanager;
    }
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Worked example: after setAdapter alone the flags are 0x20, so in executeBindings
            // only the 0x60 test passes and the list's adapter is replaced while every text stays
            // as it was.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding observes the same lifecycle owner as this one.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelData((android.databinding.ObservableField<com.jalrozo.dispatcher.model.pojo.LeaderLookUpOrderDetail>) object, fieldId);
            case 1 :
                return onChangeViewmodelOrderStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelData(android.databinding.ObservableField<com.jalrozo.dispatcher.model.pojo.LeaderLookUpOrderDetail> ViewmodelData, int fieldId) {
        // Field id 0 is the whole-value change that an ObservableField reports on set; any other
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOrderStatus(android.databinding.ObservableField<java.lang.String> ViewmodelOrderStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrozo.dispatcher.viewmodel.TitleViewModel titleviewmol = mTitleviewmol;
        java.lang.String viewmodelDispatcherNameDispatcherName = null;
        java.lang.String viewmodelDataChargerName = null;
        java.lang.String viewmodelDataOriginalStationName = null;
        android.databinding.ObservableField<com.jalrozo.dispatcher.model.pojo.LeaderLookUpOrderDetail> viewmodelData = null;
        java.lang.String viewmodelDataChargerNameStringChargerName = null;
        java.lang.String viewmodelDataPurposeStationNameAndroidTextViewOutStationPur = null;
        java.lang.String viewmodelDataDispatcherName = null;
        com.jalrozo.dispatcher.model.pojo.LeaderLookUpOrderDetail.VehicleData viewmodelDataVehicleData = null;
        com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener viewmodelRefreshListener = null;
        java.lang.String viewmodelDataPurposeStationName = null;
        com.jalrozo.dispatcher.viewmodel.SchedulingDetailViewModel viewmodel = mViewmodel;
        android.databinding.ObservableField<java.lang.String> viewmodelOrderStatus = null;
        android.support.v7.widget.RecyclerView.LayoutManager layoutmanager = mLayoutmanager;
        java.lang.String androidTextViewLicenseTextVehicleDataLicense = null;
        java.lang.String stringChargeStationString = null;
        java.lang.String androidTextViewLicenseTextVehicleDatatoString = null;
        java.lang.String stringOriginalStationString = null;
        com.jalrozo.dispatcher.model.pojo.LeaderLookUpOrderDetail viewmodelDataGet = null;
        java.lang.String viewmodelDispatcherNameStringDispatcherName = null;
        java.lang.String viewmodelAdviseChargeStationNameAndroidTextViewChargeSta = null;
        java.lang.String viewmodelOrderStatusString = null;
        com.jalrozo.dispatcher.model.pojo.LeaderLookUpOrderDetail.AdviseChargeStationBean viewmodelDataAdviseChargeStation = null;
        java.lang.String viewmodelDataAdviseChargeStationStationName = null;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        java.lang.String viewmodelPurposeStationStringPurposeStationStr = null;
        java.lang.String viewmodelChargerNameStringChargerName = null;
        boolean viewmodelDataChargerNameEquals = false;
        boolean viewmodelDataDispatcherNameEmpty = false;
        boolean viewmodelDataPurposeStationNameEmpty = false;
        boolean viewmodelDataAdviseChargeStationStationNameNull = false;

        // Mask 0x49 covers data change, view-model replacement and full refresh, the three events
        // that can alter the detail texts.
        if ((dirtyFlags & 0x49L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.data
                    viewmodelData = viewmodel.data;
                }
                // Runs even when the field is null, so slot 0 always follows the current view
                // model's data field.
                updateRegistration(0, viewmodelData);


                if (viewmodelData != null) {
                    // read viewmodel.data.get()
                    viewmodelDataGet = viewmodelData.get();
                }


                // With no view model, data field or detail object, all six values stay null and
                // the placeholder and null checks below decide what is shown.
                if (viewmodelDataGet != null) {
                    // read viewmodel.data.get().originalStationName
                    viewmodelDataOriginalStationName = viewmodelDataGet.getOriginalStationName();
                    // read viewmodel.data.get().chargerName
                    viewmodelDataChargerName = viewmodelDataGet.getChargerName();
                    // read viewmodel.data.get().adviseChargeStation
                    viewmodelDataAdviseChargeStation = viewmodelDataGet.getAdviseChargeStation();
                    // read viewmodel.data.get().purposeStationName
                    viewmodelDataPurposeStationName = viewmodelDataGet.getPurposeStationName();
                    // read viewmodel.data.get().vehicleData
                    viewmodelDataVehicleData = viewmodelDataGet.getVehicleData();
                    // read viewmodel.data.get().dispatcherName
                    viewmodelDataDispatcherName = viewmodelDataGet.getDispatcherName();
                }
            // String concatenation turns a null station name into the literal text null after the
            // prefix.
            stringOriginalStationString = "原站点："+viewmodelDataOriginalStationName;
            // The charger name is tested for null only, so an empty charger name is shown as an
            // empty value after the prefix; the dispatcher and purpose-station names below use
            // TextUtils.isEmpty, which also treats "" as missing.
            viewmodelDataChargerNameEquals = viewmodelDataChargerName == null;
            viewmodelDataPurposeStationNameEmpty = android.text.TextUtils.isEmpty(viewmodelDataPurposeStationName);
            viewmodelDataDispatcherNameEmpty = android.text.TextUtils.isEmpty(viewmodelDataDispatcherName);
                if((dirtyFlags & 0x49L) != 0) {
                    if(viewmodelDataChargerNameEquals) {
                            // These branch bits are set only on the local dirtyFlags copy and are
                            // dropped when the method returns, never reaching mDirtyFlags.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x49L) != 0) {
                    if(viewmodelDataPurposeStationNameEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x49L) != 0) {
                    if(viewmodelDataDispatcherNameEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                if (viewmodelDataAdviseChargeStation != null) {
                    // read viewmodel.data.get().adviseChargeStation.stationName
                    viewmodelDataAdviseChargeStationStationName = viewmodelDataAdviseChargeStation.getStationName();
                }
                if (viewmodelDataVehicleData != null) {
                    // read viewmodel.data.get().vehicleData.license
                    androidTextViewLicenseTextVehicleDataLicense = viewmodelDataVehicleData.getLicense();
                }

                // Like the charger name, the suggested charge station counts as missing only when
                // null; a missing adviseChargeStation object leaves the name null and so also
                // selects the placeholder.
                viewmodelDataAdviseChargeStationStationNameNull = viewmodelDataAdviseChargeStationStationName == null;
            androidTextViewLicenseTextVehicleDatatoString = "车牌："+androidTextViewLicenseTextVehicleDataLicense;
                if((dirtyFlags & 0x49L) != 0) {
                    if(viewmodelDataAdviseChargeStationStationNameNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

            // Worked example: dispatcherName "" makes isEmpty true, so the placeholder replaces
            // it; dispatcherName "A" is shown as "A" after the prefix.
            if(viewmodelDataDispatcherNameEmpty) {
                viewmodelDispatcherNameDispatcherName = "待指派";
            }
            else {
                viewmodelDispatcherNameDispatcherName = viewmodelDataDispatcherName;
            }
            if(viewmodelDataChargerNameEquals) {
                viewmodelDataChargerNameStringChargerName = "待指派";
            }
            else {
                viewmodelDataChargerNameStringChargerName = viewmodelDataChargerName;
            }
            if(viewmodelDataPurposeStationNameEmpty) {
                viewmodelDataPurposeStationNameAndroidTextViewOutStationPur = "待分配";
            }
            else {
                viewmodelDataPurposeStationNameAndroidTextViewOutStationPur = viewmodelDataPurposeStationName;
            }
            if(viewmodelDataAdviseChargeStationStationNameNull) {
                viewmodelAdviseChargeStationNameAndroidTextViewChargeSta = "待分配";
            }
            else {
                viewmodelAdviseChargeStationNameAndroidTextViewChargeSta = viewmodelDataAdviseChargeStationStationName;
            }
            viewmodelDispatcherNameStringDispatcherName = "调度员：" + viewmodelDispatcherNameDispatcherName;
            viewmodelChargerNameStringChargerName = "调度员："+viewmodelDataChargerNameStringChargerName;
            viewmodelPurposeStationStringPurposeStationStr = "调出站点："+viewmodelDataPurposeStationNameAndroidTextViewOutStationPur;
            stringChargeStationString = "充电站：" + viewmodelAdviseChargeStationNameAndroidTextViewChargeSta;
        }
        // The refresh listener is reread only on view-model replacement or full refresh; a change
        // to the data field does not touch it.
        if ((dirtyFlags & 0x48L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.refreshListener
                    viewmodelRefreshListener = viewmodel.getRefreshListener();
                }
        }
        // Mask 0x4a watches orderStatus itself, separately from the data field, so a status update
        // refreshes only orderStatusText.
        if ((dirtyFlags & 0x4aL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.orderStatus
                    viewmodelOrderStatus = viewmodel.orderStatus;
                }
                // Slot 1 is reregistered on each matching pass, so status changes on a newly set
                // view model arrive as localFieldId 1.
                updateRegistration(1, viewmodelOrderStatus);


                if (viewmodelOrderStatus != null) {
                    // read viewmodel.orderStatus.get()
                    viewmodelOrderStatusString = viewmodelOrderStatus.get();
                }
        }
        // The same 0x49 mask guards writing the texts, so they are set only when the values above
        // were actually computed in this pass.
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.chargePeople, viewmodelChargerNameStringChargerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.chargeStation, stringChargeStationString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.licenseText, androidTextViewLicenseTextVehicleDatatoString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.oldStation, stringOriginalStationString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.outPeople, viewmodelDispatcherNameStringDispatcherName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.outStation, viewmodelPurposeStationStringPurposeStationStr);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Passing the title view model on its own bit 0x4 lets the title be replaced without
            // recomputing this screen's texts.
            this.titleBinding.setTitleViewModel(titleviewmol);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusText, viewmodelOrderStatusString);
        }
        // Adapter and layout manager go through the project's own ViewBindingAdapter helpers, each
        // on its own bit, so either can be swapped alone.
        if ((dirtyFlags & 0x60L) != 0) {

            com.jalrozo.dispatcher.view.ViewBindingAdapter.setAdapter(this.recyclerview, adapter);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            com.jalrozo.dispatcher.view.ViewBindingAdapter.setLayoutManager(this.recyclerview, layoutmanager);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.recyclerview.setOnRefreshListener(viewmodelRefreshListener);
        }
        // The included title binding runs its pending work last, after it has received any new
        // title view model in this pass.
        executeBindingsOn(titleBinding);
    }
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivitySchedulingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySchedulingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_scheduling into the given parent and returns the
        // binding made for the inflated root.
        return android.databinding.DataBindingUtil.<ActivitySchedulingBinding>inflate(inflater, com.jalrozo.dispatcher.R.layout.activity_scheduling, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySchedulingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySchedulingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then validates and binds the resulting
        // root through bind.
        return bind(inflater.inflate(com.jalrozo.dispatcher.R.layout.activity_scheduling, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySchedulingBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySchedulingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry the layout tag given to this layout, so binding a view from a
        // different layout fails with a RuntimeException showing the tag actually found.
        if (!"layout/activity_scheduling_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySchedulingBinding(bindingComponent, view);
    }
}
