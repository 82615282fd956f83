/*
 * Binds the inspection map screen to a TitleViewModel and an InspectionMapViewModel, and exposes
 * its buttons, text views, map view and layouts as fields. It also observes two ObservableBoolean
 * fields of the view model. executeBindings registers them in slots 0 and 2, and when either one
 * fires, onFieldChange sets its dirty bit so the next pass switches the pause or continue view
 * between VISIBLE and GONE. Setters, invalidateAll and the lifecycle owner follow the same path:
 * set a dirty bit, request a rebind, and refresh the included title binding along with this one.
 */
package com.jalrozo.dispatcher.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.viewmodel.InspectionMapViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;

public class ActivityInspectionBinding extends ViewDataBinding {        
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 19 slots. Slots 0 to 3 are tagged views (root, pause, continue, pause layout),
        // 5 is the included title, and 4 and 6 to 18 are found by id through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"title_21"},
            new int[] {5},
            new int[] {com.jalrozo.dispatcher.R.layout.title_21});
        // Each entry maps a view id to its slot in the bindings array. These views are captured as
        // fields but no data is bound to them here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.division, 4);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.map_view, 6);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.bottom_layout, 7);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.station, 8);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.car_state, 9);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.bottom_left_btn, 10);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.bottom_right_btn, 11);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.refresh, 12);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.pause_cancle, 13);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.pause_save, 14);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.pause_reason, 15);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.reason_other, 16);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.pause_hint, 17);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.pause_tag, 18);
    }

    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final Button bottomLeftBtn;
    @NonNull
    public final Button bottomRightBtn;
    @NonNull
    public final TextView carState;
    @Nullable
    public final View division;
    @NonNull
    public final TextView inspectionContinue;
    @Nullable
    public final Title21Binding title;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    public final TextView pause;
    @NonNull
    public final TextView pauseCancle;
    @NonNull
    public final TextView pauseHint;
    @NonNull
    public final TextView pauseReason;
    @NonNull
    public final TextView pauseSave;
    @NonNull
    public final TextView pauseTag;
    @NonNull
    public final RelativeLayout pauselayout;
    @NonNull
    public final TextView reasonOther;
    @NonNull
    public final ImageView refresh;
    @NonNull
    public final TextView station;
    @Nullable
    private TitleViewModel mTitleViewModel;
    @Nullable
    private InspectionMapViewModel mViewModel;
    /**
     * The map view is captured by id from slot 6 and left unbound.
     */
    @NonNull
    public final com.baidu.mapapi.map.MapView mapView;

    public ActivityInspectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots: 0 is pauseButtonShowState, 1 is title and 2 is
        // continueButtonShowState, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // The casts below depend on the slot numbers fixed in sIncludes and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.bottomLayout = (RelativeLayout) bindings[7];
        this.bottomLeftBtn = (Button) bindings[10];
        this.bottomRightBtn = (Button) bindings[11];
        this.carState = (TextView) bindings[9];
        this.division = (View) bindings[4];
        this.inspectionContinue = (TextView) bindings[2];
        // Only the views this binding changes carried binding tags, and those tags are cleared
        // once the views are captured. Views found by id keep their tags.
        this.inspectionContinue.setTag(null);
        this.mapView = (com.baidu.mapapi.map.MapView) bindings[6];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pause = (TextView) bindings[1];
        this.pause.setTag(null);
        this.pauseCancle = (TextView) bindings[13];
        this.pauseHint = (TextView) bindings[17];
        this.pauseReason = (TextView) bindings[15];
        this.pauseSave = (TextView) bindings[14];
        this.pauseTag = (TextView) bindings[18];
        this.pauselayout = (RelativeLayout) bindings[3];
        this.pauselayout.setTag(null);
        this.reasonOther = (TextView) bindings[16];
        this.refresh = (ImageView) bindings[12];
        this.station = (TextView) bindings[8];
        this.title = (Title21Binding) bindings[5];
        // Registering title as a child binding lets this binding's passes drive its updates.
        setContainedBinding(this.title);
        setRootTag(root);
        // Starting fully invalidated makes the first pass read both observables and register them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings (0x35, 0x31, 0x34, 0x28), so
                // every bound view is refreshed.
                mDirtyFlags = 0x20L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending here, because executeBindings
        // flushes it.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 45 and 52 are accepted. Any other id returns false, and a value of the wrong
        // type throws ClassCastException.
        if (45 == variableId) {
            setTitleViewModel((TitleViewModel) variable);
        }
        else if (52 == variableId) {
            setViewModel((InspectionMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8 so the next pass hands the new value to the included title binding.
     */
    public void setTitleViewModel(@Nullable TitleViewModel titleViewModel) {
        this.mTitleViewModel = titleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Nullable
    public TitleViewModel getTitleViewModel() {
        return mTitleViewModel;
    }
    /**
     * Sets bit 0x10. The next pass then re-reads both observables from the new model and moves the
     * registrations in slots 0 and 2 onto them.
     */
    public void setViewModel(@Nullable InspectionMapViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Nullable
    public InspectionMapViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it follows the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true tells the
        // framework a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPauseButtonShowState((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitle((Title21Binding) object, fieldId);
            case 2 :
                return onChangeViewModelContinueButtonShowState((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the change ObservableBoolean.set reports, and other ids are ignored. Setting
     * 0x1 makes the next pass recompute the pause view's visibility.
     */
    private boolean onChangeViewModelPauseButtonShowState(android.databinding.ObservableBoolean ViewModelPauseButtonShowState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1, setting bit 0x2.
     */
    private boolean onChangeTitle(Title21Binding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 2, setting bit 0x4 so the continue view's visibility is recomputed.
     */
    private boolean onChangeViewModelContinueButtonShowState(android.databinding.ObservableBoolean ViewModelContinueButtonShowState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change reported during this pass
        // sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both visibilities start at 0, which equals View.VISIBLE. Each is written before use
        // whenever its mask matches.
        int viewModelPauseButtonShowStateViewVISIBLEViewGONE = 0;
        boolean viewModelPauseButtonShowStateGet = false;
        int viewModelContinueButtonShowStateViewVISIBLEViewGONE = 0;
        boolean viewModelContinueButtonShowStateGet = false;
        android.databinding.ObservableBoolean viewModelPauseButtonShowState = null;
        TitleViewModel titleViewModel = mTitleViewModel;
        android.databinding.ObservableBoolean viewModelContinueButtonShowState = null;
        InspectionMapViewModel viewModel = mViewModel;

        // Mask 0x35 gathers every bit that can change either visibility: the pause observable, the
        // continue observable, viewModel and invalidateAll.
        if ((dirtyFlags & 0x35L) != 0) {
            // Mask 0x31 is the pause observable, viewModel or invalidateAll. For example, after
            // only setViewModel (0x10), both this branch and the 0x34 branch run.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pauseButtonShowState
                    viewModelPauseButtonShowState = viewModel.pauseButtonShowState;
                }
                // Registration runs even when the field is null, which drops the listener on any
                // field observed before. A non-null field is observed, so its changes reach
                // onFieldChange with slot 0.
                updateRegistration(0, viewModelPauseButtonShowState);

                // With no view model or a null field, the value stays false and the pause view
                // becomes GONE.
                if (viewModelPauseButtonShowState != null) {
                    // read viewModel.pauseButtonShowState.get()
                    viewModelPauseButtonShowStateGet = viewModelPauseButtonShowState.get();
                }
                // Bits 0x80 and 0x40 mark the true and false outcomes of the pause condition. They
                // are set only in this local copy, never in mDirtyFlags.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelPauseButtonShowStateGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // For example, get() true gives VISIBLE and false gives GONE, so the view is taken
                // out of the layout rather than just hidden.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelPauseButtonShowStateGet) {
                        viewModelPauseButtonShowStateViewVISIBLEViewGONE = View.VISIBLE;
                    } else {
                        viewModelPauseButtonShowStateViewVISIBLEViewGONE = View.GONE;
                    }
                }
            }
            // Mask 0x34 is the continue observable, viewModel or invalidateAll. The steps match
            // the pause branch but use slot 2.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.continueButtonShowState
                    viewModelContinueButtonShowState = viewModel.continueButtonShowState;
                }
                updateRegistration(2, viewModelContinueButtonShowState);

                if (viewModelContinueButtonShowState != null) {
                    // read viewModel.continueButtonShowState.get()
                    viewModelContinueButtonShowStateGet = viewModelContinueButtonShowState.get();
                }
                // Bits 0x200 and 0x100 play the same role for the continue condition.
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelContinueButtonShowStateGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelContinueButtonShowStateGet) {
                        viewModelContinueButtonShowStateViewVISIBLEViewGONE = View.VISIBLE;
                    } else {
                        viewModelContinueButtonShowStateViewVISIBLEViewGONE = View.GONE;
                    }
                }
            }
        }
        // Views are updated only for groups whose bits were set. A change to pauseButtonShowState
        // alone (0x1) leaves inspectionContinue untouched, because 0x1 & 0x34 is 0.
        if ((dirtyFlags & 0x34L) != 0) {
            this.inspectionContinue.setVisibility(viewModelContinueButtonShowStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.pause.setVisibility(viewModelPauseButtonShowStateViewVISIBLEViewGONE);
        }
        // Mask 0x28 is titleViewModel or invalidateAll.
        if ((dirtyFlags & 0x28L) != 0) {
            this.title.setTitleViewModel(titleViewModel);
        }
        // The title binding's pending work runs at the end of this pass, after it has received its
        // view model.
        executeBindingsOn(title);
    }

    @NonNull
    public static ActivityInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityInspectionBinding>inflate(inflater, R.layout.activity_inspection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInspectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then bound, so the tag check in bind still
        // applies.
        return bind(inflater.inflate(R.layout.activity_inspection, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInspectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInspectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with no tag,
        // throws.
        if (!"layout/activity_inspection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInspectionBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pauseButtonShowState
        flag 1 (0x2L): title
        flag 2 (0x4L): viewModel.continueButtonShowState
        flag 3 (0x8L): titleViewModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): viewModel.pauseButtonShowState.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.pauseButtonShowState.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.continueButtonShowState.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.continueButtonShowState.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
