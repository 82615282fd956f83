/*
 * Binds one waiting-appointment order to a card row. setItem stores a result-list entry, marks it
 * dirty and asks for a rebind. executeBindings later reads the entry's station name, licence,
 * end-charge time and end-charge electricity, and writes four labelled strings into four
 * TextViews. The mDirtyFlags bit mask, read and written under the instance lock, records what
 * changed: bit 1 means a new item and bit 2 means a full invalidation. The static inflate and bind
 * methods create instances, and bind accepts only a root view that carries this layout's tag.
 */
package com.jalrozo.dispatcher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.model.pojo.WaitAppointOrder;
import com.jalrozo.dispatcher.utils.TimeUtils;

public class ItemWaitAppointOutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to binding-array slots 6 to 9. These views take no bound value but are
        // still exposed as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.division1, 6);
        sViewsWithIds.put(R.id.car_conver, 7);
        sViewsWithIds.put(R.id.rela_dispather, 8);
        sViewsWithIds.put(R.id.tv_dispatcher, 9);
    }

    @NonNull
    public final TextView carAddress;
    @NonNull
    public final TextView carBtNumber;
    @NonNull
    public final ImageView carConver;
    @NonNull
    public final TextView carNumber;
    @Nullable
    public final View division1;
    /**
     * Holds the pending-change bits: 1 means the item was replaced, 2 means everything must be
     * rebound, and 0 means the views already match the current state.
     */
    private long mDirtyFlags;
    @Nullable
    private WaitAppointOrder.PageInfoBean.ResultListBean mItem;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final RelativeLayout relaDispather;
    @NonNull
    public final TextView tvDispatcher;

    public ItemWaitAppointOutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slots 0 to 5 hold views found by their binding tags, and slots 6 to 9 hold views found
        // by id through sViewsWithIds. The array size must therefore be 10, and the casts below
        // depend on this slot order.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.carAddress = (TextView) bindings[5];
        // Each tag-found view has its tag cleared once it is located; the id-mapped views at slots
        // 6 to 9 keep their tags.
        this.carAddress.setTag(null);
        this.carBtNumber = (TextView) bindings[3];
        this.carBtNumber.setTag(null);
        this.carConver = (ImageView) bindings[7];
        this.carNumber = (TextView) bindings[2];
        this.carNumber.setTag(null);
        this.division1 = (View) bindings[6];
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.relaDispather = (RelativeLayout) bindings[8];
        this.tvDispatcher = (TextView) bindings[9];
        setRootTag(root);
        // Marks the whole layout dirty, so the first pass fills every label even before setItem is
        // called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is dropped. executeBindings still
            // rebinds everything, because its mask 3 also covers bit 2.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not run since the last change.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (18 == variableId) {
            setItem((WaitAppointOrder.PageInfoBean.ResultListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable WaitAppointOrder.PageInfoBean.ResultListBean Item) {
        // The field is written before the flag is set, so the pass that sees bit 1 reads this
        // item.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        // This schedules executeBindings rather than running it, so several setters called in a
        // row cost only one pass.
        super.requestRebind();
    }

    @Nullable
    public WaitAppointOrder.PageInfoBean.ResultListBean getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass was given a count of 0, so
        // there is never a field change to react to.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WaitAppointOrder.PageInfoBean.ResultListBean item = this.mItem;
        String endChargeTime = null;
        String stationName = null;
        String license = null;
        double electricity = 0.0d;
        String stationText = null;
        String licenseText = null;
        String workTimeText = null;
        String electricityText = null;
        // Mask 3 is bit 1 or bit 2, meaning either a new item or a full invalidation.
        if ((dirtyFlags & 3) != 0) {
            // With a null item the locals keep their defaults. The station and licence labels then
            // end in the text null, and the charge shows 0%.
            if (item != null) {
                endChargeTime = item.getEndChargeTime();
                stationName = item.getVehicleBelongStationName();
                license = item.getVehicleLicense();
                electricity = item.getEndChargeElectricity();
            }
            // This is called even when the item is null, and then it receives a null end-charge
            // time.
            String friendlyTime = TimeUtils.getFriendlyTimeSpanByNow(endChargeTime);
            stationText = "站点：" + stationName;
            licenseText = "车牌：" + license;
            workTimeText = "工单时间:" + friendlyTime;
            // electricity is a fraction; show it as a whole percentage
            String percent = String.format("%.0f", new Object[]{Double.valueOf(electricity * 100.0d)});
            // Worked example: electricity 0.856 gives 85.6, which %.0f rounds half-up to 86, so
            // the label ends with 86%.
            electricityText = "电量：" + percent + "%";
        }
        // Uses the same mask as above, so views are written only in a pass that also computed the
        // strings. When neither bit is set, the views keep their previous text.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.carAddress, stationText);
            TextViewBindingAdapter.setText(this.carBtNumber, electricityText);
            TextViewBindingAdapter.setText(this.carNumber, licenseText);
            TextViewBindingAdapter.setText(this.mboundView4, workTimeText);
        }
    }

    @NonNull
    public static ItemWaitAppointOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWaitAppointOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_wait_appoint_out and returns the binding it builds for
        // that layout, which is cast to this class.
        return (ItemWaitAppointOutBinding) DataBindingUtil.inflate(inflater, R.layout.item_wait_appoint_out, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWaitAppointOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWaitAppointOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.item_wait_appoint_out, null, false), bindingComponent);
    }

    @NonNull
    public static ItemWaitAppointOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWaitAppointOutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view fails with a RuntimeException that
        // names the tag it found.
        if ("layout/item_wait_appoint_out_0".equals(view.getTag())) {
            return new ItemWaitAppointOutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
