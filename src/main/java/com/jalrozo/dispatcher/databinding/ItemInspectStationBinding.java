/*
 * Binds a station row layout to an InspectionStation.ResultListBean and shows the bean's station
 * name in tvStationname. Construction collects the layout's views into a slot array, stores them
 * as fields and requests a full rebind. Setting the item through setItem or setVariable records it
 * and sets a dirty bit; executeBindings later consumes the bits and writes the name. The inflate
 * overloads and bind produce instances, with bind checking the view tag first.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.model.pojo.InspectionStation;
import com.zhy.autolayout.AutoLinearLayout;

public class ItemInspectStationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView check;
    @Nullable
    public final View division1;
    @NonNull
    public final RelativeLayout linStation;
    @NonNull
    private final AutoLinearLayout rootLayout;
    @NonNull
    public final LinearLayout rootview;
    @NonNull
    public final TextView tvBaocang;
    @NonNull
    public final TextView tvStationname;
    @Nullable
    private InspectionStation.ResultListBean mItem;
    // bit 0: item changed, bit 1: full rebind
    private long mDirtyFlags;

    static {
        // Slots 3 to 6 go to views found by these ids; the constructor clears tags only on slots
        // 0, 1 and 2, which are absent from this table.
        sViewsWithIds = new SparseIntArray();
        ItemInspectStationBinding.sViewsWithIds.put(R.id.division1, 3);
        ItemInspectStationBinding.sViewsWithIds.put(R.id.tv_baocang, 4);
        ItemInspectStationBinding.sViewsWithIds.put(R.id.check, 5);
        ItemInspectStationBinding.sViewsWithIds.put(R.id.rootview, 6);

    }

    public ItemInspectStationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 7, ItemInspectStationBinding.sIncludes, ItemInspectStationBinding.sViewsWithIds);
        this.check = (ImageView) bindings[5];
        this.division1 = (View) bindings[3];
        this.linStation = (RelativeLayout) bindings[1];
        // The tag is cleared once the view is stored here, so the view's tag is null again after
        // construction.
        this.linStation.setTag(null);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rootview = (LinearLayout) bindings[6];
        this.tvBaocang = (TextView) bindings[4];
        this.tvStationname = (TextView) bindings[2];
        this.tvStationname.setTag(null);
        // Links this binding to the root view, so the binding can be fetched from that view later.
        this.setRootTag(root);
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
     * Id 18 is the only one handled; other ids return false and leave the item unchanged, and a
     * value of another type makes the cast throw.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            this.setItem((InspectionStation.ResultListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable final InspectionStation.ResultListBean item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public InspectionStation.ResultListBean getItem() {
        return this.mItem;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The superclass was given 0 observed fields, so no field change can reach here and none
        // requests a rebind.
        return false;
    }


    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final InspectionStation.ResultListBean item = this.mItem;
        String itemStationName = null;
        // With a null item the name stays null; for example setItem(null) sets flags to 1, the
        // mask passes, and the text view is given null.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            if (item != null) {
                itemStationName = item.getStationName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvStationname, itemStationName);
        }
    }

    @NonNull
    public static ItemInspectStationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInspectStationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates the binding from the view; with
        // attachToRoot true the view is added to root.
        return DataBindingUtil.<ItemInspectStationBinding>inflate(inflater, R.layout.item_inspect_station, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemInspectStationBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInspectStationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed to bind, so the tag check applies
        // on this path too.
        return bind(inflater.inflate(R.layout.item_inspect_station, null, false), bindingComponent);
    }

    @NonNull
    public static ItemInspectStationBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInspectStationBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The expected tag names this layout; a view from any other layout fails here with
        // RuntimeException instead of a cast error in the constructor.
        if (!"layout/item_inspect_station_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInspectStationBinding(bindingComponent, view);
    }
}
