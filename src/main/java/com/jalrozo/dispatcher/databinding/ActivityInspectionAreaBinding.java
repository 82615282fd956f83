/*
 * Binds the inspection-area screen's views to a layout manager, an adapter, a title view model and
 * an InspectionAreaViewModel. Each setter stores its value, ORs one bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the object lock and
 * pushes only the changed values onto the search view, the pull-to-refresh list and the included
 * title binding. The included title binding is invalidated, flushed and given the lifecycle owner
 * together with this one. Instances come from the static inflate and bind methods, and bind checks
 * the root view's tag before constructing.
 */
package com.jalrozo.dispatcher.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.view.ViewBindingAdapter;
import com.jalrozo.dispatcher.view.custom.SearchView;
import com.jalrozo.dispatcher.viewmodel.InspectionAreaViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;

public class ActivityInspectionAreaBinding extends ViewDataBinding {        
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root layout, 1 the search view, 2 the refresh list and 3
        // the included title layout, which setIncludes places under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_21"},
            new int[] {3},
            new int[] {com.jalrozo.dispatcher.R.layout.title_21});
        // No view is looked up by id alone, so every slot comes from a binding tag or the include.
        sViewsWithIds = null;
    }

    @NonNull
    public final SearchView inspectionSearch;
    @Nullable
    private final Title21Binding mboundView0;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView01;
    @NonNull
    public final PullToRefreshRecyclerView refreshView;
    @Nullable
    private RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    @Nullable
    private TitleViewModel mTitleViewModel;
    @Nullable
    private InspectionAreaViewModel mViewModel;

    public ActivityInspectionAreaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and fills a 4-slot array in the order set up in
        // sIncludes. The casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.inspectionSearch = (SearchView) bindings[1];
        // The tag served only to find this view during mapBindings, so it is cleared once the view
        // is captured.
        this.inspectionSearch.setTag(null);
        this.mboundView0 = (Title21Binding) bindings[3];
        // Registering the included binding as a child lets this binding's passes drive its
        // updates.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.refreshView = (PullToRefreshRecyclerView) bindings[2];
        this.refreshView.setTag(null);
        setRootTag(root);
        // Starting with the invalidateAll bit set makes the first pass push all four variables,
        // null ones included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings (0x18, 0x14, 0x12, 0x11), so
                // every bound view is refreshed.
                mDirtyFlags = 0x10L;
        }
        // Invalidating the title binding as well makes a full refresh reach the included layout's
        // views too.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending here, because
        // executeBindings flushes it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id not listed returns false, so a caller can tell the variable does not belong to
        // this layout. A value of the wrong type throws ClassCastException.
        if (19 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else if (2 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (45 == variableId) {
            setTitleViewModel((TitleViewModel) variable);
        }
        else if (52 == variableId) {
            setViewModel((InspectionAreaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify with
     * the same id setVariable uses, then schedule a rebind. Calls made before the rebind merge
     * into one pass; for example, setAdapter followed by setLayoutManager leaves mDirtyFlags at
     * 0x3.
     */
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public void setTitleViewModel(@Nullable TitleViewModel titleViewModel) {
        this.mTitleViewModel = titleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Nullable
    public TitleViewModel getTitleViewModel() {
        return mTitleViewModel;
    }
    public void setViewModel(@Nullable InspectionAreaViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Nullable
    public InspectionAreaViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding gets the same owner, so it follows the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // then sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so a value set in between is applied
        // now and also bound again on the next pass.
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        RecyclerView.Adapter adapter = mAdapter;
        TitleViewModel titleViewModel = mTitleViewModel;
        InspectionAreaViewModel viewModel = mViewModel;
        com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2 viewModelOnRefreshListener = null;
        com.jalrozo.dispatcher.view.custom.SearchView.TextChangeListener viewModelTextChangeListener = null;

        // Mask 0x18 is viewModel (0x8) or invalidateAll (0x10). With a null viewModel both
        // listeners stay null and are pushed as null, which replaces any earlier listeners.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                // read viewModel.onRefreshListener
                viewModelOnRefreshListener = viewModel.getOnRefreshListener();
                // read viewModel.textChangeListener
                viewModelTextChangeListener = viewModel.getTextChangeListener();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.inspectionSearch.setOnTextChangeListener(viewModelTextChangeListener);
            this.refreshView.setOnRefreshListener(viewModelOnRefreshListener);
        }
        // Mask 0x14 is titleViewModel or invalidateAll.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setTitleViewModel(titleViewModel);
        }
        // Mask 0x12 is adapter or invalidateAll. ViewBindingAdapter applies the adapter to the
        // refresh view.
        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindingAdapter.setAdapter(this.refreshView, adapter);
        }
        // Mask 0x11 is layoutManager or invalidateAll.
        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindingAdapter.setLayoutManager(this.refreshView, layoutManager);
        }
        // The included binding is flushed only after its title view model has been handed over
        // above.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityInspectionAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInspectionAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityInspectionAreaBinding>inflate(inflater, R.layout.activity_inspection_area, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInspectionAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInspectionAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then bound, so the tag check in bind still
        // applies.
        return bind(inflater.inflate(R.layout.activity_inspection_area, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInspectionAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInspectionAreaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with no tag,
        // throws.
        if (!"layout/activity_inspection_area_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInspectionAreaBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutManager
        flag 1 (0x2L): adapter
        flag 2 (0x4L): titleViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
