/*
 * Binds one duty-table row to a User, copying department, name and mobile number into three
 * TextViews. Callers create it through the static inflate or bind methods. The constructor maps 5
 * views and calls invalidateAll. setItem sets dirty bit 0x1, and executeBindings writes the texts
 * when bit 0x1 or 0x4 is set. The decorator accessors only store and return a
 * DutyTableActivity.ItemPresenter and leave the dirty flags alone.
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
import com.jalrozo.dispatcher.model.pojo.User;
import com.jalrozo.dispatcher.view.activity.DutyTableActivity;
import com.zhy.autolayout.AutoLinearLayout;

public class ItemDutyTableAct21Binding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The call-phone ImageView has no binding tag, so it is located by id and placed in slot
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_duty_table_call_phone, 4);
    }

    // views
    @NonNull
    private final AutoLinearLayout mboundView0;
    // variables
    @Nullable
    private DutyTableActivity.ItemPresenter mDecorator;
    @Nullable
    private User mItem;

    // General Fields
    private long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.TextView itemDutyTableBranch;
    @NonNull
    public final android.widget.ImageView itemDutyTableCallPhone;
    @NonNull
    public final android.widget.TextView itemDutyTableName;
    @NonNull
    public final android.widget.TextView itemDutyTableNum;

    /**
     * Clears the binding tags of the three TextViews and the root layout after capturing them; the
     * id-located ImageView keeps its tag. invalidateAll then schedules the first full bind.
     */
    public ItemDutyTableAct21Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemDutyTableBranch = (android.widget.TextView) bindings[1];
        this.itemDutyTableBranch.setTag(null);
        this.itemDutyTableCallPhone = (android.widget.ImageView) bindings[4];
        this.itemDutyTableName = (android.widget.TextView) bindings[2];
        this.itemDutyTableName.setTag(null);
        this.itemDutyTableNum = (android.widget.TextView) bindings[3];
        this.itemDutyTableNum.setTag(null);
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x4, which lies inside the 0x5 mask in executeBindings, forcing every text to be
     * rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Id 18 goes to setItem and id 9 to setDecorator; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setItem((com.jalrozo.dispatcher.model.pojo.User) variable);
        }
        else if (9 == variableId) {
            setDecorator((DutyTableActivity.ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock, notifies id 18 and requests a rebind.
     */
    public void setItem(@Nullable User Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public User getItem() {
        return mItem;
    }
    /**
     * Only stores the presenter; no dirty bit is set and no rebind is requested.
     */
    public void setDecorator(@Nullable DutyTableActivity.ItemPresenter Decorator) {
        this.mDecorator = Decorator;
    }
    @Nullable
    public DutyTableActivity.ItemPresenter getDecorator() {
        return mDecorator;
    }

    /**
     * No observable fields are registered, so field changes are never acted on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock lets a concurrent setItem set bits for the next pass
        // rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrozo.dispatcher.model.pojo.User item = mItem;
        java.lang.String itemDepartment = null;
        java.lang.String itemMobile = null;
        java.lang.String itemName = null;

        // The 0x5 mask combines the item bit 0x1 with the invalidate bit 0x4; with a null item all
        // three strings stay null and the views are cleared.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.mobile
                    itemMobile = item.getMobile();
                    // read item.department
                    itemDepartment = item.getDepartment();
                    // read item.name
                    itemName = item.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Department goes to the branch view, name to the name view, and mobile to the number
            // view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemDutyTableBranch, itemDepartment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemDutyTableName, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemDutyTableNum, itemMobile);
        }
    }
    /**
     * Delegates with the default binding component.
     */
    @NonNull
    public static ItemDutyTableAct21Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates item_duty_table_act_21 and returns its binding.
     */
    @NonNull
    public static ItemDutyTableAct21Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDutyTableAct21Binding)DataBindingUtil.<ItemDutyTableAct21Binding>inflate(inflater, com.jalrozo.dispatcher.R.layout.item_duty_table_act_21, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDutyTableAct21Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then routes through bind for the tag check.
     */
    @NonNull
    public static ItemDutyTableAct21Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalrozo.dispatcher.R.layout.item_duty_table_act_21, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDutyTableAct21Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException unless the view tag matches this layout's marker string, rejecting
     * views from any other layout.
     */
    @NonNull
    public static ItemDutyTableAct21Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_duty_table_act_21_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDutyTableAct21Binding(bindingComponent, view);
    }
}
