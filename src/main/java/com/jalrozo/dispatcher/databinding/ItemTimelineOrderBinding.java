/*
 * Binds one timeline row to an OperationLogListBean held in mItem. setItem, or setVariable with
 * its item id, stores the bean, marks bit 1 dirty and asks for a rebind. executeBindings then
 * copies getContent into event and getCreateTime into time. The dirty-flag word, guarded by the
 * binding's own lock, is the only state the setters and the pass share. The static inflate and
 * bind methods build the binding, and bind refuses any view without this layout's root tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.model.pojo.LeaderLookUpOrderDetail;

/**
 * Shows one operation-log entry of an order in item_timeline_order: content goes to event and
 * createTime to time. The timeline itself is drawn by the list's item decoration.
 */
public class ItemTimelineOrderBinding extends ViewDataBinding {
    /**
     * Null: the layout includes no other binding layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id; every bound view is found through its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView event;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView time;
    /**
     * Read only at the start of each pass; null is allowed and blanks both texts.
     */
    @Nullable
    private LeaderLookUpOrderDetail.OperationLogListBean mItem;
    // bit 0x1: item changed, bit 0x2: full rebind
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemTimelineOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set while mapBindings runs, so hasPendingBindings is true from the start;
        // invalidateAll below narrows the value to the full-rebind bit.
        this.mDirtyFlags = -1L;
        // 3 slots: the root at 0, event at 1 and time at 2. The casts below depend on that order.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.event = (TextView) bindings[1];
        // Clears the binding tag that mapBindings used to locate the view.
        this.event.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time = (TextView) bindings[2];
        this.time.setTag(null);
        // Links the root view back to this binding object.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending item bit is dropped. Nothing is lost, because mask 3
     * in executeBindings also rereads mItem when only bit 2 is set.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * True from construction until the first pass, and again after each setter, until
     * executeBindings clears the word.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the item id; any other id returns false and changes nothing.
        if (18 == variableId) {
            this.setItem((LeaderLookUpOrderDetail.OperationLogListBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * The field is written outside the lock and the flag inside it. Because the pass reads mItem
     * only after taking the flags, a call made during a pass at worst causes one more pass.
     */
    public void setItem(@Nullable LeaderLookUpOrderDetail.OperationLogListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Uses the same id that setVariable checks, so observers of this binding see the change.
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public LeaderLookUpOrderDetail.OperationLogListBean getItem() {
        return this.mItem;
    }

    /**
     * The super call declared 0 observed fields, so no field change is routed here; false requests
     * no rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags in one locked step leaves any bit set by a later
            // setter for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LeaderLookUpOrderDetail.OperationLogListBean Item = this.mItem;
        String itemGetContent = null;
        String itemGetCreateTime = null;
        // Mask 3 joins the item bit and the full-rebind bit. Example: flags are 2 after
        // construction and setItem makes them 3; 3 & 3 is nonzero, so both getters run. With a
        // null item the strings stay null, and both views are blanked.
        if ((dirtyFlags & 3L) != 0L && Item != null) {
            itemGetContent = Item.getContent();
            itemGetCreateTime = Item.getCreateTime();
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.event, itemGetContent);
            TextViewBindingAdapter.setText(this.time, itemGetCreateTime);
        }
    }

    /**
     * Uses the default component. With attachToRoot false, the row gets layout params from root
     * but is not added to it, which a list adapter needs.
     */
    @NonNull
    public static ItemTimelineOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTimelineOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemTimelineOrderBinding) DataBindingUtil.inflate(inflater, R.layout.item_timeline_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTimelineOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTimelineOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then passes the view to bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.item_timeline_order, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTimelineOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTimelineOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; any other view throws.
        if (!"layout/item_timeline_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemTimelineOrderBinding(bindingComponent, view);
        }
    }
}
