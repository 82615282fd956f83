/*
 * Binds one grid cell to a Duty and a WorkItemAdapterViewModel. executeBindings loads the duty's
 * image into itemWorkFragmentIv, writes its name, and shows redPoint only when the duty has a new
 * message. A click on linItem passes the current Duty to the presenter's onItemClick. mDirtyFlags,
 * guarded by the instance lock, uses bit 1 for the item, bit 2 for the presenter and bit 8 for a
 * full invalidation. The click listener is attached only in a pass that carries bit 8, which the
 * constructor's invalidateAll supplies.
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
import android.widget.TextView;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.model.pojo.Duty;
import com.jalrozo.dispatcher.view.ViewBindingAdapter;
import com.jalrozo.dispatcher.view.adapter.BaseViewAdapter;
import com.jalrozo.dispatcher.viewmodel.WorkItemAdapterViewModel;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ItemWorkFragmentGvBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private BaseViewAdapter.Decorator mDecorator;
    @Nullable
    private Duty mItem;
    @Nullable
    private WorkItemAdapterViewModel mPresenter;
    private long mDirtyFlags;
    @NonNull
    public final ImageView itemWorkFragmentIv;
    @NonNull
    public final TextView itemWorkFragmentTv;
    /**
     * Built with this binding as its listener and 1 as its source id, so clicks arrive at
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mClickCallback;
    @NonNull
    private final AutoRelativeLayout mboundView0;
    @NonNull
    public final AutoLinearLayout linItem;
    @NonNull
    public final ImageView redPoint;

    public ItemWorkFragmentGvBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The array size is 5 and every view is found by its binding tag, since sViewsWithIds is
        // null.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemWorkFragmentIv = (ImageView) bindings[2];
        this.itemWorkFragmentIv.setTag(null);
        this.itemWorkFragmentTv = (TextView) bindings[3];
        this.itemWorkFragmentTv.setTag(null);
        this.linItem = (AutoLinearLayout) bindings[1];
        this.linItem.setTag(null);
        this.mboundView0 = (AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.redPoint = (ImageView) bindings[4];
        this.redPoint.setTag(null);
        setRootTag(root);
        // Created after the views are assigned and before invalidateAll, so the first pass has a
        // listener to attach.
        this.mClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-rebind bit, and it is the only bit that attaches the click
            // listener.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 18, 32 and 9 route to the item, presenter and decorator setters; any other id
        // returns false.
        if (18 == variableId) {
            setItem((Duty) variable);
        } else if (32 == variableId) {
            setPresenter((WorkItemAdapterViewModel) variable);
        } else if (9 == variableId) {
            setDecorator((BaseViewAdapter.Decorator) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setItem(@Nullable Duty Item) {
        // The item is stored before bit 1 is set, so the pass that sees the bit reads this item.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public Duty getItem() {
        return this.mItem;
    }

    public void setPresenter(@Nullable WorkItemAdapterViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 2 falls outside both masks in executeBindings, so changing the presenter
            // rewrites no view. The click handler reads mPresenter at click time, so it still uses
            // the new presenter.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public WorkItemAdapterViewModel getPresenter() {
        return this.mPresenter;
    }

    public void setDecorator(@Nullable BaseViewAdapter.Decorator Decorator) {
        // Unlike the other setters, this one sets no dirty bit and requests no rebind.
        this.mDecorator = Decorator;
    }

    @Nullable
    public BaseViewAdapter.Decorator getDecorator() {
        return this.mDecorator;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        String itemDutyName;
        int itemDutyImg;
        int redPointVisibility;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            this.mDirtyFlags = 0;
        }
        boolean itemNewmsg = false;
        Duty item = this.mItem;
        WorkItemAdapterViewModel presenter = this.mPresenter;
        // Mask 9 is bit 1 or bit 8, meaning either a new item or a full invalidation.
        if ((dirtyFlags & 9) != 0) {
            if (item != null) {
                itemDutyImg = item.getDutyImg();
                itemNewmsg = item.isNewmsg();
                itemDutyName = item.getDutyName();
            } else {
                // A null item gives no name, image 0 and a hidden red dot.
                itemDutyName = null;
                itemDutyImg = 0;
                itemNewmsg = false;
            }
            if ((dirtyFlags & 9) != 0) {
                dirtyFlags = itemNewmsg ? dirtyFlags | 32 : dirtyFlags | 16;
            }
            // The dot shows only when the item has a new message.
            redPointVisibility = itemNewmsg ? View.VISIBLE : View.GONE;
        } else {
            // These values are never written, because the write block below uses the same mask 9.
            itemDutyName = null;
            itemDutyImg = 0;
            redPointVisibility = 0;
        }
        // Example: setItem alone leaves dirtyFlags at 1. Since 1 & 9 is nonzero, the image, text
        // and dot are refreshed; since 1 & 8 is zero, the listener is left as it was.
        if ((dirtyFlags & 9) != 0) {
            ViewBindingAdapter.loadImage(this.itemWorkFragmentIv, itemDutyImg);
            TextViewBindingAdapter.setText(this.itemWorkFragmentTv, itemDutyName);
            this.redPoint.setVisibility(redPointVisibility);
        }
        // The same callback object is attached each time, so later item or presenter changes need
        // no reattachment.
        if ((dirtyFlags & 8) != 0) {
            this.linItem.setOnClickListener(this.mClickCallback);
        }
    }

    /**
     * Reads the presenter and item when the click happens, not when the views were bound. The
     * sourceId is not consulted. With no presenter the click does nothing, and a null item is
     * passed on as null.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        WorkItemAdapterViewModel presenter = this.mPresenter;
        Duty duty = this.mItem;
        boolean presenterNotNull = presenter != null;
        if (presenterNotNull) {
            presenter.onItemClick(duty);
        }
    }

    @NonNull
    public static ItemWorkFragmentGvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWorkFragmentGvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_work_fragment_gv and returns its binding, cast to this
        // class.
        return (ItemWorkFragmentGvBinding) DataBindingUtil.inflate(inflater, R.layout.item_work_fragment_gv, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWorkFragmentGvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWorkFragmentGvBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then bind verifies the root tag.
        return bind(inflater.inflate(R.layout.item_work_fragment_gv, null, false), bindingComponent);
    }

    @NonNull
    public static ItemWorkFragmentGvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWorkFragmentGvBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else raises a RuntimeException
        // that shows the tag found.
        if ("layout/item_work_fragment_gv_0".equals(view.getTag())) {
            return new ItemWorkFragmentGvBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
