/*
 * Connects the activity_scheduler_task layout to four variables (layout manager, scheduler view
 * model, adapter, title view model) and pushes their values onto the views. Each setter stores its
 * value, sets one dirty bit and requests a rebind. executeBindings later takes and clears the bits
 * under the lock, then updates only the views whose masks match. The included title layout is a
 * child binding: it is invalidated, rebound and handed the lifecycle owner along with this one.
 * The view model's isShowFloat ObservableInt is observed, so changing it re-runs the float image's
 * visibility.
 */
package com.jalrozo.dispatcher.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.view.ViewBindingAdapter;

public class ActivitySchedulerTaskBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. The view at index 1 (the LinearLayout) holds an include of
        // R.layout.title_21, whose binding lands in slot 4, matching the constructor's reads of
        // bindings[1] and bindings[4].
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"title_21"},
            new int[] {4},
            new int[] {R.layout.title_21});
        // No views are looked up by id here; every needed view comes from the tagged bindings
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout coordinator;
    @NonNull
    public final android.widget.ImageView floatImage;
    @NonNull
    public final android.widget.LinearLayout ll;
    @NonNull
    public final com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView taskRecycle;
    @Nullable
    public final com.jalrozo.dispatcher.databinding.Title21Binding title;
    // variables
    @Nullable
    private android.support.v7.widget.RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private com.jalrozo.dispatcher.viewmodel.SchedulerViewModel mSchedulerViewModel;
    @Nullable
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    @Nullable
    private com.jalrozo.dispatcher.viewmodel.TitleViewModel mTitleViewModel;

    public ActivitySchedulerTaskBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the count of observed local fields: slot 0 is the title binding and slot 1 is
        // isShowFloat, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.coordinator = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has used it to find the view.
        this.coordinator.setTag(null);
        this.floatImage = (android.widget.ImageView) bindings[3];
        this.floatImage.setTag(null);
        this.ll = (android.widget.LinearLayout) bindings[1];
        this.ll.setTag(null);
        this.taskRecycle = (com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView) bindings[2];
        this.taskRecycle.setTag(null);
        this.title = (com.jalrozo.dispatcher.databinding.Title21Binding) bindings[4];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.title);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass applies every variable, even
        // unset (null) ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 0x40 is in every mask used in
                // executeBindings (0x4a, 0x48, 0x50, 0x44, 0x60), so this single bit makes every
                // block run.
                mDirtyFlags = 0x40L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is either this binding's own dirty bits or the included title
            // binding's.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the generated BR constants. For example setVariable(2, adapter) routes to
        // setAdapter. An unknown id changes nothing and returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (19 == variableId) {
            setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (37 == variableId) {
            setSchedulerViewModel((com.jalrozo.dispatcher.viewmodel.SchedulerViewModel) variable);
        }
        else if (2 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (45 == variableId) {
            setTitleViewModel((com.jalrozo.dispatcher.viewmodel.TitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayoutManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Bit 0x4 falls only under mask 0x44, so only the layout manager is re-applied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    public void setSchedulerViewModel(@Nullable com.jalrozo.dispatcher.viewmodel.SchedulerViewModel SchedulerViewModel) {
        this.mSchedulerViewModel = SchedulerViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x4a and 0x48. Replacing the view model re-reads its scroll and
            // refresh listeners and re-registers and re-reads isShowFloat.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.viewmodel.SchedulerViewModel getSchedulerViewModel() {
        return mSchedulerViewModel;
    }
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 only satisfies mask 0x50, the adapter block.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public void setTitleViewModel(@Nullable com.jalrozo.dispatcher.viewmodel.TitleViewModel TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // Bit 0x20 only satisfies mask 0x60, which forwards the model to the included title
            // binding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.viewmodel.TitleViewModel getTitleViewModel() {
        return mTitleViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as the parent.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.jalrozo.dispatcher.databinding.Title21Binding) object, fieldId);
            case 1 :
                return onChangeSchedulerViewModelIsShowFloat((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.jalrozo.dispatcher.databinding.Title21Binding Title, int fieldId) {
        // fieldId 0 is the catch-all property id. Bit 0x1 appears in none of the masks in
        // executeBindings, so this change leads only to the executeBindingsOn(title) call at the
        // end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSchedulerViewModelIsShowFloat(android.databinding.ObservableInt SchedulerViewModelIsShowFloat, int fieldId) {
        // Bit 0x2 is part of mask 0x4a, so a set() on isShowFloat re-runs only the visibility
        // update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and zeroes them under the lock. A setter running during the pass then
        // sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // schedulerViewModel
        com.jalrozo.dispatcher.viewmodel.SchedulerViewModel schedulerViewModel = mSchedulerViewModel;
        // schedulerViewModel.isShowFloat
        android.databinding.ObservableInt schedulerViewModelIsShowFloat = null;
        // layoutManager
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        // adapter
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        // titleViewModel
        com.jalrozo.dispatcher.viewmodel.TitleViewModel titleViewModel = mTitleViewModel;
        // schedulerViewModel.getOnScrollListener()
        android.support.v7.widget.RecyclerView.OnScrollListener schedulerViewModelGetOnScrollListener = null;
        // schedulerViewModel.isShowFloat.get()
        int schedulerViewModelIsShowFloatGet = 0;
        // schedulerViewModel.getOnRefreshListener()
        com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener schedulerViewModelGetOnRefreshListener = null;

        // 0x4a is isShowFloat changed (0x2), view model replaced (0x8) or full invalidate (0x40).
        if ((dirtyFlags & 0x4aL) != 0) {

                // The listeners depend on the view model object, not on the isShowFloat value. A
                // plain set() on the ObservableInt (0x2 alone) skips this block.
                if ((dirtyFlags & 0x48L) != 0) {
                        if (schedulerViewModel != null) {
                            // read schedulerViewModel.getOnScrollListener()
                            schedulerViewModelGetOnScrollListener = schedulerViewModel.getOnScrollListener();
                            // read schedulerViewModel.getOnRefreshListener()
                            schedulerViewModelGetOnRefreshListener = schedulerViewModel.getOnRefreshListener();
                        }
                }

                if (schedulerViewModel != null) {
                    // read schedulerViewModel.isShowFloat
                    schedulerViewModelIsShowFloat = schedulerViewModel.isShowFloat;
                }
                // Points observer slot 1 at the current ObservableInt, so its later changes come
                // back through onFieldChange case 1. This runs even when the view model is null.
                updateRegistration(1, schedulerViewModelIsShowFloat);


                // With no view model or no field, the value stays 0, which is View.VISIBLE, so the
                // float image is shown. The int is passed straight to setVisibility, so it must
                // hold a View visibility constant.
                if (schedulerViewModelIsShowFloat != null) {
                    // read schedulerViewModel.isShowFloat.get()
                    schedulerViewModelIsShowFloatGet = schedulerViewModelIsShowFloat.get();
                }
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            this.floatImage.setVisibility(schedulerViewModelIsShowFloatGet);
        }
        // When the view model is null, both listeners are passed as null.
        if ((dirtyFlags & 0x48L) != 0) {

            ViewBindingAdapter.setOnScrollListener(this.taskRecycle, schedulerViewModelGetOnScrollListener);
            this.taskRecycle.setOnRefreshListener(schedulerViewModelGetOnRefreshListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            ViewBindingAdapter.setAdapter(this.taskRecycle, adapter);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            ViewBindingAdapter.setLayoutManager(this.taskRecycle, layoutManager);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.title.setTitleViewModel(titleViewModel);
        }
        // Runs on every pass, whatever the flags, so the title binding's own pending changes are
        // applied here.
        executeBindingsOn(title);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): schedulerViewModel.isShowFloat
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): schedulerViewModel
        flag 4 (0x10L): adapter
        flag 5 (0x20L): titleViewModel
        flag 6 (0x40L): null
    flag mapping end*/

    @NonNull
    public static com.jalrozo.dispatcher.databinding.ActivitySchedulerTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.jalrozo.dispatcher.databinding.ActivitySchedulerTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding. When attachToRoot is true,
        // the view is added to root.
        return (com.jalrozo.dispatcher.databinding.ActivitySchedulerTaskBinding)android.databinding.DataBindingUtil.<ActivitySchedulerTaskBinding>inflate(inflater, com.jalrozo.dispatcher.R.layout.activity_scheduler_task, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.jalrozo.dispatcher.databinding.ActivitySchedulerTaskBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.jalrozo.dispatcher.databinding.ActivitySchedulerTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates and wraps the view through bind.
        return bind(inflater.inflate(com.jalrozo.dispatcher.R.layout.activity_scheduler_task, null, false), bindingComponent);
    }
    @NonNull
    public static com.jalrozo.dispatcher.databinding.ActivitySchedulerTaskBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.jalrozo.dispatcher.databinding.ActivitySchedulerTaskBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/activity_scheduler_task_0. Any other
        // view, including one from a different layout, is rejected with a RuntimeException.
        if (!"layout/activity_scheduler_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.jalrozo.dispatcher.databinding.ActivitySchedulerTaskBinding(bindingComponent, view);
    }
}
