/*
 * Binds one charging-order card to a WaitAppointOrder.PageInfoBean.ResultListBean, formatting a
 * charge-station name, vehicle license, remaining range, battery percentage and an elapsed-time
 * text into five TextViews. The constructor maps 8 views and calls invalidateAll. invalidateAll
 * sets dirty bit 0x2 and setItem sets bit 0x1, and executeBindings consumes both in one pass.
 * Within that pass, a null check on the real station name sets bit 0x8, which alone triggers
 * reading the advised station name as a fallback. The cover image and status layout are exposed to
 * callers but receive no bound values.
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

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.model.pojo.WaitAppointOrder;

public class ItemChargingBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The cover ImageView and the status LinearLayout carry no binding tag, so they are found
        // by id and land in slots 6 and 7.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_conver, 6);
        sViewsWithIds.put(R.id.lin_status, 7);
    }

    // views
    @NonNull
    public final android.support.v7.widget.CardView content;
    // variables
    @Nullable
    private WaitAppointOrder.PageInfoBean.ResultListBean mItem;

    // General Fields
    private long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.TextView carAddress;
    @NonNull
    public final android.widget.TextView carChargeStation;
    @NonNull
    public final android.widget.ImageView carConver;
    @NonNull
    public final android.widget.TextView carLife;
    @NonNull
    public final android.widget.TextView carNumber;
    @NonNull
    public final android.widget.TextView carState;
    @NonNull
    public final android.widget.LinearLayout linStatus;

    /**
     * Maps 8 slots: slots 1 to 5 are TextViews whose binding tags are cleared, slot 0 is the
     * CardView root, and slots 6 and 7 were found by id so their tags are left untouched.
     */
    public ItemChargingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.carAddress = (android.widget.TextView) bindings[2];
        this.carAddress.setTag(null);
        this.carChargeStation = (android.widget.TextView) bindings[1];
        this.carChargeStation.setTag(null);
        this.carConver = (android.widget.ImageView) bindings[6];
        this.carLife = (android.widget.TextView) bindings[3];
        this.carLife.setTag(null);
        this.carNumber = (android.widget.TextView) bindings[4];
        this.carNumber.setTag(null);
        this.carState = (android.widget.TextView) bindings[5];
        this.carState.setTag(null);
        this.content = (android.support.v7.widget.CardView) bindings[0];
        this.content.setTag(null);
        this.linStatus = (android.widget.LinearLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, inside the 0x3 mask, so the next pass recomputes and rewrites
     * every text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, including the initial -1L, reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 18 is handled; other ids return false, and a value of the wrong type makes the cast
     * throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setItem((com.jalrozo.dispatcher.model.pojo.WaitAppointOrder.PageInfoBean.ResultListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock before notifying id 18 and requesting a rebind, so the scheduled
     * pass sees the change.
     */
    public void setItem(@Nullable WaitAppointOrder.PageInfoBean.ResultListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public WaitAppointOrder.PageInfoBean.ResultListBean getItem() {
        return mItem;
    }

    /**
     * No observable fields are registered, so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock keeps a concurrent setItem from being lost; its bit
        // survives for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double itemGetRemainderElectricity = 0;
        java.lang.String javaLangStringItemGetVehicleLicense = null;
        java.lang.String javaLangStringItemGetCreateTime = null;
        java.lang.String javaLangObjectNullItemGetRealChargeStationItemGetAdviseChargeStationItemGetRealChargeStation = null;
        // mItem is read once so every computed text comes from the same bean.
        com.jalrozo.dispatcher.model.pojo.WaitAppointOrder.PageInfoBean.ResultListBean item = mItem;
        java.lang.String carLifeValueOfJavaLangStringItemGetRemainderMilesKm = null;
        java.lang.String itemGetRealChargeStationName = null;
        double itemGetRemainderElectricity100 = 0;
        java.lang.String javaLangStringItemGetRemainderElectricity100StringFormat091f = null;
        boolean javaLangObjectNullItemGetRealChargeStation = false;
        java.lang.String itemGetAdviseChargeStationName = null;
        double itemGetRemainderMiles = 0;
        java.lang.String itemGetCreateTime = null;
        java.lang.String itemGetRemainderElectricity100StringFormat091f = null;
        java.lang.String itemGetVehicleLicense = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the numbers stay 0 and the strings null, so range reads
                // "0.0KM", battery reads "0%" and the license text ends in "null".
                if (item != null) {
                    // read item.getRemainderElectricity()
                    itemGetRemainderElectricity = item.getRemainderElectricity();
                    // read item.realChargeStationName
                    itemGetRealChargeStationName = item.getRealChargeStationName();
                    // read item.getCreateTime()
                    itemGetCreateTime = item.getCreateTime();
                    // read item.getVehicleLicense()
                    itemGetVehicleLicense = item.getVehicleLicense();
                    // read item.getRemainderMiles()
                    itemGetRemainderMiles = item.getRemainderMiles();
                }

                // read item.realChargeStationName == null
                javaLangObjectNullItemGetRealChargeStation = (itemGetRealChargeStationName) == (null);
                // read TimeUtils.getFriendlyTimeSpanByNow(item.getCreateTime())
                itemGetCreateTime = com.jalrozo.dispatcher.utils.TimeUtils.getFriendlyTimeSpanByNow(itemGetCreateTime);
                // read item.getRemainderElectricity() * 100
                itemGetRemainderElectricity100 = itemGetRemainderElectricity * 100;
                // read ("车牌号：") + (item.getVehicleLicense())
                javaLangStringItemGetVehicleLicense = ("车牌号：") + (itemGetVehicleLicense);
            // Records which way the real-station null check went, 0x8 for null and 0x4 otherwise;
            // only 0x8 is tested afterwards.
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangObjectNullItemGetRealChargeStation) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read ("工单时间:") + (TimeUtils.getFriendlyTimeSpanByNow(item.getCreateTime()))
                javaLangStringItemGetCreateTime = ("工单时间:") + (itemGetCreateTime);
                // read String.format("%.0f", item.getRemainderElectricity() * 100)
                itemGetRemainderElectricity100StringFormat091f = java.lang.String.format("%.0f", itemGetRemainderElectricity100);
                // read ("续航：") + (item.getRemainderMiles()) + ("KM")
                carLifeValueOfJavaLangStringItemGetRemainderMilesKm = ("续航：") + (itemGetRemainderMiles) + ("KM");
                // read ("电量：") + (String.format("%.0f", item.getRemainderElectricity() * 100)) + ("%")
                javaLangStringItemGetRemainderElectricity100StringFormat091f = ("电量：") + (itemGetRemainderElectricity100StringFormat091f) + ("%");
        }

        // The advised station name is read only when the real station name was null, making it the
        // fallback; if item itself is null, both names stay null and carAddress gets null.
        if ((dirtyFlags & 0x8L) != 0) {

                if (item != null) {
                    // read item.getAdviseChargeStationName()
                    itemGetAdviseChargeStationName = item.getAdviseChargeStationName();
                }
        }

        // Picks the station to show: real "B" with advised "A" gives "B", while a null real name
        // with advised "A" gives "A".
        if ((dirtyFlags & 0x3L) != 0) {

                // read (item.realChargeStationName == null) ? (item.getAdviseChargeStationName()) : (item.realChargeStationName)
                javaLangObjectNullItemGetRealChargeStationItemGetAdviseChargeStationItemGetRealChargeStation = ((javaLangObjectNullItemGetRealChargeStation) ? (itemGetAdviseChargeStationName) : (itemGetRealChargeStationName));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // carAddress shows the chosen station name, and carChargeStation shows the license
            // with its label prefix.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.carAddress, javaLangObjectNullItemGetRealChargeStationItemGetAdviseChargeStationItemGetRealChargeStation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.carChargeStation, javaLangStringItemGetVehicleLicense);
            // Range is a double concatenated directly, so 120 miles displays as "120.0" before the
            // KM suffix.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.carLife, carLifeValueOfJavaLangStringItemGetRemainderMilesKm);
            // Battery text: remainder electricity 0.856 becomes 85.6, and "%.0f" rounds it to "86"
            // before the % sign; String.format uses the default locale.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.carNumber, javaLangStringItemGetRemainderElectricity100StringFormat091f);
            // carState shows the label plus the text TimeUtils.getFriendlyTimeSpanByNow returned
            // for the create time.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.carState, javaLangStringItemGetCreateTime);
        }
    }
    /**
     * Delegates with the default binding component.
     */
    @NonNull
    public static ItemChargingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the item_charging layout and returns its binding, optionally
     * attached to root.
     */
    @NonNull
    public static ItemChargingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemChargingBinding)DataBindingUtil.<ItemChargingBinding>inflate(inflater, com.jalrozo.dispatcher.R.layout.item_charging, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChargingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then routes through bind so the tag check runs.
     */
    @NonNull
    public static ItemChargingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalrozo.dispatcher.R.layout.item_charging, null, false), bindingComponent);
    }
    @NonNull
    public static ItemChargingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException unless the view tag equals the item_charging layout marker, so a
     * mismatched view is rejected before any casts in the constructor.
     */
    @NonNull
    public static ItemChargingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_charging_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChargingBinding(bindingComponent, view);
    }
}
