/*
 * Connects a FreePeople item to the views of item_scheduling_people, and only the user name is
 * written into a view. The constructor maps seven views by index, then invalidateAll marks a full
 * rebind. setItem, whether called directly or through setVariable with id 18, marks the item bit
 * and asks for a rebind. executeBindings later reads and clears mDirtyFlags under the object's
 * lock and pushes the name into the text view. mDirtyFlags is the state shared by the setters,
 * hasPendingBindings and executeBindings. Instances come from the static inflate and bind methods,
 * and bind rejects any view whose tag does not name this layout.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.model.pojo.FreePeople;

/**
 * Binds one FreePeople to the item_scheduling_people layout. Only the name text comes from the
 * item; SchedulingPeoplePesenter fills the other public views and handles the selection.
 */
public class ItemSchedulingPeopleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView arriveTime;
    @NonNull
    public final ImageView check;
    @NonNull
    public final TextView distance;
    @NonNull
    public final RelativeLayout itemPeople;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView name;
    @Nullable
    private FreePeople mItem;
    // bit 0x1: item changed, bit 0x2: full rebind
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.item_people, 2);
        sViewsWithIds.put(R.id.check, 3);
        sViewsWithIds.put(R.id.address, 4);
        sViewsWithIds.put(R.id.distance, 5);
        sViewsWithIds.put(R.id.arrive_time, 6);
    }

    public ItemSchedulingPeopleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 registers no observed fields, which matches onFieldChange returning false for
        // every call.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 7 is one past the highest index used, 6. Each cast below must match the view type the
        // layout places at that index, or a ClassCastException is thrown.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.address = (TextView) bindings[4];
        this.arriveTime = (TextView) bindings[6];
        this.check = (ImageView) bindings[3];
        this.distance = (TextView) bindings[5];
        this.itemPeople = (RelativeLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root and name are the views mapped by expression, and their tags are reset to null
        // once they are mapped.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        this.setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings writes name even if setItem is
        // never called. With no item, that first pass sets the text to null.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops the -1 set in the constructor and any pending
            // item bit. Bit 0x2 alone is enough, because executeBindings tests the mask 3.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or from any setItem, until executeBindings clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the item id; any other id returns false and changes nothing.
        if (18 == variableId) {
            this.setItem((FreePeople) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stores the item before setting bit 0x1 under the lock, then notifies listeners of property
     * 18 and schedules a rebind. A null item is accepted and clears the name text on the next
     * pass.
     */
    public void setItem(@Nullable FreePeople Item) {
        this.mItem = Item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public FreePeople getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind through this path.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setItem arriving while the views
            // are being written sets fresh bits and schedules another pass, so the change is not
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FreePeople Item = this.mItem;
        String itemGetUserName = null;
        // Mask 3 covers both bits. After setItem the flags are 1, and 1 & 3 = 1, so the name is
        // read. After invalidateAll they are 2, and 2 & 3 = 2, with the same result. A null item
        // leaves itemGetUserName null.
        if ((dirtyFlags & 3L) != 0L && Item != null) {
            itemGetUserName = Item.getUserName();
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.name, itemGetUserName);
        }
    }

    @NonNull
    public static ItemSchedulingPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSchedulingPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding for it.
        return (ItemSchedulingPeopleBinding) DataBindingUtil.inflate(inflater, R.layout.item_scheduling_people, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSchedulingPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSchedulingPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent ViewGroup, then runs the result through bind, so the root tag is
        // checked here too.
        return bind(inflater.inflate(R.layout.item_scheduling_people, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSchedulingPeopleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSchedulingPeopleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; any other view throws.
        if (!"layout/item_scheduling_people_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemSchedulingPeopleBinding(bindingComponent, view);
        }
    }
}
