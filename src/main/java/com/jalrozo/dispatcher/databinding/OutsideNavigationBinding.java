/*
 * Binds the outside_navigation layout and forwards clicks on its two clickable rows, baidu and
 * gaode, to an optional NavigationDialog. Construction maps the views, creates one click callback
 * per row and queues the first pass, which attaches those callbacks. setDialog only stores the
 * dialog, which is read when a click happens. The dialog's onClick receives a fixed string naming
 * the row, so one method can tell the two rows apart.
 */
package com.jalrozo.dispatcher.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrozo.dispatcher.R;

public class OutsideNavigationBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only views take slots 3 to 5 of the mapBindings array. Slots 0 to 2 are the root
        // and the two clickable rows.
        sViewsWithIds.put(R.id.ll_outside, 3);
        sViewsWithIds.put(R.id.iv_baiduMap, 4);
        sViewsWithIds.put(R.id.iv_gaodeMap, 5);
    }
    // views
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout baidu;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout gaode;
    @NonNull
    public final android.widget.ImageView ivBaiduMap;
    @NonNull
    public final android.widget.ImageView ivGaodeMap;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout llOutside;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    // variables
    @Nullable
    private com.jalrozo.dispatcher.view.dialog.NavigationDialog mDialog;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public OutsideNavigationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is the slot count, covering indexes 0 to 5 as cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.baidu = (com.zhy.autolayout.AutoLinearLayout) bindings[1];
        // Clears the lookup tag only on the root and the two clickable rows. The id-only views
        // keep theirs.
        this.baidu.setTag(null);
        this.gaode = (com.zhy.autolayout.AutoLinearLayout) bindings[2];
        this.gaode.setTag(null);
        this.ivBaiduMap = (android.widget.ImageView) bindings[4];
        this.ivGaodeMap = (android.widget.ImageView) bindings[5];
        this.llOutside = (com.zhy.autolayout.AutoLinearLayout) bindings[3];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback17 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 identify the baidu and gaode rows inside _internalCallbackOnClick.
        mCallback18 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2, the only bit executeBindings tests, so each call
                // attaches the row listeners again on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings has cleared every flag, including a 0x1 left by setDialog.
     */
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
     * Only id 11, the dialog, is accepted. Any other id returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id of dialog
        if (11 == variableId) {
            setDialog((com.jalrozo.dispatcher.view.dialog.NavigationDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x1 is never tested by executeBindings, so this only queues a pass that changes no
     * view. The new dialog takes effect on the next click, and passing null makes clicks do
     * nothing.
     */
    public void setDialog(@Nullable com.jalrozo.dispatcher.view.dialog.NavigationDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.view.dialog.NavigationDialog getDialog() {
        return mDialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a flag set during the
        // pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrozo.dispatcher.view.dialog.NavigationDialog dialog = mDialog;
        // The listeners do not depend on the dialog, so they are set only on the initial pass or
        // after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.baidu.setOnClickListener(mCallback17);
            this.gaode.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        com.jalrozo.dispatcher.view.dialog.NavigationDialog dialog = mDialog;



        // A click on baidu arrives as 1 and a click on gaode as 2, and other ids are ignored. If
        // no dialog has been set, for example when a row is tapped before setDialog, the click is
        // dropped.
        switch(sourceId) {
            case 1: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.onClick("baidu");
                }
                break;
            }
            case 2: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.onClick("gaode");
                }
                break;
            }
        }
    }
    @NonNull
    public static OutsideNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OutsideNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates outside_navigation into root, attaching it only if attachToRoot
        // is true, and builds this binding.
        return android.databinding.DataBindingUtil.<OutsideNavigationBinding>inflate(inflater, R.layout.outside_navigation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OutsideNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OutsideNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the layout tag
        // is checked.
        return bind(inflater.inflate(R.layout.outside_navigation, null, false), bindingComponent);
    }
    @NonNull
    public static OutsideNavigationBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OutsideNavigationBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for a view whose tag is not the outside_navigation layout tag.
        if (!"layout/outside_navigation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OutsideNavigationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
