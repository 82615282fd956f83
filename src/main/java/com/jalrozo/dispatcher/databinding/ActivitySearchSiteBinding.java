/*
 * Binds the search-site screen to a SearchSitesViewModel, a HistoryViewModel, an adapter and a
 * layout manager. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * views. The two ObservableInt visibilities are registered as observed fields, so their changes
 * also come back as bits through onFieldChange. The included record layout has its own binding,
 * which receives the history view model and is executed after this one.
 */
package com.jalrozo.dispatcher.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrozo.dispatcher.R;

public class ActivitySearchSiteBinding extends android.databinding.ViewDataBinding {

    /**
     * Describes one included layout inside binding slot 3 (the content view):
     * search_record_layout, placed in slot 5. The 8 passed in is the total number of binding
     * slots.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3,
            new String[] {"search_record_layout"},
            new int[] {5},
            new int[] {com.jalrozo.dispatcher.R.layout.search_record_layout});
        // Views with an id but no binding expression get fixed slots here, 6 for the cancel text
        // and 7 for the image, so mapBindings can place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.search_cancel, 6);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.img, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout content;
    @NonNull
    public final android.widget.ImageView img;
    /**
     * Binding of the included record layout. Its pending work counts in hasPendingBindings and is
     * executed at the end of executeBindings.
     */
    @Nullable
    public final com.jalrozo.dispatcher.databinding.SearchRecordLayoutBinding include;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView searchCancel;
    @NonNull
    public final android.widget.ImageView searchSiteDelete;
    @NonNull
    public final android.widget.EditText searchSiteEdit;
    @NonNull
    public final com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView searchSiteRecycle;
    // variables
    @Nullable
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    @Nullable
    private com.jalrozo.dispatcher.viewmodel.HistoryViewModel mHistoryViewModel;
    @Nullable
    private android.support.v7.widget.RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private com.jalrozo.dispatcher.viewmodel.SearchSitesViewModel mSearchViewModel;
    /**
     * Watcher last added to searchSiteEdit, kept so the next rebind can remove it before adding a
     * new one. Without it, each view model change would stack another watcher on the field.
     */
    @Nullable
    private android.text.TextWatcher mOldSearchViewModelTextChangedListener;

    /**
     * The 3 given to the superclass is the number of observable field slots used by
     * updateRegistration and onFieldChange (0, 1, 2). mapBindings walks the view tree into an
     * 8-slot array whose indexes match sIncludes and sViewsWithIds. Each bound view's tag is then
     * cleared, and invalidateAll at the end schedules the first full bind.
     */
    public ActivitySearchSiteBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.content = (android.widget.RelativeLayout) bindings[3];
        this.content.setTag(null);
        this.img = (android.widget.ImageView) bindings[7];
        this.include = (com.jalrozo.dispatcher.databinding.SearchRecordLayoutBinding) bindings[5];
        // Links the child binding so it follows this binding's lifecycle and rebinding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchCancel = (android.widget.TextView) bindings[6];
        this.searchSiteDelete = (android.widget.ImageView) bindings[2];
        this.searchSiteDelete.setTag(null);
        this.searchSiteEdit = (android.widget.EditText) bindings[1];
        this.searchSiteEdit.setTag(null);
        this.searchSiteRecycle = (com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView) bindings[4];
        this.searchSiteRecycle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x80 rather than ORing into them; every mask in executeBindings
     * includes 0x80, so the next pass rebinds everything. The child binding is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * True while either this binding or the included one still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for ids this layout does not
     * use. A value of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setHistoryViewModel((com.jalrozo.dispatcher.viewmodel.HistoryViewModel) variable);
        }
        else if (19 == variableId) {
            setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (2 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (38 == variableId) {
            setSearchViewModel((com.jalrozo.dispatcher.viewmodel.SearchSitesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, OR its bit into mDirtyFlags under the
     * lock, notify with the same id setVariable dispatches on, then request a rebind. Here the bit
     * is 0x8, which executeBindings tests with mask 0x88.
     */
    public void setHistoryViewModel(@Nullable com.jalrozo.dispatcher.viewmodel.HistoryViewModel HistoryViewModel) {
        this.mHistoryViewModel = HistoryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.viewmodel.HistoryViewModel getHistoryViewModel() {
        return mHistoryViewModel;
    }
    public void setLayoutManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    /**
     * Bit 0x40 is part of every search view model mask (0xc0, 0xc1, 0xc4). Replacing the view
     * model therefore re-reads its listeners and both visibilities, and re-registers the observed
     * fields.
     */
    public void setSearchViewModel(@Nullable com.jalrozo.dispatcher.viewmodel.SearchSitesViewModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.viewmodel.SearchSitesViewModel getSearchViewModel() {
        return mSearchViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for deleteVisibility and 2 for
     * searchSiteVisibility, while 1 maps to the included binding. Returning true means a bit was
     * set and a rebind is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchViewModelDeleteVisibility((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeInclude((com.jalrozo.dispatcher.databinding.SearchRecordLayoutBinding) object, fieldId);
            case 2 :
                return onChangeSearchViewModelSearchSiteVisibility((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; any other field id is ignored and returns false.
     */
    private boolean onChangeSearchViewModelDeleteVisibility(android.databinding.ObservableInt SearchViewModelDeleteVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.jalrozo.dispatcher.databinding.SearchRecordLayoutBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModelSearchSiteVisibility(android.databinding.ObservableInt SearchViewModelSearchSiteVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the flags and clears them under the lock, then works from local copies. A setter that
     * runs meanwhile sets fresh bits for another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.jalrozo.dispatcher.viewmodel.HistoryViewModel historyViewModel = mHistoryViewModel;
        android.databinding.ObservableInt searchViewModelSearchSiteVisibility = null;
        android.text.TextWatcher searchViewModelTextChangedListener = null;
        int searchViewModelSearchSiteVisibilityGet = 0;
        android.widget.TextView.OnEditorActionListener searchViewModelOnEditorActionListener = null;
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        int searchViewModelDeleteVisibilityGet = 0;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        com.jalrozo.dispatcher.viewmodel.SearchSitesViewModel searchViewModel = mSearchViewModel;
        com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener searchViewModelOnRefreshListener = null;
        android.databinding.ObservableInt searchViewModelDeleteVisibility = null;

        // 0xc5 joins the view model bit, the invalidate bit and both visibility bits, so the block
        // runs whenever any value read from the search view model could have changed.
        if ((dirtyFlags & 0xc5L) != 0) {


            if ((dirtyFlags & 0xc0L) != 0) {

                    if (searchViewModel != null) {
                        // read searchViewModel.getOnRefreshListener()
                        searchViewModelOnRefreshListener = searchViewModel.getOnRefreshListener();
                        // read searchViewModel.getOnEditorActionListener()
                        searchViewModelOnEditorActionListener = searchViewModel.getOnEditorActionListener();
                        // read searchViewModel.getTextChangedListener()
                        searchViewModelTextChangedListener = searchViewModel.getTextChangedListener();
                    }
            }
            // For example, after deleteVisibility.set(...) only bit 0x1 is set. Since 0x1 & 0xc1
            // is nonzero, the visibility is re-read and applied below, while the 0xc0 listener
            // block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (searchViewModel != null) {
                        // read searchViewModel.deleteVisibility
                        searchViewModelDeleteVisibility = searchViewModel.deleteVisibility;
                    }
                    // Registration moves observation from any earlier ObservableInt to the current
                    // one, or drops it when this is null. Later set calls then arrive at
                    // onFieldChange with slot 0.
                    updateRegistration(0, searchViewModelDeleteVisibility);

                    // With no view model or no field, the value stays 0, which is View.VISIBLE, so
                    // the delete icon is shown.
                    if (searchViewModelDeleteVisibility != null) {
                        // read searchViewModel.deleteVisibility.get()
                        searchViewModelDeleteVisibilityGet = searchViewModelDeleteVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (searchViewModel != null) {
                        // read searchViewModel.searchSiteVisibility
                        searchViewModelSearchSiteVisibility = searchViewModel.searchSiteVisibility;
                    }
                    updateRegistration(2, searchViewModelSearchSiteVisibility);

                    if (searchViewModelSearchSiteVisibility != null) {
                        // read searchViewModel.searchSiteVisibility.get()
                        searchViewModelSearchSiteVisibilityGet = searchViewModelSearchSiteVisibility.get();
                    }
            }
        }
        // The history view model is handed to the included binding, which applies it when
        // executeBindingsOn runs at the end.
        if ((dirtyFlags & 0x88L) != 0) {

            this.include.setHistoryViewModel(historyViewModel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.searchSiteDelete.setVisibility(searchViewModelDeleteVisibilityGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Runs on every pass where 0x40 or 0x80 is set. The previous text watcher is replaced,
            // and a null watcher is not added.
            if (mOldSearchViewModelTextChangedListener != null) {
                this.searchSiteEdit.removeTextChangedListener(mOldSearchViewModelTextChangedListener);
            }
            if (searchViewModelTextChangedListener != null) {
                this.searchSiteEdit.addTextChangedListener(searchViewModelTextChangedListener);
            }
            mOldSearchViewModelTextChangedListener = searchViewModelTextChangedListener;
            this.searchSiteEdit.setOnEditorActionListener(searchViewModelOnEditorActionListener);
            this.searchSiteRecycle.setOnRefreshListener(searchViewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.searchSiteRecycle.setVisibility(searchViewModelSearchSiteVisibilityGet);
        }
        // Adapter and layout manager go through the app's ViewBindingAdapter helpers. Each is
        // applied only when its own bit (0x20 or 0x10) or the invalidate bit is set.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.jalrozo.dispatcher.view.ViewBindingAdapter.setAdapter(this.searchSiteRecycle, adapter);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            com.jalrozo.dispatcher.view.ViewBindingAdapter.setLayoutManager(this.searchSiteRecycle, layoutManager);
        }
        // Runs the child's pending bindings after this pass, so the history view model set above
        // takes effect in the same pass.
        executeBindingsOn(include);
    }

    /**
     * Inflate overloads without a component use the default one. Those given a parent let
     * DataBindingUtil inflate; the others inflate with no parent and bind the result.
     */
    @NonNull
    public static ActivitySearchSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySearchSiteBinding>inflate(inflater, R.layout.activity_search_site, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchSiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_search_site, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchSiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root view must carry the layout tag checked here. Any other tag, including null, throws
     * a RuntimeException instead of creating the binding.
     */
    @NonNull
    public static ActivitySearchSiteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_search_site_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchSiteBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchViewModel.deleteVisibility
        flag 1 (0x2L): include
        flag 2 (0x4L): searchViewModel.searchSiteVisibility
        flag 3 (0x8L): historyViewModel
        flag 4 (0x10L): layoutManager
        flag 5 (0x20L): adapter
        flag 6 (0x40L): searchViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
