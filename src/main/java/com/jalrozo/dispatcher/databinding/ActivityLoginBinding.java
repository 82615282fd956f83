/*
 * Connects the login layout to a LoginViewModel by attaching the model's text watcher to the user
 * number and password fields. setLoginViewModel stores the model and marks bit 1, and
 * invalidateAll marks bit 2. When either bit is set, executeBindings swaps the watcher on the next
 * pass. It removes the watcher it attached last time from both fields, adds the model's current
 * one and remembers it. The binding observes no fields, so only those two calls lead to a pass
 * that does any work.
 */
package com.jalrozo.dispatcher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.viewmodel.LoginViewModel;

/**
 * Binds the login screen: both input fields get the view model's text watcher. The two buttons
 * call LoginActivity.onClick from the layout.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etUserNum;
    @NonNull
    public final EditText etUserPassword;
    @NonNull
    public final LinearLayout llLogin;
    @NonNull
    public final TextView loginReceiveCode;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private LoginViewModel mLoginViewModel;
    /**
     * The watcher last attached to both input fields, or null; only executeBindings reads and
     * writes it, and it must match what the fields hold so that removal finds it.
     */
    @Nullable
    private TextWatcher mOldLoginViewModelUserEditTextWatcher;
    // bit 0x1: loginViewModel changed, bit 0x2: full rebind
    private long mDirtyFlags;

    static {
        // There are no includes; the two ids place views found by id in slots 3 and 4, while slots
        // 1 and 2 are the input fields that this binding writes to.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.login_receiveCode, 3);
        sViewsWithIds.put(R.id.ll_login, 4);
    }

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No fields are observed, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etUserNum = (EditText) bindings[1];
        // Cleared once mapped because this binding writes to the field; llLogin and
        // loginReceiveCode are found only by id and keep their tags.
        this.etUserNum.setTag(null);
        this.etUserPassword = (EditText) bindings[2];
        this.etUserPassword.setTag(null);
        this.llLogin = (LinearLayout) bindings[4];
        this.loginReceiveCode = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed; bit 2 by itself passes the mask 3 test in
            // executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no include, so only this binding's own flags count.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 24 is loginViewModel; any other id returns false and changes nothing.
        if (24 == variableId) {
            // The cast throws ClassCastException for a value that is not a LoginViewModel; null is
            // accepted, and on the next pass it detaches the current watcher.
            this.setLoginViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setLoginViewModel(@Nullable LoginViewModel LoginViewModel) {
        // Only the flag update is synchronized; the field itself is read at the start of the next
        // pass.
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Tells observers of this binding that the variable changed before the pass that swaps the
        // watcher is requested.
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public LoginViewModel getLoginViewModel() {
        return this.mLoginViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a bit set during this pass
            // is kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LoginViewModel loginViewModel = this.mLoginViewModel;
        TextWatcher loginViewModelUserEditTextWatcher = null;
        // The watcher is read once, so both fields share the one instance that the view model
        // keeps and later removes from both.
        if ((dirtyFlags & 3L) != 0L && loginViewModel != null) {
            // A null model leaves the watcher null, so the pass below only detaches.
            loginViewModelUserEditTextWatcher = loginViewModel.getUserEditTextWatcher();
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Removal comes before addition: if the same model is set twice, watcher W is removed
            // and then added again, so each field holds one copy rather than two.
            if (mOldLoginViewModelUserEditTextWatcher != null) {
                this.etUserNum.removeTextChangedListener(mOldLoginViewModelUserEditTextWatcher);
                this.etUserPassword.removeTextChangedListener(mOldLoginViewModelUserEditTextWatcher);
            }
            if (loginViewModelUserEditTextWatcher != null) {
                this.etUserNum.addTextChangedListener(loginViewModelUserEditTextWatcher);
                this.etUserPassword.addTextChangedListener(loginViewModelUserEditTextWatcher);
            }
            // Stored even when null; after setLoginViewModel(null) the old watcher has been
            // removed, none has been added, and the next pass has nothing to remove.
            mOldLoginViewModelUserEditTextWatcher = loginViewModelUserEditTextWatcher;
        }

    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding for it.
        return (ActivityLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; the root tag is then checked by bind.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; any other view throws.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityLoginBinding(bindingComponent, view);
        }
    }
}
