/*
 * Binds the select-station screen's inflated views to a SelectStationViewModel and a
 * TitleViewModel, keeping the view references it finds in the layout and pushing model values into
 * them. Setters and observable-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and clears them, re-reads only the model
 * values whose bits are set, re-registers the observables it read, and then applies the results to
 * the views. The included title layout is a nested binding that this one invalidates, rebinds, and
 * hands the TitleViewModel and lifecycle owner to. Instances come from the static inflate and bind
 * factories, which check the root view's tag before constructing.
 */
package com.jalrozo.dispatcher.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.view.custom.SearchView;
import com.jalrozo.dispatcher.viewmodel.SelectStationViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;
import com.zhy.autolayout.AutoRelativeLayout;

public class ActivitySelectStationBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten binding slots in total; the included title_21 layout is attached under the view in
        // slot 0, and its binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"title_21"}, new int[] {8}, new int[] {R.layout.title_21});
        // These views are found by id rather than by binding tag; search_view ends up in slot 9,
        // which is why its tag is never cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_view, 9);
    }

    /**
     * Pending-work bitmask: 0x1 enable, 0x2 dark, 0x4 isOpen, 0x8 title, 0x10 area, 0x20
     * commitText, 0x40 view model, 0x80 title view model, 0x100 everything. Starting at -1 sets
     * every bit, so the first pass rebinds all views.
     */
    private long mDirtyFlags = -1L;

    public final RelativeLayout bottomLayout;

    public final PullToRefreshExpandableListView expandlistview;

    private final AutoRelativeLayout rootLayout;

    private final TextView areaText;

    private final ImageView openIcon;

    private final View darkView;

    public final SearchView searchView;

    public final TextView select;

    public final RelativeLayout stationOpen;

    @Nullable
    public final Title21Binding title;

    @Nullable
    private TitleViewModel mTitleViewModel;

    @Nullable
    private SelectStationViewModel mViewmodel;

    /**
     * Reused across rebinds; setValue only swaps the view model that clicks are forwarded to.
     */
    private OnClickListenerImpl mViewmodelClickAndroidViewViewOnClickListener;

    public ActivitySelectStationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable slots, matching the localFieldIds 0 to 5 handled in
        // onFieldChange.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.bottomLayout = (RelativeLayout) bindings[5];
        // The tags served only to locate views during mapBindings, so each one is cleared once its
        // view is captured.
        this.bottomLayout.setTag(null);
        this.expandlistview = (PullToRefreshExpandableListView) bindings[4];
        this.expandlistview.setTag(null);
        this.rootLayout = (AutoRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.areaText = (TextView) bindings[2];
        this.areaText.setTag(null);
        this.openIcon = (ImageView) bindings[3];
        this.openIcon.setTag(null);
        this.darkView = (View) bindings[7];
        this.darkView.setTag(null);
        this.searchView = (SearchView) bindings[9];
        this.select = (TextView) bindings[6];
        this.select.setTag(null);
        this.stationOpen = (RelativeLayout) bindings[1];
        this.stationOpen.setTag(null);
        this.title = (Title21Binding) bindings[8];
        // Registers the included binding as a child so that its bindings run together with this
        // one's.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 falls inside every mask tested in executeBindings, so one pass refreshes
                // every view.
                mDirtyFlags = 0x100L;
        }
        // The child title binding keeps its own flags and has to be invalidated separately.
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
        // Pending work in the included title layout also counts as pending here.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are matched to their setters: 53 goes to the view model, 45 to the title
        // model, and any other id leaves the binding unchanged and returns false.
        if (53 == variableId) {
            setViewmodel((SelectStationViewModel) variable);
        }
        else if (45 == variableId) {
            setTitleViewModel((TitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable SelectStationViewModel Viewmodel) {
        // Only the reference is stored here; the next executeBindings calls updateRegistration for
        // each observable slot, which replaces the old model's registrations with the new model's.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x40 is part of every view-model mask (0x141, 0x142, 0x144, 0x140, 0x150, 0x160), so
            // a new model refreshes all of its views.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Nullable
    public SelectStationViewModel getViewmodel() {
        return mViewmodel;
    }

    public void setTitleViewModel(@Nullable TitleViewModel TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // 0x80 only matches the 0x180 mask, which pushes the model into the title binding.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Nullable
    public TitleViewModel getTitleViewModel() {
        return mTitleViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included title binding follows the same lifecycle.
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each
        // handler sets only its observable's bit. For example, a change to area (slot 4) sets
        // 0x10, so the next pass re-reads area and updates only areaText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEnable((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelDark((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelIsOpen((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTitle((Title21Binding) object, fieldId);
            case 4 :
                return onChangeViewmodelArea((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewmodelCommitText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEnable(ObservableBoolean ViewmodelEnable, int fieldId) {
        // fieldId 0 is the whole-object change of an ObservableBoolean or ObservableField; any
        // other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDark(ObservableBoolean ViewmodelDark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsOpen(ObservableBoolean ViewmodelIsOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(Title21Binding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelArea(ObservableField<String> ViewmodelArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCommitText(ObservableField<String> ViewmodelCommitText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock so that changes arriving during this pass
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelDarkViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewmodelEnable = null;
        android.graphics.drawable.Drawable viewmodelEnableRoundBlueViewmodelEnableRoundGray = null;
        android.databinding.ObservableBoolean viewmodelDark = null;
        android.databinding.ObservableBoolean viewmodelIsOpen = null;
        com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2 viewmodelRefreshlistener = null;
        com.jalrozo.dispatcher.viewmodel.SelectStationViewModel viewmodel = mViewmodel;
        android.graphics.drawable.Drawable viewmodelIsOpenPushViewmodelIsOpenPull = null;
        com.jalrozo.dispatcher.view.custom.HeaderLayout viewmodelHeader = null;
        java.lang.String viewmodelCommitTextGet = null;
        boolean viewmodelDarkGet = false;
        boolean viewmodelEnableGet = false;
        com.jalrozo.dispatcher.view.custom.FooterLayout viewmodelFooter = null;
        boolean viewmodelIsOpenGet = false;
        android.databinding.ObservableField<java.lang.String> viewmodelCommitText = null;
        android.view.View.OnClickListener viewmodelClickAndroidViewViewOnClickListener = null;
        com.jalrozo.dispatcher.viewmodel.TitleViewModel titleViewModel = mTitleViewModel;
        android.databinding.ObservableField<java.lang.String> viewmodelArea = null;
        java.lang.String viewmodelAreaGet = null;

        // 0x177 covers every bit that a model read depends on; 0x8 and 0x80 are left out because
        // nothing inside this block reads them.
        if ((dirtyFlags & 0x177L) != 0) {


            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.enable
                        viewmodelEnable = viewmodel.enable;
                    }
                    // Called even when the model or the field is null, so that whatever was
                    // registered in slot 0 before is dropped.
                    updateRegistration(0, viewmodelEnable);

                    if (viewmodelEnable != null) {
                        viewmodelEnableGet = viewmodelEnable.get();
                    }
                if ((dirtyFlags & 0x141L) != 0) {
                    if (viewmodelEnableGet) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                    // enabled button gets the blue background, disabled one the gray
                    viewmodelEnableRoundBlueViewmodelEnableRoundGray = viewmodelEnableGet
                            ? getDrawableFromResource(this.select, R.drawable.shape_round_blue)
                            : getDrawableFromResource(this.select, R.drawable.shape_round_gray);
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.dark
                        viewmodelDark = viewmodel.dark;
                    }
                    updateRegistration(1, viewmodelDark);

                    if (viewmodelDark != null) {
                        viewmodelDarkGet = viewmodelDark.get();
                    }
                if ((dirtyFlags & 0x142L) != 0) {
                    if (viewmodelDarkGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                    // darkView is shown only when dark is true; a null model or null field reads
                    // as false and hides it.
                    viewmodelDarkViewVISIBLEViewGONE = viewmodelDarkGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isOpen
                        viewmodelIsOpen = viewmodel.isOpen;
                    }
                    updateRegistration(2, viewmodelIsOpen);

                    if (viewmodelIsOpen != null) {
                        viewmodelIsOpenGet = viewmodelIsOpen.get();
                    }
                if ((dirtyFlags & 0x144L) != 0) {
                    if (viewmodelIsOpenGet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                    // isOpen true shows the push icon; false, or a null model or field, shows the
                    // pull icon.
                    viewmodelIsOpenPushViewmodelIsOpenPull = viewmodelIsOpenGet
                            ? getDrawableFromResource(this.openIcon, R.drawable.push)
                            : getDrawableFromResource(this.openIcon, R.drawable.pull);
            }
            // Header, footer, refresh listener and click handler depend only on the model
            // reference, so they refresh only on 0x40 or 0x100 and never on a field change.
            if ((dirtyFlags & 0x140L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.refreshlistener()
                        viewmodelRefreshlistener = viewmodel.refreshlistener();
                        // read viewmodel.header()
                        viewmodelHeader = viewmodel.header();
                        // read viewmodel.footer()
                        viewmodelFooter = viewmodel.footer();


                    // The listener is created lazily for the first non-null model; with a null
                    // model the local listener stays null, and that null is what stationOpen
                    // receives.
                    if (mViewmodelClickAndroidViewViewOnClickListener == null) {
                        mViewmodelClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewmodelClickAndroidViewViewOnClickListener = mViewmodelClickAndroidViewViewOnClickListener.setValue(viewmodel);
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.area
                        viewmodelArea = viewmodel.area;
                    }
                    // Slot 4; a null model or field leaves the area text null.
                    updateRegistration(4, viewmodelArea);

                    if (viewmodelArea != null) {
                        viewmodelAreaGet = viewmodelArea.get();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.commitText
                        viewmodelCommitText = viewmodel.commitText;
                    }
                    // Slot 5 supplies the select button's label.
                    updateRegistration(5, viewmodelCommitText);

                    if (viewmodelCommitText != null) {
                        viewmodelCommitTextGet = viewmodelCommitText.get();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x140L) != 0) {

            // These values stay null when the model is null and are still applied.
            this.expandlistview.setFooterLayout(viewmodelFooter);
            this.expandlistview.setHeaderLayout(viewmodelHeader);
            this.expandlistview.setOnRefreshListener(viewmodelRefreshlistener);
            this.stationOpen.setOnClickListener(viewmodelClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.areaText, viewmodelAreaGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.openIcon, viewmodelIsOpenPushViewmodelIsOpenPull);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.darkView.setVisibility(viewmodelDarkViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Background and enabled state come from the same flag, so the button shows the gray
            // shape exactly when it cannot be pressed.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.select, viewmodelEnableRoundBlueViewmodelEnableRoundGray);
            this.select.setEnabled(viewmodelEnableGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.select, viewmodelCommitTextGet);
        }
        // 0x180 means either a new title view model or a full invalidate.
        if ((dirtyFlags & 0x180L) != 0) {

            this.title.setTitleViewModel(titleViewModel);
        }
        // Runs the child title binding's pending work in this same pass, after its model has been
        // set above.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SelectStationViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener rather than one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(SelectStationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards every click, with the clicked view, to the model's click method.
            value.click(arg0);
        }
    }
    @NonNull
    public static ActivitySelectStationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectStationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no container layout params are applied.
        return bind(inflater.inflate(R.layout.activity_select_station, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySelectStationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectStationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySelectStationBinding>inflate(inflater, R.layout.activity_select_station, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectStationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectStationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag marks a view inflated from activity_select_station; any other view is
        // rejected with a RuntimeException before its children are cast.
        if (!"layout/activity_select_station_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectStationBinding(bindingComponent, view);
    }
}
