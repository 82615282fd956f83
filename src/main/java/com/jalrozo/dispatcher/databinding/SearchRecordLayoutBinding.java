/*
 * Ties the search_record_layout views to a HistoryViewModel: it shows or hides the clear-up row
 * and the scroller from two observable ints and routes clicks on the clear-up row to the view
 * model. Setters and observable callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Bit 0x1 is the clear-up value, 0x2 the scroller value, 0x4 the view model itself and
 * 0x8 a full refresh, so every update works from this shared mask.
 */
package com.jalrozo.dispatcher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.viewmodel.HistoryViewModel;

public class SearchRecordLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // searchList has no binding tag, so it is found by its id and put in slot 4 of the
        // bindings array; the other views come from their tags.
        sViewsWithIds.put(R.id.search_list, 4);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout searchClearUp;
    @NonNull
    public final com.jalrozo.dispatcher.view.custom.CustomListView searchList;
    @NonNull
    public final com.jalrozo.dispatcher.view.custom.KJScrollView searchScroller;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView2;
    // variables
    @Nullable
    private HistoryViewModel mHistoryViewModel;
    // listeners
    private OnClickListenerImpl mHistoryViewModelOnClickAndroidViewViewOnClickListener;

    public SearchRecordLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // mapBindings walks the inflated tree into five slots, indexed as the fields below read
        // them.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Clearing the tag stops a later mapBindings pass from treating this view as still
        // unbound.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.zhy.autolayout.AutoLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.searchClearUp = (com.zhy.autolayout.AutoRelativeLayout) bindings[3];
        this.searchClearUp.setTag(null);
        this.searchList = (com.jalrozo.dispatcher.view.custom.CustomListView) bindings[4];
        // searchList keeps its tag because it was found by id and never carried a binding tag.
        this.searchScroller = (com.jalrozo.dispatcher.view.custom.KJScrollView) bindings[1];
        this.searchScroller.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the current view model, or
        // the no-view-model defaults, into every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone is enough because every mask in executeBindings
            // includes that bit.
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
        // Only variable id 16 is accepted; any other id returns false without touching state.
        if (16 == variableId) {
            setHistoryViewModel((HistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHistoryViewModel(@Nullable HistoryViewModel HistoryViewModel) {
        // The field is written before the dirty bit is set, so the rebind that follows sees the
        // new model.
        this.mHistoryViewModel = HistoryViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public HistoryViewModel getHistoryViewModel() {
        return mHistoryViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration: 0 for isShowSearchClearUp
        // and 1 for isShowSearchScroller.
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryViewModelIsShowSearchClearUp((ObservableInt) object, fieldId);
            case 1 :
                return onChangeHistoryViewModelIsShowSearchScroller((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHistoryViewModelIsShowSearchClearUp(ObservableInt HistoryViewModelIsShowSearchClearUp, int fieldId) {
        // ObservableInt.set reports field id 0, and only that id dirties the clear-up visibility;
        // the method returns false for any other id.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryViewModelIsShowSearchScroller(ObservableInt HistoryViewModelIsShowSearchScroller, int fieldId) {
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
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that lands during this
            // pass sets new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrozo.dispatcher.viewmodel.HistoryViewModel historyViewModel = mHistoryViewModel;
        int historyViewModelIsShowSearchScrollerGet = 0;
        int historyViewModelIsShowSearchClearUpGet = 0;
        android.view.View.OnClickListener historyViewModelOnClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableInt historyViewModelIsShowSearchClearUp = null;
        android.databinding.ObservableInt historyViewModelIsShowSearchScroller = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc is the view-model bit or the refresh bit; the click listener depends on nothing
            // else.
            if ((dirtyFlags & 0xcL) != 0) {
                if (historyViewModel != null) {
                    // read historyViewModel.onClick
                    historyViewModelOnClickAndroidViewViewOnClickListener = (((mHistoryViewModelOnClickAndroidViewViewOnClickListener == null) ? (mHistoryViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHistoryViewModelOnClickAndroidViewViewOnClickListener).setValue(historyViewModel));
                }
            }
            // 0xd adds the clear-up bit to 0xc. For example, a pass with only 0x2 set gives 0x2 &
            // 0xd = 0, so clear-up visibility is left alone while 0x2 & 0xe updates the scroller.
            if ((dirtyFlags & 0xdL) != 0) {

                if (historyViewModel != null) {
                    // read historyViewModel.isShowSearchClearUp
                    historyViewModelIsShowSearchClearUp = historyViewModel.isShowSearchClearUp;
                }
                // Registering slot 0 moves the change listener to the new observable, or drops it
                // when the value is null, so later set calls reach onFieldChange.
                updateRegistration(0, historyViewModelIsShowSearchClearUp);

                if (historyViewModelIsShowSearchClearUp != null) {
                    // read historyViewModel.isShowSearchClearUp.get()
                    historyViewModelIsShowSearchClearUpGet = historyViewModelIsShowSearchClearUp.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (historyViewModel != null) {
                    // read historyViewModel.isShowSearchScroller
                    historyViewModelIsShowSearchScroller = historyViewModel.isShowSearchScroller;
                }
                // The same move for slot 1, which keeps scroller changes arriving as dirty bit
                // 0x2.
                updateRegistration(1, historyViewModelIsShowSearchScroller);

                if (historyViewModelIsShowSearchScroller != null) {
                    // read historyViewModel.isShowSearchScroller.get()
                    historyViewModelIsShowSearchScrollerGet = historyViewModelIsShowSearchScroller.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With no view model the local listener stays null, so any earlier listener is removed
            // from the row.
            this.searchClearUp.setOnClickListener(historyViewModelOnClickAndroidViewViewOnClickListener);
        }
        // the observable values hold View visibility constants
        if ((dirtyFlags & 0xdL) != 0) {
            // If the view model or its observable is null, the value stays 0, which View treats as
            // VISIBLE.
            this.searchClearUp.setVisibility(historyViewModelIsShowSearchClearUpGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.searchScroller.setVisibility(historyViewModelIsShowSearchScrollerGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historyViewModel.isShowSearchClearUp
        flag 1 (0x2L): historyViewModel.isShowSearchScroller
        flag 2 (0x4L): historyViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    @NonNull
    public static SearchRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and returns the binding it creates for
        // it.
        return (SearchRecordLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.search_record_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the detached root through the tag check below.
        return bind(inflater.inflate(R.layout.search_record_layout, null, false), bindingComponent);
    }
    @NonNull
    public static SearchRecordLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchRecordLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, including an
        // untagged one, throws.
        if (!"layout/search_record_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchRecordLayoutBinding(bindingComponent, view);
    }
    /**
     * One instance is reused across rebinds; setValue swaps the view model it forwards clicks to.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HistoryViewModel value;
        public OnClickListenerImpl setValue(HistoryViewModel value) {
            this.value = value;
            // Returns null for a null model, so the row ends up with no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the current view model.
            this.value.onClick(arg0); 
        }
    }
}
