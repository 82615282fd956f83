/*
 * Binds a single string to the text view of a search row. setItem stores the string, sets dirty
 * bit 0x1 and requests a rebind. executeBindings clears the flags under the instance lock and
 * copies the current string into searItemCarNum. The image and the plain view are only looked up;
 * the binding pass never writes to them.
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
import android.widget.TextView;

import com.jalrozo.dispatcher.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CarSearchItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView img;
    @NonNull
    private final AutoLinearLayout mboundView0;
    @NonNull
    public final TextView searItemCarNum;
    @Nullable
    private String mItem;
    @NonNull
    public final View view;
    // bit 0x1: item changed, bit 0x2: full rebind
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.img, 2);
        sViewsWithIds.put(R.id.view, 3);
    }

    public CarSearchItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 4 is the array size, covering indexes 0 to 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[2];
        // Only the root and the text view have their tags reset here; img and view are left as
        // they are.
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searItemCarNum = (TextView) bindings[1];
        this.searItemCarNum.setTag(null);
        this.view = (View) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 passes the 3 mask in executeBindings, so the first pass writes the text even
            // while the item is still null.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 18 is handled. The cast throws ClassCastException for a value that is not a
        // String, and other ids return false.
        if (18 == variableId) {
            this.setItem((String)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable String Item) {
        this.mItem = Item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public String getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing under the lock means a setItem call during this pass sets bit 0x1 again and
            // triggers another pass.
            this.mDirtyFlags = 0L;
        }

        String Item = this.mItem;
        // Either bit passes: setItem leaves 1 (1 & 3 = 1) and invalidateAll leaves 2 (2 & 3 = 2).
        // A null item sets null text.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.searItemCarNum, Item);
        }

    }

    @NonNull
    public static CarSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CarSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CarSearchItemBinding)DataBindingUtil.inflate(inflater, R.layout.car_search_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CarSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CarSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Goes through bind so the layout tag is checked before the fields are mapped.
        return bind(inflater.inflate(R.layout.car_search_item, null, false), bindingComponent);
    }

    @NonNull
    public static CarSearchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CarSearchItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different root tag throws, naming the tag that was found.
        if (!"layout/car_search_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new CarSearchItemBinding(bindingComponent, view);
        }
    }
}
