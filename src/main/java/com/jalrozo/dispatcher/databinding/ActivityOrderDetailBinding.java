/*
 * Connects the order-detail screen's views to seven bindable variables (an order view model, a
 * list layout manager, a deal-state model, a title model, an order detail record, a list adapter
 * and a Bluetooth model) and keeps the views in step with them. Setters and observable-field
 * callbacks only OR bits into the shared mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later takes and clears those bits, reads only the values they mark, re-registers
 * the observables it reads, and writes only the views that are affected. An included title binding
 * is driven alongside this one. The complete button's text is also written back into the
 * deal-state model's orderStatus.
 */
package com.jalrozo.dispatcher.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrozo.dispatcher.R;

/**
 * Holds a final reference to each view that is read or written here, plus the current variable
 * values. Views are looked up once in the constructor by their slot in the array that mapBindings
 * returns, so the slot numbers used below must match the layout's structure.
 */
@SuppressWarnings("unchecked")
public class ActivityOrderDetailBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the single include: inside the view at slot 0, the title layout is included, and
     * its binding object lands at slot 24 of the bindings array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are found by id and get slots 25 to 33.
     * These follow slots 0 to 24, which hold tagged views and the include, for 34 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 is the total slot count and must equal the size passed to mapBindings in the
        // constructor, or the lookups by slot would go out of range.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {24},
            new int[] {com.jalrozo.dispatcher.R.layout.title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl, 25);
        sViewsWithIds.put(R.id.start_station, 26);
        sViewsWithIds.put(R.id.benbenicon, 27);
        sViewsWithIds.put(R.id.des_station, 28);
        sViewsWithIds.put(R.id.bluetooth_ll, 29);
        sViewsWithIds.put(R.id.control_unlock_text, 30);
        sViewsWithIds.put(R.id.control_lock_text, 31);
        sViewsWithIds.put(R.id.take_photo_img, 32);
        sViewsWithIds.put(R.id.gps, 33);
    }
    // views
    @NonNull
    public final android.widget.ImageView benbenicon;
    /**
     * The public view fields whose slots are 25 to 33 (benbenicon, bluetoothLl, controlLockText,
     * controlUnlockText, desStation, gps, rl, startStation, takePhotoImg) are only exposed to
     * callers. No binding pass writes to them.
     */
    @NonNull
    public final android.widget.LinearLayout bluetoothLl;
    @NonNull
    public final android.widget.TextView chargeChange;
    @NonNull
    public final android.widget.ImageView chargeStation;
    @NonNull
    public final android.widget.Button complete;
    @NonNull
    public final android.widget.ImageView controlBluetooth;
    @NonNull
    public final android.widget.LinearLayout controlBluetoothRotation;
    @NonNull
    public final android.widget.TextView controlBluetoothText;
    @NonNull
    public final android.widget.CheckBox controlLock;
    @NonNull
    public final android.widget.TextView controlLockText;
    @NonNull
    public final android.widget.CheckBox controlUnlock;
    @NonNull
    public final android.widget.TextView controlUnlockText;
    @NonNull
    public final android.widget.TextView desName;
    @NonNull
    public final android.widget.RelativeLayout desStation;
    @NonNull
    public final android.widget.LinearLayout gps;
    @NonNull
    public final android.widget.ImageView iconStation;
    /**
     * The private mboundView fields are named by their slot index and are reached only from this
     * class. mboundView6, 7, 14, 16 and 20 get visibility writes and mboundView17 gets text;
     * mboundView0 only has its tag cleared.
     */
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    public final android.widget.TextView orderLicense;
    @NonNull
    public final android.widget.LinearLayout progress;
    @NonNull
    public final com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView recyclerview;
    @NonNull
    public final android.widget.RelativeLayout rl;
    @NonNull
    public final android.widget.LinearLayout rootview;
    @NonNull
    public final android.widget.RelativeLayout startStation;
    @NonNull
    public final android.widget.ImageView takePhotoImg;
    @NonNull
    public final android.widget.LinearLayout takePhotoLl;
    @NonNull
    public final android.widget.TextView takePhotoTxt;
    /**
     * Nested binding for the included title layout. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all call it without a null check, so slot 24 must hold
     * a TitleBinding.
     */
    @Nullable
    public final com.jalrozo.dispatcher.databinding.TitleBinding title;
    @NonNull
    public final android.widget.TextView tvStation;
    // variables
    @Nullable
    private com.jalrozo.dispatcher.viewmodel.DealStateViewModel mDealStateModel;
    /**
     * Each variable field is written only by its setter and read once, as a local snapshot, at the
     * start of executeBindings. Each variable has its own dirty bit, from 0x200000 for the order
     * view model up to 0x8000000 for the Bluetooth model.
     */
    @Nullable
    private com.jalrozo.dispatcher.viewmodel.TitleViewModel mTitleViewModel;
    @Nullable
    private com.jalrozo.dispatcher.viewmodel.OrderDetailViewModel mOrderViewModel;
    @Nullable
    private android.support.v7.widget.RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private com.jalrozo.dispatcher.model.pojo.LeaderLookUpOrderDetail mOrderDetail;
    @Nullable
    private com.jalrozo.dispatcher.viewmodel.BluetoothViewModel mBlueViewModel;
    @Nullable
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    /**
     * A single click listener is created lazily in executeBindings and reused on later passes;
     * setValue swaps the view model it forwards to.
     */
    private OnClickListenerImpl mOrderViewModelOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener completeTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Called through the text watcher that a full rebind installs on the complete button, each
        // time that button's text changes. If the model or its orderStatus field is null, the
        // value is dropped without error. Setting orderStatus fires its slot-17 callback, which
        // marks bit 0x20000, so the next pass writes orderStatus back onto the button.
        @Override
        public void onChange() {
            // writes the button text back to dealStateModel.orderStatus
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(complete);
            com.jalrozo.dispatcher.viewmodel.DealStateViewModel dealStateModel = mDealStateModel;
            if (dealStateModel != null) {
                android.databinding.ObservableField<java.lang.String> dealStateModelOrderStatus = dealStateModel.orderStatus;
                if (dealStateModelOrderStatus != null) {
                    dealStateModelOrderStatus.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Pending-change bits, always read and written under synchronized(this). Bits 0x1 to 0x100000
     * stand for the 21 observable slots, with bit = 1 << slot id. Bits 0x200000 to 0x8000000 stand
     * for the seven variables, and 0x10000000 means rebind everything. The field starts at -1
     * (every bit set), and the constructor's invalidateAll then replaces that with 0x10000000.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the number of observable slots. It matches local field ids 0 to 20, which
        // onFieldChange switches on and updateRegistration uses.
        super(bindingComponent, root, 21);
        // Walks the inflated tree once and fills all 34 slots: tagged views, the included title
        // binding, and the id-only views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.benbenicon = (android.widget.ImageView) bindings[27];
        this.bluetoothLl = (android.widget.LinearLayout) bindings[29];
        this.chargeChange = (android.widget.TextView) bindings[18];
        // Each view found by its binding tag has that tag cleared once it is captured, which
        // leaves the tag free for other uses. Views found only by id (slots 25 to 33) are left as
        // they are.
        this.chargeChange.setTag(null);
        this.chargeStation = (android.widget.ImageView) bindings[4];
        this.chargeStation.setTag(null);
        this.complete = (android.widget.Button) bindings[23];
        this.complete.setTag(null);
        this.controlBluetooth = (android.widget.ImageView) bindings[8];
        this.controlBluetooth.setTag(null);
        this.controlBluetoothRotation = (android.widget.LinearLayout) bindings[9];
        this.controlBluetoothRotation.setTag(null);
        this.controlBluetoothText = (android.widget.TextView) bindings[10];
        this.controlBluetoothText.setTag(null);
        this.controlLock = (android.widget.CheckBox) bindings[13];
        this.controlLock.setTag(null);
        this.controlLockText = (android.widget.TextView) bindings[31];
        this.controlUnlock = (android.widget.CheckBox) bindings[11];
        this.controlUnlock.setTag(null);
        this.controlUnlockText = (android.widget.TextView) bindings[30];
        this.desName = (android.widget.TextView) bindings[5];
        this.desName.setTag(null);
        this.desStation = (android.widget.RelativeLayout) bindings[28];
        this.gps = (android.widget.LinearLayout) bindings[33];
        this.iconStation = (android.widget.ImageView) bindings[2];
        this.iconStation.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.orderLicense = (android.widget.TextView) bindings[15];
        this.orderLicense.setTag(null);
        this.progress = (android.widget.LinearLayout) bindings[12];
        this.progress.setTag(null);
        this.recyclerview = (com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView) bindings[19];
        this.recyclerview.setTag(null);
        this.rl = (android.widget.RelativeLayout) bindings[25];
        this.rootview = (android.widget.LinearLayout) bindings[1];
        this.rootview.setTag(null);
        this.startStation = (android.widget.RelativeLayout) bindings[26];
        this.takePhotoImg = (android.widget.ImageView) bindings[32];
        this.takePhotoLl = (android.widget.LinearLayout) bindings[21];
        this.takePhotoLl.setTag(null);
        this.takePhotoTxt = (android.widget.TextView) bindings[22];
        this.takePhotoTxt.setTag(null);
        // The include's slot holds a binding object rather than a view. setContainedBinding links
        // that child to this binding as its container.
        this.title = (com.jalrozo.dispatcher.databinding.TitleBinding) bindings[24];
        setContainedBinding(this.title);
        this.tvStation = (android.widget.TextView) bindings[3];
        this.tvStation.setTag(null);
        // Records this binding on the root view before the first full rebind is scheduled.
        setRootTag(root);
        // Schedules the first pass. Because invalidateAll sets the full-rebind bit, every view
        // write and the text watcher are applied on that first pass.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with the full-rebind bit 0x10000000 rather than ORing it in. Every
     * view-writing test at the end of executeBindings includes that bit, so the next pass
     * recomputes and rewrites every bound view. The title child is invalidated as well, and then a
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        title.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any bit is pending here or if the title child has pending work. The lock
     * covers only the read of mDirtyFlags; the child is asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the numeric variable id to the typed setter: 29 order view model, 19 layout
     * manager, 8 deal-state model, 45 title model, 28 order detail, 2 adapter, 4 Bluetooth model.
     * An unknown id returns false and changes nothing. A known id with a value of the wrong type
     * fails at the cast with ClassCastException, while null is accepted and clears the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setOrderViewModel((com.jalrozo.dispatcher.viewmodel.OrderDetailViewModel) variable);
        }
        else if (19 == variableId) {
            setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (8 == variableId) {
            setDealStateModel((com.jalrozo.dispatcher.viewmodel.DealStateViewModel) variable);
        }
        else if (45 == variableId) {
            setTitleViewModel((com.jalrozo.dispatcher.viewmodel.TitleViewModel) variable);
        }
        else if (28 == variableId) {
            setOrderDetail((com.jalrozo.dispatcher.model.pojo.LeaderLookUpOrderDetail) variable);
        }
        else if (2 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (4 == variableId) {
            setBlueViewModel((com.jalrozo.dispatcher.viewmodel.BluetoothViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter below works in the same order: store the reference, OR its bit under the lock,
     * notify property listeners with the variable id, then request a rebind. No view changes until
     * executeBindings runs. Here the bit is 0x200000, which gates only the two click listeners and
     * the list's refresh listener.
     */
    public void setOrderViewModel(@Nullable com.jalrozo.dispatcher.viewmodel.OrderDetailViewModel OrderViewModel) {
        this.mOrderViewModel = OrderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.viewmodel.OrderDetailViewModel getOrderViewModel() {
        return mOrderViewModel;
    }

    /**
     * Bit 0x400000 gates only the layout-manager write on the pull-to-refresh list. For example,
     * calling this alone leaves dirty equal to 0x400000, so the next pass enters just the block
     * tested against 0x10400000.
     */
    public void setLayoutManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    /**
     * Bit 0x800000 is part of every deal-state mask, 0x108ef660 and each inner mask of the form
     * 0x1080xxxx. A new model therefore makes the next pass re-read and re-register all eleven of
     * its observable fields. Each updateRegistration call replaces whatever observable its slot
     * held before, so the old model's fields stop calling back.
     */
    public void setDealStateModel(@Nullable com.jalrozo.dispatcher.viewmodel.DealStateViewModel DealStateModel) {
        this.mDealStateModel = DealStateModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.viewmodel.DealStateViewModel getDealStateModel() {
        return mDealStateModel;
    }

    /**
     * Bit 0x1000000 leads only to forwarding this model into the title child binding; no view in
     * this layout reads it directly.
     */
    public void setTitleViewModel(@Nullable com.jalrozo.dispatcher.viewmodel.TitleViewModel TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.viewmodel.TitleViewModel getTitleViewModel() {
        return mTitleViewModel;
    }

    /**
     * Bit 0x2000000 drives the license and station-name texts. The order detail is not registered
     * for change callbacks here, so edits made inside the same object appear only after this
     * setter or invalidateAll is called again.
     */
    public void setOrderDetail(@Nullable com.jalrozo.dispatcher.model.pojo.LeaderLookUpOrderDetail OrderDetail) {
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.model.pojo.LeaderLookUpOrderDetail getOrderDetail() {
        return mOrderDetail;
    }

    /**
     * Bit 0x4000000 gates only the adapter write, which goes through the app's
     * ViewBindingAdapter.setAdapter helper.
     */
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * Bit 0x8000000 is part of every Bluetooth mask, 0x1811099b and each inner mask of the form
     * 0x180xxxxx. A new model therefore re-reads and re-registers all nine of its observable
     * fields on the next pass.
     */
    public void setBlueViewModel(@Nullable com.jalrozo.dispatcher.viewmodel.BluetoothViewModel BlueViewModel) {
        this.mBlueViewModel = BlueViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.viewmodel.BluetoothViewModel getBlueViewModel() {
        return mBlueViewModel;
    }

    /**
     * Passes the same owner to the title child so both bindings share it.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change callback from a registered observable to its handler, using the local slot
     * id that updateRegistration gave that observable. Slots 0 to 20 pair with the fields read in
     * executeBindings, and slot 2 casts to TitleBinding. Any other id returns false. A true return
     * from a handler tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBlueViewModelIsClickUnlock((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBlueViewModelBluetoothVisibility((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeTitle((com.jalrozo.dispatcher.databinding.TitleBinding) object, fieldId);
            case 3 :
                return onChangeBlueViewModelIsClickBluetooth((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeBlueViewModelIsClickLock((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeDealStateModelChangeVisibility((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeDealStateModelCompleteVisibility((android.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeBlueViewModelBluetoothText((android.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeBlueViewModelBluetoothRotationVisibility((android.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeDealStateModelIsShowSecondHalf((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeDealStateModelDesName((android.databinding.ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeBlueViewModelLockProgressVisibility((android.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeDealStateModelChargeStation((android.databinding.ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeDealStateModelIsShowStationBg((android.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeDealStateModelViewVisibility((android.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeDealStateModelTakePhotoVisibility((android.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeBlueViewModelUnlockProgressVisibility((android.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeDealStateModelOrderStatus((android.databinding.ObservableField<String>) object, fieldId);
            case 18 :
                return onChangeDealStateModelBlueControlVisibllity((android.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeDealStateModelTakePhotoStatus((android.databinding.ObservableField<String>) object, fieldId);
            case 20 :
                return onChangeBlueViewModelIsShowBg((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below has the same shape. A callback with field id 0, the whole-value change
     * that an ObservableBoolean, ObservableInt or ObservableField reports on set, ORs one bit
     * equal to 1 << its slot and returns true. Any other field id returns false and leaves the
     * flags unchanged. Here slot 0 sets 0x1, which refreshes whether the unlock checkbox is
     * clickable.
     */
    private boolean onChangeBlueViewModelIsClickUnlock(android.databinding.ObservableBoolean BlueViewModelIsClickUnlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which refreshes the Bluetooth icon's visibility.
     */
    private boolean onChangeBlueViewModelBluetoothVisibility(android.databinding.ObservableInt BlueViewModelBluetoothVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4 for a change reported by the title binding. The child's own views are
     * refreshed by executeBindingsOn(title), which runs at the end of every pass.
     */
    private boolean onChangeTitle(com.jalrozo.dispatcher.databinding.TitleBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which refreshes whether the Bluetooth icon is clickable.
     */
    private boolean onChangeBlueViewModelIsClickBluetooth(android.databinding.ObservableBoolean BlueViewModelIsClickBluetooth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which refreshes whether the lock checkbox is clickable.
     */
    private boolean onChangeBlueViewModelIsClickLock(android.databinding.ObservableBoolean BlueViewModelIsClickLock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which refreshes the visibility of mboundView16.
     */
    private boolean onChangeDealStateModelChangeVisibility(android.databinding.ObservableInt DealStateModelChangeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which refreshes the visibility of mboundView20.
     */
    private boolean onChangeDealStateModelCompleteVisibility(android.databinding.ObservableInt DealStateModelCompleteVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which refreshes the Bluetooth status text.
     */
    private boolean onChangeBlueViewModelBluetoothText(android.databinding.ObservableField<String> BlueViewModelBluetoothText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which refreshes the visibility of the rotation layout.
     */
    private boolean onChangeBlueViewModelBluetoothRotationVisibility(android.databinding.ObservableInt BlueViewModelBluetoothRotationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200. That bit sits in mask 0x10802200, so both icon drawables are re-chosen
     * and the isShowStationBg flag is read again with it.
     */
    private boolean onChangeDealStateModelIsShowSecondHalf(android.databinding.ObservableBoolean DealStateModelIsShowSecondHalf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, which refreshes the destination-name text, including its placeholder
     * when the value is null.
     */
    private boolean onChangeDealStateModelDesName(android.databinding.ObservableField<String> DealStateModelDesName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, which refreshes the visibility of mboundView14.
     */
    private boolean onChangeBlueViewModelLockProgressVisibility(android.databinding.ObservableInt BlueViewModelLockProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, which refreshes the prefixed charging-station text in mboundView17.
     */
    private boolean onChangeDealStateModelChargeStation(android.databinding.ObservableField<String> DealStateModelChargeStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000. That bit is in both 0x10802000, the two text colors, and 0x10802200,
     * the icon drawables, so one change updates both.
     */
    private boolean onChangeDealStateModelIsShowStationBg(android.databinding.ObservableBoolean DealStateModelIsShowStationBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000, which refreshes the visibility of mboundView6.
     */
    private boolean onChangeDealStateModelViewVisibility(android.databinding.ObservableInt DealStateModelViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000, which refreshes the visibility of takePhotoLl.
     */
    private boolean onChangeDealStateModelTakePhotoVisibility(android.databinding.ObservableInt DealStateModelTakePhotoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000, which refreshes the visibility of the progress layout.
     */
    private boolean onChangeBlueViewModelUnlockProgressVisibility(android.databinding.ObservableInt BlueViewModelUnlockProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets 0x20000, which rewrites the complete button's text. This is also the path by
     * which the text watcher's write to orderStatus returns as a rebind.
     */
    private boolean onChangeDealStateModelOrderStatus(android.databinding.ObservableField<String> DealStateModelOrderStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets 0x40000, which refreshes the visibility of mboundView7.
     */
    private boolean onChangeDealStateModelBlueControlVisibllity(android.databinding.ObservableInt DealStateModelBlueControlVisibllity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 sets 0x80000, which refreshes the take-photo status text.
     */
    private boolean onChangeDealStateModelTakePhotoStatus(android.databinding.ObservableField<String> DealStateModelTakePhotoStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 sets 0x100000, which re-chooses the Bluetooth icon drawable.
     */
    private boolean onChangeBlueViewModelIsShowBg(android.databinding.ObservableBoolean BlueViewModelIsShowBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in three stages. First it takes and clears the pending bits under the
     * lock and snapshots the variables. Then it reads only the values whose bits are set,
     * registers each observable it reads so later changes reach onFieldChange, and ORs bits above
     * 0x10000000 into the local copy to record which side of each condition was taken. Finally it
     * writes each view whose mask matches and runs the title child's pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the clear happen under one lock, so a bit set by a setter on another thread
        // is either in this snapshot or left for the next pass, never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The rest of the pass works from these locals, so a setter running during the pass cannot
        // change a value partway through it.
        com.jalrozo.dispatcher.viewmodel.OrderDetailViewModel orderViewModel = mOrderViewModel;
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.jalrozo.dispatcher.viewmodel.DealStateViewModel dealStateModel = mDealStateModel;
        com.jalrozo.dispatcher.viewmodel.TitleViewModel titleViewModel = mTitleViewModel;
        com.jalrozo.dispatcher.model.pojo.LeaderLookUpOrderDetail orderDetail = mOrderDetail;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        com.jalrozo.dispatcher.viewmodel.BluetoothViewModel blueViewModel = mBlueViewModel;
        // Every computed value starts at its default of null, 0 or false. When a read block is
        // skipped, the write that would use its value is skipped too, because both test the same
        // mask.
        android.view.View.OnClickListener orderViewModelOnClickListenerImplOrderViewModel = null;
        com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener orderViewModelOnRefreshListener = null;
        android.databinding.ObservableInt ChangeVisibility1 = null;
        int changeVisibilityValue = 0;
        android.databinding.ObservableInt CompleteVisibility = null;
        int completeVisibilityInt = 0;
        android.databinding.ObservableBoolean IsShowSecondHalf = null;
        boolean isShowSecondHalfBoolean = false;
        android.databinding.ObservableField<java.lang.String> DesName = null;
        java.lang.String desNameJavaLangString = null;
        boolean desNameJavaLangStringNull = false;
        java.lang.String desNameText = null;
        android.databinding.ObservableField<java.lang.String> ChargeStation1 = null;
        java.lang.String chargeStationJavaLangString = null;
        java.lang.String chargeStationText = null;
        android.databinding.ObservableBoolean IsShowStationBg = null;
        boolean isShowStationBgBoolean = false;
        int tvStationColor = 0;
        int desNameColorGrayColor666666DesName = 0;
        android.databinding.ObservableInt ViewVisibility1 = null;
        int viewVisibilityValue = 0;
        android.databinding.ObservableInt TakePhotoVisibility1 = null;
        int takePhotoVisibilityValue = 0;
        android.databinding.ObservableField<java.lang.String> OrderStatus = null;
        java.lang.String orderStatusJavaLangString = null;
        android.databinding.ObservableInt BlueControlVisibllity = null;
        int blueControlVisibllityValue = 0;
        android.databinding.ObservableField<java.lang.String> TakePhotoStatus = null;
        java.lang.String takeStatuskJavaLangString = null;
        com.jalrozo.dispatcher.model.pojo.LeaderLookUpOrderDetail.VehicleData orderDetailVehicleData = null;
        com.jalrozo.dispatcher.model.pojo.LeaderLookUpOrderDetail.VehicleBelongStationBean orderDetailVehicleBelongStation = null;
        java.lang.String orderDetailVehicleDataLicense = null;
        java.lang.String stationNameJavaLangString = null;
        android.databinding.ObservableBoolean IsClickUnlock = null;
        boolean isClickUnlockBoolean = false;
        android.databinding.ObservableInt BlueViewModelBlueVisibility = null;
        int bluetoothVisibilityValue = 0;
        android.databinding.ObservableBoolean IsClickBluetooth = null;
        boolean isClickBluetoothBoolean = false;
        android.databinding.ObservableBoolean IsClickLock = null;
        boolean isClickLockBoolean = false;
        android.databinding.ObservableField<java.lang.String> BlueViewModelBlueText = null;
        java.lang.String blueTextJavaLangString = null;
        android.databinding.ObservableInt BlueViewModelBlueRotation = null;
        int bluetoothRotationVisibilityValue = 0;
        android.databinding.ObservableInt LockProgressVisibility = null;
        int lockProgressVisibilityValue = 0;
        android.databinding.ObservableInt UnlockProgressVisibility = null;
        int unlockProgressVisibilityValue = 0;
        android.databinding.ObservableBoolean IsShowBg = null;
        boolean isShowBgBoolean = false;
        android.graphics.drawable.Drawable bluetoothDrawable = null;
        android.graphics.drawable.Drawable chargeStationStationDrawable = null;
        android.graphics.drawable.Drawable chargeStationChargeDrawable = null;
        android.graphics.drawable.Drawable iconStationStationDrawable = null;
        android.graphics.drawable.Drawable iconStationChargeDrawable = null;
        android.graphics.drawable.Drawable chargeStationDrawable = null;
        android.graphics.drawable.Drawable iconStationDrawable = null;

        // Mask 0x10200000 is set when the order view model changed or on a full rebind. With a
        // null model both listener locals stay null, and the writes below clear the click and
        // refresh listeners from the views.
        if ((dirtyFlags & 0x10200000L) != 0) {



                // The shared listener is created on first use; setValue points it at the current
                // model and returns it.
                if (orderViewModel != null) {
                    // read orderViewModel::onClick
                    orderViewModelOnClickListenerImplOrderViewModel = (((mOrderViewModelOnClickListener == null) ? (mOrderViewModelOnClickListener = new OnClickListenerImpl()) : mOrderViewModelOnClickListener).setValue(orderViewModel));
                    // read orderViewModel.onRefreshListener
                    orderViewModelOnRefreshListener = orderViewModel.getOnRefreshListener();
                }
        }
        // Mask 0x108ef660 is the union of every deal-state field bit, the deal-state variable bit
        // and the full-rebind bit. Each inner block then tests its own field bit plus 0x10800000.
        // For example, orderStatus.set(...) leaves dirty equal to 0x20000, which passes this test
        // and then only the inner block tested against 0x10820000.
        if ((dirtyFlags & 0x108ef660L) != 0) {


                if ((dirtyFlags & 0x10800020L) != 0) {

                        if (dealStateModel != null) {
                            // read dealStateModel.changeVisibility
                            ChangeVisibility1 = dealStateModel.changeVisibility;
                        }
                        // Registration happens even when the field is null, which clears any
                        // listener that slot 5 still held from a previous model.
                        updateRegistration(5, ChangeVisibility1);


                        // A null model or field leaves the value 0, which is View.VISIBLE, so
                        // mboundView16 is shown.
                        if (ChangeVisibility1 != null) {
                            // read dealStateModel.changeVisibility.get()
                            changeVisibilityValue = ChangeVisibility1.get();
                        }
                }
                if ((dirtyFlags & 0x10800040L) != 0) {

                        if (dealStateModel != null) {
                            // read dealStateModel.completeVisibility
                            CompleteVisibility = dealStateModel.completeVisibility;
                        }
                        updateRegistration(6, CompleteVisibility);


                        // The same null fallback applies here: 0 keeps mboundView20 visible.
                        if (CompleteVisibility != null) {
                            // read dealStateModel.completeVisibility.get()
                            completeVisibilityInt = CompleteVisibility.get();
                        }
                }
                // This mask also contains the isShowStationBg bit 0x2000, so a change to either
                // flag re-reads isShowSecondHalf and re-records the branch bits the icon drawables
                // depend on.
                if ((dirtyFlags & 0x10802200L) != 0) {

                        if (dealStateModel != null) {
                            // read dealStateModel.isShowSecondHalf
                            IsShowSecondHalf = dealStateModel.isShowSecondHalf;
                        }
                        updateRegistration(9, IsShowSecondHalf);


                        if (IsShowSecondHalf != null) {
                            // read dealStateModel.isShowSecondHalf.get()
                            isShowSecondHalfBoolean = IsShowSecondHalf.get();
                        }
                    // Records the chosen branch in bits that exist only in the local copy. true
                    // marks 0x100000000 and 0x400000000000 (station image for iconStation, charge
                    // image for chargeStation); false marks 0x80000000 and 0x200000000000 (the
                    // reverse). Those bits decide which drawables the later block under mask
                    // 0x600180000000 loads, so only the two that will be shown are fetched.
                    if((dirtyFlags & 0x10802200L) != 0) {
                        if(isShowSecondHalfBoolean) {
                                dirtyFlags |= 0x100000000L;
                                dirtyFlags |= 0x400000000000L;
                        } else {
                                dirtyFlags |= 0x80000000L;
                                dirtyFlags |= 0x200000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x10800400L) != 0) {

                        if (dealStateModel != null) {
                            // read dealStateModel.desName
                            DesName = dealStateModel.desName;
                        }
                        updateRegistration(10, DesName);


                        // The null test below is kept as a separate flag so the later text pick
                        // can substitute a fixed placeholder. An empty string is not null and is
                        // shown as it is.
                        if (DesName != null) {
                            // read dealStateModel.desName.get()
                            desNameJavaLangString = DesName.get();
                        }


                        // read (dealStateModel.desName.get()) == (null)
                        desNameJavaLangStringNull = (desNameJavaLangString) == (null);
                    if((dirtyFlags & 0x10800400L) != 0) {
                        if(desNameJavaLangStringNull) {
                                dirtyFlags |= 0x10000000000L;
                        } else {
                                dirtyFlags |= 0x8000000000L;
                        }
                    }
                }
                // The label is built as a fixed prefix followed by the value. Java string
                // concatenation turns a null value into the text "null" after the prefix rather
                // than falling back to anything.
                if ((dirtyFlags & 0x10801000L) != 0) {

                        if (dealStateModel != null) {
                            // read dealStateModel.chargeStation
                            ChargeStation1 = dealStateModel.chargeStation;
                        }
                        updateRegistration(12, ChargeStation1);


                        if (ChargeStation1 != null) {
                            // read dealStateModel.chargeStation.get()
                            chargeStationJavaLangString = ChargeStation1.get();
                        }


                        // read ("当前充电站："+(dealStateModel.chargeStation.get()))
                        chargeStationText = ("当前充电站："+(chargeStationJavaLangString));
                }
                // Drives the two text colors. true gives tvStation color_343ea3 and desName
                // color_666666, false swaps them, so the two texts always show opposite colors. A
                // null model or field counts as false.
                if ((dirtyFlags & 0x10802000L) != 0) {

                        if (dealStateModel != null) {
                            // read dealStateModel.isShowStationBg
                            IsShowStationBg = dealStateModel.isShowStationBg;
                        }
                        updateRegistration(13, IsShowStationBg);


                        if (IsShowStationBg != null) {
                            // read dealStateModel.isShowStationBg.get()
                            isShowStationBgBoolean = IsShowStationBg.get();
                        }
                    // Adds this flag's branch bits to the local copy. The nested tests then
                    // combine them with the isShowSecondHalf bits, which is why the
                    // isShowSecondHalf block has to run earlier in the pass.
                    if((dirtyFlags & 0x10802000L) != 0) {
                        if(isShowStationBgBoolean) {
                                dirtyFlags |= 0x40000000L;
                                dirtyFlags |= 0x1000000000L;
                        } else {
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                    if((dirtyFlags & 0x200000000000L) != 0) {
                        if(isShowStationBgBoolean) {
                                dirtyFlags |= 0x400000000L;
                        } else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                    if((dirtyFlags & 0x400000000000L) != 0) {
                        if(isShowStationBgBoolean) {
                                dirtyFlags |= 0x4000000000L;
                        } else {
                                dirtyFlags |= 0x2000000000L;
                        }
                    }
                    if((dirtyFlags & 0x100000000L) != 0) {
                        if(isShowStationBgBoolean) {
                                dirtyFlags |= 0x100000000000L;
                        } else {
                                dirtyFlags |= 0x80000000000L;
                        }
                    }
                    if((dirtyFlags & 0x80000000L) != 0) {
                        if(isShowStationBgBoolean) {
                                dirtyFlags |= 0x1000000000000L;
                        } else {
                                dirtyFlags |= 0x800000000000L;
                        }
                    }


                    // read dealStateModel.isShowStationBg.get() ? @color/color_343ea3 : @color/color_666666
                    tvStationColor = isShowStationBgBoolean ? getColorFromResource(tvStation, R.color.color_343ea3) : getColorFromResource(tvStation, R.color.color_666666);


                    // read dealStateModel.isShowStationBg.get() ? @color/color_666666 : @color/color_343ea3
                    desNameColorGrayColor666666DesName = isShowStationBgBoolean ? getColorFromResource(desName, R.color.color_666666) : getColorFromResource(desName, R.color.color_343ea3);
                }
                if ((dirtyFlags & 0x10804000L) != 0) {

                        if (dealStateModel != null) {
                            // read dealStateModel.viewVisibility
                            ViewVisibility1 = dealStateModel.viewVisibility;
                        }
                        // Slot 14 registration. A null model leaves 0 (VISIBLE) for mboundView6.
                        updateRegistration(14, ViewVisibility1);


                        if (ViewVisibility1 != null) {
                            // read dealStateModel.viewVisibility.get()
                            viewVisibilityValue = ViewVisibility1.get();
                        }
                }
                if ((dirtyFlags & 0x10808000L) != 0) {

                        if (dealStateModel != null) {
                            // read dealStateModel.takePhotoVisibility
                            TakePhotoVisibility1 = dealStateModel.takePhotoVisibility;
                        }
                        // Slot 15 registration. A null model leaves 0, so takePhotoLl stays
                        // visible.
                        updateRegistration(15, TakePhotoVisibility1);


                        if (TakePhotoVisibility1 != null) {
                            // read dealStateModel.takePhotoVisibility.get()
                            takePhotoVisibilityValue = TakePhotoVisibility1.get();
                        }
                }
                // orderStatus feeds the complete button text. Its slot-17 registration is what
                // turns the text watcher's write back into a rebind.
                if ((dirtyFlags & 0x10820000L) != 0) {

                        if (dealStateModel != null) {
                            // read dealStateModel.orderStatus
                            OrderStatus = dealStateModel.orderStatus;
                        }
                        updateRegistration(17, OrderStatus);


                        if (OrderStatus != null) {
                            // read dealStateModel.orderStatus.get()
                            orderStatusJavaLangString = OrderStatus.get();
                        }
                }
                if ((dirtyFlags & 0x10840000L) != 0) {

                        if (dealStateModel != null) {
                            // read dealStateModel.blueControlVisibllity
                            BlueControlVisibllity = dealStateModel.blueControlVisibllity;
                        }
                        // Slot 18 registration. A null model leaves 0, so mboundView7 stays
                        // visible.
                        updateRegistration(18, BlueControlVisibllity);


                        if (BlueControlVisibllity != null) {
                            // read dealStateModel.blueControlVisibllity.get()
                            blueControlVisibllityValue = BlueControlVisibllity.get();
                        }
                }
                if ((dirtyFlags & 0x10880000L) != 0) {

                        if (dealStateModel != null) {
                            // read dealStateModel.takePhotoStatus
                            TakePhotoStatus = dealStateModel.takePhotoStatus;
                        }
                        // Slot 19 registration. A null model leaves the take-photo text null.
                        updateRegistration(19, TakePhotoStatus);


                        if (TakePhotoStatus != null) {
                            // read dealStateModel.takePhotoStatus.get()
                            takeStatuskJavaLangString = TakePhotoStatus.get();
                        }
                }
        }
        // Mask 0x12000000 is set when the order detail was replaced or on a full rebind. Each
        // nested getter is guarded, so a null detail, vehicle data or station leaves the matching
        // text null rather than throwing.
        if ((dirtyFlags & 0x12000000L) != 0) {


                if (orderDetail != null) {
                    // read orderDetail.vehicleData
                    orderDetailVehicleData = orderDetail.getVehicleData();
                    // read orderDetail.vehicleBelongStation
                    orderDetailVehicleBelongStation = orderDetail.getVehicleBelongStation();
                }


                if (orderDetailVehicleData != null) {
                    // read orderDetail.vehicleData.license
                    orderDetailVehicleDataLicense = orderDetailVehicleData.getLicense();
                }


                if (orderDetailVehicleBelongStation != null) {
                    // read orderDetail.vehicleBelongStation.stationName
                    stationNameJavaLangString = orderDetailVehicleBelongStation.getStationName();
                }
        }
        // Mask 0x1811099b is the union of the nine Bluetooth field bits, the Bluetooth variable
        // bit 0x8000000 and the full-rebind bit. Each inner block tests its own field bit plus
        // 0x18000000.
        if ((dirtyFlags & 0x1811099bL) != 0) {



                if ((dirtyFlags & 0x18000001L) != 0) {

                        // A null model or field leaves this false, so the unlock checkbox is made
                        // not clickable.
                        if (blueViewModel != null) {
                            // read blueViewModel.isClickUnlock
                            IsClickUnlock = blueViewModel.isClickUnlock;
                        }
                        updateRegistration(0, IsClickUnlock);


                        if (IsClickUnlock != null) {
                            // read blueViewModel.isClickUnlock.get()
                            isClickUnlockBoolean = IsClickUnlock.get();
                        }
                }
                if ((dirtyFlags & 0x18000002L) != 0) {

                        // A null model leaves 0 (VISIBLE) for the Bluetooth icon.
                        if (blueViewModel != null) {
                            // read blueViewModel.bluetoothVisibility
                            BlueViewModelBlueVisibility = blueViewModel.bluetoothVisibility;
                        }
                        updateRegistration(1, BlueViewModelBlueVisibility);


                        if (BlueViewModelBlueVisibility != null) {
                            // read blueViewModel.bluetoothVisibility.get()
                            bluetoothVisibilityValue = BlueViewModelBlueVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x18000008L) != 0) {

                        // A null model leaves this false, so the Bluetooth icon is made not
                        // clickable.
                        if (blueViewModel != null) {
                            // read blueViewModel.isClickBluetooth
                            IsClickBluetooth = blueViewModel.isClickBluetooth;
                        }
                        updateRegistration(3, IsClickBluetooth);


                        if (IsClickBluetooth != null) {
                            // read blueViewModel.isClickBluetooth.get()
                            isClickBluetoothBoolean = IsClickBluetooth.get();
                        }
                }
                if ((dirtyFlags & 0x18000010L) != 0) {

                        // A null model leaves this false, so the lock checkbox is made not
                        // clickable.
                        if (blueViewModel != null) {
                            // read blueViewModel.isClickLock
                            IsClickLock = blueViewModel.isClickLock;
                        }
                        updateRegistration(4, IsClickLock);


                        if (IsClickLock != null) {
                            // read blueViewModel.isClickLock.get()
                            isClickLockBoolean = IsClickLock.get();
                        }
                }
                if ((dirtyFlags & 0x18000080L) != 0) {

                        // A null model or field leaves the Bluetooth text null.
                        if (blueViewModel != null) {
                            // read blueViewModel.bluetoothText
                            BlueViewModelBlueText = blueViewModel.bluetoothText;
                        }
                        updateRegistration(7, BlueViewModelBlueText);


                        if (BlueViewModelBlueText != null) {
                            // read blueViewModel.bluetoothText.get()
                            blueTextJavaLangString = BlueViewModelBlueText.get();
                        }
                }
                if ((dirtyFlags & 0x18000100L) != 0) {

                        // A null model leaves 0, so the rotation layout stays visible.
                        if (blueViewModel != null) {
                            // read blueViewModel.bluetoothRotationVisibility
                            BlueViewModelBlueRotation = blueViewModel.bluetoothRotationVisibility;
                        }
                        updateRegistration(8, BlueViewModelBlueRotation);


                        if (BlueViewModelBlueRotation != null) {
                            // read blueViewModel.bluetoothRotationVisibility.get()
                            bluetoothRotationVisibilityValue = BlueViewModelBlueRotation.get();
                        }
                }
                if ((dirtyFlags & 0x18000800L) != 0) {

                        // Drives mboundView14's visibility; a null model leaves it visible.
                        if (blueViewModel != null) {
                            // read blueViewModel.lockProgressVisibility
                            LockProgressVisibility = blueViewModel.lockProgressVisibility;
                        }
                        updateRegistration(11, LockProgressVisibility);


                        if (LockProgressVisibility != null) {
                            // read blueViewModel.lockProgressVisibility.get()
                            lockProgressVisibilityValue = LockProgressVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x18010000L) != 0) {

                        // Drives the progress layout's visibility; a null model leaves it visible.
                        if (blueViewModel != null) {
                            // read blueViewModel.unlockProgressVisibility
                            UnlockProgressVisibility = blueViewModel.unlockProgressVisibility;
                        }
                        updateRegistration(16, UnlockProgressVisibility);


                        if (UnlockProgressVisibility != null) {
                            // read blueViewModel.unlockProgressVisibility.get()
                            unlockProgressVisibilityValue = UnlockProgressVisibility.get();
                        }
                }
                // true picks bluetooth_true for the Bluetooth icon; false, or a null model or
                // field, picks bluetooth_false. The branch bits 0x40000000000 and 0x20000000000 go
                // only into the local copy.
                if ((dirtyFlags & 0x18100000L) != 0) {

                        if (blueViewModel != null) {
                            // read blueViewModel.isShowBg
                            IsShowBg = blueViewModel.isShowBg;
                        }
                        updateRegistration(20, IsShowBg);


                        if (IsShowBg != null) {
                            // read blueViewModel.isShowBg.get()
                            isShowBgBoolean = IsShowBg.get();
                        }
                    if((dirtyFlags & 0x18100000L) != 0) {
                        if(isShowBgBoolean) {
                                dirtyFlags |= 0x40000000000L;
                        } else {
                                dirtyFlags |= 0x20000000000L;
                        }
                    }


                    // read blueViewModel.isShowBg.get() ? @drawable/bluetooth_true : @drawable/bluetooth_false
                    bluetoothDrawable = isShowBgBoolean ? getDrawableFromResource(controlBluetooth, R.drawable.bluetooth_true) : getDrawableFromResource(controlBluetooth, R.drawable.bluetooth_false);
                }
        }
        // Entered when the isShowSecondHalf block recorded any branch bit. isShowStationBg is read
        // again here because the earlier read runs only under mask 0x10802000. For example, if
        // only isShowSecondHalf changed (dirty equal to 0x200), that earlier read was skipped and
        // the flag would otherwise still hold its default of false.
        if ((dirtyFlags & 0x600180000000L) != 0) {

                if (dealStateModel != null) {
                    // read dealStateModel.isShowStationBg
                    IsShowStationBg = dealStateModel.isShowStationBg;
                }
                // Registering slot 13 again with the field it already holds keeps the existing
                // listener in place.
                updateRegistration(13, IsShowStationBg);


                if (IsShowStationBg != null) {
                    // read dealStateModel.isShowStationBg.get()
                    isShowStationBgBoolean = IsShowStationBg.get();
                }
            // These tests repeat the ones in the earlier isShowStationBg block and only add bits
            // to the local copy.
            if((dirtyFlags & 0x10802000L) != 0) {
                if(isShowStationBgBoolean) {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x1000000000L;
                } else {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x200000000000L) != 0) {
                if(isShowStationBgBoolean) {
                        dirtyFlags |= 0x400000000L;
                } else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x400000000000L) != 0) {
                if(isShowStationBgBoolean) {
                        dirtyFlags |= 0x4000000000L;
                } else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x100000000L) != 0) {
                if(isShowStationBgBoolean) {
                        dirtyFlags |= 0x100000000000L;
                } else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if((dirtyFlags & 0x80000000L) != 0) {
                if(isShowStationBgBoolean) {
                        dirtyFlags |= 0x1000000000000L;
                } else {
                        dirtyFlags |= 0x800000000000L;
                }
            }

                // Loaded only when isShowSecondHalf is false. The charge-station view then shows
                // the station image: gray when isShowStationBg is true, blue when it is false.
                if ((dirtyFlags & 0x200000000000L) != 0) {


                    // read (dealStateModel.isShowStationBg.get()) ? (@drawable/station_gray) : (@drawable/station_blue)
                    chargeStationStationDrawable = isShowStationBgBoolean ? getDrawableFromResource(chargeStation, R.drawable.station_gray) : getDrawableFromResource(chargeStation, R.drawable.station_blue);
                }
                // Loaded only when isShowSecondHalf is true. The charge-station view then shows
                // the charge image: gray when isShowStationBg is true, blue otherwise.
                if ((dirtyFlags & 0x400000000000L) != 0) {


                    // read (dealStateModel.isShowStationBg.get()) ? (@drawable/charge_station_gray) : (@drawable/charge_station_blue)
                    chargeStationChargeDrawable = isShowStationBgBoolean ? getDrawableFromResource(chargeStation, R.drawable.charge_station_gray) : getDrawableFromResource(chargeStation, R.drawable.charge_station_blue);
                }
                // Loaded when isShowSecondHalf is true. The station icon shows the station image:
                // blue when isShowStationBg is true, gray otherwise. For example, true with false
                // gives iconStation station_gray and chargeStation charge_station_blue.
                if ((dirtyFlags & 0x100000000L) != 0) {


                    // read (dealStateModel.isShowStationBg.get()) ? (@drawable/station_blue) : (@drawable/station_gray)
                    iconStationStationDrawable = isShowStationBgBoolean ? getDrawableFromResource(iconStation, R.drawable.station_blue) : getDrawableFromResource(iconStation, R.drawable.station_gray);
                }
                // Loaded when isShowSecondHalf is false. The station icon shows the charge image:
                // blue when isShowStationBg is true, gray otherwise.
                if ((dirtyFlags & 0x80000000L) != 0) {


                    // read (dealStateModel.isShowStationBg.get()) ? (@drawable/charge_station_blue) : (@drawable/charge_station_gray)
                    iconStationChargeDrawable = isShowStationBgBoolean ? getDrawableFromResource(iconStation, R.drawable.charge_station_blue) : getDrawableFromResource(iconStation, R.drawable.charge_station_gray);
                }
        }
        // A null destination name is replaced by the fixed placeholder; any other string,
        // including an empty one, passes through unchanged.
        if ((dirtyFlags & 0x10800400L) != 0) {


                // read (dealStateModel.desName.get()) == (null) ? ("[暂无]") : (dealStateModel.desName.get())
                desNameText = (desNameJavaLangStringNull) ? ("[暂无]") : (desNameJavaLangString);
        }
        // Picks from the drawables loaded above. The branch not chosen was never loaded and stays
        // null, but the same flag does the picking here, so that null is never used. For example,
        // isShowSecondHalf false with isShowStationBg true gives iconStation charge_station_blue
        // and chargeStation station_gray.
        if ((dirtyFlags & 0x10802200L) != 0) {


                // read (dealStateModel.isShowSecondHalf.get()) ? (iconStationStationDrawable) : (iconStationChargeDrawable)
                iconStationDrawable = isShowSecondHalfBoolean ? iconStationStationDrawable : iconStationChargeDrawable;
                // read (dealStateModel.isShowSecondHalf.get()) ? (chargeStationChargeDrawable) : (chargeStationStationDrawable)
                chargeStationDrawable = isShowSecondHalfBoolean ? chargeStationChargeDrawable : chargeStationStationDrawable;
        }
        // batch finished

        if ((dirtyFlags & 0x10200000L) != 0) {

                // The change-charge text and the complete button share one listener. The model's
                // onClick receives the clicked view, so it can tell the two apart.
                this.chargeChange.setOnClickListener(orderViewModelOnClickListenerImplOrderViewModel);
                this.complete.setOnClickListener(orderViewModelOnClickListenerImplOrderViewModel);


                // The refresh listener is taken from the model's getter once per pass. A different
                // listener inside the same model is picked up only after the model is set again or
                // after a full rebind.
                recyclerview.setOnRefreshListener(orderViewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x10802200L) != 0) {

                // The two icons always change together, since both drawables are picked from the
                // same pair of flags in one pass.
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.chargeStation, chargeStationDrawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconStation, iconStationDrawable);
        }
        if ((dirtyFlags & 0x10820000L) != 0) {

                // Fires only when orderStatus or the deal-state model changed, or on a full
                // rebind; a null value goes to the button as is.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.complete, orderStatusJavaLangString);
        }
        if ((dirtyFlags & 0x10000000L) != 0) {

                // Installed only on a full rebind (bit 0x10000000): once after the constructor's
                // invalidateAll and again after any later invalidateAll. It reports each change of
                // the button's text to completeTextAttrChanged.
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.complete, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, completeTextAttrChanged);
        }
        if ((dirtyFlags & 0x18000008L) != 0) {

                // A false value, including the default from a null model, makes the Bluetooth icon
                // ignore taps.
                this.controlBluetooth.setClickable(isClickBluetoothBoolean);
        }
        if ((dirtyFlags & 0x18100000L) != 0) {

                // Drawable and visibility of the Bluetooth icon are updated separately, each under
                // its own field bit.
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.controlBluetooth, bluetoothDrawable);
        }
        if ((dirtyFlags & 0x18000002L) != 0) {

                // The value is passed straight to setVisibility, so it should be one of VISIBLE,
                // INVISIBLE or GONE.
                this.controlBluetooth.setVisibility(bluetoothVisibilityValue);
        }
        if ((dirtyFlags & 0x18000100L) != 0) {

                this.controlBluetoothRotation.setVisibility(bluetoothRotationVisibilityValue);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {

                // A null text is passed through to the TextView unchanged.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.controlBluetoothText, blueTextJavaLangString);
        }
        if ((dirtyFlags & 0x18000010L) != 0) {

                this.controlLock.setClickable(isClickLockBoolean);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {

                this.controlUnlock.setClickable(isClickUnlockBoolean);
        }
        if ((dirtyFlags & 0x10800400L) != 0) {

                // desNameText is already non-null here unless the block that fills it was skipped,
                // in which case this write is skipped too.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.desName, desNameText);
        }
        if ((dirtyFlags & 0x10802000L) != 0) {

                // Both colors are written together, so the two texts never briefly show the same
                // color.
                this.desName.setTextColor(desNameColorGrayColor666666DesName);
                this.tvStation.setTextColor(tvStationColor);
        }
        if ((dirtyFlags & 0x18000800L) != 0) {

                // mboundView14 follows the Bluetooth model's lockProgressVisibility, while the
                // progress layout below follows unlockProgressVisibility.
                this.mboundView14.setVisibility(lockProgressVisibilityValue);
        }
        if ((dirtyFlags & 0x10800020L) != 0) {

                // mboundView16 (the layout holding the charging-station text) follows the
                // deal-state changeVisibility value.
                this.mboundView16.setVisibility(changeVisibilityValue);
        }
        if ((dirtyFlags & 0x10801000L) != 0) {

                // Writes the prefixed charging-station label built in the read stage.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, chargeStationText);
        }
        if ((dirtyFlags & 0x10800040L) != 0) {

                // mboundView20 follows completeVisibility and mboundView6 follows viewVisibility;
                // both pass the raw int to setVisibility.
                this.mboundView20.setVisibility(completeVisibilityInt);
        }
        if ((dirtyFlags & 0x10804000L) != 0) {

                this.mboundView6.setVisibility(viewVisibilityValue);
        }
        if ((dirtyFlags & 0x10840000L) != 0) {

                // mboundView7 follows the deal-state blueControlVisibllity value.
                this.mboundView7.setVisibility(blueControlVisibllityValue);
        }
        if ((dirtyFlags & 0x12000000L) != 0) {

                // Both texts come from the order detail. tvStation also gets a text color from the
                // deal-state model, and each of those is written under its own mask.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.orderLicense, orderDetailVehicleDataLicense);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStation, stationNameJavaLangString);
        }
        if ((dirtyFlags & 0x18010000L) != 0) {

                // The progress layout follows unlockProgressVisibility from the Bluetooth model.
                this.progress.setVisibility(unlockProgressVisibilityValue);
        }
        if ((dirtyFlags & 0x14000000L) != 0) {

                // The adapter and the layout manager are applied through the app's
                // ViewBindingAdapter helpers, each only when its own variable bit or the
                // full-rebind bit is set. Setting one therefore does not reapply the other.
                com.jalrozo.dispatcher.view.ViewBindingAdapter.setAdapter(this.recyclerview, adapter);
        }
        if ((dirtyFlags & 0x10400000L) != 0) {

                // A null layout manager is passed to the helper as is.
                com.jalrozo.dispatcher.view.ViewBindingAdapter.setLayoutManager(this.recyclerview, layoutManager);
        }
        if ((dirtyFlags & 0x10808000L) != 0) {

                // takePhotoLl visibility and takePhotoTxt text come from two separate deal-state
                // fields with separate bits.
                this.takePhotoLl.setVisibility(takePhotoVisibilityValue);
        }
        if ((dirtyFlags & 0x10880000L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.takePhotoTxt, takeStatuskJavaLangString);
        }
        if ((dirtyFlags & 0x11000000L) != 0) {

                // The title model is not used here itself; it is only handed to the child, which
                // binds it on its own pass.
                this.title.setTitleViewModel(titleViewModel);
        }
        // Runs the title child's pending pass after this one, on every call, whatever bits were
        // set above.
        executeBindingsOn(title);
    }
	// Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; replaced on each pass that sees bit
         * 0x200000 with a non-null model.
         */
        private com.jalrozo.dispatcher.viewmodel.OrderDetailViewModel value;
        /**
         * Returns null for a null model, so the caller clears the click listener instead of
         * installing one with no model to forward to; otherwise returns this shared instance.
         */
        public OnClickListenerImpl setValue(com.jalrozo.dispatcher.viewmodel.OrderDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value has been set by setValue before this listener is attached to any view.
            this.value.onClick(arg0);
        }
    }
    // Static Methods
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component and delegates to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the order-detail layout through DataBindingUtil. The root may be null, and the
        // view is attached to it only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityOrderDetailBinding>inflate(inflater, com.jalrozo.dispatcher.R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then binds the resulting root. Layout
        // parameters that a parent would supply are not applied to the root view.
        return bind(inflater.inflate(com.jalrozo.dispatcher.R.layout.activity_order_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        // Binds an existing view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals the layout marker string. Any other tag, including
        // null, throws RuntimeException with the tag in its message, and each call that passes the
        // check creates a new binding.
        if (!"layout/activity_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderDetailBinding(bindingComponent, view);
    }
}
