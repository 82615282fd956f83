/*
 * Binds the no_search layout, a single AutoRelativeLayout, to a CarViewModel so that the view's
 * visibility follows the model's isShowSearch ObservableInt. Setting the model, or a change
 * reported by that ObservableInt, sets a dirty flag and requests a rebind. executeBindings then
 * reads the field again, moves its change listener to that field and applies the value. The int
 * goes to setVisibility unchanged, so it must hold View.VISIBLE, INVISIBLE or GONE.
 */
package com.jalrozo.dispatcher.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class NoSearchBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout search;
    // variables
    @Nullable
    private com.jalrozo.dispatcher.viewmodel.CarViewModel mCarViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public NoSearchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the number of observable fields this binding watches. Local field id 0 is
        // isShowSearch.
        super(bindingComponent, root, 1);
        // There is one slot: the root, which is also the search view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.search = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.search.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for the initial pass. It falls inside the 0x7 mask that
                // executeBindings tests, so this pass reads the model as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id of carViewModel
        if (6 == variableId) {
            setCarViewModel((com.jalrozo.dispatcher.viewmodel.CarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. The next pass then drops the listener on the old isShowSearch and makes the
     * view visible.
     */
    public void setCarViewModel(@Nullable com.jalrozo.dispatcher.viewmodel.CarViewModel CarViewModel) {
        this.mCarViewModel = CarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.viewmodel.CarViewModel getCarViewModel() {
        return mCarViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0 exists, registered in executeBindings. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeCarViewModelIsShowSearch((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that ObservableInt reports on set. For example,
     * isShowSearch.set(8) sets flag 0x1 and returns true so a rebind is queued, and the next pass
     * calls setVisibility(8), which hides the view.
     */
    private boolean onChangeCarViewModelIsShowSearch(android.databinding.ObservableInt CarViewModelIsShowSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int carViewModelIsShowSearchGet = 0;
        com.jalrozo.dispatcher.viewmodel.CarViewModel carViewModel = mCarViewModel;
        android.databinding.ObservableInt carViewModelIsShowSearch = null;

        // Any of the three flags means the model, its field or the whole binding may have changed,
        // so the value is read again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (carViewModel != null) {
                    // read CarViewModel.isShowSearch
                    carViewModelIsShowSearch = carViewModel.isShowSearch;
                }
                // Moves the change listener for local id 0 onto the current isShowSearch, or
                // removes it when that is null. Only changes made through this ObservableInt are
                // seen, not a new object assigned to the model's field without a call to
                // setCarViewModel.
                updateRegistration(0, carViewModelIsShowSearch);


                // If the model or its field is null, the value stays 0, which is View.VISIBLE.
                if (carViewModelIsShowSearch != null) {
                    // read CarViewModel.isShowSearch.get()
                    carViewModelIsShowSearchGet = carViewModelIsShowSearch.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.search.setVisibility(carViewModelIsShowSearchGet);
        }
    }
    @NonNull
    public static NoSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<NoSearchBinding>inflate(inflater, com.jalrozo.dispatcher.R.layout.no_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NoSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalrozo.dispatcher.R.layout.no_search, null, false), bindingComponent);
    }
    @NonNull
    public static NoSearchBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoSearchBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws if the view does not carry the no_search layout tag, for example a view from
        // another layout.
        if (!"layout/no_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NoSearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): carViewModel.isShowSearch
        flag 1 (0x2L): carViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
