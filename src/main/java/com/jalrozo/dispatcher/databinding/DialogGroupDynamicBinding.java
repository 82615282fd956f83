/*
 * Binds the member-detail dialog layout to a MemberDetailDialog and a MemberStatusDetails. The
 * dialog handles clicks on the close view, and the member's user name fills a text view. The
 * inflate and bind factories all reach the constructor, which reads six view slots from the root
 * and requests a first full rebind. The two setters OR a bit into mDirtyFlags and request a
 * rebind. executeBindings clears the flags and updates only the close listener, the name text, or
 * both, depending on which bits were set.
 */
package com.jalrozo.dispatcher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.model.pojo.MemberStatusDetails;
import com.jalrozo.dispatcher.view.custom.CircleImageView;
import com.jalrozo.dispatcher.view.dialog.MemberDetailDialog;

public class DialogGroupDynamicBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 3–5 are views located by id. Slots 0–2 are the root, close and userName, whose
        // tags the constructor clears.
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.user_img, 3);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.view, 4);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.tv_state, 5);
    }

    @NonNull
    public final LinearLayout close;
    @Nullable
    private MemberDetailDialog mDialog;
    @Nullable
    private MemberStatusDetails mMemberDetails;
    /**
     * Created once and reused on later rebinds, with only its dialog updated.
     */
    private DialogGroupDynamicBinding.OnClickListenerImpl mDialogOnClickAndroidViewViewOnClickListener;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final CircleImageView userImg;
    @NonNull
    public final TextView userName;
    @NonNull
    public final View view;
    /**
     * 0x1 marks a new dialog, 0x2 new member details and 0x4 a full refresh. The initial -1 is
     * replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogGroupDynamicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: no field here is watched for changes, which is why onFieldChange
        // never returns true.
        super(bindingComponent, root, 0);
        // Six slots, indexes 0 through 5, matching the highest index put in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.close = (LinearLayout) bindings[1];
        this.close.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvState = (TextView) bindings[5];
        this.userImg = (CircleImageView) bindings[3];
        this.userName = (TextView) bindings[2];
        this.userName.setTag(null);
        this.view = (View) bindings[4];
        this.setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogGroupDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DialogGroupDynamicBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGroupDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogGroupDynamicBinding) DataBindingUtil.<DialogGroupDynamicBinding>inflate(inflater, R.layout.dialog_group_dynamic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogGroupDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogGroupDynamicBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGroupDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DialogGroupDynamicBinding.bind(inflater.inflate(R.layout.dialog_group_dynamic, null, false), bindingComponent);
    }

    @NonNull
    public static DialogGroupDynamicBinding bind(@NonNull View view) {
        return DialogGroupDynamicBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGroupDynamicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag differs from this layout's tag by throwing a RuntimeException
        // that includes the tag it found.
        if (!"layout/dialog_group_dynamic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogGroupDynamicBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of both masks in executeBindings, so the next pass redoes both the
            // listener and the name.
            mDirtyFlags = 0x4L;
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
        // Accepts only ids 11 and 26. Any other id returns false and leaves both fields unchanged.
        if (11 == variableId) {
            setDialog((MemberDetailDialog) variable);
        } else if (26 == variableId) {
            setMemberDetails((MemberStatusDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x1 so the close listener is rebuilt, or cleared if the dialog is null.
     */
    public void setDialog(@Nullable MemberDetailDialog dialog) {
        this.mDialog = dialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public MemberDetailDialog getDialog() {
        return mDialog;
    }

    /**
     * Sets 0x2 so the name text is refreshed. Details that change later without a call here stay
     * stale until the next rebind.
     */
    public void setMemberDetails(@Nullable MemberStatusDetails memberDetails) {
        this.mMemberDetails = memberDetails;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public MemberStatusDetails getMemberDetails() {
        return mMemberDetails;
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
        // Reads and clears the flags together under the lock, so a setter running during the pass
        // leaves its bit for the following rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberDetailDialog dialog = mDialog;
        MemberStatusDetails memberDetails = mMemberDetails;
        android.view.View.OnClickListener dialogOnClickAndroidViewViewOnClickListener = null;
        java.lang.String memberDetailsUserName = null;

        // 0x5 is 0x4 | 0x1. A null dialog leaves the listener null, which removes the close view's
        // click handler below.
        if ((dirtyFlags & 0x5L) != 0 && dialog != null) {
            // read dialog::onClick
            dialogOnClickAndroidViewViewOnClickListener = (((mDialogOnClickAndroidViewViewOnClickListener == null) ? (mDialogOnClickAndroidViewViewOnClickListener = new DialogGroupDynamicBinding.OnClickListenerImpl()) : mDialogOnClickAndroidViewViewOnClickListener).setValue(dialog));
        }
        // 0x6 is 0x4 | 0x2. For example, after setMemberDetails alone the dirty value is 0x2: 0x2
        // & 0x6 = 2 refreshes the name, and 0x2 & 0x5 = 0 leaves the listener untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                // Null details leave the name null, so the text view is set to null.
                if (memberDetails != null) {
                    // read memberDetails.userName
                    memberDetailsUserName = memberDetails.getUserName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The close view's click goes to the dialog's onClick with the clicked view.
            this.close.setOnClickListener(dialogOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Applies the name through TextViewBindingAdapter rather than calling setText
            // directly.
            TextViewBindingAdapter.setText(this.userName, memberDetailsUserName);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MemberDetailDialog value;

        /**
         * A null dialog gives back null so no listener is installed. Otherwise it returns itself
         * for direct use in setOnClickListener.
         */
        public DialogGroupDynamicBinding.OnClickListenerImpl setValue(MemberDetailDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the dialog unchanged.
            this.value.onClick(arg0);
        }
    }
}
