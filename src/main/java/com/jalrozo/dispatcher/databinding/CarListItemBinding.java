/*
 * Shows one VerhicleBean record in a list row (its station name, license and vehicle type) and
 * forwards taps on the row's content layout to a presenter. setItem and setPresenter store their
 * value, set a dirty bit and request a rebind. executeBindings then rebuilds the three texts from
 * the item and, on a full rebind only, attaches one click callback. That callback reads the
 * presenter and item at tap time through _internalCallbackOnClick, so it uses their current values
 * without being attached again.
 */
package com.jalrozo.dispatcher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.model.pojo.VerhicleBean;
import com.jalrozo.dispatcher.view.fragment.CarFragment;
import com.zhy.autolayout.AutoLinearLayout;

public class CarListItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView carListStationName;
    @NonNull
    public final AutoLinearLayout content;
    @NonNull
    public final TextView itemCarNum;
    @NonNull
    public final TextView itemCarStation;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private VerhicleBean mItem;
    @Nullable
    private CarFragment.CarListItemViewModel mPresenter;
    /**
     * Created once in the constructor with source id 1 and routed back to
     * _internalCallbackOnClick, which does not check the id because this is the only callback.
     */
    @Nullable
    private final View.OnClickListener mCallback25;
    // bit 0x1: item changed, bit 0x2: presenter changed, bit 0x4: full rebind
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CarListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Index 0 is the root, 1 the content layout, and 2 to 4 the three text views; 5 is the
        // array size.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.carListStationName = (TextView) bindings[2];
        this.carListStationName.setTag(null);
        this.content = (AutoLinearLayout) bindings[1];
        this.content.setTag(null);
        this.itemCarNum = (TextView) bindings[3];
        this.itemCarNum.setTag(null);
        this.itemCarStation = (TextView) bindings[4];
        this.itemCarStation.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Assigned before invalidateAll requests the first pass, which is the pass that attaches
        // it to content.
        this.mCallback25 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 alone passes both the 5 mask for the texts and the 4 mask for the click
            // listener, so the first pass does both.
            this.mDirtyFlags = 4L;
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
        // Ids 18 and 32 select the item and the presenter; any other id returns false and leaves
        // state unchanged, and a value of the wrong type throws ClassCastException at the cast.
        if (18 == variableId) {
            this.setItem((VerhicleBean)variable);
        } else if (32 == variableId) {
            this.setPresenter((CarFragment.CarListItemViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable VerhicleBean Item) {
        this.mItem = Item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public VerhicleBean getItem() {
        return this.mItem;
    }

    public void setPresenter(@Nullable CarFragment.CarListItemViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        // Only bit 0x2 is set, and executeBindings tests masks 5 and 4, so a presenter change
        // redraws nothing: 2 & 5 = 0 and 2 & 4 = 0. The new presenter still takes effect because
        // taps read mPresenter when they happen.
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public CarFragment.CarListItemViewModel getPresenter() {
        return this.mPresenter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        VerhicleBean Item = this.mItem;
        CarFragment.CarListItemViewModel Presenter = this.mPresenter;
        String itemGetVehicleTypeName = null;
        String javaLangStringItemCarStation = null;
        String itemGetStationName = null;
        String androidWidgetTextViewItemCarNum = null;
        String itemGetLicense = null;
        // Mask 5 means the item bit or the full-rebind bit; setItem leaves the flags at 1, and 1 &
        // 5 = 1, so the texts are rebuilt.
        if ((dirtyFlags & 5L) != 0L) {
            if (Item != null) {
                itemGetVehicleTypeName = Item.getVehicleTypeName();
                itemGetStationName = Item.getStationName();
                itemGetLicense = Item.getLicense();
            }

            // Java string concatenation turns null into the text null. With no item, both of these
            // rows show their fixed label followed by null, while the station name text is set to
            // null. A license of AB123 gives the label followed by AB123.
            javaLangStringItemCarStation = "车型：" + itemGetVehicleTypeName;
            androidWidgetTextViewItemCarNum = "车牌：" + itemGetLicense;
        }

        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.carListStationName, itemGetStationName);
            TextViewBindingAdapter.setText(this.itemCarNum, androidWidgetTextViewItemCarNum);
            TextViewBindingAdapter.setText(this.itemCarStation, javaLangStringItemCarStation);
        }

        // The listener is attached only on a full rebind; item changes do not need it because the
        // callback reads the fields at tap time.
        if ((dirtyFlags & 4L) != 0L) {
            this.content.setOnClickListener(this.mCallback25);
        }

    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both fields are read at tap time. A null presenter makes the tap do nothing, while a
        // null item is still passed to onItemClick.
        CarFragment.CarListItemViewModel Presenter = this.mPresenter;
        VerhicleBean Item = this.mItem;
        boolean presenterJavaLangObjectNull = Presenter != null;
        if (presenterJavaLangObjectNull) {
            Presenter.onItemClick(Item);
        }

    }

    @NonNull
    public static CarListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CarListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CarListItemBinding)DataBindingUtil.inflate(inflater, R.layout.car_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CarListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CarListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and checks the root tag in bind.
        return bind(inflater.inflate(R.layout.car_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static CarListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CarListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not name this layout, throwing with the tag that
        // was found.
        if (!"layout/car_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new CarListItemBinding(bindingComponent, view);
        }
    }
}
