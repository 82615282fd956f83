/*
 * Binds the create-order dialog layout to a SelectOrderDialog and its SelectOrderPresenter,
 * keeping click handling and two station-row visibilities in step with them. Every inflate and
 * bind factory ends in the constructor, which pulls 29 views out of the inflated root by slot
 * index. The presenter and dialog setters, and change callbacks from the presenter's two
 * ObservableInt fields, OR bits into mDirtyFlags and request a rebind. executeBindings then reads
 * and clears those bits under the lock and touches only the views whose inputs changed: the dialog
 * handles clicks on eight views, and each ObservableInt sets one station row's visibility.
 */
package com.jalrozo.dispatcher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.view.dialog.SelectOrderDialog;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class DialogCreateOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11–28 of the bindings array that mapBindings fills. Slots 0–10 are
     * the views the constructor clears tags on after reading them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.ll, 11);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.dialog_order_type, 12);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.dialog_normal_img, 13);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.dialog_order_normal, 14);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.dialog_change_img, 15);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.dialog_order_change, 16);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.ll1, 17);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.dialog_select_station, 18);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.img, 19);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.dialog_station_name, 20);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.dialog_order_station1, 21);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.dialog_battery_pack1, 22);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.dialog_330_num1, 23);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.dialog_620_num1, 24);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.dialog_order_station2, 25);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.dialog_battery_pack2, 26);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.dialog_330_num2, 27);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.dialog_620_num2, 28);
    }

    @NonNull
    public final TextView dialog330Num1;
    @NonNull
    public final TextView dialog330Num2;
    @NonNull
    public final TextView dialog620Num1;
    @NonNull
    public final TextView dialog620Num2;
    @NonNull
    public final LinearLayout dialogBatteryPack1;
    @NonNull
    public final LinearLayout dialogBatteryPack2;
    @NonNull
    public final LinearLayout dialogCancelSubmit;
    @NonNull
    public final LinearLayout dialogChangeAll;
    @NonNull
    public final ImageView dialogChangeImg;
    @NonNull
    public final LinearLayout dialogNormalAll;
    @NonNull
    public final ImageView dialogNormalImg;
    @NonNull
    public final LinearLayout dialogOrderCancel;
    @NonNull
    public final TextView dialogOrderChange;
    @NonNull
    public final LinearLayout dialogOrderCreate;
    @NonNull
    public final TextView dialogOrderNormal;
    @NonNull
    public final TextView dialogOrderStation1;
    @NonNull
    public final TextView dialogOrderStation2;
    @NonNull
    public final LinearLayout dialogOrderSubmit;
    @NonNull
    public final TextView dialogOrderType;
    @NonNull
    public final TextView dialogSelectStation;
    @NonNull
    public final TextView dialogStationName;
    @NonNull
    public final RelativeLayout dialogStationRl1;
    @NonNull
    public final RelativeLayout dialogStationRl2;
    @NonNull
    public final RelativeLayout dialogStationSelect;
    @NonNull
    public final ImageView img;
    @NonNull
    public final AutoLinearLayout ll;
    @NonNull
    public final AutoLinearLayout ll1;
    /**
     * Supplies the two ObservableInt fields that drive station row visibility. A null presenter
     * leaves both rows at value 0.
     */
    @Nullable
    private SelectOrderDialog.SelectOrderPresenter mPresenter;
    @Nullable
    private SelectOrderDialog mDialog;
    /**
     * Created on first need and then reused on every rebind, with only its target dialog replaced.
     */
    private DialogCreateOrderBinding.OnClickListenerImpl mDialogOnClickAndroidViewViewOnClickListener;
    @NonNull
    private final AutoFrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Bit map of pending work: 0x1 visibility2 changed, 0x2 visibility1 changed, 0x4 presenter
     * replaced, 0x8 dialog replaced, 0x10 full refresh. It starts with all bits set, but the
     * constructor's invalidateAll overwrites it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public DialogCreateOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable slots: slot 0 for mStationVisibility2 and slot 1 for
        // mStationVisibility1, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // 29 slots covers indexes 0 through 28, the highest index stored in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.dialog330Num1 = (TextView) bindings[23];
        this.dialog330Num2 = (TextView) bindings[27];
        this.dialog620Num1 = (TextView) bindings[24];
        this.dialog620Num2 = (TextView) bindings[28];
        this.dialogBatteryPack1 = (LinearLayout) bindings[22];
        this.dialogBatteryPack2 = (LinearLayout) bindings[26];
        this.dialogCancelSubmit = (LinearLayout) bindings[8];
        this.dialogCancelSubmit.setTag(null);
        this.dialogChangeAll = (LinearLayout) bindings[2];
        this.dialogChangeAll.setTag(null);
        this.dialogChangeImg = (ImageView) bindings[15];
        this.dialogNormalAll = (LinearLayout) bindings[1];
        this.dialogNormalAll.setTag(null);
        this.dialogNormalImg = (ImageView) bindings[13];
        this.dialogOrderCancel = (LinearLayout) bindings[9];
        this.dialogOrderCancel.setTag(null);
        this.dialogOrderChange = (TextView) bindings[16];
        this.dialogOrderCreate = (LinearLayout) bindings[7];
        this.dialogOrderCreate.setTag(null);
        this.dialogOrderNormal = (TextView) bindings[14];
        this.dialogOrderStation1 = (TextView) bindings[21];
        this.dialogOrderStation2 = (TextView) bindings[25];
        this.dialogOrderSubmit = (LinearLayout) bindings[10];
        this.dialogOrderSubmit.setTag(null);
        this.dialogOrderType = (TextView) bindings[12];
        this.dialogSelectStation = (TextView) bindings[18];
        this.dialogStationName = (TextView) bindings[20];
        this.dialogStationRl1 = (RelativeLayout) bindings[5];
        this.dialogStationRl1.setTag(null);
        this.dialogStationRl2 = (RelativeLayout) bindings[6];
        this.dialogStationRl2.setTag(null);
        this.dialogStationSelect = (RelativeLayout) bindings[3];
        this.dialogStationSelect.setTag(null);
        this.img = (ImageView) bindings[19];
        this.ll = (AutoLinearLayout) bindings[11];
        this.ll1 = (AutoLinearLayout) bindings[17];
        this.mboundView0 = (AutoFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view before the first rebind is requested, so the root
        // can lead back to it.
        this.setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogCreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DialogCreateOrderBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogCreateOrderBinding) DataBindingUtil.<DialogCreateOrderBinding>inflate(inflater, R.layout.dialog_create_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogCreateOrderBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DialogCreateOrderBinding.bind(inflater.inflate(R.layout.dialog_create_order, null, false), bindingComponent);
    }

    @NonNull
    public static DialogCreateOrderBinding bind(@NonNull View view) {
        return DialogCreateOrderBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCreateOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. A view from any other layout, or one
        // with no tag, throws a RuntimeException naming the tag it found.
        if (!"layout/dialog_create_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogCreateOrderBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x10 bit. Every mask tested in executeBindings includes 0x10, so the
            // next pass recomputes all listeners and visibilities.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left over means executeBindings has work it has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the variable id. An id other than 32 or 11 returns false and stores
        // nothing.
        if (32 == variableId) {
            setPresenter((SelectOrderDialog.SelectOrderPresenter) variable);
        } else if (11 == variableId) {
            setDialog((SelectOrderDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x4 so both visibility branches rerun. This re-registers the observers onto the new
     * presenter's ObservableInts and reads their current values.
     */
    public void setPresenter(@Nullable SelectOrderDialog.SelectOrderPresenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public SelectOrderDialog.SelectOrderPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Marks 0x8 so the next pass rebuilds the click listener around the new dialog, or clears it
     * if the dialog is null.
     */
    public void setDialog(@Nullable SelectOrderDialog dialog) {
        this.mDialog = dialog;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public SelectOrderDialog getDialog() {
        return mDialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Any other slot is ignored
        // and returns false.
        switch (localFieldId) {
            case 0:
                return onChangePresenterMStationVisibility2((ObservableInt) object, fieldId);
            case 1:
                return onChangePresenterMStationVisibility1((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenterMStationVisibility2(ObservableInt PresenterMStationVisibility2, int fieldId) {
        // Only fieldId 0 marks slot 0 dirty and returns true. Any other fieldId leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterMStationVisibility1(ObservableInt PresenterMStationVisibility1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step. A change that arrives during the pass
        // sets fresh bits and triggers another rebind instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int presenterMStationVisibility2Get = 0;
        SelectOrderDialog.SelectOrderPresenter presenter = mPresenter;
        int presenterMStationVisibility1Get = 0;
        ObservableInt presenterMStationVisibility2 = null;
        ObservableInt presenterMStationVisibility1 = null;
        SelectOrderDialog dialog = mDialog;
        android.view.View.OnClickListener dialogOnClickAndroidViewViewOnClickListener = null;

        // 0x17 is the union of the two masks below, so the observable lookups are skipped when
        // only the dialog changed (0x8).
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 is 0x10 | 0x4 | 0x1: a full refresh, a new presenter, or a change to
            // visibility2. For example, a dirty value of 0x2 (only visibility1 changed) gives 0x2
            // & 0x15 = 0, and row 2 is left alone.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (presenter != null) {
                        // read presenter.mStationVisibility2
                        presenterMStationVisibility2 = presenter.mStationVisibility2;
                    }
                    // Points slot 0 at the current presenter's observable. When the presenter is
                    // null this passes null, so changes from a previous presenter's field stop
                    // dirtying the binding.
                    updateRegistration(0, presenterMStationVisibility2);


                    // If the observable is missing, the value stays 0, which is View.VISIBLE, so
                    // row 2 shows.
                    if (presenterMStationVisibility2 != null) {
                        // read presenter.mStationVisibility2.get()
                        presenterMStationVisibility2Get = presenterMStationVisibility2.get();
                    }
            }
            // 0x16 is 0x10 | 0x4 | 0x2: the same rule as above, for visibility1 and slot 1.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (presenter != null) {
                        // read presenter.mStationVisibility1
                        presenterMStationVisibility1 = presenter.mStationVisibility1;
                    }
                    updateRegistration(1, presenterMStationVisibility1);


                    if (presenterMStationVisibility1 != null) {
                        // read presenter.mStationVisibility1.get()
                        presenterMStationVisibility1Get = presenterMStationVisibility1.get();
                    }
            }
        }
        // 0x18 is 0x10 | 0x8: a full refresh or a new dialog. When the dialog is null the listener
        // stays null, so the calls below remove click handling from all eight views.
        if ((dirtyFlags & 0x18L) != 0 && dialog != null) {
            // read dialog::onClick
            dialogOnClickAndroidViewViewOnClickListener = (((mDialogOnClickAndroidViewViewOnClickListener == null) ? (mDialogOnClickAndroidViewViewOnClickListener = new DialogCreateOrderBinding.OnClickListenerImpl()) : mDialogOnClickAndroidViewViewOnClickListener).setValue(dialog));
        }
        // All eight clickable views share one listener, which passes each click to the dialog's
        // onClick with the clicked view. The dialog has to tell the views apart.
        if ((dirtyFlags & 0x18L) != 0) {
            this.dialogChangeAll.setOnClickListener(dialogOnClickAndroidViewViewOnClickListener);
            this.dialogNormalAll.setOnClickListener(dialogOnClickAndroidViewViewOnClickListener);
            this.dialogOrderCancel.setOnClickListener(dialogOnClickAndroidViewViewOnClickListener);
            this.dialogOrderCreate.setOnClickListener(dialogOnClickAndroidViewViewOnClickListener);
            this.dialogOrderSubmit.setOnClickListener(dialogOnClickAndroidViewViewOnClickListener);
            this.dialogStationRl1.setOnClickListener(dialogOnClickAndroidViewViewOnClickListener);
            this.dialogStationRl2.setOnClickListener(dialogOnClickAndroidViewViewOnClickListener);
            this.dialogStationSelect.setOnClickListener(dialogOnClickAndroidViewViewOnClickListener);
        }
        // The int read from the ObservableInt goes straight to setVisibility, so the presenter
        // must hold a valid View visibility constant.
        if ((dirtyFlags & 0x16L) != 0) {

            this.dialogStationRl1.setVisibility(presenterMStationVisibility1Get);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.dialogStationRl2.setVisibility(presenterMStationVisibility2Get);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The dialog that receives clicks, replaced on each rebind that has 0x18 set.
         */
        private SelectOrderDialog value;

        /**
         * Returns null for a null dialog so the caller installs no listener. Otherwise it returns
         * itself so the instance can be chained into setOnClickListener.
         */
        public DialogCreateOrderBinding.OnClickListenerImpl setValue(SelectOrderDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the dialog.
            this.value.onClick(arg0);
        }
    }
}
