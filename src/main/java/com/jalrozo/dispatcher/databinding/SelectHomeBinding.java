/*
 * Binds the select_home layout to a layout manager, an adapter and a SelectAreasDialog. The three
 * setters record dirty bits and request a rebind. executeBindings passes the adapter and layout
 * manager to ViewBindingAdapter for the RecyclerView and attaches two click callbacks on the first
 * pass. Clicks on the cancel and finish views go to _internalCallbackOnClick, which reads the
 * current dialog at click time and calls its onClick with a fixed string.
 */
package com.jalrozo.dispatcher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrozo.dispatcher.R;

public class SelectHomeBinding extends ViewDataBinding implements 
    OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // bg is found by id into slot 4 because it carries no binding tag.
        sViewsWithIds.put(R.id.bg, 4);
    }
    // views
    @NonNull
    public final android.view.View bg;
    @NonNull
    public final android.widget.TextView cancelSelect;
    @NonNull
    public final android.widget.RelativeLayout finishSelect;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView3;
    // variables
    @Nullable
    private android.support.v7.widget.RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    @Nullable
    private com.jalrozo.dispatcher.view.dialog.SelectAreasDialog mDialog;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback6;

    public SelectHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 0 passed to super above means no observable fields are tracked, so onFieldChange
        // never has a case to handle.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // bg keeps its tag since it was located by id.
        this.bg = (android.view.View) bindings[4];
        this.cancelSelect = (android.widget.TextView) bindings[1];
        this.cancelSelect.setTag(null);
        this.finishSelect = (android.widget.RelativeLayout) bindings[2];
        this.finishSelect.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the refresh bit that executeBindings uses to attach the click callbacks.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 19, 11 and 2 select the layout manager, dialog and adapter; any other id returns
        // false.
        if (19 == variableId) {
            setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        } else if (11 == variableId) {
            setDialog((com.jalrozo.dispatcher.view.dialog.SelectAreasDialog) variable);
        } else if (2 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLayoutManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    public void setDialog(@Nullable com.jalrozo.dispatcher.view.dialog.SelectAreasDialog Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            // A new dialog sets bit 0x2, but no view update reads it, because clicks fetch mDialog
            // when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.view.dialog.SelectAreasDialog getDialog() {
        return mDialog;
    }
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.jalrozo.dispatcher.view.dialog.SelectAreasDialog dialog = mDialog;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        // The callbacks are fixed objects, so they are attached only on a full refresh and survive
        // every later dialog change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cancelSelect.setOnClickListener(mCallback6);
            this.finishSelect.setOnClickListener(mCallback7);
        }
        // 0xc is the adapter bit or the refresh bit; a layout manager change alone (0x1) does not
        // pass the adapter again.
        if ((dirtyFlags & 0xcL) != 0) {
            com.jalrozo.dispatcher.view.ViewBindingAdapter.setAdapter(this.mboundView3, adapter);
        }
        // 0x9 is the layout manager bit or the refresh bit; for example, setAdapter alone gives
        // 0x4 & 0x9 = 0 and skips this call.
        if ((dirtyFlags & 0x9L) != 0) {
            com.jalrozo.dispatcher.view.ViewBindingAdapter.setLayoutManager(this.mboundView3, layoutManager);
        }
    }
    /**
     * Runs on the UI thread for a click on either view and resolves the dialog at that moment.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog
        com.jalrozo.dispatcher.view.dialog.SelectAreasDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;


        // Both cases drop the click silently while no dialog is set.
        dialogJavaLangObjectNull = (dialog) != (null);
        switch(sourceId) {
            // Source id 2 comes from mCallback7, which sits on finishSelect.
            case 2: {
                if((dialogJavaLangObjectNull)) {
                    dialog.onClick("finish_select");
                }
                break;
            }
            // Source id 1 comes from mCallback6, which sits on cancelSelect.
            case 1: {
                if((dialogJavaLangObjectNull)) {
                    dialog.onClick("cancel_select");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutManager
        flag 1 (0x2L): dialog
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
    @NonNull
    public static SelectHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and returns its binding.
        return (SelectHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.select_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelectHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached root through the tag check.
        return bind(inflater.inflate(R.layout.select_home, null, false), bindingComponent);
    }
    @NonNull
    public static SelectHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag makes bind throw rather than map the wrong views.
        if (!"layout/select_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectHomeBinding(bindingComponent, view);
    }
}
