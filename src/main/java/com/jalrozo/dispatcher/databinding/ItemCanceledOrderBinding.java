/*
 * Binds one canceled-order row to a CancelOrderHistory.ResultListBean, filling four TextViews with
 * the vehicle license, a user-name message, a labelled reason and a labelled cancel time. Callers
 * get an instance from the static inflate or bind methods. The constructor locates the views and
 * calls invalidateAll. setItem stores the bean and sets dirty bit 0x1, and executeBindings later
 * reads and clears mDirtyFlags, then writes the texts only when bit 0x1 or 0x2 is set. The dirty
 * flags are the shared state, and every access to them is synchronized on the instance.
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

import com.jalrozo.dispatcher.model.pojo.CancelOrderHistory;
import com.zhy.autolayout.AutoLinearLayout;

public class ItemCanceledOrderBinding extends ViewDataBinding  {

    /**
     * Both sIncludes and sViewsWithIds are null, so mapBindings finds every view through its
     * binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final AutoLinearLayout mboundView0;
    // variables
    @Nullable
    private CancelOrderHistory.ResultListBean mItem;

    // General Fields
    private long mDirtyFlags = -1L;

    /**
     * The four text views come from binding slots 1 to 4 in the constructor; slot 0 is the root
     * AutoLinearLayout.
     */
    @NonNull
    public final android.widget.TextView carNumber;
    @NonNull
    public final android.widget.TextView carPeople;
    @NonNull
    public final android.widget.TextView carReason;
    @NonNull
    public final android.widget.TextView carTime;

    /**
     * Maps 5 tagged views and clears each tag once the view is captured, ties this binding to root
     * with setRootTag, then calls invalidateAll so the first pass binds everything.
     */
    public ItemCanceledOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.carNumber = (android.widget.TextView) bindings[1];
        this.carNumber.setTag(null);
        this.carPeople = (android.widget.TextView) bindings[2];
        this.carPeople.setTag(null);
        this.carReason = (android.widget.TextView) bindings[3];
        this.carReason.setTag(null);
        this.carTime = (android.widget.TextView) bindings[4];
        this.carTime.setTag(null);
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, which falls inside the 0x3 mask tested in executeBindings, so
     * the next pass rewrites all four texts even if no item was ever set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including the initial -1L that exists until the
     * constructor's invalidateAll overwrites it.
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
     * Only variable id 18 is accepted and routed to setItem; any other id returns false so the
     * caller knows it was not handled, and a value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setItem((com.jalrozo.dispatcher.model.pojo.CancelOrderHistory.ResultListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean, sets bit 0x1 under the lock, notifies listeners of id 18 and requests a
     * rebind; null is accepted and binds as empty values.
     */
    public void setItem(@Nullable CancelOrderHistory.ResultListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public CancelOrderHistory.ResultListBean getItem() {
        return mItem;
    }

    /**
     * The constructor registers zero observable fields, so there is nothing to react to and field
     * changes never mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setItem arriving during this pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetVehicleLicense = null;
        java.lang.String itemGetReason = null;
        java.lang.String javaLangStringItemGetCancelTime = null;
        java.lang.String javaLangStringItemGetReason = null;
        java.lang.String itemGetUserName = null;
        // mItem is read once so all four texts come from the same bean even if setItem runs on
        // another thread mid-pass.
        com.jalrozo.dispatcher.model.pojo.CancelOrderHistory.ResultListBean item = mItem;
        boolean javaLangObjectNullItemGetReason = false;
        boolean javaLangObjectNullItemGetCancelTime = false;
        java.lang.String itemGetCancelTime = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every read stays null; reason and cancel time fall back to
                // empty strings below, while the user-name concatenation yields the text "null"
                // followed by the fixed suffix.
                if (item != null) {
                    // read item.vehicleLicense
                    itemGetVehicleLicense = item.getVehicleLicense();
                    // read item.reason
                    itemGetReason = item.getReason();
                    // read item.getCancelTime()
                    itemGetCancelTime = item.getCancelTime();
                    // read item.userName
                    itemGetUserName = item.getUserName();
                }


                // read (item.reason) == (null)
                javaLangObjectNullItemGetReason = (itemGetReason) == (null);
                // read (item.getCancelTime()) == (null)
                javaLangObjectNullItemGetCancelTime = (itemGetCancelTime) == (null);
                // read item.userName + "的调度工单已被调度中心取消"
                itemGetUserName = itemGetUserName + "的调度工单已被调度中心取消";
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangObjectNullItemGetReason) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangObjectNullItemGetCancelTime) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // A null reason or cancel time becomes "" before the label prefix is added, so a null
        // cancel time shows the label alone instead of the label plus "null".
        if ((dirtyFlags & 0x3L) != 0) {

                // read (item.getCancelTime()) == (null) ? ("") : (item.getCancelTime())
                itemGetCancelTime = ((javaLangObjectNullItemGetCancelTime) ? ("") : (itemGetCancelTime));

                // read (item.reason) == (null) ? ("") : (item.reason)
                itemGetReason = ((javaLangObjectNullItemGetReason) ? ("") : (itemGetReason));

                // read ("取消时间：") + ((item.getCancelTime()) == (null) ? ("") : (item.getCancelTime()))
                javaLangStringItemGetCancelTime = ("取消时间：") + (itemGetCancelTime);
                // read ("取消原因：") + ((item.reason == null) ? "" : item.reason)
                javaLangStringItemGetReason = ("取消原因：") + (itemGetReason);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // carNumber receives the raw license, which can be null, while carPeople receives the
            // user name with its fixed suffix.
            TextViewBindingAdapter.setText(this.carNumber, itemGetVehicleLicense);
            TextViewBindingAdapter.setText(this.carPeople, itemGetUserName);
            TextViewBindingAdapter.setText(this.carReason, javaLangStringItemGetReason);
            TextViewBindingAdapter.setText(this.carTime, javaLangStringItemGetCancelTime);
        }
    }
    /**
     * Delegates to the four-argument overload with the default binding component.
     */
    @NonNull
    public static ItemCanceledOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the item_canceled_order layout and returns its binding, optionally
     * attaching it to root.
     */
    @NonNull
    public static ItemCanceledOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCanceledOrderBinding)DataBindingUtil.<ItemCanceledOrderBinding>inflate(inflater, com.jalrozo.dispatcher.R.layout.item_canceled_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCanceledOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then goes through bind so the tag check still
     * runs.
     */
    @NonNull
    public static ItemCanceledOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalrozo.dispatcher.R.layout.item_canceled_order, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCanceledOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view whose tag is not the layout marker string is rejected with a RuntimeException, so a
     * view from another layout cannot be bound here.
     */
    @NonNull
    public static ItemCanceledOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_canceled_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCanceledOrderBinding(bindingComponent, view);
    }
}
