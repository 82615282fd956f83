/*
 * Binds one StationDetails row together with a MySiteAdapterViewModel that handles its clicks.
 * setItem and setPresenter each mark their own dirty bit. executeBindings writes the station name
 * and address into slots 1 and 2 and, on a full rebind only, attaches one click listener to the
 * root. That listener is created in the constructor and forwards to _internalCallbackOnClick,
 * which reads the current presenter and item when the click arrives. The attention layout, state
 * icon and progress bar are exposed for outside code and get no expressions here.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.model.pojo.StationDetails;
import com.jalrozo.dispatcher.viewmodel.MySiteAdapterViewModel;

/**
 * Binds one followed station of my_site_item: name and address come from the item, and a click on
 * the row goes to the presenter's onItemClick. MySiteAdapterViewModel drives the attention button,
 * its state icon and its progress bar.
 */
public class MySiteItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Null: no binding layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Three ids fill slots 3 to 5; the root, name and address in slots 0 to 2 are found by binding
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final LinearLayout mySiteIsAttention;
    @NonNull
    public final ProgressBar mySiteProgressbar;
    @NonNull
    public final ImageView mySiteStateIv;
    /**
     * Read by the pass and again by the click callback, so a row rebound to another station
     * reports that station on its next click.
     */
    @Nullable
    private StationDetails mItem;
    /**
     * Read only in _internalCallbackOnClick; executeBindings never uses it.
     */
    @Nullable
    private MySiteAdapterViewModel mPresenter;
    /**
     * One listener for the root. It holds no item or presenter of its own and forwards each click
     * to this binding.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    // bit 0x1: item changed, bit 0x2: presenter changed, bit 0x4: full rebind
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.my_site_is_attention, 3);
        sViewsWithIds.put(R.id.my_site_state_iv, 4);
        sViewsWithIds.put(R.id.my_site_progressbar, 5);
    }

    public MySiteItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 6 slots: root 0, name 1, address 2, then the three id-mapped views 3 to 5, matching the
        // static map.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags of the tagged views; the three found by id are left alone.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mySiteIsAttention = (LinearLayout) bindings[3];
        this.mySiteProgressbar = (ProgressBar) bindings[5];
        this.mySiteStateIv = (ImageView) bindings[4];
        this.setRootTag(root);
        // Created before invalidateAll so it exists when the first full pass attaches it. Source
        // id 1 comes back as sourceId, which the callback does not check.
        this.mCallback8 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 4 is the full-rebind bit. Masks 5 and 4 in executeBindings both include it, so the
            // first pass sets the texts and also attaches the listener.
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
        // 18 is item and 32 is presenter; any other id returns false and changes nothing.
        if (18 == variableId) {
            this.setItem((StationDetails) variable);
        } else if (32 == variableId) {
            this.setPresenter((MySiteAdapterViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Marks bit 1 so the next pass rewrites the texts; the notify id matches the one setVariable
     * checks.
     */
    public void setItem(@Nullable StationDetails Item) {
        this.mItem = Item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public StationDetails getItem() {
        return this.mItem;
    }

    /**
     * Sets bit 2 and asks for a pass. Masks 5 and 4 both exclude bit 2, so that pass changes no
     * view.
     */
    public void setPresenter(@Nullable MySiteAdapterViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public MySiteAdapterViewModel getPresenter() {
        return this.mPresenter;
    }

    /**
     * Zero observed fields were declared in the super call, so nothing reaches this method.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under one lock leaves any bit set by a concurrent setter for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        StationDetails Item = this.mItem;
        String itemGetStationName = null;
        String itemGetStationAddress = null;
        // Mask 5 is the item bit (1) plus the full-rebind bit (4); a presenter change alone needs
        // no pass, as the click reads the presenter when it happens.
        if ((dirtyFlags & 5L) != 0L && Item != null) {
            itemGetStationName = Item.getStationName();
            itemGetStationAddress = Item.getStationAddress();
        }

        // Example: after setPresenter alone, flags 2 give 2 & 5 = 0, so the texts are left alone.
        // After setItem, flags 1 give 1 & 5 = 1, and both texts are rewritten, or blanked if the
        // item is null.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, itemGetStationName);
            TextViewBindingAdapter.setText(this.mboundView2, itemGetStationAddress);
        }

        // Only the full-rebind bit attaches the listener, so it is set once per invalidateAll
        // rather than on every item change. It stays valid because it reads the fields at click
        // time.
        if ((dirtyFlags & 4L) != 0L) {
            this.mboundView0.setOnClickListener(this.mCallback8);
        }

    }

    /**
     * With no presenter the click does nothing; a null item is passed on as is.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both values are read at click time, so the row reports the station and presenter it
        // holds now, not the ones from the pass that attached the listener.
        MySiteAdapterViewModel Presenter = this.mPresenter;
        StationDetails Item = this.mItem;
        if (Presenter != null) {
            Presenter.onItemClick(Item);
        }

    }

    @NonNull
    public static MySiteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because DataBindingUtil builds the binding class generated for my_site_item.
     */
    @NonNull
    public static MySiteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MySiteItemBinding) DataBindingUtil.inflate(inflater, R.layout.my_site_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MySiteItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MySiteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and no attach; bind checks the root tag before constructing.
        return bind(inflater.inflate(R.layout.my_site_item, null, false), bindingComponent);
    }

    @NonNull
    public static MySiteItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MySiteItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; any other view throws.
        if (!"layout/my_site_item_0".equals(view.getTag())) {
            // Shows the tag that was found, which is null for a view without a tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new MySiteItemBinding(bindingComponent, view);
        }
    }
}
