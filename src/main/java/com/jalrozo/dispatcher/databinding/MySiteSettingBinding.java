/*
 * Binds the views of the my_site_setting layout to fields and sends clicks on its cancel and
 * confirm text views to an optional presenter. The constructor maps the inflated views, builds two
 * click callbacks and queues a first pass, and executeBindings then attaches those callbacks. A
 * presenter set later is only stored, and it is read when a click happens, so swapping it needs no
 * view update. Every read and write of the dirty flags locks on the binding itself.
 */
package com.jalrozo.dispatcher.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrozo.dispatcher.R;

public class MySiteSettingBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views have an id but no binding expression. Each id maps to a fixed slot (3 to 6)
        // in the array that mapBindings returns. Slots 0 to 2 hold the root and the two clickable
        // text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tmp, 3);
        sViewsWithIds.put(R.id.al, 4);
        sViewsWithIds.put(R.id.message_dialog, 5);
        sViewsWithIds.put(R.id.view, 6);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout al;
    @NonNull
    public final android.widget.TextView cancelDialog;
    @NonNull
    public final android.widget.TextView confirmDialog;
    @NonNull
    public final android.widget.TextView messageDialog;
    @NonNull
    public final android.view.View tmp;
    @NonNull
    public final android.view.View view;
    // variables
    @Nullable
    private com.jalrozo.dispatcher.view.dialog.MySiteDialog.MySitePresenter mPreseneter;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public MySiteSettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 is the slot count, covering the indexes 0 to 6 used by the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.al = (com.zhy.autolayout.AutoRelativeLayout) bindings[4];
        this.cancelDialog = (android.widget.TextView) bindings[1];
        // Clears the lookup tag only on the views the layout tagged for binding. The id-only views
        // are left as they are.
        this.cancelDialog.setTag(null);
        this.confirmDialog = (android.widget.TextView) bindings[2];
        this.confirmDialog.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageDialog = (android.widget.TextView) bindings[5];
        this.tmp = (android.view.View) bindings[3];
        this.view = (android.view.View) bindings[6];
        // Stores this binding on the root view so that it can later be found again from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Each callback carries this binding and a source id, 1 for cancel and 2 for confirm,
        // which _internalCallbackOnClick switches on. Both callbacks must exist before
        // invalidateAll queues the pass that attaches them.
        mCallback16 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of ORing them, leaving only 0x2, the one bit executeBindings
     * tests to (re)attach the click listeners. The initial -1L is replaced here as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true while any flag set by the constructor, invalidateAll or setPreseneter has not yet
     * been consumed by executeBindings.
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
     * Any id other than 31 returns false, which tells the caller that this layout declares no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the variable id of preseneter
        if (31 == variableId) {
            setPreseneter((com.jalrozo.dispatcher.view.dialog.MySiteDialog.MySitePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only flag 0x1, which executeBindings never tests, so the queued pass changes no view.
     * The new presenter takes effect because click handling reads mPreseneter at click time. Null
     * is allowed and makes clicks do nothing.
     */
    public void setPreseneter(@Nullable com.jalrozo.dispatcher.view.dialog.MySiteDialog.MySitePresenter Preseneter) {
        this.mPreseneter = Preseneter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.view.dialog.MySiteDialog.MySitePresenter getPreseneter() {
        return mPreseneter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A flag set while views are
        // being updated is then kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrozo.dispatcher.view.dialog.MySiteDialog.MySitePresenter preseneter = mPreseneter;
        // The callbacks never change, so they are attached only on the first pass or after
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelDialog.setOnClickListener(mCallback15);
            this.confirmDialog.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // preseneter != null
        boolean preseneterJavaLangObjectNull = false;
        // preseneter
        com.jalrozo.dispatcher.view.dialog.MySiteDialog.MySitePresenter preseneter = mPreseneter;



        // Id 1 comes from cancelDialog and id 2 from confirmDialog, and any other id is ignored.
        // If no presenter is set, the click is dropped. Otherwise the presenter gets a fixed
        // string that names the pressed view.
        switch(sourceId) {
            case 1: {
                // preseneter != null
                preseneterJavaLangObjectNull = (preseneter) != (null);
                if (preseneterJavaLangObjectNull) {




                    preseneter.onClick("cancel_dialog");
                }
                break;
            }
            case 2: {
                // preseneter != null
                preseneterJavaLangObjectNull = (preseneter) != (null);
                if (preseneterJavaLangObjectNull) {




                    preseneter.onClick("confirm_dialog");
                }
                break;
            }
        }
    }
    @NonNull
    public static MySiteSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes root and attachToRoot through to DataBindingUtil, which inflates my_site_setting and
     * builds this binding.
     */
    @NonNull
    public static MySiteSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MySiteSettingBinding>inflate(inflater, com.jalrozo.dispatcher.R.layout.my_site_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MySiteSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MySiteSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalrozo.dispatcher.R.layout.my_site_setting, null, false), bindingComponent);
    }
    @NonNull
    public static MySiteSettingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MySiteSettingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for any view whose tag is not this layout's tag, such as a
        // view inflated from a different layout.
        if (!"layout/my_site_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MySiteSettingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): preseneter
        flag 1 (0x2L): null
    flag mapping end*/
}
