/*
 * Binds the activity_member_state layout, made of a root AutoLinearLayout, a
 * PullToRefreshRecyclerView and an included title layout. Three variables (a header layout, a
 * title view model and a member-state view model) arrive through setVariable or typed setters.
 * Each setter ORs its own bit into mDirtyFlags and requests a rebind. executeBindings takes those
 * bits and pushes the header layout and the view model's refresh listener into the recycler view
 * and the title model into the include, then flushes the include. No fields are observed, so only
 * the setters and invalidateAll start a pass.
 */
package com.jalrozo.dispatcher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrozo.dispatcher.R;

public class ActivityMemberStateBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The only include, title_21, sits under the root (index 0) and fills bindings slot 2. The
        // size 3 matches the three bound views.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"title_21"},
            new int[] {2},
            new int[] {com.jalrozo.dispatcher.R.layout.title_21});
        // No views are bound by id alone.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.jalrozo.dispatcher.databinding.Title21Binding mboundView0;
    /**
     * The root is slot 0; mboundView0 above is the title include from slot 2.
     */
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView01;
    @NonNull
    public final com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView recyclerview;
    // variables
    @Nullable
    private com.jalrozo.dispatcher.view.custom.HeaderLayout mHeaderlayout;
    @Nullable
    private com.jalrozo.dispatcher.viewmodel.MemberStateViewModel mViewmodel;
    @Nullable
    private com.jalrozo.dispatcher.viewmodel.TitleViewModel mTitlemodel;

    public ActivityMemberStateBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields, which is why onFieldChange has nothing to handle. The
        // slots are 0 for the root, 1 for the recycler view and 2 for the title include.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.jalrozo.dispatcher.databinding.Title21Binding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recyclerview = (com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView) bindings[1];
        this.recyclerview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and every mask in executeBindings (0x9, 0xa, 0xc)
                // contains it, so all three values are pushed.
                mDirtyFlags = 0x8L;
        }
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 15, 47 and 53 route to the three setters. Any other id returns false, and a
            // wrong value type throws at the cast.
            if (15 == variableId) {
                setHeaderlayout((com.jalrozo.dispatcher.view.custom.HeaderLayout) variable);
            }
            else if (47 == variableId) {
                setTitlemodel((com.jalrozo.dispatcher.viewmodel.TitleViewModel) variable);
            }
            else if (53 == variableId) {
                setViewmodel((com.jalrozo.dispatcher.viewmodel.MemberStateViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setHeaderlayout(@Nullable com.jalrozo.dispatcher.view.custom.HeaderLayout Headerlayout) {
        this.mHeaderlayout = Headerlayout;
        synchronized(this) {
            // Bit 0x1 is tested with mask 0x9 before the header layout is pushed into the recycler
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.view.custom.HeaderLayout getHeaderlayout() {
        return mHeaderlayout;
    }
    public void setViewmodel(@Nullable com.jalrozo.dispatcher.viewmodel.MemberStateViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 selects both the listener read and setOnRefreshListener through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.viewmodel.MemberStateViewModel getViewmodel() {
        return mViewmodel;
    }
    public void setTitlemodel(@Nullable com.jalrozo.dispatcher.viewmodel.TitleViewModel Titlemodel) {
        this.mTitlemodel = Titlemodel;
        synchronized(this) {
            // Bit 0x2 drives mask 0xa, which pushes the model into the title include.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.viewmodel.TitleViewModel getTitlemodel() {
        return mTitlemodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never anything to mark, so false means no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes made during this pass set new bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrozo.dispatcher.view.custom.HeaderLayout headerlayout = mHeaderlayout;
        com.jalrozo.dispatcher.viewmodel.TitleViewModel titlemodel = mTitlemodel;
        com.jalrozo.dispatcher.viewmodel.MemberStateViewModel viewmodel = mViewmodel;
        // Stays null unless the view model bit is set and the view model is non-null. A null view
        // model therefore clears the recycler view's refresh listener.
        com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener viewmodelGetOnRefreshListener = null;

        // Recomputed only when bit 0x4 or full refresh 0x8 is set. For example, dirtyFlags 0x2
        // skips both this read and the listener push below.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.getOnRefreshListener()
                    viewmodelGetOnRefreshListener = viewmodel.getOnRefreshListener();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                this.mboundView0.setTitleViewModel(titlemodel);
        }
        // After setHeaderlayout alone, dirtyFlags is 0x1. 0x1 & 0x9 is nonzero while 0x1 & 0xa and
        // 0x1 & 0xc are zero, so only setHeaderLayout runs.
        if ((dirtyFlags & 0x9L) != 0) {
                this.recyclerview.setHeaderLayout(headerlayout);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                this.recyclerview.setOnRefreshListener(viewmodelGetOnRefreshListener);
        }
        // Flushed last, so the title model pushed above reaches the include's views in this same
        // pass.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityMemberStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMemberStateBinding) DataBindingUtil.inflate(inflater, R.layout.activity_member_state, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMemberStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.activity_member_state, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMemberStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberStateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from activity_member_state throws before any field is mapped.
        if (!"layout/activity_member_state_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberStateBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerlayout
        flag 1 (0x2L): titlemodel
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
