/*
 * Binds the fragment_car layout to a CarViewModel, a HistoryViewModel, a CarFragment click
 * handler, and a RecyclerView adapter and layout manager. Each setter and each observable callback
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits, reads only the values whose bits are set, and pushes them into the views. Two included
 * layout bindings (include and mboundView51) are invalidated, given the lifecycle owner and
 * executed together with this one. Instances come from bind, which checks the root view's tag; the
 * constructor maps the views by index and calls invalidateAll so the first pass writes every view.
 */
package com.jalrozo.dispatcher.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.view.ViewBindingAdapter;
import com.jalrozo.dispatcher.view.fragment.CarFragment;
import com.jalrozo.dispatcher.viewmodel.CarViewModel;
import com.jalrozo.dispatcher.viewmodel.HistoryViewModel;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds the views of fragment_car plus the current values of five bindable variables, and keeps
 * one dirty bit per variable or observable so a rebind only touches the views that depend on what
 * changed.
 */
public class FragmentCarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etSelectHomeMax;
    @NonNull
    public final View fakeStatusBar;
    @NonNull
    public final PullToRefreshRecyclerView fragmentCarList;
    /**
     * Child binding for the included search_record_layout; its HistoryViewModel is fed from this
     * binding's mHistoryViewModel.
     */
    @Nullable
    public final SearchRecordLayoutBinding include;
    @NonNull
    private final AutoFrameLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView5;
    /**
     * Child binding for the included no_search layout; it receives the same CarViewModel as this
     * binding.
     */
    @Nullable
    private final NoSearchBinding mboundView51;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    /**
     * Reused across rebinds so a new CarFragment only swaps the target inside one listener object
     * instead of allocating a new listener.
     */
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;
    @Nullable
    private CarFragment mFragment;
    @Nullable
    private RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private HistoryViewModel mHistoryViewModel;
    @Nullable
    private CarViewModel mCarViewModel;
    /**
     * The watcher attached to etSelectHomeMax by the last pass, kept so it can be removed before a
     * new one is added.
     */
    @Nullable
    private TextWatcher mOldCarViewModelTextChangedListener;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with the
     * full-refresh bit 0x400.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final AutoRelativeLayout searchActivitySearch;
    @NonNull
    public final AutoLinearLayout searchLlHome;
    @NonNull
    public final AutoLinearLayout searchRightIvHome;
    @NonNull
    public final LinearLayout searchWriteClear;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView title2Complete;

    static {
        // Thirteen slots in total: slot 5 (the RelativeLayout) hosts search_record_layout in slot
        // 7 and no_search in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(5, new String[]{"search_record_layout", "no_search"}, new int[]{7, 8},
                new int[]{R.layout.search_record_layout, R.layout.no_search});
        // Slots 9 to 12 hold views that only need lookup by id, so they are never retagged.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fake_status_bar, 9);
        sViewsWithIds.put(R.id.search_activity_search, 10);
        sViewsWithIds.put(R.id.search_ll_home, 11);
        sViewsWithIds.put(R.id.search_right_iv_home, 12);
    }

    public FragmentCarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots this binding can register, matching the five
        // cases in onFieldChange.
        super(bindingComponent, root, 5);
        // The returned array is indexed by the slot numbers used in the static block; each cast
        // below must match the view type at that slot in the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.etSelectHomeMax = (EditText) bindings[3];
        // Clearing the tag removes the marker used to locate bound views, so only the root keeps a
        // binding tag.
        this.etSelectHomeMax.setTag(null);
        this.fakeStatusBar = (View) bindings[9];
        this.fragmentCarList = (PullToRefreshRecyclerView) bindings[6];
        this.fragmentCarList.setTag(null);
        this.include = (SearchRecordLayoutBinding) bindings[7];
        // Registers the child so it is tied to this binding's lifecycle; the same happens for
        // mboundView51 below.
        setContainedBinding(this.include);
        this.mboundView0 = (AutoFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (NoSearchBinding) bindings[8];
        setContainedBinding(this.mboundView51);
        this.searchActivitySearch = (AutoRelativeLayout) bindings[10];
        this.searchLlHome = (AutoLinearLayout) bindings[11];
        this.searchRightIvHome = (AutoLinearLayout) bindings[12];
        this.searchWriteClear = (LinearLayout) bindings[4];
        this.searchWriteClear.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.title2Complete = (TextView) bindings[2];
        this.title2Complete.setTag(null);
        // Tags the root so the binding can be found again from its view.
        setRootTag(root);
        // Forces the first pass to write every view before any variable is set, using null or
        // default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 1024 is 0x400, which every mask in executeBindings
            // contains, so the next pass recomputes all values regardless of earlier bits.
            mDirtyFlags = 1024;
        }
        // Children are invalidated too, otherwise their views would keep stale values after a full
        // refresh.
        include.invalidateAll();
        mboundView51.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setHistoryViewModel((HistoryViewModel) variable);
        } else if (19 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        } else if (6 == variableId) {
            setCarViewModel((CarViewModel) variable);
        } else if (13 == variableId) {
            setFragment((CarFragment) variable);
        } else if (2 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHistoryViewModel(@Nullable HistoryViewModel historyViewModel) {
        // Each setter follows the same order: store the value, set its dirty bit under the lock,
        // notify listeners of the property id, then schedule a rebind. Here the bit is 0x20,
        // tested in executeBindings by mask 0x420.
        this.mHistoryViewModel = historyViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public HistoryViewModel getHistoryViewModel() {
        return mHistoryViewModel;
    }

    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        // Bit 0x40; executeBindings uses it only to reapply the layout manager (mask 0x440).
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public void setCarViewModel(@Nullable CarViewModel carViewModel) {
        // Bit 0x80 is part of every mask that reads CarViewModel members, so replacing the model
        // re-reads its title, visibility fields and text watcher in one pass.
        this.mCarViewModel = carViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public CarViewModel getCarViewModel() {
        return mCarViewModel;
    }

    public void setFragment(@Nullable CarFragment Fragment) {
        // Bit 0x100 rebuilds the click listener (mask 0x500).
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public CarFragment getFragment() {
        return mFragment;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        // Bit 0x200; the adapter is reapplied under mask 0x600.
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Children must share the owner; otherwise any lifecycle-aware data in the included
        // layouts would not be observed.
        super.setLifecycleOwner(lifecycleOwner);
        this.include.setLifecycleOwner(lifecycleOwner);
        this.mboundView51.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCarViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeCarViewModelIsShowCarList((ObservableInt) object, fieldId);
            case 2:
                return onChangeCarViewModelIsShowComplete((ObservableInt) object, fieldId);
            case 3:
                return onChangeInclude((SearchRecordLayoutBinding) object, fieldId);
            case 4:
                return onChangeCarViewModelIsShowSearchWriteClear((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCarViewModelTitle(ObservableField<String> CarViewModelTitle, int fieldId) {
        // Only a whole-value change (fieldId 0) marks bit 0x1; any other property id is ignored
        // and returns false, so no rebind is requested. The four callbacks below do the same with
        // bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCarViewModelIsShowCarList(ObservableInt CarViewModelIsShowCarList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCarViewModelIsShowComplete(ObservableInt CarViewModelIsShowComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude(SearchRecordLayoutBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCarViewModelIsShowSearchWriteClear(ObservableInt CarViewModelIsShowSearchWriteClear, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock lets changes that arrive during this pass
        // set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int carViewModelIsShowSearchWriteClearGet = 0;
        TextWatcher carViewModelTextChangedListener = null;
        HistoryViewModel historyViewModel = mHistoryViewModel;
        int carViewModelIsShowCompleteGet = 0;
        View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;
        ObservableField<String> carViewModelTitle = null;
        String carViewModelTitleGet = null;
        int carViewModelIsShowCarListGet = 0;
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        CarViewModel carViewModel = mCarViewModel;
        ObservableInt carViewModelIsShowComplete = null;
        CarFragment fragment = mFragment;
        RecyclerView.Adapter adapter = mAdapter;
        ObservableInt carViewModelIsShowCarList = null;
        ObservableInt carViewModelIsShowSearchWriteClear = null;

        // 0x480 is the CarViewModel bit 0x80 or the full-refresh bit 0x400; a change in one
        // observable field alone never re-fetches the text watcher.
        if ((dirtyFlags & 0x480L) != 0) {

                if (carViewModel != null) {
                    // read carViewModel.textChangedListener()
                    carViewModelTextChangedListener = carViewModel.textChangedListener();
                }
        }
        // 0x481 adds the title's own bit, so a title change re-reads just the title without
        // swapping the watcher.
        if ((dirtyFlags & 0x481L) != 0) {

                if (carViewModel != null) {
                    // read carViewModel.title
                    carViewModelTitle = carViewModel.title;
                }
                // Moves the observer in slot 0 from the previous ObservableField to this one;
                // passing null when there is no model only drops the old registration.
                updateRegistration(0, carViewModelTitle);


                // With no model or no field, carViewModelTitleGet stays null and the title text is
                // set to null.
                if (carViewModelTitle != null) {
                    // read carViewModel.title.get()
                    carViewModelTitleGet = carViewModelTitle.get();
                }
        }
        // When the model or field is null the value stays 0, which equals View.VISIBLE, so the
        // list is shown by default.
        if ((dirtyFlags & 0x482L) != 0) {

                if (carViewModel != null) {
                    // read carViewModel.isShowCarList
                    carViewModelIsShowCarList = carViewModel.isShowCarList;
                }
                updateRegistration(1, carViewModelIsShowCarList);


                if (carViewModelIsShowCarList != null) {
                    // read carViewModel.isShowCarList.get()
                    carViewModelIsShowCarListGet = carViewModelIsShowCarList.get();
                }
        }
        if ((dirtyFlags & 0x484L) != 0) {

                if (carViewModel != null) {
                    // read carViewModel.isShowComplete
                    carViewModelIsShowComplete = carViewModel.isShowComplete;
                }
                updateRegistration(2, carViewModelIsShowComplete);


                if (carViewModelIsShowComplete != null) {
                    // read carViewModel.isShowComplete.get()
                    carViewModelIsShowCompleteGet = carViewModelIsShowComplete.get();
                }
        }
        if ((dirtyFlags & 0x490L) != 0) {

                if (carViewModel != null) {
                    // read carViewModel.isShowSearchWriteClear
                    carViewModelIsShowSearchWriteClear = carViewModel.isShowSearchWriteClear;
                }
                updateRegistration(4, carViewModelIsShowSearchWriteClear);


                if (carViewModelIsShowSearchWriteClear != null) {
                    // read carViewModel.isShowSearchWriteClear.get()
                    carViewModelIsShowSearchWriteClearGet = carViewModelIsShowSearchWriteClear.get();
                }
        }
        // The listener is built only when the fragment is non-null; otherwise
        // fragmentOnClickAndroidViewViewOnClickListener stays null and the three views lose their
        // click handler.
        if ((dirtyFlags & 0x500L) != 0) {

                if (fragment != null) {
                    // read fragment::onClick
                    if(mFragmentOnClickAndroidViewViewOnClickListener == null){
                        mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns this for a non-null fragment, so the shared instance is
                    // what gets attached.
                    fragmentOnClickAndroidViewViewOnClickListener = mFragmentOnClickAndroidViewViewOnClickListener.setValue(fragment);
                }
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // One listener serves all three views; CarFragment.onClick receives the clicked view
            // and can tell them apart.
            this.etSelectHomeMax.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.searchWriteClear.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.title2Complete.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // Removing the previous watcher first keeps repeated rebinds from stacking watchers on
            // the same EditText.
            if (mOldCarViewModelTextChangedListener != null) {
                this.etSelectHomeMax.removeTextChangedListener(mOldCarViewModelTextChangedListener);
            }
            if (carViewModelTextChangedListener != null) {
                this.etSelectHomeMax.addTextChangedListener(carViewModelTextChangedListener);
            }
            mOldCarViewModelTextChangedListener = carViewModelTextChangedListener;
            // The no_search child tracks the same model; its own pass runs at the end of this
            // method.
            this.mboundView51.setCarViewModel(carViewModel);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            // The int from the model is passed straight to setVisibility, so it must be one of
            // View.VISIBLE, INVISIBLE or GONE.
            fragmentCarList.setVisibility(carViewModelIsShowCarListGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Runs when the adapter bit 0x200 or full refresh is set; the refresh happens in the
            // project's ViewBindingAdapter.
            ViewBindingAdapter.setAdapter(this.fragmentCarList, adapter);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            ViewBindingAdapter.setLayoutManager(this.fragmentCarList, layoutManager);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            // Hands the history model to the included search layout, which marks its own dirty
            // state.
            this.include.setHistoryViewModel(historyViewModel);
        }
        if ((dirtyFlags & 0x490L) != 0) {

            this.searchWriteClear.setVisibility(carViewModelIsShowSearchWriteClearGet);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            TextViewBindingAdapter.setText(this.title, carViewModelTitleGet);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            this.title2Complete.setVisibility(carViewModelIsShowCompleteGet);
        }
        // Children flush after this binding has pushed their variables, so they see the values set
        // above in the same pass.
        executeBindingsOn(include);
        executeBindingsOn(mboundView51);
    }
    @NonNull
    public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overloads below differ only in parent and
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentCarBinding>inflate(inflater, R.layout.fragment_car, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_car, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag of this layout; a view inflated from another layout throws
        // RuntimeException instead of being mis-cast by slot index.
        if (!"layout/fragment_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): carViewModel.title
        flag 1 (0x2L): carViewModel.isShowCarList
        flag 2 (0x4L): carViewModel.isShowComplete
        flag 3 (0x8L): include
        flag 4 (0x10L): carViewModel.isShowSearchWriteClear
        flag 5 (0x20L): historyViewModel
        flag 6 (0x40L): layoutManager
        flag 7 (0x80L): carViewModel
        flag 8 (0x100L): fragment
        flag 9 (0x200L): adapter
        flag 10 (0x400L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CarFragment value;
        /**
         * Returns null for a null fragment, so the caller never attaches a listener with no
         * target.
         */
        public OnClickListenerImpl setValue(CarFragment value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is always set through setValue before this instance is attached to a view.
            this.value.onClick(arg0); 
        }
    }
}
