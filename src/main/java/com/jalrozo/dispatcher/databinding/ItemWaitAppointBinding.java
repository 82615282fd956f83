/*
 * Holds references to the views of a card for an order waiting for an appointment and fills its
 * station text, license plate text and image from a ResultListBean. Instances come from inflate or
 * bind. setItem stores the bean, marks it dirty and schedules a rebind. executeBindings then
 * clears the dirty bits under the object lock and writes the three bound views, passing the image
 * URL to ViewBindingAdapter.loadImage.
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
import com.jalrozo.dispatcher.view.ViewBindingAdapter;

public class ItemWaitAppointBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
     * The card root and its inner layout are private because this class only clears their tags.
     */
    @NonNull
    private final CardView cardRoot;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView orderTime;
    @NonNull
    public final RelativeLayout relaDispather;
    @NonNull
    public final TextView tvDispatcher;
    @Nullable
    private WaitAppointOrder.PageInfoBean.ResultListBean mItem;
    /**
     * Bit 1 marks a new item and bit 2 a full refresh; the starting value of -1 is replaced by 2
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 5 to 9 are found by ID, while slots 0 to 4 hold the card, its inner layout and the
        // three bound views.
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.division1, 5);
        viewsWithIds.put(R.id.car_bt_number, 6);
        viewsWithIds.put(R.id.order_time, 7);
        viewsWithIds.put(R.id.rela_dispather, 8);
        viewsWithIds.put(R.id.tv_dispatcher, 9);
        sViewsWithIds = viewsWithIds;
    }

    public ItemWaitAppointBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills ten slots. For example, R.id.order_time is registered at 7, so bindings[7] becomes
        // orderTime.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.carAddress = (TextView) bindings[4];
        this.carAddress.setTag(null);
        this.carBtNumber = (TextView) bindings[6];
        this.carConver = (ImageView) bindings[2];
        this.carConver.setTag(null);
        this.carNumber = (TextView) bindings[3];
        this.carNumber.setTag(null);
        this.division1 = (View) bindings[5];
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.orderTime = (TextView) bindings[7];
        this.relaDispather = (RelativeLayout) bindings[8];
        this.tvDispatcher = (TextView) bindings[9];
        this.setRootTag(root);
        // Makes the first pass bind even if no item is ever set; the image then gets a null URL.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only ID 18 is handled. A value that is not a ResultListBean throws ClassCastException, and
     * any other ID returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            this.setItem((WaitAppointOrder.PageInfoBean.ResultListBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Sets bit 1, notifies observers of property 18 and requests a rebind; the views change on the
     * next executeBindings pass, not at once.
     */
    public void setItem(@Nullable WaitAppointOrder.PageInfoBean.ResultListBean item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Nullable
    public WaitAppointOrder.PageInfoBean.ResultListBean getItem() {
        return this.mItem;
    }

    /**
     * Nothing is observed, so edits to the bean's fields appear only after setItem or
     * invalidateAll.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and clearing the flags under the lock means an update made during binding triggers a
     * fresh pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        WaitAppointOrder.PageInfoBean.ResultListBean item = this.mItem;
        String stationName = null;
        String license = null;
        String stationText = null;
        String licenseText = null;
        String imgUrl = null;
        // Any dirty bit rebuilds every value. A null item leaves all three sources null, so both
        // texts end in the word null and loadImage receives a null URL.
        if ((dirtyFlags & 3L) != 0L) {
            if (item != null) {
                stationName = item.getVehicleBelongStationName();
                license = item.getVehicleLicense();
                imgUrl = item.getImgUrl();
            }

            stationText = "站点：" + stationName;
            licenseText = "车牌：" + license;
        }

        // loadImage is called on every pass that has a dirty bit, even when the URL has not
        // changed.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.carAddress, stationText);
            ViewBindingAdapter.loadImage(this.carConver, imgUrl);
            TextViewBindingAdapter.setText(this.carNumber, licenseText);
        }

    }

    @NonNull
    public static ItemWaitAppointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWaitAppointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemWaitAppointBinding) DataBindingUtil.inflate(inflater, R.layout.item_wait_appoint, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWaitAppointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWaitAppointBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.item_wait_appoint, null, false), bindingComponent);
    }

    @NonNull
    public static ItemWaitAppointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Requires this layout's root tag string. The constructor clears that tag, so binding the same
     * view a second time throws RuntimeException.
     */
    @NonNull
    public static ItemWaitAppointBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_wait_appoint_0".equals(view.getTag())) {
            return new ItemWaitAppointBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
    }
}
