/*
 * Connects a PhotoDisBean to item_take_car_photo_dis, where two images and the visibility of the
 * delete button come from the item. setItem, or setVariable with id 18, sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears mDirtyFlags under the lock, reads
 * getPhotoBg, getPhotoRes and isShow once, and writes all three views together. Both images go
 * through ViewBindingAdapter.loadImage: the int value to mboundView1 and the String to
 * mboundView2. The static inflate and bind methods are the entry points, and bind accepts only a
 * view tagged for this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.model.pojo.PhotoDisBean;
import com.jalrozo.dispatcher.view.ViewBindingAdapter;

/**
 * Binds one cell of the photo grid in item_take_car_photo_dis: the slot's placeholder drawable
 * (photoBg), the photo taken for it (photoRes) on top, and the delete button, shown only for
 * removable photos (isShow). TakePhotoDisVM sizes itemPhotoContent and handles both clicks.
 */
public class ItemTakeCarPhotoDisBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout itemPhotoContent;
    @NonNull
    public final ImageView itemPhotoDelete;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @Nullable
    private PhotoDisBean mItem;
    // bit 0x1: item changed, bit 0x2: full rebind
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.item_photo_content, 4);
    }

    public ItemTakeCarPhotoDisBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields, matching onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 5 is one past the highest index, 4. Each cast assumes the layout's view type at that
        // index.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemPhotoContent = (RelativeLayout) bindings[4];
        this.itemPhotoDelete = (ImageView) bindings[3];
        // The delete button is driven by the item, so its tag is reset like the other mapped
        // views. itemPhotoContent keeps its tag.
        this.itemPhotoDelete.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        // Queues the first pass, so both images and the button visibility are set even before an
        // item arrives.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces the constructor's -1 with the full-rebind bit, which executeBindings
            // matches through the mask 3.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or setItem until executeBindings zeroes the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the item id; any other id returns false and changes nothing.
        if (18 == variableId) {
            this.setItem((PhotoDisBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable PhotoDisBean Item) {
        // The item is stored before bit 0x1 is set under the lock, then property 18 is notified
        // and a rebind requested. A null item is allowed.
        this.mItem = Item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public PhotoDisBean getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // The snapshot-and-clear keeps bits set during the view writes for a later pass.
            this.mDirtyFlags = 0L;
        }

        PhotoDisBean Item = this.mItem;
        // These defaults are what reaches the views when the item is null: background 0, no photo
        // path and isShow false.
        int itemPhotoBg = 0;
        String itemPhotoRes = null;
        boolean itemIsShow = false;
        int itemIsShowViewVISIBLEViewGONE = 0;
        // Mask 3 means either bit. An item with isShow true gives VISIBLE. isShow false, or a null
        // item, gives GONE, which takes the button out of the layout instead of only hiding it.
        if ((dirtyFlags & 3L) != 0L) {
            if (Item != null) {
                itemPhotoBg = Item.getPhotoBg();
                itemPhotoRes = Item.getPhotoRes();
                itemIsShow = Item.isShow();
            }

            itemIsShowViewVISIBLEViewGONE = itemIsShow ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // All three writes happen together whenever either bit is set, so binding another item
            // replaces both images and the button state at once.
            this.itemPhotoDelete.setVisibility(itemIsShowViewVISIBLEViewGONE);
            ViewBindingAdapter.loadImage(this.mboundView1, itemPhotoBg);
            ViewBindingAdapter.loadImage(this.mboundView2, itemPhotoRes);
        }
    }

    @NonNull
    public static ItemTakeCarPhotoDisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTakeCarPhotoDisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_take_car_photo_dis into root, attaching it only when
        // attachToRoot is true.
        return (ItemTakeCarPhotoDisBinding) DataBindingUtil.inflate(inflater, R.layout.item_take_car_photo_dis, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTakeCarPhotoDisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTakeCarPhotoDisBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through bind for the root tag check.
        return bind(inflater.inflate(R.layout.item_take_car_photo_dis, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTakeCarPhotoDisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTakeCarPhotoDisBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; any other view throws.
        if (!"layout/item_take_car_photo_dis_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemTakeCarPhotoDisBinding(bindingComponent, view);
        }
    }
}
