/*
 * Binds a list-row layout to a FreePeople item and writes the item's user name into the name text
 * view. The constructor maps the inflated views into an array, keeps them as fields and marks
 * everything dirty; setItem or setVariable then store the item and set a dirty bit.
 * executeBindings, run later by the data binding framework, takes and clears the bits under the
 * lock and updates the text. The static inflate and bind methods create instances, and bind
 * rejects views whose tag does not match this layout.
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
import com.zhy.autolayout.AutoRelativeLayout;

public class ItemFreePeopleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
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
    @Nullable
    public final View verticalLine;
    @NonNull
    private final AutoRelativeLayout rootLayout;
    @NonNull
    public final TextView name;
    @Nullable
    private FreePeople mItem;
    // bit 0: item changed, bit 1: full rebind
    private long mDirtyFlags;

    static {
        // Gives slots 3 to 7 of the mapBindings array to views found by id; slots 0 to 2, holding
        // the root, itemPeople and name, are not listed here.
        sViewsWithIds = new SparseIntArray();
        ItemFreePeopleBinding.sViewsWithIds.put(R.id.vertical_line, 3);
        ItemFreePeopleBinding.sViewsWithIds.put(R.id.address, 4);
        ItemFreePeopleBinding.sViewsWithIds.put(R.id.distance, 5);
        ItemFreePeopleBinding.sViewsWithIds.put(R.id.check, 6);
        ItemFreePeopleBinding.sViewsWithIds.put(R.id.arrive_time, 7);

    }

    public ItemFreePeopleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Eight slots cover the indexes 0 to 7 read below; a cast fails with ClassCastException if
        // the layout puts a different view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, ItemFreePeopleBinding.sIncludes, ItemFreePeopleBinding.sViewsWithIds);
        this.address = (TextView) bindings[4];
        this.arriveTime = (TextView) bindings[7];
        this.check = (ImageView) bindings[6];
        this.distance = (TextView) bindings[5];
        this.itemPeople = (RelativeLayout) bindings[1];
        this.itemPeople.setTag(null);
        this.rootLayout = (AutoRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        this.verticalLine = (View) bindings[3];
        this.setRootTag(root);
        // Overwrites the all-ones start value with only the full-rebind bit 2, so the first pass
        // sets the name even if setItem is never called, in which case the text is null.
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

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            this.setItem((FreePeople) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written outside the lock and only bit 0 is set inside it; the text changes
     * later, when the rebind that requestRebind schedules runs executeBindings.
     */
    public void setItem(@Nullable final FreePeople item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public FreePeople getItem() {
        return this.mItem;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }


    /**
     * Reading and zeroing the flags in one locked step means a setItem during this pass sets a new
     * bit and triggers another pass rather than being lost.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final FreePeople item = this.mItem;
        String itemUserName = null;
        // Mask 0x3 accepts either bit: flags 1 after setItem or 2 after invalidateAll both give a
        // nonzero result, while 0 skips all work.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            if (item != null) {
                itemUserName = item.getUserName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.name, itemUserName);
        }
    }

    @NonNull
    public static ItemFreePeopleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFreePeopleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ItemFreePeopleBinding) DataBindingUtil.<ItemFreePeopleBinding>inflate(inflater, R.layout.item_free_people, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFreePeopleBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFreePeopleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_free_people, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFreePeopleBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFreePeopleBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a view inflated from item_free_people carries this tag, so a view from another
        // layout fails here before any cast.
        if (!"layout/item_free_people_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFreePeopleBinding(bindingComponent, view);
    }
}
