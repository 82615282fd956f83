/*
 * Connects the car wash detail screen's views to three bound objects. A CarWashDetailViewModel
 * drives the six delete icons and the license and user name texts, a BluetoothViewModel drives the
 * lock, unlock and bluetooth controls and their progress areas, and a TitleViewModel is passed on
 * to the included title binding. Setters and observable callbacks never touch views; they only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits,
 * rereads just the affected values, re-registers observers and writes the results into views.
 * Instances come from bind or inflate, which check the root view's tag first.
 */
package com.jalrozo.dispatcher.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalrozo.dispatcher.R;

//CHECKSTYLE:OFF
public class ActivityCarWashDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * Describes the one included layout, title_21. Its binding is placed in slot 17 of the 45-slot
     * bindings array and is nested under the root view in slot 0; the constructor casts that slot
     * to Title21Binding.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 18 to 44. These views are found by id only, no expression
     * writes to them, and they are exposed as public fields for screen code to use directly.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The slot count 45 must equal the count the constructor passes to mapBindings, or the
        // indices used below would not line up.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(45);
        // The first argument 0 is the slot of the view that contains the include, which is the
        // root AutoLinearLayout. The arrays pair the tag "title_21" with slot 17 and the title_21
        // layout resource.
        sIncludes.setIncludes(0, new String[]{"title_21"}, new int[]{17}, new int[]{com.jalrozo.dispatcher.R.layout.title_21});
        // Views that executeBindings writes to (slots 1 to 16) are absent from this table; they
        // are located through layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.content_view, 18);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.ll_tv_pre_wash, 19);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.ll_img_pre_wash, 20);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.img1, 21);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.progress1, 22);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.img2, 23);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.progress2, 24);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.img3, 25);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.progress3, 26);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.ll_tv_washed, 27);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.ll_img_washed, 28);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.img4, 29);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.progress4, 30);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.img5, 31);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.progress5, 32);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.img6, 33);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.progress6, 34);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.hint_remark, 35);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.remark, 36);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.schedule_control, 37);
        // bluetooth_ll is only a container reached by id. The bluetooth icon, rotation view and
        // text inside the screen use tagged slots 10 to 12 because executeBindings updates them.
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.bluetooth_ll, 38);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.control_unlock_text, 39);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.control_lock_text, 40);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.bottom_layout, 41);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.save, 42);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.commit_image, 43);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.complete, 44);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout bluetoothLl;
    @NonNull
    public final android.widget.RelativeLayout bottomLayout;
    @NonNull
    public final android.widget.Button commitImage;
    @NonNull
    public final android.widget.Button complete;
    @NonNull
    public final android.widget.RelativeLayout contentView;
    /**
     * Its drawable, clickability and visibility are all set from blueViewModel fields in
     * executeBindings: isShowBg, isClickBluetooth and bluetoothVisibility.
     */
    @NonNull
    public final android.widget.ImageView controlBluetooth;
    @NonNull
    public final android.widget.LinearLayout controlBluetoothRotation;
    @NonNull
    public final android.widget.TextView controlBluetoothText;
    /**
     * The lock icon turns green or gray, and clickable or not, from the single value
     * blueViewModel.isClickLock.
     */
    @NonNull
    public final android.widget.ImageView controlLock;
    @NonNull
    public final android.widget.TextView controlLockText;
    /**
     * The unlock icon follows blueViewModel.isClickUnlock in the same way that controlLock follows
     * isClickLock.
     */
    @NonNull
    public final android.widget.ImageView controlUnlock;
    @NonNull
    public final android.widget.TextView controlUnlockText;
    @NonNull
    public final android.widget.LinearLayout hintRemark;
    @NonNull
    public final android.widget.ImageView img1;
    @NonNull
    public final android.widget.ImageView img2;
    @NonNull
    public final android.widget.ImageView img3;
    @NonNull
    public final android.widget.ImageView img4;
    @NonNull
    public final android.widget.ImageView img5;
    @NonNull
    public final android.widget.ImageView img6;
    /**
     * Visibility follows viewModel.img1_del: VISIBLE when true, and GONE when false or when the
     * view model or observable is null. imgDel2 to imgDel6 follow img2_del to img6_del in the same
     * way.
     */
    @NonNull
    public final android.widget.ImageView imgDel1;
    @NonNull
    public final android.widget.ImageView imgDel2;
    @NonNull
    public final android.widget.ImageView imgDel3;
    @NonNull
    public final android.widget.ImageView imgDel4;
    @NonNull
    public final android.widget.ImageView imgDel5;
    @NonNull
    public final android.widget.ImageView imgDel6;
    @NonNull
    public final android.widget.LinearLayout llImgPreWash;
    @NonNull
    public final android.widget.LinearLayout llImgWashed;
    @NonNull
    public final android.widget.LinearLayout llTvPreWash;
    @NonNull
    public final android.widget.LinearLayout llTvWashed;
    /**
     * Binding of the included title layout. Whenever the title bit or the all bit is dirty, it
     * receives mTitleViewmodel, and every pass of this binding ends by executing it.
     */
    @Nullable
    private final com.jalrozo.dispatcher.databinding.Title21Binding mboundView0;
    /**
     * Root view of the layout in slot 0. Its tag is cleared once lookup is done, because bind
     * already checked that tag.
     */
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Its visibility is the raw int from blueViewModel.lockProgressVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * Shows carwashData.license. Both this text and mboundView3 receive null when the view model,
     * its field or the CarWashData is null.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows carwashData.userName, and is refreshed together with mboundView2 under the same dirty
     * mask.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Its visibility is the raw int from blueViewModel.unlockProgressVisibility.
     */
    @NonNull
    public final android.widget.LinearLayout progress;
    @NonNull
    public final com.jalrozo.dispatcher.view.custom.RoundProgressBar progress1;
    @NonNull
    public final com.jalrozo.dispatcher.view.custom.RoundProgressBar progress2;
    @NonNull
    public final com.jalrozo.dispatcher.view.custom.RoundProgressBar progress3;
    @NonNull
    public final com.jalrozo.dispatcher.view.custom.RoundProgressBar progress4;
    @NonNull
    public final com.jalrozo.dispatcher.view.custom.RoundProgressBar progress5;
    @NonNull
    public final com.jalrozo.dispatcher.view.custom.RoundProgressBar progress6;
    @NonNull
    public final android.widget.EditText remark;
    @NonNull
    public final android.widget.Button save;
    @NonNull
    public final android.widget.LinearLayout scheduleControl;
    /**
     * Read once, at the start of executeBindings, into a local variable. Replacing it through the
     * setter marks flag 0x40000, which makes every bluetooth branch reread its fields.
     */
    @Nullable
    private com.jalrozo.dispatcher.viewmodel.BluetoothViewModel mBlueViewModel;
    /**
     * Only forwarded to mboundView0. It is not observed here, so changes inside it are handled by
     * the title binding alone.
     */
    @Nullable
    private com.jalrozo.dispatcher.viewmodel.TitleViewModel mTitleViewmodel;
    /**
     * Source of the six delete flags and carwashData. Setting it marks flag 0x10000, which all the
     * view-model masks contain.
     */
    @Nullable
    private com.jalrozo.dispatcher.viewmodel.CarWashDetailViewModel mViewModel;
    // runtime
    private long mDirtyFlags = -1;

    /**
     * The 16 passed to super is the number of local observable ids. It matches cases 0 to 15 in
     * onFieldChange and the ids used by updateRegistration in executeBindings.
     */
    public ActivityCarWashDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 16);
        // Walks the view tree once and fills a 45-slot array with the views and the included
        // binding. The casts below depend on the slot numbers set up in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds);
        this.bluetoothLl = (android.widget.LinearLayout) bindings[38];
        this.bottomLayout = (android.widget.RelativeLayout) bindings[41];
        this.commitImage = (android.widget.Button) bindings[43];
        this.complete = (android.widget.Button) bindings[44];
        this.contentView = (android.widget.RelativeLayout) bindings[18];
        this.controlBluetooth = (android.widget.ImageView) bindings[10];
        // Only views found through a layout tag (slots 0 to 16) have their tag cleared after
        // lookup. Views found by id keep whatever tag they had.
        this.controlBluetooth.setTag(null);
        this.controlBluetoothRotation = (android.widget.LinearLayout) bindings[11];
        this.controlBluetoothRotation.setTag(null);
        this.controlBluetoothText = (android.widget.TextView) bindings[12];
        this.controlBluetoothText.setTag(null);
        this.controlLock = (android.widget.ImageView) bindings[15];
        this.controlLock.setTag(null);
        this.controlLockText = (android.widget.TextView) bindings[40];
        this.controlUnlock = (android.widget.ImageView) bindings[13];
        this.controlUnlock.setTag(null);
        this.controlUnlockText = (android.widget.TextView) bindings[39];
        this.hintRemark = (android.widget.LinearLayout) bindings[35];
        this.img1 = (android.widget.ImageView) bindings[21];
        this.img2 = (android.widget.ImageView) bindings[23];
        this.img3 = (android.widget.ImageView) bindings[25];
        this.img4 = (android.widget.ImageView) bindings[29];
        this.img5 = (android.widget.ImageView) bindings[31];
        this.img6 = (android.widget.ImageView) bindings[33];
        this.imgDel1 = (android.widget.ImageView) bindings[4];
        this.imgDel1.setTag(null);
        this.imgDel2 = (android.widget.ImageView) bindings[5];
        this.imgDel2.setTag(null);
        this.imgDel3 = (android.widget.ImageView) bindings[6];
        this.imgDel3.setTag(null);
        this.imgDel4 = (android.widget.ImageView) bindings[7];
        this.imgDel4.setTag(null);
        this.imgDel5 = (android.widget.ImageView) bindings[8];
        this.imgDel5.setTag(null);
        this.imgDel6 = (android.widget.ImageView) bindings[9];
        this.imgDel6.setTag(null);
        this.llImgPreWash = (android.widget.LinearLayout) bindings[20];
        this.llImgWashed = (android.widget.LinearLayout) bindings[28];
        this.llTvPreWash = (android.widget.LinearLayout) bindings[19];
        this.llTvWashed = (android.widget.LinearLayout) bindings[27];
        this.mboundView0 = (com.jalrozo.dispatcher.databinding.Title21Binding) bindings[17];
        // Makes this binding the parent of the title binding, so the title's rebinding is driven
        // from here. It pairs with executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progress = (android.widget.LinearLayout) bindings[14];
        this.progress.setTag(null);
        this.progress1 = (com.jalrozo.dispatcher.view.custom.RoundProgressBar) bindings[22];
        this.progress2 = (com.jalrozo.dispatcher.view.custom.RoundProgressBar) bindings[24];
        this.progress3 = (com.jalrozo.dispatcher.view.custom.RoundProgressBar) bindings[26];
        this.progress4 = (com.jalrozo.dispatcher.view.custom.RoundProgressBar) bindings[30];
        this.progress5 = (com.jalrozo.dispatcher.view.custom.RoundProgressBar) bindings[32];
        this.progress6 = (com.jalrozo.dispatcher.view.custom.RoundProgressBar) bindings[34];
        this.remark = (android.widget.EditText) bindings[36];
        this.save = (android.widget.Button) bindings[42];
        this.scheduleControl = (android.widget.LinearLayout) bindings[37];
        // Attaches this binding to the root view so the data binding library can later find it
        // from that view.
        setRootTag(root);
        // Replaces the initial all-ones value of mDirtyFlags with the all bit and schedules the
        // first full binding pass.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to exactly 0x80000 (flag 19), dropping any other pending bits. Every mask
     * tested in executeBindings includes 0x80000, so the next pass recomputes every value. For
     * example, 0x80000 & 0x90020 and 0x80000 & 0xa0000 are both nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80000L;
        }
        // The included title binding is invalidated too. Without this, a full refresh here would
        // leave the title showing stale data.
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or if the included title binding has
     * pending work of its own. The check on the title happens outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id to the typed setters. The ids 52, 46 and 4 are the same ones each
     * setter passes to notifyPropertyChanged. A value of the wrong type for its id fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setViewModel((com.jalrozo.dispatcher.viewmodel.CarWashDetailViewModel) variable);
        }
        else if (46 == variableId) {
            setTitleViewmodel((com.jalrozo.dispatcher.viewmodel.TitleViewModel) variable);
        }
        else if (4 == variableId) {
            setBlueViewModel((com.jalrozo.dispatcher.viewmodel.BluetoothViewModel) variable);
        }
        else {
            // An unknown id changes nothing and returns false, so callers can tell that the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, then sets bit 0x10000 under the lock. For example, with only 0x10000
     * dirty, executeBindings runs every view-model block because 0x10000 & 0x94ea1 is nonzero. It
     * skips the bluetooth blocks, since 0x10000 & 0xcb15e is 0, and it skips the title update.
     */
    public void setViewModel(@Nullable com.jalrozo.dispatcher.viewmodel.CarWashDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        // Tells property listeners on this binding that the variable with id 52 changed. The same
        // id is used for this variable in setVariable.
        notifyPropertyChanged(52);
        // Schedules executeBindings instead of running it here. Several setters called in a row
        // therefore merge into one pass over the combined bits.
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.viewmodel.CarWashDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Bit 0x20000 appears only in mask 0xa0000. A new title view model therefore only causes
     * mboundView0.setTitleViewModel, and no other view is touched.
     */
    public void setTitleViewmodel(@Nullable com.jalrozo.dispatcher.viewmodel.TitleViewModel Titleviewmodel) {
        this.mTitleViewmodel = Titleviewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.viewmodel.TitleViewModel getTitleViewmodel() {
        return mTitleViewmodel;
    }

    /**
     * Bit 0x40000 is in the outer mask 0xcb15e and in every 0xc.... inner mask, so all nine
     * bluetooth-driven values are reread. The view-model blocks are left alone.
     */
    public void setBlueViewModel(@Nullable com.jalrozo.dispatcher.viewmodel.BluetoothViewModel BlueViewModel) {
        this.mBlueViewModel = BlueViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.viewmodel.BluetoothViewModel getBlueViewModel() {
        return mBlueViewModel;
    }

    /**
     * Passes the lifecycle owner on to the included title binding so that both bindings share the
     * same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this forwarding, the title binding would have no lifecycle owner even after one
        // was set on this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateRegistration for each observable. Each handler sets
     * bit 1 << localFieldId; for example, id 11 (carwashData) sets 0x800 and id 15 (isShowBg) sets
     * 0x8000. Returning true requests a rebind. An id outside 0 to 15 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImg2Del((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBlueViewModelIsClickUnlock((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBlueViewModelBluetoothVisibility((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeBlueViewModelIsClickBluetooth((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeBlueViewModelIsClickLock((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelImg1Del((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeBlueViewModelBluetoothText((android.databinding.ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelImg4Del((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeBlueViewModelBluetoothRotationVisibility((android.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelImg3Del((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelImg5Del((android.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelCarwashData((android.databinding.ObservableField<com.jalrozo.dispatcher.model.pojo.CarWashData>) object, fieldId);
            case 12 :
                return onChangeBlueViewModelLockProgressVisibility((android.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeBlueViewModelUnlockProgressVisibility((android.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelImg6Del((android.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeBlueViewModelIsShowBg((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole observable changed, marks bit 0x1. Any other property id
     * is ignored and returns false, so no rebind happens.
     */
    private boolean onChangeViewModelImg2Del(android.databinding.ObservableBoolean ViewModelImg2Del, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2. In executeBindings, mask 0xc0002 then updates both the unlock icon's drawable
     * and its clickability.
     */
    private boolean onChangeBlueViewModelIsClickUnlock(android.databinding.ObservableBoolean BlueViewModelIsClickUnlock, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlueViewModelBluetoothVisibility(android.databinding.ObservableInt BlueViewModelBluetoothVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlueViewModelIsClickBluetooth(android.databinding.ObservableBoolean BlueViewModelIsClickBluetooth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlueViewModelIsClickLock(android.databinding.ObservableBoolean BlueViewModelIsClickLock, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImg1Del(android.databinding.ObservableBoolean ViewModelImg1Del, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 leads only to a text update of controlBluetoothText under mask 0xc0040.
     */
    private boolean onChangeBlueViewModelBluetoothText(android.databinding.ObservableField<String> BlueViewModelBluetoothText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImg4Del(android.databinding.ObservableBoolean ViewModelImg4Del, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlueViewModelBluetoothRotationVisibility(android.databinding.ObservableInt BlueViewModelBluetoothRotationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImg3Del(android.databinding.ObservableBoolean ViewModelImg3Del, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImg5Del(android.databinding.ObservableBoolean ViewModelImg5Del, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x800 when the ObservableField gets a new value. Only the field is registered; the
     * CarWashData inside it is not, so license and userName are reread only when this bit, the
     * viewModel bit or the all bit is set.
     */
    private boolean onChangeViewModelCarwashData(android.databinding.ObservableField<com.jalrozo.dispatcher.model.pojo.CarWashData> ViewModelCarwashData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlueViewModelLockProgressVisibility(android.databinding.ObservableInt BlueViewModelLockProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlueViewModelUnlockProgressVisibility(android.databinding.ObservableInt BlueViewModelUnlockProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImg6Del(android.databinding.ObservableBoolean ViewModelImg6Del, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 swaps the bluetooth icon between its green and gray drawables under mask 0xc8000.
     */
    private boolean onChangeBlueViewModelIsShowBg(android.databinding.ObservableBoolean BlueViewModelIsShowBg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the library's rebind schedule. It takes a snapshot of the dirty bits, recomputes
     * only the expressions whose mask overlaps them, and then writes views under the same masks.
     * For example, if only 0x1 is set (img2_del changed), only the 0x90001 block runs and only
     * imgDel2's visibility is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means that a change arriving during this
        // pass sets fresh bits for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what views receive when a view model or observable is null: false
        // makes a delete icon GONE or an icon gray and not clickable, null text is passed on, and
        // an int of 0 passed to setVisibility is View.VISIBLE.
        boolean viewModelImg2DelGet = false;
        int viewModelImg2DelViewVISIBLEViewGONE = 0;
        com.jalrozo.dispatcher.viewmodel.BluetoothViewModel blueViewModel = mBlueViewModel;
        boolean blueViewModelIsClickUnlockGet = false;
        android.databinding.ObservableBoolean viewModelImg2Del = null;
        boolean viewModelImg1DelGet = false;
        int viewModelImg1DelViewVISIBLEViewGONE = 0;
        int viewModelImg6DelViewVISIBLEViewGONE = 0;
        com.jalrozo.dispatcher.viewmodel.CarWashDetailViewModel viewModel = mViewModel;
        com.jalrozo.dispatcher.model.pojo.CarWashData viewModelCarwashDataGet = null;
        int blueViewModelBluetoothVisibilityGet = 0;
        java.lang.String viewModelCarwashDataUserName = null;
        com.jalrozo.dispatcher.viewmodel.TitleViewModel titleViewmodel = mTitleViewmodel;
        boolean viewModelImg6DelGet = false;
        java.lang.String blueViewModelBluetoothTextGet = null;
        boolean viewModelImg3DelGet = false;
        boolean blueViewModelIsClickLockGet = false;
        android.databinding.ObservableBoolean blueViewModelIsClickUnlock = null;
        int viewModelImg5DelViewVISIBLEViewGONE = 0;
        android.databinding.ObservableInt blueViewModelLockProgressVisibility = null;
        int blueViewModelLockProgressVisibilityGet = 0;
        boolean viewModelImg4DelGet = false;
        android.databinding.ObservableBoolean viewModelImg4Del = null;
        android.databinding.ObservableBoolean blueViewModelIsClickBluetooth = null;
        int blueViewModelUnlockProgressVisibilityGet = 0;
        android.databinding.ObservableField<java.lang.String> blueViewModelBluetoothText = null;
        android.databinding.ObservableBoolean blueViewModelIsShowBg = null;
        boolean blueViewModelIsClickBluetoothGet = false;
        android.databinding.ObservableBoolean blueViewModelIsClickLock = null;
        android.databinding.ObservableBoolean viewModelImg1Del = null;
        android.databinding.ObservableField<com.jalrozo.dispatcher.model.pojo.CarWashData> viewModelCarwashData = null;
        android.databinding.ObservableInt blueViewModelBluetoothVisibility = null;
        int viewModelImg3DelViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelImg3Del = null;
        android.databinding.ObservableBoolean viewModelImg5Del = null;
        android.graphics.drawable.Drawable blueViewModelIsClickLockControlLockAndroidDrawableCarwashLockGreenControlLockAndroidDrawableCarwashLockGray = null;
        android.graphics.drawable.Drawable blueViewModelIsShowBgControlBluetoothAndroidDrawableCarwashBluetoothGreenControlBluetoothAndroidDrawableCarwashBluetoothGray = null;
        android.databinding.ObservableInt blueViewModelBluetoothRotationVisibility = null;
        int viewModelImg4DelViewVISIBLEViewGONE = 0;
        int blueViewModelBluetoothRotationVisibilityGet = 0;
        boolean viewModelImg5DelGet = false;
        java.lang.String viewModelCarwashDataLicense = null;
        android.databinding.ObservableBoolean viewModelImg6Del = null;
        android.graphics.drawable.Drawable blueViewModelIsClickUnlockControlUnlockAndroidDrawableCarwashUnlockGreenControlUnlockAndroidDrawableCarwashUnlockGray = null;
        boolean blueViewModelIsShowBgGet = false;
        android.databinding.ObservableInt blueViewModelUnlockProgressVisibility = null;

        // 0x94ea1 is the union of every view-model mask: the all bit, the viewModel bit, and bits
        // 0, 5, 7, 9, 10, 11 and 14. If none of these are set, the whole block is skipped.
        if ((dirtyFlags & 0x94ea1L) != 0) {


            // Each inner mask is the all bit, the viewModel bit and one observable's bit, so a
            // single flag change reruns only its own block.
            if ((dirtyFlags & 0x90001L) != 0) {

                // A null viewModel leaves the observable null, which leads to the GONE default
                // below.
                if (viewModel != null) {
                    // read viewModel.img2_del
                    viewModelImg2Del = viewModel.getImg2_del();
                }
                // Registers for changes on the current observable under local id 0 and drops any
                // earlier registration under that id. Passing null just unregisters, so a replaced
                // or removed observable stops triggering rebinds.
                updateRegistration(0, viewModelImg2Del);


                // get() is called only on a non-null observable. Otherwise viewModelImg2DelGet
                // stays false.
                if (viewModelImg2Del != null) {
                    // read viewModel.img2_del.get()
                    viewModelImg2DelGet = viewModelImg2Del.get();
                }
            if((dirtyFlags & 0x90001L) != 0) {
                if(viewModelImg2DelGet) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read viewModelImg2Del.get() ? View.VISIBLE : View.GONE
                viewModelImg2DelViewVISIBLEViewGONE = ((viewModelImg2DelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x90020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.img1_del
                    viewModelImg1Del = viewModel.getImg1_del();
                }
                updateRegistration(5, viewModelImg1Del);


                if (viewModelImg1Del != null) {
                    // read viewModel.img1_del.get()
                    viewModelImg1DelGet = viewModelImg1Del.get();
                }
            if((dirtyFlags & 0x90020L) != 0) {
                if(viewModelImg1DelGet) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }


                // read viewModelImg1Del.get() ? View.VISIBLE : View.GONE
                viewModelImg1DelViewVISIBLEViewGONE = ((viewModelImg1DelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x90080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.img4_del
                    viewModelImg4Del = viewModel.getImg4_del();
                }
                updateRegistration(7, viewModelImg4Del);


                if (viewModelImg4Del != null) {
                    // read viewModel.img4_del.get()
                    viewModelImg4DelGet = viewModelImg4Del.get();
                }
            if((dirtyFlags & 0x90080L) != 0) {
                if(viewModelImg4DelGet) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read viewModelImg4Del.get() ? View.VISIBLE : View.GONE
                viewModelImg4DelViewVISIBLEViewGONE = ((viewModelImg4DelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x90200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.img3_del
                    viewModelImg3Del = viewModel.getImg3_del();
                }
                updateRegistration(9, viewModelImg3Del);


                if (viewModelImg3Del != null) {
                    // read viewModel.img3_del.get()
                    viewModelImg3DelGet = viewModelImg3Del.get();
                }
            if((dirtyFlags & 0x90200L) != 0) {
                if(viewModelImg3DelGet) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read viewModelImg3Del.get() ? View.VISIBLE : View.GONE
                viewModelImg3DelViewVISIBLEViewGONE = ((viewModelImg3DelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x90400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.img5_del
                    viewModelImg5Del = viewModel.getImg5_del();
                }
                updateRegistration(10, viewModelImg5Del);


                if (viewModelImg5Del != null) {
                    // read viewModel.img5_del.get()
                    viewModelImg5DelGet = viewModelImg5Del.get();
                }
            if((dirtyFlags & 0x90400L) != 0) {
                if(viewModelImg5DelGet) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read viewModelImg5Del.get() ? View.VISIBLE : View.GONE
                viewModelImg5DelViewVISIBLEViewGONE = ((viewModelImg5DelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Rereads both texts together. A change to carwashData always refreshes license and
            // userName as a pair.
            if ((dirtyFlags & 0x90800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.carwashData
                    viewModelCarwashData = viewModel.getCarwashData();
                }
                updateRegistration(11, viewModelCarwashData);


                if (viewModelCarwashData != null) {
                    // read viewModel.carwashData.get()
                    viewModelCarwashDataGet = viewModelCarwashData.get();
                }


                // A null CarWashData leaves both strings null. They are still written to
                // mboundView2 and mboundView3, so stale text from an earlier value is replaced.
                if (viewModelCarwashDataGet != null) {
                    // read viewModel.carwashData.get().license
                    viewModelCarwashDataLicense = viewModelCarwashDataGet.getLicense();
                    // read viewModel.carwashData.get().userName
                    viewModelCarwashDataUserName = viewModelCarwashDataGet.getUserName();
                }
            }
            // img6_del uses bit 0x4000 rather than 0x40, because local ids are assigned by
            // registration id (14), not by image number.
            if ((dirtyFlags & 0x94000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.img6_del
                    viewModelImg6Del = viewModel.getImg6_del();
                }
                updateRegistration(14, viewModelImg6Del);


                if (viewModelImg6Del != null) {
                    // read viewModel.img6_del.get()
                    viewModelImg6DelGet = viewModelImg6Del.get();
                }
            if((dirtyFlags & 0x94000L) != 0) {
                if(viewModelImg6DelGet) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read viewModelImg6Del.get() ? View.VISIBLE : View.GONE
                viewModelImg6DelViewVISIBLEViewGONE = ((viewModelImg6DelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0xcb15e combines the all bit, the blueViewModel bit 0x40000, and bits 1 to 4, 6, 8, 12,
        // 13 and 15, which are the nine bluetooth observables.
        if ((dirtyFlags & 0xcb15eL) != 0) {


            if ((dirtyFlags & 0xc0002L) != 0) {

                // These are public fields read directly, not getters. A null blueViewModel leaves
                // every bluetooth observable null.
                if (blueViewModel != null) {
                    // read blueViewModel.isClickUnlock
                    blueViewModelIsClickUnlock = blueViewModel.isClickUnlock;
                }
                updateRegistration(1, blueViewModelIsClickUnlock);


                if (blueViewModelIsClickUnlock != null) {
                    // read blueViewModel.isClickUnlock.get()
                    blueViewModelIsClickUnlockGet = blueViewModelIsClickUnlock.get();
                }
            if((dirtyFlags & 0xc0002L) != 0) {
                if(blueViewModelIsClickUnlockGet) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }


                // read blueViewModelIsClickUnlock.get() ? @android:drawable/carwash_unlock_green : @android:drawable/carwash_unlock_gray
                blueViewModelIsClickUnlockControlUnlockAndroidDrawableCarwashUnlockGreenControlUnlockAndroidDrawableCarwashUnlockGray = ((blueViewModelIsClickUnlockGet) ? (getDrawableFromResource(controlUnlock, R.drawable.carwash_unlock_green)) : (getDrawableFromResource(controlUnlock, R.drawable.carwash_unlock_gray)));
            }
            // The stored int goes unchanged into setVisibility, so the view model must hold
            // View.VISIBLE, View.INVISIBLE or View.GONE.
            if ((dirtyFlags & 0xc0004L) != 0) {

                if (blueViewModel != null) {
                    // read blueViewModel.bluetoothVisibility
                    blueViewModelBluetoothVisibility = blueViewModel.bluetoothVisibility;
                }
                updateRegistration(2, blueViewModelBluetoothVisibility);


                if (blueViewModelBluetoothVisibility != null) {
                    // read blueViewModel.bluetoothVisibility.get()
                    blueViewModelBluetoothVisibilityGet = blueViewModelBluetoothVisibility.get();
                }
            }
            // This value only controls whether the bluetooth icon is clickable. The icon's
            // drawable comes from isShowBg on its own mask.
            if ((dirtyFlags & 0xc0008L) != 0) {

                if (blueViewModel != null) {
                    // read blueViewModel.isClickBluetooth
                    blueViewModelIsClickBluetooth = blueViewModel.isClickBluetooth;
                }
                updateRegistration(3, blueViewModelIsClickBluetooth);


                if (blueViewModelIsClickBluetooth != null) {
                    // read blueViewModel.isClickBluetooth.get()
                    blueViewModelIsClickBluetoothGet = blueViewModelIsClickBluetooth.get();
                }
            }
            // Lock uses local id 4 and bit 0x10. Its drawable choice matches the unlock block:
            // green when true, gray otherwise.
            if ((dirtyFlags & 0xc0010L) != 0) {

                if (blueViewModel != null) {
                    // read blueViewModel.isClickLock
                    blueViewModelIsClickLock = blueViewModel.isClickLock;
                }
                updateRegistration(4, blueViewModelIsClickLock);


                if (blueViewModelIsClickLock != null) {
                    // read blueViewModel.isClickLock.get()
                    blueViewModelIsClickLockGet = blueViewModelIsClickLock.get();
                }
            if((dirtyFlags & 0xc0010L) != 0) {
                if(blueViewModelIsClickLockGet) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }


                // read blueViewModelIsClickLock.get() ? @android:drawable/carwash_lock_green : @android:drawable/carwash_lock_gray
                blueViewModelIsClickLockControlLockAndroidDrawableCarwashLockGreenControlLockAndroidDrawableCarwashLockGray = ((blueViewModelIsClickLockGet) ? (getDrawableFromResource(controlLock, R.drawable.carwash_lock_green)) : (getDrawableFromResource(controlLock, R.drawable.carwash_lock_gray)));
            }
            if ((dirtyFlags & 0xc0040L) != 0) {

                if (blueViewModel != null) {
                    // read blueViewModel.bluetoothText
                    blueViewModelBluetoothText = blueViewModel.bluetoothText;
                }
                updateRegistration(6, blueViewModelBluetoothText);


                if (blueViewModelBluetoothText != null) {
                    // read blueViewModel.bluetoothText.get()
                    blueViewModelBluetoothTextGet = blueViewModelBluetoothText.get();
                }
            }
            // The rotation view's visibility is independent of bluetoothVisibility; each has its
            // own bit and observer.
            if ((dirtyFlags & 0xc0100L) != 0) {

                if (blueViewModel != null) {
                    // read blueViewModel.bluetoothRotationVisibility
                    blueViewModelBluetoothRotationVisibility = blueViewModel.bluetoothRotationVisibility;
                }
                updateRegistration(8, blueViewModelBluetoothRotationVisibility);


                if (blueViewModelBluetoothRotationVisibility != null) {
                    // read blueViewModel.bluetoothRotationVisibility.get()
                    blueViewModelBluetoothRotationVisibilityGet = blueViewModelBluetoothRotationVisibility.get();
                }
            }
            // lockProgressVisibility drives mboundView16, and unlockProgressVisibility below
            // drives the view named progress.
            if ((dirtyFlags & 0xc1000L) != 0) {

                if (blueViewModel != null) {
                    // read blueViewModel.lockProgressVisibility
                    blueViewModelLockProgressVisibility = blueViewModel.lockProgressVisibility;
                }
                updateRegistration(12, blueViewModelLockProgressVisibility);


                if (blueViewModelLockProgressVisibility != null) {
                    // read blueViewModel.lockProgressVisibility.get()
                    blueViewModelLockProgressVisibilityGet = blueViewModelLockProgressVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                if (blueViewModel != null) {
                    // read blueViewModel.unlockProgressVisibility
                    blueViewModelUnlockProgressVisibility = blueViewModel.unlockProgressVisibility;
                }
                updateRegistration(13, blueViewModelUnlockProgressVisibility);


                if (blueViewModelUnlockProgressVisibility != null) {
                    // read blueViewModel.unlockProgressVisibility.get()
                    blueViewModelUnlockProgressVisibilityGet = blueViewModelUnlockProgressVisibility.get();
                }
            }
            // isShowBg decides the bluetooth icon's drawable only. Clickability comes from
            // isClickBluetooth.
            if ((dirtyFlags & 0xc8000L) != 0) {

                if (blueViewModel != null) {
                    // read blueViewModel.isShowBg
                    blueViewModelIsShowBg = blueViewModel.isShowBg;
                }
                updateRegistration(15, blueViewModelIsShowBg);


                if (blueViewModelIsShowBg != null) {
                    // read blueViewModel.isShowBg.get()
                    blueViewModelIsShowBgGet = blueViewModelIsShowBg.get();
                }
            if((dirtyFlags & 0xc8000L) != 0) {
                if(blueViewModelIsShowBgGet) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }


                // read blueViewModelIsShowBg.get() ? @android:drawable/carwash_bluetooth_green : @android:drawable/carwash_bluetooth_gray
                blueViewModelIsShowBgControlBluetoothAndroidDrawableCarwashBluetoothGreenControlBluetoothAndroidDrawableCarwashBluetoothGray = ((blueViewModelIsShowBgGet) ? (getDrawableFromResource(controlBluetooth, R.drawable.carwash_bluetooth_green)) : (getDrawableFromResource(controlBluetooth, R.drawable.carwash_bluetooth_gray)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0008L) != 0) {
            // api target 1

            this.controlBluetooth.setClickable(blueViewModelIsClickBluetoothGet);
        }
        // The bluetooth icon takes three settings from three different observables. Each write has
        // its own mask, so one change does not reset the other two.
        if ((dirtyFlags & 0xc8000L) != 0) {
            // api target 1

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.controlBluetooth, blueViewModelIsShowBgControlBluetoothAndroidDrawableCarwashBluetoothGreenControlBluetoothAndroidDrawableCarwashBluetoothGray);
        }
        // If blueViewModel is null, the visibility is 0 here, which leaves the icon VISIBLE even
        // though it is gray and not clickable.
        if ((dirtyFlags & 0xc0004L) != 0) {
            // api target 1

            this.controlBluetooth.setVisibility(blueViewModelBluetoothVisibilityGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            // api target 1

            this.controlBluetoothRotation.setVisibility(blueViewModelBluetoothRotationVisibilityGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.controlBluetoothText, blueViewModelBluetoothTextGet);
        }
        // Clickability and drawable are both set from isClickLock under one mask, so they always
        // change together.
        if ((dirtyFlags & 0xc0010L) != 0) {
            // api target 1

            this.controlLock.setClickable(blueViewModelIsClickLockGet);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.controlLock, blueViewModelIsClickLockControlLockAndroidDrawableCarwashLockGreenControlLockAndroidDrawableCarwashLockGray);
        }
        // Same pairing as the lock icon, driven by isClickUnlock under mask 0xc0002.
        if ((dirtyFlags & 0xc0002L) != 0) {
            // api target 1

            this.controlUnlock.setClickable(blueViewModelIsClickUnlockGet);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.controlUnlock, blueViewModelIsClickUnlockControlUnlockAndroidDrawableCarwashUnlockGreenControlUnlockAndroidDrawableCarwashUnlockGray);
        }
        // The six delete icons are updated one by one in this order. Each is updated only when its
        // own bit, the viewModel bit or the all bit is dirty.
        if ((dirtyFlags & 0x90020L) != 0) {
            // api target 1

            this.imgDel1.setVisibility(viewModelImg1DelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x90001L) != 0) {
            // api target 1

            this.imgDel2.setVisibility(viewModelImg2DelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x90200L) != 0) {
            // api target 1

            this.imgDel3.setVisibility(viewModelImg3DelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x90080L) != 0) {
            // api target 1

            this.imgDel4.setVisibility(viewModelImg4DelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x90400L) != 0) {
            // api target 1

            this.imgDel5.setVisibility(viewModelImg5DelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x94000L) != 0) {
            // api target 1

            this.imgDel6.setVisibility(viewModelImg6DelViewVISIBLEViewGONE);
        }
        // Mask 0xa0000 is the title bit plus the all bit, so the title view model is forwarded on
        // the first pass and after each setTitleViewmodel.
        if ((dirtyFlags & 0xa0000L) != 0) {
            // api target 1

            this.mboundView0.setTitleViewModel(titleViewmodel);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            // api target 1

            this.mboundView16.setVisibility(blueViewModelLockProgressVisibilityGet);
        }
        // License and user name are written together under carwashData's mask 0x90800.
        if ((dirtyFlags & 0x90800L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCarwashDataLicense);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCarwashDataUserName);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            // api target 1

            this.progress.setVisibility(blueViewModelUnlockProgressVisibilityGet);
        }
        // Runs the included title binding's pending work at the end of this pass, after
        // setTitleViewModel above, so the title sees the new view model in the same frame.
        executeBindingsOn(mboundView0);
    }

    /**
     * Uses the default binding component and defers to the four-argument overload.
     */
    @NonNull
    public static ActivityCarWashDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarWashDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_car_wash_detail through DataBindingUtil and returns the binding
        // created for it. With attachToRoot false, root only supplies layout parameters.
        return (ActivityCarWashDetailBinding)android.databinding.DataBindingUtil.<ActivityCarWashDetailBinding>inflate(inflater, com.jalrozo.dispatcher.R.layout.activity_car_wash_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCarWashDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarWashDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs bind so the root tag is checked
        // as on every other path.
        return bind(inflater.inflate(com.jalrozo.dispatcher.R.layout.activity_car_wash_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCarWashDetailBinding bind(@NonNull android.view.View view) {
        // For a view that was already inflated, using the default binding component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarWashDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout tag for this layout. Any other view, including one with a
        // null tag, causes a RuntimeException that reports the tag it found.
        if (!"layout/activity_car_wash_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding and runs the full view lookup and first invalidation in
        // the constructor.
        return new ActivityCarWashDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.img2_del
        flag 1 (0x2L): blueViewModel.isClickUnlock
        flag 2 (0x4L): blueViewModel.bluetoothVisibility
        flag 3 (0x8L): blueViewModel.isClickBluetooth
        flag 4 (0x10L): blueViewModel.isClickLock
        flag 5 (0x20L): viewModel.img1_del
        flag 6 (0x40L): blueViewModel.bluetoothText
        flag 7 (0x80L): viewModel.img4_del
        flag 8 (0x100L): blueViewModel.bluetoothRotationVisibility
        flag 9 (0x200L): viewModel.img3_del
        flag 10 (0x400L): viewModel.img5_del
        flag 11 (0x800L): viewModel.carwashData
        flag 12 (0x1000L): blueViewModel.lockProgressVisibility
        flag 13 (0x2000L): blueViewModel.unlockProgressVisibility
        flag 14 (0x4000L): viewModel.img6_del
        flag 15 (0x8000L): blueViewModel.isShowBg
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): titleViewmodel
        flag 18 (0x40000L): blueViewModel
        flag 19 (0x80000L): null
        flag 20 (0x100000L): viewModel.img6_del.get() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel.img6_del.get() ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.img2_del.get() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): viewModel.img2_del.get() ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): viewModel.img3_del.get() ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): viewModel.img3_del.get() ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): viewModel.img5_del.get() ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): viewModel.img5_del.get() ? View.VISIBLE : View.GONE
        flag 28 (0x10000000L): viewModel.img4_del.get() ? View.VISIBLE : View.GONE
        flag 29 (0x20000000L): viewModel.img4_del.get() ? View.VISIBLE : View.GONE
        flag 30 (0x40000000L): blueViewModel.isShowBg.get() ? @android:drawable/carwash_bluetooth_green : @android:drawable/carwash_bluetooth_gray
        flag 31 (0x80000000L): blueViewModel.isShowBg.get() ? @android:drawable/carwash_bluetooth_green : @android:drawable/carwash_bluetooth_gray
        flag 32 (0x100000000L): blueViewModel.isClickLock.get() ? @android:drawable/carwash_lock_green : @android:drawable/carwash_lock_gray
        flag 33 (0x200000000L): blueViewModel.isClickLock.get() ? @android:drawable/carwash_lock_green : @android:drawable/carwash_lock_gray
        flag 34 (0x400000000L): viewModel.img1_del.get() ? View.VISIBLE : View.GONE
        flag 35 (0x800000000L): viewModel.img1_del.get() ? View.VISIBLE : View.GONE
        flag 36 (0x1000000000L): blueViewModel.isClickUnlock.get() ? @android:drawable/carwash_unlock_green : @android:drawable/carwash_unlock_gray
        flag 37 (0x2000000000L): blueViewModel.isClickUnlock.get() ? @android:drawable/carwash_unlock_green : @android:drawable/carwash_unlock_gray
    flag mapping end*/
}
//CHECKSTYLE:ON
