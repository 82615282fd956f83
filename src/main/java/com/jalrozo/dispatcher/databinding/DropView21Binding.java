/*
 * Binds a station-details drop view to three variables (a grid adapter, a site-info view model and
 * a station record) and pushes their values into the layout's text views, colours and grid. The
 * setters and the two observable colour listeners only set bits in a shared dirty-flag mask and
 * ask for a rebind. executeBindings later reads and clears that mask under a lock and refreshes
 * only the views whose bits are set. The constructor must finish mapping the views before any bind
 * pass runs. It ends by setting the all-variables bit, so the first pass fills every view.
 */
package com.jalrozo.dispatcher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.model.pojo.StationDetails;
import com.jalrozo.dispatcher.viewmodel.SiteInfoViewModel;

/**
 * Dirty bits used throughout: 0x1 site-name colour value changed, 0x2 state colour value changed,
 * 0x4 adapter set, 0x8 view model set, 0x10 station set, 0x20 everything invalid; 0x40 and above
 * are only set inside executeBindings to pick a text branch.
 */
public class DropView21Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array for views that carry an id but no binding
     * expression; slots 0 to 9 are the tagged, bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // Slots 10 to 15 are only exposed as fields and are never written by executeBindings.
        sViewsWithIds.put(R.id.sit_info_alert, 10);
        sViewsWithIds.put(R.id.site_info_see, 11);
        sViewsWithIds.put(R.id.tv_distance, 12);
        sViewsWithIds.put(R.id.site_info_view, 13);
        sViewsWithIds.put(R.id.site_info_rl, 14);
        sViewsWithIds.put(R.id.site_info_imgDrop, 15);
    }
    // views
    @NonNull
    public final ImageView sitInfoAlert;
    @NonNull
    public final GridView siteInfoGrid;
    @NonNull
    public final LinearLayout siteInfoImgDrop;
    @NonNull
    public final TextView siteInfoOffLine;
    @NonNull
    public final TextView siteInfoOnLine;
    @NonNull
    public final TextView siteInfoParkSpace;
    @NonNull
    public final LinearLayout siteInfoRl;
    @NonNull
    public final LinearLayout siteInfoSee;
    @NonNull
    public final TextView siteInfoSiteName;
    @NonNull
    public final TextView siteInfoVehicleNum;
    @NonNull
    public final View siteInfoView;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvState;
    /**
     * Root layout (slot 0), kept private because callers reach it through getRoot.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // variables
    @Nullable
    private BaseAdapter mGridAdapter;
    @Nullable
    private SiteInfoViewModel mSiteInfoViewModel;
    @Nullable
    private StationDetails mStationDetails;

    /**
     * Runs from the static bind and inflate methods after the tag on the root view has been
     * checked.
     */
    public DropView21Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable-listener slots, matching localFieldId 0 (site-name colour)
        // and 1 (state colour) in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2);
        // Walks the view tree once and fills a 16-slot array by tag or by the id map above, so
        // each cast below relies on that slot's view type in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the binding tag on each bound view after it has been mapped; the id-only views
        // in slots 10 to 15 keep their tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.sitInfoAlert = (ImageView) bindings[10];
        this.siteInfoGrid = (GridView) bindings[9];
        this.siteInfoGrid.setTag(null);
        this.siteInfoImgDrop = (LinearLayout) bindings[15];
        this.siteInfoOffLine = (TextView) bindings[8];
        this.siteInfoOffLine.setTag(null);
        this.siteInfoOnLine = (TextView) bindings[6];
        this.siteInfoOnLine.setTag(null);
        this.siteInfoParkSpace = (TextView) bindings[5];
        this.siteInfoParkSpace.setTag(null);
        this.siteInfoRl = (LinearLayout) bindings[14];
        this.siteInfoSee = (LinearLayout) bindings[11];
        this.siteInfoSiteName = (TextView) bindings[2];
        this.siteInfoSiteName.setTag(null);
        this.siteInfoVehicleNum = (TextView) bindings[7];
        this.siteInfoVehicleNum.setTag(null);
        this.siteInfoView = (View) bindings[13];
        this.tvAddress = (TextView) bindings[4];
        this.tvAddress.setTag(null);
        this.tvDistance = (TextView) bindings[12];
        this.tvState = (TextView) bindings[3];
        this.tvState.setTag(null);
        // Attaches this binding to the root view so it can later be found from the view.
        setRootTag(root);
        // Sets the 0x20 bit so the first executeBindings refreshes every bound view, including
        // when no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask, because 0x20 already makes every check in
                // executeBindings pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including a single observable colour change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The ids 14, 39 and 41 are the same ones each setter passes to notifyPropertyChanged;
            // a value of the wrong class for a matched id throws ClassCastException from the cast.
            if (14 == variableId) {
                setGridAdapter((BaseAdapter) variable);
            }
            else if (39 == variableId) {
                setSiteInfoViewModel((SiteInfoViewModel) variable);
            }
            else if (41 == variableId) {
                setStationDetails((StationDetails) variable);
            }
            else {
                // Unknown ids are reported as not handled rather than throwing.
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the adapter without touching the grid; the grid only receives it on the next bind
     * pass through bit 0x4.
     */
    public void setGridAdapter(@Nullable BaseAdapter GridAdapter) {
        this.mGridAdapter = GridAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners before asking for the rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public BaseAdapter getGridAdapter() {
        return mGridAdapter;
    }
    /**
     * Setting a new view model (bit 0x8) makes the next pass re-read both colour observables and
     * move the listeners onto them.
     */
    public void setSiteInfoViewModel(@Nullable SiteInfoViewModel SiteInfoViewModel) {
        this.mSiteInfoViewModel = SiteInfoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Nullable
    public SiteInfoViewModel getSiteInfoViewModel() {
        return mSiteInfoViewModel;
    }
    /**
     * Bit 0x10 refreshes all eight station-driven text views; setting null clears names and
     * address and shows zero counts.
     */
    public void setStationDetails(@Nullable StationDetails StationDetails) {
        this.mStationDetails = StationDetails;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Nullable
    public StationDetails getStationDetails() {
        return mStationDetails;
    }

    /**
     * Called when an observable registered through updateRegistration changes; returning true
     * schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSiteInfoViewModelSiteNameColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeSiteInfoViewModelTvStateColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSiteInfoViewModelSiteNameColor(ObservableInt SiteInfoViewModelSiteNameColor, int fieldId) {
        // Only fieldId 0, the notice ObservableInt sends when its value is set, marks the colour
        // dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSiteInfoViewModelTvStateColor(ObservableInt SiteInfoViewModelTvStateColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty mask, computes only the values whose inputs changed, then
     * writes them to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask under the lock means a setter or colour change that lands during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stationDetailsStationName = null;
        java.lang.String overParkingText = null;
        boolean stationDetailsPreset = false;
        ObservableInt siteInfoViewModelSiteNameColor = null;
        int stationDetailsVehicleNum = 0;
        boolean stationDetailsDiffGe0 = false;
        int stationDetailsParkingNum = 0;
        java.lang.String diffText = null;
        int siteNameColorValue = 0;
        java.lang.String parkingNumText = null;
        ObservableInt siteInfoViewModelTvStateColor = null;
        java.lang.String avlVehicleNumText = null;
        int stationDetailsAvlVehicleNum = 0;
        int tvStateColorValue = 0;
        java.lang.String stationDetailsStationAddress = null;
        BaseAdapter gridAdapter = mGridAdapter;
        java.lang.String vehicleNumText = null;
        com.jalrozo.dispatcher.viewmodel.SiteInfoViewModel siteInfoViewModel = mSiteInfoViewModel;
        com.jalrozo.dispatcher.model.pojo.StationDetails stationDetails = mStationDetails;
        java.lang.String availableText = null;
        int diffColor = 0;
        java.lang.String presetText = null;
        int stationDetailsDiff = 0;

        // 0x2b is the union of the two colour checks below, so neither colour is read unless the
        // view model, one of its colours, or everything changed.
        if ((dirtyFlags & 0x2bL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                    if (siteInfoViewModel != null) {
                        // read siteInfoViewModel.siteNameColor
                        siteInfoViewModelSiteNameColor = siteInfoViewModel.siteNameColor;
                    }
                    // Moves listener slot 0 onto the current observable; when the view model is
                    // null this passes null and the colour stays 0, which as a colour int is fully
                    // transparent.
                    updateRegistration(0, siteInfoViewModelSiteNameColor);
                    if (siteInfoViewModelSiteNameColor != null) {
                        // read siteInfoViewModel.siteNameColor.get()
                        siteNameColorValue = siteInfoViewModelSiteNameColor.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (siteInfoViewModel != null) {
                        // read siteInfoViewModel.tvStateColor
                        siteInfoViewModelTvStateColor = siteInfoViewModel.tvStateColor;
                    }
                    // Same as slot 0 but for the state colour, so a later set on the new
                    // observable sets bit 0x2.
                    updateRegistration(1, siteInfoViewModelTvStateColor);
                    if (siteInfoViewModelTvStateColor != null) {
                        // read siteInfoViewModel.tvStateColor.get()
                        tvStateColorValue = siteInfoViewModelTvStateColor.get();
                    }
            }
        }
        // Runs when the station was set or everything is invalid; with a null station the defaults
        // give false, zero counts and null strings.
        if ((dirtyFlags & 0x30L) != 0) {
                if (stationDetails != null) {
                    // read stationDetails.stationName
                    stationDetailsStationName = stationDetails.getStationName();
                    // read stationDetails.preset
                    stationDetailsPreset = stationDetails.isPreset();
                    // read stationDetails.vehicleNum
                    stationDetailsVehicleNum = stationDetails.getVehicleNum();
                    // read stationDetails.parkingNum
                    stationDetailsParkingNum = stationDetails.getParkingNum();
                    // read stationDetails.avlVehicleNum
                    stationDetailsAvlVehicleNum = stationDetails.getAvlVehicleNum();
                    // read stationDetails.stationAddress
                    stationDetailsStationAddress = stationDetails.getStationAddress();
                    // read stationDetails.diff
                    stationDetailsDiff = stationDetails.getDiff();
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if (stationDetailsPreset) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read stationDetails.preset ? "预设" : "现有"
                presetText = stationDetailsPreset ? "预设" : "现有";
                // read "车辆：" + stationDetails.vehicleNum
                vehicleNumText = "车辆：" + stationDetailsVehicleNum;
                // read "车位：" + stationDetails.parkingNum
                parkingNumText = "车位：" + stationDetailsParkingNum;
                // read "可租：" + stationDetails.avlVehicleNum
                avlVehicleNumText = "可租：" + stationDetailsAvlVehicleNum;
                // read stationDetails.diff >= 0
                stationDetailsDiffGe0 = stationDetailsDiff >= 0;
                // Sets a local branch bit: 0x80 selects the available text and 0x40 the
                // over-parking text; these bits never reach mDirtyFlags.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (stationDetailsDiffGe0) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // read stationDetails.diff >= 0 ? color_465aaa : color_e51e1e
                diffColor = stationDetailsDiffGe0 ? getColorFromResource(this.siteInfoOnLine, R.color.color_465aaa) : getColorFromResource(this.siteInfoOnLine, R.color.color_e51e1e);
        }
        // Only built for negative diff; the absolute value makes diff -3 show the prefix followed
        // by 3.
        if ((dirtyFlags & 0x40L) != 0) {
                // read "超停：" + Math.abs(stationDetails.diff)
                overParkingText = "超停：" + java.lang.Math.abs(stationDetailsDiff);
        }
        // Only built for non-negative diff; diff 5 shows the prefix followed by 5.
        if ((dirtyFlags & 0x80L) != 0) {
                // read "可用：" + stationDetails.diff
                availableText = "可用：" + stationDetailsDiff;
        }
        // Picks whichever of the two strings was built above; the other stays null.
        if ((dirtyFlags & 0x30L) != 0) {
                diffText = stationDetailsDiffGe0 ? availableText : overParkingText;
        }

        // 0x24 sets the adapter when it changed or on a full refresh; a null adapter is passed
        // through to the grid.
        if ((dirtyFlags & 0x24L) != 0) {
            this.siteInfoGrid.setAdapter(gridAdapter);
        }
        // All station-driven views are written together, so a station change always refreshes all
        // of them at once, even fields that did not change.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.siteInfoOffLine, avlVehicleNumText);
            TextViewBindingAdapter.setText(this.siteInfoOnLine, diffText);
            this.siteInfoOnLine.setTextColor(diffColor);
            TextViewBindingAdapter.setText(this.siteInfoParkSpace, parkingNumText);
            TextViewBindingAdapter.setText(this.siteInfoSiteName, stationDetailsStationName);
            TextViewBindingAdapter.setText(this.siteInfoVehicleNum, vehicleNumText);
            TextViewBindingAdapter.setText(this.tvAddress, stationDetailsStationAddress);
            TextViewBindingAdapter.setText(this.tvState, presetText);
        }
        // 0x29 covers the site-name colour value, the view model and a full refresh, so replacing
        // the view model also repaints the name.
        if ((dirtyFlags & 0x29L) != 0) {
            this.siteInfoSiteName.setTextColor(siteNameColorValue);
        }
        // 0x2a covers the state colour value, the view model and a full refresh.
        if ((dirtyFlags & 0x2aL) != 0) {
            this.tvState.setTextColor(tvStateColorValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates into an optional parent through the default component; attachToRoot follows the
     * usual LayoutInflater meaning.
     */
    @NonNull
    public static DropView21Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Goes through DataBindingUtil, which creates this binding for the drop_view_21 layout and
     * returns it with its views mapped.
     */
    @NonNull
    public static DropView21Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DropView21Binding>inflate(inflater, com.jalrozo.dispatcher.R.layout.drop_view_21, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DropView21Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then binds, so the root's layout params are not resolved against
     * any parent.
     */
    @NonNull
    public static DropView21Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalrozo.dispatcher.R.layout.drop_view_21, null, false), bindingComponent);
    }
    @NonNull
    public static DropView21Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view, for example one created outside the inflate helpers.
     */
    @NonNull
    public static DropView21Binding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry the layout tag for this layout; any other view, or a tag that
        // has already been replaced, throws instead of being mapped with the wrong casts.
        if (!"layout/drop_view_21_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DropView21Binding(bindingComponent, view);
    }
}
