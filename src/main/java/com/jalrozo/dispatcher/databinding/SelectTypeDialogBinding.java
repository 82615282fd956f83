/*
 * Binds the select_type_dialog layout to a SelectTypeDialog so that clicks on the root view and
 * the four type views reach the dialog as named strings. Each view gets its own callback with a
 * numeric source id. _internalCallbackOnClick maps that id back to a string and reads the dialog
 * only at click time. Setting the dialog only sets a dirty bit; executeBindings attaches the five
 * listeners on the first, full-refresh pass.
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

public class SelectTypeDialogBinding extends ViewDataBinding implements 
    OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // bg is found by id into slot 5, as it has no binding tag.
        sViewsWithIds.put(R.id.bg, 5);
    }
    // views
    @NonNull
    public final android.view.View bg;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout rootView;
    @NonNull
    public final android.widget.TextView type1;
    @NonNull
    public final android.widget.TextView type2;
    @NonNull
    public final android.widget.TextView type3;
    @NonNull
    public final android.widget.TextView type4;
    // variables
    @Nullable
    private com.jalrozo.dispatcher.view.dialog.SelectTypeDialog mDialog;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;

    public SelectTypeDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The six slots hold rootView at 0, type1 to type4 at 1 to 4 and bg at 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bg = (android.view.View) bindings[5];
        this.rootView = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.type1 = (android.widget.TextView) bindings[1];
        this.type1.setTag(null);
        this.type2 = (android.widget.TextView) bindings[2];
        this.type2.setTag(null);
        this.type3 = (android.widget.TextView) bindings[3];
        this.type3.setTag(null);
        this.type4 = (android.widget.TextView) bindings[4];
        this.type4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 5);
        mCallback19 = new OnClickListener(this, 1);
        mCallback21 = new OnClickListener(this, 3);
        mCallback20 = new OnClickListener(this, 2);
        mCallback22 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the refresh bit that executeBindings checks before attaching the listeners.
            mDirtyFlags = 0x2L;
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
        // Only variable id 11 sets the dialog; any other id returns false.
        if (11 == variableId) {
            setDialog((com.jalrozo.dispatcher.view.dialog.SelectTypeDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable com.jalrozo.dispatcher.view.dialog.SelectTypeDialog Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            // Bit 0x1 gets no view update, since clicks read mDialog directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.view.dialog.SelectTypeDialog getDialog() {
        return mDialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, since super got a count of 0, so no field change is
        // ever handled.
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
        com.jalrozo.dispatcher.view.dialog.SelectTypeDialog dialog = mDialog;
        // Only a full refresh attaches the listeners; a later setDialog needs no rebind for clicks
        // to reach the new dialog.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootView.setOnClickListener(mCallback19);
            this.type1.setOnClickListener(mCallback20);
            this.type2.setOnClickListener(mCallback21);
            this.type3.setOnClickListener(mCallback22);
            this.type4.setOnClickListener(mCallback23);
        }
    }
    /**
     * Reads mDialog once per click, so each click uses the dialog set most recently before it.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog
        com.jalrozo.dispatcher.view.dialog.SelectTypeDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;


        // While no dialog is set, every case drops the click.
        dialogJavaLangObjectNull = (dialog) != (null);
        switch(sourceId) {
            // For example, a tap on type4 arrives through mCallback23 with source id 5 and sends
            // "type4".
            case 5: {
                if((dialogJavaLangObjectNull)) {
                    dialog.onClick("type4");
                }
                break;
            }
            // Source id 1 is rootView, so a tap outside the type rows sends "root_view".
            case 1: {
                if((dialogJavaLangObjectNull)) {
                    dialog.onClick("root_view");
                }
                break;
            }
            case 3: {
                if((dialogJavaLangObjectNull)) {
                    dialog.onClick("type2");
                }
                break;
            }
            case 2: {
                if((dialogJavaLangObjectNull)) {
                    dialog.onClick("type1");
                }
                break;
            }
            case 4: {
                if((dialogJavaLangObjectNull)) {
                    dialog.onClick("type3");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static SelectTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and returns its binding.
        return (SelectTypeDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.select_type_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelectTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached root through the tag check.
        return bind(inflater.inflate(R.layout.select_type_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static SelectTypeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectTypeDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without this layout's tag makes bind throw before any view is mapped.
        if (!"layout/select_type_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectTypeDialogBinding(bindingComponent, view);
    }
}
