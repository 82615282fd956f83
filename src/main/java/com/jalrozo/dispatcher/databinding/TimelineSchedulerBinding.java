/*
 * Binds one operation-log entry to a row of the scheduler timeline. setItem stores the entry and
 * sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings copies the entry's content into
 * event and its log time into time whenever either bit is present. The static inflate and bind
 * methods create instances, and the constructor pulls the root and both text views out of the tree
 * by slot index.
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

import com.jalrozo.dispatcher.model.pojo.LeaderLookUpOrderDetail;

public class TimelineSchedulerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the item changed and 0x2 means invalidateAll ran. The initial -1 keeps all
     * bits set until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView event;
    @Nullable
    private LeaderLookUpOrderDetail.OperationLogListBean mItem;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    public final TextView time;


    public TimelineSchedulerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots: root at 0, time at 1 and event at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.event = (TextView) bindings[2];
        this.event.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time = (TextView) bindings[1];
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2, which the 0x3 mask in executeBindings still
                // matches.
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
        // 18 is the id this binding treats as its item. Other ids return false and leave mItem as
        // it was.
        if (18 == variableId) {
            // A non-null value of the wrong type throws ClassCastException, while null clears the
            // item.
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
            // ORs in 0x1 so that a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 18, then schedules the pass that updates the two text
        // views.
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
            // Snapshot and clear under one lock, so a setItem during the pass sets a new bit and
            // is picked up by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bIndItOperationLogLogTime = null;
        // Read once so both getters see the same entry even if setItem runs concurrently.
        com.jalrozo.dispatcher.model.pojo.LeaderLookUpOrderDetail.OperationLogListBean Item = mItem;
        java.lang.String bIndItOperationLogContent = null;

        // Example: flags 0x1 (new item) or 0x2 (invalidated) both give a nonzero result with 0x3,
        // so the views are refreshed in either case.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, so both views get null text.
                if (Item != null) {
                    // read Item.logTime
                    bIndItOperationLogLogTime = Item.getLogTime();
                    // read Item.content
                    bIndItOperationLogContent = Item.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Unlike the order timeline row, time here comes from getLogTime rather than a
            // creation time.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.event, bIndItOperationLogContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, bIndItOperationLogLogTime);
        }
    }
    @NonNull
    public static TimelineSchedulerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TimelineSchedulerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TimelineSchedulerBinding)DataBindingUtil.<TimelineSchedulerBinding>inflate(inflater, com.jalrozo.dispatcher.R.layout.timeline_scheduler, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TimelineSchedulerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TimelineSchedulerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then applies the same tag check as bind().
        return bind(inflater.inflate(com.jalrozo.dispatcher.R.layout.timeline_scheduler, null, false), bindingComponent);
    }
    @NonNull
    public static TimelineSchedulerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TimelineSchedulerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from timeline_scheduler has this tag. Anything else, including a
        // null tag, throws a RuntimeException.
        if (!"layout/timeline_scheduler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TimelineSchedulerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
