/*
 * Binds one operation-log entry to a row of the order timeline. setItem stores the entry and
 * raises a dirty bit, and the next rebind pass copies its content into event and its creation time
 * into time. The address view is only exposed as a field and is not written here. Two dirty bits
 * drive the work: 0x1 marks a new item and 0x2 a full invalidation, and executeBindings refreshes
 * when either is set.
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
import android.widget.TextView;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.model.pojo.LeaderLookUpOrderDetail;

public class TimelineOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Bit 0x1 means the item changed and 0x2 means invalidateAll ran. Starting at -1 keeps every
     * bit set until the first pass clears them.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView event;
    @Nullable
    private LeaderLookUpOrderDetail.OperationLogListBean mItem;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    public final TextView time;
    static {
        // Only address needs an id lookup, at slot 3. Root, event and time sit at slots 0, 1 and
        // 2, and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.address, 3);
    }


    public TimelineOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: root, event, time and address.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.address = (TextView) bindings[3];
        this.event = (TextView) bindings[1];
        this.event.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time = (TextView) bindings[2];
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone. The 0x3 mask in executeBindings still
                // matches, so the current item is read again.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id this binding treats as its item. Any other id is refused by returning
        // false, and mItem is left unchanged.
        if (18 == variableId) {
            // A non-null value of another type throws ClassCastException here, while null passes
            // and clears the item.
            setItem((LeaderLookUpOrderDetail.OperationLogListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable LeaderLookUpOrderDetail.OperationLogListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in 0x1 so that a pending invalidation bit 0x2 is kept alongside it.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 18 changed, then schedules a rebind that copies the new
        // values into the views.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public LeaderLookUpOrderDetail.OperationLogListBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setItem arriving during the pass sets
            // a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bIndItOperationLogItemCreateTime = null;
        // Local copy, so both getters read the same entry even if setItem replaces mItem
        // meanwhile.
        com.jalrozo.dispatcher.model.pojo.LeaderLookUpOrderDetail.OperationLogListBean Item = mItem;
        java.lang.String bIndItOperationLogItemContent = null;

        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x3 is nonzero. After
        // invalidateAll they are 0x2, and 0x2 & 0x3 is also nonzero, so either path refreshes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and the setText calls below write null
                // into event and time.
                if (Item != null) {
                    // read Item.createTime
                    bIndItOperationLogItemCreateTime = Item.getCreateTime();
                    // read Item.content
                    bIndItOperationLogItemContent = Item.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals what the
            // view already shows.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.event, bIndItOperationLogItemContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, bIndItOperationLogItemCreateTime);
        }
    }
    @NonNull
    public static TimelineOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TimelineOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TimelineOrderBinding)DataBindingUtil.<TimelineOrderBinding>inflate(inflater, com.jalrozo.dispatcher.R.layout.timeline_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TimelineOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TimelineOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalrozo.dispatcher.R.layout.timeline_order, null, false), bindingComponent);
    }
    @NonNull
    public static TimelineOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TimelineOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from timeline_order carries this tag. Other views, including ones
        // with a null tag, get a RuntimeException.
        if (!"layout/timeline_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TimelineOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
