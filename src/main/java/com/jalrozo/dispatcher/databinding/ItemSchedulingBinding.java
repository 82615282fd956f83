/*
 * Binds a scheduling list item: an order-result item sets a license text view and shows or hides a
 * vehicle icon, and the binding also exposes the row's other views for outside code. setItem sets
 * a dirty bit under the object lock and requests a rebind; executeBindings takes and clears the
 * bits, derives the icon visibility and license text, and applies both together. A decorator can
 * be stored but no view reads it. The static inflate and bind methods build an instance from the
 * item_scheduling layout after a tag check.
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

import com.jalrozo.dispatcher.R;

public class ItemSchedulingBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views 4 to 12 are found by id, not by binding tag; these views only get exposed to
        // callers and are not written by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootview, 4);
        sViewsWithIds.put(R.id.car_state, 5);
        sViewsWithIds.put(R.id.lin_chargestation, 6);
        sViewsWithIds.put(R.id.car_charge_station, 7);
        sViewsWithIds.put(R.id.lin_belongstation, 8);
        sViewsWithIds.put(R.id.car_address, 9);
        sViewsWithIds.put(R.id.tv_dispatcher, 10);
        sViewsWithIds.put(R.id.recall, 11);
        sViewsWithIds.put(R.id.progress, 12);
    }
    @NonNull
    public final android.widget.TextView carAddress;
    @NonNull
    public final android.widget.TextView carChargeStation;
    @NonNull
    public final android.widget.TextView carNumber;
    @NonNull
    public final android.widget.TextView carState;
    @NonNull
    public final android.widget.LinearLayout linBelongstation;
    @NonNull
    public final android.widget.LinearLayout linChargestation;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.widget.LinearLayout recall;
    @NonNull
    public final android.support.v7.widget.CardView rootview;
    /**
     * The only variable whose setter sets a dirty bit (0x1).
     */
    @Nullable
    private com.jalrozo.dispatcher.model.pojo.WaitAppointOrder.PageInfoBean.ResultListBean mItem;
    /**
     * Slots 0 to 2 are private; only vehicleIcon among them is written during binding.
     */
    @NonNull
    private final com.jalrozo.dispatcher.view.custom.SwipeMenuLayout swipeMenuLayout;
    @NonNull
    private final android.widget.ImageView vehicleIcon;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * Stored and returned as is; executeBindings never reads it.
     */
    @Nullable
    private com.jalrozo.dispatcher.viewmodel.SchedulingViewModel.SchedulingPrsenter mDecorator;
    @NonNull
    public final android.widget.TextView tvDispatcher;

    public ItemSchedulingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: 0 to 3 come from tagged views, 4 to 12 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.carAddress = (android.widget.TextView) bindings[9];
        this.carChargeStation = (android.widget.TextView) bindings[7];
        this.carNumber = (android.widget.TextView) bindings[3];
        // Only the four tagged views (slots 0 to 3) have their tag cleared; views found by id keep
        // theirs.
        this.carNumber.setTag(null);
        this.carState = (android.widget.TextView) bindings[5];
        this.linBelongstation = (android.widget.LinearLayout) bindings[8];
        this.linChargestation = (android.widget.LinearLayout) bindings[6];
        this.swipeMenuLayout = (com.jalrozo.dispatcher.view.custom.SwipeMenuLayout) bindings[0];
        this.swipeMenuLayout.setTag(null);
        this.vehicleIcon = (android.widget.ImageView) bindings[1];
        this.vehicleIcon.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.progress = (android.widget.ProgressBar) bindings[12];
        this.recall = (android.widget.LinearLayout) bindings[11];
        this.rootview = (android.support.v7.widget.CardView) bindings[4];
        this.tvDispatcher = (android.widget.TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x4, which the 0x5 mask treats as a full
                // recompute.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
     * Id 18 sets the item and id 9 the decorator; other ids return false, and a mismatched object
     * type fails in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setItem((com.jalrozo.dispatcher.model.pojo.WaitAppointOrder.PageInfoBean.ResultListBean) variable);
        }
        else if (9 == variableId) {
            setDecorator((com.jalrozo.dispatcher.viewmodel.SchedulingViewModel.SchedulingPrsenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock, so a change during a running pass is not lost but triggers
     * another one.
     */
    public void setItem(@Nullable com.jalrozo.dispatcher.model.pojo.WaitAppointOrder.PageInfoBean.ResultListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.model.pojo.WaitAppointOrder.PageInfoBean.ResultListBean getItem() {
        return mItem;
    }
    /**
     * Sets no dirty bit and requests no rebind, so calling it alone changes no view.
     */
    public void setDecorator(@Nullable com.jalrozo.dispatcher.viewmodel.SchedulingViewModel.SchedulingPrsenter Decorator) {
        this.mDecorator = Decorator;
    }
    @Nullable
    public com.jalrozo.dispatcher.viewmodel.SchedulingViewModel.SchedulingPrsenter getDecorator() {
        return mDecorator;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so concurrent setItem calls leave a bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemVehicleLicense = null;
        com.jalrozo.dispatcher.model.pojo.WaitAppointOrder.PageInfoBean.ResultListBean item = mItem;
        boolean itemBySelf = false;
        java.lang.String carNumberText = null;
        int vehicleIconVisibility = 0;

    if ((dirtyFlags & 0x5L) != 0) {



        // A null item keeps bySelf false and the license null.
        if (item != null) {
            // read item.bySelf
            itemBySelf = item.isBySelf();
            // read item.vehicleLicense
            itemVehicleLicense = item.getVehicleLicense();
        }
        // The 0x10/0x8 bits only note the branch in the local copy. bySelf true shows the icon,
        // false uses GONE, so it takes no space. The text is a fixed label joined to the license
        // by string concatenation, so a null license is shown as the label followed by "null".
        if((dirtyFlags & 0x5L) != 0) {
            if(itemBySelf) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


            // read item.bySelf ? View.VISIBLE : View.GONE
            vehicleIconVisibility = ((itemBySelf) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // license plate label followed by item.vehicleLicense
            carNumberText = "\u8f66\u724c\uff1a" + (itemVehicleLicense);
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

        // item.vehicleLicense
        android.databinding.adapters.TextViewBindingAdapter.setText(this.carNumber, carNumberText);
        // item.bySelf ? View.VISIBLE : View.GONE
        this.vehicleIcon.setVisibility(vehicleIconVisibility);
    }
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the view joins root.
     */
    @NonNull
    public static ItemSchedulingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSchedulingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSchedulingBinding) DataBindingUtil.inflate(inflater, R.layout.item_scheduling, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSchedulingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_scheduling, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSchedulingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSchedulingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from item_scheduling carries this tag; any other, including a null
        // tag, throws.
        if (!"layout/item_scheduling_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSchedulingBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
